// Stand-in for the IDE's event model (com.ibm.wbit.cei.model.mon): the package of monitor files (*.mon), built from the monitoring runtime's monitor schema.
package com.ibm.wbit.cei.model.mon;

import org.eclipse.emf.ecore.EPackage;

import com.ibm.wbit.cei.model.impl.CEIPackageImpl;

public interface MonPackage extends EPackage {
	String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/monitoring/6.0.0/mon"; //$NON-NLS-1$

	MonPackage eINSTANCE = (MonPackage) CEIPackageImpl.init(new CEIPackageImpl.Mon(), eNS_URI, "mon"); //$NON-NLS-1$
}
