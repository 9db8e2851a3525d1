// Stand-in for the portal's state logging DebugParser: an object that can dump its state as SAX events.
package com.ibm.wps.state.logging;

import java.util.Map;

import org.xml.sax.XMLReader;

public interface DebugParser {

    XMLReader getDumpReader(Map params);
}
