/*
 * Model contract for flow nodes in a choreography: correlation keys, the participants involved,
 * which participant initiates, and a loop type taken from ChoreographyLoopType.
 */
package com.ibm.bpe.bpmn.bpmn20;

import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.ChoreographyActivity;
import com.ibm.bpe.bpmn.bpmn20.ChoreographyLoopType;
import com.ibm.bpe.bpmn.bpmn20.CorrelationKey;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;
import com.ibm.bpe.bpmn.bpmn20.Participant;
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
 * The model interface of the BPMN 2.0 class ChoreographyActivity.
 */
public interface ChoreographyActivity extends FlowNode {

	EList getCorrelationKey();
	Participant getInitiatingParticipantRef();
	void setInitiatingParticipantRef(Participant newInitiatingParticipantRef);
	/**
	 * participantRef is changed through the returned EList, while the initiating participant is
	 * held separately and replaced through its own setter.
	 */
	EList getParticipantRef();
	ChoreographyLoopType getLoopType();
	void setLoopType(ChoreographyLoopType newLoopType);
	/**
	 * loopType is unsettable, so isSetLoopType tells an explicit value apart from an unset one
	 * even when the two values are equal.
	 */
	void unsetLoopType();
	boolean isSetLoopType();
} // ChoreographyActivity
