/*
 * Supplies the new value for a BPEL variable's message type during a message rename: the QName
 * from the superclass is wrapped in a MessageProxy resolved against the URI of the target object's
 * resource.
 */
package com.ibm.wbit.bpel.refactor.participants.secondary;

import com.ibm.wbit.bpel.proxy.MessageProxy;
import com.ibm.wbit.refactor.utils.bpel.SetDirectReferenceRunnable;

import javax.xml.namespace.QName;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * SetDirectReferenceRunnable for Variables.
 * 
 *
 */
final class VariableMessageTypeRunnable extends SetDirectReferenceRunnable {
	final WSDLMessageRenameParticipant owner;
	
	VariableMessageTypeRunnable(WSDLMessageRenameParticipant owner, EObject l, EStructuralFeature feature,
			Object oldValue, Object newValue) {
		super(l, feature, oldValue, newValue);
		this.owner = owner;
	}

	protected Object computeValue(boolean hasChanged) {
		return new MessageProxy(targetObject.eResource().getURI(), (QName)super.computeValue(hasChanged));
	}
}
