package com.ibm.ws.sca.logging.impl;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * This class provides default formatting for log records.
 */
public class LogFormatter extends Formatter
{
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
    
    //default fixed-length for 'name' column in logs
    private static final int maxNameLength = 13;

    //default resource bundle used to localize log messages.
    private ResourceBundle defaultResourceBundle = null;

    /**
     * Create a formatter without a default resource bundle.
     */
    public LogFormatter()
    {
    }

    public LogFormatter(ResourceBundle bundle)
    {
      this.defaultResourceBundle = bundle;
    }

    /**
     * format a LogRecord.
     * @param inRecord
     * @return formatted string
     */
    public String format(LogRecord inRecord)
    {
      return LogFormatter.formatBasic(inRecord, this.defaultResourceBundle);
    }

    /**
     * Map the java.util.logging level to a short string ID
     * @param inRecord
     * @return short string level
     */
    private static String mapLevelToType(LogRecord inRecord)
    {
      final Level l = inRecord.getLevel();
      // The level checks use identity, so a custom Level with the same value as a standard one
      // falls through to " Z ".
      if (l == Level.SEVERE)  // ____E____ WTE error
        return " E ";
      if (l == Level.WARNING)  // _____W___ WTE warnings
        return " W ";
      if (l == Level.INFO)    // ____I____ WTE informational msgs
        return " I ";
      if (l == Level.CONFIG)    // ____C____ WTE config msgs
        return " C ";

      if (l == Level.FINE)
      {
        // special cases for the SystemOut / SystemErr loggers
        String lname = inRecord.getLoggerName();
        if (  (lname != null) )
        {
          if (lname.equals("SystemOut"))
             return " O ";
          else if (lname.equals("SystemErr"))
             return " R ";
        }

        // ____1____ WTE level 1 tracing
        return " 1 ";
      }
      if (l == Level.FINER)
      {
        // ____2____ WTE level 2 tracing
        // Entry/Exit trace is detected from the message text,
        // not from the logger name field.
        String m = inRecord.getMessage();
        if (m != null)
        {
          // The check is a substring match anywhere in the message, so any FINER text holding
          // "Entry" or "Exit" gets the arrow tag.
          if (m.indexOf("Entry") != -1 || m.indexOf("ENTRY") != -1)
            return " > ";
          else if (m.indexOf("Exit") != -1 || m.indexOf("RETURN") != -1)
            return " < ";
        }
        return " 2 ";
      }
      if (l == Level.FINEST)
      {
        return " 3 ";
      }
      return " Z ";
    }

    /**
     * Appends a formatted header for a log record.
     * @param inRecord
     * @param buf
     */
    static void formatHeaderBasic(LogRecord inRecord, StringBuffer buf)
    {
      buf.append('[');
      buf.append(new Date(inRecord.getMillis()));
      buf.append("] ");

      // output at least 8 hex digits of threadId
      String tid;

      tid = Integer.toHexString(inRecord.getThreadID());

      int tidlen = tid.length();
     
      // Pads with leading zeros to at least 8 hex digits, so thread 0x1a becomes "0000001a".
      // Longer ids are not cut.
      for (int i = tidlen; i < 8; i++)
        buf.append('0');
     
      buf.append(tid);

      buf.append(' ');
  
      // append name -- but first set a fixed length 
      String name = inRecord.getLoggerName();
      if( name == null )
         name = "";
      // Only the part after the last dot is kept. "SCA.Core" gives "Core", and a name with no dot
      // is kept whole.
      int dotpos = name.lastIndexOf('.') + 1;

      // The name is cut to at most 13 characters, then padded below to exactly 13 so the columns
      // line up.
      if( (dotpos+maxNameLength) >= name.length() )
        name = name.substring(dotpos);
      else
        name = name.substring(dotpos, dotpos+maxNameLength);
      
      buf.append(name);

      //  pad the name to the fixed width
      int tmpLen = maxNameLength - name.length();
      for( int i = tmpLen; i > 0; i--)
        buf.append(' ');

      // append level
      buf.append(mapLevelToType(inRecord));

      // append classname / method names if present
      String classname  = inRecord.getSourceClassName();
      String methodname = inRecord.getSourceMethodName();
      if (classname  != null) buf.append(classname);
      buf.append(' ');
      if (methodname != null) buf.append(methodname);
      buf.append(' ');
    }

