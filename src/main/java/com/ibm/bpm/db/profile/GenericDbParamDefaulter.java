package com.ibm.bpm.db.profile;

import com.ibm.bpm.profile.BPMProfileUtils;
import com.ibm.wsspi.profile.defaulters.GenericDefaulter;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

/**
 * Defaults one database parameter of one database component (BPM_ProcessServer,
 * BPM_PerformanceDW, ...): the component's value from the database design file (wbidbDesign
 * argument, entries "component.parameter"), else the common database argument of that name.
 */
public class GenericDbParamDefaulter
	extends GenericDefaulter
	{
	public static final String DB_DESIGN_ARG = "wbidbDesign";

	/** Subclasses name their parameter in their own KEY. */
	protected static final String KEY = null;

	protected final String sComponent;
	protected final String sParamKey;

	public GenericDbParamDefaulter( String component, String paramKey )
		{
		sComponent = component;
		sParamKey = paramKey;
		}

	public boolean runDefaulter() throws Exception
		{
		// This is cleared first, so a value from an earlier run never survives when neither source
		// has one.
		sDefaultedValue = null;
		// An empty wbidbDesign argument counts as not set, so no file is read.
		String designFile = BPMProfileUtils.getProperty( DB_DESIGN_ARG, false );
		if (designFile != null)
			{
			Properties design = new Properties();
			// A missing or unreadable file throws out of runDefaulter instead of falling back to
			// the argument.
			try (InputStream in = new FileInputStream( designFile ))
				{
				design.load( in );
				}
			// For example, the component CommonDB and the parameter dbName look up the key
			// CommonDB.dbName.
			sDefaultedValue = design.getProperty( sComponent + "." + sParamKey );
			}
		if (sDefaultedValue == null)
			{
			// The argument is also used when the design file has no entry for the key.
			sDefaultedValue = BPMProfileUtils.getProperty( sParamKey, false );
			}
		return sDefaultedValue != null;
		}
	}
