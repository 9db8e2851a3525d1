/*
 * Decides whether a caller may perform an action on a task template, task instance, application
 * component, escalation template or escalation instance, using a rule table loaded once from a
 * stream in the constructor. Each public isAuthorizedFor overload asks the matching private
 * getMatchingAuthorizationCase overload for the first case of the action's rule that fits the
 * candidate and call context. No case means false. A case whose exception code is -1 means true.
 * Any other code is passed to createException, and the resulting exception is rethrown if its type
 * is one the overload declares; otherwise it is logged and the method returns false.
 */
package com.ibm.task.core.auth;

import com.ibm.bpe.database.ApplicationComponent;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.EscalationTemplate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.IsInlineException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskModel;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.core.CallContext;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.ExceptionSupportUtil;
import com.ibm.task.util.TraceLog;

import java.io.InputStream;

/**
 * Instances hold the parsed rules and their signature helper, which are set in the constructor and
 * only read afterwards, so one manager can answer any number of checks in sequence.
 */
final class AuthorizationManager
{	
	public static final String COPYRIGHT =
		"\n\n" +
		"(C) Copyright Example Software Group 2009.\n\n";
	
	/**
	 * Creates new Authorization Manager.
	 * 
	 * @param authorizationDataStream
	 * @throws Exception
	 */
	public AuthorizationManager(InputStream authorizationDataStream) throws Exception
	{
		// Rules must load before the signature is built, because the signature takes the loaded
		// array; a failure while reading or parsing the stream propagates out of the constructor
		// as an Exception.
		_authRules = new AuthorizationData().loadAuthData(authorizationDataStream);
		// The signature is used only to build trace output when TraceLog.isTracing is set; it
		// plays no part in the authorization decision.
		_signature = new AuthorizationSignature(_authRules);
	}
	
	/**
	 * @param actionID
	 * @param candidateData
	 * @param component
	 * @param ctx
	 * @return true if action is authorized
	 * @throws NotAuthorizedException
	 */
	public boolean isAuthorizedFor(int actionID, TaskModel candidateData, ApplicationComponent component, CallContext ctx)
		throws NotAuthorizedException
	{
		// For an application component the matcher returns the rule's first case without checking
		// candidateData or ctx, so the result depends only on whether the rule has any cases and
		// on that case's exception code.
		ApplicationComponentAuthorizationCase acac = getMatchingAuthorizationCase(actionID, candidateData, ctx);
		if (acac != null)
		{
			// An exception code of -1 means the matched case grants the action; any other code
			// means the case describes a refusal to be turned into an exception.
			int exception = acac.getException();
			if (exception != -1)
			{
				try
				{
					// Throwing the created exception inside this try lets the catch below sort it
					// by runtime type; for this overload createException returns null, so nothing
					// here is a TaskException.
					throw createException(exception, actionID, candidateData, ctx);
				}
				catch (TaskException e)
				{
					// Only NotAuthorizedException is declared, so it is the only type passed to
					// the caller; any other TaskException falls to the logging branch.
					if (e instanceof NotAuthorizedException) throw (NotAuthorizedException)e;
					else
					{
						// The string argument is a fixed probe identifier for this catch site, and
						// the array records the inputs so the failure can be diagnosed later.
						FFDCFilter.processException(e, getClass().getName(), "89", new Object[] {Integer.toString(actionID), candidateData, component, ctx});
						if(TraceLog.isTracing)
						{
							TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Wrong exception was created:");
							TraceLog.trace(TraceLogger.LEVEL_FINE, e);
						}
						// A created exception the overload cannot declare counts as an internal
						// inconsistency; it is asserted and, if control returns, the action is
						// refused rather than allowed.
						Assert.postcondition(false, "Wrong exception was created: " + e.getMessage());
						return false;
					}
				}
			}
			// Reached only when the case's exception code is -1, so an action is allowed only by
			// an explicit matching case.
			return true;
		}
		else return false;
	}

