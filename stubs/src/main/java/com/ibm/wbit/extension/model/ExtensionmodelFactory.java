// Stand-in for the IDE base (com.ibm.wbit.extension.model): finds the extension map of a namespace among a resource's contents.
package com.ibm.wbit.extension.model;

import java.util.Iterator;
import java.util.List;

public class ExtensionmodelFactory {

	public static final ExtensionmodelFactory eINSTANCE = new ExtensionmodelFactory();

	/** A new, empty extension map of the namespace. */
	public ExtensionMap createExtensionMap(String namespace) {
		ExtensionMap map = new com.ibm.wbit.extension.model.impl.ExtensionMapImpl();
		map.setNamespace(namespace);
		return map;
	}

	public Extension createExtension() {
		return new com.ibm.wbit.extension.model.impl.ExtensionImpl();
	}

	public ExtensionMap findExtensionMap(String namespace, List contents) {
		for (Iterator it = contents.iterator(); it.hasNext();) {
			Object o = it.next();
			if (o instanceof ExtensionMap && namespace.equals(((ExtensionMap) o).getNamespace())) {
				return (ExtensionMap) o;
			}
		}
		return null;
	}

	/** The adapter of the object's extension object of the namespace, or null when it has none. */
	public Object getExtensionAdapter(org.eclipse.emf.ecore.EObject object, String namespace) {
		for (Object adapter : object.eAdapters())
			if (adapter instanceof com.ibm.wbit.extension.model.adapters.ExtendedObjectUserAdapter)
				return adapter;
		return null;
	}
}
