/*
 * Runs the app's start-up once as a test and prints a readable outline of the first screen. start
 * resolves the package's launch intent, builds Splash with it and prints the application class and
 * the launched component. It then prints every visible view that has an id or text. print walks
 * the view tree depth first, indenting two spaces per level.
 */
package com.hd.backgrounds.live.wallpapers;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host (run it with: mvn -q test -Dtest=StartApp): Robolectric creates the
 * manifest's Application, launches the launcher activity and this prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Robolectric.buildActivity(Splash.class, launch).setup().get();
        System.out.println("Application: " + screen.getApplication().getClass().getName());
        System.out.println("Launched: " + launch.getComponent().getClassName());
        print(screen.getWindow().getDecorView(), "");
        assertTrue(screen.getApplication() instanceof SampleApplication);
    }

    static void print(View view, String indent) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Views with no id (View.NO_ID is -1) get no name, so no resource lookup is attempted for
        // them.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // A view with neither id nor text is not printed, but its children are still visited.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
