/*
 * Click handler for the exit dialog's rate button: it shows the bintang toast, then opens this
 * app's store listing, trying the market scheme first and falling back to the web store page if no
 * installed app accepts it.
 */
package app.exit.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.dalvevan.preschool.Home_menu;
import com.dalvevan.preschool.R;

public class RateAppListener implements View.OnClickListener {
    public final Home_menu activity;

    public RateAppListener(Home_menu activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity.getApplicationContext(), R.string.bintang, Toast.LENGTH_LONG).show();
        // The package name comes from the running app, so the listing always matches whatever
        // package this build is installed under.
        Uri uri = Uri.parse("market://details?id=" + activity.getApplicationContext().getPackageName());
        Intent browseRate = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen out of the back stack once the user leaves it;
        // NEW_DOCUMENT with MULTIPLE_TASK opens it as a new document task on every tap.
        browseRate.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            activity.startActivity(browseRate);
        } catch (ActivityNotFoundException e) {
            // Reached when no app handles the market scheme; the same package name goes into the
            // web store address, and this intent is sent without the flags above.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getApplicationContext().getPackageName())));
        }
    }
}
