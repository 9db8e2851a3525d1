// Stand-in for the application server's configuration model: the EMF package com.ibm.websphere.models.config.bpcdeployment.BpcdeploymentPackage (registered under its namespace URI).
package com.ibm.websphere.models.config.bpcdeployment;

import org.eclipse.emf.ecore.EPackage;

public interface BpcdeploymentPackage extends EPackage {
	String eNS_URI = "http://www.ibm.com/websphere/appserver/schemas/6.0/bpcdeployment.xmi";

	BpcdeploymentPackage eINSTANCE = com.ibm.websphere.models.config.bpcdeployment.impl.BpcdeploymentPackageImpl.init();

	BpcdeploymentFactory getBpcdeploymentFactory();
}
