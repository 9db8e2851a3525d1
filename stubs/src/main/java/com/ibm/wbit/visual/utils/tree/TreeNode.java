// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.tree): a model tree's node.
package com.ibm.wbit.visual.utils.tree;

public class TreeNode implements ITreeNode {

	private final Object modelObject;

	private final String label;

	private final ITreeNode parent;

	public TreeNode(Object modelObject, String label, ITreeNode parent) {
		this.modelObject = modelObject;
		this.label = label;
		this.parent = parent;
	}

	public Object getModelObject() {
		return modelObject;
	}

	public String getLabel() {
		return label;
	}

	public ITreeNode getParent() {
		return parent;
	}

	public String toString() {
		return label;
	}
}
