/*
 * Converts values of the business-object QName type between text and a String or QName value.
 * Every other data type goes to EMF's default conversion. init returns the factory held by
 * BOTypePackage.eINSTANCE.
 */
package com.ibm.ws.bo.xmlmodel.impl;

import com.ibm.ws.bo.xmlmodel.BOTypeFactory;
import com.ibm.ws.bo.xmlmodel.BOTypePackage;

import javax.xml.namespace.QName;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

/**
 * The factory of the business-object XML types' values. A QName is read as its lexical form (prefix:local; the XML
 * helper resolves the prefix) and written from a QName as prefix:local.
 */
public class BOTypeFactoryImpl extends EFactoryImpl implements BOTypeFactory
{
  public static BOTypeFactory init()
  {
    return BOTypePackage.eINSTANCE.getBOTypeFactory();
  }

  public BOTypeFactoryImpl()
  {
    super();
  }

  public Object createFromString(EDataType eDataType, String initialValue)
  {
    // The type is compared by identity with the package's one QName type. Text is kept as a
    // trimmed string: " tns:Order " becomes "tns:Order", and null stays null.
    if (eDataType == BOTypePackage.eINSTANCE.getQName())
    {
      return initialValue == null ? null : initialValue.trim();
    }
    return super.createFromString(eDataType, initialValue);
  }

  public String convertToString(EDataType eDataType, Object instanceValue)
  {
    if (eDataType == BOTypePackage.eINSTANCE.getQName() && instanceValue instanceof QName)
    {
      QName qName = (QName)instanceValue;
      String prefix = qName.getPrefix();
      // An empty or null prefix gives only the local part: QName("urn:a", "Order") writes Order,
      // and with prefix tns it writes tns:Order.
      return prefix == null || prefix.length() == 0 ? qName.getLocalPart() : prefix + ":" + qName.getLocalPart();
    }
    // A String value is already text and is written unchanged.
    if (eDataType == BOTypePackage.eINSTANCE.getQName() && instanceValue instanceof String)
    {
      return (String)instanceValue;
    }
    return super.convertToString(eDataType, instanceValue);
  }

  public String getName(EDataType dataType)
  {
    return ExtendedMetaData.INSTANCE.getName(dataType);
  }
}
