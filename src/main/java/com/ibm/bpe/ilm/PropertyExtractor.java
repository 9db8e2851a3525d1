package com.ibm.bpe.ilm;

import com.ibm.bpe.api.InvalidMessagePartTypeException;
import com.ibm.bpe.api.InvalidMessageTypeException;
import com.ibm.bpe.api.InvalidPropertyAliasTypeException;
import com.ibm.bpe.api.MessagePartNotFoundException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.message.BpelPropertyExtractor;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.JavaUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.DataObject;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.List;

/**
 * Class for extracting the CorrelationSet contents from a given message
 * for Inline Correlation (ILM)
 */

public class PropertyExtractor {

  /** Copyright notice */
  final public static String COPYRIGHT = "\n\n" //$NON-NLS-1$
    + "(C) Copyright IBM Corporation 2003, 2009." + "\n\n"; //$NON-NLS-1$ //$NON-NLS-2$

  /**
   * Extract the correlation set properties.
   * 
   * @param cs The CorrelationSet with PropertyAliases
   * @param msg The message Javabean
   * @param sdoMsgType The SDO message type
   * @return The string contents of the correlationSet
   * @throws ProcessException 
   */
  protected static String extractPropertyValues(CorrelationSet cs,
      Serializable msg, DeployedSDOMessageType sdoMsgType) throws ProcessException {

    // Entry and exit tracing must stay paired, so every throw below is preceded by its own
    // TraceLog.exit().
    if (TraceLog.isTracing) {
      TraceLog.entry(cs.toTraceString() + " Message = "
          + BpelVariableHandler.messageToTraceString(msg)); //$NON-NLS-1$
    }

    // get all property aliases of the correlation set
    List<PropertyAlias> propertyAliases = cs.getPropertyAliases();

    // scan now all properties and evaluate the value on the current message
    for (PropertyAlias propertyAlias : propertyAliases) {
      String partName = propertyAlias.getPartName();
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "PropertyAlias found with partname = " + partName //$NON-NLS-1$
            + ", query = " + propertyAlias.getQuery()); //$NON-NLS-1$
      }

      Object value = null;

      // A single-part message carries only its one part, so a property alias naming any other part
      // cannot be satisfied and fails with MessagePartNotFoundException.
      if (sdoMsgType.isSinglePartMessage() == true) {
        if (sdoMsgType.getPartName().equals(partName)) {
          // we found the message type, no query is needed
          if (sdoMsgType.isPrimitiveType() == true) {
            // For a primitive-typed single part, the message object itself is the property value;
            // a value of the wrong Java type is rejected instead of converted.
            if (BpelVariableHandler.isInstanceOf(sdoMsgType, msg)) {
              value = msg;
            } else {
              if (TraceLog.isTracing) {
                TraceLog
                    .trace(TraceLogger.TYPE_DEBUG,
                        "Found primitive type message " + msg + ", required type is " + sdoMsgType.getXSDTypeLocalName() + ", actual type is " + msg.getClass().getName()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
              }
              if (TraceLog.isTracing) {
                TraceLog.exit();
              }
              throw new InvalidMessagePartTypeException(new Object[] {
                  partName, sdoMsgType.getXSDTypeLocalName() });
            }
          } else {
            // The cast below needs a DataObject, so a non-DataObject message fails here with a
            // typed exception instead of a ClassCastException.
            if (msg instanceof DataObject == false) {
              if (TraceLog.isTracing) {
                TraceLog.exit();
              }
              throw new InvalidMessageTypeException(new Object[] {
                  "DataObject", msg.getClass().getName(), msg }); //$NON-NLS-1$
            }
            // The final flag is true only on this single-part path and false on the multi-part
            // path.
            value = BpelPropertyExtractor.extractPropertyValueFromMessage(
                (DataObject) msg, propertyAlias.getPartName(), propertyAlias
                    .getQuery(), true);
          }
        } else {
          if (TraceLog.isTracing) {
            TraceLog
                .trace(TraceLogger.TYPE_DEBUG,
                    "PropertyAlias needs Part " + partName + ", but message contains part " + sdoMsgType.getPartName()); //$NON-NLS-1$ //$NON-NLS-2$
          }
          if (TraceLog.isTracing) {
            TraceLog.exit();
          }
          throw new MessagePartNotFoundException(new Object[] { partName });
        }
      } else {
        // WSDL defined type
        if (msg instanceof DataObject == false) {
          if (TraceLog.isTracing) {
            TraceLog.exit();
          }
          throw new InvalidMessageTypeException(new Object[] { "DataObject", //$NON-NLS-1$
              msg.getClass().getName(), msg });
        }
        value = BpelPropertyExtractor.extractPropertyValueFromMessage(
            (DataObject) msg, propertyAlias.getPartName(), propertyAlias
                .getQuery(), false);
      }

      // check the correct type of the property value
      Class javaType = null;
      // The alias Java type is loaded by name; a name that cannot be resolved is reported as an
      // assertion failure.
      try {
        javaType = Class.forName(propertyAlias.getJavaType());
      } catch (ClassNotFoundException e) {
        // this can never happen
        Assert.assertion(false,
            "JavaType of PropertyAlias must be XSD SimpleType"); //$NON-NLS-1$
      }
      // The check runs before the value is stored, so an alias never keeps a value of the wrong
      // type; a null value also fails here.
      checkPropertyValueType(value, javaType, propertyAlias, msg);

      // The stored value is read back later when the contents string is built, so every alias must
      // pass through this loop first.
      propertyAlias.setValue(value);
    }

