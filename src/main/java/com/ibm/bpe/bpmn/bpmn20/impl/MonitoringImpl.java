package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;

import org.eclipse.emf.ecore.EClass;

/**
 * The model class Monitoring. It adds no features of its own; those of BaseElement are reached through
 * the superclass, with the same feature IDs.
 */
public class MonitoringImpl extends BaseElementImpl implements Monitoring {

	protected MonitoringImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Feature IDs and reflective access on this object are resolved against the Monitoring
		// class returned here.
		return Bpmn20Package.eINSTANCE.getMonitoring();
	}
}
