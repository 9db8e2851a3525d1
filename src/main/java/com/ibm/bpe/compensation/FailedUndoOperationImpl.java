package com.ibm.bpe.compensation;

import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.FailedUndoOperation;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UndoActionB;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Static helpers behind the failed-undo API. Each public method gets its own transaction helper
 * instance and performs the authorization check on the PKID itself.
 */
public class FailedUndoOperationImpl {

  public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n"; 
  
  
  /**
   * Retrieve the currently failed undo operations from the UndoActionB table.
   * In order to limit number of entries returned, an int value can be specified as the maximum number of entries
   * to fetch (parameter maxNumber). If no limit is required, a null value can be passed.
   *
   * @param maxNumber the number of entries to return as an Integer object (or null if no maximum value is desired).
   * @param engine the engine navigation context is used to retrieve the transaction object model.
   * 
   * @return an array containing the failed undo operations found, or an empty array if none are found. 
   * @throws EngineNotAuthorizedException
   * @throws UnexpectedFailureException
   */
  public static FailedUndoOperation[] getFailedUndoOperations(Integer maxNumber,
                                                              EngineNavigationContext engine)
    throws EngineNotAuthorizedException,
           UnexpectedFailureException {
 
    if (TraceLog.isTracing)
      TraceLog.entry();
 
    Vector answer = new Vector();
    // Keep track of the PKIDs we've already found, so the second query does not add them again
    HashMap found = new HashMap();
 
    // A maxNumber of zero or below returns an empty array and never touches the engine. Null means
    // no limit.
    if ((maxNumber == null) || (maxNumber.intValue() > 0)) {
 
      Assert.precondition(engine != null, "engine != null");
      Tom tom = engine.getTom();
      Assert.precondition(tom != null, "tom != null");
 
      // Get failed undo operations
      List undos = tom.getUndoActionsBNotAlreadyConvertedAndFailed();
      Iterator iter = undos.iterator();
      while (iter.hasNext()) {
        UndoActionB undo = (UndoActionB) iter.next();
        // The same PKID can appear in both queries, and a list can also repeat it. The map keeps
        // each undo action in the answer only once, and the first occurrence wins.
        if (found.get(undo.getPKID()) != null) {
          // entry already found, continue
          continue;
        }
        ActivityTemplateB act = tom.getActivityTemplateB(undo.getATID());
        // Wrapping is done before the API object is built, so the FailedUndoOperation sees input
        // and fault data that are already ClientObjectWrappers.
        fillClientObjectWrappers(undo, engine);
        answer.add(new FailedUndoOperation(undo, act.getName()));
        found.put(undo.getPKID(), undo);
        // With maxNumber 3, the loop stops as soon as the third entry is added, and the visible
        // query below is then skipped.
        if ((maxNumber != null) && (maxNumber.intValue() <= answer.size())) {
          break;
        }
      }
  
      // Get visible undo operations (and not those that have already been added)
      if ((maxNumber == null) || (maxNumber.intValue() > answer.size())) {
        undos = tom.getUndoActionsBNotAlreadyConvertedAndVisible();
        iter = undos.iterator();
        while (iter.hasNext()) {
          UndoActionB undo = (UndoActionB) iter.next();
          if (found.get(undo.getPKID()) != null) {
            // entry already found, continue
            continue;
          }
          ActivityTemplateB act = tom.getActivityTemplateB(undo.getATID());
          fillClientObjectWrappers(undo, engine);
          answer.add(new FailedUndoOperation(undo, act.getName()));
          found.put(undo.getPKID(), undo);
          if ((maxNumber != null) && (maxNumber.intValue() <= answer.size())) {
            break;
          }
        }
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit("Found failed undo operations: " + answer.size());
    
    // When nothing was found the result is an empty array, never null.
    return (FailedUndoOperation[]) answer.toArray(new FailedUndoOperation[answer.size()]);
  }
 
  
  /**
   * Helper method that wraps the input and fault data of the undo action into
   * ClientObjectWrappers if they are not wrapped yet.
   * 
   * @param undoActionB the undo action to examine.
   * @param engine the engine navigation context used to retrieve the transaction object model.
   */
  private static void fillClientObjectWrappers(UndoActionB undoActionB,
                                               EngineNavigationContext engine)
    throws UnexpectedFailureException {
    
    if ( TraceLog.isTracing )
      TraceLog.entry();
    
    Tom tom = engine.getTom();
    
    ProcessTemplateB proc = tom.getProcessTemplateB( undoActionB.getPTID() );
    
    // We create ClientObjectWrappers if needed.
    
    String applicationName = proc.getApplicationName();
    if (applicationName == null) {
      if ( TraceLog.isTracing )
        TraceLog.exit( "Nothing to do." );
      return;
    }
    
    // switch to application context
    ClassLoader parentClassLoader = null;
    boolean classLoaderHasBeenChanged = false;
      
    try {
      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "Setting application context to " + applicationName );
      }
      // The previous context loader is kept so the finally block can restore it. The flag is set
      // only after this call returns, so a failing switch is never undone against a loader that
      // was never set.
      parentClassLoader = ApplicationClassLoaders.setBFMApplicationClassLoader (applicationName);
      classLoaderHasBeenChanged = true;
        
      // examine the input message
      Serializable inputMsg = undoActionB.getInputData();
      if ( inputMsg == null ) {
        if ( TraceLog.isTracing ) {
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "input message is null." );
        }
      }
      else {
        if ( TraceLog.isTracing ) {
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "input message is of type " +
                        inputMsg.getClass().getName() );
        }
        // if the input message is not a ClientObjectWrapper yet
        if ( !(inputMsg instanceof ClientObjectWrapper) ) {
          if ( TraceLog.isTracing ) {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "changing input message to a ClientObjectWrapper" );
          }
          // A row read without update intent is read again for update before any setter is called.
          // From then on the reread instance is used, so the fault data below is also written to
          // it.
          if (!undoActionB.isForUpdate())
            undoActionB = tom.getUndoActionB(undoActionB.getPKID(), true);
          undoActionB.setInputData( new ClientObjectWrapper(inputMsg) );
          // The value is read back so the check and trace below work on the stored wrapper.
          inputMsg = undoActionB.getInputData();
        }
        
