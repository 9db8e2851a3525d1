package com.ibm.wbit.br.cb.core.model.util;

import com.ibm.wbit.br.cb.core.model.CBModelPackage;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.JavaType;
import com.ibm.wbit.br.cb.core.model.MessageType;
import com.ibm.wbit.br.cb.core.model.Method;
import com.ibm.wbit.br.cb.core.model.PrimitiveType;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.TypedElement;
import com.ibm.wbit.br.cb.core.model.XSDType;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.ibm.wbit.br.cb.core.model.CBModelPackage
 * @generated
 */
public class CBModelSwitch {
  public static final String copyright = new StringBuffer("Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor Ltd 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
    .append("restricted by GSA ADP Schedule Contract with Sample Vendor Ltd.".intern()).toString();

  /**
   * The cached model package
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected static CBModelPackage modelPackage;

  /**
   * Creates an instance of the switch.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public CBModelSwitch() {
    if (modelPackage == null) {
      modelPackage = CBModelPackage.eINSTANCE;
    }
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   * @generated
   */
  public Object doSwitch(EObject theEObject) {
    return doSwitch(theEObject.eClass(), theEObject);
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   * @generated
   */
  protected Object doSwitch(EClass theEClass, EObject theEObject) {
    if (theEClass.eContainer() == modelPackage) {
      return doSwitch(theEClass.getClassifierID(), theEObject);
    }
    else {
      List eSuperTypes = theEClass.getESuperTypes();
      return
        eSuperTypes.isEmpty() ?
          defaultCase(theEObject) :
          doSwitch((EClass)eSuperTypes.get(0), theEObject);
    }
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   * @generated
   */
  protected Object doSwitch(int classifierID, EObject theEObject) {
    switch (classifierID) {
      case 0: {
        Context context = (Context)theEObject;
        Object result = caseContext(context);
        if (result == null) result = caseType(context);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 1: {
        Field field = (Field)theEObject;
        Object result = caseField(field);
        if (result == null) result = caseTypedElement(field);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 2: {
        JavaType javaType = (JavaType)theEObject;
        Object result = caseJavaType(javaType);
        if (result == null) result = caseType(javaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 3: {
        MessageType messageType = (MessageType)theEObject;
        Object result = caseMessageType(messageType);
        if (result == null) result = caseType(messageType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 4: {
        Method method = (Method)theEObject;
        Object result = caseMethod(method);
        if (result == null) result = caseTypedElement(method);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 5: {
        PrimitiveType primitiveType = (PrimitiveType)theEObject;
        Object result = casePrimitiveType(primitiveType);
        if (result == null) result = caseType(primitiveType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 7: {
        TypedElement typedElement = (TypedElement)theEObject;
        Object result = caseTypedElement(typedElement);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 8: {
        XSDType xsdType = (XSDType)theEObject;
        Object result = caseXSDType(xsdType);
        if (result == null) result = caseType(xsdType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 9: {
        Object result = caseEStringToTypeMapEntry((Map.Entry)theEObject);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 10: {
        Object result = caseEStringToTypeMapEntry_1((Map.Entry)theEObject);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 11: {
        Object result = caseEStringToTypeMapEntry_2((Map.Entry)theEObject);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 12: {
        Object result = caseEStringToTypeMapEntry_3((Map.Entry)theEObject);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 13: {
        Object result = caseEStringToTypeMapEntry_4((Map.Entry)theEObject);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 14: {
        Object result = caseEStringToTypeMapEntry_5((Map.Entry)theEObject);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 15: {
        Object result = caseEStringToTypeMapEntry_6((Map.Entry)theEObject);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 16: {
        Object result = caseEStringToTypeMapEntry_7((Map.Entry)theEObject);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 17: {
        Object result = caseEStringToTypeMapEntry_8((Map.Entry)theEObject);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 18: {
        Object result = caseEStringToTypeMapEntry_9((Map.Entry)theEObject);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      default: return defaultCase(theEObject);
    }
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Context</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Context</em>'.
   * @see com.ibm.wbit.br.cb.core.model.util.CBModelSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @see com.ibm.wbit.br.cb.core.model.Context
   * @generated
   */
  public Object caseContext(Context object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Field</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Field</em>'.
   * @see com.ibm.wbit.br.cb.core.model.util.CBModelSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @see com.ibm.wbit.br.cb.core.model.Field
   * @generated
   */
  public Object caseField(Field object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Java Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Java Type</em>'.
   * @see com.ibm.wbit.br.cb.core.model.util.CBModelSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @see com.ibm.wbit.br.cb.core.model.JavaType
   * @generated
   */
  public Object caseJavaType(JavaType object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Message Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Message Type</em>'.
   * @see com.ibm.wbit.br.cb.core.model.util.CBModelSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @see com.ibm.wbit.br.cb.core.model.MessageType
   * @generated
   */
  public Object caseMessageType(MessageType object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Method</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Method</em>'.
   * @see com.ibm.wbit.br.cb.core.model.util.CBModelSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @see com.ibm.wbit.br.cb.core.model.Method
   * @generated
   */
  public Object caseMethod(Method object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Primitive Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Primitive Type</em>'.
   * @see com.ibm.wbit.br.cb.core.model.util.CBModelSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @see com.ibm.wbit.br.cb.core.model.PrimitiveType
   * @generated
   */
  public Object casePrimitiveType(PrimitiveType object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Type</em>'.
   * @see com.ibm.wbit.br.cb.core.model.util.CBModelSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @see com.ibm.wbit.br.cb.core.model.Type
   * @generated
   */
  public Object caseType(Type object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Typed Element</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Typed Element</em>'.
   * @see com.ibm.wbit.br.cb.core.model.util.CBModelSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @see com.ibm.wbit.br.cb.core.model.TypedElement
   * @generated
   */
  public Object caseTypedElement(TypedElement object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>XSD Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>XSD Type</em>'.
   * @see com.ibm.wbit.br.cb.core.model.util.CBModelSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @see com.ibm.wbit.br.cb.core.model.XSDType
   * @generated
   */
  public Object caseXSDType(XSDType object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>EString To Type Map Entry</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>EString To Type Map Entry</em>'.
   * @see com.ibm.wbit.br.cb.core.model.util.CBModelSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseEStringToTypeMapEntry(Map.Entry object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>EString To Type Map Entry</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>EString To Type Map Entry</em>'.
   * @see com.ibm.wbit.br.cb.core.model.util.CBModelSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseEStringToTypeMapEntry_1(Map.Entry object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>EString To Type Map Entry</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>EString To Type Map Entry</em>'.
   * @see com.ibm.wbit.br.cb.core.model.util.CBModelSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseEStringToTypeMapEntry_2(Map.Entry object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>EString To Type Map Entry</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>EString To Type Map Entry</em>'.
   * @see com.ibm.wbit.br.cb.core.model.util.CBModelSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseEStringToTypeMapEntry_3(Map.Entry object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>EString To Type Map Entry</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>EString To Type Map Entry</em>'.
   * @see com.ibm.wbit.br.cb.core.model.util.CBModelSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseEStringToTypeMapEntry_4(Map.Entry object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>EString To Type Map Entry</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>EString To Type Map Entry</em>'.
   * @see com.ibm.wbit.br.cb.core.model.util.CBModelSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseEStringToTypeMapEntry_5(Map.Entry object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>EString To Type Map Entry</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>EString To Type Map Entry</em>'.
   * @see com.ibm.wbit.br.cb.core.model.util.CBModelSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseEStringToTypeMapEntry_6(Map.Entry object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>EString To Type Map Entry</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>EString To Type Map Entry</em>'.
   * @see com.ibm.wbit.br.cb.core.model.util.CBModelSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseEStringToTypeMapEntry_7(Map.Entry object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>EString To Type Map Entry</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>EString To Type Map Entry</em>'.
   * @see com.ibm.wbit.br.cb.core.model.util.CBModelSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseEStringToTypeMapEntry_8(Map.Entry object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>EString To Type Map Entry</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>EString To Type Map Entry</em>'.
   * @see com.ibm.wbit.br.cb.core.model.util.CBModelSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseEStringToTypeMapEntry_9(Map.Entry object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch, but this is the last case anyway.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
   * @see com.ibm.wbit.br.cb.core.model.util.CBModelSwitch#doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public Object defaultCase(EObject object) {
    return null;
  }

} //CBModelSwitch
