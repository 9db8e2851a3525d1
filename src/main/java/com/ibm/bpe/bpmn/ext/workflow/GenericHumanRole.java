package com.ibm.bpe.bpmn.ext.workflow;

import com.ibm.bpe.bpmn.bpmn20.ExtensibilityAttribute;

public interface GenericHumanRole extends ExtensibilityAttribute {
	/**
	 * Attribute restricted to the eight GenericHumanRoleEnum literals.
	 */
	static final String COPYRIGHT = "\n\n(C) Copyright Acme Systems Inc. 2010.\n\n";
	/**
	 * Returns the value of the '<em><b>Generic Human Role</b></em>' attribute.
	 * The literals are from the enumeration {@link com.ibm.bpe.bpmn.ext.workflow.GenericHumanRoleEnum}.
	 */
	GenericHumanRoleEnum getGenericHumanRole();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.ext.workflow.GenericHumanRole#getGenericHumanRole <em>Generic Human Role</em>}' attribute.
	 * @see com.ibm.bpe.bpmn.ext.workflow.GenericHumanRoleEnum
	 */
	void setGenericHumanRole(GenericHumanRoleEnum value);

}
