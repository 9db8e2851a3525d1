package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ApplicationVetoException;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EngineActivityDoesNotExistException;
import com.ibm.bpe.api.EngineAmbiguousActivityException;
import com.ibm.bpe.api.EngineInvalidNamespaceURIException;
import com.ibm.bpe.api.EngineMessageAndCorrelationSetMismatchException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessWrongBuildVersionException;
import com.ibm.bpe.api.EngineUnknownActivityException;
import com.ibm.bpe.api.EngineUnsupportedJumpException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.FailedUndoOperation;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.compensation.FailedUndoOperationImpl;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomStateChangeCallback;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;
import com.ibm.bpe.plugins.HumanTaskManagerPluginContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.io.Serializable;
import java.util.List;

import javax.ejb.EJBException;
import javax.xml.namespace.QName;

public final class ProcessEngine implements EngineNavigationContext, TomStateChangeCallback, BpelEngine {	
	// Stores the ID of the current API request
	private int _apiRequest = 0;

/**
 * Completes the given activity through the human task manager and then claims
 * the next activity of the same process instance, looking it up in the cache.
 * 
 * @param aiid Activity to be completed, must not be null, aiid != null
 * @param output Output message of the completed activity
 * @param engineContext Must not be null
 * @return EngineClaimNextResult Result of claim next operation
 * @throws EngineWrongMessageTypeException The output message cannot be unwrapped
 */	
public EngineClaimNextResult completeActivityAndClaimNext(AIID aiid,
														  ClientObjectWrapper output,
	                                                      EngineContext engineContext )
                                                          throws EngineWrongMessageTypeException,
																 EngineNotAuthorizedException,
                                                                 EngineWrongStateException,
                                                                 EngineWrongKindException,
                                                                 ObjectDoesNotExistException,
                                                                 DataHandlingException,
                                                                 UnexpectedFailureException,
                                                                 ApplicationVetoException {
    
    if (TraceLog.isTracing) {
        TraceLog.entry("AIID: " + aiid);
    }  
    
    Assert.precondition(aiid != null, "aiid!=null");
    Assert.precondition(engineContext != null, "context!=null");
    
    // Preconditions
    enginePrecondition();
    // The context must be set before getTom() or any other lookup, since they act on behalf of
    // this caller.
    setContext(engineContext);

    EngineClaimNextResult result = null;
    
    try {
    	// Load the activity
        ActivityInstanceB a = getTom().getActivityInstanceB(aiid, true);

        if( a == null ) {
        	throw new EngineActivityDoesNotExistException( new Object[] { aiid } );
        }
        
        // Increase the event progress count
        increaseEventProgressCount(a.getPIID());
        
        // Check the request
        RequestChecker r = RequestChecker.getInstance( a.getActivityTemplate(this.getTom()) );
        // The request is checked with code 3001 against this activity's template before the task
        // manager is called. A rejected check throws, and no completion or claim is attempted.
        r.checkRequest( a, 3001, this );
        
    	HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
    	HumanTaskManagerPluginContext pluginContext = new HumanTaskManagerPluginContext( this );
    	
    	Assert.assertion(htm != null, "htm != null");
    	
    	// Completion goes through the human task manager plugin with the unwrapped output. A
    	// message that cannot be unwrapped raises EngineWrongMessageTypeException before anything
    	// is completed.
    	htm.completeTask(aiid, null, (Serializable)unwrapMessage(output), pluginContext);
            				
    	// txOnly is true here, so the following claim reads the Tom cache and sees the activity
    	// just completed in this same call.
    	result = claimNext(a.getPIID(), true);

    } catch (RuntimeException rte) {
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, rte);
        }
        // RuntimeExceptions and Errors are recorded through FFDC and rethrown unchanged. Checked
        // exceptions pass straight through without FFDC.
        FFDCFilter.processException(rte, "com.ibm.bpe.engine.ProcessEngine.completeActivity",
                                    "4003", new Object[0]);
        throw rte;
    } catch (Error e) {
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.completeActivity",
                                    "4009", new Object[0]);
        throw e;
    } finally {
        // The finally block always resets the context and runs the postcondition, also on
        // exceptions, so the next request on this engine does not inherit this caller's context.
        resetContext();
        enginePostcondition();

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    // A null result becomes an empty claim result so callers never get null. This also covers
    // result being left unset.
    return result == null ? new EngineClaimNextResult(null, new ClientObjectWrapper()) : result;
    
}

  /**
   * Claims the next activity of the process instance for the caller. An activity
   * already claimed by the caller is returned first; otherwise the first ready
   * activity the caller is authorized for is claimed.
   * 
   * @param piid PI id of process instance to find next claim
   * @param engineContext EngineContext context to use for invocation
   * @return EngineClaimNextResult the data of activity to claim
   */
  public EngineClaimNextResult claimNext( PIID piid, EngineContext engineContext ) {
      
      if (TraceLog.isTracing) {
          TraceLog.entry("PIID: " + piid);
      }      
      
      Assert.precondition(piid != null, "piid!=null" );
      Assert.precondition(engineContext != null, "context!=null" );

      enginePrecondition();
      setContext(engineContext);

      EngineClaimNextResult result = null;

      try {
          // txOnly is false, so the claimed and ready activities are read through the non-cache
          // lookups.
          result = claimNext( piid, false );

      } catch (RuntimeException rte) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, rte);
          }
          FFDCFilter.processException(rte, "com.ibm.bpe.engine.ProcessEngine.claimNext", "4105",
                                      new Object[0]);
          throw rte;
      } catch (Error e) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          }
          FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.claimNext", "4110",
                                      new Object[0]);
          throw e;

      } finally {
          resetContext();
          enginePostcondition();

          if (TraceLog.isTracing) {
              TraceLog.exit();
          }
      }
      
      // A null result is replaced by an empty claim result, the same way as in
      // completeActivityAndClaimNext.
      return result == null ? new EngineClaimNextResult(null, new ClientObjectWrapper()) : result;
  }

  /**
   * Internal worker shared by both public entry points; the caller must already have set the
   * context, since the principal is read from it. txOnly picks the lookup source. When true (only
   * from completeActivityAndClaimNext) both state queries go through the Tom cache, so activities
   * changed earlier in the same call are seen. When false both queries use the non-cache lookups.
   */
  private EngineClaimNextResult claimNext( PIID piid, boolean txOnly ) {
      // A null principal would make the owner comparison below fail, so an engine context without
      // a principal is rejected before any lookup.
      Assert.precondition(this.getContext().getPrincipal() != null, "this.getContext().getPrincipal()!=null" );
      
      if (TraceLog.isTracing) {
          TraceLog.entry("PIID: " + piid + " useCache: " + txOnly + " principal: " + this.getContext().getPrincipal());
      }
      
      AIID aiid = null;
      
      ClientObjectWrapper coWrapper = null;
      Tom tom = getTom();
      
      List activities = null;
      
      // Activities in state 8 (claimed)
      if( txOnly ) {
    	  // Claimed activities (state 8) are searched before ready ones, so an activity this
    	  // caller already owns is handed back instead of claiming a second one in the same
    	  // process instance.
    	  activities = tom.getActivityInstanceBInStateInCache( piid,
    			  new short[] { 8 } );      	  
      } else {
    	  activities = tom.getActivityInstanceBInState( piid,
    			  new short[] { 8 }, false );
      }
      
      // Take the first activity owned by the caller
      for( int i = 0; i < activities.size(); i++ ) {
    	  ActivityInstanceB aib =
    		  (ActivityInstanceB) activities.get(i);
    	  
          // Only the first activity owned by the caller is returned. Activities claimed by other
          // principals are skipped and only traced.
          if( this.getContext().getPrincipal().equals( aib.getOwner() ) ) {
                try {
                    // If reading the input message fails, the failure is recorded through FFDC and
                    // not rethrown. aiid stays null, so the ready-activity search below still
                    // runs.
                    coWrapper = new ClientObjectWrapper(EngineCore.getInputMessage( aib, this ));
                    aiid = aib.getAIID();
                    
                } catch (ProcessException e1) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, e1);
                    }                                    
                    FFDCFilter.processException(e1, "com.ibm.bpe.engine.ProcessEngine.claimNext", "4107",
                            new Object[] { aib });
                } 
                // The loop stops at the first owned activity, even when reading its message
                // failed.
                break;
          } else {
              if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity " + aib.getAIID() + " claimed for " + aib.getOwner());
              }
          }
      }
      
      // Reached when no claimed activity of the caller was found, or reading its message failed.
      // The next step is to claim a ready activity (state 2).
      if( aiid == null ) {
      	HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
      	HumanTaskManagerPluginContext pluginContext = new HumanTaskManagerPluginContext( this );
      	
          // Activities in state 2 (ready)
          if( txOnly ) {
        	activities = tom.getActivityInstanceBInStateInCache( piid,
  					new short[] { 2 } );
        	  
          } else {
        	activities = tom.getActivityInstanceBInState( piid,
  					new short[] { 2 }, true );
          }
      	
          for( int i = 0; i < activities.size(); i++ ) {
        	  
        	  ActivityInstanceB a =
        		  (ActivityInstanceB) activities.get(i);
          	
          	// Each ready activity is tried in list order. A ProcessException from the request
          	// check or from claimTask only moves on to the next candidate, so an empty list or no
          	// permitted activity leaves aiid null instead of throwing.
          	try {
                    RequestChecker r = RequestChecker.getInstance( a.getActivityTemplate(tom) );
                    // Request code 3000 is checked per candidate before claiming. Activities the
                    // check rejects are skipped here, not reported to the caller.
                    r.checkRequest( a, 3000, this );
          	
                	coWrapper = new ClientObjectWrapper(htm.claimTask( a.getAIID(), pluginContext ));

                    aiid = a.getAIID();
                    
                    // Only one activity is claimed per call, the first one that passes the check
                    // and claimTask.
                    break;
                    
          	} catch (ProcessException e) {
          	    if (TraceLog.isTracing) {
          	        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Not authorized for " + a.getActivityTemplate(getTom()).getName());
                }
          	}
          }
      }
      
      if (TraceLog.isTracing) {
          TraceLog.exit("AIID: " + aiid);      
      }  
      // A null aiid together with an empty wrapper means nothing could be claimed. Callers get
      // this result, never null and never an exception, for that case.
      return  new EngineClaimNextResult(aiid, coWrapper != null ? coWrapper : new ClientObjectWrapper());
  }
	  

  /**
   * Forces completion of an Activity
   * 
   * @param aiid AIID of activity to force complete, must not be null, aiid != null
   * @param clientWrapper Output message for force completion
   * @param faultName Fault to complete the activity with
   * @param overrideFinishOnEarly Continue-on-error flag passed to the engine core
   * 
   * @throws EngineNotAuthorizedException Invoker is not authorized to call this API method
   * @throws ObjectDoesNotExistException Activity instance doesn't exist
   */
  public void forceCompleteActivity( AIID aiid,
      ClientObjectWrapper clientWrapper,
      QName faultName,
      boolean overrideFinishOnEarly,
      EngineContext engineContext ) throws EngineWrongMessageTypeException,
                                           EngineNotAuthorizedException,
                                           EngineWrongStateException,
                                           EngineWrongKindException,
                                           ObjectDoesNotExistException,
                                           EngineInvalidNamespaceURIException,
                                           InvalidLengthException,
		                                   EngineMessageAndCorrelationSetMismatchException {
      
      if (TraceLog.isTracing) {
    	Object[] args = {"AIID: " + aiid,
      		", faultQName: " +faultName};
        TraceLog.entry(args);
      }
      Assert.precondition(aiid != null, "aiid!=null");
      Assert.precondition(engineContext != null, "context!=null");
      enginePrecondition();
      setContext(engineContext);
      // The API request id is set after setContext and before any engine-core call, so the core
      // sees which request it is serving. It is never reset, so it keeps its value after the call
      // returns.
      this._apiRequest = 3017;
      
      Tom tom = getTom();
      
      try {
          

          // Load the activity
          ActivityInstanceB aib = tom.getActivityInstanceB(aiid, true);

          // A missing activity is reported as EngineActivityDoesNotExistException before the
          // progress count is changed.
          if( aib == null ) {
          	throw new EngineActivityDoesNotExistException( new Object[] { aiid } );
          }
          
          // Increase the event progress count
          increaseEventProgressCount(aib.getPIID());

          // Force completion without a jump target
          EngineCore.forceCompleteActivity( aib, clientWrapper, faultName,
        		  overrideFinishOnEarly, null, this );
  		
      } catch (EngineAmbiguousActivityException e) {
    	  // this exception should not be thrown
    	  Assert.assertion( false, "Invalid branch" );      	  
      } catch (EngineUnknownActivityException e) {
    	  // this exception should not be thrown
    	  Assert.assertion( false, "Invalid branch" );
      } catch (EngineUnsupportedJumpException e) {
    	  // this exception should not be thrown
    	  Assert.assertion( false, "Invalid branch" );
      } catch (RuntimeException rte) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, rte);
          }
          FFDCFilter.processException(rte, "com.ibm.bpe.engine.ProcessEngine.forceCompleteActivity", "4084",
                                      new Object[0]);
          throw rte;
      } catch (Error e) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          }
          FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.forceCompleteActivity", "4090",
                                      new Object[0]);
          throw e;
      } finally {
          resetContext();
          enginePostcondition();

          if (TraceLog.isTracing) {
              TraceLog.exit();
          }
      }
  }
  
  /**
   * Forces completion of an Activity and jumps to another one
   * 
   * @param aiid AIID of activity to force complete, must not be null, aiid != null
   * @param clientWrapper Output message for force completion
   * @param targetActivityName Name of the activity to jump to
   * 
   * @throws EngineNotAuthorizedException Invoker is not authorized to call this API method
   * @throws ObjectDoesNotExistException Activity instance doesn't exist
   * @throws EngineAmbiguousActivityException The name of the target activity is not valid, activities
   *         with the same name exist within the process instance
   * @throws EngineUnknownActivityException The name of the target activity is not valid.
   *         There is no activity with this name within the process instance
   * @throws EngineUnsupportedJumpException It is not allowed to jump to the specified activity
   */
  public void forceCompleteActivityAndJump( AIID aiid,
      ClientObjectWrapper clientWrapper,
      String targetActivityName,
      EngineContext engineContext ) throws EngineWrongMessageTypeException,
                                           EngineNotAuthorizedException,
                                           EngineWrongStateException,
                                           EngineWrongKindException,
                                           ObjectDoesNotExistException,
                                           EngineInvalidNamespaceURIException,
                                           EngineAmbiguousActivityException,
                                           EngineUnknownActivityException,
                                           EngineUnsupportedJumpException,
                                           EngineProcessWrongBuildVersionException,
                                           InvalidLengthException,
		                                   EngineMessageAndCorrelationSetMismatchException {
      
      if (TraceLog.isTracing) {
    	Object[] args = {"AIID: " + aiid,
      		", targetActivityName: " + targetActivityName};
        TraceLog.entry(args);
      }
      Assert.precondition(aiid != null, "aiid!=null");
      Assert.precondition(engineContext != null, "context!=null");
      enginePrecondition();
      setContext(engineContext);
      // A different request id from forceCompleteActivity, so the core can tell a jump request
      // from plain force completion.
      this._apiRequest = 3038;
      
      Tom tom = getTom();
      ATID targetAtid = null;
      
      try {
          
          // Load the activity
          ActivityInstanceB aib = tom.getActivityInstanceB(aiid, true);

          if( aib == null ) {
          	throw new EngineActivityDoesNotExistException( new Object[] { aiid } );
          }
          
          // Increase the event progress count
          increaseEventProgressCount(aib.getPIID());

          // Force completion and jump to the target activity
          EngineCore.forceCompleteActivity( aib, clientWrapper, null,
        		  true, targetActivityName, this );
    	
      } catch (RuntimeException rte) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, rte);
          }
          FFDCFilter.processException(rte, "com.ibm.bpe.engine.ProcessEngine.forceCompleteActivity", "4183",
                                      new Object[0]);
          throw rte;
      } catch (Error e) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          }
          FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.forceCompleteActivity", "4189",
                                      new Object[0]);
          throw e;
      } finally {
          resetContext();
          enginePostcondition();

          if (TraceLog.isTracing) {
              TraceLog.exit();
          }
      }
  }
  
  /**
   * Forces retry of an activity with expiration behavior 2.
   * 
   * @see #forceRetryActivity(AIID, ClientObjectWrapper, boolean, int, EngineContext)
   * 
   * @param aiid AIID of Activity to force retry, must not be null, aiid != null
   * @param message message to retry the activity
   * @param clearFault Continue-on-error flag passed to the engine core
   */
  public void forceRetryActivity( AIID aiid,
	  	 ClientObjectWrapper message,
	   	 boolean clearFault,
	   	 EngineContext engineContext ) throws EngineWrongMessageTypeException,
                                                  EngineNotAuthorizedException,
                                                  EngineWrongStateException,
                                                  EngineWrongKindException,
                                                  ObjectDoesNotExistException, 
                                                  EngineMessageAndCorrelationSetMismatchException {
      
      // Uses expiration behavior 2 when none is given.
      this.forceRetryActivity( aiid,
    		  message,
    		  clearFault,
    		  2,
    		  engineContext );
  }
  
  /**
   * Forces retry of an activity.
   * 
   * @param aiid AIID of Activity to force retry, must not be null, aiid != null
   * @param message message to retry the activity
   * @param clearFault Continue-on-error flag passed to the engine core
   * @param behaviorAfterRetriesExpire Specifies the activity's new retry expiration
   *           behavior
   * 
   * @throws EngineNotAuthorizedException Invoker is not authorized to call this API method
   */
  public void forceRetryActivity( AIID aiid,
	  	                          ClientObjectWrapper message,
	  	                          boolean clearFault,
	  	                          int behaviorAfterRetriesExpire,
	  	                          EngineContext engineContext ) throws EngineWrongMessageTypeException,
                                                                           EngineNotAuthorizedException,
                                                                           EngineWrongStateException,
                                                                           EngineWrongKindException,
                                                                           ObjectDoesNotExistException,
                                                                           EngineMessageAndCorrelationSetMismatchException {
      
      if (TraceLog.isTracing) {
    	Object[] args = {"AIID: " + aiid,
      		", continueOnError: " +clearFault,
      		", expirationBehavior: " +behaviorAfterRetriesExpire};
        TraceLog.entry(args);
      }   
      
      Assert.precondition(aiid != null, "aiid!=null" );
      Assert.precondition(engineContext != null, "context!=null" );
      
      enginePrecondition();
      setContext(engineContext);
      
      Tom tom = getTom();
      // Set after getTom() but still before the core call, which is where the request id is read.
      this._apiRequest = 3018;
      
      try {
          // Load the activity
          ActivityInstanceB aib = tom.getActivityInstanceB(aiid, true);
          
          // Increase the event progress count
          if( aib != null ) {
        	  increaseEventProgressCount(aib.getPIID());  
          }
          
          // Force retry of activity
          EngineCore.forceRetryActivity(aiid,
        		  message,
        		  clearFault,
        		  behaviorAfterRetriesExpire,
        		  this);
        
      } 
      catch (RuntimeException rte) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, rte);
          }
          FFDCFilter.processException(rte, "com.ibm.bpe.engine.ProcessEngine.forceRetryActivity", "4303",
                                      new Object[0]);
          throw rte;
      } catch (Error e) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          }
          FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.forceRetryActivity", "4309",
                                      new Object[0]);
          throw e;
      } finally {
          resetContext();
          enginePostcondition();

          if (TraceLog.isTracing) {
              TraceLog.exit();
          } 
          
      }
  }
  
  /**
   * Gets the failed undo operations.
   * 
   * @param maxNumber Threshold passed on to the lookup of failed undo operations
   * 
   * @return failedUndoOperations
   * 
   * @throws EngineNotAuthorizedException Invoker is not authorized to call this API method
   */
  public FailedUndoOperation[] getFailedUndoOperations(Integer maxNumber, EngineContext engineContext)
	      throws EngineNotAuthorizedException, UnexpectedFailureException
  {
	  
	  // Only a finally block here, with no FFDC catch blocks. Runtime failures propagate without
	  // being recorded, but the context is still reset.
	  FailedUndoOperation[] result = null;

      if (TraceLog.isTracing) {
          TraceLog.entry("threshold: " + maxNumber);
      }
      
      Assert.precondition(engineContext != null, "context!=null" );
      enginePrecondition();
      setContext(engineContext);
      
      try {
    	  // maxNumber may be null. It is passed through unchanged, and its meaning is left to
    	  // FailedUndoOperationImpl.
    	  result = FailedUndoOperationImpl.getFailedUndoOperations(maxNumber, this);
      }
      finally {
        resetContext();
        enginePostcondition();

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
      }
  	
      return result;
  }
  
  /**
   * Completes a failed undo operation.
   * 
   * @param pkid The process record's primary key
   *
   * @throws EngineNotAuthorizedException Invoker is not authorized to call this API method
   * @throws ObjectDoesNotExistException Undo operation is not available
   */
  public void forceCompleteUndoOperation( PKID pkid, EngineContext engineContext )
		   throws java.rmi.RemoteException, EJBException,
		     EngineNotAuthorizedException,
		     EngineWrongStateException,
		     ObjectDoesNotExistException, 
		     UnexpectedFailureException {
                   
	      if (TraceLog.isTracing) {
	          TraceLog.entry("PKID: " + pkid);
	      }      
	      
	      // The undo-operation methods share one shape: assert the inputs, set the context,
	      // delegate to FailedUndoOperationImpl, and always reset the context in finally. None of
	      // them raise the event progress count or set _apiRequest.
	      Assert.precondition(pkid != null, "pkid!=null" );
	      Assert.precondition(engineContext != null, "context!=null" );

	      enginePrecondition();
	      setContext(engineContext);
	
	      try {
	    	  FailedUndoOperationImpl.forceCompleteUndoOperation( pkid, this );
	    	  
	      } catch (RuntimeException rte) {
	          if (TraceLog.isTracing) {
	              TraceLog.trace(TraceLogger.TYPE_DEBUG, rte);
	          }
	          FFDCFilter.processException(rte, "com.ibm.bpe.engine.ProcessEngine.forceCompleteUndoOperation", "4387",
	                                      new Object[0]);
	          throw rte;
	      } catch (Error e) {
	          if (TraceLog.isTracing) {
	              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
	          }
	          FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.forceCompleteUndoOperation", "4393",
	                                      new Object[0]);
	          throw e;
	      } finally {
	          resetContext();
	          enginePostcondition();
	
	          if (TraceLog.isTracing) {
	              TraceLog.exit();
	          }
	      }
  }
  
  /**
   * Retries a failed undo operation.
   * 
   * @param pkid The process record's primary key
   *
   * @throws EngineNotAuthorizedException Invoker is not authorized to call this API method
   * @throws ObjectDoesNotExistException Undo operation is not available
   */
  public void forceRetryUndoOperation( PKID pkid,
		  EngineContext engineContext )
		   throws java.rmi.RemoteException, EJBException,
		          EngineNotAuthorizedException,
		          EngineWrongStateException,
		          ObjectDoesNotExistException, 
		          UnexpectedFailureException {
                   
	      if (TraceLog.isTracing) {
	          TraceLog.entry("PKID: " + pkid);
	      }      
	      
	      Assert.precondition(pkid != null, "pkid!=null" );
	      Assert.precondition(engineContext != null, "context!=null" );

	      enginePrecondition();
	      setContext(engineContext);
	      
	      try {
	    	  FailedUndoOperationImpl.forceRetryUndoOperation( pkid, this );
	    	  
	      } catch (RuntimeException rte) {
	          if (TraceLog.isTracing) {
	              TraceLog.trace(TraceLogger.TYPE_DEBUG, rte);
	          }
	          FFDCFilter.processException(rte, "com.ibm.bpe.engine.ProcessEngine.forceRetryUndoOperation", "4437",
	                                      new Object[0]);
	          throw rte;
	      } catch (Error e) {
	          if (TraceLog.isTracing) {
	              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
	          }
	          FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.forceRetryUndoOperation", "4443",
	                                      new Object[0]);
	          throw e;
	      } finally {
	          resetContext();
	          enginePostcondition();
	
	          if (TraceLog.isTracing) {
	              TraceLog.exit();
	          }
	      }
  }
  
  /**
   * Retries a failed undo operation with the given input data.
   * 
   * @param pkid The process record's primary key
   * @param message input data for the retry
   *
   * @throws EngineNotAuthorizedException Invoker is not authorized to call this API method
   * @throws ObjectDoesNotExistException Undo operation is not available
   */
  public void forceRetryUndoOperation( PKID pkid,
		  Serializable message,
		  EngineContext engineContext )
		   throws java.rmi.RemoteException, EJBException,
		          EngineNotAuthorizedException,
		          EngineWrongStateException,
		          ObjectDoesNotExistException, 
		          UnexpectedFailureException {
                   
	      if (TraceLog.isTracing) {
	          TraceLog.entry("PKID: " + pkid);
	      }      
	      
	      Assert.precondition(pkid != null, "pkid!=null" );
	      Assert.precondition(engineContext != null, "context!=null" );

	      enginePrecondition();
	      setContext(engineContext);

	      try {
	    	  FailedUndoOperationImpl.forceRetryUndoOperation( pkid, message, this );
	    	  
	      } catch (RuntimeException rte) {
	          if (TraceLog.isTracing) {
	              TraceLog.trace(TraceLogger.TYPE_DEBUG, rte);
	          }
	          FFDCFilter.processException(rte, "com.ibm.bpe.engine.ProcessEngine.forceRetryUndoOperation", "4490",
	                                      new Object[0]);
	          throw rte;
	      } catch (Error e) {
	          if (TraceLog.isTracing) {
	              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
	          }
	          FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.forceRetryUndoOperation", "4496",
	                                      new Object[0]);
	          throw e;
	      } finally {
	          resetContext();
	          enginePostcondition();
	
	          if (TraceLog.isTracing) {
	              TraceLog.exit();
	          }
	      }
  }
  
  /**
   * Stops a failed undo operation.
   * 
   * @param pkid The process record's primary key
   *
   * @throws EngineNotAuthorizedException Invoker is not authorized to call this API method
   * @throws ObjectDoesNotExistException Undo operation is not available
   */
  public void stopUndoOperation(PKID pkid, EngineContext engineContext)
  	    throws java.rmi.RemoteException, EJBException,
		       EngineNotAuthorizedException,
		       EngineWrongStateException,
		       ObjectDoesNotExistException, 
		       UnexpectedFailureException
  {
      if (TraceLog.isTracing) {
          TraceLog.entry("PKID: " + pkid);
      }      
      
      Assert.precondition(pkid != null, "pkid!=null" );
      Assert.precondition(engineContext != null, "context!=null" );

      enginePrecondition();
      setContext(engineContext);
      
      try {
    	  FailedUndoOperationImpl.stopUndoOperation( pkid, this );
    	  
      } catch (RuntimeException rte) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, rte);
          }
          FFDCFilter.processException(rte, "com.ibm.bpe.engine.ProcessEngine.stopUndoOperation", "4542",
                                      new Object[0]);
          throw rte;
      } catch (Error e) {
          if (TraceLog.isTracing) {
        	  TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          }
          FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.stopUndoOperation", "4548",
                                      new Object[0]);
          throw e;
      } finally {
          resetContext();
          enginePostcondition();

          if (TraceLog.isTracing) {
        	  TraceLog.exit();
          }
      } 
  }
}
