/*
 * Shows an alphabet lesson screen with an ad banner and twenty-six image buttons, each of which
 * plays its own prepared audio clip when tapped. onCreate loads the banner, looks up every button,
 * then for each one creates a MediaPlayer, records it in players and attaches a click listener
 * that only calls start on it. onDestroy walks the same players list to release every player, so
 * creating a player and adding it to the list must stay paired for any new button. Back does not
 * go through the back stack; it starts Home_menu in a fresh task and finishes this screen.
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
 * Alphabet lesson: btn1 to btn26 play the letters A to Z, alphabet_s1 to alphabet_s26.
 */
public class a4_Alphabet extends AppCompatActivity {
    /**
     * The fields letterButton1 to letterButton26 are filled once in onCreate from ids btn1 to
     * btn26 in the same order; they are null until then, and nothing else in this class reassigns
     * them.
     */
    public ImageView letterButton1;
    public ImageView letterButton2;
    public ImageView letterButton3;
    public ImageView letterButton4;
    public ImageView letterButton5;
    public ImageView letterButton6;
    public ImageView letterButton7;
    public ImageView letterButton8;
    public ImageView letterButton9;
    public ImageView letterButton10;
    public ImageView letterButton11;
    public ImageView letterButton12;
    public ImageView letterButton13;
    public ImageView letterButton14;
    public ImageView letterButton15;
    public ImageView letterButton16;
    public ImageView letterButton17;
    public ImageView letterButton18;
    public ImageView letterButton19;
    public ImageView letterButton20;
    public ImageView letterButton21;
    public ImageView letterButton22;
    public ImageView letterButton23;
    public ImageView letterButton24;
    public ImageView letterButton25;
    public ImageView letterButton26;
    /**
     * Found by R.id.ad_view in onCreate; it gets exactly one ad request per creation of this
     * activity.
     */
    public AdView bannerAdView;
    // Every player built in onCreate, released in onDestroy.
    private final ArrayList<MediaPlayer> players = new ArrayList<>();

