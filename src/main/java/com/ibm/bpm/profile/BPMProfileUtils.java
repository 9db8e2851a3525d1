package com.ibm.bpm.profile;

import com.ibm.wsspi.profile.WSProfileTemplate;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Reads the profile arguments (system properties) for the defaulters and validators, and their
 * error messages.
 */
public class BPMProfileUtils
	implements ProfileConstants
	{
	/** The process server's profile texts first, then the base validator texts. */
	private static final String[] MESSAGE_BUNDLES = {
		"com.ibm.bpm.profile.templates.PSProfilePIINonMessages",
		"com.ibm.bpe.profile.catalog.BPCProfilePIINonMessages" };

	/**
	 * The value of the argument propertyKey, or of validatorArgKey when propertyKey is null.
	 */
	public static String getProperty( String propertyKey, String validatorArgKey, boolean required )
		{
		// The key is chosen by whether propertyKey is null, not by whether its argument is set, so
		// an unset propertyKey never falls back to validatorArgKey.
		return getProperty( (propertyKey != null) ? propertyKey : validatorArgKey, required );
		}

	/**
	 * The value of the argument; an empty value counts as not set (except for create and augment,
	 * which mean something when given without a value). A required argument that is not set
	 * throws IllegalStateException (also in the form below).
	 */
	public static String getProperty( String key, boolean required )
		{
		// Only create and augment keep an empty value, so "create" given without a value reads as
		// "" and not as null.
		return getProperty( key, CREATE_ARG.equals( key ) || AUGMENT_ARG.equals( key ), required );
		}

	/**
	 * The value of the argument; with allowEmpty false an empty value counts as not set.
	 */
	public static String getProperty( String key, boolean allowEmpty, boolean required )
		{
		String value = System.getProperty( key );
		// An empty value is turned into null here unless allowEmpty is true.
		if (value != null && value.length() == 0 && !allowEmpty)
			{
			value = null;
			}
		if (value == null && required)
			{
			// The message names the missing key.
			throw new IllegalStateException( getErrorMessage( "baseValidator.parameterMustNotBeNull", key ) );
			}
		return value;
		}

	/** A profile created as the target of a migration (createDefaultProfileForMigration set, not "false"). */
	public static boolean isMigrationTargetProfile()
		{
		String value = getProperty( "createDefaultProfileForMigration", false );
		// Any value other than exactly "false" counts as set, so "FALSE" or "no" make this true.
		return value != null && !FALSE_VALUE.equals( value );
		}

	/** The profile is federated now: a deployment manager host is given and federation is not put off. */
	public static boolean doFederate()
		{
		// federateLater must be exactly "true" to put federation off, so "TRUE" federates now.
		return getProperty( "dmgrHost", false ) != null && !"true".equals( getProperty( "federateLater", false ) );
		}

	public static WSProfileTemplate getProfileTemplate()
		{
		// templatePath is required, and a missing value throws IllegalStateException.
		return new WSProfileTemplate( getProperty( TEMPLATE_PATH_KEY, true ) );
		}

	public static String getErrorMessage( String messageKey, String parm )
		{
		return getErrorMessage( messageKey, new String[] {parm} );
		}

	/**
	 * The message under messageKey with its parameters; a key that no bundle holds gives the key
	 * followed by the parameters.
	 */
	public static String getErrorMessage( String messageKey, String[] parms )
		{
		for (String bundle : MESSAGE_BUNDLES)
			{
			try
				{
				// The first bundle that holds the key wins. A missing bundle and a missing key
				// both throw MissingResourceException, so the next bundle is tried.
				return MessageFormat.format( ResourceBundle.getBundle( bundle ).getString( messageKey ), (Object[]) parms );
				}
			catch (MissingResourceException e)
				{
				// try the next bundle
				}
			}
		// For example, key X with parameter a.txt gives "X [a.txt]".
		return messageKey + " " + java.util.Arrays.toString( parms );
		}
	}
