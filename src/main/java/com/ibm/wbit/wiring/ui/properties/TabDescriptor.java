/*
 * Describes one properties tab: it holds the tab name and the contribution that supplies it, both
 * set only by the constructor, and hands out a layout for the tab's contents.
 */
package com.ibm.wbit.wiring.ui.properties;

import com.ibm.wbit.wiring.ui.contributions.ISCAUIContribution;
import com.ibm.wbit.wiring.ui.contributions.ITabDescriptor;

import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Layout;

/**
 * The class manages describing the tab, gives the label and the ISCAUIContribution responsible for it
 *
 */
public class TabDescriptor implements ITabDescriptor {

	private static final java.lang.String copyright = "Licensed Material - Property of Example Vendor  "
		+ "5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government "
		+ "Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract "
		+ "with Example Vendor."
			.intern(); 
	
	protected String _tabName;
	protected ISCAUIContribution _contributor;

	/**
	 * Stays null until getLayoutManager is first called.
	 */
	protected Layout _layoutManager;
	
	public TabDescriptor(String name, ISCAUIContribution contributor){
		_tabName = name;
		_contributor = contributor;
	}
	
	public String getTabName() {
		return _tabName;
	}

	public ISCAUIContribution getContribution() {
		return _contributor;
	}

	/**
	 * Builds the layout on the first call and returns that same instance on every later call, so
	 * all users share one three-column GridLayout whose columns need not be equal width.
	 */
	public Layout getLayoutManager() {
		if (_layoutManager == null){
			_layoutManager = new GridLayout(3,false);
		}
		return _layoutManager;
	}

}
