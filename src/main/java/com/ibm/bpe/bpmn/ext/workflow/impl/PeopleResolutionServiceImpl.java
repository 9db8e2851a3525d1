package com.ibm.bpe.bpmn.ext.workflow.impl;

import com.ibm.bpe.bpmn.ext.workflow.PeopleResolutionService;
import com.ibm.bpe.bpmn.ext.workflow.WorkflowPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class PeopleResolutionServiceImpl extends EObjectImpl implements
		PeopleResolutionService {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

	/**
	 * 
	 * new PeopleResolutionServiceImpl.
	 * 
	 */
	protected PeopleResolutionServiceImpl() {
		// Nothing
	}

	protected EClass eStaticClass() {
		return WorkflowPackage.eINSTANCE.getPeopleResolutionService();
	}

	protected static final String TODO_EDEFAULT = null;
	protected String todo = TODO_EDEFAULT;

	@Override
	public String getTodo() {
		return todo;
	}

	@Override
	public void setTodo(String newTodo) {
		String oldTodo = todo;
		todo = newTodo;
		// A notification goes out only when adapters are attached and delivery is on. It carries
		// both the old and new values, even when they are equal.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0, oldTodo,
					todo));
	}

	/**
	 * @param eFeature
	 *            the feature to get
	 * @return an object matching the specified feature
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			return getTodo();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * @param eFeature
	 *            the feature to set
	 * @param newValue
	 *            the value to set
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			setTodo((String) newValue);
			return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			// Unsetting stores the null default through the setter, so listeners see a SET
			// notification and eIsSet then returns false.
			setTodo(TODO_EDEFAULT);
			return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			return TODO_EDEFAULT == null ? todo != null : !TODO_EDEFAULT
					.equals(todo);
		}
		return eDynamicIsSet(eFeature);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (todo: ");
		result.append(todo);
		result.append(')');
		return result.toString();
	}

}
