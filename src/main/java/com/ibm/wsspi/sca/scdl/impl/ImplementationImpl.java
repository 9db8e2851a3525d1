/*
 * Represents a component's implementation as an EMF object. It inherits a description (feature 0),
 * keeps qualifier objects in a feature map (feature 1) with a typed list view of them (feature 2),
 * and refers back to its containing component (feature 3). The feature map is created on first
 * access and the qualifier list is read from it, so both see the same entries. Changing the
 * component keeps both ends of the containment consistent through setComponent, eInverseAdd,
 * eInverseRemove and eBasicRemoveFromContainer. The reflective methods route feature IDs 0 to 3 to
 * these accessors.
 */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.ImplementationQualifier;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Implementation</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wsspi.sca.scdl.impl.ImplementationImpl#getImplementationQualifierGroup <em>Implementation Qualifier Group</em>}</li>
 *   <li>{@link com.ibm.wsspi.sca.scdl.impl.ImplementationImpl#getImplementationQualifiers <em>Implementation Qualifiers</em>}</li>
 *   <li>{@link com.ibm.wsspi.sca.scdl.impl.ImplementationImpl#getComponent <em>Component</em>}</li>
 * </ul>
 * </p>
 */
public class ImplementationImpl extends DescribableImpl implements Implementation {
	public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2006."; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getImplementationQualifierGroup() <em>Implementation Qualifier Group</em>}' attribute list.
	 * @see #getImplementationQualifierGroup()
	 */
	protected FeatureMap implementationQualifierGroup = null;

	protected ImplementationImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return SCDLPackage.eINSTANCE.getImplementation();
	}

	/**
	 * Creates the feature map on first use, bound to feature 1 of this object, and returns that
	 * same instance on every later call.
	 */
	public FeatureMap getImplementationQualifierGroup() {
		if (implementationQualifierGroup == null) {
			implementationQualifierGroup = new BasicFeatureMap(this, 1);
		}
		return implementationQualifierGroup;
	}

	public List getImplementationQualifiers() {
		// Returns the group's entries for the qualifiers reference as a list view of the map, so
		// adding to or removing from it changes the group itself.
		return getImplementationQualifierGroup().list(SCDLPackage.eINSTANCE.getImplementation_ImplementationQualifiers());
	}

	public Component getComponent() {
		// Null unless the container holds this implementation through feature 3.
		if (eContainerFeatureID != 3) return null;
		return (Component)eContainer;
	}

	public void setComponent(Component newComponent) {
		if (newComponent != eContainer || (eContainerFeatureID != 3 && newComponent != null)) {
			if (EcoreUtil.isAncestor(this, newComponent))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eContainer != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newComponent != null)
				msgs = ((InternalEObject)newComponent).eInverseAdd(this, 8, Component.class, msgs);
			msgs = eBasicSetContainer((InternalEObject)newComponent, 3, msgs);
			// Detach, attach and container-change notifications are dispatched together once both
			// ends agree.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newComponent, newComponent));
	}

	/**
	 * A non-negative featureID is translated from baseClass's numbering. Adoption through feature
	 * 3 first detaches the object from any current container, so it is never held in two places.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 3:
					if (eContainer != null)
						msgs = eBasicRemoveFromContainer(msgs);
					return eBasicSetContainer(otherEnd, 3, msgs);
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
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 1:
					// Removals arriving for feature 1 or 2 take the qualifier straight out of the
					// group with basicRemove, without calling back to the qualifier.
					return ((InternalEList)getImplementationQualifierGroup()).basicRemove(otherEnd, msgs);
				case 2:
					return ((InternalEList)getImplementationQualifiers()).basicRemove(otherEnd, msgs);
				case 3:
					// For feature 3 only the container pointer on this side is cleared.
					return eBasicSetContainer(null, 3, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	/**
	 * Lazily resolved and cached interface class of the containing component.
	 */
	static Class componentClass;

	public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
		if (eContainerFeatureID >= 0) {
			switch (eContainerFeatureID) {
				case 3:
					InternalEObject container = eContainer;
					Class containerClass = componentClass;
					// The Component interface is resolved by name once and cached in the static
					// field. The removal is then sent to the component's feature 8, matching the
					// number setComponent uses.
					if (containerClass == null) {
						try {
							containerClass = Class.forName("com.ibm.wsspi.sca.scdl.Component");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						componentClass = containerClass;
					}
					return container.eInverseRemove(this, 8, containerClass, msgs);
				default:
					return eDynamicBasicRemoveFromContainer(msgs);
			}
		}
		// A negative ID marks a container feature without an opposite, converted back to the
		// container's own feature ID through EOPPOSITE_FEATURE_BASE.
		return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getDescription();
			case 1:
				return getImplementationQualifierGroup();
			case 2:
				return getImplementationQualifiers();
			case 3:
				return getComponent();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setDescription((String)newValue);
				return;
			case 1:
				// Replaces the contents by clearing and then adding every element of the given
				// collection, in that order.
				getImplementationQualifierGroup().clear();
				getImplementationQualifierGroup().addAll((Collection)newValue);
				return;
			case 2:
				getImplementationQualifiers().clear();
				getImplementationQualifiers().addAll((Collection)newValue);
				return;
			case 3:
				setComponent((Component)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 1:
				getImplementationQualifierGroup().clear();
				return;
			case 2:
				getImplementationQualifiers().clear();
				return;
			case 3:
				setComponent((Component)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 1:
				// Reads the field directly, so asking whether the group is set never creates an
				// empty map. The qualifiers case goes through the getter and may create it.
				return implementationQualifierGroup != null && !implementationQualifierGroup.isEmpty();
			case 2:
				return !getImplementationQualifiers().isEmpty();
			case 3:
				return getComponent() != null;
		}
		return eDynamicIsSet(eFeature);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (implementationQualifierGroup: "); //$NON-NLS-1$
		result.append(implementationQualifierGroup);
		result.append(')');
		return result.toString();
	}

	/* (non-Javadoc)
	 * @see com.ibm.wsspi.sca.scdl.Implementation#getImplementationQualifier(org.eclipse.emf.ecore.EClass)
	 */
	public ImplementationQualifier getImplementationQualifier(EClass eClass) {
		// Returns the first qualifier that is an instance of eClass, or null when none matches.
		return (ImplementationQualifier) EcoreUtil.getObjectByType(getImplementationQualifiers(), eClass);
	}

} //ImplementationImpl
