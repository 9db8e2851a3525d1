/*
 * Turns entity-type strings from the process and task query constants into localized display
 * names, in one direction only. A static table maps each known type to an NLS key. getAsString
 * looks up that key and localizes it for the given locale. For example, the
 * PROCESSINSTANCE_ENITITYTYPE constant becomes the text for "ENTITY.TYPE.PROCESS.INSTANCE".
 */
package com.ibm.bpc.clientcore.converter;

import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.query.BFMQueryConstants;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.clientmodel.query.HTMQueryConstants;

import java.util.HashMap;
import java.util.Locale;

public class EntityTypeConverter
    implements SimpleConverter
{

  /**
   * Shared by all instances and filled once, at class load, by the static block below; keys are
   * the query-constant values and values are NLS keys.
   */
  static HashMap _mapping = new HashMap(7);

  static {
    _mapping.put(BFMQueryConstants.PROCESSTEMPLATE_ENITITYTYPE, "ENTITY.TYPE.PROCESS.TEMPLATE");
    _mapping.put(BFMQueryConstants.PROCESSINSTANCE_ENITITYTYPE, "ENTITY.TYPE.PROCESS.INSTANCE");
    _mapping.put(BFMQueryConstants.ACTIVITYINSTANCE_ENITITYTYPE, "ENTITY.TYPE.ACTIVITY.INSTANCE");

    _mapping.put(HTMQueryConstants.TASKTEMPLATE_ENITITYTYPE, "ENTITY.TYPE.TASK.TEMPLATE");
    _mapping.put(HTMQueryConstants.TASKINSTANCE_ENITITYTYPE, "ENTITY.TYPE.TASK.INSTANCE");
    _mapping.put(HTMQueryConstants.ESCALATION_ENITITYTYPE, "ENTITY.TYPE.ESCALATION");
    _mapping.put(HTMQueryConstants.WORKITEM_ENITITYTYPE, "ENTITY.TYPE.WORK.ITEM");
  }

  public String getAsString(Object value, Locale locale)
  {
    String toReturn = null;

    if (value != null) {
      if (value instanceof String) {
        String nlsKey = (String) _mapping.get(value);
        if (BPCClientTrace.isTracing)
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, ">>> nlsKey for enitity type "
              + (String) value + " is " + nlsKey);
        // A String missing from the table leaves nlsKey null and falls through to the
        // IllegalArgumentException, the same as a non-String value.
        if (nlsKey != null) {
          toReturn = LocaleUtils.getLocalizedString(nlsKey, locale);
          // When no localized text exists for the key, the raw NLS key is shown instead of null.
          if (toReturn == null)
            toReturn = nlsKey;
          return toReturn;
        }
      }
      // unknown entity types and non-String values are rejected
      throw new IllegalArgumentException("String expected but "
          + value.getClass().getName() + " encountered");
    }
    // Reached only for a null value, so null in gives null out.
    return toReturn;
  }

  /**
   * Reverse conversion is not offered: it traces and always returns null.
   */
  public Object getAsObject(String value, Locale locale)
  {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
          "This SimpleConverter does not support getAsObject()");
    return null;
  }

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008.\n\n";
}
