// Stand-in for the IDE base's UI (com.ibm.wbit.ui.refactoring): the argument of changing the namespace of a logical element.
package com.ibm.wbit.ui.refactoring;

public class LogicalElementsChangeNamespaceArgument {

	private final LogicalElementData data;

	public LogicalElementsChangeNamespaceArgument(LogicalElementData data) {
		this.data = data;
	}

	public LogicalElementData getData() {
		return data;
	}
}
