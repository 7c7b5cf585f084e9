/*
 * Builds a screen of tappable images that each play a raw audio clip, shows a banner ad, and sends
 * the user to Home_menu when back is pressed. onCreate inflates the layout, starts the Mobile Ads
 * SDK and loads the banner. It then finds each ImageView by id and, for each clip, creates a
 * MediaPlayer, stores it in players and binds a click listener that starts it. The players list is
 * the only state shared between onCreate and onDestroy. onDestroy releases every player stored
 * there, which also happens after the back press calls finish.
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

public class a5_Number extends AppCompatActivity {

    //initialize ImageView for Widgets in Android
    public ImageView numberButton21;
    public ImageView numberButton1;
    public ImageView numberButton2;
    public ImageView numberButton3;
    public ImageView numberButton4;
    public ImageView numberButton5;
    public ImageView numberButton6;
    public ImageView numberButton7;
    public ImageView numberButton8;
    public ImageView numberButton9;
    public ImageView numberButton10;
    public ImageView numberButton11;
    public ImageView numberButton12;
    public ImageView numberButton13;
    public ImageView numberButton14;
    public ImageView numberButton15;
    public ImageView numberButton16;
    public ImageView numberButton17;
    public ImageView numberButton18;
    public ImageView numberButton19;
    public ImageView numberButton20;
    /**
     * Found in onCreate and given exactly one ad request there.
     */
    public AdView adView;
    // Every player built in onCreate, released in onDestroy.
    private final ArrayList<MediaPlayer> players = new ArrayList<>();


    /**
     * Does not call the superclass, so the default back handling never runs; instead the user is
     * sent to Home_menu as the root of a new task and this activity finishes.
     */
    @Override
    public void onBackPressed() {

        g.a();

        Intent intent = new Intent(a5_Number.this, Home_menu.class);
        // CLEAR_TASK only works together with NEW_TASK; the pair removes every activity in the
        // current task, so this screen is no longer under Home_menu in the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // Ends this activity so that onDestroy releases its players.
        finish();
    }

    /**
     * Order matters here: the layout is set before any findViewById, and every view is found
     * before a listener is attached to it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must contain ad_view and btn1 to btn21; findViewById returns null for a
        // missing id, and the setOnClickListener call on that null then throws
        // NullPointerException.
        setContentView(R.layout.a5_number);

        //ADMOB AD
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, so nothing waits on initialization; the banner
            // request below is sent as soon as initialize returns.
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });

        adView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Runs on every onCreate, so an activity recreated after a configuration change requests a
        // fresh banner.
        adView.loadAd(adRequest);

        // btn21 is looked up first but gets its listener last, at the end of onCreate.
        numberButton21 = findViewById(R.id.btn21);
        numberButton1 = findViewById(R.id.btn1);
        numberButton2 = findViewById(R.id.btn2);
        numberButton3 = findViewById(R.id.btn3);
        numberButton4 = findViewById(R.id.btn4);
        numberButton5 = findViewById(R.id.btn5);
        numberButton6 = findViewById(R.id.btn6);
        numberButton7 = findViewById(R.id.btn7);
        numberButton8 = findViewById(R.id.btn8);
        numberButton9 = findViewById(R.id.btn9);
        numberButton10 = findViewById(R.id.btn10);
        numberButton11 = findViewById(R.id.btn11);
        numberButton12 = findViewById(R.id.btn12);
        numberButton13 = findViewById(R.id.btn13);
        numberButton14 = findViewById(R.id.btn14);
        numberButton15 = findViewById(R.id.btn15);
        numberButton16 = findViewById(R.id.btn16);
        numberButton17 = findViewById(R.id.btn17);
        numberButton18 = findViewById(R.id.btn18);
        numberButton19 = findViewById(R.id.btn19);
        numberButton20 = findViewById(R.id.btn20);

        //All audio list
        final MediaPlayer l2_numbers_21 = MediaPlayer.create(this, R.raw.l2_numbers_21);
        players.add(l2_numbers_21);
        numberButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l2_numbers_21.start();
            }
        });

        final MediaPlayer l2_numbers_1 = MediaPlayer.create(this, R.raw.l2_numbers_1);
        players.add(l2_numbers_1);
        numberButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l2_numbers_1.start();
            }
        });

        // Each clip follows the same steps: create the player from a raw resource, add it to
        // players so onDestroy can release it, then capture it in a click listener; the local is
        // final because the anonymous listener captures it.
        final MediaPlayer l2_numbers_2 = MediaPlayer.create(this, R.raw.l2_numbers_2);
        // MediaPlayer.create returns null when the clip cannot be prepared; that null is still
        // added, which is why onDestroy checks each entry.
        players.add(l2_numbers_2);
        numberButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // start on a player that is already playing has no effect, so a second tap
                // mid-clip does not restart it; once the clip has ended, the next tap plays it
                // again from the start.
                l2_numbers_2.start();
            }
        });

        final MediaPlayer l2_numbers_3 = MediaPlayer.create(this, R.raw.l2_numbers_3);
        players.add(l2_numbers_3);
        numberButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l2_numbers_3.start();
            }
        });

        final MediaPlayer l2_numbers_4 = MediaPlayer.create(this, R.raw.l2_numbers_4);
        players.add(l2_numbers_4);
        numberButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l2_numbers_4.start();
            }
        });

        final MediaPlayer l2_numbers_5 = MediaPlayer.create(this, R.raw.l2_numbers_5);
        players.add(l2_numbers_5);
        // Each button owns its own player, so clips can overlap: tapping btn4 and then btn5
        // quickly plays both sounds at once.
        numberButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l2_numbers_5.start();
            }
        });

        final MediaPlayer l2_numbers_6 = MediaPlayer.create(this, R.raw.l2_numbers_6);
        players.add(l2_numbers_6);
        numberButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l2_numbers_6.start();
            }
        });

        final MediaPlayer l2_numbers_7 = MediaPlayer.create(this, R.raw.l2_numbers_7);
        players.add(l2_numbers_7);
        // A player returned by MediaPlayer.create is already prepared and is never reset here, so
        // each tap only starts playback without loading the file again.
        numberButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l2_numbers_7.start();
            }
        });

        final MediaPlayer l2_numbers_8 = MediaPlayer.create(this, R.raw.l2_numbers_8);
        players.add(l2_numbers_8);
        numberButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l2_numbers_8.start();
            }
        });

        final MediaPlayer l2_numbers_9 = MediaPlayer.create(this, R.raw.l2_numbers_9);
        players.add(l2_numbers_9);
        // All players are built up front, so preparing every clip costs time during onCreate on
        // the main thread rather than on the first tap.
        numberButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l2_numbers_9.start();
            }
        });

        final MediaPlayer l2_numbers_10 = MediaPlayer.create(this, R.raw.l2_numbers_10);
        players.add(l2_numbers_10);
        numberButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l2_numbers_10.start();
            }
        });

        final MediaPlayer l2_numbers_11 = MediaPlayer.create(this, R.raw.l2_numbers_11);
        players.add(l2_numbers_11);
        // From btn2 to btn20 the button number and the resource number match; for example, btn11
        // starts l2_numbers_11.
        numberButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l2_numbers_11.start();
            }
        });

        final MediaPlayer l2_numbers_12 = MediaPlayer.create(this, R.raw.l2_numbers_12);
        players.add(l2_numbers_12);
        numberButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l2_numbers_12.start();
            }
        });

        final MediaPlayer l2_numbers_13 = MediaPlayer.create(this, R.raw.l2_numbers_13);
        players.add(l2_numbers_13);
        numberButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l2_numbers_13.start();
            }
        });

        final MediaPlayer l2_numbers_14 = MediaPlayer.create(this, R.raw.l2_numbers_14);
        players.add(l2_numbers_14);
        numberButton14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l2_numbers_14.start();
            }
        });

        final MediaPlayer l2_numbers_15 = MediaPlayer.create(this, R.raw.l2_numbers_15);
        players.add(l2_numbers_15);
        // No listener here stops or pauses a player; a clip runs to its end unless onDestroy
        // releases it first.
        numberButton15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l2_numbers_15.start();
            }
        });

        final MediaPlayer l2_numbers_16 = MediaPlayer.create(this, R.raw.l2_numbers_16);
        players.add(l2_numbers_16);
        numberButton16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l2_numbers_16.start();
            }
        });

        final MediaPlayer l2_numbers_17 = MediaPlayer.create(this, R.raw.l2_numbers_17);
        players.add(l2_numbers_17);
        numberButton17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l2_numbers_17.start();
            }
        });

        final MediaPlayer l2_numbers_18 = MediaPlayer.create(this, R.raw.l2_numbers_18);
        players.add(l2_numbers_18);
        numberButton18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l2_numbers_18.start();
            }
        });

        final MediaPlayer l2_numbers_19 = MediaPlayer.create(this, R.raw.l2_numbers_19);
        // A new button needs all three steps; a player left out of players would never be
        // released.
        players.add(l2_numbers_19);
        numberButton19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l2_numbers_19.start();
            }
        });

        final MediaPlayer l2_numbers_20 = MediaPlayer.create(this, R.raw.l2_numbers_20);
        players.add(l2_numbers_20);
        numberButton20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l2_numbers_20.start();
            }
        });

        // A second player for the same raw resource as the first clip created above; it is a
        // separate instance with its own entry in players and its own release.
        final MediaPlayer l2_numbers_21t = MediaPlayer.create(this, R.raw.l2_numbers_21);
        players.add(l2_numbers_21t);
        numberButton21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l2_numbers_21t.start();
            }
        });
    }

    /**
     * Releases each player's native playback resources before the superclass teardown. A released
     * player cannot be started again; the list is not cleared because this activity instance is
     * not used after onDestroy.
     */
    @Override
    protected void onDestroy() {
        for (MediaPlayer player : players) {
            if (player != null) {
                player.release();
            }
        }
        super.onDestroy();
    }
}
