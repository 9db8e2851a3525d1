/*
 * Holds an EMF model object for an interface qualifier whose container can be a Port, an Interface
 * or an Operation. The reflective methods eGet, eSet, eUnset and eIsSet map each feature to a
 * number and send description (0) to the inherited accessors. Features 1 to 3 go to the typed
 * port, interface and operation accessors, and those accessors throw
 * UnsupportedOperationException. eBasicRemoveFromContainer detaches the object by calling
 * eInverseRemove on the container with the container's own matching feature ID.
 */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceQualifier;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;

/**
 * Feature IDs: 0 description, 1 port, 2 interface, 3 operation.
 */
public class InterfaceQualifierImpl extends QualifierImpl implements InterfaceQualifier {

    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2006.";

    protected InterfaceQualifierImpl() {
        super();
    }

    /**
     * eDerivedStructuralFeatureID uses this EClass to turn a feature into one of the numbers 0 to
     * 3 that the switches below test.
     */
    protected EClass eStaticClass() {
        return SCDLPackage.eINSTANCE.getInterfaceQualifier();
    }

    /**
     * Not supported; always throws {@link UnsupportedOperationException}.
     */
    public Interface getInterface() {
        throw new UnsupportedOperationException();
    }

    /**
     * Not supported; always throws {@link UnsupportedOperationException}.
     */
    public void setInterface(final Interface newInterface) {
        throw new UnsupportedOperationException();
    }

    /**
     * Not supported; always throws {@link UnsupportedOperationException}.
     */
    public Port getPort() {
        throw new UnsupportedOperationException();
    }

    /**
     * Not supported; always throws {@link UnsupportedOperationException}.
     */
    public void setPort(final Port newPort) {
        throw new UnsupportedOperationException();
    }

    /**
     * Not supported; always throws {@link UnsupportedOperationException}.
     */
    public Operation getOperation() {
        throw new UnsupportedOperationException();
    }

    /**
     * Not supported; always throws {@link UnsupportedOperationException}.
     */
    public void setOperation(final Operation newOperation) {
        throw new UnsupportedOperationException();
    }

    /**
     * The container is a Port, an Interface or an Operation.
     */
    public NotificationChain eBasicRemoveFromContainer(final NotificationChain msgs) {
        // A non-negative eContainerFeatureID is one of this class's own container features, so it
        // is translated to the feature ID the container uses for the same link.
        if (eContainerFeatureID >= 0)
            switch (eContainerFeatureID) {
                case 1:
                    return eContainer.eInverseRemove(this, 2, Port.class, msgs);
                case 2:
                    // An Interface keeps its qualifiers under feature 4, and
                    // InterfaceImpl.eInverseRemove case 4 then calls basicRemove on its interface
                    // qualifiers list.
                    return eContainer.eInverseRemove(this, 4, Interface.class, msgs);
                case 3:
                    return eContainer.eInverseRemove(this, 4, Operation.class, msgs);
                default:
                    // Container feature IDs other than 1 to 3 belong to dynamic features, so the
                    // dynamic handler removes the link.
                    return eDynamicBasicRemoveFromContainer(msgs);
            }
        // A negative ID stores the container's own feature, offset from EOPPOSITE_FEATURE_BASE
        // (-1). For example, container feature 5 is stored as -6, and -1 - (-6) gives 5 back.
        return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null, msgs);
    }

    /**
     * The resolve flag is used only by eDynamicGet; for features 1 to 3 the call throws before any
     * value is returned.
     */
    public Object eGet(final EStructuralFeature eFeature, final boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getDescription();
            case 1:
                return getPort();
            case 2:
                return getInterface();
            case 3:
                return getOperation();
        }
        return eDynamicGet(eFeature, resolve);
    }

    /**
     * newValue is cast to the feature's type, so a value of the wrong type throws
     * ClassCastException before any field changes.
     */
    public void eSet(final EStructuralFeature eFeature, final Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setDescription((String) newValue);
                return;
            case 1:
                setPort((Port) newValue);
                return;
            case 2:
                setInterface((Interface) newValue);
                return;
            case 3:
                setOperation((Operation) newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    public void eUnset(final EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case 1:
                setPort((Port) null);
                return;
            case 2:
                setInterface((Interface) null);
                return;
            case 3:
                setOperation((Operation) null);
                return;
        }
        eDynamicUnset(eFeature);
    }

    public boolean eIsSet(final EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                // With a null default, any non-null description counts as set; otherwise a
                // description equal to the default counts as unset.
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case 1:
                // Features 1 to 3 call the throwing getters, so eIsSet throws for them instead of
                // returning false.
                return getPort() != null;
            case 2:
                return getInterface() != null;
            case 3:
                return getOperation() != null;
        }
        return eDynamicIsSet(eFeature);
    }

} //InterfaceQualifierImpl
