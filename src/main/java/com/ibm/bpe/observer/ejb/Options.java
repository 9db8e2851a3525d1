/*
 * Options gathers positional SQL parameters in the order they are added and uses them in one of
 * two ways. It can bind them into a JDBC PreparedStatement, or it can inline them as literals into
 * SQL text by splitting the text on '?'. Its static helpers format and parse timestamps in UTC
 * through two shared SimpleDateFormat instances, and every use of them synchronizes on the
 * formatter itself. All parameters must be added before either setParm is called, since both walk
 * slots 0 to counter-1.
 */
package com.ibm.bpe.observer.ejb;

import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.model.beans.QueryConstants;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.util.Base16;
import com.ibm.bpe.util.TraceLogger;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class Options implements QueryConstants {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";
  private static final long serialVersionUID = 1L;
  static final int MAX = 64; // Maximum number of parameters.

  public Options() {
  } // Empty Options, parameters are added with the addParm() methods.

  public Options(Object parameter1) throws AuditLogEJBException {
    addParm(parameter1);
  }

  public Options(Object[] parameter) throws AuditLogEJBException {
    for (int c = 0; c < parameter.length; c++) {
      addParm(parameter[c]);
    }
  }

  /**
   * Number of stored parameters and index of the next free slot; slot c is bound to JDBC index
   * c+1.
   */
  int counter = 0;
  Object[] parm = new Object[MAX];

  /**
   * Add a parameter to replace in the SQL statement. The number of parameters
   * must stay below the given constant MAX.
   */
  public void addParm(Object str) throws AuditLogEJBException {
    // The value is stored before the limit check, so the call that reaches MAX still fills the
    // last slot and then throws; any further call would run past the array.
    parm[counter] = str;
    counter++;

    if (counter == MAX) {
      throw new AuditLogEJBException(
      "Too many parameters in SQL statement, increase Options.MAX.");
    }
  }

  /**
   * The SQL text is returned unchanged; an empty text or one without any space returns early and
   * adds nothing, otherwise each element is appended in order, and a null sql throws
   * NullPointerException.
   */
  public String addParm(String sql, Object[] parameter)
  throws AuditLogEJBException {
    if (sql.equals("") || (sql.indexOf(' ') < 0)) {
      return sql;
    }
    if (parameter != null) {
      if (ObserverTrace.isTracing) {
        ObserverTrace.trace(TraceLogger.LEVEL_FINE, "parm.length: " + parameter.length);
      }
      // Take the parameter to use to replace '?'.
      for (int c = 0; c < parameter.length; c++) {
        addParm(parameter[c]);
      }
    }

    return sql;
  }

  /** Set the parameters into the prepared statement. */
  public void setParm(PreparedStatement stmt) throws SQLException,
  AuditLogEJBException {
    for (int c = 0; c < counter; c++) {
      if (parm[c] instanceof Timestamp) {
        // A fresh UTC calendar makes the driver interpret the timestamp as UTC instead of the
        // JVM's default zone.
        stmt.setTimestamp(c + 1, (Timestamp) parm[c], newUtcCalendar());
      }
      else if ((parm[c] == null) || (parm[c] instanceof String)) {
        // A null parameter goes through setString, so it is bound as a string-typed SQL NULL.
        stmt.setString(c + 1, (String) parm[c]);
      }
      else if (parm[c] instanceof byte[]) {
        stmt.setBytes(c + 1, (byte[]) parm[c]);
      }
      else if (parm[c] instanceof Integer) {
        stmt.setInt(c + 1, ((Integer) parm[c]).intValue());
      }
      else if (parm[c] instanceof Long) {
        stmt.setLong(c + 1, ((Long) parm[c]).longValue());
      }
      else {
        // Types with no branch above, for example Boolean, are rejected here.
        throw new AuditLogEJBException("Unknwon data type for parameter "
          + c + ", class: " + parm[c].getClass().getName());
      }
    }
  }

  /** Get the Parameter */
  public Object get(int i) throws AuditLogEJBException {
    // Valid indices run from 0 to counter-1.
    if ((i < 0) || (i >= counter)) {
      throw new AuditLogEJBException("Parameter i with value " + i
        + " either below 0 or equal or larger than the number of elements "
        + "which is " + counter);
    }
    return parm[i];
  }

  /** SimpleDateFormat is not thread safe. */
  public static SimpleDateFormat dateUTCFormatMilliS =
  new SimpleDateFormat("yyyy-MM-dd-HH.mm.ss.SSS"); // No ' ' between date and time.
  public static SimpleDateFormat dateUTCFormatSeconds =
  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

  static {
    // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling them
    // into the next year.
    dateUTCFormatMilliS.setTimeZone(TimeZone.getTimeZone("UTC"));
    dateUTCFormatMilliS.setLenient(false);
    dateUTCFormatSeconds.setTimeZone(TimeZone.getTimeZone("UTC"));
    dateUTCFormatSeconds.setLenient(false);
  }

  /**
   * A new UTC calendar is for enabling Java to convert to the correct UTC date
   * and time when communicating with the DB.
   */
  static Calendar newUtcCalendar() {
    // A new instance is built on each call because Calendar is mutable.
    return new GregorianCalendar(TimeZone.getTimeZone("UTC"));
  }

  /** Parse a string formatted timestamp with nanosecond resolution. */
  public static Timestamp parseTimestamp(String str)
  throws AuditLogEJBException {
    try {
      int pos = -1;
      // "yyyy-MM-dd HH:mm:ss" is exactly 19 characters, so anything longer must have '.' at index
      // 19 followed by the fraction.
      if (str.length() > 19) {
        if (str.charAt(19) != '.') {
          throw new AuditLogEJBException(
          "The format of a timestamp is \"yyyy-MM-dd HH:mm:ss.nnnnnnnnn\". The last part "
          + "is the nanoseconds part which can be omitted or only partially defined. "
          + "Instead of a '.', the character '"
          + str.charAt(19)
          + "' was found as separator after the seconds part of the timestamp."
          );
        }
        pos = 19;
      }
      int nanoseconds = 0;
      String secondsPart;
      if (pos == -1) {
        secondsPart = str;
      }
      else {
        secondsPart = str.substring(0, pos);
        String nanoSecPart = str.substring(pos + 1);
        if (nanoSecPart.length() > 9) {
          throw new AuditLogEJBException(
            "The fraction of a second part of the timestamp has a length of "
            + nanoSecPart.length()
            + " which is too large. Allowed are 9 decimal characters.");
        }
        if (nanoSecPart.length() > 0) {
          // Non-digit characters here raise NumberFormatException, which the catch below does not
          // handle.
          nanoseconds = Integer.parseInt(nanoSecPart);
          // Right-pads the fraction to nine digits: ".5" gives 5 times 10^8 = 500000000, and
          // ".123" gives 123000000.
          for (int i = 0; i < 9 - nanoSecPart.length(); i++) {
            nanoseconds *= 10;
          }
        }
      }
      Date secondDate;
      synchronized (dateUTCFormatSeconds) {
        secondDate = dateUTCFormatSeconds.parse(secondsPart);
      }
      Timestamp ts = new Timestamp(secondDate.getTime());
      // The seconds-only parse carries no fraction, so setting the nanos adds the full sub-second
      // value.
      ts.setNanos(nanoseconds);
      return ts;
    }
    catch (ParseException e) {
      // Parse failures are rethrown unchecked rather than as AuditLogEJBException.
      throw new RuntimeException("Cannot parse timestamp constant.", e);
    }
  }

  /** Convert a Timestamp to a String in the format yyyy-MM-dd-HH.mm.ss.SSS. */
  public static String TimestampAsString(Timestamp ts) {

    // Same output as asDBTimestamp but without the surrounding quotes.
    StringBuffer buf = new StringBuffer();
    synchronized (dateUTCFormatMilliS) {
      buf.append((dateUTCFormatMilliS.format(ts)));
    }

    // Precision is currently only millisecond, add microsecond.
    int microseconds = (ts.getNanos() / 1000) % 1000;
    // Microseconds are digits four to six of the fraction: nanos 123456789 gives 123456 % 1000 =
    // 456, so "...123" becomes "...123456"; a value of 7 is padded to "007", and zero adds
    // nothing, which leaves three fraction digits.
    if (microseconds != 0) {
      String modStr = new Integer(microseconds).toString();
      // Prefix with enough '0'.
      buf.append("000".substring(modStr.length())).append(modStr);
    }

    return buf.toString();
  }

  /** Convert a Date to a String in the format yyyy-MM-dd HH:mm:ss. */
  static String formatSeconds(Date d) {
    // Synchronized because the shared formatter keeps internal state while it formats.
    synchronized (dateUTCFormatSeconds) {
      return dateUTCFormatSeconds.format(d);
    }
  }

  /**
   * Convert a Timestamp to a quoted String in the format
   * yyyy-MM-dd-HH.mm.ss.SSSSSS for usage in SQL statements.
   * There is no ' ' between date and time.
   */
  public static String asDBTimestamp(Timestamp ts) {
    StringBuffer buf = new StringBuffer();
    synchronized (dateUTCFormatMilliS) {
      // The leading quote, closed at the end, turns the value into a SQL string literal.
      buf.append("'" + (dateUTCFormatMilliS.format(ts)));
    }
    // Precision is currently only millisecond, add microsecond.
    int microseconds = (ts.getNanos() / 1000) % 1000;
    if (microseconds != 0) {
      String modStr = new Integer(microseconds).toString();
      // Prefix with enough '0'.
      buf.append("000".substring(modStr.length())).append(modStr);
    }
    buf.append("'");

    return buf.toString();
  }

  /** Replace the SQL parameters. */
  public String setParm(String sql) throws AuditLogEJBException {
    // String.split drops trailing empty strings, so a '?' at the very end produces no final
    // segment.
    String[] temp = sql.split("\\?");
    StringBuffer buf = new StringBuffer();
    int c;
    for (c = 0; (c < counter) && (c < temp.length); c++) {
      // Segment c is the text before the c-th '?', and the parameter's literal is appended right
      // after it.
      if (parm[c] == null) {
        buf.append(temp[c]).append("NULL");
      }
      else if (parm[c] instanceof Timestamp) {
        buf.append(
          temp[c]).append(asDBTimestamp((Timestamp) parm[c]));
      }
      else if (parm[c] instanceof String) {
        buf.append(temp[c]).append("'").append((String) parm[c]).append("'");
      }
      else if (parm[c] instanceof byte[]) {
        // Bytes are hex-encoded behind the prefix from XMLToSQL and closed with a quote.
        buf.append(temp[c]).append(XMLToSQL.getBinaryPrefix()).append(
          Base16.encode((byte[]) parm[c])).append("'");
      }
      else if (parm[c] instanceof Integer) {
        buf.append(temp[c]).append(((Integer) parm[c]).toString());
      }
      else if (parm[c] instanceof Long) {
        buf.append(temp[c]).append(((Long) parm[c]).toString());
      }
      else {
        throw new AuditLogEJBException(
          "Unknwon data type for parameter "
          + c
          + ", class: "
          + parm[c].getClass().getName());
      }
    }

    // "a=? and b=?" splits into ["a=", " and b="] and expects 2, while "a=? and b" splits into
    // ["a=", " and b"] and expects 1.
    int expectedParameters = sql.endsWith("?") ? temp.length : temp.length - 1;

    // The counts are checked after the loop, so the message shows the text that was already built.
    if (expectedParameters > counter){
      throw new AuditLogEJBException(
      "Not all parameters have been replaced in the SQL statement: "
      + LS + buf.toString());
    }

    if (expectedParameters < counter){
      throw new AuditLogEJBException(
      "Too many parameters exist to be replaced in the SQL statement: "
      + LS + buf.toString());
    }

    // Add the trailing String.
    if (c < temp.length) {
      // When the counts match, c equals counter, and the segment after the last '?' is appended if
      // one exists.
      buf.append(temp[c]);
    }

    return buf.toString();
  }

  /** Print the complete object. */
  public String toString() {
    // One line per parameter, using the same literal forms as setParm(String) except that strings
    // are in double quotes and null is lower case.
    StringBuffer buf = new StringBuffer();

    for (int c = 0; c < counter; c++) {
      if (parm[c] == null) {
        buf.append("null");
      }
      else if (parm[c] instanceof Timestamp) {
        buf.append(asDBTimestamp((Timestamp) parm[c]));
      }
      else if (parm[c] instanceof String) {
        buf.append("\"").append(parm[c]).append("\"");
      }
      else if (parm[c] instanceof byte[]) {
        buf.append(XMLToSQL.getBinaryPrefix()).append(
          Base16.encode((byte[]) parm[c])).append("'");
      }
      else if ((parm[c] instanceof Integer) || (parm[c] instanceof Long)) {
        buf.append(parm[c]);
      }
      else if (parm[c] instanceof ParameterList) {
        // A ParameterList is shown only by this label, not by its contents.
        buf.append("ParameterList");
      }
      else {
        // Any other type cannot be printed and throws.
        throw new UnsupportedOperationException("Unknwon data type for parameter "
          + c + ", class: " + parm[c].getClass().getName());
      }
      if (c < counter - 1) { // The last has not to be finished with linefeed.
        buf.append(LS);
      }
    }

    return buf.toString();
  }

}
