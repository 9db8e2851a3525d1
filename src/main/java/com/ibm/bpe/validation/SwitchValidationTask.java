package com.ibm.bpe.validation;

import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.Case;
import com.ibm.wbit.bpel.Switch;
import com.ibm.wbit.bpelpp.False;
import com.ibm.wbit.bpelpp.True;

/**
 * Implements BPEL validation task for <a>Switch</a>.
 */
public final class SwitchValidationTask
{
   public final static String COPYRIGHT =
      "\n\n" + "(C) Copyright IBM Corporation 2004, 2006." + "\n\n";

   /**
    * Reference to factory and context of the underlying validation.
    */
   private BPELValidationProblemFactory _vpFactory;

   /**
    * Kind of the underlying BPEL validation.
    */
   private int _kind;

   /**
    * Private constructor, called by static validation method. Sets necessary
    * parameters for the given activity object.
    * 
    * @param vpFactory
    *           <a>BPELValidationProblemFactory</a>
    * @param kind
    *           specifies the kind of BPEL validation (0, 1 or 2)
    */
   private SwitchValidationTask(BPELValidationProblemFactory vpFactory, int kind)
   {
      _vpFactory = vpFactory;
      _kind = kind;
   }

   /**
    * Performs BPEL validation for <a>Switch</a> by calling the corresponding sub validation methods.
    * 
    * @param vpFactory
    *           <a>BPELValidationProblemFactory</a>
    * @param kind
    *           specifies the kind of BPEL validation (0, 1 or 2)
    */
   public static void validateBPEL(BPELValidationProblemFactory vpFactory, int kind)
   {
      try
      {
         // Entry and exit tracing sit in try/finally so that exit is logged even when validation
         // throws.
         if (TraceLog.isTracing)
         {
            TraceLog.entry(new Integer(kind));
         }

         SwitchValidationTask task = new SwitchValidationTask(vpFactory, kind);
         task.validate();
      }
      finally
      {
         if (TraceLog.isTracing)
         {
            TraceLog.exit();
         }
      }
   }

   /**
    * Checks for each given <a>Switch</a> if it fulfills the BPEL specification,
    * according to the current value of <code>_kind</code>.
    */
   private void validate()
   {
      // Kind 0 runs the extension syntax and semantics, kind 1 only the extension semantics, and
      // kind 2 the pure profile; any other kind validates nothing. The extension syntax is the
      // same as the pure syntax.
      if (_kind == 0)
      {
         // The switch list is read again on each pass, so the loop follows whatever list the
         // factory returns at that moment.
         for (int i = 0; i < _vpFactory.getAllSwitchActivities().size(); i++)
         {
            Switch s = (Switch) _vpFactory.getAllSwitchActivities().get(i);

            validateExecutableBPELExtensionsSyntactical(s);
            validateExecutableBPELExtensionsSemantical(s);
         }
      }
      else if (_kind == 1)
      {
         for (int i = 0; i < _vpFactory.getAllSwitchActivities().size(); i++)
         {
            Switch s = (Switch) _vpFactory.getAllSwitchActivities().get(i);

            validateExecutableBPELExtensionsSemantical(s);
         }
      }
      else if (_kind == 2)
      {
         for (int i = 0; i < _vpFactory.getAllSwitchActivities().size(); i++)
         {
            Switch s = (Switch) _vpFactory.getAllSwitchActivities().get(i);

            validateExecutableBPELPureSyntactical(s);
            validateExecutableBPELPureSemantical(s);
         }
      }
   }

   /**
    * Checks if the given <a>Switch</a> fulfills the syntactical rules
    * of the <a>ExecutableBPELProfile_Extensions</a>.
    * 
    * @param s
    *           <a>Switch</a> to be validated
    */
   private void validateExecutableBPELExtensionsSyntactical(Switch s)
   {
      validateExecutableBPELPureSyntactical(s);
   }

