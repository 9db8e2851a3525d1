// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.emulator): the emulator of an interface.
package com.ibm.wbit.comptest.common.models.emulator;

import com.ibm.wbit.comptest.common.models.CommonElement;

import org.eclipse.emf.common.util.EList;

public interface InterfaceEmulator extends CommonElement {
	String getNamespace();
	void setNamespace(String value);
	String getFile();
	void setFile(String value);
	String getPart();
	void setPart(String value);
	String getProject();
	void setProject(String value);
	String getReference();
	void setReference(String value);
	EList getOperationEmulators();
}