    /**
     * Overrides back handling without calling super.onBackPressed, so the default back behaviour
     * never runs here; control always goes to Home_menu.
     */
    @Override
    public void onBackPressed() {
        // g.a(), whose body is empty, runs before the Home_menu intent is built.
        g.a();
        // An explicit Intent that names Home_menu directly, so no intent resolution takes place.
        Intent openOtherActivity = new Intent(this, Home_menu.class);
        // NEW_TASK together with CLEAR_TASK clears the activities of the current task and makes
        // Home_menu the root of a new one, so back from Home_menu cannot land on a lesson;
        // LessonTest asserts exactly this pair of flags.
        openOtherActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(openOtherActivity);
        // finish() ends this activity, which leads to onDestroy, where its players are released.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so AppCompatActivity can set up its delegate before a content
        // view is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a4_alphabet);

        // Starts the Mobile Ads SDK; the completion callback ignores the status, and the banner
        // request below is sent right away rather than after the callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        bannerAdView = findViewById(R.id.ad_view);
        // A default AdRequest with no extras; loadAd works asynchronously, so onCreate does not
        // wait on the network.
        AdRequest bannerAdRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(bannerAdRequest);

        // These lookups come after setContentView because findViewById searches the content view
        // and returns null before one is set.
        letterButton1 = findViewById(R.id.btn1);
        letterButton2 = findViewById(R.id.btn2);
        letterButton3 = findViewById(R.id.btn3);
        letterButton4 = findViewById(R.id.btn4);
        letterButton5 = findViewById(R.id.btn5);
        letterButton6 = findViewById(R.id.btn6);
        letterButton7 = findViewById(R.id.btn7);
        letterButton8 = findViewById(R.id.btn8);
        letterButton9 = findViewById(R.id.btn9);
        letterButton10 = findViewById(R.id.btn10);
        letterButton11 = findViewById(R.id.btn11);
        letterButton12 = findViewById(R.id.btn12);
        letterButton13 = findViewById(R.id.btn13);
        letterButton14 = findViewById(R.id.btn14);
        letterButton15 = findViewById(R.id.btn15);
        letterButton16 = findViewById(R.id.btn16);
        letterButton17 = findViewById(R.id.btn17);
        letterButton18 = findViewById(R.id.btn18);
        letterButton19 = findViewById(R.id.btn19);
        letterButton20 = findViewById(R.id.btn20);
        letterButton21 = findViewById(R.id.btn21);
        letterButton22 = findViewById(R.id.btn22);
        letterButton23 = findViewById(R.id.btn23);
        letterButton24 = findViewById(R.id.btn24);
        letterButton25 = findViewById(R.id.btn25);
        letterButton26 = findViewById(R.id.btn26);

        // Each player is created and prepared once here and reused on every tap; it is final
        // because the anonymous listener captures it, and adding it to players before any tap is
        // what lets onDestroy release it.
        final MediaPlayer letter_a = MediaPlayer.create(a4_Alphabet.this, R.raw.alphabet_s1);
        players.add(letter_a);
        letterButton1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // start() on a player that is already playing leaves it playing from its current
                // position, so quick repeated taps do not restart the clip; once the clip has
                // completed, start() plays it again from the beginning; other letters' players are
                // never paused, so taps on different letters can overlap.
                letter_a.start();
            }
        });

        final MediaPlayer letter_b = MediaPlayer.create(a4_Alphabet.this, R.raw.alphabet_s2);
        players.add(letter_b);
        letterButton2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                letter_b.start();
            }
        });

        final MediaPlayer letter_c = MediaPlayer.create(a4_Alphabet.this, R.raw.alphabet_s3);
        players.add(letter_c);
        letterButton3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                letter_c.start();
            }
        });

        final MediaPlayer letter_d = MediaPlayer.create(a4_Alphabet.this, R.raw.alphabet_s4);
        players.add(letter_d);
        letterButton4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                letter_d.start();
            }
        });

        final MediaPlayer letter_e = MediaPlayer.create(a4_Alphabet.this, R.raw.alphabet_s5);
        players.add(letter_e);
        letterButton5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                letter_e.start();
            }
        });

        final MediaPlayer letter_f = MediaPlayer.create(a4_Alphabet.this, R.raw.alphabet_s6);
        players.add(letter_f);
        letterButton6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                letter_f.start();
            }
        });

        final MediaPlayer letter_g = MediaPlayer.create(a4_Alphabet.this, R.raw.alphabet_s7);
        players.add(letter_g);
        letterButton7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                letter_g.start();
            }
        });

        final MediaPlayer letter_h = MediaPlayer.create(a4_Alphabet.this, R.raw.alphabet_s8);
        players.add(letter_h);
        letterButton8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                letter_h.start();
            }
        });

        final MediaPlayer letter_i = MediaPlayer.create(a4_Alphabet.this, R.raw.alphabet_s9);
        players.add(letter_i);
        letterButton9.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                letter_i.start();
            }
        });

        final MediaPlayer letter_j = MediaPlayer.create(a4_Alphabet.this, R.raw.alphabet_s10);
        players.add(letter_j);
        letterButton10.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                letter_j.start();
            }
        });

        final MediaPlayer letter_k = MediaPlayer.create(a4_Alphabet.this, R.raw.alphabet_s11);
        players.add(letter_k);
        letterButton11.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                letter_k.start();
            }
        });

        final MediaPlayer letter_l = MediaPlayer.create(a4_Alphabet.this, R.raw.alphabet_s12);
        players.add(letter_l);
        letterButton12.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                letter_l.start();
            }
        });

        final MediaPlayer letter_m = MediaPlayer.create(a4_Alphabet.this, R.raw.alphabet_s13);
        players.add(letter_m);
        letterButton13.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                letter_m.start();
            }
        });

        final MediaPlayer letter_n = MediaPlayer.create(a4_Alphabet.this, R.raw.alphabet_s14);
        players.add(letter_n);
        letterButton14.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                letter_n.start();
            }
        });

        final MediaPlayer letter_o = MediaPlayer.create(a4_Alphabet.this, R.raw.alphabet_s15);
        players.add(letter_o);
        letterButton15.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                letter_o.start();
            }
        });

        final MediaPlayer letter_p = MediaPlayer.create(a4_Alphabet.this, R.raw.alphabet_s16);
        players.add(letter_p);
        letterButton16.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                letter_p.start();
            }
        });

        final MediaPlayer letter_q = MediaPlayer.create(a4_Alphabet.this, R.raw.alphabet_s17);
        players.add(letter_q);
        letterButton17.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                letter_q.start();
            }
        });

        final MediaPlayer letter_r = MediaPlayer.create(a4_Alphabet.this, R.raw.alphabet_s18);
        players.add(letter_r);
        letterButton18.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                letter_r.start();
            }
        });

        final MediaPlayer letter_s = MediaPlayer.create(a4_Alphabet.this, R.raw.alphabet_s19);
        players.add(letter_s);
        letterButton19.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                letter_s.start();
            }
        });

        final MediaPlayer letter_t = MediaPlayer.create(a4_Alphabet.this, R.raw.alphabet_s20);
        players.add(letter_t);
        letterButton20.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                letter_t.start();
            }
        });

        final MediaPlayer letter_u = MediaPlayer.create(a4_Alphabet.this, R.raw.alphabet_s21);
        players.add(letter_u);
        letterButton21.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                letter_u.start();
            }
        });

        final MediaPlayer letter_v = MediaPlayer.create(a4_Alphabet.this, R.raw.alphabet_s22);
        players.add(letter_v);
        letterButton22.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                letter_v.start();
            }
        });

        final MediaPlayer letter_w = MediaPlayer.create(a4_Alphabet.this, R.raw.alphabet_s23);
        players.add(letter_w);
        letterButton23.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                letter_w.start();
            }
        });

        final MediaPlayer letter_x = MediaPlayer.create(a4_Alphabet.this, R.raw.alphabet_s24);
        players.add(letter_x);
        letterButton24.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                letter_x.start();
            }
        });

        final MediaPlayer letter_y = MediaPlayer.create(a4_Alphabet.this, R.raw.alphabet_s25);
        players.add(letter_y);
        letterButton25.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                letter_y.start();
            }
        });

        // Last pair: after the next line players holds 26 entries, one per button, in alphabet
        // order, and onDestroy releases them in that order.
        final MediaPlayer letter_z = MediaPlayer.create(a4_Alphabet.this, R.raw.alphabet_s26);
        players.add(letter_z);
        letterButton26.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                letter_z.start();
            }
        });
    }

    /**
     * Releases every player collected in onCreate before the superclass tears down the activity;
     * the null check skips entries where MediaPlayer.create could not prepare a clip, because
     * create returns null in that case instead of throwing.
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
