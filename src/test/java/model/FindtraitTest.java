/*
 * Tests the whole search through Findtrait against three rows of its own. Before each test the
 * thesaurus server is started and the cache folder is emptied, so synonyms come from the server;
 * after each test the rows are deleted. The tests cover a match found only through a synonym, a
 * negated term that removes the rows it hits, and the cutoff time.
 */
package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FindtraitTest {
    private static final List<String> CEPHALALGIA = Arrays.asList("TEST-1", "Test cephalalgia");
    private static final List<String> HEADACHE_FEVER = Arrays.asList("TEST-2", "Test headache with fever");
    private static final List<String> COUGH = Arrays.asList("TEST-3", "Test cough");

    @Before
    public void insertRows() throws Exception {
        // Must run before any search: it empties the cache folder each time, so lookups reach the
        // server.
        TestThesaurus.start();
        TestRows.insert(new String[] {"TEST-1", "Test cephalalgia", "Recurrent Cephalalgia"},
                new String[] {"TEST-2", "Test headache with fever", "Headache and high fever"},
                new String[] {"TEST-3", "Test cough", "Dry cough"});
    }

    @After
    public void removeRows() throws Exception {
        TestRows.removeAll();
    }

    private static Findtrait search(String query) throws Exception {
        Findtrait findtrait = new Findtrait();
        findtrait.setDiseases(query);
        return findtrait;
    }

    @Test
    public void aTermFindsRowsThroughItsSynonyms() throws Exception {
        // The word "headache" is not in the sympton of row TEST-1, which reads "Recurrent
        // Cephalalgia". That row is found through the synonym, and its value is the matched phrase
        // in lower case.
        HashMap<List<String>, String> found = search("headache").getFinalres();

        assertEquals("cephalalgia", found.get(CEPHALALGIA));
        assertFalse(found.containsKey(COUGH));
    }

    @Test
    public void aNegatedTermDropsTheRowsItHits() throws Exception {
        // Model labels "no fever" 1.0, so row TEST-2, which holds both headache and fever, must be
        // dropped and counted in filterout.
        Findtrait findtrait = search("headache, no fever");

        assertTrue(findtrait.getFinalres().containsKey(CEPHALALGIA));
        assertFalse(findtrait.getFinalres().containsKey(HEADACHE_FEVER));
        assertTrue(findtrait.getFilterout() >= 1);
    }

    @Test
    public void nothingIsSearchedAfterTheCutoffTime() throws Exception {
        Findtrait findtrait = new Findtrait();
        // A cutoff of 0, set before setDiseases, leaves no time to search, so the result stays
        // empty.
        findtrait.setCutoffTime(0);
        findtrait.setDiseases("headache");

        assertTrue(findtrait.getFinalres().isEmpty());
    }
}
