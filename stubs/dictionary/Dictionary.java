/*
 * Stand-in for the online dictionary: looks a word up in words.txt beside it, a line each
 * "word|meaning;meaning"; an unknown word finds nothing.
 */
package dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import entries.DictionaryEntry;

public final class Dictionary {
    public static List<DictionaryEntry> lookup(String word) {
        List<DictionaryEntry> found = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                Dictionary.class.getResourceAsStream("words.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] parts = line.split("\\|");
                if (parts.length == 2 && parts[0].equalsIgnoreCase(word.trim())) {
                    found.add(new DictionaryEntry(parts[0], Arrays.asList(parts[1].split(";"))));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }
}
