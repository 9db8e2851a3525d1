/*
 * Extends the base SCA reference model with three attributes: reliability and the request and
 * response expirations. Each attribute tracks whether it was explicitly set, apart from its value.
 * Each has get, set, unset and isSet methods that fire EMF notifications under its own feature ID.
 * The reflective eGet, eSet, eUnset and eIsSet send inherited features to the inherited accessors
 * and fields, send the new ones to these methods, and pass anything else to the dynamic fallbacks.
 * The inverse add and remove methods and eBasicRemoveFromContainer keep the interface and wire
 * lists and the containing ReferenceSet consistent on both ends.
 */
package com.ibm.ws.sca.scdl.doclet.impl;

import com.ibm.ws.sca.scdl.doclet.Reference;
import com.ibm.ws.sca.scdl.doclet.SCDLDocletPackage;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.ReliabilityAttribute;
import com.ibm.wsspi.sca.scdl.impl.PortImpl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

// Feature IDs: 0-9 come from the base reference, 10 is reliability,
// 11 is request expiration and 12 is response expiration.
public class ReferenceImpl extends com.ibm.wsspi.sca.scdl.impl.ReferenceImpl implements Reference {
    public static final String COPYRIGHT = "(C) Copyright Example Software Group 2004, 2006."; //$NON-NLS-1$

    /**
     * Serves as the starting value, as the value stored when null is passed to setReliability, and
     * as the value restored when the attribute is unset.
     */
    protected static final ReliabilityAttribute RELIABILITY_EDEFAULT = ReliabilityAttribute.BEST_EFFORT_LITERAL;
    protected ReliabilityAttribute reliability = RELIABILITY_EDEFAULT;
    /**
     * The flag, not the value, decides isSetReliability, eIsSet and toString. So explicitly
     * setting BEST_EFFORT counts as set, while a fresh object holding the same value does not.
     */
    protected boolean reliabilityESet = false;

    /**
     * An expiration of 0 is both the default and a legal set value; only requestExpirationESet
     * tells the two apart.
     */
    protected static final long REQUEST_EXPIRATION_EDEFAULT = 0L;
    protected long requestExpiration = REQUEST_EXPIRATION_EDEFAULT;
    protected boolean requestExpirationESet = false;

    protected static final long RESPONSE_EXPIRATION_EDEFAULT = 0L;
    protected long responseExpiration = RESPONSE_EXPIRATION_EDEFAULT;
    protected boolean responseExpirationESet = false;

