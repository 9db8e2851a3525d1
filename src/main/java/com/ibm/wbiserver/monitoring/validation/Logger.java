/*
 * Writes validator messages as Eclipse status entries to the log of this bundle. The two shorter
 * overloads both end in the three-argument write: a message with a throwable is logged as ERROR,
 * and one without as INFO.
 */
package com.ibm.wbiserver.monitoring.validation;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;

/**
 * Simple Logger
 */
public class Logger {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	//debug enable/disable logger
	public static final boolean DEBUG = true;
	
	private static ILog platformLog = Platform.getLog(Platform.getBundle("com.ibm.wbiserver.monitoring.validation"));
	private static final String PREFIX = "[Monitoring validator] ";


	private Logger(){
	}
	
	public static void write(int severity, String message, Throwable t){ 
		IStatus status = null;
		// A null message is logged as an empty string, without the prefix.
		if(message == null)
			message = "";
		else	
			message = PREFIX + message;
	        status = new Status(severity, "com.ibm.wbiserver.monitoring.validation", Status.OK, message, t);

		platformLog.log(status); 
		// Only OK severity is also echoed to standard output, so messages from the shorter
		// overloads never reach it.
		if (severity == Status.OK)
			System.out.println(message);
	}
	
	public static void write(String message, Throwable t){
		if(t != null)
			write(Status.ERROR, message, t);
		else
			write(Status.INFO, message, t);
	}	

	public static void write(String message){
		write(message, null);
	}
		
		
}
