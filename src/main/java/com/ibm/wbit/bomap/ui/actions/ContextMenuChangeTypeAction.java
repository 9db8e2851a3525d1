package com.ibm.wbit.bomap.ui.actions;

import com.ibm.wbit.bomap.ui.commands.UpdateMapTypeCommand;
import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.action.Action;

/**
 * 
 * Context menu action that changes the transformation type of a mapping
 */
public class ContextMenuChangeTypeAction extends Action {

	private static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	protected BOMapEditor fEditor = null;
	
	protected MappingType fMapping = null;

	protected int fType;

	/**
	 * Constructor.
	 * 
	 * @param editor
	 *            the associated editor
	 * @param label
	 *            the label to display for this command
	 * @param type
	 *            the type of new transformation to switch to
	 */
	public ContextMenuChangeTypeAction(BOMapEditor editor, String label, int type) {
		super(label);
		fEditor = editor;
		fType = type;
	}
	
	public void setMapping(MappingType mapping) {
		fMapping = mapping;
	}

	public int getTransformationType() {
		return fType;
	}

	public void run() {
		
		Command cmd = null;
		if (fMapping != null) {
			// Without a mapping cmd stays null, and the null check further down then turns run()
			// into a no-op.
			cmd = new UpdateMapTypeCommand(fMapping.getPropertyMap(), fType);
		}

		Class<?> cls;
		if (null==commandStackClass) {
			try {
				cls = Class.forName("org.eclipse.gef.commands.CommandStack");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			commandStackClass = cls;
		} else {
			cls = commandStackClass;
		}
		Object adapter = fEditor.getAdapter(cls); 
		
		// The instanceof check also rules out null, so the adapter != null test adds nothing; the
		// command only runs when the adapter really is a command stack.
		if (adapter != null && adapter instanceof CommandStack && cmd != null && cmd.canExecute()) {
			((CommandStack) adapter).execute(cmd);
		}
	}
	
	static Class<?> commandStackClass;
}
