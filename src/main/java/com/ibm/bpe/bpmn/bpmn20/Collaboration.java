/*
 * Model contract for a named collaboration root element. It holds many lists of participants,
 * flows, conversation elements, associations and correlation keys, plus an isClosed flag.
 * Artifacts and conversation nodes are each held in a feature map group with a list view beside
 * it. Every other list has no setter and is edited in place on the returned EList.
 */
package com.ibm.bpe.bpmn.bpmn20;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Choreography;
import com.ibm.bpe.bpmn.bpmn20.Collaboration;
import com.ibm.bpe.bpmn.bpmn20.ConversationAssociation;
import com.ibm.bpe.bpmn.bpmn20.ConversationLink;
import com.ibm.bpe.bpmn.bpmn20.CorrelationKey;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.MessageFlow;
import com.ibm.bpe.bpmn.bpmn20.MessageFlowAssociation;
import com.ibm.bpe.bpmn.bpmn20.Participant;
import com.ibm.bpe.bpmn.bpmn20.ParticipantAssociation;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.w3c.dom.Element;

/**
 * The model interface of the BPMN 2.0 class Collaboration.
 */
public interface Collaboration extends RootElement, ElementWithName {

	String getName();
	void setName(String newName);
	EList getParticipant();
	EList getMessageFlow();
	/**
	 * getArtifactGroup and getArtifact expose the same artifacts: the first as a feature map whose
	 * entries pair each value with its feature, the second as a plain list.
	 */
	FeatureMap getArtifactGroup();
	EList getArtifact();
	FeatureMap getConversationNodeGroup();
	EList getConversationNode();
	EList getConversationAssociation();
	EList getParticipantAssociation();
	EList getMessageFlowAssociation();
	EList getCorrelationKey();
	EList getChoreographyRef();
	EList getConversationLink();
	boolean isIsClosed();
	void setIsClosed(boolean newIsClosed);
	/**
	 * isClosed is unsettable: unsetIsClosed makes isSetIsClosed return false, so an omitted flag
	 * is not confused with one set to its default.
	 */
	void unsetIsClosed();
	boolean isSetIsClosed();
} // Collaboration
