package com.ibm.bpe.framework.navigation;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.asynchbeans.WorkManager;
import com.ibm.websphere.jtaextensions.SynchronizationCallback;

import java.util.Iterator;
import java.util.List;

/**
 * this class serves to start the WorkItem that processes the navigation of the process instance for which
 * a message just arrived during the current transaction.
 */
public class TransactionSynchronizationCallback implements SynchronizationCallback {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2008.\n\n";
        private List _messages;
        /**
         * Set lazily and shared by all callbacks; it is not used by the code here, which starts
         * work through NavigationWorker.
         */
        static WorkManager _workManager;

        /**
         * @param messages the messages to be processed after the transaction committed
         */
        TransactionSynchronizationCallback(List messages) {
            _messages = messages;

            if (_workManager == null) {   // fetch it lazily when the first callback is created
                _workManager = NavigationWorker.getWorkManager();
            }
        }

        /* (non-Javadoc)
         * @see com.ibm.websphere.jtaextensions.SynchronizationCallback#beforeCompletion(int, byte[])
         */
        public void beforeCompletion(int localId, byte[] globalId) {
            /*
             * not used
             */
        }

        
        /* (non-Javadoc)
         * @see com.ibm.websphere.jtaextensions.SynchronizationCallback#afterCompletion(int, byte[], boolean)
         */
        
        public void afterCompletion(int localId, byte[] globalId, boolean committed) {
            
            if (TraceLog.isTracing) {
                TraceLog.entry("committed = " + committed + ",number of messages = " + _messages.size());
            }
            
            // The message list is changed in place below, so it must not be shared with other code
            // while this runs.
            if ( committed && (_messages.size() > 0) ) {
                /*
                 * when we are running on a worker thread that currently
                 * processes the PI of a message, we register that message
                 * for this thread
                 */
                if ( NavigationWorker.isThisWorkerThread() && !NavigationWorker.requiresSerialization()) {
                    PIID piid = NavigationWorker.getWorkerForCurrentThread().getPIID();
                
                    for ( int i=0; i<_messages.size(); i++ ) {

                        EngineMessageWrapper firstMsg = (EngineMessageWrapper) _messages.get(i);

                        if ( piid != null && piid.equals(firstMsg.getPIID()) ) {
                            // remove that message from the list, register it for the current
                            // worker thread and break the loop
                            //
                            _messages.remove(i);

                            if ( TraceLog.isTracing )
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "registering message for this thread " + firstMsg);

                            NavigationWorker.registerMessageForWorkerThread(firstMsg);

                            break;
                        }
                    }
                }
                /*
                 * start the processing of the remaining messages on as many
                 * workers as are available
                 */
                Iterator iter = _messages.iterator();
                while (iter.hasNext()) {
                    
                    EngineMessageWrapper element = (EngineMessageWrapper) iter.next();

                    // With serialization a PIID already held by a worker is not started on a
                    // second worker; the message waits on the shared list.
                    if ( NavigationWorker.requiresSerialization() && NavigationWorker.existsWorkerForPiid(element.getPIID()) ) {
                        // serialization is required; so,
                        // since we have a worker already for that message, simply put it into the list
                        //
                        if ( TraceLog.isTracing )
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "adding message " + element.getID() + " to global list because there exists already a worker for piid " +  element.getPIID());
                        
                        NavigationMessageHandler.addMessageToList(element);
                    }
                    else {
                        NavigationWorker worker = NavigationWorker.getWorker();
                        if (worker != null) {
                            try {
                                if ( TraceLog.isTracing )
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "trying to start worker " + worker + " for message " + element );
                                
                                // Any failure to start, including WorkException, sends the message
                                // to the shared list, so it is not lost.
                                worker.doWork(element, new NavigationWorkObject4WorkMgrThread());
                                
                            } catch (Exception e) {
                                /*
                                 * put it to the list of messages for further processing
                                 */
                                if ( TraceLog.isTracing )
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "caught exception, adding message to list " + e );
                                
                                NavigationMessageHandler.addMessageToList(element);
                            }
                        }
                        else {
                            /*
                             * put it to the list of messages for further processing
                             */
                            if ( TraceLog.isTracing )
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "no free worker, adding message to list ");
                            
                            NavigationMessageHandler.addMessageToList(element);
                        }
                    }
                }
            }

            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
            
        }
    }
