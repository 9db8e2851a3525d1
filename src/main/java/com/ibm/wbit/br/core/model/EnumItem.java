package com.ibm.wbit.br.core.model;

/**
 * A value of an enumeration a rule template offers: its value and the name shown for it.
 */
public interface EnumItem extends org.eclipse.emf.ecore.EObject {

	String getValue();

	void setValue(String value);

	/**
	 * The name shown for the value, which may differ from the value itself.
	 */
	String getDisplayName();

	void setDisplayName(String displayName);
}
