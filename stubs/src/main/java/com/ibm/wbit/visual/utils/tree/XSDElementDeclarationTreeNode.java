// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.tree): a model tree's root node of a schema element, labelled by its name.
package com.ibm.wbit.visual.utils.tree;

public class XSDElementDeclarationTreeNode extends TreeNode {

	/** The node of the element; the flag is the tree's own and changes nothing here. */
	public XSDElementDeclarationTreeNode(org.eclipse.xsd.XSDElementDeclaration element, boolean flag) {
		super(element, element.getResolvedElementDeclaration().getName(), null);
	}
}
