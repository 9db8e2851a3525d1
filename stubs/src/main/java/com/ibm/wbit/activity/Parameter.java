// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): an input of an activity.
package com.ibm.wbit.activity;

public interface Parameter extends TerminalElement {
	boolean isObjectType();
	void setObjectType(boolean value);
}
