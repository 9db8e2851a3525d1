package com.ibm.bpe.deployment.bpel.transformer;

import com.ibm.bpe.plugins.ProcessDeploymentException;

import org.eclipse.emf.ecore.EObject;

/**
 * The adaptor provides a method to transform the infrastructure model to the 
 * specific BPEL engine model.
 */
public interface Adaptor 
{
   public static final String COPYRIGHT =  "\n\n(C) Copyright IBM Corporation 2001, 2007.\n\n";
   
   /**
    * Sets the object to be transformed.
    * 
    * @param object the object to be transformed.
    */
   public void setObject(EObject object);
   
   /**
    * Returns the transformed object.
    * 
    * @return the transformed object
    */
   public EObject getObject();
   
   /**
    * Transforms an object to the external representation. 
    * 
    * @throws ProcessDeploymentException transformation failed 
    */
   public void transform() throws ProcessDeploymentException;
}
