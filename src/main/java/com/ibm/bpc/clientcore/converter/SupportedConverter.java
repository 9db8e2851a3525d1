/*
 * Shows a Boolean as the localized "SUPPORTED" or "NOT_SUPPORTED" text, in one direction only;
 * getAsObject always returns null.
 */
package com.ibm.bpc.clientcore.converter;

import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;

import java.util.Locale;

public class SupportedConverter
    implements SimpleConverter
{
  public String getAsString(Object value, Locale l)
  {
    String toReturn = null;
    if (value == null)
      return null;

    if (value instanceof Boolean) {
      Boolean val = (Boolean) value;
      if (val.booleanValue() == true) {
        // The localized text is returned as it is; unlike the entity-type and staff converters, no
        // fallback to the key is applied.
        toReturn = LocaleUtils.getLocalizedString("SUPPORTED", l);
      } else {
        toReturn = LocaleUtils.getLocalizedString("NOT_SUPPORTED", l);
      }
    } else {
      // Any non-Boolean throws, while null returns null before this check.
      throw new IllegalArgumentException("Boolean expected but "
          + value.getClass().getName() + " encountered");
    }
    return toReturn;
  }

  public Object getAsObject(String value, Locale l)
  {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
          "This SimpleConverter does not support getAsObject()");
    return null;
  }

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2012.\n\n";

}
