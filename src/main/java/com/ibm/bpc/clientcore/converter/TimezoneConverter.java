/*
 * Adds overloads to SimpleConverter that take a TimeZone, for conversions whose text depends on
 * the zone.
 */
package com.ibm.bpc.clientcore.converter;

import java.util.Locale;
import java.util.TimeZone;

public interface TimezoneConverter
    extends SimpleConverter
{
  String getAsString(Object value, Locale l, TimeZone tz);

  Object getAsObject(String value, Locale l, TimeZone tz);

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005.\n\n";
}
