/*
 * Describes a named flow that carries a Message reference between a source and a target. Both ends
 * are typed as BaseElement, so any base element can stand at either end rather than only flow
 * nodes.
 */
package com.ibm.bpe.bpmn.bpmn20;

import com.ibm.bpe.bpmn.bpmn20.BaseElement;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.Message;
import com.ibm.bpe.bpmn.bpmn20.MessageFlow;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.w3c.dom.Element;

/**
 * The model interface of the BPMN 2.0 class MessageFlow.
 */
public interface MessageFlow extends BaseElement, ElementWithName {

	String getName();
	void setName(String newName);
	/**
	 * Source end of the flow. It is typed BaseElement, which is wider than the FlowNode ends that
	 * SequenceFlow uses.
	 */
	BaseElement getSourceRef();
	void setSourceRef(BaseElement newSourceRef);
	BaseElement getTargetRef();
	void setTargetRef(BaseElement newTargetRef);
	/**
	 * Message carried by the flow. It is held beside the two endpoint references and set on its
	 * own.
	 */
	Message getMessageRef();
	void setMessageRef(Message newMessageRef);
} // MessageFlow
