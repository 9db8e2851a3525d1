/*
 * Extends the base doclet reference with one string attribute, portType, and routes EMF's
 * reflective and inverse calls by the feature IDs in WSDLDocletPackage (REFERENCE__NAME through
 * REFERENCE__PORT_TYPE, 0 to 13). eGet, eSet, eUnset and eIsSet map each ID either to inherited
 * accessors and fields or to the new attribute. IDs outside the switch go to the eDynamic*
 * methods. eInverseAdd, eInverseRemove and eBasicRemoveFromContainer keep both ends of two-way
 * links consistent: the wires and interfaces lists, the qualifier lists, and the containing
 * ReferenceSet.
 */
package com.ibm.ws.sca.scdl.wsdl.doclet.impl;

import com.ibm.ws.sca.scdl.wsdl.doclet.Reference;
import com.ibm.ws.sca.scdl.wsdl.doclet.WSDLDocletPackage;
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

/**
 * The <b>Implementation</b> of:
 * Reference
 */
public class ReferenceImpl extends com.ibm.ws.sca.scdl.doclet.impl.ReferenceImpl implements Reference {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	/**
     * The default value of the '{@link #getPortType() <em>Port Type</em>}' attribute.
     */
	protected static final String PORT_TYPE_EDEFAULT = null;

	/**
     * The cached value of the '{@link #getPortType() <em>Port Type</em>}' attribute.
     */
	protected String portType = PORT_TYPE_EDEFAULT;

	/**
     * Standard constructor for EMF.  Use {@link WSDLDocletFactory#createReference <code>create Reference</code>} 
     * if you need a Java constructor.
     * @see WSDLDocletFactory#createReference
     */
	protected ReferenceImpl() {
        super();
    }
	
	/**
     * Returns this object's meta object.
     */
	protected EClass eStaticClass() {
        // Returning this package's Reference class means feature lookups resolve against
        // WSDLDocletPackage, so every switch below uses its REFERENCE__* IDs, including
        // REFERENCE__PORT_TYPE, which the inherited class does not have.
        return WSDLDocletPackage.eINSTANCE.getReference();
    }

	
	/**
     * Gets the 'port type' attribute.
     * @return the 'port type' attribute.
     */
	public String getPortType() {
        return portType;
    }

	/**
     * Feature setter for the 'port type' attribute.
     * @param newPortType the new 'port type' attribute.
     */
	public void setPortType(String newPortType) {
        // The old value is captured before assignment so the notification carries both values;
        // there is no equality check, so setting "a" over "a" still sends a SET from "a" to "a".
        String oldPortType = portType;
        portType = newPortType;
        // The notification is only built when a listener could receive it, so plain setter calls
        // with no adapters attached stay cheap.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, WSDLDocletPackage.REFERENCE__PORT_TYPE, oldPortType, portType));
    }

