/*
 * Click handler that dismisses the dialog held by Home_menu and then finishes that activity, in
 * that order, so the dialog closes before its activity ends.
 */
package app.exit.dialog;

import android.view.View;

import com.dalvevan.preschool.Home_menu;

public class ExitButtonListener implements View.OnClickListener {
    public final Home_menu activity;

    public ExitButtonListener(Home_menu activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Home_menu is the root of its task, so finishing it leaves the app.
        activity.dialog.dismiss();
        activity.finish();
    }
}
