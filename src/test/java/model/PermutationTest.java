/*
 * Checks that Permutation builds phrases from a term's synonyms while keeping the order of the
 * term's words.
 */
package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

public class PermutationTest {

    @Before
    public void startThesaurus() throws Exception {
        TestThesaurus.start();
    }

    @Test
    public void phrasesKeepTheOrderOfTheTermsWords() throws Exception {
        List<String> phrases = new Permutation("head pain").getSynonymslist();
        HashMap<String, String> synomap = new SynonymsRetriever("head pain").getSynomap();

        assertTrue(phrases.contains("caput hurting"));
        for (String phrase : phrases) {
            // A missing word joined into a phrase would appear as the text "null".
            assertFalse(phrase, phrase.contains("null"));
            boolean headThenPain = false;
            // Every space is tried as a split point. A phrase passes if some split has a synonym
            // of "head" before it and one of "pain" after it, so synonyms of several words still
            // pass.
            for (int space = phrase.indexOf(' '); space > 0; space = phrase.indexOf(' ', space + 1))
                headThenPain |= "head".equals(synomap.get(phrase.substring(0, space)))
                        && "pain".equals(synomap.get(phrase.substring(space + 1)));
            assertTrue(phrase, headThenPain);
        }
    }

    @Test
    public void aFourWordTermIsSearchedAsItIs() throws Exception {
        // A term with three spaces is not permuted; it comes back as the only phrase.
        assertEquals(Arrays.asList("pain in the chest"), new Permutation("pain in the chest").getSynonymslist());
    }
}
