package com.ibm.bpe.engine;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.basic.NavigationBasicTraceLogger;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.SuspendedMessageInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.database.TomStateChangeCallback;
import com.ibm.bpe.engine.migration.ProcessRebaser;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.ExceptionLogHelper;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.bpe.horizontaltrace.HorizontalTraceHandler;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ProcessEngine implements EngineNavigationContext, TomStateChangeCallback, BpelEngine 
{ 
  private ArrayList _internalMessageQueue = new ArrayList(40);
  private ArrayList _externalMessageQueue = new ArrayList(20);
  private MessageLogger _messageLogger;
  private short _maxNumberOfRetries = 32767;
  private TransactionalContext _transactionalContext = null;
  private boolean _enforceRollback  = false;
  private boolean _isThreadContextRestored = false; 
  private boolean _informHorizontalTrace = true;
  private int _apiRequest = 0;

    public EngineResult onMessage(EngineMessage engineMessage, EngineContext context) 
    {
        if (NavigationBasicTraceLogger.isTracing) NavigationBasicTraceLogger.entry();

//  	check assertion
        Assert.assertion( engineMessage instanceof BpelEngineMessage,
                      "engineMessage instanceof BpelEngineMessage" );	
        
//      check engine precondition
        enginePrecondition();

//  	set context in thread local
        setContext(context);
        
        // get max retry count immediately, since we use it at the end
        // in the finally block
        _maxNumberOfRetries = engineMessage.getMaxNumberRetries();

        // A retry might be set in the message also
        // use setMessageRetryCount to set the retry count
        // in the thread context
        setMessageRetryCount(engineMessage.getRetryCount());

        if ( engineMessage.getTransactionalContext() != null )
        {
        	_transactionalContext = engineMessage.getTransactionalContext();
        }
        if(TraceLog.isTracing)
        {
        	TraceLog.trace(TraceLogger.TYPE_DEBUG, 
        				   "Transactional Context is: " +_transactionalContext);
        }
        
        // set flag that thread context is restored
        _isThreadContextRestored = true;
        
        // Get the persistent message id. If it is != null and there is a
        // corresponding saved engine message, that entry is deleted and the
        // message is processed. If nothing has been deleted, the message is
        // an outdated one and is ignored.
        Tom tom = getTom();
        EngineResult result = null;
        boolean executeMessage = false;

        if(engineMessage instanceof BpelEngineMessage)
        {
        	BpelEngineMessage bpelMsg = (BpelEngineMessage)engineMessage;
           	PKID msgId = bpelMsg.getId();
           	if (msgId!=null)
           	{
           		int numberOfDeletedMessages = tom.deleteSavedEngineMessageB(msgId);
           		if(numberOfDeletedMessages == 0)
           		{
           			
                if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,
                                    "Ignoring engine message (was not in DB): " 
                                    + engineMessage.getClass().getName() );
                
                //clean up Queues
                clearExternalMessageQueue();
                                
                // restore previous thread context
                resetContext();

                // leave engine
                enginePostcondition();
                result = new EngineResult(null, null, _externalMessageQueue); 
                if (NavigationBasicTraceLogger.isTracing) NavigationBasicTraceLogger.exit("returning immediately since no SavedEngineMessage found ");
                return result;
           		}
	        	
           	}
        }
        
        // Start of migration code if necessary
        engineMessage = unwrapContainerMessage(engineMessage);
	        // Only the PIID of the unwrapped message is looked up here, so a container message is
	        // judged by the process of the message it carries, not by its own.
	        ProcessInstanceB process = tom.getProcessInstanceB(((BpelEngineMessage)engineMessage).getPiid(), false);
	        if( (process != null) && (process.getIsMigrated())) {
	        	// A migrated process may see the same message twice, once as recreated during
	        	// migration and once as originally sent; the recreated copy is dropped here and
	        	// nothing is executed.
	        	if (ProcessRebaser.isMessageToBeIgnored(engineMessage, tom)) {
	        		if( TraceLog.isTracing) {
						TraceLog.trace( TraceLogger.TYPE_DEBUG, "Message will be ignored, " +
								"because it was recreated during migration: " + 
								engineMessage.getPIID() + " " + engineMessage.getClass() );
					}
	        		
	        		// This early return skips the try/finally below, so the thread context set
	        		// above is not reset and the external queue is not cleared on this path.
	        		result = new EngineResult(null, null, _externalMessageQueue); 
	        		if (NavigationBasicTraceLogger.isTracing) NavigationBasicTraceLogger.exit();
	        		return result;
	        	}
	        	
	        	ProcessRebaser.migrateEngineMessage((BpelEngineMessage)engineMessage, tom);  	        	
	        }
	        // End of migration code if necessary
		
	        if(engineMessage instanceof BpelActivityForceRetryEngineMessage2)
  			{
    				// API request: force retry of an activity
    				_apiRequest = 3018;
			}

	        
	        if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, "Executing engine message: " +
	                                                                engineMessage );

	    	// Start of code necessary for BPEL suspend/resume    		    		
	        
	        if(executeMessageWhenProcesIsSuspended(engineMessage)) {
	        	executeMessage = true;
	        }
	        // state 11: process is suspended
	        else if(process != null && process.getState() == 11) {
	        	if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, "Message will be delayed since process is suspended.");
				
				// The external queue is split only when serialization via message is required and
				// there is something in it; otherwise only the incoming message is persisted, as a
				// single suspended message.
				if(requiresSerializationViaMessage() && _externalMessageQueue.size() > 0) {
					// Start of code necessary for BPEL suspend/resume
						ArrayList executableMessages = new ArrayList(10);
						ArrayList nonExecutableMessages = new ArrayList(10);
					
						// The incoming message goes first among the non-executable ones, so it
						// keeps its place ahead of the queued messages when they are stored again.
						nonExecutableMessages.add(engineMessage);
						
						for(int i=0,size=_externalMessageQueue.size(); i<size; i++) {
							EngineMessage currentMessage = (EngineMessage) _externalMessageQueue.get(i);
							
							if(executeMessageWhenProcesIsSuspended(currentMessage)) {
	  					
								if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, "Found executable message: " + currentMessage);
								executableMessages.add(currentMessage);
							}
							else {
								if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, "Found non-executable message: " + currentMessage);
								nonExecutableMessages.add(currentMessage);
							}
						}
						
						// clear external message queue
						_externalMessageQueue = new ArrayList(10);
						
						if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, "number of executable messages " + executableMessages.size() + ", number of non-executable messages " + nonExecutableMessages.size());

						// With exactly one executable message, that message replaces the incoming
						// one and is run now instead of it.
						if(executableMessages.size() == 1) {
							engineMessage = (EngineMessage)executableMessages.get(0);
							executeMessage = true;
							
						}
						else if(executableMessages.size() > 1) {
							// With several executable messages, the first is run now, but all of
							// them, the first included, go back to the external queue and are
							// returned in the result.
							engineMessage = (EngineMessage)executableMessages.get(0);
							executeMessage = true;
							
							_externalMessageQueue.addAll(executableMessages);
						}
						
						// One non-executable message is stored as it is; two or more are packed
						// into container messages, each stored as its own suspended message
						// instance for the top-level process.
						if(nonExecutableMessages.size() == 1) {
							SuspendedMessageInstanceB suspendedMessageInstance = tom.newSuspendedMessageInstanceB(process.getTopLevelPIID());
							suspendedMessageInstance.setPIID(process.getTopLevelPIID());
							suspendedMessageInstance.setEngineMessage((EngineMessage)nonExecutableMessages.get(0));
						}
						else if(nonExecutableMessages.size() > 1) {
							
							// createContainerMessage may return more than one container, so every
							// container it returns is persisted.
							ArrayList containerMessages = BpelMessageContainerEngineMessage.createContainerMessage(nonExecutableMessages);
							
							for (int i = 0; i < containerMessages.size(); i++) {
								SuspendedMessageInstanceB suspendedMessageInstance = tom.newSuspendedMessageInstanceB(process.getTopLevelPIID());
								suspendedMessageInstance.setPIID(process.getTopLevelPIID());
								suspendedMessageInstance.setEngineMessage((Serializable)containerMessages.get(i));
							}
						}
					}
					// End of code necessary for BPEL suspend/resume
					else {
						
						// Suspended messages are keyed by the top-level PIID, so a resume of the
						// top-level process finds messages sent to its subprocesses as well.
						SuspendedMessageInstanceB suspendedMessageInstance = tom.newSuspendedMessageInstanceB(process.getTopLevelPIID());
						suspendedMessageInstance.setPIID(process.getTopLevelPIID());

						// Clear the transactional context before the message is persisted
						engineMessage.setTransactionalContext(null);  						
						suspendedMessageInstance.setEngineMessage(engineMessage);
					}  				
	        }
	        else {
	        	// The message is run when the process is unknown or not in state 11; a null
	        	// process gives no suspend check at all.
	        	executeMessage = true;
	        }
	        
		// End of code necessary for BPEL suspend/resume

	      try 
      {  
	    	// A message that was only persisted as suspended still passes through the finally
	    	// block, which builds the result and clears the queues.
	    	if(executeMessage) {
	          // increase event progress count, if our process instance is specified in specfic field
	          if (engineMessage.getPIID() != null)
	          {
	            increaseEventProgressCount( engineMessage.getPIID() );
	          }
	          
	      // check if we can inform horizontal trace about transaction boundary
     	if ( _informHorizontalTrace && ( ! (engineMessage  instanceof BpelRecoverAgedMsgsMessage) ) )
        {
          HorizontalTraceHandler.navigationTransactionStarted();
        }  	          

        // execute engine message
        ((BpelEngineMessage)engineMessage).execute(this);

        		// Messages put on the internal queue while a message runs are handled in this same
        		// transaction, first in first out, until none remain; a message run here may queue
        		// further ones.
        		while (!_internalMessageQueue.isEmpty()) 
        		{
            			EngineMessage message = (EngineMessage)_internalMessageQueue.get(0);
            			_internalMessageQueue.remove(0);
            			((BpelEngineMessage)message).execute(this);
        		}

      	// check if we can inform horizontal trace about transaction end
        if ( _informHorizontalTrace && ( ! ( engineMessage  instanceof BpelRecoverAgedMsgsMessage) ) )
        {
      	  HorizontalTraceHandler.navigationTransactionCompleted();
        }                	        
    }
        
  }
  
  catch (ProcessException e)
  {
    if (TraceLog.isTracing)
      TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
       // print information about exception

    FFDCFilter.processException( e,
                                 "com.ibm.bpe.engine.ProcessEngine.onMessage", "1408", new Object[]
                                 {});
    // A checked ProcessException is wrapped in a ProcessError so it can leave onMessage, whose
    // signature declares no checked exceptions.
    ProcessError error = new ProcessError(e);
    throw error;
  }
  catch (com.ibm.bpe.api.EngineEnforceRollbackError rbe)
  {
    if (TraceLog.isTracing)
      TraceLog.trace( TraceLogger.TYPE_DEBUG, rbe );
    FFDCFilter.processException( rbe,
                                 "com.ibm.bpe.engine.ProcessEngine.onMessage", "1413", new Object[]
                                 {});
       // print information about exception
    _enforceRollback = true;

    // The rollback flag is set before the error is thrown again, so the finally block copies it
    // into the result.
    logExceptionText(rbe);

       // do not wrap. Because it is an Error
       throw rbe;
    }
    catch (java.lang.RuntimeException rte)
    {
      if (TraceLog.isTracing)
        TraceLog.trace( TraceLogger.TYPE_DEBUG, rte );
      FFDCFilter.processException( rte,
                                   "com.ibm.bpe.engine.ProcessEngine.onMessage", "1421", new Object[]
                                   {});

      // clean up internal message queue if required
      clearInternalMessageQueueAndEnforceRollbackIfRequired();

      // enforce rollback on database errors
      if(rte instanceof TomSQLException)
      {
    	  // Only database errors force a rollback here; other runtime exceptions leave the flag as
    	  // it was, unless the queue cleanup above has set it.
    	  _enforceRollback = true;
      }

      // pass up exception
      throw rte;
    }
    catch (java.lang.Error error)
    {
      // Every Error other than EngineEnforceRollbackError forces a rollback, since the work done
      // so far can no longer be trusted to be complete.
      if (TraceLog.isTracing)
        TraceLog.trace( TraceLogger.TYPE_DEBUG, error );
      FFDCFilter.processException( error,
                                   "com.ibm.bpe.engine.ProcessEngine.onMessage", "1432", new Object[]
                                   {});

      // clean up internal message queue if required
      clearInternalMessageQueueAndEnforceRollbackIfRequired();

      // enforce rollback
      _enforceRollback = true;

      // pass up error
      throw error;
    }
    finally
    {
      // This runs on every path, and the rollback flag tells it whether the transaction will be
      // undone.
      removeTransientActivityInstances(_enforceRollback);

      // With a PIID the queued messages may be packed into container messages; without one the
      // external queue is returned as it stands.
      if (engineMessage.getPIID() != null )
      {
        // The result is built before the queues are cleared below, since it is made from the
        // queue's contents.
        result = new EngineResult(null, null, wrapMessages2ContainerMessageIfRequired(engineMessage.getPIID()) );
      }
      else
      {
        result = new EngineResult(null, null, _externalMessageQueue);
      }

      // set the enforce rollback flag if it was previously set
      result.setEnforceRollback(_enforceRollback);

      // clean up Queues
      clearExternalMessageQueue();
      
      // restore previous thread context
      resetContext();

      // check engine postcondition
      enginePostcondition();
      if(NavigationBasicTraceLogger.isTracing)NavigationBasicTraceLogger.exit(result);
    }

    // everything is fine, leave engine
    return result;
    } // of onMessage

   /**
    * Helper method to log exception text using the
    * message logger. The text printed looks like:
    * ProcessException: exception message
    *              java.lang.NullPointerException: exception message
    *              com.ibm.bpe.database.TomSQLException: sql exc 1
    *              com.ibm.bpe.database.TomSQLException: sql exc 2
    * @param exception the exception
    */
    public void logExceptionText(ProcessException exception)
    {
      // A ProcessException holding a recoverable TomSQLException is only traced, not logged, since
      // the operation can be retried.
      if (!ExceptionLogHelper.shouldExceptionBeLogged(exception))
      {
       if (TraceLog.isTracing)
         TraceLog.trace( TraceLogger.TYPE_DEBUG, "Exception is not logged because it contains recoverable TomSQLException " + exception );
        return;
      }      
      
      // With no message logger, or a null exception, nothing is written.
      if (_messageLogger!= null && exception != null) 
      {
        StringBuffer message = new StringBuffer();
        message.append(exception.getMessage());
        Throwable nextThrowable = exception; 
            
          // The cause chain is followed only while each link is a ProcessException; the first
          // cause of any other type is written and then the walk stops.
          while (nextThrowable instanceof ProcessException)
          {
            nextThrowable = ((ProcessException)nextThrowable).getCause();
            if(nextThrowable == null) {
              break;
            }
            else {
              message.append(System.getProperty("line.separator"));
              message.append("        ").append(nextThrowable.getClass().getName()).append(": ").append(nextThrowable.getMessage());
            }
          }
          
          // If there was a inner exception print it out
          if (message.length() > 0) {
            // The text is never empty in practice, because append of a null message writes the
            // four characters "null", so the else branch is reached only when getMessage returns
            // an empty string and there are no causes.
            _messageLogger.text(MessageLogger.TYPE_INFO, String.valueOf(message));
          }
          else
          {
            _messageLogger.text(MessageLogger.TYPE_INFO, exception.getClass().getCanonicalName());
          }
        }
    }     
    
  /**
   * this method is overloaded, it is used for all other exceptions
   * @param error
   */
    public void logExceptionText(ProcessError error)
    {
      // This form is used for errors and logs at error level; the chain is followed through both
      // ProcessError and ProcessException links.
      if (_messageLogger!= null && error != null) 
      {
        StringBuffer message = new StringBuffer();
        message.append(error.getMessage());
        Throwable nextThrowable = error; 
            
          while (nextThrowable instanceof ProcessError || nextThrowable instanceof ProcessException)
          {
            if(nextThrowable instanceof ProcessError) {
              nextThrowable = ((ProcessError)nextThrowable).getCause();
            }
            else {
              nextThrowable = ((ProcessException)nextThrowable).getCause();
            }
            
            if(nextThrowable == null) {
              break;
            }
            else {
              message.append(System.getProperty("line.separator"));
              message.append("        ").append(nextThrowable.getClass().getName()).append(": ").append(nextThrowable.getMessage());
            }
          }

          // If there was a inner exception print it out
          if (message.length() > 0) {
            _messageLogger.text(MessageLogger.TYPE_ERROR, String.valueOf(message));
          }
          else
          {
            _messageLogger.text(MessageLogger.TYPE_ERROR, error.getClass().getCanonicalName());
          }
        }
    }     

    /**
     * Delete process instance.
     */
    public EngineResult delete(com.ibm.bpe.api.PIID piid, com.ibm.bpe.engine.EngineContext context)
    	throws com.ibm.bpe.api.EngineNotAuthorizedException,
    	 	   com.ibm.bpe.api.EngineProcessDoesNotExistException, 
    	 	   com.ibm.bpe.api.EngineWrongStateException,
    	 	   com.ibm.bpe.api.EngineWrongKindException
    { 
      if (TraceLog.isTracing) TraceLog.entry("PIID: "+piid);
      // check parameters
		Assert.precondition(piid != null, "piid!=null");
		Assert.precondition(context != null, "context!=null");		
	        
		// check engine precondition
        enginePrecondition();

        // set context in thread local
  	    setContext(context);
  	    
  	    // increase event progress count
        increaseEventProgressCount(piid);
        
        // Null until the finally block sets it; the return below is reached only when no exception
        // was thrown.
        EngineResult result = null;
  	    try
        {
      		EngineCore.deleteProcessInstance(piid, this);
        }
        catch (java.lang.RuntimeException rte)
        {
          if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, rte );
          FFDCFilter.processException(rte, "com.ibm.bpe.engine.ProcessEngine.delete", "1562", new Object[] {});

          // pass up exception
          throw rte;
        }
        catch (java.lang.Error error)
        {
          if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, error );
          FFDCFilter.processException(error, "com.ibm.bpe.engine.ProcessEngine.delete", "1568", new Object[] {});

          // pass up error
          throw error;
        }
        finally
        {
           // The result is built even when an exception is on its way out, so the queued messages
           // are computed and the queues cleared on every path.
           result = new EngineResult(piid, null,
                                     wrapMessages2ContainerMessageIfRequired(piid));

           // clean up Queues
           clearExternalMessageQueue();
          
           // restore previous thread context
           resetContext();

           // check engine postcondition
           enginePostcondition();
           if (TraceLog.isTracing) TraceLog.exit();
        }
        
        // everything is fine, leave engine
        return result;
    
    } // of delete
    
    /**
     * Force terminate process instance.
     */
    public EngineResult forceTerminate(com.ibm.bpe.api.PIID piid, com.ibm.bpe.engine.EngineContext context)
    	throws com.ibm.bpe.api.EngineNotAuthorizedException,
    	       com.ibm.bpe.api.EngineProcessDoesNotExistException,
    	       com.ibm.bpe.api.EngineWrongStateException,
    	       com.ibm.bpe.api.EngineWrongKindException
    { 
      if (TraceLog.isTracing) TraceLog.entry("PIID: "+piid);
      // check parameters
      Assert.precondition(piid != null, "piid!=null");
      Assert.precondition(context != null, "context!=null");
      
      // check engine precondition
      enginePrecondition();

      // set context in thread local
      setContext(context);
      
      // increase event progress count
      increaseEventProgressCount(piid);
    
      // Null until the finally block sets it; on an exception the result is built but never
      // returned.
      EngineResult result = null;
      try
      {
        // read the process context before terminating the instance
        getTom().getProcessContext(piid, false);

        // force terminate process instance
        EngineCore.forceTerminateProcessInstance(piid, this);
      }
      catch (java.lang.RuntimeException rte)
      {
        if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, rte );
        FFDCFilter.processException(rte, "com.ibm.bpe.engine.ProcessEngine.forceTerminate", "1628", new Object[] {});

        // pass up exception
        throw rte;
      }
      catch (java.lang.Error error)
      {
        if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, error );
        FFDCFilter.processException(error, "com.ibm.bpe.engine.ProcessEngine.forceTerminate", "1634", new Object[] {});

        // pass up error
        throw error;
      }
      finally
      {
        // The messages produced by terminating are wrapped for this PIID before the external queue
        // is cleared below.
        result = new EngineResult(piid, null, wrapMessages2ContainerMessageIfRequired(piid));

        // clean up Queues
        clearExternalMessageQueue();
    
        // restore previous thread context
        resetContext();

        // check engine postcondition
        enginePostcondition();
        if (TraceLog.isTracing) TraceLog.exit();
      }

      // everything is fine, leave engine
      return result;
     
    } // of forceTerminate
        
    /**
     * Cancel process instance.
     */
    public EngineResult cancel(com.ibm.bpe.api.PIID piid, com.ibm.bpe.engine.EngineContext context)
    	throws com.ibm.bpe.api.EngineNotAuthorizedException,
    		   com.ibm.bpe.api.EngineProcessDoesNotExistException,
    		   com.ibm.bpe.api.EngineWrongStateException,
    		   com.ibm.bpe.api.EngineWrongKindException
    {  
      if (TraceLog.isTracing) TraceLog.entry("PIID: "+piid);
      // check parameters
      Assert.precondition(piid != null, "piid!=null");
      Assert.precondition(context != null, "context!=null");
      
      //	check engine precondition
      enginePrecondition();

      // set context in thread local
      setContext(context);
      
      // increase event progress count
      increaseEventProgressCount(piid);
      
      // Null until the finally block sets it; on an exception the result is built but never
      // returned.
      EngineResult result = null;
      try
      {
        // read the process context before cancelling the instance
        getTom().getProcessContext(piid, false);
        
        // cancel process instance
        EngineCore.cancelProcessInstance(piid, this);
      }
      catch (java.lang.RuntimeException rte)
      {
        if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, rte );
        FFDCFilter.processException(rte, "com.ibm.bpe.engine.ProcessEngine.cancel", "1694", new Object[] {});

        // pass up exception
        throw rte;
      }
      catch (java.lang.Error error)
      {
        if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, error );
        FFDCFilter.processException(error, "com.ibm.bpe.engine.ProcessEngine.cancel", "1700", new Object[] {});

        // pass up error
        throw error;
      }
      finally
      {
        // The messages produced by cancelling are wrapped for this PIID before the external queue
        // is cleared below.
        result = new EngineResult(piid, null, wrapMessages2ContainerMessageIfRequired(piid));

        // clean up Queues
        clearExternalMessageQueue();
    
        // restore previous thread context
        resetContext();

        // check engine postcondition
        enginePostcondition();
        if (TraceLog.isTracing) TraceLog.exit();
      }

      // everything is fine, leave engine
      return result;
    } // of cancel
    
    /**
     * Suspend process instance.
     */
    public EngineResult suspend(com.ibm.bpe.api.PIID piid, com.ibm.bpe.engine.EngineContext context)
    	throws com.ibm.bpe.api.EngineNotAuthorizedException,
    		   com.ibm.bpe.api.EngineProcessDoesNotExistException,
    		   com.ibm.bpe.api.EngineWrongStateException,
    		   com.ibm.bpe.api.EngineWrongKindException
    {
      if (TraceLog.isTracing) TraceLog.entry("PIID: "+piid);
      // check parameters
		Assert.precondition(piid != null, "piid!=null");
      Assert.precondition(context != null, "context!=null");
      		
		// check engine precondition
      enginePrecondition();

      // set context in thread local
      setContext(context);

      // increase event progress count
      increaseEventProgressCount(piid);
      
  	    // Null until the finally block sets it; on an exception the result is built but never
  	    // returned.
  	    EngineResult result = null;
     	try
      {
        // read the process context before suspending the instance
        getTom().getProcessContext(piid, false);
        
        // suspend process instance
        EngineCore.suspendProcessInstance(piid, this);
      }
      catch (java.lang.RuntimeException rte)
      {
        if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, rte );
        FFDCFilter.processException(rte, "com.ibm.bpe.engine.ProcessEngine.suspend", "1760", new Object[] {});

        // pass up exception
        throw rte;
      }
      catch (java.lang.Error error)
      {
        if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, error );
        FFDCFilter.processException(error, "com.ibm.bpe.engine.ProcessEngine.suspend", "1766", new Object[] {});

        // pass up error
        throw error;
      }
      finally
      {
        // The messages produced by suspending are wrapped for this PIID before the external queue
        // is cleared below.
        result = new EngineResult(piid, null, wrapMessages2ContainerMessageIfRequired(piid));

        // clean up Queues
        clearExternalMessageQueue();
    
        // restore previous thread context
        resetContext();

        // check engine postcondition
        enginePostcondition();
        if (TraceLog.isTracing) TraceLog.exit();
      }
            
      // everything is fine, leave engine
      return result;
    } // of suspend
    
    /* (non-Javadoc)
     * @see com.ibm.bpe.engine.BpelEngine#persistMessagesAndSuspend(com.ibm.bpe.api.PIID, java.util.List, com.ibm.bpe.engine.EngineContext)
     */
    public void persistMessagesAndSuspend(com.ibm.bpe.api.PIID piid, 
                                          List suspendedMessages, 
                                          EngineContext context) {
    	
      if (TraceLog.isTracing) TraceLog.entry("PIID: "+piid);
		
		// check engine precondition
        enginePrecondition();
       
        // set context in thread local
        setContext(context);

        // increase event progress count
        increaseEventProgressCount(piid);

        // Unlike the other entry points, this method never clears the external queue and returns
        // no result, so messages queued during the suspend are kept.
        Tom tom = getTom();
        try {

        	// suspend the newly created process instance
        	EngineCore.suspendProcessInstanceAfterCreation(piid, this);

    	    // An empty list is allowed: the process is still suspended, and is expected to be
    	    // waiting at a blocking activity.
    	    if(suspendedMessages.size() == 0) {
    	    	if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, "persisted no message. Assuming there is a blocking activity."); 
    	    }
    	    else if(suspendedMessages.size() == 1) {
    	    	SuspendedMessageInstanceB suspendedMessageInstance = tom.newSuspendedMessageInstanceB(piid);
    	    	suspendedMessageInstance.setPIID(piid);
    	    	suspendedMessageInstance.setEngineMessage((Serializable)suspendedMessages.get(0));
    	    	if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, "persisted one message");
    	    }
    	    else {
    	    	// Two or more messages are packed into container messages, and each container is
    	    	// stored as its own suspended message for this PIID, so one resume restores all of
    	    	// them.
    	    	ArrayList containerMessages = BpelMessageContainerEngineMessage.createContainerMessage(suspendedMessages);
    	    	for (int i = 0; i < containerMessages.size(); i++) {
    	    		SuspendedMessageInstanceB suspendedMessageInstance = tom.newSuspendedMessageInstanceB(piid);
    	        	suspendedMessageInstance.setPIID(piid);
    	        	suspendedMessageInstance.setEngineMessage((Serializable)containerMessages.get(i));
    	        	if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, "persisted a new container message with size " + containerMessages.size());
    	    	}
    	    }
        }
        finally {
            // restore previous thread context
            resetContext();

            // check engine postcondition
            enginePostcondition();
        }
        if (TraceLog.isTracing) TraceLog.exit();
}
}