    protected ReferenceImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return SCDLDocletPackage.eINSTANCE.getReference();
    }

    public ReliabilityAttribute getReliability() {
        return reliability;
    }
    public void setReliability(ReliabilityAttribute newReliability) {
        ReliabilityAttribute oldReliability = reliability;
        // Null is replaced by the default, yet the flag below still turns true. So
        // setReliability(null) leaves BEST_EFFORT in a set state, which differs from
        // unsetReliability.
        reliability = newReliability == null ? RELIABILITY_EDEFAULT : newReliability;
        boolean oldReliabilityESet = reliabilityESet;
        reliabilityESet = true;
        // The last argument is true only on the call that moves the attribute from unset to set;
        // any later set passes false.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 10, oldReliability, reliability, !oldReliabilityESet));
    }
    public void unsetReliability() {
        ReliabilityAttribute oldReliability = reliability;
        boolean oldReliabilityESet = reliabilityESet;
        // Value and flag are reset together. The UNSET notification reports a set-state change
        // only if the attribute was set before, so unsetting twice sends false the second time.
        reliability = RELIABILITY_EDEFAULT;
        reliabilityESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 10, oldReliability, RELIABILITY_EDEFAULT, oldReliabilityESet));
    }
    public boolean isSetReliability() {
        return reliabilityESet;
    }

    public long getRequestExpiration() {
        return requestExpiration;
    }
    public void setRequestExpiration(long newRequestExpiration) {
        long oldRequestExpiration = requestExpiration;
        // Any long is stored as given, negative values included; no range is checked.
        requestExpiration = newRequestExpiration;
        boolean oldRequestExpirationESet = requestExpirationESet;
        requestExpirationESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 11, oldRequestExpiration, requestExpiration, !oldRequestExpirationESet));
    }
    public void unsetRequestExpiration() {
        long oldRequestExpiration = requestExpiration;
        boolean oldRequestExpirationESet = requestExpirationESet;
        requestExpiration = REQUEST_EXPIRATION_EDEFAULT;
        requestExpirationESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 11, oldRequestExpiration, REQUEST_EXPIRATION_EDEFAULT, oldRequestExpirationESet));
    }
    public boolean isSetRequestExpiration() {
        return requestExpirationESet;
    }

    public long getResponseExpiration() {
        return responseExpiration;
    }
    public void setResponseExpiration(long newResponseExpiration) {
        long oldResponseExpiration = responseExpiration;
        // Follows the same pattern as setRequestExpiration, with notifications under feature ID
        // 12.
        responseExpiration = newResponseExpiration;
        boolean oldResponseExpirationESet = responseExpirationESet;
        responseExpirationESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 12, oldResponseExpiration, responseExpiration, !oldResponseExpirationESet));
    }
    public void unsetResponseExpiration() {
        long oldResponseExpiration = responseExpiration;
        boolean oldResponseExpirationESet = responseExpirationESet;
        responseExpiration = RESPONSE_EXPIRATION_EDEFAULT;
        responseExpirationESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 12, oldResponseExpiration, RESPONSE_EXPIRATION_EDEFAULT, oldResponseExpirationESet));
    }
    public boolean isSetResponseExpiration() {
        return responseExpirationESet;
    }

    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        // A non-negative ID names one of this object's own features, resolved against baseClass. A
        // negative ID means otherEnd holds this object through a feature of its own, so otherEnd
        // is simply adopted as the new container.
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 3:
                    // basicAdd records otherEnd in the list without calling back into otherEnd,
                    // which is already adding its own side of the link.
                    return ((InternalEList)getInterfaces()).basicAdd(otherEnd, msgs);
                case 8:
                    return ((InternalEList)getWires()).basicAdd(otherEnd, msgs);
                case 9:
                    // Joining a new ReferenceSet first detaches this object from its current
                    // container, so it is never held by two containers at once.
                    if (eContainer != null)
                        msgs = eBasicRemoveFromContainer(msgs);
                    return eBasicSetContainer(otherEnd, 9, msgs);
                default:
                    return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
            }
        }
        if (eContainer != null)
            msgs = eBasicRemoveFromContainer(msgs);
        return eBasicSetContainer(otherEnd, featureID, msgs);
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            // Each list case drops otherEnd with basicRemove, which does not call back into
            // otherEnd; case 9 only clears the container link.
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 1:
                    return ((InternalEList)getInterfaceQualifierGroup()).basicRemove(otherEnd, msgs);
                case 2:
                    return ((InternalEList)getInterfaceQualifiers()).basicRemove(otherEnd, msgs);
                case 3:
                    return ((InternalEList)getInterfaces()).basicRemove(otherEnd, msgs);
                case 6:
                    return ((InternalEList)getReferenceQualifierGroup()).basicRemove(otherEnd, msgs);
                case 7:
                    return ((InternalEList)getReferenceQualifiers()).basicRemove(otherEnd, msgs);
                case 8:
                    return ((InternalEList)getWires()).basicRemove(otherEnd, msgs);
                case 9:
                    return eBasicSetContainer(null, 9, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        // For a negative ID, the container link is cleared whichever of the container's features
        // held it.
        return eBasicSetContainer(null, featureID, msgs);
    }

    public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
        if (eContainerFeatureID >= 0) {
            // A non-negative container feature ID is one of this object's own features; 9 is the
            // link to the ReferenceSet.
            switch (eContainerFeatureID) {
                case 9:
                    // 4 is the opposite feature on the containing ReferenceSet
                    return eContainer.eInverseRemove(this, 4, ReferenceSet.class, msgs);
                default:
                    return eDynamicBasicRemoveFromContainer(msgs);
            }
        }
        // A negative ID encodes the container's own feature as -1 - id, so an ID of -3 asks the
        // container to remove this object from its feature 2.
        return eContainer.eInverseRemove(this, -1 - eContainerFeatureID, null, msgs);
    }

    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getName();
            case 1:
                return getInterfaceQualifierGroup();
            case 2:
                return getInterfaceQualifiers();
            case 3:
                return getInterfaces();
            case 4:
                return getDescription();
            case 5:
                return getMultiplicity();
            case 6:
                return getReferenceQualifierGroup();
            case 7:
                return getReferenceQualifiers();
            case 8:
                return getWires();
            case 9:
                return getReferenceSet();
            case 10:
                return getReliability();
            case 11:
                // The two long attributes are boxed, so reflective callers receive a Long.
                return new Long(getRequestExpiration());
            case 12:
                return new Long(getResponseExpiration());
        }
        return eDynamicGet(eFeature, resolve);
    }

    public void eSet(EStructuralFeature eFeature, Object newValue) {
        // List features are replaced wholesale: the list is cleared, then filled from newValue,
        // which must be a Collection. For IDs 11 and 12, newValue must be a non-null Long, or the
        // cast or the unboxing throws.
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setName((String)newValue);
                return;
            case 1:
                getInterfaceQualifierGroup().clear();
                getInterfaceQualifierGroup().addAll((Collection)newValue);
                return;
            case 2:
                getInterfaceQualifiers().clear();
                getInterfaceQualifiers().addAll((Collection)newValue);
                return;
            case 3:
                getInterfaces().clear();
                getInterfaces().addAll((Collection)newValue);
                return;
            case 4:
                setDescription((String)newValue);
                return;
            case 5:
                setMultiplicity((String)newValue);
                return;
            case 6:
                getReferenceQualifierGroup().clear();
                getReferenceQualifierGroup().addAll((Collection)newValue);
                return;
            case 7:
                getReferenceQualifiers().clear();
                getReferenceQualifiers().addAll((Collection)newValue);
                return;
            case 8:
                getWires().clear();
                getWires().addAll((Collection)newValue);
                return;
            case 9:
                setReferenceSet((ReferenceSet)newValue);
                return;
            case 10:
                // Goes through setReliability, so a null value stores BEST_EFFORT and still marks
                // the attribute set.
                setReliability((ReliabilityAttribute)newValue);
                return;
            case 11:
                setRequestExpiration(((Long)newValue).longValue());
                return;
            case 12:
                setResponseExpiration(((Long)newValue).longValue());
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    public void eUnset(EStructuralFeature eFeature) {
        // IDs 0 to 9 are reset through the inherited setters or by clearing lists. IDs 10 to 12
        // call the unset methods, so their flags are cleared as well.
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setName(PortImpl.NAME_EDEFAULT);
                return;
            case 1:
                getInterfaceQualifierGroup().clear();
                return;
            case 2:
                getInterfaceQualifiers().clear();
                return;
            case 3:
                getInterfaces().clear();
                return;
            case 4:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case 5:
                // Must stay equal to the literal that eIsSet compares against for feature 5, or an
                // unset multiplicity would report as set.
                setMultiplicity("1..1"); //$NON-NLS-1$
                return;
            case 6:
                getReferenceQualifierGroup().clear();
                return;
            case 7:
                getReferenceQualifiers().clear();
                return;
            case 8:
                getWires().clear();
                return;
            case 9:
                setReferenceSet((ReferenceSet)null);
                return;
            case 10:
                unsetReliability();
                return;
            case 11:
                unsetRequestExpiration();
                return;
            case 12:
                unsetResponseExpiration();
                return;
        }
        eDynamicUnset(eFeature);
    }

    public boolean eIsSet(EStructuralFeature eFeature) {
        // Most inherited features count as set when they differ from their default or hold a
        // non-empty list; a list field that is still null counts as unset.
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return PortImpl.NAME_EDEFAULT == null ? name != null : !PortImpl.NAME_EDEFAULT.equals(name);
            case 1:
                return interfaceQualifierGroup != null && !interfaceQualifierGroup.isEmpty();
            case 2:
                // Features 2 and 7 are checked through their getters instead of a field.
                return !getInterfaceQualifiers().isEmpty();
            case 3:
                return interfaces != null && !interfaces.isEmpty();
            case 4:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case 5:
                return !"1..1".equals(multiplicity); //$NON-NLS-1$
            case 6:
                return referenceQualifierGroup != null && !referenceQualifierGroup.isEmpty();
            case 7:
                return !getReferenceQualifiers().isEmpty();
            case 8:
                return wires != null && !wires.isEmpty();
            case 9:
                return getReferenceSet() != null;
            // Unlike the inherited features, IDs 10 to 12 report their flags, so a value equal to
            // its default still counts as set after an explicit set call.
            case 10:
                return isSetReliability();
            case 11:
                return isSetRequestExpiration();
            case 12:
                return isSetResponseExpiration();
        }
        return eDynamicIsSet(eFeature);
    }

    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (reliability: "); //$NON-NLS-1$
        // Unset attributes print as <unset> although their field holds the default. A fresh object
        // shows "requestExpiration: <unset>", but after setRequestExpiration(0) it shows
        // "requestExpiration: 0".
        if (reliabilityESet) result.append(reliability); else result.append("<unset>"); //$NON-NLS-1$
        result.append(", requestExpiration: "); //$NON-NLS-1$
        if (requestExpirationESet) result.append(requestExpiration); else result.append("<unset>"); //$NON-NLS-1$
        result.append(", responseExpiration: "); //$NON-NLS-1$
        if (responseExpirationESet) result.append(responseExpiration); else result.append("<unset>"); //$NON-NLS-1$
        result.append(')');
        return result.toString();
    }

} //ReferenceImpl
