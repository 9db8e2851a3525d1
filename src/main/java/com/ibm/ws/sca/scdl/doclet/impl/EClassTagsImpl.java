package com.ibm.ws.sca.scdl.doclet.impl;

import com.ibm.ws.sca.scdl.doclet.EClassTags;
import com.ibm.ws.sca.scdl.doclet.Export;
import com.ibm.ws.sca.scdl.doclet.SCDLDocletPackage;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.SecurityIdentity;

import java.util.Collection;
import java.util.List;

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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>EClass Tags</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.ws.sca.scdl.doclet.impl.EClassTagsImpl#getComponent <em>Component</em>}</li>
 *   <li>{@link com.ibm.ws.sca.scdl.doclet.impl.EClassTagsImpl#getWire <em>Wire</em>}</li>
 *   <li>{@link com.ibm.ws.sca.scdl.doclet.impl.EClassTagsImpl#getTransaction <em>Transaction</em>}</li>
 *   <li>{@link com.ibm.ws.sca.scdl.doclet.impl.EClassTagsImpl#getSecurityPermission <em>Security Permission</em>}</li>
 *   <li>{@link com.ibm.ws.sca.scdl.doclet.impl.EClassTagsImpl#getSecurityIdentity <em>Security Identity</em>}</li>
 *   <li>{@link com.ibm.ws.sca.scdl.doclet.impl.EClassTagsImpl#getExport <em>Export</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class EClassTagsImpl extends EObjectImpl implements EClassTags {
    
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
	
	/**
	 * The cached value of the '{@link #getComponent() <em>Component</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getComponent()
	 * @generated
	 * @ordered
	 */
	protected Component component = null;

	/**
	 * The cached value of the '{@link #getWire() <em>Wire</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWire()
	 * @generated
	 * @ordered
	 */
	protected EList wire = null;

	/**
	 * The cached value of the '{@link #getTransaction <em>Transaction</em>}' containment reference list.
	 */
	protected EList transaction = null;
	
	/**
	 * The cached value of the '{@link #getSecurityPermission <em>Security Permission</em>}' containment reference list.
	 */
	protected EList securityPermission = null;
	
	/**
	 * The cached value of the '{@link #getSecurityIdentity <em>Security Identity</em>}' containment reference.
	 */
	protected SecurityIdentity securityIdentity = null;
	
	/**
	 * The cached value of the '{@link #getExport <em>Export</em>}' containment reference.
	 */
	protected Export export = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClassTagsImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass()
	{
		return SCDLDocletPackage.eINSTANCE.getEClassTags();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Component getComponent()
	{
		return component;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetComponent(Component newComponent, NotificationChain msgs) {
		Component oldComponent = component;
		component = newComponent;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SCDLDocletPackage.ECLASS_TAGS__COMPONENT, oldComponent, newComponent);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setComponent(Component newComponent)
	{
		if (newComponent != component) {
			NotificationChain msgs = null;
			if (component != null)
				msgs = ((InternalEObject)component).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SCDLDocletPackage.ECLASS_TAGS__COMPONENT, null, msgs);
			if (newComponent != null)
				msgs = ((InternalEObject)newComponent).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SCDLDocletPackage.ECLASS_TAGS__COMPONENT, null, msgs);
			msgs = basicSetComponent(newComponent, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SCDLDocletPackage.ECLASS_TAGS__COMPONENT, newComponent, newComponent));
	}

	// Element class of the wire list, loaded on first use
	static Class wireClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getWire()
	{
		if (wire == null)
		{
			Class clazz = wireClass;
			if (clazz == null) {
				try {
					clazz = Class.forName("com.ibm.ws.sca.scdl.doclet.Wire");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				wireClass = clazz;
			}
			wire = new EObjectContainmentEList(clazz, this, SCDLDocletPackage.ECLASS_TAGS__WIRE);
		}
		return wire;
	}

	static Class transactionClass = null;
	public List getTransaction() {
	    if (transaction == null) {
			Class clazz = transactionClass;
			if (clazz == null) {
				try {
					clazz = Class.forName("com.ibm.wsspi.sca.scdl.Transaction");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				transactionClass = clazz;
			}
			transaction = new EObjectContainmentEList(clazz, this, SCDLDocletPackage.ECLASS_TAGS__TRANSACTION);
	    }
	    return transaction;
	}

	static Class securityPermissionClass = null;
	public List getSecurityPermission()
  {
    if (securityPermission == null) {
			Class clazz = securityPermissionClass;
			if (clazz == null) {
				try {
					clazz = Class.forName("com.ibm.wsspi.sca.scdl.SecurityPermission");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				securityPermissionClass = clazz;
			}
			securityPermission = new EObjectContainmentEList(clazz, this, SCDLDocletPackage.ECLASS_TAGS__SECURITY_PERMISSION);
    }
    return securityPermission;
  }

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SecurityIdentity getSecurityIdentity()
	{
		return securityIdentity;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetSecurityIdentity(SecurityIdentity newSecurityIdentity, NotificationChain msgs) {
		SecurityIdentity oldSecurityIdentity = securityIdentity;
		securityIdentity = newSecurityIdentity;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SCDLDocletPackage.ECLASS_TAGS__SECURITY_IDENTITY, oldSecurityIdentity, newSecurityIdentity);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSecurityIdentity(SecurityIdentity newSecurityIdentity)
	{
		if (newSecurityIdentity != securityIdentity) {
			NotificationChain msgs = null;
			if (securityIdentity != null)
				msgs = ((InternalEObject)securityIdentity).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SCDLDocletPackage.ECLASS_TAGS__SECURITY_IDENTITY, null, msgs);
			if (newSecurityIdentity != null)
				msgs = ((InternalEObject)newSecurityIdentity).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SCDLDocletPackage.ECLASS_TAGS__SECURITY_IDENTITY, null, msgs);
			msgs = basicSetSecurityIdentity(newSecurityIdentity, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SCDLDocletPackage.ECLASS_TAGS__SECURITY_IDENTITY, newSecurityIdentity, newSecurityIdentity));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Export getExport()
	{
		return export;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetExport(Export newExport, NotificationChain msgs) {
		Export oldExport = export;
		export = newExport;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SCDLDocletPackage.ECLASS_TAGS__EXPORT, oldExport, newExport);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setExport(Export newExport)
	{
		if (newExport != export) {
			NotificationChain msgs = null;
			if (export != null)
				msgs = ((InternalEObject)export).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SCDLDocletPackage.ECLASS_TAGS__EXPORT, null, msgs);
			if (newExport != null)
				msgs = ((InternalEObject)newExport).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SCDLDocletPackage.ECLASS_TAGS__EXPORT, null, msgs);
			msgs = basicSetExport(newExport, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SCDLDocletPackage.ECLASS_TAGS__EXPORT, newExport, newExport));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0)
		{
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case SCDLDocletPackage.ECLASS_TAGS__COMPONENT:
					return basicSetComponent(null, msgs);
				case SCDLDocletPackage.ECLASS_TAGS__WIRE:
					return ((InternalEList)getWire()).basicRemove(otherEnd, msgs);
				case SCDLDocletPackage.ECLASS_TAGS__TRANSACTION:
					return ((InternalEList)getTransaction()).basicRemove(otherEnd, msgs);
				case SCDLDocletPackage.ECLASS_TAGS__SECURITY_PERMISSION:
				    return ((InternalEList)getSecurityPermission()).basicRemove(otherEnd, msgs);
				case SCDLDocletPackage.ECLASS_TAGS__SECURITY_IDENTITY:
					return basicSetSecurityIdentity(null, msgs);
				case SCDLDocletPackage.ECLASS_TAGS__EXPORT:
					return basicSetExport(null, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve)
	{
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case SCDLDocletPackage.ECLASS_TAGS__COMPONENT:
				return getComponent();
			case SCDLDocletPackage.ECLASS_TAGS__WIRE:
				return getWire();
			case SCDLDocletPackage.ECLASS_TAGS__TRANSACTION:
				return getTransaction();
			case SCDLDocletPackage.ECLASS_TAGS__SECURITY_PERMISSION:
				return getSecurityPermission();
			case SCDLDocletPackage.ECLASS_TAGS__SECURITY_IDENTITY:
				return getSecurityIdentity();
			case SCDLDocletPackage.ECLASS_TAGS__EXPORT:
				return getExport();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue)
	{
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case SCDLDocletPackage.ECLASS_TAGS__COMPONENT:
				setComponent((Component)newValue);
				return;
			case SCDLDocletPackage.ECLASS_TAGS__WIRE:
				getWire().clear();
				getWire().addAll((Collection)newValue);
				return;
			case SCDLDocletPackage.ECLASS_TAGS__TRANSACTION:
				getTransaction().clear();
				getTransaction().addAll((Collection)newValue);
				return;
			case SCDLDocletPackage.ECLASS_TAGS__SECURITY_PERMISSION:
				getSecurityPermission().clear();
				getSecurityPermission().addAll((Collection)newValue);
				return;
			case SCDLDocletPackage.ECLASS_TAGS__SECURITY_IDENTITY:
				setSecurityIdentity((SecurityIdentity)newValue);
				return;
			case SCDLDocletPackage.ECLASS_TAGS__EXPORT:
				setExport((Export)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(EStructuralFeature eFeature)
	{
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case SCDLDocletPackage.ECLASS_TAGS__COMPONENT:
				setComponent((Component)null);
				return;
			case SCDLDocletPackage.ECLASS_TAGS__WIRE:
				getWire().clear();
				return;
			case SCDLDocletPackage.ECLASS_TAGS__TRANSACTION:
				getTransaction().clear();
				return;
			case SCDLDocletPackage.ECLASS_TAGS__SECURITY_PERMISSION:
				getSecurityPermission().clear();
				return;
			case SCDLDocletPackage.ECLASS_TAGS__SECURITY_IDENTITY:
				setSecurityIdentity((SecurityIdentity)null);
				return;
			case SCDLDocletPackage.ECLASS_TAGS__EXPORT:
				setExport((Export)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(EStructuralFeature eFeature)
	{
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case SCDLDocletPackage.ECLASS_TAGS__COMPONENT:
				return component != null;
			case SCDLDocletPackage.ECLASS_TAGS__WIRE:
				return wire != null && !wire.isEmpty();
			case SCDLDocletPackage.ECLASS_TAGS__TRANSACTION:
			    return transaction != null && !transaction.isEmpty();
			case SCDLDocletPackage.ECLASS_TAGS__SECURITY_PERMISSION:
			    return securityPermission != null && !securityPermission.isEmpty();
			case SCDLDocletPackage.ECLASS_TAGS__SECURITY_IDENTITY:
			    return securityIdentity != null;
			case SCDLDocletPackage.ECLASS_TAGS__EXPORT:
				return export != null;
		}
		return eDynamicIsSet(eFeature);
	}

} //EClassTagsImpl
