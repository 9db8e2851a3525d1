package com.ibm.wbit.mediation.ui.editor.properties.model;

import com.ibm.wbit.mediation.model.FromLocation;
import com.ibm.wbit.mediation.model.ParameterBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;

import java.util.Iterator;

/**
 * Wrapper around a parameter mediation that exposes its set value.
 */

public class SetValueXPath {
	
	private static final String copyright = 
		"Licensed Material - Property of Acme "
			+ " 5724-I66 (C) Copyright Acme 2005, 2007 - All Rights Reserved. "
			+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " 
			+ "restricted by GSA ADP Schedule Contract with Acme."
			.intern();

	ParameterMediation parameterMediation;
	String value;
	
	public SetValueXPath(ParameterMediation parameterMediation){
		this.parameterMediation = parameterMediation;
	}
	
	/**
	 * Returns the value of the last set value location found, cached after the first lookup.
	 */
	public String getValue(){
		// The lookup runs only while value is null, so a mediation with no location 1 entry is
		// searched again on every call.
		if (parameterMediation != null && value == null){
			// there should only be one set value location in the whole mediation
			Iterator parms = parameterMediation.getParameterBinding().iterator();
			while(parms.hasNext()){
				// Children of the binding list are cast to ParameterMediation; any other element
				// type throws ClassCastException.
				ParameterMediation mediation = (ParameterMediation)parms.next();
				Iterator binding = mediation.getParameterBinding().iterator();
				while(binding.hasNext()){
					ParameterBinding pBinding = (ParameterBinding)binding.next();
					FromLocation from = pBinding.getFrom();
					int location = from.getLocation().getValue();
					// Every location 1 match overwrites value, so with several matches the last
					// one wins. A binding with no from location throws here.
					if (location == 1){
						value = from.getValue();
					}
				}
			}
		}
		return value;
	}
	
	public ParameterMediation getParameterMediation() {
		return parameterMediation;
	}
}
