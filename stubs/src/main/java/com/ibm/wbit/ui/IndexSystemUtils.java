// Stand-in for the IDE base's UI (com.ibm.wbit.ui): the logical-view artifact of an element the index defines in a file.
package com.ibm.wbit.ui;

import org.eclipse.core.resources.IFile;

import com.ibm.wbit.index.search.ElementInfo;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.ui.logicalview.model.ArtifactElement;
import com.ibm.wbit.ui.logicalview.model.BusinessObjectMapArtifact;
import com.ibm.wbit.ui.logicalview.model.DataTypeArtifactElement;
import com.ibm.wbit.ui.logicalview.model.InterfaceArtifact;

public class IndexSystemUtils {

	/** Receives the artifacts a search found. */
	public interface IElementSearchCallback {
		void searchCompleted(java.util.List results);
	}

	/** The artifacts of the index type visible from the project (its module and the shared modules it uses), or all with no project. */
	private static java.util.List<ArtifactElement> find(QName type, org.eclipse.core.resources.IProject project, boolean includeShared) {
		java.util.List<ArtifactElement> artifacts = new java.util.ArrayList<ArtifactElement>();
		try {
			com.ibm.wbit.index.search.ElementDefInfo[] defs = new com.ibm.wbit.index.search.IndexSearcher().findElementDefinitions(
					com.ibm.wbit.index.search.IIndexSearch.ANY_FILE, type, com.ibm.wbit.index.search.IIndexSearch.ANY_QNAME,
					project == null ? null : new ModuleAndSolutionSearchFilter(project, includeShared), new org.eclipse.core.runtime.NullProgressMonitor());
			for (int i = 0; i < defs.length; i++) {
				ElementInfo[] elements = defs[i].getElements();
				for (int e = 0; e < elements.length; e++) {
					artifacts.add(createArtifactElementFor(type, elements[e].getElement().name, defs[i].getFile(), false));
				}
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return artifacts;
	}

	public static BusinessObjectMapArtifact[] getBusinessObjectMaps(org.eclipse.core.resources.IProject project, boolean includeShared) {
		return find(WBIUIConstants.INDEX_QNAME_BUSINESS_OBJECT_MAPS, project, includeShared).toArray(new BusinessObjectMapArtifact[0]);
	}

	public static void getBusinessObjectMaps(org.eclipse.core.resources.IProject project, boolean includeShared, IElementSearchCallback callback) {
		callback.searchCompleted(java.util.Arrays.asList(getBusinessObjectMaps(project, includeShared)));
	}

	public static com.ibm.wbit.ui.logicalview.model.RelationshipArtifact[] getRelationships(org.eclipse.core.resources.IProject project, boolean includeShared) {
		return find(WBIUIConstants.INDEX_QNAME_RELATIONSHIPS, project, includeShared).toArray(new com.ibm.wbit.ui.logicalview.model.RelationshipArtifact[0]);
	}

	public static void getRelationships(org.eclipse.core.resources.IProject project, boolean includeShared, IElementSearchCallback callback) {
		callback.searchCompleted(java.util.Arrays.asList(getRelationships(project, includeShared)));
	}

	public static DataTypeArtifactElement[] getBusinessObjects(org.eclipse.core.resources.IProject project, boolean includeShared) {
		return find(WBIUIConstants.INDEX_QNAME_DATA_TYPE, project, includeShared).toArray(new DataTypeArtifactElement[0]);
	}

	public static ArtifactElement createArtifactElementFor(ElementInfo element, IFile file) {
		return createArtifactElementFor(element.getElement().type, element.getElement().name, file, false);
	}

	/** The artifact of the index type and name that the index finds in the project (or anywhere with no project); without a file if none. */
	private static ArtifactElement artifactInProject(QName type, QName name, org.eclipse.core.resources.IProject project, boolean resolve) {
		IFile file = null;
		try {
			com.ibm.wbit.index.search.ElementDefInfo[] defs = new com.ibm.wbit.index.search.IndexSearcher().findElementDefinitions(
					com.ibm.wbit.index.search.IIndexSearch.ANY_FILE, type, name,
					project == null ? null : new ModuleAndSolutionSearchFilter(project, true), new org.eclipse.core.runtime.NullProgressMonitor());
			if (defs.length > 0)
				file = defs[0].getFile();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return createArtifactElementFor(type, name, file, resolve);
	}

	/** The artifact of the index type and name in the file (the kind of artifact by the type). */
	public static ArtifactElement createArtifactElementFor(QName type, QName name, org.eclipse.core.resources.IResource resource, boolean resolve) {
		if (resource instanceof org.eclipse.core.resources.IProject) {
			return artifactInProject(type, name, (org.eclipse.core.resources.IProject) resource, resolve);
		}
		IFile file = (IFile) resource;
		if (WBIUIConstants.INDEX_QNAME_INTERFACE.equals(type) || WBIUIConstants.SELECTION_QNAME_JAVA_INTERFACE.equals(type)) {
			return new InterfaceArtifact(type, name, file);
		}
		if (WBIUIConstants.INDEX_QNAME_DATA_TYPE.equals(type)) {
			return new DataTypeArtifactElement(type, name, file);
		}
		if (WBIUIConstants.INDEX_QNAME_BUSINESS_OBJECT_MAPS.equals(type)) {
			return new BusinessObjectMapArtifact(type, name, file);
		}
		if (WBIUIConstants.INDEX_QNAME_RELATIONSHIPS.equals(type)) {
			return new com.ibm.wbit.ui.logicalview.model.RelationshipArtifact(type, name, file);
		}
		return new ArtifactElement(type, name, file);
	}

	/**
	 * The WSDL interfaces (port types) defined in the project's .wsdl files, and with the flag in the projects it
	 * references; with no project, in all the workspace's projects. Read from the files (the index stays behind its
	 * licence check).
	 */
	public static InterfaceArtifact[] getInterfaces(org.eclipse.core.resources.IProject project, boolean includeReferencedProjects) {
		java.util.List<org.eclipse.core.resources.IProject> projects = new java.util.ArrayList<org.eclipse.core.resources.IProject>();
		final java.util.List<InterfaceArtifact> interfaces = new java.util.ArrayList<InterfaceArtifact>();
		try {
			if (project == null) {
				projects.addAll(java.util.Arrays.asList(org.eclipse.core.resources.ResourcesPlugin.getWorkspace().getRoot().getProjects()));
			} else {
				projects.add(project);
				if (includeReferencedProjects && project.isAccessible()) {
					projects.addAll(java.util.Arrays.asList(project.getReferencedProjects()));
				}
			}
			for (org.eclipse.core.resources.IProject p : projects) {
				if (!p.isAccessible()) {
					continue;
				}
				p.accept(new org.eclipse.core.resources.IResourceVisitor() {
					public boolean visit(org.eclipse.core.resources.IResource resource) throws org.eclipse.core.runtime.CoreException {
						if (resource instanceof IFile && "wsdl".equals(resource.getFileExtension())) { //$NON-NLS-1$
							interfaces.addAll(portTypes((IFile) resource));
						}
						return true;
					}
				});
			}
		} catch (org.eclipse.core.runtime.CoreException e) {
			throw new IllegalStateException(e);
		}
		return interfaces.toArray(new InterfaceArtifact[interfaces.size()]);
	}

	private static java.util.List<InterfaceArtifact> portTypes(IFile file) throws org.eclipse.core.runtime.CoreException {
		java.util.List<InterfaceArtifact> interfaces = new java.util.ArrayList<InterfaceArtifact>();
		try (java.io.InputStream in = file.getContents()) {
			javax.xml.parsers.DocumentBuilderFactory factory = javax.xml.parsers.DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			org.w3c.dom.Element definitions = factory.newDocumentBuilder().parse(in).getDocumentElement();
			String tns = definitions.getAttribute("targetNamespace"); //$NON-NLS-1$
			org.w3c.dom.NodeList list = definitions.getElementsByTagNameNS("http://schemas.xmlsoap.org/wsdl/", "portType"); //$NON-NLS-1$ //$NON-NLS-2$
			for (int i = 0; i < list.getLength(); i++) {
				String name = ((org.w3c.dom.Element) list.item(i)).getAttribute("name"); //$NON-NLS-1$
				interfaces.add(new InterfaceArtifact(WBIUIConstants.INDEX_QNAME_INTERFACE, new QName(tns, name), file));
			}
		} catch (java.io.IOException | javax.xml.parsers.ParserConfigurationException | org.xml.sax.SAXException e) {
			// a file that is no WSDL document defines no interface
		}
		return interfaces;
	}

	/** The Java classes the index defines in the project (and with the flag, in its referenced modules). */
	public static com.ibm.wbit.ui.logicalview.model.JavaArtifact[] getJavaUsages(org.eclipse.core.resources.IProject project, boolean includeReferencedProjects) {
		java.util.List<com.ibm.wbit.ui.logicalview.model.JavaArtifact> found = new java.util.ArrayList<com.ibm.wbit.ui.logicalview.model.JavaArtifact>();
		try {
			com.ibm.wbit.index.search.ElementDefInfo[] definitions = new com.ibm.wbit.index.search.IndexSearcher().findElementDefinitions(
					com.ibm.wbit.index.search.IIndexSearch.ANY_FILE, WBIUIConstants.INDEX_QNAME_JAVA, com.ibm.wbit.index.search.IIndexSearch.ANY_QNAME,
					new ModuleAndSolutionSearchFilter(project, includeReferencedProjects), new org.eclipse.core.runtime.NullProgressMonitor());
			for (com.ibm.wbit.index.search.ElementDefInfo definition : definitions) {
				for (ElementInfo element : definition.getElements()) {
					found.add(new com.ibm.wbit.ui.logicalview.model.JavaArtifact(element.getElement().type, element.getElement().name, definition.getFile()));
				}
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return found.toArray(new com.ibm.wbit.ui.logicalview.model.JavaArtifact[found.size()]);
	}

}
