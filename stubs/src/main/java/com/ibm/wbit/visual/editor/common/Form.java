// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.common): the top model of a visual editor page: its sections one below the other.
package com.ibm.wbit.visual.editor.common;

public class Form extends ContainerWrapper {

	public Form(Object model) {
		super(model);
	}

	public Form() {
		this((Object) null);
	}

	/** A form of the sections (or other models) of the list, shown one below the other. */
	public Form(java.util.List sections) {
		super(sections);
		getChildren().addAll(sections);
	}

	/** Its sections (its children). */
	public java.util.List<Object> getSections() {
		return getChildren();
	}
}
