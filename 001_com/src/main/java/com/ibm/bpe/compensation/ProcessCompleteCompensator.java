package com.ibm.bpe.compensation;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.ws.cscope.CScope;
import com.ibm.ws.cscope.CompensationFailedException;
import com.ibm.ws.cscope.RetryCompensatorException;

public class ProcessCompleteCompensator extends BaseCompensator

{
	public static final String COPYRIGHT =
        "\n\n" +
        "(C) Copyright Example Vendor 2004, 2010." +
        "\n\n";

	 private static final String _className = ProcessCompleteCompensator.class.getName();


	  /**
	   * Serial version UID.
	   */
	  private static final long serialVersionUID = 1L;

	private  PTID _ptid = null;


	// enclosing structured activity relationships
	private PIID _parentPiid = null;
	private AIID _parentAiid = null;
	private ATID _parentAtid = null;


	// parent ehiid
	private EHIID _parentEhiid = null;


    private FEIID _enclosingFeiid = null;

	  /**
	   * Work that sends the compensation completion message to the parent microflow scope.
	   * Kept as a field to check whether this work has executed successfully or not.
	   */
	  private SendCompletionMessageWork _sendWork = null;



	  /**
	   * Constructor.
	   * Constructor for sub-microflow scenarios,
	   * which establish a relationship to their parent
	   * microflow.
	   * @param cscopeId
	   * @param ptid
	   * @param parentPiid
	   * @param parentAiid
	   * @param parentAtid
	   * @param parentEhiid
	   * @param feiidOfEnclosingMicroflowScope
	   */
	  public ProcessCompleteCompensator (
	      final String cscopeId,
	      final PTID  ptid,
	      final PIID  parentPiid,
	      final AIID  parentAiid,
	      final ATID  parentAtid,
	      final EHIID  parentEhiid,
	      final FEIID feiidOfEnclosingMicroflowScope) {

	    // Delegates first so the ptid precondition and the base cscope id are set before the
	    // parent references are checked and stored.
	    this(cscopeId, ptid);

	    if (TraceLog.isTracing) TraceLog.entry ();
	    // Precondition
	    Assert.precondition(
	              (parentPiid != null
	               &&
	               parentAiid != null
	               &&
	               parentAtid != null)
	               ||
	              (parentPiid == null
	                  &&
	                  parentAiid == null
	                  &&
	                  parentAtid == null),
	        "((parentPiid != null && parentAiid != null && parentAtid != null) || "
	        + "(parentPiid == null && parentAiid == null && parentAtid == null))");

	    _parentPiid = parentPiid;
	    _parentAiid = parentAiid;
	    _parentAtid = parentAtid;
	    // The parent EHIID and the enclosing FEIID may be null; they are passed on unchecked to
	    // the works and to deregistration.
	    _parentEhiid = parentEhiid;
	    _enclosingFeiid = feiidOfEnclosingMicroflowScope;

	    if (TraceLog.isTracing)  TraceLog.trace(
	         TraceLogger.TYPE_DEBUG,
	         "Create WorkWithExecutionContextObject for SendCompletionMessageWork.");
	   // Built once here and kept in a field, so a retried compensate runs the same work object
	   // again instead of creating a new one.
	   _sendWork = new SendCompletionMessageWork(
	         _parentPiid, _parentAiid, _parentAtid, _parentEhiid, _enclosingFeiid);
	     if (TraceLog.isTracing) TraceLog.exit();
	   }

		/**
		 * Constructor.
		 * Constructor for a standalone microflow (not embedded in a Compensation Scope)
		 * and for sub-microflow scenarios,
		 * which don't establish a relationship to their parent microflow.
		 * @param cscopeId
		 * @param ptid
		 */
		public ProcessCompleteCompensator(
		      final String cscopeId,
		      final PTID  ptid)
		{
	    // This constructor leaves all parent references null, so hasLongRunningParent is false and
	    // _sendWork stays null; sendCompletionMessage is only reached when a parent exists.
	    super(cscopeId);
	    if (TraceLog.isTracing) TraceLog.entry ();

	    // Precondition
	    Assert.precondition(
	        ptid != null,
	        "ptid != null");

	    _ptid = ptid;
	    if (TraceLog.isTracing) TraceLog.exit();

	  }

