/*
 * Converts XML Schema lexical values for durations, dates, date times, years and year-months into
 * Java numbers, calendars and dates, and converts milliseconds back into a duration string. The
 * is-methods are hand-written string checks built on the recursive helpers matchDurationPattern
 * and isNumber. duration2Millis, dateTime2GregorianCalendar and date2GregorianCalendar call these
 * checks first and reject bad input with IllegalArgumentException. The *2Date methods skip that
 * check: they rewrite the literal (a leading minus becomes "BC", "Z" becomes "GMT", fraction
 * digits are padded) to fit one of the static SimpleDateFormat patterns, and they build a new
 * formatter on each call. Each public method logs entry and exit only when TraceLog.isTracing is
 * set.
 */
package com.ibm.bpe.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;
import java.util.TimeZone;

public class Iso8601ToJavaConverter {

  public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2003, 2010." + "\n\n";  

  // the zone in which a date time's fields are set before its own zone is applied
  protected static final TimeZone UTC = TimeZone.getTimeZone("UTC"); 
                          
  /**
   * Patterns used by dateTime2date. The G variants parse the "BC" era text that replaces a leading
   * minus. The 1, 2 and 3 S variants are picked by how many fraction digits the literal carried.
   */
  private static String dateTimePatternTimeZone = "yyyy-MM-dd'T'HH:mm:ssZ";
  private static String dateTimePatternTimeZoneBC = "Gyyyy-MM-dd'T'HH:mm:ssZ";

  private static String dateTimePattern1MsTimeZone = "yyyy-MM-dd'T'HH:mm:ss.SZ";
  private static String dateTimePattern1MsTimeZoneBC = "Gyyyy-MM-dd'T'HH:mm:ss.SZ";

  private static String dateTimePattern2MsTimeZone = "yyyy-MM-dd'T'HH:mm:ss.SSZ";
  private static String dateTimePattern2MsTimeZoneBC = "Gyyyy-MM-dd'T'HH:mm:ss.SSZ";

  private static String dateTimePattern3MsTimeZone = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
  private static String dateTimePattern3MsTimeZoneBC = "Gyyyy-MM-dd'T'HH:mm:ss.SSSZ";

  /**
   * Patterns used by date2Date. They hold no zone letter because date2Date cuts off any zone
   * before parsing.
   */
  private static String datePatternTimeZone = "yyyy-MM-dd";
  private static String datePatternTimeZoneBC = "Gyyyy-MM-dd";
                
  /**
   * Patterns used by gYearMonth2Date. The trailing Z letter parses the "GMT" text that the method
   * substitutes or appends.
   */
  private static String gYearMonthPatternTimezone = "yyyy-MMZ";
  private static String gYearMonthPatternTimezoneBC = "Gyyyy-MMZ";

  /**
   * Patterns used by gYear2Date, which adds a zone text the same way as for year-months.
   */
  private static String gYearPatternTimezone = "yyyyZ";
  private static String gYearPatternTimezoneBC = "GyyyyZ";


  /**
   * Checks if a given string conforms to xsd:duration.
   * <br> -PnYnMnDTnHnMnS
   * <br> -PTnHnMnS
   * <br> -PnYnMnD
   * 
   * @param expression a string that complies to xsd:duration
   * @return true if expression is a duration, false else
   */           
  public static boolean isDuration(String expression) {
    
    Assert.precondition(expression != null, "expression != null");
      
    if (TraceLog.isTracing)
      TraceLog.entry(expression);     
      
    // Three shapes are tried: one with date units and a T time section, one with only a time
    // section, and one with only date units. "P1D" needs the third shape, because in the first
    // shape the exhausted expression then meets the pending literal T, which is rejected.
    boolean isDuration = matchDurationPattern("-PnYnMnDTnHnMdS", expression) || matchDurationPattern("-PTnHnMdS", expression) || matchDurationPattern("-PnYnMnD", expression); 

    if (TraceLog.isTracing)
      TraceLog.exit(new Boolean(isDuration));      
      
    return isDuration;
  }  
  
