/*
 * Robolectric tests of the app's storage, reached through the application's generated
 * AppComponent. The first parses the raw logos resource line by line with QuestionLineParser and
 * compares the result with what GameRepository returns from a fresh database. The second saves
 * four scores and checks the order that ScoreRepository.placement reports. Both read LiveData
 * through await, which keeps an observer attached and pumps the main looper until a predicate
 * holds.
 */
package com.welnezo.valtetro.data;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.lifecycle.LiveData;
import app.db.AppComponent;
import app.parse.QuestionLineParser;
import com.welnezo.valtetro.R;
import com.welnezo.valtetro.di.ValteTroApplication;
import com.welnezo.valtetro.model.Score;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quiz.model.Question;
import scoredata.ScoreRepository;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The component is taken from the running application rather than built anew, so the
     * repositories are the ones the app itself uses.
     */
    private final AppComponent component = (AppComponent) ((ValteTroApplication) app).generatedComponent();

    static <T> T await(LiveData<T> data, Predicate<T> done) throws InterruptedException {
        // An empty forever-observer makes the LiveData active, which LiveData that load on
        // activation need before they emit.
        data.observeForever(value -> { });
        // Up to 1000 rounds of a 10 ms real sleep and a main-looper idle (about 10 s of real time)
        // run until the value is non-null and passes done; the predicate is not called while the
        // value is null inside the loop.
        for (int i = 0; i < 1000 && (data.getValue() == null || !done.test(data.getValue())); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The final check turns a timeout into an assertion failure instead of returning a value
        // that does not satisfy done.
        assertTrue(done.test(data.getValue()));
        return data.getValue();
    }

    @Test
    public void freshDatabaseHoldsTheQuestionsParsedFromLogos() throws Exception {
        List<Question> parsed = new ArrayList<>();
        QuestionLineParser parser = new QuestionLineParser(parsed);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(app.getResources().openRawResource(R.raw.logos)))) {
            // Each line of the resource goes to the parser, which fills the parsed list that is
            // counted below.
            reader.lines().forEach(parser::invoke);
        }
        assertEquals(76, parsed.size());
        List<Question> stored = await(component.gameRepository.get().allQuestions(), list -> list.size() == 76);
        // List equality checks both content and order, so the database must return the questions
        // in file order.
        assertEquals(parsed, stored);
        for (Question q : stored) {
            // Each imageId is a drawable name; getIdentifier returns 0 when no such drawable
            // exists, and the imageId itself serves as the failure message.
            assertNotEquals(q.imageId, 0, app.getResources().getIdentifier(q.imageId, "drawable", app.getPackageName()));
        }
    }

    @Test
    public void scoresComeBackHighestFirstTiesByLowerId() throws Exception {
        ScoreRepository repository = component.scoreRepository.get();
        String[] names = {"Ann", "Bob", "Cid", "Dan"};
        // Two scores tie at 90 to exercise the tie rule: with ids following save order 1 to 4, the
        // expected order is id 2 (90), id 4 (90), id 3 (70), id 1 (50).
        int[] points = {50, 90, 70, 90};
        for (int i = 0; i < 4; i++) {
            Score score = new Score(names[i], points[i], "01/02/2027 10:00");
            // runBlocking calls the suspending save from Java and waits for it, so each score is
            // stored before the next, and ids follow the loop order.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.save(score, continuation));
        }
        List<Score> scores = await(repository.placement(), list -> list.size() == 4);
        StringBuilder order = new StringBuilder();
        for (Score s : scores) {
            order.append(s.getUsername()).append(s.getId()).append(' ');
        }
        assertEquals("Bob2 Dan4 Cid3 Ann1 ", order.toString());
    }
}
