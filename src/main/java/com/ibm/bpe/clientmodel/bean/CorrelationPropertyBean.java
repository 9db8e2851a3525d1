package com.ibm.bpe.clientmodel.bean;

import com.ibm.bpc.clientcore.converter.ConverterUtils;
import com.ibm.bpc.clientcore.converter.XConverter;
import com.ibm.bpe.api.CorrelationPropertyInstanceData;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.exception.CorrelationPropertyEmptyException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.XSDJavaConverter;

import java.io.Serializable;
import java.util.Locale;

import javax.xml.namespace.QName;

/**
 * Representation of a simple CorrelationProperty.
 * <p>
 * It wraps a {@link CorrelationPropertyInstanceData} which holds the runtime values.
 * <p>
 * The simple Java type of a correlation property can be of type java.lang.String as well
 * as the non-String type.<br>
 * This class takes care of the converting from the String representation of a property
 * into the Java object.
 * <p>
 *  
 */

public class CorrelationPropertyBean {
   public static final String COPYRIGHT =
                              "\n\n(C) Copyright Example Vendor 2009, 2010.\n\n"; //$NON-NLS-1$

   private CorrelationPropertyInstanceData original = null;

   // mutable properties
   private String stringValue = null;
   private String originalStringValue = null;
   private Locale locale = null;

   private String javaTypeName = null;
   /**
    * Required by getAsString and getAsObject, which assert it is non-null before converting.
    */
   private QName xsdType = null; // should not be null

   // internal use
   private boolean converted = false;
   private Object convertedObject = null;
   private ProcessException conversionException = null;

