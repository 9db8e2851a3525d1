// Stand-in for the portal's state logging Helper: toString of a DebugParser from its dump.
package com.ibm.wps.state.logging;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class Helper {

    /** Gives "className{name=value, ...}" from the values the object dumps. */
    public static String toString(String className, DebugParser parser) {
        final StringBuilder text = new StringBuilder(className).append('{');
        XMLReader reader = parser.getDumpReader(null);
        reader.setContentHandler(new DefaultHandler() {
            private int depth;
            private boolean first = true;

            public void startElement(String uri, String localName, String qName, org.xml.sax.Attributes atts) {
                if (depth++ == 1) {
                    text.append(first ? "" : ", ").append(qName).append('=');
                    first = false;
                }
            }

            public void endElement(String uri, String localName, String qName) {
                depth--;
            }

            public void characters(char[] ch, int start, int length) {
                text.append(ch, start, length);
            }
        });
        try {
            reader.parse(new InputSource());
        } catch (Exception e) {
            text.append(e);
        }
        return text.append('}').toString();
    }
}
