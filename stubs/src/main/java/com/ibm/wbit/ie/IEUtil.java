// Stand-in for the IDE's interface editor helpers (com.ibm.wbit.ie): the names that follow an operation's name (its input, output and faults, their messages, the messages' parts and the operation's wrapper elements) renamed with it.
package com.ibm.wbit.ie;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xsd.XSDElementDeclaration;

import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.Operation;

public class IEUtil {

	/** An object whose name follows the operation's, with its name before and after. */
	public static class PreviewItem {

		public Object changingObject;

		public String oldName;

		public String newName;

		public PreviewItem(Object changingObject, String oldName, String newName) {
			this.changingObject = changingObject;
			this.oldName = oldName;
			this.newName = newName;
		}
	}

	/** The name as an XML local name: characters a name cannot hold become '_', and one that cannot start it gets '_' before it. */
	public static String sanitizeLocalPart(String name) {
		StringBuffer local = new StringBuffer();
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			local.append(Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.' ? c : '_');
		}
		if (local.length() == 0 || !(Character.isLetter(local.charAt(0)) || local.charAt(0) == '_'))
			local.insert(0, '_');
		return local.toString();
	}

	/** Renames what follows the operation's name, the operation being renamed already from the old name. */
	public static void cascadeOperationNameChanges(Operation operation, String oldName) {
		List items = new ArrayList();
		getCascadeOperationNameChangePreview(operation, operation.getName(), oldName, items);
		for (Iterator i = items.iterator(); i.hasNext();)
			rename((PreviewItem) i.next());
	}

	/**
	 * Adds to the block what follows the operation's name: an input, output or fault, a message of one, a part of such a
	 * message or the element of such a part whose name starts with the old name, which the new name then replaces.
	 */
	public static void getCascadeOperationNameChangePreview(Operation operation, String newName, String oldName, List block) {
		javax.wsdl.Operation op = (javax.wsdl.Operation) operation;
		List ios = new ArrayList();
		if (op.getInput() != null)
			ios.add(op.getInput());
		if (op.getOutput() != null)
			ios.add(op.getOutput());
		ios.addAll(op.getFaults().values());
		List seen = new ArrayList();
		for (Iterator i = ios.iterator(); i.hasNext();) {
			Object io = i.next();
			add(block, seen, io, name(io), oldName, newName);
			javax.wsdl.Message message = io instanceof javax.wsdl.Input ? ((javax.wsdl.Input) io).getMessage()
					: io instanceof javax.wsdl.Output ? ((javax.wsdl.Output) io).getMessage() : ((javax.wsdl.Fault) io).getMessage();
			if (message == null || message.getQName() == null || !add(block, seen, message, message.getQName().getLocalPart(), oldName, newName))
				continue;
			for (Iterator p = message.getOrderedParts(null).iterator(); p.hasNext();) {
				javax.wsdl.Part part = (javax.wsdl.Part) p.next();
				add(block, seen, part, part.getName(), oldName, newName);
				XSDElementDeclaration element = part instanceof com.ibm.etools.wsdl.Part ? ((com.ibm.etools.wsdl.Part) part).getElementDeclaration() : null;
				if (element != null && (element.getName().equals(oldName) || element.getName().equals(oldName + "Response"))) //$NON-NLS-1$
					add(block, seen, element, element.getName(), oldName, newName);
			}
		}
	}

	private static boolean add(List block, List seen, Object object, String name, String oldName, String newName) {
		if (name == null || !name.startsWith(oldName) || seen.contains(object))
			return false;
		seen.add(object);
		block.add(new PreviewItem(object, name, newName + name.substring(oldName.length())));
		return true;
	}

	private static String name(Object io) {
		return io instanceof javax.wsdl.Input ? ((javax.wsdl.Input) io).getName()
				: io instanceof javax.wsdl.Output ? ((javax.wsdl.Output) io).getName() : ((javax.wsdl.Fault) io).getName();
	}

	/** Renames the object: a message and a part under their new names in their definition and message, an element with the parts that name it. */
	private static void rename(PreviewItem item) {
		Object o = item.changingObject;
		if (o instanceof javax.wsdl.Input)
			((javax.wsdl.Input) o).setName(item.newName);
		else if (o instanceof javax.wsdl.Output)
			((javax.wsdl.Output) o).setName(item.newName);
		else if (o instanceof javax.wsdl.Fault)
			((javax.wsdl.Fault) o).setName(item.newName);
		else if (o instanceof javax.wsdl.Message) {
			javax.wsdl.Message message = (javax.wsdl.Message) o;
			Definition definition = definition((EObject) o);
			if (definition != null)
				definition.removeMessage(message.getQName());
			message.setQName(new QName(message.getQName().getNamespaceURI(), item.newName));
			if (definition != null)
				definition.addMessage(message);
		} else if (o instanceof javax.wsdl.Part) {
			javax.wsdl.Part part = (javax.wsdl.Part) o;
			javax.wsdl.Message message = ((EObject) o).eContainer() instanceof javax.wsdl.Message ? (javax.wsdl.Message) ((EObject) o).eContainer() : null;
			List parts = message == null ? new ArrayList() : new ArrayList(message.getOrderedParts(null));
			for (Iterator i = parts.iterator(); i.hasNext();)
				message.removePart(((javax.wsdl.Part) i.next()).getName());
			part.setName(item.newName);
			for (Iterator i = parts.iterator(); i.hasNext();)
				message.addPart((javax.wsdl.Part) i.next());
		} else if (o instanceof XSDElementDeclaration) {
			XSDElementDeclaration element = (XSDElementDeclaration) o;
			QName old = new QName(element.getTargetNamespace() == null ? "" : element.getTargetNamespace(), element.getName()); //$NON-NLS-1$
			element.setName(item.newName);
			Definition definition = element.eResource() == null || element.eResource().getContents().isEmpty()
					|| !(element.eResource().getContents().get(0) instanceof Definition) ? null : (Definition) element.eResource().getContents().get(0);
			if (definition != null)
				for (Iterator m = definition.getEMessages().iterator(); m.hasNext();)
					for (Iterator p = ((javax.wsdl.Message) m.next()).getOrderedParts(null).iterator(); p.hasNext();) {
						javax.wsdl.Part part = (javax.wsdl.Part) p.next();
						if (old.equals(part.getElementName()))
							part.setElementName(new QName(old.getNamespaceURI(), item.newName));
					}
		}
	}

	private static Definition definition(EObject object) {
		for (EObject at = object; at != null; at = at.eContainer())
			if (at instanceof Definition)
				return (Definition) at;
		return null;
	}
}
