/*
 * Runs the splash screen: onCreate checks whether the device has an active connection, then either
 * animates the two logo images and posts a SplashNavigator to run on the main thread after 3000
 * ms, or shows an internet error dialog whose button uses DismissListener. The views come from
 * setupBinding, which inflates the layout, resolves each required view and stores them in binding.
 * setupBinding must run before the online branch reads binding. No navigator is posted when the
 * device is offline.
 */
package com.welnezo.valtetro

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import binding.SplashBinding
import dialog.DismissListener
import splash.SplashNavigator

class SplashActivity : AppCompatActivity() {

    companion object {
        /**
         * Sentinel meaning no connection was found; any other value counts as online, and the
         * checks below set 1.
         */
        const val UNSET_FLAG = 0
    }

    /**
     * Assigned only by setupBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        setupBinding()

        window.setBackgroundDrawable(null)

        val connManager = (getSystemService(Context.CONNECTIVITY_SERVICE)) as ConnectivityManager

        var isNetworkingEnabled = UNSET_FLAG

        // Only a cellular, Wi-Fi or ethernet connection counts as being online
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // activeNetwork is null when there is no default network, and getNetworkCapabilities
            // then returns null, so the flag stays UNSET_FLAG.
            val networkCapabilities =
                connManager.getNetworkCapabilities(connManager.activeNetwork)
            if (networkCapabilities != null && (networkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                )
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || networkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_ETHERNET
                ))
            ) {
                isNetworkingEnabled = 1
            }
        } else {
            // Below API 29 the older NetworkInfo API is used; a null result or a network that is
            // not connected leaves the flag unset.
            val networkInfo = connManager.activeNetworkInfo
            if (networkInfo != null && networkInfo.isConnected) {
                isNetworkingEnabled = 1
            }
        }

        if (isNetworkingEnabled != UNSET_FLAG) {

            with(binding) {
                val logoAnim = AnimationUtils.loadAnimation(this@SplashActivity, R.anim.splash_slide)
                splashImageView.startAnimation(logoAnim)

                val rhaAnim = AnimationUtils.loadAnimation(this@SplashActivity, R.anim.splash_icon)
                splashRhaImageView.startAnimation(rhaAnim)

                // The navigator is a Runnable run once, 3000 ms after onCreate, on the main
                // thread.
                Handler(Looper.getMainLooper()).postDelayed(
                    SplashNavigator(this@SplashActivity),
                    3000
                )
            }
        } else {
            // Offline branch: this dialog is all that is shown here, and nothing is scheduled to
            // leave the screen.
            val alertDialog = AlertDialog.Builder(this).create()
            alertDialog.setTitle(getString(R.string.internet_error_title))
            alertDialog.setMessage(getString(R.string.internet_error_description))
            alertDialog.setButton(
                AlertDialog.BUTTON_NEGATIVE,
                getString(R.string.okay),
                DismissListener
            )
            alertDialog.show()
        }
    }

    /**
     * Inflates the splash layout with no parent, looks up the three views SplashBinding needs and
     * makes that tree the content view. A missing ID throws NullPointerException naming the
     * resource, and a root that is not a ConstraintLayout throws ClassCastException.
     */
    private fun setupBinding() {
        val inflater = layoutInflater
        val resources = resources
        val rootView = inflater.inflate(R.layout.activity_splash, null, false)
        val guideline: Guideline = rootView.findViewById<Guideline>(R.id.guideline)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.guideline)}")
        val splashImageView: ImageView = rootView.findViewById<ImageView>(R.id.splash_image_view)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.splash_image_view)}")
        val splashRhaImageView: ImageView = rootView.findViewById<ImageView>(R.id.splash_rha_image_view)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.splash_rha_image_view)}")
        val binding = SplashBinding(
            rootView = rootView as ConstraintLayout,
            guideline = guideline,
            splashImageView = splashImageView,
            splashRhaImageView = splashRhaImageView
        )
        setContentView(binding.rootView)
        this.binding = binding
    }
}
