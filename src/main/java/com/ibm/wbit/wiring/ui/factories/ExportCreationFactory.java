package com.ibm.wbit.wiring.ui.factories;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.component.ITypeDescriptor;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.SCDLFactory;

import org.eclipse.gef.requests.CreationFactory;

/**
 * CreationFactory used when dropping exports on the editor's canvas.
 */

public class ExportCreationFactory implements CreationFactory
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
		return (Object)SCDLFactory.eINSTANCE.createExport();
	}

	/**
	 * @see org.eclipse.gef.requests.CreationFactory#getObjectType()
	 */
	public Object getObjectType()
	{
		//  Returns a type string of the object to be created
		Export export = SCDLFactory.eINSTANCE.createExport();
		// A throwaway Export is created only so its type can be looked up; it is never returned or
		// attached.
		ITypeDescriptor td = IComponentManager.INSTANCE.getTypeDescriptorFor(export);
		// This assumes a descriptor exists for an Export; a null descriptor here ends in a
		// NullPointerException.
		return (Object) td.getType();
	}
}
