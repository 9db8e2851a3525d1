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
 * This class defines basic type conversion methods.
 */
public class TypeConverter {
	public final static String COPYRIGHT = 
		"\n\n(C) Copyright IBM Corporation 2006.\n\n"; //$NON-NLS-1$

  /** XMLSCHEMA_NAMESPACE */
  public final static String XMLSCHEMA_NAMESPACE = 
    "http://www.w3.org/2001/XMLSchema"; //$NON-NLS-1$

  /** QName for type xsd:unsignedInt */
  public final static QName XSD_UNSIGNEDINT =
    new QName(XMLSCHEMA_NAMESPACE, "unsignedInt"); //$NON-NLS-1$

  /** QName for type xsd:unsignedShort */
  public final static QName XSD_UNSIGNEDSHORT =
    new QName(XMLSCHEMA_NAMESPACE, "unsignedShort"); //$NON-NLS-1$

  /** QName for type xsd:unsignedByte */
  public final static QName XSD_UNSIGNEDBYTE =
    new QName(XMLSCHEMA_NAMESPACE, "unsignedByte"); //$NON-NLS-1$

  /** QName for type xsd:date */
  public final static QName XSD_DATE =
      new QName(XMLSCHEMA_NAMESPACE, "date"); //$NON-NLS-1$

  /** QName for type xsd:time */
  public final static QName XSD_TIME =
      new QName(XMLSCHEMA_NAMESPACE, "time"); //$NON-NLS-1$
  
  /**
   * This method transforms a java object to an xml value.
   * The values are determined according to the following table:
   *  Java type                                         XML type
   * - java.lang.Byte                                   byte
   * - java.lang.String                                 string
   * - java.lang.Short                                  short
   * - java.lang.Integer                                int
   * - java.lang.Long                                   long
   * - java.lang.Float                                  float
   * - java.lang.Double                                 double
   * - java.lang.Boolean                                boolean
   * - java.math.BigInteger                             integer
   * - java.math.BigDecimal                             decimal
   * - java.util.Calendar                               dateTime
   * - java.util.Date                                   dateTime
   * - javax.xml.namespace.QName                        QName
   * - java.net.URI                                     anyURI
   * - any other                                        <= an error occurs
   * 
   * @param javaObject the java object to transform to xml
   * @return An {@link AnyType} containing both the xml type and the
   * xml simple type value (a java object), or <code>null</code> if
   * the java object is <code>null</code>.
   */
  public static AnyType javaToXml(Object javaObject) {

    // if the java object is null, return null again
    if (javaObject == null) {
      return null;
    }

    // create a new simple any type object
    SimpleAnyType result = (SimpleAnyType)SDOFactory.eINSTANCE.createEDataObjectSimpleAnyType();

    // determine the class for the java object
    Class c = javaObject.getClass();
    EDataType xmlType = null;

    // Wrapper types, String, BigInteger, BigDecimal, QName and URI match only their exact class.
    // Calendar and Date also accept subclasses such as GregorianCalendar or java.sql.Timestamp.
    if (c == Boolean.class) {
      xmlType = XMLTypePackage.eINSTANCE.getBoolean();
    }
    else if (c == Byte.class) {
      xmlType = XMLTypePackage.eINSTANCE.getByte();
    }
    else if (c == Short.class) {
      xmlType = XMLTypePackage.eINSTANCE.getShort();
    }
    else if (c == Integer.class) {
      xmlType = XMLTypePackage.eINSTANCE.getInt();
    }
    else if (c == Long.class) {
      xmlType = XMLTypePackage.eINSTANCE.getLong();
    }
    else if (c == Float.class) {
      xmlType = XMLTypePackage.eINSTANCE.getFloat();
    }
    else if (c == Double.class) {
      xmlType = XMLTypePackage.eINSTANCE.getDouble();
    }
    else if (c == String.class) {
      xmlType = XMLTypePackage.eINSTANCE.getString();
    }
    else if (c == BigInteger.class) {
      xmlType = XMLTypePackage.eINSTANCE.getInteger();
    }
    else if (c == BigDecimal.class) {
      xmlType = XMLTypePackage.eINSTANCE.getDecimal();
    }
    else if (Calendar.class.isAssignableFrom(c)) {
      xmlType = XMLTypePackage.eINSTANCE.getDateTime();
    }
    else if (c == QName.class) {
      xmlType = XMLTypePackage.eINSTANCE.getQName();
    }
    else if (c == URI.class) {
      xmlType = XMLTypePackage.eINSTANCE.getAnyURI();
    }
    else if (Date.class.isAssignableFrom(c)) {
      xmlType = XMLTypePackage.eINSTANCE.getDateTime();
      
      // java.sql.Date, Time and Timestamp are replaced by a plain Date with the same millisecond
      // value. A Timestamp loses precision below the millisecond, so 12:00:00.123456789 becomes
      // 12:00:00.123.
      if (c != Date.class) {
        // the object is a subclass of Date (e.g. java.sql.Timestamp/Time)
        // this needs to be replaced by a "real" Date object
        long millis = ((Date)javaObject).getTime();
        javaObject = new Date(millis);
      }
    }
    else {
      Logger logger = 
        DMAValidationFactoryImpl.createValidationFactory().createLogger();
      logger.log(Level.FINE,
        "Java type " + c.getName() + " cannot be converted to an XML type"); //$NON-NLS-1$ //$NON-NLS-2$
      // Unsupported classes, Character among them, fail with a DMARuntimeException that has no
      // text. The class name appears only in the FINE log.
      throw new DMARuntimeException();
    }

    result.setInstanceType(xmlType);
    result.setValue(javaObject);

    return (AnyType)result;
  }

