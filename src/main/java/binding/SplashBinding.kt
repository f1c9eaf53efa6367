/*
 * Holds the splash layout's views; the guideline is accepted but not stored.
 */
package binding

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

class SplashBinding(
    val rootView: ConstraintLayout,
    guideline: Guideline,
    val splashImageView: ImageView,
    val splashRhaImageView: ImageView
)
