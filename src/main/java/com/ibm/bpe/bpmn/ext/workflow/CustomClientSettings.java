package com.ibm.bpe.bpmn.ext.workflow;

import com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement;

import org.eclipse.emf.common.util.EList;

/**
 * Custom settings form a live containment list that is modified in place. The client type string
 * says which client the settings belong to.
 */
public interface CustomClientSettings extends ExtensibilityElement {
	static final String COPYRIGHT = "\n\n(C) Copyright Acme Systems Inc. 2010.\n\n";
	/**
	 * Returns the value of the '<em><b>Custom Setting</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.bpe.bpmn.ext.workflow.CustomSetting}.
	 */
	EList getCustomSetting();

	/**
	 * Returns the value of the '<em><b>Client Type</b></em>' attribute.
	 */
	String getClientType();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.ext.workflow.CustomClientSettings#getClientType <em>Client Type</em>}' attribute.
	 */
	void setClientType(String value);

}
