/*
 * Starts the app the way a launcher would. splash builds the manifest's launch activity and polls,
 * with idle, until that activity starts another one. launch then builds the activity named in that
 * intent. The start test prints either the link UrlScreen loaded or PagerScreen's title, tabs,
 * badges and cards. The other test classes reuse launch, splash and idle.
 */
package eu.ixnolin.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import eu.ixnolin.app.screen.UrlScreen;

/**
 * The start, not a test: hands the app to Robolectric as a device would, follows Splash to the
 * screen it opens and prints what that screen shows. Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class Start {

    @Test
    public void start() throws Exception {
        Activity screen = launch();
        if (screen instanceof UrlScreen) {
            WebView linkView = screen.findViewById(R.id.link_view);
            System.out.println("UrlScreen loads " + shadowOf(linkView).getLastLoadedUrl());
            return;
        }
        // Any screen other than UrlScreen is treated as PagerScreen here.
        System.out.println("PagerScreen: " + screen.<TextView>findViewById(R.id.toolbar_title).getText());
        ViewGroup navigation = screen.findViewById(R.id.navigation);
        for (int i = 0; i < navigation.getChildCount(); i++) {
            ViewGroup tab = (ViewGroup) navigation.getChildAt(i);
            System.out.println("tab " + ((TextView) tab.getChildAt(0)).getText()
                    + ", badge '" + ((TextView) tab.getChildAt(1)).getText() + "'");
        }
        ViewGroup grid = screen.findViewById(R.id.recycler_view);
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println("card " + ((TextView) grid.getChildAt(i).findViewById(R.id.name)).getText());
        }
    }

    /** Starts the manifest's launcher activity and the screen that it opens. */
    static Activity launch() throws Exception {
        Intent next = splash();
        // The next activity is built with the intent Splash made, so its extras, such as the link,
        // reach it.
        return Robolectric.buildActivity(activity(next), next).setup().get();
    }

    /** Starts the manifest's launcher activity and returns the intent of the screen it opens. */
    static Intent splash() throws Exception {
        // Set before Splash runs so that its config request carries this User-Agent; StartupTest
        // compares the received header with this property.
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)"); // as a device sets it
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(activity(intent), intent).setup().get();
        Intent next = null;
        // Polls at most 200 times, about 5 s at 25 ms per round, and stops at the first started
        // activity. next stays null when Splash starts nothing in that time.
        for (int i = 0; i < 200 && next == null; i++) {
            idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        return next;
    }

    /** Lets background work (the network, Glide) finish and runs what it posts to the main looper. */
    static void idle() throws InterruptedException {
        // The sleep gives background threads time to finish and post; idle then runs everything
        // queued on the main looper.
        Thread.sleep(25);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Class<? extends Activity> activity(Intent intent) throws ClassNotFoundException {
        // Loads the class named in the intent's component; asSubclass throws ClassCastException
        // when it is not an Activity.
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }
}
