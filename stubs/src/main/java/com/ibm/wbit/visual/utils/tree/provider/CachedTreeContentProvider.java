// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.tree.provider): a tree of nodes whose children are made once (by the subclass) and kept.
package com.ibm.wbit.visual.utils.tree.provider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

import com.ibm.wbit.visual.utils.tree.ITreeNode;

public abstract class CachedTreeContentProvider implements ITreeContentProvider {

	private final Map children = new HashMap();

	private final boolean condensed;

	protected CachedTreeContentProvider(boolean condensed) {
		this.condensed = condensed;
	}

	/** Whether levels that add nothing (a variable's message) are left out. */
	public boolean isCondensed() {
		return condensed;
	}

	/** The nodes under the node. */
	protected abstract ITreeNode[] createChildren(ITreeNode node);

	public Object[] getChildren(Object node) {
		Object[] known = (Object[]) children.get(node);
		if (known == null)
			children.put(node, known = createChildren((ITreeNode) node));
		return known;
	}

	public Object getParent(Object node) {
		return ((ITreeNode) node).getParent();
	}

	public boolean hasChildren(Object node) {
		return getChildren(node).length > 0;
	}

	/** The nodes from the root down to the node. */
	public Object[] getPathToRoot(Object node) {
		List path = new ArrayList();
		for (ITreeNode at = (ITreeNode) node; at != null; at = at.getParent())
			path.add(0, at);
		return path.toArray();
	}

	/** The node of the model object among the nodes and their descendants down to the depth. */
	public ITreeNode findModelNode(Object[] nodes, Object modelObject, int depth) {
		for (int i = 0; i < nodes.length; i++)
			if (((ITreeNode) nodes[i]).getModelObject() == modelObject)
				return (ITreeNode) nodes[i];
		if (depth > 0)
			for (int i = 0; i < nodes.length; i++) {
				ITreeNode found = findModelNode(getChildren(nodes[i]), modelObject, depth - 1);
				if (found != null)
					return found;
			}
		return null;
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		children.clear();
	}

	public void dispose() {
		children.clear();
	}
}