	/**
	 * @param actionID
	 * @param candidateData
	 * @param ctx
	 * @return true if action is authorized
	 * @throws InvalidApplicationStateException
	 * @throws NotAuthorizedException
	 * @throws WrongKindException
	 * @throws WrongStateException
	 */
	public boolean isAuthorizedFor(int actionID, TaskTemplate candidateData, CallContext ctx)
		throws InvalidApplicationStateException, NotAuthorizedException, WrongKindException, WrongStateException
	{
		// Task templates are the only candidate kind whose createException builds real exceptions,
		// so this overload declares the widest set of rethrown types,
		// InvalidApplicationStateException among them.
		TaskTemplateAuthorizationCase ttac = getMatchingAuthorizationCase(actionID, candidateData, ctx);
		if (ttac != null)
		{
			int exception = ttac.getException();
			if (exception != -1)
			{
				try
				{
					throw createException(exception, actionID, candidateData, ctx);
				}
				catch (TaskException e)
				{
					// The instanceof chain passes each created exception on under its own declared
					// type. For example, a matching case with code 5 yields the not-authorized
					// exception from ExceptionSupportUtil, which leaves through the
					// NotAuthorizedException branch if it is of that type.
					if (e instanceof InvalidApplicationStateException) throw (InvalidApplicationStateException)e;
					else if (e instanceof WrongStateException) throw (WrongStateException)e;
					else if (e instanceof WrongKindException) throw (WrongKindException)e;
					else if (e instanceof NotAuthorizedException) throw (NotAuthorizedException)e;
					else
					{
						FFDCFilter.processException(e, getClass().getName(), "143", new Object[] {Integer.toString(actionID), candidateData, ctx});
						if(TraceLog.isTracing)
						{
							TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Wrong exception was created:");
							TraceLog.trace(TraceLogger.LEVEL_FINE, e);
						}
						Assert.postcondition(false, "Wrong exception was created: " + e.getMessage());
						return false;
					}
				}
			}
			return true;
		}
		else return false;
	}

	/**
	 * @param actionID
	 * @param candidateData
	 * @param ctx
	 * @return true if action is authorized
	 * @throws NotAuthorizedException
	 * @throws WrongKindException
	 * @throws WrongStateException
	 */
	public boolean isAuthorizedFor(int actionID, TaskInstance candidateData, CallContext ctx)
		throws NotAuthorizedException, WrongKindException, WrongStateException
	{
		// The task instance matcher checks six attributes in turn, including substate, before a
		// case counts as a match.
		TaskAuthorizationCase tac = getMatchingAuthorizationCase(actionID, candidateData, ctx);
		if (tac != null)
		{
			int exception = tac.getException();
			if (exception != -1)
			{
				try
				{
					throw createException(exception, actionID, candidateData, ctx);
				}
				catch (TaskException e)
				{
					if (e instanceof WrongStateException) throw (WrongStateException)e;
					else if (e instanceof WrongKindException) throw (WrongKindException)e;
					else if (e instanceof NotAuthorizedException) throw (NotAuthorizedException)e;
					else
					{
						FFDCFilter.processException(e, getClass().getName(), "196", new Object[] {Integer.toString(actionID), candidateData, ctx});
						if(TraceLog.isTracing)
						{
							TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Wrong exception was created:");
							TraceLog.trace(TraceLogger.LEVEL_FINE, e);
						}
						Assert.postcondition(false, "Wrong exception was created: " + e.getMessage());
						return false;
					}
				}
			}
			return true;
		}
		else return false;
	}

