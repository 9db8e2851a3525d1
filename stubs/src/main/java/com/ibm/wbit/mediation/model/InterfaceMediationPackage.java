// Stand-in for the IDE's interface-mediation model (com.ibm.wbit.mediation.model): its package, built from the model's schema (the classes in name order, as the model's validators number them).
package com.ibm.wbit.mediation.model;

import org.eclipse.emf.ecore.EPackage;

public interface InterfaceMediationPackage extends EPackage {
	String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/wbiserver/ifm/6.0.0"; //$NON-NLS-1$

	InterfaceMediationPackage eINSTANCE = com.ibm.wbit.mediation.model.impl.InterfaceMediationPackageImpl.init();

	InterfaceMediationFactory getInterfaceMediationFactory();

	org.eclipse.emf.ecore.EAttribute getOperationBinding_Source();

	org.eclipse.emf.ecore.EAttribute getOperationBinding_Target();

	org.eclipse.emf.ecore.EAttribute getParameterMediation_Name();

	org.eclipse.emf.ecore.EAttribute getFromLocation_Param();

	org.eclipse.emf.ecore.EAttribute getToLocation_Param();
}
