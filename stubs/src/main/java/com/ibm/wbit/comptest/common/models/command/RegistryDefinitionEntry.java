// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.command): an entry of a controller registry.
package com.ibm.wbit.comptest.common.models.command;

import com.ibm.wbit.comptest.common.models.CommonElement;

public interface RegistryDefinitionEntry extends CommonElement {
	String getKey();
	void setKey(String value);
	int getOrder();
	void setOrder(int value);
	String getRegistryType();
	void setRegistryType(String value);
}