   /**
    * This internal use only constructor creates a CorrelationPropertyBean from
    * the specified {@link CorrelationPropertyInstanceData} which MUST NOT be
    * null. If javaType and/or xsdType are missing, depending on the available
    * mappings they may both be determined.
    * <p>
    * The Strings returned by the methods {@link #getStringValue()} and
    * {@link #getOriginalValue()} are initialized with the same value.<br>
    * The converted object is initialized to <code>null</code> until for example
    * {@link #convertStringToObject()} is called.
    * 
    * @param original
    *           the original {@link CorrelationPropertyInstanceData}.
    * @param locale
    *           the current locale.
    */
   CorrelationPropertyBean(CorrelationPropertyInstanceData original, Locale locale) {
      Assert.assertion(original != null, "'CorrelationPropertyInstanceData' must not be null!"); //$NON-NLS-1$
      if (BPCClientTrace.isTracing) {
         BPCClientTrace.entry(original.toString());
      }
      this.original = original;
      this.locale = locale;

      // get the types of the property
      javaTypeName = this.original.getJavaTypeName();

      // Fills in whichever of the XSD type and Java type is missing from the other. For example, a
      // null XSD type name with Java type "[B" becomes Java type "byte[]" with hexBinary XSD type.
      String xsdTypeString = this.original.getXSDTypeName();
      if (xsdTypeString == null) {
         // If javaTypeName is also null here, this lookup receives null, and the later assertion
         // requires at least one of the two types to be resolved.
         xsdType = XSDJavaConverter.getXSDType4JavaType(javaTypeName, XSDJavaConverter.SDO11_8B);
         if (xsdType != null) {
            if (BPCClientTrace.isTracing) {
               BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No xsdTypeName set - determined from " //$NON-NLS-1$
                  + javaTypeName + " as " + xsdType); //$NON-NLS-1$
            }
         }
         else {
            // the javatype "[B" cannot be mapped to an XSD type
            if (javaTypeName.equals("[B")) { //$NON-NLS-1$
               // change javaType "[B" to "byte[]" and assume hex binary
               javaTypeName = "byte[]"; //$NON-NLS-1$
               xsdType = XSDJavaConverter.TYPE_XSD_HEXBINARY;
               if (BPCClientTrace.isTracing) {
                  BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
                     "Correct javatype from [B to " + //$NON-NLS-1$
                        javaTypeName + " and assume xsdTypeName is " + xsdType); //$NON-NLS-1$
               }
            }
            else {
               // This trace is not guarded by isTracing, unlike the others.
               BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
                  "No XSDtype found for javatype " + javaTypeName); //$NON-NLS-1$
            }
         }
      }
      else {
         // When an XSD type name is given, it wins, and the namespace comes from the same data
         // object without any mapping lookup.
         xsdType = new QName(this.original.getXSDTypeNamespace(), xsdTypeString);
      }

      if (javaTypeName == null) {
         javaTypeName =
            XSDJavaConverter.getSimpleJavaType4XSDType(xsdType, XSDJavaConverter.SDO11_8B);
         if (BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No javaTypeName set - determined from " //$NON-NLS-1$
               + xsdType + " as " + javaTypeName); //$NON-NLS-1$
         }
      }
      Assert.assertion(javaTypeName != null || xsdType != null,
         "A value must be specified for 'javaType' and/or 'xsdType'!"); //$NON-NLS-1$

      /*
       * stringValue holds the current value and originalStringValue the
       * original value; both start with the same value
       */

      stringValue = getAsString();

      // Both fields start equal so that a caller can detect edits by comparing the current value
      // with the original.
      this.originalStringValue = this.stringValue;

      if (BPCClientTrace.isTracing) {
         BPCClientTrace.exit(toString());
      }
   }

   /**
    * Returns the name of the CorrelationProperty.
    * 
    * @return the name of the CorrelationProperty
    */
   public String getPropertyName() {
      return original.getPropertyName();
   }

   /**
    * Returns the Java type of this CorrelationProperty.
    * 
    * @return the Java type of this CorrelationProperty
    */
   public String getJavaTypeName() {
      // can only be initialized in constructor or by javaTypeName =
      // original.getJavaTypeName()
      if (this.javaTypeName == null) {
         this.javaTypeName = this.original.getJavaTypeName();
      }
      return this.javaTypeName;
   }

   /**
    * Returns the XSD type name of this CorrelationProperty.
    * 
    * @return the XSD type name of this CorrelationProperty
    */
   public String getXSDTypeName() {
      // Returns the raw name from the wrapped data, not the XSD type derived in the constructor,
      // so it can be null even when xsdType is set.
      return this.original.getXSDTypeName();
   }

   /**
    * Returns the name of the message part for this CorrelationProperty.
    * 
    * @return the name of the message part for this CorrelationProperty
    */
   public String getMessagePartName() {
      return this.original.getPartName();
   }

   /**
    * Returns the current value of this CorrelationProperty.
    * <p>
    * This method gets the value of the CorrelationProperty as a String to be used in a
    * TextField input component. Please remember that the returned String is not validated!
    * 
    * @return the value of this CorrelationProperty as String. The value
    *         can be null
   * @see #getConvertedObject()
    */
   public String getStringValue() {
      return this.stringValue;
   }

   /**
    * Sets the current value as String of this CorrelationProperty.
    * <p>
    * The value is marked as not yet converted.
    * 
    * @param value the new String-based value.
    */
   public void setStringValue(String value) {
      stringValue = value;
      converted = false;
   }

   /**
    * Returns the original value of this CorrelationProperty as String.
    * <p>
    * Besides the <i>current</i> value there is an <i>original</i> value of type String.
    * <p>
    * This method gets the original value of the CorrelationProperty as a String.
    * Please remember that the returned String is not validated, too!
    * 
    * @return the original value of this CorrelationProperty as String.
    *         It is null after the value has been updated.
    */
   public String getOriginalValue() {
      return this.originalStringValue;
   }

   /**
    * Sets the original value as String of this CorrelationProperty.
    * 
    * @param original the new original value.
    */
   public void setOriginalValue(String original) {
      this.originalStringValue = original;
   }

   /**
    * Converts current String value of this CorrelationProperty into an Object.
    * <p>
    * This method converts the <i>current</i> value of the CorrelationProperty into an
    * Object of the configured type. If a conversion problem occurs, or the value is
    * empty, then a ProcessException is thrown.
    * <p>
    * The message of the ProcessException can be retrieved via
    * {@link #getConversionExceptionMessage()}.
    * 
    * @return the object of the configured type
    * @throws ProcessException
    *            if the conversion fails
    */
   public Object convertStringToObject() throws ProcessException {
      // Conversion runs before the emptiness check, so a converter error on an empty string takes
      // precedence over CorrelationPropertyEmptyException.
      try {
         // Cleared first so that a failed attempt never leaves a stale success flag or an old
         // exception behind.
         converted = false;
         conversionException = null;

         convertedObject = getAsObject();

         if (getStringValue() == null || getStringValue().trim().length() == 0) {
            // An all-blank value such as "  " counts as empty and is rejected even if the
            // converter accepted it; convertedObject then still holds the converter's result.
            throw new CorrelationPropertyEmptyException(new String[] { getPropertyName() });
         }

      }
      catch (ProcessException pe) {
         if (BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Validation error: " //$NON-NLS-1$
               + toString() + " - " + pe.getMessage(locale)); //$NON-NLS-1$
         }
         // Kept so that getConversionExceptionMessage can report the failure later in the bean's
         // locale.
         conversionException = pe;
         throw pe;
      }

      converted = true;

      return this.convertedObject;
   }

   /**
    * Gets the current value of this CorrelationProperty as an Object.
    * <p>
    * This method gets the <i>current</i> value of the CorrelationProperty as an Object.<br>
    * The object will be converted from the String value of this CorrelationProperty by
    * using the {@link ConverterUtils} or as a fallback, the {@link XSDJavaConverter}.
    * <p>
    * <i>The converted returned object is NOT part of the CorrelationProperty.</i>
    * <p>
    * The {@link ProcessException} is thrown to indicate that the conversion has failed.
    * Only if the conversion succeeds the conversion success is set to <code>true</code>.<br>
    * Otherwise it is set <code>false</code> and the ProcessException is kept,<br>
    * whose message may be retrieved by {@link #getConversionExceptionMessage()}.
    * <p>
    * 
    * @return the current value of this CorrelationProperty
    *         as an Object.
    * @throws ProcessException
    *            if the conversion fails.
    */
   public Object getConvertedObject() throws ProcessException {
      // A cached result is reused only while the string value is unchanged since the last
      // successful conversion.
      if (!converted) {
         convertStringToObject();
      }

      if (BPCClientTrace.isTracing) {
         BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, convertedObject != null
            ? convertedObject.toString() : null);
      }

      return convertedObject;
   }

   /**
    * Returns the exception message of a previous attempt to validate the CorrelationProperty.
    * <p>
    * If in {@link #convertStringToObject()} or {@link #getConvertedObject()} an exception
    * occurred then a NOT <code>null</code> value is returned, otherwise <code>null</code>
    * is returned.
    * 
    * @return the validation exception message
    */
   public String getConversionExceptionMessage() {
      if (conversionException != null) {
         return conversionException.getMessage(locale);
      }
      return null;
   }

   /**
    * Updates value of this CorrelationProperty.
    * <p>
    * The String value of the CorrelationProperty is beeing converted to an Object.<br>
    * If the conversion succeeds the CorrelationPropertyInstance gets the value set<br>
    * and subsequently <code>converted</code> and <code>conversionException
    * </code>
    * get reseted.<br>
    * Otherwise the <code>conversionException</code> gets set.
    * <p>
    * If this whole process succeeds, the <i>current</i>
    * StringValue of the CorrelationProperty gets retrieved by a
    * call to<br>
    * {@link #getAsString()} of the set <code>value</code>
    * and <code>originalStringValue</code> gets reseted.
    * 
    * @throws ProcessException
    *            if the converting fails
    */
   public void updateValue() throws ProcessException {
      if (BPCClientTrace.isTracing) {
         BPCClientTrace.entry(toString());
      }

      try {

         // The cast assumes the converters return Serializable values; a non-serializable result
         // throws ClassCastException, which this catch does not handle.
         original.setValue((Serializable) getConvertedObject());

         // Re-reads the value the server data now holds, so stringValue becomes its normalized
         // form rather than the user's text. The null original value marks the property as
         // updated.
         this.stringValue = getAsString();
         this.originalStringValue = null;
         // Converted state is cleared because stringValue may now differ from the text that was
         // converted.
         convertedObject = null;
         converted = false;
         conversionException = null;
      }
      catch (ProcessException pe) {
         if (BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Validation error: " //$NON-NLS-1$
               + toString() + " - " + pe.getMessage(locale)); //$NON-NLS-1$
         }
         conversionException = pe;
         throw pe;
      }

      if (BPCClientTrace.isTracing) {
         BPCClientTrace.exit(toString());
      }
   }

   /**
    * Returns the value of the wrapped CorrelationPropertyInstance in string
    * representation.
    * <p>
    * For details see {@link ConverterUtils} and {@link XSDJavaConverter}.
    * <p>
    * The current ConverterUtils is used for the conversion to String
    * if it supports the conversion from the datatype.
    * Otherwise, the XSDJavaConverter is used to convert the value to a
    * String representation.
    * <p>
    * If the value is null, it returns null.
    * 
    * @return the value of this CorrelationProperty in string
    *         representation
    */
   private String getAsString() {
      if (BPCClientTrace.isTracing) {
         BPCClientTrace.entry(toString());
      }

      String result = null;
      Object value = this.original.getValue();

      // A null value yields a null string without consulting xsdType or any converter.
      if (value != null) {
         Assert.assertion(xsdType != null, "'xsdType' must be initialized!"); //$NON-NLS-1$
         XConverter converter = ConverterUtils.getInstance();
         // ConverterUtils is preferred for types it supports, and XSDJavaConverter handles the
         // rest; getAsObject uses the same split, so both directions stay symmetric.
         if (converter.isSupported(xsdType)) {
            result = converter.convertTo(locale, xsdType, value);
         }
         else {
            result =
               XSDJavaConverter.convertJavaType2Literal(xsdType, XSDJavaConverter.SDO11_8B,
                  value, locale, null);
         }
      }

      if (BPCClientTrace.isTracing) {
         BPCClientTrace.exit(result);
      }

      return result;
   }

   /**
    *  Returns the <i>current</i> value of this CorrelationProperty as an Object.
    * <p>
    * For the converting between XML Schema datatypes and the server-side Java datatypes is
    * the current ConverterUtils used or, as a fallback, the simple {@link XSDJavaConverter}.<br>
    * For details see the classes {@link ConverterUtils} and {@link XSDJavaConverter}.<br>
    * If the converter util fails an exception is thrown.
    * 
    * @return the <i>current</i> value of this CorrelationProperty as
    *         an Object. If the value is null it returns null.
    * @throws ProcessException
    *            If an exception occurs while converting the String value to an Object.
    */
   private Object getAsObject() throws ProcessException {
      if (BPCClientTrace.isTracing) {
         BPCClientTrace.entry(toString());
      }

      Object result = null;
      // Unlike getAsString, this asserts even for a null string value, because the converter is
      // always called.
      Assert.assertion(xsdType != null, "'xsdType' must be initialized!"); //$NON-NLS-1$

      XConverter converter = ConverterUtils.getInstance();

      if (converter.isSupported(xsdType)) {
         result = converter.createFrom(locale, xsdType, getStringValue());
      }
      else {
         result =
            XSDJavaConverter.convertXSD2JavaType(xsdType, XSDJavaConverter.SDO11_8B,
               getStringValue());
      }

      if (BPCClientTrace.isTracing) {
         BPCClientTrace.exit(result != null ? "class=" + result.getClass().getName() + ", toString=" + //$NON-NLS-1$//$NON-NLS-2$
                             result.toString() : null);
      }

      return result;
   }

   public String toString() {
      return "propertyName=" + getPropertyName() + ", javaType=" + this.javaTypeName + //$NON-NLS-1$ //$NON-NLS-2$ 
             ", xsdType=" + this.xsdType + ", locale=" + this.locale + ", stringValue=" + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
             this.stringValue + ", originalStringValue=" + //$NON-NLS-1$
             this.originalStringValue + ", conversionException=" + //$NON-NLS-1$
             getConversionExceptionMessage();
   }

}
