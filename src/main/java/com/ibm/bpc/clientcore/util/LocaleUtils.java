package com.ibm.bpc.clientcore.util;

import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpc.clientcore.converter.TimezoneConverter;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.icu.text.Collator;
import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.GregorianCalendar;
import com.ibm.icu.util.TimeZone;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Shared static helpers for resource bundle lookup, date formatting and parsing, and locale
 * matching.
 */
public class LocaleUtils {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Org 2005, 2010.\n\n";
    
    static String MODEL_RESOURCE = new String ("com.ibm.bpc.clientcore.resources.bpcclientcorePIINonMessages");

    /**
     * Caches of patterns keyed by locale and the requested date and time styles.
     */
    static Map<String, String> DATETIME_PATTERNS = new HashMap<String, String> ();
    static Map<String, String> DATE_PATTERNS = new HashMap<String, String> ();

    /**
     * A single shared instance created lazily; callers change the time zone, calendar and leniency
     * of a copy of it.
     */
    static SimpleDateFormat ISODATEFORMAT = null;
    public final static String ISO_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS";

    /**
     * Never returns null: a missing bundle or a missing key both fall back to the key itself.
     */
    private static String getLabel (ResourceBundle resourceBundle, Locale currentLocale, String labelKey) {
        String label = null;
        try {
            if (resourceBundle == null) {
                if (BPCClientTrace.isTracing) {
                    BPCClientTrace.entry (labelKey);
                    StringBuffer trace = new StringBuffer ();
                    trace.append ("No resource bundle provided for ");
                    trace.append (labelKey);
                    BPCClientTrace.trace (TraceLogger.TYPE_EVENT, trace.toString ());
                }
                return labelKey;
            }
            label = resourceBundle.getString (labelKey);
        } catch (MissingResourceException e) {
            // ignore and pass null and do tracing below
        }
        if (BPCClientTrace.isTracing && label == null) {
            StringBuffer trace = new StringBuffer ();
            trace.append ("No localized string found for key ");
            trace.append (labelKey);
            BPCClientTrace.trace (TraceLogger.TYPE_EVENT, trace.toString ());
        }
        // With key "x.y" and no entry in the bundle, the result is "x.y".
        return label!=null?label:labelKey;
    }

    public static String getLocalizedString (String key, Locale locale) {
        return getLocalizedString (MODEL_RESOURCE, locale, key);
    }

    /**
     * Returns a localized string for the given key from the resource bundle
     * with the given name. If no string is found, the key itself is returned.
     * 
     * @return The localized string.
     */
    public static String getLocalizedString (String resource, Locale locale, String key) {

        // The locale must not be null, because the trace call and the bundle lookup both use it.
        if (BPCClientTrace.isTracing)
            BPCClientTrace.entry (key, locale.getDisplayName());


        ResourceBundle resBundle = lookupResourceBundle (resource, locale);

        if (BPCClientTrace.isTracing)
            BPCClientTrace.exit (key);

        return getLabel (resBundle, locale, key);
    }

    /* 
     * Gets a formatted date
     * Format the date of the given calendar object in the given time zone
     */
    public static String formatDateTime (Calendar toFormat, int dateStyle, int timeStyle, Locale locale, TimeZone timeZone) {

        if (BPCClientTrace.isTracing)
            BPCClientTrace.entry ("Entry formatDateTime for " + toFormat.toString () + " using dateStyle " + dateStyle + " using timeStyle " + timeStyle + " using Locale " + locale.getDisplayName() + " timeZone " + timeZone);

        DateFormat dateFormat = DateFormat.getDateTimeInstance (dateStyle, timeStyle, locale);
        // A null time zone leaves the format's default zone in place.
        if (timeZone!=null) {
            dateFormat.setTimeZone (timeZone);
        }
        // Now adjust pattern if needed to show full year
        ((SimpleDateFormat) dateFormat).applyPattern (getAdjustedYearPattern (new Integer (dateStyle), new Integer (timeStyle), locale));

        String formatedDate = dateFormat.format (toFormat.getTime ());

        // BIDI support
        if ("ar".equals(locale.getLanguage())) {
            StringBuffer s = new StringBuffer ();
            // 0x200e - LEFT-TO-RIGHT MARK
            s.append ("&lrm;").append(" ");
            s.append (formatedDate).append (" ");
            // 0x202c - POP DIRECTIONAL FORMATTING
            s.append ("&#x202C;").append (" ");
            formatedDate = s.toString ();
        }
        
        if (BPCClientTrace.isTracing)
            BPCClientTrace.trace (TraceLogger.TYPE_DEBUG, ">>> formatted date is " + formatedDate);

        return formatedDate;
    }

