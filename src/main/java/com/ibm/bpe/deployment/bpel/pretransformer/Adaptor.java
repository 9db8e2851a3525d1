/*
 * Declares an adaptor that holds one EMF model object, exposed through a setter and getter, and
 * transforms it.
 */
package com.ibm.bpe.deployment.bpel.pretransformer;

import com.ibm.bpe.plugins.ProcessDeploymentException;

import org.eclipse.emf.ecore.EObject;

public interface Adaptor
{
	static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Corporation 2001, 2007.\n\n";
	
	public void setObject(EObject o);

	public EObject getObject();

	public void transform() throws ProcessDeploymentException;
}
