/*
 * Pairs two MessageFlow references, an inner one and an outer one. Each has its own getter and
 * setter, and nothing in this contract ties one to the other.
 */
package com.ibm.bpe.bpmn.bpmn20;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.MessageFlow;
import com.ibm.bpe.bpmn.bpmn20.MessageFlowAssociation;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.w3c.dom.Element;

/**
 * The model interface of the BPMN 2.0 class MessageFlowAssociation.
 */
public interface MessageFlowAssociation extends BaseElement {

	/**
	 * Inner side of the pairing. Setting it leaves the outer reference as it was.
	 */
	MessageFlow getInnerMessageFlowRef();
	void setInnerMessageFlowRef(MessageFlow newInnerMessageFlowRef);
	/**
	 * Outer side of the pairing, read and written separately from the inner flow.
	 */
	MessageFlow getOuterMessageFlowRef();
	void setOuterMessageFlowRef(MessageFlow newOuterMessageFlowRef);
} // MessageFlowAssociation
