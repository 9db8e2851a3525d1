// Stand-in for the modelling tools' tabbed properties (com.ibm.xtools.common.ui.properties): the base of property sections: the page, its widget factory, and the part and selection shown.
package com.ibm.xtools.common.ui.properties;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchPart;

public abstract class AbstractPropertySection implements ISection {

	private TabbedPropertySheetPage page;

	private IWorkbenchPart part;

	private ISelection selection;

	public void createControls(Composite parent, TabbedPropertySheetPage page) {
		this.page = page;
	}

	public void setInput(IWorkbenchPart part, ISelection selection) {
		this.part = part;
		this.selection = selection;
	}

	public IWorkbenchPart getPart() {
		return part;
	}

	public ISelection getSelection() {
		return selection;
	}

	public TabbedPropertySheetPage getTabbedPropertySheetPage() {
		return page;
	}

	/**
	 * Before createControls has given a page, this stub makes a new factory on every call, while
	 * the tabbed-properties base class only ever reads the page's own factory.
	 */
	public TabbedPropertySheetWidgetFactory getWidgetFactory() {
		return page != null ? page.getWidgetFactory() : new TabbedPropertySheetWidgetFactory();
	}

	public void aboutToBeShown() {
	}

	public void aboutToBeHidden() {
	}

	public void dispose() {
	}

	public int getMinimumHeight() {
		return SWT.DEFAULT;
	}

	public boolean shouldUseExtraSpace() {
		return false;
	}

	public void refresh() {
	}
}
