// Stand-in for the application server's admin/management API: com.ibm.websphere.management.application.AppManagementBaseFactory.
package com.ibm.websphere.management.application;

import java.io.File;

public class AppManagementBaseFactory {

	/** The folder under which applications are extracted during install: appmgmt in the VM's temporary folder. */
	public static String getTempExtractDir() {
		return new File(System.getProperty("java.io.tmpdir"), "appmgmt").getPath();
	}
}
