package com.ibm.wbit.wiring.ui.factories;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.wiring.ui.palette.framework.PaletteContributionEntry;
import com.ibm.wsspi.sca.scdl.SCDLFactory;

import org.eclipse.gef.requests.CreationFactory;

/**
 * CreationFactory used when palette entries are dropped on the editor's canvas.
 */

public class ComponentCreationFactory implements CreationFactory 
{
	private static final String copyright =
    "Licensed Material - Property of Example Corp " + " 5724-I66 " +
    "(C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " +
    "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Example Corp.".intern();

	protected PaletteContributionEntry entry;
	
	/**
	 * Type string built once from the entry's namespace and name; it is what getObjectType
	 * reports.
	 */
	protected String componentQName;
 
	/**
	 * Constructor
	 *
	 * @param entry
	 */
	public ComponentCreationFactory(PaletteContributionEntry entry)
	{
		super();
		this.entry = entry;
		// A null entry leaves componentQName null, so getObjectType then returns null.
		if (entry!=null) componentQName = IComponentManager.INSTANCE.createTypeString(entry.getComponentTypeNamespace(), entry.getComponentTypeName());
	}
		
	/**
	 * @see org.eclipse.gef.requests.CreationFactory#getNewObject()
	 */
	public Object getNewObject ()
	{
		//  Returns an SCA object of the appropriate type
		return (Object)SCDLFactory.eINSTANCE.createComponent();
	}

	/**
	 * @see org.eclipse.gef.requests.CreationFactory#getObjectType()
	 */
	public Object getObjectType()
	{
		//  Returns a type string of the object to be created
		return (Object) componentQName;
	}
}
