/*
 * Drives the launcher activity in Robolectric through its home list, row taps and back-button
 * dialog. Every test gets its activity from Start.launch, casts it to MainActivity and reads its
 * listView and ImageName fields directly, and rows are matched to NAMES by position.
 */
package india.hindinewspaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Entry i is the expected title of row i, so adding or reordering papers in the app means
     * editing this array in the same order.
     */
    static final String[] NAMES = {"Aajtak", "Amarujala", "NDTV India", "livehindustan", "Bhaskar", "Patrika",
            "Khaskhabar", "Samachar", "Navbharattimes", "News18", "OneIndia", "Webdunia"};

    @Test
    public void homeScreenListsThePapersEachWithItsOwnLogo() throws Exception {
        MainActivity activity = (MainActivity) Start.launch();
        ListView listView = activity.listView;
        assertEquals(NAMES.length, listView.getAdapter().getCount());
        Set<Integer> logos = new HashSet<>();
        for (int i = 0; i < NAMES.length; i++) {
            View row = listView.getAdapter().getView(i, null, listView);
            assertEquals(NAMES[i], ((TextView) row.findViewById(R.id.textView1)).getText().toString());
            // Robolectric's drawable shadow reports the resource id the image was made from, which
            // is compared with the activity's ImageName entry.
            int logo = shadowOf(((ImageView) row.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId();
            assertEquals((int) activity.ImageName[i], logo);
            logos.add(logo);
        }
        // The set reaches twelve only when no two rows share a logo.
        assertEquals(NAMES.length, logos.size());
    }

    @Test
    public void tapOnEveryRowToastsAndOpensItsPaperInCustomWebview() throws Exception {
        MainActivity activity = (MainActivity) Start.launch();
        ListView listView = activity.listView;
        Set<String> urls = new HashSet<>();
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            listView.performItemClick(listView.getAdapter().getView(i, null, listView), i, i);
            assertEquals(NAMES[i] + " is Loading...", ShadowToast.getTextOfLatestToast());
            // Each call takes the next started activity off the shadow's queue, so row i's intent
            // is read right after row i's tap.
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(NAMES[i], CustomWebview.class.getName(), started.intent.getComponent().getClassName());
            assertEquals(1, started.requestCode);
            urls.add(started.intent.getStringExtra("url"));
        }
        // Distinct addresses prove that no two rows open the same page.
        assertEquals(NAMES.length, urls.size());
        assertTrue(urls.contains("http://m.aajtak.in"));
    }

    @Test
    public void customWebviewLoadsTheAddressThatATapSent() throws Exception {
        MainActivity activity = (MainActivity) Start.launch();
        ListView listView = activity.listView;
        // Position 4 is Bhaskar in NAMES, whose page is checked below.
        listView.performItemClick(null, 4, 4);
        // This intent becomes CustomWebview's getIntent in the next step.
        Intent sent = shadowOf(activity).getNextStartedActivity();

        // setup runs onCreate, so the address is already loaded when it returns.
        CustomWebview webview = Robolectric.buildActivity(CustomWebview.class, sent).setup().get();
        assertEquals("http://m.bhaskar.com/", shadowOf(webview.webView).getLastLoadedUrl());
        assertTrue(shadowOf(webview.webView).getWebViewClient() != null);
    }

    /**
     * Shared by both back tests: it checks that the latest dialog is up and carries the exact
     * close prompt, matching the app's string character for character.
     */
    private static AlertDialog pressBack(MainActivity activity) {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Would you like to close this appplication?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    @Test
    public void backThenYesClosesTheApp() throws Exception {
        MainActivity activity = (MainActivity) Start.launch();
        pressBack(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dialog buttons deliver their click through a message on the main looper, so idling runs
        // the listener before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backThenNoOrCancelKeepsTheAppOpen() throws Exception {
        MainActivity activity = (MainActivity) Start.launch();
        AlertDialog dialog = pressBack(activity);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        dialog = pressBack(activity);
        // Backing out of the dialog cancels it, the third way to leave without closing the app.
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
