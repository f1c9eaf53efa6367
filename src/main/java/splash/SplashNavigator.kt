/*
 * Runnable that, when run, starts MainActivity from the given activity and then finishes that
 * activity.
 */
package splash

import android.app.Activity
import android.content.Intent
import com.welnezo.valtetro.MainActivity

class SplashNavigator(private val activity: Activity) : Runnable {
    override fun run() {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }
}
