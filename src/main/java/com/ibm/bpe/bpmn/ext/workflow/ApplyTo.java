package com.ibm.bpe.bpmn.ext.workflow;

import org.eclipse.emf.ecore.EObject;

/**
 * The role denotes the role(s) that the JSP is applicable to.
 */
public interface ApplyTo extends EObject {
	/**
	 * The constant is inherited by every implementation of this interface. Role may be unset,
	 * which isSetRole reports separately from the value getRole returns.
	 */
	static final String COPYRIGHT = "\n\n(C) Copyright Acme Systems Inc. 2010.\n\n";
	/**
	 * Returns the value of the '<em><b>Role</b></em>' attribute.
	 * The literals are from the enumeration {@link com.ibm.bpe.bpmn.ext.workflow.JspApplicableRoleEnum}.
	 */
	JspApplicableRoleEnum getRole();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.ext.workflow.ApplyTo#getRole <em>Role</em>}' attribute.
	 * @see com.ibm.bpe.bpmn.ext.workflow.JspApplicableRoleEnum
	 */
	void setRole(JspApplicableRoleEnum role);

	/**
	 * Unsets the value of the '{@link com.ibm.bpe.bpmn.ext.workflow.ApplyTo#getRole <em>Role</em>}' attribute.
	 */
	void unsetRole();

	/**
	 * Returns whether the value of the '{@link com.ibm.bpe.bpmn.ext.workflow.ApplyTo#getRole <em>Role</em>}' attribute is set.
	 */
	boolean isSetRole();

}
