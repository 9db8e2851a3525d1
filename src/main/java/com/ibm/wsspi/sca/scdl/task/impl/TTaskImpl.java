/*
 * Model object for a task that holds one string attribute, tel, on top of the inherited
 * description. The reflective eGet, eSet, eUnset and eIsSet methods map feature ID 0 to
 * description and ID 1 to tel. Any other ID goes to the dynamic fallbacks. setTel, whether called
 * directly or through eSet and eUnset, notifies listeners under feature ID 1.
 */
package com.ibm.wsspi.sca.scdl.task.impl;

import com.ibm.wsspi.sca.scdl.impl.DescribableImpl;
import com.ibm.wsspi.sca.scdl.task.TTask;
import com.ibm.wsspi.sca.scdl.task.TaskPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>TTask</b></em>'.
 * <p>
 * The following features are implemented:
 *  <ul>
 *    <li>{@link com.ibm.wsspi.sca.scdl.task.impl.TTaskImpl#getTel <em>Tel</em>}</li>
 *  </ul>
 * </p>
 */
public class TTaskImpl extends DescribableImpl implements TTask {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2006.\n\n"; //$NON-NLS-1$
	/**
	 * The default value of the '{@link #getTel() <em>Tel</em>}' attribute.
	 * @see #getTel()
	 */
	protected static final String TEL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTel() <em>Tel</em>}' attribute.
	 * @see #getTel()
	 */
	protected String tel = TEL_EDEFAULT;

	/**
	 * Protected, so code outside the package gets instances through the factory's createTTask.
	 */
	protected TTaskImpl() {
		super();
	}

	@Override
    protected EClass eStaticClass() {
		return TaskPackage.eINSTANCE.getTTask();
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String newTel) {
		String oldTel = tel;
		tel = newTel;
		// The old value is kept before the assignment so the notification carries both values. No
		// notification object is built when nothing is listening.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldTel, tel));
	}

	@Override
    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getDescription();
			case 1:
				return getTel();
		}
		// Any feature ID other than 0 or 1 falls through to the dynamic lookup.
		return eDynamicGet(eFeature, resolve);
	}

	@Override
    public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setDescription((String)newValue);
				return;
			case 1:
				setTel((String)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	@Override
    public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 1:
				setTel(TEL_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	@Override
    public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 1:
				// With a null default, tel counts as set only when it is non-null. For example,
				// setTel("") makes this true, and eUnset makes it false again.
				return TEL_EDEFAULT == null ? tel != null : !TEL_EDEFAULT.equals(tel);
		}
		return eDynamicIsSet(eFeature);
	}

	@Override
    public String toString() {
		// Proxies skip the tel suffix and print only the inherited form.
		if (eIsProxy()) return super.toString();

		// Appends " (tel: value)" to the inherited text. An unset tel prints as " (tel: null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (tel: "); //$NON-NLS-1$
		result.append(tel);
		result.append(')');
		return result.toString();
	}

} //TTaskImpl
