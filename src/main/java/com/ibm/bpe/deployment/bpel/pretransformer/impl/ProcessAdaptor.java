package com.ibm.bpe.deployment.bpel.pretransformer.impl;

import com.ibm.bpe.deployment.bpel.pretransformer.Adaptor;
import com.ibm.bpe.deployment.bpel.pretransformer.PreTransformer;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.Scope;
import com.ibm.wbit.bpelpp.BusinessRelevant;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.wsdl.ExtensibilityElement;

/**
 * The process is adapted to the internal representation by following rule:<br/>
 * 
 * Add a scope to the EMF structure containing all variables and fault handlers. 
 * The scope is the outer scope of the process.
 */
public final class ProcessAdaptor implements Adaptor
{
   public static final String COPYRIGHT =  "\n\n(C) Copyright IBM Corporation 2001, 2009.\n\n";
   
   /** The object to be transformed by this adaptor */
   private EObject object;
   
   /** The transformer for some infrastructure methods */
   private PreTransformer transformer;
   
   /**
    * Constructor.
    * 
    * @param object the object to be transformed by this adaptor
    * @param transformer the transformer for some infrastructure methods
    */
   public ProcessAdaptor(EObject object, PreTransformer transformer)
   {
      this.object = object;
      this.transformer = transformer;
   }

   /**
    * Replaces the target before a later transform call; the transformer given to the constructor
    * stays the same.
    */
   public void setObject(EObject object)
   {
      this.object = object;
   }

   public EObject getObject()
   {
      return object;
   }

   /**
    * Add a scope to the process.
    * 
    * @throws ProcessDeploymentException transformation failed
    */
   public void transform() throws ProcessDeploymentException
   {
      try
      {
         if (TraceLog.isTracing) TraceLog.entry();
         // This cast relies on ProcessAdaptor being chosen only for objects implementing the
         // Process interface, by the naming rule in PreTransformerImpl.getAdaptor.
         com.ibm.wbit.bpel.Process process = (com.ibm.wbit.bpel.Process) object;

         Scope scope = (Scope) BPELUtilities.createObject(
            "http://schemas.xmlsoap.org/ws/2004/03/business-process/", 
            "Scope");
         //if the Process had the "Business Relevant" extension, add a copy of this extension to the scope
         EList elist = process.getEExtensibilityElements();
         BusinessRelevant businessRelevant = null;
         for (int i = 0; i < elist.size(); i++) 
         {
            ExtensibilityElement  extElement = (ExtensibilityElement)elist.get(i);
            // If several BusinessRelevant extensions exist, only the last one is copied to the
            // scope.
            if (extElement instanceof BusinessRelevant) 
            {
               businessRelevant = (BusinessRelevant)extElement;
            }
         }
         //add an Id to the scope
         scope.addExtensibilityElement(transformer.getGeneratedId(process));
         if (businessRelevant != null) 
         {
            BusinessRelevant businessRelevantInScope = (BusinessRelevant) BPELUtilities.createObject(
                  "http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/", 
                  "BusinessRelevant");
            businessRelevantInScope.setBusinessRelevant(businessRelevant.getBusinessRelevant());
            scope.addExtensibilityElement(businessRelevantInScope);
         }
         
         // The scope only takes the value when it is explicitly set on the process; otherwise the
         // scope keeps its own default.
         if (process.isSetSuppressJoinFailure()) 
         {
        	 scope.setSuppressJoinFailure(process.getSuppressJoinFailure());
         }

         // move activity, variables and correlation sets to the scope
         scope.setActivity(process.getActivity());
         scope.setVariables(process.getVariables());
         // do not clear the process, because this would remove objects from the containment of scope
         process.setActivity(scope);

         // Assigning these contained objects to the scope moves them out of the process, because
         // an EMF containment allows only one container.
         scope.setCorrelationSets(process.getCorrelationSets());

         scope.setEventHandlers(process.getEventHandlers());
         scope.setFaultHandlers(process.getFaultHandlers());
      }
      finally 
      {
         if (TraceLog.isTracing) TraceLog.exit();
      }
   }
   
   //------------------------------------------------------------------------------------------
}
