/*
 * Gives display text in one direction only: a plain String passes through unchanged and a
 * LocalisedString is resolved for the locale. getAsObject always returns null.
 */
package com.ibm.bpc.clientcore.converter;

import com.ibm.bpc.clientcore.util.LocalisedString;
import com.ibm.bpe.util.Assert;

import java.util.Locale;

public class LocalisedStringConverter
    implements SimpleConverter
{
  public String getAsString(Object value, Locale l)
  {
    String toReturn = null;
    if (value == null)
      return null;
    if (value instanceof String) {
      return (String) value;
    } else if (value instanceof LocalisedString) {
      LocalisedString ls = ((LocalisedString) value);
      if (ls != null)
        toReturn = ls.getString(l);
    } else {
      // Other types fail this precondition; if Assert.precondition returns, null is returned.
      Assert.precondition(false, "Value has from wrong object type "
          + value.getClass());
    }
    return toReturn;
  }

  public Object getAsObject(String value, Locale l)
  {
    return null;
  }

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2010.\n\n";
}
