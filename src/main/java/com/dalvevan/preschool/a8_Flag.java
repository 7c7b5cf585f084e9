/*
 * Shows fifteen tappable images, each tied to its own raw audio clip, together with a banner ad,
 * and routes back presses to Home_menu. onCreate inflates the layout, initializes Mobile Ads and
 * requests the banner. It then finds btn1 to btn15 and, for each, builds a MediaPlayer, records it
 * in players and attaches a listener that starts it. The players list links onCreate to onDestroy,
 * which releases each recorded player; a player left off the list is never released.
 */
package com.dalvevan.preschool;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * All views and players are created in onCreate; the public fields are null before it runs.
 */
public class a8_Flag extends AppCompatActivity {

    //initialize
    public ImageView flagButton1;
    public ImageView flagButton2;
    public ImageView flagButton3;
    public ImageView flagButton4;
    public ImageView flagButton5;
    public ImageView flagButton6;
    public ImageView flagButton7;
    public ImageView flagButton8;
    public ImageView flagButton9;
    public ImageView flagButton10;
    public ImageView flagButton11;
    public ImageView flagButton12;
    public ImageView flagButton13;
    public ImageView flagButton14;
    public ImageView flagButton15;
    /**
     * Assigned in onCreate, where it gets a single ad request.
     */
    public AdView adView;
    // Every player built in onCreate, released in onDestroy.
    private final ArrayList<MediaPlayer> players = new ArrayList<>();


    /**
     * Overrides back without calling super: it opens Home_menu in a cleared task and finishes this
     * activity, whose onDestroy then releases the players.
     */
    @Override
    public void onBackPressed() {

        g.a();

        Intent intent = new Intent(a8_Flag.this, Home_menu.class);
        // CLEAR_TASK needs NEW_TASK; the combination empties the current task, so this screen is
        // not left under Home_menu.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * The steps run in a fixed order: layout first, then ads, then view lookups, then one player
     * and listener per button; each listener needs its view found first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to define ad_view and btn1 to btn15; otherwise findViewById returns null,
        // and the setOnClickListener call on it throws NullPointerException.
        setContentView(R.layout.a8_flag);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The callback is empty, so loading the banner does not wait for initialization.
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });

        adView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Runs on each onCreate, so recreating the activity after a configuration change asks for
        // another banner.
        adView.loadAd(adRequest);

        flagButton1 = findViewById(R.id.btn1);
        flagButton2 = findViewById(R.id.btn2);
        flagButton3 = findViewById(R.id.btn3);
        flagButton4 = findViewById(R.id.btn4);
        flagButton5 = findViewById(R.id.btn5);
        flagButton6 = findViewById(R.id.btn6);
        flagButton7 = findViewById(R.id.btn7);
        flagButton8 = findViewById(R.id.btn8);
        flagButton9 = findViewById(R.id.btn9);
        flagButton10 = findViewById(R.id.btn10);
        flagButton11 = findViewById(R.id.btn11);
        flagButton12 = findViewById(R.id.btn12);
        flagButton13 = findViewById(R.id.btn13);
        flagButton14 = findViewById(R.id.btn14);
        flagButton15 = findViewById(R.id.btn15);

        //All audio list
        final MediaPlayer flag_v1 = MediaPlayer.create(this, R.raw.flag_v1);
        // create returns null if the clip cannot be prepared; such nulls are added anyway and
        // filtered out in onDestroy.
        players.add(flag_v1);
        flagButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // start while the clip is already playing has no effect; once the clip has
                // finished, start plays it again from the beginning, so each tap after the end
                // replays it.
                flag_v1.start();
            }
        });

        final MediaPlayer flag_v2 = MediaPlayer.create(this, R.raw.flag_v2);
        players.add(flag_v2);
        // Button numbers and resource numbers match throughout: btnN plays flag_vN, for example
        // btn7 plays flag_v7.
        flagButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag_v2.start();
            }
        });

        final MediaPlayer flag_v3 = MediaPlayer.create(this, R.raw.flag_v3);
        players.add(flag_v3);
        flagButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag_v3.start();
            }
        });

        final MediaPlayer flag_v4 = MediaPlayer.create(this, R.raw.flag_v4);
        players.add(flag_v4);
        flagButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag_v4.start();
            }
        });

        final MediaPlayer flag_v5 = MediaPlayer.create(this, R.raw.flag_v5);
        players.add(flag_v5);
        flagButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag_v5.start();
            }
        });

        final MediaPlayer flag_v6 = MediaPlayer.create(this, R.raw.flag_v6);
        players.add(flag_v6);
        // Each button has a separate player, so tapping btn6 and then btn7 quickly plays both
        // clips at once.
        flagButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag_v6.start();
            }
        });

        final MediaPlayer flag_v7 = MediaPlayer.create(this, R.raw.flag_v7);
        players.add(flag_v7);
        flagButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag_v7.start();
            }
        });

        final MediaPlayer flag_v8 = MediaPlayer.create(this, R.raw.flag_v8);
        players.add(flag_v8);
        flagButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag_v8.start();
            }
        });

        final MediaPlayer flag_v9 = MediaPlayer.create(this, R.raw.flag_v9);
        players.add(flag_v9);
        flagButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag_v9.start();
            }
        });

        final MediaPlayer flag_v10 = MediaPlayer.create(this, R.raw.flag_v10);
        players.add(flag_v10);
        // A player from create is already prepared and is never reset here, so a tap starts it
        // without reloading the file.
        flagButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag_v10.start();
            }
        });

        final MediaPlayer flag_v11 = MediaPlayer.create(this, R.raw.flag_v11);
        players.add(flag_v11);
        flagButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag_v11.start();
            }
        });

        final MediaPlayer flag_v12 = MediaPlayer.create(this, R.raw.flag_v12);
        players.add(flag_v12);
        flagButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag_v12.start();
            }
        });

        final MediaPlayer flag_v13 = MediaPlayer.create(this, R.raw.flag_v13);
        players.add(flag_v13);
        flagButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag_v13.start();
            }
        });

        final MediaPlayer flag_v14 = MediaPlayer.create(this, R.raw.flag_v14);
        // All fifteen clips are prepared during onCreate on the main thread, before any tap.
        players.add(flag_v14);
        flagButton14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag_v14.start();
            }
        });

        final MediaPlayer flag_v15 = MediaPlayer.create(this, R.raw.flag_v15);
        // Adding a flag means another create, players.add and listener; without the add, the
        // player is never released.
        players.add(flag_v15);
        flagButton15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag_v15.start();
            }
        });


    }

    /**
     * Releases native playback resources for each stored player before the superclass teardown; a
     * released player cannot be started again, and this instance is not used after onDestroy.
     */
    @Override
    protected void onDestroy() {
        for (MediaPlayer player : players) {
            // Skips players that create failed to build.
            if (player != null) {
                player.release();
            }
        }
        super.onDestroy();
    }
}
