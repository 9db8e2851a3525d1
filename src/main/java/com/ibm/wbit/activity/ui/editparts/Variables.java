/*
 * Supplies the tray with the editor context's global variables as a fresh list.
 */
package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.context.Variable;

import java.util.ArrayList;
import java.util.List;

public class Variables {

	private ActivityEditor editor;

	public Variables(ActivityEditor editor) {
		this.editor = editor;
	}

	public List getGlobalVariables() {
		ArrayList variables = new ArrayList();
		Variable[] vars = editor.getEditorContext().getGlobalVariables();
		// When there are none, a single EmptyTrayModel placeholder is the only entry.
		if (vars.length==0) variables.add(new EmptyTrayModel());
		for (int i=0; i<vars.length; i++) {
			variables.add(vars[i]);
		}
		return variables;		
	}
	
}
