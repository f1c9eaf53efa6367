/*
 * Declares the views and view-model slot for the game screen. A subclass constructor passes in the
 * views it looks up, and this constructor keeps the ones that are bound later. Subclasses must
 * implement setModel so that it stores a GameViewModel and schedules a rebind.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welnezo.valtetro.ui.game.GameViewModel;

public abstract class GameFragmentBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * The view model that every binding reads from. It is null until setModel runs, and while it is
   * null, taps on the answer boxes do nothing.
   */
  public GameViewModel mViewModel;

  public final ImageView logoImage;

  public final LinearLayout healthImages;

  public final ConstraintLayout optionBoxD;

  public final ConstraintLayout optionBoxA;

  public final ConstraintLayout optionBoxC;

  public final ConstraintLayout optionBoxB;

  public final ProgressBar progressBar;

  public final TextView timeText;

  public final TextView optionATFour;

  public final TextView optionATOne;

  public final TextView optionATThree;

  public final TextView optionATTwo;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Only the views assigned below become fields: the four option text views and the progress bar
   * layout are accepted as arguments but not kept. The local field count goes to ViewDataBinding,
   * which sizes its observed-field slots from it.
   */
  public GameFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView logoImage, LinearLayout healthImages,
      TextView optionA, TextView optionB, TextView optionC, TextView optionD,
      ConstraintLayout optionBoxD, ConstraintLayout optionBoxA,
      ConstraintLayout optionBoxC, ConstraintLayout optionBoxB, ProgressBar progressBar,
      LinearLayout progressBarLayout, TextView timeText, TextView optionATFour,
      TextView optionATOne, TextView optionATThree, TextView optionATTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.healthImages = healthImages;
    this.optionBoxD = optionBoxD;
    this.optionBoxA = optionBoxA;
    this.optionBoxC = optionBoxC;
    this.optionBoxB = optionBoxB;
    this.progressBar = progressBar;
    this.timeText = timeText;
    this.optionATFour = optionATFour;
    this.optionATOne = optionATOne;
    this.optionATThree = optionATThree;
    this.optionATTwo = optionATTwo;
  }

  public abstract void setModel(GameViewModel viewModel);
}