	/**
	 * @param actionID1
	 * @param candidateData1
	 * @param actionID2
	 * @param candidateData2
	 * @param ctx
	 * @return true if action is authorized
	 * @throws NotAuthorizedException
	 * @throws WrongKindException
	 * @throws WrongStateException
	 */
	public boolean isAuthorizedFor(int actionID1, TaskInstance candidateData1, int actionID2, TaskInstance candidateData2, CallContext ctx)
		throws NotAuthorizedException, WrongKindException, WrongStateException
	{
		// Both actions must pass. The second action is checked only when the first matched with
		// code -1. If either action has no matching case the result is false, and a thrown
		// exception from either one goes to the caller.
		TaskAuthorizationCase tac = getMatchingAuthorizationCase(actionID1, candidateData1, ctx);
		if (tac != null)
		{
			int exception = tac.getException();
			if (exception != -1)
			{
				try
				{
					throw createException(exception, actionID1, candidateData1, ctx);
				}
				catch (TaskException e)
				{
					// If the created exception is none of the three declared types, this branch
					// logs it and does not return, so control reaches the final return false below
					// the if chain.
					if (e instanceof WrongStateException) throw (WrongStateException)e;
					else if (e instanceof WrongKindException) throw (WrongKindException)e;
					else if (e instanceof NotAuthorizedException) throw (NotAuthorizedException)e;
					else
					{
						FFDCFilter.processException(e, getClass().getName(), "248", new Object[] {Integer.toString(actionID1), candidateData1, Integer.toString(actionID2), candidateData2, ctx});
						if(TraceLog.isTracing)
						{
							TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Wrong exception was created:");
							TraceLog.trace(TraceLogger.LEVEL_FINE, e);
						}
						Assert.postcondition(false, "Wrong exception was created: " + e.getMessage());
					}
				}
			}
			else
			{
				// The local tac is reused for the second candidate. The first action's result has
				// already been fully decided, so nothing from it is needed again.
				tac = getMatchingAuthorizationCase(actionID2, candidateData2, ctx);
				if (tac != null)
				{
					exception = tac.getException();
					if (exception != -1)
					{
						try
						{
							throw createException(exception, actionID2, candidateData2, ctx);
						}
						catch (TaskException e)
						{
							if (e instanceof WrongStateException) throw (WrongStateException)e;
							else if (e instanceof WrongKindException) throw (WrongKindException)e;
							else if (e instanceof NotAuthorizedException) throw (NotAuthorizedException)e;
							else
							{
								FFDCFilter.processException(e, getClass().getName(), "276", new Object[] {Integer.toString(actionID1), candidateData1, Integer.toString(actionID2), candidateData2, ctx});
								if(TraceLog.isTracing)
								{
									TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Wrong exception was created:");
									TraceLog.trace(TraceLogger.LEVEL_FINE, e);
								}
								Assert.postcondition(false, "Wrong exception was created: " + e.getMessage());
								return false;
							}
						}
					}
					// Reached only when both actions matched cases with code -1.
					return true;
				}
				else return false;
			}
		}
		else return false;
		// Reached when the first case produced an unexpected exception type.
		return false;
	}

	/**
	 * @param actionID1
	 * @param candidateData1
	 * @param actionID2
	 * @param candidateData2
	 * @param ctx
	 * @return true if action is authorized
	 * @throws NotAuthorizedException
	 * @throws WrongKindException
	 * @throws WrongStateException
	 */
	public boolean isAuthorizedFor(int actionID1, TaskInstance candidateData1, int actionID2, TaskTemplate candidateData2, CallContext ctx)
		throws NotAuthorizedException, WrongKindException, WrongStateException
	{
		// Same two-step check as the previous overload, except that the second action is matched
		// against the template rules. A template refusal can then reach the caller only as one of
		// the three exception types this method declares.
		TaskAuthorizationCase tac = getMatchingAuthorizationCase(actionID1, candidateData1, ctx);
		if (tac != null)
		{
			int exception = tac.getException();
			if (exception != -1)
			{
				try
				{
					throw createException(exception, actionID1, candidateData1, ctx);
				}
				catch (TaskException e)
				{
					if (e instanceof WrongStateException) throw (WrongStateException)e;
					else if (e instanceof WrongKindException) throw (WrongKindException)e;
					else if (e instanceof NotAuthorizedException) throw (NotAuthorizedException)e;
					else
					{
						FFDCFilter.processException(e, getClass().getName(), "332", new Object[] {Integer.toString(actionID1), candidateData1, Integer.toString(actionID2), candidateData2, ctx});
						if(TraceLog.isTracing)
						{
							TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Wrong exception was created:");
							TraceLog.trace(TraceLogger.LEVEL_FINE, e);
						}
						Assert.postcondition(false, "Wrong exception was created: " + e.getMessage());
					}
				}
			}
			else
			{
				// The template matcher uses five attributes and no substate, unlike the instance
				// matcher used for the first action.
				TaskTemplateAuthorizationCase ttac = getMatchingAuthorizationCase(actionID2, candidateData2, ctx);
				if (ttac != null)
				{
					exception = ttac.getException();
					if (exception != -1)
					{
						try
						{
							throw createException(exception, actionID2, candidateData2, ctx);
						}
						catch (TaskException e)
						{
							if (e instanceof WrongStateException) throw (WrongStateException)e;
							else if (e instanceof WrongKindException) throw (WrongKindException)e;
							else if (e instanceof NotAuthorizedException) throw (NotAuthorizedException)e;
							else
							{
								FFDCFilter.processException(e, getClass().getName(), "360", new Object[] {Integer.toString(actionID1), candidateData1, Integer.toString(actionID2), candidateData2, ctx});
								if(TraceLog.isTracing)
								{
									TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Wrong exception was created:");
									TraceLog.trace(TraceLogger.LEVEL_FINE, e);
								}
								Assert.postcondition(false, "Wrong exception was created: " + e.getMessage());
								return false;
							}
						}
					}
					return true;
				}
				else return false;
			}
		}
		else return false;
		// Reached when the first case produced an unexpected exception type.
		return false;
	}

