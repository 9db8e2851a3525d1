// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.command): the object of RegistryDefinitionEntry.
package com.ibm.wbit.comptest.common.models.command.impl;

import com.ibm.wbit.comptest.common.models.command.RegistryDefinitionEntry;
import com.ibm.wbit.comptest.common.models.impl.CommonElementImpl;

public class RegistryDefinitionEntryImpl extends CommonElementImpl implements RegistryDefinitionEntry {
	public RegistryDefinitionEntryImpl() {
	}

	public String getKey() {
		return (String) get("key");
	}

	public void setKey(String value) {
		set("key", value);
	}

	public int getOrder() {
		return ((Integer) get("order")).intValue();
	}

	public void setOrder(int value) {
		set("order", Integer.valueOf(value));
	}

	public String getRegistryType() {
		return (String) get("registryType");
	}

	public void setRegistryType(String value) {
		set("registryType", value);
	}
}
