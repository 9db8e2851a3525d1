// Stand-in for the application server's install scheduler: the scheduler of an install or uninstall of an application from its EAR.
package com.ibm.websphere.management.application;

import com.ibm.ws.sm.workspace.RepositoryContext;

public class InstallScheduler extends Scheduler {
	private String earPath;

	public InstallScheduler(String appName, RepositoryContext appContext, String earPath) {
		super(appName, appContext);
		this.earPath = earPath;
	}

	/** The EAR being installed (the host opens it as the server-side archive, from its path on first use). */
	public com.ibm.etools.commonarchive.EARFile getEarFile() {
		if (super.getEarFile() == null && earPath != null)
			try {
				setEarFile(com.ibm.etools.commonarchive.impl.CommonarchiveFactoryImpl.getActiveFactory().openEARFile(null, earPath));
			} catch (org.eclipse.jst.j2ee.commonarchivecore.internal.exception.OpenFailureException e) {
				throw new IllegalStateException(e.getMessage(), e);
			}
		return (com.ibm.etools.commonarchive.EARFile) super.getEarFile();
	}

	/** The EAR being installed; the host opens it on first use (expanded or not, read-only or not). */
	public com.ibm.etools.commonarchive.EARFile getEarFile(boolean expand, boolean readOnly) {
		return getEarFile();
	}

	/** The path of the EAR file being installed. */
	public String getEarPath() {
		return earPath;
	}

	public void setEarPath(String earPath) {
		this.earPath = earPath;
	}
}
