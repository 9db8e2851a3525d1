/*
 * Supplies the new value for a query property's part reference during a part rename: the
 * superclass result, a part name String, becomes a PartProxy built from the target object's
 * resource and the stored message.
 */
package com.ibm.wbit.bpel.refactor.participants.secondary;

import com.ibm.etools.wsdl.Message;
import com.ibm.wbit.bpel.proxy.PartProxy;
import com.ibm.wbit.refactor.utils.bpel.SetDirectReferenceRunnable;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * SetDirectReferenceRunnable for QueryProperty Elements
 * 
 *
 */
final class QueryPropertyPartRunnable extends SetDirectReferenceRunnable {
	final WSDLMessagePartRenameParticipant owner;
	/**
	 * Message type of the variable that holds the query property, as found by the creating
	 * participant.
	 */
	private final Message message;
	
	QueryPropertyPartRunnable(WSDLMessagePartRenameParticipant owner,EObject l, EStructuralFeature feature,
			Object oldValue, Object newValue, Message message) {
		super(l, feature, oldValue, newValue);
		this.owner = owner;
		this.message = message;
	}
	
	protected Object computeValue(boolean hasChanged) {
		return new PartProxy(targetObject.eResource(), message, (String)super.computeValue(hasChanged));
	}
}
