/*
 * Plays bird voices: with a banner ad on screen, each of btn1 to btn10 plays one of the clips
 * bird_v1 to bird_v10. onCreate starts the ads SDK, loads the banner and builds ten MediaPlayers,
 * each tied to one button and kept in players. onDestroy releases every player in that list. Back
 * clears the task and opens Home_menu as its new root. The player set is fixed at creation and
 * each player is reused for every press.
 */
package com.dalvevan.preschool;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Same structure as a2_Bird, but btn1 to btn10 play the bird voices bird_v1 to bird_v10.
 */
public class a2_Bird_sound extends AppCompatActivity {
    /**
     * Assigned from the layout in onCreate; nothing else reads them after the listeners are
     * attached.
     */
    public ImageView Bird_Sound_button1;
    public ImageView Bird_Sound_button2;
    public ImageView Bird_Sound_button3;
    public ImageView Bird_Sound_button4;
    public ImageView Bird_Sound_button5;
    public ImageView Bird_Sound_button6;
    public ImageView Bird_Sound_button7;
    public ImageView Bird_Sound_button8;
    public ImageView Bird_Sound_button9;
    public ImageView Bird_Sound_button10;
    public AdView bannerAdView;
    // Every player built in onCreate, released in onDestroy.
    private final ArrayList<MediaPlayer> players = new ArrayList<>();

    @Override
    public void onBackPressed() {
        g.a();
        // The flag pair empties the task before Home_menu starts, so no earlier lesson stays
        // beneath it; finish closes this activity as well.
        Intent openOtherActivity = new Intent(this, Home_menu.class);
        openOtherActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(openOtherActivity);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the a2_bird layout of a2_Bird.
        setContentView(R.layout.a2_bird);

        // Nothing waits on this callback; the ad request a few lines below is sent right away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Must follow setContentView, since the view is searched in the layout inflated there.
        bannerAdView = findViewById(R.id.ad_view);
        AdRequest bannerAdRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(bannerAdRequest);

        Bird_Sound_button1 = findViewById(R.id.btn1);
        Bird_Sound_button2 = findViewById(R.id.btn2);
        Bird_Sound_button3 = findViewById(R.id.btn3);
        Bird_Sound_button4 = findViewById(R.id.btn4);
        Bird_Sound_button5 = findViewById(R.id.btn5);
        Bird_Sound_button6 = findViewById(R.id.btn6);
        Bird_Sound_button7 = findViewById(R.id.btn7);
        Bird_Sound_button8 = findViewById(R.id.btn8);
        Bird_Sound_button9 = findViewById(R.id.btn9);
        Bird_Sound_button10 = findViewById(R.id.btn10);

        // Created and prepared here in one step; a clip that fails to load leaves a null entry in
        // players.
        final MediaPlayer bird_v1 = MediaPlayer.create(a2_Bird_sound.this, R.raw.bird_v1);
        players.add(bird_v1);
        // The anonymous listener keeps a reference to this one player, so the same instance
        // answers every press.
        Bird_Sound_button1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // While the clip is playing, another press does not rewind it; after playback
                // completes, start begins again at the start.
                bird_v1.start();
            }
        });

        final MediaPlayer bird_v2 = MediaPlayer.create(a2_Bird_sound.this, R.raw.bird_v2);
        players.add(bird_v2);
        Bird_Sound_button2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bird_v2.start();
            }
        });

        final MediaPlayer bird_v3 = MediaPlayer.create(a2_Bird_sound.this, R.raw.bird_v3);
        players.add(bird_v3);
        Bird_Sound_button3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bird_v3.start();
            }
        });

        final MediaPlayer bird_v4 = MediaPlayer.create(a2_Bird_sound.this, R.raw.bird_v4);
        players.add(bird_v4);
        Bird_Sound_button4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bird_v4.start();
            }
        });

        final MediaPlayer bird_v5 = MediaPlayer.create(a2_Bird_sound.this, R.raw.bird_v5);
        players.add(bird_v5);
        Bird_Sound_button5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bird_v5.start();
            }
        });

        final MediaPlayer bird_v6 = MediaPlayer.create(a2_Bird_sound.this, R.raw.bird_v6);
        players.add(bird_v6);
        Bird_Sound_button6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bird_v6.start();
            }
        });

        final MediaPlayer bird_v7 = MediaPlayer.create(a2_Bird_sound.this, R.raw.bird_v7);
        players.add(bird_v7);
        Bird_Sound_button7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bird_v7.start();
            }
        });

        final MediaPlayer bird_v8 = MediaPlayer.create(a2_Bird_sound.this, R.raw.bird_v8);
        players.add(bird_v8);
        Bird_Sound_button8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bird_v8.start();
            }
        });

        final MediaPlayer bird_v9 = MediaPlayer.create(a2_Bird_sound.this, R.raw.bird_v9);
        players.add(bird_v9);
        Bird_Sound_button9.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bird_v9.start();
            }
        });

        // After this last one, players holds ten entries in button order.
        final MediaPlayer bird_v10 = MediaPlayer.create(a2_Bird_sound.this, R.raw.bird_v10);
        players.add(bird_v10);
        Bird_Sound_button10.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bird_v10.start();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases each non-null player once; this covers every player, because each one was added
        // to the list right after its creation.
        for (MediaPlayer player : players) {
            if (player != null) {
                player.release();
            }
        }
        super.onDestroy();
    }
}
