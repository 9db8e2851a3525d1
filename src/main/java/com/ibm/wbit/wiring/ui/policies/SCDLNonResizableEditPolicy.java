package com.ibm.wbit.wiring.ui.policies;

import org.eclipse.gef.editpolicies.NonResizableEditPolicy;

/**
 * Nodes of the diagram are moved, not resized.
 */
public class SCDLNonResizableEditPolicy extends NonResizableEditPolicy {
}
