package what.you.sweet;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context, so QuestionLibrary can read resources without an activity.
 */
public class App extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
