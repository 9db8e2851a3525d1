// Stand-in for the IDE's event model (com.ibm.wbit.cei.model.mon.util): the resource factory of monitor files (*.mon).
package com.ibm.wbit.cei.model.mon.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;

public class MonResourceFactoryImpl extends ResourceFactoryImpl {
	public Resource createResource(URI uri) {
		return new MonResourceImpl(uri);
	}
}
