/*
 * Checks every ForEach activity the problem factory supplies, and records each violation through
 * the factory's createProblem rather than returning it. The static entry point creates a
 * short-lived task that holds the factory and a mode number. validate uses that mode to choose
 * which syntactic and semantic passes run for each ForEach. The extension passes reuse the plain
 * BPEL passes. The extension semantic pass, however, turns off the plain expression checks and
 * runs its own, which also accept the Java expression language, so each expression is judged by
 * one set of language rules.
 */
package com.ibm.bpe.validation;

import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Expression;
import com.ibm.wbit.bpel.ForEach;
import com.ibm.wbit.bpel.Scope;
import com.ibm.wbit.bpel.Variable;

import java.util.Iterator;

/**
 * Validates the ForEach activities in a BPEL document.
 */
public final class ForEachValidationTask
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2006.\n\n";

	/**
	 * Supplies the ForEach list, the process, the XPath validator and the problem sink. It is set
	 * once in the constructor and shared by every pass.
	 */
	private BPELValidationProblemFactory _vpFactory;

	/**
	 * Mode number: 0 runs the extension syntactic and semantic passes, 1 runs only the extension
	 * semantic pass, and 2 runs the plain BPEL passes. Any other value checks nothing.
	 */
	private int _kind;

	/**
	 * Private, so instances come only from validateBPEL, one per run.
	 */
	private ForEachValidationTask(BPELValidationProblemFactory vpFactory,
			int kind)
	{
		_vpFactory = vpFactory;
		_kind = kind;
	}
	
	/**
	 * Validate BPEL document.
	 * 
	 * @param vpFactory
	 *            BPELValidationProblemFactory
	 * @param kind
	 */
	public static void validateBPEL(BPELValidationProblemFactory vpFactory,
                                    int kind)
	{
		// Trace exit sits in the finally block, so a logged entry is paired with an exit even when
		// validation throws.
		try
		{
			if (TraceLog.isTracing)
			{
				TraceLog.entry(new Integer(kind));
			}

			ForEachValidationTask task = new ForEachValidationTask(vpFactory,
					kind);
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

	private void validate()
	{
		// Each mode branch ends in return, so at most one branch runs. The ForEach list is fetched
		// from the factory again on every iteration.
		if (_kind == 0)
		{
		    // Execute syntactical and semantical validation checks 
			for (int i = 0; i < _vpFactory.getAllForEachActivities().size(); i++)
			{
				ForEach forEach = (ForEach) _vpFactory.getAllForEachActivities().get(i);
				validateExecutableBPELExtensionsSyntactical(forEach);            // syntactical validation
				// Passing true enables the language checks. Inside, the plain semantic pass is
				// called with false, so the same expression is not also judged by the XPath-only
				// rules.
				validateExecutableBPELExtensionsSemantical(forEach, true);       // semantical validation including expression-Validation
			}	
			return;
		}
		
		if (_kind == 1)
		{
		    // execute only semantic validation checks
            for (int i = 0; i < _vpFactory.getAllForEachActivities().size(); i++)
            {
                ForEach forEach = (ForEach) _vpFactory.getAllForEachActivities().get(i);
                validateExecutableBPELExtensionsSemantical(forEach, true);       // semantical validation including expression-Validation
            }   
            return;
		}

		if (_kind == 2)
		{
			// Pure BPEL validation
			for (int i = 0; i < _vpFactory.getAllForEachActivities().size(); i++)
			{
				ForEach forEach = (ForEach) _vpFactory.getAllForEachActivities().get(i);
				// Mode 2 calls the plain semantic pass directly, so here only XPath 1.0
				// expressions are accepted.
				validateExecutableBPELPureSyntactical(forEach);   // syntactical validation
				validateExecutableBPELPureSemantical(forEach, true);  // semantical validation including expression-validation
			}
			return;
		}
	}

	/**
	 * Validate BPEL ForEach extensions: syntactical
	 * 
	 * @param forEach
	 *            ForEach
	 */
	private void validateExecutableBPELExtensionsSyntactical(ForEach forEach)
	{
	    // Extensions add no syntactic rules, so the plain BPEL checks make up the whole syntactic
	    // pass.
	    validateExecutableBPELPureSyntactical(forEach);
	}
	
	
	/**
	 * Validate BPEL ForEach extensions: semantical
	 * 
	 * @param forEach
	 *            ForEach
	 * @param checkExpressionLanguages
	 *            boolean
	 */
	private void validateExecutableBPELExtensionsSemantical(ForEach forEach,
			boolean checkExpressionLanguages)
	{
		// Called with false, so of the plain semantic checks only the counter-name clash check
		// runs. The expression checks below replace the plain ones, which would report the Java
		// language as wrong.
		validateExecutableBPELPureSemantical(forEach, false);

		if (checkExpressionLanguages)
		{
			// expressions
			if (forEach.getStartCounterValue() != null)
			{
				Expression startCounterValue = forEach.getStartCounterValue();
				String expressionLanguage = startCounterValue.getExpressionLanguage();
				boolean isExpressionLanguageXPath = false;
				// An expression without its own language inherits one from the process. The
				// process default is kept only if it equals the built-in language URI; otherwise
				// it becomes null, and the XPath decision rests on the factory's flag alone. A
				// kept built-in URI matches neither accepted language below, so it ends up
				// reported as wrong.
				if (expressionLanguage == null)
				{
					expressionLanguage = _vpFactory.getProcess()
							.getExpressionLanguage();
					// keep the process default only if it is the built-in language
					if (!"http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/"
							.equals(expressionLanguage))
					{
						expressionLanguage = null;
					}
					isExpressionLanguageXPath = _vpFactory
							.getIsProcessExpressionLanguageXPath_1_0();
				}
				// Accepted languages are XPath 1.0, which also turns on XPath checking, and the
				// Java expression language, which passes with no further check. Any other URI is
				// reported.
				if (expressionLanguage != null)
				{
					if ("http://www.w3.org/TR/1999/REC-xpath-19991116"
							.equals(expressionLanguage))
					{
						isExpressionLanguageXPath = true;
					}
					// XPath 1.0 and java expression language is OK
					else if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/"
							.equals(expressionLanguage))
					{
						// Do nothing. And this is why we need else if here
					}
					else
					{
						String forEachName = forEach.getName() != null ? forEach
								.getName() : "";
						// The second message argument joins the two accepted URIs with a
						// quote-comma-quote separator, so the message can show them as a quoted
						// list.
						_vpFactory
								.createProblem(
										"Validation.BPEL2ForEachSCVWrongExprLang",
										new Object[] {
												expressionLanguage,
												"http://www.w3.org/TR/1999/REC-xpath-19991116"
														+ "\', '"
														+ "http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/",
												forEachName },
										startCounterValue,
										"expressionLanguage", forEachName);
					}
				}
				// check expressions
				if (isExpressionLanguageXPath)
				{
					String forEachName = forEach.getName() != null ? forEach
							.getName() : "";
					_vpFactory.getXPathValidation()
							.checkStartCounterValueExpression(startCounterValue,
									forEachName);
				}
			}
			// The final counter value follows the same language rules as the start value, but uses
			// the final-counter message id and validator method.
			if (forEach.getFinalCounterValue() != null)
			{
				Expression finalCounterValue = forEach.getFinalCounterValue();
				String expressionLanguage = finalCounterValue
						.getExpressionLanguage();
				boolean isExpressionLanguageXPath = false;
				if (expressionLanguage == null)
				{
					expressionLanguage = _vpFactory.getProcess()
							.getExpressionLanguage();
					// keep the process default only if it is the built-in language
					if (!"http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/"
							.equals(expressionLanguage))
					{
						expressionLanguage = null;
					}
					isExpressionLanguageXPath = _vpFactory
							.getIsProcessExpressionLanguageXPath_1_0();
				}
				if (expressionLanguage != null)
				{
					if ("http://www.w3.org/TR/1999/REC-xpath-19991116"
							.equals(expressionLanguage))
					{
						isExpressionLanguageXPath = true;
					}
					// XPath 1.0 and java expression language is OK
					else if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/"
							.equals(expressionLanguage))
					{
						// Do nothing. And this is why we need else if here
					}
					else
					{
						String forEachName = forEach.getName() != null ? forEach
								.getName() : "";
						_vpFactory
								.createProblem(
										"Validation.BPEL2ForEachFCVWrongExprLang",
										new Object[] {
												expressionLanguage,
												"http://www.w3.org/TR/1999/REC-xpath-19991116"
														+ "\', '"
														+ "http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/",
												forEachName },
										finalCounterValue,
										"expressionLanguage", forEachName);
					}
				}
				// check expressions
				if (isExpressionLanguageXPath)
				{
					String forEachName = forEach.getName() != null ? forEach
							.getName() : "";
					_vpFactory.getXPathValidation()
							.checkFinalCounterValueExpression(finalCounterValue,
									forEachName);
				}
			}
		}
		// The completion condition is optional, and so is its branches expression. Both must be
		// present, and language checks enabled, before anything here is examined.
		if (checkExpressionLanguages
				&& forEach.getCompletionCondition() != null
				&& forEach.getCompletionCondition().getBranches() != null)
		{
			Expression branches = forEach.getCompletionCondition().getBranches();
			String expressionLanguage = branches.getExpressionLanguage();
			boolean isExpressionLanguageXPath = false;
			if (expressionLanguage == null)
			{
				expressionLanguage = _vpFactory.getProcess()
						.getExpressionLanguage();
				// keep the process default only if it is the built-in language
				if (!"http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/"
						.equals(expressionLanguage))
				{
					expressionLanguage = null;
				}
				isExpressionLanguageXPath = _vpFactory
						.getIsProcessExpressionLanguageXPath_1_0();
			}
			if (expressionLanguage != null)
			{
				if ("http://www.w3.org/TR/1999/REC-xpath-19991116"
						.equals(expressionLanguage))
				{
					isExpressionLanguageXPath = true;
				}
				// XPath 1.0 and java expression language is OK
				else if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/"
						.equals(expressionLanguage))
				{
					// Do nothing. And this is why we need else if here
				}
				else
				{
					String forEachName = forEach.getName() != null ? forEach
							.getName() : "";
					// The problem is attached to the branches expression rather than the ForEach,
					// so it points at the expression's language attribute.
					_vpFactory
							.createProblem(
									"Validation.BPEL2ForEachCCWrongExprLang",
									new Object[] {
											expressionLanguage,
											"http://www.w3.org/TR/1999/REC-xpath-19991116"
													+ "\', '"
													+ "http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/",
											forEachName },
									branches,
									"expressionLanguage", forEachName);
				}
			}
			// check expressions
			if (isExpressionLanguageXPath)
			{
				String forEachName = forEach.getName() != null ? forEach
						.getName() : "";
				_vpFactory
						.getXPathValidation()
						.checkCompletionConditionExpression(branches,
								forEachName);
			}
		}
		return;
	}

	/**
	 * Basic BPEL validation: syntactical
	 * 
	 * @param forEach
	 *            ForEach
	 */
	private void validateExecutableBPELPureSyntactical(ForEach forEach)
	{
		validateBPELBasicSyntactical(forEach);
	}

	/**
	 * Basic BPEL validation: semantical
	 * 
	 * @param forEach
	 *            ForEach
	 * @param checkExpressionLanguages
	 *            boolean
	 */
	private void validateExecutableBPELPureSemantical(ForEach forEach,
                                                      boolean checkExpressionLanguages)
	{
		validateBPELBasicSemantical(forEach, checkExpressionLanguages);
	}

	/**
	 * Validate ForEach element: syntactical
	 * 
	 * @param forEach
	 *            ForEach
	 */
	private void validateBPELBasicSyntactical(ForEach forEach)
	{
		// Each missing part is reported separately, so one ForEach can yield up to four problems
		// here. A null activity name is shown as an empty string.
		if (forEach.getCounterName() == null)
		{
			String forEachName = forEach.getName() != null ? forEach.getName()
					: "";
			_vpFactory.createProblem(
					"Validation.BPEL2ForEachCounterNameNotSet",
					new Object[] { forEachName }, forEach,
					"counterName",
					forEachName);
		}
		if (forEach.getStartCounterValue() == null)
		{
			String forEachName = forEach.getName() != null ? forEach.getName()
					: "";
			// A null attribute argument ties the problem to the ForEach element as a whole.
			_vpFactory.createProblem(
					"Validation.BPEL2ForEachMustContainSCV",
					new Object[] { forEachName }, forEach, null, forEachName);
		}
		if (forEach.getFinalCounterValue() == null)
		{
			String forEachName = forEach.getName() != null ? forEach.getName()
					: "";
			_vpFactory.createProblem(
					"Validation.BPEL2ForEachMustContainFCV",
					new Object[] { forEachName }, forEach, null, forEachName);
		}
		// instanceof is also false for a null child, so a missing activity is reported the same
		// way as a non-Scope one.
		if (!(forEach.getActivity() instanceof Scope)) {
            String forEachName = forEach.getName() != null ? forEach.getName() : "";
            _vpFactory.createProblem(
                "Validation.BPEL2ForEachMustContainScope",
                new Object[]{forEachName}, forEach, null, forEachName);
        }
		return;
	}

	/**
	 * Validate ForEach element: semantical
	 * 
	 * @param forEach
	 *            ForEach
	 * @param checkExpressionLanguages
	 *            boolean
	 */
	private void validateBPELBasicSemantical(ForEach forEach,
                                             boolean checkExpressionLanguages)
	{
		// In plain BPEL, an absent language falls back to the factory's process-level XPath flag.
		// Only an explicit XPath 1.0 URI is accepted, and any other explicit URI is reported with
		// XPath as the sole expected language.
		if (checkExpressionLanguages)
		{
			// expressions
			if (forEach.getStartCounterValue() != null)
			{
				Expression startCounterValue = forEach.getStartCounterValue();
				boolean isExpressionLanguageXPath = false;
				if (startCounterValue.getExpressionLanguage() == null)
				{
					isExpressionLanguageXPath = _vpFactory
							.getIsProcessExpressionLanguageXPath_1_0();
				}
				else if ("http://www.w3.org/TR/1999/REC-xpath-19991116"
						.equals(startCounterValue.getExpressionLanguage()))
				{
					isExpressionLanguageXPath = true;
				}
				else
				{
					String forEachName = forEach.getName() != null ? forEach
							.getName() : "";
					_vpFactory
							.createProblem(
									"Validation.BPEL2ForEachSCVWrongExprLang",
									new Object[] {
											startCounterValue
													.getExpressionLanguage(),
											"http://www.w3.org/TR/1999/REC-xpath-19991116",
											forEachName },
									startCounterValue,
									"expressionLanguage", forEachName);
				}
				// check expressions
				if (isExpressionLanguageXPath)
				{
					String forEachName = forEach.getName() != null ? forEach
							.getName() : "";
					_vpFactory.getXPathValidation()
							.checkStartCounterValueExpression(startCounterValue,
									forEachName);
				}
			}
			if (forEach.getFinalCounterValue() != null)
			{
				Expression finalCounterValue = forEach.getFinalCounterValue();
				boolean isExpressionLanguageXPath = false;
				if (finalCounterValue.getExpressionLanguage() == null)
				{
					isExpressionLanguageXPath = _vpFactory
							.getIsProcessExpressionLanguageXPath_1_0();
				}
				else if ("http://www.w3.org/TR/1999/REC-xpath-19991116"
						.equals(finalCounterValue.getExpressionLanguage()))
				{
					isExpressionLanguageXPath = true;
				}
				else
				{
					String forEachName = forEach.getName() != null ? forEach
							.getName() : "";
					_vpFactory
							.createProblem(
									"Validation.BPEL2ForEachFCVWrongExprLang",
									new Object[] {
											finalCounterValue
													.getExpressionLanguage(),
											"http://www.w3.org/TR/1999/REC-xpath-19991116",
											forEachName },
									finalCounterValue,
									"expressionLanguage", forEachName);
				}
				// check expressions
				if (isExpressionLanguageXPath)
				{
					String forEachName = forEach.getName() != null ? forEach
							.getName() : "";
					_vpFactory.getXPathValidation()
							.checkFinalCounterValueExpression(finalCounterValue,
									forEachName);
				}
			}
		}
		// Uses the same language fallback as the counter values, applied to the optional branches
		// expression.
		if (checkExpressionLanguages
				&& forEach.getCompletionCondition() != null
				&& forEach.getCompletionCondition().getBranches() != null)
		{
			Expression branches = forEach.getCompletionCondition().getBranches();
			boolean isExpressionLanguageXPath = false;
			if (branches.getExpressionLanguage() == null)
			{
				isExpressionLanguageXPath = _vpFactory
						.getIsProcessExpressionLanguageXPath_1_0();
			}
			else if ("http://www.w3.org/TR/1999/REC-xpath-19991116"
					.equals(branches.getExpressionLanguage()))
			{
				isExpressionLanguageXPath = true;
			}
			else
			{
				String forEachName = forEach.getName() != null ? forEach
						.getName() : "";
				_vpFactory
						.createProblem(
								"Validation.BPEL2ForEachCCWrongExprLang",
								new Object[] { branches.getExpressionLanguage(),
												"http://www.w3.org/TR/1999/REC-xpath-19991116",
												forEachName }, branches,
								"expressionLanguage", forEachName);
			}
			// check expressions
			if (isExpressionLanguageXPath)
			{
				String forEachName = forEach.getName() != null ? forEach
						.getName() : "";
				_vpFactory
						.getXPathValidation()
						.checkCompletionConditionExpression(branches,
								forEachName);
			}
		}
 // Check if counter name is defined twice, within ForEach loop and the ForEach scope
		if (forEach.getCounterName() != null
                && forEach.getCounterName().getName() != null
                && !forEach.getCounterName().getName().equals("")                    
                && forEach.getActivity() instanceof Scope)
        {
            // Reached only when the counter name is set and non-empty and the child activity is a
            // Scope. Otherwise there is nothing that could clash.
            Scope scope = (Scope)forEach.getActivity();

            // Either the variables container or its child list may be null, and both cases mean
            // there are no variables to compare.
            if (scope.getVariables() != null && scope.getVariables().getChildren()!=null) {

                for (Iterator variablesIterator = scope.getVariables().getChildren().iterator(); variablesIterator.hasNext();)
                {
                    Variable variable = (Variable)variablesIterator.next();
                    // Only BPELVariable entries are compared, and the match is exact and
                    // case-sensitive. For example, counter i clashes with scope variable i but not
                    // with I.
                    if (variable instanceof BPELVariable && forEach.getCounterName().getName().equals(variable.getName())) {
                        String forEachName = forEach.getName() != null ? forEach.getName() : "";
                        String scopeName = scope.getName() != null ? scope.getName() : "";
                        // The problem is attached to the clashing variable and labelled with the
                        // scope name. The message names the counter, the scope and the ForEach.
                        _vpFactory.createProblem(
                          "Validation.BPEL2ForEachVariableDefinedTwice", 
                          new Object[] { forEach.getCounterName().getName(), scopeName, forEachName },
                          variable, 
                          "name", 
                          scopeName);
                        // only the first clash is reported
                        break;
                    }
                }
            }
        }
		
		return;
	}

        
        
}
