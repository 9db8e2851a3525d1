package com.ibm.bpe.framework;

import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.management.application.process.ProcessApplicationManager;
import com.ibm.bpe.plugins.BusinessProcessAppFinderPlugin;

import java.util.Map;

/**
 * Finds the business process applications known to the process container.
 */
public class BusinessProcessAppFinder implements BusinessProcessAppFinderPlugin
{
	/** Contains the copyright for this file. */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004.\n\n";

	/**
	 * Returns the process applications of the process container.
	 *
	 * @return Map
	 * @throws ProcessError
	 */
	public Map getBusinessProcessApplications() throws ProcessError
	{
		// The process container's answer is its process application manager's table of the started
		// applications (one table, static in the manager); the container itself is left out.
		return ProcessApplicationManager.getInstance().getProcessApplications();
	}
}