    /* 
     * Parses a date in the ISO pattern
     * Returns null if the value cannot be parsed
     */
    public static Calendar parseDateTime (String toParse, int dateStyle, int timeStyle, Locale locale, TimeZone timeZone) {

        if (BPCClientTrace.isTracing)
            BPCClientTrace.entry ("Entry parseDate for " + toParse + " using dateStyle " + dateStyle + " using timeStyle " + timeStyle + " using Locale " + locale.getDisplayName() + " timeZone " + timeZone);

        try {
            // Uses a copy of the shared ISO format, so the date and time styles and the locale are
            // ignored and input must look like "2010-03-05 14:07:09.123".
            DateFormat dateFormat = (DateFormat) getISODateFormat ().clone ();
            if (timeZone!=null)
                dateFormat.setTimeZone (timeZone);
            // Strict parsing rejects out-of-range fields such as month 13 instead of rolling them
            // over.
            dateFormat.setLenient (false);

            // A parse failure yields null rather than an exception.
            Date dateNew = dateFormat.parse (toParse);

            // create calendar based on instance of pure Java calendar
            Calendar calendar = Calendar.getInstance ();
            calendar.setTime (dateNew);

            if (BPCClientTrace.isTracing)
                BPCClientTrace.trace (TraceLogger.TYPE_DEBUG, ">>> parsed date is " + calendar.toString ());

            return calendar;

        } catch (ParseException ex) {
            // value could not be parsed
        }

        return null;

    }

    // Returns a String representatin of the map, thereby sorting the entries in lexicographical ordering of the keys.
    public static String getSortedPropertiesMap (Map map, Locale locale) {
        return getSortedPropertiesMap (map, null, locale, null);
    }

    // Returns a String representatin of the map, thereby sorting the entries in lexicographical ordering of the keys.
    // <p>The values are formated with the help of the given converter if provided.</p>
    public static String getSortedPropertiesMap (Map map, SimpleConverter converter, Locale locale, java.util.TimeZone timezone) {

        if (BPCClientTrace.isTracing)
            BPCClientTrace.entry ();

        StringBuffer mapString = new StringBuffer ();

        // the String representation surounded with braces { }
        mapString.append ("{");

        // get sorted key names
        List keyset = new ArrayList (map.keySet ());
        // Keys are sorted with a locale-aware collator, so the order can differ between locales,
        // for example where accented letters sort.
        Collections.sort (keyset, Collator.getInstance (locale));

        Iterator keys = keyset.iterator ();
        Object key;
        Object value;
        boolean someKeysAlreadyWritten = false;

        // handle all entries in the keyset
        while (keys.hasNext ()) {
            key = keys.next ();
            value = map.get (key);

            // first format the given value by the converter if provided
            Object formatedValue = value;
            // A TimezoneConverter also gets the time zone; other converters only get the locale.
            if (converter != null)
                if(converter instanceof TimezoneConverter)
                    formatedValue = ((TimezoneConverter)converter).getAsString (value, locale, timezone);
                else
                    formatedValue = converter.getAsString (value, locale);

            // handle all but the first entry
            if (someKeysAlreadyWritten)
                mapString.append (", ");
            else
                someKeysAlreadyWritten = true;

            // write the key - value entry
            mapString.append (key);
            mapString.append ("=");
            // A map {b=2, a=1} without a converter gives "{a=1, b=2}"; an empty map gives "{}".
            mapString.append (formatedValue);
        }

        mapString.append ("}");

        if (BPCClientTrace.isTracing)
            BPCClientTrace.exit (mapString);

        return mapString.toString (); 
    }

    /**
     * Gets the most preferred supported locale by matching the user's 
     *    preferred locale with the locales supported by the BPC client
     * 
     * @param  userLocale        the user's locale
     * @param  supportedLocales  the supported locales
     * @return the best supported locale
     */
    public static Locale getSupportedLocale (Locale userLocale, List supportedLocales) {
        if (BPCClientTrace.isTracing)
            BPCClientTrace.trace (TraceLogger.TYPE_DEBUG, "locale: " + userLocale + " - supported locales: " + supportedLocales);

        // Locale strings are compared in lower case and the language is taken as the first two
        // characters, so the user locale string needs at least two.
        String userLocaleStr = userLocale.toString ().toLowerCase ();

        Iterator supportedLocalesIterator = supportedLocales.iterator ();
        Locale candidateLocale = null;

        while (supportedLocalesIterator.hasNext ()) {
            Locale supportedLocale = (Locale)supportedLocalesIterator.next ();
            String supportedLocaleStr = supportedLocale.toString ().toLowerCase ();

            // Priority rule: an exact match always wins, a language match replaces only "default"
            // or nothing, and "default" is kept only if nothing better is found.
            if (supportedLocaleStr.equals ("default")) {
                // default locale is a good but still fallback choice
                if (null == candidateLocale) {
                    candidateLocale = supportedLocale;
                }
            } else if (supportedLocaleStr.equalsIgnoreCase (userLocaleStr.substring (0, 2))) {
                // if user locale is the prefered language of supported locale, take the locale
                if (null == candidateLocale || candidateLocale.toString ().equals ("default")) {
                    candidateLocale = supportedLocale;
                }
            } else if (supportedLocaleStr.equalsIgnoreCase(userLocaleStr)) {
                // if given user locale is even equal to the locale the perfect match is found
                candidateLocale = supportedLocale;
            }
        }

        if (BPCClientTrace.isTracing)
            BPCClientTrace.trace (TraceLogger.TYPE_DEBUG, "best match: " + candidateLocale);

        // Null when the list holds no "default", no matching language and no exact match.
        return candidateLocale;
    }

