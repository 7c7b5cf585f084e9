/*
 * Sets up a screen of tappable images that each play one raw audio clip, shows a banner ad, and
 * replaces back navigation with a jump to Home_menu. onCreate inflates the layout, starts the
 * Mobile Ads SDK and requests the banner. It then finds twelve ImageViews and, for each, creates a
 * MediaPlayer, keeps it in players and binds a listener that starts it. onDestroy releases
 * everything in players, so that list must hold every player created in onCreate.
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

public class a6_Colour extends AppCompatActivity {

    //initialize ImageView
    public ImageView colourButton1;
    public ImageView colourButton2;
    public ImageView colourButton3;
    public ImageView colourButton4;
    public ImageView colourButton5;
    public ImageView colourButton6;
    public ImageView colourButton7;
    public ImageView colourButton8;
    public ImageView colourButton9;
    public ImageView colourButton10;
    public ImageView colourButton11;
    public ImageView colourButton12;

    public AdView adView;
    // Every player built in onCreate, released in onDestroy.
    private final ArrayList<MediaPlayer> players = new ArrayList<>();


    /**
     * Skips the superclass back handling; Home_menu is started as the root of a cleared task and
     * this activity finishes, which leads to onDestroy releasing the players.
     */
    @Override
    public void onBackPressed() {

        g.a();

        Intent intent = new Intent(a6_Colour.this, Home_menu.class);
        // CLEAR_TASK requires NEW_TASK; together they drop this screen from the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls; the layout needs ad_view and btn1 to btn12, or
        // a lookup returns null and the listener call on it throws.
        setContentView(R.layout.a6_colour);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // Empty callback: the banner request below does not wait for initialization to finish.
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });

        adView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Issued on every onCreate, so a recreated activity requests a new banner.
        adView.loadAd(adRequest);

        colourButton1 = findViewById(R.id.btn1);
        colourButton2 = findViewById(R.id.btn2);
        colourButton3 = findViewById(R.id.btn3);
        colourButton4 = findViewById(R.id.btn4);
        colourButton5 = findViewById(R.id.btn5);
        colourButton6 = findViewById(R.id.btn6);
        colourButton7 = findViewById(R.id.btn7);
        colourButton8 = findViewById(R.id.btn8);
        colourButton9 = findViewById(R.id.btn9);
        colourButton10 = findViewById(R.id.btn10);
        colourButton11 = findViewById(R.id.btn11);
        colourButton12 = findViewById(R.id.btn12);

        //All audio list
        final MediaPlayer yellow = MediaPlayer.create(this, R.raw.color_s1);
        // create returns null if the clip cannot be prepared; the null check in onDestroy
        // tolerates such entries.
        players.add(yellow);
        colourButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap while the clip is playing has no effect; after the clip ends, the next tap
                // replays it from the start.
                yellow.start();
            }
        });
        // The local names do not affect playback: only the resource passed to create decides the
        // clip, so btnN plays color_sN for N from 1 to 12.
        final MediaPlayer green = MediaPlayer.create(this, R.raw.color_s2);
        players.add(green);
        colourButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                green.start();
            }
        });
        final MediaPlayer black = MediaPlayer.create(this, R.raw.color_s3);
        players.add(black);
        colourButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                black.start();
            }
        });
        final MediaPlayer purple = MediaPlayer.create(this, R.raw.color_s4);
        players.add(purple);
        // Each button has a separate player, so quick taps on two different buttons play both
        // clips together.
        colourButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                purple.start();
            }
        });
        final MediaPlayer brown = MediaPlayer.create(this, R.raw.color_s5);
        players.add(brown);
        colourButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                brown.start();
            }
        });
        final MediaPlayer orange = MediaPlayer.create(this, R.raw.color_s6);
        players.add(orange);
        colourButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orange.start();
            }
        });
        final MediaPlayer red = MediaPlayer.create(this, R.raw.color_s7);
        players.add(red);
        colourButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                red.start();
            }
        });
        final MediaPlayer pink = MediaPlayer.create(this, R.raw.color_s8);
        players.add(pink);
        colourButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pink.start();
            }
        });
        final MediaPlayer white = MediaPlayer.create(this, R.raw.color_s9);
        players.add(white);
        colourButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                white.start();
            }
        });
        final MediaPlayer blue = MediaPlayer.create(this, R.raw.color_s10);
        // Adding a button means repeating all three steps; a player not added to players is never
        // released.
        players.add(blue);
        colourButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue.start();
            }
        });
        final MediaPlayer silver = MediaPlayer.create(this, R.raw.color_s11);
        players.add(silver);
        colourButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                silver.start();
            }
        });
        // Every clip is prepared during onCreate, so a tap starts playback without loading
        // anything.
        final MediaPlayer gold = MediaPlayer.create(this, R.raw.color_s12);
        players.add(gold);
        colourButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gold.start();
            }
        });


    }

    /**
     * Frees each player's native resources before the superclass teardown; released players cannot
     * be started again, and this activity instance is not used after onDestroy.
     */
    @Override
    protected void onDestroy() {
        for (MediaPlayer player : players) {
            // Skips entries where create returned null.
            if (player != null) {
                player.release();
            }
        }
        super.onDestroy();
    }
}