	/**
	 * @param actionID1
	 * @param candidateData1
	 * @param actionID2
	 * @param candidateData2
	 * @param ctx
	 * @return true if action is authorized
	 * @throws NotAuthorizedException
	 * @throws WrongKindException
	 * @throws WrongStateException
	 */
	public boolean isAuthorizedFor(int actionID1, TaskInstance candidateData1, int actionID2, TaskModel candidateData2, CallContext ctx)
		throws NotAuthorizedException, WrongKindException, WrongStateException
	{
		// In this overload the second action is matched against the application component rules,
		// so its outcome is the first case of that rule with no attribute matching.
		TaskAuthorizationCase tac = getMatchingAuthorizationCase(actionID1, candidateData1, ctx);
		if (tac != null)
		{
			int exception = tac.getException();
			if (exception != -1)
			{
				try
				{
					throw createException(exception, actionID1, candidateData1, ctx);
				}
				catch (TaskException e)
				{
					if (e instanceof WrongStateException) throw (WrongStateException)e;
					else if (e instanceof WrongKindException) throw (WrongKindException)e;
					else if (e instanceof NotAuthorizedException) throw (NotAuthorizedException)e;
					else
					{
						FFDCFilter.processException(e, getClass().getName(), "416", new Object[] {Integer.toString(actionID1), candidateData1, Integer.toString(actionID2), candidateData2, ctx});
						if(TraceLog.isTracing)
						{
							TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Wrong exception was created:");
							TraceLog.trace(TraceLogger.LEVEL_FINE, e);
						}
						Assert.postcondition(false, "Wrong exception was created: " + e.getMessage());
					}
				}
			}
			else
			{
				// Because the application component matcher ignores candidateData2, the second
				// check passes whenever that rule's first case carries code -1.
				ApplicationComponentAuthorizationCase acac = getMatchingAuthorizationCase(actionID2, candidateData2, ctx);
				if (acac != null)
				{
					exception = acac.getException();
					if (exception != -1)
					{
						try
						{
							throw createException(exception, actionID2, candidateData2, ctx);
						}
						catch (TaskException e)
						{
							if (e instanceof WrongStateException) throw (WrongStateException)e;
							else if (e instanceof WrongKindException) throw (WrongKindException)e;
							else if (e instanceof NotAuthorizedException) throw (NotAuthorizedException)e;
							else
							{
								FFDCFilter.processException(e, getClass().getName(), "444", new Object[] {Integer.toString(actionID1), candidateData1, Integer.toString(actionID2), candidateData2, ctx});
								if(TraceLog.isTracing)
								{
									TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Wrong exception was created:");
									TraceLog.trace(TraceLogger.LEVEL_FINE, e);
								}
								Assert.postcondition(false, "Wrong exception was created: " + e.getMessage());
								return false;
							}
						}
					}
					return true;
				}
				else return false;
			}
		}
		else return false;
		// Reached when the first case produced an unexpected exception type.
		return false;
	}

	/**
	 * @param actionID
	 * @param candidateData
	 * @param ctx
	 * @return true if action is authorized
	 * @throws NotAuthorizedException
	 */
	public boolean isAuthorizedFor(int actionID, EscalationTemplate candidateData, CallContext ctx)
		throws NotAuthorizedException
	{
		// Escalation templates are matched on user role alone, so the candidate's other attributes
		// never affect this result.
		EscalationTemplateAuthorizationCase etac = getMatchingAuthorizationCase(actionID, candidateData, ctx);
		if (etac != null)
		{
			int exception = etac.getException();
			if (exception != -1)
			{
				try
				{
					throw createException(exception, actionID, candidateData, ctx);
				}
				catch (TaskException e)
				{
					if (e instanceof NotAuthorizedException) throw (NotAuthorizedException)e;
					else
					{
						FFDCFilter.processException(e, getClass().getName(), "496", new Object[] {Integer.toString(actionID), candidateData, ctx});
						if(TraceLog.isTracing)
						{
							TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Wrong exception was created:");
							TraceLog.trace(TraceLogger.LEVEL_FINE, e);
						}
						Assert.postcondition(false, "Wrong exception was created: " + e.getMessage());
						return false;
					}
				}
			}
			return true;
		}
		else return false;
	}

