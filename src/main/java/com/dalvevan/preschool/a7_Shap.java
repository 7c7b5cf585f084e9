/*
 * Presents ten tappable images that each play a raw audio clip, shows a banner ad, and sends back
 * presses to Home_menu. onCreate sets the layout, initializes Mobile Ads and loads the banner. It
 * then looks up btn1 to btn10 and pairs each with one MediaPlayer, kept in players and started by
 * the button's click listener. onDestroy releases every entry in players when the activity ends.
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

public class a7_Shap extends AppCompatActivity {

    //initialize
    public ImageView shapeButton1;
    public ImageView shapeButton2;
    public ImageView shapeButton3;
    public ImageView shapeButton4;
    public ImageView shapeButton5;
    public ImageView shapeButton6;
    public ImageView shapeButton7;
    public ImageView shapeButton8;
    public ImageView shapeButton9;
    public ImageView shapeButton10;
    public AdView adView;
    // Every player built in onCreate, released in onDestroy.
    private final ArrayList<MediaPlayer> players = new ArrayList<>();


    /**
     * The default back handling is not called; Home_menu is started in a cleared task and this
     * activity finishes, so onDestroy frees the players.
     */
    @Override
    public void onBackPressed() {

        g.a();

        Intent intent = new Intent(a7_Shap.this, Home_menu.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, this one included, so
        // Home_menu becomes the only activity in it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide ad_view and btn1 to btn10; a missing id makes findViewById
        // return null, and the later setOnClickListener call then throws.
        setContentView(R.layout.a7_shap);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // Nothing runs on completion, so the ad request is made without waiting for the SDK.
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });

        adView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        shapeButton1 = findViewById(R.id.btn1);
        shapeButton2 = findViewById(R.id.btn2);
        shapeButton3 = findViewById(R.id.btn3);
        shapeButton4 = findViewById(R.id.btn4);
        shapeButton5 = findViewById(R.id.btn5);
        shapeButton6 = findViewById(R.id.btn6);
        shapeButton7 = findViewById(R.id.btn7);
        shapeButton8 = findViewById(R.id.btn8);
        shapeButton9 = findViewById(R.id.btn9);
        shapeButton10 = findViewById(R.id.btn10);

        //All audio list
        final MediaPlayer rectangle = MediaPlayer.create(this, R.raw.shape_s1);
        // A null from create, returned when the clip cannot be prepared, is still stored;
        // onDestroy skips such entries.
        players.add(rectangle);
        shapeButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping again while the clip plays changes nothing; after the clip finishes, a
                // tap replays it from the beginning.
                rectangle.start();
            }
        });

        // Names such as square are only locals; the clip comes from the resource id, so btnN plays
        // shape_sN.
        final MediaPlayer square = MediaPlayer.create(this, R.raw.shape_s2);
        players.add(square);
        shapeButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                square.start();
            }
        });

        final MediaPlayer circle = MediaPlayer.create(this, R.raw.shape_s3);
        players.add(circle);
        shapeButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                circle.start();
            }
        });

        final MediaPlayer triangle = MediaPlayer.create(this, R.raw.shape_s4);
        players.add(triangle);
        shapeButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                triangle.start();
            }
        });

        final MediaPlayer diamond = MediaPlayer.create(this, R.raw.shape_s5);
        players.add(diamond);
        shapeButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                diamond.start();
            }
        });

        final MediaPlayer star = MediaPlayer.create(this, R.raw.shape_s6);
        players.add(star);
        // Each button has its own player, so different clips may play at the same time.
        shapeButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                star.start();
            }
        });

        final MediaPlayer parallelogram = MediaPlayer.create(this, R.raw.shape_s7);
        players.add(parallelogram);
        shapeButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                parallelogram.start();
            }
        });

        final MediaPlayer hexagon = MediaPlayer.create(this, R.raw.shape_s8);
        players.add(hexagon);
        shapeButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hexagon.start();
            }
        });

        final MediaPlayer arrow = MediaPlayer.create(this, R.raw.shape_s9);
        players.add(arrow);
        shapeButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                arrow.start();
            }
        });

        final MediaPlayer heart = MediaPlayer.create(this, R.raw.shape_s10);
        // A new shape needs its own create, players.add and listener; skipping the add leaves that
        // player unreleased.
        players.add(heart);
        shapeButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                heart.start();
            }
        });


    }

    /**
     * Releases the native resources of each player before the superclass teardown; a released
     * player cannot be restarted, and this instance is not used after onDestroy.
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
