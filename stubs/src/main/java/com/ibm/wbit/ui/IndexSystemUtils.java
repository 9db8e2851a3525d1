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

	public static ArtifactElement createArtifactElementFor(ElementInfo element, IFile file) {
		return createArtifactElementFor(element.getElement().type, element.getElement().name, file, false);
	}

	/** The artifact of the index type and name in the file (the kind of artifact by the type). */
	public static ArtifactElement createArtifactElementFor(QName type, QName name, IFile file, boolean resolve) {
		if (WBIUIConstants.INDEX_QNAME_INTERFACE.equals(type) || WBIUIConstants.SELECTION_QNAME_JAVA_INTERFACE.equals(type)) {
			return new InterfaceArtifact(type, name, file);
		}
		if (WBIUIConstants.INDEX_QNAME_DATA_TYPE.equals(type)) {
			return new DataTypeArtifactElement(type, name, file);
		}
		if (WBIUIConstants.INDEX_QNAME_BUSINESS_OBJECT_MAPS.equals(type)) {
			return new BusinessObjectMapArtifact(type, name, file);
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

	/** The business-object maps the index defines in the project (and with the flag, in its referenced modules). */
	public static BusinessObjectMapArtifact[] getBusinessObjectMaps(org.eclipse.core.resources.IProject project, boolean includeReferencedProjects) {
		java.util.List<BusinessObjectMapArtifact> found = new java.util.ArrayList<BusinessObjectMapArtifact>();
		try {
			com.ibm.wbit.index.search.ElementDefInfo[] definitions = new com.ibm.wbit.index.search.IndexSearcher().findElementDefinitions(
					com.ibm.wbit.index.search.IIndexSearch.ANY_FILE, WBIUIConstants.INDEX_QNAME_BUSINESS_OBJECT_MAPS, com.ibm.wbit.index.search.IIndexSearch.ANY_QNAME,
					new ModuleAndSolutionSearchFilter(project, includeReferencedProjects), new org.eclipse.core.runtime.NullProgressMonitor());
			for (com.ibm.wbit.index.search.ElementDefInfo definition : definitions) {
				for (ElementInfo element : definition.getElements()) {
					found.add(new BusinessObjectMapArtifact(element.getElement().type, element.getElement().name, definition.getFile()));
				}
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return found.toArray(new BusinessObjectMapArtifact[found.size()]);
	}
}
