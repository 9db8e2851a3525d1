/*
 * Implements an EMF model object for a BPMN sub-choreography, adding flow elements and artifacts
 * to what it inherits from ChoreographyActivityImpl. Each is stored in a lazily created feature
 * map (the group). The flowElement and artifact lists are views onto one feature's entries in
 * those maps, so writing through either the group or the view changes the same storage. The
 * reflective methods eGet, eSet, eUnset and eIsSet switch on the class-local feature ID: 0 to 14
 * go to inherited accessors, 15 to 18 to the group and view accessors, and any other ID to the
 * dynamic handlers.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.ChoreographyLoopType;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;
import com.ibm.bpe.bpmn.bpmn20.Participant;
import com.ibm.bpe.bpmn.bpmn20.SubChoreography;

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
 * An implementation of the model object '<em><b>Sub Choreography</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.SubChoreographyImpl#getFlowElementGroup <em>Flow Element Group</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.SubChoreographyImpl#getFlowElement <em>Flow Element</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.SubChoreographyImpl#getArtifactGroup <em>Artifact Group</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.SubChoreographyImpl#getArtifact <em>Artifact</em>}</li>
 * </ul>
 * </p>
 */
public class SubChoreographyImpl extends ChoreographyActivityImpl implements SubChoreography {
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n"; //$NON-NLS-1$

    /**
	 * The cached value of the '{@link #getFlowElementGroup() <em>Flow Element Group</em>}' attribute list.
	 * @see #getFlowElementGroup()
	 */
    protected FeatureMap flowElementGroup = null;

    /**
	 * The cached value of the '{@link #getArtifactGroup() <em>Artifact Group</em>}' attribute list.
	 * @see #getArtifactGroup()
	 */
    protected FeatureMap artifactGroup = null;

    /**
     * Protected, so only subclasses or same-package code construct it directly; both group fields
     * start null and are built on first access.
     */
    protected SubChoreographyImpl() {
        super();
    }

    /**
     * Returns the sub-choreography EClass from the package singleton; the case numbers below are
     * positions in that class's feature list.
     */
    @Override
	protected EClass eStaticClass() {
        return Bpmn20Package.eINSTANCE.getSubChoreography();
    }

    /**
     * Creates the map on the first call, so the result is never null. The 15 passed in is the
     * feature ID the map uses for its own notifications, matching case 15 in the reflective
     * switches.
     */
    public FeatureMap getFlowElementGroup() {
		if (this.flowElementGroup == null) {
			this.flowElementGroup = new BasicFeatureMap(this, 15);
		}
        return this.flowElementGroup;
    }

    /**
     * Returns the group's entries for the flow element feature as a list. Because it calls
     * getFlowElementGroup, reading it also creates the group map. Adding to this list adds entries
     * to the group.
     */
    public EList getFlowElement() {
        return getFlowElementGroup().list(Bpmn20Package.eINSTANCE.getSubChoreography_FlowElement());
    }

    /**
     * Built lazily in the same way as the flow element group, with 17 matching case 17 in the
     * reflective switches.
     */
    public FeatureMap getArtifactGroup() {
		if (this.artifactGroup == null)  {
			this.artifactGroup = new BasicFeatureMap(this, 17);
		}
		return this.artifactGroup;
    }

    /**
     * A view over the artifact group for the artifact feature; reading it creates the group if
     * absent, and edits land in the group.
     */
    public EList getArtifact() {
        return getArtifactGroup().list(Bpmn20Package.eINSTANCE.getSubChoreography_Artifact());
    }

