package com.ibm.bpe.engine;

import com.ibm.bpe.api.EngineProcessStarterDeletedException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.database.ProcessContext;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.ProcessExecutionContext;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * This class is the base class for all messages that are used in the BPE engine. Each message must declare the methods
 * defined abstract.
 */
public abstract class BpelEngineMessage extends EngineMessage {
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2003, 2008.\n\n";

    /**
     * Constructor of a generic process instance related message
     *
     * @param piid the id of the process
     * @param siid the id of the answering service instance
     */
    public BpelEngineMessage(final PIID piid, final SIID siid) {
        // The EngineMessage fields are set to null; this class keeps its own PIID and SIID.
        super(null, null);
        _piid = piid;
        _siid = siid;
    }

    /**
     * @return the SIID
     */
    public SIID getSiid() {
        return _siid;
    }

    /**
     * @return the PIID of the process this message waits for
     */
    public PIID getPiid() {
        // getPiid and getPIID return the same field.
        return _piid; 
    }

	public PIID getPIID()
	{
		return _piid;
	}

    /**
     * Executes this message
     *
     * @param engine Engine navigation context to get access to database records
     * @throws ProcessException if the message execution failed.
     */
    protected abstract void execute(EngineNavigationContext engine) throws ProcessException;

    /**
     * This method returns the service context which may have been associated with the
     * process.  It is done in this way so that the context is only retrieved from the
     * database when it is needed.
     *
     * @param engine engine navigation context to get access to database records
     * @return service context or null
     */
    public Serializable getServiceContext(EngineNavigationContext engine) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        ProcessExecutionContext serviceContext = null;
        // With no PIID there is no context to look up and the method returns null.
        if (_piid != null) {
        	
        	// The lock must come before the read; taking it afterwards would bring back the
        	// lock-ordering deadlock the hook exists to prevent.
        	if (setUpdateLockWhenGettingServiceContext()) {
                // Get update lock before getting service context to avoid deadlock
                ProcessContext.getXLockOnDb(engine.getTom(), _piid);
        	}
        	
            ProcessContext processContext = engine.getTom().getProcessContext(_piid, false);
    
            if (processContext != null) {
                // Subclasses take any extra locks here, after the context lock and before the
                // service context is read.
                avoidDeadlocks(engine.getTom());
                
                try {
                    // Any exception from reading or casting the stored context is caught; the
                    // method then returns null rather than failing the message.
                    serviceContext = (ProcessExecutionContext) processContext.getServiceContext();
                    if (serviceContext != null) {
                        // The starter expiry is kept in the process context record, so it is
                        // copied onto the execution context here.
                        serviceContext.setStarterExpires(processContext.getStarterExpires());
                    }
                } catch (Exception e) {
                    // Invalid service context data has been set
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                    }
                    // Create and log exception
                    String processName = null;
                    String processStarter = null;
                    ProcessTemplateB template = null;
                    // The instance may be missing, so name, starter and template can all be null
                    // in the logged exception.
                    ProcessInstanceB process = engine.getTom().getProcessInstanceB(_piid, false);
                    if (process != null) {
                        processName = process.getName();
                        processStarter = process.getStarter();
                        template = process.getProcessTemplate(engine.getTom());
                    }
                    EngineProcessStarterDeletedException processException = 
                        new EngineProcessStarterDeletedException(new Object[]{processName,processStarter}, e);
                    // The failure is logged and not rethrown, so execution goes on with a null
                    // service context.
                    engine.logExceptionText(processException);
                    // Log exception to ffdc also
                    FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelEngineMessage.execute", "37",
                                                new Object[] { template, process, processContext});
                }
            } 
            else {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "processContext==null");
                }
            }
        } else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "_piid==null");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

        return serviceContext;
    }

    /**
     * This method returns the process name for the current message. Not every message will have an associated
     * process.
     *
     * @return Process name or null if there is not an associated process
     */
    public String getProcessName(Tom tom) {
        // Throws NullPointerException if the template cannot be resolved; only a missing instance
        // returns null.
        ProcessInstanceB process = tom.getProcessInstanceB(_piid, false);
        if (process == null) {
            return null;
        } else {
            return process.getProcessTemplate(tom).getName();
        }
    }

    /**
     * This method returns the application name for the current message. Not every message will have an associated
     * process.
     *
     * @return Application name or null if there is not an associated process
     */
    public String getApplicationName(Tom tom) {
        ProcessInstanceB process = tom.getProcessInstanceB(_piid, false);
        if (process == null) {
            return null;
        } else {
            return process.getProcessTemplate(tom).getApplicationName();
        }
    }

    /**
     * Returns the entity bean lookup name of the process template of this message's process.
     *
     * @return JNDI name
     */
    public String getEntityBeanJNDIName(Tom tom) {
        // No null check here: a missing process instance throws NullPointerException, unlike
        // getProcessName.
        ProcessInstanceB process = tom.getProcessInstanceB(_piid, false);
        PTID ptid = process.getPTID();
        ProcessTemplateB processTemplate = tom.getProcessTemplateB(ptid);
        return processTemplate.getEBeanLookupName();
    }

    /**
     * This method gets the ID associated with the message.
     *
     * @return ID
     */
    public PKID getId() {
        // Transient in the class, but written by writeObject, so it survives serialization.
        return _id;
    }

    /**
     * This method sets the ID on the message.
     *
     * @param id
     */
    public void setId(PKID id) {
        _id = id;
    }

    /**
     * Hook for subclasses to avoid deadlocks while executing the engine message on the database.
     * Does nothing by default.
     */
    void avoidDeadlocks(Tom tom) {
        // Does nothing by default; BpelContinueLinkMessage2 overrides it to lock isolated scopes.
        if (TraceLog.isTracing)
            TraceLog.entry();
        
		if (TraceLog.isTracing)
			TraceLog.exit();
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(getClass().getName());
        sb.append("  ");
        sb.append("ID: ");
        sb.append(_id);
        sb.append("  ");
        sb.append("SIID: ");
        sb.append(_siid);
        sb.append("  ");
        sb.append("PIID: ");
        sb.append(_piid);
        return sb.toString();
    }

    /**
     * Writes the transient ID after the default fields.
     * 
     * @param oos the output stream for writing these bytes.
     * 
     * @exception IOException Any exception thrown from the underlying OutputStream.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        // The ID is written after the default fields; subclasses' writeObject methods run after
        // this one, each on its own class's data.
        oos.defaultWriteObject();
        oos.writeObject(_id);
    }

    /**
     * Reads the transient ID written by writeObject, if present.
     * 
     * @param ois
     * @throws IOException
     * @throws ClassNotFoundException
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        // Streams written without the ID throw IOException here, which is ignored, and the ID
        // stays null.
        ois.defaultReadObject();
        try {
            _id = (PKID) ois.readObject();
        } catch (IOException ex) {
            // Serialized data without the ID, skip exception
        }
    }

    // The id of the answering service instance we are waiting for.
    protected SIID _siid = null;

    // The id of the process instance the message belongs to.
    protected PIID _piid = null;
    
    // The id of the engine message.
    protected transient PKID _id = null;

    /**
     * Fixed at 1; changing it makes previously persisted messages fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

	/**
	 * In case true, getServiceContext gets an X lock on the process context
	 * before reading it, to prevent deadlocks.
	 * @return false by default
	 */
	protected boolean setUpdateLockWhenGettingServiceContext() {
		// Subclasses return true to take the process-context X lock before the service context is
		// read.
		return false;
	}

}