	/**
	 * Called as notification after the microflow scope was compensated.
	 * As first step the compensator itself is deregistered via its cscope from the PCCStorage,
	 * together with the UndoCompensators of a long-running parent.
	 * As second step the following cases are handled:
	 * 1- Microflow with long-running parent,
	 *    The Compensation Pending State is reset and
	 *    a compensation complete message is sent to the parent microflow
	 *    via SendCompletionMessageWork.
	 * 2- Standalone microflow,
	 *    Nothing to do.
	  * @param cscope
	 * @throws RetryCompensatorException
	 * @throws CompensationFailedException
	 */
	public void compensate(CScope cscope)
	throws RetryCompensatorException, CompensationFailedException
  {
      if( TraceLog.isTracing ) TraceLog.entry( cscope );

      // Deregistration happens before any step that can throw RetryCompensatorException, so a
      // retried call repeats it; both deregister calls must tolerate running more than once.
      deregisterFromPCCStorage( cscope );
      deregisterUndoCompensatorsForLRParent();

    if(hasLongRunningParent())
    {
      if( TraceLog.isTracing)
        TraceLog.trace( TraceLogger.TYPE_DEBUG,
                        "Microflow with long-running parent scenario." );

      if( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "Reset Compensation pending state." );
      // The pending state is reset before the completion message is sent; if the reset fails, the
      // retry exception prevents the message from going out.
      resetCompensationPendingState( cscope );

	  if( TraceLog.isTracing )
	     TraceLog.trace( TraceLogger.TYPE_DEBUG, "Send Compensation complete message.");
	  // A failed send throws RetryCompensatorException after the reset has already been committed,
	  // so a retry runs the reset again as well.
	  sendCompletionMessage();
    }
    else
    {
      if( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG,
                        "Standalone microflow scenario: nothing to do." );
    }

    if( TraceLog.isTracing ) TraceLog.exit();
  }


	/**
	 * Called after a user compensation failed.
	 * Deregisters the compensator from the PCCStorage and, for a long-running parent,
	 * the related UndoCompensators.
	 * @param cscope
	 */
	public void postFailureCompensate( final CScope cscope)
	throws RetryCompensatorException
	{
		if(TraceLog.isTracing ) TraceLog.entry(cscope);
		// all compensators must be deregistered from cache.
		deregisterFromPCCStorage(cscope);
		// Unlike compensate and close, this path never resets the pending state or sends a
		// completion message; it only cleans up the registrations.
		deregisterUndoCompensatorsForLRParent();
		if (TraceLog.isTracing) TraceLog.exit();
	}


	/**
	 * Called after an existing microflow scope was closed successfully by the Container.
	 * As first step the compensator itself is deregistered
	 * via its cscope from the PCCStorage together with all UndoCompensators for a long-running parent scope.
	 * As second step the following cases are handled:
	 * 1- Microflow with long-running parent,
	 *    The Compensation Pending State is reset.
	 * 2- Standalone microflow,
	 *    No action needed.
	 * @param cscope
	 * @throws RetryCompensatorException
	 */
	public void close(final CScope cscope)
	throws RetryCompensatorException
	{
      if( TraceLog.isTracing ) TraceLog.entry( cscope );
      deregisterFromPCCStorage( cscope );
      deregisterUndoCompensatorsForLRParent();

      if(hasLongRunningParent())
      {
        if( TraceLog.isTracing)
          TraceLog.trace( TraceLogger.TYPE_DEBUG,
                          "Microflow with long-running parent scenario." );

        if( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "Reset Compensation pending state." );
        // No completion message is sent on close; only a compensation reports back to the parent.
        resetCompensationPendingState( cscope );
      }
      else
      {
        if( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG,
                          "Standalone microflow scenario: nothing to do." );
      }

      if( TraceLog.isTracing ) TraceLog.exit();
	}


