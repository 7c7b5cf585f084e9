/*
 * Screen that inflates the a1_animal layout, the same one a1_Animal uses, but binds its ten image
 * buttons to the clips animal_v1 to animal_v10, one MediaPlayer each. All ten players are built in
 * onCreate and kept in the players list; each click handler captures a single player and calls
 * start on it. onDestroy releases the list, and back replaces the whole task with a new Home_menu.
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

public class a1_Animal_sound extends AppCompatActivity {

    /**
     * Filled once in onCreate from ids btn1 to btn10; if any id is absent from the layout, the
     * matching setOnClickListener call throws on null.
     */
    public ImageView Animal_Sound_button1;
    public ImageView Animal_Sound_button2;
    public ImageView Animal_Sound_button3;
    public ImageView Animal_Sound_button4;
    public ImageView Animal_Sound_button5;
    public ImageView Animal_Sound_button6;
    public ImageView Animal_Sound_button7;
    public ImageView Animal_Sound_button8;
    public ImageView Animal_Sound_button9;
    public ImageView Animal_Sound_button10;
    public AdView bannerAdView;
    // Every player built in onCreate, released in onDestroy.
    private final ArrayList<MediaPlayer> players = new ArrayList<>();

    /**
     * Replaces the default back action, which would only finish this screen, with a return to a
     * new Home_menu.
     */
    @Override
    public void onBackPressed() {
        g.a();
        Intent openOtherActivity = new Intent(this, Home_menu.class);
        // NEW_TASK is required for CLEAR_TASK to take effect; together they remove every activity
        // in the current task, so the new Home_menu starts as its only member.
        openOtherActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(openOtherActivity);
        // Ends this screen explicitly after the new Home_menu has been requested.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because a1_animal is shared with a1_Animal, the ids btn1 to btn10 and ad_view looked up
        // below must keep existing there for both screens.
        setContentView(R.layout.a1_animal);
        // The callback does nothing, so the banner request below does not wait for initialization
        // to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        bannerAdView = findViewById(R.id.ad_view);
        AdRequest bannerAdRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(bannerAdRequest);

        // Buttons map to clips by position: btn1 plays animal_v1, btn5 plays animal_v5, btn10
        // plays animal_v10.
        Animal_Sound_button1 = findViewById(R.id.btn1);
        Animal_Sound_button2 = findViewById(R.id.btn2);
        Animal_Sound_button3 = findViewById(R.id.btn3);
        Animal_Sound_button4 = findViewById(R.id.btn4);
        Animal_Sound_button5 = findViewById(R.id.btn5);
        Animal_Sound_button6 = findViewById(R.id.btn6);
        Animal_Sound_button7 = findViewById(R.id.btn7);
        Animal_Sound_button8 = findViewById(R.id.btn8);
        Animal_Sound_button9 = findViewById(R.id.btn9);
        Animal_Sound_button10 = findViewById(R.id.btn10);

        // MediaPlayer.create hands back a prepared player, or null if the resource cannot be
        // loaded; that null is still stored in the list below.
        final MediaPlayer Gajah_Voice = MediaPlayer.create(a1_Animal_sound.this, R.raw.animal_v1);
        // Adding the player to the list is the only link onDestroy has to it; a player created
        // without this add is never released.
        players.add(Gajah_Voice);
        Animal_Sound_button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap while the clip plays does not restart it; after playback completes,
                // start plays it from the beginning again.
                Gajah_Voice.start();
            }
        });

        // Buttons 2 to 10 follow the same order: create the player, record it in players, then
        // bind a listener that starts only that player.
        final MediaPlayer Rusa_Voice = MediaPlayer.create(a1_Animal_sound.this, R.raw.animal_v2);
        players.add(Rusa_Voice);
        Animal_Sound_button2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Rusa_Voice.start();

            }
        });

        final MediaPlayer Harinau_Voice = MediaPlayer.create(a1_Animal_sound.this, R.raw.animal_v3);
        players.add(Harinau_Voice);
        Animal_Sound_button3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Harinau_Voice.start();

            }
        });

        final MediaPlayer Jerapah_Voice = MediaPlayer.create(a1_Animal_sound.this, R.raw.animal_v4);
        players.add(Jerapah_Voice);
        Animal_Sound_button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jerapah_Voice.start();
            }
        });

        final MediaPlayer Ular_Voice = MediaPlayer.create(a1_Animal_sound.this, R.raw.animal_v5);
        players.add(Ular_Voice);
        Animal_Sound_button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Ular_Voice.start();
            }
        });

        final MediaPlayer Kerbau_Voice = MediaPlayer.create(a1_Animal_sound.this, R.raw.animal_v6);
        players.add(Kerbau_Voice);
        Animal_Sound_button6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Kerbau_Voice.start();

            }
        });

        final MediaPlayer Komodo_Voice = MediaPlayer.create(a1_Animal_sound.this, R.raw.animal_v7);
        players.add(Komodo_Voice);
        Animal_Sound_button7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Komodo_Voice.start();
            }
        });

        final MediaPlayer Kuda_Voice = MediaPlayer.create(a1_Animal_sound.this, R.raw.animal_v8);
        players.add(Kuda_Voice);
        Animal_Sound_button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Kuda_Voice.start();
            }
        });

        final MediaPlayer Buaya_Voice = MediaPlayer.create(a1_Animal_sound.this, R.raw.animal_v9);
        players.add(Buaya_Voice);
        Animal_Sound_button9.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Buaya_Voice.start();
            }
        });

        // Tenth and last player; all ten remain prepared in memory until onDestroy, even those
        // never tapped.
        final MediaPlayer Panda_Voice = MediaPlayer.create(a1_Animal_sound.this, R.raw.animal_v10);
        players.add(Panda_Voice);
        Animal_Sound_button10.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Panda_Voice.start();

            }
        });

    }

    /**
     * Walks the whole list in creation order and releases each player; entries where create
     * returned null are skipped by the check.
     */
    @Override
    protected void onDestroy() {
        for (MediaPlayer player : players) {
            if (player != null) {
                player.release();
            }
        }
        // The superclass teardown runs last, after every recorded player has been released.
        super.onDestroy();
    }
}
