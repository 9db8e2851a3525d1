package com.ibm.wsspi.sca.scdl.util;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xmi.XMLLoad;
import org.eclipse.emf.ecore.xmi.impl.SAXWrapper;
import org.eclipse.emf.ecore.xmi.impl.SAXXMLHandler;
import org.eclipse.emf.ecore.xmi.impl.XMLLoadImpl;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * An SCDL file, keeping the line of each object read so that validation can report where a
 * problem is.
 */
public class SCDLResourceImpl extends XMLResourceImpl {

    /** The line at which each object of the last load was read. */
    protected Map lineNumbers = new HashMap();

    public SCDLResourceImpl() {
        super();
    }

    public SCDLResourceImpl(URI uri) {
        super(uri);
    }

    /**
     * Wraps the standard SAX handler so that every object records the parser's current line as it
     * is processed.
     */
    protected XMLLoad createXMLLoad() {
        return new XMLLoadImpl(createXMLHelper()) {
            protected DefaultHandler makeDefaultHandler() {
                return new SAXWrapper(new SAXXMLHandler(resource, helper, options) {
                    protected void processObject(EObject object) {
                        super.processObject(object);
                        // Null objects are not recorded, so getLineNumber(null) stays -1.
                        if (object != null) {
                            lineNumbers.put(object, Integer.valueOf(getLineNumber()));
                        }
                    }
                });
            }
        };
    }

    /**
     * Lines are cleared on unload. Unloaded objects are then no longer held by the map and report
     * -1.
     */
    protected void doUnload() {
        super.doUnload();
        lineNumbers.clear();
    }

    /**
     * The line at which the object was read, or -1 if it was not read by this resource.
     */
    public int getLineNumber(EObject object) {
        // A lookup miss covers objects made in code and objects from other resources.
        Integer line = (Integer) lineNumbers.get(object);
        return line != null ? line.intValue() : -1;
    }
}
