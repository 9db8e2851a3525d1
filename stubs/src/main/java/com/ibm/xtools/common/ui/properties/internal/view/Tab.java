// Stand-in for the modelling tools' tabbed properties (com.ibm.xtools.common.ui.properties.internal.view): a tab of the properties page, the sections it shows.
package com.ibm.xtools.common.ui.properties.internal.view;

import com.ibm.xtools.common.ui.properties.ISection;

public class Tab {

	private final ISection[] sections;

	public Tab(ISection[] sections) {
		this.sections = sections;
	}

	public ISection[] getSections() {
		return sections;
	}
}
