// Stand-in for the IDE's interface-mediation model (com.ibm.wbit.mediation.model.util): the resource factory of .ifm files.
package com.ibm.wbit.mediation.model.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;

public class InterfaceMediationResourceFactoryImpl extends ResourceFactoryImpl {
	public Resource createResource(URI uri) {
		return new InterfaceMediationResourceImpl(uri);
	}
}
