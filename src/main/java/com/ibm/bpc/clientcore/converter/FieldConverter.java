package com.ibm.bpc.clientcore.converter;

import com.ibm.bpc.clientcore.util.FieldMapper;
import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;

import java.util.Locale;

/**
 * Base class for read-only fields whose stored int code is shown through a FieldMapper's
 * code-to-key map and then localized.
 */
public abstract class FieldConverter
    implements SimpleConverter
{

  public Object getAsObject(String value, Locale l)
  {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry("getAsObject(String value, Locale l) for value "
          + value + " using locale " + l.getDisplayName());
    // The field is read-only, so parsing only logs an event and always returns null.
    errorNoModification();
    return null;
  }


  public String getAsString(Object value, Locale l)
  {
    if (BPCClientTrace.isTracing)  { BPCClientTrace.entry("getAsString(Object obj, Locale l) using locale "
        + l.getDisplayName()); }
    // Yields a message key or a fallback. Localization replaces it only when a translation is
    // found.
    String toReturn = getAsString(value);
    if (toReturn != null) {
      String retTemp = LocaleUtils.getLocalizedString(toReturn, l);
      if (retTemp != null) {
        toReturn = retTemp;
      }
    }
    return toReturn;
  }

  /**
   * Unlocalized form. Without a mapper it returns value.toString(), and a code missing from the
   * map comes back as its decimal text.
   */
  public String getAsString(Object value) {
    if (BPCClientTrace.isTracing) { BPCClientTrace.entry(value); }
    String toReturn = null;
    if (value != null) {
      FieldMapper mapper = getFieldMapper(value);
      if (mapper == null) {
        errorNoMapper();
        return value.toString();
      } else {
        // see if we got a Integer, if not, get the int value from the model
        Integer intValue = getIntegerValue(value);
        // Values that are not Integer, String or Long are resolved by the mapper from the model
        // object.
        if (intValue == null) {
          intValue = getValueFromModel(value, mapper);
        }
        if (intValue == null) {
          // Leaves the result null, so callers must handle null for unrecognized objects.
          errorWrongObjectType();
        } else {
          // here is where we do the key/value translation!
          toReturn = (String)mapper.getMapping().get(intValue);
          if (toReturn == null) {
            errorNoKey(intValue);
            toReturn = intValue.toString();
          } else if (BPCClientTrace.isTracing)
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, ">>> nlsKey for value "
                + intValue + " is " + toReturn);
        }
      }
    }
    if (BPCClientTrace.isTracing)  BPCClientTrace.exit(toReturn); 
    return toReturn;
  }


  protected abstract FieldMapper getFieldMapper(Object value);

  /**
   * This method returns the int value. It tries to determine the actual int value
   * from the object that is passed in or returns null. In case of null, getValueFromModel()
   * is called.
   * 
   * If an object type is found that is not handled within here, nothing needs to be done.
   * Null will be returned, followed by a call to getValueFromModel().
   * 
   * @param value value data object to be tested.
   * @return value Integer - returns the int value of the passed object
   */
  protected Integer getIntegerValue(Object value)
  {
    Integer intValue = null;
    if (value instanceof Integer) {
      intValue = (Integer)value;
      if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, ">>> Value passed as Integer is " + intValue);
    } else if (value instanceof String) {
      // A non-numeric String makes Integer.valueOf throw NumberFormatException; it is not routed
      // to the model lookup.
      intValue = Integer.valueOf((String)value);
      if (BPCClientTrace.isTracing)  BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, ">>> Value passed as String is " + intValue);

    } else if (value instanceof Long) {
      // Long values are narrowed, so anything outside the int range wraps around.
      intValue = new Integer(((Long)value).intValue());
      if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, ">>> Value passed as Long is " + intValue);
    } 
    // no other value types other than Integer, String and Long are expected.
    return intValue;
  }

  protected Integer getValueFromModel(Object value, FieldMapper mapper)
  {
    if (BPCClientTrace.isTracing)  { BPCClientTrace.entry(); }
    Integer toReturn = null;
    toReturn = mapper.getFieldValue(value);
    return toReturn;
  }

  protected boolean getLocalize()
  {
    return true;
  }

  protected void errorNoModification()
  {
    BPCClientTrace.trace(TraceLogger.TYPE_EVENT,
        "Field cannot be modified!");
  }

  protected void errorWrongObjectType()
  {
    BPCClientTrace.trace(TraceLogger.TYPE_EVENT,
        "Invalid object type.");
  }

  protected void errorNoKey(Object value)
  {
    BPCClientTrace.trace(TraceLogger.TYPE_EVENT,
        "No key found for value " + value.toString());
  }

  protected void errorNoMapper()
  {
    BPCClientTrace.trace(TraceLogger.TYPE_EVENT,
        "No mapping found.");
  }

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2012.\n\n";

}