	/**
	 * @param actionID
	 * @param candidateData
	 * @param ctx
	 * @return true if action is authorized
	 * @throws NotAuthorizedException
	 * @throws WrongStateException
	 */
	public boolean isAuthorizedFor(int actionID, EscalationInstance candidateData, CallContext ctx)
		throws NotAuthorizedException, WrongStateException
	{
		// Escalation instances are matched on user role and state, which is why
		// WrongStateException is also a declared type here.
		EscalationAuthorizationCase eac = getMatchingAuthorizationCase(actionID, candidateData, ctx);
		if (eac != null)
		{
			int exception = eac.getException();
			if (exception != -1)
			{
				try
				{
					throw createException(exception, actionID, candidateData, ctx);
				}
				catch (TaskException e)
				{
					if (e instanceof WrongStateException) throw (WrongStateException)e;
					else if (e instanceof NotAuthorizedException) throw (NotAuthorizedException)e;
					else
					{
						FFDCFilter.processException(e, getClass().getName(), "547", new Object[] {Integer.toString(actionID), candidateData, ctx});
						if(TraceLog.isTracing)
						{
							TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Wrong exception was created:");
							TraceLog.trace(TraceLogger.LEVEL_FINE, e);
						}
						Assert.postcondition(false, "Wrong exception was created: " + e.getMessage());
						return false;
					}
				}
			}
			return true;
		}
		else return false;
	}

	
	// -- Private support methods --
	
	private ApplicationComponentAuthorizationCase getMatchingAuthorizationCase(
			int actionID,
			TaskModel candidateData,
			CallContext ctx
		)
	{
		// The second argument of getRuleNumber differs for each matcher overload, so the same
		// actionID can select a different rule for each candidate kind.
		int ruleNr = AuthorizationConstants.Rule.getRuleNumber(actionID, 6); //Compute the authorization rule number
		// ruleNr is used directly as an array index, so it must fall within the loaded rule array;
		// a rule with no cases makes this matcher return null.
		AuthorizationCase[] authcases = _authRules[ruleNr].getAuthcases();
		// The first case of the rule is taken without further matching
		for (int i=0; i<authcases.length; i++)
		{
			// The cast assumes every case stored under this rule was loaded as an
			// ApplicationComponentAuthorizationCase; a case of another type would fail here with a
			// ClassCastException.
			ApplicationComponentAuthorizationCase acac = (ApplicationComponentAuthorizationCase)authcases[i];
			int exception = acac.getException();
			if(TraceLog.isTracing)
			{
				// Fields this matcher does not evaluate are passed to the signature as 0, so the
				// trace keeps the same layout for every candidate kind.
				TraceLog.trace(TraceLogger.LEVEL_FINE, _signature.getSignature(
						ruleNr,i,0,
						0,0,
						0,0,
						0,exception));
				TraceLog.trace(TraceLogger.LEVEL_FINE, _signature.traceString(
						ruleNr,i,0,
						0,0,
						0,0,
						0,exception));		
			}
			// The loop body always returns, so only index 0 is examined, and its exception code
			// alone decides the outcome.
			return acac;
		}
		return null;
	}
	
