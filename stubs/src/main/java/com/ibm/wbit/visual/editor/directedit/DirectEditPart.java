// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.directedit): an edit part whose figure is text the user edits in place.
package com.ibm.wbit.visual.editor.directedit;

import org.eclipse.gef.GraphicalEditPart;

import com.ibm.wbit.visual.editor.directedit.assistant.AbstractAssistant;

public interface DirectEditPart extends GraphicalEditPart {

	/** The text shown and edited. */
	DirectEditText getDirectEditText();

	/** The command that writes the edited text to the model (null: the text changes nothing). */
	DirectEditCommand createCommand();

	/** The content assistant offered while editing, or null. */
	AbstractAssistant getAssistant();
}
