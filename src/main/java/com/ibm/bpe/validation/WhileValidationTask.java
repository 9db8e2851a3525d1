/*
 * Checks every While activity from the problem factory and reports findings through the same
 * factory, using a static entry that builds one instance per call and a kind code: 0 runs
 * extension syntax then semantics, 1 runs extension semantics only, and 2 runs pure syntax and
 * semantics. Syntax requires a condition and a body activity on both paths, because the extension
 * syntax step delegates to the pure one. The semantic paths differ in which condition languages
 * pass. The pure path accepts only XPath 1.0, while the extension path also accepts the Java
 * language and the built-in language, the latter only with a literal True or False body.
 * Conditions that are XPath 1.0 go on to the factory's XPath validator.
 */
package com.ibm.bpe.validation;

import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.While;
import com.ibm.wbit.bpelpp.False;
import com.ibm.wbit.bpelpp.True;

/**
 * 
 * This class validates the While activity.
 */
public final class WhileValidationTask
{
   public static final String COPYRIGHT = 
      "\n\n(C) Copyright IBM Corporation 2004, 2006.\n\n";
   
   private BPELValidationProblemFactory _vpFactory;
   /**
    * 0, 1 and 2 select the check sets in validate; any other value runs nothing.
    */
   private int _kind;
   
   private WhileValidationTask(BPELValidationProblemFactory vpFactory, int kind)
   {
      // store the validation problem factory and the kind of validation
      _vpFactory = vpFactory;
      _kind = kind;
   }
   
   /**
    * This method validates the While activity.
    */
   public static void validateBPEL(BPELValidationProblemFactory vpFactory, int kind)
   {
      // The finally block pairs the trace exit with the entry even when a check throws.
      try
      {
         if(TraceLog.isTracing)
            TraceLog.entry(new Integer(kind));
         
         // create a WhileValidationTask instance
         WhileValidationTask task = 
            new WhileValidationTask(vpFactory, kind);
         
         task.validate();
      }
      finally
      {
         if(TraceLog.isTracing)
            TraceLog.exit();
      }
   }
   
   private void validate()
   {
      if(_kind == 0)
      {
         // validate the executable BPEL extensions all at once
         // syntactically and semantically:
         
         for(int i=0; i<_vpFactory.getAllWhileActivities().size(); i++)	
         {
            While ele = (While)_vpFactory.getAllWhileActivities().get(i);
            
            // Syntax runs first, so a missing condition or body is reported before the semantic
            // step, which skips a null condition without a further report.
            validateExecutableBPELExtensionsSyntactical(ele);
            validateExecutableBPELExtensionsSemantical(ele);
         }                        
      }
      else if(_kind == 1)
      {
         // validate the executable BPEL extensions semantically:
         
         for(int i=0; i<_vpFactory.getAllWhileActivities().size(); i++)	
         {
            While ele = (While)_vpFactory.getAllWhileActivities().get(i);
            
            // Kind 1 runs only the extension semantics, so a While without condition or body
            // raises nothing on this path.
            validateExecutableBPELExtensionsSemantical(ele);
         }
      }
      else if(_kind == 2)
      {
         // validate the executable BPEL pure part:
         
         for(int i=0; i<_vpFactory.getAllWhileActivities().size(); i++)	
         {
            While ele = (While)_vpFactory.getAllWhileActivities().get(i);
            
            validateExecutableBPELPureSyntactical(ele);
            validateExecutableBPELPureSemantical(ele);
         }
      }
   }
   
