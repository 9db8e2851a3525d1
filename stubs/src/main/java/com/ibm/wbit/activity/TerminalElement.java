// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): an input or output end of an activity.
package com.ibm.wbit.activity;

public interface TerminalElement extends Element {
	String getDisplayName();
	void setDisplayName(String value);
	ElementType getType();
	void setType(ElementType value);
	/** The activity that holds it. */
	Activity getActivity();
}
