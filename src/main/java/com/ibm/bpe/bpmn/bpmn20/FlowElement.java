/*
 * Model contract shared by the elements that sit in a process flow: a name, optional auditing and
 * monitoring objects, and references to category values. FlowNode builds on it with incoming and
 * outgoing flows, and Gateway builds in turn on FlowNode.
 */
package com.ibm.bpe.bpmn.bpmn20;

import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.CategoryValue;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.FlowElement;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;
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
 * The model interface of the BPMN 2.0 class FlowElement.
 */
public interface FlowElement extends BaseElement, ElementWithName {

	/**
	 * Also declared by ElementWithName with the same signatures, so one implementation satisfies
	 * both interfaces.
	 */
	String getName();
	void setName(String newName);
	Auditing getAuditing();
	void setAuditing(Auditing newAuditing);
	Monitoring getMonitoring();
	void setMonitoring(Monitoring newMonitoring);
	/**
	 * Raw list of category value references with no setter. Entries come back as Object and must
	 * be cast, and the list is changed in place.
	 */
	EList getCategoryValueRef();
} // FlowElement
