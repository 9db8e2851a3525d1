/*
 * Two-way contract between a model value and its display string for a locale.
 */
package com.ibm.bpc.clientcore.converter;

import java.util.Locale;

public interface SimpleConverter
{
  String getAsString(Object value, Locale l);
  
  Object getAsObject(String value, Locale l);

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";
}
