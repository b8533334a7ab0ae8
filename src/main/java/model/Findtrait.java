package model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Searches a trait table with every word combination and synonym of each query term, keeping rows
 * hit by positive terms and dropping rows hit by negative ones.
 */
public class Findtrait {
    private int progress = 0;
    private int filterout = 0;
    private boolean correctclass;
    private int count = 0;
    private int cutoffTime=60000;
    private HashMap<List<String>, String> allres = new HashMap<List<String>, String>();
  private HashMap<List<String>, String> outres = new HashMap<List<String>, String>();
   private HashMap<List<String>, String> finalres = new HashMap<List<String>, String>();
   private List<String> negate = new ArrayList<>();

   /**
    *
    * @return an integer which indicates the progress of the process of querying with all possible permutations of target query.
    */
    public int getProgress() {
        return progress;
    }
     /**
         *this method returns the number of all diseases which found with query word which is indicated as labeled as negative class.
         *@return an integer which indicates amount associated diseases which found as negative class.
         */
    public int getFilterout() {
        return filterout;
    }

    /**
     * it includes the implementation of all layers.
     * @param symptom the trait query (e.g. symptoms) to search the database with
     * @throws Exception
     */
    public void setDiseases(String symptom) throws Exception {
        long startTime = System.currentTimeMillis();

        // Model decides from the query which terms are positive (value 0) and which are not.
        Model model1 = new Model();
        model1.setSym(symptom);

        // The constructor loads the whole table into memory, so every getmatch below is an
        // in-memory scan.
        Mysql databaseconn = new Mysql();
           { Iterator<String> it = model1.getHashmapOmim().keySet().iterator();
            while (it.hasNext()) {
                String item = it.next();
                // A value of exactly 0 marks a term of the wanted class; its matches are kept
                // without any negative check.
                if (model1.getHashmapOmim().get(item) == 0)

                {
                    Permutation permutation = new Permutation(item);
                    List<String> result = permutation.getSynonymslist();

                    for (String word : result) {
                    // Words are only queried while the elapsed time is under cutoffTime; later
                    // words are skipped without stopping the loop.
                    if (System.currentTimeMillis() < startTime + cutoffTime )

                      if(!databaseconn.getmatch(word).isEmpty())
                      {
                       progress+=databaseconn.getmatch(word).size();

                      allres.putAll(databaseconn.getmatch(word));
                       finalres.putAll(databaseconn.getmatch(word));
                         }
                    }
                } else {
                    {
                        // Stays true only if no combination or synonym of this term matched, so
                        // only then is the term treated as a negation.
                        correctclass = true;
                        Permutation permutation = new Permutation(item);
                         for (String word : permutation.getSynonymslist()) {

                            if (System.currentTimeMillis() < startTime + cutoffTime )
                            if(!databaseconn.getmatch(word).isEmpty())
                            {
                                 progress+=databaseconn.getmatch(word).size();
                                 
                                 allres.putAll(databaseconn.getmatch(word));
                                 finalres.putAll(databaseconn.getmatch(word));
                                correctclass = false;
                            }

                         }

                        if (correctclass) {
                            // Splits off the first word; words.get(1) needs at least one space
                            // in the key, else an IndexOutOfBoundsException. For "no fever" the
                            // lookup uses "fever".
                            List<String> words = new ArrayList<String>(Arrays.asList(item.split(" ", 2)));
                            String negatedTerm = words.get(1);

                            outres.putAll(databaseconn.getmatch(negatedTerm));
                            filterout+=databaseconn.getmatch(negatedTerm).size();
                        }
                    }
                }

            }
        }

        // Removal runs after every term is processed, so a row hit by any negated term is dropped
        // even if a positive term also hit it.
        for (List<String> key: allres.keySet()) {
            if(outres.containsKey(key))
                   finalres.remove(key);
        }
    }

    /**
     * Milliseconds; must be set before setDiseases to take effect.
     */
    public void setCutoffTime(int cutoffTime) {
        this.cutoffTime = cutoffTime;
    }

    /**
     * Returns the live map, so callers see and can change the stored results.
     */
    public HashMap<List<String>, String> getFinalres() {
        return finalres;
    }
    public Findtrait() throws Exception {
    }

   
}
