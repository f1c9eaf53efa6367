/*
 * Declares the views of one score row (date, image, score text and username) plus the Score they
 * show. Subclasses supply the views and implement setScore so that it stores a Score and schedules
 * a rebind.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welnezo.valtetro.model.Score;

public abstract class ScoreItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Null until setScore runs. A null Score shows a score of 0 with no date or username.
   */
  public Score mScore;

  public final TextView date;

  public final ImageView scoreImage;

  public final TextView scoreText;

  public final TextView username;

  static {
    DEFAULT_VALUE = 0;
  }

  public ScoreItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date, ImageView scoreImage,
      TextView scoreText, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.scoreImage = scoreImage;
    this.scoreText = scoreText;
    this.username = username;
  }

  public abstract void setScore(Score score);
}
