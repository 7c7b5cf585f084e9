/*
 * Starts the app as a launcher would, checks the home screen's ten image buttons and stub banner,
 * then draws the whole window into a PNG; native graphics mode makes that drawing produce real
 * pixels.
 */
package com.dalvevan.preschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The start: the manifest's launcher activity opens; its screen is written to target/home_menu.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void launcherOpensHomeWithBannerAndTenButtons() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Null if the manifest declares no launcher activity, which makes the next line throw.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Home_menu.class.getName(), launch.getComponent().getClassName());
        // setup() runs the lifecycle through resume and makes the window visible, so the views
        // exist and are laid out before they are looked up.
        Activity home = Robolectric.buildActivity(Home_menu.class, launch).setup().get();

        for (int i = 1; i <= 10; i++) {
            // An id missing from resources gives 0, so findViewById returns null and this line
            // throws.
            ImageView button = home.findViewById(context.getResources().getIdentifier("btn" + i, "id", context.getPackageName()));
            assertNotNull(button.getDrawable());
        }
        // The text is set only by the AdView stub's loadAd.
        assertEquals("Ad banner", ((TextView) home.findViewById(R.id.ad_view)).getText().toString());

        View screen = home.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so the decor view must already be laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Resolved against the working directory; a missing target folder makes the stream throw.
        File png = new File("target/home_menu.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home_menu screen: " + png);
    }
}
