package com.ibm.bpe.util;

import com.ibm.bpe.api.AttributeType;
import com.ibm.task.util.IntToStringMapping;

import java.util.Calendar;

/**
 * This class maps data types of values from WS APIs to internal data types.<br/>
 *
 */
public class ApiToWSDataMapping {

  /** Include copyright information in the source code */
  public static final String COPYRIGHT = "\n\nCopyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$

  /**
   * <em>Description of the method:</em><br/>
   * 
   * Maps the external type of the value to the internal type of the value.<br/>
   * In some cases a value is delivered as number while a string representation
   * is expected in HTM. Those values are looked up in the IntToStringMapping class.
   * 
   * @param sourceAttributeName
   * @param apiType
   * @param apiObject
   * 
   * @return internal data type
   * 
   */
  public static Object getValue(String sourceAttributeName, AttributeType apiType, Object apiObject) {
    if (TraceLog.isTracing) {
      TraceLog.entry("com.ibm.task.api,  sourceAttributeName: " + sourceAttributeName + " AttributeType: " + apiType + " apiObject: " + apiObject); //$NON-NLS-1$
    }

    Object value = null;

    // A null apiObject skips every branch and null is returned, whatever the type.
    if (apiObject != null) {

      if (apiType == AttributeType.BINARY) {
        // The double cast is redundant; a non-byte[] value still fails here with a
        // ClassCastException.
        value = (byte[]) (byte[]) apiObject;
      } else if (apiType == AttributeType.BOOLEAN) {
        value = (Boolean) apiObject;
      } else if (apiType == AttributeType.DECIMAL) {
        value = (Double) apiObject;
      } else if (apiType == AttributeType.ID) {
        // ID values of any class are turned into their string form, never cast.
        value = apiObject.toString();        
      } else if (apiType == AttributeType.NUMBER) {
        // Attributes contained in the IntToStringMapping are mapped to their string value,
        // otherwise the value has to be of the internal type
        if (IntToStringMapping.containsKey(sourceAttributeName)) {
          // Long or Integer are accepted here; any other Number becomes null before the lookup.
          Integer intValue = convertToInteger((Number)apiObject); 
          value = IntToStringMapping.getString(sourceAttributeName, intValue);
        } else {
          // All other number values are expected to be Long
          value = (Long)apiObject;
        }
        
      } else if (apiType == AttributeType.STRING) {
        value = (String) apiObject;
      } else if (apiType == AttributeType.TIMESTAMP) {
        value = (Calendar) apiObject;
      } else {
        // Unknown type: the value is expected to be a String
        value = (String) apiObject;
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(value);
    }
    return value;

  }
  
  /**
   * 
   * <em>Description of the method:</em><br/>
   * It is sure that we want to have the int value (for example the status)
   * We could cast to Integer and could return an ClassCastException, 
   * but we don't want to do this, because Long is also correct. So
   * we check this here and return the Integer in this cases in a safe way.
   * The calling method performs the TraceLog.entry/exit processing.
   * 
   * @param number a Long or an Integer
   * @return the Integer value, or null if number is neither a Long nor an Integer
   * 
   */
  private static Integer convertToInteger(Number number){
    Integer resultInteger = null;
    if (number instanceof Long){
      // intValue keeps the low 32 bits, so a Long above Integer.MAX_VALUE changes value and sign.
      resultInteger = ((Long)number).intValue();
    } else if (number instanceof Integer){
      resultInteger = (Integer)number;
    }
    return resultInteger;    
  }

}
