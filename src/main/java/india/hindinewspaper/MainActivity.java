/*
 * Home screen of the app: it shows a banner ad and a list of news sources, and opens the chosen
 * source's site in CustomWebview. onCreate builds the list through ListAdapter from two
 * index-aligned arrays of labels and drawable ids. A click listener then maps the clicked label to
 * a site address and passes it as the "url" extra. Back presses are intercepted so the user
 * confirms before the activity finishes.
 */
package india.hindinewspaper;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity {
    /**
     * Labels double as the keys of the click switch in onCreate. Renaming one here needs the
     * matching case string changed too, or that item only shows its toast.
     */
    String[] ListItemsName = {"Aajtak", "Amarujala", "NDTV India", "livehindustan", "Bhaskar", "Patrika", "Khaskhabar",
            "Samachar", "Navbharattimes", "News18", "OneIndia", "Webdunia"};
    /**
     * Drawable ids in the same order as ListItemsName. ListAdapter pairs them by index, so
     * reordering one array without the other mismatches logos and labels.
     */
    Integer[] ImageName = {R.drawable.ajtak, R.drawable.amarujwala, R.drawable.ndtv_logo, R.drawable.live_hindustan,
            R.drawable.dainik_bhaskar, R.drawable.patrika, R.drawable.khaskhabar, R.drawable.samachar, R.drawable.nbt,
            R.drawable.new18, R.drawable.oneindia, R.drawable.webduniya};
    ListView listView;
    ListAdapter listAdapter;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // findViewById runs after setContentView, because the ad view and the list exist only once
        // activity_main is inflated. The ad request uses the default builder with no extra
        // options.
        AdView mAdView = (AdView) findViewById(R.id.adView_homepage);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        listView = (ListView) findViewById(R.id.listView1);
        listAdapter = new ListAdapter(MainActivity.this, ListItemsName, ImageName);// creating adapter
        listView.setAdapter(listAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes ListItemsName directly, which holds because the adapter was
                // built from this same array. The toast shows on every click, before the switch
                // picks a site.
                Toast.makeText(getApplicationContext(), ListItemsName[position] + " is Loading...", Toast.LENGTH_LONG).show();

                // Strings are matched by exact value. Each case builds an intent for CustomWebview
                // carrying the address under the "url" key and starts it with request code 1.
                // Every case uses the same code, so a returned result cannot tell which source was
                // opened.
                switch (ListItemsName[position]) {
                    case "Aajtak":
                        Intent mIntent = new Intent(MainActivity.this, CustomWebview.class);
                        mIntent.putExtra("url", "http://m.aajtak.in");
                        startActivityForResult(mIntent, 1);
                        break;

                    case "Amarujala":
                        Intent mIntent2 = new Intent(MainActivity.this, CustomWebview.class);
                        mIntent2.putExtra("url", "http://www.amarujala.com/");
                        startActivityForResult(mIntent2, 1);
                        break;

                    case "Bhaskar":
                        Intent mIntent3 = new Intent(MainActivity.this, CustomWebview.class);
                        mIntent3.putExtra("url", "http://m.bhaskar.com/");
                        startActivityForResult(mIntent3, 1);
                        break;

                    case "Webdunia":
                        Intent mIntent4 = new Intent(MainActivity.this, CustomWebview.class);
                        mIntent4.putExtra("url", "http://webdunia.com/");
                        startActivityForResult(mIntent4, 1);
                        break;

                    case "NDTV India":
                        Intent mIntent5 = new Intent(MainActivity.this, CustomWebview.class);
                        mIntent5.putExtra("url", "http://khabar.ndtv.com/");
                        startActivityForResult(mIntent5, 1);
                        break;

                    case "Patrika":
                        Intent mIntent6 = new Intent(MainActivity.this, CustomWebview.class);
                        mIntent6.putExtra("url", "http://m.patrika.com/");
                        startActivityForResult(mIntent6, 1);
                        break;

                    case "Samachar":
                        Intent mIntent7 = new Intent(MainActivity.this, CustomWebview.class);
                        mIntent7.putExtra("url", "http://www.samachar.com/");
                        startActivityForResult(mIntent7, 1);
                        break;

                    case "Khaskhabar":
                        Intent mIntent8 = new Intent(MainActivity.this, CustomWebview.class);
                        mIntent8.putExtra("url", "http://m.khaskhabar.com/");
                        startActivityForResult(mIntent8, 1);
                        break;

                    case "livehindustan":
                        Intent mIntent9 = new Intent(MainActivity.this, CustomWebview.class);
                        mIntent9.putExtra("url", "http://m.livehindustan.com/");
                        startActivityForResult(mIntent9, 1);
                        break;

                    case "News18":
                        Intent mIntent10 = new Intent(MainActivity.this, CustomWebview.class);
                        mIntent10.putExtra("url", "http://hindi.news18.com/");
                        startActivityForResult(mIntent10, 1);
                        break;

                    case "Navbharattimes":
                        Intent mIntent11 = new Intent(MainActivity.this, CustomWebview.class);
                        mIntent11.putExtra("url", "http://m.navbharattimes.indiatimes.com/");
                        startActivityForResult(mIntent11, 1);
                        break;

                    case "OneIndia":
                        Intent mIntent12 = new Intent(MainActivity.this, CustomWebview.class);
                        mIntent12.putExtra("url", "http://hindi.oneindia.com/");
                        startActivityForResult(mIntent12, 1);
                        break;

                }
            }
        });
    }
    /**
     * Overrides the default back action, which would finish the activity without asking. super is
     * not called, so the activity ends only through the YES button.
     */
    public void onBackPressed(){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage("Would you like to close this appplication?");
        // Cancelable, so pressing back again or tapping outside dismisses the dialog and leaves
        // the activity open, the same as NO.
        alertDialog.setCancelable(true);
        alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int id) {
                MainActivity.this.finish();
            }
        });
        alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int id) {
                dialog.cancel();
            }
        });

        alertDialog.create().show();

    }
}
