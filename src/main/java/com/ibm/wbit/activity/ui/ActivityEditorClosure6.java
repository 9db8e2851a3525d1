/*
 * Palette selection entry for the activity editor. createTool returns a new ActivitySelectionTool
 * on each call instead of the superclass's tool.
 */
package com.ibm.wbit.activity.ui;

import com.ibm.wbit.activity.ui.tools.ActivitySelectionTool;

import org.eclipse.gef.Tool;
import org.eclipse.gef.palette.SelectionToolEntry;

final class ActivityEditorClosure6 extends SelectionToolEntry {

	final ActivityEditor activityEditor;

	/**
	 * Constructor.
	 * @param editor
	 * @param title
	 * @param description
	 */
	ActivityEditorClosure6(ActivityEditor editor, String title, String description) {
		super(title, description);
		activityEditor = editor;
	}

	/**
	 * @see org.eclipse.gef.palette.SelectionToolEntry#createTool()
	 */
	public Tool createTool() {
		return new ActivitySelectionTool();
	}

}
