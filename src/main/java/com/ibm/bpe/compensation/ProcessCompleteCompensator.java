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

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A compensator that is registered for a microflow. Every exit path, whether compensate,
 * postFailureCompensate or close, deregisters it from the PCC storage. Only when a long-running
 * parent exists does it also deregister the undo compensators and reset the parent's compensation
 * pending state.
 */
public class ProcessCompleteCompensator extends BaseCompensator {

  public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2004, 2010.\n\n"; 

  /** logging */
  private final static String _className = ProcessCompleteCompensator.class.getName();

  private static final long serialVersionUID = 1L;
  
  /** The PTID of the (micro) process. */
  private PTID _ptid = null;
  
  /** The PIID of the parent process. */
  private PIID _parentPiid = null;

  /** The AIID of the parent activity. */
  private AIID _parentAiid = null;
  
  /** The ATID of the parent activity. */
  private ATID _parentAtid = null;
  
  /* The EHIID of the parent activity. */
  private EHIID _parentEhiid = null;

  /* The FEIID of the parent activity. */
  private FEIID _enclosingFeiid = null;

  /**
   * This object is built only by the long-running-parent constructor, so with the other
   * constructor it stays null. It is used only when hasLongRunningParent is true.
   */
  private SendCompletionMessageWork _sendWork = null;

  /**
   * Compensation Scope ID under which this compensator was registered in the PCC storage;
   * written explicitly in writeObject.
   */
  private transient String _cscopeIdForPccStorageRegistration = null;

  /**
   * Create a ProcessCompleteCompensator instance for standalone microflow case. 
   * 
   * @param compensationScopeName the name of the Compensation Scope that will use this compensator.
   * @param ptid the ID of the (micro) Process. 
   * @param cscopeId 
   *        Compensation Scope ID under which the compensator was originally registered.
   */
  public ProcessCompleteCompensator(String compensationScopeName,
                                    PTID ptid,
                                    String cscopeId) {
 
    super(compensationScopeName);
 
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[]{compensationScopeName, ptid, cscopeId});
 
    Assert.precondition(ptid != null, "ptid != null");
    _ptid = ptid;
    // The scope ID is transient because writeObject and readObject write and read it by hand.
    _cscopeIdForPccStorageRegistration = cscopeId;
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
 
  /**
   *  Long-running parent scenario.
   * 
   * Create a ProcessCompleteCompensator from within the executing Process, that is related
   * to a parent long-running Process.
   * 
   * @param compensationScopeName the name of the Compensation Scope that will use this compensator.
   * @param ptid the ID of the (micro) Process. 
   * @param parentPiid the PIID of the long-running Process from the parent (coordination context) 
   *        Activity or null for standalone microflow case. 
   * @param parentAiid the AIID of the Activity from the parent (coordination context) 
   *        Activity or null for standalone microflow case. 
   * @param parentAtid the ATID of the Activity from the parent (coordination context) 
   *        Activity or null for standalone microflow case. 
   * @param parentEhiid the EHIID of the parent process' enclosing event handler (or null).
   * @param enclosingFeiid the FEIID of the parent process' enclosing for each (or null).
   * @param cscopeId the Compensation Scope ID under which the compensator is originally registered.
   */
  public ProcessCompleteCompensator(String compensationScopeName,
                                    PTID ptid,
                                    PIID parentPiid,
                                    AIID parentAiid,
                                    ATID parentAtid,
                                    EHIID parentEhiid,
                                    FEIID enclosingFeiid,
                                    String cscopeId) {
    // The parent ID triple must be either all set or all null. The event handler and for-each IDs
    // may be null on their own.
    this (compensationScopeName, ptid, cscopeId);
 
    if (TraceLog.isTracing)
      TraceLog.entry();
 
    // Note that all these IDs are null in case of standalone microflow
    Assert.precondition(
      (parentPiid != null && parentAiid != null && parentAtid != null) ||
      (parentPiid == null && parentAiid == null && parentAtid == null),
      "((parentPiid != null && parentAiid != null && parentAtid != null) || " +
      "(parentPiid == null && parentAiid == null && parentAtid == null))");
 
    _parentPiid = parentPiid;
    _parentAiid = parentAiid;
    _parentAtid = parentAtid;
    _parentEhiid = parentEhiid;
    _enclosingFeiid = enclosingFeiid;
    
    if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.TYPE_DEBUG,  
                     "Create WorkWithExecutionContextObject for SendCompletionMessageWork.");
    _sendWork = new SendCompletionMessageWork(_parentPiid, _parentAiid, _parentAtid, _parentEhiid, _enclosingFeiid); 
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
 
