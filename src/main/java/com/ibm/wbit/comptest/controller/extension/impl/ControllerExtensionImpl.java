package com.ibm.wbit.comptest.controller.extension.impl;

import com.ibm.wbit.comptest.controller.extension.ControllerExtension;
import com.ibm.wbit.comptest.controller.extension.ExtensionPackage;
import com.ibm.wbit.comptest.controller.extension.ServiceType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Controller Extension</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wbit.comptest.controller.extension.impl.ControllerExtensionImpl#getFactoryClassName <em>Factory Class Name</em>}</li>
 *   <li>{@link com.ibm.wbit.comptest.controller.extension.impl.ControllerExtensionImpl#getKey <em>Key</em>}</li>
 *   <li>{@link com.ibm.wbit.comptest.controller.extension.impl.ControllerExtensionImpl#getOrder <em>Order</em>}</li>
 *   <li>{@link com.ibm.wbit.comptest.controller.extension.impl.ControllerExtensionImpl#getResolvedClass <em>Resolved Class</em>}</li>
 *   <li>{@link com.ibm.wbit.comptest.controller.extension.impl.ControllerExtensionImpl#getServiceType <em>Service Type</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ControllerExtensionImpl extends EObjectImpl implements ControllerExtension {
    /** Copyright header */
    public static final String copyright = "Licensed Material - Property of Acme" + "  5724-I66 (C) Copyright Acme Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users "
            + "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp."
                    .intern();

    /**
	 * The default value of the '{@link #getFactoryClassName() <em>Factory Class Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFactoryClassName()
	 * @generated
	 * @ordered
	 */
    protected static final String FACTORY_CLASS_NAME_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getFactoryClassName() <em>Factory Class Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFactoryClassName()
	 * @generated
	 * @ordered
	 */
    protected String factoryClassName = FACTORY_CLASS_NAME_EDEFAULT;

    /**
	 * The default value of the '{@link #getKey() <em>Key</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getKey()
	 * @generated
	 * @ordered
	 */
    protected static final String KEY_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getKey() <em>Key</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getKey()
	 * @generated
	 * @ordered
	 */
    protected String key = KEY_EDEFAULT;

    /**
	 * The default value of the '{@link #getOrder() <em>Order</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOrder()
	 * @generated
	 * @ordered
	 */
    protected static final int ORDER_EDEFAULT = 0;

    /**
	 * The cached value of the '{@link #getOrder() <em>Order</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOrder()
	 * @generated
	 * @ordered
	 */
    protected int order = ORDER_EDEFAULT;

    /**
	 * This is true if the Order attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    protected boolean orderESet = false;

    /**
	 * The default value of the '{@link #getResolvedClass() <em>Resolved Class</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getResolvedClass()
	 * @generated
	 * @ordered
	 */
    protected static final Object RESOLVED_CLASS_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getResolvedClass() <em>Resolved Class</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getResolvedClass()
	 * @generated
	 * @ordered
	 */
    protected Object resolvedClass = RESOLVED_CLASS_EDEFAULT;

    /**
	 * The default value of the '{@link #getServiceType() <em>Service Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getServiceType()
	 * @generated
	 * @ordered
	 */
    protected static final ServiceType SERVICE_TYPE_EDEFAULT = ServiceType.COMMAND_PROCESSOR_LITERAL;

    /**
	 * The cached value of the '{@link #getServiceType() <em>Service Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getServiceType()
	 * @generated
	 * @ordered
	 */
    protected ServiceType serviceType = SERVICE_TYPE_EDEFAULT;

    /**
	 * This is true if the Service Type attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    protected boolean serviceTypeESet = false;

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    protected ControllerExtensionImpl() {
        super();
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    protected EClass eStaticClass() {
        return ExtensionPackage.eINSTANCE.getControllerExtension();
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public String getFactoryClassName() {
        return factoryClassName;
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public void setFactoryClassName(String newFactoryClassName) {
        String oldFactoryClassName = factoryClassName;
        factoryClassName = newFactoryClassName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0,
                    oldFactoryClassName, factoryClassName));
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public String getKey() {
        return key;
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public void setKey(String newKey) {
        String oldKey = key;
        key = newKey;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldKey, key));
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public int getOrder() {
        return order;
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public void setOrder(int newOrder) {
        int oldOrder = order;
        order = newOrder;
        boolean oldOrderESet = orderESet;
        orderESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldOrder, order,
                    !oldOrderESet));
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public void unsetOrder() {
        int oldOrder = order;
        boolean oldOrderESet = orderESet;
        order = ORDER_EDEFAULT;
        orderESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldOrder, ORDER_EDEFAULT,
                    oldOrderESet));
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public boolean isSetOrder() {
        return orderESet;
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public Object getResolvedClass() {
        return resolvedClass;
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public void setResolvedClass(Object newResolvedClass) {
        Object oldResolvedClass = resolvedClass;
        resolvedClass = newResolvedClass;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldResolvedClass,
                    resolvedClass));
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public ServiceType getServiceType() {
        return serviceType;
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public void setServiceType(ServiceType newServiceType) {
        ServiceType oldServiceType = serviceType;
        serviceType = newServiceType == null ? SERVICE_TYPE_EDEFAULT : newServiceType;
        boolean oldServiceTypeESet = serviceTypeESet;
        serviceTypeESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldServiceType,
                    serviceType, !oldServiceTypeESet));
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public void unsetServiceType() {
        ServiceType oldServiceType = serviceType;
        boolean oldServiceTypeESet = serviceTypeESet;
        serviceType = SERVICE_TYPE_EDEFAULT;
        serviceTypeESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldServiceType,
                    SERVICE_TYPE_EDEFAULT, oldServiceTypeESet));
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public boolean isSetServiceType() {
        return serviceTypeESet;
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
        case 0:
            return getFactoryClassName();
        case 1:
            return getKey();
        case 2:
            return new Integer(getOrder());
        case 3:
            return getResolvedClass();
        case 4:
            return getServiceType();
        }
        return eDynamicGet(eFeature, resolve);
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
        case 0:
            setFactoryClassName((String) newValue);
            return;
        case 1:
            setKey((String) newValue);
            return;
        case 2:
            setOrder(((Integer) newValue).intValue());
            return;
        case 3:
            setResolvedClass(newValue);
            return;
        case 4:
            setServiceType((ServiceType) newValue);
            return;
        }
        eDynamicSet(eFeature, newValue);
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
        case 0:
            setFactoryClassName(FACTORY_CLASS_NAME_EDEFAULT);
            return;
        case 1:
            setKey(KEY_EDEFAULT);
            return;
        case 2:
            unsetOrder();
            return;
        case 3:
            setResolvedClass(RESOLVED_CLASS_EDEFAULT);
            return;
        case 4:
            unsetServiceType();
            return;
        }
        eDynamicUnset(eFeature);
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
        case 0:
            return FACTORY_CLASS_NAME_EDEFAULT == null ? factoryClassName != null : !FACTORY_CLASS_NAME_EDEFAULT
                    .equals(factoryClassName);
        case 1:
            return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
        case 2:
            return isSetOrder();
        case 3:
            return RESOLVED_CLASS_EDEFAULT == null ? resolvedClass != null : !RESOLVED_CLASS_EDEFAULT.equals(resolvedClass);
        case 4:
            return isSetServiceType();
        }
        return eDynamicIsSet(eFeature);
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public String toString() {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (factoryClassName: ");
        result.append(factoryClassName);
        result.append(", key: ");
        result.append(key);
        result.append(", order: ");
        if (orderESet)
            result.append(order);
        else
            result.append("<unset>");
        result.append(", resolvedClass: ");
        result.append(resolvedClass);
        result.append(", serviceType: ");
        if (serviceTypeESet)
            result.append(serviceType);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} // ControllerExtensionImpl
