// Stand-in for the portal's state logging DebugParserBase: parse() reports the values dump() gives, one element each.
package com.ibm.wps.state.logging;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.XMLFilterImpl;

public abstract class DebugParserBase extends XMLFilterImpl {

    private static final AttributesImpl NO_ATTRIBUTES = new AttributesImpl();

    private final Object object;
    private final Map params;

    public DebugParserBase(Object object, Map params) {
        this.object = object;
        this.params = params;
    }

    public abstract void dump(Object arg) throws SAXException, IOException;

    public void parse(InputSource input) throws SAXException, IOException {
        getContentHandler().startDocument();
        getContentHandler().startElement("", "object", "object", NO_ATTRIBUTES);
        dump(object);
        getContentHandler().endElement("", "object", "object");
        getContentHandler().endDocument();
    }

    protected void dumpString(String name, String value) throws SAXException {
        getContentHandler().startElement("", name, name, NO_ATTRIBUTES);
        if (value != null) {
            getContentHandler().characters(value.toCharArray(), 0, value.length());
        }
        getContentHandler().endElement("", name, name);
    }

    protected void dumpInt(String name, int value) throws SAXException {
        dumpString(name, Integer.toString(value));
    }

    protected void dumpObject(String name, Object value) throws SAXException {
        dumpString(name, value == null ? null : value.toString());
    }

    protected void dumpList(String name, List values) throws SAXException {
        dumpString(name, values == null ? null : values.toString());
    }
}
