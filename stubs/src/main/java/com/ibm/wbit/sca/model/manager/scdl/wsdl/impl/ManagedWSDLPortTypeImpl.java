// Stand-in for the IDE's SCA model manager (com.ibm.wbit.sca.model.manager.scdl.wsdl.impl): a WSDL port type interface that resolves its port type, and its interface type, in the WSDL files of its project.
package com.ibm.wbit.sca.model.manager.scdl.wsdl.impl;

import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.PortType;
import com.ibm.etools.wsdl.util.WSDLResourceImpl;
import com.ibm.wsspi.sca.scdl.wsdl.impl.WSDLPortTypeImpl;
import com.ibm.ws.sca.model.config.ConfigRegistry;
import com.ibm.wtp.emf.workbench.WorkbenchResourceHelper;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

public class ManagedWSDLPortTypeImpl extends WSDLPortTypeImpl {

	/** A project's folder as the class loader its SCA configuration is kept under. */
	private static final Map<IProject, ClassLoader> FOLDERS = new HashMap<IProject, ClassLoader>();

	/** The port type named by getPortType, read from the .wsdl files of the project this interface's resource lies in; null when none defines it. */
	public Object getResolvedPortType() {
		Object name = getPortType();
		IProject project = eResource() == null ? null : WorkbenchResourceHelper.getProject(eResource());
		if (name == null || project == null)
			return null;
		QName qName = new QName(XMLTypeUtil.getQNameNamespaceURI(name), XMLTypeUtil.getQNameLocalPart(name));
		List<IFile> wsdlFiles = new ArrayList<IFile>();
		try {
			project.accept(r -> {
				if (r.getType() == IResource.FILE && "wsdl".equals(r.getFileExtension())) //$NON-NLS-1$
					wsdlFiles.add((IFile) r);
				return true;
			});
		} catch (CoreException e) {
			return null;
		}
		for (IFile file : wsdlFiles) {
			URI uri = URI.createPlatformResourceURI(file.getFullPath().toString(), true);
			Resource resource = eResource().getResourceSet() == null ? null : eResource().getResourceSet().getResource(uri, false);
			if (resource == null) {
				resource = new WSDLResourceImpl(uri);
				if (eResource().getResourceSet() != null)
					eResource().getResourceSet().getResources().add(resource);
				try {
					resource.load(null);
				} catch (java.io.IOException e) {
					continue;
				}
			}
			for (Object content : resource.getContents())
				if (content instanceof Definition)
					for (Object portType : ((Definition) content).getEPortTypes())
						if (qName.equals(((PortType) portType).getQName()))
							return portType;
		}
		return null;
	}

	/** The type metadata (the interface types) of the SCA configuration of this interface's project folder: its WSDL files and schemas. */
	protected ExtendedMetaData getExtendedMetadata() {
		IProject project = eResource() == null ? null : WorkbenchResourceHelper.getProject(eResource());
		if (project == null || metaData != null)
			return super.getExtendedMetadata();
		synchronized (FOLDERS) {
			if (!FOLDERS.containsKey(project)) {
				try {
					FOLDERS.put(project, new URLClassLoader(new URL[] { project.getLocation().toFile().toURI().toURL() }, null));
				} catch (java.net.MalformedURLException e) {
					return super.getExtendedMetadata();
				}
			}
		}
		metaData = ConfigRegistry.INSTANCE.getConfig(FOLDERS.get(project)).getExtendedMetaData();
		return metaData;
	}
}
