package com.ibm.wbit.wiring.ui.factories;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.component.ITypeDescriptor;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.SCDLFactory;

import org.eclipse.gef.requests.CreationFactory;

/**
 * CreationFactory used when dropping imports on the editor's canvas.
 */

public class ImportCreationFactory implements CreationFactory
{

	private static final String copyright =
    "Licensed Material - Property of Example Corp " + " 5724-I66 " +
    "(C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " +
    "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Example Corp.".intern();

	/**
	 * @see org.eclipse.gef.requests.CreationFactory#getNewObject()
	 */
	public Object getNewObject ()
	{
		//  Returns an SCA object of the appropriate type
		return (Object)SCDLFactory.eINSTANCE.createImport();
	}

	/**
	 * @see org.eclipse.gef.requests.CreationFactory#getObjectType()
	 */
	public Object getObjectType()
	{
		//  Returns a type string of the object to be created
		Import imp = SCDLFactory.eINSTANCE.createImport();
		// Look up the type descriptor
		ITypeDescriptor td = IComponentManager.INSTANCE.getTypeDescriptorFor(imp);
		// Same pattern as the export factory: the temporary Import only serves the lookup, and a
		// null descriptor ends in a NullPointerException.
		return td.getType();
	}
}
