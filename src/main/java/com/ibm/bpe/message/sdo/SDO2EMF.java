package com.ibm.bpe.message.sdo;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.bo.BOType;
import com.ibm.websphere.bo.BOXSDHelper;
import com.ibm.ws.bo.spi.BOTypeSPI;

import commonj.sdo.Property;
import commonj.sdo.Type;

import javax.xml.namespace.QName;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

/**
 * SDO helper for business objects in eager (EMF based) mode.
 */
public class SDO2EMF extends SDOImplHelper {
	
	public static final String COPYRIGHT = "\n\n" + "(C) Copyright Sample Vendor Inc. 2005, 2010.\n\n"; 

	private String BO_MODE_ENVIRONMENT = null;
	
	@Override
	public int getLowerBound(BOXSDHelper boXSDHelper, Property property) {

		Assert.assertion(property != null, "The property must not be null");
		// The cast assumes an EMF-backed EProperty; any other Property implementation throws
		// ClassCastException.
		EStructuralFeature eStructuralFeature = ( (EProperty) property ).getEStructuralFeature();
		return eStructuralFeature.getLowerBound();
	}

	@Override
	public int getUpperBound(BOXSDHelper boXSDHelper, Property property) {

		Assert.assertion(property != null, "The property must not be null");
		EStructuralFeature eStructuralFeature = ( (EProperty) property ).getEStructuralFeature();
		return eStructuralFeature.getUpperBound();
	}

	
	/**
	 * Returns the QName of the schema type for the given SDO property.
	 * 
	 * @param property the SDO property
	 * @return the result QName
	 */
   @Override
   public QName getSchemaType(Property property) {
		// No property, no schema type.
		if (property == null){
			return null;
		}
			
		QName qName = null;
      Type propType = property.getType();
      //All we care about here are the types in commonj.sdo Namespace
		if ("commonj.sdo".equals(propType.getURI())) {
			// Types in the commonj.sdo namespace are assumed to be EMF EType instances here.
			EClassifier eClassifier = ((EType) propType).getEClassifier();
			if(eClassifier instanceof EDataType){
				//If this type has EMF extended metadata and there is a
				//name specified for this type, use that.
				EDataType eDataType = (EDataType)eClassifier;
				EAnnotation eAnnotation = eDataType.getEAnnotation(ExtendedMetaData.ANNOTATION_URI);
				if(eAnnotation != null){
					String localPart = eAnnotation.getDetails().get("name");
					if(localPart != null && localPart.endsWith(":Object")){
						// Strips the 7-character ":Object" suffix so a wrapper name maps to its
						// XSD type, e.g. "int:Object" becomes "int".
						localPart = localPart.substring(0, localPart.length() - 7);
					}
					// The local part may still be null if the annotation has no "name" detail.
					qName = new QName("http://www.w3.org/2001/XMLSchema", localPart);
				}
				else{
					//If there is no extended metadata, then we will just make up qName based on the type name.
					qName = new QName("http://www.w3.org/2001/XMLSchema", propType.getName());
				}
			}
			else{
				//Not a data type: use the SDO type's own URI and name
				qName =  new QName(propType.getURI(), propType.getName());
			}
		}
		else{
			// Properties whose type is outside the commonj.sdo namespace never get a schema type
			// in eager mode.
			qName = null;
		}
		
		//ENTITIES, NMTOKENS and IDREFS are list types themselves, so for
		//many-valued properties the item type is used instead.
		if (qName != null && property.isMany() && "http://www.w3.org/2001/XMLSchema".equals(
				qName.getNamespaceURI())) {
			if ("ENTITIES".equals(qName.getLocalPart())) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Modifying ENTITIES -> ENTITY");
				}
				qName = new QName(qName.getNamespaceURI(),"ENTITY");
			} else if ("NMTOKENS".equals(qName.getLocalPart())) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Modifying NMTOKENS -> NMTOKEN");
				}
				qName = new QName(qName.getNamespaceURI(), "NMTOKEN");
			} else if ("IDREFS".equals(qName.getLocalPart())) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Modifying IDREFS -> IDREF");
				}
				qName = new QName(qName.getNamespaceURI(), "IDREF");
			}
		}
		
		if(TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Returning qname: "+qName);

		return qName;
	}
    
    @Override
    public QName getBaseStandardType(Property property) {
        // getSchemaType gives you the XSD type name and if your namespace is
        // http://www.w3.org/2001/XMLSchema, then its a standard type
        QName qType = getSchemaType(property);
        // A null schema type or a non-XSD namespace means there is no standard base type.
        if (qType != null && "http://www.w3.org/2001/XMLSchema".equals(qType.getNamespaceURI())) {
            // A standard XSD type name
            return qType;
        } else {
            // POJO type or a DataObject.
            return null;
        }
    }


	@Override
	public String getDeclaredName(BOXSDHelper boXSDHelper, Property property) {
		//Fall back to the SDO property name if the extended metadata
		//lookup fails or yields nothing.
		String traceName = (property != null) ? property.getName() : "";
		String name = null;
		try {
			final EProperty eProperty = (EProperty)property;
			name = ExtendedMetaData.INSTANCE.getName(eProperty.getEStructuralFeature());
			
		}
		catch(Exception e) {
		    // Any failure, including a non-EMF property, falls back to the SDO property name
		    // instead of propagating.
		    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			name = traceName;
		}
		// Extended metadata may have no name for the feature; the SDO name is used then too.
		if(name == null) name = traceName;
		return name;
	}

	private static Object createFrom4EclipseQName(String value) {
		//Parses a "namespace#localName" literal into an Eclipse QName;
		//returns null if there is no '#'.
		int poundIndex = value.indexOf("#");
		String namespace = null;
		if(poundIndex != -1){
			//parse the string in a "good enough" manner to get
			//the information out.
			namespace = value.substring(0, poundIndex);
			String localName = value.substring(poundIndex+1);
			// This second '#' lookup does not affect the result; everything after the first '#' is
			// the local name.
			poundIndex = (localName != null) ? localName.indexOf("#") : -1;
			// A fixed prefix is supplied because the Eclipse QName constructor takes one; only
			// namespace and local part are kept.
			String prefix = "prefix";
			return (Object) new org.eclipse.emf.ecore.xml.type.internal.QName(namespace, localName, prefix);
		}
		else
			return null;
	}
	
	/**
	 * Inverse of createFrom4EclipseQName, e.g. namespace "urn:a" and local part "b" give
	 * "urn:a#b".
	 */
	private static String convertTo4EclipseQName(org.eclipse.emf.ecore.xml.type.internal.QName v) {
		//Writes an Eclipse QName as "namespace#localName".
	    return (v.getNamespaceURI() + "#" + v.getLocalPart());

	}
	
	@Override
	public Object createFromString(BOType boType, Type type, String literal) {
		if (TraceLog.isTracing)
			TraceLog.entry(literal);
		Object returnValue = null;
		if(type != null){
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Type.getName: " + type.getName());
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Type.getURI: " + type.getURI());
			}
		}
		// special casing for the anyType property
		String typeURI = type.getURI();
		String typeName = type.getName();

		if ("http://www.eclipse.org/emf/2002/Ecore".equals(typeURI) && "EFeatureMapEntry".equals(typeName)) {
			// Feature map entries (anyType content) pass through as the raw literal, unconverted.
			returnValue = (Object) literal;
		}
		else
		if ("http://www.eclipse.org/emf/2003/XMLType".equals(type.getURI()) && "QName".equals(type.getName())) {
			returnValue = createFrom4EclipseQName(literal);
			
		} 
		else{
			// Non-data classifiers such as EClass cannot be built from a string, so they yield
			// null.
			EClassifier eclassifier = ((EType) type).getEClassifier();
			if (eclassifier instanceof EDataType) {
				EDataType edatatype = (EDataType) eclassifier;
				EPackage epackage = edatatype.getEPackage();
				EFactory efactory = epackage.getEFactoryInstance();
				returnValue = efactory.createFromString(edatatype, literal);
			} else {
				if (TraceLog.isTracing) 
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Classifier " + eclassifier + " is not related to EDataType");
				returnValue = null;
			}
		}
		if (TraceLog.isTracing) 
			TraceLog.exit(returnValue);
		return returnValue;
	}

	@Override
	public String convertToString(BOType boType, Type type, Object value) {
		if (TraceLog.isTracing) 
			TraceLog.entry(value);
		String xmlString;
		if(type != null){
			if (TraceLog.isTracing){
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Type.getName: " + type.getName());
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Type.getURI: " + type.getURI());
			}
		}
		// special casing for the anyType property
		String typeURI = type.getURI();
		String typeName = type.getName();
		
		if ("http://www.eclipse.org/emf/2002/Ecore".equals(typeURI) && "EFeatureMapEntry".equals(typeName)) {
			// The value must already be a String here; anything else throws ClassCastException.
			xmlString = (String)value;
		} else if ("http://www.eclipse.org/emf/2003/XMLType".equals(type.getURI()) && "QName".equals(type.getName())) {
			// The value must be an Eclipse QName; it is written in the "namespace#localName" form
			// that createFromString reads back.
			xmlString = convertTo4EclipseQName((org.eclipse.emf.ecore.xml.type.internal.QName)value);
		} else {
			EClassifier eclassifier = ((EType) type).getEClassifier();
			if (eclassifier instanceof EDataType) {
				EDataType edatatype = (EDataType) eclassifier;
				EPackage epackage = edatatype.getEPackage();
				EFactory efactory = epackage.getEFactoryInstance();
				xmlString = efactory.convertToString(edatatype, value);
			} else {
				if (TraceLog.isTracing) 
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Classifier " + eclassifier + " is not related to EDataType");
				xmlString = null;
			}
		}
		if (TraceLog.isTracing)
			TraceLog.exit(xmlString);
		return xmlString;
	}
    /**
     * Is the element containing a wildcarded datatype
     * 
     * @return boolean
     */

	@Override
	public boolean isWildcardContent(BOXSDHelper boXSDHelper, Property property) {
		
        boolean ifWildcard = false;	
        
    	if (property != null) 
    	{    		

    		Type type = property.getType();
    		if (type != null)
    		{    		
    				
    			// test if the type is SDO Object (e.g. all wildcarded elements have SDO object as type)
    			ifWildcard = type != null && "commonj.sdo".equals(type.getURI())
                && ("Object".equals(type.getName()) || "DataObject".equals(type.getName()));
    			
		        // test if the type is EDataObjectAnyType    			
		        ifWildcard = ifWildcard || (type != null && "EDataObjectAnyType".equals(type.getName()));
	
		        // test if type is BusinessObjectSimpleAnyType
		        ifWildcard = ifWildcard || (type != null && "BusinessObjectSimpleAnyType".equals(type.getName()));
    		
    		}
    	}
		return ifWildcard;
	}
	//Version string: the eager BO mode plus the environment's BO mode
	@Override
	public String getBOVersion() {		
		// The environment mode is only set by getInstance, so an instance built another way
		// reports "null".
		return "BOEAGER(env=" + BO_MODE_ENVIRONMENT + ")";
	}
	
	private static SDO2EMF INSTANCE = null;
	/**
	 * Returns the shared instance, created on first use.
	 * 
	 * @return the singleton helper
	 */
	public static synchronized SDO2EMF getInstance() {
		if (INSTANCE == null) {
			// The environment BO mode is read once and cached for the lifetime of the singleton.
			INSTANCE = new SDO2EMF();		
			INSTANCE.BO_MODE_ENVIRONMENT = BOTypeSPI.INSTANCE.getBOMode();
		}
		return INSTANCE;
	}	
	private static final QName DATETIME = new QName("http://www.w3.org/2001/XMLSchema", "dateTime");
	private static final QName TIME = new QName("http://www.w3.org/2001/XMLSchema", "time");
	private static final QName DATE = new QName("http://www.w3.org/2001/XMLSchema", "date");
}
