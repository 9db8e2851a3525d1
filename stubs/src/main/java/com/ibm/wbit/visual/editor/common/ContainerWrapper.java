// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.common): a visual model that holds other models, shown one below the other.
package com.ibm.wbit.visual.editor.common;

import java.util.ArrayList;
import java.util.List;

public class ContainerWrapper extends CommonWrapper {

	private final Object model;

	private final List<Object> children = new ArrayList<Object>();

	public ContainerWrapper(Object model) {
		this.model = model;
	}

	public Object getModel() {
		return model;
	}

	/** The model the container shows. */
	public Object getContent() {
		return model;
	}

	public List<Object> getChildren() {
		return children;
	}

	public void add(Object child) {
		children.add(child);
	}
}
