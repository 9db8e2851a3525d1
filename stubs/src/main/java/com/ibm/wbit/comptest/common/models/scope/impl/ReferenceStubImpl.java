// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.scope): the object of ReferenceStub.
package com.ibm.wbit.comptest.common.models.scope.impl;

import com.ibm.wbit.comptest.common.models.scope.ReferenceStub;

public class ReferenceStubImpl extends StubImpl implements ReferenceStub {
	public ReferenceStubImpl() {
	}

	public String getSourceComponent() {
		return (String) get("sourceComponent");
	}

	public void setSourceComponent(String value) {
		set("sourceComponent", value);
	}

	public String getSourceReference() {
		return (String) get("sourceReference");
	}

	public void setSourceReference(String value) {
		set("sourceReference", value);
	}

	public String getInterface() {
		return (String) get("interface");
	}

	public void setInterface(String value) {
		set("interface", value);
	}
}
