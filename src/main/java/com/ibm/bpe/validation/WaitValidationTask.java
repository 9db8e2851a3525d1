/*
 * Checks every Wait activity that the problem factory supplies and reports each finding through
 * createProblem on the same factory, which both holds the activity list and receives the problems.
 * The static validateBPEL entry builds a short-lived instance holding the factory and a kind code,
 * and validate picks the checks from that code: 0 runs extension syntax then semantics, 1 runs
 * extension semantics only, and 2 runs the pure checks. The extension path counts a Timeout
 * extensibility element as a third way to bound the wait, beside for and until, and also lets the
 * Java expression language pass. The pure path demands exactly one of for or until, written in
 * XPath 1.0. Expressions known to be XPath 1.0 are handed on to the factory's XPath validation.
 */
package com.ibm.bpe.validation;

import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.Wait;
import com.ibm.wbit.bpelpp.Timeout;

import org.eclipse.emf.common.util.EList;

/**
 * 
 * This class validates the Wait activity.
 */
public final class WaitValidationTask
{
   public static final String COPYRIGHT = 
      "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";
   
   /**
    * Source of the Wait activities, of the process and its expression language, and of the XPath
    * validator; it also receives every reported problem.
    */
   private BPELValidationProblemFactory _vpFactory;
   /**
    * Selects the checks in validate: 0, 1 and 2 each run a different set, and any other value
    * makes validate do nothing.
    */
   private int _kind;
   
   /**
    * Private, so instances only come from validateBPEL, one per call, and live only for that call.
    */
   private WaitValidationTask(BPELValidationProblemFactory vpFactory, int kind)
   {
      // store the validation problem factory and the kind of validation
      _vpFactory = vpFactory;
      _kind = kind;
   }
   
   /**
    * This method validates the Wait activity.
    */
   public static void validateBPEL(BPELValidationProblemFactory vpFactory, int kind)
   {
      // The finally block pairs the trace exit with the entry even when a check throws, so the
      // trace stays balanced.
      try
      {
         if(TraceLog.isTracing)
            TraceLog.entry(new Integer(kind));
         
         // create a WaitValidationTask instance
         WaitValidationTask task = 
            new WaitValidationTask(vpFactory, kind);
         
         task.validate();
      }
      finally
      {
         if(TraceLog.isTracing)
            TraceLog.exit();
      }
   }
   
