package com.ibm.wbimonitor.xml.ice.m2i;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * The document root of a step map file: its root element, the map.
 */
public interface DocumentRoot extends EObject {
    FeatureMap getMixed();

    /**
     * The map is raw, so callers cast its keys and values themselves.
     */
    EMap getXMLNSPrefixMap();

    EMap getXSISchemaLocation();

    M2i getM2i();

    void setM2i(M2i value);
}
