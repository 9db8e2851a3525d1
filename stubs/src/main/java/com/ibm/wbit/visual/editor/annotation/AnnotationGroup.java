// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.annotation): the annotations (problem messages) of one annotated model, shown at its height on the ruler.
package com.ibm.wbit.visual.editor.annotation;

import java.util.ArrayList;
import java.util.List;

public class AnnotationGroup {

	private final Object model;

	private final List<String> messages = new ArrayList<String>();

	public AnnotationGroup(Object model) {
		this.model = model;
	}

	public Object getModel() {
		return model;
	}

	public List<String> getMessages() {
		return messages;
	}
}
