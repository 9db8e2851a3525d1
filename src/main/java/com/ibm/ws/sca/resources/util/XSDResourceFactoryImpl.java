/*
 * Reuses the XML factory's option setup for XSD schema resources: doCreateResource returns an
 * XSDResourceImpl, and both option getters read that resource's maps, so createResource fills them
 * in.
 */
package com.ibm.ws.sca.resources.util;

import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xsd.util.XSDResourceImpl;

public class XSDResourceFactoryImpl extends XMLResourceFactoryImpl {

	public static final XSDResourceFactoryImpl INSTANCE = new XSDResourceFactoryImpl();
	
	/**
	 * Private, so INSTANCE is the only instance.
	 */
	private XSDResourceFactoryImpl() {
		super();
	}
	
	protected Map getDefaultLoadOptions(Resource resource) {
		return ((XSDResourceImpl)resource).getLoadSaveOptions();		
	}
	
	protected Map getDefaultSaveOptions(Resource resource) {
		return ((XSDResourceImpl)resource).getDefaultSaveOptions();		
	}
	
	protected Resource doCreateResource(URI uri) {
		return new XSDResourceImpl(uri);
	}
	
}
