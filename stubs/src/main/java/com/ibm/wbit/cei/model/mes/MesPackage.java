// Stand-in for the IDE's event model (com.ibm.wbit.cei.model.mes): the package of event natures specifications (*.mes), built from the monitoring runtime's event natures schema.
package com.ibm.wbit.cei.model.mes;

import org.eclipse.emf.ecore.EPackage;

import com.ibm.wbit.cei.model.impl.CEIPackageImpl;

public interface MesPackage extends EPackage {
	String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/monitoring/6.0.0/mes"; //$NON-NLS-1$

	MesPackage eINSTANCE = (MesPackage) CEIPackageImpl.init(new CEIPackageImpl.Mes(), eNS_URI, "mes"); //$NON-NLS-1$
}
