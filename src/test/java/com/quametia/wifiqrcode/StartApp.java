/*
 * One diagnostic test rather than a check: apart from requiring a launch intent it asserts
 * nothing, and its results go to standard output and a PNG file. NATIVE graphics mode makes
 * drawing produce real pixels, so the screenshot shows the rendered layout.
 */
package com.quametia.wifiqrcode;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * "Start the app" on the host: asks the package manager (filled from AndroidManifest.xml) for the
 * launcher intent, starts that activity, prints what the window shows and writes it to a PNG.
 * Not matched by Surefire's default includes, so it runs only when asked for:
 *   mvn -q test -Dtest=StartApp            (PNG: ./shot.png, or -Dshot=/some/file.png)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch);
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

        // The activity is built with the launch Intent itself, so it starts with the same action
        // and categories a launcher would send.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        System.out.println("application: " + context.getClass().getName());
        System.out.println("launch intent: " + launch);
        System.out.print(Screen.describe(activity));
        // The "shot" system property chooses the file; a relative default resolves against the
        // working directory.
        File png = Screen.png(activity, new File(System.getProperty("shot", "shot.png")));
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
