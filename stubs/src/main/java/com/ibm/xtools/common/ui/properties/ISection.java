// Stand-in for the modelling tools' tabbed properties (com.ibm.xtools.common.ui.properties): a section of a property tab.
package com.ibm.xtools.common.ui.properties;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchPart;

public interface ISection {

	void createControls(Composite parent, TabbedPropertySheetPage page);

	void setInput(IWorkbenchPart part, ISelection selection);

	void aboutToBeShown();

	void aboutToBeHidden();

	void dispose();

	int getMinimumHeight();

	boolean shouldUseExtraSpace();

	void refresh();
}
