/*
 * Gives the same id and documentation contract as the plain base element, plus a body held as an
 * untyped Object for elements whose XML content mixes text and child elements. Documentation is
 * edited on the returned EList, while the body is replaced whole through setBody.
 */
package com.ibm.bpe.bpmn.bpmn20;

import com.ibm.bpe.bpmn.bpmn20.BaseElementWithMixedContent;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Documentation;
import com.ibm.bpe.bpmn.bpmn20.ElementWithDocumentation;
import com.ibm.bpe.bpmn.bpmn20.ElementWithID;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.w3c.dom.Element;

/**
 * The model interface of the BPMN 2.0 class BaseElementWithMixedContent.
 */
public interface BaseElementWithMixedContent extends ExtensibleElement, ElementWithID, ElementWithDocumentation {

	String getId();
	void setId(String newId);
	EList getDocumentation();
	/**
	 * Because getBody returns Object, callers must check its runtime type before casting.
	 */
	Object getBody();
	void setBody(Object newBody);
} // BaseElementWithMixedContent
