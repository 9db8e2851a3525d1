package com.ibm.bpe.bpmn.ext.workflow;

import org.eclipse.emf.ecore.EObject;

/**
 * The package name to be imported.
 */
public interface ImportType extends EObject {
	/**
	 * Packages is a single string attribute. No format is imposed here.
	 */
	static final String COPYRIGHT = "\n\n(C) Copyright Acme Systems Inc. 2010.\n\n";
	/**
	 * Returns the value of the '<em><b>Packages</b></em>' attribute.
	 */
	String getPackages();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.ext.workflow.ImportType#getPackages <em>Packages</em>}' attribute.
	 */
	void setPackages(String value);

}
