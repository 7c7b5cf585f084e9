/*
 * Click handler for the first promotion image in the exit dialog: it shows the bintang string as a
 * long toast, then opens the address in the app_ads_1_link string resource with an ACTION_VIEW
 * intent started from the activity.
 */
package app.exit.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.dalvevan.preschool.Home_menu;
import com.dalvevan.preschool.R;

public class OpenAdsOneListener implements View.OnClickListener {
    public final Home_menu activity;

    public OpenAdsOneListener(Home_menu activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity.getApplicationContext(), R.string.bintang, Toast.LENGTH_LONG).show();
        Intent browseAppAds = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.app_ads_1_link)));
        activity.startActivity(browseAppAds);
    }
}
