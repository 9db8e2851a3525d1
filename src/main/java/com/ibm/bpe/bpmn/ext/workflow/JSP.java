package com.ibm.bpe.bpmn.ext.workflow;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface JSP extends EObject {
	/**
	 * Apply to is a live contained list of roles. For is unsettable, so isSetFor separates an
	 * absent value from an explicitly set one. The fault qualified name is stored as Object.
	 */
	static final String COPYRIGHT = "\n\n(C) Copyright Acme Systems Inc. 2010.\n\n";
	/**
	 * Returns the value of the '<em><b>Apply To</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.bpe.bpmn.ext.workflow.ApplyTo}.
	 */
	EList getApplyTo();

	/**
	 * Returns the value of the '<em><b>Context Root</b></em>' attribute.
	 */
	String getContextRoot();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.ext.workflow.JSP#getContextRoot <em>Context Root</em>}' attribute.
	 */
	void setContextRoot(String value);

	/**
	 * Returns the value of the '<em><b>Fault QName</b></em>' attribute.
	 */
	Object getFaultQName();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.ext.workflow.JSP#getFaultQName <em>Fault QName</em>}' attribute.
	 */
	void setFaultQName(Object value);

	/**
	 * Returns the value of the '<em><b>For</b></em>' attribute.
	 * The literals are from the enumeration {@link com.ibm.bpe.bpmn.ext.workflow.JspUsagePatternEnum}.
	 */
	JspUsagePatternEnum getFor();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.ext.workflow.JSP#getFor <em>For</em>}' attribute.
	 * @see com.ibm.bpe.bpmn.ext.workflow.JspUsagePatternEnum
	 */
	void setFor(JspUsagePatternEnum value);

	/**
	 * Unsets the value of the '{@link com.ibm.bpe.bpmn.ext.workflow.JSP#getFor <em>For</em>}' attribute.
	 */
	void unsetFor();

	/**
	 * Returns whether the value of the '{@link com.ibm.bpe.bpmn.ext.workflow.JSP#getFor <em>For</em>}' attribute is set.
	 */
	boolean isSetFor();

	/**
	 * Returns the value of the '<em><b>Uri</b></em>' attribute.
	 */
	String getUri();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.ext.workflow.JSP#getUri <em>Uri</em>}' attribute.
	 */
	void setUri(String value);

}
