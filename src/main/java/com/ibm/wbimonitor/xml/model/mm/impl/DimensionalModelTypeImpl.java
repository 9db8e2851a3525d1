/*
 * Groups the cubes of a dimensional model in one list, read through eGet on the cube feature. It
 * inherits id, display name and description from the named element base.
 */
package com.ibm.wbimonitor.xml.model.mm.impl;

import com.ibm.wbimonitor.xml.model.mm.*;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object <b>DimensionalModelType</b>.
 */
public class DimensionalModelTypeImpl extends NamedElementTypeImpl implements DimensionalModelType {

    public DimensionalModelTypeImpl() {
        this(MmPackage.Literals.DIMENSIONAL_MODEL_TYPE);
    }

    protected DimensionalModelTypeImpl(EClass eClass) {
        super(eClass);
    }

    /**
     * The cast is unchecked because eGet returns Object.
     */
    @SuppressWarnings("unchecked")
    public EList<CubeType> getCube() {
        return (EList<CubeType>) eGet(MmPackage.Literals.DIMENSIONAL_MODEL_TYPE__CUBE);
    }
}
