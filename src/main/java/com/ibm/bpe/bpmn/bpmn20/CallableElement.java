/*
 * Model contract for a named root element that can be called. It carries an optional input/output
 * specification, a list of bindings for that specification, and a list of supported interface
 * references.
 */
package com.ibm.bpe.bpmn.bpmn20;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.CallableElement;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.InputOutputBinding;
import com.ibm.bpe.bpmn.bpmn20.InputOutputSpecification;
import com.ibm.bpe.bpmn.bpmn20.Interface;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.w3c.dom.Element;

/**
 * The model interface of the BPMN 2.0 class CallableElement.
 */
public interface CallableElement extends RootElement, ElementWithName {

	String getName();
	void setName(String newName);
	InputOutputSpecification getIoSpecification();
	void setIoSpecification(InputOutputSpecification newIoSpecification);
	EList getIoBinding();
	/**
	 * Neither list has a setter; both ioBinding and supportedInterfaceRef are edited in place on
	 * the EList the getter returns.
	 */
	EList getSupportedInterfaceRef();
} // CallableElement
