/*
 * Answers SDO property questions for lazy-mode business objects by reading the XML Schema
 * components that XSMetaData attaches to each property and type. Names, occurrence bounds and
 * schema type names come from declarations, particles and type definitions, with a default when
 * none is found. Values are converted both ways through the BO type's xsd:string type by
 * BOTypeSPI. One shared instance is built on the first getInstance call and records the
 * environment's BO mode for getBOVersion.
 */
package com.ibm.bpe.message.sdo;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.bo.BOType;
import com.ibm.websphere.bo.BOXSDHelper;
import com.ibm.ws.bo.spi.BOTypeSPI;
import com.ibm.wsspi.sdox.XSMetaData;
import com.ibm.xml.xml4j.api.s1.xs.XSAttributeDeclaration;
import com.ibm.xml.xml4j.api.s1.xs.XSElementDeclaration;
import com.ibm.xml.xml4j.api.s1.xs.XSParticle;
import com.ibm.xml.xml4j.api.s1.xs.XSTypeDefinition;

import commonj.sdo.Property;
import commonj.sdo.Type;

import javax.xml.namespace.QName;

public class SDO2XCI extends SDOImplHelper {

	/**
	 * Set only by getInstance right after construction; any other instance keeps null, shown as
	 * "env=null" by getBOVersion.
	 */
	private String BO_MODE_ENVIRONMENT = null;
	
	public static final String COPYRIGHT = "\n\n" + "(C) Copyright Sample Vendor Inc. 2009, 2010.\n\n"; 
	
   @Override
   public String convertToString(BOType bOType, Type type, Object value) {							
		
		//convert the value to the XML Schema string type
      Type calendarQName= bOType.getType("http://www.w3.org/2001/XMLSchema", "string");
      
       return (String) BOTypeSPI.INSTANCE.convertSimpleTypeValue(type, calendarQName, value);
   }

	/**
	 * Mirror of convertToString: the literal is treated as an xsd:string value and converted to
	 * the target type.
	 */
	@Override
	public Object createFromString(BOType bOType, Type type, String literal) {
		//convert from the XML Schema string type to the given type
		Object returnVar =  BOTypeSPI.INSTANCE.convertSimpleTypeValue(bOType.getType("http://www.w3.org/2001/XMLSchema", "string"),type, literal);
		

      return returnVar;
	}
	
