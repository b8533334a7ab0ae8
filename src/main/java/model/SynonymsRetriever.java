/*
 * Builds, for a symptom phrase, a map from candidate replacement words to the word or phrase each
 * one stands in for. The constructor splits the phrase into words and runs the lookup at once.
 * Short phrases are first looked up in a cache keyed by the phrase. If that cache lookup throws
 * FileNotFoundException, a thesaurus web service is queried for the whole phrase and then for each
 * word, and the collected map is cached. Phrases with too many spaces skip the lookup and are
 * passed through unchanged in backsynomap and myList.
 */
package model;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SynonymsRetriever {
    private final String symptom;
    private final List<String> myList;
    private HashMap<String, String> synomap = new HashMap<String, String>();
    private HashMap<String, String> backsynomap = new HashMap<String, String>();
    private final SimpleCacheManager cache = new SimpleCacheManager();

    /**
     * Largest number of spaces a phrase may contain and still get a synonym lookup.
     */
    private int SearchSynonyms=2;


    public void getSynonymmap() throws MalformedURLException, IOException, ClassNotFoundException {

        // Counts spaces by removing them. high fever has 1 space and is looked up; pain in lower
        // back has 3, which is above the default 2, so it is passed through whole.
        int count = symptom.length() - symptom.replace(" ", "").length();
        if (count > SearchSynonyms) {

            backsynomap.put(symptom, symptom);
            myList.add(symptom);
        } else {
            try {
                synomap.putAll((HashMap<String, String>) cache.get(symptom));
            } catch (java.io.FileNotFoundException e) {

                URLConnection connection1 = new URL(
                        "http://words.bighugelabs.com/api/2/YOUR_API_KEY/"
                                + symptom.trim().replace(" ", "%20") + "/").openConnection();


                try {
		
                    BufferedReader in2 = new BufferedReader(
                            new InputStreamReader(connection1.getInputStream()));


                    synomap.put(symptom, symptom.trim());
                    String inputLine2;
                    while ((inputLine2 = in2.readLine()) != null) {
                        if (inputLine2.contains("syn")) {
                            // Keeps the text after the marker plus one separator character: for
                            // noun|syn|pyrexia, indexOf gives 5, so the substring starts at 9 and
                            // yields pyrexia.
                            String synonym = inputLine2.substring(inputLine2.indexOf("syn") + 4, inputLine2.length());
                            // Phrase-level synonyms point back to the whole phrase. Word-level
                            // results, which are read later, overwrite any equal key.
                            synomap.put(synonym, symptom);

                            // Stops a line that holds both syn and sim from also going through the
                            // sim branch.
                            continue;
                        }
                        if (inputLine2.contains("sim")) {
                                                      
                            String synonym = inputLine2.substring(inputLine2.indexOf("sim") + 4, inputLine2.length());
                            synomap.put(synonym, symptom);

                        }
                    }

                    in2.close();


                } catch (java.io.FileNotFoundException e1) {

                } catch (IOException el) {
                    System.out.println("input error");
                }
                for (String word : myList) {
                    URLConnection connection = new URL(
                            "http://words.bighugelabs.com/api/2/YOUR_API_KEY/"
                                    + word.trim() + "/").openConnection();

                    // Runs on every pass, so each word maps to itself again before the next word's
                    // results are read.
                    for (String x : myList) {
                        synomap.put(x, x);
                    }


                    try {
                        BufferedReader in = new BufferedReader(
                                new InputStreamReader(connection.getInputStream()));
                        String inputLine;

                        while ((inputLine = in.readLine()) != null) {
                            if (inputLine.contains("syn")) {
                                String synonym = inputLine.substring(inputLine.indexOf("syn") + 4, inputLine.length());
                                synomap.put(synonym, word);

                                continue;
                            }
                            if (inputLine.contains("sim")) {
                                String synonym = inputLine.substring(inputLine.indexOf("sim") + 4, inputLine.length());
                                synomap.put(synonym, word);

                            }
                        }

                        in.close();


                    } catch (java.io.FileNotFoundException e1) {

                    }

                }

                // The whole map, word synonyms included, is cached, as a cache hit skips the
                // lookups above.
                if (!cache.contains(symptom)) {
                    cache.put(symptom, synomap);
                    cache.get(symptom);

                } else {
                    cache.get(symptom);
                }
            }
        }

    }
    public void setSearchSynonyms(int SearchSynonyms) {
        this.SearchSynonyms = SearchSynonyms;
    }


    public String getSymptom() {
        return symptom;
    }

    public List<String> getMyList() {
        return myList;
    }

    public HashMap<String, String> getSynomap() {
        return synomap;
    }

    /**
     * Returns a LinkedHashMap ordered by ascending value. Collections.sort is stable, so entries
     * with equal values keep the input map's iteration order.
     */
    public static <K, V extends Comparable<? super V>> Map<K, V>
    sortByValue(Map<K, V> synomap) {
        List<Map.Entry<K, V>> list =
                new LinkedList<Map.Entry<K, V>>(synomap.entrySet());
        Collections.sort(list, new Comparator<Map.Entry<K, V>>() {
            public int compare(Map.Entry<K, V> o1, Map.Entry<K, V> o2) {
                return (o1.getValue()).compareTo(o2.getValue());
            }
        });

        Map<K, V> result = new LinkedHashMap<K, V>();
        for (Map.Entry<K, V> entry : list) {
            result.put(entry.getKey(), entry.getValue());
        }
        return result;
    }

    /**
     * Only filled when the phrase skips the lookup; otherwise it stays empty.
     */
    public HashMap<String, String> getBacksynomap() {

        return backsynomap;
    }


    public SynonymsRetriever(String Symptom) throws IOException,
            MalformedURLException, ClassNotFoundException {

        symptom = Symptom;

        // Splitting on single spaces means that two adjacent spaces produce an empty word in
        // myList.
        myList = new ArrayList<String>(Arrays.asList(symptom.split(" ")));

        getSynonymmap();

    }



}