	private TaskTemplateAuthorizationCase getMatchingAuthorizationCase(int actionID, TaskTemplate candidateData, CallContext ctx)
	{
		// Cases are tried in the order they appear in the rule, and the first full match wins, so
		// reordering cases in the rule data can change decisions.
		int ruleNr = AuthorizationConstants.Rule.getRuleNumber(actionID, 1);
		AuthorizationCase[] authcases = _authRules[ruleNr].getAuthcases();
		for (int i=0; i<authcases.length; i++)
		{
			TaskTemplateAuthorizationCase ttac = (TaskTemplateAuthorizationCase)authcases[i];
			int ord1,ord2,ord3,ord4,ord5;
			// The && chain stops at the first attribute returning -1234567, and that case is
			// skipped. Later ordN values are assigned only when all earlier checks succeed, which
			// is why they are read only inside the if body.
			if ( ((ord1 = ttac.findMatchingTaskkind(candidateData, ctx)) != -1234567) &&
				 ((ord2 = ttac.findMatchingInstancebase(candidateData, ctx)) != -1234567) &&
				 ((ord3 = ttac.findMatchingInclusiontype(candidateData, ctx)) != -1234567) &&
				 ((ord4 = ttac.findMatchingUserrole(candidateData, ctx)) != -1234567) &&
				 ((ord5 = ttac.findMatchingState(candidateData, ctx)) != -1234567)
			   )
			{
				int exception = ttac.getException();
				if(TraceLog.isTracing)
				{
					// The ord values are what the findMatching calls returned for the matched
					// case, and they go with the rule and case index into the trace signature.
					TraceLog.trace(TraceLogger.LEVEL_FINE, _signature.getSignature(
							ruleNr,i,ord1,
							ord2,ord3,
							ord4,ord5,
							0,exception));
					TraceLog.trace(TraceLogger.LEVEL_FINE, _signature.traceString(
							ruleNr,i,ord1,
							ord2,ord3,
							ord4,ord5,
							0,exception));	
				}
				// Returning at once means later cases are never consulted, even if they would also
				// match.
				return ttac;				
			}
		}
		return null;
	}

	private TaskAuthorizationCase getMatchingAuthorizationCase(int actionID, TaskInstance candidateData, CallContext ctx)
	{
		// Rule selection mirrors the other matchers; only the second argument passed to
		// getRuleNumber and the cast type differ.
		int ruleNr = AuthorizationConstants.Rule.getRuleNumber(actionID, 2);
		AuthorizationCase[] authcases = _authRules[ruleNr].getAuthcases();
		for (int i=0; i<authcases.length; i++)
		{
			TaskAuthorizationCase tac = (TaskAuthorizationCase)authcases[i];
			int ord1,ord2,ord3,ord4,ord5,ord6;
			// Substate is checked last, so it is evaluated only for cases whose kind, instance
			// base, inclusion type, user role and state already match.
			if ( ((ord1 = tac.findMatchingTaskkind(candidateData, ctx)) != -1234567) &&
				 ((ord2 = tac.findMatchingInstancebase(candidateData, ctx)) != -1234567) &&
				 ((ord3 = tac.findMatchingInclusiontype(candidateData, ctx)) != -1234567) &&
				 ((ord4 = tac.findMatchingUserrole(candidateData, ctx)) != -1234567) &&
				 ((ord5 = tac.findMatchingState(candidateData, ctx)) != -1234567) &&
				 ((ord6 = tac.findMatchingSubstate(candidateData, ctx)) != -1234567)
			   )
			{
				int exception = tac.getException();
				if(TraceLog.isTracing)
				{
					TraceLog.trace(TraceLogger.LEVEL_FINE, _signature.getSignature(
							ruleNr,i,ord1,
							ord2,ord3,
							ord4,ord5,
							ord6,exception));
					TraceLog.trace(TraceLogger.LEVEL_FINE, _signature.traceString(
							ruleNr,i,ord1,
							ord2,ord3,
							ord4,ord5,
							ord6,exception));
				}
				return tac;
			}
		}
		return null;
	}

	private EscalationTemplateAuthorizationCase getMatchingAuthorizationCase(int actionID, EscalationTemplate candidateData, CallContext ctx)
	{
		// A rule with no cases, or with none whose user role matches, returns null, and
		// isAuthorizedFor then returns false.
		int ruleNr = AuthorizationConstants.Rule.getRuleNumber(actionID, 4);
		AuthorizationCase[] authcases = _authRules[ruleNr].getAuthcases();
		for (int i=0; i<authcases.length; i++)
		{
			EscalationTemplateAuthorizationCase etac = (EscalationTemplateAuthorizationCase)authcases[i];
			int ord1;
			// The one matched ordinal is placed in the signature's user-role position, with 0 in
			// the positions this matcher does not use.
			if ( ((ord1 = etac.findMatchingUserrole(candidateData, ctx)) != -1234567)
			   )
			{
				int exception = etac.getException();
				if(TraceLog.isTracing)
				{
					TraceLog.trace(TraceLogger.LEVEL_FINE, _signature.getSignature(
							ruleNr,i,0,
							0,0,
							ord1,0,
							0,exception));
					TraceLog.trace(TraceLogger.LEVEL_FINE, _signature.traceString(
							ruleNr,i,0,
							0,0,
							ord1,0,
							0,exception));
				}
				return etac;
			}
		}
		return null;
	}

