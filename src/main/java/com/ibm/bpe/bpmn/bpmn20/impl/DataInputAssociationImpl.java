package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.DataInputAssociation;

import org.eclipse.emf.ecore.EClass;

/**
 * The model class DataInputAssociation. It adds no features of its own; those of DataAssociation are reached through
 * the superclass, with the same feature IDs.
 */
public class DataInputAssociationImpl extends DataAssociationImpl implements DataInputAssociation {

	protected DataInputAssociationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// This EClass is the only thing that tells an input association apart from an output one
		// at run time.
		return Bpmn20Package.eINSTANCE.getDataInputAssociation();
	}
}
