// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.common): the assistant that edits a value in a cell editor over the edited part.
package com.ibm.wbit.visual.editor.common;

import com.ibm.wbit.visual.editor.directedit.assistant.AbstractAssistant;

public class CellEditorAssistant extends AbstractAssistant {
}
