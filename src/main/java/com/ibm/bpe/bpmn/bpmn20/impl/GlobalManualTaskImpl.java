/*
 * Implements reflective access to a global manual task model object for the EMF runtime, extending
 * the global task behaviour it inherits. eGet, eSet, eUnset and eIsSet each map a feature to a
 * local ID from 0 to 10 with eDerivedStructuralFeatureID and switch on it, falling back to the
 * eDynamic variants for unmatched IDs. eInverseRemove handles detachment from the other end: list
 * features drop otherEnd, the single ioSpecification reference is cleared, and a negative ID
 * clears the container link. IDs 0 to 5 carry the same features as in the global conversation
 * class.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.GlobalManualTask;
import com.ibm.bpe.bpmn.bpmn20.InputOutputSpecification;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * An implementation of the model object '<em><b>Global Manual Task</b></em>'.
 */
public class GlobalManualTaskImpl extends GlobalTaskImpl implements GlobalManualTask {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2010.\n\n"; //$NON-NLS-1$

    /**
     * Protected; it only runs the superclass constructor.
     */
    protected GlobalManualTaskImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Supplies the metaclass whose feature numbering the switch cases below follow.
        return Bpmn20Package.eINSTANCE.getGlobalManualTask();
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        // A negative featureID is the container feature; it skips the switch and goes straight to
        // clearing the container.
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 2:
                    return ((InternalEList<?>)getExtensibilityElements()).basicRemove(otherEnd, msgs);
                case 4:
                    return ((InternalEList<?>)getDocumentation()).basicRemove(otherEnd, msgs);
                case 6:
                    // ioSpecification holds a single object, so instead of removing otherEnd from
                    // a list it is set to null with the basic setter, which chains its
                    // notification onto msgs.
                    return basicSetIoSpecification(null, msgs);
                case 7:
                    return ((InternalEList<?>)getIoBinding()).basicRemove(otherEnd, msgs);
                case 9:
                    return ((InternalEList<?>)getResourceRoleGroup()).basicRemove(otherEnd, msgs);
                case 10:
                    return ((InternalEList<?>)getResourceRole()).basicRemove(otherEnd, msgs);
                // ID 8 and the scalar IDs 0, 1, 3 and 5 have no case here and go to the dynamic
                // handler.
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    @Override
    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getDocumentationElement();
            case 1:
                // resolve chooses between the resolving getter and basicGetEnclosingDefinitions,
                // which returns the stored reference unresolved.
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
                return getIoSpecification();
            case 7:
                return getIoBinding();
            case 8:
                return getSupportedInterfaceRef();
            case 9:
                return getResourceRoleGroup();
            case 10:
                return getResourceRole();
        }
        return eDynamicGet(eFeature, resolve);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(EStructuralFeature eFeature, Object newValue) {
        // Single references and scalars are set directly. List features are replaced by clearing
        // and adding all of newValue, which must therefore be a Collection; for example, [r1] set
        // over [r0, r2] leaves [r1].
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
                setIoSpecification((InputOutputSpecification)newValue);
                return;
            case 7:
                getIoBinding().clear();
                getIoBinding().addAll((Collection)newValue);
                return;
            case 8:
                getSupportedInterfaceRef().clear();
                getSupportedInterfaceRef().addAll((Collection)newValue);
                return;
            case 9:
                getResourceRoleGroup().clear();
                getResourceRoleGroup().addAll((Collection)newValue);
                return;
            case 10:
                getResourceRole().clear();
                getResourceRole().addAll((Collection)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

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
                // Unsetting sets ioSpecification to null through the normal setter, unlike
                // eInverseRemove, which uses the basic setter inside a notification chain.
                setIoSpecification((InputOutputSpecification)null);
                return;
            case 7:
                getIoBinding().clear();
                return;
            case 8:
                getSupportedInterfaceRef().clear();
                return;
            case 9:
                getResourceRoleGroup().clear();
                return;
            case 10:
                getResourceRole().clear();
                return;
        }
        eDynamicUnset(eFeature);
    }

    @Override
    public boolean eIsSet(EStructuralFeature eFeature) {
        // Scalars count as set when they differ from their default, and lists count as set when
        // they are non-empty. ioSpecification counts as set whenever it is non-null.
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
                return ioSpecification != null;
            case 7:
                return ioBinding != null && !ioBinding.isEmpty();
            case 8:
                return supportedInterfaceRef != null && !supportedInterfaceRef.isEmpty();
            case 9:
                return resourceRoleGroup != null && !resourceRoleGroup.isEmpty();
            case 10:
                // Tested through getResourceRole() instead of a field, so that getter must return
                // a non-null list.
                return !getResourceRole().isEmpty();
        }
        return eDynamicIsSet(eFeature);
    }

} //GlobalManualTaskImpl
