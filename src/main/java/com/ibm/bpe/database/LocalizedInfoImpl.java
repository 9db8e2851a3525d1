/*
 * Holds the properties-file content for each locale as raw bytes for one query table and exposes
 * it as standard ResourceBundles. The query table name serves as the bundle base name.
 * getResourceBundle passes ResourceBundle.getBundle a lazily created inner class loader. That
 * loader's getResourceAsStream maps the requested resource name back to a Locale with getLocale
 * and serves the matching bytes from the map the outer object shares with it.
 * getBestMatchingLocale picks among the stored locales by dropping the variant, then the country,
 * then the language.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.LocalizedInfo;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

public class LocalizedInfoImpl implements LocalizedInfo {
    private String queryTableName;
    /**
     * Keyed by locale; values are properties-file content, decoded as UTF-8 whenever it is traced
     * or printed.
     */
    private Map<Locale, byte[]> resourceBundles;
    /**
     * Marked transient; getClassLoader creates it on first use whenever it is null.
     */
    private transient ClassLoader cl;

    /**
     * Utility classloader, which provides a InputStream on byte array for a Bundle/Locale
     * 
     */
    final class ResourceBundleClassLoader extends ClassLoader {
        public static final String COPYRIGHT = "\n\n" + "(C) Copyright Zephyr Labs 2009.\n\n";

        @Override
        public InputStream getResourceAsStream(String resName) {
            try {
                if (TraceLog.isTracing) {
                    TraceLog.entry(resName);
                }

                Locale locale = getLocale(queryTableName, resName);
                // A name that does not resolve to a stored locale yields null, so the
                // ResourceBundle lookup does not get content for that candidate.
                return resourceBundles.containsKey(locale) ? new ByteArrayInputStream(resourceBundles.get(locale))
                        : null;
            } finally {
                if (TraceLog.isTracing) {
                    TraceLog.exit();
                }
            }
        }
    }

    static final String EMPTY = "";
    static final String UNDERSCORE = "_";
    static final String SUFFIX = ".properties";

    public LocalizedInfoImpl(String queryTableName, Map<Locale, byte[]> resourceBundles) {
        this.queryTableName = queryTableName;
        // The argument is copied into a new HashMap, so later changes to the caller's map are not
        // seen here; a null argument leaves the map empty.
        this.resourceBundles = new HashMap<Locale, byte[]>();

        if (resourceBundles != null) {
            this.resourceBundles.putAll(resourceBundles);
        }
    }

    public Locale getBestMatchingLocale(Locale locale) {
        Collection<Locale> locales = getLocales();

        String localStr = locale.toString();
        // Splits the locale string into at most three parts. For example, "fr_CA" tries fr_CA with
        // an empty variant, then fr_CA, then fr, then the root locale, and returns null if none of
        // them is stored.
        String[] token = localStr.split(UNDERSCORE, 3);
        String language = token.length > 0 ? token[0] : EMPTY;
        String country = token.length > 1 ? token[1] : EMPTY;
        String variant = token.length > 2 ? token[2] : EMPTY;

        if (locales.contains(new Locale(language, country, variant)))
            return new Locale(language, country, variant);
        else if (locales.contains(new Locale(language, country)))
            return new Locale(language, country);
        else if (locales.contains(new Locale(language)))
            return new Locale(language);
        else if (locales.contains(new Locale(EMPTY, EMPTY, EMPTY)))
            return new Locale(EMPTY, EMPTY, EMPTY);
        else
            return null;

    }

    public Collection<Locale> getLocales() {
        // Returns the map's live key set, so locales added later through addResourceBundle appear
        // in it.
        return resourceBundles.keySet();
    }

    public ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = null;
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(locale);
            }

            // The query table name is used as the base name, so getBundle's candidate resource
            // names take the form the loader parses with getLocale.
            bundle = ResourceBundle.getBundle(queryTableName, locale, getClassLoader());
            return bundle;
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(bundle);
            }
        }

    }

    public void addResourceBundle(Locale locale, byte[] resourceBundle) {
        try {
            if (TraceLog.isTracing) {
                // The UTF-8 decode is done only for tracing. If it threw
                // UnsupportedEncodingException, the exception would be traced and swallowed before
                // put ran, and the bundle would not be stored.
                TraceLog.entry(locale, new String(resourceBundle, "UTF-8"));
            }

            // Replaces any bundle already stored for the same locale.
            this.resourceBundles.put(locale, resourceBundle);
        } catch (UnsupportedEncodingException xcpt) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }

    public void setQueryTableName(String queryTableName) {
        if (TraceLog.isTracing) {
            TraceLog.entry(queryTableName);
        }

        this.queryTableName = queryTableName;

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();

        // For each stored locale, writes its language, country and variant followed by the bundle
        // content decoded as UTF-8.
        for (Locale locale : this.resourceBundles.keySet()) {
            byte[] data = this.resourceBundles.get(locale);

            try {
                buffer.append(NEW_LINE + "Language : '" + locale.getLanguage() + "', country: '" + locale.getCountry()
                        + "', variant: '" + locale.getVariant() + "'");
                buffer.append(NEW_LINE + new String(data, "UTF-8"));
            } catch (UnsupportedEncodingException xcpt) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
                }
            }
        }

        return buffer.toString();
    }

    public static Locale getLocale(String queryTableName, String resName) {
        Locale locale = null;
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(queryTableName, resName);
            }

            // Converts the slash-separated resource path form back into the dotted base-name form.
            // For example, with queryTableName "q.T", "q/T_de_CH.properties" becomes
            // "q.T_de_CH.properties", then "q.T_de_CH" after the suffix is stripped, and finally
            // Locale de_CH.
            resName = resName.replace('/', '.');

            // Names from another base return null, which the inner loader treats as no content.
            if (!resName.startsWith(queryTableName, 0))
                return locale;

            resName = (resName.indexOf(SUFFIX) != -1) ? resName.substring(0, resName.indexOf(SUFFIX)) : resName;

            // The +1 skips the underscore between base name and locale. A name equal to the base
            // name, such as "q.T", gives an empty string and so the root locale.
            String localStr = resName.length() > queryTableName.length() ? resName
                    .substring(queryTableName.length() + 1) : EMPTY;
            String[] token = localStr.split(UNDERSCORE, 3);
            String language = token.length > 0 ? token[0] : EMPTY;
            String country = token.length > 1 ? token[1] : EMPTY;
            String variant = token.length > 2 ? token[2] : EMPTY;

            locale = new Locale(language, country, variant);
            return locale;
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(locale);
            }
        }
    }

    private ClassLoader getClassLoader() {
        // Synchronizing on this makes concurrent first calls share one loader. Creation runs in a
        // privileged block because constructing a ClassLoader is a permission-checked operation
        // under a security manager.
        synchronized (this) {
            if (cl == null) {
                cl = AccessController.doPrivileged(new PrivilegedAction<ClassLoader>() {
                    public ClassLoader run() {
                        return new ResourceBundleClassLoader();
                    }
                });
            }

            return cl;
        }
    }

    private static final String NEW_LINE = System.getProperty("line.separator");

    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT =
        "\n\n" + "(C) Copyright Zephyr Labs 2009, 2010.\n\n";

}
