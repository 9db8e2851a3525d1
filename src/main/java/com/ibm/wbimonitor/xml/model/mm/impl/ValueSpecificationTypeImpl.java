/*
 * Model object for a value specification, with a single expression value and an assignment list
 * held as two separate features. It extends XMLModelObjectImpl directly, so it is not a named
 * element, and MmSwitch sends it from caseValueSpecificationType straight to defaultCase.
 */
package com.ibm.wbimonitor.xml.model.mm.impl;

import com.ibm.wbimonitor.xml.model.mm.*;
import com.ibm.wbimonitor.xml.model.util.XMLModelObjectImpl;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object <b>ValueSpecificationType</b>.
 */
public class ValueSpecificationTypeImpl extends XMLModelObjectImpl implements ValueSpecificationType {

    public ValueSpecificationTypeImpl() {
        this(MmPackage.Literals.VALUE_SPECIFICATION_TYPE);
    }

    protected ValueSpecificationTypeImpl(EClass eClass) {
        super(eClass);
    }

    /**
     * Reads the single value feature cast to ExpressionSpecificationType, the same type used by a
     * trigger's gating condition and an outbound event's filter.
     */
    public ExpressionSpecificationType getSingleValue() {
        return (ExpressionSpecificationType) eGet(MmPackage.Literals.VALUE_SPECIFICATION_TYPE__SINGLE_VALUE);
    }

    public void setSingleValue(ExpressionSpecificationType value) {
        eSet(MmPackage.Literals.VALUE_SPECIFICATION_TYPE__SINGLE_VALUE, value);
    }

    public AssignmentListSpecificationType getAssignments() {
        return (AssignmentListSpecificationType) eGet(MmPackage.Literals.VALUE_SPECIFICATION_TYPE__ASSIGNMENTS);
    }

    public void setAssignments(AssignmentListSpecificationType value) {
        eSet(MmPackage.Literals.VALUE_SPECIFICATION_TYPE__ASSIGNMENTS, value);
    }
}