  /**
   * Converts a JDBC object (an object that was retrieved from a database
   * using the Statement class) to a simple BPEL object. Date and Time instances are transformed to 
   * java.util.Date this way. All other objects are kept in its object representation in between
   * transformations.
   * @param jdbcObject a java object delivered from a JDBC call
   * @return a BPEL object
   */
  public static Object simpleJDBC2BPELObject(Object jdbcObject) {
    // All three JDBC time types become java.util.Date with the same millisecond value. Timestamp
    // precision below the millisecond is lost, and null falls through unchanged.
    if (jdbcObject instanceof java.sql.Date) {
      java.sql.Date d = (java.sql.Date)jdbcObject;
      long millis = d.getTime();
      return new Date(millis);
    }
    else
    if (jdbcObject instanceof Timestamp) {
      Timestamp d = (Timestamp)jdbcObject;
      long millis = d.getTime();
      return new Date(millis);
    }
    else
    if (jdbcObject instanceof Time) {
      Time d = (Time)jdbcObject;
      long millis = d.getTime();
      return new Date(millis);
    }
    else {
      return jdbcObject;
    }
  }

  /**
   * Converts a BPEL object to a JDBC object (that could be given to 
   * a prepared statement or to a call statement for example). 
   * Date instances are transformed to 
   * java.sql.Timestamp this way. All other objects are kept in its object representation in between
   * transformations.
   * @param bpelObject a java object
   * @return a JDBC object
   */
  public static Object simpleBPEL2JDBCObject(Object bpelObject) {
    // Any Date, including java.sql.Date and Time, becomes a Timestamp. A java.sql.Date passed
    // through both converters therefore comes back as a Timestamp.
    if (bpelObject instanceof Date) {
      Date d = (Date)bpelObject;
      long millis = d.getTime();
      return new Timestamp(millis);
    }
    else {
      return bpelObject;
    }
  }

  /**
   * Converts a java data type to a JDBC SQL type.
   * @param javaType A Java type such as int.class or short.class or Double.class
   * @return the JDBC SQL constant that matches the given type as constant defined in the class java.sql.Types 
   * (for example {@link java.sql.Types#SMALLINT}).
   */
  public static int java2SQLType(Class javaType) {
    // Class equality is exact, so primitive and wrapper types are listed explicitly. A null type
    // throws a NullPointerException here.
    if (javaType.equals(String.class)) {
      return java.sql.Types.VARCHAR;
    }
    else if (javaType.equals(short.class) 
             || javaType.equals(Short.class)) {
      return java.sql.Types.SMALLINT;
    }
    else if (javaType.equals(int.class) 
             || javaType.equals(Integer.class)) {
      return java.sql.Types.INTEGER;
    }
    else if (javaType.equals(long.class) 
             || javaType.equals(Long.class)) {
      return java.sql.Types.BIGINT;
    }
    else if (javaType.equals(BigDecimal.class)) {
      return java.sql.Types.DECIMAL;
    }
    else if (javaType.equals(float.class) 
             || javaType.equals(Float.class)) {
      return java.sql.Types.REAL;
    }
    else if (javaType.equals(double.class) 
             || javaType.equals(Double.class)) {
      return java.sql.Types.DOUBLE;
    }
    else if (javaType.equals(java.sql.Date.class)) {
      return java.sql.Types.DATE;
    }
    else if (javaType.equals(Date.class)) {
      return java.sql.Types.DATE;
    }
    else if (javaType.equals(Time.class)) {
      return java.sql.Types.TIME;
    }
    else if (javaType.equals(Timestamp.class)) {
      return java.sql.Types.TIMESTAMP;
    }
    else {
      // Types without a mapping, such as Boolean, BigInteger or byte, fail with a
      // DMARuntimeException that has no text. Only the FINE log names the type.
      Logger logger = 
        DMAValidationFactoryImpl.createValidationFactory().createLogger();
      logger.log(Level.FINE,
        "Java type " + javaType.getName() + " cannot be converted to an SQL type"); //$NON-NLS-1$ //$NON-NLS-2$
      throw new DMARuntimeException();
    }
  }
}
