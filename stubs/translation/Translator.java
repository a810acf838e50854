/*
 * Stand-in for the online translation service: translates word by word between English and
 * Arabic from glossary.txt beside it, leaving unknown words as they are.
 */
package translation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class Translator {
    // "en:word" and "ar:word" to the word in the other language.
    static final Map<String, String> words = new HashMap<>();

    static {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                Translator.class.getResourceAsStream("glossary.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] pair = line.split("=");
                if (pair.length == 2) {
                    words.put("en:" + pair[0], pair[1]);
                    words.put("ar:" + pair[1], pair[0]);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // from and to are language codes; the glossary has two languages, so a word's other one is to.
    public static String translate(String text, String from, String to) {
        StringBuilder out = new StringBuilder();
        for (String word : text.trim().split("\\s+")) {
            String found = from.equals(to) ? null : words.get(from + ":" + word.toLowerCase(Locale.ROOT));
            out.append(out.length() > 0 ? " " : "").append(found != null ? found : word);
        }
        return out.toString();
    }
}
