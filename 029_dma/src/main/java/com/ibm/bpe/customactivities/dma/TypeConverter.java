package com.ibm.bpe.customactivities.dma;

import com.ibm.bpe.customactivities.dma.contextimpl.DMAValidationFactoryImpl;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URI;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;

import javax.xml.namespace.QName;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.sdo.SDOFactory;
import org.eclipse.emf.ecore.xml.type.AnyType;
import org.eclipse.emf.ecore.xml.type.SimpleAnyType;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 *
 * Helper functions for converting Java to XML types and vice-versa.
 * Only a limited set of types are supported.
 */

public class TypeConverter {
	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2006.\n\n";	

	/**
	 * Converts a Java value to XML Schema simple-type value.
	 * @param value Java object to convert. Throws DMARuntimeException if
	 * the Java class of the object is not supported.
	 * @return XML schema simple-type object, or null if value is null
	 */
    public static AnyType javaToXml (Object value)
    {
		// Null passes through rather than producing an empty typed value.
		if (value == null)
			return null;
		
		SimpleAnyType result = SDOFactory.eINSTANCE.createEDataObjectSimpleAnyType();
		Class valueClass = value.getClass();
        EDataType type = null;
        // Most checks compare exact classes, so subclasses of BigInteger or BigDecimal fall
        // through to the unsupported branch.
        if (valueClass == Boolean.class)
        {
        	type = XMLTypePackage.eINSTANCE.getBoolean();
        }
        else if (valueClass == Byte.class)
        {
            type = XMLTypePackage.eINSTANCE.getByte();
       }
        else if (valueClass == Short.class)
        {
        	type = XMLTypePackage.eINSTANCE.getShort();
        }        
        else if (valueClass == Integer.class)
        {
        	type = XMLTypePackage.eINSTANCE.getInt();
        }        
        else if (valueClass == Long.class)
        {
        	type = XMLTypePackage.eINSTANCE.getLong();
        }
        else if (valueClass == Float.class)
        {
        	type = XMLTypePackage.eINSTANCE.getFloat();        	
        }
        else if (valueClass == Double.class)
        {
        	type = XMLTypePackage.eINSTANCE.getDouble();        	
        }
        else if (valueClass == String.class)
        {
        	type = XMLTypePackage.eINSTANCE.getString();        	
        }
        else if (valueClass == BigInteger.class)
        {
        	type = XMLTypePackage.eINSTANCE.getInteger();        	
        }
        else if (valueClass == BigDecimal.class)
        {
        	type = XMLTypePackage.eINSTANCE.getDecimal();        	
        }
        else if (Calendar.class.isAssignableFrom(valueClass))
        {
        	type = XMLTypePackage.eINSTANCE.getDateTime();        	        	
        }
        else if (valueClass == QName.class)
        {
        	type = XMLTypePackage.eINSTANCE.getQName();
        }
        else if (valueClass == URI.class)
        {
        	type = XMLTypePackage.eINSTANCE.getAnyURI();
        }
        else if (Date.class.isAssignableFrom(valueClass))
        {
        	type = XMLTypePackage.eINSTANCE.getDateTime();
        	// Only the millisecond value is copied, so a Timestamp loses any nanoseconds beyond
        	// the millisecond.
        	if (valueClass != Date.class) {
        		// sub-class of java.util.Date such as java.sql.Timestamp. Convert to java.util.Date
        		long millis = ((Date)value).getTime();
        		value = new Date(millis);
        	}
        }
        else
        {
            DMAValidationFactoryImpl.createValidationFactory().createLogger()             
            	.log(Level.FINE, "Java type " + valueClass.getName() + " cannot be converted to an XML type"); //$NON-NLS-1$ //$NON-NLS-2$
            // The exception carries no message; only the FINE log line names the rejected class.
            throw new DMARuntimeException();
 
        }
        result.setInstanceType(type);
        result.setValue(value);
        return result;
    }

