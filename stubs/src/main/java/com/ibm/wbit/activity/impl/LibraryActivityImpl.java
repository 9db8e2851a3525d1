// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the object of LibraryActivity.
package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.*;

public class LibraryActivityImpl extends ActivityImpl implements LibraryActivity {
	public String getTemplate() {
		return string("template");
	}

	public void setTemplate(String value) {
		set("template", value);
	}

	public String getVersion() {
		return string("version");
	}

	public void setVersion(String value) {
		set("version", value);
	}
}
