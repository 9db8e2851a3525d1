/*
 * A named participant tied to interfaces and end points through lists. It also holds a
 * multiplicity and a process reference as single values with setters.
 */
package com.ibm.bpe.bpmn.bpmn20;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.EndPoint;
import com.ibm.bpe.bpmn.bpmn20.Interface;
import com.ibm.bpe.bpmn.bpmn20.Participant;
import com.ibm.bpe.bpmn.bpmn20.ParticipantMultiplicity;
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
 * The model interface of the BPMN 2.0 class Participant.
 */
public interface Participant extends BaseElement, ElementWithName {

	String getName();
	void setName(String newName);
	/**
	 * Interface and end point references are ELists without setters, so edits go through the
	 * returned lists.
	 */
	EList getInterfaceRef();
	EList getEndPointRef();
	/**
	 * ParticipantMultiplicity is where the minimum and maximum bounds are kept.
	 */
	ParticipantMultiplicity getParticipantMultiplicity();
	void setParticipantMultiplicity(ParticipantMultiplicity newParticipantMultiplicity);
	/**
	 * Written in full to keep it distinct from java.lang.Process, even though the package type
	 * already takes precedence.
	 */
	com.ibm.bpe.bpmn.bpmn20.Process getProcessRef();
	void setProcessRef(com.ibm.bpe.bpmn.bpmn20.Process newProcessRef);
} // Participant
