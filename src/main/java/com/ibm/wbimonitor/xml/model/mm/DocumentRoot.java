package com.ibm.wbimonitor.xml.model.mm;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * The document root of a monitor model file: its root element, the monitor.
 */
public interface DocumentRoot extends EObject {
    /**
     * Mixed content of the document root, held as a feature map.
     */
    FeatureMap getMixed();

    /**
     * Namespace prefixes declared on the root element, each mapped to its URI.
     */
    EMap getXMLNSPrefixMap();

    EMap getXSISchemaLocation();

    /**
     * The monitor element; setting it replaces the document's root element.
     */
    MonitorType getMonitor();

    void setMonitor(MonitorType value);
}