        if (inputMsg instanceof ClientObjectWrapper) {
          Object object = ((ClientObjectWrapper)inputMsg).getObject();
          if ( TraceLog.isTracing ) {
            if ( object == null ) {
              TraceLog.trace( TraceLogger.TYPE_DEBUG, "object within input message is null." );
            }
            else {
              TraceLog.trace( TraceLogger.TYPE_DEBUG, "object within input message is of type " +
                      object.getClass().getName() );
              TraceLog.trace( TraceLogger.TYPE_DEBUG, object.toString() );
            }
          }
        }
      }
      
      Serializable faultMsg = undoActionB.getFaultData();
      if ( faultMsg == null ) {
        if ( TraceLog.isTracing ) {
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "fault message is null." );
        }
      }
      else {
        if ( TraceLog.isTracing ) {
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "fault message is of type " +
                        faultMsg.getClass().getName() );
        }
        // if the fault message is not a ClientObjectWrapper yet
        if ( !(faultMsg instanceof ClientObjectWrapper) ) {
          if ( TraceLog.isTracing ) {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "changing fault message to a ClientObjectWrapper" );
          }
          // This check is repeated because the input branch may already have switched to a row
          // read for update, in which case no second reread is needed.
          if (!undoActionB.isForUpdate())
            undoActionB = tom.getUndoActionB(undoActionB.getPKID(), true);
          undoActionB.setFaultData( new ClientObjectWrapper(faultMsg) );
          faultMsg = undoActionB.getFaultData();
        }
        
        if (faultMsg instanceof ClientObjectWrapper) {
          Object object = ((ClientObjectWrapper)faultMsg).getObject();
          if ( TraceLog.isTracing ) {
            if ( object == null ) {
              TraceLog.trace( TraceLogger.TYPE_DEBUG, "object within fault message is null." );
            }
            else {
              TraceLog.trace( TraceLogger.TYPE_DEBUG, "object within fault message is of type " +
                      object.getClass().getName() );
              TraceLog.trace( TraceLogger.TYPE_DEBUG, object.toString() );
            }
          }
        }
      }
        
    }
    catch (UnexpectedFailureException ufe) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ufe);
      }
      throw ufe;
    }    
    catch (ProcessException pe) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, pe);
      }
      // Every other ProcessException is wrapped, so callers only ever see
      // UnexpectedFailureException.
      throw new UnexpectedFailureException (null, pe);
    }
    
    finally {
      // reset class loader
      if (classLoaderHasBeenChanged) {
        final ClassLoader _parentClassLoader = parentClassLoader;
        // The context loader is restored inside a privileged block, so the reset works whatever
        // permissions the caller has.
        AccessController.doPrivileged(new PrivilegedAction()
        {
          public Object run()
          {
            Thread.currentThread().setContextClassLoader(_parentClassLoader);
            if ( TraceLog.isTracing )
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Application context has been reset." );
            return null;
          }
        });
      }
      if ( TraceLog.isTracing )
        TraceLog.exit();
    }
  }
 
  /**
   * Skip the specified undo action, then run the following undo actions until no further
   * undo action is available or one of them fails. A failing undo action is finalized as
   * not successful.
   * 
   * @param pkid the PKID of the undo action.
   * 
   * @throws EngineNotAuthorizedException
   * @throws EngineWrongStateException
   * @throws ObjectDoesNotExistException
   * @throws UnexpectedFailureException
   */
  public static void forceCompleteUndoOperation(PKID pkid,
                                                EngineNavigationContext engine)
    throws EngineNotAuthorizedException,
           EngineWrongStateException,
           ObjectDoesNotExistException, 
           UnexpectedFailureException {
   
    if (TraceLog.isTracing)
      TraceLog.entry(pkid);
    
    // Skip, retry and stop operations all share one pattern: authorize first, then act through the
    // transaction helper. The loops below stop either when no further undo is available or at the
    // first failure.
    LocalTxHelper lth = TxHelperServiceImpl.getInstance();
 
    lth.checkAuthorization(pkid);
    
    // skip the undo operation
    pkid = lth.skipUndoOperation(pkid);
    
    // Each successful run hands over the next PKID. A failed run is finalized as unsuccessful
    // together with its reason, and then the loop stops.
    while (pkid != null) {
      RepairUndoInvocationResult iR = lth.runUndoOperation(pkid);
      
      if (!iR.wasUndoAvailable())
        break;
      if (!iR.wasSuccessful()) {
        lth.finalizeUndoAction(pkid, false, iR.getReason());
        break;
      } 
      pkid = iR.getNextPKID();
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
 
  /**
   * Retry the specified undo action and run the following undo actions until no further
   * undo action is available or one of them fails. A failing undo action is finalized as
   * not successful.
   * 
   * @param pkid the PKID of the undo action. 
   * @throws EngineNotAuthorizedException
   * @throws EngineWrongStateException
   * @throws ObjectDoesNotExistException
   * @throws UnexpectedFailureException
   */
  public static void forceRetryUndoOperation(PKID pkid,
                                             EngineNavigationContext engine)
    throws EngineNotAuthorizedException,
           EngineWrongStateException,
           ObjectDoesNotExistException, 
           UnexpectedFailureException {
   
    if (TraceLog.isTracing)
      TraceLog.entry(pkid);
    
    LocalTxHelper lth = TxHelperServiceImpl.getInstance();
    
    // run the undo operation
    lth.checkAuthorization(pkid);
    // Unlike forceCompleteUndoOperation, the given undo action itself is run again first.
    while (pkid != null) {
      RepairUndoInvocationResult iR = lth.runUndoOperation(pkid);
      
      if (!iR.wasUndoAvailable())
        break;
      if (!iR.wasSuccessful()) {
        lth.finalizeUndoAction(pkid, false, iR.getReason());
        break;
      } 
      pkid = iR.getNextPKID();
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
 
  /**
   * Update the input data of the specified undo action, then retry it and run the following
   * undo actions until no further undo action is available or one of them fails. A failing
   * undo action is finalized as not successful.
   * 
   * @param pkid the PKID of the undo action. 
   * @param inputData the new input data of the undo action.
   * @throws EngineNotAuthorizedException
   * @throws EngineWrongStateException
   * @throws ObjectDoesNotExistException
   * @throws UnexpectedFailureException
   */
  public static void forceRetryUndoOperation (PKID pkid,
                                              Serializable inputData,
                                              EngineNavigationContext engine)
         throws EngineNotAuthorizedException,
                EngineWrongStateException,
                ObjectDoesNotExistException,
                UnexpectedFailureException {
    
    if (TraceLog.isTracing)
      TraceLog.entry(pkid);
    
    LocalTxHelper lth = TxHelperServiceImpl.getInstance();
    
    // update the input data of the undo action
    lth.checkAuthorization(pkid);
    // The new input data is written before the first run, so the retry already uses it.
    lth.updateInputData(pkid, inputData);
    
    // run the undo operation
    while (pkid != null) {
      RepairUndoInvocationResult iR = lth.runUndoOperation(pkid);
      
      if (!iR.wasUndoAvailable())
        break;
      if (!iR.wasSuccessful()) {
        lth.finalizeUndoAction(pkid, false, iR.getReason());
        break;
      } 
      pkid = iR.getNextPKID();
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
 
  /**
   * Stop the specified undo action.
   * 
   * @param pkid the PKID of the undo action. 
   * @throws EngineNotAuthorizedException
   * @throws EngineWrongStateException
   * @throws ObjectDoesNotExistException
   * @throws UnexpectedFailureException
   */
  public static void stopUndoOperation(PKID pkid,
                                       EngineNavigationContext engine)
    throws EngineNotAuthorizedException,
           EngineWrongStateException,
           ObjectDoesNotExistException, UnexpectedFailureException {
    
    if (TraceLog.isTracing)
      TraceLog.entry(pkid);
    
    LocalTxHelper lth = TxHelperServiceImpl.getInstance();
    
    // stop the undo operation
    lth.checkAuthorization(pkid);
    lth.stopUndoOperation(pkid);
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
}
