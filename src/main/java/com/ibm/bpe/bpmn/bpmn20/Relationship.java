/*
 * Relates a source list and a target list, and carries a direction and a type string. Only the
 * direction is unsettable.
 */
package com.ibm.bpe.bpmn.bpmn20;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Relationship;
import com.ibm.bpe.bpmn.bpmn20.RelationshipDirection;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.w3c.dom.Element;

/**
 * The model interface of the BPMN 2.0 class Relationship.
 */
public interface Relationship extends BaseElement {

	/**
	 * Source and target are raw ELists without setters and are edited in place.
	 */
	EList getSource();
	EList getTarget();
	/**
	 * Direction follows the unset and isSet pattern, while type is a plain string with no unset
	 * method.
	 */
	RelationshipDirection getDirection();
	void setDirection(RelationshipDirection newDirection);
	void unsetDirection();
	boolean isSetDirection();
	String getType();
	void setType(String newType);
} // Relationship
