/*
 * Gives typed access to a document root model object: each accessor passes its feature literal to
 * the reflective eGet or eSet inherited through XMLModelObjectImpl and casts the result, so the
 * class keeps no fields of its own.
 */
package com.ibm.wbimonitor.xml.ice.impl;

import com.ibm.wbimonitor.xml.ice.*;
import com.ibm.wbimonitor.xml.model.util.XMLModelObjectImpl;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * An implementation of the model object <b>DocumentRoot</b>.
 */
public class DocumentRootImpl extends XMLModelObjectImpl implements DocumentRoot {

    public DocumentRootImpl() {
        this(IcePackage.Literals.DOCUMENT_ROOT);
    }

    /**
     * Subclasses pass their own EClass here, while the public constructor binds the object to this
     * package's DOCUMENT_ROOT class.
     */
    protected DocumentRootImpl(EClass eClass) {
        super(eClass);
    }

    public FeatureMap getMixed() {
        return (FeatureMap) eGet(IcePackage.Literals.DOCUMENT_ROOT__MIXED);
    }

    public EMap getXMLNSPrefixMap() {
        return (EMap) eGet(IcePackage.Literals.DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
    }

    public EMap getXSISchemaLocation() {
        return (EMap) eGet(IcePackage.Literals.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
    }

    public Ice getIce() {
        return (Ice) eGet(IcePackage.Literals.DOCUMENT_ROOT__ICE);
    }

    public void setIce(Ice value) {
        eSet(IcePackage.Literals.DOCUMENT_ROOT__ICE, value);
    }
}
