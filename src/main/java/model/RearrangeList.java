package model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Puts the words of a combination in the order of the original words they stand for.
 */
public class RearrangeList {
    private final HashMap<String, String> synomap;
    private final List<String> myList;

    public RearrangeList(HashMap<String, String> synomap, List<String> myList) {
        this.synomap = synomap;
        this.myList = myList;
    }

    /**
     * Position i holds the word that stands for the i-th original word, or null when none does.
     */
    public List<String> Rearrange(List<String> combination) {
        List<String> arranged = new ArrayList<String>();
        for (String original : myList) {
            String found = null;
            for (String word : combination) {
                // When several words stand for the same original, the last one in the combination
                // wins.
                if (original.equals(synomap.get(word)))
                    found = word;
            }
            // Null is kept, so the result always has the size of myList and positions stay
            // aligned.
            arranged.add(found);
        }
        return arranged;
    }
}
