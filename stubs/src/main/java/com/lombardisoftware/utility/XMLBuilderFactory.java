// Stand-in for the BPM runtime's JDOM builder factory (com.lombardisoftware.utility).
package com.lombardisoftware.utility;

import org.jdom.input.SAXBuilder;

public class XMLBuilderFactory {
    public static SAXBuilder getSAXBuilder() {
        return new SAXBuilder();
    }
}
