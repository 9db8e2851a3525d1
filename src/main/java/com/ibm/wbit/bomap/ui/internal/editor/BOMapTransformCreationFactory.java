/*
 * Creation factory for map transforms: each new object is a fresh PropertyMap from the map model
 * factory, and the object type is that class's name.
 */
package com.ibm.wbit.bomap.ui.internal.editor;

import com.ibm.wbiserver.map.plugin.model.MapFactory;

import org.eclipse.gef.requests.CreationFactory;

public class BOMapTransformCreationFactory implements CreationFactory 
{
	public static final String copyright = 
		"Licensed Material - Property of Example " +
		" 5724-I66 (C) Copyright Example Corporation 2005, 2007" +
		" - All Rights Reserved. " +
		"Note to U.S. Government Users Restricted Rights - " +
		"Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Example Corp.".intern();


	public Object getNewObject() 
	{
		return MapFactory.eINSTANCE.createPropertyMap();
	}

	public Object getObjectType() 
	{
		// The static cache makes the class lookup happen once per class loader rather than once
		// per call.
		Class aClass = propertyMapClass;
		if(aClass == null)
		{
			try
			{
				aClass = Class.forName("com.ibm.wbiserver.map.plugin.model.PropertyMap");
			}
			catch (ClassNotFoundException exc) {
				// A missing model class becomes an Error rather than a checked exception.
				throw new NoClassDefFoundError(exc.getMessage());
			}
			propertyMapClass = aClass;
		}
		
		// Returns the class name as a String, unlike BusinessObjectFactory, which returns the
		// Class itself.
		return aClass.getName();
	}

	static Class propertyMapClass;
}
