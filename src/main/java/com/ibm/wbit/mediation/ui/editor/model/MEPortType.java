/*
 * Models a WSDL port type on the source or target side of a mediation. It is held either as a
 * loaded PortType or as a ghost known only by its name. readFromWsdl loads the port type and
 * gathers the element declarations of the schemas inlined in its definition, which getTypeQName
 * then searches by element name. The qualified name is cached on first use; it comes from the port
 * type or, for a ghost, is matched against the namespaces declared in the active mediation
 * editor's document. getWSDLPort and getUri build their results from that name when no stored
 * value exists.
 */
package com.ibm.wbit.mediation.ui.editor.model;

import com.ibm.etools.wsdl.PortType;
import com.ibm.etools.wsdl.impl.DefinitionImpl;
import com.ibm.wbit.al.uri.resolver.ALResourceSetImpl;
import com.ibm.wbit.mediation.model.DocumentRoot;
import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.utils.MediationUtils;
import com.ibm.wbit.mediation.ui.utils.WSDLUtils;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPackage;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.wsdl.WSDLException;
import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDSchema;

public class MEPortType {
	
	private static final String copyright = "Licensed Material - Property of Acme "  //$NON-NLS-1$
	+ " 5724-I66 (C) Copyright Acme Inc 2005, 2007 - All Rights Reserved. " //$NON-NLS-1$
	+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
	+ "restricted by GSA ADP Schedule Contract with Acme Inc.".intern(); //$NON-NLS-1$ 
		
	private boolean source;
	private PortType port;
	/**
	 * Element declarations from every inlined schema of the last load, in the order the schemas
	 * are returned. It is null before any load and when no schema is found.
	 */
	private EList elementDeclarations;
	private WSDLPortType wsdlPortType;
	/**
	 * Set by readFromWsdl to the file's workspace path. While it is set, getUri returns it
	 * unchanged.
	 */
	private URI resourceURI;
	private boolean ghost =false;
	private String name;
	private QName qName;
	private String refName;
	
	public MEPortType(WSDLPortType wsdlPortType, boolean source){
		this.wsdlPortType = wsdlPortType;
		this.source = source;
	}
	public MEPortType(boolean source){
		this.source = source;
	}
	public MEPortType(){}
	
	/**
	 * Builds a port type model around an existing PortType and copies its qualified name. Any
	 * exception, for example from a null port, is logged and null is returned.
	 */
	public static MEPortType getInterface(PortType port, boolean isSource){
		
		try{
				
		MEPortType iePort = new MEPortType();
		iePort.setPort(port);	
		iePort.setQName(port.getQName());
		iePort.setSource(isSource);
		
		return iePort;
		
		}catch(Exception e){
			MediationUIPlugin.logError(e, "MEPortType.getInterface"); //$NON-NLS-1$
			return null;
		}
	}
	public boolean isSource() {
		return source;
	}
	public void setSource(boolean source) {
		this.source = source;		
	}
	public PortType getPort() {
		return port;
	}
	public void setPort(PortType port) {
		this.port = port;
	}

	public void readFromWsdl(IFile file, QName portTypeQName) throws WSDLException {

		ResourceSet rs = new ALResourceSetImpl();
		URI uri = URI.createPlatformResourceURI(file.getFullPath().toString());
		rs.createResource(uri);
		Resource resource = rs.getResource(uri,false);

		// The stored URI is built from the plain workspace path, not from the platform resource
		// URI used for loading.
		this.resourceURI=URI.createURI( file.getFullPath().toString());
		loadResource(resource, portTypeQName);

	}

