/*
 * Gives typed access to the document root of this model: every getter and setter hands its feature
 * literal to the reflective eGet or eSet inherited through XMLModelObjectImpl, so all values live
 * in the inherited storage and none in fields here.
 */
package com.ibm.wbimonitor.xml.ice.m2i.impl;

import com.ibm.wbimonitor.xml.ice.m2i.*;
import com.ibm.wbimonitor.xml.model.util.XMLModelObjectImpl;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * An implementation of the model object <b>DocumentRoot</b>.
 */
public class DocumentRootImpl extends XMLModelObjectImpl implements DocumentRoot {

    public DocumentRootImpl() {
        this(M2iPackage.Literals.DOCUMENT_ROOT);
    }

    /**
     * Subclasses supply their own EClass through this constructor; the public one passes this
     * package's DOCUMENT_ROOT class.
     */
    protected DocumentRootImpl(EClass eClass) {
        super(eClass);
    }

    public FeatureMap getMixed() {
        return (FeatureMap) eGet(M2iPackage.Literals.DOCUMENT_ROOT__MIXED);
    }

    public EMap getXMLNSPrefixMap() {
        return (EMap) eGet(M2iPackage.Literals.DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
    }

    public EMap getXSISchemaLocation() {
        return (EMap) eGet(M2iPackage.Literals.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
    }

    public M2i getM2i() {
        return (M2i) eGet(M2iPackage.Literals.DOCUMENT_ROOT__M2I);
    }

    public void setM2i(M2i value) {
        eSet(M2iPackage.Literals.DOCUMENT_ROOT__M2I, value);
    }
}
