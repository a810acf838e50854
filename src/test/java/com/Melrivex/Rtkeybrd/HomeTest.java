/*
 * Checks the home screen. Each of three buttons must start its own screen. Pressing back raises a
 * dialog: yes finishes the home screen and clears the app's pending ad, while no keeps both.
 */
package com.Melrivex.Rtkeybrd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.marathi.marathikeyboardesy.language.keyboardmart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void homeOpensTranslatorThemesAndSettingsAndBackYesExits() {
        Main2Activity home = Screens.home();
        int[] buttons = {R.id.translator, R.id.themes, R.id.settings};
        Class<?>[] screens = {TranslateMainActivity.class, SplashActivity_04.class, Settings_Act.class};
        // The two arrays pair by index. Reading each started intent takes it off the shadow's
        // queue, so the next round sees only its own click.
        for (int i = 0; i < buttons.length; i++) {
            Screens.click(home, buttons[i]);
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }

        // Before back is pressed, the app holds a pending ad.
        assertNotNull(App.instance.pendingAd);
        home.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the dialog's posted handling before the finishing check.
        Screens.idle();
        assertTrue(home.isFinishing());
        // Choosing to exit drops the pending ad, the same state DictionaryTest sets by hand to
        // open the dictionary without an ad.
        assertNull(App.instance.pendingAd);
    }

    @Test
    public void backThenNoStays() {
        Main2Activity home = Screens.home();
        home.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertFalse(home.isFinishing());
        assertNotNull(App.instance.pendingAd);
    }
}
