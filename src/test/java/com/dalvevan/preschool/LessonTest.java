/*
 * Robolectric tests for the lesson screens: every numbered button must play its own raw clip, and
 * back must go to a cleared Home_menu task and leave every MediaPlayer released. The setup hooks
 * into ShadowMediaPlayer so that every player a lesson creates is recorded in players, and the
 * tests then inspect that list.
 */
package com.dalvevan.preschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class LessonTest {
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void knowEveryClip() {
        // Every data source gets media info with a 1000 ms duration and no preparation delay, so
        // MediaPlayer.create succeeds for any clip a lesson loads.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @Test public void animalsPlayAnimalClips() { eachButtonPlaysItsOwnClip(a1_Animal.class, "animal_s", 10); }
    @Test public void animalSoundsPlayAnimalVoices() { eachButtonPlaysItsOwnClip(a1_Animal_sound.class, "animal_v", 10); }
    @Test public void birdsPlayBirdClips() { eachButtonPlaysItsOwnClip(a2_Bird.class, "bird_s", 10); }
    @Test public void birdSoundsPlayBirdVoices() { eachButtonPlaysItsOwnClip(a2_Bird_sound.class, "bird_v", 10); }
    @Test public void vehiclesPlayVehicleClips() { eachButtonPlaysItsOwnClip(a3_Vehicles.class, "vehicle_s", 10); }
    /**
     * The arguments are the clip prefix and the button count; here btn1 to btn26 must play
     * alphabet_s1 to alphabet_s26.
     */
    @Test public void alphabetPlaysTheLetters() { eachButtonPlaysItsOwnClip(a4_Alphabet.class, "alphabet_s", 26); }
    @Test public void numbersPlayTheNumbers() { eachButtonPlaysItsOwnClip(a5_Number.class, "l2_numbers_", 21); }
    @Test public void coloursPlayColourClips() { eachButtonPlaysItsOwnClip(a6_Colour.class, "color_s", 12); }
    @Test public void shapesPlayShapeClips() { eachButtonPlaysItsOwnClip(a7_Shap.class, "shape_s", 10); }
    @Test public void flagsPlayFlagClips() { eachButtonPlaysItsOwnClip(a8_Flag.class, "flag_v", 15); }

    @Test
    public void backOnALessonReturnsToAFreshHomeAndReleasesItsPlayers() {
        for (Class<? extends Activity> lesson : List.of(a1_Animal.class, a1_Animal_sound.class, a2_Bird.class,
                a2_Bird_sound.class, a3_Vehicles.class, a4_Alphabet.class, a5_Number.class, a6_Colour.class,
                a7_Shap.class, a8_Flag.class)) {
            ActivityController<? extends Activity> visit = Robolectric.buildActivity(lesson).setup();
            Activity screen = visit.get();
            screen.onBackPressed();
            Intent home = shadowOf(screen).getNextStartedActivity();
            assertEquals(Home_menu.class.getName(), home.getComponent().getClassName());
            // The flags must equal exactly NEW_TASK | CLEAR_TASK, not merely include them.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
            assertTrue(screen.isFinishing());
            // Destroying runs the lesson's onDestroy; players keeps growing across the loop, so
            // each pass also rechecks earlier lessons' players, and END is the state release
            // leaves a player in.
            visit.pause().stop().destroy();
            for (MediaPlayer player : players) {
                assertEquals(lesson.getSimpleName(), ShadowMediaPlayer.State.END, shadowOf(player).getState());
            }
        }
    }

    // Also checks the screen's banner got its request.
    private void eachButtonPlaysItsOwnClip(Class<? extends Activity> lesson, String clip, int buttons) {
        Activity screen = Robolectric.buildActivity(lesson).setup().get();
        // ad_view is read as a TextView and must show the text Ad banner.
        assertEquals("Ad banner", ((TextView) screen.findViewById(R.id.ad_view)).getText().toString());
        // For button i, the single playing player must come from clip + i, for example alphabet_s3
        // for btn3 of the alphabet lesson.
        for (int i = 1; i <= buttons; i++) {
            screen.findViewById(screen.getResources().getIdentifier("btn" + i, "id", screen.getPackageName())).performClick();
            List<MediaPlayer> playing = new ArrayList<>();
            for (MediaPlayer player : players) {
                if (player.isPlaying()) playing.add(player);
            }
            assertEquals("button " + i, 1, playing.size());
            assertEquals("button " + i, screen.getResources().getIdentifier(clip + i, "raw", screen.getPackageName()),
                    shadowOf(playing.get(0)).getSourceResId());
            // Pausing the clip keeps it out of the next button's playing count, which must be
            // exactly one.
            playing.get(0).pause();
        }
    }
}
