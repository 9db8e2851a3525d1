// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.selection): selection feedback shown only while the part is the primary selection.
package com.ibm.wbit.visual.editor.selection;

import org.eclipse.gef.EditPart;

public class PrimarySelectionEditPolicy extends FieldSelectionEditPolicy {

	protected void setSelectedState(int type) {
		super.setSelectedState(type == EditPart.SELECTED_PRIMARY ? type : EditPart.SELECTED_NONE);
	}
}
