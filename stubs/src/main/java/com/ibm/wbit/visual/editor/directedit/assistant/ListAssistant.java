// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.directedit.assistant): the default assistant: a list of proposal texts.
package com.ibm.wbit.visual.editor.directedit.assistant;

import java.util.ArrayList;
import java.util.List;

public class ListAssistant extends Assistant {

	private final List<String> items = new ArrayList<String>();

	public void setItems(List<String> proposals) {
		items.clear();
		items.addAll(proposals);
	}

	public List<String> getItems() {
		return items;
	}
}