    /**
     * Looks up a localized resource bundle based on the specified resource 
     * bundle and locale. This method searches the classpath for resource bundles, which 
     * provide support for the specified locale and returns the localized resource bundle 
     * if found. 
     * 
     * @param rbundleName              the resource bundle name
     * @param loc                      the desired localization
     * @return            resourceBundle
     */
    static ResourceBundle lookupResourceBundle (String rbundleName, Locale loc) {

        // The cache key joins locale and bundle name, for example "de_DE#bundle".
        String compositeKey = loc.toString () + "#" + rbundleName;
        
        ResourceBundle rbundle=(ResourceBundle)RESOURCE_BUNDLE_CACHE.get (compositeKey);
        if (rbundle == null) {
            // The thread's context class loader is tried first; the class's own loader serves when
            // it is null.
            ClassLoader clazzLoader = Thread.currentThread ().getContextClassLoader ();;
            if (clazzLoader == null) {
                clazzLoader = LocaleUtils.class.getClassLoader ();
            }
            // Throws MissingResourceException if no bundle exists; nothing is cached then.
            rbundle = ResourceBundle.getBundle (rbundleName, loc, clazzLoader);
            RESOURCE_BUNDLE_CACHE.put (compositeKey, rbundle);
        }
        return rbundle;
    }

    /**
     * Returns a pattern which exposes the year in full 4 digits. A pattern containing only yy
     * (for example yy/MM/d) is transformed to yyyy/MM/d.
     * 
     * @return pattern which allows the formatting of a date with a 4 digit year.
     */
    public static synchronized String getAdjustedYearPattern (Integer dateStyle, Integer timeStyle, Locale locale) {
        String pattern = null;
        String styleKey = locale.toString () + "#" + dateStyle + "#" + timeStyle;
        // Check if datetime is requested
        if (dateStyle != null && timeStyle != null) {
            if (DATETIME_PATTERNS.containsKey (styleKey)) {
                return DATETIME_PATTERNS.get (styleKey);
            }

            // Now check if pattern contains yyyy instead of only yy
            pattern = ((SimpleDateFormat) DateFormat.getDateTimeInstance (dateStyle, timeStyle, locale)).toPattern ();
            if (pattern.contains ("yyyy")) {
                // Do nothing since pattern already shows the year as yyyy
            } else {
                // Only exchange the first yy which should be the year
                pattern = pattern.replaceFirst ("yy", "yyyy");
            }

            // For Arabic the computed pattern is discarded in favour of a fixed western one.
            if ("ar".equals(locale.getLanguage())) {
                // Date and Time Format are in western Mode
                pattern = "yyyy/MM/dd HH:mm:ss";
            }

            if (BPCClientTrace.isTracing)
                BPCClientTrace.trace (TraceLogger.TYPE_DEBUG, "Creating formatting pattern for locale " + locale.toString () + ": "
                        + pattern);

            // Store pattern in map
            DATETIME_PATTERNS.put (styleKey, pattern);
        }

        // Check if date is requested
        if (dateStyle != null && timeStyle == null) {
            if (DATE_PATTERNS.containsKey (styleKey)) {
                return DATE_PATTERNS.get (styleKey);
            }
            // Now check if pattern contains yyyy instead of only yy
            pattern = ((SimpleDateFormat) DateFormat.getDateInstance (dateStyle, locale)).toPattern ();
            if (pattern.contains ("yyyy")) {
                // Do nothing since pattern already shows the year as yyyy
            } else {
                // Only exchange the first yy which should be the year
                pattern = pattern.replaceFirst ("yy", "yyyy");
            }

            if ("ar".equals(locale.getLanguage())) {
                // Date Format is in western Mode
                pattern = "yyyy/MM/dd";
            }

            if (BPCClientTrace.isTracing)
                BPCClientTrace.trace (TraceLogger.TYPE_DEBUG, "Creating formatting pattern for locale " + locale.getLanguage () + ": "
                        + pattern);

            // Store pattern in map
            DATE_PATTERNS.put (styleKey, pattern);
        }
        // Null when dateStyle is null, since neither branch runs.
        return pattern;
    }

