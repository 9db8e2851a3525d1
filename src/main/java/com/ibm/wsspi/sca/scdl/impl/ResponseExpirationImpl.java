/*
 * Implements the response-expiration model object on top of the inherited expiration behaviour,
 * adding reflective access by feature ID and detachment from its container. Feature IDs 0 to 3 map
 * to description, reference, reference set and value. eGet, eSet, eUnset and eIsSet each switch on
 * the ID derived from the feature and hand any other ID to EMF's dynamic handling.
 * eBasicRemoveFromContainer reads eContainerFeatureID to pick which container type and inverse
 * feature to notify, so it relies on the container fields already set on this object.
 */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.ResponseExpiration;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;

/**
 * An implementation of the model object '<em><b>Response Expiration</b></em>'.
 */
public class ResponseExpirationImpl extends ExpirationImpl implements
                ResponseExpiration
{
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006.";

    /**
     * Lazily loaded Class for Reference, shared by all instances and filled on the first removal
     * from a Reference container.
     */
    static Class class$0;

    /**
     * Same lazy cache as class$0, but for ReferenceSet containers.
     */
    static Class class$1;

    protected ResponseExpirationImpl()
    {
        super();
    }

    protected EClass eStaticClass()
    {
        return SCDLPackage.eINSTANCE.getResponseExpiration();
    }

    /**
     * Asks the current container to drop this object from its side of the link and returns the
     * growing notification chain. Container feature ID 1 means the container is a Reference and 2
     * means a ReferenceSet.
     */
    public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs)
    {
        if (eContainerFeatureID >= 0)
        {
            switch (eContainerFeatureID)
            {
                case 1:
                    {
                        InternalEObject eContainer = this.eContainer;
                        Class theClass;
                        // The class lookup runs once; later calls reuse class$0. A missing class
                        // is rethrown as NoClassDefFoundError because this method cannot declare
                        // ClassNotFoundException.
                        if (class$0 != null)
                            theClass = class$0;
                        else
                        {
                            try
                            {
                                class$0 = Class
                                                .forName("com.ibm.wsspi.sca.scdl.Reference");
                            }
                            catch (ClassNotFoundException e)
                            {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            theClass = class$0;
                        }
                        // Passes the fixed inverse feature ID 7 with the Reference class so the
                        // container resolves the ID against Reference's features.
                        return eContainer.eInverseRemove(this,
                                                         7,
                                                         theClass, msgs);
                    }
                case 2:
                    {
                        InternalEObject eContainer = this.eContainer;
                        Class theClass;
                        if (class$1 != null)
                            theClass = class$1;
                        else
                        {
                            try
                            {
                                class$1 = Class
                                                .forName("com.ibm.wsspi.sca.scdl.ReferenceSet");
                            }
                            catch (ClassNotFoundException e)
                            {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            theClass = class$1;
                        }
                        return eContainer.eInverseRemove(this,
                                                         3,
                                                         theClass, msgs);
                    }
                default:
                    // Any other non-negative container ID is left to EMF's dynamic removal.
                    return eDynamicBasicRemoveFromContainer(msgs);
            }
        }
        // A negative ID marks a one-way containment; for example a stored ID of -3 yields
        // EOPPOSITE_FEATURE_BASE + 3, and no base class is passed.
        return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                        - eContainerFeatureID, null, msgs);
    }

    public Object eGet(EStructuralFeature eFeature, boolean resolve)
    {
        switch (eDerivedStructuralFeatureID(eFeature))
        {
            case 0:
                return getDescription();
            case 1:
                return getReference();
            case 2:
                return getReferenceSet();
            case 3:
                return getValue();
        }
        // Features outside IDs 0 to 3 are read dynamically; resolve only matters on this path.
        return eDynamicGet(eFeature, resolve);
    }

    public void eSet(EStructuralFeature eFeature, Object newValue)
    {
        switch (eDerivedStructuralFeatureID(eFeature))
        {
            case 0:
                setDescription((String)newValue);
                return;
            case 1:
                setReference((Reference)newValue);
                return;
            case 2:
                setReferenceSet((ReferenceSet)newValue);
                return;
            case 3:
                // The value feature is typed as Long, so a newValue that is not a Long throws
                // ClassCastException.
                setValue((Long)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    public void eUnset(EStructuralFeature eFeature)
    {
        switch (eDerivedStructuralFeatureID(eFeature))
        {
            case 0:
                // Unsetting restores each default: the description and value defaults, and null
                // for both references.
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case 1:
                setReference((Reference)null);
                return;
            case 2:
                setReferenceSet((ReferenceSet)null);
                return;
            case 3:
                setValue(VALUE_EDEFAULT);
                return;
        }
        eDynamicUnset(eFeature);
    }

    public boolean eIsSet(EStructuralFeature eFeature)
    {
        switch (eDerivedStructuralFeatureID(eFeature))
        {
            case 0:
                // Null-safe test against the default, so a description equal to its default counts
                // as unset.
                return DESCRIPTION_EDEFAULT == null ? description != null
                                : !DESCRIPTION_EDEFAULT.equals(description);
            case 1:
                return getReference() != null;
            case 2:
                return getReferenceSet() != null;
            case 3:
                return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT
                                .equals(value);
        }
        return eDynamicIsSet(eFeature);
    }

} //ResponseExpirationImpl
