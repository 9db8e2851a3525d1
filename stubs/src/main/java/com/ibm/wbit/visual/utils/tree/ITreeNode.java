// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.tree): a node of a model tree: the model object it shows, its label and parent.
package com.ibm.wbit.visual.utils.tree;

public interface ITreeNode {

	Object getModelObject();

	String getLabel();

	ITreeNode getParent();
}
