package entries;

import java.util.List;

// A word found in the dictionary, with its main meaning (the first) and all its meanings.
public final class DictionaryEntry {
    public final String word;
    public final String meaning;
    public final List<String> meanings;

    public DictionaryEntry(String word, List<String> meanings) {
        this.word = word;
        // meanings must hold at least one item; an empty list throws here.
        this.meaning = meanings.get(0);
        this.meanings = meanings;
    }
}
