/*
 * Converts exceptions to display text and strings back to exceptions. The two-argument methods
 * delegate to the time-zone variants with a null zone, and those variants ignore the zone.
 */
package com.ibm.bpc.clientcore.converter;

import com.ibm.bpc.clientcore.util.ErrorBeanImplExt;
import com.ibm.bpe.api.ProcessException;

import java.util.Locale;
import java.util.TimeZone;

public class ExceptionConverter
    implements SimpleConverter
{


  public Object getAsObject(String value, Locale l)
  {
    return getAsObject(value, l, null);
  }

  public String getAsString(Object value, Locale l)
  {
    return getAsString(value, l, null);
  }

  public String getAsString(Object value, Locale l, TimeZone tz)
  {
    if (value == null)
      return null;

    // Any non-null value that is not an Exception yields this placeholder.
    String toReturn = "---";

    if (value instanceof Exception) {
      if (value instanceof ProcessException){
        // A ProcessException has all of its messages gathered, localized for l, through
        // ErrorBeanImplExt; other exceptions give getLocalizedMessage, which may be null.
        ErrorBeanImplExt exp = new ErrorBeanImplExt();
        exp.setException((ProcessException)value, l);
        toReturn = exp.getAllExceptionMessages();
      } else {
        toReturn = ((Exception)value).getLocalizedMessage();
      }
    }
    return toReturn;
  }

  public Object getAsObject(String value, Locale l, TimeZone tz)
  {
    // The string becomes the message of a plain Exception; a null string gives an Exception with a
    // null message.
    return new Exception(value);
  }

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2012.\n\n";
}
