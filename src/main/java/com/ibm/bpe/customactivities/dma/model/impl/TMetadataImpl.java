/*
 * Models column metadata as a column count held as a string (feature 0) and a containment list of
 * column definitions (feature 1) that is created on first access. The count is stored
 * independently and is never computed from or checked against the size of the list. The typed
 * setter and the reflective eSet, eUnset, eGet and eIsSet all pass through the same fields, and
 * the setter notifies listeners of each change when any are attached.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TColumnDefinition;
import com.ibm.bpe.customactivities.dma.model.TMetadata;

import java.util.Collection;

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
 * An implementation of the model object '<em><b>TMetadata</b></em>'.
 * <p>
 * The following features are implemented, in feature ID order (0 to 1):
 * </p>
 * <ul>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TMetadataImpl#getColumnCount <em>Column Count</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TMetadataImpl#getColumnDefinition <em>Column Definition</em>}</li>
 * </ul>
 */
public class TMetadataImpl extends EObjectImpl implements TMetadata {
// ---------------------------------------------------------------------------
// Class specific fields
// ---------------------------------------------------------------------------
  final public static String  COPYRIGHT =
"\n\n" + //$NON-NLS-1$
"(C) Copyright Sample Vendor 2005, 2007.\n\n"; //$NON-NLS-1$

// ---------------------------------------------------------------------------
// Fields
// ---------------------------------------------------------------------------
	/**
	 * The default value of the '{@link #getColumnCount() <em>Column Count</em>}' attribute.
	 * @see #getColumnCount()
	 */
	protected static final String COLUMN_COUNT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getColumnCount() <em>Column Count</em>}' attribute.
	 * @see #getColumnCount()
	 */
	protected String columnCount = COLUMN_COUNT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getColumnDefinition() <em>Column Definition</em>}' containment reference list.
	 * @see #getColumnDefinition()
	 */
	protected EList columnDefinition = null;

// ---------------------------------------------------------------------------
// Constructor
// ---------------------------------------------------------------------------
	protected TMetadataImpl() {
		super();
	}

// ---------------------------------------------------------------------------
// EObject implementation
// ---------------------------------------------------------------------------
	protected EClass eStaticClass() {
		return DmaPackage.eINSTANCE.getTMetadata();
	}

// ---------------------------------------------------------------------------
// Features
// ---------------------------------------------------------------------------
	public String getColumnCount() {
		return columnCount;
	}

	/**
	 * Any string is accepted, null included; because null is the default, setting null makes
	 * eIsSet report the count as unset.
	 */
	public void setColumnCount(String newColumnCount) {
		String oldColumnCount = columnCount;
		columnCount = newColumnCount;
		// The notification carries feature ID 0 with the old and new values and is only built when
		// listeners are present.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldColumnCount, columnCount));
	}

	public EList getColumnDefinition() {
		if (columnDefinition == null) {
			// Feature ID 1 here must match case 1 in the switches; elements added must be
			// TColumnDefinition instances.
			columnDefinition = new EObjectContainmentEList(TColumnDefinition.class, this, 1);
		}
		return columnDefinition;
	}

// ---------------------------------------------------------------------------
// Object based implementation
// ---------------------------------------------------------------------------
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// Only feature 1 has contained children, so it is the only case an inverse removal can
		// name; the count is a plain attribute.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 1:
					// Removes the child from the list and adds any notification to msgs without a
					// further inverse call.
					return ((InternalEList)getColumnDefinition()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getColumnCount();
			case 1:
				return getColumnDefinition();
		}
		return eDynamicGet(eFeature, resolve);
	}

	@SuppressWarnings("unchecked")
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// A value that is not a String fails with a ClassCastException at this cast.
				setColumnCount((String)newValue);
				return;
			case 1:
				// Replaces the list's contents, so afterwards it holds exactly the elements of the
				// given collection, in order.
				getColumnDefinition().clear();
				getColumnDefinition().addAll((Collection)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Unsetting just sets the default null, so listeners receive a SET notification,
				// not an UNSET one.
				setColumnCount(COLUMN_COUNT_EDEFAULT);
				return;
			case 1:
				getColumnDefinition().clear();
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return COLUMN_COUNT_EDEFAULT == null ? columnCount != null : !COLUMN_COUNT_EDEFAULT.equals(columnCount);
			case 1:
				// The field is read directly so the check does not create the list; a missing list
				// and an empty one both count as unset.
				return columnDefinition != null && !columnDefinition.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}

	public String toString() {
		// A proxy prints only the base representation, since its fields are not loaded.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (columnCount: "); //$NON-NLS-1$
		// A null count is printed as "null"; the column definitions are not included in the text.
		result.append(columnCount);
		result.append(')');
		return result.toString();
	}

} //TMetadataImpl
