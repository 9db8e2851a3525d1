/*
 * Builds the engine's API exceptions for authorization, wrong-kind, wrong-state and
 * wrong-stop-reason failures by filling a positional Object array of message parameters from
 * database beans and passing it, with an optional cause, to the exception's constructor. The two
 * activity-instance overloads for not-authorized and wrong-kind check the instance, resolve its
 * activity template through the navigation context's Tom, and delegate to the template overloads.
 * Those overloads look up the owning process template by PTID so the message can name both
 * activity and process. Display strings for API functions, kinds, states and stop reasons come
 * from ExceptionParameterHelper, and all methods are static with no shared state.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.EngineActivityNotAuthorizedException;
import com.ibm.bpe.api.EngineActivityWrongKindException;
import com.ibm.bpe.api.EngineActivityWrongStateException;
import com.ibm.bpe.api.EngineActivityWrongStopReasonException;
import com.ibm.bpe.api.EngineProcessNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessWrongKindException;
import com.ibm.bpe.api.EngineProcessWrongStateException;
import com.ibm.bpe.api.EngineServiceNotAuthorizedException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;

/**
 * Helper class to create exception objects. Creates and
 * thereby finally localizes the exception text.
 *
 */
public class ExceptionFactory {

    public static final String COPYRIGHT = "\n\n Copyright Acme Systems 2010.\n\n"; //$NON-NLS-1$

    
    /**
     * Rejects a null activity, then turns the instance into its template via the context's Tom, so
     * the resulting message names the template rather than the instance.
     */
    public static EngineActivityNotAuthorizedException createActivityNotAuthorizedException(final ActivityInstanceB activity,
															                            final int request,
															                            final Throwable cause,
															                            final EngineNavigationContext engine) {
    	Assert.precondition(activity != null, "activity != null"); //$NON-NLS-1$
    	return createActivityNotAuthorizedException(activity.getActivityTemplate(engine.getTom()), 
    												request, 
    												cause, 
    												engine);
    	
    }
    
	public static EngineActivityNotAuthorizedException createActivityNotAuthorizedException(final ActivityTemplateB activityTemplate, 
			               																final int request,
			               																final Throwable cause,
			               																final EngineNavigationContext engine) {
		Assert.precondition(activityTemplate != null, "activityTemplate != null"); //$NON-NLS-1$
		// The process template is fetched by the activity template's PTID so the fourth parameter
		// can name the process that contains the activity.
		final Tom tom = engine.getTom();
		ProcessTemplateB procTempl = tom.getProcessTemplateB(activityTemplate.getPTID());
		// The principal is taken from the engine context, so the user named is the one executing
		// the current request; the order is principal, API function, activity name, process name.
		final Object [] vars = {engine.getContext().getPrincipal(),
								getAPIFunctionName(request),
								activityTemplate.getName(),
								procTempl.getName()
			};
		return new EngineActivityNotAuthorizedException(vars, cause);
	}
	
	
	/**
	 * Instance overload: checks for null and delegates with the activity's template resolved
	 * through the context's Tom.
	 */
	public static EngineActivityWrongKindException createActivityWrongKindException(final ActivityInstanceB activity,
		            														 final int apiFunction,
		            														 final Throwable cause,
		            														 final EngineNavigationContext engine) { 
		Assert.precondition(activity != null, "activity != null"); //$NON-NLS-1$
		return createActivityWrongKindException(activity.getActivityTemplate(engine.getTom()),
												apiFunction,
												cause,
												engine);
	}

	public static EngineActivityWrongKindException createActivityWrongKindException(final ActivityTemplateB activityTemplate, 
														             				 final int apiFunction,
														             				 final Throwable cause,
														             				 final EngineNavigationContext engine) {
		Assert.precondition(activityTemplate != null, "activityTemplate != null"); //$NON-NLS-1$
		final Tom tom = engine.getTom();
		ProcessTemplateB procTempl = tom.getProcessTemplateB(activityTemplate.getPTID());
		// Here the API function name comes last, after the localized kind, activity name and
		// process name, unlike the not-authorized message where it is second.
		final Object [] vars = {getNLSStringForActivityKind(activityTemplate.getKind()),
								activityTemplate.getName(),
								procTempl.getName(),
								getAPIFunctionName(apiFunction)};
		return new EngineActivityWrongKindException(vars, cause);
	}
	
