// Replacement of JetpackMvvm's navigation extensions (me.hgj.jetpackmvvm.ext; not served).
package me.hgj.jetpackmvvm.ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

fun Fragment.nav(): NavController {
    return NavHostFragment.findNavController(this)
}

/**
 * Time of the last navigation; a second one within `interval` ms is dropped, so a double tap does
 * not open a page twice.
 */
var lastNavTime = 0L

fun NavController.navigateAction(resId: Int, bundle: Bundle? = null, interval: Long = 500) {
    val currentTime = System.currentTimeMillis()
    if (currentTime >= lastNavTime + interval) {
        lastNavTime = currentTime
        try {
            navigate(resId, bundle)
        } catch (ignore: Exception) {
            // An action that the current destination does not have is ignored, as in the library.
        }
    }
}
