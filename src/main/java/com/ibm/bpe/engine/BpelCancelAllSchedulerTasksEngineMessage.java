package com.ibm.bpe.engine;

import com.ibm.bpe.api.PIID;

/**
 * enforces that the scheduler tasks of a process instance are cancelled.
 */
public class BpelCancelAllSchedulerTasksEngineMessage extends BpelEngineMessage {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007.\n\n";
	
	/**
	 * @param piid
	 *            id of the process whose scheduler tasks should be cancelled
	 */
	public BpelCancelAllSchedulerTasksEngineMessage(final PIID piid) {
		super(piid, null);
	}

	/**
	 * instance processes message
	 * @param engine navigation context
	 */
	@Override
	protected void execute(final EngineNavigationContext engine) {
		// No retry count is passed to the context here, unlike most other engine messages.
		BpelEngineCore.cancelAllSchedulerTasks(_piid, engine);
	}

	/**
	 * serial version uid
	 */
	private static final long serialVersionUID = 1L;

}
