/*
 * Describes one join: a Column it starts from, a free-form condition string, a target QueryTable
 * and a target column name. The two object references are not owned and may hold unresolved
 * proxies. The typed getters resolve those proxies on demand and send a RESOLVE notification when
 * the object changes. Each setter sends a SET notification with feature IDs 0 to 3. The reflective
 * eGet, eSet, eUnset and eIsSet switch on those same IDs and delegate to the typed accessors.
 */
package com.ibm.bpe.query.model.impl;

import com.ibm.bpe.query.model.Column;
import com.ibm.bpe.query.model.Join;
import com.ibm.bpe.query.model.QueryTable;
import com.ibm.bpe.query.model.QueryTablePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Join</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.query.model.impl.JoinImpl#getColumn <em>Column</em>}</li>
 *   <li>{@link com.ibm.bpe.query.model.impl.JoinImpl#getCondition <em>Condition</em>}</li>
 *   <li>{@link com.ibm.bpe.query.model.impl.JoinImpl#getTarget <em>Target</em>}</li>
 *   <li>{@link com.ibm.bpe.query.model.impl.JoinImpl#getTargetColumn <em>Target Column</em>}</li>
 * </ul>
 * </p>
 */
public class JoinImpl extends EObjectImpl implements Join {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2012.\n\n";

    /**
	 * The cached value of the '{@link #getColumn() <em>Column</em>}' reference.
	 * @see #getColumn()
	 */
	protected Column column = null;

	/**
	 * The default value of the '{@link #getCondition() <em>Condition</em>}' attribute.
	 * @see #getCondition()
	 */
	protected static final String CONDITION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCondition() <em>Condition</em>}' attribute.
	 * @see #getCondition()
	 */
	protected String condition = CONDITION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getTarget() <em>Target</em>}' reference.
	 * @see #getTarget()
	 */
	protected QueryTable target = null;

	/**
	 * The default value of the '{@link #getTargetColumn() <em>Target Column</em>}' attribute.
	 * @see #getTargetColumn()
	 */
	protected static final String TARGET_COLUMN_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTargetColumn() <em>Target Column</em>}' attribute.
	 * @see #getTargetColumn()
	 */
	protected String targetColumn = TARGET_COLUMN_EDEFAULT;

	protected JoinImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return QueryTablePackage.eINSTANCE.getJoin();
	}

	/**
	 * When the stored Column is a proxy, it is resolved and the resolved object replaces the
	 * field, so later calls return it directly.
	 */
	public Column getColumn() {
		if (column != null && column.eIsProxy()) {
			Column oldColumn = column;
			column = (Column)eResolveProxy((InternalEObject)column);
			// Listeners hear of the resolution only when it produced a different object and
			// someone is listening.
			if (column != oldColumn) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldColumn, column));
			}
		}
		return column;
	}

	/**
	 * Returns the stored value as is, possibly an unresolved proxy. eGet uses it when resolve is
	 * false.
	 */
	public Column basicGetColumn() {
		return column;
	}

	/**
	 * A plain reference: the new Column gets no container, and the old one stays untouched. The
	 * SET notification is sent even if old and new are the same object.
	 */
	public void setColumn(Column newColumn) {
		Column oldColumn = column;
		column = newColumn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldColumn, column));
	}

	public String getCondition() {
		return condition;
	}

	/**
	 * Feature ID 1. Null is accepted and equals the default.
	 */
	public void setCondition(String newCondition) {
		String oldCondition = condition;
		condition = newCondition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldCondition, condition));
	}

	/**
	 * Same lazy proxy resolution as getColumn, reported under feature ID 2.
	 */
	public QueryTable getTarget() {
		if (target != null && target.eIsProxy()) {
			QueryTable oldTarget = target;
			target = (QueryTable)eResolveProxy((InternalEObject)target);
			if (target != oldTarget) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldTarget, target));
			}
		}
		return target;
	}

	public QueryTable basicGetTarget() {
		return target;
	}

	public void setTarget(QueryTable newTarget) {
		QueryTable oldTarget = target;
		target = newTarget;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldTarget, target));
	}

	public String getTargetColumn() {
		return targetColumn;
	}

	/**
	 * Feature ID 3. The value is a String name, unlike the Column object held by the column
	 * feature.
	 */
	public void setTargetColumn(String newTargetColumn) {
		String oldTargetColumn = targetColumn;
		targetColumn = newTargetColumn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldTargetColumn, targetColumn));
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// With resolve false, callers can read a reference without triggering proxy
				// loading.
				if (resolve) return getColumn();
				return basicGetColumn();
			case 1:
				return getCondition();
			case 2:
				if (resolve) return getTarget();
				return basicGetTarget();
			case 3:
				return getTargetColumn();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * Every case casts newValue to the feature's type, so a mismatched type throws
	 * ClassCastException. Null passes the casts and clears the feature.
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setColumn((Column)newValue);
				return;
			case 1:
				setCondition((String)newValue);
				return;
			case 2:
				setTarget((QueryTable)newValue);
				return;
			case 3:
				setTargetColumn((String)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * Unsetting goes through the setters, so listeners receive a SET notification to null rather
	 * than an UNSET.
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setColumn((Column)null);
				return;
			case 1:
				setCondition(CONDITION_EDEFAULT);
				return;
			case 2:
				setTarget((QueryTable)null);
				return;
			case 3:
				setTargetColumn(TARGET_COLUMN_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return column != null;
			case 1:
				// Because both defaults are null, set simply means non-null. For example,
				// setCondition("") makes eIsSet true.
				return CONDITION_EDEFAULT == null ? condition != null : !CONDITION_EDEFAULT.equals(condition);
			case 2:
				return target != null;
			case 3:
				return TARGET_COLUMN_EDEFAULT == null ? targetColumn != null : !TARGET_COLUMN_EDEFAULT.equals(targetColumn);
		}
		return eDynamicIsSet(eFeature);
	}

	public String toString() {
		// A proxy prints only the base description, without reading the attribute fields.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (condition: ");
		// StringBuffer.append prints null fields as the text null, for example " (condition: X,
		// targetColumn: null)".
		result.append(condition);
		result.append(", targetColumn: ");
		result.append(targetColumn);
		result.append(')');
		return result.toString();
	}

} //JoinImpl
