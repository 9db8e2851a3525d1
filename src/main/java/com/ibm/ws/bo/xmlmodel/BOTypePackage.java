package com.ibm.ws.bo.xmlmodel;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;

/**
 * The business-object variants of the XML Schema types. Values of its types are written as the XML Schema type
 * of the same name (the XML helper gives this package the XML type package's prefix); a QName value is kept as
 * the string "&lt;namespace&gt;#&lt;localpart&gt;".
 */
public interface BOTypePackage extends EPackage
{
  String eNAME = "xmlmodel";

  /** The namespace of the types it stands for. */
  String eNS_URI = "http://www.w3.org/2001/XMLSchema";

  /**
   * The same prefix as EMF's XML type package, so values are written with the xsd prefix.
   */
  String eNS_PREFIX = "xsd";

  /**
   * Not in the package registry under eNS_URI, so code must reach the package through this field.
   */
  BOTypePackage eINSTANCE = com.ibm.ws.bo.xmlmodel.impl.BOTypePackageImpl.init();

  /** The QName type: instance class String, base type the XML Schema QName. */
  EDataType getQName();

  BOTypeFactory getBOTypeFactory();
}
