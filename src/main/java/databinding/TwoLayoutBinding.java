/*
 * Holds the two inner ConstraintLayouts of a layout. The root view and the three images are taken
 * by the constructor but not kept.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoLayoutBinding {
  public final ConstraintLayout firstLayout;

  public final ConstraintLayout secondLayout;

  public TwoLayoutBinding(ConstraintLayout rootView, ImageView rootImg,
      ConstraintLayout firstLayout, ImageView firstLayoutImg, ConstraintLayout secondLayout,
      ImageView secondLayoutImg) {
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }
}
