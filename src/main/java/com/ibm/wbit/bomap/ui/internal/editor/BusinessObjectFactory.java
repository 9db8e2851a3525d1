/*
 * Creation factory that hands out whatever XSD type definition was set last; the object type is
 * the XSDTypeDefinition class.
 */
package com.ibm.wbit.bomap.ui.internal.editor;

import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.xsd.XSDTypeDefinition;

public class BusinessObjectFactory implements CreationFactory {

	private static final String copyright = 
		"Licensed Material - Property of Example " +
		" 5724-I66 (C) Copyright Example Corporation 2005, 2007" +
		" - All Rights Reserved. " +
		"Note to U.S. Government Users Restricted Rights - " +
		"Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Example Corp.".intern();

	
	protected XSDTypeDefinition fBusinessObject = null; 
	
	public Object getNewObject() 
	{
		// Returns the same instance on every call, and null until setBusinessObject has been
		// called.
		return fBusinessObject;
	}
	
	public Object getObjectType() 
	{
		// Loaded on first use and cached in the static field shared by all instances.
		Class aClass = xsdTypeDefinitionClass;
		if(aClass == null)
		{
			try
			{
				aClass = Class.forName("org.eclipse.xsd.XSDTypeDefinition");
			}
			catch (ClassNotFoundException exc) {
				throw new NoClassDefFoundError(exc.getMessage());
			}
			xsdTypeDefinitionClass = aClass;
		}
		
		// Returns the Class object, not its name as BOMapTransformCreationFactory does.
		return aClass;
	}
	
	public void setBusinessObject(XSDTypeDefinition xsdType)
	{
		fBusinessObject = xsdType;
	} 

	static Class xsdTypeDefinitionClass;
}
