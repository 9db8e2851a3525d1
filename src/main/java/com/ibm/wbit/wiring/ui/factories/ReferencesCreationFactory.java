package com.ibm.wbit.wiring.ui.factories;

import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.SCDLFactory;

import org.eclipse.gef.requests.CreationFactory;

/**
 * CreationFactory used when dropping reference sets on the editor's canvas.
 */

public class ReferencesCreationFactory implements CreationFactory
{

	/**
	 * Unlike the other factories, the object type here is just the ReferenceSet interface class
	 * name, not a type descriptor string.
	 */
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
		//	Returns an SCA object of the appropriate type
		return SCDLFactory.eINSTANCE.createReferenceSet();
	}

	/**
	 * @see org.eclipse.gef.requests.CreationFactory#getObjectType()
	 */
	public Object getObjectType()
	{
		//  Returns a type string of the object to be created
		return ReferenceSet.class.getName();
	}
}
