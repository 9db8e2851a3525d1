package com.ibm.task.util;

import com.ibm.bpe.util.EnumConverter;
import com.ibm.task.api.AttributeType;

import java.util.Calendar;

/**
 * The Util class.
 * Contains util methods.
 */
public class ApiToWSDataMapping
{
  public static final String COPYRIGHT =
      "\n\n" +
      "Copyright Example Vendor 2010." +
      "\n\n";

  /**
   * Extract the value out of AttributeType and Object
   */
  public static Object getValue(
      String sourceTableName, String sourceAttributeName,
      AttributeType apiType, Object apiObject) {
      
      if (com.ibm.bpe.util.TraceLog.isTracing){  // Avoid overhead at this invoke, do not remove.
          com.ibm.bpe.util.TraceLog.entry("com.ibm.task.api"
              + ", "
              + " sourceTableName: " + sourceTableName
              + " sourceAttributeName: " + sourceAttributeName
              + " AttributeType: " + apiType 
              + " apiObject: " + apiObject);
      }
      
      Object value = null;
      if (apiObject == null) {
          // leave value null
      } else if (apiType == AttributeType.BINARY) {
          value = (byte[]) apiObject;
      } else if (apiType == AttributeType.BOOLEAN) {
          value = (Boolean) apiObject;
      } else if (apiType == AttributeType.DECIMAL) {
          value = (Double)  apiObject;
      } else if (apiType == AttributeType.ID) {
          value = apiObject.toString();
      } else if (apiType == AttributeType.NUMBER) {
          // apiObject is of type Number, perform type conversion
          Integer intValue = convertToInteger((Number)apiObject);
          // Numbers are first mapped to their enum name for this table and attribute. If there is
          // no name, the value is returned as a Long, e.g. 7 with no mapping becomes 7L.
          String value_s = EnumConverter.getStringRepresentation(
              sourceTableName, sourceAttributeName, intValue );
          if( value_s == null || value_s.length() == 0 )
              value = Long.valueOf(((Number) apiObject).longValue());
          else
              value = value_s;
      } else if (apiType == AttributeType.STRING) {
          value = (String) apiObject;
      } else if (apiType == AttributeType.TIMESTAMP) {
          value = (Calendar)  apiObject;       
      } else {
          // unknown type, assume string as default
          value = (String)  apiObject;
      }
      
      if (com.ibm.bpe.util.TraceLog.isTracing){  // Avoid overhead at this invoke, do not
          // remove.
          com.ibm.bpe.util.TraceLog.exit(value);
      }
      return value;
  }

  /**
   * helper for type conversion.
   */
  private static Integer convertToInteger(Number number) {

      Integer intValue = null;
      
      if( number instanceof Long) {
          intValue = (Integer) ((Long)number).intValue();
      } else if ( number instanceof Integer) {
          intValue = (Integer) number;
      }
      
      return intValue;
  }

}
