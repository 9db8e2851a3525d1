package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.DataOutputAssociation;

import org.eclipse.emf.ecore.EClass;

/**
 * The model class DataOutputAssociation. It adds no features of its own; those of DataAssociation are reached through
 * the superclass, with the same feature IDs.
 */
public class DataOutputAssociationImpl extends DataAssociationImpl implements DataOutputAssociation {

	protected DataOutputAssociationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// This EClass is the only thing that tells an output association apart from an input one
		// at run time.
		return Bpmn20Package.eINSTANCE.getDataOutputAssociation();
	}
}
