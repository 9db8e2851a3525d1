/*
 * Implements the Choreography model object on top of its collaboration superclass, adding a
 * flow-element feature map (feature 19) and a flow-element list (feature 20). The list is a
 * filtered view of that map. The reflective methods eGet, eSet, eUnset, eIsSet and eInverseRemove
 * switch on the same derived feature numbers, 0 to 18 inherited and 19 and 20 new, and forward to
 * the typed getters and setters. Any number they do not handle goes to the matching eDynamic
 * method. The map is created lazily on first access and backs both new features, so a write
 * through one is seen through the other.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Choreography;
import com.ibm.bpe.bpmn.bpmn20.Definitions;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * An implementation of the model object '<em><b>Choreography</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ChoreographyImpl#getFlowElementGroup <em>Flow Element Group</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ChoreographyImpl#getFlowElement <em>Flow Element</em>}</li>
 * </ul>
 */
public class ChoreographyImpl extends CollaborationImpl implements Choreography {
	public static final String COPYRIGHT = "\n" + "\n" + "(C) Copyright Northwind Labs 2010.\n" + "\n";

	/**
	 * The cached value of the '{@link #getFlowElementGroup() <em>Flow Element Group</em>}' attribute list.
	 * @see #getFlowElementGroup()
	 */
	protected FeatureMap flowElementGroup = null;

