/*
 * Robolectric tests that drive the app through its views. openList taps Start and runs the main
 * looper so the list fragment appears. idle and frames advance the paused looper either by time or
 * one task at a time. Quiz screens are built directly from QuestionActivity.newIntent, and
 * QuestionLibrary is read directly to check what the screen shows.
 */
package what.you.sweet;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The quiz list, opening a quiz from it, and taking a quiz to its end.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Answer button ids in choice order, with TEXTS holding the matching labels at the same index.
     * The quiz test expects index k to add 10 * (k + 1) points.
     */
    private static final int[] ANSWERS = {R.id.btnChice1, R.id.btnChice2, R.id.btnChice3, R.id.btnChice4};
    private static final int[] TEXTS = {R.id.textChice1, R.id.textChice2, R.id.textChice3, R.id.textChice4};

    static void idle(long millis) {
        // Runs every task due within the next millis on the main looper, moving the clock, so
        // animations and posted transactions can complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void frames(int count) {
        for (int i = 0; i < count; i++) {
            // Runs only the next queued main-looper task, so a test can look at state before later
            // steps run.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    private static RecyclerView openList(MainActivity main) {
        main.findViewById(R.id.btnStart).performClick();
        // Fragment commits run asynchronously, so idling lets the replace happen before the list
        // is looked up.
        idle(100);
        return main.findViewById(R.id.recyclerViewTests);
    }

    @Test
    public void listShowsFirstEightQuizzesOutsideRussian() {
        RecyclerView list = openList(Robolectric.setupActivity(MainActivity.class));
        // Only eight tiles in the default locale, while the Russian-qualifier test expects twelve,
        // so the count depends on locale.
        assertEquals(8, list.getAdapter().getItemCount());
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.description_test);
        assertEquals("Which sweet are you?", first.getText().toString());
    }

    @Test
    @Config(qualifiers = "ru")
    public void listShowsAllTwelveQuizzesInRussian() {
        assertEquals(12, openList(Robolectric.setupActivity(MainActivity.class)).getAdapter().getItemCount());
    }

    @Test
    public void tappedTileFinishesListAndOpensItsQuiz() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The tile at position 4 is expected to carry Constants.POTATOES as its number_test extra.
        openList(main).findViewHolderForAdapterPosition(4).itemView.performClick();
        idle(300);
        assertTrue(main.isFinishing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(QuestionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Constants.POTATOES, next.getStringExtra("number_test"));
    }

    @Test
    public void quizCountsQuestionsAddsPointsAndHandsTotalToResult() {
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class,
                QuestionActivity.newIntent(RuntimeEnvironment.getApplication(), Constants.BUN))
                .setup().get();
        QuestionLibrary library = new QuestionLibrary(Constants.BUN);
        TextView score = activity.findViewById(R.id.score);
        int total = 0;
        // BUN has twelve questions and k cycles through 0..3, so the expected total is three
        // rounds of 10+20+30+40, which is 300.
        for (int n = 0; n < 12; n++) {
            // The counter is one-based: before the first answer it reads 1/12.
            assertEquals((n + 1) + "/12", score.getText().toString());
            assertTrue(activity.findViewById(ANSWERS[0]).isEnabled());
            assertEquals(library.getQuestion(n), ((TextView) activity.findViewById(R.id.question)).getText().toString());
            assertEquals(library.getChoice3(n), ((TextView) activity.findViewById(R.id.textChice3)).getText().toString());
            int k = n % 4;
            activity.findViewById(ANSWERS[k]).performClick();
            total += 10 * (k + 1);
            // Three tasks let the answer animations start but not finish, so their types and the
            // disabled buttons can still be checked.
            frames(3);
            // The chosen answer shakes, the others fade, and no button takes a tap until the shake ends.
            assertTrue(activity.findViewById(TEXTS[k]).getAnimation() instanceof TranslateAnimation);
            assertTrue(activity.findViewById(ANSWERS[(k + 1) % 4]).getAnimation() instanceof AlphaAnimation);
            assertTrue(activity.findViewById(TEXTS[(k + 3) % 4]).getAnimation() instanceof AlphaAnimation);
            assertFalse(activity.findViewById(ANSWERS[0]).isEnabled());
            // 500 ms lets the shake end and the next question come in, or, after the last answer,
            // the Result fragment.
            idle(500);
        }
        // After the twelfth answer, Result sits in container_question with the total and the quiz
        // key as arguments.
        Result result = (Result) activity.getSupportFragmentManager().findFragmentById(R.id.container_question);
        assertEquals(total, result.getArguments().getInt("score_index"));
        assertEquals(Constants.BUN, result.getArguments().getString("number_test_result"));
    }

    @Test
    public void recreatedActivityKeepsOneQuiz() {
        ActivityController<QuestionActivity> controller = Robolectric.buildActivity(QuestionActivity.class,
                QuestionActivity.newIntent(RuntimeEnvironment.getApplication(), Constants.TEA)).setup();
        // recreate destroys and rebuilds the activity from saved state. A single child shows the
        // quiz was restored, not added a second time.
        controller.recreate();
        idle(10);
        ViewGroup container = controller.get().findViewById(R.id.container_question);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void backIsConsumedDuringQuiz() {
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class,
                QuestionActivity.newIntent(RuntimeEnvironment.getApplication(), Constants.TEA)).setup().get();
        // Both key down and key up are sent, as the back key is handled on key up. The activity
        // must still be open afterwards.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(10);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void libraryHasTenQuestionsAQuizTwelveForBunAndSpellingAndNothingForUnknownKey() {
        String[] keys = {Constants.SWEET, Constants.FRUIT, Constants.TEA, Constants.CHOCOLATE, Constants.POTATOES,
                Constants.COFFEE, Constants.POTION_SOUL, Constants.FAST_FOOD, Constants.BUN, Constants.BREAKFAST,
                Constants.DOSHYRAK, Constants.SPELLING_MISTAKE};
        for (String key : keys) {
            QuestionLibrary library = new QuestionLibrary(key);
            // BUN and SPELLING_MISTAKE have twelve questions and every other key has ten. The last
            // index is checked for a non-empty question and distinct first and fourth choices.
            int expected = key.equals(Constants.BUN) || key.equals(Constants.SPELLING_MISTAKE) ? 12 : 10;
            assertEquals(key, expected, library.getQuestionLength());
            int last = expected - 1;
            assertFalse(key, library.getQuestion(last).isEmpty());
            assertFalse(key, library.getChoice4(last).equals(library.getChoice1(last)));
        }
        // A key that matches no quiz gives length zero and null for any lookup, without throwing.
        QuestionLibrary unknown = new QuestionLibrary("");
        assertEquals(0, unknown.getQuestionLength());
        assertNull(unknown.getQuestion(0));
        assertNull(unknown.getChoice2(0));
    }
}
