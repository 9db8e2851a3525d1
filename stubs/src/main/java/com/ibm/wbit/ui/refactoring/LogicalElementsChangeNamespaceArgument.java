// Stand-in for the IDE base's UI (com.ibm.wbit.ui.refactoring): the arguments of changing the namespace of logical elements (the target namespace of their file, the changing one).
package com.ibm.wbit.ui.refactoring;

import java.util.Arrays;
import java.util.List;

import com.ibm.wbit.refactor.filelevel.FileLevelChangeArguments;

public class LogicalElementsChangeNamespaceArgument extends FileLevelChangeArguments {

	private final List datas;

	private String oldNamespace;

	private String newNamespace;

	public LogicalElementsChangeNamespaceArgument(LogicalElementData data) {
		this(new LogicalElementData[] { data }, data.getName().getNamespace(), null);
	}

	public LogicalElementsChangeNamespaceArgument(LogicalElementData[] datas, String oldNamespace, String newNamespace) {
		super(datas.length == 0 ? null : datas[0].getFile());
		this.datas = Arrays.asList(datas);
		this.oldNamespace = oldNamespace;
		this.newNamespace = newNamespace;
	}

	/** The logical elements (LogicalElementData) whose namespace changes. */
	public List getLogicalElementDatas() {
		return datas;
	}

	public String getOldNamespace() {
		return oldNamespace;
	}

	public String getNewNamespace() {
		return newNamespace;
	}

	public void setNewNamespace(String newNamespace) {
		this.newNamespace = newNamespace;
	}

	/** The first logical element. */
	public LogicalElementData getData() {
		return datas.isEmpty() ? null : (LogicalElementData) datas.get(0);
	}
}
