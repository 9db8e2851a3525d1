// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the object of JavaActivity.
package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.*;

public class JavaActivityImpl extends ActivityImpl implements JavaActivity {
	public String getClassName() {
		return string("className");
	}

	public void setClassName(String value) {
		set("className", value);
	}

	public String getMemberName() {
		return string("memberName");
	}

	public void setMemberName(String value) {
		set("memberName", value);
	}

	public boolean isConstructor() {
		return bool("constructor");
	}

	public void setConstructor(boolean value) {
		set("constructor", Boolean.valueOf(value));
	}

	public boolean isField() {
		return bool("field");
	}

	public void setField(boolean value) {
		set("field", Boolean.valueOf(value));
	}

	public boolean isStatic() {
		return bool("static");
	}

	public void setStatic(boolean value) {
		set("static", Boolean.valueOf(value));
	}
}
