// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.tree.provider): a model tree whose roots the subclass gives; under a part, element or schema type, the elements and attributes (@name) of its schema type.
package com.ibm.wbit.visual.utils.tree.provider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.xsd.XSDAttributeUse;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDModelGroup;
import org.eclipse.xsd.XSDParticle;
import org.eclipse.xsd.XSDTypeDefinition;

import com.ibm.wbit.visual.utils.tree.ITreeNode;
import com.ibm.wbit.visual.utils.tree.TreeNode;

public class ModelTreeContentProvider extends CachedTreeContentProvider {

	public ModelTreeContentProvider(boolean condensed) {
		super(condensed);
	}

	public Object[] getElements(Object input) {
		return primGetElements(input);
	}

	/** The root nodes of the input (none here). */
	public Object[] primGetElements(Object parent) {
		return new Object[0];
	}

	protected ITreeNode[] createChildren(ITreeNode node) {
		List children = new ArrayList();
		Object model = node.getModelObject();
		if (model instanceof com.ibm.etools.wsdl.Part) {
			com.ibm.etools.wsdl.Part part = (com.ibm.etools.wsdl.Part) model;
			addSchema(type(part.getTypeDefinition(), part.getElementDeclaration()), node, children);
		} else if (model instanceof XSDElementDeclaration) {
			addSchema(type(null, (XSDElementDeclaration) model), node, children);
		} else if (model instanceof XSDTypeDefinition) {
			addSchema((XSDTypeDefinition) model, node, children);
		}
		return (ITreeNode[]) children.toArray(new ITreeNode[children.size()]);
	}

	protected static XSDTypeDefinition type(XSDTypeDefinition type, XSDElementDeclaration element) {
		return type != null || element == null ? type : element.getResolvedElementDeclaration().getTypeDefinition();
	}

	/** The elements of a complex type's content and its attributes (as @name). */
	protected static void addSchema(XSDTypeDefinition type, ITreeNode parent, List children) {
		if (!(type instanceof XSDComplexTypeDefinition))
			return;
		XSDComplexTypeDefinition complex = (XSDComplexTypeDefinition) type;
		if (complex.getContent() instanceof XSDParticle)
			addParticle((XSDParticle) complex.getContent(), parent, children);
		for (Iterator i = complex.getAttributeUses().iterator(); i.hasNext();) {
			XSDAttributeUse use = (XSDAttributeUse) i.next();
			children.add(new TreeNode(use.getAttributeDeclaration(), "@" + use.getAttributeDeclaration().getName(), parent)); //$NON-NLS-1$
		}
	}

	private static void addParticle(XSDParticle particle, ITreeNode parent, List children) {
		if (particle.getTerm() instanceof XSDElementDeclaration) {
			XSDElementDeclaration element = ((XSDElementDeclaration) particle.getTerm()).getResolvedElementDeclaration();
			children.add(new TreeNode(element, element.getName(), parent));
		} else if (particle.getTerm() instanceof XSDModelGroup) {
			for (Iterator i = ((XSDModelGroup) particle.getTerm()).getContents().iterator(); i.hasNext();)
				addParticle((XSDParticle) i.next(), parent, children);
		}
	}
}
