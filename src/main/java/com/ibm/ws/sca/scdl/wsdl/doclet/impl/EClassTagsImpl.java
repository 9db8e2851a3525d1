package com.ibm.ws.sca.scdl.wsdl.doclet.impl;

import com.ibm.ws.sca.scdl.wsdl.doclet.EClassTags;
import com.ibm.ws.sca.scdl.wsdl.doclet.NamespacePrefix;
import com.ibm.ws.sca.scdl.wsdl.doclet.Reference;
import com.ibm.ws.sca.scdl.wsdl.doclet.WSDLDocletPackage;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The <b>Implementation</b> of:
 * EClass Tags
 */
public class EClassTagsImpl extends EObjectImpl implements EClassTags {

	/**
	 * Instances own their xmlns, port type and reference children; setting or clearing one
	 * detaches the old child through the inverse calls in the setters.
	 */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

    /**
     * The cached value of the 'xmlns' containment reference.
     */
    protected NamespacePrefix xmlns = null;

	/**
     * The cached value of the 'port type' containment reference.
     */
    protected WSDLPortType portType = null;

	/**
     * The cached value of the 'reference' containment reference list.
     */
    protected EList reference = null;

	/**
     * Standard constructor for EMF.  Use {@link WSDLDocletFactory#createEClassTags <code>create EClass Tags</code>} 
     * if you need a Java constructor.
     * @see WSDLDocletFactory#createEClassTags
     */
	protected EClassTagsImpl() {
        super();
    }

	/**
     * Returns this object's meta object.
     */
	protected EClass eStaticClass() {
        return WSDLDocletPackage.eINSTANCE.getEClassTags();
    }

	
	/**
     * Gets the 'xmlns' containment reference.
     * @return the 'xmlns' containment reference.
     */
	public NamespacePrefix getXmlns() {
        return xmlns;
    }

	/**
     * Internal feature setter for the 'xmlns' containment reference.
     * @param newXmlns the new 'xmlns' containment reference.
     * @param msgs the chain of notifications.
     */
   	public NotificationChain basicSetXmlns(NamespacePrefix newXmlns, NotificationChain msgs) {
        // Assigns the field without touching the child's container, so callers must already have
        // done the inverse add or remove; the SET notification is added to the chain and not sent.
        NamespacePrefix oldXmlns = xmlns;
        xmlns = newXmlns;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl
            	(this, Notification.SET, WSDLDocletPackage.ECLASS_TAGS__XMLNS, oldXmlns, newXmlns);
            // When no chain exists yet, this notification starts one; otherwise it joins the
            // caller's chain, which dispatches everything once.
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

	/**
     * Feature setter for the 'xmlns' containment reference.
     * @param newXmlns the new 'xmlns' containment reference.
     */
	public void setXmlns(NamespacePrefix newXmlns) {
        // A new value detaches the old child before attaching the new one; setting the same
        // instance again only sends a SET notification whose old and new values are equal.
        if (newXmlns != xmlns) {
            NotificationChain msgs = null;
            // The negative feature id, EOPPOSITE_FEATURE_BASE minus the feature id, marks a
            // containment that has no opposite feature on the child.
            if (xmlns != null) msgs = ((InternalEObject)xmlns).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - WSDLDocletPackage.ECLASS_TAGS__XMLNS, null, msgs);
            if (newXmlns != null) msgs = ((InternalEObject)newXmlns).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - WSDLDocletPackage.ECLASS_TAGS__XMLNS, null, msgs);
            msgs = basicSetXmlns(newXmlns, msgs);
            // Dispatching after both the field and the container links are updated means listeners
            // see a consistent state.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, WSDLDocletPackage.ECLASS_TAGS__XMLNS, newXmlns, newXmlns));
    }

	/**
     * Gets the 'port type' containment reference.
     * @return the 'port type' containment reference.
     */
	public WSDLPortType getPortType() {
        return portType;
    }

