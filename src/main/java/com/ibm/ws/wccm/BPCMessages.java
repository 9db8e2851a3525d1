/*
 * Resolves message keys to localized text through one shared ResourceBundle. The bundle is loaded
 * for the default locale when the class initializes, and setLocaleSpecificResourceBundle can
 * replace it. Both getMsg overloads read that shared field, so a locale switch affects every later
 * lookup from any caller. Lookups never throw: a failure returns null and writes an error trace
 * entry under ERR_MISSING_KEY.
 */
package com.ibm.ws.wccm;

import com.ibm.ejs.ras.Tr;
import com.ibm.ejs.ras.TraceComponent;
import com.ibm.ws.ffdc.FFDCFilter;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class BPCMessages {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004.";
	public static final String BPCWCCMSERVICES_RESOURCE_BUNDLE = "com.ibm.ws.wccm.BPCWccmMessages";
	private static final TraceComponent tc = Tr.register(BPCMessages.class,null, BPCWCCMSERVICES_RESOURCE_BUNDLE);
	/**
	 * Stays null if the initial load fails, in which case every getMsg call returns null.
	 */
	private static ResourceBundle bundle = null;
	
	public static final String ERR_MISSING_KEY = "ERR_MISSING_KEY"; 	
	public static final String MSG_KEY_01             = "MSG_KEY_01";
	public static final String MSG_KEY_UNEX_EXCEPT    = "MSG_KEY_UNEX_EXCEPT";

	static {
		try {
			// Falls back along ResourceBundle's usual locale chain, ending at the base
			// BPCWccmMessages class when no variant matches the default locale.
			bundle = ResourceBundle.getBundle( BPCWCCMSERVICES_RESOURCE_BUNDLE );

		} catch ( MissingResourceException e ) {
			FFDCFilter.processException( e, "com.ibm.ws.wccm.BPCMessages", "61" );

			if ( tc.isDebugEnabled() ) {
				Tr.debug( tc, "static initializer",  new Object [] { "An unexpected exception occurred while retrieving Message resources: " + e.toString() + ".\nLocalizable messages are not available.  Ensure file BPCWccmMessages.properties is in wccm_services_bpc.jar",e});
			}
		}
	}

	public static void setLocaleSpecificResourceBundle(Locale locale)
	{
		// A null locale leaves the current bundle unchanged, and a failed load keeps the previous
		// bundle because the assignment never runs.
		if (locale != null) 
			try
			{
				bundle = ResourceBundle.getBundle( BPCWCCMSERVICES_RESOURCE_BUNDLE ,locale);
			}
			catch ( MissingResourceException e )
			{
				FFDCFilter.processException( e, "com.ibm.ws.wccm.BPCMessages", "78");
			
				if ( tc.isDebugEnabled() ) {
					Tr.debug( tc, "setLocaleSpecificResourceBundle",  new Object [] { "An unexpected exception occurred while retrieving Message resources: " + e.toString() + ".\nLocalizable messages are not available.  Ensure file BPCWccmMessages.properties is in wccm_services_bpc.jar",locale,e});
				}
			}				
	}

	// Returns null and logs ERR_MISSING_KEY when the message cannot be resolved.
	public static String getMsg( String key ) {

		String message = null;  
		try{
		  	// Any failure, including an unknown key or a null bundle, leaves message null.
		  	message = bundle.getString( key );
		}catch(Exception ex ){}
		
		if ( message == null ) {
			Tr.error( tc, ERR_MISSING_KEY, key );
		}

		return( message );
	}

	public static String getMsg( String key, Object[] args ) {

		String message = null;
		
		try{
		  	// Two single quotes in a pattern print as one apostrophe, and each placeholder {n}
		  	// takes args[n]; an exception during formatting also leaves message null.
		  	message = MessageFormat.format( bundle.getString( key ), args );
		}catch(Exception ex){ }
		if ( message == null ) {
			Tr.error( tc, ERR_MISSING_KEY, key );
		}

	 
		return( message );
	}
}
