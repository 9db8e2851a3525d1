// Stand-in for the IDE's event model (com.ibm.wbit.cei.model.es): the package of event specifications (*.es), built from the monitoring runtime's event schema.
package com.ibm.wbit.cei.model.es;

import org.eclipse.emf.ecore.EPackage;

import com.ibm.wbit.cei.model.impl.CEIPackageImpl;

public interface EsPackage extends EPackage {
	String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/monitoring/6.0.0/es"; //$NON-NLS-1$

	EsPackage eINSTANCE = (EsPackage) CEIPackageImpl.init(new CEIPackageImpl.Es(), eNS_URI, "es"); //$NON-NLS-1$
}
