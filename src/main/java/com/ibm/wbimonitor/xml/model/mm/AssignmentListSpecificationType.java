package com.ibm.wbimonitor.xml.model.mm;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The assignments of an output value.
 */
public interface AssignmentListSpecificationType extends EObject {
    /**
     * The assignments in the order they appear in the model.
     */
    EList<AssignmentSpecificationType> getAssignment();
}
