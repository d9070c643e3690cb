package galroBex.trendBaseboardsGlintInoffensivePreoccupy;

import java.util.List;

public final class Joiner {

    /**
     * The result is plain concatenation: prefix "a", postfix 3, compression "b", list [x] gives
     * "a3b[x]".
     */
    public static String join(String prefix,int postfix,String compression,List jsonList){
        return prefix+postfix+compression+jsonList;
    }

}