  /**
   * Deregisters this compensator; with a long-running parent, additionally resets the
   * compensation pending state and sends the completion message.
   */
  public void compensate(CScope cscope)
    throws RetryCompensatorException, CompensationFailedException {
    
    if (TraceLog.isTracing)
      TraceLog.entry(cscope);
    
    // Deregistration happens before any step that can throw RetryCompensatorException, so it is
    // repeated when the compensator is retried.
    deregisterFromPCCStorage(cscope);
    deregisterUndoCompensatorsForLRParent();
    
    if ( hasLongRunningParent() ) {
      
      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, 
                      "Microflow with long-running parent scenario." );
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "Reset Compensation pending state." );
      }
      // The pending state is reset before the completion message is sent. If the reset fails, the
      // exception is thrown and no message goes out.
      resetCompensationPendingState(cscope);
      
      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "Send Compensation complete message." );
      }
      sendCompletionMessage();
    }
    
    else {
      if ( TraceLog.isTracing ) { 
        TraceLog.trace( TraceLogger.TYPE_DEBUG, 
                      "Standalone microflow scenario: nothing to do.");
      }
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
 
  /**
   * Deregisters this compensator.
   */
  public void postFailureCompensate(CScope cscope) throws RetryCompensatorException {
    
    if (TraceLog.isTracing)
      TraceLog.entry(cscope);
      
    deregisterFromPCCStorage(cscope);
    deregisterUndoCompensatorsForLRParent();
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
  
  /**
   * Deregisters this compensator; with a long-running parent, additionally resets the
   * compensation pending state.
   */
  public void close(CScope cscope) throws RetryCompensatorException {
    
    if (TraceLog.isTracing)
      TraceLog.entry(cscope);
   
    deregisterFromPCCStorage(cscope);
    deregisterUndoCompensatorsForLRParent();
    
    if ( hasLongRunningParent() ) {
      
      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, 
                      "Microflow with long-running parent scenario." );
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "Reset Compensation pending state." );
      }
      
      resetCompensationPendingState(cscope);
    }
 
    else {
      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, 
                      "Standalone microflow scenario: nothing to do.");
      }
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
  
  /**
   * True If this ProcessCompleteCompensator corresponds to the case of a long-running
   * parent.
   * @return true if this ProcessCompleteCompensator corresponds to the case of a long-running
   * parent.
   */
  private boolean hasLongRunningParent () { 
   
    // Only the AIID and PIID are checked. Through the constructor precondition, the ATID is then
    // set as well.
    boolean result = ( _parentAiid != null && _parentPiid != null );
    
    if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
                   "has long-running parent: " + result);
   
    return result;
  }
  
  /**
   * Call Compensation pending reset workflow 
   * @param cscope the CompensationScope from which the call is requested.
   * @throws RetryCompensatorException if the reset was not successful.
   */
  private void resetCompensationPendingState(CScope cscope) throws RetryCompensatorException {
    
    if ( TraceLog.isTracing )
      TraceLog.entry("Reset Compensation pending state.");
    
    try {
      // reset Compensation pending state
      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, 
                      "Create and invoke ResetCompensationPendingStateWork.");
      }
      ResetCompensationPendingStateWork resetWork = new ResetCompensationPendingStateWork(
                                                          _parentPiid,
                                                          _parentAtid,
                                                          _parentEhiid,
                                                          _enclosingFeiid,
                                                          cscope.getId() );
      // The reset work reports failure through wasSuccessful instead of throwing. A failure is
      // turned into a RetryCompensatorException so that the scope can try again.
      resetWork.run();
      if ( !resetWork.wasSuccessful() ) {
        if ( TraceLog.isTracing ) {
          TraceLog.trace( TraceLogger.TYPE_EVENT,
                        "Error during ResetCompensationPendingStateWork. " + 
                        "See previous exception stack.");
         TraceLog.trace( TraceLogger.TYPE_EVENT,
                         "Throw RetryCompensatorException.");
        }
        throw new RetryCompensatorException();
      }
    }
    finally {
      if ( TraceLog.isTracing )
        TraceLog.exit();
    }
  }

  /**
   * Send the compensation complete message.
   * @throws RetryCompensatorException if sending the message was not successful.
   */
  private void sendCompletionMessage()
     throws RetryCompensatorException {
  
    if ( TraceLog.isTracing )
      TraceLog.entry("Send Compensation complete message.");
    
    try {
      // send compensation complete message
      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, 
                      "Create and invoke SendCompletionMessageWork.");
      }
      // The same work instance is reused on every retry of compensate.
      _sendWork.run();
      if ( !_sendWork.wasSuccessful() ) {
        if ( TraceLog.isTracing ) {
          TraceLog.trace( TraceLogger.TYPE_EVENT,
                        "Error during SendCompletionMessageWork. " + 
                        "See previous exception stack.");
         TraceLog.trace( TraceLogger.TYPE_EVENT,
                         "Throw RetryCompensatorException.");
        }
        throw new RetryCompensatorException();
      }
    }
    finally {
      if ( TraceLog.isTracing )
        TraceLog.exit();
    }
  }

  /**
   * Deregister from PCC Storage
   * @param cscope the CompensationScope from which the call is requested.
   */
  private void deregisterFromPCCStorage(CScope cscope) {
    if ( TraceLog.isTracing )
      TraceLog.trace( TraceLogger.TYPE_DEBUG,
                      "Deregister ProcessCompleteCompensator from PCCStorage." );
     
    String cscopeId = _cscopeIdForPccStorageRegistration;
    // Compensators read from streams that lack the ID fall back to the ID of the scope that is
    // calling.
    if ( cscopeId == null ) {
      cscopeId = cscope.getId();
    }
    CompensationStack.deregisterProcessCompleteCompensator( cscopeId );
  }
  
  /**
   * Deregister from UndoCompensators Cache
   */
  private void deregisterUndoCompensatorsForLRParent() {
    if ( hasLongRunningParent() ) {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, 
                        "Deregister the existence of UndoCompensators from UndoCompensator Cache.");
      
      CompensationStack.deregisterUndoCompensators(_parentPiid, 
                                                   _parentAiid, 
                                                   _parentEhiid,
                                                   _enclosingFeiid);
    }
    else {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG,
                        "Do not deregister from UndoCompensator Cache, " +
                        "as standalone microflow case.");
    }
  }
  
  private void writeObject(ObjectOutputStream s) throws IOException {
    s.defaultWriteObject();
    // The ID is written after the default fields, and readObject must read it in the same order.
    s.writeObject(_cscopeIdForPccStorageRegistration);
  }
  
  private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
    s.defaultReadObject();
    // streams written without the cscope ID leave it null
    try {
      // The ID may be missing from older streams. That surfaces as an IOException, such as an
      // OptionalDataException, and leaves the ID null, so deregistration then uses the calling
      // scope's ID.
      _cscopeIdForPccStorageRegistration = (String) s.readObject();
    }
    catch (IOException ioe) {
      _cscopeIdForPccStorageRegistration = null;
    }
  }
}
