// Stand-in for the IDE's condition builder UI (com.ibm.wbit.br.cb.ui.assistant): the tree of a context's model for the assistant: its input is the context's entry; the top entries are its variables, below each the fields of its type.
package com.ibm.wbit.br.cb.ui.assistant;

import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.visual.editor.directedit.assistant.AssistantItem;

public class BRModelContentProvider implements ITreeContentProvider {

	private final BRModelItem input;

	private Viewer viewer;

	public BRModelContentProvider(Context context) {
		input = new BRModelItem(null, context);
	}

	/** The tree's input: the entry of the context. */
	public BRModelItem getInput() {
		return input;
	}

	/** Whether fields of Java types are listed. */
	public void showJavaFields(boolean show) {
		input.setShowJavaFields(show);
	}

	public Object[] getElements(Object inputElement) {
		return inputElement instanceof AssistantItem ? ((AssistantItem) inputElement).getChildren() : new Object[0];
	}

	public Object[] getChildren(Object parentElement) {
		return parentElement instanceof AssistantItem ? ((AssistantItem) parentElement).getChildren() : new Object[0];
	}

	public Object getParent(Object element) {
		return element instanceof AssistantItem ? ((AssistantItem) element).getParent() : null;
	}

	public boolean hasChildren(Object element) {
		if (element instanceof BRModelItem) {
			return ((BRModelItem) element).hasChildren();
		}
		return element instanceof AssistantItem && ((AssistantItem) element).getChildren().length > 0;
	}

	/** Shows a further entry under the input. */
	public void add(BRModelItem newChild) {
		if (viewer instanceof AbstractTreeViewer) {
			((AbstractTreeViewer) viewer).add(input, newChild);
		}
	}

	public void add(int index, BRModelItem newChild) {
		if (viewer instanceof AbstractTreeViewer) {
			((AbstractTreeViewer) viewer).insert(input, newChild, index);
		}
	}

	public void remove(BRModelItem child) {
		if (viewer instanceof AbstractTreeViewer) {
			((AbstractTreeViewer) viewer).remove(child);
		}
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		this.viewer = viewer;
	}

	public void dispose() {
	}
}
