/*
 * A palette entry whose tool creates an iteration activity over a java.util.Collection. The new
 * activity gets a localized iteration variable name with element type java.lang.Object, and it
 * goes to an EditorCreateFactory bound to the entry's editor.
 */
package com.ibm.wbit.activity.ui.utils;

import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.IterationActivity;
import com.ibm.wbit.activity.ui.EditorCreateFactory;
import com.ibm.wbit.activity.ui.Messages;

import org.eclipse.gef.Tool;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.gef.tools.CreationTool;
import org.eclipse.jface.resource.ImageDescriptor;

public class ForEachPaletteToolEntry extends ActivityEditorPaletteToolEntry {

	public ForEachPaletteToolEntry(String label, String desc, CreationFactory factory, ImageDescriptor icon, ImageDescriptor largeIcon) {
		super(label,desc,factory,icon,largeIcon);
	}

	/**
	 * @see org.eclipse.gef.palette.ToolEntry#createTool()
	 */
	public Tool createTool() {
		// A fresh template activity is built on each call, so every tool gets its own model
		// instance.
		IterationActivity fe = ActivityFactory.eINSTANCE.createIterationActivity();
		fe.setIterationType("java.util.Collection"); //$NON-NLS-1$
		fe.setIterationVariable(Messages.getString("ForEachPaletteToolEntry.forEachVariableName")); //$NON-NLS-1$
		fe.setIterationVariableType(ActivityModelUtils.createJavaElementType("java.lang.Object")); //$NON-NLS-1$
		return new CreationTool(new EditorCreateFactory(editor, fe));
	}

}
