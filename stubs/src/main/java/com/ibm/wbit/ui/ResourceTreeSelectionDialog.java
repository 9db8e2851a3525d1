// Stand-in for the IDE base's resource selection dialog (com.ibm.wbit.ui): a tree of the workspace's projects, folders and the files its filter keeps.
package com.ibm.wbit.ui;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;

public class ResourceTreeSelectionDialog extends ElementTreeSelectionDialog {

	/** Keeps containers and the files that filterFile keeps. */
	public static class DefaultResourceFilter extends ViewerFilter {

		public boolean select(Viewer viewer, Object parent, Object element) {
			return element instanceof IFile ? filterFile(viewer, parent, (IFile) element) : element instanceof IContainer;
		}

		protected boolean filterFile(Viewer viewer, Object parent, IFile file) {
			return true;
		}
	}

	public ResourceTreeSelectionDialog(Shell parent, int style, Object input, ViewerFilter filter) {
		super(parent, new LabelProvider() {
			public String getText(Object element) {
				return ((IResource) element).getName();
			}
		}, new ITreeContentProvider() {
			public Object[] getElements(Object root) {
				return getChildren(root);
			}

			public Object[] getChildren(Object element) {
				try {
					return element instanceof IContainer && ((IContainer) element).isAccessible() ? ((IContainer) element).members() : new Object[0];
				} catch (CoreException e) {
					return new Object[0];
				}
			}

			public Object getParent(Object element) {
				return ((IResource) element).getParent();
			}

			public boolean hasChildren(Object element) {
				return getChildren(element).length > 0;
			}
		});
		setInput(input != null ? input : ResourcesPlugin.getWorkspace().getRoot());
		if (filter != null)
			addFilter(filter);
	}
}
