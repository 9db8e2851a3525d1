package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.PotentialOwner;

import org.eclipse.emf.ecore.EClass;

/**
 * The model class PotentialOwner. It adds no features of its own; those of HumanPerformer are reached through
 * the superclass, with the same feature IDs.
 */
public class PotentialOwnerImpl extends HumanPerformerImpl implements PotentialOwner {

	protected PotentialOwnerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Returns the PotentialOwner class, so reflective calls see this type while feature IDs
		// stay those of HumanPerformer.
		return Bpmn20Package.eINSTANCE.getPotentialOwner();
	}
}
