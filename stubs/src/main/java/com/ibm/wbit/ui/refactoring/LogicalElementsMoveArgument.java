// Stand-in for the IDE base's UI (com.ibm.wbit.ui.refactoring): the argument of moving a logical element.
package com.ibm.wbit.ui.refactoring;

public class LogicalElementsMoveArgument {

	private final LogicalElementData data;

	public LogicalElementsMoveArgument(LogicalElementData data) {
		this.data = data;
	}

	public LogicalElementData getData() {
		return data;
	}
}
