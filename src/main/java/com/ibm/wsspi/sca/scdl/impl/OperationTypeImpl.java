package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.multipart.MultipartPackage;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import commonj.sdo.Type;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.sdo.SDOPackage;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 *	An operation of an interface.
 */
public class OperationTypeImpl extends EObjectImpl implements OperationType {

	public static final String COPYRIGHT = "\ufffd Copyright Example Vendor 2004, 2006."; //$NON-NLS-1$

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isWrappedStyle() <em>Wrapped Style</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isWrappedStyle()
	 * @generated
	 * @ordered
	 */
	protected static final boolean WRAPPED_STYLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isWrappedStyle() <em>Wrapped Style</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isWrappedStyle()
	 * @generated
	 * @ordered
	 */
	protected boolean wrappedStyle = WRAPPED_STYLE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getInputType() <em>Input Type</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInputType()
	 * @generated
	 * @ordered
	 */
	protected Type inputType = null;

	/**
	 * The cached value of the '{@link #getOutputType() <em>Output Type</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOutputType()
	 * @generated
	 * @ordered
	 */
	protected Type outputType = null;



	/**
	 * The cached value of the '{@link #getExceptionTypes() <em>Exception Types</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExceptionTypes()
	 * @generated
	 * @ordered
	 */
	protected EList exceptionTypes = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected OperationTypeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return SCDLPackage.eINSTANCE.getOperationType();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getName() {
		return name;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isWrappedStyle() {
		return wrappedStyle;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setWrappedStyle(boolean newWrappedStyle) {
		boolean oldWrappedStyle = wrappedStyle;
		wrappedStyle = newWrappedStyle;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldWrappedStyle, wrappedStyle));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public InterfaceType getInterfaceType() {
		if (eContainerFeatureID != 2) return null;
		return (InterfaceType)eContainer;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setInterfaceType(InterfaceType newInterfaceType) {
		if (newInterfaceType != eContainer || (eContainerFeatureID != 2 && newInterfaceType != null)) {
			if (EcoreUtil.isAncestor(this, newInterfaceType))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eContainer != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newInterfaceType != null)
				msgs = ((InternalEObject)newInterfaceType).eInverseAdd(this, 3, InterfaceType.class, msgs);
			msgs = eBasicSetContainer((InternalEObject)newInterfaceType, 2, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newInterfaceType, newInterfaceType));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Type getInputType() {
		if (inputType != null && ((InternalEObject)inputType).eIsProxy()) {
			Type oldInputType = inputType;
			inputType = (Type)eResolveProxy((InternalEObject)inputType);
			if (inputType != oldInputType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldInputType, inputType));
			}
		}
		return inputType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Type basicGetInputType() {
		return inputType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setInputType(Type newInputType) {
		Type oldInputType = inputType;
		inputType = newInputType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldInputType, inputType));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Type getOutputType() {
		if (outputType != null && ((InternalEObject)outputType).eIsProxy()) {
			Type oldOutputType = outputType;
			outputType = (Type)eResolveProxy((InternalEObject)outputType);
			if (outputType != oldOutputType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4, oldOutputType, outputType));
			}
		}
		return outputType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Type basicGetOutputType() {
		return outputType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOutputType(Type newOutputType) {
		Type oldOutputType = outputType;
		outputType = newOutputType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldOutputType, outputType));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getExceptionTypes() {
		if (exceptionTypes == null) {
			exceptionTypes = new EObjectResolvingEList(Type.class, this, 5);
		}
		return exceptionTypes;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2:
					if (eContainer != null)
						msgs = eBasicRemoveFromContainer(msgs);
					return eBasicSetContainer(otherEnd, 2, msgs);
				default:
					return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
			}
		}
		if (eContainer != null)
			msgs = eBasicRemoveFromContainer(msgs);
		return eBasicSetContainer(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2:
					return eBasicSetContainer(null, 2, msgs);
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
	public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
		if (eContainerFeatureID >= 0) {
			switch (eContainerFeatureID) {
				case 2:
					return eContainer.eInverseRemove(this, 3, InterfaceType.class, msgs);
				default:
					return eDynamicBasicRemoveFromContainer(msgs);
			}
		}
		return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getName();
			case 1:
				return isWrappedStyle() ? Boolean.TRUE : Boolean.FALSE;
			case 2:
				return getInterfaceType();
			case 3:
				if (resolve) return getInputType();
				return basicGetInputType();
			case 4:
				if (resolve) return getOutputType();
				return basicGetOutputType();
			case 5:
				return getExceptionTypes();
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
				setName((String)newValue);
				return;
			case 1:
				setWrappedStyle(((Boolean)newValue).booleanValue());
				return;
			case 2:
				setInterfaceType((InterfaceType)newValue);
				return;
			case 3:
				setInputType((Type)newValue);
				return;
			case 4:
				setOutputType((Type)newValue);
				return;
			case 5:
				getExceptionTypes().clear();
				getExceptionTypes().addAll((Collection)newValue);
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
				setName(NAME_EDEFAULT);
				return;
			case 1:
				setWrappedStyle(WRAPPED_STYLE_EDEFAULT);
				return;
			case 2:
				setInterfaceType((InterfaceType)null);
				return;
			case 3:
				setInputType((Type)null);
				return;
			case 4:
				setOutputType((Type)null);
				return;
			case 5:
				getExceptionTypes().clear();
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
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 1:
				return wrappedStyle != WRAPPED_STYLE_EDEFAULT;
			case 2:
				return getInterfaceType() != null;
			case 3:
				return inputType != null;
			case 4:
				return outputType != null;
			case 5:
				return exceptionTypes != null && !exceptionTypes.isEmpty();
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
		result.append(" (name: ");
		result.append(name);
		result.append(", wrappedStyle: ");
		result.append(wrappedStyle);
		result.append(')');
		return result.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public Type getExceptionType(String uri, String name) {
		
		Iterator i = getExceptionTypes().iterator();
        while (i.hasNext()) {
            EType exceptionType = (EType) i.next();
            if ((uri == null ? exceptionType.getURI() == null : uri.equals(exceptionType.getURI())) &&
                 exceptionType.getName().equals(name))
                return exceptionType;
        }
        return null;
	}

	public boolean isWrapperType(Type type) {
        EClassifier eClassifier = ((EType) type).getEClassifier();
        if (eClassifier instanceof EClass) {
	        EClass eClass = (EClass) eClassifier;
	        if (eClass.getESuperTypes().contains(MultipartPackage.eINSTANCE.getMultipart())) {
	            return true;
	        }
            else {
                String uri = eClassifier.getEPackage().getNsURI();                
                if (uri != null && (uri.startsWith("wsdl.") || uri.startsWith("wsdl:"))) {
                    return true;
                }
            }
        }
        return false;
	}

    public boolean isCompatible(OperationType targetOperationType) {
        if (targetOperationType == this) {
            return true;
        }
        List operationSignature = new ArrayList();
        boolean signatureMatch = signaturesMatch(this, getInputType(),
                                                 targetOperationType, targetOperationType.getInputType());
        if (signatureMatch) {
            signatureMatch = signaturesMatch(this, getOutputType(),
                                             targetOperationType, targetOperationType.getOutputType());
        }
        return signatureMatch;
    }
    
    private boolean signaturesMatch(OperationType operationType, Type type,
                                    OperationType targetOperationType, Type targetType) {
        List signature = getOperationSignature(operationType, type);
        List targetSignature = getOperationSignature(targetOperationType, targetType);
        int n = signature.size();
        if (n != targetSignature.size()) {
            return false;
        }
        for (int i = 0; i < n; i++) {
            EType parameterType = (EType) signature.get(i);
            EType targetParameterType = (EType) targetSignature.get(i);
            if (!typesMatch(parameterType, targetParameterType))
                return false;
        }
        return true;
    }

    private boolean typesMatch(EType type, EType targetType) {
        boolean typesMatch = true;
        if (type == null) {
            if (targetType != null) {
                typesMatch = false;
            }
            else {
                typesMatch = true;
            }
        }
        else if (targetType == null) {
            typesMatch = false;
        }
        else {
            EClassifier eClassifier = type.getEClassifier();
            StringBuffer sb = new StringBuffer(String.valueOf(eClassifier.getEPackage().getNsURI()));
            sb.append("#").append(eClassifier.getName());
            String sourceURI = sb.toString();
            EClassifier targetEClassifier = targetType.getEClassifier();
            sb.setLength(0);
            sb.append(targetEClassifier.getEPackage().getNsURI());
            sb.append("#").append(targetEClassifier.getName());
            String targetURI = sb.toString();
            
            if (sourceURI.equals(targetURI)) {
                typesMatch = true;
            }
            else if (eClassifier instanceof EClass) {
                EClass eClass = (EClass) eClassifier;
                
                if (targetEClassifier instanceof EClass) { 
                    EClass targetEClass = (EClass) targetEClassifier;
                    if (targetEClass.isSuperTypeOf(eClass) || (targetEClass == XMLTypePackage.eINSTANCE.getAnyType()) ||
                        (targetEClass == SDOPackage.eINSTANCE.getEDataObjectAnyType())) {
                        // a supertype or one of the "any" types accepts the source class
                        typesMatch = true;
                    }
                    else {
                        typesMatch = false;
                    }
                }
                else if (targetEClassifier instanceof EDataType){
                    if (targetURI.equals("pojo:commonj.sdo#DataObject")) {
                        typesMatch = true;
                    }
                    else {
                        typesMatch = false;
                    }
                }
                else {
                    typesMatch = false;
                }
            }
            else if (eClassifier instanceof EDataType) {
                EDataType dataType = (EDataType) eClassifier;
                if (sourceURI.equals("pojo:commonj.sdo#DataObject")) {
                    if (targetEClassifier instanceof EClass) {
                        typesMatch = true;
                    }
                    else {
                        typesMatch = false;
                    }
                }
                else {
                    Class instanceClass = eClassifier.getInstanceClass();
                    Class targetInstanceClass = targetEClassifier.getInstanceClass();
                    
                    if (instanceClass != null && targetInstanceClass != null) {
                        if (targetInstanceClass.isAssignableFrom(instanceClass)) {
                            typesMatch = true;
                            if (eClassifier.getInstanceClassName().equals("java.util.List") && targetEClassifier.getInstanceClassName().equals("java.util.List")) {
                                EAnnotation eAnnotationSource = eClassifier.getEAnnotations().isEmpty() ? null : eClassifier.getEAnnotations().get(0);
                                EAnnotation eAnnotationTarget = targetEClassifier.getEAnnotations().isEmpty() ? null : targetEClassifier.getEAnnotations().get(0);
                                if (eAnnotationSource != null && eAnnotationTarget != null) {
                                    EMap detailsSource = eAnnotationSource.getDetails();
                                    EMap detailsTarget = eAnnotationTarget.getDetails();
                                    String sourceItemType = (String) detailsSource.get("itemType");
                                    String targetItemType = (String) detailsTarget.get("itemType");
                                    if (sourceItemType != null && targetItemType != null) {
                                        if (!sourceItemType.equals(targetItemType))
                                            typesMatch = false;
                                    }
                                }
                            }
                        }
                        else {
                            typesMatch = false;
                        }
                    }
                    else {
                        typesMatch = false;
                    }
                }
            }
        }
        return typesMatch;
    }

    private List getOperationSignature(OperationType operationType, Type type) {
        List signature = new ArrayList();
        if (type != null) {
            if (operationType.isWrapperType(type)) {
                Iterator i = type.getProperties().iterator();
                while (i.hasNext()) {
                    EProperty property = (EProperty) i.next();
                    signature.add(property.getType());
                }
            }
            else {
                signature.add(type);
            }
        }
        return signature;
    }

} //OperationTypeImpl
