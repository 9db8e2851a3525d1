package com.ibm.wbit.wiring.ui.contributions;

/**
 * A tab a contribution adds to the implementation or binding section.
 */
public interface ITabDescriptor {

	/**
	 * The tab's label, and the contribution that fills its page.
	 */
	String getTabName();

	ISCAUIContribution getContribution();

	/** The layout of the tab's page, or null for the default one. */
	org.eclipse.swt.widgets.Layout getLayoutManager();
}
