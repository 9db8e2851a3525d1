// Stand-in for the BPM runtime's result-set input source (com.lombardisoftware.server.core.saxset).
package com.lombardisoftware.server.core.saxset;

import java.sql.ResultSet;

import org.xml.sax.InputSource;

public class JDBCInputSource extends InputSource {
    private final ResultSet resultSet;

    public JDBCInputSource(ResultSet resultSet) { this.resultSet = resultSet; }

    public ResultSet getResultSet() { return resultSet; }
}
