// Stand-in for the modelling tools' tabbed properties (com.ibm.xtools.common.ui.properties.internal.view): a tab of a contributor, by id and label.
package com.ibm.xtools.common.ui.properties.internal.view;

public class TabDescriptor {

	private final String id;

	private final String label;

	public TabDescriptor(String id, String label) {
		this.id = id;
		this.label = label;
	}

	public String getId() {
		return id;
	}

	public String getLabel() {
		return label;
	}
}
