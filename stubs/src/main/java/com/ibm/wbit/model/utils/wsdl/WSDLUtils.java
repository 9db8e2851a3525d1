// Stand-in for the IDE base's WSDL helpers (com.ibm.wbit.model.utils.wsdl): the parts of a message (or of an operation's input, output or faults) as names with their schema type or element; a definition's inline schemas, the enclosing objects of WSDL objects, wrapper elements.
package com.ibm.wbit.model.utils.wsdl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.Fault;
import com.ibm.etools.wsdl.Message;
import com.ibm.etools.wsdl.Operation;
import com.ibm.etools.wsdl.Part;
import com.ibm.etools.wsdl.PortType;
import com.ibm.etools.wsdl.impl.DefinitionImpl;
import com.ibm.etools.wsdl.util.WSDLResourceImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDSchema;

public class WSDLUtils {

	/** A message part: its name and its type (a schema type or element, or the type's QName when not resolved). */
	public static class NameTypeWrapper {

		private final String name;

		private final Object type;

		private EObject typeContainingEObject;

		public NameTypeWrapper(String name, Object type) {
			this.name = name;
			this.type = type;
		}

		NameTypeWrapper(String name, Object type, EObject typeContainingEObject) {
			this(name, type);
			this.typeContainingEObject = typeContainingEObject;
		}

		/** The object that holds the type: the part (or the fault) the wrapper was made from. */
		public EObject getTypeContainingEObject() {
			return typeContainingEObject;
		}

		public String getName() {
			return name;
		}

		public Object getType() {
			return type;
		}

		/** The name of its type (a schema type's or element type's name, a type QName's local part), else "UnknownType". */
		public String getTypeName() {
			Object t = type instanceof XSDElementDeclaration ? ((XSDElementDeclaration) type).getResolvedElementDeclaration().getTypeDefinition() : type;
			String typeName = t instanceof org.eclipse.xsd.XSDTypeDefinition ? ((org.eclipse.xsd.XSDTypeDefinition) t).getName()
					: t instanceof javax.xml.namespace.QName ? ((javax.xml.namespace.QName) t).getLocalPart() : null;
			return typeName != null ? typeName : "UnknownType"; //$NON-NLS-1$
		}
	}

	/** The parameters of the operation's input: its message's parts, or a wrapper element's child elements. */
	public static List getInputs(Operation operation) {
		return parameters(operation, 1);
	}

	public static List getOutputs(Operation operation) {
		return parameters(operation, 2);
	}

	public static List getFaults(Operation operation) {
		return parameters(operation, 3);
	}

	private static List parameters(Operation operation, int kind) {
		NameTypeWrapper[] parts = getNameTypeWrappers(operation, kind);
		if (kind != 3 && parts.length == 1 && parts[0].getType() instanceof XSDElementDeclaration
				&& isWrapperElement((XSDElementDeclaration) parts[0].getType())) {
			List children = new ArrayList();
			org.eclipse.xsd.XSDTypeDefinition wrapperType = ((XSDElementDeclaration) parts[0].getType()).getResolvedElementDeclaration().getTypeDefinition();
			if (wrapperType instanceof org.eclipse.xsd.XSDComplexTypeDefinition) {
				for (Iterator i = ((org.eclipse.xsd.XSDComplexTypeDefinition) wrapperType).getContentType() instanceof org.eclipse.xsd.XSDParticle
						? ((org.eclipse.xsd.XSDParticle) ((org.eclipse.xsd.XSDComplexTypeDefinition) wrapperType).getContentType()).getTerm().eContents().iterator()
						: new ArrayList().iterator(); i.hasNext();) {
					Object particle = i.next();
					if (particle instanceof org.eclipse.xsd.XSDParticle && ((org.eclipse.xsd.XSDParticle) particle).getTerm() instanceof XSDElementDeclaration) {
						XSDElementDeclaration child = (XSDElementDeclaration) ((org.eclipse.xsd.XSDParticle) particle).getTerm();
						children.add(new NameTypeWrapper(child.getName(), child, child));
					}
				}
			}
			return children;
		}
		return new ArrayList(java.util.Arrays.asList(parts));
	}

