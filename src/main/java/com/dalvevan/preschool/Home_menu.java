/*
 * Home screen of the app: it loads a banner ad, wires ten buttons that each open one screen, and
 * replaces the normal back action with an exit dialog. onCreate must run before any back press,
 * because it creates the single Dialog that onBackPressed fills and shows and that
 * DismissDialogListener later closes through the public dialog field. The dialog's five click
 * handlers each receive this activity so they can reach that field, its string resources and
 * startActivity.
 */
package com.dalvevan.preschool;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.exit.dialog.DismissDialogListener;
import app.exit.dialog.ExitButtonListener;
import app.exit.dialog.OpenAdsOneListener;
import app.exit.dialog.OpenAdsTwoListener;
import app.exit.dialog.RateAppListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Home_menu extends AppCompatActivity {
    public AdView bannerAdView;
    /**
     * Created once in onCreate and reused on every back press; public so the exit-dialog listeners
     * can dismiss it.
     */
    public Dialog dialog;

    /**
     * Does not call super, so back never closes this screen directly; each press rebuilds the exit
     * dialog and shows it instead.
     */
    @Override
    public void onBackPressed() {
        // Re-inflating the layout on each press means the lookups and listeners below always
        // target the views now on screen, not ones from an earlier press.
        dialog.setContentView(R.layout.exit_dialog);
        ImageView AppAds1= dialog.findViewById(R.id.AppAds1);
        ImageView AppAds2 = dialog.findViewById(R.id.AppAds2);
        ImageView btnCancel = dialog.findViewById(R.id.btnCancel);

        // Each handler gets a reference to this activity rather than to the dialog, and reaches
        // the dialog and resources through it.
        AppAds1.setOnClickListener(new OpenAdsOneListener(this));
        AppAds2.setOnClickListener(new OpenAdsTwoListener(this));
        btnCancel.setOnClickListener(new DismissDialogListener(this));
        Button btnExit = dialog.findViewById(R.id.btnExit);
        btnExit.setOnClickListener(new ExitButtonListener(this));
        Button btnRate = dialog.findViewById(R.id.btnrate);
        btnRate.setOnClickListener(new RateAppListener(this));

        // A transparent window background removes the dialog's default frame colour, so only what
        // the exit_dialog layout draws is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_menu);

        // The completion callback is empty, so nothing waits for initialization and the banner
        // request below is sent straight away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        bannerAdView = findViewById(R.id.ad_view);
        // A default request with no extra options; loadAd fetches an ad into the ad_view slot of
        // the home_menu layout.
        AdRequest bannerAdRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(bannerAdRequest);

        // The only Dialog this activity makes; onBackPressed depends on it being assigned here
        // before the user can press back.
        dialog = new Dialog(Home_menu.this);

        // Each of btn1 to btn10 opens one screen through an explicit intent built on the
        // application context; this activity is not finished, so it stays below the new screen.
        findViewById(R.id.btn1).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent openOtherActivity = new Intent(getApplicationContext(), a1_Animal.class);
                startActivity(openOtherActivity);
            }
        });

        findViewById(R.id.btn2).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent openOtherActivity = new Intent(getApplicationContext(), a2_Bird.class);
                startActivity(openOtherActivity);
            }
        });

        findViewById(R.id.btn3).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent openOtherActivity = new Intent(getApplicationContext(), a3_Vehicles.class);
                startActivity(openOtherActivity);
            }
        });

        findViewById(R.id.btn4).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent openOtherActivity = new Intent(getApplicationContext(), a4_Alphabet.class);
                startActivity(openOtherActivity);
            }
        });

        findViewById(R.id.btn5).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent openOtherActivity = new Intent(getApplicationContext(), a5_Number.class);
                startActivity(openOtherActivity);
            }
        });

        findViewById(R.id.btn6).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent openOtherActivity = new Intent(getApplicationContext(), a6_Colour.class);
                startActivity(openOtherActivity);

            }
        });

        findViewById(R.id.btn7).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent openOtherActivity = new Intent(getApplicationContext(), a7_Shap.class);
                startActivity(openOtherActivity);

            }
        });

        findViewById(R.id.btn8).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent openOtherActivity = new Intent(getApplicationContext(), a8_Flag.class);
                startActivity(openOtherActivity);

            }
        });

        // btn9 and btn10 break the numbering pattern of the earlier buttons: they open
        // a1_Animal_sound and a2_Bird_sound.
        findViewById(R.id.btn9).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent openOtherActivity = new Intent(getApplicationContext(), a1_Animal_sound.class);
                startActivity(openOtherActivity);

            }
        });

        findViewById(R.id.btn10).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent openOtherActivity = new Intent(getApplicationContext(), a2_Bird_sound.class);
                startActivity(openOtherActivity);

            }
        });
    }
}
