/*
 * Always sets the defaulted environment type to Test, in both connected and disconnected modes,
 * and logs the chosen value at INFO.
 */
package com.ibm.bpm.profile;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.wsspi.profile.defaulters.GenericDefaulter;

import java.util.logging.Level;
import java.util.logging.Logger;

public class EnvironmentTypeDefaulter
	extends GenericDefaulter
	{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";

	private final static Logger LOGGER              = LoggerFactory.createLogger( EnvironmentTypeDefaulter.class );
	
	/**
	 * Always runs.
	 */
	public boolean doIRun()
		{
		return true;
		}

	protected boolean runDefaulterDisconnected()
		throws Exception
		{
		return runDefaulter();
		}

	public boolean runDefaulter()
		throws Exception
		{
		try
			{
			// The value is fixed and does not depend on any other property.
			sDefaultedValue = "Test";
			
			LOGGER.log( Level.INFO, "Set environment type to " + sDefaultedValue + "." );
			
			return true;
			}

		catch (LinkageError xcpt)
			{
			// Linkage errors are wrapped so they escape as unchecked exceptions instead of a false
			// result.
			throw new RuntimeException( xcpt );
			}
		}
		
	}
