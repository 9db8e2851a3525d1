/*
 * Holds a WSDL interface's port type name and whether it is on the source or the target side. It
 * also holds a display name and a target namespace read from the interface's file. readFromWsdl
 * fills both: the name comes from the file name, and the namespace comes from loading the file
 * into a new resource set and reading its top-level definition. Until that call runs, getName
 * returns the empty string and getTargetNameSpace returns null.
 */
package com.ibm.wbit.mediation.ui.editor.model;

import com.ibm.etools.wsdl.Definition;
import com.ibm.wbit.al.uri.resolver.ALResourceSetImpl;

import java.io.IOException;
import java.util.Collections;

import javax.wsdl.WSDLException;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

public class MEInterface {
  	private static final String copyright = "Licensed Material - Property of Acme "  //$NON-NLS-1$
		+ " 5724-I66 (C) Copyright Acme Inc 2005, 2007 - All Rights Reserved. " //$NON-NLS-1$
		+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
		+ "restricted by GSA ADP Schedule Contract with Acme Inc.".intern(); //$NON-NLS-1$ 
		
	private boolean source;
	String portTypeName;
	String targetNameSpace;
	protected String name = ""; //$NON-NLS-1$
	
	public MEInterface(boolean source, String portTypeName) {
		this.source = source;
		this.portTypeName = portTypeName;
	}
	
	public boolean isSource() {
		return source;
	}
	public void setSource(boolean source) {
		this.source = source;
	}
	public String getPortTypeName(){
		return portTypeName;
	}
	
	public void readFromWsdl(IFile file) throws WSDLException, IOException {
		
		String shortName = file.getName();
		// Only the first dot counts, so "orders.v2.wsdl" gives "orders". A name that has no dot,
		// or that starts with one, is kept whole.
		int dotIndex = shortName.indexOf("."); //$NON-NLS-1$
		if (dotIndex > 0) {
			shortName = shortName.substring(0, dotIndex);
		}		
		setName(shortName);

		// A new resource set on each call means every read loads the file again instead of reusing
		// an earlier load.
		ResourceSet rs = new ALResourceSetImpl();
		URI uri = URI.createPlatformResourceURI(file.getFullPath().toString());
		rs.createResource(uri);		
		Resource resource = rs.getResource(uri,false);		
		resource.load(Collections.EMPTY_MAP);
		EList elst = resource.getContents();		
		if (elst != null) {
			if (elst.size() > 0) {
				Object object = elst.get(0);
				// Only a WSDL definition as the first root object sets the namespace. Any other
				// content leaves the earlier value in place.
				if (object instanceof com.ibm.etools.wsdl.Definition) {
					Definition def = (com.ibm.etools.wsdl.Definition) object;
					setTargetNameSpace(def.getTargetNamespace());					
				}
			}
		}

		// Clearing the contents list removes the loaded root objects from the resource once the
		// namespace has been read.
		elst.clear();
		elst = null;
	}
	public String getTargetNameSpace() {
		return targetNameSpace;
	}

	public void setTargetNameSpace(String targetNameSpace) {
		this.targetNameSpace = targetNameSpace;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}	
}
