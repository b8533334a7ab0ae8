/*
 * Adds and removes test rows in table Wek over JDBC. Each method opens its own connection and
 * closes it when done.
 */
package model;

import java.io.FileInputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.Properties;

/**
 * Puts a test's own rows into Wek, with mimNumbers starting "TEST-", and removes them again.
 */
class TestRows {

    /**
     * The settings are read from a path relative to the working directory, and the MySQL URL is
     * built from dbhost and database.
     */
    private static Connection connect() throws Exception {
        Properties prop = new Properties();
        try (InputStream input = new FileInputStream("src/model/database.properties")) {
            prop.load(input);
        }
        return DriverManager.getConnection("jdbc:mysql://" + prop.getProperty("dbhost") + "/" + prop.getProperty("database"),
                prop.getProperty("dbuser"), prop.getProperty("dbpassword"));
    }

    /** Each row is mimNumber, preferredTitle, sympton. */
    static void insert(String[]... rows) throws Exception {
        try (Connection conn = connect();
             PreparedStatement stmt = conn.prepareStatement("insert into Wek (mimNumber, preferredTitle, sympton) values (?, ?, ?)")) {
            // One prepared statement is reused for every row. Each row needs at least three
            // elements, and element i fills JDBC parameter i + 1, because JDBC parameters start at
            // 1.
            for (String[] row : rows) {
                for (int i = 0; i < 3; i++)
                    stmt.setString(i + 1, row[i]);
                stmt.executeUpdate();
            }
        }
    }

    static void removeAll() throws Exception {
        try (Connection conn = connect();
             PreparedStatement stmt = conn.prepareStatement("delete from Wek where mimNumber like ?")) {
            // The pattern matches every mimNumber starting "TEST-", so it also removes rows left
            // behind by a test that failed earlier.
            stmt.setString(1, "TEST-%");
            stmt.executeUpdate();
        }
    }
}
