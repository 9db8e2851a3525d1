/*
 * Looks up localized text in the MODEL_RESOURCE bundle for a locale given as a string such as
 * en_US. Both public lookups share the bundle cache and the locale parsing. Neither throws for an
 * unknown key; they return a message naming the key instead.
 */
package com.ibm.bpe.jsf.xslt;

import com.ibm.bpe.client.BPCClientTrace;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

public class ResourceUtils {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006.\n\n";
	
	
	static final String MODEL_RESOURCE = "com.ibm.bpc.clientcore.resources.bpcclientcorePIINonMessages";
	
	public static String getLocalisedState(String state, String lang) {
		if(BPCClientTrace.isTracing) BPCClientTrace.entry();
		Locale locale = createLocale(lang); 
		String defaultString="n/a";

    // Bundles are cached by the raw lang string, so "en_US" and "en-US" are cached separately; the
    // map is synchronized and never shrinks.
    ResourceBundle bundle = (ResourceBundle) bundlesMap.get(lang);
		if (bundle==null) {
			// getBundle falls back to more general locales and then the base bundle; if no bundle
			// exists at all, MissingResourceException propagates from here, outside the try below.
			bundle=ResourceBundle.getBundle(MODEL_RESOURCE,locale);
			bundlesMap.put(lang,bundle);
    }
		
    try {
			defaultString = bundle.getString(state);    
		} catch(MissingResourceException ex) {
			// Example: a state ACTIVITY.STATE.READY with no entry yields the text key:
			// 'ACTIVITY.STATE.READY' not found in bundle.
			defaultString = "key: '" + state + "' not found in bundle";
		}
	    
		if(BPCClientTrace.isTracing) BPCClientTrace.exit(defaultString);
		return defaultString;
	}

	public static String getLocalisedString(String key, String lang) {
		if(BPCClientTrace.isTracing) BPCClientTrace.entry();

		Locale locale = createLocale(lang); 
		String result="n/a";

    ResourceBundle bundle = (ResourceBundle) bundlesMap.get(lang);
		if (bundle==null) {
			bundle=ResourceBundle.getBundle(MODEL_RESOURCE,locale);
			bundlesMap.put(lang,bundle);
    }
		
    try {
			result = bundle.getString(key);    
		} catch(MissingResourceException ex) {
			result = "key: '" + key + "' not found in bundle";
		}
	    
		if(BPCClientTrace.isTracing) BPCClientTrace.exit(result);
		return result;
	}
	
	
	/**
	 * Splits on underscores: de_DE_EURO gives Locale(de, DE, EURO), de_DE gives Locale(de, DE), de
	 * gives Locale(de); tokens past the third are ignored, and null means the JVM default locale.
	 */
	private static Locale createLocale(String lang) {
		if(lang == null) {
			return Locale.getDefault();
		}

		StringTokenizer st = new StringTokenizer(lang, "_");
		
		String l = null, c = null, v = null;
		
		l = st.nextToken(); // language is always the first part
		
		String country=null;
		if(st.hasMoreTokens()) {
			country = st.nextToken();
			if(st.hasMoreTokens()) {
				v = st.nextToken();
				return new Locale(l,country,v);
			}
			return new Locale(l,country);
		}
		return new Locale(l);
	}
	
	
	/**
	 * The synchronized wrapper makes each get and put atomic, though two threads missing the cache
	 * together may both load and store the same bundle.
	 */
	static final Map bundlesMap = Collections.synchronizedMap(new HashMap());
}
