// Stand-in for the IDE base (com.ibm.wbit.model.resolver).
package com.ibm.wbit.model.resolver;

import org.eclipse.emf.ecore.resource.ResourceSet;

public class ResolverAdapterFactory {

	public static void addFactory(ResourceSet arg0) { }
}
