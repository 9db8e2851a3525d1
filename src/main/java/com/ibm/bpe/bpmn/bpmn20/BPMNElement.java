/*
 * Root model contract for BPMN elements as EMF objects. Each element can hold a DOM element for
 * its documentation and a reference to the Definitions that encloses it, and both can be read and
 * replaced.
 */
package com.ibm.bpe.bpmn.bpmn20;

import com.ibm.bpe.bpmn.bpmn20.BPMNElement;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.w3c.dom.Element;

/**
 * The model interface of the BPMN 2.0 class BPMNElement.
 */
public interface BPMNElement extends EObject {

	Element getDocumentationElement();
	void setDocumentationElement(Element newDocumentationElement);
	Definitions getEnclosingDefinitions();
	void setEnclosingDefinitions(Definitions newEnclosingDefinitions);
} // BPMNElement
