package com.ibm.bpe.bpmn.bpmn20;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A element with one or more documentation - baseElement
 * 
 */
public interface ElementWithDocumentation extends EObject {

	/**
	 * Copyright notice.
	 */
	String COPYRIGHT = "\n\n(C) Copyright Acme Works 2010.\n\n";

	/**
	 * Returns the value of the '<em><b>Documentation</b></em>' containment
	 * reference list.
	 * 
	 * @return the value of the '<em>Documentation</em>' containment reference
	 *         list.
	 */
	EList getDocumentation();
}
// ElementWithDocumentation
