package com.ibm.bpm.profile;

import com.ibm.wsspi.profile.validators.GenericValidator;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Accepts an empty Process Center URL or an http/https URL. A missing property fails, malformed
 * input fails, and any other protocol fails.
 */
public class ProcessCenterURLValidator
	extends GenericValidator
	implements ProfileConstants
	{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";
	
	public ProcessCenterURLValidator()
		{
		super();
		}
	
	/**
	 * validator always optional ...
	 */
	public boolean allowEmptyString()
		{
		return true;
		}
		
	/**
	 * Don't run for a migration target profile
	 */
	public boolean doIRun()
		{
		if (BPMProfileUtils.isMigrationTargetProfile()) return false;
		
		return true;
		}
		
	/**
	 * Fails when the URL is missing, malformed or not HTTP(S).
	 */
	public boolean runValidator()
		{      
		String processCenterURL = BPMProfileUtils.getProperty( getValidatorArgKey(),
															   true,
															   false );

		// validate the input
		if (processCenterURL == null)
			{      
			sErrorMessage = BPMProfileUtils.getErrorMessage( "baseValidator.parameterMustNotBeNull",
															 getValidatorArgKey() );
			return false;
			}

		// if nothing was specified, that's ok!
		if (processCenterURL.length() == 0)
			{
			return true;
			}
		
		// if something was specified, check the protocol! We expect HTTP (or HTTPS).
		try
			{
			URL url = new URL( processCenterURL );
	
			String protocol = url.getProtocol();
			
			// The protocol comparison is case-sensitive against lowercase "http" and "https", as
			// java.net.URL returns it.
			if ("http".equals( protocol ) || "https".equals( protocol ))
				{
				return true;
				}
				
			sErrorMessage = BPMProfileUtils.getErrorMessage( "processCenterURLValidator.InvalidProtocol",
			                                                 new String[] {processCenterURL} );
			return false;
			}
		
		catch (MalformedURLException xcpt)
			{      
			// For a malformed URL the exception's own text becomes the error message.
			sErrorMessage = xcpt.getMessage();
			return false;
			}
		}
	}
