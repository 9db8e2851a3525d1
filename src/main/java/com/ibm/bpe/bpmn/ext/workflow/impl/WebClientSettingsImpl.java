/*
 * Extends custom client settings with a fourth feature, a containment list of JSP objects, next to
 * the inherited element type (0), custom setting list (1) and client type (2). The JSP list is
 * created on the first getJsp call and owns its elements, so an added JSP takes this object as its
 * container. Reflective set replaces a list's contents, unset empties it, and inverse removal
 * drops a child that leaves. Other feature numbers go to the dynamic handlers.
 */
package com.ibm.bpe.bpmn.ext.workflow.impl;

import com.ibm.bpe.bpmn.ext.workflow.JSP;
import com.ibm.bpe.bpmn.ext.workflow.WebClientSettings;
import com.ibm.bpe.bpmn.ext.workflow.WorkflowPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Web Client Settings</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.ext.workflow.impl.WebClientSettingsImpl#getElementType <em>Element Type</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.ext.workflow.impl.WebClientSettingsImpl#getCustomSetting <em>Custom Setting</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.ext.workflow.impl.WebClientSettingsImpl#getClientType <em>Client Type</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.ext.workflow.impl.WebClientSettingsImpl#getJsp <em>Jsp</em>}</li>
 * </ul>
 */
public class WebClientSettingsImpl extends CustomClientSettingsImpl implements WebClientSettings {
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";
/**
	 * The cached value of the '{@link #getJsp() <em>Jsp</em>}' containment reference list.
	 * @see #getJsp()
	 */
	protected EList jsp = null;

	protected WebClientSettingsImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return WorkflowPackage.eINSTANCE.getWebClientSettings();
	}

	public EList getJsp() {
		if (jsp == null) {
			// The list is bound to JSP elements and to feature 3, so each added element's
			// container feature is recorded as 3. That number must match the case used for the JSP
			// list in the switches below.
			jsp = new EObjectContainmentEList(JSP.class, this, 3);
		}
		return jsp;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// A negative ID means this object itself is leaving its container, so that link is cleared
		// instead of either list being edited.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 1:
					return ((InternalEList)getCustomSetting()).basicRemove(otherEnd, msgs);
				case 3:
					// A JSP that is moved elsewhere or deleted is dropped from the list without
					// sending it a second inverse notice.
					return ((InternalEList)getJsp()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getElementType();
			case 1:
				return getCustomSetting();
			case 2:
				return getClientType();
			case 3:
				return getJsp();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setElementType(newValue);
				return;
			case 1:
				getCustomSetting().clear();
				getCustomSetting().addAll((Collection)newValue);
				return;
			case 2:
				setClientType((String)newValue);
				return;
			case 3:
				// newValue must be a Collection. Its elements replace the list's current contents
				// in iteration order, and the same list object is kept.
				getJsp().clear();
				getJsp().addAll((Collection)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setElementType(ELEMENT_TYPE_EDEFAULT);
				return;
			case 1:
				getCustomSetting().clear();
				return;
			case 2:
				setClientType(CLIENT_TYPE_EDEFAULT);
				return;
			case 3:
				getJsp().clear();
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return ELEMENT_TYPE_EDEFAULT == null ? elementType != null : !ELEMENT_TYPE_EDEFAULT.equals(elementType);
			case 1:
				return customSetting != null && !customSetting.isEmpty();
			case 2:
				return CLIENT_TYPE_EDEFAULT == null ? clientType != null : !CLIENT_TYPE_EDEFAULT.equals(clientType);
			case 3:
				// As with the custom setting check, the field is read directly, so a JSP list that
				// was never created reports unset without being allocated. An empty one reports
				// unset too.
				return jsp != null && !jsp.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}

} //WebClientSettingsImpl
