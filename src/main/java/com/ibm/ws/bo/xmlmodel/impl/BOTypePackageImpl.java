package com.ibm.ws.bo.xmlmodel.impl;

import com.ibm.ws.bo.xmlmodel.BOTypeFactory;
import com.ibm.ws.bo.xmlmodel.BOTypePackage;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * The package of the business-object XML types. It is not put in the package registry: the XML Schema namespace
 * stays with EMF's XML type package there.
 */
public class BOTypePackageImpl extends EPackageImpl implements BOTypePackage
{
  private static BOTypePackageImpl instance;

  private EDataType qNameEDataType;

  private BOTypePackageImpl()
  {
    // EPackageImpl(nsURI, factory) would register the package under the XML Schema namespace
    super();
    setEFactoryInstance(new BOTypeFactoryImpl());
    setNsURI(eNS_URI);
  }

  public static synchronized BOTypePackage init()
  {
    // Every call after the first returns the same package.
    if (instance != null) return instance;
    BOTypePackageImpl p = new BOTypePackageImpl();
    // Stored before the QName type is built, so a nested init call on this thread gets this
    // instance and does not build a second one.
    instance = p;
    p.setName(eNAME);
    p.setNsPrefix(eNS_PREFIX);
    p.qNameEDataType = EcoreFactory.eINSTANCE.createEDataType();
    p.qNameEDataType.setName("QName");
    p.qNameEDataType.setInstanceClass(String.class);
    p.getEClassifiers().add(p.qNameEDataType);
    // The XML name and the base type make values of this type be written as the XML Schema QName.
    ExtendedMetaData.INSTANCE.setName(p.qNameEDataType, "QName");
    ExtendedMetaData.INSTANCE.setBaseType(p.qNameEDataType, XMLTypePackage.eINSTANCE.getQName());
    // Frozen last, once the classifier and its metadata are in place.
    p.freeze();
    return p;
  }

  public EDataType getQName()
  {
    return qNameEDataType;
  }

  public BOTypeFactory getBOTypeFactory()
  {
    return (BOTypeFactory)getEFactoryInstance();
  }
}
