// Stand-in for the IDE's SCDL mediation extension (com.ibm.wbit.sca.scdl.mediation): its factory, which creates a mediation implementation.
package com.ibm.wbit.sca.scdl.mediation;

import org.eclipse.emf.ecore.EFactory;

public interface MediationFactory extends EFactory {
	MediationFactory eINSTANCE = MediationPackage.eINSTANCE.getMediationFactory();

	MediationImplementation createMediationImplementation();
}
