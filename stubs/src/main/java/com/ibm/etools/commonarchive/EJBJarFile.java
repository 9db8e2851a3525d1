// Stand-in for the application server's archive model: com.ibm.etools.commonarchive.EJBJarFile.
package com.ibm.etools.commonarchive;

import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.ejb.EJBJar;

public interface EJBJarFile extends Archive {
	EJBJar getDeploymentDescriptor();
}