  /**
   * Reads the pattern as a small language. "n" is an optional run of digits followed by the next
   * pattern letter as its unit. "d" is a required run of digits and dots. "P" is a required
   * literal, and any other letter is an optional literal. Both strings are consumed from the front
   * and the method recurses on what is left, trying alternatives with the || operator.
   */
  private static boolean matchDurationPattern(String pattern, String expression) {
 
    // An empty pattern matches only when no expression text is left over.
    if (pattern.length() == 0) {
      return expression.length() == 0;
    } 
           
    String p1 = pattern.substring(0, 1);
    // Once the expression is used up, the match succeeds only if the next pattern symbol is a
    // number slot, so trailing optional units may be absent. A pending literal such as T or a unit
    // letter fails.
    if (expression.length() == 0) {
      return (p1.equals("n") || p1.equals("d"));
    } 
    if (p1.equals("n")) {
      // A T at an n slot means the remaining date units are absent. Dropping two pattern
      // characters skips the n and its unit letter, then retries against the same expression.
      if (expression.substring(0, 1).equals("T")) {
        return pattern.length() >= 2 && matchDurationPattern(pattern.substring(2), expression);
      }
    
      int expressionIndex = - 1;
      String currentLetter = null;
      
      boolean isNumber = true;
      // Scans digits from the start. The index stops on the first non-digit, or on the last
      // character if every character is a digit.
      while (isNumber && expressionIndex < expression.length()-1) {
        expressionIndex++;
        currentLetter = expression.substring(expressionIndex, expressionIndex + 1);
        isNumber = currentLetter.equals("0") ||
                   currentLetter.equals("1") ||        
                   currentLetter.equals("2") ||
                   currentLetter.equals("3") ||
                   currentLetter.equals("4") ||
                   currentLetter.equals("5") ||
                   currentLetter.equals("6") ||         
                   currentLetter.equals("7") ||
                   currentLetter.equals("8") ||
                   currentLetter.equals("9");
      }
    
      // An index of zero means the first character is no digit. Unlike the T case, the unit is not
      // skipped here, so the whole branch fails.
      if (expressionIndex == 0) {
        return false;
      }

      // Two choices are tried: consume the digits and continue with the unit letter, or skip this
      // n and its unit while keeping the digits for a later slot. For "2M" at "nYnM…", the first
      // choice consumes "2", then Y is skipped and the next n fails on "M". The second choice
      // skips "nY", and "2M" then matches "nM".
      return matchDurationPattern(pattern.substring(1), expression.substring(expressionIndex)) || (pattern.length() >= 2 && matchDurationPattern(pattern.substring(2), expression));
    } 

    // The seconds slot also accepts dots, so "1.5" is read as one number. It has no skip
    // alternative.
    if (p1.equals("d")) {
    
      int expressionIndex = - 1;
      String currentLetter = null;
      
      boolean isNumber = true;

      while (isNumber && expressionIndex < expression.length()-1) {
        expressionIndex++;
        currentLetter = expression.substring(expressionIndex, expressionIndex + 1);
        isNumber =  currentLetter.equals("0") ||
                      currentLetter.equals("1") ||        
                      currentLetter.equals("2") ||
                      currentLetter.equals("3") ||
                      currentLetter.equals("4") ||
                      currentLetter.equals("5") ||
                      currentLetter.equals("6") ||         
                      currentLetter.equals("7") ||
                      currentLetter.equals("8") ||
                      currentLetter.equals("9") ||
                      currentLetter.equals(".");
                      
      }

      if (expressionIndex == 0) {
        return false;
      }

      return matchDurationPattern(pattern.substring(1), expression.substring(expressionIndex));
    } 
    
    // P must appear at this point, which makes the duration designator mandatory.
    if (p1.equals("P")) { 
      return expression.substring(0, 1).equals(p1) && matchDurationPattern(pattern.substring(1), expression.substring(1)); 
    }
        
    // Any other pattern letter is optional. It either matches the next character and both strings
    // advance, or only the pattern advances.
    return (expression.substring(0, 1).equals(p1) && matchDurationPattern(pattern.substring(1), expression.substring(1))) || matchDurationPattern(pattern.substring(1), expression);
  } 


