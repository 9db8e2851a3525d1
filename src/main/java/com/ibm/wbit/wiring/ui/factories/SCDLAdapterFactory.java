/*
 * Turns wiring model objects into adapters for two adapter interfaces. getAdapter looks at the
 * requested interface and hands off to one of two helpers. One helper picks a display adapter by
 * the model object's type. The other wraps any element in a marker stub. Each call builds a new
 * adapter, and getInstance lazily creates one shared factory.
 */
package com.ibm.wbit.wiring.ui.factories;

import com.ibm.wbit.scdl.ext.Phantom;
import com.ibm.wbit.wiring.ui.adapters.ComponentAdapter;
import com.ibm.wbit.wiring.ui.adapters.ExportAdapter;
import com.ibm.wbit.wiring.ui.adapters.ISCDLAdapter;
import com.ibm.wbit.wiring.ui.adapters.ISCDLMarkerAdapter;
import com.ibm.wbit.wiring.ui.adapters.ImportAdapter;
import com.ibm.wbit.wiring.ui.adapters.InterfaceAdapter;
import com.ibm.wbit.wiring.ui.adapters.InterfacesAdapter;
import com.ibm.wbit.wiring.ui.adapters.PhantomAdapter;
import com.ibm.wbit.wiring.ui.adapters.QualifierActionAdapter;
import com.ibm.wbit.wiring.ui.adapters.ReferenceAdapter;
import com.ibm.wbit.wiring.ui.adapters.ReferencesAdapter;
import com.ibm.wbit.wiring.ui.adapters.SCDLMarkerAdapterStub;
import com.ibm.wbit.wiring.ui.adapters.SReferencesAdapter;
import com.ibm.wbit.wiring.ui.adapters.WireAdapter;
import com.ibm.wbit.wiring.ui.properties.common.QualifiersContextMenuProvider.ClassifierAction;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.Wire;
import com.ibm.wsspi.sca.scdl.impl.ReferenceSetImpl;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Central repository for creating all Adapters.
 */

public class SCDLAdapterFactory implements IAdapterFactory
{

	private static final String copyright = 
    "Licensed Material - Property of Example Corp " + " 5724-I66 " +
    "(C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " +
    "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Example Corp.".intern();

	/**
	 * The shared factory. It is set on the first getInstance call and reused after that.
	 */
	protected static SCDLAdapterFactory instance;
  
	/**
	 * Singleton method
	 */
	static public SCDLAdapterFactory getInstance()
	{
		if (instance == null)
			instance = new SCDLAdapterFactory();
      
		return instance;
	}
  
	/**
	 * Central method for creating adapters
	 */
	public Object getAdapter(Object adaptableObject, Class adapterType)
	{
		// The match uses equals rather than isAssignableFrom, so only these two exact interfaces
		// get an adapter. A request for any other class gets null.
		if (ISCDLAdapter.class.equals(adapterType))
		{
			return getSCDLAdapter(adaptableObject);
		}
      
		if (ISCDLMarkerAdapter.class.equals(adapterType))
		{
			return getSCDLMarkerAdapter(adaptableObject);
		}
		return null;
	}
   
	/**
	 * Returns the proper adapter for the given SCA part.
	 */
	protected Object getSCDLAdapter (Object yourObject)
	{
		// The first matching instanceof test wins, so the order of these checks matters where one
		// model type could satisfy more than one test.
		if (yourObject instanceof Component)
			return new ComponentAdapter ((Component) yourObject);
    	
		if (yourObject instanceof Import)
			return new ImportAdapter ((Import) yourObject);
    	
		if (yourObject instanceof Export)
			return new ExportAdapter ((Export) yourObject);
    	
		// A reference set owned by a Component gets ReferencesAdapter. Any other reference set
		// falls through to SReferencesAdapter below. The container is read through the
		// implementation class ReferenceSetImpl.
		if ((yourObject instanceof ReferenceSet)  &&  (((ReferenceSetImpl)yourObject).eContainer() instanceof Component))
			return new ReferencesAdapter ((ReferenceSet) yourObject);
    	
		if (yourObject instanceof ReferenceSet)
			return new  SReferencesAdapter ((ReferenceSet) yourObject);   
    	
		if (yourObject instanceof Reference)
			return new  ReferenceAdapter ((Reference) yourObject);

		if (yourObject instanceof InterfaceSet)
			return new  InterfacesAdapter ((InterfaceSet) yourObject);
    	
		if (yourObject instanceof Interface)
			return new  InterfaceAdapter ((Interface) yourObject);
			
		if (yourObject instanceof Wire)
			return new WireAdapter ((Wire) yourObject);

		if (yourObject instanceof Phantom)
			return new PhantomAdapter ((Phantom) yourObject);
			
		if (yourObject instanceof ClassifierAction)
			return new QualifierActionAdapter ((ClassifierAction) yourObject);
     	
		// Objects of any other type get no adapter, so callers must handle null.
		return null;
	}
   
	/**
	 * Returns the proper adapter for creating the SCDLMarker.
	 */
	protected Object getSCDLMarkerAdapter (Object element)
	{
		// No type check is done here: every element, whatever its class, is wrapped in a new stub.
		return new SCDLMarkerAdapterStub(element);
	}

	/**
	 * Find the list of types this adapter factory supports
	 * @return the list of adapter classes
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapterList()
	 */
	public Class[] getAdapterList()
	{
		// These must stay the same two interfaces that getAdapter tests for.
		return new Class[] {ISCDLAdapter.class, ISCDLMarkerAdapter.class};
	}
}
