package model;

import java.util.HashMap;
import java.util.List;

/**
 * Splits a query into its comma-separated terms and labels each: 0.0 for a wanted term, 1.0 for a
 * negated one such as "no fever".
 */
public class Model {
    private static final List<String> NEGATIONS = List.of("no", "not", "without");
    private HashMap<String, Double> hashmapOmim = new HashMap<String, Double>();

    public void setSym(String query) {
        for (String term : query.split(",")) {
            // Trimming puts the negation word first, so " no fever" after a comma is still
            // negated.
            term = term.trim();
            if (term.isEmpty())
                continue;
            String[] words = term.split(" ");
            // A lone "no" is a wanted term, because negation needs a word after it.
            boolean negated = words.length > 1 && NEGATIONS.contains(words[0].toLowerCase());
            hashmapOmim.put(term, negated ? 1.0 : 0.0);
        }
    }

    public HashMap<String, Double> getHashmapOmim() {
        return hashmapOmim;
    }
}
