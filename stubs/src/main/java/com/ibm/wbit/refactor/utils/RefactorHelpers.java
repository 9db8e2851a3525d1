// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor.utils): helpers of the participants: texts, models of files, visits, name matches, file moves.
package com.ibm.wbit.refactor.utils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.IParticipantContext;

public class RefactorHelpers {

	public static String formatString(String pattern, Object... arguments) {
		return MessageFormat.format(pattern, arguments);
	}

	/** The model's root object, or null for an empty resource. */
	public static Object getResourceContents(Resource resource) {
		return resource == null || resource.getContents().isEmpty() ? null : resource.getContents().get(0);
	}

	/** Visits the resource's objects, each before its contents (left out when the visitor says so). */
	public static void visitResource(Resource resource, EMFVisitor visitor) {
		visit(new ArrayList(resource.getContents()), visitor);
	}

	private static void visit(List objects, EMFVisitor visitor) {
		for (Iterator i = objects.iterator(); i.hasNext();) {
			EObject object = (EObject) i.next();
			if (visitor.visit(object)) {
				visit(new ArrayList(object.eContents()), visitor);
			}
		}
	}

	/** Whether the index name and the model name are the same (namespace and local name). */
	public static boolean matches(QName indexName, javax.xml.namespace.QName name) {
		return indexName != null && name != null && indexName.getLocalName().equals(name.getLocalPart())
				&& namespace(indexName.getNamespace()).equals(namespace(name.getNamespaceURI()));
	}

	/** Whether the index name is the component's name (namespace and local name). */
	public static boolean matches(QName indexName, org.eclipse.xsd.XSDNamedComponent component) {
		return indexName != null && component != null && component.getName() != null && indexName.getLocalName().equals(component.getName())
				&& namespace(indexName.getNamespace()).equals(namespace(component.getTargetNamespace()));
	}