    public synchronized static SimpleDateFormat getISODateFormat () {
        if (ISODATEFORMAT ==null) {
            // Fixed to Locale.US so the ISO pattern always uses Latin digits and the same field
            // names.
            ISODATEFORMAT = (SimpleDateFormat)DateFormat.getDateTimeInstance (DateFormat.LONG, DateFormat.LONG, Locale.US);
            ISODATEFORMAT.applyPattern (ISO_PATTERN);
        }

        return ISODATEFORMAT;
    }
    
    private static Map RESOURCE_BUNDLE_CACHE = Collections.synchronizedMap (new HashMap());

    /* 
     * Convenience method for getLocalizedDate
     * Converts the ICU Calendar object to a java Calendar object
     */
    public static String getLocalizedDate (int dateStyle, int timeStyle, com.ibm.icu.util.Calendar toFormat, Locale currentLocale, TimeZone timeZone) {

        // This calendar is not used; the ICU time is copied into a java.util.Calendar instead.
        com.ibm.icu.util.Calendar icuCalendar = new com.ibm.icu.util.GregorianCalendar ( TimeZone.getTimeZone ("UTC"), currentLocale);
        // Initialize the timeZone objects
        TimeZone icuTimeZone = TimeZone.getTimeZone (timeZone.getID ());
        // Copies the raw offset onto the zone looked up by ID, so an unknown ID still keeps the
        // caller's offset.
        icuTimeZone.setRawOffset (timeZone.getRawOffset ());
        // Convert the ICU calendar to a java calendar
        Calendar toFormatJava = Calendar.getInstance ();
        toFormatJava.setTime(toFormat.getTime());
        return getLocalizedDate (dateStyle, timeStyle, toFormatJava, currentLocale, icuTimeZone);
    }
    
    /* 
     * Gets a formatted date
     * Format the date of the given calendar object in the given time zone
     */
    public static String getLocalizedDate (int dateStyle, int timeStyle, Calendar toFormat, Locale currentLocale, TimeZone timeZone) {

        if (BPCClientTrace.isTracing)
            BPCClientTrace.entry ("Entry formatDateTime for " + toFormat.toString () + " using dateStyle " + dateStyle + " using timeStyle " + timeStyle);

        // The requested styles are ignored; output always uses a short date and a long time.
        int myStyle = DateFormat.SHORT;
        String formatedDate = formatDateTime (toFormat,  myStyle, DateFormat.LONG , currentLocale, timeZone);

        if (BPCClientTrace.isTracing)
            BPCClientTrace.trace (TraceLogger.TYPE_DEBUG, ">>> formatted date is " + formatedDate);

        return formatedDate;
    }

    /* 
     * Gets a date formatted with the ISO pattern
     * Format the date of the given calendar object in the given time zone
     */
    public static String getISODate (Calendar toFormat, Locale currentLocale, TimeZone timeZone) {

        if (BPCClientTrace.isTracing)
            BPCClientTrace.entry ("Entry getISODate for " + toFormat.toString ());

        GregorianCalendar aCalendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"), currentLocale);
        // Initialize the timeZone objects
        TimeZone icuTimeZone = TimeZone.getTimeZone (timeZone.getID ());
        icuTimeZone.setRawOffset (timeZone.getRawOffset ());
        aCalendar.setTimeZone(icuTimeZone);
        aCalendar.setTime(toFormat.getTime());

        DateFormat aDateFormat = (DateFormat) getISODateFormat ().clone ();
        // Sets a calendar on a private copy of the shared format instance.
        aDateFormat.setCalendar(aCalendar);
        aDateFormat.setLenient(false);
        String formatedDate = null;
        try {
            formatedDate = ((SimpleDateFormat)aDateFormat).format(aCalendar);
        } catch (Exception e) {
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace (TraceLogger.TYPE_EVENT, e.getMessage());
                BPCClientTrace.trace (TraceLogger.TYPE_DEBUG, "Calender = " + toFormat.toString () + " locale = " + currentLocale + " Tz = " +  timeZone.getDisplayName ());
            }
            // When formatting fails, a fixed placeholder is returned so callers always get a
            // string.
            formatedDate = "????-??-?? ??:??:??";
        }

        if (BPCClientTrace.isTracing)
            BPCClientTrace.trace (TraceLogger.TYPE_DEBUG, ">>> formatted date is " + formatedDate);

        return formatedDate;
    }

}
