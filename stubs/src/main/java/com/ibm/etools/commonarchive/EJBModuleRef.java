// Stand-in for the application server's archive model: com.ibm.etools.commonarchive.EJBModuleRef (an EAR's reference to an EJB module).
package com.ibm.etools.commonarchive;

import com.ibm.ejs.models.base.bindings.ejbbnd.EJBJarBinding;
import org.eclipse.jst.j2ee.ejb.EJBJar;

public interface EJBModuleRef {
	/** The module's path inside the EAR. */
	String getUri();

	EJBJar getEJBJar();

	EJBJarBinding getEJBJarBinding();
}
