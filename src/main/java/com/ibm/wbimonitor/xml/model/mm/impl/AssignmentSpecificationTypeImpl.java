/*
 * A single assignment made of a left value and a right value, both plain strings. It reads and
 * writes them through reflective eGet and eSet on the two features of the assignment specification
 * class. It extends XMLModelObjectImpl directly, so it has no id or name, and several of these
 * make up an assignment list.
 */
package com.ibm.wbimonitor.xml.model.mm.impl;

import com.ibm.wbimonitor.xml.model.mm.*;
import com.ibm.wbimonitor.xml.model.util.XMLModelObjectImpl;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object <b>AssignmentSpecificationType</b>.
 */
public class AssignmentSpecificationTypeImpl extends XMLModelObjectImpl implements AssignmentSpecificationType {

    public AssignmentSpecificationTypeImpl() {
        this(MmPackage.Literals.ASSIGNMENT_SPECIFICATION_TYPE);
    }

    protected AssignmentSpecificationTypeImpl(EClass eClass) {
        super(eClass);
    }

    public String getLeftValue() {
        return (String) eGet(MmPackage.Literals.ASSIGNMENT_SPECIFICATION_TYPE__LEFT_VALUE);
    }

    public void setLeftValue(String value) {
        eSet(MmPackage.Literals.ASSIGNMENT_SPECIFICATION_TYPE__LEFT_VALUE, value);
    }

    public String getRightValue() {
        return (String) eGet(MmPackage.Literals.ASSIGNMENT_SPECIFICATION_TYPE__RIGHT_VALUE);
    }

    /**
     * Both setters store the string as given, with no trimming or check here.
     */
    public void setRightValue(String value) {
        eSet(MmPackage.Literals.ASSIGNMENT_SPECIFICATION_TYPE__RIGHT_VALUE, value);
    }
}
