// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.emulator): the object of InterfaceEmulator.
package com.ibm.wbit.comptest.common.models.emulator.impl;

import com.ibm.wbit.comptest.common.models.emulator.InterfaceEmulator;
import com.ibm.wbit.comptest.common.models.impl.CommonElementImpl;

import org.eclipse.emf.common.util.EList;

public class InterfaceEmulatorImpl extends CommonElementImpl implements InterfaceEmulator {
	public InterfaceEmulatorImpl() {
	}

	public String getNamespace() {
		return (String) get("namespace");
	}

	public void setNamespace(String value) {
		set("namespace", value);
	}

	public String getFile() {
		return (String) get("file");
	}

	public void setFile(String value) {
		set("file", value);
	}

	public String getPart() {
		return (String) get("part");
	}

	public void setPart(String value) {
		set("part", value);
	}

	public String getProject() {
		return (String) get("project");
	}

	public void setProject(String value) {
		set("project", value);
	}

	public String getReference() {
		return (String) get("reference");
	}

	public void setReference(String value) {
		set("reference", value);
	}

	public EList getOperationEmulators() {
		return list("operationEmulators");
	}
}
