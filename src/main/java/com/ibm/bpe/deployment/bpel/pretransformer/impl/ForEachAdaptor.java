package com.ibm.bpe.deployment.bpel.pretransformer.impl;

import com.ibm.bpe.deployment.bpel.pretransformer.Adaptor;
import com.ibm.bpe.deployment.bpel.pretransformer.PreTransformer;
import com.ibm.bpe.idgenerator.ProcessIDGenerator;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.ForEach;
import com.ibm.wbit.bpel.Scope;
import com.ibm.wbit.bpel.Variables;
import com.ibm.wbit.bpelpp.CounterVariableId;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * 
 * This pretransformer ensures a BPELVariable for the counter is added to the scope of a forEach activity.
 *
 */
public final class ForEachAdaptor implements Adaptor
{
	public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Corporation 2006, 2009.\n\n"; //$NON-NLS-1$
  
	private EObject _object;
	private PreTransformer _transformer;
	
	/**
	 * Create a new ForEachAdaptor, passing in the activity this is associated with as
	 * well as the pretransformer object.
	 * 
	 *  @param object - The forEach activity to be processed.
	 */
	public ForEachAdaptor(EObject object, PreTransformer transform)
	{
		_object = object;
		_transformer = transform;
	}

	public void setObject(EObject o)
	{
		_object = o;
	}

	public EObject getObject()
	{
		return _object;
	}

	public void transform() throws ProcessDeploymentException
	{
		try
		{
			if(TraceLog.isTracing) 
				TraceLog.entry();
				
			// Throws ClassCastException if the adaptor wraps anything other than a ForEach.
			ForEach forEach = (ForEach) _object;
			
			// Assert that the ForEach activity contains a Scope.
			
			Assert.assertion(forEach.getActivity() instanceof com.ibm.wbit.bpel.Scope,
							"forEach.getActivity() instanceof Scope");
			
			// Stays null when no CounterVariableId element exists; that null is passed to
			// getVariableId unchanged.
			String counterVariableId = null;
			
			// Search for the CounterVariableId extensibility element.  
			EList extensibilityElements = forEach.getEExtensibilityElements();
			// Every element is checked with no break, so if several CounterVariableId elements
			// exist the last one wins.
			for ( int i = 0; i < extensibilityElements.size(); i++ )
			{
				 if (extensibilityElements.get(i) instanceof CounterVariableId)
				 {
					 counterVariableId = ((CounterVariableId)extensibilityElements.get(i)).getCounterVariableId();
				 }
			}
	
			Scope scope = (Scope) forEach.getActivity();
			
			// Get the scope Variables.
			
			Variables variables = scope.getVariables();
			
			// A scope with no variables container gets a new one first, otherwise the counter copy
			// would have nowhere to go.
			if (variables == null)
			{
				variables = (Variables) BPELUtilities
				.createObject("http://schemas.xmlsoap.org/ws/2004/03/business-process/",
						"Variables");
				
				scope.setVariables(variables);
			}
			
			// Create a new BPELVariable.
			BPELVariable variable = (BPELVariable) BPELUtilities
			.createObject("http://schemas.xmlsoap.org/ws/2004/03/business-process/",
					"BPELVariable");
			
			// Assert that the counter is in fact represented as a BPELVariable.
			
			Assert.assertion(forEach.getCounterName() instanceof com.ibm.wbit.bpel.BPELVariable, 
							 "forEach.getCounterName() instanceof BPELVariable");	
			
			// Only the counter's name and type are copied into a new variable; the counter object
			// itself is not moved into the scope.
			BPELVariable counter = (BPELVariable) forEach.getCounterName();
			
			// Set the counter fields into the new BPELVariable.
			
			variable.setName(counter.getName());
			// Calling transform() twice adds a second variable of the same name, since nothing
			// checks for one already present.
			variable.setType(counter.getType());
			
			// Generate a variable Id and assign it
			variable.addExtensibilityElement(ProcessIDGenerator
			.getVariableId(counterVariableId));
			
			// Add the new variable to the given variables.
			
			variables.getChildren().add(variable);
		}
		finally
		{
			// Runs even when an assertion or cast fails, so trace entry and exit stay paired.
			if(TraceLog.isTracing) 
				TraceLog.exit();
		}
	}

}
