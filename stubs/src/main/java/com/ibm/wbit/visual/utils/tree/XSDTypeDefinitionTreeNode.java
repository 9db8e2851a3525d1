// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.tree): a model tree's root node of a schema type, labelled by its name.
package com.ibm.wbit.visual.utils.tree;

public class XSDTypeDefinitionTreeNode extends TreeNode {

	/** The node of the type; the flag is the tree's own and changes nothing here. */
	public XSDTypeDefinitionTreeNode(org.eclipse.xsd.XSDTypeDefinition type, boolean flag) {
		super(type, type.getName(), null);
	}
}
