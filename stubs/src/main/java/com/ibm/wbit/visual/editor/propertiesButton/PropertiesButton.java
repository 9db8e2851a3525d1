// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.propertiesButton): a button beside a model that opens its properties.
package com.ibm.wbit.visual.editor.propertiesButton;

public class PropertiesButton {

	private final Object model;

	public PropertiesButton(Object model) {
		this.model = model;
	}

	public Object getModel() {
		return model;
	}
}
