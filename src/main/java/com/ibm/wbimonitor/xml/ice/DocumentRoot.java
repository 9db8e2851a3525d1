package com.ibm.wbimonitor.xml.ice;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * The document root of an ICE program file: its root element, the program.
 */
public interface DocumentRoot extends EObject {
    FeatureMap getMixed();

    EMap getXMLNSPrefixMap();

    EMap getXSISchemaLocation();

    /**
     * The program is the file's root element; the two maps hold the document's namespace prefixes
     * and schema locations.
     */
    Ice getIce();

    void setIce(Ice value);
}
