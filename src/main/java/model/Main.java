package model;

import java.util.List;
import java.util.Map;

/**
 * Runs one search: the arguments, joined with spaces, are the query. Prints a line per row found,
 * mimNumber, preferredTitle and the matched phrase, then the progress and the filtered-out count.
 */
public class Main {

    /**
     * With no arguments the query is the empty string.
     */
    public static void main(String[] args) throws Exception {
        Findtrait findtrait = new Findtrait();
        findtrait.setDiseases(String.join(" ", args));
        // Each key holds mimNumber then preferredTitle, and its value is the phrase that matched.
        for (Map.Entry<List<String>, String> row : findtrait.getFinalres().entrySet())
            System.out.println(row.getKey().get(0) + "\t" + row.getKey().get(1) + "\t" + row.getValue());
        System.out.println(findtrait.getProgress() + "\t" + findtrait.getFilterout());
    }
}