	/** The parts of the operation's input (1) or output (2) message, or its faults (3). */
	public static NameTypeWrapper[] getNameTypeWrappers(Operation operation, int kind) {
		List wrappers = new ArrayList();
		if (kind == 3) {
			for (Iterator i = operation.getEFaults().iterator(); i.hasNext();) {
				Fault fault = (Fault) i.next();
				wrappers.add(new NameTypeWrapper(fault.getName(), fault.getEMessage(), fault));
			}
		} else {
			Message message = kind == 1 ? (operation.getEInput() == null ? null : operation.getEInput().getEMessage())
					: (operation.getEOutput() == null ? null : operation.getEOutput().getEMessage());
			if (message != null) {
				for (Iterator i = message.getEParts().iterator(); i.hasNext();) {
					Part part = (Part) i.next();
					Object type = part.getElementDeclaration() != null ? part.getElementDeclaration()
							: part.getTypeDefinition() != null ? part.getTypeDefinition() : part.getTypeName();
					wrappers.add(new NameTypeWrapper(part.getName(), type, part));
				}
			}
		}
		return (NameTypeWrapper[]) wrappers.toArray(new NameTypeWrapper[wrappers.size()]);
	}

	public static List getNameTypeWrappers(Message message) {
		List wrappers = new ArrayList();
		if (message == null) {
			return wrappers;
		}
		for (Iterator i = message.getEParts().iterator(); i.hasNext();) {
			Part part = (Part) i.next();
			Object type = part.getElementDeclaration() != null ? part.getElementDeclaration()
					: part.getTypeDefinition() != null ? part.getTypeDefinition() : part.getTypeName();
			wrappers.add(new NameTypeWrapper(part.getName(), type));
		}
		return wrappers;
	}


	/** The inline schemas of the definition's types; of the namespace only, when one is given. */
	public static List getInlinedSchemas(DefinitionImpl definition, String namespace) {
		List schemas = new ArrayList();
		if (definition.getETypes() == null)
			return schemas;
		for (Iterator i = definition.getETypes().getSchemas().iterator(); i.hasNext();) {
			XSDSchema schema = (XSDSchema) i.next();
			if (namespace == null || namespace.equals(schema.getTargetNamespace()))
				schemas.add(schema);
		}
		return schemas;
	}

	/** The inline schema of the definition's target namespace, else its first inline schema, or null. */
	public static XSDSchema getInlinedSchema(Definition definition) {
		List all = getInlinedSchemas((DefinitionImpl) definition, null);
		for (Iterator i = all.iterator(); i.hasNext();) {
			XSDSchema schema = (XSDSchema) i.next();
			if (definition.getTargetNamespace() != null && definition.getTargetNamespace().equals(schema.getTargetNamespace()))
				return schema;
		}
		return all.isEmpty() ? null : (XSDSchema) all.get(0);
	}

	public static String getTargetNamespace(Definition definition) {
		return definition.getTargetNamespace();
	}

	public static PortType getEnclosingPortType(Operation operation) {
		EObject container = operation.eContainer();
		return container instanceof PortType ? (PortType) container : null;
	}

	public static Definition getEnclosingDefinition(EObject object) {
		for (EObject at = object; at != null; at = at.eContainer())
			if (at instanceof Definition)
				return (Definition) at;
		return null;
	}

	/**
	 * Whether the element is the wrapper of a document-literal wrapped operation: the element of the only part of an
	 * operation's input message, named as the operation, or of its output message, named as the operation with
	 * "Response".
	 */
	public static boolean isWrapperElement(XSDElementDeclaration element) {
		XSDSchema schema = element.getSchema();
		Definition definition = schema != null && schema.eResource() instanceof WSDLResourceImpl
				? ((WSDLResourceImpl) schema.eResource()).getDefinition() : null;
		if (definition == null)
			return false;
		for (Iterator p = definition.getEPortTypes().iterator(); p.hasNext();)
			for (Iterator o = ((PortType) p.next()).getEOperations().iterator(); o.hasNext();) {
				Operation operation = (Operation) o.next();
				if (wraps(operation.getEInput() == null ? null : operation.getEInput().getEMessage(), element, operation.getName())
						|| wraps(operation.getEOutput() == null ? null : operation.getEOutput().getEMessage(), element, operation.getName() + "Response")) //$NON-NLS-1$
					return true;
			}
		return false;
	}

	private static boolean wraps(com.ibm.etools.wsdl.Message message, XSDElementDeclaration element, String name) {
		if (message == null || message.getEParts().size() != 1 || !name.equals(element.getName()))
			return false;
		javax.xml.namespace.QName part = ((javax.wsdl.Part) message.getEParts().get(0)).getElementName();
		return part != null && part.getLocalPart().equals(element.getName())
				&& part.getNamespaceURI().equals(element.getTargetNamespace() == null ? "" : element.getTargetNamespace()); //$NON-NLS-1$
	}
}
