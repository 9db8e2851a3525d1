/*
 * Collects the objects whose markers concern the wrapped model: the model itself, then each EMF
 * container going upward. The walk stops at a null container or at a DocumentRoot, which is not
 * added.
 */
package com.ibm.wbit.wiring.ui.adapters;

import com.ibm.wsspi.sca.scdl.DocumentRoot;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class SCDLMarkerAdapterStub implements ISCDLMarkerAdapter 
{

	protected Object model;

	public SCDLMarkerAdapterStub(Object model)
	{
		this.model = model;
	}
	
	public List getMarkerNotifiers()
	{	
		List results = new ArrayList();
		results.add(getModel());
				
		// A model that is not an EObject yields a one-element list holding just the model.
		if (getModel() instanceof EObject){
			EObject object = ((EObject)getModel()).eContainer();
			// For a reference inside a component, the list is the reference, then its container,
			// then each further ancestor below the document root.
			while ((object != null) && !(object instanceof DocumentRoot)){
				results.add(object);
				object = object.eContainer();
			}
		}
		
		return results;
	}

	protected Object getModel()
	{
		return model;
	}
	
	protected void setModel(Object model) {
		this.model = model;
	}

}
