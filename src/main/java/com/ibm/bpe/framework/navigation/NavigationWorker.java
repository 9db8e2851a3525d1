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
 * Pool of navigation workers whose static maps are each guarded by their own lock. A worker is
 * either in _idleWorkers or keyed by its id in _busyWorkers, never both; getWorker and
 * returnWorker move it under the _idleWorkers lock, which also guards _busyWorkers.
 */
public class NavigationWorker {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2009.\n\n";
    private Integer _id = null;
    private String _threadId = null;
    private transient WorkItem _workItem = null;
    private transient PIID _piid = null;
    private transient long _processOnThreadEndTime = 0;
    private transient long _threadEndTime = 0;
    /**
     * Read once at class load; changing the pool size afterwards needs a restart.
     */
    private static int POOL_SIZE = Environment.getAsynchWorkerPoolSize();
    private static volatile WorkManager _workManager = null;
    private static ArrayList<NavigationWorker> _idleWorkers = new ArrayList<NavigationWorker>(POOL_SIZE);
    private static HashMap<Integer, NavigationWorker> _busyWorkers = new HashMap<Integer, NavigationWorker>(POOL_SIZE);
    private static HashMap<String, NavigationWorker> _workerThreads = new HashMap<String, NavigationWorker>(POOL_SIZE);
    private static HashMap<String, ArrayList<EngineMessageWrapper>> _messagesForWorker = new HashMap<String, ArrayList<EngineMessageWrapper>>(POOL_SIZE);
    /**
     * Filled only when requiresSerialization() is true; then each PIID maps to at most one worker,
     * so one process instance is never navigated on two threads at once.
     */
    private static HashMap<PIID, NavigationWorker> _workerForPiid = new HashMap<PIID, NavigationWorker>(POOL_SIZE);
    private static boolean _requiresSerialization = false;
    

    /**
     *  constructors
     */
    private NavigationWorker(int id) {
        if (TraceLog.isTracing) {
            TraceLog.entry("id = " + id);
        }  
        
        _id = new Integer(id);

        if (TraceLog.isTracing) {
            TraceLog.exit("id = " + _id);
        }  
        
    }
    
    
    /**
     * The pool of workers is initialized when asynchronous navigation is used
     *
     */
    static {
        // Without asynchronous navigation the idle pool stays empty, so getWorker always returns
        // null and every message falls back to NavigationMessageHandler's list.
        if (Environment.useAsyncNavigation()) {
            for (int i=0; i < POOL_SIZE; i++) {
                _idleWorkers.add(new NavigationWorker(i));
            }
        }

        boolean isNewerThan6101 = !Environment.isRuntimeVersionLessThan(6, 1, 0, 1);
        short dbSystem = Tom.getDbSystemStatic();

        _requiresSerialization = ( isNewerThan6101 &&
                (dbSystem == 17 ||
                 dbSystem == 3 ||
                 dbSystem == 16 ||
                 dbSystem == 20 ||
                 DbHelper.isDbSystemOracle(dbSystem)) );

        if ( TraceLog.isTracing )
        	TraceLog.trace(TraceLogger.TYPE_DEBUG, "_requiresSerialization is " + _requiresSerialization);

    }
    
