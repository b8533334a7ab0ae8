-- The database, table and user that src/model/database.properties names. Run as root:
--   mariadb < src/model/schema.sql
CREATE DATABASE IF NOT EXISTS traits;

-- No key: Mysql keeps the later row of a repeated (mimNumber, preferredTitle).
CREATE TABLE IF NOT EXISTS traits.Wek (
    mimNumber VARCHAR(32),
    preferredTitle VARCHAR(255),
    sympton TEXT
);

-- The JDBC driver connects over TCP; where the server skips name resolution, that connection
-- comes from 127.0.0.1 rather than localhost, so the user exists for both.
CREATE USER IF NOT EXISTS 'traits'@'localhost' IDENTIFIED BY 'traits';
CREATE USER IF NOT EXISTS 'traits'@'127.0.0.1' IDENTIFIED BY 'traits';
GRANT ALL PRIVILEGES ON traits.* TO 'traits'@'localhost';
GRANT ALL PRIVILEGES ON traits.* TO 'traits'@'127.0.0.1';
