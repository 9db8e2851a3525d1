/*
 * Named operation with an incoming and an outgoing Message reference and a list of error
 * references. It also links to an operation in the Eclipse WST WSDL model.
 */
package com.ibm.bpe.bpmn.bpmn20;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.Message;
import com.ibm.bpe.bpmn.bpmn20.Operation;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.w3c.dom.Element;

/**
 * The model interface of the BPMN 2.0 class Operation.
 */
public interface Operation extends BaseElement, ElementWithName {

	String getName();
	void setName(String newName);
	/**
	 * Incoming and outgoing messages are two separate single-valued references.
	 */
	Message getInMessageRef();
	void setInMessageRef(Message newInMessageRef);
	Message getOutMessageRef();
	void setOutMessageRef(Message newOutMessageRef);
	/**
	 * Errors are an EList with no setter, edited in place.
	 */
	EList getErrorRef();
	/**
	 * Fully qualified because the simple name Operation already means this interface in this
	 * package.
	 */
	org.eclipse.wst.wsdl.Operation getImplementationRef();
	void setImplementationRef(org.eclipse.wst.wsdl.Operation newImplementationRef);
} // Operation
