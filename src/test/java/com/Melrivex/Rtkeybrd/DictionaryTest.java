/*
 * Drives the dictionary screen reached from the translator menu. The search helper types a word,
 * presses search and polls until either the meanings panel shows or a toast appears, since the
 * lookup ends off the main thread. The tests cover three cases: a found word reached through the
 * ad that the menu shows first, an unknown word, and the menu opening the dictionary at once when
 * no ad is pending.
 */
package com.Melrivex.Rtkeybrd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.marathi.marathikeyboardesy.language.keyboardmart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {
    static void search(DictionaryActivity screen, String word) throws InterruptedException {
        Screens.type(screen, R.id.searchText, word);
        Screens.click(screen, R.id.search);
        // Either outcome ends the wait, and waitUntil gives up after about 3 seconds, so a lookup
        // that never answers falls through to the assertions.
        Screens.waitUntil(() -> screen.getBinding().meaningsLayout.getVisibility() == View.VISIBLE
                || ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void foundWordShowsWithItsMeaningsAfterTheAdAndIsHeard() throws Exception {
        TranslateMainActivity menu = Screens.open(Screens.home(), R.id.translator);
        Screens.click(menu, R.id.dictionary);
        // The ad is showing: the dictionary opens once it has closed.
        assertNull(shadowOf(menu).getNextStartedActivity());
        // Running the queued main-looper work lets the ad close, after which the menu starts the
        // dictionary with the intent read next.
        Screens.idle();
        Intent opened = shadowOf(menu).getNextStartedActivity();
        DictionaryActivity screen = Robolectric.buildActivity(DictionaryActivity.class, opened).setup().get();

        search(screen, "Book");
        // The word is typed as "Book" but shown as "book".
        assertEquals("book", screen.getBinding().wordTextview.getText().toString());
        assertEquals("a set of written or printed pages bound together", screen.getBinding().meaningTextview.getText().toString());
        // The adapter holds two entries, and the one at index 1 is the second sense.
        assertEquals(2, screen.adapter.getCount());
        assertEquals("to reserve a seat, room or ticket", screen.adapter.getItem(1));
        Screens.click(screen, R.id.hear);
        // The hear button speaks the shown word through the screen's TextToSpeech.
        assertEquals("book", shadowOf(screen.textToSpeech).getLastSpokenText());
    }

    @Test
    public void unknownWordShowsThatNothingWasFound() throws Exception {
        DictionaryActivity screen = Screens.translator(R.id.dictionary);
        search(screen, "moon");
        // The toast and hidden panel checked below must hold after the second search, the one for
        // a word that is not listed.
        search(screen, "qwzx");
        assertEquals("No Word Found", ShadowToast.getTextOfLatestToast());
        // The panel is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, screen.getBinding().meaningsLayout.getVisibility());
    }

    // With the pending ad dropped (the app was exited), the dictionary opens at once.
    @Test
    public void withoutAnAdTheDictionaryOpensAtOnce() throws Exception {
        Main2Activity home = Screens.home();
        // Clearing the pending ad before the menu opens makes the dictionary click start the
        // screen straight away, with no idling needed.
        App.instance.pendingAd = null;
        TranslateMainActivity menu = Screens.open(home, R.id.translator);
        Screens.click(menu, R.id.dictionary);
        assertEquals(DictionaryActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
