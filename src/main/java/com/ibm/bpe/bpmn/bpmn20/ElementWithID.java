package com.ibm.bpe.bpmn.bpmn20;

import org.eclipse.emf.ecore.EObject;

/**
 * An object (BPMNObject (e.g. FlowElements and Data objects)) with an identity
 * - baseElement
 */
public interface ElementWithID extends EObject {

	/**
	 * Copyright notice.
	 */
	String COPYRIGHT = "\n\n(C) Copyright Acme Works 2010.\n\n";

	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Id</em>' attribute.
	 * @see #setId(String)
	 */
	String getId();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.ElementWithID#getId <em>Id</em>}' attribute.
	 * @param value the new value of the '<em>Id</em>' attribute.
	 * @see #getId()
	 */
	void setId(String value);
}
