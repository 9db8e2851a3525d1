/*
 * Static helpers that bridge SDO metadata to the EMF Ecore model underneath it, by casting SDO
 * Property and Type objects to EProperty and EType and reading their structural features and
 * classifiers. They report multiplicity bounds, tell DataObject types apart from data types, map
 * SDO data types to XML Schema QNames, and resolve XML property names. The createFromString and
 * convertToString pair turns simple values to and from strings through the owning EPackage's
 * EFactory. Both special-case feature map entries and EMF XMLType QNames, which use a
 * "namespace#local" string form. No state is shared between calls.
 */
package com.ibm.bpe.jsf.message.sdo;

import com.ibm.bpc.clientcore.exception.InvalidQNameException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.Property;
import commonj.sdo.Type;

import javax.xml.namespace.QName;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

/**
 * SDO Helper Class.
 */
 
public class SDO2EMF {
	
  public static final String COPYRIGHT = 
		  "\n\n" + "(C) Copyright IBM Corporation 2005, 2007."+  "\n\n";
  
	/**
	 * The lower bound is the minimal number of instances of a Type that may be
	 * associated with a given Property of an instance of a containing Type.
	 * @param property
	 * @return the lower bound.
	 */
	static int getLowerBound(Property property) {
		Assert.assertion(property != null,"The property must not be null");
		// The cast assumes an EMF-backed SDO property; any other Property implementation fails
		// here with a ClassCastException.
		EStructuralFeature feature = ((EProperty) property).getEStructuralFeature();
		return feature.getLowerBound();
	}

	/**
	 * The upper bound is the maximal number of instances of a Type that may be
	 * associated with a given Property of an instance of a containing Type.
	 * @param property
	 * @return The upper bound.
	 */
	static int getUpperBound(Property property) {
		Assert.assertion(property != null,"The property must not be null");
		EStructuralFeature feature = ((EProperty) property).getEStructuralFeature();
		// EMF reports an unbounded multiplicity, such as maxOccurs="unbounded", as -1 rather than
		// as a large number, so callers must check for it.
		return feature.getUpperBound();
	}
	
