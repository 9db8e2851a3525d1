package com.ibm.bpe.framework;

import com.ibm.bpe.api.ActivityInstanceData;
import com.ibm.bpe.api.ProcessInstanceData;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.wsspi.sca.container.ComponentMetaDataManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Calendar;

import javax.xml.namespace.QName;

public abstract class ProcessBase6 extends ProcessBaseNarrow6
		implements ProcessBase6IF, Serializable {

	public static final long serialVersionUID = 1L;

	public static final String COPYRIGHT = "\n\n"
			+ "(C) Copyright IBM Corporation 2005, 2010\n\n";

	protected EngineCallbackB _ecb;

	public void setEngineCallback(EngineCallbackB ecb) {
		_ecb = ecb;
	}

	/**
	 * Evaluates the until timeout expression with the given identifier.
	 * evaluateUntilTimeoutExpression612() runs it in a privileged environment.
	 */
	public abstract Calendar evaluateUntilTimeoutExpression(final String untilExpressionIdentifier,
			final EngineCallbackB ecb)
			throws com.ibm.bpe.api.ApplicationFaultException,
			com.ibm.bpe.api.StandardFaultException,
			com.ibm.bpe.api.RuntimeFaultException;

	public Calendar evaluateUntilTimeoutExpression612(
			final String untilExpressionIdentifier,
			final EngineCallbackB ecb)
			throws com.ibm.bpe.api.ApplicationFaultException,
			com.ibm.bpe.api.StandardFaultException,
			com.ibm.bpe.api.RuntimeFaultException,
			com.ibm.bpe.api.EngineJavaExecutionFailedException {
		Calendar retVal = null;
		try {
			retVal = AccessController
					.doPrivileged(new PrivilegedExceptionAction<Calendar>() {
						@Override
						public Calendar run()
								throws com.ibm.bpe.api.ApplicationFaultException,
								com.ibm.bpe.api.StandardFaultException,
								com.ibm.bpe.api.RuntimeFaultException {

							// begin the component context for the current class loader
							ClassLoader curLdr = Thread.currentThread().getContextClassLoader();
							// The component context is begun on the thread's context class loader
							// and always ended in the finally block. This keeps begin and end
							// paired even when the evaluation throws.
							ComponentMetaDataManager.beginContext(curLdr, false);
							try {
								// execute within the component context
								return evaluateUntilTimeoutExpression(
										untilExpressionIdentifier, ecb);
							}
							finally {
								// end the component context
								ComponentMetaDataManager.endContext(null);
							}
						}
					});
			// If the privileged action returns null, that null is passed through unchanged.
			return retVal;
		}
		catch (PrivilegedActionException pve) { // exceptions thrown by the privileged action
			// Only the three fault types the action declares are rethrown unchanged. Any other
			// checked cause is logged through FFDC and then treated as an impossible branch.
			Throwable t = pve.getCause();

			if (t instanceof com.ibm.bpe.api.ApplicationFaultException) {
				throw (com.ibm.bpe.api.ApplicationFaultException) t;
			}
			else if (t instanceof com.ibm.bpe.api.StandardFaultException) {
				throw (com.ibm.bpe.api.StandardFaultException) t;
			}
			else if (t instanceof com.ibm.bpe.api.RuntimeFaultException) {
				throw (com.ibm.bpe.api.RuntimeFaultException) t;
			}
			else {
				// Unexpected exception/error.

				FFDCFilter.processException(t,
						"com.ibm.bpe.framework.ProcessBaseNarrow6.evaluateUntilTimeoutExpression612",
						"113", new Object[0]);

				Assert.assertion(false, "invalid branch!");
			}

		}
		catch (UnhandledFaultRTException ufrte) {
			throw new com.ibm.bpe.api.EngineJavaExecutionFailedException(
					new Object[] { ufrte.getDetails() }, ufrte.getCause());
		}
		// This line is reached only after the assertion branch for an unexpected cause, and only
		// if Assert.assertion returns instead of throwing. In that case the caller receives null.
		return null;
	}

	/**
	 * Evaluates the for timeout expression with the given identifier.
	 * evaluateForTimeoutExpression612() runs it in a privileged environment.
	 */
	public abstract int evaluateForTimeoutExpression(final String untilExpressionIdentifier,
			final EngineCallbackB ecb)
			throws com.ibm.bpe.api.ApplicationFaultException,
			com.ibm.bpe.api.StandardFaultException,
			com.ibm.bpe.api.RuntimeFaultException;

	public int evaluateForTimeoutExpression612(
			final String untilExpressionIdentifier,
			final EngineCallbackB ecb)
			throws com.ibm.bpe.api.ApplicationFaultException,
			com.ibm.bpe.api.StandardFaultException,
			com.ibm.bpe.api.RuntimeFaultException,
			com.ibm.bpe.api.EngineJavaExecutionFailedException {
		Integer retVal = null;
		try {
			retVal = AccessController
					.doPrivileged(new PrivilegedExceptionAction<Integer>() {
						@Override
						public Integer run()
								throws com.ibm.bpe.api.ApplicationFaultException,
								com.ibm.bpe.api.StandardFaultException,
								com.ibm.bpe.api.RuntimeFaultException {

							// begin the component context for the current class loader
							ClassLoader curLdr = Thread.currentThread().getContextClassLoader();
							ComponentMetaDataManager.beginContext(curLdr, false);
							try {
								// execute within the component context
								return evaluateForTimeoutExpression(untilExpressionIdentifier, ecb);
							}
							finally {
								// end the component context
								ComponentMetaDataManager.endContext(null);
							}
						}
					});
			// If the privileged action returns null, unboxing the Integer here throws a
			// NullPointerException.
			return retVal;
		}
		catch (PrivilegedActionException pve) { // exceptions thrown by the privileged action
			Throwable t = pve.getCause();

			if (t instanceof com.ibm.bpe.api.ApplicationFaultException) {
				throw (com.ibm.bpe.api.ApplicationFaultException) t;
			}
			else if (t instanceof com.ibm.bpe.api.StandardFaultException) {
				throw (com.ibm.bpe.api.StandardFaultException) t;
			}
			else if (t instanceof com.ibm.bpe.api.RuntimeFaultException) {
				throw (com.ibm.bpe.api.RuntimeFaultException) t;
			}
			else {
				// Unexpected exception/error.

				FFDCFilter.processException(t,
						"com.ibm.bpe.framework.ProcessBaseNarrow6.evaluateForTimeoutExpression612",
						"163", new Object[0]);

				Assert.assertion(false, "invalid branch!");
			}

		}
		catch (UnhandledFaultRTException ufrte) {
			throw new com.ibm.bpe.api.EngineJavaExecutionFailedException(
					new Object[] { ufrte.getDetails() }, ufrte.getCause());
		}
		// Reached only after the unexpected-cause assertion branch, and only if the assertion
		// returns. In that case the caller receives 0.
		return 0;
	}

	/**
	 * Evaluates the repeat every expression with the given identifier.
	 * evaluateRepeatEveryExpression612() runs it in a privileged environment.
	 */
	public abstract int evaluateRepeatEveryExpression(final String repeatEveryExpressionIdentifier,
			final EngineCallbackB ecb) throws com.ibm.bpe.api.ApplicationFaultException,
			com.ibm.bpe.api.StandardFaultException,
			com.ibm.bpe.api.RuntimeFaultException;

	public int evaluateRepeatEveryExpression612(final String repeatEveryExpressionIdentifier,
			final EngineCallbackB ecb) throws com.ibm.bpe.api.ApplicationFaultException,
			com.ibm.bpe.api.StandardFaultException,
			com.ibm.bpe.api.RuntimeFaultException,
			com.ibm.bpe.api.EngineJavaExecutionFailedException {
		Integer retVal = null;
		try {
			retVal = AccessController
					.doPrivileged(new PrivilegedExceptionAction<Integer>() {

						@Override
						public Integer run()
								throws com.ibm.bpe.api.ApplicationFaultException,
								com.ibm.bpe.api.StandardFaultException,
								com.ibm.bpe.api.RuntimeFaultException {

							// begin the component context for the current class loader
							ClassLoader curLdr = Thread.currentThread().getContextClassLoader();
							ComponentMetaDataManager.beginContext(curLdr, false);
							try {
								// execute within the component context
								return evaluateRepeatEveryExpression(repeatEveryExpressionIdentifier,
										ecb);
							}
							finally {
								// end the component context
								ComponentMetaDataManager.endContext(null);
							}
						}
					});
			return retVal;
		}
		catch (PrivilegedActionException pve) { // exceptions thrown by the privileged action
			Throwable t = pve.getCause();

			if (t instanceof com.ibm.bpe.api.ApplicationFaultException) {
				throw (com.ibm.bpe.api.ApplicationFaultException) t;
			}
			else if (t instanceof com.ibm.bpe.api.StandardFaultException) {
				throw (com.ibm.bpe.api.StandardFaultException) t;
			}
			else if (t instanceof com.ibm.bpe.api.RuntimeFaultException) {
				throw (com.ibm.bpe.api.RuntimeFaultException) t;
			}
			else {
				// Unexpected exception/error.

				FFDCFilter.processException(t,
						"com.ibm.bpe.framework.ProcessBaseNarrow6.evaluateRepeatEveryExpression612",
						"213", new Object[0]);

				Assert.assertion(false, "invalid branch!");
			}

		}
		catch (UnhandledFaultRTException ufrte) {
			throw new com.ibm.bpe.api.EngineJavaExecutionFailedException(
					new Object[] { ufrte.getDetails() }, ufrte.getCause());
		}
		return 0;
	}

	/**
	 * Not supported for a 6.0 process.
	 */
	public long evaluateForEachStartCounter(final String repeatEveryExpressionIdentifier,
			final EngineCallbackB ecb) throws com.ibm.bpe.api.ApplicationFaultException,
			com.ibm.bpe.api.StandardFaultException,
			com.ibm.bpe.api.RuntimeFaultException {
		// A 6.0 process has no forEach counters, so reaching this method means the call was
		// dispatched to the wrong process version.
		Assert.assertion(false, "Invalid branch for a 6.0 process!");
		return 0;
	}

	/**
	 * Runs evaluateForEachStartCounter() in a privileged environment.
	 */
	public long evaluateForEachStartCounter612(final String repeatEveryExpressionIdentifier,
			final EngineCallbackB ecb) throws com.ibm.bpe.api.ApplicationFaultException,
			com.ibm.bpe.api.StandardFaultException,
			com.ibm.bpe.api.RuntimeFaultException,
			com.ibm.bpe.api.EngineJavaExecutionFailedException {
		Long retVal = null;
		try {
			retVal = AccessController
					.doPrivileged(new PrivilegedExceptionAction<Long>() {

						@Override
						public Long run() throws com.ibm.bpe.api.ApplicationFaultException,
								com.ibm.bpe.api.StandardFaultException,
								com.ibm.bpe.api.RuntimeFaultException {

							// begin the component context for the current class loader
							ClassLoader curLdr = Thread.currentThread().getContextClassLoader();
							ComponentMetaDataManager.beginContext(curLdr, false);
							try {
								// execute within the component context
								return evaluateForEachStartCounter(
										repeatEveryExpressionIdentifier, ecb);
							}
							finally {
								// end the component context
								ComponentMetaDataManager.endContext(null);
							}
						}
					});
			// The Long is narrowed to int and then widened back to long. A start counter outside
			// the int range wraps around here, unlike the final-counter and completion-condition
			// paths, which return longValue() directly.
			return retVal.intValue(); // we return an int, not a long !
		}
		catch (PrivilegedActionException pve) { // exceptions thrown by the privileged action
			Throwable t = pve.getCause();

			if (t instanceof com.ibm.bpe.api.ApplicationFaultException) {
				throw (com.ibm.bpe.api.ApplicationFaultException) t;
			}
			else if (t instanceof com.ibm.bpe.api.StandardFaultException) {
				throw (com.ibm.bpe.api.StandardFaultException) t;
			}
			else if (t instanceof com.ibm.bpe.api.RuntimeFaultException) {
				throw (com.ibm.bpe.api.RuntimeFaultException) t;
			}
			else {
				// Unexpected exception/error.

				FFDCFilter.processException(t,
						"com.ibm.bpe.framework.ProcessBaseNarrow6.evaluateForEachStartCounter612",
						"266", new Object[0]);

				Assert.assertion(false, "invalid branch!");
			}

		}
		catch (UnhandledFaultRTException ufrte) {
			throw new com.ibm.bpe.api.EngineJavaExecutionFailedException(
					new Object[] { ufrte.getDetails() }, ufrte.getCause());
		}
		return 0;
	}

	/**
	 * Not supported for a 6.0 process.
	 */
	public long evaluateForEachFinalCounter(final String repeatEveryExpressionIdentifier,
			final EngineCallbackB ecb) throws com.ibm.bpe.api.ApplicationFaultException,
			com.ibm.bpe.api.StandardFaultException,
			com.ibm.bpe.api.RuntimeFaultException {
		Assert.assertion(false, "Invalid branch for a 6.0 process!");
		return 0;
	}

	/**
	 * Runs evaluateForEachFinalCounter() in a privileged environment.
	 */
	public long evaluateForEachFinalCounter612(final String repeatEveryExpressionIdentifier,
			final EngineCallbackB ecb) throws com.ibm.bpe.api.ApplicationFaultException,
			com.ibm.bpe.api.StandardFaultException,
			com.ibm.bpe.api.RuntimeFaultException,
			com.ibm.bpe.api.EngineJavaExecutionFailedException {
		Long retVal = null;
		try {
			retVal = AccessController
					.doPrivileged(new PrivilegedExceptionAction<Long>() {

						@Override
						public Long run() throws com.ibm.bpe.api.ApplicationFaultException,
								com.ibm.bpe.api.StandardFaultException,
								com.ibm.bpe.api.RuntimeFaultException {

							// begin the component context for the current class loader
							ClassLoader curLdr = Thread.currentThread().getContextClassLoader();
							ComponentMetaDataManager.beginContext(curLdr, false);
							try {
								// execute within the component context
								return evaluateForEachFinalCounter(
										repeatEveryExpressionIdentifier, ecb);
							}
							finally {
								// end the component context
								ComponentMetaDataManager.endContext(null);
							}
						}
					});
			return retVal.longValue();
		}
		catch (PrivilegedActionException pve) { // exceptions thrown by the privileged action
			Throwable t = pve.getCause();

			if (t instanceof com.ibm.bpe.api.ApplicationFaultException) {
				throw (com.ibm.bpe.api.ApplicationFaultException) t;
			}
			else if (t instanceof com.ibm.bpe.api.StandardFaultException) {
				throw (com.ibm.bpe.api.StandardFaultException) t;
			}
			else if (t instanceof com.ibm.bpe.api.RuntimeFaultException) {
				throw (com.ibm.bpe.api.RuntimeFaultException) t;
			}
			else {
				// Unexpected exception/error.

				FFDCFilter.processException(t,
						"com.ibm.bpe.framework.ProcessBaseNarrow6.evaluateForEachFinalCounter612",
						"319", new Object[0]);

				Assert.assertion(false, "invalid branch!");
			}

		}
		catch (UnhandledFaultRTException ufrte) {
			throw new com.ibm.bpe.api.EngineJavaExecutionFailedException(
					new Object[] { ufrte.getDetails() }, ufrte.getCause());
		}
		return 0;
	}

	/**
	 * Not supported for a 6.0 process.
	 */
	public long evaluateForEachBranchesCompletionCondition(
			final String repeatEveryExpressionIdentifier, final EngineCallbackB ecb)
			throws com.ibm.bpe.api.ApplicationFaultException,
			com.ibm.bpe.api.StandardFaultException,
			com.ibm.bpe.api.RuntimeFaultException {
		Assert.assertion(false, "Invalid branch for a 6.0 process!");
		return 0;
	}

	/**
	 * Runs evaluateForEachBranchesCompletionCondition() in a privileged environment.
	 */
	public long evaluateForEachBranchesCompletionCondition612(
			final String repeatEveryExpressionIdentifier, final EngineCallbackB ecb)
			throws com.ibm.bpe.api.ApplicationFaultException,
			com.ibm.bpe.api.StandardFaultException,
			com.ibm.bpe.api.RuntimeFaultException,
			com.ibm.bpe.api.EngineJavaExecutionFailedException {
		Long retVal = null;
		try {
			retVal = AccessController
					.doPrivileged(new PrivilegedExceptionAction<Long>() {

						@Override
						public Long run() throws com.ibm.bpe.api.ApplicationFaultException,
								com.ibm.bpe.api.StandardFaultException,
								com.ibm.bpe.api.RuntimeFaultException {

							// begin the component context for the current class loader
							ClassLoader curLdr = Thread.currentThread().getContextClassLoader();
							ComponentMetaDataManager.beginContext(curLdr, false);
							try {
								// execute within the component context
								return evaluateForEachBranchesCompletionCondition(
										repeatEveryExpressionIdentifier, ecb);
							}
							finally {
								// end the component context
								ComponentMetaDataManager.endContext(null);
							}
						}
					});
			return retVal.longValue();
		}
		catch (PrivilegedActionException pve) { // exceptions thrown by the privileged action
			Throwable t = pve.getCause();

			if (t instanceof com.ibm.bpe.api.ApplicationFaultException) {
				throw (com.ibm.bpe.api.ApplicationFaultException) t;
			}
			else if (t instanceof com.ibm.bpe.api.StandardFaultException) {
				throw (com.ibm.bpe.api.StandardFaultException) t;
			}
			else if (t instanceof com.ibm.bpe.api.RuntimeFaultException) {
				throw (com.ibm.bpe.api.RuntimeFaultException) t;
			}
			else {
				// Unexpected exception/error.

				FFDCFilter
						.processException(
								t,
								"com.ibm.bpe.framework.ProcessBaseNarrow6.evaluateForEachBranchesCompletionCondition612",
								"247", new Object[0]);

				Assert.assertion(false, "invalid branch!");
			}

		}
		catch (UnhandledFaultRTException ufrte) {
			throw new com.ibm.bpe.api.EngineJavaExecutionFailedException(
					new Object[] { ufrte.getDetails() }, ufrte.getCause());
		}
		return 0;
	}

	public ActivityInstanceData activityInstance() {
		return _ecb.getActivityInstance();
	}

	final public ActivityInstanceData activityInstance(final String activityName)
			throws com.ibm.bpe.api.StandardFaultException {
		return _ecb.getActivityInstance(activityName);
	}

	/**
	 * Return the current active process instance context.
	 */
	public ProcessInstanceData processInstance() {
		return _ecb.getProcessInstance();
	}

	public Serializable getCorrelationSetProperty(String correlationSetName, QName propertyName)
			throws com.ibm.bpe.api.StandardFaultException {

		return _ecb.getCorrelationSetProperty(correlationSetName, propertyName);

	}

	@Override
	protected EngineCallbackBNarrow getEngineCallbackBNarrow() {
		return _ecb;
	}

	/**
	 * Returns the value of the variable for a snippet prolog.
	 * A variable without a value is recorded in uninitCtrl.
	 */
	protected Object initializeSnippetVariable(String variableName)
			throws com.ibm.bpe.api.StandardFaultException {
		// A null result marks the variable as uninitialized in uninitCtrl. storeSnippetVariable
		// later uses this mark to decide whether writing null back is allowed.
		Object anObject = getEngineCallbackBNarrow().getVariableForSnippetProlog(variableName);
		if (anObject == null) {
			uninitCtrl.add(variableName);
		}

		return anObject;
	}

	protected Object initializeSnippetVariableReadOnly(String variableName)
			throws com.ibm.bpe.api.StandardFaultException {
		Object anObject = getEngineCallbackBNarrow().getVariableForSnippetPrologReadOnly(
				variableName);
		return anObject;
	}

	/**
	 * Store the value of the variable after a user has changed it.
	 * 
	 * @param value the new value of the variable
	 */
	protected void storeSnippetVariable(String variableName, Object value)
			throws com.ibm.bpe.api.StandardFaultException {
		// A null value is written back only if the variable already had a value before the snippet
		// ran. A variable that was uninitialized and stays null is left unset, instead of being
		// set to null.
		if (value != null || !uninitCtrl.isUninit(variableName))
		{
			getEngineCallbackBNarrow().setVariable(variableName, (Serializable) value);
		}
	}

	/**
	 * Execute the snippet, but take care on all the exception handling.
	 */
	protected void executeJavaSnippet(final JavaSnippetExpression snippetInstance,
													final String activityName)
														throws com.ibm.bpe.api.ProcessException {

		RaiseFaultException rfExc = null;
		// uninitCtrl is shared state for the whole instance. The lock keeps reset,
		// initializeVariables, the evaluation and storeVariables as one unit, so concurrent
		// snippets cannot mix up each other's uninitialized-variable records.
		synchronized (uninitCtrl) {
			uninitCtrl.reset();
			snippetInstance.initializeVariables();
			try {
				try {
					snippetInstance.execute();
				}
				catch (RaiseFaultException e) {
					// handled after the variables are stored and the lock is released
					rfExc = e;
				}
				catch (com.ibm.bpe.api.ApplicationFaultException afe) {
					throw afe;
				}
				catch (com.ibm.bpe.api.StandardFaultException sfe) {
					throw sfe;
				}
				catch (com.ibm.bpe.api.RuntimeFaultException rfe) {
					throw rfe;
				}
				catch (Throwable t) // catch both Exceptions and Errors
				{
					String code = handleSnippetException(snippetInstance, "execute", activityName, t);
					if (code != null) {
						System.out.println(code);
					}
					throw new UnhandledFaultRTException(t, code);
				}
			}
			finally {
				// Variables are stored even when the snippet throws, so that changes made before a
				// fault are kept.
				snippetInstance.storeVariables();
			}
		}

		// A raised fault is handled only after the variables have been stored and the lock on
		// uninitCtrl has been released.
		if (rfExc != null) {
			handleRaiseFaultException(rfExc);
		}
	}

	/**
	 * Execute a JavaExecution condition, take care on all the exception handling.
	 */
	protected boolean evaluateJavaCondition(final ConditionExpression conditionInstance,
			final String conditionName)
			throws com.ibm.bpe.api.ProcessException {
		boolean result = false;

		RaiseFaultException rfExc = null;
		synchronized (uninitCtrl) {
			uninitCtrl.reset();
			conditionInstance.initializeVariables();
			try {
				try {
					result = conditionInstance.evaluate();
				}
				catch (RaiseFaultException e) {
					// handled after the variables are stored and the lock is released
					rfExc = e;
				}
				catch (com.ibm.bpe.api.ApplicationFaultException afe) {
					throw afe;
				}
				catch (com.ibm.bpe.api.StandardFaultException sfe) {
					throw sfe;
				}
				catch (com.ibm.bpe.api.RuntimeFaultException rfe) {
					throw rfe;
				}
				catch (Throwable t) // catch both Exceptions and Errors
				{
					String code = handleSnippetException(conditionInstance, "evaluate", conditionName, t);
					if (code != null) {
						System.out.println(code);
					}
					throw new UnhandledFaultRTException(t, code);
				}
			}
			finally {
				conditionInstance.storeVariables();
			}
		}

		if (rfExc != null) {
			handleRaiseFaultException(rfExc);
		}

		return result;
	}

	/**
	 * Execute a JavaExecution timeout, take care on all the exception handling.
	 */
	protected int evaluateJavaTimeout(final TimeoutExpression timeoutInstance, final String timeoutName)
			throws com.ibm.bpe.api.ApplicationFaultException, com.ibm.bpe.api.RuntimeFaultException,
			com.ibm.bpe.api.StandardFaultException {
		int result = 0;

		RaiseFaultException rfExc = null;
		synchronized (uninitCtrl) {
			uninitCtrl.reset();
			timeoutInstance.initializeVariables();
			try {
				try {
					// Unlike the snippet and condition paths, this method has no
					// ApplicationFaultException clause. An application fault therefore falls
					// through to the Throwable branch and gets wrapped.
					result = timeoutInstance.evaluate();
				}
				catch (RaiseFaultException e) {
					// handled after the variables are stored and the lock is released
					rfExc = e;
				}
				catch (com.ibm.bpe.api.StandardFaultException sfe) {
					throw sfe;
				}
				catch (com.ibm.bpe.api.RuntimeFaultException rfe) {
					throw rfe;
				}
				catch (Throwable t) // catch both Exceptions and Errors
				{
					String code = handleSnippetException(timeoutInstance, "evaluate", timeoutName, t);
					if (code != null) {
						System.out.println(code);
					}
					throw new UnhandledFaultRTException(t, code);
				}
			}
			finally {
				timeoutInstance.storeVariables();
			}
		}

		if (rfExc != null) {
			handleRaiseFaultException(rfExc);
		}

		return result;
	}

	/**
	 * Execute a JavaExecution until, take care on all the exception handling.
	 */
	protected Calendar evaluateJavaUntil(final UntilExpression untilInstance, final String untilName)
			throws com.ibm.bpe.api.ApplicationFaultException,
			com.ibm.bpe.api.RuntimeFaultException, com.ibm.bpe.api.StandardFaultException {
		Calendar result = null;

		RaiseFaultException rfExc = null;
		synchronized (uninitCtrl) {
			uninitCtrl.reset();
			untilInstance.initializeVariables();
			try {
				try {
					result = untilInstance.evaluate();
				}
				catch (RaiseFaultException e) {
					// handled after the variables are stored and the lock is released
					rfExc = e;
				}
				catch (com.ibm.bpe.api.StandardFaultException sfe) {
					throw sfe;
				}
				catch (com.ibm.bpe.api.RuntimeFaultException rfe) {
					throw rfe;
				}
				catch (Throwable t) // catch both Exceptions and Errors
				{
					String code = handleSnippetException(untilInstance, "evaluate", untilName, t);
					if (code != null) {
						System.out.println(code);
					}
					throw new UnhandledFaultRTException(t, code);
				}
			}
			finally {
				untilInstance.storeVariables();
			}
		}

		if (rfExc != null) {
			handleRaiseFaultException(rfExc);
		}

		return result;
	}

	/**
	 * Execute a JavaExecution repeatEvery, take care on all the exception handling.
	 */
	protected int evaluateRepeatEvery(final RepeatEveryExpression repeatEveryInstance,
			final String repeatEveryName)
			throws com.ibm.bpe.api.ApplicationFaultException,
			com.ibm.bpe.api.RuntimeFaultException, com.ibm.bpe.api.StandardFaultException {

		int result = 0;

		RaiseFaultException rfExc = null;
		synchronized (uninitCtrl) {
			uninitCtrl.reset();
			repeatEveryInstance.initializeVariables();
			try {
				try {
					result = repeatEveryInstance.evaluate();
				}
				catch (RaiseFaultException e) {
					// handled after the variables are stored and the lock is released
					rfExc = e;
				}
				catch (com.ibm.bpe.api.StandardFaultException sfe) {
					throw sfe;
				}
				catch (Throwable t) // catch both Exceptions and Errors
				{
					String code = handleSnippetException(repeatEveryInstance, "evaluate",
						repeatEveryName, t);
					if (code != null) {
						System.out.println(code);
					}
					throw new UnhandledFaultRTException(t, code);
				}
			}
			finally {
				repeatEveryInstance.storeVariables();
			}
		}

		if (rfExc != null) {
			handleRaiseFaultException(rfExc);
		}

		return result;
	}

	/**
	 * Execute a JavaExecution forEach, take care on all the exception handling.
	 */
	protected long evaluateForEach(final ForEachExpression forEachInstance, final String forEachName)
			throws com.ibm.bpe.api.ApplicationFaultException,
			com.ibm.bpe.api.RuntimeFaultException, com.ibm.bpe.api.StandardFaultException {
		long result = 0;

		RaiseFaultException rfExc = null;
		synchronized (uninitCtrl) {
			uninitCtrl.reset();
			forEachInstance.initializeVariables();
			try {
				try {
					result = forEachInstance.evaluate();
				}
				catch (RaiseFaultException e) {
					// handled after the variables are stored and the lock is released
					rfExc = e;
				}
				catch (com.ibm.bpe.api.StandardFaultException sfe) {
					throw sfe;
				}
				catch (Throwable t) // catch both Exceptions and Errors
				{
					String code = handleSnippetException(forEachInstance, "evaluate", forEachName, t);
					if (code != null) {
						System.out.println(code);
					}
					throw new UnhandledFaultRTException(t, code);
				}
			}
			finally {
				forEachInstance.storeVariables();
			}
		}

		if (rfExc != null) {
			handleRaiseFaultException(rfExc);
		}

		return result;
	}

	/*
	 * Reads the snippet source file line by line; each line is returned as UTF-8 bytes.
	 */
	protected byte[][] getSnippetCodeFromSrcFile(final Class<?> clazz, final String className,
			final String innerClassName) {

		byte[][] rc = (byte[][]) null; // The return value

		try {
			rc = AccessController
					.doPrivileged(new PrivilegedExceptionAction<byte[][]>() {
						@Override
						public byte[][] run() throws java.io.IOException,
								java.io.UnsupportedEncodingException {

							String resourceName = com.ibm.bpe.generator.NamingConvention
									.buildSrcFileName(className, innerClassName);

							java.io.InputStream is = clazz.getResourceAsStream(resourceName);
							// If the resource is missing, getResourceAsStream returns null and
							// constructing the reader fails. That failure happens before the try
							// block, so br is never assigned.
							InputStreamReader isr = new InputStreamReader(is, "UTF-8");
							BufferedReader br = null;
							ArrayList<byte[]> lines = new ArrayList<byte[]>();
							try {
								br = new BufferedReader(isr);

								// ready() stops the loop once no buffered input is available, so
								// this loop relies on the resource stream reporting readiness
								// until the end of the data.
								while (br.ready()) {
									String line = br.readLine();
									byte[] ba = line.getBytes("UTF-8");
									lines.add(ba);
								}
								return lines.toArray(new byte[lines.size()][]);

							}
							finally {
								try {
									br.close();
								}
								catch (Throwable t2) // catch both Exceptions and Errors
								{ // ignored
								}
							}
						}
					});
		}
		catch (PrivilegedActionException xcpt) {
			FFDCFilter
					.processException(xcpt.getException(),
							"com.ibm.bpe.framework.ProcessBase6.getSnippetCodeFromSrcFile",
							"537",
							new Object[0]);
			// A failure to read the source yields an empty array instead of null. In that case
			// handleSnippetException's length check reports the line as out of range.
			return new byte[0][];
		}
		return rc;
	}

	/**
	 * Exception in snippet-Java-code.
	 * (Only if class is compiled with debug info this makes sense)
	 * 
	 * @param t The upcoming Throwable or Error
	 * @return The output string
	 */
	private String handleSnippetException(final Object snippetInstance, final String methodName,
			final String activityName, Throwable t) {

		if (!(snippetInstance instanceof com.ibm.bpe.framework.SnippetCodeProvider)) {
			return null;
		}

		String fullClassName = snippetInstance.getClass().getName();

		// use name of static inner class for search of debug info
		int dollarPosition = fullClassName.lastIndexOf('$');
		String innerClassName = fullClassName.substring(dollarPosition + 1);

		StackTraceElement[] stes = t.getStackTrace();
		StackTraceElement snippetStackElement = null;
		// find element in stack trace belonging to the failed activity
		for (int i = 0; i < stes.length; i++) {
			if (stes[i].getClassName().equals(fullClassName)) {
				snippetStackElement = stes[i];
				break;
			}
		}

		if (snippetStackElement == null) {
			System.err.println(getClass().getName() + ": Could not find my stack trace element!");
			return null;
		}

		int fileLine = snippetStackElement.getLineNumber();

		// A negative line number means the class carries no line information, so no source excerpt
		// can be built.
		if (fileLine < 0) {
			return null;
		}

		Method mGetLineNumber = null;
		Integer lineInt = null;
		try {
			// bpe_getLineDebuggerInfo is looked up on the enclosing class and invoked statically
			// with a null receiver. If no such method exists, no excerpt is produced.
			Class<?> c = snippetInstance.getClass().getDeclaringClass();
			mGetLineNumber = c.getMethod("bpe_getLineDebuggerInfo", new Class[] { String.class,
					String.class });

		}
		catch (Exception e) {
			return null;
		}
		try {
			lineInt = (Integer) mGetLineNumber.invoke(null, new Object[] { innerClassName,
					methodName });
		}
		catch (Exception e) {
			FFDCFilter.processException(e,
					"com.ibm.bpe.framework.ProcessBase6.handleSnippetException", "591", new Object[0]);
			return null;
		}
		if (lineInt == null) {
			return null;
		}

		/*
		 * we see that by definition we consider the line number from the bpe_getLineDebuggerInfo
		 * call to be the the real line 0.
		 */
		int realLine = fileLine - lineInt.intValue() - 1;

		byte[][] lines = (byte[][]) null;
		try {
			lines = ((com.ibm.bpe.framework.SnippetCodeProvider) snippetInstance).getSnippetCode();
		}
		catch (Exception e) {
			return null;
		}

		// A frame that lies before the debugger-info line makes realLine negative; like one past
		// the last line, it gives no excerpt.
		if (realLine < 0 || lines.length <= realLine) {
			System.err.println(getClass() + ": real line is " + realLine +
					", but snippetCode has only " + lines.length + " lines");
			return null;
		}

		// The three printed line numbers are realLine, realLine + 1 and realLine + 2, because the
		// displayed numbering starts at 1 while the array index starts at 0. For example, realLine
		// 8 prints the numbers 8, 9 and 10.
		try {
			String rlnoBefore = Integer.toString(realLine);
			String rlno = Integer.toString(realLine + 1);
			String rlnoAfter = Integer.toString(realLine + 2);

			// The labels are padded with at most one space, to the width of the longest of the
			// three numbers. One space is always enough, since adding 2 can add at most one digit
			// (for example, 98 to 100).
			int len = rlnoBefore.length();
			if (rlno.length() > len) {
				len = rlno.length();
			}
			if (rlnoAfter.length() > len) {
				len = rlnoAfter.length();
			}
			if (rlnoBefore.length() < len) {
				rlnoBefore = ' ' + rlnoBefore;
			}
			if (rlno.length() < len) {
				rlno = ' ' + rlno;
			}

			StringBuffer emptyPrefixBuf = new StringBuffer();
			for (int i = 0; i < len; i++) {
				emptyPrefixBuf.append(' ');
			}
			String emptyPrefix = emptyPrefixBuf.toString();

			StringBuffer returnValue = new StringBuffer();
			String NL = System.getProperty("line.separator"); // new line

			returnValue.append("Exception occured in snippet '").append(activityName).append("': ")
					.append(t.toString()).append(NL);

			// The leading "..." appears only when more lines exist before the one-line context
			// above the failing line. The trailing "..." works the same way for lines after the
			// context below it.
			if (realLine > 1) {
				returnValue.append(emptyPrefix).append("      ...").append(NL);
			}
			if (realLine > 0) {
				returnValue.append(rlnoBefore).append(":     ").append(
					new String(lines[realLine - 1], "UTF-8")).append(NL);
			}
			returnValue.append(rlno).append(": --> ")
					.append(new String(lines[realLine], "UTF-8")).append(NL);
			if (realLine < lines.length - 1) {
				returnValue.append(rlnoAfter).append(":     ").append(
					new String(lines[realLine + 1], "UTF-8")).append(NL);
			}
			if (realLine < lines.length - 2) {
				returnValue.append(emptyPrefix).append("      ...");
			}
			return returnValue.toString();
		}
		catch (UnsupportedEncodingException uee) {
			return null;
		}

	}

}
