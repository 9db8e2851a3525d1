// Stand-in for the BPM runtime's error-to-XML helper (com.lombardisoftware.server.core).
package com.lombardisoftware.server.core;

import org.jdom.Element;

public class UtilityCore {
    public static void handleException(Exception ex, Element result) {
        Element error = new Element("error");
        error.setText(String.valueOf(ex.getMessage()));
        result.addContent(error);
    }
}
