package com.ibm.bpe.validation;

import com.ibm.bpe.util.TraceLog;

import java.util.ArrayList;

import org.eclipse.emf.ecore.resource.Resource;

/**
 * This class validates the WSDLDependencies.
 *  
 */
public final class WsdlDependenciesValidationTask
{
   public static final String COPYRIGHT = 
      "\n\n(C) Copyright IBM Corporation 2004, 2006.\n\n";
   
   private BPELValidationProblemFactory _vpFactory;
   private int _kind;
   
   private WsdlDependenciesValidationTask(BPELValidationProblemFactory vpFactory, int kind)
   {
      // store the validation problem factory and the kind of validation
      _vpFactory = vpFactory;
      _kind = kind;
   }
   
   /**
    * This method validates the WSDLDependencies.
    */
   public static void validateBPEL(BPELValidationProblemFactory vpFactory, int kind)
   {
      // The try/finally pairs every traced entry with an exit, even when a validation step throws.
      try
      {
         if(TraceLog.isTracing)
            TraceLog.entry(new Integer(kind));
         
         // create a WsdlDependenciesValidationTask instance
         WsdlDependenciesValidationTask task = 
            new WsdlDependenciesValidationTask(vpFactory, kind);
         
         task.validate();
      }
      finally
      {
         if(TraceLog.isTracing)
            TraceLog.exit();
      }
   }
   
   /** 
    *  This method validates the WSDLDependencies.
    */
   private void validate()
   {
      // Kind 0 runs both extension steps, kind 1 only the semantic one, kind 2 the pure steps; all
      // end in the basic checks below, which do nothing, so every kind reports no problems.
      if(_kind == 0)
      {
         // validate the executable BPEL extensions all at once
         // syntactically and semantically:
         
         validateExecutableBPELExtensionsSyntactical();
         validateExecutableBPELExtensionsSemantical();
      }
      else if(_kind == 1)
      {
         // validate the executable BPEL extensions semantically:
         
         validateExecutableBPELExtensionsSemantical();
      }
      else if(_kind == 2)
      {
         // validate the executable BPEL pure part:
         
         validateExecutableBPELPureSyntactical();
         validateExecutableBPELPureSemantical();
      }
   }
   
   
   /** 
    * This method validates the WSDLDependencies.
    */
   private void validateExecutableBPELExtensionsSyntactical()
   {
      // validate the executable BPEL pure part:
      
      validateExecutableBPELPureSyntactical();
   }
   
   
   /** 
    * This method validates the WSDLDependencies.
    */
   private void validateExecutableBPELExtensionsSemantical()
   {
      // validate the executable BPEL pure part:
      
      validateExecutableBPELPureSemantical();
   }
   
   /** 
    * This method validates the WSDLDependencies.
    */
   private void validateExecutableBPELPureSyntactical()
   {
      // validate the basic BPEL constructs:
	   
      validateBPELBasicSyntactical();
   }   
   
   /** 
    * This method validates the WSDLDependencies.
    */
   private void validateExecutableBPELPureSemantical()
   {
      // validate the basic BPEL constructs:
	   
	  validateBPELBasicSemantical();
   }
   
   
   /** 
    * This method validates the WSDLDependencies.
    */
   private void validateBPELBasicSyntactical()
   {
   }
   
   /**
    * Has no body, so no WSDL dependency problem is ever created.
    */
   private void validateBPELBasicSemantical()
   {
   }
   
      
   /**
    * Nothing calls this method.
    */
   private void checkResource(Resource resource, ArrayList checkedImports)
   {
   }
}
