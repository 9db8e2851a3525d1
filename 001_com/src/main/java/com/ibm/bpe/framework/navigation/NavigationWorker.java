package com.ibm.bpe.framework.navigation;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.DbHelper;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.asynchbeans.WorkException;
import com.ibm.websphere.asynchbeans.WorkItem;
import com.ibm.websphere.asynchbeans.WorkManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * This class manages the asynch worker pool and the messages sent to the workers.
 *
 * @see NavigationMessageHandler
 */
public class NavigationWorker
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2007, 2009.\n\n";

  /**
   * The worker ID, equals position in the worker pool. 
   */
  private Integer _id = null;

  /**
   * The workers thread id. Id is set when the worker registers its thread. 
   */
  private String  _threadId = null;

  /**
   * The work item for this worker thread.
   * The work item is used to track the status of the thread.
   */
  private transient WorkItem _workItem = null;

  /**
   * The PIID of the process instance currently processed by this worker.
   * Only used if the worker must handle only messages belonging to the same process instance.
   */
  private transient PIID _piid = null;

  /**
   * Time after which the worker needs to return from processing a single process instance.
   * Only used if the worker must handle only messages belonging to the same process instance.
   */
  private transient long _processOnThreadEndTime = 0;

  /**
   * Time after which the maximum busy time of the worker thread is reached.
   */
  private transient long _threadEndTime = 0;

  /**
   * The the number of worker (threads) from configuration
   */
  private static int POOL_SIZE = Environment.getAsynchWorkerPoolSize();

  /**
   * The work manager for all navigation threads
   */
  private static volatile WorkManager _workManager = null;

  /**
   * The pool of idle workers (synchronized via synchronized blocks)
   */
  private static ArrayList<NavigationWorker> _idleWorkers = new ArrayList<NavigationWorker>(POOL_SIZE);

  /**
   * The set of busy workers (synchronized via synchronized blocks)
   */
  private static HashMap<Integer,NavigationWorker> _busyWorkers = new HashMap<Integer,NavigationWorker>(POOL_SIZE);

  /**
   * This map helps to find the workerObject for a given workerThread.
   * Keyed by ThreadId (derived from .getThreadID of a log record), 
   * contains worker objects as values.
   * Since the threads are reused, the same thread will 
   * handle different workerObjects again and again.
   */
  private static HashMap<String, NavigationWorker> _workerThreads =  new HashMap<String, NavigationWorker>(POOL_SIZE);

  /**
   * To manage the messages for a worker threads, another map is introduced, this time
   * keyed by threadID. The value is a list of messages that belong to this worker.
   */
  private static HashMap<String, ArrayList<EngineMessageWrapper>> _messagesForWorker = new HashMap<String, ArrayList<EngineMessageWrapper>>(POOL_SIZE);

  /**
   * This map is used to check whether a PIId is already assigned to a worker.
   * Only used if the worker must handle only messages belonging to the same process instance.
   */
  private static HashMap<PIID, NavigationWorker> _workerForPiid = new HashMap<PIID, NavigationWorker>(POOL_SIZE);

  /**
   * If set, one worker must only process one process instance, so that there will be
   * no parallelism within one process instance.
   * This flag determines if this behavior applies.
   */
  private static boolean _requiresSerialization = false;

  /* 
   * Provides a unique id for the current WorkerThread.
   *
   * The ThreadLocal stores the thread id provided by a new LogRecord, which
   * avoids synchronized blocks when the id is retrieved again.
   */
  private static final ThreadLocal<Integer> uniqueThreadNumbers = new ThreadLocal<Integer>() {
                                                                    // Evaluated once per thread on the first get(), so
                                                                    // every later call on the same thread returns the
                                                                    // same number without creating a LogRecord again.
                                                                    protected Integer initialValue() {
                                                                      return new Integer(
                                                                        new LogRecord(Level.INFO, "").getThreadID());
                                                                    }
                                                                  };

  /**
   * static initializer to create the required number of idle workers and
   * to determine whether serialization is required.
   */ 
  static
  {   
    if(Environment.useAsyncNavigation())
    {  
      // Workers are created only when async navigation is enabled; otherwise the pool stays empty
      // and getWorker always returns null.
      for (int i = 0; i < POOL_SIZE; i++)
      {
        _idleWorkers.add(new NavigationWorker(i)); 
      }
    }
 
    boolean useAsyncHandling = Environment.isRuntimeVersionLessThan(6,1,0,1) == false;
    short   nNativeDBType    = Tom.getDbSystemStatic();

    _requiresSerialization = useAsyncHandling 
                             && (nNativeDBType == 17 
                                 || nNativeDBType == 3
                                 || nNativeDBType == 16
                                 || nNativeDBType == 20
                                 || DbHelper.isDbSystemOracle(nNativeDBType));

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     "_requiresSerialization is " + _requiresSerialization);
    }

  }

  /**
   * Constructor
   */
  private NavigationWorker(int id)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry("id = " + id);
    }
    _id = new Integer(id);

    if (TraceLog.isTracing)
    {
      TraceLog.exit("id = " + _id);
    }
    
  }

  /**
   * Returns an idle worker or <code>null</code> if no idle worker can be found.
   * @return 
   */
  static NavigationWorker getWorker()
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    NavigationWorker w = null;

    synchronized (_idleWorkers)
    {
      if(_idleWorkers.size() > 0)
      {
        // Takes the worker from the end of the list, which avoids shifting the remaining elements.
        w = (NavigationWorker) _idleWorkers.remove(_idleWorkers.size() - 1);
        _busyWorkers.put(w._id, w);
      }
    }
    
    if (TraceLog.isTracing)
    {
      String id = "null";
      if (w != null && w._id != null)
      {
        id = w._id.toString();
      }
      TraceLog.exit("returning worker with id" + id);
    }
    
    return w;
  }

  static NavigationWorker getWorkerForCleanup()
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    
    // The cleanup worker has id -1, is never added to the idle or busy collections and must not be
    // passed to returnWorker, whose assertions expect a busy worker.
    NavigationWorker worker = new NavigationWorker(-1); 

    if (TraceLog.isTracing)
    {
      TraceLog.exit("returning " + worker);
    }
    
    return worker;
  }

  /**
   * @return Returns the id.
   */
  int getId()
  {
    // Always returns 0 here, because the constructor always sets _id.
    if(_id == null)
    {
      return 0;
    }
    else
    {
      return _id.intValue();
    }
  }

  /**
   * Registers the worker for the id of the current thread.
   */
  void registerThread()
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(this);
    }
    _threadId = NavigationWorker.getThreadId();
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     "registering worker with id " + _id + " for thread " + _threadId);
    }
    synchronized (_workerThreads)
    {
      // A thread may be registered for only one worker at a time; deRegisterThread must run before
      // the thread is registered again.
      Assert.assertion(! _workerThreads.containsKey(_threadId),
                       "!_workerThreads.containsKey(_threadId)");
      _workerThreads.put(_threadId, this);
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
    
  }

  /**
   * Deregisters the worker thread.
   */
  protected void deRegisterThread()
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    
    String tid = NavigationWorker.getThreadId();
    
    NavigationWorker worker = null;
    
    synchronized (_workerThreads)
    {
      Assert.assertion(_workerThreads.containsKey(tid),
                       "_workerThreads.containsKey(tid)");
      worker = (NavigationWorker)_workerThreads.get(tid);
      // Only the worker that registered the current thread may deregister it.
      Assert.assertion(this == worker,
                       "this == _workerThreads.get(tid)");
      _workerThreads.remove(tid);
      _threadId = null;
    }
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     "_workerThreads[currentTid] = " + worker);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     "deregistered worker thread for this worker = " + this);
      TraceLog.exit();
    }
  }

  /**
   * Returns <code>true</code> if the current real thread is a navigation worker thread.
   * @return Returns <code>true</code> if a worker is registered for the current thread, 
   *         <code>false</code> otherwise.
   */
  protected static boolean isThisWorkerThread()
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    boolean inWorkerThread = false;
    
    String tid = NavigationWorker.getThreadId();
    synchronized (_workerThreads)
    {
      if (_workerThreads.containsKey(tid))
      {
        inWorkerThread = true;
      }
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit("returning " + inWorkerThread);
    }
    
    return inWorkerThread;
  }

  /**
   * Returns the NavigationWorker associated with the current real thread or <code>null</code>
   * if the thread is not a worker thread.
   * @return the worker of the current real thread, could be <code>null</code>
   */
  protected static NavigationWorker getWorkerForCurrentThread()
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    NavigationWorker worker = null;
    
    String tid = NavigationWorker.getThreadId();
    synchronized (_workerThreads)
    {
      worker = (NavigationWorker)_workerThreads.get(tid);
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit("worker: " + (worker == null?"<null>":worker._id.toString()));
    }
    
    // return null if current thread is not a worker thread
    return worker;
  }

  /**
   * Registers message with current worker thread.
   * @param message
   */
  protected static void registerMessageForWorkerThread(EngineMessageWrapper message)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry("message : " + message);
    }

    // Messages are keyed by the current thread id, so the caller must already be a registered
    // worker thread.
    Assert.assertion(NavigationWorker.isThisWorkerThread(), 
                     "isThisWorkerThread()");
    synchronized (_messagesForWorker)
    {
      String tid = NavigationWorker.getThreadId();
      ArrayList<EngineMessageWrapper> messages = _messagesForWorker.get(tid);
      if (messages == null)
      {
        messages = new ArrayList<EngineMessageWrapper>();
        _messagesForWorker.put(tid, messages);
      }
      messages.add(message);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
    
  }

  /**
   * For monitoring purposes - how many idle workers? 
   * @return number of idle workers
   */
  protected static int getNumberOfIdleWorkers()
  {
    synchronized (_idleWorkers)
    {
      return _idleWorkers.size();
    }
  }

  /**
   * Set the PIID of the current worker thread.
   * This method must fail (return false) if it is invoked with a different PIID
   * than currently registered AND the PIID is already registered with this or another worker.
   * @param piid
   * @return flag indicating if the worker has accepted the PIID or is already assigned to another worker.
   */
  protected boolean setPIID(PIID piid)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     "_piid = " + _piid + " received request for" + piid);
    }

    synchronized (_workerForPiid)
    {
      // A repeated call with the PIID already held by this worker falls through and returns true
      // without resetting the process time limit.
      if (piid != null && !piid.equals(_piid))
      {
        // trying to register new piid
        if (requiresSerialization() && _workerForPiid.containsKey(piid))
        {
          if (TraceLog.isTracing)
          {
            NavigationWorker w = (NavigationWorker)_workerForPiid.get(piid);

            TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                           "rejecting to set PIID to " + piid + 
                           " since serialization is required and this piid is already processed " + 
                           " by worker " + w._id + " on thread " + w._threadId);
          }
          return false;
        }
        UTCDate d = new UTCDate();
        // The per-instance deadline is restarted whenever the worker switches to a new PIID, and
        // not when the same PIID is set again.
        _processOnThreadEndTime = d.getTime() + Environment.getMaxProcessTimeOnThread();
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                         "now = " + d.getTime() + " processOnThreadEndTime = " + _processOnThreadEndTime);
          TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                         "registered " + piid + " for worker " + this.getId());
        }
        // The old PIID is removed before the new one is added, so each worker owns at most one
        // entry in _workerForPiid.
        if (requiresSerialization())
        {
          // unregister old piid, if any
          if (_piid != null)
          {
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                             "unregistering " + _piid + " for worker " + this.getId());
            }
          
            _workerForPiid.remove(_piid);
          }
          _workerForPiid.put(piid, this);
        }
        _piid = piid;
      }
      else if (piid == null)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                         "unregistering " + _piid + " for worker " + this.getId());
        }
      
        // With the deadline at 0, isMaxProcessTimeOnThreadReached() returns true until a new PIID
        // is set.
        _processOnThreadEndTime = 0;
        if (requiresSerialization() && _piid != null)
        {
          _workerForPiid.remove(_piid);
        }
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                         "processOnThreadEndTime = " + _processOnThreadEndTime);
        }
        _piid = null;
      }
    }  
    return true;
  }

  /**
   * @return whether the maximum processing time on this thread is reached
   */
  protected boolean isMaxProcessTimeOnThreadReached()
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    boolean retVal = new UTCDate().getTime() >= _processOnThreadEndTime;

    if (TraceLog.isTracing)
    {
      TraceLog.exit("" + retVal);
    }
    
    return retVal;
  }

  /**
   * @return whether the maximum busy time of the thread is reached
   */
  protected boolean isMaxThreadBusyTimeReached()
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    boolean retVal = new UTCDate().getTime() >= _threadEndTime;

    if (TraceLog.isTracing)
    {
      TraceLog.exit("" + retVal);
    }

    return retVal;
  }

  /**
   * Returns the PIID that the current worker is assigned to. Used to check if a new 
   * message can be passed to this thread.
   * @return Returns the _piid.
   */
  protected PIID getPIID()
  {
    return _piid;
  }

  /**
   * Retrieves the next message for this worker.
   * @return next message for this worker.
   */
  protected static EngineMessageWrapper getNextMessageForWorkerThread()
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    Assert.assertion(NavigationWorker.isThisWorkerThread(), 
                     "isThisWorkerThread()");

    String tid = NavigationWorker.getThreadId();
    EngineMessageWrapper message = null;
    ArrayList<EngineMessageWrapper> messages = new ArrayList<EngineMessageWrapper>(0);
    synchronized (_messagesForWorker)
    {
      // The list is read and changed outside the lock, so it must only be used by the thread whose
      // id is its key.
      messages = _messagesForWorker.get(tid);
    }
    if (messages != null && !messages.isEmpty())
    {
      message = (EngineMessageWrapper) messages.remove(0);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(message != null ? message : "no more message -> returning null");
    }

    return message;
  }

  /**
   * Frees up a worker that has just finished its work and puts it back
   * into the pool of idle workers.
   */
  protected static void returnWorker(NavigationWorker worker)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry("returning worker with id " + worker._id);
    }

    // The PIID is released before the worker rejoins the idle pool, so a reused worker never still
    // holds an old instance in _workerForPiid.
    worker.setPIID(null);
    // Both pool collections are guarded by the _idleWorkers lock, which keeps every worker in
    // exactly one of them at a time.
    synchronized (_idleWorkers)
    {
      Assert.assertion(_busyWorkers.size() > 0,
                       "_busyWorkers.size() > 0");
      Assert.assertion(_busyWorkers.containsKey(worker._id),
                       "_busyWorkers.containsKey(worker._id)");
      _busyWorkers.remove(worker._id);

      _idleWorkers.add(worker);
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
    
  }

  /**
   * Does the work. Starts the work object on the navigation work manager.
   * The first message is passed to the work object.
   * @throws IllegalArgumentException
   * @throws WorkException
   * 
   */
  protected void doWork(EngineMessageWrapper msgWrapper, 
                        NavigationWorkObject4WorkMgrThread workObject)
    throws WorkException, IllegalArgumentException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    /*
     * Intialize the _threadEndTime
     */
    UTCDate d = new UTCDate();
    // Each worker thread gets a fixed busy budget of 360000 ms (six minutes), counted from the
    // moment the work is started.
    _threadEndTime = d.getTime() + 360000L;
    
    /*
     * set the message wrapper for the NavigationWorO4WM obj
     */
    workObject.setMsgWrapper(msgWrapper);
    // The message and the worker must both be set on the work object before startWork, because the
    // work may begin running at once on another thread.
    workObject.setWorker(this);
    
    /*
     * start work 
     */
    _workItem = getWorkManager().startWork(workObject);

 
    if (TraceLog.isTracing)
    {
      TraceLog.exit("created WorkItem " + _workItem);
    }

  }

  /**
   *  get workManager
   *  
   * @return the workManager
   */
  protected static WorkManager getWorkManager()
  {
    // Double-checked lazy lookup; it relies on _workManager being volatile so that other threads
    // see a fully assigned reference.
    if (_workManager == null)
    {
      synchronized(NavigationMessageHandler._semaphore)
      {
        if (_workManager == null)
        {
          _workManager = (WorkManager) Environment.getNavigationWorkManager();
        }
      }
    }
    return _workManager;
  }
  
  /**
   * Returns a list of message wrapper for a worker thread.
   * @return list of message wrapper
   */
  protected static List<EngineMessageWrapper> getMessagesForThisThread()
  {
    String tid = NavigationWorker.getThreadId();
    List<EngineMessageWrapper> messages = null;
    synchronized (_messagesForWorker)
    {
      messages = _messagesForWorker.get(tid);
    }
    return messages;
  }

  /**
   * Generate a unique 8 digit hex number set upon thread creation which 
   * can be called multiple times during a request and will retrieve the same id. 
   * @return Returns the uniqueThreadId
   */
  protected static String getThreadId()
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }
   
    int tid = uniqueThreadNumbers.get().intValue();
    String tidHexStrMod;
    tidHexStrMod = Integer.toHexString(tid);
    // Left-pads the hex string with eight zeros and keeps the last eight characters, so the id
    // always has exactly eight digits; for example, thread id 0x1a3 becomes "000001a3". Values
    // wider than eight hex digits cannot occur because an int fits in eight.
    StringBuffer buf = new StringBuffer("00000000");
    buf.append(tidHexStrMod);
    
    String tidHexStr = buf.substring(buf.length()-8, buf.length());
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit("returning " + tidHexStr);
    }
    
    return tidHexStr;

  }
  
  /**
   * get ProcessNavigation EJB            
   *
   * @return the ProcessNavigationLocal
   */
  protected static ProcessNavigationLocal getProcessNavigationBean() 
  {
    ProcessNavigationLocalHome home4P = null;
    ProcessNavigationLocal bean = null;
    
    try
    {
      home4P = NavigationLocalHomeCache.getNavigationLocalHome();      
    }
    catch (Exception e) {
      if ( TraceLog.isTracing )
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "caught exception " + e);
      }
      // If the lookup fails and the assertion does not throw, home4P stays null, the create() call
      // below fails and the code moves on to the invalidate-and-retry path.
      Assert.assertion(false, "Lookup of ProcessNavigationLocalHome failed");
    }
    try
    {
      bean = home4P.create();
    } 
    catch (Exception e1)
    {
      if ( TraceLog.isTracing )
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invalidating NavigationLocalHome because of exception " + e1);
      }
      // The cached home may be stale, so it is invalidated before a fresh lookup is tried.
      NavigationLocalHomeCache.invalidateNavigationLocalHome();
      try
      {
        home4P = NavigationLocalHomeCache.getNavigationLocalHome();
        bean = home4P.create();
      }
      catch (Exception e) 
      {
        if ( TraceLog.isTracing )
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "caught exception " + e);
        }
        // Retry the creation a few times before giving up.
        for (int i = 0; i < 60; i += 1) {
          if ( TraceLog.isTracing )
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "sleeping 2 seconds");
          }
          try
          {
            Thread.sleep(2000);
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "retrying lookup of ProcessNavigationBean");
            }
            home4P = NavigationLocalHomeCache.getNavigationLocalHome();
            bean = home4P.create();
            // The loop stops at the first successful create(); if no attempt succeeds, bean stays
            // null and the assertion below reports it.
            break;
          } catch (NamingException interrupt) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                  "no luck yet looking up the ProcessNavigationLocalBean... caught: " + interrupt);
            }
          } catch (CreateException interrupt) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                  "no luck yet looking up the ProcessNavigationLocalBean... caught: " + interrupt);
            }
          }catch (InterruptedException interrupt) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                  "no luck yet looking up the ProcessNavigationLocalBean... caught: " + interrupt);
            }
          }
        }
        Assert.assertion(bean != null, "Could not create ProcessNavigationLocal bean");
      }
    }

    return bean;
  }
  
  
  
  /**
   * get CScopeProvider EJB            
   *
   * @return the CScopeProviderLocal
   */
  protected static CScopeProviderLocal getCScopeProvider() 
  {
    CScopeProviderLocalHome home4P = null;
    CScopeProviderLocal bean = null;
    
    try
    {
      // The inner try lets a lookup failure that does not throw from the assertion reach create()
      // with a null home, so it is handled by the outer retry path.
      try
      {
        home4P = NavigationLocalHomeCache.getCScopeProviderLocalHome();
      }
      catch (Exception e)
      {
        if ( TraceLog.isTracing )
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        Assert.assertion(false, "Lookup of CScopeProviderLocalHome failed");
      }
      bean = home4P.create();
    }
    catch (Exception e1)
    {
      if ( TraceLog.isTracing )
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invalidating CScopeProviderLocalHome because of exception " + e1);
      }
      NavigationLocalHomeCache.invalidateCScopeProviderLocalHome();
      try
      {
        home4P = NavigationLocalHomeCache.getCScopeProviderLocalHome();
        bean = home4P.create();
      }
      catch (Exception e) 
      {
        if ( TraceLog.isTracing )
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "caught exception " + e);
        }
        // Retry the creation a few times before giving up.
        for (int i = 0; i < 60; i += 1) {
          if ( TraceLog.isTracing )
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "sleeping 2 seconds");
          }
          try
          {
            Thread.sleep(2000);
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "retrying lookup of CScopeProviderBean");
            }
            home4P = NavigationLocalHomeCache.getCScopeProviderLocalHome();
            bean = home4P.create();
            break;
          } catch (NamingException interrupt) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                  "no luck yet looking up the CScopeProviderBean... caught: " + interrupt);
            }
          } catch (CreateException interrupt) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                  "no luck yet looking up the CScopeProviderBean... caught: " + interrupt);
            }
          }catch (InterruptedException interrupt) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                  "no luck yet looking up the CScopeProviderBean... caught: " + interrupt);
            }
          }
        }
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Could not create CScopeProvider Bean " + e1);
        }
        Assert.assertion(bean != null, "Could not create CScopeProviderLocalHome");
      }
    }

    return bean;
  }
  
  /**
   *  This method checks if there is a worker for that PIId assigned. It is used to avoid
   *  running deadlocks by parallelizing the processing of the process instances.
   * 
   * <p/>This method must only be used to check the worker state. Since this method does not
   * bind the checked PIID to the worker. 
   * @param piid
   * @return flag, wether a worker for that PIID exists already or not
   */
  protected static boolean existsWorkerForPiid(PIID piid)
  {
    // The result can be out of date as soon as the lock is released; use setPIID when the check
    // and the binding must happen together.
    synchronized (_workerForPiid)
    {
      if (_workerForPiid.containsKey(piid))
      {
        return true;
      }
      else 
      {
        return false;
      }
    }
  }

  /**
   *  Returns whether messages of one process instance must be processed by a single worker.
   * 
   * @return flag, if serialization required
   */
  protected static boolean requiresSerialization()
  {
    return _requiresSerialization;
  }

}
