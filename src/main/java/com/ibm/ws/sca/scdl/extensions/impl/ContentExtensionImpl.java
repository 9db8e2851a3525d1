/*
 * Holds a content type object on an extension contained in an export's binding reference, and
 * exposes it through EMF's reflective feature API. The reflective get, set, unset and is-set
 * methods route each ExtensionsPackage feature id to a typed accessor. Ids 0 to 5 reach state
 * inherited through ExtensionImpl, and id 6 reaches the contentType field declared here. The
 * inverse-add, inverse-remove and remove-from-container methods together keep the link to the
 * containing export consistent on both ends. Feature ids not handled locally are passed to EMF's
 * dynamic feature support.
 */
package com.ibm.ws.sca.scdl.extensions.impl;

import com.ibm.ws.sca.scdl.extensions.ContentExtension;
import com.ibm.ws.sca.scdl.extensions.ExtensionsPackage;
import com.ibm.wsspi.sca.scdl.Export;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Content Extension</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.ws.sca.scdl.extensions.impl.ContentExtensionImpl#getContentType <em>Content Type</em>}</li>
 * </ul>
 * </p>
 */
public class ContentExtensionImpl extends ExtensionImpl implements
		ContentExtension {
	
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006.";
	/**
	 * The default value of the '{@link #getContentType() <em>Content Type</em>}' attribute. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getContentType()
	 */
	protected static final Object CONTENT_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getContentType() <em>Content Type</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getContentType()
	 */
	protected Object contentType = CONTENT_TYPE_EDEFAULT;

    /**
     * Being protected, this constructor can be called directly only from this package and from
     * subclasses.
     */
    protected ContentExtensionImpl() {
        super();
    }

    /**
     * Returns the Content Expression EClass from the package singleton, against which reflective
     * feature ids for this object are resolved.
     */
    protected EClass eStaticClass() {
        return ExtensionsPackage.eINSTANCE.getContentExtension();
    }

	public Object getContentType() {
		return contentType;
	}

	/**
	 * The value is stored first, so listeners see it when the notice arrives. The SET notice
	 * records old and new content types and is created only when eNotificationRequired says an
	 * adapter is attached. Setting an equal value still sends a notice.
	 */
	public void setContentType(Object newContentType) {
		Object oldContentType = contentType;
		contentType = newContentType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ExtensionsPackage.CONTENT_EXTENSION__CONTENT_TYPE,
					oldContentType, contentType));
	}

    /**
     * Handles this object being added on the far end of a reference. When the target is the export
     * feature, or a negative id for the container's own feature, any existing container is
     * detached first with its notices added to msgs. The new container is then recorded, which
     * keeps the object in a single container.
     */
    public NotificationChain eInverseAdd(InternalEObject otherEnd,
            int featureID, Class baseClass, NotificationChain msgs) {
        // Negative ids stand for the other end's feature, encoded by EMF as EOPPOSITE_FEATURE_BASE
        // minus that id, and bypass the local switch.
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
            case ExtensionsPackage.CONTENT_EXTENSION__EXPORT:
                if (eContainer != null)
                    msgs = eBasicRemoveFromContainer(msgs);
                return eBasicSetContainer(otherEnd,
                        ExtensionsPackage.CONTENT_EXTENSION__EXPORT, msgs);
            default:
                return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
            }
        }
        if (eContainer != null)
            msgs = eBasicRemoveFromContainer(msgs);
        return eBasicSetContainer(otherEnd, featureID, msgs);
    }

    /**
     * Removes only this side of a two-way link. The qualifier lists drop the object via
     * basicRemove, and the export feature or an encoded opposite id sets the container to null.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd,
            int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
            case ExtensionsPackage.CONTENT_EXTENSION__BINDING_QUALIFIER_GROUP:
                return ((InternalEList) getBindingQualifierGroup()).basicRemove(
                        otherEnd, msgs);
            case ExtensionsPackage.CONTENT_EXTENSION__BINDING_QUALIFIERS:
                return ((InternalEList) getBindingQualifiers()).basicRemove(
                        otherEnd, msgs);
            case ExtensionsPackage.CONTENT_EXTENSION__EXPORT:
                return eBasicSetContainer(null,
                        ExtensionsPackage.CONTENT_EXTENSION__EXPORT, msgs);
            default:
                return eDynamicInverseRemove(otherEnd, featureID, baseClass,
                        msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    /**
     * Asks the present container to drop this object from the feature that holds it. The notices
     * produced are added to the given msgs chain for the caller to dispatch.
     */
    public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
        if (eContainerFeatureID >= 0) {
            switch (eContainerFeatureID) {
            case ExtensionsPackage.CONTENT_EXTENSION__EXPORT:
                // 9 is the feature id of the binding reference on Export
                return eContainer.eInverseRemove(
                        this,
                        9,
                        Export.class, msgs);
            default:
                return eDynamicBasicRemoveFromContainer(msgs);
            }
        }
        // Recovers the container's feature from a negative stored id. With a base of -1, a stored
        // -3 gives -1 - (-3) = 2.
        return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                - eContainerFeatureID, null, msgs);
    }

	/**
	 * The context propagation flag comes back as Boolean.TRUE or Boolean.FALSE. Ids not listed
	 * fall to eDynamicGet, the only place the resolve flag is used.
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case ExtensionsPackage.CONTENT_EXTENSION__DESCRIPTION:
				return getDescription();
			case ExtensionsPackage.CONTENT_EXTENSION__CONTEXT_PROPAGATION_ENABLED:
				return isContextPropagationEnabled() ? Boolean.TRUE : Boolean.FALSE;
			case ExtensionsPackage.CONTENT_EXTENSION__BINDING_QUALIFIER_GROUP:
				return getBindingQualifierGroup();
			case ExtensionsPackage.CONTENT_EXTENSION__BINDING_QUALIFIERS:
				return getBindingQualifiers();
			case ExtensionsPackage.CONTENT_EXTENSION__EXPORT:
				return getExport();
			case ExtensionsPackage.CONTENT_EXTENSION__EXTENSION_POINT:
				return getExtensionPoint();
			case ExtensionsPackage.CONTENT_EXTENSION__CONTENT_TYPE:
				return getContentType();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * Each list feature is cleared and then refilled from the given Collection, so the old entries
	 * never survive. Passing null, or a value of the wrong type, fails at the cast or at the
	 * unboxing.
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case ExtensionsPackage.CONTENT_EXTENSION__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case ExtensionsPackage.CONTENT_EXTENSION__CONTEXT_PROPAGATION_ENABLED:
				setContextPropagationEnabled(((Boolean)newValue).booleanValue());
				return;
			case ExtensionsPackage.CONTENT_EXTENSION__BINDING_QUALIFIER_GROUP:
				getBindingQualifierGroup().clear();
				getBindingQualifierGroup().addAll((Collection)newValue);
				return;
			case ExtensionsPackage.CONTENT_EXTENSION__BINDING_QUALIFIERS:
				getBindingQualifiers().clear();
				getBindingQualifiers().addAll((Collection)newValue);
				return;
			case ExtensionsPackage.CONTENT_EXTENSION__EXPORT:
				setExport((Export)newValue);
				return;
			case ExtensionsPackage.CONTENT_EXTENSION__EXTENSION_POINT:
				setExtensionPoint((String)newValue);
				return;
			case ExtensionsPackage.CONTENT_EXTENSION__CONTENT_TYPE:
				setContentType(newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * Restores the defaults that eIsSet checks against. Context propagation is reset to true
	 * rather than false, and the export is detached by setting it to null.
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case ExtensionsPackage.CONTENT_EXTENSION__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case ExtensionsPackage.CONTENT_EXTENSION__CONTEXT_PROPAGATION_ENABLED:
				setContextPropagationEnabled(true);
				return;
			case ExtensionsPackage.CONTENT_EXTENSION__BINDING_QUALIFIER_GROUP:
				getBindingQualifierGroup().clear();
				return;
			case ExtensionsPackage.CONTENT_EXTENSION__BINDING_QUALIFIERS:
				getBindingQualifiers().clear();
				return;
			case ExtensionsPackage.CONTENT_EXTENSION__EXPORT:
				setExport((Export)null);
				return;
			case ExtensionsPackage.CONTENT_EXTENSION__EXTENSION_POINT:
				setExtensionPoint(EXTENSION_POINT_EDEFAULT);
				return;
			case ExtensionsPackage.CONTENT_EXTENSION__CONTENT_TYPE:
				setContentType(CONTENT_TYPE_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * A feature counts as set when it differs from its default. The qualifier group is tested on
	 * its field, so a missing list counts as unset, while the qualifiers are checked through their
	 * getter. Because the content type defaults to null, any non-null value is set.
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case ExtensionsPackage.CONTENT_EXTENSION__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case ExtensionsPackage.CONTENT_EXTENSION__CONTEXT_PROPAGATION_ENABLED:
				return contextPropagationEnabled != true;
			case ExtensionsPackage.CONTENT_EXTENSION__BINDING_QUALIFIER_GROUP:
				return bindingQualifierGroup != null && !bindingQualifierGroup.isEmpty();
			case ExtensionsPackage.CONTENT_EXTENSION__BINDING_QUALIFIERS:
				return !getBindingQualifiers().isEmpty();
			case ExtensionsPackage.CONTENT_EXTENSION__EXPORT:
				return getExport() != null;
			case ExtensionsPackage.CONTENT_EXTENSION__EXTENSION_POINT:
				return EXTENSION_POINT_EDEFAULT == null ? extensionPoint != null : !EXTENSION_POINT_EDEFAULT.equals(extensionPoint);
			case ExtensionsPackage.CONTENT_EXTENSION__CONTENT_TYPE:
				return CONTENT_TYPE_EDEFAULT == null ? contentType != null : !CONTENT_TYPE_EDEFAULT.equals(contentType);
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * A proxy uses only the superclass text. Otherwise the content type is added, for example "
	 * (contentType: null)" appended after the superclass text when it is unset.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (contentType: ");
		result.append(contentType);
		result.append(')');
		return result.toString();
	}
} //ContentExtensionImpl
