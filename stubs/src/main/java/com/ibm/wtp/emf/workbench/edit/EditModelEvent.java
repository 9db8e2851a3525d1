// Stand-in for the IDE's EMF workbench (com.ibm.wtp.emf.workbench.edit): what happened to an edit model and to which of its resources.
package com.ibm.wtp.emf.workbench.edit;

import java.util.ArrayList;
import java.util.List;

public class EditModelEvent {

	public static final int SAVE = 1, DIRTY = 2, REMOVED_RESOURCE = 3, ADDED_RESOURCE = 4, PRE_DISPOSE = 5, LOADED_RESOURCE = 6,
			UNLOADED_RESOURCE = 7;

	private final int eventCode;

	private final Object editModel;

	private final List changedResources = new ArrayList();

	public EditModelEvent(int eventCode, Object editModel) {
		this.eventCode = eventCode;
		this.editModel = editModel;
	}

	public int getEventCode() {
		return eventCode;
	}

	public Object getEditModel() {
		return editModel;
	}

	/** The resources the event is about. */
	public List getChangedResources() {
		return changedResources;
	}
}
