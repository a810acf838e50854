/*
 * Builds a character trie of words from an input stream on a background task and answers prefix
 * lookups against it. The constructor installs an empty root at once and starts loading; when
 * loading ends, onPostExecute swaps in the filled trie, so suggest works on the empty placeholder
 * until then.
 */
package app.views;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

import builders.StringBuilders;
import strings.Strings;

public final class AutoCompleteTrie {
    public static AutoCompleteTrie instance;
    /**
     * Set to the empty placeholder in the constructor and replaced on the main thread when loading
     * completes. Within this class it holds either the placeholder or the finished trie, never one
     * still being filled.
     */
    public TrieNode root;

    // Reads one word per line into a new trie in the background, then replaces the root with it.
    public final class TrieLoaderTask extends AsyncTask {
        @Override
        public final Object doInBackground(Object[] params) {
            InputStream[] streams = (InputStream[]) params;
            // Input is read as UTF-8, one word per line, each trimmed before insertion; the reader
            // and its stream are closed when loading ends.
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(streams[0], StandardCharsets.UTF_8))) {
                TrieNode trie = new TrieNode();
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        // End of stream: the built trie becomes the task result passed to
                        // onPostExecute.
                        return trie;
                    }
                    trie.insert(line.trim());
                }
            } catch (Exception e) {
                // Any failure while reading is logged at debug level with the full stack trace. An
                // empty trie is returned so the root is still replaced by a usable node, and words
                // read before the failure are dropped.
                String tag = Strings.concat("pakplagetypelog_", TrieLoaderTask.class.getName());
                StringBuilder message = StringBuilders.of("Cannot load auto-complete trie for English", ": ");
                StringWriter stringWriter = new StringWriter();
                e.printStackTrace(new PrintWriter(stringWriter, true));
                message.append(stringWriter.getBuffer().toString());
                Log.d(tag, message.toString());
                return new TrieNode();
            }
        }

        @Override
        public final void onPostExecute(Object result) {
            AutoCompleteTrie.this.root = (TrieNode) result;
        }
    }

    public AutoCompleteTrie(InputStream inputStream) {
        this.root = new TrieNode();
        // The stream is the task's only parameter, read back as streams[0] in doInBackground.
        new TrieLoaderTask().execute(new InputStream[]{inputStream});
    }

    /**
     * Walks one child per prefix character from the root, and a missing child ends the walk with
     * an empty list. For prefix "ca" the walk goes root to 'c' to 'a' and returns words() of that
     * node. An empty prefix returns words() of the root itself.
     */
    public final Collection<String> suggest(String prefix) {
        TrieNode node = this.root;
        Objects.requireNonNull(node);
        for (char c : prefix.toCharArray()) {
            if (!node.children.containsKey(c)) {
                return Collections.emptyList();
            }
            node = node.children.get(c);
        }
        return node.words();
    }
}