  /**
   * Converts a given string which is compliant to xsd:duration ino the corresponding 
   * number of milliseconds.
   * 
   * @param expression a String that complies to xsd:duration
   * 
   * @return the number of milliseconds expression corresponds to.
   */
  public static long duration2Millis(String expression) {
    
    if (TraceLog.isTracing)
      TraceLog.entry(expression);     
      
    Assert.precondition(expression != null, "expression != null");

    // Validation comes before tokenising, so malformed text fails with an IllegalArgumentException
    // that carries the text, not a parse error.
    if (!isDuration(expression)) {
      throw new IllegalArgumentException(expression);
    }
    
    int years = 0;
    int months = 0;
    int days = 0;
    int hours = 0;
    int minutes = 0;
    int millis = 0;
    int sign = 1;
    // Removes "-P" or "P", so the tokenizer sees only numbers and unit letters.
    if (expression.startsWith("-")) {
      sign = -1;
      expression = expression.substring(2);
    }
    else {
      expression = expression.substring(1);
    }
    
    // Delimiters are returned as tokens, so each number is followed by its unit letter. t1 holds
    // the number and t2 its unit. Each matched unit block moves both ahead by two tokens. When
    // tokens run out, they keep their previous values.
    StringTokenizer st = new StringTokenizer(expression, "YMDTHS", true);
    String t1 = st.nextToken();
    String t2 = st.nextToken();
    if (t2.equals("Y")) {
      years = Integer.parseInt(t1);
      if (st.hasMoreTokens()) {
        t1 = st.nextToken();
      }
      if (st.hasMoreTokens()) {
        t2 = st.nextToken();
      }
    }
    // This M check comes before the T step, so it reads months. Minutes are reached only after T
    // has shifted the tokens.
    if (t2.equals("M")) {
      months = Integer.parseInt(t1);
      if (st.hasMoreTokens()) {
        t1 = st.nextToken();
      }
      if (st.hasMoreTokens()) {
        t2 = st.nextToken();
      }
    }
    // Trace for "P1DT2H30M": tokens are 1,D,T,2,H,30,M. Days becomes 1, then t1 is "T" and t2 is
    // "2". The T step turns these into "2","H", giving hours 2, and then minutes 30.
    if (t2.equals("D")) {
      days = Integer.parseInt(t1);
      if (st.hasMoreTokens()) {
        t1 = st.nextToken();
      }
      if (st.hasMoreTokens()) {
        t2 = st.nextToken();
      }
    }    
    // T separates date units from time units. The number after it moves into t1 and its unit
    // letter into t2.
    if (t1.equals("T")) {
      t1 = t2;
      if (st.hasMoreTokens()) {
        t2 = st.nextToken();
      }      
    }    
    if (t2.equals("H")) {
      hours = Integer.parseInt(t1);
      if (st.hasMoreTokens()) {
        t1 = st.nextToken();
      }
      if (st.hasMoreTokens()) {
        t2 = st.nextToken();
      }
    }    
    if (t2.equals("M")) {
      minutes = Integer.parseInt(t1);
      if (st.hasMoreTokens()) {
        t1 = st.nextToken();
      }
      if (st.hasMoreTokens()) {
        t2 = st.nextToken();
      }
    }
    if (t2.equals("S")) {
      // Seconds may carry a fraction. The cast truncates, so "1.2345S" gives 1234 milliseconds.
      double seconds = Double.parseDouble(t1);
      millis = (int)(seconds * 1000);
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Years " + years + " months " + months + " days " + days + " hours " + hours + " minutes " + minutes + " millis " + millis + " sign " + sign);

    // Both calendars start from the same instant, so the difference is exactly the amount added.
    // Years and months are added as calendar steps from the current date, so their length in
    // milliseconds depends on when the call runs. Days are added as 24 hours each through the HOUR
    // field.
    long currentTimeMillis = System.currentTimeMillis();
    GregorianCalendar now = new GregorianCalendar();
    now.setTimeInMillis(currentTimeMillis);
    GregorianCalendar duration = new GregorianCalendar();
    duration.setTimeInMillis(currentTimeMillis); 
    duration.add(Calendar.YEAR, sign * years);
    duration.add(Calendar.MONTH, sign * months);
    duration.add(Calendar.HOUR, sign * (days * 24 + hours));
    duration.add(Calendar.MINUTE, sign * minutes);
    duration.add(Calendar.MILLISECOND, sign * millis);
    long durationIntervall = duration.getTimeInMillis() - now.getTimeInMillis();
    
    if (TraceLog.isTracing)
      TraceLog.exit(new Long(durationIntervall));     
      
    return durationIntervall;
  }

  /**
   * Converts a number of milliseconds into a string that conforms to xsd:duration.
   * 
   * @param millis a positive or negative number
   * @return a String that is compliant to xsd:duration corresponding to 
   *         millis milliseconds.
   */
  public static String millis2Duration(long millis) {
    if (TraceLog.isTracing)
      TraceLog.entry(Long.valueOf(millis));
    String result = null;
    try {
      StringBuffer buf = new StringBuffer();
      // The sign is written first, and the rest works on the absolute value.
      if (millis < 0) {
        buf.append('-');
        millis = -millis;
      }
      buf.append('P');

      boolean valuesAdded = false;
      long restInMsecs = millis;

      // Only days, hours, minutes and seconds are produced. For example, 90061001 ms splits into 1
      // day, remainder 3661001, then 1 hour, 1 minute and 1001 ms, giving "P1DT1H1M1.001S".
      int daysToAdd = (int)(restInMsecs / (1000 * 60 * 60 * 24));
      restInMsecs = restInMsecs % (1000 * 60 * 60 * 24);
      if (daysToAdd > 0) {
        buf.append(Integer.toString(daysToAdd)).append('D');
        valuesAdded = true;
      }

      // T is always written, so every result has a time part. Zero gives "PT0S".
      buf.append('T');
      
      int hoursToAdd = (int)(restInMsecs / (1000 * 60 * 60));
      restInMsecs = restInMsecs % (1000 * 60 * 60);
      // Once a larger unit has been written, smaller units are written even when they are zero.
      // 86400000 gives "P1DT0H0M0S".
      if (hoursToAdd > 0 || valuesAdded) {
        buf.append(Integer.toString(hoursToAdd)).append('H');
        valuesAdded = true;
      }

      int minutesToAdd = (int)(restInMsecs / (1000 * 60));
      restInMsecs = (restInMsecs % (1000 * 60));
      if (minutesToAdd > 0 || valuesAdded) {
        buf.append(Integer.toString(minutesToAdd)).append('M');
        valuesAdded = true;
      }
      
      // Whole seconds print without a fraction. Other values use Double.toString, so 1500 ms
      // prints as "1.5S".
      if (restInMsecs % 1000 == 0) {
        buf.append(Long.toString(restInMsecs / 1000)).append('S');
      }
      else {
        double sec_d = restInMsecs / (double)1000;
        buf.append(Double.toString(sec_d)).append('S');
      }
      
      result = buf.toString();
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit(result);
    }
    return result;
  }



  /**
   * Checks if a given string conforms to xsd:dateTime.
   * <br> -CCYY-MM-DDTHH:MM:SS
   * <br> -CCYY-MM-DDTHH:MM:SS
   * <br> -CCYY-MM-DDTHH:MM:SSZ 
   * <br> -CCYY-MM-DDTHH:MM:SS+hh:mm 
   * <br> -CCYY-MM-DDTHH:MM:SS-hh:mm  
   * <br> -CCYY-MM-DDTHH:MM:SS.ss+hh:mm 
   * <br> -CCYY-MM-DDTHH:MM:SS.ss-hh:mm
   * <br> -CCYY-MM-DDTHH:MM:SS.ssz 
   * <br> -CCYY-MM-DDTHH:MM:SS.ss+hh:mmz 
   * <br> -CCYY-MM-DDTHH:MM:SS.ss-hh:mmz
   * 
   * @param expression a string that conforms to xsd:dateTime or xsd:date
   * @return true if expression is a date, false else
   */           
  public static boolean isDateTime(String expression) {
    
    if (TraceLog.isTracing)
      TraceLog.entry(expression);
      
    boolean isDateTime = false;
    String dateExpression = null;
    String timeExpression = null;
    // Splits at the first T. The date part keeps its optional leading minus, which isDate accepts.
    if (expression.indexOf("T") >= 0) {
      dateExpression = expression.substring(0, expression.indexOf("T"));
      timeExpression = expression.substring(expression.indexOf("T")+1);
    }
    else {
      dateExpression = expression;
    }
    
    isDateTime = isDate(dateExpression);
    // A time part is tokenised only when it has at least eight characters, the length of HH:MM:SS.
    // Every token between the separators must be all digits, so "10:00:00+02:00" yields
    // 10,00,00,02,00. The order of the separators is not checked.
    if (isDateTime && timeExpression != null && timeExpression.length() >= 8) {
      StringTokenizer st = new StringTokenizer(timeExpression, ":.Z+-", false);
      while (st.hasMoreTokens()) {
        String token = st.nextToken();
        isDateTime =  isDateTime && isNumber(token);
      }   
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit(new Boolean(isDateTime)); 
      
    return isDateTime;
  }

  /**
   * Converts a string into a <code>java.util.GregorianCalendar</code>.
   * 
   * @param expression must be compliant to xsd:dateTime
   * @return a GregorianCalendar that represents the given expression
   * @throws IllegalArgumentException if expression is not a date time
   */
  public static GregorianCalendar dateTime2GregorianCalendar(String expression) {
    if (TraceLog.isTracing)
      TraceLog.entry(expression);
    
    Assert.precondition(expression != null, "expression != null");

    // Validation comes first, so the fixed token reads below can rely on at least the date columns
    // being digits.
    if (!isDateTime(expression)) {
      throw new IllegalArgumentException(expression);
    }
    
    GregorianCalendar cal = null;
    
    {
  
      // The sign comes from a leading minus on the whole literal.
      int sign = 1;
      if (expression.startsWith("-")) {
        sign = -1;
      }
  
      String timeExpression = null;
      String dateExpression = null;
      if (expression.indexOf("T") > -1) {
        dateExpression = expression.substring(0, expression.indexOf("T"));
        timeExpression = expression.substring(expression.indexOf("T")+1);
      }
      else {
        dateExpression = expression;
      }
      // The GregorianCalendar built here is switched to UTC before any time is computed, so the
      // fields are set in UTC before the zone is replaced.
      cal = date2GregorianCalendar(dateExpression);
      cal.setTimeZone(UTC);

      int hours = 0;
      int minutes = 0;
      double seconds = 0;
      int timeZoneSign = 1;
      int timeZoneHours = 0;
      int timeZoneMinutes = 0;
      if (timeExpression != null) {

        // timeExpression should not have --:-- at start or end
        StringTokenizer st = new StringTokenizer(timeExpression, ":.+-Z", false);
        hours = Integer.parseInt(st.nextToken());
        minutes = Integer.parseInt(st.nextToken());
        seconds = Double.parseDouble(st.nextToken());   
        String t1 = null;
        String t2 = null;
        String t3 = null;
        int count = 0;        
        // Up to three more tokens are read. Their count tells which tail follows the seconds:
        // fraction and offset, offset only, or fraction only.
        if (st.hasMoreTokens()) {
          t1 = st.nextToken();
          count ++;
          if (st.hasMoreTokens()) {
            t2 = st.nextToken();
            count ++;
            if (st.hasMoreTokens()) {
              t3 = st.nextToken();
              count ++;
            }
          }          
        }
                
        // Trace for "10:30:15.25+01:00": tokens are 10,30,15,25,01,00. That gives count 3, seconds
        // 15.25, and an offset of 1 hour 0 minutes.
        if (count == 3) {
          // "S.ss+hhmm"
          seconds += Double.parseDouble("." + t1);
          
          timeZoneHours = Integer.parseInt(t2);
          timeZoneMinutes = Integer.parseInt(t3);
        }
        else if (count == 2) {
          // "S+hhmm"
          timeZoneHours = Integer.parseInt(t1);
          timeZoneMinutes = Integer.parseInt(t2);
        }
        else if (count == 1) {
          // "S.ssZ"
          seconds += Double.parseDouble("." + t1);
        }
        
        // The date part with its dashes has already been cut off, so any minus left in the time
        // part belongs to the offset.
        if (timeExpression.indexOf("-") >= 0) {
          timeZoneSign = -1;
        }

      }
      
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "hours " + hours + " minutes " + minutes + " seconds " + seconds + " time zone sign " + timeZoneSign + " time zone " + timeZoneHours + "  " + timeZoneMinutes);
      // Seconds are folded into the MILLISECOND field, so 15.25 becomes 15250. The lenient
      // calendar carries this into seconds. SECOND keeps the zero set by the date constructor.
      cal.set(GregorianCalendar.HOUR_OF_DAY, hours * sign);
      cal.set(GregorianCalendar.MINUTE, minutes * sign);
      cal.set(GregorianCalendar.MILLISECOND, (int)(seconds * 1000 * sign));
      TimeZone t = null;
      // The offset is converted to milliseconds: "-05:30" gives -(5*60+30)*60*1000 = -19800000. A
      // Z, or no time part at all, selects UTC. A time without Z and without an offset passes 0 to
      // getTimeZone.
      if (timeExpression != null && timeExpression.indexOf("Z") < 0) {
        t = getTimeZone(timeZoneSign * (timeZoneHours * 60 + timeZoneMinutes) * 60 * 1000);
      }
      else {
        t = UTC;
      }
      cal.setTimeZone(t);
    }        

    
    if (TraceLog.isTracing)
      TraceLog.exit(cal);    
      
    return cal;
  }
  
  /**
   * Converts a string into a <code>java.util.GregorianCalendar</code>.
   * 
   * @param expression must be compliant to xsd:date
   * @return a GregorianCalendar that represents the given expression
   * @throws IllegalArgumentException if expression is not a date
   */   
  public static GregorianCalendar date2GregorianCalendar(String expression) {
    
    if (TraceLog.isTracing)
      TraceLog.entry(expression);
      
    Assert.precondition(expression != null, "expression != null");
      
    // The date is validated here too, because this method is also public and is not called only
    // from dateTime2GregorianCalendar.
    if (!isDate(expression)) {
      throw new IllegalArgumentException(expression);
    }
    
    GregorianCalendar date = null; 
    int sign = 1;
    // Removing the minus lets the fixed column reads below start at the year.
    if (expression.startsWith("-")) {
      sign = -1;
      expression = expression.substring(1);
    }
      
    // Columns are fixed: year at 0-3, month at 5-6, day at 8-9. Any zone text after column 10 is
    // ignored.
    int year = Integer.parseInt(expression.substring(0, 4));
    int month = Integer.parseInt(expression.substring(5, 7));
    int day = Integer.parseInt(expression.substring(8, 10));
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "year: " + year + " month " + month + " day " + day + " sign " + sign);
    // Calendar months count from zero, hence month-1. This constructor builds the calendar at
    // midnight in the default time zone.
    date = new GregorianCalendar(year, month-1, day);     
    
    if (TraceLog.isTracing)
      TraceLog.exit(date);  
      
    return date;
    
  }
 
