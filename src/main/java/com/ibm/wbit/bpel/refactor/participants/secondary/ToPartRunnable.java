/*
 * Supplies the new value for a To element's part reference during a part rename, wrapping the
 * superclass result, a part name String, in a PartProxy tied to the target object's resource and
 * the stored message.
 */
package com.ibm.wbit.bpel.refactor.participants.secondary;

import com.ibm.etools.wsdl.Message;
import com.ibm.wbit.bpel.proxy.PartProxy;
import com.ibm.wbit.refactor.utils.bpel.SetDirectReferenceRunnable;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * SetDirectReferenceRunnable for To Elements.
 * 
 *
 */
final class ToPartRunnable extends SetDirectReferenceRunnable {
	final WSDLMessagePartRenameParticipant owner;
	/**
	 * Message type of the To's variable, passed in by the creating participant; the PartProxy
	 * names the part within this message.
	 */
	private final Message message;
	
	ToPartRunnable(WSDLMessagePartRenameParticipant owner,EObject l, EStructuralFeature feature,
			Object oldValue, Object newValue, Message message) {
		super(l, feature, oldValue, newValue);
		this.owner = owner;
		this.message = message;
	}
	
	protected Object computeValue(boolean hasChanged) {
		return new PartProxy(targetObject.eResource(), message, (String)super.computeValue(hasChanged));
	}
}