  static boolean isDataObjectType(Type type) {
        boolean isDataObjectType  = false;
        Assert.assertion(type != null,"The type must not be null");
        
        EClassifier classifier = ((EType)type).getEClassifier();
        // Only an EClass counts as a DataObject type; an EDataType such as a string or int type,
        // or a missing classifier, yields false.
        if (classifier != null && classifier instanceof EClass) { 
          isDataObjectType = true;
        }  
        
        return isDataObjectType;
  }
	
//  <EAnnotation source="http:///org/eclipse/emf/ecore/util/ExtendedMetaData">
//    <details key="name" value=":39"/>
//  </EAnnotation>
  /**
   * Returns the associated XSD type. The type is determined by the following logic:
   * <li>Retrieve the Ecore Data Type for the SDO Property</li>
   * <li>Read the ":"-prefixed EAnnotation attribute (see above)</li>
   * <li>Check whether the type represents an array type, e.g. NMTOKENS -> NMTOKEN</li> 
   * <li>Return QName</li>
   * @param property
   * @return the XSD type, or null if the property type is not an SDO type
   */

public static QName getXSDType4SDOType(Property property) {
    if (property == null)
      return null;
    
    Type type = property.getType();

    QName qName4XSDType = null;
    
    // Is the "Type" of Property an SDO Type?
    if ("commonj.sdo".equals(type.getURI())) {
      // From here on the type is one of the predefined SDO types, so its Ecore classifier decides
      // whether an XML Schema name can be read from its metadata.
      EClassifier eclassifier = ((EType) type).getEClassifier();
      if (eclassifier instanceof EDataType) {
      
        EDataType eclassifierEDataType = (EDataType) eclassifier;
        // Does the EDataType have a :-prefixed EAnnotation?
        EAnnotation eAnnotation = eclassifierEDataType.getEAnnotation("http:///org/eclipse/emf/ecore/util/ExtendedMetaData");
        
        if (eAnnotation != null) {
  
          // The "name" detail of the ExtendedMetaData annotation holds the XSD type name. A
          // ":Object" suffix marks the boxed variant, so stripping its seven characters turns, for
          // example, "int:Object" into "int".
          String xsdType = eAnnotation.getDetails().get("name");
          // Is the type ':Object'?
          if (xsdType != null && xsdType.endsWith(":Object")) 
            xsdType = xsdType.substring(0,xsdType.length()-7);
            
          qName4XSDType = 
            new QName("http://www.w3.org/2001/XMLSchema",xsdType);
          
        } else {
          // Without an annotation, the SDO type name itself is taken as the local part in the XML
          // Schema namespace.
          qName4XSDType = 
            new QName("http://www.w3.org/2001/XMLSchema",type.getName());
        }
      } else {
        // An SDO type whose classifier is not a data type keeps its own URI and name instead of
        // being mapped into the XML Schema namespace.
        qName4XSDType = new QName(type.getURI(), type.getName());
      }
    } else {
      // Types outside the "commonj.sdo" URI are not mapped at all and give null.
      qName4XSDType = null;
    }
    
    // ENTITIES, NMTOKENS, IDREFS must not be passed
    if (qName4XSDType != null && property.isMany() && "http://www.w3.org/2001/XMLSchema".equals(qName4XSDType.getNamespaceURI())) {
      if ("ENTITIES".equals(qName4XSDType.getLocalPart())) {
        if (BPCClientTrace.isTracing) {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Modifying ENTITIES -> ENTITY");
        }
        qName4XSDType = new QName(qName4XSDType.getNamespaceURI(),"ENTITY");
      } else if ("NMTOKENS".equals(qName4XSDType.getLocalPart())) {
        if (BPCClientTrace.isTracing) {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Modifying NMTOKENS -> NMTOKEN");
        }
        qName4XSDType = new QName(qName4XSDType.getNamespaceURI(),"NMTOKEN");
      } else if ("IDREFS".equals(qName4XSDType.getLocalPart())) {
        if (BPCClientTrace.isTracing) {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Modifying IDREFS -> IDREF");
        }
        qName4XSDType = new QName(qName4XSDType.getNamespaceURI(),"IDREF");
      }
    }
    
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Returning qname: " + qName4XSDType);
    }

    return qName4XSDType;
  }