  /**
   * Checks if a given string conforms to xsd:date.
   * <br> -CCYY-MM-DD
   * <br> CCYY-MM-DD
   * <br> -CCYY-MM-DDZ
   * <br> CCYY-MM-DDZ
   * <br> -CCYY-MM-DD+hh:mm
   * <br> CCYY-MM-DD+hh:mm
   * <br> -CCYY-MM-DD-hh:mm
   * <br> CCYY-MM-DD-hh:mm  
   * 
   * @param expression a string that conforms to xsd:dateTime or xsd:date
   * @return true if expression is a date, false else
   */           
  public static boolean isDate(String expression) {
    
    if (TraceLog.isTracing)
      TraceLog.entry(expression);
      
    Assert.precondition(expression != null, "expression != null");
      
    boolean isDate = false;
    // The sign is dropped, so the column positions below hold for both signed and unsigned years.
    if (expression.startsWith("-")) {
      expression = expression.substring(1);
    }
    // Needs at least ten characters, with dashes at columns 4 and 7. Each token split at Z, +, -
    // or : must then be all digits, so "2010-05-17Z" yields 2010, 05 and 17.
    if (expression.length() >= 10) {
      if (expression.charAt(4) == '-' && expression.charAt(7) == '-') {
        isDate = true;
      }
      // StringTokenizer never returns empty tokens, which meets isNumber's need for a non-empty
      // string.
      StringTokenizer st = new StringTokenizer(expression, "Z+-:", false);
      while (st.hasMoreTokens()) {
        String token = st.nextToken();
        isDate =  isDate && isNumber(token);
      }   
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit(new Boolean(isDate));   
      
    return isDate;
  }
    
 
  /**
   * Checks if a given string conforms to xsd:gYear.
   * <br> -CCYY
   * <br> CCYY
   * <br> -CCYYZ
   * <br> CCYYZ
   * <br> -CCYY+hh:mm
   * <br> CCYY+hh:mm
   * <br> -CCYY-hh:mm
   * <br> CCYY-hh:mm 
   * 
   * @param expression a string that conforms to xsd:gYear
   * @return true if expression is a gYear, false else
   */           
  public static boolean isGYear(String expression) {
    
    if (TraceLog.isTracing)
      TraceLog.entry(expression);
      
    Assert.precondition(expression != null, "expression != null");
      
    boolean isGYear = false;
    if (expression.startsWith("-")) {
      expression = expression.substring(1);
    }
    // At least four characters must remain after the sign. Every token between Z, +, - and : must
    // be all digits, so "2010+02:00" yields 2010, 02 and 00.
    if (expression.length() >= 4) {
      
      isGYear = true;

      StringTokenizer st = new StringTokenizer(expression, "Z+-:", false);
      
      int i = 1;
      
      while (st.hasMoreTokens()) {
        
        String token = st.nextToken();
        
        if (i ==1 && token.length() == 4) {
          
        }
        
        isGYear =  isGYear && isNumber(token);
        
      }   
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit(new Boolean(isGYear));   
      
    return isGYear;
  }
  
  /**
   * Checks if a given string conforms to xsd:gYearMonth.
   * <br> -CCYY-MM
   * <br> CCYY-MM
   * <br> -CCYY-MMZ
   * <br> CCYY-MMZ
   * <br> -CCYY-MM+hh:mm
   * <br> CCYY-MM+hh:mm
   * <br> -CCYY-MM-hh:mm
   * <br> CCYY-MM-hh:mm
   *   
   * @param expression a string that conforms to xsd:gYearMonth
   * @return true if expression is a gMonth, false else
   */           
  public static boolean isGYearMonth(String expression) {
    
    if (TraceLog.isTracing)
      TraceLog.entry(expression);
      
    Assert.precondition(expression != null, "expression != null");

    boolean isGYearMonth = false;
    if (expression.startsWith("-")) {
      expression = expression.substring(1);
    }
    // At least seven characters must remain after the sign, with a dash at column 4 between year
    // and month. Tokens are checked for digits as in isDate.
    if (expression.length() >= 7) {
      if (expression.charAt(4) == '-') {
        isGYearMonth = true;
      }
      StringTokenizer st = new StringTokenizer(expression, "Z+-:", false);
      
      while (st.hasMoreTokens()) {
        
        String token = st.nextToken();
        
        isGYearMonth =  isGYearMonth && isNumber(token);
        
      }   
    }     
    
    if (TraceLog.isTracing)
      TraceLog.exit(new Boolean(isGYearMonth));   
      
    return isGYearMonth; 
  }

  /**
   * Checks if a string is a number.
   * 
   * @param expression a non-empty string
   * @return true, if expression consists only of the characters '0' to '9', false else
   */           
  private static boolean isNumber(String expression) {
    // Checks one character and recurses on the rest, so recursion depth equals the string length.
    // An empty string fails at the first substring call.
    String currentLetter = expression.substring(0, 1);
    boolean isNumber = currentLetter.equals("0") ||
               currentLetter.equals("1") ||        
               currentLetter.equals("2") ||
               currentLetter.equals("3") ||
               currentLetter.equals("4") ||
               currentLetter.equals("5") ||
               currentLetter.equals("6") ||         
               currentLetter.equals("7") ||
               currentLetter.equals("8") ||
               currentLetter.equals("9");
    return isNumber && (expression.length() == 1 || isNumber(expression.substring(1)));
  }


  private static TimeZone getTimeZone(int offset) {
    TimeZone t = null;
    // Gets the zone IDs whose raw offset equals the given milliseconds. The first one without
    // daylight saving is taken, so the offset stays fixed all year.
    String[] timeZoneIds = TimeZone.getAvailableIDs(offset);
    for (int i=0; i<timeZoneIds.length; i++) {
      TimeZone t_test = TimeZone.getTimeZone(timeZoneIds[i]);
      if (!t_test.useDaylightTime()) {
        t = t_test;
        break;
      }
    }
    
    // When no such ID exists, a custom ID is built. 19800000 gives "GMT+05:30", and -3600000 gives
    // "GMT-01:00".
    if (t == null) {
      StringBuffer sb = new StringBuffer(10);
      sb.append("GMT");
      if (offset > 0) {
        sb.append("+");
      }
      else {
        sb.append("-");
      }
      
      // Hours come from the absolute offset divided by 3600000. Minutes are the remainder in whole
      // minutes modulo 60. Both are zero-padded to two digits.
      int hours = Math.abs(offset) / (3600 * 1000);
      if (hours < 10) {
        sb.append("0");
      }
      sb.append(hours);
      sb.append(":");
      
      int minutes = (Math.abs(offset) / (60 * 1000)) % 60;
      if (minutes < 10) {
        sb.append("0");
      }
      sb.append(minutes);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "time zone id: " + sb.toString());       
      t = TimeZone.getTimeZone(sb.toString());
    }
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "TimeZone : " + t);       
      
    return t;
  }
    
    
  public static Object gYearMonth2Date(String gYearMonth)
  throws ParseException {
      if (TraceLog.isTracing)
        TraceLog.entry(gYearMonth);
      
      Assert.precondition(gYearMonth != null, "gYearMonth != null"); 
      
      Object result = null;
      
      int signOffset = 0;
      
      SimpleDateFormat formatter = null;
      
      // The leading minus becomes "BC" so the G pattern letter can parse an era. signOffset holds
      // the two extra characters this adds, shifting every later column check.
      if (gYearMonth.charAt(0) == '-') {
          
          // handle year BC: replace the sign by the era designator
          gYearMonth = gYearMonth.replaceFirst("-", "BC");
          signOffset = 2;
      }
      
      // Column 7, plus the offset, lies just after MM. A Z there becomes "GMT", and a literal with
      // nothing after the month gets "GMT" appended, so the Z pattern letter always finds a zone.
      // "2010-05" becomes "2010-05GMT", and "-2010-05Z" becomes "BC2010-05GMT".
      if (gYearMonth.length() > 7 + signOffset) {
          if (gYearMonth.charAt(7 + signOffset) == 'Z') {
              // replace time zone Z by GMT
              gYearMonth = gYearMonth.replaceFirst("Z", "GMT");
          }
      } else {
          // add timezone GMT
          gYearMonth = gYearMonth.concat("GMT");
      }
      
      if (signOffset > 0) {
          formatter = new SimpleDateFormat(gYearMonthPatternTimezoneBC);
      } else {
          formatter = new SimpleDateFormat(gYearMonthPatternTimezone);
      }
      
      // A literal that the pattern cannot read throws ParseException to the caller. The result is
      // a Date returned as Object.
      Date date = formatter.parse(gYearMonth);
      result = date;
      if (TraceLog.isTracing)
          TraceLog.exit(date);
      return result;
      
  }
  