	public void loadResource(Resource resource, QName portTypeQName) {
		try{
			// Unloading first makes the load below read the resource again even if it already
			// holds contents.
			resource.unload();

			resource.load(Collections.EMPTY_MAP);
			EList elements = resource.getContents();
			
			if(elements!= null){
				if(elements.size()>0){
					Object object = elements.get(0);
					if(object instanceof DefinitionImpl){
						DefinitionImpl definition = (DefinitionImpl)object;
						port = (PortType)definition.getPortType(portTypeQName);
						// Schemas are looked up by the namespace of the requested port type, not
						// by the definition's own namespace.
						List allSchemas=WSDLUtils.getInlinedSchemas(definition, portTypeQName.getNamespaceURI());					
						Iterator iterator = allSchemas.iterator();
						// Reset before the loop so that declarations from an earlier load do not
						// carry over. If no schema is found, the list stays null.
						this.elementDeclarations = null;
					
						while (iterator.hasNext()) {
							XSDSchema schema = (XSDSchema) iterator.next();
							// The declarations of all schemas are gathered into a separate list
							// that each load rebuilds.
							if(this.elementDeclarations==null){
								this.elementDeclarations =   new BasicEList(schema.getElementDeclarations());
								
							}else{
								this.elementDeclarations.addAll(schema.getElementDeclarations());
							}

						}
					}
				}
			} 
		}catch(IOException e){
			MediationUIPlugin.logError(e, "MEPortType.loadResource"); //$NON-NLS-1$
		}			
	}
	public WSDLPortType getWSDLPort() {
		if(wsdlPortType==null){
			wsdlPortType = WSDLPackage.eINSTANCE.getWSDLFactory().createWSDLPortType();
			// The local part of the QName also serves as its prefix.
			wsdlPortType.setPortType(XMLTypeUtil.createQName(getQName().getNamespaceURI(),getQName().getLocalPart(),getQName().getLocalPart()));					
		}
		return wsdlPortType;
	}

	/**
	 * Returns the type namespace and type name of the first element declaration whose name matches
	 * exactly, or null if none matches. It reads the list built by the last loadResource call.
	 */
	public QName getTypeQName(String name){
		Iterator iterator = elementDeclarations.iterator();
		while (iterator.hasNext()){
			XSDElementDeclaration element = (XSDElementDeclaration)iterator.next();
			if(element.getName().equals(name)){				
				return new javax.xml.namespace.QName(element.getTypeDefinition().getTargetNamespace(),element.getTypeDefinition().getName());
			}
		}
		return null;
	}
	
	/**
	 * The path stored by readFromWsdl wins. Otherwise a URI is built from the namespace by
	 * dropping its first six characters and appending ".wsdl". Null is returned only when the
	 * namespace is null.
	 */
	public URI getUri() {
		
		if(resourceURI != null){
			return resourceURI;
		} else if(getQName().getNamespaceURI() != null){
			return URI.createURI(getQName().getNamespaceURI().substring(6)+"."+"wsdl"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return null;
		
	
	}
	public boolean isGhost() {
		return ghost;
	}
	public void setGhost(boolean ghost) {
		this.ghost = ghost;
	}
	/**
	 * The loaded port type's local name wins over the name set with setName.
	 */
	public String getName() {
		if(port != null){
			return port.getQName().getLocalPart();
		} 		
		return name;
	}
	public void setName(String name) {		
		this.name = name;
	}
	/**
	 * Resolves the name in this order: the cached value, then the port type's name, then, for a
	 * ghost only, a search of the document's namespace declarations. Each found result is cached,
	 * so later changes to port or name have no effect unless setQName replaces the cache.
	 */
	public QName getQName() {			
		if(qName != null){
			return qName;
		}else 			
		if(port != null){
			qName = port.getQName();		
			return qName;
		} else  {
			if(ghost){
			// This path needs an active mediation editor. The namespaces declared on the root of
			// its document are scanned.
			DocumentRoot root = (DocumentRoot)MediationUtils.getActiveMediationGraphicalEditorPart().getMediationContainer().getMediation().eContainer();
			Iterator values = root.getXMLNSPrefixMap().values().iterator();
			while(values.hasNext()){
				String value = (String)values.next();
				// The first namespace that ends with the ghost's name is taken, and the iteration
				// order of the map decides between several matches.
				if(value.endsWith(name)){
					// this is the target namespace
					qName = new QName(value, name);
					return qName;
					
				}
			}
		}
			
		}
			return null;
	}
	public void setQName(QName qName) {
		this.qName = qName;
	}
	
	public EList getElementDeclarations() {
		return elementDeclarations;
	}
	public String getRefName() {
		return refName;
	}
	public void setRefName(String refName) {
		this.refName = refName;
	}

}