	/**
	 * Creates an object with every feature at its default and no flow-element map yet.
	 */
	protected ChoreographyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Names the Choreography metaclass from the package singleton; the reflective switches
		// below number features against it.
		return Bpmn20Package.eINSTANCE.getChoreography();
	}

	@Override
	public FeatureMap getFlowElementGroup() {
		// Created on first use, so an object that never holds flow elements carries no map. The 19
		// passed in is this feature's ID and must stay equal to case 19 in the reflective
		// switches, since the map reports its changes under it.
		if (flowElementGroup == null) {
			this.flowElementGroup = new BasicFeatureMap(this, 19);
		}
		return flowElementGroup;
	}

	@Override
	public EList getFlowElement() {
		// Not stored separately: returns the map's entries for the flowElement feature as a list.
		// Adding here puts an entry into flowElementGroup, and calling this also creates the map
		// if it is absent.
		return getFlowElementGroup().list(Bpmn20Package.eINSTANCE.getChoreography_FlowElement());
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// In EMF a negative featureID stands for the container side of the relation, which is
		// handled at the bottom by clearing the container link.
		if (featureID >= 0) {
			// Each case removes otherEnd from the contained list the ID names and returns msgs
			// with the removal notification added, rather than sending it. IDs without a case fall
			// through to eDynamicInverseRemove.
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2 :
					return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
				case 4 :
					return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
				case 6 :
					return ((InternalEList)getParticipant()).basicRemove(otherEnd, msgs);
				case 7 :
					return ((InternalEList)getMessageFlow()).basicRemove(otherEnd, msgs);
				case 8 :
					return ((InternalEList)getArtifactGroup()).basicRemove(otherEnd, msgs);
				case 9 :
					return ((InternalEList)getArtifact()).basicRemove(otherEnd, msgs);
				case 10 :
					return ((InternalEList)getConversationNodeGroup()).basicRemove(otherEnd, msgs);
				case 11 :
					return ((InternalEList)getConversationNode()).basicRemove(otherEnd, msgs);
				case 12 :
					return ((InternalEList)getConversationAssociation()).basicRemove(otherEnd, msgs);
				case 13 :
					return ((InternalEList)getParticipantAssociation()).basicRemove(otherEnd, msgs);
				case 14 :
					return ((InternalEList)getMessageFlowAssociation()).basicRemove(otherEnd, msgs);
				case 15 :
					return ((InternalEList)getCorrelationKey()).basicRemove(otherEnd, msgs);
				case 17 :
					return ((InternalEList)getConversationLink()).basicRemove(otherEnd, msgs);
				case 19 :
					// Cases 19 and 20 both end in the same map, one through the whole map and one
					// through its flowElement view.
					return ((InternalEList)getFlowElementGroup()).basicRemove(otherEnd, msgs);
				case 20 :
					return ((InternalEList)getFlowElement()).basicRemove(otherEnd, msgs);
			}
			return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
		}
		// Reached only for negative IDs; detaches this object from its container.
		return eBasicSetContainer(null, featureID, msgs);
	}

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		// Maps the feature, which may be declared on a supertype, to this class's numbering before
		// switching; unknown features go to eDynamicGet.
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				return getDocumentationElement();
			case 1 :
				// With resolve false, the raw reference is returned as stored, possibly as an
				// unresolved proxy, without loading it.
				if (resolve) return getEnclosingDefinitions();
				return basicGetEnclosingDefinitions();
			case 2 :
				return getExtensibilityElements();
			case 3 :
				return getId();
			case 4 :
				return getDocumentation();
			case 5 :
				return getName();
			case 6 :
				return getParticipant();
			case 7 :
				return getMessageFlow();
			case 8 :
				return getArtifactGroup();
			case 9 :
				return getArtifact();
			case 10 :
				return getConversationNodeGroup();
			case 11 :
				return getConversationNode();
			case 12 :
				return getConversationAssociation();
			case 13 :
				return getParticipantAssociation();
			case 14 :
				return getMessageFlowAssociation();
			case 15 :
				return getCorrelationKey();
			case 16 :
				return getChoreographyRef();
			case 17 :
				return getConversationLink();
			case 18 :
				// The primitive flag is boxed into the shared Boolean constants because eGet
				// returns Object.
				return isIsClosed() ? Boolean.TRUE : Boolean.FALSE;
			case 19 :
				return getFlowElementGroup();
			case 20 :
				return getFlowElement();
		}
		return eDynamicGet(eFeature, resolve);
	}

	@Override
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				setDocumentationElement((Element)newValue);
				return;
			case 1 :
				setEnclosingDefinitions((Definitions)newValue);
				return;
			// Many-valued features are replaced, not appended: the list is cleared first and then
			// filled from newValue, which must be a Collection or the cast fails.
			case 2 :
				getExtensibilityElements().clear();
				getExtensibilityElements().addAll((Collection)newValue);
				return;
			case 3 :
				setId((String)newValue);
				return;
			case 4 :
				getDocumentation().clear();
				getDocumentation().addAll((Collection)newValue);
				return;
			case 5 :
				setName((String)newValue);
				return;
			case 6 :
				getParticipant().clear();
				getParticipant().addAll((Collection)newValue);
				return;
			case 7 :
				getMessageFlow().clear();
				getMessageFlow().addAll((Collection)newValue);
				return;
			case 8 :
				getArtifactGroup().clear();
				getArtifactGroup().addAll((Collection)newValue);
				return;
			case 9 :
				getArtifact().clear();
				getArtifact().addAll((Collection)newValue);
				return;
			case 10 :
				getConversationNodeGroup().clear();
				getConversationNodeGroup().addAll((Collection)newValue);
				return;
			case 11 :
				getConversationNode().clear();
				getConversationNode().addAll((Collection)newValue);
				return;
			case 12 :
				getConversationAssociation().clear();
				getConversationAssociation().addAll((Collection)newValue);
				return;
			case 13 :
				getParticipantAssociation().clear();
				getParticipantAssociation().addAll((Collection)newValue);
				return;
			case 14 :
				getMessageFlowAssociation().clear();
				getMessageFlowAssociation().addAll((Collection)newValue);
				return;
			case 15 :
				getCorrelationKey().clear();
				getCorrelationKey().addAll((Collection)newValue);
				return;
			case 16 :
				getChoreographyRef().clear();
				getChoreographyRef().addAll((Collection)newValue);
				return;
			case 17 :
				getConversationLink().clear();
				getConversationLink().addAll((Collection)newValue);
				return;
			case 18 :
				// newValue must be a Boolean for this cast to succeed.
				setIsClosed((Boolean)newValue);
				return;
			case 19 :
				// Replacing the group drops every flow element too, since feature 20 is a view of
				// this map.
				getFlowElementGroup().clear();
				getFlowElementGroup().addAll((Collection)newValue);
				return;
			case 20 :
				// Replacing through the view swaps only the flowElement entries of the shared map.
				getFlowElement().clear();
				getFlowElement().addAll((Collection)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	@Override
	public void eUnset(EStructuralFeature eFeature) {
		// Unset restores defaults: single values go back to their EDEFAULT constant or null, and
		// lists are emptied.
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				setDocumentationElement(DOCUMENTATION_ELEMENT_EDEFAULT);
				return;
			case 1 :
				setEnclosingDefinitions((Definitions)null);
				return;
			case 2 :
				getExtensibilityElements().clear();
				return;
			case 3 :
				setId(ID_EDEFAULT);
				return;
			case 4 :
				getDocumentation().clear();
				return;
			case 5 :
				setName(NAME_EDEFAULT);
				return;
			case 6 :
				getParticipant().clear();
				return;
			case 7 :
				getMessageFlow().clear();
				return;
			case 8 :
				getArtifactGroup().clear();
				return;
			case 9 :
				getArtifact().clear();
				return;
			case 10 :
				getConversationNodeGroup().clear();
				return;
			case 11 :
				getConversationNode().clear();
				return;
			case 12 :
				getConversationAssociation().clear();
				return;
			case 13 :
				getParticipantAssociation().clear();
				return;
			case 14 :
				getMessageFlowAssociation().clear();
				return;
			case 15 :
				getCorrelationKey().clear();
				return;
			case 16 :
				getChoreographyRef().clear();
				return;
			case 17 :
				getConversationLink().clear();
				return;
			case 18 :
				// isClosed is unsettable, so it is reset through unsetIsClosed rather than
				// assigned, and case 18 of eIsSet reports that state through isSetIsClosed.
				unsetIsClosed();
				return;
			case 19 :
				getFlowElementGroup().clear();
				return;
			case 20 :
				getFlowElement().clear();
				return;
		}
		eDynamicUnset(eFeature);
	}

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				// When the default is null, set means non-null; otherwise set means not equal to
				// the default.
				return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
			case 1 :
				return enclosingDefinitions != null;
			case 2 :
				// List features read the field directly and count only a created, non-empty list
				// as set, so asking does not create the list.
				return extensibilityElements != null && !extensibilityElements.isEmpty();
			case 3 :
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case 4 :
				return documentation != null && !documentation.isEmpty();
			case 5 :
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 6 :
				return participant != null && !participant.isEmpty();
			case 7 :
				return messageFlow != null && !messageFlow.isEmpty();
			case 8 :
				return artifactGroup != null && !artifactGroup.isEmpty();
			case 9 :
				// Checked through the getter rather than a field, so an empty result reports
				// unset.
				return !getArtifact().isEmpty();
			case 10 :
				return conversationNodeGroup != null && !conversationNodeGroup.isEmpty();
			case 11 :
				return !getConversationNode().isEmpty();
			case 12 :
				return conversationAssociation != null && !conversationAssociation.isEmpty();
			case 13 :
				return participantAssociation != null && !participantAssociation.isEmpty();
			case 14 :
				return messageFlowAssociation != null && !messageFlowAssociation.isEmpty();
			case 15 :
				return correlationKey != null && !correlationKey.isEmpty();
			case 16 :
				return choreographyRef != null && !choreographyRef.isEmpty();
			case 17 :
				return conversationLink != null && !conversationLink.isEmpty();
			case 18 :
				return isSetIsClosed();
			case 19 :
				// Reads the field, so a map that was never created reports unset without being
				// built.
				return flowElementGroup != null && !flowElementGroup.isEmpty();
			case 20 :
				// Uses the getter, which creates the flow-element map if it is absent; an empty
				// view still yields false.
				return !getFlowElement().isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (flowElementGroup: ");
		// Prints null when the map was never created, because the field is read directly rather
		// than through the getter.
		result.append(flowElementGroup);
		result.append(')');
		return result.toString();
	}

} //ChoreographyImpl
