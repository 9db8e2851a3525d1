package com.ibm.bpe.deployment.bpel.transformer;

import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.wbit.bpel.Reply;
import com.ibm.wbit.bpelpp.Id;
import com.ibm.wbit.bpelpp.VariableId;

import org.eclipse.wst.wsdl.ExtensibleElement;

/**
 * Interface for a transformer with methods to supply bpelpp stuff.
 */
public interface Transformer
{
   public static final String COPYRIGHT =  "\n\n(C) Copyright IBM Corporation 2001, 2009.\n\n";
   
   /**
    * Reports whether transform has already run to completion on this transformer.
    */
   public boolean isTransformed();

   /**
    * Transforms the java object.
    *
    * @throws ProcessDeploymentException transformation failed
    */
   void transform() throws ProcessDeploymentException;

   /**
    * Each call is expected to produce a fresh identifier for the given element, in the same way
    * getGeneratedId does.
    */
   public VariableId getGeneratedVariableId(ExtensibleElement element);

   public Id getGeneratedId(ExtensibleElement element);

   public void addReplyActivity(Reply reply);
}
