// Stand-in for the IDE's SCDL mediation extension (com.ibm.wbit.sca.scdl.mediation.util): the factory of a component file with a mediation implementation, an SCDL resource that knows the mediation package.
package com.ibm.wbit.sca.scdl.mediation.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

import com.ibm.wbit.sca.scdl.mediation.MediationPackage;
import com.ibm.wsspi.sca.scdl.util.SCDLResourceFactoryImpl;

public class MediationResourceFactoryImpl extends SCDLResourceFactoryImpl {

	public Resource createResource(URI uri) {
		MediationPackage.eINSTANCE.getName();
		return super.createResource(uri);
	}
}