	/**
	 * Does not delegate to a template overload because the state reported belongs to the instance;
	 * both the PTID and the template used for the name are read from the instance.
	 */
	public static EngineActivityWrongStateException createActivityWrongStateException(final ActivityInstanceB activity,
						              												 final int apiFunction,
						              												 final Throwable cause,
						              												 final EngineNavigationContext engine) {
		Assert.precondition(activity != null, "activity != null"); //$NON-NLS-1$
		final Tom tom = engine.getTom();
		ProcessTemplateB procTempl = tom.getProcessTemplateB(activity.getPTID());
		final Object [] vars = {getNLSStringForActivityState(activity.getState()),
								activity.getActivityTemplate(tom).getName(),
								procTempl.getName(),
								getAPIFunctionName(apiFunction)};
		return new EngineActivityWrongStateException(vars, cause);
	}
	
	/**
	 * Takes the user name as an argument and needs no navigation context, so the parameters are
	 * user, API function and process template name in that order.
	 */
	public static EngineProcessNotAuthorizedException createProcessNotAuthorizedException(final ProcessTemplateB process,
                                                                                          final int request,
                                                                                          final String user,
                                                                                          final Throwable cause) {
		final Object [] vars = {user,
								getAPIFunctionName(request),
								process.getName()};
		return new EngineProcessNotAuthorizedException(vars, cause);
	}
	
	public static EngineProcessWrongKindException createProcessWrongKindException(final ProcessInstanceB process,
			                                                                      final int action,
			                                                                      final EngineNavigationContext engine) {
		Assert.precondition(process != null, "process != null"); //$NON-NLS-1$
		// Only two parameters, API function first and then the name of the instance's process
		// template resolved through Tom; no cause is passed.
		return new EngineProcessWrongKindException(new Object[]{getAPIFunctionName(action), process.getProcessTemplate(engine.getTom()).getName()});
	}

	public static EngineProcessWrongStateException createProcessWrongStateException(final ProcessInstanceB process,
                                                                                    final int apiFunction,
                                                                                    final Throwable cause,
                                                                                    final EngineNavigationContext engine) {
		Assert.precondition(process != null, "process != null"); //$NON-NLS-1$
		// Uses the process instance's own name rather than its template's name, together with the
		// localized instance state.
		final Object [] vars = {getNLSStringForProcessState(process.getState()), 
								process.getName(), 
								getAPIFunctionName(apiFunction)};
		return new EngineProcessWrongStateException(vars, cause);
	}

	public static EngineServiceNotAuthorizedException createServiceNotAuthorizedException(final ServiceTemplateB service,
			                                                                             final int request,
			                                                                             final Throwable cause,
			                                                                             final EngineNavigationContext engine) {
		Assert.precondition(service != null, "service != null"); //$NON-NLS-1$
		final Tom tom = engine.getTom();
		final ProcessTemplateB procTempl = tom.getProcessTemplateB(service.getPTID());
		// The third parameter joins port type and operation with a colon, so port type OrderPT and
		// operation submit give "OrderPT:submit".
		final Object [] vars = {engine.getContext().getPrincipal(),
								getAPIFunctionName(request),
								service.getPortTypeName() + ":" + service.getOperationName(),
								procTempl.getName()
			};
		return new EngineServiceNotAuthorizedException(vars, cause);
	}
	
	public static EngineActivityWrongStopReasonException createActivityWrongStopReasonException(final ActivityInstanceB activity,
	        																					final int request,
	        																					final EngineNavigationContext engine) {
		Assert.precondition(activity != null, "activity != null"); //$NON-NLS-1$
		final Tom tom = engine.getTom();
		final ProcessTemplateB procTempl = tom.getProcessTemplateB(activity.getPTID());
		// The stop reason is localized by calling ExceptionParameterHelper directly, since this
		// class has no wrapper for it.
		final Object[] vars = {
				ExceptionParameterHelper.getNLSStringForActivityStopReason(activity.getStopReason()),
				activity.getActivityTemplate(engine.getTom()).getName(),
				procTempl.getName(),
				getAPIFunctionName(request)
		};
		// No cause parameter exists for this exception, so null is always passed.
		return new EngineActivityWrongStopReasonException(vars, null);
	}

	/**
	 * These protected wrappers each forward their int code to the matching
	 * ExceptionParameterHelper method and return its display string unchanged.
	 */
	protected static String getAPIFunctionName(final int apiFunctionName) {
		return ExceptionParameterHelper.getAPIFunctionName(apiFunctionName);
	}

	protected static String getNLSStringForActivityKind(final int kind) {
		return ExceptionParameterHelper.getNLSStringForActivityKind(kind);
	}

	protected static String getNLSStringForActivityState(final int state) {
		return ExceptionParameterHelper.getNLSStringForActivityState(state);
	}

	protected static String getNLSStringForProcessState(final int state) {
		return ExceptionParameterHelper.getNLSStringForProcessState(state);
	}	

}
