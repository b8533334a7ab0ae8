/*
 * Checks how SynonymsRetriever maps synonyms to their words, how it sorts terms by their number of
 * spaces, and how it reads and writes the disk cache.
 */
package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import org.junit.Before;
import org.junit.Test;

public class SynonymsRetrieverTest {
    private static final String CACHED_TERM = "cachetest term";

    /**
     * Emptying the cache here means each test starts with no cached entries.
     */
    @Before
    public void startThesaurus() throws Exception {
        TestThesaurus.start();
    }

    @Test
    public void mapsEachSynonymToTheWordItStandsFor() throws Exception {
        assertEquals("fever", new SynonymsRetriever("fever").getSynomap().get("pyrexia"));
    }

    @Test
    public void onlyTermsWithMoreThanTwoSpacesGoToBacksynomap() throws Exception {
        // With two spaces, each word goes through synomap; "chest" maps to itself there.
        SynonymsRetriever threeWords = new SynonymsRetriever("pain in chest");
        assertTrue(threeWords.getBacksynomap().isEmpty());
        assertEquals("chest", threeWords.getSynomap().get("chest"));

        // With three spaces, the whole term maps to itself in backsynomap, and synomap stays
        // empty.
        SynonymsRetriever fourWords = new SynonymsRetriever("pain in the chest");
        assertEquals("pain in the chest", fourWords.getBacksynomap().get("pain in the chest"));
        assertTrue(fourWords.getSynomap().isEmpty());
    }

    @Test
    public void aLookedUpTermIsCachedWithItsWordSynonyms() throws Exception {
        HashMap<String, String> synomap = new SynonymsRetriever("head pain").getSynomap();

        assertEquals("head", synomap.get("caput"));
        // The key is the whole term, and the cached map equals the returned one.
        assertEquals(synomap, new SimpleCacheManager().get("head pain"));
    }

    @Test
    public void aCachedTermIsAnsweredFromTheCacheAlone() throws Exception {
        HashMap<String, String> cached = new HashMap<String, String>();
        cached.put("pyrexia", "cachetest");
        // The thesaurus would not give "cachetest" as the word behind "pyrexia". Getting this map
        // back therefore shows that the answer came from the cache alone.
        new SimpleCacheManager().put(CACHED_TERM, cached);

        assertEquals(cached, new SynonymsRetriever(CACHED_TERM).getSynomap());
    }
}
