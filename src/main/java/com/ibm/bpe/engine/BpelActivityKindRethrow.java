/*
 * Runs a BPEL rethrow activity: after the description is resolved and the activity enters state
 * code 3, the exit condition decides the path. If it holds, the activity is marked finished and
 * the fault stored on its enclosing scope is passed to the fault handler. If it does not hold, the
 * activity is stopped. A failed condition evaluation stops or fails the activity.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.EngineExitConditionExpressionEvaluationFailedException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

final class BpelActivityKindRethrow extends BpelActivityKind {

	//Class Identifier
		public final static String COPYRIGHT =
			"\n\n Copyright Example Vendor 2003, 2010.\n\n";
	
	@Override
	protected void doActivate(
		ActivityInstanceB activity,
		EngineNavigationContext engine) {
		if (TraceLog.isTracing) {
			TraceLog.entry(activity.traceString());
		}
		Tom tom = engine.getTom();
		Assert.precondition(activity != null, "activity != null");
		Assert.precondition(
			activity.getActivityTemplate(tom).getKind()
				== ActivityTemplateB.KIND_RETHROW,
			"activity.getActivityTemplate( tom).getKind() == ActivityTemplateB.KIND_RETHROW");

		// A rethrow has no message, so the description is resolved with null message and template.
		resolveDescription(activity, null, null, engine);

		BpelActivityState.setActivityState(
			activity,
			3,
			engine);

		if (DebugIF.isDebugging) {
			engine.getDebugIF().sendActivityEvent(
				activity,
				10,
				engine);
		}

		// The condition defaults to true and is overwritten by the evaluation; an evaluation error
		// is wrapped with the activity name and ends activation.
		boolean exitCondition = true;
		try {
			// evaluate exit condition
			exitCondition =
				BpelConditionHandler.evaluateExitCondition(
					activity,
					/*onMessage*/
					false,
					engine);
		} catch (com.ibm.bpe.api.BpelException bpelException) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, bpelException);
			}
			EngineExitConditionExpressionEvaluationFailedException e =
				new EngineExitConditionExpressionEvaluationFailedException(
					new Object[] {
						activity.getActivityTemplate(tom).getName()},
					bpelException);
			BpelActivityState.stopOrFail(
				activity,
				e,
				ActivityInstanceB.STATE_RUNNING,
				engine);
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
			return;
		}

		// exit condition holds ?
		if (exitCondition) {

			// The activity is set to finished before the fault handler is invoked, so the handler
			// runs with this activity already complete.
			BpelActivityState.setActivityState(
				activity,
				ActivityInstanceB.STATE_FINISHED,
				engine);
			if (DebugIF.isDebugging) {
				engine.getDebugIF().sendActivityEvent(
					activity,
					17,
					engine);
			}

			// get the fault 
			ScopeInstanceB scope =
				activity.getScopeInstanceB(tom, /*locking*/
				false);
			// The scope read without locking must already hold a BpelException, which the handler
			// receives as the fault to rethrow.
			Assert.assertion(
				scope.getBpelException() != null,
				"scope.getBpelException()!=null");

			BpelActivityKind.invokeFaultHandler(
				activity,
				(BpelException) scope.getBpelException(),
				engine);

			if (DebugIF.isDebugging) {
				engine.getDebugIF().sendActivityEvent(
					activity,
					17,
					engine);
			}
		} else {
			if (TraceLog.isTracing) {
				TraceLog.trace(
					TraceLogger.TYPE_DEBUG,
					"Exit condition does not hold therefore activity is stopped.");
			}
			// Stop reason 5 is set before stopOnExit, as in the reply kind.
			activity.setStopReason(5);
			BpelActivityState.stopOnExit(activity, engine);
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	// request kinds accepted by a rethrow activity
	@Override
	protected boolean isValidKind(
		int request,
		ActivityTemplateB activityTemplate,
		EngineNavigationContext engine) {
		// The result depends only on the request code. Exactly 25 codes are accepted.
		return (request == 3011
			|| request == 3030
			|| request == 3006
			|| request == 3012
			|| request == 3034
			|| request == 3035
			|| request == 3038
			|| request == 3036
			|| request == 3039
			|| request == 3040
			|| request == 3017
			|| request == 3043
			|| request == 3047
			|| request == 3041
			|| request == 3018
			|| request == 3029
			|| request == 3028
			|| request == 3046
			|| request == 3027
			|| request == 3021
			|| request == 3023
			|| request == 3024
			|| request == 3025
			|| request == 3045
			|| request == 3051
		);
	}

}
