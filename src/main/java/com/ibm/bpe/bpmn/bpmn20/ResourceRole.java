package com.ibm.bpe.bpmn.bpmn20;

import org.eclipse.emf.common.util.EList;

/**
 * The model interface of the BPMN 2.0 class ResourceRole.
 */
public interface ResourceRole extends BaseElement, ElementWithName {

	Resource getResourceRef();
	void setResourceRef(Resource value);
	/**
	 * The bindings and the assignment expression are contained; the resource is only referenced.
	 */
	EList getResourceParameterBinding();
	ResourceAssignmentExpression getResourceAssignmentExpression();
	void setResourceAssignmentExpression(ResourceAssignmentExpression value);
} // ResourceRole
