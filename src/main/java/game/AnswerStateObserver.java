/*
 * Reacts to each AnswerState for the game screen by changing the fragment's views and flow. RESET
 * resets the view model's timer and restores all four option backgrounds. CORRECT marks the chosen
 * option and posts a delayed action for 300 ms later. WRONG marks the option and rebuilds the row
 * of life icons; on the last life it instead stops the timer, shows three empty icons and opens
 * the bottom sheet with 1. TIME_IS_UP opens the bottom sheet with 2, and FINISHED navigates to the
 * results. The observer reads and writes the fragment's fields directly, so its viewModel and
 * views must be set before a state arrives.
 */
package game;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.async.DelayedAction;

import com.welnezo.valtetro.R;
import com.welnezo.valtetro.ui.game.GameFragment;
import com.welnezo.valtetro.ui.game.GameViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AnswerStateObserver implements Observer {
    public final GameFragment fragment;

    @Override
    // from class: androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // A null value falls through every branch and does nothing.
        AnswerState answerState = (AnswerState) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (answerState != null) {
            // Branches go by ordinal, from 0 (RESET) to 4 (FINISHED), so they depend on the
            // declaration order in AnswerState.
            int ordinal = answerState.ordinal();
            if (ordinal == 0) {
                // RESET
                GameViewModel viewModel = fragment.viewModel;
                // Each field is checked before use. A null one raises
                // UninitializedPropertyAccessException naming it, so the throw null after it is
                // never reached.
                if (viewModel != null) {
                    viewModel.resetTimer();
                    ViewGroup optionOne = fragment.optionOne;
                    if (optionOne != null) {
                        // All four options go back to the neutral question_option background, so
                        // no highlight from the previous answer remains.
                        optionOne.setBackgroundResource(R.drawable.question_option);
                        ViewGroup optionTwo = fragment.optionTwo;
                        if (optionTwo != null) {
                            optionTwo.setBackgroundResource(R.drawable.question_option);
                            ViewGroup optionThree = fragment.optionThree;
                            if (optionThree != null) {
                                optionThree.setBackgroundResource(R.drawable.question_option);
                                ViewGroup optionFour = fragment.optionFour;
                                if (optionFour != null) {
                                    optionFour.setBackgroundResource(R.drawable.question_option);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("optionFour");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("optionThree");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("optionTwo");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("optionOne");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else if (ordinal == 1) {
                // CORRECT
                GameViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    // The option picked, looked up through the view model's selectedOption, gets
                    // the question_correct background.
                    fragment.getOptionLayout(viewModel.selectedOption).setBackgroundResource(R.drawable.question_correct);
                    // The action is posted on the main looper 300 ms later, so the correct
                    // highlight stays visible until it runs with the fragment and argument 1.
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(fragment, 1), 300);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            } else if (ordinal == 2) {
                // WRONG
                GameViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    fragment.getOptionLayout(viewModel.selectedOption).setBackgroundResource(R.drawable.question_wrong);
                    // Counter shared by the empty-icon loops below. It counts up to 3 on the
                    // last-life path, and up to the number of lost lives otherwise.
                    int empty = 0;
                    // With one life left, a wrong answer ends the run. The timer is canceled so
                    // its onFinish cannot also post TIME_IS_UP, and lives is not decremented.
                    if (fragment.lives == 1) {
                        GameViewModel currentViewModel = fragment.viewModel;
                        if (currentViewModel != null) {
                            CountDownTimer countDownTimer = currentViewModel.timer;
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            LinearLayout healthImages = fragment.healthImages;
                            if (healthImages != null) {
                                healthImages.removeAllViews();
                                // The row is replaced by three border icons, showing that all
                                // lives are gone.
                                while (empty < 3) {
                                    empty++;
                                    ImageView imageView = new ImageView(fragment.getContext());
                                    imageView.setImageResource(R.drawable.ic_baseline_favorite_border_24);
                                    LinearLayout images = fragment.healthImages;
                                    if (images != null) {
                                        images.addView(imageView);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("healthImages");
                                        throw null;
                                    }
                                }
                                // getActivity is null when the fragment is detached; the bottom
                                // sheet is then skipped and nothing else happens.
                                FragmentActivity activity = fragment.getActivity();
                                if (activity != null) {
                                    fragment.showBottomSheet(activity, 1);
                                    return;
                                }
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("healthImages");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Example: lives goes from 3 to 2, so the row is rebuilt as 2 filled icons
                    // followed by 3 - 2 = 1 border icon.
                    fragment.lives--;
                    LinearLayout healthImages = fragment.healthImages;
                    if (healthImages != null) {
                        // The row is cleared and rebuilt from scratch so the icon count follows
                        // the new lives value.
                        healthImages.removeAllViews();
                        int lives = fragment.lives;
                        int full = 0;
                        while (full < lives) {
                            full++;
                            ImageView imageView = new ImageView(fragment.getContext());
                            imageView.setImageResource(R.drawable.ic_baseline_favorite_24);
                            LinearLayout images = fragment.healthImages;
                            if (images != null) {
                                images.addView(imageView);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("healthImages");
                                throw null;
                            }
                        }
                        // A maximum of three lives is assumed. If lives were above 3, this would
                        // be negative and no border icons would be added.
                        int lost = 3 - fragment.lives;
                        while (empty < lost) {
                            empty++;
                            ImageView imageView = new ImageView(fragment.getContext());
                            imageView.setImageResource(R.drawable.ic_baseline_favorite_border_24);
                            LinearLayout images = fragment.healthImages;
                            if (images != null) {
                                images.addView(imageView);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("healthImages");
                                throw null;
                            }
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("healthImages");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            } else if (ordinal == 3) {
                // TIME_IS_UP
                FragmentActivity activity = fragment.getActivity();
                // With no activity attached, the timeout sheet is not shown.
                if (activity != null) {
                    fragment.showBottomSheet(activity, 2);
                }
            } else if (ordinal == 4) {
                // FINISHED
                fragment.navigateToResults();
            }
        }
    }

    /**
     * The fragment is the only state this observer keeps; every branch works on its fields.
     */
    public AnswerStateObserver(GameFragment gameFragment) {
        this.fragment = gameFragment;
    }
}