    @Override
    public String getDeclaredName(BOXSDHelper boxsdHelper, Property property) {
        XSAttributeDeclaration attDecl;
        XSElementDeclaration elemDecl;
        String name = null;
        try {
            // Attributes and elements have separate declarations; either way the property's own
            // name is used when XSMetaData has none.
            if(boxsdHelper.isAttribute(property)){
            	attDecl = XSMetaData.getXSAttributeDeclaration(property);
            	if(null != attDecl) {
            		name = attDecl.getName(); 
            	} else {
            		name = property.getName();
            	}
            } else {
            	elemDecl = XSMetaData.getXSElementDeclaration(property);
            	if(null != elemDecl) {
            		name = elemDecl.getName(); 
            	} else {
            		name = property.getName();
            	}
            }
        } catch(IllegalArgumentException ex) {
            // An IllegalArgumentException leaves name null, so null is returned, unlike the
            // missing-declaration case.
            if (TraceLog.isTracing) 
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ex.getMessage());
        }  
        return name;
    }

    @Override
    public int getLowerBound(BOXSDHelper boxsdHelper, Property property) {
        int lb = 0;
        XSParticle axp = null;
        try {
            // Only elements have a particle; attributes skip the lookup and get 0, as does an
            // IllegalArgumentException.
            if(boxsdHelper.isElement(property)){
            	axp = XSMetaData.getXSParticle(property);
            }
            //No particle (e.g. attributes): default lower bound
            if(axp == null) {
            	return 0;
            }
            lb = axp.getMinOccurs();
        } catch(IllegalArgumentException ex) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, ex.getMessage());
        }  
        return lb;
    }

    @Override
    public int getUpperBound(BOXSDHelper boxsdHelper, Property property) {
        int ub = 1;
        XSParticle axp = null;
        try {
            // Same pattern as getLowerBound with a default of 1, so an attribute or a failed
            // lookup reports 1.
            if(boxsdHelper.isElement(property)){
            	axp = XSMetaData.getXSParticle(property);
            }
            //No particle (e.g. attributes): default upper bound
            if(axp == null) {
            	return 1;
            }
            ub = axp.getMaxOccurs();
        } catch(IllegalArgumentException ex) {
            if (TraceLog.isTracing) 
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ex.getMessage());
        }  
        return ub;
    }

     @Override
     public QName getSchemaType(Property property) {
         XSTypeDefinition xstd = null;
         String nameSpace = null;
         String localName = null;
         
    	 if (property != null) {
			// The QName comes from the property's type definition, so a type without a name or
			// namespace yields null.
			xstd = XSMetaData.getXSTypeDefinition(property.getType());
			if (xstd != null) {
				nameSpace = xstd.getNamespace();
				localName = xstd.getName();
			}
		}
         if(nameSpace != null && localName != null){
             return new QName(nameSpace, localName);
         }
         return null;
     }

    @Override
    public QName getBaseStandardType(Property property) {
        String nameSpace = null;
        String localName = null;
        XSTypeDefinition xstd = null;
        QName qName = null;
        
    	if (property != null) 
         {
         	xstd = XSMetaData.getXSTypeDefinition(property.getType());
        	 //Walk up the base types until a built-in XML Schema type is found
        	 while (qName == null && xstd != null)
        	 {
        		 nameSpace = xstd.getNamespace();
	            localName = xstd.getName(); 
	            if ("http://www.w3.org/2001/XMLSchema".equals(nameSpace) && localName != null) 
	            {
	            	qName = new QName(nameSpace, localName);
	            }
	            else
	            {
	    	        xstd = xstd.getBaseType();
	            }	      
         }

		//The list types ENTITIES, NMTOKENS and IDREFS are reported as string
		if(qName != null){
      	String stringName = qName.toString();
      	if ( stringName.endsWith("ENTITIES") || stringName.endsWith("NMTOKENS") ||
		       stringName.endsWith("IDREFS") )
		  {
			  qName = new QName("http://www.w3.org/2001/XMLSchema", "string");
		  }
		}
}
        
        return qName;
    }
     
    /**
     * Is the element containing a wildcarded datatype
     * @param boXSDHelper helper used to check whether the property is an element
     * 
     * @return boolean
     */

	@Override
	public boolean isWildcardContent(BOXSDHelper boXSDHelper, Property property) {
		
        boolean ifWildcard = false;
        
        if (property != null) 
         {
        		property.getType();
		        //check for openContent
			    if(boXSDHelper.isElement(property) && property.isOpenContent()){
		            ifWildcard = true;
			    }
		        //check for anySimpleType or anyType
			    if(!ifWildcard){
		            // Only anySimpleType or anyType itself matches; base types are not walked
		            // here, unlike getBaseStandardType.
		            XSTypeDefinition typeDef = XSMetaData.getXSTypeDefinition(property.getType());
			        ifWildcard = typeDef != null && "http://www.w3.org/2001/XMLSchema".equals(typeDef.getNamespace()) &&
		                     ("anySimpleType".equals(typeDef.getName()) ||
		                       "anyType".equals(typeDef.getName()));
			    }		        
         }

		return ifWildcard;
	}   	
	
	//Version string: the lazy BO mode plus the environment's BO mode
	@Override
	public String getBOVersion() {		
		return "BOLAZY(env=" + BO_MODE_ENVIRONMENT + ")";
	}
	
	private static SDO2XCI INSTANCE = null;
	/**
	 * Synchronized so concurrent first calls build one instance and set its BO mode before any
	 * caller gets it.
	 */
	public static synchronized SDO2XCI getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new SDO2XCI();		
			INSTANCE.BO_MODE_ENVIRONMENT = BOTypeSPI.INSTANCE.getBOMode();
		}
		return INSTANCE;
	}	
}
