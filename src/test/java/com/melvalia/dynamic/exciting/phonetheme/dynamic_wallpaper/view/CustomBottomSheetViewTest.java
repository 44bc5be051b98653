/*
 * Checks how the bottom sheet settles after a drag: it moves to the next state only when the drag
 * goes strictly past height / halfDivisor, otherwise it falls back, and it never goes beyond
 * maxState. The sheet helper builds a laid-out sheet in state 0, and idle advances the main looper
 * so the settle animation finishes before each assertion.
 */
package com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomBottomSheetViewTest {

    /** A 1000 px sheet: collapsed shows 200, half 500; a move to half must pass 1000 / 4. */
    private static CustomBottomSheetView sheet() {
        CustomBottomSheetView sheet = new CustomBottomSheetView(RuntimeEnvironment.getApplication(), null);
        sheet.layout(0, 0, 100, 1000);
        sheet.collapsedHeight = 200;
        sheet.halfExpendHeight = 500;
        sheet.halfDivisor = 4;
        sheet.maxState = 1;
        // This puts the sheet in state 0 before each test; translation is then checked against
        // height minus the visible height of the state.
        sheet.setState2(0, false);
        return sheet;
    }

    private static void idle() {
        // 500 ms of looper time is given for the settle animation to reach its end value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void snapsToTheNextStateOnlyPastItsThresholdAndBackOtherwise() {
        CustomBottomSheetView sheet = sheet();
        sheet.setTranslationY(700);
        // A drag of 250 equals 1000 / 4 and is not past it, so the state stays 0 and translation
        // returns to 1000 - 200 = 800.
        sheet.settle(250, 0, 1);
        idle();
        assertEquals(0, sheet.getState());
        assertEquals(800, sheet.getTranslationY(), 0.5f);

        // A drag of 251 passes 250, so the sheet moves to state 1 at 1000 - 500 = 500.
        sheet.settle(251, 0, 1);
        idle();
        assertEquals(1, sheet.getState());
        assertEquals(500, sheet.getTranslationY(), 0.5f);

        // Past the top state the target is clamped to it.
        sheet.settle(1000, 1, 2);
        idle();
        assertEquals(1, sheet.getState());
        assertEquals(500, sheet.getTranslationY(), 0.5f);
    }
}
