/*
 * GrabbyManager tied to an ActivityEditor whose connection tool is a DataLinkConnectionTool, built
 * from the superclass's cf and editor fields.
 */
package com.ibm.wbit.activity.ui;

import com.ibm.wbit.activity.ui.links.DataLinkConnectionTool;
import com.ibm.wbit.visual.utils.feedback.GrabbyManager;
import com.ibm.wbit.visual.utils.feedback.LinkResultConnectionTool;

import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.gef.ui.parts.GraphicalEditor;

final class ActivityEditorClosure2 extends GrabbyManager {

	final ActivityEditor activityEditor;

	/**
	 * Constructor.
	 * @param editor
	 * @param factory
	 * @param ge
	 * @param editPartName
	 */
	ActivityEditorClosure2(ActivityEditor editor, CreationFactory factory, GraphicalEditor ge, String editPartName) {
		super(factory, ge, editPartName);
		activityEditor = editor;
	}

	/**
	 * Each call returns a new tool, so successive tools share no state.
	 */
	protected LinkResultConnectionTool getConnectionTool(){
		return new DataLinkConnectionTool(cf, editor);
	}

}
