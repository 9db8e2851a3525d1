// Stand-in for the IDE's condition builder UI (com.ibm.wbit.br.cb.ui.assistant): the text and image of an assistant's entry.
package com.ibm.wbit.br.cb.ui.assistant;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

import com.ibm.wbit.visual.editor.directedit.assistant.AssistantItem;

public class AssistantLabelProvider extends LabelProvider {

	public String getText(Object element) {
		if (element instanceof AssistantItem) {
			String label = ((AssistantItem) element).getLabel();
			return label == null ? "" : label; //$NON-NLS-1$
		}
		return super.getText(element);
	}

	public Image getImage(Object element) {
		return element instanceof AssistantItem ? ((AssistantItem) element).getImage() : null;
	}
}
