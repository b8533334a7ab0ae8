package model;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the search phrases for one term: the term itself if long, otherwise combinations of its
 * words and their synonyms, each reordered by RearrangeList.
 */
public class Permutation {
    public List<String> synonymslist = new ArrayList<String>();
    private SynonymsRetriever sym;
    private String arr[];
    private int n;
    private  List<String> test = new ArrayList<>();
    private  List<String> shuffle=new ArrayList<>();
    private int count = 0;
    private RearrangeList Rearrange;
    private int r;

    public void combinationUtil(String data[], String arr[], int start,
                                int end, int index, int r, SynonymsRetriever sym, List test, int count, RearrangeList Rearrange) throws IOException,
            MalformedURLException, ClassNotFoundException {
        // Current combination is complete, collect its rearranged form
        if (index == r) {
            test.clear();
            for (int j = 0; j < r; j++) {
                test.add(data[j]);
                // Caps the list at about 5000 phrases to bound the number of table scans in
                // Findtrait.
                if (synonymslist.size() <= 5000) {

                    // Brackets and commas of the list's text form are stripped to get a
                    // space-separated phrase; phrases with "null" in them are skipped, as are
                    // duplicates.
                    if ((!synonymslist.contains((Rearrange.Rearrange(test)).toString().replace(",","").replace("[","").replace("]",""))) && (!(Rearrange.Rearrange(test).toString().replace(",","").replace("[","").replace("]","").contains("null"))))
                        synonymslist.add((Rearrange.Rearrange(test)).toString().replace(",","").replace("[","").replace("]",""));

                } else
                    break;


            }

            return;
        }

        // replace index with all possible elements. The condition
        // "end-i+1 >= r-index" makes sure that including one element
        // at index will make a combination with remaining elements
        // at remaining positions
        for (int i = start; i <= end && end - i + 1 >= r - index; i++) {
            data[index] = arr[i];
            combinationUtil(data, arr, i + 1, end, index + 1, r, sym, test, count, Rearrange);
        }
    }

    // The main function that collects all combinations of size r
// in arr[] of size n. This function mainly uses combinationUtil()
    public void printCombination(String arr[], int n, int r, SynonymsRetriever sym, List test, int count, RearrangeList Rearrange) throws IOException,
            MalformedURLException, ClassNotFoundException {
        // A temporary array to store all combination one by one
        String data[] = new String[r];

        // Collect all combinations using temporary array 'data[]'
        combinationUtil(data, arr, 0, n - 1, 0, r, sym, test, count, Rearrange);
    }


    public List<String> getSynonymslist() {
        return synonymslist;
    }

    /**
     * Adds the long term itself, which SynonymsRetriever puts in backsynomap when it has more
     * spaces than the limit.
     */
    public void setlongvalues() throws IOException,
            MalformedURLException, ClassNotFoundException {

        sym.getSynonymmap();
        for (String word : sym.getBacksynomap().keySet()) {
        synonymslist.add(word);}


    }
    
   /**
    * Takes effect only on a later getSynonymmap call, since the constructor already ran it.
    */
   public void setSynonymsAmount(int words){
       sym.setSearchSynonyms(words);
    }

    public Permutation(String symptom) throws IOException,
            MalformedURLException, ClassNotFoundException {


        sym = new SynonymsRetriever(symptom);
        arr = sym.getSynomap().keySet().toArray(new String[sym.getSynomap().keySet().size()]);

        n = arr.length;
        Rearrange = new RearrangeList(sym.getSynomap(), sym.getMyList());
        // r is the word count of the term, so combinations are as long as the original phrase.
        r = sym.getMyList().size();
        setlongvalues();


        printCombination(arr, n, r, sym, test, count, Rearrange);
    }
}
