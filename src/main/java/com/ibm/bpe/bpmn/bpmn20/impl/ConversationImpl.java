/*
 * Implements a conversation node that declares no fields of its own. Its name, participant and
 * message-flow reference lists, correlation keys and base-element features are all inherited. The
 * reflective methods map feature ids 0 to 8 onto those inherited accessors: id 5 is a single
 * string, and ids 6, 7 and 8 are many-valued. Ids not matched in a switch go to the
 * dynamic-feature handlers.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Conversation;
import com.ibm.bpe.bpmn.bpmn20.Definitions;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

public class ConversationImpl extends ConversationNodeImpl implements
        Conversation {

       public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor Ltd 2010.\n\n";




    protected ConversationImpl() {
        super();
    }

    /**
     * Returns the Conversation metaclass, which fixes the numbering of ids 0 to 8 used in the
     * switches below.
     */
    protected EClass eStaticClass() {
        return Bpmn20Package.eINSTANCE.getConversation();
    }

    /**
     * Inverse removal covers only the containment lists 2, 4 and 8; a negative id detaches the
     * object from its container.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
                                            Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 2:
                    return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
                case 4:
                    return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
                case 8:
                    return ((InternalEList)getCorrelationKey()).basicRemove(otherEnd, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    /**
     * Only id 1, the enclosing definitions, consults the resolve flag; every other known id
     * returns the same value either way.
     */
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
                return getParticipantRef();
            case 7:
                return getMessageFlowRef();
            case 8:
                return getCorrelationKey();
        }
        return eDynamicGet(eFeature, resolve);
    }

    /**
     * Ids 2, 4, 6, 7 and 8 are replaced by clearing the list and then adding every element of
     * newValue, which therefore has to be a Collection. The previous elements are dropped before
     * the new ones go in, so passing the list's own contents would leave it empty.
     */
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
                getParticipantRef().clear();
                getParticipantRef().addAll((Collection)newValue);
                return;
            case 7:
                getMessageFlowRef().clear();
                getMessageFlowRef().addAll((Collection)newValue);
                return;
            case 8:
                getCorrelationKey().clear();
                getCorrelationKey().addAll((Collection)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    /**
     * Empties each list and resets the name to NAME_EDEFAULT, so a later eIsSet on any of these
     * ids returns false.
     */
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
                getParticipantRef().clear();
                return;
            case 7:
                getMessageFlowRef().clear();
                return;
            case 8:
                getCorrelationKey().clear();
                return;
        }
        eDynamicUnset(eFeature);
    }

    /**
     * A list counts as set only when it exists and holds at least one element; for example, an
     * empty participant list reports false, just like one that was never created.
     */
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
                // Compares against the default rather than only testing for null, so a name equal
                // to a non-null NAME_EDEFAULT would read as unset.
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 6:
                return participantRef != null && !participantRef.isEmpty();
            case 7:
                return messageFlowRef != null && !messageFlowRef.isEmpty();
            case 8:
                return correlationKey != null && !correlationKey.isEmpty();
        }
        return eDynamicIsSet(eFeature);
    }

} //ConversationImpl
