// Stand-in for the BPM runtime's result-set SAX reader (com.lombardisoftware.server.core.saxset):
// <resultSet><record><column name="...">value</column>...</record>...</resultSet>.
package com.lombardisoftware.server.core.saxset;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.XMLFilterImpl;

public class JDBCXMLReader extends XMLFilterImpl {
    public void parse(InputSource input) throws IOException, SAXException {
        ResultSet rs = ((JDBCInputSource) input).getResultSet();
        ContentHandler h = getContentHandler();
        AttributesImpl none = new AttributesImpl();
        try {
            ResultSetMetaData md = rs.getMetaData();
            h.startDocument();
            h.startElement("", "resultSet", "resultSet", none);
            while (rs.next()) {
                h.startElement("", "record", "record", none);
                for (int i = 1; i <= md.getColumnCount(); i++) {
                    AttributesImpl a = new AttributesImpl();
                    a.addAttribute("", "name", "name", "CDATA", md.getColumnLabel(i));
                    h.startElement("", "column", "column", a);
                    String v = rs.getString(i);
                    if (v != null) h.characters(v.toCharArray(), 0, v.length());
                    h.endElement("", "column", "column");
                }
                h.endElement("", "record", "record");
            }
            h.endElement("", "resultSet", "resultSet");
            h.endDocument();
        } catch (SQLException e) {
            throw new SAXException(e);
        }
    }
}
