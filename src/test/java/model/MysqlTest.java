/*
 * Checks Mysql.getmatch directly against rows that each test inserts and then deletes.
 */
package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import org.junit.After;
import org.junit.Test;

public class MysqlTest {

    @After
    public void removeRows() throws Exception {
        TestRows.removeAll();
    }

    @Test
    public void getmatchFindsCaseInsensitiveSubstringsByRowKey() throws Exception {
        TestRows.insert(new String[] {"TEST-1", "Test migraine", "Headache and nausea"},
                new String[] {"TEST-2", "Test cough", "Dry cough"});

        // Upper-case "ACHE" still hits "Headache", and the value is the query as given. Rows are
        // keyed by mimNumber and preferredTitle.
        HashMap<List<String>, String> match = new Mysql().getmatch("ACHE");

        assertEquals("ACHE", match.get(Arrays.asList("TEST-1", "Test migraine")));
        assertFalse(match.containsKey(Arrays.asList("TEST-2", "Test cough")));
    }
}
