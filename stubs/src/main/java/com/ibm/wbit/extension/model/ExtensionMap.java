// Stand-in for the IDE base (com.ibm.wbit.extension.model): the editor's extensions of a namespace, by extended object.
package com.ibm.wbit.extension.model;

public interface ExtensionMap extends org.eclipse.emf.ecore.EObject {

	String getNamespace();

	Object get(Object extendedObject);
}
