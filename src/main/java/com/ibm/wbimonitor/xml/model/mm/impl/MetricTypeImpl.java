/*
 * A metric of a monitoring context: an ordered list of maps that compute it, a type string, and a
 * flag that marks it as part of the key. All three are held in the base class's reflective store
 * and inherit the named element features.
 */
package com.ibm.wbimonitor.xml.model.mm.impl;

import com.ibm.wbimonitor.xml.model.mm.*;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object <b>MetricType</b>.
 */
public class MetricTypeImpl extends NamedElementTypeImpl implements MetricType {

    public MetricTypeImpl() {
        this(MmPackage.Literals.METRIC_TYPE);
    }

    protected MetricTypeImpl(EClass eClass) {
        super(eClass);
    }

    @SuppressWarnings("unchecked")
    public EList<MapType> getMap() {
        return (EList<MapType>) eGet(MmPackage.Literals.METRIC_TYPE__MAP);
    }

    public String getType() {
        return (String) eGet(MmPackage.Literals.METRIC_TYPE__TYPE);
    }

    public void setType(String value) {
        eSet(MmPackage.Literals.METRIC_TYPE__TYPE, value);
    }

    /**
     * eGet returns an Object that is cast to Boolean and unboxed. If it ever returned null, the
     * unboxing would throw a NullPointerException.
     */
    public boolean isIsPartOfKey() {
        return ((Boolean) eGet(MmPackage.Literals.METRIC_TYPE__IS_PART_OF_KEY)).booleanValue();
    }

    /**
     * Boolean.valueOf gives the shared TRUE or FALSE object, so no new wrapper is allocated per
     * call.
     */
    public void setIsPartOfKey(boolean value) {
        eSet(MmPackage.Literals.METRIC_TYPE__IS_PART_OF_KEY, Boolean.valueOf(value));
    }
}
