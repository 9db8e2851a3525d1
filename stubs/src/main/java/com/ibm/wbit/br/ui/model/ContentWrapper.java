// Stand-in for the IDE's business rule editors (com.ibm.wbit.br.ui.model): a group of models shown one beside the other (a rule's parts).
package com.ibm.wbit.br.ui.model;

import java.util.ArrayList;
import java.util.List;

import com.ibm.wbit.visual.editor.common.CommonWrapper;

public class ContentWrapper extends CommonWrapper {

	private final Object model;

	private final List<Object> content = new ArrayList<Object>();

	public ContentWrapper(Object model) {
		this.model = model;
	}

	public Object getModel() {
		return model;
	}

	public List<Object> getContent() {
		return content;
	}
}
