// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.scope): the object of ComponentStub.
package com.ibm.wbit.comptest.common.models.scope.impl;

import com.ibm.wbit.comptest.common.models.scope.ComponentStub;

public class ComponentStubImpl extends StubImpl implements ComponentStub {
	public ComponentStubImpl() {
	}

	public String getComponent() {
		return (String) get("component");
	}

	public void setComponent(String value) {
		set("component", value);
	}

	public boolean isImport() {
		return bool("import");
	}

	public void setImport(boolean value) {
		set("import", Boolean.valueOf(value));
	}
}
