package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Script;

import org.eclipse.emf.ecore.EClass;

/**
 * The model class Script. It adds no features of its own; those of BaseElementWithMixedContent are reached through
 * the superclass, with the same feature IDs.
 */
public class ScriptImpl extends BaseElementWithMixedContentImpl implements Script {

	protected ScriptImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Returns the Script class; its mixed-content features come unchanged from
		// BaseElementWithMixedContent.
		return Bpmn20Package.eINSTANCE.getScript();
	}
}
