package com.ibm.task.clientmodel.util;

import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpc.clientcore.util.LocalisedString;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;

import java.util.List;
import java.util.Locale;

/*
 * This class helps to deal with display names for a given locale. It supports
 * the LocalisedString interface and can be used to display the correspondent
 * display name in a user interface.
 */

public abstract class LocalisedDisplayName implements LocalisedString {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006.\n\n";
	
	private Locale currentLocale = null;
	private String displayName = null;

	/**
	 * Create a new empty LocalisedDisplayName
	 *
	 */
	public LocalisedDisplayName() {
		if (BPCClientTrace.isTracing)
			BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Creating new empty display name.");
	}

	/**
	 * Create a new LocalisedDisplayName for a given locale and display name
	 * text;
	 * 
	 * @param displayName - display name in the given locale
	 * @param currentLocale - locale used for the display name
	 */
	public LocalisedDisplayName(String displayName, Locale currentLocale) {
		if (BPCClientTrace.isTracing)
			BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Creating new display name for: " + currentLocale + " - " + displayName);
		
		this.displayName = displayName;
		this.currentLocale = currentLocale;
	}

	/**
	 * This method provides the localized display name of an object in the
	 * locale you specify. By knowing which locales are available, you can
	 * retrieve display names for all available locales.
	 * 
	 * @param locale - the locale for which a display name should be returned
	 * @return display name, or the name if no display name is available
	 */
	public String getString(Locale locale) {
		// Check for valid display name
		if ((displayName == null) || (currentLocale == null)
				|| (!currentLocale.equals(locale))) {
			if (BPCClientTrace.isTracing) {
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "displayName is not set! retrieving...");
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Current locale: " + currentLocale + " new locale " + locale);
			}

			Locale foundLocale = LocaleUtils.getSupportedLocale(locale, getLocalesOfDisplayNames());

			// If no locale matches, the previously cached display name is still returned, even
			// though it belongs to another locale.
			if (foundLocale != null) {
				displayName = getDisplayName(foundLocale);
				currentLocale = locale;
				
				if (BPCClientTrace.isTracing)
					BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Setting display name (" + locale + "): " + displayName);
			}
		}

		// getName() is used both when the lookup found nothing and when the matched locale has no
		// display name.
		if (displayName != null) {
			if (BPCClientTrace.isTracing)
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Returning display name (" + locale + "): " + displayName);
			
			return displayName;
		}
		else {
			if (BPCClientTrace.isTracing)
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No display name (" + locale + "), returning name: " + getName());

			return getName();
		}
	}

	/**
	 * This method returns whether localized display names are available for the specified
	 * <code>Locale</code>.
	 * @param locale - the Locale to test for display name support
	 * @return boolean
	 */
	public boolean isSupported(Locale locale) {
		return LocaleUtils.getSupportedLocale(locale, getLocalesOfDisplayNames()) != null;
	}
	
	/**
	 * Needs to be overwritten by subclasses. Here the "real" display name
	 * needs to be retrieved.
	 * 
	 * @param locale
	 * @return
	 */
	protected abstract String getDisplayName( Locale locale );
	
	/**
	 * Needs to be overwritten by subclasses. Here the "real" name
	 * needs to be retrieved.
	 * 
	 * @return
	 */
	protected abstract String getName();
	
	/**
	 * The method needs to be implemented by the "real" subclass
	 *  
	 * @return a list of locales with display names
	 */
	protected abstract List getLocalesOfDisplayNames();
}
