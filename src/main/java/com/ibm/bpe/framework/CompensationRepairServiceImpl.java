/*
 * Exposes administrative operations on failed compensating undo operations: listing them,
 * force-completing them, retrying them with or without new input data, and stopping them. Each
 * operation is delegated to a reusable ProcessEngine taken from ProcessEnginePool. Each public
 * method that takes a String id parses it with IdHelper.newOID, rejects any id that is not a PKID
 * with IdWrongTypeException, and hands the PKID to a private overload of the same name. The
 * methods that call the engine record their outcome through completeTransaction in a finally
 * block, so the flag that rollbackRequired reports reflects the latest such call on this instance.
 * Declared engine exceptions are logged and rethrown unchanged, while a RuntimeException is
 * wrapped in UnexpectedFailureException first.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.FailedUndoOperation;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.ProcessEngine;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.JavaUtilities;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * The outcome flag is per instance, so the answer from rollbackRequired belongs to the last engine
 * call made through this particular object.
 */
public class CompensationRepairServiceImpl {

  public static final String COPYRIGHT =
  "\n\n Copyright IBM Corporation 2005, 2010.\n\n";

  /**
   * used to indicate that the last invocation resulted in updates of the runtime state
   */
  private boolean _hasUncommittedDbUpdates = false;

  /**
   * application context flag, read from the "ApplicationContext" environment property
   */
  private boolean _appContext = new Boolean("true").booleanValue();
  
  /**
   *  an instance of the process factory
   */
  private ProcessFactory _processFactory = null;

  /**
   * Constructor of the new session bean instance.
   */
  public CompensationRepairServiceImpl() {
    // init must run before any request, because every error path calls writeLogAndTraceEntry,
    // which dereferences _processFactory.
    init();
  }

  /**
   * returns the failed compensating undo operations
   */
  public FailedUndoOperation[] getFailedUndoOperations(Integer threshold, EngineContext context)
    throws RemoteException, 
           EJBException,
           EngineNotAuthorizedException,
           UnexpectedFailureException {

    if (TraceLog.isTracing) {
      TraceLog.entry("threshold: " + threshold);
    }

    // Starts out true and is cleared by each catch clause below before rethrowing, so the finally
    // block records a failure for those exceptions. A checked exception that is not caught here,
    // such as RemoteException, leaves it true.
    boolean commit = true;

    FailedUndoOperation[] answer = null;

    try {
      // The engine is fetched from the pool singleton on every call instead of being kept in a
      // field.
      ProcessEngine engineB =
      ProcessEnginePool.getInstance().acquireReusableEngine();

      answer = engineB.getFailedUndoOperations(threshold, context);

      // Returning inside try still runs the finally block, so the outcome is recorded and the
      // trace exit written before the caller receives the array.
      return answer;
    }
    catch (EngineNotAuthorizedException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;

    }
    catch (UnexpectedFailureException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (RuntimeException xcpt) {
      commit = false;
      // EJBException extends RuntimeException, so it also lands in this clause and leaves wrapped
      // as the declared UnexpectedFailureException rather than as itself.
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);

      writeLogAndTraceEntry(error);
      throw error;
    }
    finally {
      // Runs on both success and failure; after a caught failure, rollbackRequired returns true
      // until the next call on this instance completes normally.
      completeTransaction(commit);

      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }
  
  /**
   * force-completes the failed compensating undo operation with the given id
   */
  public void forceCompleteUndoOperation(String id, EngineContext context)
    throws RemoteException,
           EJBException,
           EngineNotAuthorizedException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {

    try {
      if (TraceLog.isTracing) {
        TraceLog.entry("Id: " + id);
      }

      // newOID turns the text into an OID of whatever subtype the id denotes, and may reject
      // malformed text with IdWrongFormatException; only PKID is accepted by the engine calls
      // below.
      OID oid = IdHelper.newOID(id);

      if (!(oid instanceof PKID)) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "className: " + oid.getClass().getName() + ", expected: PKID");
        }

        // The array supplies the expected type name as the exception's message variable. In this
        // method the exception leaves without being logged, whereas the retry and stop variants
        // log it first.
        throw new IdWrongTypeException(new Object[]{"PKID"});
      }

      PKID pkid = (PKID) oid;

