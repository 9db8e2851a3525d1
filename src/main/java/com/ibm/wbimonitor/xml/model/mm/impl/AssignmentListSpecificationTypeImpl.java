/*
 * Holds an ordered list of assignment specifications, kept in the base class's reflective store
 * under the assignment feature. A value specification points to one of these lists through its
 * assignments feature, as an alternative to a single value.
 */
package com.ibm.wbimonitor.xml.model.mm.impl;

import com.ibm.wbimonitor.xml.model.mm.*;
import com.ibm.wbimonitor.xml.model.util.XMLModelObjectImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object <b>AssignmentListSpecificationType</b>.
 */
public class AssignmentListSpecificationTypeImpl extends XMLModelObjectImpl implements AssignmentListSpecificationType {

    /**
     * The no-argument constructor, used by MmFactoryImpl, binds the object to this class's own
     * metadata, while the protected one lets a subclass pass its own EClass.
     */
    public AssignmentListSpecificationTypeImpl() {
        this(MmPackage.Literals.ASSIGNMENT_LIST_SPECIFICATION_TYPE);
    }

    protected AssignmentListSpecificationTypeImpl(EClass eClass) {
        super(eClass);
    }

    /**
     * eGet returns Object, so the cast to a typed list is unchecked. The element type is fixed
     * only by the assignment feature declared in MmPackageImpl.build.
     */
    @SuppressWarnings("unchecked")
    public EList<AssignmentSpecificationType> getAssignment() {
        return (EList<AssignmentSpecificationType>) eGet(MmPackage.Literals.ASSIGNMENT_LIST_SPECIFICATION_TYPE__ASSIGNMENT);
    }
}
