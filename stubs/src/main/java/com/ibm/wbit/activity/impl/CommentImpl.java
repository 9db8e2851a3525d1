// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the object of Comment.
package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.*;

public class CommentImpl extends ModelObjectImpl implements Comment {
	public String getValue() {
		return string("value");
	}

	public void setValue(String value) {
		set("value", value);
	}
}
