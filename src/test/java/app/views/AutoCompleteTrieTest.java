/*
 * Checks the suggestions of the autocomplete trie built from the app's raw dictionary. The helper
 * polls until the trie's root has children, because the loader fills the trie off the test thread.
 * The test then checks four things: the common words are among the results, every result has the
 * prefix, the exact word comes first, and an unmatched prefix gives nothing.
 */
package app.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.marathi.marathikeyboardesy.language.keyboardmart.R;

import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AutoCompleteTrieTest {

    // Builds the trie from the app's raw dictionary and waits for its loader to finish.
    static AutoCompleteTrie loaded() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        AutoCompleteTrie trie = new AutoCompleteTrie(context.getResources().openRawResource(R.raw.dict));
        // The loop runs at most 200 rounds of 10 ms, about 2 seconds, and stops once the root has
        // a child. If the loader never finishes, the trie comes back empty, so the assertions
        // below fail instead of hanging. Idling the main looper lets any work the loader posts
        // there run.
        for (int i = 0; i < 200 && trie.root.children.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return trie;
    }

    @Test
    public void suggestsEveryDictionaryWordWithThePrefix() throws InterruptedException {
        AutoCompleteTrie trie = loaded();
        Collection<String> words = trie.suggest("th");
        // Only membership is checked here, so the order of these five words is free.
        assertTrue(words.containsAll(java.util.Arrays.asList("the", "that", "this", "there", "three")));
        for (String word : words) {
            assertTrue(word, word.startsWith("th"));
        }
        // A prefix that is itself a dictionary word puts that word first.
        assertEquals("the", trie.suggest("the").iterator().next());
        // A prefix with no path in the trie must give an empty collection, not null, or isEmpty
        // would throw.
        assertTrue(trie.suggest("qzx").isEmpty());
    }
}
