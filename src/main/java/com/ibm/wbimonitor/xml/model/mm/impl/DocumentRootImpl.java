/*
 * Gives typed access to the monitor model's document root: the accessors forward their feature
 * literal to the inherited reflective eGet or eSet and cast the result, so the root monitor
 * element and the namespace maps are held in inherited storage.
 */
package com.ibm.wbimonitor.xml.model.mm.impl;

import com.ibm.wbimonitor.xml.model.mm.*;
import com.ibm.wbimonitor.xml.model.util.XMLModelObjectImpl;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * An implementation of the model object <b>DocumentRoot</b>.
 */
public class DocumentRootImpl extends XMLModelObjectImpl implements DocumentRoot {

    public DocumentRootImpl() {
        this(MmPackage.Literals.DOCUMENT_ROOT);
    }

    /**
     * Subclasses pass their own EClass here; the public constructor binds the object to this
     * package's DOCUMENT_ROOT class.
     */
    protected DocumentRootImpl(EClass eClass) {
        super(eClass);
    }

    public FeatureMap getMixed() {
        return (FeatureMap) eGet(MmPackage.Literals.DOCUMENT_ROOT__MIXED);
    }

    public EMap getXMLNSPrefixMap() {
        return (EMap) eGet(MmPackage.Literals.DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
    }

    public EMap getXSISchemaLocation() {
        return (EMap) eGet(MmPackage.Literals.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
    }

    public MonitorType getMonitor() {
        return (MonitorType) eGet(MmPackage.Literals.DOCUMENT_ROOT__MONITOR);
    }

    public void setMonitor(MonitorType value) {
        eSet(MmPackage.Literals.DOCUMENT_ROOT__MONITOR, value);
    }
}