      // The static type PKID selects the private overload, so this is a delegation, not a
      // recursive call.
      forceCompleteUndoOperation(pkid, context);
    }
    finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   *  force-completes the failed compensating undo operation
   */
  private void forceCompleteUndoOperation(PKID pkid, EngineContext context)
    throws RemoteException,
           EJBException,
           EngineNotAuthorizedException,
           EngineWrongStateException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {

    // Tracks the outcome in the same way as getFailedUndoOperations. Each caught engine exception
    // clears it, and the finally block passes it to completeTransaction.
    boolean commit = true;

    try {
      ProcessEngine engineB =
      ProcessEnginePool.getInstance().acquireReusableEngine();

      // The engine decides whether the operation may be force-completed; refusals arrive as
      // EngineWrongStateException or ObjectDoesNotExistException and are logged below.
      engineB.forceCompleteUndoOperation(pkid, context);
    }
    catch (EngineNotAuthorizedException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;

    }
    catch (EngineWrongStateException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;

    }
    catch (ObjectDoesNotExistException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;

    }
    catch (UnexpectedFailureException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (RuntimeException xcpt) {
      commit = false;
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);

      writeLogAndTraceEntry(error);
      throw error;
    }
    finally {
      completeTransaction(commit);

      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }


  /**
   * retries the failed compensating undo operation with the given id
   */
  public void forceRetryUndoOperation(String id, EngineContext context)
    throws RemoteException,
           EJBException,
           EngineNotAuthorizedException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {
    
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry("Id: " + id);
      }

      // Uses the same id parsing and PKID check as forceCompleteUndoOperation; an id of another
      // type never reaches the engine.
      OID oid = IdHelper.newOID(id);

      if (!(oid instanceof PKID)) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "className: " + oid.getClass().getName() + ", expected: PKID");
        }

        throw new IdWrongTypeException(new Object[]{"PKID"});
      }

      PKID pkid = (PKID) oid;

      // Calls the two-argument PKID overload; the variant that carries input data has its own
      // separate path.
      forceRetryUndoOperation(pkid, context);
    }
    catch (IdWrongTypeException xcpt) {
      // Only the wrong-type rejection is logged here. Engine exceptions were already logged inside
      // the private overload, and IdWrongFormatException from newOID passes through without being
      // logged.
      writeLogAndTraceEntry(xcpt);
          
      throw xcpt;
    }
    finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   *  retries the failed compensating undo operation
   */ 
  private void forceRetryUndoOperation(PKID pkid, EngineContext context)
    throws RemoteException,
           EJBException,
           EngineNotAuthorizedException,
           EngineWrongStateException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {

    // A caught failure leaves this flag false, so completeTransaction marks the instance for
    // rollbackRequired.
    boolean commit = true;

    try {
      ProcessEngine engineB =
      ProcessEnginePool.getInstance().acquireReusableEngine();

      engineB.forceRetryUndoOperation(pkid, context);
    }
    catch (EngineNotAuthorizedException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;

    }
    catch (EngineWrongStateException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;

    }
    catch (ObjectDoesNotExistException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;

    }
    catch (UnexpectedFailureException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (RuntimeException xcpt) {
      commit = false;
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);

      writeLogAndTraceEntry(error);
      throw error;
    }
    finally {
      completeTransaction(commit);

      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * retries the failed compensating undo operation with the given id and input data
   */
  public void forceRetryUndoOperation(String id, Serializable inputData,  EngineContext context)
    throws RemoteException,
           EJBException,
           EngineNotAuthorizedException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {

    try {
      if (TraceLog.isTracing) {
        TraceLog.entry("Id: " + id);
      }

      OID oid = IdHelper.newOID(id);

      if (!(oid instanceof PKID)) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "className: " + oid.getClass().getName() + ", expected: PKID");
        }

        throw new IdWrongTypeException(new Object[]{"PKID"});
      }

      PKID pkid = (PKID) oid;

      // inputData is not checked or copied here; it is handed on as received.
      forceRetryUndoOperation(pkid, inputData, context);
    }
    catch (IdWrongTypeException xcpt) {
      writeLogAndTraceEntry(xcpt);
          
      throw xcpt;
    }
    finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   *  retries the failed compensating undo operation with the given input data
   */ 
  private void forceRetryUndoOperation(PKID pkid, Serializable inputData, EngineContext context)
    throws RemoteException,
           EJBException,
           EngineNotAuthorizedException,
           EngineWrongStateException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {

    boolean commit = true;

    try {
      ProcessEngine engineB =
      ProcessEnginePool.getInstance().acquireReusableEngine();

      // The engine performs the retry with the caller's replacement input data instead of the
      // original data.
      engineB.forceRetryUndoOperation(pkid, inputData, context);
    }
    catch (EngineNotAuthorizedException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;

    }
    catch (EngineWrongStateException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;

    }
    catch (ObjectDoesNotExistException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;

    }
    catch (UnexpectedFailureException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (RuntimeException xcpt) {
      commit = false;
      // Wrapping keeps the RuntimeException as the second constructor argument and leaves the
      // first one null.
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);

      writeLogAndTraceEntry(error);
      throw error;
    }
    finally {
      completeTransaction(commit);

      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }
    
  /**
   * stops the failed compensating undo operation with the given id
   */
  public void stopUndoOperation(String id, EngineContext context)
    throws RemoteException,
           EJBException,
           EngineNotAuthorizedException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {

    try {
      if (TraceLog.isTracing) {
        TraceLog.entry("Id: " + id);
      }

      OID oid = IdHelper.newOID(id);

      if (!(oid instanceof PKID)) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "className: " + oid.getClass().getName() + ", expected: PKID");
        }

        throw new IdWrongTypeException(new Object[]{"PKID"});
      }

      PKID pkid = (PKID) oid;

      // Resolves to the private PKID overload, which does the engine call and the outcome
      // tracking.
      stopUndoOperation(pkid, context);
    }
    catch (IdWrongTypeException xcpt) {
      writeLogAndTraceEntry(xcpt);
            
      throw xcpt;
    }
    finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }      

  /**
   *  stops the failed compensating undo operation
   */
  private void stopUndoOperation(PKID pkid, EngineContext context)
    throws RemoteException,
           EJBException,
           EngineNotAuthorizedException,
           EngineWrongStateException,
           ObjectDoesNotExistException,
           UnexpectedFailureException {

    boolean commit = true;

    try {
      ProcessEngine engineB =
      ProcessEnginePool.getInstance().acquireReusableEngine();

      // Stopping is left entirely to the engine; this class only logs its exceptions and records
      // whether the call failed.
      engineB.stopUndoOperation(pkid, context);
    }
    catch (EngineNotAuthorizedException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;

    }
    catch (EngineWrongStateException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;

    }
    catch (ObjectDoesNotExistException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;

    }
    catch (UnexpectedFailureException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (RuntimeException xcpt) {
      commit = false;
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);

      writeLogAndTraceEntry(error);
      throw error;
    }
    finally {
      completeTransaction(commit);

      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /** 
   * initializes the process factory and the application context flag
   */
  private void init() {
    // The factory supplies the MessageLogger that writeLogAndTraceEntry fetches on each error.
    _processFactory  = new ProcessFactory();

    Assert.assertion(_processFactory != null, "ProcessFactory not set!");

    // Without the property the field keeps its initial value true; a present value is parsed by
    // Boolean, so "TRUE" gives true while "yes" or "1" gives false.
    String appContext = Environment.getProperty("ApplicationContext");
    if (appContext != null) {
      _appContext = new Boolean(appContext).booleanValue();
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "application context set: " + _appContext);
    }

  }

  /**
   * Tells whether the previous invocation on this instance submitted changes that
   * were not committed.
   * @return hasUncommittedDbUpdates  boolean value to indicate that the last invocation
   * resulted in updates of the runtime state
   */
  public boolean rollbackRequired() {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "rollbackRequired: " + _hasUncommittedDbUpdates);
    }

    // Before any engine call the flag has its initial value false; afterwards it mirrors the last
    // completeTransaction.
    return _hasUncommittedDbUpdates;
  }

  /**
   * records the outcome of an invocation.
   * After that the _hasUncommittedDbUpdates flag could be used in rollbackRequired()
   * method to find out if the instance was in the previous transaction submitting changes or not
   */
  private final void completeTransaction(boolean commit) {
    // A normal completion clears the flag, and a caught failure sets it.
    if (commit) {
      _hasUncommittedDbUpdates = false;
    } else {
      _hasUncommittedDbUpdates = true;
    }
  }
  
  private void writeLogAndTraceEntry(ProcessException xcpt) {
    MessageLogger messageLogger = _processFactory.getMessageLogger();

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
    }

    // Compares the exact class, so only UnexpectedFailureException itself is logged as an ERROR
    // exception. Every other ProcessException becomes INFO text built from the messages along its
    // exception chain.
    if (!xcpt.getClass().equals(UnexpectedFailureException.class)){
      final StringBuffer message = new StringBuffer();

      JavaUtilities.ExceptionVisitor visitor = new JavaUtilities.ExceptionVisitor() {
        public void visit(final Throwable exception, final boolean isRootCause) {
        // Each message is followed by a newline and eight spaces. For example, an outer message
        // "A" with a cause "B" yields "A\n        B\n        ". A null message appends the text
        // "null".
        message.append(exception.getMessage()).append("\n        ");
        }
      };
      JavaUtilities.walkExceptionHierarchy(visitor, xcpt);

      messageLogger.text(MessageLogger.TYPE_INFO, message.toString());
    }
    else {
      // Unexpected failures go to the logger as exception objects at ERROR level instead of as
      // concatenated message text.
      messageLogger.exception(MessageLogger.TYPE_ERROR, xcpt);
    }  
  }

}