   /** 
    *  This method validates the Wait activity.
    */
   private void validate()
   {
      // Each branch re-reads getAllWaitActivities on every loop pass and walks it from index 0 to
      // size-1; an empty list reports nothing.
      if(_kind == 0)
      {
         // validate the executable BPEL extensions all at once
         // syntactically and semantically:
         
         for(int i=0; i<_vpFactory.getAllWaitActivities().size(); i++)	
         {
            // The cast requires the factory's list to hold only Wait objects; any other element
            // throws ClassCastException here.
            Wait ele = (Wait)_vpFactory.getAllWaitActivities().get(i);

            // Syntax runs before semantics for each activity, so a missing Timeout duration is
            // reported ahead of the for/until/timeout findings for the same Wait.
            validateExecutableBPELExtensionsSyntactical(ele);
            validateExecutableBPELExtensionsSemantical(ele);
         }                        
      }
      else if(_kind == 1)
      {
         // validate the executable BPEL extensions semantically:
         
         for(int i=0; i<_vpFactory.getAllWaitActivities().size(); i++)	
         {
            Wait ele = (Wait)_vpFactory.getAllWaitActivities().get(i);
            
            // Kind 1 skips the syntactic Timeout duration check and runs only the extension
            // semantics.
            validateExecutableBPELExtensionsSemantical(ele);
         }
      }
      else if(_kind == 2)
      {
         // validate the executable BPEL pure part:
         for(int i=0; i<_vpFactory.getAllWaitActivities().size(); i++)	
         {
            Wait ele = (Wait)_vpFactory.getAllWaitActivities().get(i);
            
            // The pure syntactic step takes no activity and raises nothing for Wait, so on this
            // path only the semantic step below can report problems.
            validateExecutableBPELPureSyntactical();
            validateExecutableBPELPureSemantical(ele);
         }
      }
   }
   
   
   /** 
    * This method validates the Wait activity.
    */
   private void validateExecutableBPELExtensionsSyntactical(Wait ele)
   {
      // validate the executable BPEL pure part:
      validateExecutableBPELPureSyntactical();
      
      // validate the executable BPEL extensions:
          EList extList = ele.getEExtensibilityElements ();
       
       			// only the first Timeout extension is checked
       			for(int i=0; i<extList.size(); ++i)
       			{
       				// Only the first Timeout in the extensibility list is examined; a later
       				// Timeout without a duration is not reported.
       				if(extList.get(i) instanceof Timeout)
       				{
       					Timeout t = (Timeout)extList.get(i);	
       					if(t.getDuration() == null)
       					{
       						// The problem is attached to the Timeout element and its duration
       						// feature rather than to the Wait, while the Wait name, or an empty
       						// string, is the message argument.
       						_vpFactory.createProblem(
       	                            "Validation.BPEL2ExpirationTimeoutDurationNotSet",
       	                            new Object[] { ele.getName() != null ? ele.getName() : "" },
       	                            t,
       	                            "duration",
       	                            ele.getName() != null ? ele.getName() : "");                                                               
       					}                                                  
       					// Leaving after the first Timeout, whether or not it had a duration, is
       					// what limits the check to one element.
       					break;
       				}
       			}
         
         
   }
   
   
   /** 
    * This method validates the Wait activity.
    */
   private void validateExecutableBPELExtensionsSemantical(Wait ele)
   {
      
        // Stays null when the Wait has no Timeout extension; a non-null value counts as the third
        // bound in the tests below.
        Timeout t = null;
      
        EList extList = ele.getEExtensibilityElements ();
     
     			for(int i=0; i<extList.size(); ++i)
     			{
     				// Same first-match rule as the syntactic check: only the first Timeout element
     				// is taken.
     				if(extList.get(i) instanceof Timeout)
     				{
     					t = (Timeout)extList.get(i);
     					break;
     				}
     			}
   
         // W4BAdapter.BPEL2WAITNOFORUNTILORTIMEOUT: 
   
         if(ele.getFor() == null && ele.getUntil() == null && t == null)
         {
            // None of for, until and Timeout is set, so the Wait has no bound; one problem is
            // raised and no expression is checked.
            _vpFactory.createProblem(
                  "Validation.BPEL2WaitNoForUntilOrTimeout",
                  new Object[] { ele.getName() != null ? ele.getName() : "" },
                  ele,
                  null,
                  ele.getName() != null ? ele.getName() : "");
         }
         else
            if((ele.getFor() != null && ele.getUntil() != null) ||
         	  (ele.getFor() != null && t != null) ||
         	  (ele.getUntil() != null && t != null))
            {
        	   // Any two of the three bounds, for example for plus a Timeout, raise this one
        	   // problem, and so do all three; no expression check follows.
        	   _vpFactory.createProblem(
                       "Validation.BPEL2WaitForAndUntilAndTimeout",
                       new Object[] { ele.getName() != null ? ele.getName() : "" },
                       ele,
                       null,
                       ele.getName() != null ? ele.getName() : "");            	 
            }
            else
               if(ele.getFor() != null)
               {
                  // W4BAdapter.BPEL2WRONGEXPRLANGWAIT:
            	   
            	  String expLang = ele.getFor().getExpressionLanguage();
            	  // Set only when the for expression is known to be XPath 1.0, either directly or
            	  // through the process default; only then does the XPath validator see it.
            	  boolean checkExpr = false;
            	        	  
                  // An expression without its own language falls under the process-level language.
                  if (expLang == null)
                  {
                     expLang = _vpFactory.getProcess().getExpressionLanguage();
                     // A process default equal to the built-in language is not allowed for a for
                     // expression, so it is reported with the process's language as the offending
                     // value.
                     if("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/".equals(expLang))
                     {
                        String msg = expLang;
                        String expLang1_0 = "http://www.w3.org/TR/1999/REC-xpath-19991116";
                        String expLang6_0 = "http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/";
                        // The second argument joins the XPath 1.0 and Java URIs with a quote,
                        // comma, space, quote separator so both accepted languages read as one
                        // quoted list; the problem targets the expressionLanguage feature of the
                        // for expression.
                        _vpFactory.createProblem(
                        		                 "Validation.BPEL2WrongExprLangWait",
                                                 new Object[] { msg, 
                        		                                expLang1_0 + "', '" + expLang6_0,                                
                        		                                ele.getName() != null ? ele.getName() : "" },
                                                 ele.getFor(),
                                                 "expressionLanguage",
                                                 ele.getName() != null ? ele.getName() : "");
                     }
                     
                     // Apart from the built-in check, the expression is validated only if the
                     // factory reports the process language as XPath 1.0; any other process
                     // default leaves it unchecked.
                     if(_vpFactory.getIsProcessExpressionLanguageXPath_1_0())
                         checkExpr = true;
                     
                  }
                  else if("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(expLang))
                  {
                     // An explicit XPath 1.0 language always gets the expression validated below.
                     checkExpr = true;
                  }
                  else if(!"http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/".equals(expLang)) 	  
                  {
                     // Reached for an explicit language other than XPath 1.0 and Java, which is
                     // reported as the wrong value; an explicit Java language passes without a
                     // problem and without an expression check.
                     String expLang6_0 = "http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/";
                     String expLang1_0 = "http://www.w3.org/TR/1999/REC-xpath-19991116";               
                     
                     _vpFactory.createProblem(
                                           "Validation.BPEL2WrongExprLangWait",
                                            new Object[] { expLang,
                    		                               expLang1_0 + "', '" + expLang6_0,                                
                                                       ele.getName() != null ? ele.getName() : "" },
                                            ele.getFor(),
                                            "expressionLanguage",
                                            ele.getName() != null ? ele.getName() : "");
                  }
                  
                  if(checkExpr)
                  {
                     // W4BAdapter.BPEL2WAITEXPRESSIONNOTVALID:
                     
                     String waitName = ele.getName() != null ? ele.getName() : "";
                     // The XPath validator receives the Wait's name, or an empty string, and
                     // reports its own problems for the expression.
                     _vpFactory.getXPathValidation().checkWaitExpression(ele.getFor(), waitName);
                  }
               }
               else if(ele.getUntil() != null)
               {
                  // W4BAdapter.BPEL2WRONGEXPRLANGWAIT:
            	   
            	  String expLang = ele.getUntil().getExpressionLanguage();
            	  // The until branch repeats the for branch step for step, with the until
            	  // expression as the target of both the language problem and the XPath check.
            	  boolean checkExpr = false;
            	        	  
                  if (expLang == null)
                  {
                     expLang = _vpFactory.getProcess().getExpressionLanguage();
                     if("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/".equals(expLang))
                     {
                        String msg = expLang;
                        String expLang1_0 = "http://www.w3.org/TR/1999/REC-xpath-19991116";
                        String expLang6_0 = "http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/";
                        _vpFactory.createProblem(
                        		                 "Validation.BPEL2WrongExprLangWait",
                                                 new Object[] { msg, 
                        		                                expLang1_0 + "', '" + expLang6_0,                                
                        		                                ele.getName() != null ? ele.getName() : "" },
                                                 ele.getUntil(),
                                                 "expressionLanguage",
                                                 ele.getName() != null ? ele.getName() : "");
                     }
                     
                     if(_vpFactory.getIsProcessExpressionLanguageXPath_1_0())
                         checkExpr = true;                                          
                  }
                  else if("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(expLang))
                  {
                     checkExpr = true;
                  }
                  else if(!"http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/".equals(expLang))
                  {
                     String expLang6_0 = "http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/";               
                     String expLang1_0 = "http://www.w3.org/TR/1999/REC-xpath-19991116";            
                     
                     _vpFactory.createProblem(
                                           "Validation.BPEL2WrongExprLangWait",
                                            new Object[] { expLang,
                    		                               expLang1_0 + "', '" + expLang6_0,                                 
                                                       ele.getName() != null ? ele.getName() : "" },
                                            ele.getUntil(),
                                            "expressionLanguage",
                                            ele.getName() != null ? ele.getName() : "");
                  }
                  
                  if(checkExpr)
                  {
                     // W4BAdapter.BPEL2WAITEXPRESSIONNOTVALID:
                     
                     String waitName = ele.getName() != null ? ele.getName() : "";
                     _vpFactory.getXPathValidation().checkWaitExpression(ele.getUntil(), waitName);
                  }            
               }
   }
   
   /** 
    * This method validates the Wait activity.
    */
   private void validateExecutableBPELPureSyntactical()
   {
      // validate the basic BPEL constructs:
	   
      validateBPELBasicSyntactical();
   }   
   
   /** 
    * This method validates the Wait activity.
    */
   private void validateExecutableBPELPureSemantical(Wait ele)
   {
      // validate the basic BPEL constructs:
      validateBPELBasicSemantical(ele);
   }
   
   
   /** 
    * This method validates the Wait activity.
    */
   private void validateBPELBasicSyntactical()
   {
      
   }
   
   
   /**
    * Pure BPEL has no Timeout alternative: exactly one of for or until must be set, and only XPath
    * 1.0 is accepted as its language.
    */
   private void validateBPELBasicSemantical(Wait ele)
   {
      // W4BAdapter.BPEL2WAITNOFORORUNTIL: 

      if(ele.getFor() == null && ele.getUntil() == null)
      {
         // Neither for nor until is set; this is reported even when a Timeout extension exists,
         // because this path never looks at extensibility elements.
         _vpFactory.createProblem(
               "Validation.BPEL2WaitNoForOrUntil",
               new Object[] { ele.getName() != null ? ele.getName() : "" },
               ele,
               null,
               ele.getName() != null ? ele.getName() : "");
         
      }
      else
         if(ele.getFor() != null && ele.getUntil() != null)
         {
            // Both are set: one problem is raised and neither expression is checked.
            _vpFactory.createProblem(
                  "Validation.BPEL2WaitForAndUntil",
                  new Object[] { ele.getName() != null ? ele.getName() : "" },
                  ele,
                  null,
                  ele.getName() != null ? ele.getName() : "");            	 
         }
         else
            if(ele.getFor() != null)
            {
               // W4BAdapter.BPEL2WRONGEXPRLANGWAIT:
               boolean checkExpr = false;
               
               // An unset language defers to the process; the expression is checked only when the
               // process language is XPath 1.0, and unlike the extension path no problem is raised
               // for any other process default.
               if(ele.getFor().getExpressionLanguage() == null)
               {
                  if(_vpFactory.getIsProcessExpressionLanguageXPath_1_0())
                     checkExpr = true;
               }
               else if("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(ele.getFor().getExpressionLanguage()))
               {
                  checkExpr = true;
               }
               else
               {
                  // Every explicit language other than XPath 1.0, Java included, is wrong here,
                  // and the message lists only the XPath 1.0 URI as accepted.
                  _vpFactory.createProblem(
                                        "Validation.BPEL2WrongExprLangWait",
                                         new Object[] { ele.getFor().getExpressionLanguage(),
                        		                           "http://www.w3.org/TR/1999/REC-xpath-19991116",                                
                                                        ele.getName() != null ? ele.getName() : "" },
                                         ele.getFor(),
                                         "expressionLanguage",
                                         ele.getName() != null ? ele.getName() : "");
               }
               
               if(checkExpr)
               {
                  // W4BAdapter.BPEL2WAITEXPRESSIONNOTVALID:
                  String waitName = ele.getName() != null ? ele.getName() : "";
                  _vpFactory.getXPathValidation().checkWaitExpression(ele.getFor(), waitName);
               }
            }
            else if(ele.getUntil() != null)
            {
               // W4BAdapter.BPEL2WRONGEXPRLANGWAIT:
               boolean checkExpr = false;
               
               // Mirrors the for branch above for the until expression.
               if(ele.getUntil().getExpressionLanguage() == null)
               {
                  if(_vpFactory.getIsProcessExpressionLanguageXPath_1_0())
                     checkExpr = true;
               }
               else if("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(ele.getUntil().getExpressionLanguage()))
               {
                  checkExpr = true;
               }
               else
               {
                  _vpFactory.createProblem(
                                        "Validation.BPEL2WrongExprLangWait",
                                         new Object[] { ele.getUntil().getExpressionLanguage(),
                        		                           "http://www.w3.org/TR/1999/REC-xpath-19991116",                                 
                                                        ele.getName() != null ? ele.getName() : "" },
                                         ele.getUntil(),
                                         "expressionLanguage",
                                         ele.getName() != null ? ele.getName() : "");
               }
               
               if(checkExpr)
               {
                  // W4BAdapter.BPEL2WAITEXPRESSIONNOTVALID:
                  String waitName = ele.getName() != null ? ele.getName() : "";
                  _vpFactory.getXPathValidation().checkWaitExpression(ele.getUntil(), waitName);
               }            
            }
   }
}