    /**
     * format a LogRecord.
     * @param inRecord
     * @return formatted string
     */
    public static String formatBasic(LogRecord inRecord, ResourceBundle defaultBundle)
    {
      StringBuffer buf = new StringBuffer();

      // Append Log header information
      LogFormatter.formatHeaderBasic(inRecord, buf);

      // Append Log message content
      String msg = null;
      boolean localizeMessage = false;

      Level l = inRecord.getLevel();

      //
      // We only enable localized messages if:
      //   INFO, WARNING or ERROR.
      //
      if ( (l == Level.INFO) ||  (l == Level.WARNING) || (l == Level.SEVERE))
        localizeMessage = true;

      //
      // If there is a resource bundle, it will take precedence.
      // Otherwise use the default resource bundle.
      //
      ResourceBundle rb = inRecord.getResourceBundle();
      // The record's own bundle is preferred, and the one given to the constructor is only a
      // fallback. Either may be null.
      if (rb == null)
        rb = defaultBundle;

      msg = getMessage (rb, inRecord.getMessage(), inRecord.getParameters(), localizeMessage);

      buf.append(msg);

      //
      // If a Throwable has been set on this record, or the only
      // parameter for this record is a Throwable, write it out.
      //
      String tMsg = null;
      Throwable topThrowable = inRecord.getThrown();
      if (topThrowable == null)
      {
         Object[] o = inRecord.getParameters();
         // A lone Throwable parameter is printed too, which is how ffdc records get their stack
         // trace.
         if ( (o != null) && (o.length == 1) && (o[0] instanceof Throwable) )
            topThrowable = (Throwable)o[0];
      }
      if (topThrowable != null)
      {
         StringWriter w = new StringWriter();
         PrintWriter pw = new PrintWriter(w);
         topThrowable.printStackTrace( pw );
         pw.close();
         tMsg = w.toString();
      }

      // Each record always ends with a newline, followed by the stack trace when there is one.
      buf.append('\n');
      if (tMsg != null)
         buf.append(tMsg);

      return new String(buf);
    }

    private static String getMessage (ResourceBundle rb, String msg, Object[] args, boolean localizeMessage)
    {
       if (localizeMessage == true)
          return getResourceString (rb, msg, args);
       else
          return getPlainString (msg, args);
    }

    private static String getPlainString(String str, Object[] parms)
    {
      StringBuffer sb = new StringBuffer();
      // A null message is appended as "null". Parameters are shown as a list, e.g. "msg: [a, b]".
      sb.append(str);
      
      if ( parms != null )
      {
         sb.append(": ");
         sb.append(Arrays.asList(parms));
      }
      
      return sb.toString();
    }

    private static String getResourceString(ResourceBundle bundle, String msg, Object[] parms)
    {
      if (msg == null)
        return getPlainString(msg, parms);
      String message = null;

      try {
         message = bundle == null ? msg : bundle.getString(msg);
      } catch( MissingResourceException e ) {
         // A key missing from the bundle falls back to the key text itself, so the record is still
         // printed.
         message = msg;
      }
      
      String result = null;
      
      // MessageFormat is used only when "{0}" is present, so templates using only {1} or higher
      // get the plain list format instead. A message with no "{0}" is not parsed, so its quotes
      // and braces are left as they are.
      if( message.indexOf("{0}") >= 0 )
        result = MessageFormat.format(message, parms);
      else
        result = getPlainString(message, parms);

      return result;
    }

}
