// Stand-in for the IDE base (com.ibm.wbit.extension.model): the editor's extensions of a namespace, by extended object.
package com.ibm.wbit.extension.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ExtensionMap extends org.eclipse.emf.ecore.EObject {

	String getNamespace();

	void setNamespace(String value);

	/** The map's entries ({@link Extension}s). */
	EList getExtensions();

	/** The extension object of the extended object, or null. */
	Object get(Object extendedObject);

	boolean containsKey(Object extendedObject);

	/** Maps the extended object to the extension object, replacing an earlier one. */
	void put(Object extendedObject, EObject extensionObject);

	/** Prepares the map for lookups after it was read. */
	void initializeAdapter();
}
