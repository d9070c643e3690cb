package galroBex.trendBaseboardsGlintInoffensivePreoccupy;

import java.util.List;

public final class Joiner {

    /**
     * The result is plain concatenation: prefix "a", postfix 3, middle "b", list [x] gives
     * "a3b[x]".
     */
    public static String join(String prefix,int postfix,String middle,List list){
        return prefix+postfix+middle+list;
    }

}
