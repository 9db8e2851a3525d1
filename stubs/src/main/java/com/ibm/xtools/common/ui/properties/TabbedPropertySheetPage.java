// Stand-in for the modelling tools' tabbed properties (com.ibm.xtools.common.ui.properties): the properties page of a contributor's selection; the sections are those the contributor registers (none are found here, where no platform registry runs).
package com.ibm.xtools.common.ui.properties;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.part.Page;
import org.eclipse.ui.views.properties.IPropertySheetPage;

import com.ibm.xtools.common.ui.properties.internal.view.TabbedPropertyRegistry;
import com.ibm.xtools.common.ui.properties.internal.view.TabbedPropertyViewer;

public class TabbedPropertySheetPage extends Page implements IPropertySheetPage {

	private final ITabbedPropertySheetPageContributor contributor;

	private TabbedPropertySheetWidgetFactory widgetFactory;

	private Composite composite;

	private final TabbedPropertyRegistry registry;

	private TabbedPropertyViewer tabbedPropertyViewer;

	public TabbedPropertySheetPage(ITabbedPropertySheetPageContributor contributor) {
		this.contributor = contributor;
		this.registry = new TabbedPropertyRegistry(contributor.getContributorId());
	}

	public ITabbedPropertySheetPageContributor getContributor() {
		return contributor;
	}

	public TabbedPropertySheetWidgetFactory getWidgetFactory() {
		if (widgetFactory == null) {
			widgetFactory = new TabbedPropertySheetWidgetFactory();
		}
		return widgetFactory;
	}

	public void createControl(Composite parent) {
		composite = getWidgetFactory().createComposite(parent, SWT.NONE);
		composite.setLayout(new FillLayout());
		tabbedPropertyViewer = new TabbedPropertyViewer(composite);
	}

	public Control getControl() {
		return composite;
	}

	public void setFocus() {
		if (composite != null) {
			composite.setFocus();
		}
	}

	/**
	 * Ignores the selection in this stub; the real page shows the sections registered for it.
	 */
	public void selectionChanged(IWorkbenchPart part, ISelection selection) {
	}

	/** The labels of the selection changed: the tabs' labels are shown again. */
	public void labelProviderChanged(org.eclipse.jface.viewers.LabelProviderChangedEvent event) {
		if (tabbedPropertyViewer != null && !tabbedPropertyViewer.getControl().isDisposed()) {
			tabbedPropertyViewer.refresh();
		}
	}

	public void dispose() {
		if (widgetFactory != null) {
			widgetFactory.dispose();
		}
		super.dispose();
	}

	/** Shows the tabs again. */
	public void refresh() {
		if (tabbedPropertyViewer != null && !tabbedPropertyViewer.getControl().isDisposed()) {
			tabbedPropertyViewer.refresh();
		}
	}

	/** The tab shown (none here: no tab is registered where no platform registry runs). */
	public com.ibm.xtools.common.ui.properties.internal.view.Tab getCurrentTab() {
		return null;
	}
}
