package com.ibm.bpe.jsf.util;

import com.ibm.bpc.clientcore.converter.DateTimeUtils;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.exception.InvalidDateInputException;
import com.ibm.bpe.jsf.exception.InvalidDateTimeInputException;
import com.ibm.bpe.jsf.exception.InvalidTimeInputException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.TimeZone;
import com.ibm.task.api.TaskError;
import com.ibm.task.api.TaskException;

import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.faces.application.Application;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.servlet.http.HttpServletRequest;
import javax.xml.namespace.QName;

/**
 * Class that handles all sorts of functionality related to locales, such as converting
 * java time zones to icu time zones. 
 */
public class LocaleUtils 
{
  /** The copyright statement. */
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";

  /** Cached binding to user bean. */
  static ValueBinding userBinding = null;

  /** UTC in ICU format. */
  static TimeZone UTC = TimeZone.getTimeZone("UTC");
  /**
   * SimpleDateFormat is not thread-safe, so createServerTimeObject uses this one instance
   * synchronized on it.
   */
  static DateFormat serverDateFormatter = new SimpleDateFormat("HH:mm:ss");
  static 
  {
    // The zone is set once here, so server times always print in UTC whatever the JVM default zone
    // is.
    serverDateFormatter.setTimeZone(UTC);
  }

  /** The application messages resource bundle */
  static java.util.ResourceBundle applicationMessages = null;

