/*
 * Reads class names from the manifest text by regex and builds each one with Robolectric. Every
 * name whose creation breaks the expected pattern is collected, and the single assertion compares
 * that list with an empty one, so a failure lists each offending class.
 */
package tests

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Every part's activity declared in the manifest is created, implements its package's interface
 * and reaches its first demo, whose constructor throws NotImplementedError as written.
 */
@RunWith(RobolectricTestRunner::class)
class ActivitiesTest {
    @Test
    fun eachPartActivityReachesItsFirstDemo() {
        // The regex matches every android:name attribute, not only activities. Names starting with
        // android. and host.PlayerActivity are dropped, and each remaining name must load through
        // Class.forName or the test throws.
        val names = Regex("""android:name="([\w.]+)"""")
            .findAll(File("src/main/AndroidManifest.xml").readText())
            .map { it.groupValues[1] }
            .filter { !it.startsWith("android.") && it != "host.PlayerActivity" }
            .toList()
        val wrong = names.filter { name ->
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(name) as Class<Activity>
            val pkg = type.`package`.name
            // create() drives onCreate. runCatching keeps the throwable, which is null when
            // creation succeeds, and the name is then counted as wrong.
            val thrown = runCatching { Robolectric.buildActivity(type).create() }.exceptionOrNull()
            // Walks thrown and its causes, so a NotImplementedError wrapped in another exception
            // still counts.
            val error = generateSequence(thrown) { it.cause }.firstOrNull { it is NotImplementedError }
            val inDemo = error?.stackTrace?.any {
                // A frame qualifies only if it is a constructor of a class directly in the
                // activity's package and not the activity itself. For pkg a.b, a.b.X passes while
                // a.b.c.X is rejected by the substring test.
                it.methodName == "<init>" && it.className.startsWith("$pkg.") && it.className != name &&
                    !it.className.substring(pkg.length + 1).contains('.')
            } ?: false
            // A name is wrong unless both checks hold. getInterfaces lists only directly declared
            // interfaces, so one inherited through a superclass is not seen.
            !(inDemo && type.interfaces.any { it.`package`.name == pkg })
        }
        assertEquals(emptyList<String>(), wrong)
    }
}