   /** 
    * This method validates the While activity.
    */
   private void validateExecutableBPELExtensionsSyntactical(While ele)
   {
      // validate the executable BPEL pure part:
      
      validateExecutableBPELPureSyntactical(ele);
   }
   
   
   /** 
    * This method validates the While activity.
    */
   private void validateExecutableBPELExtensionsSemantical(While ele)
   {
      // W4BAdapter.BPEL2WHILEWRONGEXPRLANG: with extensions the Java and the
      // built-in expression languages are accepted as well.
      
      if(ele.getCondition() != null)
      {	     
         String conditionExpressionLanguage = ele.getCondition().getExpressionLanguage();
         boolean checkCondition = false;
         
         // With no language on the condition, the process language is taken but kept only when it
         // is the built-in language; any other process default is cleared to null, so no
         // wrong-language problem is raised for it.
         if(conditionExpressionLanguage == null)
         {
            // fall back to the expression language of the process:
        	conditionExpressionLanguage = _vpFactory.getProcess().getExpressionLanguage();
            if (!"http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/".equals(conditionExpressionLanguage))
            	conditionExpressionLanguage = null;
            // The XPath check is decided from the factory's flag, not from the copied language;
            // for example, a process default of XPath 1.0 is cleared above yet still gets the
            // condition validated.
            if(_vpFactory.getIsProcessExpressionLanguageXPath_1_0())
               checkCondition = true;
         }
         
         if(conditionExpressionLanguage != null)
         {
         
	         if("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(conditionExpressionLanguage))
	         {
	            checkCondition = true;
	         }
	         else if("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/".equals(conditionExpressionLanguage))
	         {
	        	// The built-in language only allows a body that is a True or False element; any
	        	// other body is reported against the condition.
	        	Object body = ele.getCondition().getBody();
	            if(!(body instanceof True) && !(body instanceof False))
	            {
	               // W4BAdapter.BPEL2WHILEINVALIDEXPRESSION:
	               String whileName = ele.getName() != null ? ele.getName() : "";
	               _vpFactory.createProblem(
	            		                "Validation.BPEL2WhileInvalidExpression",
	                                     new Object[] { whileName,
	                 		                            "http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/" },                                
	                                     ele.getCondition(),
	                                     null,
	                                     whileName);
	            }
	         }       
	         else if(!"http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/".equals(conditionExpressionLanguage)) 
	         {
	        	 // Reached for an explicit language that is none of XPath 1.0, built-in or Java;
	        	 // the message lists all three accepted URIs. Java conditions fall through with no
	        	 // problem and no check.
	        	 String whileName = ele.getName() != null ? ele.getName() : "";
	        	 
	        	 _vpFactory.createProblem(
                         "Validation.BPEL2WhileWrongExprLang",
                          new Object[] { conditionExpressionLanguage,
                                           "http://www.w3.org/TR/1999/REC-xpath-19991116', 'http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/', 'http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/",                     
                                           whileName },
                          ele.getCondition(),
                          "expressionLanguage",
                          whileName);    
	         }
         } // End if(conditionExpressionLanguage != null)

         // W4BAdapter.BPEL2WHILECONDITIONNOTVALID
         if(checkCondition)
         {
        	String whileName = ele.getName() != null ? ele.getName() : "";
        	
        	// Conditions reaching this call are either explicitly XPath 1.0 or unlabelled under a
        	// process whose language the factory reports as XPath 1.0.
        	_vpFactory.getXPathValidation().checkWhileConditionExpression(ele.getCondition(), whileName);
         }
      }

      // No semantically check for while with condition == null !
   }
   
   private void validateExecutableBPELPureSyntactical(While ele)
   {
      // validate the basic BPEL constructs:
      
      validateBPELBasicSyntactical(ele);
   }   
   
   
   private void validateExecutableBPELPureSemantical(While ele)
   {
      // validate the basic BPEL constructs:
      
      validateBPELBasicSemantical(ele);
   }   
   
   private void validateBPELBasicSyntactical(While ele)
   {
      // The two checks run independently, so a While missing both its condition and its body gets
      // two problems.
      if(ele.getCondition() == null)
      {
         // W4BAdapter.BPEL2WHILEWITHOUTCONDITION:
         _vpFactory.createProblem(
               "Validation.BPEL2WhileWithoutCondition",
               new Object[] { ele.getName() != null ? ele.getName() : "" },
               ele,
               null,                        
               ele.getName() != null ? ele.getName() : "");
      }

      if(ele.getActivity() == null)
      {
         // W4BAdapter.BPEL2EMPTYWHILE:
         _vpFactory.createProblem(
               "Validation.BPEL2EmptyWhile",
               new Object[] { ele.getName() != null ? ele.getName() : "" },
               ele,
               null,
               ele.getName() != null ? ele.getName() : "");
      }
   }
   
   private void validateBPELBasicSemantical(While ele)
   {
      // pure BPEL accepts XPath conditions only
      
      if(ele.getCondition() != null)
      {
         boolean checkCondition = false;
         
         // Unlike the extension path, an unlabelled condition never produces a language problem
         // here; it is only left unchecked unless the process language is XPath 1.0.
         if(ele.getCondition().getExpressionLanguage() == null)
         {
            if(_vpFactory.getIsProcessExpressionLanguageXPath_1_0())
               checkCondition = true;
         }
         else if("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(ele.getCondition().getExpressionLanguage()))
         {
            checkCondition = true;
         }
         else {
            // W4BAdapter.BPEL2WHILEWRONGEXPRLANG:
            String whileName = ele.getName() != null ? ele.getName() : "";
            // Any explicit language other than XPath 1.0, including Java and built-in, is reported
            // with only the XPath 1.0 URI listed as accepted, and the condition is not validated.
            _vpFactory.createProblem(
                                  "Validation.BPEL2WhileWrongExprLang",
                                   new Object[] { ele.getCondition().getExpressionLanguage(),
                    		                           "http://www.w3.org/TR/1999/REC-xpath-19991116",                                
                                                  whileName },
                                   ele.getCondition(),
                                   "expressionLanguage",
                                   whileName);
         }
         
         // W4BAdapter.BPEL2WHILECONDITIONNOTVALID
         if(checkCondition)
         {
        	String whileName = ele.getName() != null ? ele.getName() : "";
        	_vpFactory.getXPathValidation().checkWhileConditionExpression(ele.getCondition(), whileName);
         }
      }
   }
}
