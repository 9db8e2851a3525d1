package com.ibm.bpe.bpmn.ext.workflow.util;

import org.eclipse.emf.ecore.util.EObjectValidator;

/**
 * The validator registered for the workflow package: the default constraints of every object
 * (multiplicities, references, data values against their types' facets such as the maximum
 * length of the Text64 attributes). The model defines no constraints of its own.
 */
public class WorkflowValidator extends EObjectValidator {

	/**
	 * Shared instance; the class has no state of its own, so one object serves every validation.
	 */
	public static final WorkflowValidator INSTANCE = new WorkflowValidator();

	public WorkflowValidator() {
		super();
	}
}
