// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor.utils.temporary): the old and new namespace of a namespace change and its logical elements, read from its arguments.
package com.ibm.wbit.refactor.utils.temporary;

import java.util.List;

import com.ibm.wbit.refactor.ChangeArguments;
import com.ibm.wbit.ui.refactoring.LogicalElementsChangeNamespaceArgument;

public class NamespaceChangeArgWrapper {

	private final LogicalElementsChangeNamespaceArgument arguments;

	public NamespaceChangeArgWrapper(ChangeArguments arguments) {
		this.arguments = (LogicalElementsChangeNamespaceArgument) arguments;
	}

	public String getOldNamespace() {
		return arguments.getOldNamespace();
	}

	public String getNewNamespace() {
		return arguments.getNewNamespace();
	}

	/** The logical elements (LogicalElementData) whose namespace changes. */
	public List getChangingLogicalElementDatas() {
		return arguments.getLogicalElementDatas();
	}
}