    /**
     * Take a worker object from the idle pool; null if no worker is idle
     */
    static NavigationWorker getWorker() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }  

        NavigationWorker result = null;
        synchronized(_idleWorkers) {
            if (_idleWorkers.size() > 0) {
                // Ids are handed out from the highest index down, e.g. with POOL_SIZE 4 the first
                // call returns worker 3.
                NavigationWorker worker = _idleWorkers.remove(_idleWorkers.size() - 1);   // take the worker from the end since removing from the front would cause an array copy
                _busyWorkers.put(worker._id, worker);
                result = worker;
            }
        }
        
        if (TraceLog.isTracing) {
            String workerId = "null";
            if (result!=null && result._id!=null) {
                workerId = result._id.toString();
            }
            TraceLog.exit("returning worker with id" + workerId);
        }
        return result;
    }

    
    
    /**
     * Get a dummy worker object for cleanup
     */
    static NavigationWorker getWorkerForCleanup() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }  
        
        NavigationWorker result = new NavigationWorker(-1);    // create a worker
        
        if (TraceLog.isTracing) {
            TraceLog.exit("returning " + result);
        }
        return result;
    }
    

    /**
     * Safe accessor method
     */
    int getId() {
        // Returns 0 when no id is set, which cannot be told apart from the worker with id 0.
        if ( _id == null ) return 0;
        return ( _id.intValue());
    }
    

    
    /**
     * Register the thread for the WorkItem in the map _workerThreads.
     */
    void registerThread() {

        if (TraceLog.isTracing) {
            TraceLog.entry(this);
        }  
        
        
        _threadId = getThreadId();

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "registering worker with id " + _id + " for thread " + _threadId);
        }
        
        synchronized (_workerThreads) {
            // One thread may serve only one worker at a time; deRegisterThread must run before the
            // thread takes another worker.
            Assert.assertion(!_workerThreads.containsKey(_threadId), "!_workerThreads.containsKey(_threadId)");
            _workerThreads.put(_threadId, this);
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    
    
    /**
     * remove the thread for the WorkItem from the map _workerThreads.
     */
    protected void deRegisterThread() {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }  

        String tid = getThreadId();
        NavigationWorker worker = null;
        
        synchronized (_workerThreads) {
            Assert.assertion(_workerThreads.containsKey(tid),"_workerThreads.containsKey(tid)");
            worker = _workerThreads.get(tid);
            Assert.assertion(this == worker,"this == _workerThreads.get(tid)");
            // The message list in _messagesForWorker for this thread id is not removed here, so
            // messages left in it are still visible through getMessagesForThisThread.
            _workerThreads.remove(tid);
            _threadId = null;
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "_workerThreads[currentTid] = " + worker);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "deregistered worker thread for this worker = " + this);
            TraceLog.exit();
        }

    }

    
    /**
     * check whether the current thread is registered in the map _workerThreads.
     */
    protected static boolean isThisWorkerThread() {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }  

        boolean result = false;
        String tid = getThreadId();
        
        synchronized (_workerThreads) {
            if (_workerThreads.containsKey(tid)) {
                // yes; we found the tid in the map; that is, the current Thread is
                // one of our worker threads
                result = true;
            }
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit("returning " + result);
        }

        return ( result );
    }

    
    /**
     * retrieve the worker object for the current thread
     */
    protected static NavigationWorker getWorkerForCurrentThread() {

        if  (TraceLog.isTracing) {
            TraceLog.entry();
        }  

        String tid = getThreadId();
        NavigationWorker result = null;
        synchronized(_workerThreads) {
            result = _workerThreads.get( tid );
        }

        if  ( TraceLog.isTracing ) {
            TraceLog.exit("worker: " + ( result == null ? "<null>" : result._id.toString()) );
        }

        return ( result );
    }
    
    /**
     * register the message that shall be handled next by the worker object associated with this thread
     * @param msg the message to be handled by this threads worker
     */
    protected static void registerMessageForWorkerThread(EngineMessageWrapper msg) {
        if (TraceLog.isTracing) {
            TraceLog.entry("message : " + msg);
        }     	

        // Only worker threads may queue messages for themselves; on any other thread nothing would
        // ever take them off the list.
        Assert.assertion(isThisWorkerThread(),"isThisWorkerThread()");

        synchronized (_messagesForWorker) {

            String threadId = getThreadId();
            ArrayList<EngineMessageWrapper> msgsForThisWorker = _messagesForWorker.get(threadId);
            if (msgsForThisWorker == null) {
                msgsForThisWorker = new ArrayList<EngineMessageWrapper>();
                _messagesForWorker.put(threadId, msgsForThisWorker);
            }
            msgsForThisWorker.add(msg);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
    
    /**
     * debugging method
     * @return number of idle workers
     */
    protected static int getNumberOfIdleWorkers() {
        int size;
        synchronized(_idleWorkers) {
          size = _idleWorkers.size();
        }
        return ( size );
    }
    
    /**
     * Set the _processOnThreadEndTime for the PIID that is being
     * processed by this worker.  If we fail to become the worker for that
     * PIID, return false.
     */
    protected boolean setPIID(PIID piid) {
        if ( TraceLog.isTracing ) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "_piid = " + _piid + " received request for" + piid);
        }
        synchronized(_workerForPiid) {
            // The whole check-and-register runs under the _workerForPiid lock, so two workers
            // cannot both claim the same PIID.
            if ( piid != null && ! piid.equals(_piid)) {
                if ( requiresSerialization() ) {
                    // when serialization is required we search whether there is already a worker for that piid
                    //
                    if ( _workerForPiid.containsKey(piid) ) {
                        // another worker already processes this piid
                        //
                        if ( TraceLog.isTracing ) {
                            NavigationWorker busyWorker = _workerForPiid.get(piid);
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "rejecting to set PIID to " + piid + " since serialization is required and this piid is already processed " +
                            " by worker " + busyWorker._id + " on thread " + busyWorker._threadId);
                        }
                        return false;
                    }
                }
                UTCDate now = new UTCDate();
                _processOnThreadEndTime = now.getTime()+ Environment.getMaxProcessTimeOnThread();

                if ( TraceLog.isTracing ) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "now = " + now.getTime() + " processOnThreadEndTime = " + _processOnThreadEndTime);
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "registered " + piid + " for worker " + this.getId());
                }
                if ( requiresSerialization() ) {
                    // the processing for one piid is serialized
                    // into one thread; so we register that piid for the worker
                    //
                    if ( _piid != null) {
                        if ( TraceLog.isTracing ) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "unregistering " + _piid + " for worker " + this.getId());
                        }        
                        // The old PIID is released before the new one is claimed, so a worker
                        // never holds two entries in _workerForPiid.
                        _workerForPiid.remove(_piid);
                    }
                    _workerForPiid.put(piid,this);
                }
                _piid = piid;
            }
            else if ( piid == null ) {
                if ( TraceLog.isTracing ) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "unregistering " + _piid + " for worker " + this.getId());
                }
                _processOnThreadEndTime = 0;

                if ( requiresSerialization() ) {
                    if ( _piid != null) {
                        _workerForPiid.remove(_piid);
                    }
                }
                if ( TraceLog.isTracing ) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "processOnThreadEndTime = " + _processOnThreadEndTime);
                }
                _piid = null;
            }
        }
        return ( true );
    }

    /**
     * Is the current Time greater than the _processOnThreadEndTime 
     * @return true if the maximum process on this thread is reached
     */
    protected boolean isMaxProcessTimeOnThreadReached() {
        if ( TraceLog.isTracing ) {
            TraceLog.entry();
        }
        long now = new UTCDate().getTime() ;
        // Also true before any PIID was set, since the deadline starts at 0.
        boolean result = now >= _processOnThreadEndTime;
        if ( TraceLog.isTracing ) {
            TraceLog.exit(""+result);
        }        	
        return ( result );
    }

    /**
     * Is the current Time greater than the _threadEndTime 
     * @return true if the maximum process time on this thread is reached
     */
    protected boolean isMaxThreadBusyTimeReached() {
        if ( TraceLog.isTracing ) {
            TraceLog.entry();
        }
        long now = new UTCDate().getTime() ;
        // Also true before doWork was first called, since _threadEndTime starts at 0.
        boolean result = now >= _threadEndTime;
        if ( TraceLog.isTracing ) {
            TraceLog.exit(""+result);
        }        	
        return ( result );
    }

    /**
     * @return the PIID this worker is processing
     */
    protected PIID getPIID() {
        return ( _piid );
    }

    /**
     * Take the next message registered for the current worker thread.
     * @return the message or null if there is none
     */
    protected static EngineMessageWrapper getNextMessageForWorkerThread() {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }     	

        Assert.assertion(isThisWorkerThread(),"isThisWorkerThread()");
        String threadId = getThreadId();
        
        // This empty list is always replaced by the map lookup below and may become null.
        ArrayList<EngineMessageWrapper> msgsForThisWorker = new ArrayList<EngineMessageWrapper>(0);
        synchronized(_messagesForWorker) {
            msgsForThisWorker = _messagesForWorker.get(threadId);
        }
        EngineMessageWrapper msg = null;
        
        // The list is read and changed outside the map lock; this relies on only the owning thread
        // touching its own list, since other threads never look it up by a foreign thread id.
        if (msgsForThisWorker != null && !msgsForThisWorker.isEmpty()) {
            msg = msgsForThisWorker.remove(0);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit( msg != null ? msg : "no more message -> returning null");
        }
        return ( msg );
    }

    /**
     * Return a worker that has processed all its messages to the IDLE pool.
     * @param worker the worker object to be returned
     */
    protected static void returnWorker(NavigationWorker worker) {
        if (TraceLog.isTracing) {
            TraceLog.entry("returning worker with id " + worker._id);
        }     	

        /*
         * reset the worker with regard to the PIID that has been assigned to it
         */
        worker.setPIID(null);

        synchronized (_idleWorkers) {
            // Returning a worker twice, or one that never came from getWorker, fails here.
            Assert.assertion(_busyWorkers.size()>0,"_busyWorkers.size() > 0");
            Assert.assertion(_busyWorkers.containsKey(worker._id),"_busyWorkers.containsKey(worker._id)");
            _busyWorkers.remove(worker._id);
            _idleWorkers.add(worker);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

    }
    
    /**
     * Run the work.
     */
    protected void doWork(EngineMessageWrapper msgWrapper, NavigationWorkObject4WorkMgrThread workObj) throws WorkException, IllegalArgumentException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }     	

        UTCDate now = new UTCDate();
        // The busy budget for the thread is fixed at 360000 ms, that is 6 minutes, from the start
        // of the work.
        _threadEndTime = now.getTime() + 360000L;

        /*
         * register the work object for the current worker
         */
        workObj.setMsgWrapper(msgWrapper);
        // The work object must know its message and worker before startWork, because the
        // WorkManager may run it at once on another thread.
        workObj.setWorker(this);
        
        // A WorkException here leaves this worker in _busyWorkers; the caller is responsible for
        // the message.
        _workItem = NavigationWorker.getWorkManager().startWork(workObj);
        if (TraceLog.isTracing) {
            TraceLog.exit("created WorkItem " + _workItem);
        }
    }
    

    /**
     * retrieve the WorkManager
     * @return WorkManager
     */
    protected static WorkManager getWorkManager() {
        if (_workManager == null) {
            // Double-checked lazy init; _workManager is volatile, so other threads see a fully
            // assigned reference.
            synchronized (NavigationMessageHandler._semaphore) {
                if (_workManager == null) {
                    _workManager = (WorkManager)Environment.getNavigationWorkManager();
                }
            }
        }

        return ( _workManager );
    }

    /**
     * retrieve the list of messages that are associated with the tid we do have 
     * @return List
     */
    protected static List<EngineMessageWrapper> getMessagesForThisThread() {
        // The returned list is the live one from the map, not a copy, and is null when nothing was
        // ever registered for this thread.
        String threadId = getThreadId();
        // get all the messages that are still hanging around for that thread

        List<EngineMessageWrapper> result = null;
        synchronized(_messagesForWorker) {
            result = _messagesForWorker.get(threadId);
        }
        return ( result );
    }

    /**
     * retrieve the thread id for the thread in use
     * @return String
     */
    protected static String getThreadId() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        /*
         * thread local storage provides a unique number per thread,
         * formatted as 8 hex digits
         */
        Integer id = uniqueThreadNumbers.get();
        // The number is zero-padded and cut to its last 8 hex digits, e.g. 0x1a becomes "0000001a"
        // and 0x123456789 would not occur because an int has at most 8 hex digits.
        String tidraw = Integer.toHexString(id);
        StringBuffer buf = new StringBuffer("00000000");
        buf.append(tidraw);
        String tid = buf.substring((buf.length()-8),buf.length());
        if (TraceLog.isTracing) {
            TraceLog.exit("returning " + tid);
        }
        return (tid);
    }

    /**
     * retrieve the ProcessNavigationBean, retrying while it cannot be created
     * @return a ProcessNavigationLocal bean
     */
    protected static ProcessNavigationLocal getProcessNavigationBean() { 

        ProcessNavigationLocal bean = null;
        ProcessNavigationLocalHome home = null;
        
        try {
            home = NavigationLocalHomeCache.getNavigationLocalHome();
        } catch (Exception e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "caught exception " + e);
            }
            // If the assertion does not throw, home stays null and the create call below throws,
            // which leads into the retry path.
            Assert.assertion(false, "Lookup of ProcessNavigationLocalHome failed");
        }

        try {           
            // The first failure invalidates the cached home and retries once at once; only a
            // second failure starts the timed retries.
            bean = home.create();
        } catch (Exception e) {
            /*
             * try with a new home
             */
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invalidating NavigationLocalHome because of exception " + e);
            }

            NavigationLocalHomeCache.invalidateNavigationLocalHome();

            try {
                home = NavigationLocalHomeCache.getNavigationLocalHome();
                bean = home.create();

            } catch (Exception e1) {

                /*
                 * retry for some minutes, and if the bean cannot
                 * be created afterwards, take the assertion.
                 */
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "caught exception " + e1);
                }

                int tryCount = 0;

                // Up to 60 tries 2 s apart, about 2 minutes in total; success sets tryCount to 60
                // to leave the loop. Any other exception type from create leaves the method at
                // once.
                while( tryCount < 60 ) { // about 2 minutes

                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "sleeping 2 seconds");
                    }

                    try {
                        // sleep for 2 seconds
                        Thread.sleep(2000);

                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "retrying lookup of ProcessNavigationBean");
                        }

                        home = NavigationLocalHomeCache.getNavigationLocalHome();
                        bean = home.create();
                        
                        // success; leave the loop
                        tryCount = 60;
                        
                    } catch (NamingException nXcpt) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "no luck yet looking up the ProcessNavigationLocalBean... caught: " + nXcpt);
                        }

                        tryCount++;

                    } catch (CreateException crXcpt) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "no luck yet looking up the ProcessNavigationLocalBean... caught: " + crXcpt);
                        }

                        tryCount++;

                    } catch (InterruptedException inXcpt) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "no luck yet looking up the ProcessNavigationLocalBean... caught: " + inXcpt);
                        }
                        tryCount++;
                    }
                }

                Assert.assertion(bean != null, "Could not create ProcessNavigationLocal bean");
            }
        }
        return ( bean );
    }

    
    /**
     * retrieve the CScopeProviderBean for the engine 
     * @return a CScopeProviderBean
     */
    protected static CScopeProviderLocal getCScopeProvider() { 

        CScopeProviderLocal bean = null;
        CScopeProviderLocalHome home = null;
        
        // Here a failed home lookup is also caught by the outer handler and takes the
        // invalidate-and-retry path.
        try {
            try {
                home = NavigationLocalHomeCache.getCScopeProviderLocalHome();
            } catch (Exception e) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }
                Assert.assertion(false, "Lookup of CScopeProviderLocalHome failed");
            }

            bean = home.create();
        } catch (Exception e) {
            /*
             * try with a new home
             */
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invalidating CScopeProviderLocalHome because of exception " + e);
            }

            NavigationLocalHomeCache.invalidateCScopeProviderLocalHome();

            try {
                home = NavigationLocalHomeCache.getCScopeProviderLocalHome();
                bean = home.create();

            } catch (Exception e1) {

                /*
                 * retry for some minutes, and if the bean cannot
                 * be created afterwards, take the assertion.
                 */
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "caught exception " + e1);
                }
                
                int tryCount = 0;
                
                while( tryCount < 60 ) { // about 2 minutes
                    
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "sleeping 2 seconds");
                    }
                    
                    try {
                        // sleep for 2 seconds
                        Thread.sleep(2000);
                        
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "retrying lookup of CScopeProviderBean");
                        }

                        home = NavigationLocalHomeCache.getCScopeProviderLocalHome();
                        bean = home.create();
                        
                        // success; leave the loop
                        tryCount = 60;
                        
                    } catch (NamingException nXcpt) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "no luck yet looking up the CScopeProviderBean... caught: " + nXcpt);
                        }
                        
                        tryCount++;
                        
                    } catch (CreateException crXcpt) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "no luck yet looking up the CScopeProviderBean... caught: " + crXcpt);
                        }
                        
                        tryCount++;
                        
                    } catch (InterruptedException inXcpt) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "no luck yet looking up the CScopeProviderBean... caught: " + inXcpt);
                        }
                        tryCount++;
                    }
                }
            
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Could not create CScopeProvider Bean " + e);
                }

                Assert.assertion(bean != null, "Could not create CScopeProviderLocalHome");
            }
        }

        return ( bean );
    }

    /**
     * Check whether there is already a worker for the given piid
     */
    protected static boolean existsWorkerForPiid(PIID piid) {
        
        boolean result = false;
        
        synchronized(_workerForPiid) {
            result = _workerForPiid.containsKey(piid);
        }
        
        return ( result );
        
    }
    
    /**
     * return true, if the processing of one PIID has to be serialized
     * into one thread
     * 
     * @return flag, whether for PIs threads need to be serialized
     */
    protected static boolean requiresSerialization() {
        return ( _requiresSerialization );
    }
    

    /**
     * retrieve a unique thread ID
     */
    private final static ThreadLocal<Integer> uniqueThreadNumbers =
        new ThreadLocal<Integer>() {
                @Override
                protected Integer initialValue() {
                    // A fresh LogRecord takes the id of the creating thread; it is computed once
                    // per thread and then cached in the ThreadLocal.
                    return new Integer(
                            new LogRecord(Level.INFO, "").getThreadID());
                }
            };

    
}
