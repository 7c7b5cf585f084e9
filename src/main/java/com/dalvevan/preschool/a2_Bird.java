/*
 * Shows ten bird pictures with a banner ad, and each of btn1 to btn10 plays its own sound clip.
 * onCreate inflates a2_bird, starts the ads SDK, loads the banner, then creates one MediaPlayer
 * per button and adds it to players so that onDestroy can release all ten. Each player is created
 * once and reused on every click. Back returns to Home_menu as the root of a fresh task instead of
 * walking back through the stack.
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
 * Birds picture lesson: btn1 to btn10 play bird_s1 to bird_s10.
 */
public class a2_Bird extends AppCompatActivity {
    /**
     * Set in onCreate and used only there to attach click handlers.
     */
    public ImageView Birdbutton1;
    public ImageView Birdbutton2;
    public ImageView Birdbutton3;
    public ImageView Birdbutton4;
    public ImageView Birdbutton5;
    public ImageView Birdbutton6;
    public ImageView Birdbutton7;
    public ImageView Birdbutton8;
    public ImageView Birdbutton9;
    public ImageView Birdbutton10;
    public AdView bannerAdView;
    // Every player built in onCreate, released in onDestroy.
    private final ArrayList<MediaPlayer> players = new ArrayList<>();

    @Override
    public void onBackPressed() {
        g.a();
        // NEW_TASK with CLEAR_TASK removes every activity of the current task and starts Home_menu
        // as its new root; finish then ends this one explicitly.
        Intent openOtherActivity = new Intent(this, Home_menu.class);
        openOtherActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(openOtherActivity);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_bird);

        // The completion callback is empty, and the banner request below does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Looked up after setContentView, because findViewById searches the layout set there.
        bannerAdView = findViewById(R.id.ad_view);
        AdRequest bannerAdRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(bannerAdRequest);

        Birdbutton1 = findViewById(R.id.btn1);
        Birdbutton2 = findViewById(R.id.btn2);
        Birdbutton3 = findViewById(R.id.btn3);
        Birdbutton4 = findViewById(R.id.btn4);
        Birdbutton5 = findViewById(R.id.btn5);
        Birdbutton6 = findViewById(R.id.btn6);
        Birdbutton7 = findViewById(R.id.btn7);
        Birdbutton8 = findViewById(R.id.btn8);
        Birdbutton9 = findViewById(R.id.btn9);
        Birdbutton10 = findViewById(R.id.btn10);

        // MediaPlayer.create returns a prepared player, or null if the clip cannot be loaded,
        // which is why onDestroy checks each entry.
        final MediaPlayer bird_s1 = MediaPlayer.create(a2_Bird.this, R.raw.bird_s1);
        players.add(bird_s1);
        // The handler captures the final local, so every click plays this same player.
        Birdbutton1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A press during playback does not restart the clip; once it has finished, start
                // plays it again from the beginning.
                bird_s1.start();
            }
        });

        final MediaPlayer bird_s2 = MediaPlayer.create(a2_Bird.this, R.raw.bird_s2);
        players.add(bird_s2);
        Birdbutton2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bird_s2.start();
            }
        });

        final MediaPlayer bird_s3 = MediaPlayer.create(a2_Bird.this, R.raw.bird_s3);
        players.add(bird_s3);
        Birdbutton3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bird_s3.start();
            }
        });

        final MediaPlayer bird_s4 = MediaPlayer.create(a2_Bird.this, R.raw.bird_s4);
        players.add(bird_s4);
        Birdbutton4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bird_s4.start();
            }
        });

        final MediaPlayer bird_s5 = MediaPlayer.create(a2_Bird.this, R.raw.bird_s5);
        players.add(bird_s5);
        Birdbutton5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bird_s5.start();
            }
        });

        final MediaPlayer bird_s6 = MediaPlayer.create(a2_Bird.this, R.raw.bird_s6);
        players.add(bird_s6);
        Birdbutton6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bird_s6.start();
            }
        });

        final MediaPlayer bird_s7 = MediaPlayer.create(a2_Bird.this, R.raw.bird_s7);
        players.add(bird_s7);
        Birdbutton7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bird_s7.start();
            }
        });

        final MediaPlayer bird_s8 = MediaPlayer.create(a2_Bird.this, R.raw.bird_s8);
        players.add(bird_s8);
        Birdbutton8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bird_s8.start();
            }
        });

        final MediaPlayer bird_s9 = MediaPlayer.create(a2_Bird.this, R.raw.bird_s9);
        players.add(bird_s9);
        Birdbutton9.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bird_s9.start();
            }
        });

        // All ten players stay allocated for the whole life of the activity, including clips never
        // played.
        final MediaPlayer bird_s10 = MediaPlayer.create(a2_Bird.this, R.raw.bird_s10);
        players.add(bird_s10);
        Birdbutton10.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bird_s10.start();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Visits every entry, including nulls from a failed create; each released player frees its
        // native resources and is not touched again because the activity is going away.
        for (MediaPlayer player : players) {
            if (player != null) {
                player.release();
            }
        }
        super.onDestroy();
    }
}
