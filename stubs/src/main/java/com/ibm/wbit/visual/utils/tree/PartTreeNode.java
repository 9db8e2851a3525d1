// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.tree): a model tree's root node of a message's part, labelled by its name.
package com.ibm.wbit.visual.utils.tree;

public class PartTreeNode extends TreeNode {

	/** The node of the part; the flag is the tree's own and changes nothing here. */
	public PartTreeNode(com.ibm.etools.wsdl.Part part, boolean flag) {
		super(part, part.getName(), null);
	}
}
