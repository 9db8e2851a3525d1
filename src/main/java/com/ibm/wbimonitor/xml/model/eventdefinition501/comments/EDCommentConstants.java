package com.ibm.wbimonitor.xml.model.eventdefinition501.comments;

/**
 * Constants used across the EventDefinition objects.
 * 
 */
public class EDCommentConstants {

	/**
	 * Embedded as a public constant so the notice is carried in the compiled class; no code in
	 * these files reads it.
	 */
	public static final String copyright = "Licensed Materials - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2006, 2007 - All Rights Reserved. "
			+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.";	

}
