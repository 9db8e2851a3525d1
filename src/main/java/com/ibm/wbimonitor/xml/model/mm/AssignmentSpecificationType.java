package com.ibm.wbimonitor.xml.model.mm;

import org.eclipse.emf.ecore.EObject;

/**
 * An assignment of an output value: a left and a right value.
 */
public interface AssignmentSpecificationType extends EObject {
    /**
     * The side of the assignment that receives the value.
     */
    String getLeftValue();

    void setLeftValue(String value);

    /**
     * The side of the assignment that yields the value.
     */
    String getRightValue();

    void setRightValue(String value);
}
