package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.RootElement;

import org.eclipse.emf.ecore.EClass;

/**
 * The model class RootElement. It adds no features of its own; those of BaseElement are reached through
 * the superclass, with the same feature IDs.
 */
public abstract class RootElementImpl extends BaseElementImpl implements RootElement {

	protected RootElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// RootElement is abstract, so this class is reached only through concrete subclasses.
		return Bpmn20Package.eINSTANCE.getRootElement();
	}
}
