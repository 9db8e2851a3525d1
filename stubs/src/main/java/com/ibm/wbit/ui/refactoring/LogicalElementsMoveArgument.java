// Stand-in for the IDE base's UI (com.ibm.wbit.ui.refactoring): the arguments of moving logical elements (their files, the first the changing one) into another folder.
package com.ibm.wbit.ui.refactoring;

import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IContainer;

import com.ibm.wbit.refactor.filelevel.FileLevelChangeArguments;

public class LogicalElementsMoveArgument extends FileLevelChangeArguments {

	private final List datas;

	private IContainer newLocation;

	public LogicalElementsMoveArgument(LogicalElementData data) {
		this(new LogicalElementData[] { data }, null);
	}

	public LogicalElementsMoveArgument(LogicalElementData[] datas, IContainer newLocation) {
		super(datas.length == 0 ? null : datas[0].getFile());
		this.datas = Arrays.asList(datas);
		this.newLocation = newLocation;
	}

	/** The logical elements (LogicalElementData) that move. */
	public List getLogicalElementDatas() {
		return datas;
	}

	public IContainer getNewLocation() {
		return newLocation;
	}

	public void setNewLocation(IContainer newLocation) {
		this.newLocation = newLocation;
	}

	/** The first logical element. */
	public LogicalElementData getData() {
		return datas.isEmpty() ? null : (LogicalElementData) datas.get(0);
	}
}
