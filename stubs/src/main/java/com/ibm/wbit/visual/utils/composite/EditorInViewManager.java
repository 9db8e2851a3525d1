// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.composite): creates editors (by their registered id) inside a view's composite and disposes them.
package com.ibm.wbit.visual.utils.composite;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IViewSite;

public class EditorInViewManager {

	private final IViewSite viewSite;

	public EditorInViewManager(IViewSite viewSite) {
		this.viewSite = viewSite;
	}

	/** The editor of that id (from the editors extension point), initialised on the input and shown in the parent. */
	public IEditorPart createEditor(String editorId, IEditorInput input, Composite parent) throws CoreException {
		IConfigurationElement[] elements = Platform.getExtensionRegistry().getConfigurationElementsFor("org.eclipse.ui.editors"); //$NON-NLS-1$
		for (int i = 0; i < elements.length; i++) {
			if (editorId.equals(elements[i].getAttribute("id"))) { //$NON-NLS-1$
				IEditorPart editor = (IEditorPart) elements[i].createExecutableExtension("class"); //$NON-NLS-1$
				editor.init(new EditorInViewSite(viewSite), input);
				editor.createPartControl(parent);
				return editor;
			}
		}
		throw new CoreException(new Status(IStatus.ERROR, "com.ibm.wbit.visual.utils", "No editor " + editorId)); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void disposeEditor(Object editor) {
		if (editor instanceof IEditorPart) {
			((IEditorPart) editor).dispose();
		}
	}
}
