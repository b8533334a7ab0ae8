/*
 * Loads a MySQL symptom table into memory once and answers text searches against it. The
 * constructor reads connection settings from a properties file, then connects and reads every row
 * of the Wek table into resultmap. The connection is closed again, so each instance holds a
 * snapshot taken when it was built. getmatch works only on that in-memory map.
 */
package model;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

public class Mysql {
    private String dbHost;
    private String dbName;
    private String dbUserName;
    private String dbPassword;
    private String statement;
    /**
     * Key is the two-element list [mimNumber, preferredTitle] and value is that row's symptom
     * text; rows with the same two key fields collapse into one entry, and the later row wins.
     */
    private HashMap<List<String>, String> resultmap = new HashMap<List<String>, String>();
    private String synonym;
    private Connection conn;
    private Statement stmt;

    private Properties prop = new Properties();


    public HashMap<List<String>, String> getResultmap() {
        return resultmap;
    }

    public void setDatabase() throws FileNotFoundException, IOException {


        InputStream input = new FileInputStream("src/model/database.properties");
        prop.load(input);
        input.close();

        dbHost = prop.getProperty("dbhost");
        dbName = prop.getProperty("database");
        dbUserName = prop.getProperty("dbuser");
        dbPassword = prop.getProperty("dbpassword");


    }

    public void settable() throws Exception {

        try {


            conn = getConnection();
            stmt = conn.createStatement();
            List<String> rowValues = new ArrayList<String>();


            try {
                ResultSet result = stmt.executeQuery("select mimNumber, preferredTitle, sympton from Wek");
                while (result.next()) {

                    rowValues.add(result.getString("mimNumber"));
                    rowValues.add(result.getString("preferredTitle"));
                    rowValues.add(result.getString("sympton"));

                }
                // rowValues holds the columns flat, three per row, so each i starts a row: rows
                // (100, A, fever) and (200, B, cough) give keys [100, A] and [200, B] at i = 0 and
                // 3. The keys are subList views of rowValues, which is not changed afterwards.
                for (int i = 0; i < rowValues.size(); i += 3)
                    resultmap.put(rowValues.subList(i, i+2), rowValues.get(i+2));

            } catch (SQLException e) {
                throw e;

            }

        }

        catch (SQLException e) {
            // A failed connection or select is passed on, so no search runs on an empty map.
            throw e;
        } finally {
            if (stmt != null) {
                stmt.close();
            }
            if (conn != null) {
                conn.close();
            }
        }

    }


    /**
     * Uses the fields set by setDatabase, so it only works after that call.
     */
    private Connection getConnection() throws Exception {
        Class.forName("org.gjt.mm.mysql.Driver");
        String connectionString = "jdbc:mysql://" + dbHost + "/" + dbName + "?user=" + dbUserName + "&password=" + dbPassword + "&useUnicode=true&characterEncoding=UTF-8";
        return DriverManager.getConnection(connectionString);
    }

    public HashMap<List<String>, String> getmatch(String symptom) {


        HashMap<List<String>, String> matchmap = new HashMap<List<String>, String>();

        for (List<String> trait : resultmap.keySet()){
            // The test is a case-insensitive substring match, so the query fever also hits a row
            // whose text is High Fever. Each hit maps the row key to the query word, so callers
            // can tell which word matched.
            if(resultmap.get(trait).toLowerCase().contains(symptom.toLowerCase()))
                matchmap.put(trait, symptom);
        }
        return matchmap;
    }



    public Mysql() throws Exception{


        setDatabase();
        settable();



    }


}
