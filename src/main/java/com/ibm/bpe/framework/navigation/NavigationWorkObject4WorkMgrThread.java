package com.ibm.bpe.framework.navigation;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.asynchbeans.Work;

/**
 * Work object used to process one or more messages in a work manager thread.
 * The instances of this class are registered at the work manager thread. 
 *
 */
public class NavigationWorkObject4WorkMgrThread implements Work
{
  /** Copyright notice*/
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2007, 2009.\n\n";  //$NON-NLS-1$
  
  /**
   * true if the messages should be recovered (AgedRecovery used),
   * false if the messages should be processed
   */
  private boolean _recoverAgedMessages = false;

  /**
   * The wrapper of the first message to process.
   * Not used if recoverAgedMessages is set.
   */
  private EngineMessageWrapper _msgWrapper = null;

  /**
   * The worker which is responsible for the execution.
   * The worker is registered at the workManager and the call to
   * deRegisterThread should return the worker afterwards.
   * if recoverAgedMessages is used, worker should NOT be set!
   */
  private NavigationWorker _worker = null;

  /**
   * Default consructor.
   */
  NavigationWorkObject4WorkMgrThread()
  {
    super();
  }

  /**
   * Setter for the msg wrapper.
   * @param msgWrapper The enginemessageWrapper to store.
   */
  void setMsgWrapper(EngineMessageWrapper msgWrapper)
  {
    _msgWrapper = msgWrapper;
  }

  /**
   * Setter for the worker.
   * @param worker The worker which is responsible for this workObject.
   */
  void setWorker(NavigationWorker worker)
  {
    _worker = worker;
  }

  /**
   * setter for recoverAgedMessages.
   * @param flag flag specifies if messages should be recovered.
   */
  void setRecoverAgedMessages(boolean flag)
  {
    _recoverAgedMessages = flag;
  }
  
  /**
   * Notifies the release of the work manager thread.
   */
  public void release()
  {
    // do nothing
  }

  /**
   * Runner execution method.
   * This method depends on the {@link #_recoverAgedMessages} flag.
   * true: sets AgedMessages Recovery in the NavigationBean
   * false: processes next messages.
   * Errors/calls are filtered!
   */
  public void run()
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry("_recoverAgedMessages = " + _recoverAgedMessages);
    }
    try
    {
      // In recovery mode no worker is set, which is why the registration, deregistration and
      // returnWorker steps are all guarded by this flag.
      if (_recoverAgedMessages)
      {
        if(TraceLog.isTracing)
        {
          TraceLog.trace (TraceLogger.TYPE_DEBUG, "trying to lookup bean ... ");//$NON-NLS-1$
        }
        ProcessNavigationLocal bean =
          NavigationWorker.getProcessNavigationBean();
        bean.recoverAgedMessages();
      }
      else  // => we want to process messages
      {
        // register thread and get local worker
        _worker.registerThread();
        // registerThread binds _worker to this thread, and this lookup returns that worker through
        // the current thread.
        NavigationWorker myWorker = NavigationWorker.getWorkerForCurrentThread();
        ProcessNavigationLocal bean;
        while(_msgWrapper != null)
        {
          PIID piid =_msgWrapper.getPIID();
          // false means this worker may not take this PIID now. In that case the message is put
          // back on the list and one for a different instance is tried.
          boolean processMessage = myWorker.setPIID(piid);
          if (processMessage)
          {
            // ok, process the message
            bean =
            NavigationWorker.getProcessNavigationBean();
            bean.processNextMessage(_msgWrapper);

            // get the next message
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "trying to get next msgWrapper ... ");//$NON-NLS-1$
            }
          
            if (myWorker.isMaxThreadBusyTimeReached())
            {
              // we were working for too long a threadBusyTime, hence return it
              if (TraceLog.isTracing)
              {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "ending thread since maxThreadBusyTime is reached ");//$NON-NLS-1$
              }
              myWorker.setPIID(null);
              _msgWrapper = null;
            } 
            else if (myWorker.isMaxProcessTimeOnThreadReached())
            {
              // we were too long on one process, lets force to switch to another one
              PIID oldPiid = piid;
              
              // get new message with other piid than the last one used.
              // Put the worker to idle state
              myWorker.setPIID(null);
              // The worker is made idle before the fetch, and the fetch excludes the instance just
              // served, so another instance gets a turn. A null result ends the loop.
              _msgWrapper = NavigationMessageHandler.getNextMessageWithPIIDotherThan(piid);
              
              String newPiid = "<null>";
              
              if ( (_msgWrapper != null) && (_msgWrapper.getPIID() != null) )
              {
                newPiid = _msgWrapper.getPIID().toString();
              }
                
              if (TraceLog.isTracing)
              {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "maxProcessTimeOnThread reached for worker "
                  + myWorker.getId()  + " old piid: " + oldPiid + " new piid: " + newPiid);
              }
              
            } 
            else
            {
              // Get next message AND remain on same PIID. The next call to setPIID will tell 
              // whether this worker can continue or whether the maxProcessTimePerProcess has 
              // been reached.
              _msgWrapper = NavigationMessageHandler.getAnyNextMessage();
            }
          }
          else
          {
            // try to get another message with different PIID
            // in the meantime
            myWorker.setPIID(null);
            NavigationMessageHandler.addMessageToList(_msgWrapper);
            _msgWrapper = NavigationMessageHandler.getNextMessageWithPIIDotherThan(piid);
          }

          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "found next msgWrapper " + _msgWrapper);//$NON-NLS-1$
          }
        } // while msg != null

        // After the loop ends normally, messages still queued are handed to idle workers.
        NavigationMessageHandler.assignMessagesToIdleWorkers();
      } // else recoverAgedFlag not set
    } 
    catch (Exception e)
    {
    // Exceptions are only traced, so run never throws and the finally block always releases the
    // worker.
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
    }
    } 
    finally // end interaction with workManager
    {
      try
      {
        // unregister thread
        if (!_recoverAgedMessages)
        {
          // Deregistration, returning the worker and the final assignment each sit in their own
          // try, so a failure in one does not skip the others.
          _worker.deRegisterThread();
        }
      } catch (Exception e)
      {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      }
      
      try
      {
        // put worker back into pool (put worker into idle)
        if (!_recoverAgedMessages)
        {
          NavigationWorker.returnWorker(_worker);
        }
      } catch (Exception e)
      {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      Assert.assertion(false, "returnWorker failed");//$NON-NLS-1$
      }
      // Once the worker is back in the pool, this work object no longer refers to it.
      setWorker(null);

      try
      {
        // This runs even after an exception, so queued messages still get a worker when this
        // thread ends.
        NavigationMessageHandler.assignMessagesToIdleWorkers();
      } catch (Exception e)
      {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      }

      // - any execption in the implementation is considered not to be critical
      //   and therefore any thrown exception here is filtered.
      // - no rethrow of an exception, no logging in high volume code sections

      // ignore any exception
      
      // unreleated to the worker work we have to reset this flag
      _recoverAgedMessages = false;

      //End this thread
      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    } // finally from try/catch
  } // run() finished
}// class finished
