/*
 * Implements the EMF model object for a qualifier extension, which adds one attribute,
 * qualifierType, to the six features it inherits and routes EMF's reflective calls to them.
 * Feature IDs 0 to 6 are shared by eGet, eSet, eUnset, eIsSet and the inverse methods, so an ID
 * must name the same feature in every switch. Feature 4, export, is the containment link to an
 * Export, and eInverseAdd, eInverseRemove and eBasicRemoveFromContainer keep both of its ends in
 * step. IDs that no switch matches go to EMF's dynamic handlers.
 */
package com.ibm.ws.sca.scdl.extensions.impl;

import com.ibm.ws.sca.scdl.extensions.ExtensionsPackage;
import com.ibm.ws.sca.scdl.extensions.QualifierExtension;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.impl.DescribableImpl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

public class QualifierExtensionImpl
    extends ExtensionImpl
    implements QualifierExtension
{
    public static final String COPYRIGHT = "(C) Copyright Example Works 2004, 2006."; //$NON-NLS-1$

    /**
     * The default for qualifierType is null, so eIsSet treats any non-null value as set and eUnset
     * restores null.
     */
    protected static final Object QUALIFIER_TYPE_EDEFAULT = null;
    protected Object qualifierType = QUALIFIER_TYPE_EDEFAULT;

    protected QualifierExtensionImpl()
    {
        super();
    }

    /**
     * Returns this type's EClass from the package singleton, which EMF uses as the static class
     * when it turns features into IDs.
     */
    protected EClass eStaticClass()
    {
        return ExtensionsPackage.eINSTANCE.getQualifierExtension();
    }

    public Object getQualifierType()
    {
        return qualifierType;
    }

    /**
     * Sends a SET notification with feature ID 6 and the old and new values, but only when
     * eNotificationRequired reports listeners. Setting the same value again still notifies,
     * because nothing compares the two values.
     */
    public void setQualifierType(Object newQualifierType)
    {
        Object oldQualifierType = qualifierType;
        qualifierType = newQualifierType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldQualifierType, qualifierType));
    }

    public EClass getQualifierTypeEClass()
    {
        return null;
    }

    /**
     * Called from the other end of a bidirectional link. For the export container it first
     * detaches this object from any current container, because an object has only one container,
     * and then records the new one.
     */
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs)
    {
        if (featureID >= 0)
        {
            switch (eDerivedStructuralFeatureID(featureID, baseClass))
            {
                case 4: // export
                    if (eContainer != null)
                        msgs = eBasicRemoveFromContainer(msgs);
                    return eBasicSetContainer(otherEnd, 4, msgs);
                default:
                    return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
            }
        }
        // A negative ID encodes a container reference that has no declared opposite, and the same
        // detach-then-attach order applies.
        if (eContainer != null)
            msgs = eBasicRemoveFromContainer(msgs);
        return eBasicSetContainer(otherEnd, featureID, msgs);
    }

    /**
     * For the two lists, basicRemove drops otherEnd without calling back into the other object,
     * which stops the two ends from calling each other in a loop. For export, only the container
     * pointer is cleared.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs)
    {
        if (featureID >= 0)
        {
            switch (eDerivedStructuralFeatureID(featureID, baseClass))
            {
                case 2: // bindingQualifierGroup
                    return ((InternalEList)getBindingQualifierGroup()).basicRemove(otherEnd, msgs);
                case 3: // bindingQualifiers
                    return ((InternalEList)getBindingQualifiers()).basicRemove(otherEnd, msgs);
                case 4: // export
                    return eBasicSetContainer(null, 4, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    /**
     * Asks the current container to drop this object from its own end of the link.
     */
    public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs)
    {
        if (eContainerFeatureID >= 0)
        {
            switch (eContainerFeatureID)
            {
                case 4: // export; 9 is the opposite feature on Export
                    return eContainer.eInverseRemove(this, 9, Export.class, msgs);
                default:
                    return eDynamicBasicRemoveFromContainer(msgs);
            }
        }
        // A negative stored ID holds the container's feature in encoded form, and subtracting it
        // from EOPPOSITE_FEATURE_BASE recovers the container-side feature ID to remove through.
        return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null, msgs);
    }

    /**
     * The resolve flag matters only on the dynamic path, because every static feature is returned
     * straight from its getter.
     */
    public Object eGet(EStructuralFeature eFeature, boolean resolve)
    {
        switch (eDerivedStructuralFeatureID(eFeature))
        {
            case 0: // description
                return getDescription();
            case 1: // contextPropagationEnabled
                // Boxes the primitive because eGet must return an Object.
                return isContextPropagationEnabled() ? Boolean.TRUE : Boolean.FALSE;
            case 2: // bindingQualifierGroup
                return getBindingQualifierGroup();
            case 3: // bindingQualifiers
                return getBindingQualifiers();
            case 4: // export
                return getExport();
            case 5: // extensionPoint
                return getExtensionPoint();
            case 6: // qualifierType
                return getQualifierType();
        }
        return eDynamicGet(eFeature, resolve);
    }

    /**
     * newValue must match each feature's type: a Collection for the two lists and a non-null
     * Boolean for feature 1. Otherwise the cast or the unboxing throws.
     */
    public void eSet(EStructuralFeature eFeature, Object newValue)
    {
        switch (eDerivedStructuralFeatureID(eFeature))
        {
            case 0:
                setDescription((String)newValue);
                return;
            case 1:
                setContextPropagationEnabled(((Boolean)newValue).booleanValue());
                return;
            case 2:
                // Lists are replaced, not merged: because the list is cleared first, eSet with [a,
                // b] on a list holding [c] leaves [a, b].
                getBindingQualifierGroup().clear();
                getBindingQualifierGroup().addAll((Collection)newValue);
                return;
            case 3:
                getBindingQualifiers().clear();
                getBindingQualifiers().addAll((Collection)newValue);
                return;
            case 4:
                setExport((Export)newValue);
                return;
            case 5:
                setExtensionPoint((String)newValue);
                return;
            case 6:
                setQualifierType(newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    public void eUnset(EStructuralFeature eFeature)
    {
        switch (eDerivedStructuralFeatureID(eFeature))
        {
            case 0:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case 1:
                // The default for contextPropagationEnabled is true, which is why eIsSet reports
                // it as set only when it is false.
                setContextPropagationEnabled(true);
                return;
            case 2:
                getBindingQualifierGroup().clear();
                return;
            case 3:
                getBindingQualifiers().clear();
                return;
            case 4:
                setExport((Export)null);
                return;
            case 5:
                setExtensionPoint(EXTENSION_POINT_EDEFAULT);
                return;
            case 6:
                setQualifierType(QUALIFIER_TYPE_EDEFAULT);
                return;
        }
        eDynamicUnset(eFeature);
    }

    public boolean eIsSet(EStructuralFeature eFeature)
    {
        switch (eDerivedStructuralFeatureID(eFeature))
        {
            case 0:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case 1:
                return !contextPropagationEnabled;
            case 2:
                // Reads the field rather than the getter, so a list that was never created counts
                // as unset.
                return bindingQualifierGroup != null && !bindingQualifierGroup.isEmpty();
            case 3:
                return !getBindingQualifiers().isEmpty();
            case 4:
                return getExport() != null;
            case 5:
                return EXTENSION_POINT_EDEFAULT == null ? extensionPoint != null : !EXTENSION_POINT_EDEFAULT.equals(extensionPoint);
            case 6:
                return QUALIFIER_TYPE_EDEFAULT == null ? qualifierType != null : !QUALIFIER_TYPE_EDEFAULT.equals(qualifierType);
        }
        return eDynamicIsSet(eFeature);
    }

    public String toString()
    {
        if (eIsProxy())
            return super.toString();

        // Output for a non-proxy object extends the superclass form, ending for example in "
        // (qualifierType: null)" when no type has been set.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (qualifierType: "); //$NON-NLS-1$
        result.append(qualifierType);
        result.append(')');
        return result.toString();
    }

}
