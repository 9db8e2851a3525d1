package com.ibm.ws.sca.scdl.wsdl.doclet.impl;

import com.ibm.ws.sca.scdl.wsdl.doclet.NamespacePrefix;
import com.ibm.ws.sca.scdl.wsdl.doclet.WSDLDocletPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The <b>Implementation</b> of:
 * Namespace Prefix
 */
public class NamespacePrefixImpl extends EObjectImpl implements NamespacePrefix {

	/**
	 * Both attributes are plain strings that default to null; null is treated as unset.
	 */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

    /**
     * The default value of the '{@link #getNamespace() <em>Namespace</em>}' attribute.
     */
	protected static final String NAMESPACE_EDEFAULT = null;

	/**
     * The cached value of the '{@link #getNamespace() <em>Namespace</em>}' attribute.
     */
	protected String namespace = NAMESPACE_EDEFAULT;

	/**
     * The default value of the '{@link #getPrefix() <em>Prefix</em>}' attribute.
     */
	protected static final String PREFIX_EDEFAULT = null;

	/**
     * The cached value of the '{@link #getPrefix() <em>Prefix</em>}' attribute.
     */
	protected String prefix = PREFIX_EDEFAULT;

	/**
     * Standard constructor for EMF.  Use {@link WSDLDocletFactory#createNamespacePrefix <code>create Namespace Prefix</code>} 
     * if you need a Java constructor.
     * @see WSDLDocletFactory#createNamespacePrefix
     */
	protected NamespacePrefixImpl() {
        super();
    }
	
	/**
     * Returns this object's meta object.
     */
	protected EClass eStaticClass() {
        return WSDLDocletPackage.eINSTANCE.getNamespacePrefix();
    }

	
	/**
     * Gets the 'namespace' attribute.
     * @return the 'namespace' attribute.
     */
	public String getNamespace() {
        return namespace;
    }

	/**
     * Feature setter for the 'namespace' attribute.
     * @param newNamespace the new 'namespace' attribute.
     */
	public void setNamespace(String newNamespace) {
        // The notification is sent even when the value does not change, because no equality check
        // is done.
        String oldNamespace = namespace;
        namespace = newNamespace;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, WSDLDocletPackage.NAMESPACE_PREFIX__NAMESPACE, oldNamespace, namespace));
    }

	/**
     * Gets the 'prefix' attribute.
     * @return the 'prefix' attribute.
     */
	public String getPrefix() {
        return prefix;
    }

	/**
     * Feature setter for the 'prefix' attribute.
     * @param newPrefix the new 'prefix' attribute.
     */
	public void setPrefix(String newPrefix) {
        String oldPrefix = prefix;
        prefix = newPrefix;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, WSDLDocletPackage.NAMESPACE_PREFIX__PREFIX, oldPrefix, prefix));
    }

	/**
     * Gets a feature of the receiving object.
     */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case WSDLDocletPackage.NAMESPACE_PREFIX__NAMESPACE:
                return getNamespace();
            case WSDLDocletPackage.NAMESPACE_PREFIX__PREFIX:
                return getPrefix();
            default:
                return eDynamicGet(eFeature, resolve);
        }
    }

	/**
     * Sets the value of a feature of the receiving object.
     */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case WSDLDocletPackage.NAMESPACE_PREFIX__NAMESPACE:
                setNamespace((String)newValue);
                return;
            case WSDLDocletPackage.NAMESPACE_PREFIX__PREFIX:
                setPrefix((String)newValue);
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
            case WSDLDocletPackage.NAMESPACE_PREFIX__NAMESPACE:
                setNamespace(NAMESPACE_EDEFAULT);
                return;
            case WSDLDocletPackage.NAMESPACE_PREFIX__PREFIX:
                setPrefix(PREFIX_EDEFAULT);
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
            case WSDLDocletPackage.NAMESPACE_PREFIX__NAMESPACE:
                // Since the default is null, this is true exactly when the namespace is non-null;
                // an empty string counts as set.
                return NAMESPACE_EDEFAULT == null ? namespace != null : !NAMESPACE_EDEFAULT.equals(namespace);
            case WSDLDocletPackage.NAMESPACE_PREFIX__PREFIX:
                // Same rule for prefix: any non-null value, including an empty string, counts as
                // set.
                return PREFIX_EDEFAULT == null ? prefix != null : !PREFIX_EDEFAULT.equals(prefix);
            default:
                return eDynamicIsSet(eFeature);
        }
    }

	/**
     * Returns a textual representation of the object.
     */
	public String toString() {
        // A proxy prints only the base form, without reading attributes that may not be resolved.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (namespace: ");
        result.append(namespace);
        result.append(", prefix: ");
        result.append(prefix);
        result.append(')');
        return result.toString();
    }

} //NamespacePrefixImpl
