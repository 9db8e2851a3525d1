/*
 * Declares the model contract for a BPMN association, an artifact that links a source element to a
 * target element, with a direction attribute whose values come from AssociationDirection.
 */
package com.ibm.bpe.bpmn.bpmn20;

import com.ibm.bpe.bpmn.bpmn20.Association;
import com.ibm.bpe.bpmn.bpmn20.AssociationDirection;
import com.ibm.bpe.bpmn.bpmn20.BaseElement;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.w3c.dom.Element;

/**
 * The model interface of the BPMN 2.0 class Association.
 */
public interface Association extends Artifact {

	AssociationDirection getAssociationDirection();
	void setAssociationDirection(AssociationDirection newAssociationDirection);
	/**
	 * Direction is unsettable in the EMF pattern: after unsetAssociationDirection,
	 * isSetAssociationDirection returns false, so an omitted attribute can be told apart from one
	 * explicitly set to its default.
	 */
	void unsetAssociationDirection();
	boolean isSetAssociationDirection();
	BaseElement getSourceRef();
	void setSourceRef(BaseElement newSourceRef);
	BaseElement getTargetRef();
	void setTargetRef(BaseElement newTargetRef);
} // Association