    // now build the plain contents string of the correlation set
    String correlationSetContents = createCorrelationSetStringContents(cs
        .getName(), propertyAliases);

    if (TraceLog.isTracing) {
      TraceLog.exit("extracted Value " + correlationSetContents); //$NON-NLS-1$    
    }

    // Equal property values in the same correlation set always yield the same string, since the
    // aliases are sorted before joining.
    return correlationSetContents;
  }

  /**
   * Create the MD5 hashcode from the given correlation set content string
   * @return The MD5 hashcode as byte array
   */
  protected static byte[] getHashValue(String correlationSetContent) {
    if (TraceLog.isTracing) {
      TraceLog.entry(correlationSetContent);
    }

    // create a digester for MD5 hash
    MessageDigest md5 = null;
    try {
      md5 = MessageDigest.getInstance("MD5"); //$NON-NLS-1$
    } catch (NoSuchAlgorithmException e) {
      // this can never happen
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Caught exception " + e); //$NON-NLS-1$ 
      }
      Assert.assertion(false, "Unexpected error - MessageDigest must support MD5"); //$NON-NLS-1$
    }

    // getBytes() uses the platform default charset, so the hash of non-ASCII contents can differ
    // between JVMs with different defaults.
    md5.update(correlationSetContent.getBytes());
    byte[] hashByteArray = md5.digest();
    // The reset is not needed for the result, because digest() already resets the digester.
    md5.reset();

    if (TraceLog.isTracing) {
      TraceLog.exit(JavaUtilities.dumpByteArray(hashByteArray));
    }
    
    return hashByteArray;
  }
  
  /**
   * Create a String with the correlation properties in the following format:
   * <br>
   * CS-correlationSetName-Val=property1Val_/property2Val_/.../ 
   * @param correlationSetName
   * @param propertyAliases
   * @return The correlation set contents string
   */
  protected static String createCorrelationSetStringContents(String correlationSetName, List<PropertyAlias> propertyAliases) {
    if (TraceLog.isTracing) {
      TraceLog.entry(correlationSetName);
    }
    
    // Sorting makes the string independent of alias order, but it reorders the caller's list in
    // place.
    Collections.sort(propertyAliases);    
    StringBuffer sb = new StringBuffer();
    sb.append("CS-"); //$NON-NLS-1$
    sb.append(correlationSetName);
    sb.append("-Val="); //$NON-NLS-1$

    for (PropertyAlias propertyAlias : propertyAliases) {
      // A null value would throw here; checkPropertyValueType has already rejected null for every
      // alias set by extractPropertyValues.
      String valueStr = propertyAlias.getValue().toString();
      // Each "/" in a value becomes "\/". For example, "a/b" becomes "a\/b", so the only bare "/"
      // left is the one in each "_/" separator.
      valueStr = valueStr.replaceAll("/", "\\" + "/");  //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
      sb.append(valueStr);
      // For example, set "order" with values 12 and "x/y" gives "CS-order-Val=12_/x\/y_/".
      sb.append("_/"); // append also / here to avoid confusion between (one/two)(three) and (one)(two/three)  //$NON-NLS-1$
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit(sb.toString());
    }
    
    return sb.toString();
  }

  /**
   * Check if the type of the evaluated property value matches with the 
   * java type of the property alias. If not, we throw an InvalidPropertyAliasTypeException.
   * Note: We assume here that the java type of the property alias has the correct wrapper type
   * for the primitive types, while for the value we described the primitives represented by
   * the same wrapper types
   */
  private static void checkPropertyValueType(Object propertyValue, Class javaType,
      PropertyAlias propertyAlias, Serializable msg) throws InvalidPropertyAliasTypeException {

    Class qualifiedJavaType = qualifyJavaType(javaType);

    // The check uses exact class equality, so a subclass instance of the alias type is also
    // rejected.
    if ((propertyValue == null) || !(propertyValue.getClass().equals(qualifiedJavaType))) {
      // required primitive type not found on the message
      Object[] vars = { propertyAlias.getQuery(), propertyAlias.getPartName(),
          propertyAlias.getJavaType(), propertyValue == null ? null : propertyValue.getClass().getName() };
      throw new InvalidPropertyAliasTypeException(vars);
    }
  }

  /**
   * Map a primitive type to its wrapper class; other types are returned unchanged.
   */
  private static Class qualifyJavaType(Class javaType) {
    // Only the eight primitive classes are mapped; any other class passes through unchanged.
    if (javaType.equals(long.class)) {
      javaType = java.lang.Long.class;
    } else if (javaType.equals(short.class)) {
      javaType = java.lang.Short.class;
    } else if (javaType.equals(int.class)) {
      javaType = java.lang.Integer.class;
    } else if (javaType.equals(float.class)) {
      javaType = java.lang.Float.class;
    } else if (javaType.equals(double.class)) {
      javaType = java.lang.Double.class;
    } else if (javaType.equals(char.class)) {
      javaType = java.lang.Character.class;
    } else if (javaType.equals(byte.class)) {
      javaType = java.lang.Byte.class;
    } else if (javaType.equals(boolean.class)) {
      javaType = java.lang.Boolean.class;
    }

    return javaType;
  }
}
