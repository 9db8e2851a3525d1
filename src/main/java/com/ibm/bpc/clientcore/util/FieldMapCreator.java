package com.ibm.bpc.clientcore.util;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

/**
 * This class can be used to create Map objects for certain data classes that hold
 * static fields. The Map objects that can be created by this class contain pairs of field
 * values as key and a string representation of the field name that matches the value as
 * value.
 */
public class FieldMapCreator {

  /**
   *  copy right statement
   */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";
  
  /**
   * Creates a mapping object for the names and values that fields of type int have in 
   * a given data class.
   * The returned Map takes integer key objects and maps them to the String representation
   * of the value.
   * 
   * @param dataClass The class to create the mapping for.
   * @param fieldPrefix The prefix in the field names that shall be analyzed. All other fields 
   *                    will not be reflected in the mapping.
   * @param keyPrefix The prefix (possibly something like the package name) that shall be attached 
   *                  to the result string. The field name (with '_' replaced by '.') will 
   *                  be appended in any case.
   * @return A map containing the field names that belong to field objects of the given prefix plus
   *         their values as integer keys.
   */
  public static HashMap<Integer, String> createKeyMap(Class dataClass, String fieldPrefix, String keyPrefix) {

    if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Entry createKeyMap for " + dataClass.getName() + ", " + fieldPrefix + ", " + keyPrefix);
    
    HashMap<Integer, String> mapping = new HashMap<Integer, String>();
    Field[] fields = dataClass.getFields();

    for (int i = 0; i < fields.length; i++) {
      // filter out fields that don't start with the field prefix or that are not static final public
      int modifiers = fields[i].getModifiers();
      // The prefix match is case-sensitive; fields that are not public static final are skipped
      // even when their name matches.
      if ( fields[i].getName().startsWith(fieldPrefix) && 
           ( Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers) && Modifier.isPublic(modifiers) )) {
        {
          try {
            // Only primitive int fields are mapped; Integer and other types are only traced.
            if (fields[i].getType().equals(Integer.TYPE)) {
              // The name becomes the value; for example with keyPrefix "x." a field named
              // STATE_READY maps to "x.STATE.READY". Fields with equal int values overwrite each
              // other, so the later field wins.
              mapping.put(fields[i].getInt(dataClass), keyPrefix + fields[i].getName().replace('_', '.'));
              if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, ">>> added " + fields[i].getInt(dataClass) + ", " + mapping.get(fields[i].getInt(dataClass)));
            } else {
              if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, ">>> Field " + fields[i].getName() + " not added. Type is " + fields[i].getType() + ". Value " + mapping.get(fields[i].get(dataClass)));
            }
          } catch (IllegalAccessException e) {
            // Fields that reach this point are public, so this access failure is not expected
            // here.
            Assert.assertion(false, "IllegalAccess on Field array");
          }
        }
      }
    }
    
    return mapping;
  }
  
}
