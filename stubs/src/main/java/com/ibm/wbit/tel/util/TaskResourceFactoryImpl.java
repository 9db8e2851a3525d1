// Stand-in for the IDE's task model (com.ibm.wbit.tel.util): the resource factory of .tel and .itel files.
package com.ibm.wbit.tel.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;

public class TaskResourceFactoryImpl extends ResourceFactoryImpl {

	public Resource createResource(URI uri) {
		return new TaskResourceImpl(uri);
	}
}
