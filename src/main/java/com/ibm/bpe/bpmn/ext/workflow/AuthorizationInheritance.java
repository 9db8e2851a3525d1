package com.ibm.bpe.bpmn.ext.workflow;

import com.ibm.bpe.bpmn.bpmn20.ExtensibilityAttribute;

public interface AuthorizationInheritance extends ExtensibilityAttribute {
	/**
	 * This attribute carries one of three literals, all, administrator or none, and a setter that
	 * takes only those typed literals, never a raw string or int.
	 */
	static final String COPYRIGHT = "\n\n(C) Copyright Acme Systems Inc. 2010.\n\n";
	/**
	 * Returns the value of the '<em><b>Authorization Inheritance</b></em>' attribute.
	 * The literals are from the enumeration {@link com.ibm.bpe.bpmn.ext.workflow.AuthorizationInheritedEnum}.
	 */
	AuthorizationInheritedEnum getAuthorizationInheritance();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.ext.workflow.AuthorizationInheritance#getAuthorizationInheritance <em>Authorization Inheritance</em>}' attribute.
	 * @see com.ibm.bpe.bpmn.ext.workflow.AuthorizationInheritedEnum
	 */
	void setAuthorizationInheritance(AuthorizationInheritedEnum value);

}