  /** 
   * Convenience method to get the current locale.
   * If the current locale cannot be retrieved from the JSF context,
   * the default locale of the JSF runtime is taken.
   * 
   * @return the current locale.
   */
  public static Locale getLocale()
  {
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.entry();
    }
    return getLocale(FacesContext.getCurrentInstance());
  }

  /** 
   * Convenience method to get the current locale (via the request object).
   * If the current context is not an http servlet-based JSF runtime, it returns
   * the default locale of the JSF application.
   * 
   * @param ctx the current faces context to get the request from.
   * @return the current locale.
   */
  public static Locale getLocale(FacesContext ctx)
  {
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.entry();
    }
    // This is the fallback when the request is not an HTTP servlet request, for example in a
    // portlet runtime.
    Locale locale = ctx.getApplication().getDefaultLocale();

    Object facesRequest = ctx.getExternalContext().getRequest();
    if (facesRequest instanceof HttpServletRequest)
    {
      HttpServletRequest request = (HttpServletRequest)facesRequest;
      // For a servlet request the request locale replaces the application default.
      locale = request.getLocale();
    }
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.exit(locale.getDisplayName());
    }
    return locale;
  }

  /**
   * Obtain the client's time zone from the users bean.  This is the user's preferred
   * time zone. If there is no user bean, the default time zone is returned.
   * @return Java TimeZone representing the client time zone
   */
  public static java.util.TimeZone getClientTimeZone(FacesContext facesContext)
  {
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.entry();
    }

    // The binding is cached in a static field and shared by all requests; it is created lazily by
    // whichever request gets here first.
    if (userBinding == null)
    {
      Application application = facesContext.getApplication();
      userBinding = application.createValueBinding("#{user}");        
    }
    Assert.assertion(userBinding != null, "application.createValueBinding(\"#{user}\") != null");

    // The user bean is resolved per call, so the cached binding gives each request its own user.
    com.ibm.bpc.clientcore.util.User user = (com.ibm.bpc.clientcore.util.User)userBinding.getValue(facesContext);
    java.util.TimeZone result = null;
    if (user != null)
    {
      result = user.getTimeZone();
    } 
    else
    {
      // With no user bean this returns the JVM default zone, not a zone taken from the client.
      result = java.util.TimeZone.getDefault(); 
    }
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.exit(result);
    }
    return result;
  }

  /** 
   * Converts a Java TimeZone to an ICU TimeZone.
   *
   * @param timeZone java timezone
   * @return ICU timezone
   */
  private static TimeZone convertJava2ICUTZ(java.util.TimeZone timeZone)
  {
    // An ID the ICU library does not know yields an ICU zone other than the requested one, so the
    // raw offset is copied from the Java zone below.
    TimeZone tz = TimeZone.getTimeZone(timeZone.getID());
    // The raw offset only covers standard time; daylight saving rules come from the ICU zone found
    // by ID.
    tz.setRawOffset(timeZone.getRawOffset());
    return tz;
  }

  /** 
   * Get the locale used for JSF converter
   */
  public static Locale getFacesLocale(FacesContext facesContext)
  {
    // use the locale of the view if there is one
    if (facesContext != null && facesContext.getViewRoot() != null )
    {
      // The view locale is preferred here, whereas getLocale() uses the request locale; the two
      // can differ.
      return facesContext.getViewRoot().getLocale();
    } 
    else 
    {
      // get the default locale
      return Locale.getDefault();
    }
  }

  /** 
   * Get the locale used for JSF converter
   */
  public static Locale getFacesLocale()
  {
    FacesContext facesContext = FacesContext.getCurrentInstance();
    return getFacesLocale(facesContext);
  }


  /** 
   * Return NLS message for specific throwable
   */
  public static String getMessage(Locale locale, Throwable throwable)
  {
    // check what kind of throwable to handle
    if (throwable instanceof ProcessException)
    {
      // The checks run from the most specific product exception type down to the plain Throwable
      // message, which ignores the locale.
      return ((ProcessException)throwable).getMessage(locale);
    } 
    else
    {
      if (throwable instanceof TaskException)
      {
        return ((TaskException)throwable).getMessage(locale);
      }
      else
      {  
        if (throwable instanceof ProcessError)
        {
          return ((ProcessError)throwable).getMessage(locale);
        }
        else
        {  
          if (throwable instanceof TaskError)
            return ((TaskError)throwable).getMessage(locale);
          else
            return throwable.getMessage();
        }
      }
    }
  }

  /**
   * Obtain the client's time zone from the users bean as an ICU time zone.  This is
   * the user's preferred time zone. If there is no user bean, the default ICU time
   * zone is returned.
   * @return ICU TimeZone representing the client time zone
   */
  public static TimeZone getClientICUTimeZone(FacesContext facesContext)
  {
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.entry();
    }

    // This is the same lazy cache as in getClientTimeZone, so either method may create the shared
    // binding.
    if (userBinding == null)
    {
      Application application = facesContext.getApplication();
      userBinding = application.createValueBinding("#{user}");        
    }
    Assert.assertion(userBinding != null, "application.createValueBinding(\"#{user}\") != null");

    com.ibm.bpc.clientcore.util.User user = (com.ibm.bpc.clientcore.util.User)userBinding.getValue(facesContext);
    TimeZone result = null;
    if (user != null)
    {
      result = convertJava2ICUTZ(user.getTimeZone());
    } 
    else
    {
      // The ICU default zone is returned here, not a conversion of the user's zone.
      result = TimeZone.getDefault(); 
    }
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.exit(result);
    }
    return result;
  }

  /** 
   * This method formats a Date object and displays it according to this 
   * application's requirement.
   * It always shows the date AND the time of day, with a short date style
   * and a long time style.
   * 
   * @param value  Date object to be displayed
   * @return String representing the Date passed in
   */
  public static String showClientDateTime(Date value) 
  { 
    FacesContext facesContext = FacesContext.getCurrentInstance();
    Locale locale = getFacesLocale(facesContext);
    DateFormat formatter = DateFormat.getDateTimeInstance(
        DateFormat.SHORT,
        DateFormat.LONG,
        locale);
    // Strict parsing makes no difference to format(), which is the only call made on this
    // formatter.
    formatter.setLenient(false);
    // The zone must be set before formatting, or the output uses the default zone.
    formatter.setTimeZone(getClientICUTimeZone(facesContext));
    ((SimpleDateFormat)formatter).applyPattern( 
        com.ibm.bpc.clientcore.util.LocaleUtils.getAdjustedYearPattern(
      DateFormat.SHORT,
      DateFormat.LONG,
      locale));
    // The pattern applied above replaces the style-based pattern, so only the adjusted year
    // pattern decides the output.
    String result = formatter.format(value);
    if ("ar".equals(locale.getLanguage()))
    {
      // The HTML entities keep the left-to-right date readable inside right-to-left Arabic text,
      // so the result is meant for HTML output.
      result = "&lrm; ".concat(result).concat(" &#x202C; ");
    }
    return result;    
  } 

  /**
   * This method formats the time of day of a date as HH:mm:ss in the UTC time zone.
   * @param date the date to format
   * @return the formatted time of day
   */
  public static String createServerTimeObject(Date date)
  {
    synchronized (serverDateFormatter) {
      return serverDateFormatter.format(date);
    }
  }

  /**
   * Parses a date/time typed in the user's locale; the message inserts are the input and an example.
   */
  public static Date createFrom4DateTime(FacesContext facesContext, String literal) throws InvalidDateTimeInputException
  {
    try {
      return (Date) new DateTimeUtils().createFrom(getFacesLocale(facesContext), XSD_DATETIME, literal);
    } catch (ProcessException e) {
      throw new InvalidDateTimeInputException(e.getMessageVariables(), e);
    }
  }

  /**
   * Parses a date typed in the user's locale.
   */
  public static Date createFrom4Date(FacesContext facesContext, String literal) throws InvalidDateInputException
  {
    try {
      return (Date) new DateTimeUtils().createFrom(getFacesLocale(facesContext), XSD_DATE, literal);
    } catch (ProcessException e) {
      throw new InvalidDateInputException(e.getMessageVariables(), e);
    }
  }

  /**
   * Parses a time typed in the user's locale into the server form HH:mm:ss.
   */
  public static String createFrom4Time(FacesContext facesContext, String literal) throws InvalidTimeInputException
  {
    try {
      return (String) new DateTimeUtils().createFrom(getFacesLocale(facesContext), XSD_TIME, literal);
    } catch (ProcessException e) {
      throw new InvalidTimeInputException(e.getMessageVariables(), e);
    }
  }

  /**
   * Formats a date/time value for the user's locale.
   */
  public static String convertTo4DateTime(FacesContext facesContext, Object value)
  {
    return new DateTimeUtils().convertTo(getFacesLocale(facesContext), XSD_DATETIME, value);
  }

  /**
   * Formats a date value for the user's locale.
   */
  public static String convertTo4Date(FacesContext facesContext, Object value)
  {
    return new DateTimeUtils().convertTo(getFacesLocale(facesContext), XSD_DATE, value);
  }

  /**
   * Formats a server time (HH:mm:ss) for the user's locale.
   */
  public static String convertTo4Time(FacesContext facesContext, Object value)
  {
    return new DateTimeUtils().convertTo(getFacesLocale(facesContext), XSD_TIME, value);
  }

  private static final QName XSD_DATETIME = new QName("http://www.w3.org/2001/XMLSchema", "dateTime");
  private static final QName XSD_DATE = new QName("http://www.w3.org/2001/XMLSchema", "date");
  private static final QName XSD_TIME = new QName("http://www.w3.org/2001/XMLSchema", "time");

  /**
   * Gets a string for a key from the application messages resource bundle.
   * @param nlsKey the key to look up
   * @return the localized string, or the key if none is found
   */
  public static String getLocalizedApplicationString(String nlsKey)
  {
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.entry(nlsKey);
    }
    String value = null;
    try 
    {
      // applicationMessages is never assigned here, so unless it is set elsewhere every lookup
      // returns the key itself.
      if (applicationMessages != null)
      {
        value = applicationMessages.getString(nlsKey);
      }
    } 
    catch (MissingResourceException e) 
    {
      // Do nothing...
    }

    // A missing bundle and a missing key both end here and both fall back to the key.
    if (BPCClientTrace.isTracing && value == null)
    {
      BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "No localized string found for key " + nlsKey);
    }

    return value != null ? value : nlsKey;
  }

  /**
   *  Get the localized NLS string and do not log an exception for the missing string
   * 
   * @param nlsKey String key to NLS hashmap of strings
   * @return String version of original NLS key
   */
  public static String getLocalizedString(String nlsKey, String resource)
  {
    return getLocalizedString(nlsKey, getLocale(), resource);
  }

  /**
   *  Get the localized NLS string and do not log an exception for the missing string
   * 
   * @param nlsKey String key to NLS hashmap of strings
   * @return String version of original NLS key
   */
  public static String getLocalizedString(String nlsKey, Locale locale, String resource)
  {  
    // getBundle throws MissingResourceException if the bundle does not exist; only a missing key
    // is caught below.
    ResourceBundle messages = ResourceBundle.getBundle(resource, locale);
    String value = nlsKey;
    try 
    {
      value = messages.getString(nlsKey);
    } 
    catch (MissingResourceException e) 
    {
      // the NLS key was not found in the resource file use the original key
      if (BPCClientTrace.isTracing)
      {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No matching string found for key " + nlsKey + ". Using " + nlsKey);
      }
      value = nlsKey;
    }
    return value;
  }
}
