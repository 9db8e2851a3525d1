// Stand-in for the IDE base's UI (com.ibm.wbit.ui): the IDE's record of the editors that edit an artifact; an editor ends its edit when it closes or saves (nothing is held here, where one editor runs at a time).
package com.ibm.wbit.ui;

import org.eclipse.ui.IEditorPart;

public class WIDEditManager {

	public static final WIDEditManager INSTANCE = new WIDEditManager();

	public void finishEdit(IEditorPart editor) {
	}
}
