// Stand-in for the IDE base (com.ibm.wbit.extension.model): one entry of an extension map: a model object and the object that extends it.
package com.ibm.wbit.extension.model;

import org.eclipse.emf.ecore.EObject;

public interface Extension extends EObject {

	EObject getExtendedObject();

	void setExtendedObject(EObject value);

	EObject getExtensionObject();

	void setExtensionObject(EObject value);
}
