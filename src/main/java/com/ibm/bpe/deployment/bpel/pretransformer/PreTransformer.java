/*
 * Declares a pre-transformation step for a process model: it reports whether it has transformed,
 * generates ids for WSDL extensible elements and gives an execution mode.
 */
package com.ibm.bpe.deployment.bpel.pretransformer;

import com.ibm.bpe.plugins.DeploymentDuplicateDisplayIdException;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.wbit.bpelpp.Id;
import com.ibm.wbit.wpc.ExecutionModeEnum;

import org.eclipse.wst.wsdl.ExtensibleElement;

public interface PreTransformer 
{
	final static String COPYRIGHT = "\n\n" + "(C) Copyright Example Corporation 2001, 2009.\n\n"; //$NON-NLS-1$
		
	public boolean isTransformed();
	
	public void transform() throws ProcessDeploymentException;
	
	/**
	 * Generating an id can fail with DeploymentDuplicateDisplayIdException.
	 */
	public Id getGeneratedId(ExtensibleElement object) throws DeploymentDuplicateDisplayIdException;
    
 	public ExecutionModeEnum getExecutionMode();
}