	private EscalationAuthorizationCase getMatchingAuthorizationCase(int actionID, EscalationInstance candidateData, CallContext ctx)
	{
		// Escalation instance rules are checked on user role first and then on state; a state
		// check runs only when the user role matched.
		int ruleNr = AuthorizationConstants.Rule.getRuleNumber(actionID, 5);
		AuthorizationCase[] authcases = _authRules[ruleNr].getAuthcases();
		for (int i=0; i<authcases.length; i++)
		{
			EscalationAuthorizationCase eac = (EscalationAuthorizationCase)authcases[i];
			int ord1,ord2;
			if ( ((ord1 = eac.findMatchingUserrole(candidateData, ctx)) != -1234567) &&
			     ((ord2 = eac.findMatchingState(candidateData, ctx)) != -1234567)
			)
			{
				int exception = eac.getException();
				if(TraceLog.isTracing)
				{
					// Role and state ordinals go in the same positions the task matchers use for
					// those attributes, so traces from different candidate kinds line up.
					TraceLog.trace(TraceLogger.LEVEL_FINE, _signature.getSignature(
							ruleNr,i,0,
							0,0,
							ord1,ord2,
							0,exception));
					TraceLog.trace(TraceLogger.LEVEL_FINE, _signature.traceString(
							ruleNr,i,0,
							0,0,
							ord1,ord2,
							0,exception));
				}
				return eac;
			}
		}
		return null;
	}
	
	/**
	 * Returns null for every code, so for application components a matched case with a code other
	 * than -1 never produces a TaskException.
	 */
	private TaskException createException(int exceptionNumber, int action, TaskModel candidateData, CallContext ctx)
	{
		//No exception is carried for application component:
		return null;
	}

	/**
	 * Maps a template case's exception code to a concrete exception, using the template ID,
	 * principal and context from the inputs; action is not used.
	 */
	private TaskException createException(int exceptionNumber, int action, TaskTemplate candidateData, CallContext ctx)
	{
		TaskException te = null;
		// Only codes 2, 5, 8 and 9 are recognized. For example, code 8 produces the wrong-kind
		// exception for this template, and 2 produces an IsInlineException with no detail.
		switch (exceptionNumber)
		{
			case 2:
				te =  new IsInlineException(null);
				break;
			case 5:
				te =  ExceptionSupportUtil.createTaskTemplateNotAuthException(candidateData.getTKTID(), ctx.getPrincipal(), ctx, null);
				break;
			case 8:
				te =  ExceptionSupportUtil.createWrongTaskTemplateKindException(candidateData, ctx, null);
				break;			
			case 9:
				te =  ExceptionSupportUtil.createWrongTaskTemplateStateException(candidateData, ctx, null);
				break;
			default:
				// Any other code is a precondition failure in the rule data; if the assertion
				// returns, te stays null and null is returned.
				Assert.precondition(false, "Wrong exception number: "+exceptionNumber);
		}
		return te;
	}

	/**
	 * Returns null for every code, so a task instance case with a code other than -1 yields no
	 * TaskException to rethrow.
	 */
	private TaskException createException(int exceptionNumber, int action, TaskInstance candidateData, CallContext ctx)
	{
		//No exception is needed for task instance function authorization:
		return null;
	}

	/**
	 * Returns null for every code, like the other non-template builders, so escalation template
	 * cases never produce a TaskException here.
	 */
	private TaskException createException(int exceptionNumber, int action, EscalationTemplate candidateData, CallContext ctx)
	{
		//No exception is needed for escalation template function authorization:
		return null;
	}

	/**
	 * Returns null for every code; only the template builder creates exceptions.
	 */
	private TaskException createException(int exceptionNumber, int action, EscalationInstance candidateData, CallContext ctx)
	{
		//No exception is needed for escalation instance function authorization:
		return null;
	}


	// -- Non-static fields --
	
	private AuthorizationRule[] _authRules = null;
	/**
	 * Both fields are assigned once in the constructor and only read afterwards; _authRules is
	 * indexed by rule number and _signature serves trace output only.
	 */
	private AuthorizationSignature _signature = null;
}
