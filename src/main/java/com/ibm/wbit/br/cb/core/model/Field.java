package com.ibm.wbit.br.cb.core.model;

/**
 * The model of the condition builder: Field (written from FieldImpl).
 */
public interface Field extends TypedElement {

	/**
	 * Field's own features come after TypedElement's name, description and type, at ids 3 to 5.
	 */
	String getInitialValue();

	void setInitialValue(String newInitialValue);

	boolean isDirectAccess();

	void setDirectAccess(boolean newDirectAccess);

	boolean isSettable();

	void setSettable(boolean newSettable);
}
