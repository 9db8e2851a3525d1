/*
 * Supplies the new value for a property alias's message type reference during a message rename:
 * the superclass result, a QName, is wrapped in a MessageProxy resolved against the URI of the
 * target object's resource.
 */
package com.ibm.wbit.bpel.refactor.participants.secondary;

import com.ibm.wbit.bpel.proxy.MessageProxy;
import com.ibm.wbit.refactor.utils.bpel.SetDirectReferenceRunnable;

import javax.xml.namespace.QName;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * SetDirectReferenceRunnable for PropertyAliases.
 * 
 *
 */
final class PropertyAliasMessageTypeRunnable extends SetDirectReferenceRunnable {
	/**
	 * The participant that created this runnable and passed itself in.
	 */
	final WSDLMessageRenameParticipant owner;
	
	PropertyAliasMessageTypeRunnable(WSDLMessageRenameParticipant owner, EObject l, EStructuralFeature feature,
			Object oldValue, Object newValue) {
		super(l, feature, oldValue, newValue);
		this.owner = owner;
	}
	
	protected Object computeValue(boolean hasChanged) {
		return new MessageProxy(targetObject.eResource().getURI(), (QName)super.computeValue(hasChanged));
	}
}
