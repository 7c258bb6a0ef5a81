/*
 * Opens a SWEET quiz before each test, then calls amountScore directly with a quiz key and a
 * total, skipping the questions, and idles so the Result fragment appears. assertShows compares
 * the result text with a string resource and the result image with the drawable resource it was
 * created from. The band tables list each quiz's results in ascending score order. The tests check
 * both ends of every band, totals outside all bands, and Result's three buttons.
 */
package what.you.sweet;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The total that a quiz hands to its host shows its band's result, and Result's
 * Rate, Menu and Share.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    /**
     * Rebuilt by openQuiz before every test, so each test starts on a fresh question screen.
     */
    private QuestionActivity activity;

    @Before
    public void openQuiz() {
        activity = Robolectric.buildActivity(QuestionActivity.class,
                QuestionActivity.newIntent(RuntimeEnvironment.getApplication(), Constants.SWEET))
                .setup().get();
    }

    private void finish(String numberTest, int score) {
        // Called straight on the activity with any key and score, including totals no quiz could
        // reach, such as 410.
        activity.amountScore(numberTest, score);
        QuizTest.idle(100);
    }

    private void assertShows(String label, int text, int image) {
        TextView resultText = activity.findViewById(R.id.resultView);
        ImageView resultImage = activity.findViewById(R.id.resultImage);
        assertEquals(label, activity.getString(text), resultText.getText().toString());
        // getCreatedFromResId tells which drawable resource the image was loaded from, so images
        // are compared by resource id rather than by pixels.
        assertEquals(label, image, shadowOf(resultImage.getDrawable()).getCreatedFromResId());
    }

    // Four bands a ten-question quiz: 100..170, 180..250, 260..330, 340..400.
    private static final Object[][] TEN_QUESTION_BANDS = {
            {Constants.SWEET, R.string.chocolate, R.drawable.chocolate, R.string.ice_cream, R.drawable.icecream,
                    R.string.lollipop, R.drawable.lolipop, R.string.marmalade, R.drawable.marmelad},
            {Constants.FRUIT, R.string.banana, R.drawable.banana, R.string.mango, R.drawable.mango,
                    R.string.persick, R.drawable.peach, R.string.mandarin, R.drawable.tangerine},
            {Constants.TEA, R.string.black_tia, R.drawable.blacktea, R.string.green_tia, R.drawable.greentea,
                    R.string.mata_tia, R.drawable.mintttea, R.string.tia_yagoda, R.drawable.berrytea},
            {Constants.CHOCOLATE, R.string.mars, R.drawable.mars, R.string.bounty, R.drawable.bounty,
                    R.string.twix, R.drawable.twix, R.string.milkyway, R.drawable.milkyway},
            {Constants.POTATOES, R.string.vilage, R.drawable.vilage, R.string.chips, R.drawable.chips,
                    R.string.mashed, R.drawable.mashed, R.string.fri, R.drawable.fri},
            {Constants.COFFEE, R.string.americano, R.drawable.americano, R.string.capuchino, R.drawable.capuchino,
                    R.string.latte, R.drawable.latte, R.string.hotchoko, R.drawable.hotchoko},
            {Constants.POTION_SOUL, R.string.blue, R.drawable.blue, R.string.green, R.drawable.green,
                    R.string.orange, R.drawable.orange, R.string.red, R.drawable.red},
            {Constants.FAST_FOOD, R.string.fast_fri, R.drawable.fast_fri, R.string.naggets, R.drawable.naggetsi,
                    R.string.burger, R.drawable.burger, R.string.hotdog, R.drawable.hotdog},
            {Constants.BREAKFAST, R.string.omlet, R.drawable.omlet, R.string.zlak, R.drawable.zlak,
                    R.string.oat, R.drawable.oat, R.string.tost, R.drawable.tost},
            {Constants.DOSHYRAK, R.string.pork, R.drawable.pork, R.string.beef, R.drawable.beef,
                    R.string.chiken, R.drawable.chiken, R.string.mushroom, R.drawable.mushroom},
    };

    @Test
    public void totalShowsItsBandForEachQuiz() {
        // Each pair is the lowest and highest total of one band, so both edges are tested. A
        // ten-question quiz runs from 100 (every first answer, 10 each) to 400 (every fourth
        // answer, 40 each).
        int[][] edges = {{100, 170}, {180, 250}, {260, 330}, {340, 400}};
        for (Object[] quiz : TEN_QUESTION_BANDS) {
            for (int band = 0; band < 4; band++) {
                for (int score : edges[band]) {
                    // The same activity takes all eighty totals in turn, with no reset between
                    // them.
                    finish((String) quiz[0], score);
                    // quiz[1 + 2 * band] is that band's text and quiz[2 + 2 * band] its image. For
                    // band 2, those are indexes 5 and 6.
                    assertShows(quiz[0] + " " + score, (Integer) quiz[1 + 2 * band], (Integer) quiz[2 + 2 * band]);
                }
            }
        }
        // Twelve-question quizzes have three bands over 120..480.
        Object[][] twelve = {
                {Constants.BUN, 120, R.string.plushka, R.drawable.plushka},
                {Constants.BUN, 230, R.string.plushka, R.drawable.plushka},
                {Constants.BUN, 240, R.string.smakom, R.drawable.smakom},
                {Constants.BUN, 350, R.string.smakom, R.drawable.smakom},
                {Constants.BUN, 360, R.string.baba, R.drawable.baba},
                {Constants.BUN, 480, R.string.baba, R.drawable.baba},
                {Constants.SPELLING_MISTAKE, 120, R.string.tcya, R.drawable.tcya},
                {Constants.SPELLING_MISTAKE, 200, R.string.tcya, R.drawable.tcya},
                {Constants.SPELLING_MISTAKE, 210, R.string.podcherk, R.drawable.podcherk},
                {Constants.SPELLING_MISTAKE, 390, R.string.podcherk, R.drawable.podcherk},
                {Constants.SPELLING_MISTAKE, 400, R.string.sviter, R.drawable.sviter},
                {Constants.SPELLING_MISTAKE, 480, R.string.sviter, R.drawable.sviter},
        };
        // BUN splits at 240 and 360, and SPELLING_MISTAKE splits unevenly at 210 and 400, so each
        // row pins one band edge.
        for (Object[] row : twelve) {
            finish((String) row[0], (Integer) row[1]);
            assertShows(row[0] + " " + row[1], (Integer) row[2], (Integer) row[3]);
        }
    }

    @Test
    public void totalOutsideEveryBandKeepsLayoutsOwn() {
        // 410 is above SWEET's top band, so no result string is set and the layout's own empty
        // text remains.
        finish(Constants.SWEET, 410);
        assertEquals("", ((TextView) activity.findViewById(R.id.resultView)).getText().toString());
        // 110 is below BUN's lowest band, whose minimum is 120 (twelve questions at 10 points), so
        // no drawable is set.
        finish(Constants.BUN, 110);
        assertNull(((ImageView) activity.findViewById(R.id.resultImage)).getDrawable());
    }

    @Test
    public void rateAsksForFeedbackByMail() {
        finish(Constants.TEA, 200);
        // Rate shows DialogRate under the tag dialog. Its positive button reaches the activity's
        // listener, which is expected to open a mail chooser.
        activity.findViewById(R.id.rateButton).performClick();
        QuizTest.idle(100);
        DialogRate rate = (DialogRate) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        ((AlertDialog) rate.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        QuizTest.idle(100);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Wishlist for What sweet are you", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void menuReturnsToStartAfterExitAnimation() {
        finish(Constants.COFFEE, 300);
        activity.findViewById(R.id.menuButton).performClick();
        // A full second lets the exit animation end before checking that the activity is finishing
        // and has launched MainActivity.
        QuizTest.idle(1000);
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareOffersStoreLink() {
        finish(Constants.FRUIT, 300);
        activity.findViewById(R.id.btnShare).performClick();
        QuizTest.idle(100);
        // Result's Share must build the same chooser as the start screen, so the shared assertion
        // is reused.
        StartScreenTest.assertSharesStoreLink(shadowOf(activity).getNextStartedActivity());
    }
}
