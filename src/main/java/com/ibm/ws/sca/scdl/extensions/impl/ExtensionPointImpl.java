/*
 * Holds the model object for an extension-point binding contained in an import, with the inherited
 * description, context-propagation flag and binding qualifiers but no attribute of its own. Its
 * reflective methods switch on the feature numbers listed in the class comment, with feature 4 as
 * the containing import. eSet, eUnset and eIsSet agree on defaults, so unsetting a feature makes
 * eIsSet report false. eInverseAdd, eInverseRemove and eBasicRemoveFromContainer keep containment
 * consistent by moving the object out of its old import before recording the new one.
 */
package com.ibm.ws.sca.scdl.extensions.impl;

import com.ibm.ws.sca.scdl.extensions.ExtensionPoint;
import com.ibm.ws.sca.scdl.extensions.ExtensionsPackage;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.impl.ImportBindingImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Extension Point</b></em>'.
 * <p>
 * Feature IDs: 0 description, 1 context propagation enabled, 2 binding qualifier group,
 * 3 binding qualifiers, 4 import.
 * </p>
 */
public class ExtensionPointImpl extends ImportBindingImpl implements ExtensionPoint {
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

    protected ExtensionPointImpl() {
        super();
    }

    /**
     * Returns the ExtensionPoint class from the extensions package, which sets the feature
     * numbering used by every switch here.
     */
    protected EClass eStaticClass() {
        return ExtensionsPackage.eINSTANCE.getExtensionPoint();
    }

    public List getExtensions() {
        return null;
    }

    /**
     * On an inverse add through feature 4, the previous container is told to drop this object
     * first, and its notifications are chained into msgs ahead of the new container assignment.
     * Other non-negative features go to dynamic handling.
     */
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 4:
                    if (eContainer != null)
                        msgs = eBasicRemoveFromContainer(msgs);
                    return eBasicSetContainer(otherEnd, 4, msgs);
                default:
                    return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
            }
        }
        // A negative featureID marks containment without an opposite and follows the same
        // detach-then-set order.
        if (eContainer != null)
            msgs = eBasicRemoveFromContainer(msgs);
        return eBasicSetContainer(otherEnd, featureID, msgs);
    }

    /**
     * Removes one end of a link without feedback: feature 4 clears the import reference, and
     * features 3 and 2 take otherEnd out of a qualifier list with basicRemove, so the opposite end
     * is not called again.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 4:
                    return eBasicSetContainer(null, 4, msgs);
                case 3:
                    return ((InternalEList)getBindingQualifiers()).basicRemove(otherEnd, msgs);
                case 2:
                    return ((InternalEList)getBindingQualifierGroup()).basicRemove(otherEnd, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    /**
     * Reaches the import's own eInverseRemove, with Import.class so feature 6 is read in the
     * import's numbering. A non-null eContainer is required; eInverseAdd checks this before
     * calling.
     */
    public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
        if (eContainerFeatureID >= 0) {
            switch (eContainerFeatureID) {
                case 4:
                    // 6 is the import's extension points feature
                    return eContainer.eInverseRemove(this, 6, Import.class, msgs);
                default:
                    return eDynamicBasicRemoveFromContainer(msgs);
            }
        }
        // For a negative container ID, EOPPOSITE_FEATURE_BASE minus that ID recovers the number
        // the container expects.
        return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null, msgs);
    }

    /**
     * The context-propagation flag is returned as the shared Boolean constants. Other features
     * return whatever their getter gives, and unknown features go to dynamic storage.
     */
    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 4:
                return getImport();
            case 3:
                return getBindingQualifiers();
            case 1:
                return isContextPropagationEnabled() ? Boolean.TRUE : Boolean.FALSE;
            case 2:
                return getBindingQualifierGroup();
            case 0:
                return getDescription();
            default:
                return eDynamicGet(eFeature, resolve);
        }
    }

    /**
     * newValue must be an Import for feature 4, a Collection for features 3 and 2, a non-null
     * Boolean for feature 1, and a String for feature 0, otherwise the cast or unboxing throws.
     * Lists are replaced by clear followed by addAll.
     */
    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 4:
                setImport((Import)newValue);
                return;
            case 3:
                getBindingQualifiers().clear();
                getBindingQualifiers().addAll((Collection)newValue);
                return;
            case 1:
                setContextPropagationEnabled(((Boolean)newValue).booleanValue());
                return;
            case 2:
                getBindingQualifierGroup().clear();
                getBindingQualifierGroup().addAll((Collection)newValue);
                return;
            case 0:
                setDescription((String)newValue);
                return;
            default:
                eDynamicSet(eFeature, newValue);
                return;
        }
    }

    /**
     * Context propagation goes back to true because eIsSet treats only false as set. Lists are
     * emptied, and the import and description return to null.
     */
    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 4:
                setImport((Import)null);
                return;
            case 3:
                getBindingQualifiers().clear();
                return;
            case 1:
                setContextPropagationEnabled(true);
                return;
            case 2:
                getBindingQualifierGroup().clear();
                return;
            case 0:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            default:
                eDynamicUnset(eFeature);
                return;
        }
    }

    /**
     * Feature 2 checks the field directly, so a list that was never created counts as unset.
     * Feature 3 goes through the getter instead.
     */
    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 4:
                return getImport() != null;
            case 3:
                return !getBindingQualifiers().isEmpty();
            case 1:
                return !contextPropagationEnabled;
            case 2:
                return bindingQualifierGroup != null && !bindingQualifierGroup.isEmpty();
            case 0:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            default:
                return eDynamicIsSet(eFeature);
        }
    }

}
