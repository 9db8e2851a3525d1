// Stand-in for the BPM runtime's XML helpers (com.lombardisoftware.core).
package com.lombardisoftware.core;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

public class XMLUtilities {
    public static String getXMLAsString(Element element) {
        return new XMLOutputter().outputString(element);
    }
}
