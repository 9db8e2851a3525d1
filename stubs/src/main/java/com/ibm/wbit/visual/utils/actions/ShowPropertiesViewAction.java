// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.actions): shows the Properties view of the page.
package com.ibm.wbit.visual.utils.actions;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;

public class ShowPropertiesViewAction extends Action {

	public static final String ID = "com.ibm.wbit.visual.utils.actions.ShowPropertiesAction"; //$NON-NLS-1$

	private IWorkbenchPage page;

	public ShowPropertiesViewAction() {
		setId(ID);
		setText("Show in Properties"); //$NON-NLS-1$
	}

	public void setPage(IWorkbenchPage page) {
		this.page = page;
	}

	public void run() {
		if (page != null) {
			try {
				page.showView("org.eclipse.ui.views.PropertySheet"); //$NON-NLS-1$
			} catch (PartInitException e) {
				// no Properties view on this page
			}
		}
	}
}
