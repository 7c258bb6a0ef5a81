/*
 * Hosts one quiz run in full-screen mode. It reads the test key from its launch intent and places
 * a Questions fragment for that key. When Questions reports a score through amountScore, a Result
 * fragment replaces it. A positive click reported to the DialogRate listener opens a share
 * chooser.
 */
package what.you.sweet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.WindowManager;

public class QuestionActivity extends AppCompatActivity implements Questions.onScoring, DialogRate.MyDialogListener {

    private static final String KEY_NUMBER_TEST = "number_test";

    /**
     * Build the intent here so the extra is stored under the same key that onCreate reads.
     */
    public static Intent newIntent(Context packageContext, String numberTest) {
        Intent intent = new Intent(packageContext, QuestionActivity.class);
        intent.putExtra(KEY_NUMBER_TEST, numberTest);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_test);

        Intent intent = getIntent();
        // This is null when the intent lacks the extra; it is passed on to Questions unchanged.
        String number = intent.getStringExtra(KEY_NUMBER_TEST);

        // On recreation the fragment manager restores the fragment that was showing.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.container_question, Questions.newInstance(number));
            ft.commit();
        }

    }

    @Override
    public void amountScore(String numberTest, int amountTestScore) {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace removes the Questions fragment from the container, and with no back stack entry
        // the quiz cannot be returned to.
        ft.replace(R.id.container_question, Result.newInstance(numberTest, amountTestScore));
        ft.commit();
    }

    @Override
    public void onDialogPositiveClick(DialogFragment dialog) {

        String appName = getResources().getString(R.string.app_name);

        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@quizapp.example"});
        i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.wishlist) + " " + appName);
        i.putExtra(Intent.EXTRA_TEXT, "");
        startActivity(Intent.createChooser(i, getString(R.string.recommendation)));

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes the back key so a run cannot be left midway. Other keys return
        // false without calling super, so they are reported as unhandled.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
            default:
                return false;
        }
    }
}
