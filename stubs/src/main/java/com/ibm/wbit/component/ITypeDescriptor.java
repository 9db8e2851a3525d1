// Stand-in for the IDE's component framework (com.ibm.wbit.component): a component, import or export type: its type string, label and menu group.
package com.ibm.wbit.component;

public interface ITypeDescriptor {

	/** The type string ({namespace}name of the implementation's or binding's model class). */
	String getType();

	/** The label of the type. */
	String getName();

	/** The id of the menu group the type is listed under, or null. */
	String getGroup();
}