   /**
    * Checks if the given <a>Switch</a> fulfills the semantical rules
    * of the <a>ExecutableBPELProfile_Extensions</a>.
    * 
    * @param s
    *           <a>Switch</a> to be validated
    */
   private void validateExecutableBPELExtensionsSemantical(Switch s)
   {
      // Only cases with a condition are checked here; a missing case list or missing condition is
      // reported by the syntactical check, and in kind 1 it is not reported at all.
      if (s.getCases() != null)
      {
         for (int i = 0; i < s.getCases().size(); i++)
         {
            Case c = (Case) s.getCases().get(i);

            if (c.getCondition() != null)
            {
               String exprLanguage = c.getCondition().getExpressionLanguage();
               boolean checkXPath = false;

               if (exprLanguage == null)
               {
                  // No expression language on the case: fall back to the process
                  // expression language; only the built-in language is checked
                  // further below.
                  exprLanguage = _vpFactory.getProcess().getExpressionLanguage();

                  // Set before the built-in test so that a process-level XPath language still gets
                  // its expression checked even though exprLanguage is cleared.
                  checkXPath = _vpFactory.getIsProcessExpressionLanguageXPath_1_0();

                  // A process language other than built-in is dropped here so that the
                  // known-language checks below are skipped; XPath is then covered only by
                  // checkXPath from the factory flag, and any other process language is not
                  // reported against the case.
                  if (!"http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/".equals(exprLanguage))
                  {
                     exprLanguage = null;
                  }
               }

               if (exprLanguage != null)
               {
                  // check for known Expression Languages

                  if ("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(exprLanguage))
                  {
                     checkXPath = true;
                  }
                  else if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/".equals(exprLanguage))
                  {
                     Object body = c.getCondition().getBody();

                     // The built-in language accepts only a literal true or false body; any other
                     // body object produces one problem for this case.
                     if ((body instanceof True) || (body instanceof False))
                     {
                        // the condition is ok
                     }
                     else
                     {
                        // A null switch name becomes an empty string so message parameters and the
                        // bpelName link are never null.
                        String switchName = ((s.getName() != null) ? s.getName() : "");

                        // Case numbers in messages are 1-based, so the first case is reported as
                        // "1".
                        _vpFactory.createProblem("Validation.BPEL2SwitchCaseInvalidExpression", // key
                              new Object[] { //
                              switchName, Integer.toString(i + 1), "http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/"}, // parameter list
                              c.getCondition(), // element
                              null, // property
                              switchName // name for bpelLink attribute bpelName
                              );
                     }
                  }
                  else if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/".equals(exprLanguage))
                  {
                     // just approve it
                  }
                  else
                  {
                     // Error

                     String switchName = ((s.getName() != null) ? s.getName() : "");

                     // The second parameter joins the three accepted language URIs with "', '" so
                     // the message can show them as one quoted list inside its own quotes.
                     _vpFactory.createProblem("Validation.BPEL2SwitchCaseWrongExprLang", // key
                           new Object[] { //
                           exprLanguage, "http://www.w3.org/TR/1999/REC-xpath-19991116" + "', '"
                                 + "http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/" + "', '"
                                 + "http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/", switchName, Integer.toString(i + 1)}, // parameter list
                           c.getCondition(), // element
                           "expressionLanguage", // property
                           switchName // name for bpelLink attribute bpelName
                           );
                  }
               }

               if (checkXPath)
               {
                  String switchName = ((s.getName() != null) ? s.getName() : "");

                  _vpFactory.getXPathValidation().checkSwitchCaseConditionExpression(c.getCondition(), switchName, Integer.toString(i + 1));
               }
            }
         }
      }
   }

   /**
    * Checks if the given <a>Switch</a> fulfills the syntactical rules
    * of the pure BPEL profile.
    * 
    * @param s
    *           <a>Switch</a> to be validated
    */
   private void validateExecutableBPELPureSyntactical(Switch s)
   {
      validateBPELBasicSyntactical(s);
   }

   /**
    * Checks if the given <a>Switch</a> fulfills the semantical rules
    * of the pure BPEL profile.
    * 
    * @param s
    *           <a>Switch</a> to be validated
    */
   private void validateExecutableBPELPureSemantical(Switch s)
   {
      validateBPELBasicSemantical(s);
   }

   /**
    * Checks if the given <a>Switch</a> fulfills the basic
    * syntactical rules.
    * 
    * @param s
    *           <a>Switch</a> to be validated
    */
   private void validateBPELBasicSyntactical(Switch s)
   {
      // A null case list and an empty one are treated alike and give a single problem; the
      // per-case checks are then skipped.
      if ((s.getCases() == null) // the Switch has no cases
            || (s.getCases().size() == 0))
      {
         String switchName = ((s.getName() != null) ? s.getName() : "");

         _vpFactory.createProblem("Validation.BPEL2SwitchWithoutCase", // key
               new Object[] {switchName}, // parameter list
               s, // element
               null, // property
               ((s.getName() != null) ? s.getName() : "") // name for bpelLink attribute bpelName
               );
      }
      else
      {
         for (int i = 0; i < s.getCases().size(); i++)
         {
            Case c = (Case) s.getCases().get(i);

            // Missing condition and missing activity are checked independently, so one case can
            // produce two problems.
            if (c.getCondition() == null) // the Case has no condition
            {
               _vpFactory.createProblem("Validation.BPEL2CaseWithoutCondition", // key
                     new Object[] { //
                     ((s.getName() != null) ? s.getName() : ""), Integer.toString(i + 1)}, // parameter list
                     c, // element
                     null, // property
                     ((s.getName() != null) ? s.getName() : "") // name for bpelLink attribute bpelName
                     );
            }

            if (c.getActivity() == null) // the Case activity is empty
            {
               _vpFactory.createProblem("Validation.BPEL2EmptyCase", // key
                     new Object[] { //
                     ((s.getName() != null) ? s.getName() : ""), Integer.toString(i + 1)}, // parameter list
                     c, // element
                     null, // property
                     ((s.getName() != null) ? s.getName() : "") // name for bpelLink attribute bpelName
                     );
            }
         }
      }

      // An absent otherwise is allowed; only an otherwise present without an activity is reported.
      if ((s.getOtherwise() != null) && // the Otherwise activity of the Switch is empty
            (s.getOtherwise().getActivity() == null))
      {
         _vpFactory.createProblem("Validation.BPEL2EmptyOtherwise", // key
               new Object[] {((s.getName() != null) ? s.getName() : "")}, // parameter list
               s.getOtherwise(), // element
               null, // property
               ((s.getName() != null) ? s.getName() : "") // name for bpelLink attribute bpelName
               );

      }
   }

   /**
    * Checks if the given <a>Switch</a> fulfills the basic
    * semantical rules.
    * 
    * @param s
    *           <a>Switch</a> to be validated
    */
   private void validateBPELBasicSemantical(Switch s)
   {
      if (s.getCases() != null)
      {
         for (int i = 0; i < s.getCases().size(); i++)
         {
            Case c = (Case) s.getCases().get(i);

            if (c.getCondition() != null)
            {

               boolean checkXPath = false;

               // In the pure profile, only XPath is accepted on a case; a case without a language
               // follows the process flag, and every other explicit language, including the
               // product languages, is an error.
               if (c.getCondition().getExpressionLanguage() == null)
               {
                  // No expression language on the case: use the process expression language.
                  checkXPath = _vpFactory.getIsProcessExpressionLanguageXPath_1_0();
               }
               else if ("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(c.getCondition().getExpressionLanguage()))
               {
                  checkXPath = true;
               }
               else
               {
                  String switchName = ((s.getName() != null) ? s.getName() : "");

                  _vpFactory.createProblem("Validation.BPEL2SwitchCaseWrongExprLang", // key
                        new Object[] { //
                        c.getCondition().getExpressionLanguage(), "http://www.w3.org/TR/1999/REC-xpath-19991116", switchName, Integer.toString(i + 1)}, // parameter list
                        c.getCondition(), // element
                        "expressionLanguage", // property
                        switchName // name for bpelLink attribute bpelName
                        );
               }
               if (checkXPath)
               {
                  String switchName = ((s.getName() != null) ? s.getName() : "");

                  _vpFactory.getXPathValidation().checkSwitchCaseConditionExpression(c.getCondition(), switchName, Integer.toString(i + 1));
               }
            }
         }
      }
   }
}
