// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.scope): a stub in place of a component or import.
package com.ibm.wbit.comptest.common.models.scope;

public interface ComponentStub extends Stub {
	String getComponent();
	void setComponent(String value);
	boolean isImport();
	void setImport(boolean value);
}
