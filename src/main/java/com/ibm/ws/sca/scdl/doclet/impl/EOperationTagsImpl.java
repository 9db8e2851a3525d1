package com.ibm.ws.sca.scdl.doclet.impl;

import com.ibm.ws.sca.scdl.doclet.EOperationTags;
import com.ibm.ws.sca.scdl.doclet.SCDLDocletPackage;
import com.ibm.wsspi.sca.scdl.Transaction;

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
 * An implementation of the model object '<em><b>EOperation Tags</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.ws.sca.scdl.doclet.impl.EOperationTagsImpl#getTransaction <em>Transaction</em>}</li>
 *   <li>{@link com.ibm.ws.sca.scdl.doclet.impl.EOperationTagsImpl#getSecurityPermission <em>Security Permission</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class EOperationTagsImpl extends EObjectImpl implements EOperationTags {
    
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
	
	/**
	 * The cached value of the '{@link #getTransaction() <em>Transaction</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTransaction()
	 * @generated
	 * @ordered
	 */
	protected Transaction transaction = null;

	/**
	 * The cached value of the '{@link #getSecurityPermission <em>Security Permission</em>}' containment reference list.
	 */
	protected EList securityPermission = null;
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EOperationTagsImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass()
	{
		return SCDLDocletPackage.eINSTANCE.getEOperationTags();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Transaction getTransaction()
	{
		return transaction;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetTransaction(Transaction newTransaction, NotificationChain msgs) {
		Transaction oldTransaction = transaction;
		transaction = newTransaction;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SCDLDocletPackage.EOPERATION_TAGS__TRANSACTION, oldTransaction, newTransaction);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setTransaction(Transaction newTransaction)
	{
		if (newTransaction != transaction) {
			NotificationChain msgs = null;
			if (transaction != null)
				msgs = ((InternalEObject)transaction).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SCDLDocletPackage.EOPERATION_TAGS__TRANSACTION, null, msgs);
			if (newTransaction != null)
				msgs = ((InternalEObject)newTransaction).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SCDLDocletPackage.EOPERATION_TAGS__TRANSACTION, null, msgs);
			msgs = basicSetTransaction(newTransaction, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SCDLDocletPackage.EOPERATION_TAGS__TRANSACTION, newTransaction, newTransaction));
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
			securityPermission = new EObjectContainmentEList(clazz, this, SCDLDocletPackage.EOPERATION_TAGS__SECURITY_PERMISSION);
		}
		return securityPermission;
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
				case SCDLDocletPackage.EOPERATION_TAGS__TRANSACTION:
					return basicSetTransaction(null, msgs);
				case SCDLDocletPackage.EOPERATION_TAGS__SECURITY_PERMISSION:
				    return ((InternalEList)getSecurityPermission()).basicRemove(otherEnd, msgs);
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
			case SCDLDocletPackage.EOPERATION_TAGS__TRANSACTION:
				return getTransaction();
			case SCDLDocletPackage.EOPERATION_TAGS__SECURITY_PERMISSION:
				return getSecurityPermission();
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
			case SCDLDocletPackage.EOPERATION_TAGS__TRANSACTION:
				setTransaction((Transaction)newValue);
				return;
			case SCDLDocletPackage.EOPERATION_TAGS__SECURITY_PERMISSION:
				getSecurityPermission().clear();
				getSecurityPermission().addAll((Collection)newValue);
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
			case SCDLDocletPackage.EOPERATION_TAGS__TRANSACTION:
				setTransaction((Transaction)null);
				return;
			case SCDLDocletPackage.EOPERATION_TAGS__SECURITY_PERMISSION:
				getSecurityPermission().clear();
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
			case SCDLDocletPackage.EOPERATION_TAGS__TRANSACTION:
				return transaction != null;
			case SCDLDocletPackage.EOPERATION_TAGS__SECURITY_PERMISSION:
				return securityPermission != null && !securityPermission.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}

} //EOperationTagsImpl
