package com.ibm.task.clientmodel.util;

import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpc.clientcore.util.LocalisedString;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;

import java.util.List;
import java.util.Locale;

/*
 * This class helps to deal with the locale description. It supports
 * the LocalisedString interface and can be used to display the correspondent
 * description in a user interface.
 */

public abstract class LocalisedDescription implements LocalisedString {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";
	
	private Locale currentLocale = null;
	private String description = null;

	/**
	 * Create a new empty LocalisedDescription
	 *
	 */
	public LocalisedDescription() {
		if (BPCClientTrace.isTracing)
			BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Creating new empty description.");
	}

	/**
	 * Create a new LocalisedDescription for a given locale and description
	 * text;
	 * 
	 * @param description - description in the given locale
	 * @param currentLocale - locale used for the description
	 */
	public LocalisedDescription(String description, Locale currentLocale) {
		if (BPCClientTrace.isTracing)
			BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Creating new description for: " + currentLocale + " - " + description);
		
		this.description = description;
		this.currentLocale = currentLocale;
	}

	/**
	 * This method provides the localized description of an object in the
	 * locale you specify. By knowing which locales are available, you can
	 * retrieve descriptions for all available locales.
	 * 
	 * @param locale - the locale for which a description should be returned
	 * @return description or null if not available
	 */
	public String getString(Locale locale) {
		// Check for valid description
		if ((description == null) || (currentLocale == null)
				|| (!currentLocale.equals(locale))) {
			if (BPCClientTrace.isTracing) {
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "description is not set! retrieving...");
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Current locale: " + currentLocale + " new locale " + locale);
			}

			Locale foundLocale = LocaleUtils.getSupportedLocale(locale, getLocalesOfDescriptions());
			
			// When no supported locale matches, the old description and locale are kept, so the
			// text for the previous locale is returned, or null if nothing was cached.
			if (foundLocale != null) {
				description = getDescription(foundLocale);
				currentLocale = locale;
				
				if (BPCClientTrace.isTracing)
					BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Setting description (" + locale + "): " + description);
			}
		}
		
		return description;
	}

	/**
	 * This method returns whether localized descriptions are available for the specified
	 * <code>Locale</code>.
	 * @param locale - the Locale to test for description support
	 * @return boolean
	 */
	public boolean isSupported(Locale locale) {
		return LocaleUtils.getSupportedLocale(locale, getLocalesOfDescriptions()) != null;
	}

	/**
	 * Needs to be overwritten by subclasses. Here the "real" description
	 * of the task needs to be retrieved.
	 * 
	 * @param locale
	 * @return
	 */
	protected abstract String getDescription( Locale locale );
	
	/**
	 * The method needs to be implemented by the "real" subclass
	 *  
	 * @return a list of locales with descriptions
	 */
	protected abstract List getLocalesOfDescriptions();
	
}
