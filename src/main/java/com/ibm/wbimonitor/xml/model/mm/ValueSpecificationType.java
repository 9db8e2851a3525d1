package com.ibm.wbimonitor.xml.model.mm;

import org.eclipse.emf.ecore.EObject;

/**
 * The output value of a map: a single value or a list of assignments.
 */
public interface ValueSpecificationType extends EObject {
    /**
     * singleValue and assignments are separate features, at 0 and 1. Nothing in this type makes
     * them exclusive.
     */
    ExpressionSpecificationType getSingleValue();

    void setSingleValue(ExpressionSpecificationType value);

    AssignmentListSpecificationType getAssignments();

    void setAssignments(AssignmentListSpecificationType value);
}
