package com.ibm.bpe.engine.bpmn.node;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.engine.EngineNavigationContext;

/**
 * Interface definition for calling loop characteristics handling for a
 * node
 *
 */
public interface BpmnLoopCharacteristicsIF {

	/** Standard Copyright */
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

	/**
	 * Pre-invoke handling in Node before
	 * @param activity current activity
	 * @param engine engine navigation context
	 * @return "true" skip invoke and forward to postInvoke
	 * @throws ProcessException
	 */
	public boolean preInvoke(final ActivityInstanceB activity,final EngineNavigationContext engine) throws ProcessException ;

	/**
	 * Post-invoke handling in Node before
	 * @param activity current activity
	 * @param engine engine navigation context
	 * @return "true" skip test of normal loop conditions
	 * @throws ProcessException
	 */
	public boolean postInvoke(final ActivityInstanceB activity,final EngineNavigationContext engine) throws ProcessException;

	/**
	 * @return "true" if repairing loop condition is allowed for this
	 *   loop characteristics
	 */
	public boolean canLoopConditionBeRepaired();

	/**
	 * Force loop condition to value
	 * @param activity
	 * @param loopCondition
	 * @param engine engine navigation context
	 */
	public void forceLoopCondition(ActivityInstanceB activity, boolean loopCondition,final EngineNavigationContext engine);

	/**
	 * @return "true" if all activity instances of previous iterations
	 *   on this loop should be deleted with activity which initiated
	 *   new loop iteration
	 */
	public boolean deleteActivitiesFromPreviousIteration();

}