	/**
     * Internal feature setter for the 'port type' containment reference.
     * @param newPortType the new 'port type' containment reference.
     * @param msgs the chain of notifications.
     */
   	public NotificationChain basicSetPortType(WSDLPortType newPortType, NotificationChain msgs) {
        // Works the same way as basicSetXmlns: only the field changes, and the notification is
        // queued on the chain.
        WSDLPortType oldPortType = portType;
        portType = newPortType;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl
            	(this, Notification.SET, WSDLDocletPackage.ECLASS_TAGS__PORT_TYPE, oldPortType, newPortType);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

	/**
     * Feature setter for the 'port type' containment reference.
     * @param newPortType the new 'port type' containment reference.
     */
	public void setPortType(WSDLPortType newPortType) {
        // Same detach-then-attach order as setXmlns, applied to the port type child.
        if (newPortType != portType) {
            NotificationChain msgs = null;
            if (portType != null) msgs = ((InternalEObject)portType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - WSDLDocletPackage.ECLASS_TAGS__PORT_TYPE, null, msgs);
            if (newPortType != null) msgs = ((InternalEObject)newPortType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - WSDLDocletPackage.ECLASS_TAGS__PORT_TYPE, null, msgs);
            msgs = basicSetPortType(newPortType, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, WSDLDocletPackage.ECLASS_TAGS__PORT_TYPE, newPortType, newPortType));
    }

	/**
     * Gets the 'reference' containment reference list.
     * @return the 'reference' containment reference list.
     */
	public List getReference() {
        // The list is created lazily, so eIsSet checks the field for null without calling this
        // getter, which would allocate the list.
        if (reference == null) {
            reference = new EObjectContainmentEList(Reference.class, this, WSDLDocletPackage.ECLASS_TAGS__REFERENCE);
        }
        return reference;
    }

    /**
     * Inverse remove.
     */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        // A negative id means the child was held through a containment with no opposite feature,
        // which is handled by clearing the container.
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case WSDLDocletPackage.ECLASS_TAGS__XMLNS:
                    return basicSetXmlns(null, msgs);
                case WSDLDocletPackage.ECLASS_TAGS__PORT_TYPE:
                    return basicSetPortType(null, msgs);
                case WSDLDocletPackage.ECLASS_TAGS__REFERENCE:
                    // A reference child leaving the list is removed without sending it another
                    // inverse call, because it is already detaching itself.
                    return ((InternalEList)getReference()).basicRemove(otherEnd, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

	/**
     * Gets a feature of the receiving object.
     */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case WSDLDocletPackage.ECLASS_TAGS__XMLNS:
                return getXmlns();
            case WSDLDocletPackage.ECLASS_TAGS__PORT_TYPE:
                return getPortType();
            case WSDLDocletPackage.ECLASS_TAGS__REFERENCE:
                return getReference();
            default:
                return eDynamicGet(eFeature, resolve);
        }
    }

	/**
     * Sets the value of a feature of the receiving object.
     */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case WSDLDocletPackage.ECLASS_TAGS__XMLNS:
                setXmlns((NamespacePrefix)newValue);
                return;
            case WSDLDocletPackage.ECLASS_TAGS__PORT_TYPE:
                setPortType((WSDLPortType)newValue);
                return;
            case WSDLDocletPackage.ECLASS_TAGS__REFERENCE:
                // Replacing the list clears it first, so the children that were there become
                // detached; a null value would throw when passed to addAll.
                getReference().clear();
                getReference().addAll((Collection)newValue);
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
            case WSDLDocletPackage.ECLASS_TAGS__XMLNS:
                setXmlns((NamespacePrefix)null);
                return;
            case WSDLDocletPackage.ECLASS_TAGS__PORT_TYPE:
                setPortType((WSDLPortType)null);
                return;
            case WSDLDocletPackage.ECLASS_TAGS__REFERENCE:
                getReference().clear();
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
            case WSDLDocletPackage.ECLASS_TAGS__XMLNS:
                return xmlns != null;
            case WSDLDocletPackage.ECLASS_TAGS__PORT_TYPE:
                return portType != null;
            case WSDLDocletPackage.ECLASS_TAGS__REFERENCE:
                // An empty list counts as unset, whether or not it has been created.
                return reference != null && !reference.isEmpty();
            default:
                return eDynamicIsSet(eFeature);
        }
    }

} //EClassTagsImpl
