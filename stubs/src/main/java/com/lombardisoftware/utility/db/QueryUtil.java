// Stand-in for the BPM runtime's database helper (com.lombardisoftware.utility.db).
package com.lombardisoftware.utility.db;

import java.io.InputStream;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class QueryUtil {
    /** The runtime's own database product; set with -Dalrano.database.type (default derby). */
    public static DatabaseType getDatabaseType() {
        return new DatabaseType(System.getProperty("alrano.database.type", "derby"));
    }

    public static void setBinaryStream(int index, PreparedStatement statement, InputStream in, int length) throws SQLException {
        statement.setBinaryStream(index, in, length);
    }

    public static class DatabaseType {
        private final String name;

        public DatabaseType(String name) { this.name = name; }

        public boolean isDB2() { return name.toLowerCase().startsWith("db2"); }
    }
}
