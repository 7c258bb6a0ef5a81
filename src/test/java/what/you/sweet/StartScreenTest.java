/*
 * Launches MainActivity from the package's launch intent, first asserting that the manifest points
 * the launcher at it. The tests then tap start-screen buttons and inspect what each tap started.
 * click performs the tap, idles the main looper and returns the next started intent, which is null
 * if the tap started nothing. assertSharesStoreLink is shared with ResultTest, so both Share
 * buttons are held to one exact text.
 */
package what.you.sweet;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher opens the start screen, and its buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    private MainActivity activity;

    @Before
    public void launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails when the manifest's launcher activity is not MainActivity, before any screen test
        // runs.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        QuizTest.idle(100);
        // Each call removes one intent from the started list, so a later click in the same test
        // sees only its own.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The chooser that Share opens, on the start screen and on Result alike. */
    static void assertSharesStoreLink(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The exact text is the app name, a newline, the store address for this package, then two
        // newlines. Any change to that format in StartFragment or Result breaks both callers.
        assertEquals("What sweet are you\nhttps://play.google.com/store/apps/details?id=what.you.sweet\n\n",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void launcherOpensStartScreenAndStartShowsQuizList() {
        StartFragment start = (StartFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // mStartText is package-visible because ButterKnife needs a non-private field, so the test
        // reads it directly.
        assertEquals("Start", start.mStartText.getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.descriptionTextView)).isShown());

        click(R.id.btnStart);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TestSelected);
    }

    @Test
    public void rateSharePrivacyAndExit() {
        Intent rate = click(R.id.btnRateMain);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=what.you.sweet", rate.getDataString());

        assertSharesStoreLink(click(R.id.btnShare));

        Intent privacy = click(R.id.privacy_policy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(activity.getString(R.string.privacy_policy_url), privacy.getDataString());

        // Exit starts nothing, so the check is only that the host activity is finishing.
        click(R.id.btnExit);
        assertTrue(activity.isFinishing());
    }
}
