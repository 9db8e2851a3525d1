package com.ibm.bpe.bpmn.ext.workflow;

import com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement;

import org.eclipse.emf.common.util.EList;

public interface JavaGlobals extends ExtensibilityElement {
	/**
	 * Imports are a live containment list of ImportType entries that is edited in place.
	 */
	static final String COPYRIGHT = "\n\n(C) Copyright Acme Systems Inc. 2010.\n\n";
	/**
	 * Returns the value of the '<em><b>Import</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.bpe.bpmn.ext.workflow.ImportType}.
	 */
	EList getImport();

}
