package com.ibm.bpe.validation;

import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.Throw;
import com.ibm.wbit.bpel.Variable;
import com.ibm.wbit.bpel.proxy.BPELVariableProxy;

/**
 * 
 * This class validates the Throw activity.
 */
public final class ThrowValidationTask
{
   public static final String COPYRIGHT = 
      "\n\n(C) Copyright IBM Corporation 2004, 2006.\n\n";
   
   private BPELValidationProblemFactory _vpFactory;
   private int _kind;
   
   /**
    * Instances are made only by validateBPEL, one per call, so the factory and kind never change
    * during a run.
    */
   private ThrowValidationTask(BPELValidationProblemFactory vpFactory, int kind)
   {
      // store the validation problem factory and the kind of validation
      _vpFactory = vpFactory;
      _kind = kind;
   }
   
   /**
    * This method validates the Throw activity.
    */
   public static void validateBPEL(BPELValidationProblemFactory vpFactory, int kind)
   {
      // The try/finally pairs every traced entry with an exit, even when a validation step throws.
      try
      {
         if(TraceLog.isTracing)
            TraceLog.entry(new Integer(kind));
         
         // create a ThrowValidationTask instance
         ThrowValidationTask task = 
            new ThrowValidationTask(vpFactory, kind);
         
         task.validate();
      }
      finally
      {
         if(TraceLog.isTracing)
            TraceLog.exit();
      }
   }
   
   /** 
    *  This method validates the Throw activity.
    */
   private void validate()
   {
      // Kind 0 runs the extension checks, kind 1 only the extension semantic checks, kind 2 the
      // pure BPEL checks; any other value validates nothing.
      if(_kind == 0)
      {
         // validate the executable BPEL extensions all at once
         // syntactically and semantically:
         
         for(int i=0; i<_vpFactory.getAllThrowActivities().size(); i++)	
         {
            // The activity list is fetched again on every pass and cast to Throw, so every element
            // it holds must be a Throw.
            Throw ele = (Throw)_vpFactory.getAllThrowActivities().get(i);
            
            validateExecutableBPELExtensionsSyntactical(ele);
            validateExecutableBPELExtensionsSemantical(ele);
         }                        
      }
      else if(_kind == 1)
      {
         // validate the executable BPEL extensions semantically:
         
         for(int i=0; i<_vpFactory.getAllThrowActivities().size(); i++)	
         {
            Throw ele = (Throw)_vpFactory.getAllThrowActivities().get(i);
            
            validateExecutableBPELExtensionsSemantical(ele);
         }
      }
      else if(_kind == 2)
      {
         // validate the executable BPEL pure part:
         
         for(int i=0; i<_vpFactory.getAllThrowActivities().size(); i++)	
         {
            Throw ele = (Throw)_vpFactory.getAllThrowActivities().get(i);
            
            validateExecutableBPELPureSyntactical(ele);
            validateExecutableBPELPureSemantical(ele);
         }
      }
   }
   
   
   /** 
    * This method validates the Throw activity.
    */
   private void validateExecutableBPELExtensionsSyntactical(Throw ele)
   {
      // validate the executable BPEL pure part:
      
      validateExecutableBPELPureSyntactical(ele);
   }
   
   
   /** 
    * This method validates the Throw activity.
    */
   private void validateExecutableBPELExtensionsSemantical(Throw ele)
   {
      // validate the executable BPEL pure part:
      
      validateExecutableBPELPureSemantical(ele);
   }
   
   /** 
    * This method validates the Throw activity.
    */
   private void validateExecutableBPELPureSyntactical(Throw ele)
   {
      // validate the basic BPEL constructs:
	   
      validateBPELBasicSyntactical(ele);
   }   
   
   /** 
    * This method validates the Throw activity.
    */
   private void validateExecutableBPELPureSemantical(Throw ele)
   {
      // validate the basic BPEL constructs:
	   
	  validateBPELBasicSemantical(ele);
   }
   
   
   /** 
    * This method validates the Throw activity.
    */
   private void validateBPELBasicSyntactical(Throw ele)
   {
	  // W4BAdapter.BPEL2THROWFAULTNOTSET:
	   
      if(ele.getFaultName() == null)
      {
         // A Throw without a fault name is reported on the faultName feature; a missing activity
         // name is passed as an empty string so the message and location never get null.
         _vpFactory.createProblem(
               "Validation.BPEL2ThrowFaultNameNotSet",
               new Object[] { ele.getName() != null ? ele.getName() : "" },
               ele,
               "faultName",
               ele.getName() != null ? ele.getName() : "");
      }
   }
   
   
   /**
    * Reports a fault variable that stayed a BPELVariableProxy, that is, one the model could not
    * resolve to a declared variable.
    */
   private void validateBPELBasicSemantical(Throw ele)
   {
      // W4BAdapter.BPEL2VARIABLENOTFOUNDTHROW:
      
      Variable variable = ele.getFaultVariable();
      
      // an unresolved fault variable remains a proxy
      if(variable != null && 
         (variable instanceof BPELVariableProxy) &&
         !"".equals(variable.getName())) 
      {
    	  // A proxy with an empty name is not reported, so a blank variable reference produces no
    	  // message; a null name still passes the test and is shown as empty text.
    	  _vpFactory.createProblem(
              "Validation.BPEL2VariableNotFoundThrow",
              new Object[] { variable.getName() != null ? variable.getName() : "",
                             ele.getName() != null ? ele.getName() : "" },
              ele,
              null,
              ele.getName() != null ? ele.getName() : "");
         
      }
   }
}
