/*
 * A map of a metric: the references that trigger it and the output value it produces. It extends
 * XMLModelObjectImpl, not the named element base, so it has no id. A metric keeps its maps in an
 * ordered list.
 */
package com.ibm.wbimonitor.xml.model.mm.impl;

import com.ibm.wbimonitor.xml.model.mm.*;
import com.ibm.wbimonitor.xml.model.util.XMLModelObjectImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object <b>MapType</b>.
 */
public class MapTypeImpl extends XMLModelObjectImpl implements MapType {

    public MapTypeImpl() {
        this(MmPackage.Literals.MAP_TYPE);
    }

    protected MapTypeImpl(EClass eClass) {
        super(eClass);
    }

    /**
     * Triggers are reference objects whose ref string holds a path; the cast to a typed list is
     * unchecked.
     */
    @SuppressWarnings("unchecked")
    public EList<ReferenceType> getTrigger() {
        return (EList<ReferenceType>) eGet(MmPackage.Literals.MAP_TYPE__TRIGGER);
    }

    /**
     * Returns a single value specification, which carries either one expression or a list of
     * assignments.
     */
    public ValueSpecificationType getOutputValue() {
        return (ValueSpecificationType) eGet(MmPackage.Literals.MAP_TYPE__OUTPUT_VALUE);
    }

    public void setOutputValue(ValueSpecificationType value) {
        eSet(MmPackage.Literals.MAP_TYPE__OUTPUT_VALUE, value);
    }
}
