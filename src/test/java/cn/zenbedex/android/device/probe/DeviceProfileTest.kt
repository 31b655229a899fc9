/*
 * A Robolectric test that runs DeviceProfile.collect on the test application and prints every name
 * and value. It checks that more than twenty entries come back and that the appContext entry,
 * itself a map, carries the application's package name.
 */
package cn.zenbedex.android.device.probe

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The device-probe library's public call: collects the device profile and prints it (README example). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceProfileTest {
    @Test
    fun collectsTheDeviceProfile() {
        val context = RuntimeEnvironment.getApplication()
        val profile = DeviceProfile.collect(context)
        profile.forEach { (name, value) -> println("$name = $value") }
        assertTrue(profile.size > 20)
        assertEquals(context.packageName, (profile["appContext"] as Map<*, *>)["packageName"])
    }
}
