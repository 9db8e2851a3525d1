/*
 * Builds the objects of this code-binding model. The EMF framework calls create with an EClass,
 * and create uses the class's classifier ID to pick the matching implementation class. For the
 * IResource datatype, conversion to and from strings is handed to the generic EFactoryImpl logic.
 * The create methods can also be called directly: ContextImpl uses the shared factory instance to
 * make every primitive, Java, XSD and message type it registers.
 */
package com.ibm.wbit.br.cb.core.model.impl;

import com.ibm.wbit.br.cb.core.model.CBModelFactory;
import com.ibm.wbit.br.cb.core.model.CBModelPackage;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.JavaType;
import com.ibm.wbit.br.cb.core.model.MessageType;
import com.ibm.wbit.br.cb.core.model.Method;
import com.ibm.wbit.br.cb.core.model.PrimitiveType;
import com.ibm.wbit.br.cb.core.model.TypedElement;
import com.ibm.wbit.br.cb.core.model.XSDType;

import java.util.Map;

import org.eclipse.core.resources.IResource;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public class CBModelFactoryImpl extends EFactoryImpl implements CBModelFactory
{
  public static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
    + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

  /**
   * The classifier ID chooses the implementation class. An ID with no case, such as 6 or any ID
   * above 18, goes to the default branch and throws IllegalArgumentException naming the class, so
   * each new model class needs a case here.
   */
  public EObject create(EClass eClass)
  {
    switch (eClass.getClassifierID())
    {
      case 0: return createContext();
      case 1: return createField();
      case 2: return createJavaType();
      case 3: return createMessageType();
      case 4: return createMethod();
      case 5: return createPrimitiveType();
      case 7: return createTypedElement();
      case 8: return createXSDType();
      // The entry creators are declared to return Map.Entry. Their result is cast back to EObject
      // to fit the return type of create.
      case 9: return (EObject)createEStringToTypeMapEntry();
      case 10: return (EObject)createEStringToTypeMapEntry_1();
      case 11: return (EObject)createEStringToTypeMapEntry_2();
      case 12: return (EObject)createEStringToTypeMapEntry_3();
      case 13: return (EObject)createEStringToTypeMapEntry_4();
      case 14: return (EObject)createEStringToTypeMapEntry_5();
      case 15: return (EObject)createEStringToTypeMapEntry_6();
      case 16: return (EObject)createEStringToTypeMapEntry_7();
      case 17: return (EObject)createEStringToTypeMapEntry_8();
      case 18: return (EObject)createEStringToTypeMapEntry_9();
      default:
        throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
    }
  }

  /**
   * Only datatype ID 19, the IResource datatype, can be parsed from a string. Any other datatype
   * throws rather than falling back to the superclass.
   */
  public Object createFromString(EDataType eDataType, String initialValue)
  {
    switch (eDataType.getClassifierID())
    {
      case 19:
        return createIResourceFromString(eDataType, initialValue);
      default:
        throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
    }
  }

  /**
   * This mirrors createFromString. Only datatype 19 is converted, and every other ID throws
   * IllegalArgumentException.
   */
  public String convertToString(EDataType eDataType, Object instanceValue)
  {
    switch (eDataType.getClassifierID())
    {
      case 19:
        return convertIResourceToString(eDataType, instanceValue);
      default:
        throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
    }
  }

  /**
   * Each call returns a new instance. Callers such as ContextImpl.addType attach it to a context
   * afterwards.
   */
  public Context createContext()
  {
    ContextImpl context = new ContextImpl();
    return context;
  }

  public Field createField()
  {
    FieldImpl field = new FieldImpl();
    return field;
  }

  public JavaType createJavaType()
  {
    JavaTypeImpl javaType = new JavaTypeImpl();
    return javaType;
  }

  public MessageType createMessageType()
  {
    MessageTypeImpl messageType = new MessageTypeImpl();
    return messageType;
  }

  public Method createMethod()
  {
    MethodImpl method = new MethodImpl();
    return method;
  }

  public PrimitiveType createPrimitiveType()
  {
    PrimitiveTypeImpl primitiveType = new PrimitiveTypeImpl();
    return primitiveType;
  }

  public TypedElement createTypedElement()
  {
    TypedElementImpl typedElement = new TypedElementImpl();
    return typedElement;
  }

  public XSDType createXSDType()
  {
    XSDTypeImpl xsdType = new XSDTypeImpl();
    return xsdType;
  }

  /**
   * There are ten entry creators, each making a new instance of its own entry class. ContextImpl's
   * type registry is built on the EStringToTypeMapEntryImpl class created here.
   */
  public Map.Entry createEStringToTypeMapEntry()
  {
    EStringToTypeMapEntryImpl eStringToTypeMapEntry = new EStringToTypeMapEntryImpl();
    return eStringToTypeMapEntry;
  }

  public Map.Entry createEStringToTypeMapEntry_1()
  {
    EStringToTypeMapEntry_1Impl eStringToTypeMapEntry_1 = new EStringToTypeMapEntry_1Impl();
    return eStringToTypeMapEntry_1;
  }

  public Map.Entry createEStringToTypeMapEntry_2()
  {
    EStringToTypeMapEntry_2Impl eStringToTypeMapEntry_2 = new EStringToTypeMapEntry_2Impl();
    return eStringToTypeMapEntry_2;
  }

  public Map.Entry createEStringToTypeMapEntry_3()
  {
    EStringToTypeMapEntry_3Impl eStringToTypeMapEntry_3 = new EStringToTypeMapEntry_3Impl();
    return eStringToTypeMapEntry_3;
  }

  public Map.Entry createEStringToTypeMapEntry_4()
  {
    EStringToTypeMapEntry_4Impl eStringToTypeMapEntry_4 = new EStringToTypeMapEntry_4Impl();
    return eStringToTypeMapEntry_4;
  }

  public Map.Entry createEStringToTypeMapEntry_5()
  {
    EStringToTypeMapEntry_5Impl eStringToTypeMapEntry_5 = new EStringToTypeMapEntry_5Impl();
    return eStringToTypeMapEntry_5;
  }

  public Map.Entry createEStringToTypeMapEntry_6()
  {
    EStringToTypeMapEntry_6Impl eStringToTypeMapEntry_6 = new EStringToTypeMapEntry_6Impl();
    return eStringToTypeMapEntry_6;
  }

  public Map.Entry createEStringToTypeMapEntry_7()
  {
    EStringToTypeMapEntry_7Impl eStringToTypeMapEntry_7 = new EStringToTypeMapEntry_7Impl();
    return eStringToTypeMapEntry_7;
  }

  public Map.Entry createEStringToTypeMapEntry_8()
  {
    EStringToTypeMapEntry_8Impl eStringToTypeMapEntry_8 = new EStringToTypeMapEntry_8Impl();
    return eStringToTypeMapEntry_8;
  }

  public Map.Entry createEStringToTypeMapEntry_9()
  {
    EStringToTypeMapEntry_9Impl eStringToTypeMapEntry_9 = new EStringToTypeMapEntry_9Impl();
    return eStringToTypeMapEntry_9;
  }

  /**
   * The value is parsed by EFactoryImpl's generic conversion and then cast. If that conversion
   * produces something that is not an IResource, the cast throws ClassCastException.
   */
  public IResource createIResourceFromString(EDataType eDataType, String initialValue)
  {
    return (IResource)super.createFromString(eDataType, initialValue);
  }

  /**
   * The value is written out by the same generic EFactoryImpl conversion, so it can be read back
   * by createIResourceFromString.
   */
  public String convertIResourceToString(EDataType eDataType, Object instanceValue)
  {
    return super.convertToString(eDataType, instanceValue);
  }

  /**
   * Returns the package this factory instance is registered with, cast to the model's own package
   * interface.
   */
  public CBModelPackage getCBModelPackage()
  {
    return (CBModelPackage)getEPackage();
  }

  /**
   * Gives static access to the singleton package without needing a factory instance.
   */
  public static CBModelPackage getPackage()
  {
    return CBModelPackage.eINSTANCE;
  }

} //CBModelFactoryImpl
