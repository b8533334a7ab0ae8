/*
 * Checks how Model splits and labels a query.
 */
package model;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import org.junit.Test;

public class ModelTest {

    @Test
    public void labelsWantedAndNegatedTermsAndDropsEmptyPieces() {
        Model model = new Model();
        // This checks trimming, a negation word in any case, a skipped empty piece, and a lone
        // "no", which stays wanted because it has one word.
        model.setSym(" headache, No fever, , no");

        HashMap<String, Double> expected = new HashMap<String, Double>();
        expected.put("headache", 0.0);
        expected.put("No fever", 1.0);
        expected.put("no", 0.0);
        assertEquals(expected, model.getHashmapOmim());
    }
}
