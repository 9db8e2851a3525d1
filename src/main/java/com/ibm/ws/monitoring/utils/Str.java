/*
 * Formats messages with java.text.MessageFormat fixed to Locale.US; the overloads taking one to
 * four arguments wrap them in an array and delegate to the array form.
 */
package com.ibm.ws.monitoring.utils;

import java.text.MessageFormat;
import java.util.Locale;

/** mini formatting utility */
public class Str {
  public static final String COPYRIGHT = "(C) Copyright Example Corp. 2005, 2006.";

  /**
   * The argument is always wrapped, so an array passed as Object becomes a single {0} value; a
   * value statically typed as an object array selects the array overload instead.
   */
  public static String from(String pattern, Object arg) {
    return from(pattern, new Object[] { arg });
  }

  /** equivalent of MessageFormat().format */
  public static String from(String pattern, Object[] arguments) {
    // A new MessageFormat is built per call, and Locale.US keeps number and date output
    // independent of the default locale; for example, Item {0} of {1} with 3 and 7 gives Item 3 of
    // 7.
    return new MessageFormat(pattern, Locale.US).format(arguments);
  }

  public static String from(String pattern, Object arg, Object arg2) {
    return from(pattern, new Object[] { arg, arg2 });
  }

  public static String from(String pattern, Object arg, Object arg2, Object arg3) {
    return from(pattern, new Object[] { arg, arg2, arg3 });
  }

  public static String from(String pattern, Object arg, Object arg2, Object arg3, Object arg4) {
    return from(pattern, new Object[] { arg, arg2, arg3, arg4 });
  }
}
