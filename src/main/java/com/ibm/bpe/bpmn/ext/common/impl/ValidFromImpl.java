package com.ibm.bpe.bpmn.ext.common.impl;

import com.ibm.bpe.bpmn.bpmn20.impl.ExtensibilityAttributeImpl;
import com.ibm.bpe.bpmn.ext.common.CommonPackage;
import com.ibm.bpe.bpmn.ext.common.ValidFrom;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Valid From</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.ext.common.impl.ValidFromImpl#getValidFrom <em>Valid From</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ValidFromImpl extends ExtensibilityAttributeImpl implements ValidFrom
{
    /**
     * The copyright statement.
     * @generated NOT
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright Northwind Labs 2010.\n\n";

    /**
	 * The default value of the '{@link #getValidFrom() <em>Valid From</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValidFrom()
	 * @generated
	 * @ordered
	 */
    protected static final String VALID_FROM_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getValidFrom() <em>Valid From</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValidFrom()
	 * @generated
	 * @ordered
	 */
    protected String validFrom = VALID_FROM_EDEFAULT;

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    protected ValidFromImpl()
    {
        super();
	}

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    protected EClass eStaticClass()
    {
        return CommonPackage.eINSTANCE.getValidFrom();
	}

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public String getValidFrom()
    {
        return validFrom;
	}

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public void setValidFrom(String newValidFrom)
    {
        String oldValidFrom = validFrom;
        validFrom = newValidFrom;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, CommonPackage.VALID_FROM__VALID_FROM, oldValidFrom, validFrom));
	  }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public Object eGet(EStructuralFeature eFeature, boolean resolve)
    {
        switch (eDerivedStructuralFeatureID(eFeature))
		{
            case CommonPackage.VALID_FROM__ELEMENT_TYPE:
                return getElementType();
            case CommonPackage.VALID_FROM__VALID_FROM:
                return getValidFrom();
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
        switch (eDerivedStructuralFeatureID(eFeature))
		{
            case CommonPackage.VALID_FROM__ELEMENT_TYPE:
                setElementType(newValue);
                return;
            case CommonPackage.VALID_FROM__VALID_FROM:
                setValidFrom((String)newValue);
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
        switch (eDerivedStructuralFeatureID(eFeature))
		{
            case CommonPackage.VALID_FROM__ELEMENT_TYPE:
                setElementType(ELEMENT_TYPE_EDEFAULT);
                return;
            case CommonPackage.VALID_FROM__VALID_FROM:
                setValidFrom(VALID_FROM_EDEFAULT);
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
        switch (eDerivedStructuralFeatureID(eFeature))
		{
            case CommonPackage.VALID_FROM__ELEMENT_TYPE:
                return ELEMENT_TYPE_EDEFAULT == null ? elementType != null : !ELEMENT_TYPE_EDEFAULT.equals(elementType);
            case CommonPackage.VALID_FROM__VALID_FROM:
                return VALID_FROM_EDEFAULT == null ? validFrom != null : !VALID_FROM_EDEFAULT.equals(validFrom);
        }
        return eDynamicIsSet(eFeature);
	}

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
		result.append(" (validFrom: ");
		result.append(validFrom);
		result.append(')');
		return result.toString();
	}

} //ValidFromImpl
