// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.tree.provider): a model tree node's label.
package com.ibm.wbit.visual.utils.tree.provider;

import org.eclipse.jface.viewers.LabelProvider;

import com.ibm.wbit.visual.utils.tree.ITreeNode;

public class ModelTreeLabelProvider extends LabelProvider {

	public String getText(Object element) {
		return element instanceof ITreeNode ? ((ITreeNode) element).getLabel() : super.getText(element);
	}
}