  public static Object gYear2Date(String gYearLiteral)
  throws ParseException {
      if (TraceLog.isTracing)
        TraceLog.entry(gYearLiteral);
      
      Assert.precondition(gYearLiteral != null, "gYearLiteral != null"); 
      
      Object result = null;
      
      int signOffset = 0;
      
      SimpleDateFormat formatter = null;
      
      // As in gYearMonth2Date, the minus becomes the era text "BC", and signOffset moves the zone
      // column by two.
      if (gYearLiteral.charAt(0) == '-') {
          
          // handle Year BC special
          gYearLiteral = gYearLiteral.replaceFirst("-", "BC");
          signOffset = 2;
      }
      
      // Column 4 lies just after the year. "2010" becomes "2010GMT", and "2010Z" becomes
      // "2010GMT".
      if (gYearLiteral.length() > 4 + signOffset) {
          if (gYearLiteral.charAt(4 + signOffset) == 'Z') {
              // replace time zone Z by GMT
              gYearLiteral = gYearLiteral.replaceFirst("Z", "GMT");
          }
      } else {
          // add timezone GMT
          gYearLiteral = gYearLiteral.concat("GMT");
      }
      
      if (signOffset > 0) {
          formatter = new SimpleDateFormat(gYearPatternTimezoneBC);
      } else {
          formatter = new SimpleDateFormat(gYearPatternTimezone);
      }
      
      // A ParseException from the formatter is passed on unchanged.
      Date date = formatter.parse(gYearLiteral);
      result = date;
      if (TraceLog.isTracing)
          TraceLog.exit(date);
      return result;
      
  }
  
