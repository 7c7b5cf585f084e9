/*
 * Vehicle lesson with a banner ad: btn1 to btn10 each play one of the clips vehicle_s1 to
 * vehicle_s10. onCreate inflates a3_vehicles, starts the ads SDK, loads the banner, then creates
 * one MediaPlayer per button and records it in players. onDestroy releases everything in that
 * list. Back discards the task and starts Home_menu as its root, and each player is reused for
 * every press of its button.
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
 * Vehicles lesson: btn1 to btn10 play vehicle_s1 to vehicle_s10.
 */
public class a3_Vehicles extends AppCompatActivity {
    /**
     * Filled in by onCreate and only used there to register click handlers.
     */
    public ImageView vehicleButton1;
    public ImageView vehicleButton2;
    public ImageView vehicleButton3;
    public ImageView vehicleButton4;
    public ImageView vehicleButton5;
    public ImageView vehicleButton6;
    public ImageView vehicleButton7;
    public ImageView vehicleButton8;
    public ImageView vehicleButton9;
    public ImageView vehicleButton10;
    public AdView bannerAdView;
    // Every player built in onCreate, released in onDestroy.
    private final ArrayList<MediaPlayer> players = new ArrayList<>();

    @Override
    public void onBackPressed() {
        g.a();
        // CLEAR_TASK together with NEW_TASK discards the whole current task, so Home_menu becomes
        // its only activity; finish also ends this one directly.
        Intent openOtherActivity = new Intent(this, Home_menu.class);
        openOtherActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(openOtherActivity);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a3_vehicles);

        // The empty listener ignores the result, and the banner is loaded immediately below
        // without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Found only after setContentView, since findViewById searches the inflated a3_vehicles
        // layout.
        bannerAdView = findViewById(R.id.ad_view);
        AdRequest bannerAdRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(bannerAdRequest);

        vehicleButton1 = findViewById(R.id.btn1);
        vehicleButton2 = findViewById(R.id.btn2);
        vehicleButton3 = findViewById(R.id.btn3);
        vehicleButton4 = findViewById(R.id.btn4);
        vehicleButton5 = findViewById(R.id.btn5);
        vehicleButton6 = findViewById(R.id.btn6);
        vehicleButton7 = findViewById(R.id.btn7);
        vehicleButton8 = findViewById(R.id.btn8);
        vehicleButton9 = findViewById(R.id.btn9);
        vehicleButton10 = findViewById(R.id.btn10);

        // create loads and prepares the clip in one call and returns null if that fails, so the
        // list may hold null entries.
        final MediaPlayer vehicle_s1 = MediaPlayer.create(a3_Vehicles.this, R.raw.vehicle_s1);
        players.add(vehicle_s1);
        // The listener closes over this final player, so the button always drives the same
        // instance.
        vehicleButton1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Pressing again mid-clip leaves playback running; once the clip has ended, start
                // replays it from the beginning.
                vehicle_s1.start();
            }
        });

        final MediaPlayer vehicle_s2 = MediaPlayer.create(a3_Vehicles.this, R.raw.vehicle_s2);
        players.add(vehicle_s2);
        vehicleButton2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                vehicle_s2.start();
            }
        });

        final MediaPlayer vehicle_s3 = MediaPlayer.create(a3_Vehicles.this, R.raw.vehicle_s3);
        players.add(vehicle_s3);
        vehicleButton3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                vehicle_s3.start();
            }
        });

        final MediaPlayer vehicle_s4 = MediaPlayer.create(a3_Vehicles.this, R.raw.vehicle_s4);
        players.add(vehicle_s4);
        vehicleButton4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                vehicle_s4.start();
            }
        });

        final MediaPlayer vehicle_s5 = MediaPlayer.create(a3_Vehicles.this, R.raw.vehicle_s5);
        players.add(vehicle_s5);
        vehicleButton5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                vehicle_s5.start();
            }
        });

        final MediaPlayer vehicle_s6 = MediaPlayer.create(a3_Vehicles.this, R.raw.vehicle_s6);
        players.add(vehicle_s6);
        vehicleButton6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                vehicle_s6.start();
            }
        });

        final MediaPlayer vehicle_s7 = MediaPlayer.create(a3_Vehicles.this, R.raw.vehicle_s7);
        players.add(vehicle_s7);
        vehicleButton7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                vehicle_s7.start();
            }
        });

        final MediaPlayer vehicle_s8 = MediaPlayer.create(a3_Vehicles.this, R.raw.vehicle_s8);
        players.add(vehicle_s8);
        vehicleButton8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                vehicle_s8.start();
            }
        });

        final MediaPlayer vehicle_s9 = MediaPlayer.create(a3_Vehicles.this, R.raw.vehicle_s9);
        players.add(vehicle_s9);
        vehicleButton9.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                vehicle_s9.start();
            }
        });

        // players now holds all ten, one per button, in the order they were created.
        final MediaPlayer vehicle_s10 = MediaPlayer.create(a3_Vehicles.this, R.raw.vehicle_s10);
        players.add(vehicle_s10);
        vehicleButton10.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                vehicle_s10.start();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Skips null entries from a failed create and releases the rest, freeing their native
        // resources as the activity is destroyed.
        for (MediaPlayer player : players) {
            if (player != null) {
                player.release();
            }
        }
        super.onDestroy();
    }
}
