/*
 * Declares the start screen's views for a binding with no variables. A subclass passes in six
 * views, and only the title, description, start button and username input are kept as fields.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class StartFragmentBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView startDescription;

  public final AppCompatButton startGame;

  public final TextView startTitle;

  public final EditText usernameInput;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The guideline and the start image arrive as arguments but are not stored. The local field
   * count is passed to ViewDataBinding unchanged.
   */
  public StartFragmentBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, TextView startDescription,
      AppCompatButton startGame, ImageView startImage, TextView startTitle,
      EditText usernameInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startDescription = startDescription;
    this.startGame = startGame;
    this.startTitle = startTitle;
    this.usernameInput = usernameInput;
  }
}
