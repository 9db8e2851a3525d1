// Stand-in for the modelling tools' tabbed properties (com.ibm.xtools.common.ui.properties.internal.view): the list of a properties page's tabs.
package com.ibm.xtools.common.ui.properties.internal.view;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class TabbedPropertyViewer extends ListViewer {

	public TabbedPropertyViewer(Composite parent) {
		super(parent, SWT.SINGLE);
		setContentProvider(ArrayContentProvider.getInstance());
	}
}
