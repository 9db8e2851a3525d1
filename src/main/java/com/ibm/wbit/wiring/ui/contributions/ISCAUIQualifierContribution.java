package com.ibm.wbit.wiring.ui.contributions;

/**
 * A contribution of a qualifier, with the undo labels of adding and removing it.
 */
public interface ISCAUIQualifierContribution extends ISCAUIContribution {

	/**
	 * The undo and redo label for adding the qualifier; getUndoRedoTextForRemove gives the label
	 * for removing it.
	 */
	String getUndoRedoTextForAdd();

	String getUndoRedoTextForRemove();
}
