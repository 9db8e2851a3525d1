/*
 * Implements the global task model object on top of the callable element. It adds a resource-role
 * group held as a feature map, plus a resource-role list that is a filtered, live view of that
 * same map. The map is created lazily on first read and bound to this object under feature ID 9.
 * The reflective eInverseRemove, eGet, eSet, eUnset and eIsSet methods map feature numbers 0 to 10
 * to typed accessors or inherited fields, and unknown IDs go to the dynamic fallbacks. Because
 * both features share one map, any change through one is visible through the other.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.GlobalTask;
import com.ibm.bpe.bpmn.bpmn20.InputOutputSpecification;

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
 * An implementation of the model object '<em><b>Global Task</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.GlobalTaskImpl#getResourceRoleGroup <em>Resource Role Group</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.GlobalTaskImpl#getResourceRole <em>Resource Role</em>}</li>
 * </ul>
 * </p>
 */
public class GlobalTaskImpl extends CallableElementImpl implements GlobalTask {

    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2010.\n\n"; //$NON-NLS-1$

    /**
     * The cached value of the '{@link #getResourceRoleGroup() <em>Resource Role Group</em>}'
     * attribute list.
     * @see #getResourceRoleGroup()
     */
    protected FeatureMap resourceRoleGroup = null;

    protected GlobalTaskImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return Bpmn20Package.eINSTANCE.getGlobalTask();
    }

    @Override
    public FeatureMap getResourceRoleGroup() {
        // The map is created on first access, so an object that is never asked for roles keeps the
        // field null. It is bound to this object under feature ID 9, the resourceRoleGroup
        // feature, so changes to it are reported as changes to feature 9 of this object.
        if (resourceRoleGroup == null) {
            resourceRoleGroup = new BasicFeatureMap(this,
                    9);
        }
        return resourceRoleGroup;
    }

    @Override
    public EList getResourceRole() {
        // Returns a live list holding only the group entries whose feature is
        // GlobalTask_ResourceRole. Adding to or removing from this list edits the underlying
        // group, and calling this method creates the group if it is absent.
        return getResourceRoleGroup().list(
                Bpmn20Package.eINSTANCE.getGlobalTask_ResourceRole());
    }

    // Feature IDs: 0 documentationElement, 1 enclosingDefinitions, 2 extensibilityElements, 3 id,
    // 4 documentation, 5 name, 6 ioSpecification, 7 ioBinding, 8 supportedInterfaceRef,
    // 9 resourceRoleGroup, 10 resourceRole.
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
            Class baseClass, NotificationChain msgs) {
        // Non-negative IDs name this object's own feature, translated from baseClass's numbering.
        // Lists drop otherEnd, and ioSpecification is cleared without a further inverse call. Both
        // 9 and 10 remove from the shared feature map, with 10 going through the filtered view.
        // IDs with no case fall to the dynamic handler.
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 2:
                    return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
                case 4:
                    return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
                case 6:
                    return basicSetIoSpecification(null, msgs);
                case 7:
                    return ((InternalEList)getIoBinding()).basicRemove(otherEnd, msgs);
                case 9:
                    return ((InternalEList)getResourceRoleGroup()).basicRemove(otherEnd, msgs);
                case 10:
                    return ((InternalEList)getResourceRole()).basicRemove(otherEnd, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        // Negative IDs denote the link to this object's container, and that link is cleared.
        return eBasicSetContainer(null, featureID, msgs);
    }

    @Override
    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getDocumentationElement();
            case 1:
                // Only feature 1 looks at resolve; with false, the stored Definitions is returned
                // without going through the resolving getter.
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

    @Override
    public void eSet(EStructuralFeature eFeature, Object newValue) {
        // Collection-valued features are cleared and refilled from newValue. For 9 this replaces
        // every entry of the group. For 10 only the resource-role entries are replaced, and any
        // other entries in the group stay.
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
        // Each feature returns to its default: collections are emptied, references nulled and
        // attributes set to their EDEFAULT constants. Clearing 9 also empties 10, since 10 reads
        // from the same map.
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
        // An attribute is set when it differs from its default, so with a null default any
        // non-null value counts. A list counts only when present and non-empty, so a list that was
        // created but then emptied reports false.
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null
                        : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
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
                // This reads through getResourceRole rather than a field, so asking whether it is
                // set creates the group map if it was still null.
                return !getResourceRole().isEmpty();
        }
        return eDynamicIsSet(eFeature);
    }

    @Override
    public String toString() {
        // A proxy gets only the inherited text. Otherwise the group map itself is printed after
        // the parent's text, giving " (resourceRoleGroup: null)" when the map was never created.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (resourceRoleGroup: "); //$NON-NLS-1$
        result.append(resourceRoleGroup);
        result.append(')');
        return result.toString();
    }

} // GlobalTaskImpl