	/**
	 * Return whether the scope has a long-running parent or not.
	 * @return true if both the parent AIID and the parent PIID are set
	 */
	private boolean hasLongRunningParent() {

	  if( TraceLog.isTracing)
	    TraceLog.trace( TraceLogger.TYPE_DEBUG,
	                    "has long-running parent: " + ((_parentAiid != null) && (_parentPiid != null)) );

	  // Only the AIID and the PIID are tested; the constructor precondition guarantees the ATID is
	  // set whenever both of these are.
	  return (
	      (_parentAiid != null)
	      && (_parentPiid != null));
	}



	/**
	   * Reset Compensation pending state for the parent microflow scope.
	   */
	  private void resetCompensationPendingState(final CScope cscope)
	  throws RetryCompensatorException
	  {
	    if (TraceLog.isTracing) TraceLog.entry ("Reset Compensation pending state.");
	    try {
	      if (TraceLog.isTracing) TraceLog.trace (TraceLogger.TYPE_DEBUG,
	          "Create and invoke ResetCompensationPendingStateWork.");
	      ResetCompensationPendingStateWork resetWork = new ResetCompensationPendingStateWork(
	          _parentPiid, _parentAtid, _parentEhiid, _enclosingFeiid, cscope.getId());
	      // run() catches its own failures and records them instead of throwing, so success must
	      // be checked through wasSuccessful().
	      resetWork.run();
	      if (!resetWork.wasSuccessful())
	      {
	        // do retry via exception
	        if (TraceLog.isTracing){
	          TraceLog.trace (TraceLogger.TYPE_EVENT,
	              "Error during ResetCompensationPendingStateWork. See previous exception stack.");
	          TraceLog.trace (TraceLogger.TYPE_EVENT, "Throw RetryCompensatorException.");
	        }
	        // The exception asks the caller to invoke the compensator again; this class does not
	        // count or limit retries.
	        throw new RetryCompensatorException();
	      }
	    }
	    finally {
	      if (TraceLog.isTracing) TraceLog.exit ();
	    }
	  }



 /**
   * Send compensation completion message to parent microflow scope.
   */
  private void sendCompletionMessage()  throws RetryCompensatorException
  {
    if (TraceLog.isTracing) TraceLog.entry ("Send Compensation complete message.");
    try {
      if (TraceLog.isTracing) TraceLog.trace (TraceLogger.TYPE_DEBUG,
          "Create and invoke SendCompletionMessageWork.");
      // _sendWork is null for instances built by the two-argument constructor; this method is only
      // called when hasLongRunningParent is true.
      _sendWork.run();
      if (!_sendWork.wasSuccessful())
      {
        // do retry via exception
        if (TraceLog.isTracing){
          TraceLog.trace (TraceLogger.TYPE_EVENT,
              "Error during SendCompletionMessageWork. See previous exception stack.");
          TraceLog.trace (TraceLogger.TYPE_EVENT, "Throw RetryCompensatorException.");
        }
        throw new RetryCompensatorException();
      }
    }
    finally {
      if (TraceLog.isTracing) TraceLog.exit ();
    }
  }


  /**
   * Deregister the compensator from the PCCStorage.
   * @param cscope
   */
  private void deregisterFromPCCStorage( final CScope cscope){

    if( TraceLog.isTracing ) TraceLog.trace(
         TraceLogger.TYPE_DEBUG,
         "Deregister ProcessCompleteCompensator from PCCStorage." );


    CompensationStack.deregisterProcessCompleteCompensator( cscope );
  }


	/**
   * Deregister microflow and sub-microflow undo compensators
   * of long-running parent microflow scope.
   */
  private void deregisterUndoCompensatorsForLRParent(){

    if(hasLongRunningParent())
    {
    if( TraceLog.isTracing ) TraceLog.trace(
         TraceLogger.TYPE_DEBUG,
         "Deregister the existence of UndoCompensators from UndoCompensator Cache.");

      // The ATID is not part of this key; the parent PIID, AIID, EHIID and FEIID identify the undo
      // compensators to drop.
      CompensationStack.deregisterUndoCompensators(_parentPiid, _parentAiid, _parentEhiid,
                                                   _enclosingFeiid);
    }
    else
    {
      if( TraceLog.isTracing ) TraceLog.trace(
          TraceLogger.TYPE_DEBUG,
          "Do not deregister from UndoCompensator Cache, as standalone microflow case.");
    }
  }


}
