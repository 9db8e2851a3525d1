package com.ibm.bpe.observer.util;

import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.GregorianCalendar;

import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;

/**
 * Class with useful operations to get localized formatted strings.
 * 
 */
public class LocaleUtils {
    /** Copyright statement */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2006.\n\n";

    /** Resource File */
    static final String RESOURCE = new String("com.ibm.bpe.observer.resources.ObserverUI");

    //
    // The following constants define ICU patterns to display timestamps.
    //
    /**
     * Predefined ICU pattern for ISO date and time with milliseconds
     * yyyy-MM-dd HH:mm:ss.SSS
     */
    public static final String ISO_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS";

    /**
     * Get Language from request
     * 
     * @return The display language
     */
    public static String getDisplayLanguage() {
        Locale locale = getLocale();
        // The language is named in its own language, for example "Deutsch" for German.
        return (locale.getDisplayLanguage(locale));
    }

    /**
     * Get language from request in ISO format
     * 
     * @return The ISO language (like en, de)
     */
    public static String getLanguage() {
        Locale locale = getLocale();
        return locale.getLanguage();
    }

    /**
     * Get locale from request
     * 
     * @return The current locale
     */
    public static Locale getLocale() {

        Locale locale = null;

        // Outside a JSF request, such as from a main method, there is no FacesContext, and en_US
        // is used instead.
        FacesContext fc = FacesContext.getCurrentInstance();
        if (fc != null) {
            ExternalContext ec = fc.getExternalContext();
            if (ec != null) {
                locale = ec.getRequestLocale();
            }
        }
        if (locale == null) {
            if (ObserverTrace.isTracing) {
                ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "No context to retrieve locale, using default en_US");
            }
            // Callers can rely on getting a non-null locale.
            locale = Locale.US;
        }
        return locale;

    }

    /**
     * Get a localized and formatted string for a date.
     * 
     * @param dateFormat date format (unused)
     * @param timeFormat time format (unused)
     * @param timestamp timestamp (SQL) to format
     * @return String with localized date and time.
     */
    public static String getLocalizedDate(int dateFormat, int timeFormat, Timestamp timestamp) {

        // A null timestamp is shown as "-", and the UserBean is not consulted.
        if (timestamp == null) {
            return "-";
        }
        String result = "-";

        // Get time zone from UserBean
        java.util.TimeZone tz = UserBean.getInstance().getTimeZone();
        // This copies the user's zone by ID and then forces its raw offset, so a custom offset
        // with an unknown ID still takes effect.
        com.ibm.icu.util.TimeZone icuTimeZone = com.ibm.icu.util.TimeZone.getTimeZone(tz.getID());
        icuTimeZone.setRawOffset(tz.getRawOffset());

        Date date = new Date(timestamp.getTime());
        // Setting the calendar in UTC and then switching zones keeps the instant unchanged and
        // shifts only the displayed fields.
        GregorianCalendar calendar = new GregorianCalendar(com.ibm.icu.util.TimeZone.getTimeZone("UTC"), getLocale());
        calendar.setTime(date);
        calendar.setTimeZone(icuTimeZone);

        // get pattern;
        DateFormat dateFormatString = DateFormat.getDateTimeInstance(calendar, DateFormat.LONG, DateFormat.LONG, getLocale());
        // The format always uses ISO_PATTERN, so the dateFormat and timeFormat arguments have no
        // effect. The localized medium/medium form is used only if the cast or the pattern fails.
        dateFormatString.setLenient(false);
        try {
            // try to use the ISO pattern
            ((SimpleDateFormat) dateFormatString).applyPattern(ISO_PATTERN);
            result = ((SimpleDateFormat) dateFormatString).format(calendar.getTime());
        } catch (Exception e) {
            result = dateFormatString.format(calendar.getTime());
        }
        if (ObserverTrace.isTracing) {
            ObserverTrace.exit(result);
        }
        return result;
    }

    /**
     * Retrieve a localized string corresponding to the passed-in key.
     * 
     * Use the locale from request.
     * 
     * @param key required key value
     * @return matching string
     */
    public static String getLocalizedString(String key) {
        return getLocalizedString(key, getLocale());
    }

    /**
     * Retrieve a localized string corresponding to the passed-in key.
     * 
     * @param key required key value
     * @param locale the locale to use
     * @return matching string, same as the key value if no matching string was found
     */
    public static String getLocalizedString(String key, Locale locale) {
        // A missing bundle throws MissingResourceException here. That happens outside the try, so
        // it reaches the caller.
        ResourceBundle bundle = ResourceBundle.getBundle(RESOURCE, locale);
        String str = key;
        try {
            // A missing key returns the key itself, so callers never get null for a key that is
            // not null.
            str = bundle.getString(key);
        } catch (MissingResourceException mre) {
            if (ObserverTrace.isTracing) {
                ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "No matching string found for key " + key + ". Using "
                        + str);
            }
        }
        return str;
    }

    /**
     * Retrieve a localized string corresponding to the passed-in key with optional replacement values.
     * 
     * @param key required key value
     * @param arguments if present, these are substituted in the localized string, wherever they
     *        are referenced (by ordinal)
     * @param locale the locale to use
     * @return localized string corresponding to parameters
     */
    public static String getLocalizedString(String key, Object[] arguments, Locale locale) {

        if (ObserverTrace.isTracing) {
            ObserverTrace.entry(key, locale.getDisplayName());
        }

        // Get the localized string
        String formattedString = getLocalizedString(key, locale);

        // Substitute contents of arguments array in
        if (arguments != null) {
            if (ObserverTrace.isTracing) {
                ObserverTrace.trace(TraceLogger.TYPE_DEBUG, ">>> arguments are " + arguments.toString());
            }
            if (formattedString != null) {
                // The text is formatted as a MessageFormat only when arguments are given, so
                // single quotes in texts called without arguments are not processed.
                MessageFormat formatter = new MessageFormat(formattedString, locale);
                try {
                    // If the arguments do not fit the pattern, the unformatted localized text is
                    // returned.
                    formattedString = formatter.format(arguments);
                } catch (IllegalArgumentException iae) {
                }
            }
        }

        if (ObserverTrace.isTracing) {
            if (formattedString != null) {
                ObserverTrace.trace(TraceLogger.TYPE_DEBUG, ">>> localized string is " + formattedString);
            } else {
                ObserverTrace.trace(TraceLogger.TYPE_EVENT, "No localized string found for key " + key);
            }
        }

        return ((formattedString != null) ? formattedString : key);
    }

    /**
     * Get CSS for text/layout direction depending on locale
     * 
     * @return css text direction string "rtl" for Arabic and Hebrew, "ltr" otherwise
     */
    public static String getLayoutDir() {
        if (ObserverTrace.isTracing) {
            ObserverTrace.entry();
        }
        Locale locale = getLocale();
        String locLang = locale.getLanguage();
        String retval = "ltr";
        // "iw" is the old Java code for Hebrew and "he" is the current one. Both are checked.
        if ("ar".equals(locLang) || "iw".equals(locLang) || "he".equals(locLang)) {
            retval = "rtl";
        }
        if (ObserverTrace.isTracing) {
            ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "Request locale : " + locale.toString());
            ObserverTrace.exit(retval);
        }
        return retval;
    }

    /**
     * Get CSS style name depending on locale
     * 
     * @return CSS style name "rtl-style" for Arabic and Hebrew, "style" otherwise
     */
    public static String getStyleName() {
        if (ObserverTrace.isTracing) {
            ObserverTrace.entry();
        }
        String style = "style";
        // This == comparison works only because getLayoutDir returns the interned literal "rtl".
        if (getLayoutDir() == "rtl") { 
            style = "rtl-style";
        }
        return style;
    }

}
