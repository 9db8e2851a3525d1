// Stand-in for the IDE's Java snippet editor (com.ibm.wbit.jsnippet.ui): the input of a snippet editor: its Java context.
package com.ibm.wbit.jsnippet.ui;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

public class JavaContextEditorInput implements IEditorInput {

	private final JavaContext context;

	public JavaContextEditorInput(JavaContext context) {
		this.context = context;
	}

	public JavaContext getContext() {
		return context;
	}

	public boolean exists() {
		return false;
	}

	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	public String getName() {
		return context.getClientFile() != null ? context.getClientFile().getName() : "snippet"; //$NON-NLS-1$
	}

	public IPersistableElement getPersistable() {
		return null;
	}

	public String getToolTipText() {
		return getName();
	}

	public <T> T getAdapter(Class<T> adapter) {
		return null;
	}
}
