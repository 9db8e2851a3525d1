// Stand-in for the IDE's condition builder UI (com.ibm.wbit.br.cb.ui.assistant): the window of the expression editor's assistant.
package com.ibm.wbit.br.cb.ui.assistant;

import com.ibm.wbit.visual.editor.directedit.assistant.Assistant;
import com.ibm.wbit.visual.editor.directedit.assistant.AssistantWindow;

public class ExpressionEditorAssistantWindow extends AssistantWindow {

	public ExpressionEditorAssistantWindow() {
	}

	public ExpressionEditorAssistantWindow(Assistant assistant) {
		super(assistant);
	}
}
