// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the object of Annotation.
package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.*;

public class AnnotationImpl extends ModelObjectImpl implements Annotation {
	public String getMessage() {
		return string("message");
	}

	public void setMessage(String value) {
		set("message", value);
	}

	public int getSeverity() {
		return integer("severity");
	}

	public void setSeverity(int value) {
		set("severity", Integer.valueOf(value));
	}
}
