package com.ibm.wbit.br.cb.core.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The model of the condition builder: TypedElement (written from TypedElementImpl).
 */
public interface TypedElement extends EObject {

	String getName();

	void setName(String newName);

	String getDescription();

	void setDescription(String newDescription);

	Type getType();

	void setType(Type newType);
}
