/*
 * Robolectric tests that inflate the data-binding layouts directly, without fragments. They check
 * that each layout yields its generated binding class and that values set on a bound Score or
 * GameViewModel reach the views. The second test builds GameViewModel around a GameRepository
 * whose question list never emits, sets the view model's LiveData fields by hand, and checks the
 * text, progress, option labels, logo drawable and click handlers of the game layout.
 */
package com.welnezo.valtetro.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welnezo.valtetro.R;
import com.welnezo.valtetro.model.Score;
import com.welnezo.valtetro.ui.game.GameViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import databinding.GameFragmentBinding;
import databinding.GameFragmentBindingImpl;
import databinding.ScoreItemBinding;
import databinding.StartFragmentBindingImpl;
import gamedata.GameRepository;
import quiz.model.Question;

@RunWith(RobolectricTestRunner.class)
public class GameBindingTest {
    /**
     * A bare AppCompatActivity supplies the inflater and, in the second test, the lifecycle owner
     * the binding needs.
     */
    private final AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
    private final LayoutInflater inflater = activity.getLayoutInflater();

    @Test
    public void eachLayoutBuildsItsBinding() {
        // The pre-game layout must produce StartFragmentBindingImpl, so a change to that layout's
        // binding class shows up here.
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.fragment_pre_game, null, false) instanceof StartFragmentBindingImpl);
        ScoreItemBinding row = DataBindingUtil.inflate(inflater, R.layout.score_row, null, false);
        row.setScore(new Score("Ann", 42, "01/02/2026 10:00"));
        // executePendingBindings applies the score at once; without it the text views would still
        // be unset when read.
        row.executePendingBindings();
        // Name, points and date are joined with single spaces, so one assertion checks all three
        // fields of the row.
        assertEquals("Ann 42 01/02/2026 10:00", row.username.getText() + " " + row.scoreText.getText() + " " + row.date.getText());
    }

    @Test
    public void gameBindingShowsViewModelAndPassesTaps() {
        // The anonymous repository returns a MutableLiveData with no value, so the view model
        // receives no question list from it.
        GameViewModel viewModel = new GameViewModel(new GameRepository() {
            @Override
            public LiveData<List<Question>> allQuestions() {
                return new MutableLiveData<>();
            }
        });
        GameFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.game_fragment, null, false);
        // Without a lifecycle owner the binding does not observe the view model's LiveData fields,
        // and the views would stay unset.
        binding.setLifecycleOwner(activity);
        binding.setModel(viewModel);
        // secondsLeft is given in milliseconds; the time text is compared with timerText rather
        // than with a fixed string, so the formatting stays with the view model.
        viewModel.secondsLeft.setValue(12000L);
        viewModel.correctCount.setValue(5);
        viewModel.options.setValue(Arrays.asList("Audi", "BMW", "Fiat", "Opel"));
        viewModel.currentItem.setValue(new Question("Fiat", "menu_logo", "Audi", "BMW", "Opel"));
        binding.executePendingBindings();

        assertEquals(viewModel.timerText.getValue(), binding.timeText.getText().toString());
        // Five correct answers out of 76 questions give "5/76", read through
        // GameFragmentBindingImpl, while the progress bar holds the raw count 5.
        assertEquals("5/76", ((GameFragmentBindingImpl) binding).progressText.getText().toString());
        assertEquals(5, binding.progressBar.getProgress());
        assertEquals("Audi BMW Fiat Opel", binding.optionATOne.getText() + " " + binding.optionATTwo.getText() + " "
                + binding.optionATThree.getText() + " " + binding.optionATFour.getText());
        // The question names its logo "menu_logo", and the binding must resolve that name to the
        // drawable R.drawable.menu_logo.
        assertEquals(R.drawable.menu_logo, shadowOf(binding.logoImage.getDrawable()).getCreatedFromResId());

        View[] boxes = {binding.optionBoxA, binding.optionBoxB, binding.optionBoxC, binding.optionBoxD};
        // Boxes A to D map to options 1 to 4, so each click must store its own number in
        // selectedOption; for example, tapping optionBoxC leaves it at 3.
        for (int option = 1; option <= 4; option++) {
            boxes[option - 1].performClick();
            assertEquals(option, viewModel.selectedOption);
        }
    }
}
