/*
 * Checks each compensate activity of a BPEL process: where it sits, which scope or invoke it
 * names, and whether that target can be compensated, reporting each failure through the problem
 * factory. The static entry point builds a fresh instance, which first indexes all scopes and
 * invokes by name. Then, for each compensate, it climbs the containment tree to find the
 * compensate's logical container, looks up same-named targets visible from there, and keeps a
 * single match in a shared field. The extension pass reads that field, so it must run after the
 * basic semantic pass for the same compensate, and the field is cleared before each compensate.
 */
package com.ibm.bpe.validation;

import com.ibm.bpe.util.TraceLog;
import com.ibm.etools.wsdl.ExtensibilityElement;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Case;
import com.ibm.wbit.bpel.Catch;
import com.ibm.wbit.bpel.CatchAll;
import com.ibm.wbit.bpel.Compensate;
import com.ibm.wbit.bpel.CompensationHandler;
import com.ibm.wbit.bpel.ExtensionActivity;
import com.ibm.wbit.bpel.Flow;
import com.ibm.wbit.bpel.ForEach;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.OnAlarm;
import com.ibm.wbit.bpel.OnEvent;
import com.ibm.wbit.bpel.OnMessage;
import com.ibm.wbit.bpel.Otherwise;
import com.ibm.wbit.bpel.Scope;
import com.ibm.wbit.bpel.Sequence;
import com.ibm.wbit.bpel.While;
import com.ibm.wbit.bpelpp.Compensable;
import com.ibm.wbit.bpelpp.Undo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public final class CompensateValidationTask
{
	public static final String COPYRIGHT = "\n\n" +
		"(C) Copyright IBM Corporation 2004, 2006.\n\n";

	/**
	 * Source of the compensate, invoke and scope lists, and receiver of every problem reported
	 * here.
	 */
	private BPELValidationProblemFactory _vpFactory;
	/**
	 * Selects the passes in validate: 0 runs the syntactic and extension checks, 1 only the
	 * extension semantic checks, 2 the pure checks; any other value builds the name index and
	 * reports nothing.
	 */
	private int _kind;

	/**
	 * Creates a new CompensateValidationTask.
	 * @param vpFactory
	 * @param kind
	 */
	private CompensateValidationTask(BPELValidationProblemFactory vpFactory, int kind)
	{
		this._vpFactory = vpFactory;
		this._kind = kind;
	}

	/**
	 * Validates the BPEL process.
	 */
	public static void validateBPEL(BPELValidationProblemFactory vpFactory, int kind)
	{
		try
		{
			if (TraceLog.isTracing)
				TraceLog.entry(new Integer(kind));

			// A new instance per call means the name index and the resolved target start empty, so
			// nothing carries over between calls.
			CompensateValidationTask task = new CompensateValidationTask(vpFactory, kind);
			task.validate();
		}
		finally
		{
			if (TraceLog.isTracing)
				TraceLog.exit();
		}
	}

	/**
	 * Validates the BPEL process object model.
	 */
	private void validate()
	{
		// The index must exist before any compensate is resolved, because
		// getExpectedScopesAndInvokesList reads it without a null check.
		fillScopesAndInvokes();
		if (_kind == 0)
		{
			/*****
			 * FULL VALIDATION
			 ****/
			for (int i = 0; i < _vpFactory.getAllCompensateActivities().size(); i++)
			{
				// Reset so a target resolved for the previous compensate is not checked against
				// this one when this lookup finds zero or several matches.
				_scopeOrInvoke = null;
				Compensate compensate = (Compensate) _vpFactory.getAllCompensateActivities().get(i);
				validateExecutableBPELExtensionsSyntactical();
				validateExecutableBPELExtensionsSemantical(compensate, true);
			}
		}
		else if (_kind == 1)
		{
			/*****
			 * PARTIAL VALIDATION SEMANTICAL
			 ****/
			for (int i = 0; i < _vpFactory.getAllCompensateActivities().size(); i++)
			{
				_scopeOrInvoke = null;
				Compensate compensate = (Compensate) _vpFactory.getAllCompensateActivities().get(i);
				validateExecutableBPELExtensionsSemantical(compensate, true);
			}
		}
		else if (_kind == 2)
		{
			/*****
			 * PURE VALIDATION
			 ****/
			for (int i = 0; i < _vpFactory.getAllCompensateActivities().size(); i++)
			{
				_scopeOrInvoke = null;
				Compensate compensate = (Compensate) _vpFactory.getAllCompensateActivities().get(i);
				validateExecutableBPELPureSyntactical();
				// Passing true makes the basic pass itself report an invoke target that has
				// neither a compensation handler nor a fault handler, since no extension pass
				// follows in this mode.
				validateExecutableBPELPureSemantical(compensate, true);
			}
		}
	}

	/**
	 * Validates the BPEL process object model.
	 */
	private void validateExecutableBPELExtensionsSyntactical()
	{
		validateExecutableBPELPureSyntactical();
	}

	/**
	 * Validates the BPEL process object model.
	 */
	private void validateExecutableBPELExtensionsSemantical(Compensate compensate, boolean checkCompensateScope)
	{
		// Passing false skips the basic invoke check, and the branch below repeats it with undo
		// elements counted, so a failing invoke yields one problem, not two.
		validateExecutableBPELPureSemantical(compensate, false);
		if (_scopeOrInvoke != null)
		{
			if (_scopeOrInvoke instanceof Scope)
			{
				Scope scope = (Scope) _scopeOrInvoke;
				// A scope target is checked whatever checkCompensateScope says; only invoke
				// targets depend on that flag.
				if (!isScopeCompensable(scope))
				{
					_vpFactory.createProblem("Validation.BPEL2CompensateScopeNotCompensable",
						new Object[] {(scope.getName() != null ? scope.getName() : ""), (compensate.getName() != null ? compensate.getName() : "")},
						compensate, "scope", (compensate.getName() != null ? compensate.getName() : ""));
				}
			}
			else if (checkCompensateScope)
			{
				if (_scopeOrInvoke instanceof Invoke)
				{
					Invoke invoke = (Invoke) _scopeOrInvoke;
					Undo undo = null;
					// Only the first Undo among the invoke's extensibility elements is kept; the
					// search stops there.
					for (int i = 0; i < invoke.getEExtensibilityElements().size(); i++)
					{
						if (invoke.getEExtensibilityElements().get(i) instanceof Undo)
						{
							undo = (Undo) invoke.getEExtensibilityElements().get(i);
							break;
						}
					}
					// Any one of a compensation handler, an undo element or a fault handler is
					// enough for the invoke to pass.
					if (invoke.getCompensationHandler() == null && undo == null && invoke.getFaultHandler() == null)
					{
						String invokeName = (invoke.getName() != null ? invoke.getName() : "");
						String compensateName = (compensate.getName() != null ? compensate.getName() : "");
						_vpFactory.createProblem("Validation.BPEL2CompensateInvokeNoCompensationHandlerOrUndoSet",
							new Object[] {invokeName, compensateName}, compensate, "scope", compensateName);
					}
				}
			}
		}
	}

	/**
	 * Validates the BPEL process object model.
	 */
	private void validateExecutableBPELPureSyntactical()
	{
		validateBPELBasicSyntactical();
	}

	/**
	 * Validates the BPEL process object model.
	 */
	private void validateExecutableBPELPureSemantical(Compensate compensate, boolean checkCompensateScope)
	{
		validateBPELBasicSemantical(compensate, checkCompensateScope);
	}

	/**
	 * Validates the BPEL process object model.
	 */
	private void validateBPELBasicSyntactical()
	{
	}

	/**
	 * Validates the BPEL process object model.
	 */
	private void validateBPELBasicSemantical(Compensate compensate, boolean checkCompensateScope)
	{
		// Check Compensate references to correct scope
		EObject logicalCompensateContainer = checkCompensateContainer(compensate, compensate);
		EObject referencedScope = compensate.getScope();
		// If the container check failed it has already reported a problem, so the reference is not
		// resolved; a compensate with no scope reference is not checked here.
		if (referencedScope != null && logicalCompensateContainer != null)
		{
			// The name is taken as an Activity name because the index holds invokes as well as
			// scopes, so the reference can resolve to an invoke.
			String referencedScopeName = ((Activity) referencedScope).getName();
			ArrayList expectedScopeOrInvokeList = getExpectedScopesAndInvokesList(referencedScopeName, logicalCompensateContainer);
			if (expectedScopeOrInvokeList.size() == 0)
			{
				String compensateName = (compensate.getName() != null ? compensate.getName() : "");
				_vpFactory.createProblem("Validation.BPEL2CompensateScopeNotFound",
					new Object[] { referencedScopeName, compensateName },
					compensate, "scope", compensateName);
			}
			else if (expectedScopeOrInvokeList.size() > 1)
			{
				String compensateName = (compensate.getName() != null ? compensate.getName() : "");
				// Each ambiguous candidate gets its own problem, attached to that activity's name
				// attribute rather than to the compensate.
				for (int i = 0; i < expectedScopeOrInvokeList.size(); i++)
				{
					Activity activity = (Activity) expectedScopeOrInvokeList.get(i);
					_vpFactory.createProblem("Validation.BPEL2CompensateRefActivityNameNotUnique",
						new Object[] { referencedScopeName, compensateName },
						activity, "name", referencedScopeName);
				}
			}
			else
			{
				// Only this branch sets the field, so it stays null on zero or several matches,
				// and the extension checks then do nothing.
				_scopeOrInvoke = (Activity) expectedScopeOrInvokeList.get(0);
				if (checkCompensateScope)
				{
					if (_scopeOrInvoke instanceof Invoke)
					{
						Invoke invoke = (Invoke) _scopeOrInvoke;
						if (invoke.getCompensationHandler() == null && invoke.getFaultHandler() == null)
						{
							String invokeName = (invoke.getName() != null ? invoke.getName() : "");
							String compensateName = (compensate.getName() != null ? compensate.getName() : "");
							_vpFactory.createProblem("Validation.BPEL2CompensateInvokeNoCompensationHandlerSet",
								new Object[] { invokeName, compensateName }, compensate, "scope", compensateName);
						}
					}
				}
			}
		}
	}

	/**
	 * Returns the scopes and invoke activities with the given name that are visible
	 * to the logical compensate container.
	 * @return A list of the matching scope and invoke activities.
	 */
	private ArrayList getExpectedScopesAndInvokesList(String scopeOrInvokeName, EObject logicalCompensateContainer)
	{
		ArrayList expectedScopesAndInvokesList = new ArrayList();
		// The map value is a single Activity when one activity has the name and an ArrayList when
		// several do, so both shapes are handled; a name with no entry gives an empty list.
		Object scopesAndInvokesInProcess = _scopesAndInvokes.get(scopeOrInvokeName);
		if (scopesAndInvokesInProcess != null)
		{
			if (scopesAndInvokesInProcess instanceof Activity)
			{
				if (isVisibleForCompensate((Activity) scopesAndInvokesInProcess, logicalCompensateContainer))
				{
					expectedScopesAndInvokesList.add(scopesAndInvokesInProcess);
				}
			}
			else
			{
				ArrayList scopesAndInvokesInProcessList = (ArrayList) scopesAndInvokesInProcess;
				for (int i = 0; i < scopesAndInvokesInProcessList.size(); i++)
				{
					Activity scopeOrInvoke = (Activity) scopesAndInvokesInProcessList.get(i);
					if (isVisibleForCompensate(scopeOrInvoke, logicalCompensateContainer))
					{
						expectedScopesAndInvokesList.add(scopeOrInvoke);
					}
				}
			}
		}
		return expectedScopesAndInvokesList;
	}

	/**
	 * Checks if the specified scope or invoke activity is visible to the logical compensate activity container.
	 * @return A boolean, which is 'true' if the scope/invoke is visible, 'false' otherwise.
	 */
	private boolean isVisibleForCompensate(EObject object, EObject logicalCompensateContainer)
	{
		boolean isVisibleForCompensate = false;
		// Climbs from the candidate through its parents to the logical container or a boundary.
		// Example: container is scope T, and an invoke sits in a Sequence inside scope S, itself
		// inside T. The Sequence step recurses to S's level. S is not T, and if S is not
		// compensable the climb recurses again and finds T, so the result is true. If S were
		// compensable the result would be false.
		if (object.eContainer() instanceof com.ibm.wbit.bpel.Process)
		{
			if (logicalCompensateContainer.equals(object.eContainer()))
			{
				isVisibleForCompensate = true;
			}
		}
		else if (object.eContainer() instanceof Scope)
		{
			if (logicalCompensateContainer.equals(object.eContainer()))
			{
				isVisibleForCompensate = true;
			}
			else
			{
				// A compensable scope hides its contents; only the scope itself can be named from
				// outside it.
				if (! isScopeCompensable((Scope) object.eContainer()))
				{
					isVisibleForCompensate = isVisibleForCompensate(object.eContainer(), logicalCompensateContainer);
				}
				else
				{
					isVisibleForCompensate = false;
				}
			}
		}
		else if (object.eContainer() instanceof ExtensionActivity
				|| object.eContainer() instanceof Flow
				|| object.eContainer() instanceof ForEach
				|| object.eContainer() instanceof Sequence
				|| object.eContainer() instanceof While)
		{
			isVisibleForCompensate = isVisibleForCompensate(object.eContainer(), logicalCompensateContainer);
		}
		else if (object.eContainer() instanceof Case
				|| object.eContainer() instanceof Otherwise
				|| object.eContainer() instanceof OnMessage
				|| object.eContainer() instanceof OnEvent
				|| object.eContainer() instanceof OnAlarm )
		{
			// These elements wrap a branch of another activity, so the climb jumps to that owning
			// activity and checks its parent next.
			isVisibleForCompensate = isVisibleForCompensate(object.eContainer().eContainer(), logicalCompensateContainer);
		}
		else if (object.eContainer() instanceof Catch
				|| object.eContainer() instanceof CatchAll
				|| object.eContainer() instanceof CompensationHandler)
		{
			// Targets inside fault or compensation handlers are never visible; any other parent
			// type also leaves the result false.
			isVisibleForCompensate = false;
		}
		return isVisibleForCompensate;
	}

	/**
	 * Fills the map of all scopes as well as all invoke activities inside of the process, keyed by name.
	 */
	private void fillScopesAndInvokes()
	{
		// Built once per instance; later calls reuse the map.
		if (_scopesAndInvokes == null)
		{
			_scopesAndInvokes = new HashMap();
			// Invokes are added before scopes, so in a shared-name list invokes come first;
			// activities with no name are not indexed.
			ArrayList activityList = new ArrayList(_vpFactory.getAllInvokeActivities());
			activityList.addAll(_vpFactory.getAllScopeActivities());
			for (int i = 0; i < activityList.size(); i++)
			{
				Activity activity = (Activity) activityList.get(i);
				if (activity.getName() != null)
				{
					// Example: the first activity named A is stored directly, the second turns the
					// entry into a list holding both, and a third is appended to that list.
					if (_scopesAndInvokes.containsKey(activity.getName()))
					{
						Object o = _scopesAndInvokes.get(activity.getName());
						if (o instanceof ArrayList)
						{
							((ArrayList) o).add(activity);
						}
						else
						{
							ArrayList newArrayList = new ArrayList();
							newArrayList.add(o);
							newArrayList.add(activity);
							_scopesAndInvokes.put(activity.getName(), newArrayList);
						}
					}
					else
					{
						_scopesAndInvokes.put(activity.getName(), activity);
					}
				}
			}
		}
	}

	/**
	 * Checks the compensate container and returns the logical compensate
	 * container (which does not contain CompensationHandler).
	 * @return An EObject, which is either the process or the activity containing the compensate,
	 * or null if the compensate is in a wrong container.
	 */
	private EObject checkCompensateContainer(Compensate compensate, EObject object)
	{
		EObject logicalCompensateContainer = null;
		// Uses the same climb as the visibility check, but reports problems. Reaching the process
		// through structural parents alone means the compensate is outside every handler.
		if (object.eContainer() instanceof com.ibm.wbit.bpel.Process)
		{
			_vpFactory.createProblem("Validation.BPEL2CompensateInWrongContainer",
				new Object[] {(compensate.getName() != null ? compensate.getName() : "")},
				compensate, null, (compensate.getName() != null ? compensate.getName() : ""));
		}
		else if (object.eContainer() instanceof Catch
				|| object.eContainer() instanceof CatchAll
				|| object.eContainer() instanceof CompensationHandler)
		{
			// The handler is owned directly by an invoke, and a compensate there is rejected.
			if (object.eContainer().eContainer() instanceof Invoke)
			{
				String invokeName = ((Invoke) object.eContainer().eContainer()).getName();
				invokeName = (invokeName != null ? invokeName : "");
				_vpFactory.createProblem("Validation.BPEL2CompensateInInvoke",
					new Object[] {(compensate.getName() != null ? compensate.getName() : ""), invokeName},
					compensate, null, (compensate.getName() != null ? compensate.getName() : ""));
			}
			else
			{
				// The activity three levels up is an invoke, so the handler also belongs to an
				// invoke and is rejected.
				if (object.eContainer().eContainer().eContainer() instanceof Invoke)
				{
					String invokeName = ((Invoke) object.eContainer().eContainer().eContainer()).getName();
					invokeName = (invokeName != null ? invokeName : "");
					_vpFactory.createProblem("Validation.BPEL2CompensateInInvoke",
						new Object[] {(compensate.getName() != null ? compensate.getName() : ""), invokeName},
						compensate, null, (compensate.getName() != null ? compensate.getName() : ""));
				}
				else
				{
					if (object.eContainer() instanceof CompensationHandler)
					{
						// In a compensation handler the logical container is the handler's owner,
						// two levels up.
						logicalCompensateContainer = object.eContainer().eContainer();
					}
					else
					{
						// For a catch or catch-all the logical container is the activity three
						// levels up. If that is a non-compensable scope, a problem is reported and
						// null is returned.
						if (object.eContainer().eContainer().eContainer() instanceof Scope)
						{
							if (! isScopeCompensable((Scope) object.eContainer().eContainer().eContainer()))
							{
								String scopeName = ((Scope) object.eContainer().eContainer().eContainer()).getName();
								scopeName = (scopeName != null ? scopeName : "");
								_vpFactory.createProblem("Validation.BPEL2CompensateInNonCompensableScope",
									new Object[] {(compensate.getName() != null ? compensate.getName() : ""), scopeName},
									compensate, null, (compensate.getName() != null ? compensate.getName() : ""));
							}
							else
							{
								logicalCompensateContainer = object.eContainer().eContainer().eContainer();
							}
						}
						else
						{
							logicalCompensateContainer = object.eContainer().eContainer().eContainer();
						}
					}
				}
			}
		}
		else if (object.eContainer() instanceof ExtensionActivity
				|| object.eContainer() instanceof Flow
				|| object.eContainer() instanceof ForEach
				|| object.eContainer() instanceof Scope
				|| object.eContainer() instanceof Sequence
				|| object.eContainer() instanceof While)
		{
			// A Scope here is only passed through: a compensate in a scope's body rather than its
			// handlers keeps climbing.
			logicalCompensateContainer = checkCompensateContainer(compensate, object.eContainer());
		}
		else if (object.eContainer() instanceof Case
				|| object.eContainer() instanceof Otherwise
				|| object.eContainer() instanceof OnMessage
				|| object.eContainer() instanceof OnAlarm 
				|| object.eContainer() instanceof OnEvent)
		{
			// Skips the wrapper and its owning activity, as in isVisibleForCompensate.
			logicalCompensateContainer = checkCompensateContainer(compensate, object.eContainer().eContainer());
		}
		// Null either after a reported problem or when an unlisted parent type is reached, which
		// reports nothing.
		return logicalCompensateContainer;
	}

	/**
	 * Checks if the specified scope is compensable.
	 * @return A boolean, indicating whether the scope is compensable or not.
	 */
	private boolean isScopeCompensable(Scope scope)
	{
		// A scope with no Compensable element counts as compensable; the first such element found
		// decides.
		boolean result = true;
		EList extensibilityElements = scope.getEExtensibilityElements();
		Iterator extElementsIterator = extensibilityElements.iterator();
		while (extElementsIterator.hasNext())
		{
			ExtensibilityElement extElement = (ExtensibilityElement) extElementsIterator.next();
			if (extElement instanceof Compensable)
			{
				Compensable compensable = (Compensable) extElement;
				result = compensable.getCompensable();
				break;
			}
		}
		return result;
	}

	/** Private members */
	private HashMap _scopesAndInvokes = null;
	/**
	 * Target resolved by the basic pass for the current compensate and read by the extension pass;
	 * null when the lookup did not find exactly one.
	 */
	private Activity _scopeOrInvoke = null;

}
