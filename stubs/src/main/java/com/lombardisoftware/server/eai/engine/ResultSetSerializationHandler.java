// Stand-in for the BPM runtime's result-set-to-XML serializer (com.lombardisoftware.server.eai.engine).
package com.lombardisoftware.server.eai.engine;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Locale;

import org.jdom.Element;

public class ResultSetSerializationHandler {
    public static Element resultSet2XMLString(ResultSet rs) throws SQLException {
        return resultSet2XMLString(rs, null, null);
    }

    public static Element resultSet2XMLString(ResultSet rs, Integer maxRecords, Locale locale) throws SQLException {
        Element resultSet = new Element("resultSet");
        ResultSetMetaData md = rs.getMetaData();
        int count = 0;
        while ((maxRecords == null || count < maxRecords.intValue()) && rs.next()) {
            Element record = new Element("record");
            for (int i = 1; i <= md.getColumnCount(); i++) {
                Element column = new Element("column");
                column.setAttribute("name", md.getColumnLabel(i));
                String v = rs.getString(i);
                if (v != null) column.setText(v);
                record.addContent(column);
            }
            resultSet.addContent(record);
            count++;
        }
        resultSet.setAttribute("recordCount", String.valueOf(count));
        resultSet.setAttribute("columnCount", String.valueOf(md.getColumnCount()));
        return resultSet;
    }
}