  public static Object date2Date(String dateLiteral)
  throws ParseException {
      if (TraceLog.isTracing)
        TraceLog.entry(dateLiteral);
      
      Assert.precondition(dateLiteral != null, "dateLiteral != null");
      
      Object result = null;
      
      int signOffset = 0;
      
      SimpleDateFormat formatter = null;
      
      // The offset is set before the replacement here, with the same effect as in the other
      // methods.
      if (dateLiteral.charAt(0) == '-') {
          // handle year BC: replace the sign by the era designator
          signOffset = 2;
          dateLiteral = dateLiteral.replaceFirst("-", "BC");
      }
      
      // Everything after the day is cut off, so any zone is discarded and the formatter's default
      // zone applies. "2010-05-17+02:00" becomes "2010-05-17".
      if (dateLiteral.length() > 10 + signOffset) {
          // remove time zone from date expression
          dateLiteral = dateLiteral.substring(0, 10 + signOffset);
      }
      
      if (signOffset > 0) {
          formatter = new SimpleDateFormat(datePatternTimeZoneBC);
      } else {
          formatter = new SimpleDateFormat(datePatternTimeZone);
      }
      
      Date date = formatter.parse(dateLiteral);
      result = date;
      if (TraceLog.isTracing)
          TraceLog.exit(date);
      return result;
      
  }
  
