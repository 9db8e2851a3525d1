// Stand-in for the IDE's task model (com.ibm.wbit.tel.util): the resource factory of .tel and .itel files that reports what it cannot read.
package com.ibm.wbit.tel.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;

public class TaskValidatingResourceFactoryImpl extends ResourceFactoryImpl {

	private final ErrorHandler errorHandler;

	public TaskValidatingResourceFactoryImpl(ResourceSet resourceSet, EntityResolver entityResolver, ErrorHandler errorHandler) {
		this.errorHandler = errorHandler;
	}

	/** A resource whose unknown elements and unresolved references go to the error handler, and the load goes on. */
	public Resource createResource(URI uri) {
		return new TaskResourceImpl(uri, errorHandler);
	}
}
