// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.scope): a stub in place of the target of a reference.
package com.ibm.wbit.comptest.common.models.scope;

public interface ReferenceStub extends Stub {
	String getSourceComponent();
	void setSourceComponent(String value);
	String getSourceReference();
	void setSourceReference(String value);
	String getInterface();
	void setInterface(String value);
}
