// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): an exception an activity may throw; its links lead to a handler.
package com.ibm.wbit.activity;

public interface Exception extends TerminalElement {
	boolean isCollapsed();
	void setCollapsed(boolean value);
}
