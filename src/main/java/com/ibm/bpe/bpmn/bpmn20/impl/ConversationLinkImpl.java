/*
 * Implements a named link between two base elements, held as one-way source and target references
 * next to the inherited base-element features. Name changes and reference changes fire SET
 * notifications, and the typed getters resolve proxies lazily before returning. The reflective
 * methods route ids 5, 6 and 7 to the name, source and target. A second pair of methods maps
 * between this class's ids and those of ElementWithName, so the name can also be addressed as that
 * interface's feature 0. toString appends the name for non-proxy objects.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.BaseElement;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.ConversationLink;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

public class ConversationLinkImpl extends BaseElementImpl implements
        ConversationLink {

       public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor Ltd 2010.\n\n";



    /**
     * Serves as both the default and the initial value of name; because it is null, eIsSet treats
     * the name as set exactly when it is non-null.
     */
    protected static final String NAME_EDEFAULT = null;

    protected String name = NAME_EDEFAULT;

    /**
     * Either field may hold an unresolved proxy until its getter runs; null means no source or no
     * target.
     */
    protected BaseElement sourceRef = null;
    protected BaseElement targetRef = null;

    protected ConversationLinkImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return Bpmn20Package.eINSTANCE.getConversationLink();
    }

    public String getName() {
        return name;
    }

    /**
     * Stores the name and, when adapters are listening, sends a SET notification for feature 5
     * carrying the old and new names. No equality check is made, so setting the same value again
     * still notifies.
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldName, name));
    }

    /**
     * On first access, a proxy source is resolved and written back to the field. A RESOLVE
     * notification for feature 6 is sent only if the resolved object differs and adapters are
     * listening.
     */
    public BaseElement getSourceRef() {
        if (sourceRef != null && sourceRef.eIsProxy()) {
            BaseElement oldSourceRef = sourceRef;
            sourceRef = (BaseElement)eResolveProxy((InternalEObject)sourceRef);
            if (sourceRef != oldSourceRef) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 6, oldSourceRef, sourceRef));
            }
        }
        return sourceRef;
    }

    /**
     * Unresolved read used by eGet when resolve is false; the result may be a proxy.
     */
    public BaseElement basicGetSourceRef() {
        return sourceRef;
    }

    /**
     * A plain one-way assignment: the new source element is not told about this link.
     */
    public void setSourceRef(BaseElement newSourceRef) {
        BaseElement oldSourceRef = sourceRef;
        sourceRef = newSourceRef;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldSourceRef, sourceRef));
    }

    /**
     * Mirrors getSourceRef for the target, but reports feature 7.
     */
    public BaseElement getTargetRef() {
        if (targetRef != null && targetRef.eIsProxy()) {
            BaseElement oldTargetRef = targetRef;
            targetRef = (BaseElement)eResolveProxy((InternalEObject)targetRef);
            if (targetRef != oldTargetRef) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldTargetRef, targetRef));
            }
        }
        return targetRef;
    }

    public BaseElement basicGetTargetRef() {
        return targetRef;
    }

    public void setTargetRef(BaseElement newTargetRef) {
        BaseElement oldTargetRef = targetRef;
        targetRef = newTargetRef;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldTargetRef, targetRef));
    }

    /**
     * Only lists 2 and 4 are containments here. Name, source and target have no inverse, so those
     * ids fall to the dynamic handler, and a negative id clears the container.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
                                            Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 2:
                    return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
                case 4:
                    return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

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
                if (resolve) return getSourceRef();
                return basicGetSourceRef();
            case 7:
                if (resolve) return getTargetRef();
                return basicGetTargetRef();
        }
        return eDynamicGet(eFeature, resolve);
    }

    /**
     * Single-valued ids go through their setters, so each change also notifies. A value of the
     * wrong type fails the cast with ClassCastException.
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
                setSourceRef((BaseElement)newValue);
                return;
            case 7:
                setTargetRef((BaseElement)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    /**
     * Resets the source and target to null and the name to its null default.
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
                setSourceRef((BaseElement)null);
                return;
            case 7:
                setTargetRef((BaseElement)null);
                return;
        }
        eDynamicUnset(eFeature);
    }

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
                return sourceRef != null;
            case 7:
                return targetRef != null;
        }
        return eDynamicIsSet(eFeature);
    }

    /**
     * Translates this class's id into the id the feature has in ElementWithName: derived id 5, the
     * name, becomes 0, and any other id gives -1 to signal no match. Requests for other base
     * classes are left to the superclass.
     */
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
        if (baseClass == ElementWithName.class) {
            switch (derivedFeatureID) {
                case 5: return 0;
                default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    /**
     * Works as the inverse of eBaseStructuralFeatureID: ElementWithName feature 0 maps to 5. For
     * example, eDerivedStructuralFeatureID(0, ElementWithName.class) yields 5, which eGet
     * dispatches to getName(). Any other ElementWithName id maps to -1.
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == ElementWithName.class) {
            switch (baseFeatureID) {
                case 0: return 5;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * Proxies print only the superclass text. Otherwise the name is appended, so a link named chat
     * yields the superclass text followed by " (name: chat)", and a null name prints as null.
     */
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        result.append(name);
        result.append(')');
        return result.toString();
    }

} //ConversationLinkImpl
