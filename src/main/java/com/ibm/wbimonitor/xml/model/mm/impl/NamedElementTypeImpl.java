/*
 * Abstract base for the model objects that carry a description, a display name and an id. All
 * three are plain strings read and written through eGet and eSet on this package's feature
 * literals. There is only a protected constructor, so each concrete subclass supplies the EClass
 * that identifies it.
 */
package com.ibm.wbimonitor.xml.model.mm.impl;

import com.ibm.wbimonitor.xml.model.mm.*;
import com.ibm.wbimonitor.xml.model.util.XMLModelObjectImpl;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object <b>NamedElementType</b>.
 */
public abstract class NamedElementTypeImpl extends XMLModelObjectImpl implements NamedElementType {

    protected NamedElementTypeImpl(EClass eClass) {
        super(eClass);
    }

    public String getDescription() {
        return (String) eGet(MmPackage.Literals.NAMED_ELEMENT_TYPE__DESCRIPTION);
    }

    public void setDescription(String value) {
        eSet(MmPackage.Literals.NAMED_ELEMENT_TYPE__DESCRIPTION, value);
    }

    public String getDisplayName() {
        return (String) eGet(MmPackage.Literals.NAMED_ELEMENT_TYPE__DISPLAY_NAME);
    }

    public void setDisplayName(String value) {
        eSet(MmPackage.Literals.NAMED_ELEMENT_TYPE__DISPLAY_NAME, value);
    }

    /**
     * No uniqueness or format check on the id happens here.
     */
    public String getId() {
        return (String) eGet(MmPackage.Literals.NAMED_ELEMENT_TYPE__ID);
    }

    public void setId(String value) {
        eSet(MmPackage.Literals.NAMED_ELEMENT_TYPE__ID, value);
    }
}
