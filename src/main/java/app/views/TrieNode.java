package app.views;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * A node of AutoCompleteTrie: its children by next character, in alphabetical order, and the word
 * that ends here, if any.
 */
public final class TrieNode {
    public final TreeMap<Character, TrieNode> children = new TreeMap<>();
    public String word;

    public final void insert(String word) {
        TrieNode node = this;
        for (char c : word.toCharArray()) {
            // Words sharing a prefix share its nodes: "car" and "cat" share the nodes for "c" and
            // "a".
            node = node.children.computeIfAbsent(c, k -> new TrieNode());
        }
        // Inserting a word again only rewrites it; an empty word marks this node itself.
        node.word = word;
    }

    // Every word at or below this node: its own word first, then each child's in order.
    public final List<String> words() {
        List<String> list = new ArrayList<>();
        if (word != null) {
            list.add(word);
        }
        for (TrieNode child : children.values()) {
            list.addAll(child.words());
        }
        return list;
    }
}