static public String getXSDPropertyName(Property property) {
  
  String propertyName = null;

    // The plain SDO name is the fallback. For a null property it is the empty string, because the
    // null reaches getEStructuralFeature below, throws, and lands in the catch.
    String sdoPropertyName = property != null ? property.getName() : "";
    try {
      EProperty p = (EProperty) property;
      EStructuralFeature feature = p.getEStructuralFeature();
      // ExtendedMetaData supplies the XML element or attribute name recorded for the feature,
      // which may differ from the SDO property name.
      propertyName = ExtendedMetaData.INSTANCE.getName(feature);          
    }
    catch (Exception ex) { 
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,ex);
      }
      propertyName = sdoPropertyName;
    }  
    if (propertyName == null) {
      propertyName = sdoPropertyName;
    }
    return propertyName;
  }

  public static Object createFrom4EclipseQName(String string) throws InvalidQNameException {
    int i0 = string.indexOf("#");
    if (i0 != -1) {
      String nsURI = string.substring(0, i0);
      String local = string.substring(i0 + 1);
      int i1 = local != null ? local.indexOf("#") : -1;
        // The prefix is always the fixed text "prefix", whatever the input.
        String prefix = "prefix";
        org.eclipse.emf.ecore.xml.type.internal.QName qname = new org.eclipse.emf.ecore.xml.type.internal.QName(nsURI,local,prefix);
        return qname;
    }
    else
       throw new InvalidQNameException(new Object[] {string});
  }

  public static String convertTo4EclipseQName(org.eclipse.emf.ecore.xml.type.internal.QName qname) {
        
        // see createFrom4EclipseQName for details
        return qname.getNamespaceURI() + "#" + qname.getLocalPart();
    }

 static public Object createFromString(Type type, String value) throws InvalidQNameException {
  	if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry(value);
    }
    Object obj = null;
	
    if (type != null)
    	if (BPCClientTrace.isTracing) {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Type.getName: " + type.getName());
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Type.getURI: " + type.getURI());
        }
    
    String uri = type.getURI();
    String name = type.getName();
    
    // Feature map entries are passed through as the raw string, without conversion.
    if ("http://www.eclipse.org/emf/2002/Ecore".equals(uri) && "EFeatureMapEntry".equals(name)) {
        obj =  value;
    }
    else  if ("http://www.eclipse.org/emf/2003/XMLType".equals(type.getURI()) && "QName".equals(type.getName())) {
        obj = createFrom4EclipseQName(value);
    }
    else {  
        // Every other type must be backed by an EDataType. Its own package's factory parses the
        // string, so custom data types get their package-specific conversion.
        EClassifier classifier = ((EType)type).getEClassifier();
        if (classifier instanceof EDataType) {
          
          EDataType sdoType = (EDataType)classifier;
          EPackage ePackage = sdoType.getEPackage();
          EFactory factory = ePackage.getEFactoryInstance();
          obj = factory.createFromString(sdoType,value);
        }   else {
          if (BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Classifier " + classifier + " is not related to EDataType");
          }
          // DataObject (EClass) types have no string form, so null is returned for them rather
          // than an exception.
          obj = null;
        }  
    }
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.exit(obj);
    }
    return obj;
   
  }

  static public String convertToString(Type type, Object value) {
  	if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry(value);
    }
    String corbaId = null;
    if (type != null)
    	if (BPCClientTrace.isTracing) {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Type.getName: " + type.getName());
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Type.getURI: " + type.getURI());
        }
   
    String uri = type.getURI();
    String name = type.getName();
    
    if ("http://www.eclipse.org/emf/2002/Ecore".equals(uri) && "EFeatureMapEntry".equals(name)) {
       // This mirrors createFromString: a feature map entry is expected to be held as a String
       // already and is returned as it is.
       corbaId = (String)value;
    }
    else  if ("http://www.eclipse.org/emf/2003/XMLType".equals(type.getURI()) && "QName".equals(type.getName())) {
        // XMLType QNames are written as "namespace#local", so createFromString can read the result
        // back.
        corbaId = convertTo4EclipseQName((org.eclipse.emf.ecore.xml.type.internal.QName)value);
    }
    else {  
        EClassifier classifier = ((EType)type).getEClassifier();
        if (classifier instanceof EDataType) {
          
          EDataType sdoType = (EDataType)classifier;
          EPackage ePackage = sdoType.getEPackage();
          EFactory factory = ePackage.getEFactoryInstance();
          // The same EFactory that parses values in createFromString formats them here, which
          // keeps the two directions consistent for each data type.
          corbaId = factory.convertToString(sdoType,value);
        }   
        else {
          if (BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Classifier " + classifier + " is not related to EDataType");
          }
        corbaId = null;
        }
    }
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.exit(corbaId);
    }
    
    return corbaId;
        
  }
 
  
 /**
  * The QName constants for the XML Schema dateTime, time and date types are built in the standard
  * XSD namespace.
  */
 private static final QName DATETIME = new QName("http://www.w3.org/2001/XMLSchema","dateTime");  
 private static final QName TIME     = new QName("http://www.w3.org/2001/XMLSchema","time");  
 private static final QName DATE     = new QName("http://www.w3.org/2001/XMLSchema","date");  
 
}
