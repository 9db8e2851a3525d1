// Stand-in for the process editor's details providers (com.ibm.wbit.bpel.ui.details.providers): the tree of the variables seen at a model object: a variable, its message (unless condensed) and parts, and (as in the model tree) the elements and attributes (@name) of their schema types.
package com.ibm.wbit.bpel.ui.details.providers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.ui.util.BPELUtil;
import com.ibm.wbit.visual.utils.tree.ITreeNode;
import com.ibm.wbit.visual.utils.tree.TreeNode;
import com.ibm.wbit.visual.utils.tree.provider.ModelTreeContentProvider;

public class VariableTreeContentProvider extends ModelTreeContentProvider {

	public VariableTreeContentProvider(boolean condensed, boolean showParts) {
		super(condensed);
	}

	public Object[] getElements(Object input) {
		BPELVariable[] variables = input instanceof EObject ? BPELUtil.getVisibleVariables((EObject) input) : new BPELVariable[0];
		Object[] nodes = new Object[variables.length];
		for (int i = 0; i < variables.length; i++)
			nodes[i] = new TreeNode(variables[i], variables[i].getName(), null);
		return nodes;
	}

	protected ITreeNode[] createChildren(ITreeNode node) {
		List children = new ArrayList();
		Object model = node.getModelObject();
		if (model instanceof BPELVariable) {
			BPELVariable variable = (BPELVariable) model;
			if (variable.getMessageType() != null) {
				ITreeNode parent = node;
				if (!isCondensed()) {
					parent = new TreeNode(variable.getMessageType(), variable.getMessageType().getQName().getLocalPart(), node);
					children.add(parent);
				}
				if (isCondensed())
					addParts(variable.getMessageType(), node, children);
			} else {
				addSchema(type(variable.getType(), variable.getXSDElement()), node, children);
			}
		} else if (model instanceof com.ibm.etools.wsdl.Message) {
			addParts((com.ibm.etools.wsdl.Message) model, node, children);
		} else {
			return super.createChildren(node);
		}
		return (ITreeNode[]) children.toArray(new ITreeNode[children.size()]);
	}

	private static void addParts(com.ibm.etools.wsdl.Message message, ITreeNode parent, List children) {
		for (Iterator i = message.getEParts().iterator(); i.hasNext();) {
			com.ibm.etools.wsdl.Part part = (com.ibm.etools.wsdl.Part) i.next();
			children.add(new TreeNode(part, ((javax.wsdl.Part) part).getName(), parent));
		}
	}
}
