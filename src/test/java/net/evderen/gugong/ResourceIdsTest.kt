/*
 * Pins literal resource ids under Robolectric. The first two asserts check which resource names
 * the numbers map to at runtime, and the last two check that the generated R constants, including
 * those of the thirdparty module, still equal the literals.
 */
package net.evderen.gugong

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Literal resource ids written in the code (e.g. ExhibitionUnitFragment) resolve to the resources of those names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceIdsTest {
    @Test
    fun literalIdsResolveToTheirNames() {
        val res = RuntimeEnvironment.getApplication().resources
        assertEquals("net.evderen.gugong:layout/fragment_exhibition_unit", res.getResourceName(2131558490))
        assertEquals("net.evderen.gugong:string/label_exhibition_unit", res.getResourceName(2131951815))
        // Comparing with R catches a regenerated id even when some resource still carries the old
        // number.
        assertEquals(R.layout.fragment_exhibition_unit, 2131558490)
        assertEquals(net.evderen.gugong.thirdparty.R.array.qq_package_names, 2130903042)
    }
}
