// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.composite): the site of an editor shown inside a view: the view's site, with the view as the editor's parent part.
package com.ibm.wbit.visual.utils.composite;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorActionBarContributor;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IKeyBindingService;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;

public class EditorInViewSite implements IEditorSite {

	private final IViewSite viewSite;

	private ISelectionProvider selectionProvider;

	public EditorInViewSite(IViewSite viewSite) {
		this.viewSite = viewSite;
	}

	/** The editor leaves the view: it no longer provides the view's selection. */
	public void deactivate() {
		selectionProvider = null;
	}

	/** The view that shows the editor. */
	public IWorkbenchPart getParent() {
		return viewSite.getPart();
	}

	public IEditorActionBarContributor getActionBarContributor() { return null; }
	public IActionBars getActionBars() { return viewSite.getActionBars(); }
	public void registerContextMenu(MenuManager menu, ISelectionProvider provider, boolean includeEditorInput) { }
	public void registerContextMenu(String id, MenuManager menu, ISelectionProvider provider, boolean includeEditorInput) { }
	public void registerContextMenu(String id, MenuManager menu, ISelectionProvider provider) { }
	public void registerContextMenu(MenuManager menu, ISelectionProvider provider) { }
	public String getId() { return viewSite.getId(); }
	public String getPluginId() { return viewSite.getPluginId(); }
	public String getRegisteredName() { return viewSite.getRegisteredName(); }
	@SuppressWarnings("deprecation")
	public IKeyBindingService getKeyBindingService() { return viewSite.getKeyBindingService(); }
	public IWorkbenchPart getPart() { return viewSite.getPart(); }
	public IWorkbenchPage getPage() { return viewSite.getPage(); }
	public ISelectionProvider getSelectionProvider() { return selectionProvider; }
	public void setSelectionProvider(ISelectionProvider provider) { this.selectionProvider = provider; }
	public Shell getShell() { return viewSite.getShell(); }
	public IWorkbenchWindow getWorkbenchWindow() { return viewSite.getWorkbenchWindow(); }
	public <T> T getService(Class<T> api) { return viewSite.getService(api); }
	public boolean hasService(Class<?> api) { return viewSite.hasService(api); }
	public <T> T getAdapter(Class<T> adapter) { return viewSite.getAdapter(adapter); }
}
