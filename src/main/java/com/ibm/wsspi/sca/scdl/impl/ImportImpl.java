/*
 * Implements an Import model object that sits either under a document root (feature 4) or inside
 * an aggregate (feature 7). Besides the inherited description, display name, icon and name, it
 * holds an interface set (5) and an import binding (6). Each reference setter detaches the old
 * value, calls eInverseAdd on the new object so both sides agree, stores the value through a
 * basicSet or eBasicSetContainer helper, and then dispatches one notification chain. eInverseAdd
 * and eInverseRemove are the entry points the other side uses, and they only update local state.
 * The binding link pairs with ImportBindingImpl, whose container feature 4 is the opposite of
 * feature 6 here.
 */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Aggregate;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Icon;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.ImportBinding;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Import</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wsspi.sca.scdl.impl.ImportImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.wsspi.sca.scdl.impl.ImportImpl#getDisplayName <em>Display Name</em>}</li>
 *   <li>{@link com.ibm.wsspi.sca.scdl.impl.ImportImpl#getIcon <em>Icon</em>}</li>
 *   <li>{@link com.ibm.wsspi.sca.scdl.impl.ImportImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.wsspi.sca.scdl.impl.ImportImpl#getDocumentRoot <em>Document Root</em>}</li>
 *   <li>{@link com.ibm.wsspi.sca.scdl.impl.ImportImpl#getInterfaceSet <em>Interface Set</em>}</li>
 *   <li>{@link com.ibm.wsspi.sca.scdl.impl.ImportImpl#getBinding <em>Binding</em>}</li>
 *   <li>{@link com.ibm.wsspi.sca.scdl.impl.ImportImpl#getAggregate <em>Aggregate</em>}</li>
 * </ul>
 * </p>
 * Feature IDs: 0 description, 1 display name, 2 icon, 3 name,
 * 4 document root, 5 interface set, 6 binding, 7 aggregate.
 */
public class ImportImpl extends PartImpl implements Import {
	/**
	 * Feature 5; change it through setInterfaceSet or the inverse methods so the other end stays
	 * consistent.
	 */
	protected InterfaceSet interfaceSet = null;

	/**
	 * Feature 6; its opposite is the binding's container link under the binding's feature 4.
	 */
	protected ImportBinding binding = null;

	protected ImportImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return SCDLPackage.eINSTANCE.getImport();
	}

	public DocumentRoot getDocumentRoot() {
		// Returns null whenever the container holds this import under any feature other than 4,
		// including when it sits in an aggregate.
		if (eContainerFeatureID != 4)
			return null;
		return (DocumentRoot) eContainer;
	}

	public void setDocumentRoot(DocumentRoot newDocumentRoot) {
		// Same rule as the other container setters: act when the root changes or the import sits
		// under another feature, otherwise send only a touch notification.
		if (newDocumentRoot != eContainer
				|| (eContainerFeatureID != 4 && newDocumentRoot != null)) {
			if (EcoreUtil.isAncestor(this, newDocumentRoot))
				throw new IllegalArgumentException(
						"Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eContainer != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// The document root records this import under its feature 5 before the container
			// pointer here is set.
			if (newDocumentRoot != null)
				msgs = ((InternalEObject) newDocumentRoot).eInverseAdd(this,
						5, DocumentRoot.class,
						msgs);
			msgs = eBasicSetContainer((InternalEObject) newDocumentRoot,
					4, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4, newDocumentRoot,
					newDocumentRoot));
	}

	/**
	 * Unlike getAggregate, returns the container only when it holds this import under feature 7.
	 */
	public Aggregate getAggregateGen() {
		if (eContainerFeatureID != 7)
			return null;
		return (Aggregate) eContainer;
	}

	public void setAggregate(Aggregate newAggregate) {
		if (newAggregate != eContainer
				|| (eContainerFeatureID != 7 && newAggregate != null)) {
			if (EcoreUtil.isAncestor(this, newAggregate))
				throw new IllegalArgumentException(
						"Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eContainer != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// The aggregate adds this import under its own feature 7 before the container pointer
			// is set.
			if (newAggregate != null)
				msgs = ((InternalEObject) newAggregate).eInverseAdd(this,
						7, Aggregate.class,
						msgs);
			msgs = eBasicSetContainer((InternalEObject) newAggregate,
					7, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					7, newAggregate,
					newAggregate));
	}

	public InterfaceSet getInterfaceSet() {
		return interfaceSet;
	}

	/**
	 * Stores the field and queues a SET notification without contacting either interface set;
	 * callers handle the inverse side and dispatch the returned chain.
	 */
	public NotificationChain basicSetInterfaceSet(InterfaceSet newInterfaceSet,
			NotificationChain msgs) {
		InterfaceSet oldInterfaceSet = interfaceSet;
		interfaceSet = newInterfaceSet;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 5,
					oldInterfaceSet, newInterfaceSet);
			// Starts a chain when none was passed, otherwise appends, so the caller dispatches
			// everything at once.
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setInterfaceSet(InterfaceSet newInterfaceSet) {
		if (newInterfaceSet != interfaceSet) {
			NotificationChain msgs = null;
			// The old interface set drops this import first, then the new one adds it, both
			// through feature 5 of InterfaceSet.
			if (interfaceSet != null)
				msgs = ((InternalEObject) interfaceSet)
						.eInverseRemove(this, 5,
								InterfaceSet.class, msgs);
			if (newInterfaceSet != null)
				msgs = ((InternalEObject) newInterfaceSet).eInverseAdd(this,
						5, InterfaceSet.class,
						msgs);
			msgs = basicSetInterfaceSet(newInterfaceSet, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					5, newInterfaceSet,
					newInterfaceSet));
	}

	public ImportBinding getBinding() {
		return binding;
	}

	/**
	 * Same pattern as basicSetInterfaceSet: field assignment plus a queued notification, with no
	 * inverse calls.
	 */
	public NotificationChain basicSetBinding(ImportBinding newBinding,
			NotificationChain msgs) {
		ImportBinding oldBinding = binding;
		binding = newBinding;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 6, oldBinding,
					newBinding);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setBinding(ImportBinding newBinding) {
		if (newBinding != binding) {
			NotificationChain msgs = null;
			// The current binding's eInverseRemove with its feature 4 clears its container; the
			// new binding's eInverseAdd then leaves any former container and takes this import as
			// its container.
			if (binding != null)
				msgs = ((InternalEObject) binding)
						.eInverseRemove(this, 4,
								ImportBinding.class, msgs);
			if (newBinding != null)
				msgs = ((InternalEObject) newBinding).eInverseAdd(this,
						4, ImportBinding.class,
						msgs);
			// For example, replacing binding A with B queues A's container change, B's container
			// change and this import's SET from A to B, then dispatches them in one pass.
			msgs = basicSetBinding(newBinding, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					6, newBinding, newBinding));
	}

	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
			// A document root is adopting this import, so any old container is left before the
			// root is recorded under feature 4.
			case 4:
				if (eContainer != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return eBasicSetContainer(otherEnd, 4, msgs);
			case 2:
				// Icon, interface set and binding are single-valued, so a previous holder is first
				// told to drop this import through an ID below zero, then the new end is stored.
				if (icon != null)
					msgs = ((InternalEObject) icon).eInverseRemove(this,
							EOPPOSITE_FEATURE_BASE - 2,
							null, msgs);
				return basicSetIcon((Icon) otherEnd, msgs);
			case 5:
				if (interfaceSet != null)
					msgs = ((InternalEObject) interfaceSet)
							.eInverseRemove(this, EOPPOSITE_FEATURE_BASE
									- 5, null,
									msgs);
				return basicSetInterfaceSet((InterfaceSet) otherEnd, msgs);
			// ImportBindingImpl.setImport lands here; the previous binding receives a negative
			// feature ID, which its eInverseRemove treats as clearing its container.
			case 6:
				if (binding != null)
					msgs = ((InternalEObject) binding).eInverseRemove(this,
							EOPPOSITE_FEATURE_BASE - 6,
							null, msgs);
				return basicSetBinding((ImportBinding) otherEnd, msgs);
			case 7:
				if (eContainer != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return eBasicSetContainer(otherEnd, 7, msgs);
			default:
				return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
			}
		}
		if (eContainer != null)
			msgs = eBasicRemoveFromContainer(msgs);
		return eBasicSetContainer(otherEnd, featureID, msgs);
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, Class baseClass, NotificationChain msgs) {
		// The other end has already dropped this import, so only the local field or container
		// pointer is cleared, with no call back.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
			case 4:
				return eBasicSetContainer(null, 4, msgs);
			case 2:
				return basicSetIcon(null, msgs);
			case 5:
				return basicSetInterfaceSet(null, msgs);
			case 6:
				return basicSetBinding(null, msgs);
			case 7:
				return eBasicSetContainer(null, 7, msgs);
			default:
				return eDynamicInverseRemove(otherEnd, featureID, baseClass,
						msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
		if (eContainerFeatureID >= 0) {
			switch (eContainerFeatureID) {
			// Tells the document root to drop this import from its feature 5.
			case 4:
				return eContainer.eInverseRemove(this,
						5, DocumentRoot.class,
						msgs);
			// Tells the aggregate to drop this import from its feature 7.
			case 7:
				return eContainer.eInverseRemove(this,
						7, Aggregate.class,
						msgs);
			default:
				return eDynamicBasicRemoveFromContainer(msgs);
			}
		}
		// A container with no declared opposite is addressed by mapping the stored negative ID
		// through EOPPOSITE_FEATURE_BASE.
		return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE
				- eContainerFeatureID, null, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			return getDescription();
		case 1:
			return getDisplayName();
		case 2:
			return getIcon();
		case 3:
			return getName();
		case 4:
			return getDocumentRoot();
		case 5:
			return getInterfaceSet();
		case 6:
			return getBinding();
		case 7:
			// Reads through getAggregate, which accepts an Aggregate container whichever feature
			// holds this import.
			return getAggregate();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		// Each case casts the value to the feature's type and goes through the typed setter, so
		// inverse ends update just as in direct calls.
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			setDescription((String) newValue);
			return;
		case 1:
			setDisplayName((String) newValue);
			return;
		case 2:
			setIcon((Icon) newValue);
			return;
		case 3:
			setName((String) newValue);
			return;
		case 4:
			setDocumentRoot((DocumentRoot) newValue);
			return;
		case 5:
			setInterfaceSet((InterfaceSet) newValue);
			return;
		case 6:
			setBinding((ImportBinding) newValue);
			return;
		case 7:
			setAggregate((Aggregate) newValue);
			return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		// Reference features unset to null, which detaches both ends; attribute features return to
		// their EDEFAULT constants.
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case 1:
			setDisplayName(DISPLAY_NAME_EDEFAULT);
			return;
		case 2:
			setIcon((Icon) null);
			return;
		case 3:
			setName(NAME_EDEFAULT);
			return;
		case 4:
			setDocumentRoot((DocumentRoot) null);
			return;
		case 5:
			setInterfaceSet((InterfaceSet) null);
			return;
		case 6:
			setBinding((ImportBinding) null);
			return;
		case 7:
			setAggregate((Aggregate) null);
			return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			// Attributes count as set when they differ from their default, with a null-safe
			// comparison whichever side is null.
			return DESCRIPTION_EDEFAULT == null ? description != null
					: !DESCRIPTION_EDEFAULT.equals(description);
		case 1:
			return DISPLAY_NAME_EDEFAULT == null ? displayName != null
					: !DISPLAY_NAME_EDEFAULT.equals(displayName);
		case 2:
			return icon != null;
		case 3:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT
					.equals(name);
		case 4:
			return getDocumentRoot() != null;
		case 5:
			return interfaceSet != null;
		case 6:
			return binding != null;
		case 7:
			// Uses getAggregate, so an Aggregate container counts even under a feature other than
			// 7.
			return getAggregate() != null;
		}
		return eDynamicIsSet(eFeature);
	}

	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2004, 2006.";

	/**
	 * Checks the container's type rather than eContainerFeatureID, so it also returns an Aggregate
	 * that holds this import under a feature other than 7.
	 */
	public Aggregate getAggregate() {
		EObject container = eContainer();
		if (container instanceof Aggregate)
			return (Aggregate) container;
		return null;
	}

	public boolean isTargetSCA() {
		// False when there is no binding; otherwise the binding's answer, and ImportBindingImpl's
		// version returns false.
		return (binding != null) ? binding.isTargetSCA() : false;
	} //isTargetSCA
}
