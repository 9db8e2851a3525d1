/*
 * Keeps a content type object on an extension held in an export's binding reference, and connects
 * it to EMF's reflective API. eGet, eSet, eUnset and eIsSet map each feature id from
 * ExtensionsPackage onto typed accessors. Ids 0 to 5 use fields and accessors inherited through
 * ExtensionImpl, and id 6 uses the bindingType field declared here. The inverse-add,
 * inverse-remove and remove-from-container methods keep the link to the containing export in step
 * on both sides, so an instance sits in at most one container at a time. Ids the switches do not
 * list fall through to EMF's dynamic feature handling.
 */
package com.ibm.ws.sca.scdl.extensions.impl;

import com.ibm.ws.sca.scdl.extensions.BindingExtension;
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
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Binding Extension</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.ws.sca.scdl.extensions.impl.BindingExtensionImpl#getBindingType <em>Binding Type</em>}</li>
 * </ul>
 * </p>
 */
public class BindingExtensionImpl extends ExtensionImpl implements
		BindingExtension {
	
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006.";
	/**
	 * The default value of the '{@link #getBindingType() <em>Binding Type</em>}' attribute. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBindingType()
	 */
	protected static final Object BINDING_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBindingType() <em>Binding Type</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getBindingType()
	 */
	protected Object bindingType = BINDING_TYPE_EDEFAULT;

    /**
     * The constructor is protected, so only this package and subclasses can call it directly.
     */
    protected BindingExtensionImpl() {
        super();
    }

    /**
     * Binds this instance to the Binding Extension EClass from the package singleton. Reflective
     * feature ids are resolved against that class.
     */
    protected EClass eStaticClass() {
        return ExtensionsPackage.eINSTANCE.getBindingExtension();
    }

	public Object getBindingType() {
		return bindingType;
	}

	/**
	 * The field is assigned before notifying, so a listener that reads the object sees the new
	 * value. The SET notice carries both old and new values and is built only when
	 * eNotificationRequired reports an attached adapter. There is no equality check, so storing
	 * the same value again still notifies.
	 */
	public void setBindingType(Object newBindingType) {
		Object oldBindingType = bindingType;
		bindingType = newBindingType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ExtensionsPackage.BINDING_EXTENSION__BINDING_TYPE,
					oldBindingType, bindingType));
	}

    /**
     * Runs when another object adds this one on the opposite end of a reference. For the export
     * feature, or a negative id naming the container's own feature, the current container is
     * detached first and its notices are added to msgs. Only then is the new container recorded,
     * so two containers never hold the object at once.
     */
    public NotificationChain eInverseAdd(InternalEObject otherEnd,
            int featureID, Class baseClass, NotificationChain msgs) {
        // A negative id is EMF's encoding of the other end's feature as EOPPOSITE_FEATURE_BASE
        // minus that feature's id. Such ids bypass the local switch.
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
            case ExtensionsPackage.BINDING_EXTENSION__EXPORT:
                if (eContainer != null)
                    msgs = eBasicRemoveFromContainer(msgs);
                return eBasicSetContainer(otherEnd,
                        ExtensionsPackage.BINDING_EXTENSION__EXPORT, msgs);
            default:
                return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
            }
        }
        if (eContainer != null)
            msgs = eBasicRemoveFromContainer(msgs);
        return eBasicSetContainer(otherEnd, featureID, msgs);
    }

    /**
     * Clears one side of a two-way link without calling back to the other side. The qualifier
     * lists drop the object through basicRemove, while the export feature or an encoded opposite
     * id clears the container.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd,
            int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
            case ExtensionsPackage.BINDING_EXTENSION__BINDING_QUALIFIER_GROUP:
                return ((InternalEList) getBindingQualifierGroup()).basicRemove(
                        otherEnd, msgs);
            case ExtensionsPackage.BINDING_EXTENSION__BINDING_QUALIFIERS:
                return ((InternalEList) getBindingQualifiers()).basicRemove(
                        otherEnd, msgs);
            case ExtensionsPackage.BINDING_EXTENSION__EXPORT:
                return eBasicSetContainer(null,
                        ExtensionsPackage.BINDING_EXTENSION__EXPORT, msgs);
            default:
                return eDynamicInverseRemove(otherEnd, featureID, baseClass,
                        msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    /**
     * Detaches this object by asking its current container to remove it from the matching feature.
     * The resulting notices go into the msgs chain passed in, so callers can dispatch them
     * together.
     */
    public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
        if (eContainerFeatureID >= 0) {
            switch (eContainerFeatureID) {
            case ExtensionsPackage.BINDING_EXTENSION__EXPORT:
                // 9 is the feature id of the binding reference on Export
                return eContainer.eInverseRemove(
                        this,
                        9,
                        Export.class, msgs);
            default:
                return eDynamicBasicRemoveFromContainer(msgs);
            }
        }
        // For a negative stored id, EOPPOSITE_FEATURE_BASE minus the id gives back the container's
        // feature id. With EMF's base of -1, a stored id of -3 yields feature 2.
        return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                - eContainerFeatureID, null, msgs);
    }

	/**
	 * The boolean flag is returned as a shared Boolean constant. Unlisted ids go to eDynamicGet,
	 * which is the only place the resolve flag is used.
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case ExtensionsPackage.BINDING_EXTENSION__DESCRIPTION:
				return getDescription();
			case ExtensionsPackage.BINDING_EXTENSION__CONTEXT_PROPAGATION_ENABLED:
				return isContextPropagationEnabled() ? Boolean.TRUE : Boolean.FALSE;
			case ExtensionsPackage.BINDING_EXTENSION__BINDING_QUALIFIER_GROUP:
				return getBindingQualifierGroup();
			case ExtensionsPackage.BINDING_EXTENSION__BINDING_QUALIFIERS:
				return getBindingQualifiers();
			case ExtensionsPackage.BINDING_EXTENSION__EXPORT:
				return getExport();
			case ExtensionsPackage.BINDING_EXTENSION__EXTENSION_POINT:
				return getExtensionPoint();
			case ExtensionsPackage.BINDING_EXTENSION__BINDING_TYPE:
				return getBindingType();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * List features are replaced rather than merged: each list is cleared and then refilled from
	 * the given Collection, so an empty collection leaves it empty. A null or wrongly typed value
	 * fails at the cast or at unboxing.
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case ExtensionsPackage.BINDING_EXTENSION__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case ExtensionsPackage.BINDING_EXTENSION__CONTEXT_PROPAGATION_ENABLED:
				setContextPropagationEnabled(((Boolean)newValue).booleanValue());
				return;
			case ExtensionsPackage.BINDING_EXTENSION__BINDING_QUALIFIER_GROUP:
				getBindingQualifierGroup().clear();
				getBindingQualifierGroup().addAll((Collection)newValue);
				return;
			case ExtensionsPackage.BINDING_EXTENSION__BINDING_QUALIFIERS:
				getBindingQualifiers().clear();
				getBindingQualifiers().addAll((Collection)newValue);
				return;
			case ExtensionsPackage.BINDING_EXTENSION__EXPORT:
				setExport((Export)newValue);
				return;
			case ExtensionsPackage.BINDING_EXTENSION__EXTENSION_POINT:
				setExtensionPoint((String)newValue);
				return;
			case ExtensionsPackage.BINDING_EXTENSION__BINDING_TYPE:
				setBindingType(newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * Puts each feature back to the default that eIsSet compares against. Context propagation goes
	 * back to true, matching the test in eIsSet, and the export is cleared with a null container.
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case ExtensionsPackage.BINDING_EXTENSION__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case ExtensionsPackage.BINDING_EXTENSION__CONTEXT_PROPAGATION_ENABLED:
				setContextPropagationEnabled(true);
				return;
			case ExtensionsPackage.BINDING_EXTENSION__BINDING_QUALIFIER_GROUP:
				getBindingQualifierGroup().clear();
				return;
			case ExtensionsPackage.BINDING_EXTENSION__BINDING_QUALIFIERS:
				getBindingQualifiers().clear();
				return;
			case ExtensionsPackage.BINDING_EXTENSION__EXPORT:
				setExport((Export)null);
				return;
			case ExtensionsPackage.BINDING_EXTENSION__EXTENSION_POINT:
				setExtensionPoint(EXTENSION_POINT_EDEFAULT);
				return;
			case ExtensionsPackage.BINDING_EXTENSION__BINDING_TYPE:
				setBindingType(BINDING_TYPE_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * Reports whether a feature differs from its default. The qualifier group is read from its
	 * field, so a list that was never created counts as unset, while the qualifiers are read
	 * through their getter. Since the binding type defaults to null, any non-null value counts as
	 * set.
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case ExtensionsPackage.BINDING_EXTENSION__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case ExtensionsPackage.BINDING_EXTENSION__CONTEXT_PROPAGATION_ENABLED:
				return contextPropagationEnabled != true;
			case ExtensionsPackage.BINDING_EXTENSION__BINDING_QUALIFIER_GROUP:
				return bindingQualifierGroup != null && !bindingQualifierGroup.isEmpty();
			case ExtensionsPackage.BINDING_EXTENSION__BINDING_QUALIFIERS:
				return !getBindingQualifiers().isEmpty();
			case ExtensionsPackage.BINDING_EXTENSION__EXPORT:
				return getExport() != null;
			case ExtensionsPackage.BINDING_EXTENSION__EXTENSION_POINT:
				return EXTENSION_POINT_EDEFAULT == null ? extensionPoint != null : !EXTENSION_POINT_EDEFAULT.equals(extensionPoint);
			case ExtensionsPackage.BINDING_EXTENSION__BINDING_TYPE:
				return BINDING_TYPE_EDEFAULT == null ? bindingType != null : !BINDING_TYPE_EDEFAULT.equals(bindingType);
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * A proxy shows only the superclass text. Otherwise the binding type is appended, for example
	 * the superclass text followed by " (bindingType: null)" when it is unset.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (bindingType: ");
		result.append(bindingType);
		result.append(')');
		return result.toString();
	}

	/**
	 * Always returns null; this class keeps no EClass for the binding type.
	 */
	public EClass getESBBindingTypeEClass() {
		return null;
	}
} //BindingExtensionImpl