	/** Whether one of the index names is the component's name. */
	public static boolean matches(QName[] indexNames, org.eclipse.xsd.XSDNamedComponent component) {
		for (int i = 0; indexNames != null && i < indexNames.length; i++) {
			if (matches(indexNames[i], component)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The schema file of the resource's project that defines a type or element of the namespace that the resource's file
	 * names (a qualified name of that namespace in one of its attributes), else the first schema or WSDL file of that
	 * target namespace; or null.
	 */
	public static IFile getFederatedLocation(String namespace, Resource resource) {
		IFile own = com.ibm.wbit.model.utils.resource.ResourceUtils.getIFileForURI(resource.getURI());
		if (own == null || namespace == null) {
			return null;
		}
		final java.util.Set<String> named = new java.util.HashSet<String>();
		org.w3c.dom.Document importer = document(own);
		org.w3c.dom.NodeList elements = importer == null ? null : importer.getElementsByTagName("*"); //$NON-NLS-1$
		for (int i = 0; elements != null && i < elements.getLength(); i++) {
			org.w3c.dom.NamedNodeMap attributes = elements.item(i).getAttributes();
			for (int a = 0; a < attributes.getLength(); a++) {
				String value = attributes.item(a).getNodeValue();
				if (value.indexOf(':') > 0 && namespace.equals(elements.item(i).lookupNamespaceURI(value.substring(0, value.indexOf(':'))))) {
					named.add(value.substring(value.indexOf(':') + 1));
				}
			}
		}
		final IFile[] found = new IFile[2]; // the schema file that defines a named one, the first file of the namespace
		final String wanted = namespace;
		try {
			own.getProject().accept(new org.eclipse.core.resources.IResourceVisitor() {
				public boolean visit(org.eclipse.core.resources.IResource member) throws CoreException {
					org.w3c.dom.Document read = member instanceof IFile && ("xsd".equals(member.getFileExtension()) || "wsdl".equals(member.getFileExtension())) ? document((IFile) member) : null; //$NON-NLS-1$ //$NON-NLS-2$
					if (read != null && wanted.equals(read.getDocumentElement().getAttribute("targetNamespace"))) { //$NON-NLS-1$
						found[1] = found[1] == null ? (IFile) member : found[1];
						for (org.w3c.dom.Node child = read.getDocumentElement().getFirstChild(); found[0] == null && "xsd".equals(member.getFileExtension()) && child != null; child = child.getNextSibling()) { //$NON-NLS-1$
							found[0] = child instanceof org.w3c.dom.Element && named.contains(((org.w3c.dom.Element) child).getAttribute("name")) ? (IFile) member : null; //$NON-NLS-1$
						}
					}
					return found[0] == null;
				}
			});
		} catch (CoreException unreadable) {
			return null;
		}
		return found[0] != null ? found[0] : found[1];
	}

	private static org.w3c.dom.Document document(IFile file) {
		try (java.io.InputStream in = file.getContents(true)) {
			javax.xml.parsers.DocumentBuilderFactory factory = javax.xml.parsers.DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			return factory.newDocumentBuilder().parse(in);
		} catch (Exception unreadable) {
			return null;
		}
	}

	/** Resolves the references of the object and its contents. */
	public static void resolveAllProxies(EObject object) {
		org.eclipse.emf.ecore.util.EcoreUtil.resolveAll(object);
	}

	/** Imports the namespace from the location into the definition unless it does so already, with a prefix for it unless one is declared. */
	public static void addImportAndPrefix(com.ibm.etools.wsdl.Definition definition, String namespace, String location) {
		for (Iterator i = definition.getEImports().iterator(); i.hasNext();) {
			javax.wsdl.Import existing = (javax.wsdl.Import) i.next();
			if (namespace.equals(existing.getNamespaceURI()) && (location == null ? existing.getLocationURI() == null : location.equals(existing.getLocationURI()))) {
				return;
			}
		}
		javax.wsdl.Import added = definition.createImport();
		added.setNamespaceURI(namespace);
		added.setLocationURI(location);
		definition.addImport(added);
		if (definition.getPrefix(namespace) == null) {
			int n = 0;
			while (definition.getNamespace("ns" + n) != null) { //$NON-NLS-1$
				n++;
			}
			definition.addNamespace("ns" + n, namespace); //$NON-NLS-1$
		}
	}

	/** Removes the definition's imports of the namespace from the location, and the namespace's prefix when no import of it is left. */
	public static void removeImportAndPrefix(com.ibm.etools.wsdl.Definition definition, String namespace, String location) {
		boolean left = false;
		for (Iterator i = new ArrayList(definition.getEImports()).iterator(); i.hasNext();) {
			javax.wsdl.Import existing = (javax.wsdl.Import) i.next();
			if (namespace.equals(existing.getNamespaceURI())) {
				if (location == null ? existing.getLocationURI() == null : location.equals(existing.getLocationURI())) {
					definition.removeImport(existing);
				} else {
					left = true;
				}
			}
		}
		String prefix = definition.getPrefix(namespace);
		if (!left && prefix != null && !namespace.equals(definition.getTargetNamespace())) {
			definition.getNamespaces().remove(prefix);
		}
	}

	/** Points the schema's imports of the old namespace from the location, and the prefixes bound to it, at the new namespace. */
	public static void updateSchemaImports(org.eclipse.xsd.XSDSchema schema, String oldNamespace, String newNamespace, URI location) {
		for (Iterator i = schema.getContents().iterator(); i.hasNext();) {
			Object content = i.next();
			if (content instanceof org.eclipse.xsd.XSDImport && oldNamespace.equals(((org.eclipse.xsd.XSDImport) content).getNamespace())) {
				org.eclipse.xsd.XSDImport directive = (org.eclipse.xsd.XSDImport) content;
				URI at = directive.getSchemaLocation() == null ? null : URI.createURI(directive.getSchemaLocation());
				if (location == null || at == null || location.equals(at.isRelative() && schema.eResource() != null ? at.resolve(schema.eResource().getURI()) : at)) {
					directive.setNamespace(newNamespace);
				}
			}
		}
		java.util.Map prefixes = schema.getQNamePrefixToNamespaceMap();
		for (Iterator i = new ArrayList(prefixes.keySet()).iterator(); i.hasNext();) {
			Object prefix = i.next();
			if (oldNamespace.equals(prefixes.get(prefix))) {
				prefixes.put(prefix, newNamespace);
			}
		}
	}

	/** The preview entry of a model group of the file that moves to the new namespace with it. */
	public static com.ibm.wbit.refactor.Change createFakeGroupDefinitionChanges(IFile file, String oldNamespace, String newNamespace,
			org.eclipse.xsd.XSDModelGroupDefinition group) {
		com.ibm.wbit.refactor.elementlevel.rename.ElementRenameArguments arguments = new com.ibm.wbit.refactor.elementlevel.rename.ElementRenameArguments(
				new com.ibm.wbit.refactor.elementlevel.Element(com.ibm.wbit.ui.WBIUIConstants.INDEX_QNAME_DATA_TYPE, new QName(oldNamespace, group.getName()), file),
				new QName(newNamespace, group.getName()));
		return new EmptyChange(formatString("Change the namespace of ''{0}'' to ''{1}''", group.getName(), newNamespace), arguments); //$NON-NLS-1$
	}

	private static String namespace(String namespace) {
		return namespace == null ? "" : namespace; //$NON-NLS-1$
	}

	/** The model of the file in the context, or null (with a warning) when it cannot be read. */
	public static Resource loadResource(IParticipantContext context, IFile file, RefactoringStatus status) {
		if (file == null || !file.exists()) {
			return null;
		}
		try {
			return context.loadResourceModel(file);
		} catch (Exception unreadable) {
			status.addWarning(formatString("The file ''{0}'' cannot be read: {1}", file.getFullPath(), unreadable.getMessage())); //$NON-NLS-1$
			return null;
		}
	}

	/** Moves the file to the workspace path; a model loaded from it takes the new URI. */
	public static void moveFile(IParticipantContext context, IFile file, IPath newPath) throws CoreException {
		URI oldURI = URI.createFileURI(file.getLocation().toOSString());
		file.move(newPath, true, null);
		IFile moved = file.getWorkspace().getRoot().getFile(newPath);
		context.updateURI(oldURI, URI.createFileURI(moved.getLocation().toOSString()));
	}
}
