// Stand-in for the IDE's SCA model manager (com.ibm.wbit.sca.model.manager.util.internal): the workspace files of SCDL resources and the roots of their contents.
package com.ibm.wbit.sca.model.manager.util.internal;

import javax.wsdl.Definition;
import javax.wsdl.WSDLException;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceVisitor;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

import com.ibm.wbit.sca.model.manager.SCAEditModel;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;
import com.ibm.wtp.emf.workbench.WorkbenchResourceHelper;

public class SCAEditModelUtils {

	/** The workspace file of the resource; IOException when it has none. */
	public static IFile getIFileForEMFResource(Resource resource) throws java.io.IOException {
		IFile file = WorkbenchResourceHelper.getFile(resource);
		if (file == null) {
			throw new java.io.IOException("no workspace file for " + resource.getURI()); //$NON-NLS-1$
		}
		return file;
	}

	/** The workspace file of the URI; IOException when it names none. */
	public static IFile getIFileForURI(URI uri) throws java.io.IOException {
		return getIFileForEMFResource(new ResourceImpl(uri));
	}

	/** The module's standalone reference set; created when asked and missing. */
	public static ReferenceSet getRootReferences(SCAEditModel model, boolean create) {
		return model.getStandaloneReferences(create);
	}

	/** The first object of the resource's contents (in tree order) that is of the class, or null. */
	public static EObject getFirstInstanceOfEObjectFromResource(org.eclipse.emf.ecore.EClass eClass, Resource resource) {
		for (java.util.Iterator i = resource.getAllContents(); i.hasNext();) {
			EObject object = (EObject) i.next();
			if (eClass.isInstance(object)) {
				return object;
			}
		}
		return null;
	}

	/** The part (or module, or reference set) a resource's document root holds. */
	public static EObject getSCARoot(Resource resource) {
		if (resource.getContents().isEmpty() || !(resource.getContents().get(0) instanceof DocumentRoot)) {
			return null;
		}
		DocumentRoot root = (DocumentRoot) resource.getContents().get(0);
		EObject[] kinds = { root.getModule(), root.getComponent(), root.getImport(), root.getExport(), root.getReferenceSet() };
		for (int i = 0; i < kinds.length; i++) {
			if (kinds[i] != null) {
				return kinds[i];
			}
		}
		return null;
	}

	/** The WSDL port type the interface names, read by WSDL4J from the .wsdl files of the interface's project; else null. */
	public static javax.wsdl.PortType resolvePortTypeFor(WSDLPortType iface) {
		Object name = iface.getPortType();
		if (name == null || iface.eResource() == null) {
			return null;
		}
		IFile file = WorkbenchResourceHelper.getFile(iface.eResource());
		if (file == null) {
			return null;
		}
		javax.xml.namespace.QName qname = new javax.xml.namespace.QName(XMLTypeUtil.getQNameNamespaceURI(name), XMLTypeUtil.getQNameLocalPart(name));
		final java.util.List<IFile> wsdls = new java.util.ArrayList<IFile>();
		try {
			file.getProject().accept(new IResourceVisitor() {
				public boolean visit(IResource r) {
					if (r instanceof IFile && "wsdl".equals(r.getFileExtension())) { //$NON-NLS-1$
						wsdls.add((IFile) r);
					}
					return true;
				}
			});
			WSDLReader reader = WSDLFactory.newInstance().newWSDLReader();
			reader.setFeature("javax.wsdl.verbose", false); //$NON-NLS-1$
			for (IFile wsdl : wsdls) {
				Definition definition = reader.readWSDL(wsdl.getLocationURI().toString());
				javax.wsdl.PortType portType = definition.getPortType(qname);
				if (portType != null) {
					return portType;
				}
			}
		} catch (CoreException e) {
			return null;
		} catch (WSDLException e) {
			return null;
		}
		return null;
	}
}
