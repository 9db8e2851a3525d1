/*
 * Plain holder describing one runtime environment: its id, name, description, icon URL, the
 * IRuntimeEnvType that implements it and a test controller id. Every field starts null and changes
 * only through its setter, which stores the value as given with no checks.
 */
package com.ibm.wbit.comptest.core.runtime;

import com.ibm.wbit.comptest.common.framework.IRuntimeEnvType;

import java.net.URL;

public class RuntimeEnvDescription {
	private static final String copyright= "Licensed Material - Property of Northwind Labs  5724-I66 (C) Copyright Northwind Labs 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Northwind Labs.".intern(); //$NON-NLS-1$

	private String _id;
	private String _name;
	private String _desc;
	private URL _iconurl;
	private IRuntimeEnvType _env;
	private String _testControllerId;

	public IRuntimeEnvType getEnvType() {
		return _env;
	}
	public void setEnvType(IRuntimeEnvType env) {
		_env= env;
	}
	public String getDesc() {
		return _desc;
	}
	public void setDesc(String desc) {
		_desc= desc;
	}
	public URL getIconURL() {
		return _iconurl;
	}
	public void setIconURL(URL iconURL) {
		_iconurl= iconURL;
	}
	public String getId() {
		return _id;
	}
	public void setId(String id) {
		_id= id;
	}
	public String getName() {
		return _name;
	}
	public void setName(String name) {
		_name= name;
	}
	public String getTestControllerId() {
		return _testControllerId;
	}
	/**
	 * The parameter has the same name as the field, so the assignment must go through this to
	 * reach the field.
	 */
	public void setTestControllerId(String _testControllerId) {
		this._testControllerId= _testControllerId;
	}

}
