// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): a schema type by namespace and name.
package com.ibm.wbit.activity;

public interface XSDElementType extends ElementType {
	String getNamespace();
	void setNamespace(String value);
	boolean isList();
	void setList(boolean value);
	boolean isNillable();
	void setNillable(boolean value);
}
