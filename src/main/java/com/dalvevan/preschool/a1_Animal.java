/*
 * Screen that shows a banner ad and ten image buttons, each playing its own clip from animal_s1 to
 * animal_s10 through a dedicated MediaPlayer. onCreate creates all ten players up front and
 * records them in the players list, and each click handler captures one player and only calls
 * start on it. onDestroy releases every recorded player, and the back key leaves by restarting
 * Home_menu as the root of a cleared task.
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

public class a1_Animal extends AppCompatActivity {

    /**
     * Looked up once in onCreate; the a1_animal layout must hold ImageViews with ids btn1 to
     * btn10, otherwise findViewById yields null and the setOnClickListener calls below throw.
     */
    public ImageView Soundbutton1;
    public ImageView Soundbutton2;
    public ImageView Soundbutton3;
    public ImageView Soundbutton4;
    public ImageView Soundbutton5;
    public ImageView Soundbutton6;
    public ImageView Soundbutton7;
    public ImageView Soundbutton8;
    public ImageView Soundbutton9;
    public ImageView Soundbutton10;
    public AdView bannerAdView;
    // Every player built in onCreate, released in onDestroy.
    private final ArrayList<MediaPlayer> players = new ArrayList<>();

    /**
     * Replaces the default back action, which would only finish this screen, with a full return to
     * a fresh Home_menu.
     */
    @Override
    public void onBackPressed() {
        g.a();
        Intent openOtherActivity = new Intent(this, Home_menu.class);
        // CLEAR_TASK only takes effect together with NEW_TASK; combined, they wipe the current
        // task, including the Home_menu that opened this screen, so the new Home_menu is the only
        // activity left.
        openOtherActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(openOtherActivity);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a1_animal);

        // Initialization callback left empty, so the ad request below goes out without waiting for
        // it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        bannerAdView = findViewById(R.id.ad_view);
        AdRequest bannerAdRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(bannerAdRequest);

        // Buttons map in order to clips: btn1 plays animal_s1, btn2 plays animal_s2, and so on to
        // btn10 with animal_s10.
        Soundbutton1 = findViewById(R.id.btn1);
        Soundbutton2 = findViewById(R.id.btn2);
        Soundbutton3 = findViewById(R.id.btn3);
        Soundbutton4 = findViewById(R.id.btn4);
        Soundbutton5 = findViewById(R.id.btn5);
        Soundbutton6 = findViewById(R.id.btn6);
        Soundbutton7 = findViewById(R.id.btn7);
        Soundbutton8 = findViewById(R.id.btn8);
        Soundbutton9 = findViewById(R.id.btn9);
        Soundbutton10 = findViewById(R.id.btn10);

        // MediaPlayer.create returns an already prepared player, so a tap can start playback at
        // once; it returns null if the resource cannot be loaded, and that null is still added to
        // players.
        final MediaPlayer gajah_sound = MediaPlayer.create(a1_Animal.this, R.raw.animal_s1);
        // Recording the player here is what lets onDestroy release it; a player created without
        // this add would stay allocated.
        players.add(gajah_sound);
        Soundbutton1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Tapping again while the clip plays does not restart it; once the clip has ended,
                // start plays it again from the beginning.
                gajah_sound.start();

            }
        });

        // Buttons 2 to 10 repeat the same three steps: create the player, record it in players,
        // and bind a listener that starts only that player.
        final MediaPlayer rusa_sound = MediaPlayer.create(a1_Animal.this, R.raw.animal_s2);
        players.add(rusa_sound);
        Soundbutton2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                rusa_sound.start();

            }
        });

        final MediaPlayer harimau_sound = MediaPlayer.create(a1_Animal.this, R.raw.animal_s3);
        players.add(harimau_sound);
        Soundbutton3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                harimau_sound.start();

            }
        });

        final MediaPlayer jerapah_sound = MediaPlayer.create(a1_Animal.this, R.raw.animal_s4);
        players.add(jerapah_sound);
        Soundbutton4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                jerapah_sound.start();

            }
        });

        final MediaPlayer ular_sound = MediaPlayer.create(a1_Animal.this, R.raw.animal_s5);
        players.add(ular_sound);
        Soundbutton5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                ular_sound.start();

            }
        });

        final MediaPlayer kerbau_sound = MediaPlayer.create(a1_Animal.this, R.raw.animal_s6);
        players.add(kerbau_sound);
        Soundbutton6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                kerbau_sound.start();

            }
        });

        final MediaPlayer komodo_sound = MediaPlayer.create(a1_Animal.this, R.raw.animal_s7);
        players.add(komodo_sound);
        Soundbutton7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                komodo_sound.start();

            }
        });

        final MediaPlayer kuda_sound = MediaPlayer.create(a1_Animal.this, R.raw.animal_s8);
        players.add(kuda_sound);
        Soundbutton8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                kuda_sound.start();

            }
        });

        final MediaPlayer buaya_sound = MediaPlayer.create(a1_Animal.this, R.raw.animal_s9);
        players.add(buaya_sound);
        Soundbutton9.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                buaya_sound.start();

            }
        });

        // Last of the ten; from here until onDestroy all ten players stay prepared and hold their
        // native resources.
        final MediaPlayer panda_sound = MediaPlayer.create(a1_Animal.this, R.raw.animal_s10);
        players.add(panda_sound);
        Soundbutton10.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                panda_sound.start();

            }
        });
    }

    /**
     * Releases each player before the superclass teardown; the null check skips entries where
     * create returned null.
     */
    @Override
    protected void onDestroy() {
        for (MediaPlayer player : players) {
            if (player != null) {
                player.release();
            }
        }
        // Runs only after every recorded player has been released.
        super.onDestroy();
    }
}