    /**
     * Convert JDBC objects to BPEL compatible objects
     * @param o java object
     * @return java.util.Date for java.sql.Date, java.sql.Timestamp and java.sql.Time, otherwise original 
     */
    public static Object simpleJDBC2BPELObject(Object o)
    {
		// All three JDBC types become a plain java.util.Date with the same millisecond value. Null
		// and any other object are returned unchanged.
		if (o instanceof java.sql.Date)
		{
			final java.sql.Date sqlDate = (java.sql.Date)o;
            long time = sqlDate.getTime();
			return new Date (time);
		}
		else if (o instanceof Timestamp)
		{
			final Timestamp ts = (Timestamp)o;
            long time = ts.getTime();
			return new Date (time);
		}
		else if (o instanceof Time)
		{
			final Time t = (Time)o;
            long time = t.getTime();
			return new Date (time);
		}
		else
		{
		    return o;
		}
    }    
    
    /**
     * Convert BPEL objects to JDBC compatible objects
     * @param o java object
     * @return java.sql.Timestamp for java.util.Date, otherwise original 
     */
    public static Object simpleBPEL2JDBCObject(Object o)
    {
		// instanceof also matches the java.sql subclasses, so java.sql.Date and Time values come
		// back as a Timestamp with the same milliseconds. Null is returned unchanged.
		if (o instanceof Date)
		{
			final Date utilDate = (Date)o;
            long time = utilDate.getTime();
			return new Timestamp (time);
		}
		else
		{
		    return o;
		}
    }    

    
	public static final String XMLSCHEMA_NAMESPACE = "http://www.w3.org/2001/XMLSchema"; //$NON-NLS-1$

	public static final QName XSD_UNSIGNEDINT = new QName(XMLSCHEMA_NAMESPACE, "unsignedInt"); //$NON-NLS-1$

	public static final QName XSD_UNSIGNEDSHORT = new QName(XMLSCHEMA_NAMESPACE, "unsignedShort"); //$NON-NLS-1$

	public static final QName XSD_UNSIGNEDBYTE= new QName(XMLSCHEMA_NAMESPACE, "unsignedByte"); //$NON-NLS-1$
	
	public static final QName XSD_DATE= new QName(XMLSCHEMA_NAMESPACE, "date"); //$NON-NLS-1$
	
	public static final QName XSD_TIME= new QName(XMLSCHEMA_NAMESPACE, "time"); //$NON-NLS-1$

    /**
     * Convert Java type to SQL type compatible with the JDBC api
     * @param javaType  Java type to map to an SQL type
     * @return SQL type compatible with JDBC 
     */
    public static int java2SQLType(Class javaType) {
        // Primitive classes and their wrappers map to the same SQL type. Classes are compared
        // exactly, so Byte, Boolean and BigInteger are rejected. A null class throws
        // NullPointerException.
        if ( javaType.equals(String.class) ) {
            return java.sql.Types.VARCHAR; 
        } else if ( javaType.equals(short.class) || javaType.equals(Short.class) ) {
              return java.sql.Types.SMALLINT; 
        } else if ( javaType.equals(int.class) || javaType.equals(Integer.class) ) {
              return java.sql.Types.INTEGER; 
        } else if ( javaType.equals(long.class) || javaType.equals(Long.class) ) {
              return java.sql.Types.BIGINT; 
        } else if ( javaType.equals(BigDecimal.class)) {
              return java.sql.Types.DECIMAL; 
        } else if ( javaType.equals(float.class) || javaType.equals(Float.class) ) {
              return java.sql.Types.REAL; 
        } else if ( javaType.equals(double.class) || javaType.equals(Double.class) ) {
              return java.sql.Types.DOUBLE; 
        } else if ( javaType.equals(java.sql.Date.class)) {
              return java.sql.Types.DATE; 
        } else if ( javaType.equals(java.util.Date.class)) {
              // A java.util.Date maps to DATE, not TIMESTAMP.
              return java.sql.Types.DATE; 
        } else if ( javaType.equals(Time.class)) {
              return java.sql.Types.TIME;
        } else if ( javaType.equals(Timestamp.class)) {
              return java.sql.Types.TIMESTAMP;
        }  else {
            DMAValidationFactoryImpl.createValidationFactory().createLogger()
            	.log(Level.FINE, "Java type " + javaType.getName() + " cannot be converted to an SQL type"); //$NON-NLS-1$ //$NON-NLS-2$
            throw new DMARuntimeException();

        }
    }
}
