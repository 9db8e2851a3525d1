// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): an activity made of elements, run in list order.
package com.ibm.wbit.activity;

import org.eclipse.emf.common.util.EList;

public interface CompositeActivity extends Activity {
	/** ExecutableElement, in the order they run */
	EList getExecutableElements();
	/** LocalVariable */
	EList getLocalVariables();
	/** ExecutableGroup */
	EList getExecutableGroups();
	boolean isCollapsed();
	void setCollapsed(boolean value);
	/** Whether this is the top composite (held by no element). */
	boolean isRoot();
}
