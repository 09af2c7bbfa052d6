/*
 * Resolves the launcher activity of the app's own package through the package manager, starts it
 * under Robolectric with Screens.prepare applied and prints the label of each visible Button in
 * its view tree, depth first.
 */
package evreria.com.learnspeakenglish;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: launches the manifest's launcher activity under Robolectric and
 * prints what its screen shows. Not part of the test run (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity returns null when no activity matches the intent, which the assertion
        // turns into a clear message.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        assertNotNull("no launcher activity", info);
        Screens.prepare();
        // Setting the class name makes the launcher intent explicit, so the started activity
        // receives the same intent it resolved from.
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(type, launcher).setup().get();
        Screens.idle();
        // ConfigSetting.Host is not set here, so the printed host is whatever value it already
        // holds.
        System.out.println("Started " + type.getName() + ", its version check asking " + ConfigSetting.Host + ":");
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Only a Button's own visibility is checked, so a visible button inside a hidden parent is
        // still printed.
        if (view instanceof Button && view.getVisibility() == View.VISIBLE) {
            System.out.println("  [" + ((Button) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
