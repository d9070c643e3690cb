/*
 * Checks the app's generated DataBinderMapperImpl. It binds no layouts, so any tag, null included,
 * maps to layout id 0. It names only BR id 0, as "_all", and has the base-adapters mapper as its
 * one dependency.
 */
package tests

import android.view.View
import cytedor.rushodssr.bridgosrusheo.DataBinderMapperImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {
    @Test
    fun bindsNoLayoutAndNamesOnlyTheAllId() {
        val mapper = DataBinderMapperImpl()
        assertEquals(0, mapper.getLayoutId(null))
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
        assertEquals("_all", mapper.convertBrIdToString(0))
        assertNull(mapper.convertBrIdToString(1))
        val dependencies = mapper.collectDependencies()
        assertEquals(1, dependencies.size)
        // Full name needed, as the dependency shares the simple name of the mapper under test.
        assertTrue(dependencies[0] is androidx.databinding.library.baseAdapters.DataBinderMapperImpl)
        // Layout id 1 is not one this mapper knows, so no binding is made for the view.
        assertNull(mapper.getDataBinder(null, View(RuntimeEnvironment.getApplication()), 1))
    }
}