    /**
     * Inverse add.
     */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        // A non-negative featureID names a feature of this object; a negative one encodes a
        // container feature with no named opposite here and is handled after the switch.
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case WSDLDocletPackage.REFERENCE__WIRES:
                    // basicAdd inserts otherEnd into the list without calling back into otherEnd,
                    // because otherEnd already initiated this inverse update; a full add would
                    // recurse.
                    return ((InternalEList)getWires()).basicAdd(otherEnd, msgs);
                case WSDLDocletPackage.REFERENCE__INTERFACES:
                    return ((InternalEList)getInterfaces()).basicAdd(otherEnd, msgs);
                case WSDLDocletPackage.REFERENCE__REFERENCE_SET:
                    // An object has at most one container, so it is detached from any current
                    // container before the ReferenceSet is recorded, and those removal
                    // notifications are chained into msgs.
                    if (eContainer != null)
                        msgs = eBasicRemoveFromContainer(msgs);
                    return eBasicSetContainer(otherEnd, WSDLDocletPackage.REFERENCE__REFERENCE_SET, msgs);
                default:
                    return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
            }
        }
        // Same rule for a container reached through a negative, opposite-encoded feature ID:
        // remove from the old container first, then store otherEnd with the raw featureID.
        if (eContainer != null)
            msgs = eBasicRemoveFromContainer(msgs);
        return eBasicSetContainer(otherEnd, featureID, msgs);
    }

	/**
     * Inverse remove.
     */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        // Mirrors eInverseAdd. The four qualifier lists appear here but not in eInverseAdd, so for
        // them this class only handles removal through this path.
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case WSDLDocletPackage.REFERENCE__WIRES:
                    return ((InternalEList)getWires()).basicRemove(otherEnd, msgs);
                case WSDLDocletPackage.REFERENCE__INTERFACES:
                    return ((InternalEList)getInterfaces()).basicRemove(otherEnd, msgs);
                case WSDLDocletPackage.REFERENCE__INTERFACE_QUALIFIER_GROUP:
                    return ((InternalEList)getInterfaceQualifierGroup()).basicRemove(otherEnd, msgs);
                case WSDLDocletPackage.REFERENCE__INTERFACE_QUALIFIERS:
                    return ((InternalEList)getInterfaceQualifiers()).basicRemove(otherEnd, msgs);
                case WSDLDocletPackage.REFERENCE__REFERENCE_QUALIFIER_GROUP:
                    return ((InternalEList)getReferenceQualifierGroup()).basicRemove(otherEnd, msgs);
                case WSDLDocletPackage.REFERENCE__REFERENCE_QUALIFIERS:
                    return ((InternalEList)getReferenceQualifiers()).basicRemove(otherEnd, msgs);
                case WSDLDocletPackage.REFERENCE__REFERENCE_SET:
                    // Leaving the ReferenceSet clears the container by setting it to null under
                    // the REFERENCE_SET feature ID, so eContainer and eContainerFeatureID are
                    // reset together.
                    return eBasicSetContainer(null, WSDLDocletPackage.REFERENCE__REFERENCE_SET, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        // For negative IDs the container is cleared the same way, keeping the encoded ID with the
        // cleared container.
        return eBasicSetContainer(null, featureID, msgs);
    }

	/**
     * Basic eContainer remove.
     */
	public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
        // A non-negative eContainerFeatureID means the container is linked through a named feature
        // of this object; only REFERENCE_SET is handled by name.
        if (eContainerFeatureID >= 0) {
            switch (eContainerFeatureID) {
                case WSDLDocletPackage.REFERENCE__REFERENCE_SET:
                    // 4 is the reference feature id on the containing ReferenceSet
                    return eContainer.eInverseRemove(this, 4, ReferenceSet.class, msgs);
                default:
                    // Any other named container feature falls to the dynamic handler.
                    return eDynamicBasicRemoveFromContainer(msgs);
            }
        }
        // For a negative ID, EOPPOSITE_FEATURE_BASE minus the stored ID recovers the container's
        // own feature ID; for example, an ID stored as EOPPOSITE_FEATURE_BASE minus 2 converts
        // back to 2.
        return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null, msgs);
    }

	/**
     * Gets a feature of the receiving object.
     */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        // Each case returns the live value. Many-valued features return the list itself, so
        // callers can change it directly.
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case WSDLDocletPackage.REFERENCE__NAME:
                return getName();
            case WSDLDocletPackage.REFERENCE__INTERFACE_QUALIFIER_GROUP:
                return getInterfaceQualifierGroup();
            case WSDLDocletPackage.REFERENCE__INTERFACE_QUALIFIERS:
                return getInterfaceQualifiers();
            case WSDLDocletPackage.REFERENCE__INTERFACES:
                return getInterfaces();
            case WSDLDocletPackage.REFERENCE__DESCRIPTION:
                return getDescription();
            case WSDLDocletPackage.REFERENCE__MULTIPLICITY:
                return getMultiplicity();
            case WSDLDocletPackage.REFERENCE__REFERENCE_QUALIFIER_GROUP:
                return getReferenceQualifierGroup();
            case WSDLDocletPackage.REFERENCE__REFERENCE_QUALIFIERS:
                return getReferenceQualifiers();
            case WSDLDocletPackage.REFERENCE__WIRES:
                return getWires();
            case WSDLDocletPackage.REFERENCE__REFERENCE_SET:
                return getReferenceSet();
            case WSDLDocletPackage.REFERENCE__RELIABILITY:
                return getReliability();
            case WSDLDocletPackage.REFERENCE__REQUEST_EXPIRATION:
                // The expirations are primitive longs and are boxed as Long because eGet returns
                // Object; eSet expects the same type back.
                return new Long(getRequestExpiration());
            case WSDLDocletPackage.REFERENCE__RESPONSE_EXPIRATION:
                return new Long(getResponseExpiration());
            case WSDLDocletPackage.REFERENCE__PORT_TYPE:
                return getPortType();
            default:
                return eDynamicGet(eFeature, resolve);
        }
    }

	/**
     * Sets the value of a feature of the receiving object.
     */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case WSDLDocletPackage.REFERENCE__NAME:
                setName((String)newValue);
                return;
            case WSDLDocletPackage.REFERENCE__INTERFACE_QUALIFIER_GROUP:
                // Many-valued features are replaced by clear then addAll. newValue must be a
                // separate collection: passing the live list itself clears it first and then adds
                // nothing.
                getInterfaceQualifierGroup().clear();
                getInterfaceQualifierGroup().addAll((Collection)newValue);
                return;
            case WSDLDocletPackage.REFERENCE__INTERFACE_QUALIFIERS:
                getInterfaceQualifiers().clear();
                getInterfaceQualifiers().addAll((Collection)newValue);
                return;
            case WSDLDocletPackage.REFERENCE__INTERFACES:
                getInterfaces().clear();
                getInterfaces().addAll((Collection)newValue);
                return;
            case WSDLDocletPackage.REFERENCE__DESCRIPTION:
                setDescription((String)newValue);
                return;
            case WSDLDocletPackage.REFERENCE__MULTIPLICITY:
                setMultiplicity((String)newValue);
                return;
            case WSDLDocletPackage.REFERENCE__REFERENCE_QUALIFIER_GROUP:
                getReferenceQualifierGroup().clear();
                getReferenceQualifierGroup().addAll((Collection)newValue);
                return;
            case WSDLDocletPackage.REFERENCE__REFERENCE_QUALIFIERS:
                getReferenceQualifiers().clear();
                getReferenceQualifiers().addAll((Collection)newValue);
                return;
            case WSDLDocletPackage.REFERENCE__WIRES:
                getWires().clear();
                getWires().addAll((Collection)newValue);
                return;
            case WSDLDocletPackage.REFERENCE__REFERENCE_SET:
                // Going through setReferenceSet, not a field write, lets the inherited setter move
                // this object between containers and send the inverse updates.
                setReferenceSet((ReferenceSet)newValue);
                return;
            case WSDLDocletPackage.REFERENCE__RELIABILITY:
                setReliability((ReliabilityAttribute)newValue);
                return;
            case WSDLDocletPackage.REFERENCE__REQUEST_EXPIRATION:
                // The value must be a Long; another type throws ClassCastException, and null
                // throws NullPointerException on unboxing.
                setRequestExpiration(((Long)newValue).longValue());
                return;
            case WSDLDocletPackage.REFERENCE__RESPONSE_EXPIRATION:
                setResponseExpiration(((Long)newValue).longValue());
                return;
            case WSDLDocletPackage.REFERENCE__PORT_TYPE:
                setPortType((String)newValue);
                return;
            default:
                eDynamicSet(eFeature, newValue);
                return;
        }
    }

	/**
     * Unsets a feature of the receiving object.
     */
	public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case WSDLDocletPackage.REFERENCE__NAME:
                // Unsetting resets the name to the default declared by PortImpl, the same default
                // eIsSet compares against.
                setName(PortImpl.NAME_EDEFAULT);
                return;
            case WSDLDocletPackage.REFERENCE__INTERFACE_QUALIFIER_GROUP:
                getInterfaceQualifierGroup().clear();
                return;
            case WSDLDocletPackage.REFERENCE__INTERFACE_QUALIFIERS:
                getInterfaceQualifiers().clear();
                return;
            case WSDLDocletPackage.REFERENCE__INTERFACES:
                getInterfaces().clear();
                return;
            case WSDLDocletPackage.REFERENCE__DESCRIPTION:
                // The description default comes from the wsspi ReferenceImpl, matching the eIsSet
                // check below.
                setDescription(com.ibm.wsspi.sca.scdl.impl.ReferenceImpl.DESCRIPTION_EDEFAULT);
                return;
            case WSDLDocletPackage.REFERENCE__MULTIPLICITY:
                // The literal "1..1" is the unset value for multiplicity and must stay equal to
                // the literal tested in eIsSet, or an unset reference would report as set.
                setMultiplicity("1..1");
                return;
            case WSDLDocletPackage.REFERENCE__REFERENCE_QUALIFIER_GROUP:
                getReferenceQualifierGroup().clear();
                return;
            case WSDLDocletPackage.REFERENCE__REFERENCE_QUALIFIERS:
                getReferenceQualifiers().clear();
                return;
            case WSDLDocletPackage.REFERENCE__WIRES:
                getWires().clear();
                return;
            case WSDLDocletPackage.REFERENCE__REFERENCE_SET:
                setReferenceSet((ReferenceSet)null);
                return;
            case WSDLDocletPackage.REFERENCE__RELIABILITY:
                // Reliability and the two expirations use dedicated unset methods, and eIsSet asks
                // isSet* for them, so set-ness is tracked apart from the value.
                unsetReliability();
                return;
            case WSDLDocletPackage.REFERENCE__REQUEST_EXPIRATION:
                unsetRequestExpiration();
                return;
            case WSDLDocletPackage.REFERENCE__RESPONSE_EXPIRATION:
                unsetResponseExpiration();
                return;
            case WSDLDocletPackage.REFERENCE__PORT_TYPE:
                setPortType(PORT_TYPE_EDEFAULT);
                return;
            default:
                eDynamicUnset(eFeature);
                return;
        }
    }

	/**
     * Checks if the given feature of the receiving object is set.
     */
	public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case WSDLDocletPackage.REFERENCE__NAME:
                // Name counts as set when it differs from PortImpl's default, null-safely.
                return PortImpl.NAME_EDEFAULT == null ? name != null : !PortImpl.NAME_EDEFAULT.equals(name);
            case WSDLDocletPackage.REFERENCE__INTERFACE_QUALIFIER_GROUP:
                return interfaceQualifierGroup != null && !interfaceQualifierGroup.isEmpty();
            case WSDLDocletPackage.REFERENCE__INTERFACE_QUALIFIERS:
                // Unlike the other lists, this calls the getter rather than testing the field for
                // null first, so it relies on the getter returning a non-null list.
                return !getInterfaceQualifiers().isEmpty();
            case WSDLDocletPackage.REFERENCE__INTERFACES:
                return interfaces != null && !interfaces.isEmpty();
            case WSDLDocletPackage.REFERENCE__DESCRIPTION:
                return com.ibm.wsspi.sca.scdl.impl.ReferenceImpl.DESCRIPTION_EDEFAULT == null ? description != null : !com.ibm.wsspi.sca.scdl.impl.ReferenceImpl.DESCRIPTION_EDEFAULT.equals(description);
            case WSDLDocletPackage.REFERENCE__MULTIPLICITY:
                // The left test is never true, so this reduces to !"1..1".equals(multiplicity).
                // Tracing it: "0..n" gives true, "1..1" gives false, and null gives true, so a
                // null multiplicity counts as set.
                return "1..1" == null ? multiplicity != null : !"1..1".equals(multiplicity);
            case WSDLDocletPackage.REFERENCE__REFERENCE_QUALIFIER_GROUP:
                return referenceQualifierGroup != null && !referenceQualifierGroup.isEmpty();
            case WSDLDocletPackage.REFERENCE__REFERENCE_QUALIFIERS:
                return !getReferenceQualifiers().isEmpty();
            case WSDLDocletPackage.REFERENCE__WIRES:
                return wires != null && !wires.isEmpty();
            case WSDLDocletPackage.REFERENCE__REFERENCE_SET:
                // The ReferenceSet is read through the getter, so set-ness follows whatever that
                // getter reports as the containing set.
                return getReferenceSet() != null;
            case WSDLDocletPackage.REFERENCE__RELIABILITY:
                return isSetReliability();
            case WSDLDocletPackage.REFERENCE__REQUEST_EXPIRATION:
                return isSetRequestExpiration();
            case WSDLDocletPackage.REFERENCE__RESPONSE_EXPIRATION:
                return isSetResponseExpiration();
            case WSDLDocletPackage.REFERENCE__PORT_TYPE:
                // With a null default, portType counts as set exactly when it is non-null,
                // including the empty string.
                return PORT_TYPE_EDEFAULT == null ? portType != null : !PORT_TYPE_EDEFAULT.equals(portType);
            default:
                return eDynamicIsSet(eFeature);
        }
    }

	/**
     * Returns a textual representation of the object.
     */
	public String toString() {
        // A proxy prints only the superclass text, since its attributes have not been resolved.
        if (eIsProxy()) return super.toString();

        // Appends portType to the superclass text, for example " (portType: null)" when it was
        // never set.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (portType: ");
        result.append(portType);
        result.append(')');
        return result.toString();
    }

} //ReferenceImpl
