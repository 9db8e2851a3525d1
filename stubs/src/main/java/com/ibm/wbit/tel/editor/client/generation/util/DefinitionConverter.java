// Stand-in for the IDE's human-task editor client generation (com.ibm.wbit.tel.editor.client.generation.util): walks a task message's parts down to their simple-typed fields and lets a subclass write each.
package com.ibm.wbit.tel.editor.client.generation.util;

import com.ibm.wbit.tel.client.generation.model.MessageDefinition;

import java.util.List;

import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDModelGroup;
import org.eclipse.xsd.XSDParticle;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * run visits each field of the message: a part of a simple type is one field (its path the part's
 * name), a part of a complex type (or an element of one) gives a field for each of its elements,
 * nested with '/'; a field repeated (maxOccurs other than 1) is reported as such. The result is the
 * text the subclass appended.
 */
public abstract class DefinitionConverter {

	protected final MessageDefinition definition;

	private final StringBuffer result = new StringBuffer();

	public DefinitionConverter(MessageDefinition definition) {
		this.definition = definition;
	}

	public void run() {
		if (definition == null)
			return;
		for (Object part : definition.getParts()) {
			org.eclipse.wst.wsdl.Part p = (org.eclipse.wst.wsdl.Part) part;
			XSDTypeDefinition type = p.getTypeDefinition() != null ? p.getTypeDefinition()
					: p.getElementDeclaration() != null ? p.getElementDeclaration().getResolvedElementDeclaration().getTypeDefinition() : null;
			visit(p.getName(), p.getName(), type, false);
		}
	}

	private void visit(String path, String name, XSDTypeDefinition type, boolean many) {
		if (type instanceof XSDComplexTypeDefinition && ((XSDComplexTypeDefinition) type).getContent() instanceof XSDParticle) {
			Object term = ((XSDParticle) ((XSDComplexTypeDefinition) type).getContent()).getTerm();
			if (term instanceof XSDModelGroup) {
				for (Object child : ((XSDModelGroup) term).getContents()) {
					XSDParticle particle = (XSDParticle) child;
					if (particle.getTerm() instanceof XSDElementDeclaration) {
						XSDElementDeclaration element = ((XSDElementDeclaration) particle.getTerm()).getResolvedElementDeclaration();
						visit(path + "/" + element.getName(), element.getName(), element.getTypeDefinition(), particle.getMaxOccurs() != 1); //$NON-NLS-1$
					}
				}
				return;
			}
		}
		String typeName = type == null ? null : type instanceof XSDSimpleTypeDefinition && type.getName() == null
				? ((XSDSimpleTypeDefinition) type).getBaseTypeDefinition().getName() : type.getName();
		convertField(path, name, typeName, many);
	}

	/** Writes one field: its path in the message, its name, its XSD type name and whether it repeats. */
	protected abstract void convertField(String path, String name, String typeName, boolean many);

	protected void append(String text) {
		result.append(text);
	}

	public String getResult() {
		return result.toString();
	}

	/** The parts of the message, as given. */
	protected List getParts() {
		return definition.getParts();
	}
}
