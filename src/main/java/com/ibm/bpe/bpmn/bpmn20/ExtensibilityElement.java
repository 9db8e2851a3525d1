/*
 * Model contract for an extensibility element that extends EObject directly, outside the
 * BPMNElement hierarchy, and whose only feature is an element type typed as plain Object.
 */
package com.ibm.bpe.bpmn.bpmn20;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement;
import javax.xml.namespace.QName;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The model interface of the BPMN 2.0 class ExtensibilityElement.
 */
public interface ExtensibilityElement extends EObject {

	/**
	 * Typed as Object, so the compiler checks nothing: the setter accepts any value, and callers
	 * must test the type of what the getter returns before casting.
	 */
	Object getElementType();
	void setElementType(Object newElementType);
} // ExtensibilityElement
