// Stand-in for the IDE base's UI (com.ibm.wbit.ui.logicalview.model): an element of the logical view of a module.
package com.ibm.wbit.ui.logicalview.model;

public abstract class LogicalElement {

	public String getDisplayName() {
		return toString();
	}
}
