/*
 * Launches the app in Robolectric the way Android's launcher would and prints the home screen, one
 * row per line. launch resolves the manifest's launcher intent to its class and runs that activity
 * through setup, and MainActivityTest reuses it so both follow the manifest rather than a fixed
 * class.
 */
package india.hindinewspaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Starts the app in Robolectric as Android's launcher does and prints its home screen:
// mvn -q test -Dtest=Start
@RunWith(RobolectricTestRunner.class)
public class Start {
    // builds the activity that the manifest names as the launcher
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Returns null when the manifest declares no launcher activity, and the next line then
        // fails.
        Intent main = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, main).setup().get();
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        ListView listView = activity.findViewById(R.id.listView1);
        System.out.println(activity.getTitle() + " (" + activity.getClass().getSimpleName() + ")");
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            View row = listView.getAdapter().getView(i, null, listView);
            ImageView logo = row.findViewById(R.id.imageView1);
            // The logo is printed as its resource entry name, found from the id the drawable was
            // created from.
            System.out.println(((TextView) row.findViewById(R.id.textView1)).getText() + "  [logo: "
                    + activity.getResources().getResourceEntryName(shadowOf(logo.getDrawable()).getCreatedFromResId()) + "]");
        }
    }
}
