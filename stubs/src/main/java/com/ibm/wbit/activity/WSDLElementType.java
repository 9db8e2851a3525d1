// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): a WSDL type by namespace and name.
package com.ibm.wbit.activity;

public interface WSDLElementType extends ElementType {
	String getNamespace();
	void setNamespace(String value);
}
