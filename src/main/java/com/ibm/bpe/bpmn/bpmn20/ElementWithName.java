package com.ibm.bpe.bpmn.bpmn20;

import org.eclipse.emf.ecore.EObject;

/**
 * The model interface of the BPMN 2.0 mixin ElementWithName.
 */
public interface ElementWithName extends EObject {

	/**
	 * Types that mix this in redeclare these accessors with the same signatures.
	 */
	String getName();
	void setName(String value);
} // ElementWithName