    /**
     * Called when the opposite end of a link drops this object, so this side removes otherEnd from
     * whichever list or reference held it without notifying back. IDs 15 and 17 remove through the
     * whole group, while 16 and 18 remove through the filtered view; both routes edit the same
     * map. A negative ID refers to the container link and goes to eBasicSetContainer.
     */
    @Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 2:
                    return ((InternalEList) getExtensibilityElements()).basicRemove(
                        otherEnd, msgs);
                case 4:
                    return ((InternalEList) getDocumentation()).basicRemove(
                        otherEnd, msgs);
                case 6:
                    return basicSetAuditing(null, msgs);
                case 7:
					return basicSetMonitoring(null, msgs);
				case 11:
					return ((InternalEList) getCorrelationKey()).basicRemove(otherEnd, msgs);
				case 15:
					return ((InternalEList) getFlowElementGroup())
							.basicRemove(otherEnd, msgs);
				case 16:
					return ((InternalEList) getFlowElement())
							.basicRemove(otherEnd, msgs);
				case 17:
					return ((InternalEList) getArtifactGroup()).basicRemove(
							otherEnd, msgs);
				case 18:
					return ((InternalEList) getArtifact()).basicRemove(
							otherEnd, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    /**
     * Reflective read. IDs 15 and 17 return the group maps and 16 and 18 the views, all created on
     * demand. For ID 12, resolve false returns the initiating participant reference without proxy
     * resolution.
     */
    @Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getDocumentationElement();
            case 1:
                if (resolve) return getEnclosingDefinitions();
                return basicGetEnclosingDefinitions();
            case 2:
                return getExtensibilityElements();
            case 3:
                return getId();
            case 4:
                return getDocumentation();
            case 5:
                return getName();
            case 6:
                return getAuditing();
            case 7:
                return getMonitoring();
            case 8:
                return getCategoryValueRef();
            case 9:
                return getIncoming();
            case 10:
                return getOutgoing();
            case 11:
                return getCorrelationKey();
            case 12:
                if (resolve) return getInitiatingParticipantRef();
                return basicGetInitiatingParticipantRef();
            case 13:
                return getParticipantRef();
            case 14:
                return getLoopType();
			case 15:
				return getFlowElementGroup();
			case 16:
				return getFlowElement();
			case 17:
				return getArtifactGroup();
			case 18:
				return getArtifact();
        }
        // Features outside the static class are read from the dynamic settings.
        return eDynamicGet(eFeature, resolve);
    }

    /**
     * Reflective write. List features are cleared and refilled from newValue, which must be a
     * Collection. For the groups, the collection holds feature-map entries; for the views, it
     * holds plain elements. Clearing a view removes only that feature's entries from its group, so
     * eSet on ID 16 with [a, b] leaves the group's entries for other features in place.
     */
    @Override
	public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setDocumentationElement((Element)newValue);
                return;
            case 1:
                setEnclosingDefinitions((Definitions)newValue);
                return;
            case 2:
                getExtensibilityElements().clear();
                getExtensibilityElements().addAll((Collection)newValue);
                return;
            case 3:
                setId((String)newValue);
                return;
            case 4:
                getDocumentation().clear();
                getDocumentation().addAll((Collection)newValue);
                return;
            case 5:
                setName((String)newValue);
                return;
            case 6:
                setAuditing((Auditing)newValue);
                return;
            case 7:
                setMonitoring((Monitoring)newValue);
                return;
            case 8:
                getCategoryValueRef().clear();
                getCategoryValueRef().addAll((Collection)newValue);
                return;
            case 9:
                getIncoming().clear();
                getIncoming().addAll((Collection)newValue);
                return;
            case 10:
                getOutgoing().clear();
                getOutgoing().addAll((Collection)newValue);
                return;
            case 11:
                getCorrelationKey().clear();
                getCorrelationKey().addAll((Collection)newValue);
                return;
            case 12:
                setInitiatingParticipantRef((Participant)newValue);
                return;
            case 13:
                getParticipantRef().clear();
                getParticipantRef().addAll((Collection)newValue);
                return;
            case 14:
                setLoopType((ChoreographyLoopType)newValue);
                return;
			// Replacing the whole group also changes what getFlowElement returns, since that view
			// reads from this map.
			case 15:
				getFlowElementGroup().clear();
				getFlowElementGroup().addAll((Collection) newValue);
				return;
			case 16:
				getFlowElement().clear();
				getFlowElement().addAll((Collection) newValue);
				return;
			case 17:
				getArtifactGroup().clear();
				getArtifactGroup().addAll((Collection) newValue);
				return;
			case 18:
				getArtifact().clear();
				getArtifact().addAll((Collection) newValue);
				return;
        }
        eDynamicSet(eFeature, newValue);
    }

    /**
     * Returns features to their unset state: attributes take their defaults, single references
     * become null, and lists are emptied. ID 14 uses unsetLoopType so the loop type's set flag is
     * cleared as well. Unsetting IDs 15 to 18 creates the group map first if it is absent, because
     * the getters build it.
     */
    @Override
	public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setDocumentationElement(DOCUMENTATION_ELEMENT_EDEFAULT);
                return;
            case 1:
                setEnclosingDefinitions((Definitions)null);
                return;
            case 2:
                getExtensibilityElements().clear();
                return;
            case 3:
                setId(ID_EDEFAULT);
                return;
            case 4:
                getDocumentation().clear();
                return;
            case 5:
                setName(NAME_EDEFAULT);
                return;
            case 6:
                setAuditing((Auditing)null);
                return;
            case 7:
                setMonitoring((Monitoring)null);
                return;
            case 8:
                getCategoryValueRef().clear();
                return;
            case 9:
                getIncoming().clear();
                return;
            case 10:
                getOutgoing().clear();
                return;
            case 11:
                getCorrelationKey().clear();
                return;
            case 12:
                setInitiatingParticipantRef((Participant)null);
                return;
            case 13:
                getParticipantRef().clear();
                return;
            case 14:
                unsetLoopType();
                return;
			case 15:
				getFlowElementGroup().clear();
				return;
			case 16:
				getFlowElement().clear();
				return;
			case 17:
				getArtifactGroup().clear();
				return;
			case 18:
				getArtifact().clear();
				return;
        }
        eDynamicUnset(eFeature);
    }

    /**
     * Group IDs 15 and 17 read the fields directly, so a group that was never touched reports
     * false without being created. The views at 16 and 18 go through their getters, which create
     * the group if needed before checking for entries; a fresh object reports false either way.
     */
    @Override
	public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
            case 1:
                return enclosingDefinitions != null;
            case 2:
                return extensibilityElements != null && !extensibilityElements.isEmpty();
            case 3:
                return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
            case 4:
                return documentation != null && !documentation.isEmpty();
            case 5:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 6:
                return auditing != null;
            case 7:
                return monitoring != null;
            case 8:
                return categoryValueRef != null && !categoryValueRef.isEmpty();
            case 9:
                return incoming != null && !incoming.isEmpty();
            case 10:
                return outgoing != null && !outgoing.isEmpty();
            case 11:
                return correlationKey != null && !correlationKey.isEmpty();
            case 12:
                return initiatingParticipantRef != null;
            case 13:
                return participantRef != null && !participantRef.isEmpty();
            case 14:
                // Answers from the loop type's set flag rather than by comparing against a default
                // value.
                return isSetLoopType();
			case 15:
				return flowElementGroup != null && !flowElementGroup.isEmpty();
            case 16:
               return !getFlowElement().isEmpty();
			case 17:
				return artifactGroup != null && !artifactGroup.isEmpty();
            case 18:
               return !getArtifact().isEmpty();
        }
        return eDynamicIsSet(eFeature);
    }

    /**
     * Appends the group fields directly. A group that was never created prints as "null", so a
     * fresh object ends with " (flowElementGroup: null, artifactGroup: null)"; once a group
     * exists, its own string form is printed instead.
     */
    @Override
	public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (flowElementGroup: "); //$NON-NLS-1$
        result.append(flowElementGroup);
        result.append(", artifactGroup: "); //$NON-NLS-1$
        result.append(artifactGroup);
        result.append(')');
        return result.toString();
    }

} //SubChoreographyImpl
