/*
 * Lazily creates and caches a Tom persistence manager, a work item manager, a data source and a
 * message logger, each behind a synchronized getter so concurrent callers share one instance. The
 * work item manager is built from getTom(), so asking for it first also creates the Tom. The
 * logger field is static, so all factory instances share it. Except for the data source, creation
 * failures are traced and then checked by a postcondition.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItemManagerImpl;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.WorkItemManager;

import javax.sql.DataSource;

/**
 * Factory which provides WorkItemManager, DataSource, Tom and MessageLogger.
 */

public class DbFactory {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2004.\n\n";   
        
    /** Java persistency manager */  
    private Tom _tom = null;
    
    /** WorkItemManager */
    private WorkItemManager _workItemManager = null;
    
    /** DataSource */ 
    private DataSource _dataSource = null;
    
    /** MessageLogger */
    private static MessageLogger _messageLogger = null;
 
    /** 
     * Returns the work item manager instance.  
     * @return Work item manager
     */
    public final synchronized WorkItemManager getWorkItemManager()
    {
        if (_workItemManager == null) {
            try {
                // getTom() is synchronized on the same object; the lock is reentrant, so both
                // caches can fill in one call.
                _workItemManager = new WorkItemManagerImpl(getTom());
            } catch (WorkItemManagerException ex) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_EVENT, ex);
                }
            }
            Assert.postcondition(_workItemManager != null, "_workItemManager != null");
        }
        return _workItemManager;
    }
    
    /**
     * Returns the data source instance.
     * @return Data source
     */   
    public final synchronized javax.sql.DataSource getDataSource()
    {
        if (_dataSource == null) 
        {
            // A null data source has no postcondition: it is traced, and because the field stays
            // null, the next call tries again.
            _dataSource = Environment.getDataSource();
            if(_dataSource == null && TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Datasource is null -> Tom runs transient");
        }
        return _dataSource;
    }  
    
    /**
     * Returns the Tom instance. 
     * @return Tom
     */   
    public final synchronized Tom getTom() {
        if (_tom == null) {
            try {
                _tom = new Tom();
            } catch (Throwable ex) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_EVENT, ex);
                }
            }
            Assert.postcondition(_tom != null, "_tom != null");
        }

        // This trace runs on every call, not only on the first creation.
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "_tom=", _tom);
        }

        return _tom;
    }

    /**
     * Returns the engine 's message logger.
     * @return engine's message logger 
     */
    public final synchronized MessageLogger getMessageLogger() {
        if (_messageLogger == null) {
            try {
                _messageLogger =
                        MessageLogger.newMessageLogger("com.ibm.bpe.engine.BpelEngine");
            } catch (Throwable ex) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_EVENT, ex);
                }
            }
            Assert.postcondition(_messageLogger != null, "_messageLogger != null");
        }
        return _messageLogger;
    }

}
