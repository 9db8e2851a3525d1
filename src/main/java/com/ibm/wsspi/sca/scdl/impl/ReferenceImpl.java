/*
 * Models a reference port as an EMF object: it stores a description, a multiplicity string
 * defaulting to "1..1", a feature map that holds reference qualifiers, a containment list of
 * wires, and the reference set that contains it. The reflective eGet, eSet, eUnset and eIsSet
 * switch on feature IDs 0 to 9, where 0 to 3 are served by inherited port accessors. Links to the
 * reference set are kept two-way: setReferenceSet detaches from the old container, asks the new
 * set to add this reference under its feature 4, then records the container under feature 9.
 * eInverseAdd, eInverseRemove and eBasicRemoveFromContainer are the callbacks the other end uses
 * to keep both sides in step.
 */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.websphere.sca.scdl.InterfaceType;
import com.ibm.websphere.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Describable;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceQualifier;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.Wire;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Reference</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wsspi.sca.scdl.impl.ReferenceImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.wsspi.sca.scdl.impl.ReferenceImpl#getMultiplicity <em>Multiplicity</em>}</li>
 *   <li>{@link com.ibm.wsspi.sca.scdl.impl.ReferenceImpl#getReferenceQualifierGroup <em>Reference Qualifier Group</em>}</li>
 *   <li>{@link com.ibm.wsspi.sca.scdl.impl.ReferenceImpl#getReferenceQualifiers <em>Reference Qualifiers</em>}</li>
 *   <li>{@link com.ibm.wsspi.sca.scdl.impl.ReferenceImpl#getReferenceSet <em>Reference Set</em>}</li>
 *   <li>{@link com.ibm.wsspi.sca.scdl.impl.ReferenceImpl#getWires <em>Wires</em>}</li>
 * </ul>
 * </p>
 */
public class ReferenceImpl extends PortImpl implements Reference {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getMultiplicity() <em>Multiplicity</em>}' attribute.
	 * @see #getMultiplicity()
	 */
	protected static final String MULTIPLICITY_EDEFAULT = "1..1";
	/**
	 * The cached value of the '{@link #getMultiplicity() <em>Multiplicity</em>}' attribute.
	 * @see #getMultiplicity()
	 */
	protected String multiplicity = MULTIPLICITY_EDEFAULT;

	/**
	 * The cached value of the '{@link #getReferenceQualifierGroup() <em>Reference Qualifier Group</em>}'
	 * attribute.
	 * @see #getReferenceQualifierGroup()
	 */
	protected FeatureMap referenceQualifierGroup = null;

	/**
	 * @see #getWires()
	 */
	protected EList wires = null;

	protected ReferenceImpl() {
		super();
	}

	/**
	 * EMF resolves this object's reflective feature IDs against the metaclass returned here.
	 */
	protected EClass eStaticClass() {
		return SCDLPackage.eINSTANCE.getReference();
	}

	public String getDescription() {
		return description;
	}

	/**
	 * The notification carries feature ID 4, the same ID eGet maps to the description. It fires
	 * only when adapters are attached, and it fires even if the value has not changed.
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDescription, description));
	}

	public String getMultiplicity() {
		return multiplicity;
	}

	/**
	 * The string is not checked. A null is accepted, and eIsSet then reports the feature as set
	 * because null differs from "1..1".
	 */
	public void setMultiplicity(String newMultiplicity) {
		String oldMultiplicity = multiplicity;
		multiplicity = newMultiplicity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldMultiplicity, multiplicity));
	}

	/**
	 * The map is created lazily and owned by this object as feature 6; getReferenceQualifiers
	 * reads a filtered view of it. eIsSet tests the field directly so that a query does not
	 * allocate the map.
	 */
	public FeatureMap getReferenceQualifierGroup() {
		if (referenceQualifierGroup == null) {
			referenceQualifierGroup = new BasicFeatureMap(this, 6);
		}
		return referenceQualifierGroup;
	}

	/**
	 * The container is returned only when this reference is held through feature 9. If it is
	 * contained through any other feature, the result is null.
	 */
	public ReferenceSet getReferenceSet() {
		if (eContainerFeatureID != 9)
			return null;
		return (ReferenceSet) eContainer;
	}

	public void setReferenceSet(ReferenceSet newReferenceSet) {
		// Real work is done only when the target differs from the current container, or when it is
		// the same object but currently holds this reference through another feature. Otherwise a
		// SET notification is sent whose old and new values are identical.
		if (newReferenceSet != eContainer
				|| (eContainerFeatureID != 9 && newReferenceSet != null)) {
			// This rejects a set that already lies inside this reference, since making it the
			// container would form a cycle.
			if (EcoreUtil.isAncestor(this, newReferenceSet))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			// Notifications from both ends are collected in one chain and dispatched together once
			// the whole link has been rewired.
			NotificationChain msgs = null;
			if (eContainer != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newReferenceSet != null)
				msgs = ((InternalEObject) newReferenceSet).eInverseAdd(this, 4, ReferenceSet.class, msgs);
			msgs = eBasicSetContainer((InternalEObject) newReferenceSet, 9, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newReferenceSet, newReferenceSet));
	}

	/**
	 * Wires are contained at feature 8, and each wire's feature 3 points back to this reference.
	 * The list updates that back link whenever a wire is added or removed.
	 */
	public List getWires() {
		if (wires == null) {
			wires = new EObjectContainmentWithInverseEList(Wire.class, this, 8, 3);
		}
		return wires;
	}

	/**
	 * The result is a live view of the group's entries for the reference-qualifiers feature, so
	 * adding to or clearing it changes the group map.
	 */
	public List getReferenceQualifiers() {
		return getReferenceQualifierGroup().list(SCDLPackage.eINSTANCE.getReference_ReferenceQualifiers());
	}

	/**
	 * The other end calls this after it has already linked to this reference. basicAdd records the
	 * link without calling back, which avoids endless recursion. Case 9 leaves any previous
	 * container before taking the new reference set.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass,
			NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
			case 3:
				return ((InternalEList) getInterfaces()).basicAdd(otherEnd, msgs);
			case 8:
				return ((InternalEList) getWires()).basicAdd(otherEnd, msgs);
			case 9:
				if (eContainer != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return eBasicSetContainer(otherEnd, 9, msgs);
			default:
				return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
			}
		}
		// A negative featureID means the container holds this object through a feature with no
		// opposite, so only the container pointer is swapped.
		if (eContainer != null)
			msgs = eBasicRemoveFromContainer(msgs);
		return eBasicSetContainer(otherEnd, featureID, msgs);
	}

	/**
	 * This undoes one side of a link without calling the other end again. Case 9 only clears the
	 * container; the set has already dropped this reference on its side.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass,
			NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
			case 1:
				return ((InternalEList) getInterfaceQualifierGroup()).basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList) getInterfaceQualifiers()).basicRemove(otherEnd, msgs);
			case 3:
				return ((InternalEList) getInterfaces()).basicRemove(otherEnd, msgs);
			case 6:
				return ((InternalEList) getReferenceQualifierGroup()).basicRemove(otherEnd, msgs);
			case 7:
				return ((InternalEList) getReferenceQualifiers()).basicRemove(otherEnd, msgs);
			case 8:
				return ((InternalEList) getWires()).basicRemove(otherEnd, msgs);
			case 9:
				return eBasicSetContainer(null, 9, msgs);
			default:
				return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	/**
	 * When this reference is contained through feature 9, the set is asked to remove it from its
	 * feature 4 list.
	 */
	public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
		if (eContainerFeatureID >= 0) {
			switch (eContainerFeatureID) {
			case 9:
				return eContainer.eInverseRemove(this, 4, ReferenceSet.class, msgs);
			default:
				return eDynamicBasicRemoveFromContainer(msgs);
			}
		}
		// A negative ID encodes the container's own feature as -1 - id, so -3 maps back to feature
		// 2 on the container.
		return eContainer.eInverseRemove(this, -1 - eContainerFeatureID, null, msgs);
	}

	/**
	 * The resolve flag is ignored for features 0 to 9; it is passed on only for dynamic features.
	 */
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
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * List-valued features are replaced by clear() followed by addAll, so newValue must be a
	 * Collection. For feature 7, clear() removes only qualifier entries from the group map.
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			setName((String) newValue);
			return;
		case 1:
			getInterfaceQualifierGroup().clear();
			getInterfaceQualifierGroup().addAll((Collection) newValue);
			return;
		case 2:
			getInterfaceQualifiers().clear();
			getInterfaceQualifiers().addAll((Collection) newValue);
			return;
		case 3:
			getInterfaces().clear();
			getInterfaces().addAll((Collection) newValue);
			return;
		case 4:
			setDescription((String) newValue);
			return;
		case 5:
			setMultiplicity((String) newValue);
			return;
		case 6:
			getReferenceQualifierGroup().clear();
			getReferenceQualifierGroup().addAll((Collection) newValue);
			return;
		case 7:
			getReferenceQualifiers().clear();
			getReferenceQualifiers().addAll((Collection) newValue);
			return;
		case 8:
			getWires().clear();
			getWires().addAll((Collection) newValue);
			return;
		case 9:
			setReferenceSet((ReferenceSet) newValue);
			return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * Unsetting restores the declared defaults: null for the description and "1..1" for the
	 * multiplicity. It also empties the lists and detaches this reference from its reference set.
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			setName(NAME_EDEFAULT);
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
			setMultiplicity(MULTIPLICITY_EDEFAULT);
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
			setReferenceSet((ReferenceSet) null);
			return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * Lazily built lists are null-checked first so that a query does not create them. Cases 2 and
	 * 7 go through getters instead, and case 7 creates the group map if it is absent.
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case 1:
			return interfaceQualifierGroup != null && !interfaceQualifierGroup.isEmpty();
		case 2:
			return !getInterfaceQualifiers().isEmpty();
		case 3:
			return interfaces != null && !interfaces.isEmpty();
		case 4:
			return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		case 5:
			return MULTIPLICITY_EDEFAULT == null ? multiplicity != null : !MULTIPLICITY_EDEFAULT.equals(multiplicity);
		case 6:
			return referenceQualifierGroup != null && !referenceQualifierGroup.isEmpty();
		case 7:
			return !getReferenceQualifiers().isEmpty();
		case 8:
			return wires != null && !wires.isEmpty();
		case 9:
			return getReferenceSet() != null;
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * This maps this class's feature IDs to those of its interfaces. For Describable, feature 4
	 * (description) becomes 0 and every other ID becomes -1, for example (5, Describable) gives
	 * -1. The websphere Reference interface contributes no features.
	 */
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
		if (baseClass == Describable.class)
		{
			switch (derivedFeatureID) {
			case 4:
				return 0;
			default:
				return -1;
			}
		}
		if (baseClass == com.ibm.websphere.sca.scdl.Reference.class)
		{
			return -1;
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * This is the reverse mapping, so (0, Describable.class) yields 4. Unknown IDs give -1, and
	 * other base classes are handed to the superclass.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == Describable.class)
		{
			switch (baseFeatureID) {
			case 0:
				return 4;
			default:
				return -1;
			}
		}
		if (baseClass == com.ibm.websphere.sca.scdl.Reference.class)
		{
			return -1;
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Proxies keep the superclass text because their values are unresolved. Otherwise the three
	 * attributes are appended; wires and the container are left out, and a map that was never
	 * created prints as null.
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (description: ");
		result.append(description);
		result.append(", multiplicity: ");
		result.append(multiplicity);
		result.append(", referenceQualifierGroup: ");
		result.append(referenceQualifierGroup);
		result.append(')');
		return result.toString();
	}

	/**
	 * Both type lookups are passed to inherited helpers unchanged.
	 */
	public OperationType getOperationType(String name) {
		return getOperationType_(name);
	}

	public InterfaceType getInterfaceType(String schemaLocation, String name) {
		return getInterfaceType_(schemaLocation, name);
	}

	/**
	 * Finds a qualifier of the given class on this reference, falling back to the
	 * qualifiers of the containing reference set.
	 */
	public ReferenceQualifier getReferenceQualifier(EClass referenceQualifierClass) {
		// getObjectByType returns the first entry whose class matches the given EClass. A
		// qualifier on this reference therefore takes precedence over the set's, and null results
		// when neither has one or no set contains this reference.
		ReferenceQualifier rq = (ReferenceQualifier)EcoreUtil.getObjectByType(getReferenceQualifiers(), referenceQualifierClass);
		if (rq == null) {
			ReferenceSet rs = getReferenceSet();
			if (rs != null) {
				rq = (ReferenceQualifier)EcoreUtil.getObjectByType(rs.getReferenceQualifiers(), referenceQualifierClass);
			}
		}
		return rq;
	}
} // ReferenceImpl
