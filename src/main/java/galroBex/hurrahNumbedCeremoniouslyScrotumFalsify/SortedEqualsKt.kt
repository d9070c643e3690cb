/*
 * Returns anagramPrefix plus "true" when other's sorted characters equal reference, else plus
 * "false".
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

fun anagramLabel(other: String, prefix: String, reference: List<Char>, anagramPrefix: String): String {
    var result=anagramPrefix
    // Matching other's sorted characters only works if reference is itself sorted.
    val anagram=other.toCharArray().sorted()
    result+=(reference==anagram)
    return result
}
