/*
 * Holds English messages for database and profile-path validation errors, plus one help string;
 * having no locale suffix, it is the last fallback for any locale without its own bundle.
 */
package com.ibm.bspace.admin;

public class BSpaceValidators extends java.util.ListResourceBundle {
	/**
	 * Each {0} is a MessageFormat placeholder filled with the rejected value, such as the port or
	 * the path; the CR-LF pairs put the long path on a line of its own.
	 */
	private static final Object[][] resources = {
		{"BSPACE_DBTYPE_NOT_SUPPORTED", "The specified database type {0} is not supported."},
		{"BSPACE_DBSERVERPORT_INVALID", "The specified database server port {0} is invalid."},
		{"BSPACE_JDBCClassPath_INVALID", "The specified jdbc classpath {0} is invalid."},
		{"BSPACE_DESIGN_FILE_ERROR", "Unknown database design file {0}, the database design file should end with \".properties\", \".props\" or \".dbDesign\"."},
		{"BSPACE_DESIGN_FILE_NOT_FOUND", "The specified database design file {0} is either not found or is not a file." },
		{"BSPACE_ON_WINDOWS_PATH_TOO_LONG", "The following path in the profile exceeds the Microsoft Windows file path limitation of 260 bytes:\r\n {0} \r\nTo avoid this error, you can create a profile with a shorter path, or choose a shorter cellName, nodeName or serverName."},
		{"configureBSpace.help", "BCSB2000I: Choose to configure Business Space"},
	};

    public Object[][] getContents() {
        return resources;
    }
}
