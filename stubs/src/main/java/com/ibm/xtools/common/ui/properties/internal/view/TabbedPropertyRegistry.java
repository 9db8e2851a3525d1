// Stand-in for the modelling tools' tabbed properties (com.ibm.xtools.common.ui.properties.internal.view): the tabs and label provider a contributor registers (none where no platform registry holds them).
package com.ibm.xtools.common.ui.properties.internal.view;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.ui.IWorkbenchPart;

public class TabbedPropertyRegistry {

	private final String contributorId;

	private final List<TabDescriptor> tabs = new ArrayList<TabDescriptor>();

	private ILabelProvider labelProvider = new LabelProvider();

	public TabbedPropertyRegistry(String contributorId) {
		this.contributorId = contributorId;
	}

	public String getContributorId() {
		return contributorId;
	}

	/** Registers a tab and the label provider of the contributor's selections, as its descriptor would. */
	public void register(TabDescriptor tab) {
		tabs.add(tab);
	}

	public void setLabelProvider(ILabelProvider provider) {
		labelProvider = provider;
	}

	public ILabelProvider getLabelProvider() {
		return labelProvider;
	}

	/** The tabs of the contributor for the selection. */
	public TabDescriptor[] getTabDescriptors(IWorkbenchPart part, ISelection selection) {
		// Gives every tab whatever is selected; the real registry filters tabs by selection.
		return tabs.toArray(new TabDescriptor[tabs.size()]);
	}
}
