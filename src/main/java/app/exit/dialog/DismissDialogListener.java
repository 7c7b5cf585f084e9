/*
 * Click handler that closes the activity's shared dialog, read from its public dialog field, when
 * the bound view is tapped.
 */
package app.exit.dialog;

import android.view.View;

import com.dalvevan.preschool.Home_menu;

public class DismissDialogListener implements View.OnClickListener {
    public final Home_menu activity;

    public DismissDialogListener(Home_menu activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