  public static Object dateTime2date(String dateTimeLiteral)
  throws ParseException {
      if (TraceLog.isTracing)
        TraceLog.entry(dateTimeLiteral);
      
      Assert.precondition(dateTimeLiteral != null, "dateTimeLiteral != null");
      
      // The unmodified literal is kept so the exception for a bad fraction reports what the caller
      // passed.
      String dateTimeLiteralSave = dateTimeLiteral;
      
      Object result = null;
      
      int signOffset = 0;
      
      SimpleDateFormat formatter = null;
      
      if (dateTimeLiteral.charAt(0) == '-') {
          // handle Year BC special
          dateTimeLiteral = dateTimeLiteral.replaceFirst("-", "BC");
          signOffset = 2;
      }
      
      // 19 is the length of "yyyy-MM-ddTHH:mm:ss". Anything longer carries a fraction, a zone, or
      // both.
      if (dateTimeLiteral.length() > 19 + signOffset) {
      
        String dateTime = dateTimeLiteral.substring(0, 19 + signOffset);
        
          String timeExpression = dateTimeLiteral.substring(19 + signOffset, dateTimeLiteral.length());
          
          String fractionalSeconds = "";
          String timeZone = null;
          if (timeExpression != null) {
              
              // Delimiters are returned as tokens, so signs and colons stay available to rebuild
              // the zone text. Up to six tokens are counted.
              StringTokenizer st = new StringTokenizer(timeExpression, ":.+-Z", true);
              
              String t1 = null;
              String t2 = null;
              String t3 = null;
              String t4 = null;
              String t5 = null;
              String t6 = null;  
              
              int count = 0;
              
              if (st.hasMoreTokens()) {
                  t1 = st.nextToken();
                  count ++;
                  if (st.hasMoreTokens()) {
                      t2 = st.nextToken();
                      count ++;
                      if (st.hasMoreTokens()) {
                          t3 = st.nextToken();
                          count ++;
                          if (st.hasMoreTokens()) {
                              t4 = st.nextToken();
                              count ++;
                              if (st.hasMoreTokens()) {
                                  t5 = st.nextToken();
                                  count ++;
                                  if (st.hasMoreTokens()) {
                                      t6 = st.nextToken();
                                      count ++;
                                  }
                              }
                          }
                      }          
                  }
              } 
              
              // Token counts map to tails. ".25+02:00" gives ., 25, +, 02, :, 00, which is 6
              // tokens: fraction "25" and zone "+02:00". "+02:00" gives 4 tokens, ".25Z" gives 3,
              // ".25" gives 2, and "Z" gives 1. In the last three cases the zone becomes GMT.
              if (count == 6) {
                  // "S.ss+hh:mm"
                  fractionalSeconds = t2;
                  timeZone = t3 + t4 + t5 + t6;
              } else if (count == 4) {
                  // "S+hh:mm"
                  timeZone = t1 + t2 + t3 + t4;
              } else if (count == 3) {
                  // "S.ssZ"
                  fractionalSeconds = t2;
                  timeZone = "GMT";
              } else if (count == 2) {
                  // "S.ss"
                  fractionalSeconds = t2;
                  timeZone = "GMT";
              } else if (count == 1) {      
                  // Z
                  timeZone = "GMT";
              }
              
              // The number of fraction digits selects the pattern. One or two digits are padded on
              // the right so the value reads as milliseconds: "5" becomes "500" and "25" becomes
              // "250".
              switch (fractionalSeconds.length()) {
                  case 0: {
                      dateTimeLiteral = dateTime + timeZone;
                      if (signOffset > 0) {
                          formatter = new SimpleDateFormat(dateTimePatternTimeZoneBC);
                      } else {
                          formatter = new SimpleDateFormat(dateTimePatternTimeZone);
                      }
                      break;
                  } 
                  case 1: {
                      dateTimeLiteral = dateTime + '.' + fractionalSeconds + "00" + timeZone;
                      if (signOffset > 0) {
                          formatter = new SimpleDateFormat(dateTimePattern1MsTimeZoneBC);
                      } else {
                          formatter = new SimpleDateFormat(dateTimePattern1MsTimeZone);
                      } 
                      break;
                  }
                  case 2: {
                      dateTimeLiteral = dateTime + '.' + fractionalSeconds + "0" + timeZone;
                      if (signOffset > 0) {
                          formatter = new SimpleDateFormat(dateTimePattern2MsTimeZoneBC);
                      } else {
                          formatter = new SimpleDateFormat(dateTimePattern2MsTimeZone);
                      }
                      break;
                  }
                  case 3: {
                      dateTimeLiteral = dateTime + '.' + fractionalSeconds + timeZone;
                      if (signOffset > 0) {
                          formatter = new SimpleDateFormat(dateTimePattern3MsTimeZoneBC);
                      } else {
                          formatter = new SimpleDateFormat(dateTimePattern3MsTimeZone);
                      }
                      break;
                  }
                  default: {

                      // Fractional seconds with more than 3 digits: parse
                      // s.ssssss as double and round to s.sss. Then write the
                      // rounded number down as Integer so that it matches
                      // the millisecond pattern.
                      if (isNumber(fractionalSeconds)) {
                          // Longer fractions are scaled to milliseconds and rounded. "012345"
                          // becomes 12.345, which rounds to 12, and the SSS pattern then reads
                          // "12" as 12 ms.
                          double fractionalSecondsDouble = Double.parseDouble(fractionalSeconds.substring(0, 3) + '.' + fractionalSeconds.substring(3));
                          int fractionalSecondsInt = (int)(Math.round(fractionalSecondsDouble));
                          fractionalSeconds = new Integer(fractionalSecondsInt).toString();
                          dateTimeLiteral = dateTime + '.' + fractionalSeconds + timeZone;
                          if (signOffset > 0) {
                              formatter = new SimpleDateFormat(dateTimePattern3MsTimeZoneBC);
                          } else {
                              formatter = new SimpleDateFormat(dateTimePattern3MsTimeZone);
                          }
                          break;
                      }else {
                          // A fraction with a non-digit character cannot be scaled, so the
                          // original literal is reported.
                          throw new IllegalArgumentException(dateTimeLiteralSave);
                      }
                  }
              }
              
          }
      
      } else {
          // add timezone GMT
          dateTimeLiteral = dateTimeLiteral.concat("GMT");
              
          if (signOffset > 0) {
              formatter = new SimpleDateFormat(dateTimePatternTimeZoneBC);
          } else {
              formatter = new SimpleDateFormat(dateTimePatternTimeZone);
          }
      } 
      
      // Parses with whichever pattern was chosen above. A mismatch throws ParseException to the
      // caller.
      Date date = formatter.parse(dateTimeLiteral);
      result = date;
      if (TraceLog.isTracing)
          TraceLog.exit(date);
      return result;
      
  }
}
