package com.ibm.bpe.framework;

import com.ibm.bpe.api.CreateFailedException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.ProcessContext;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.BpelDeleteProcessEngineMessage;
import com.ibm.bpe.engine.BpelEngine;
import com.ibm.bpe.engine.BpelEngineMessage;
import com.ibm.bpe.engine.BpelMessageContainerEngineMessage;
import com.ibm.bpe.engine.BpelReplyMessage;
import com.ibm.bpe.engine.BpelStarterExpiredEngineMessage;
import com.ibm.bpe.engine.EngineContextImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.navigation.NavigationMessageHandler;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.asynchbeans.Work;
import com.ibm.websphere.security.auth.WSSubject;

import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;

import javax.jms.JMSException;
import javax.naming.NamingException;
import javax.security.auth.Subject;

/**
 * Implementation of work object to support asynchronous resource requests using J2C Asynchronous Beans
 * through the committer WorkManager.
 */
public class BpelProcessWorkObjectImpl implements ProcessWorkObject, Work
{
	/** Contains the copyright for this file. */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2009.\n\n";

	/** Required serialVersionUID. */
	static final long serialVersionUID = 1L;

    /**
     * BpelEngine message.
     */
    private BpelEngineMessage _engineMessage;
	/**
	 * The UTCDate when starter of this process expires
	 * is used for Timer launches, Wait branches and Messages
	 */
	private transient UTCDate _starterExpires = null;

    /**
     * reference on ProcessFactory 
     */
    private ProcessFactory _processFactory;

    /**
     * Indicates whether the process work object has detected that
     * it's transaction context must be rolled back. So far we just
     * catch runtime exceptions of any kind and set this flag.
     */
    private boolean _rollbackRequired;   

    /**
     * Create a new navigate work object.
     * 
     * @param engineMessage The engine message to be processed.
     * @param processFactory Instance of the factory for the objects require to process the engineMessage.
     * @param starterExpires Timestamp of expiration of the process starter - user.
     */
    public BpelProcessWorkObjectImpl (BpelEngineMessage engineMessage, ProcessFactory processFactory, UTCDate starterExpires)
    {
        _engineMessage = engineMessage;
        _starterExpires = starterExpires;
        _processFactory = processFactory;
    }

	/**
	 * Work execution method.
	 * <br>
	 * Note: when adding method code to the "try" block as well as adding new methods, care must be taken so that the "_rollbackRequired"
	 *       variable is handled properly. This could happen by splitting the run() method
	 *       into the try block and a separate method.
	 */
	public void run() 
	{
		if (TraceLog.isTracing)
			TraceLog.entry();

        // The same tom is used for the lookups, the navigation and the flush in the finally block.
        Tom tom = TomFactory.getInstance().getTom();
		try 
		{
		    // Note: We set the runtime application class loader at the start of each transaction
		    //       since the transaction might be committed and openJPA (running afterwards)
		    //       also depends on the thread classloader.
            ApplicationClassLoaders.setBFMApplicationClassLoader(_engineMessage.getApplicationName(tom));
		    
            ProcessInstanceB processInstanceB = null;
            
		    // Delete PI are a special case. DELETE_PROCESS messages are delivered to processes that 
		    // - have been terminated because of flow language error
		    // - have been terminated by admin command
		    // another special case is the BpelMessageContainerEngineMessage because it could also be a
		    // DeletePI message
		    if ( (_engineMessage instanceof BpelDeleteProcessEngineMessage) ||  
		    		( (_engineMessage instanceof BpelMessageContainerEngineMessage) && 
		    				((BpelMessageContainerEngineMessage)_engineMessage).isFirstMessageDeleteMessage() ) ) 
		    {
		    	// Delete messages, including containers whose first message is a delete, load the
		    	// instance with the flag set to true; all other messages use false.
		    	processInstanceB = tom.getProcessInstanceB(_engineMessage.getPiid(), true);
		    }
		    else
		    {
		    	// normal model is used when process object is fetched without additional objects
		    	if ( _engineMessage.getPiid() != null ) {
		    	    processInstanceB = tom.getProcessInstanceB(_engineMessage.getPiid(), false);
		    	}
		    	else {
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "No PIID set in engine message " + _engineMessage);
                    }
		    	}
		    }

			ProcessTemplateB processTemplateB = null;

            if (processInstanceB != null) {
				// A missing process instance leaves the template null, which is handled below as
				// an already deleted process.
				processTemplateB = tom.getProcessTemplateB(processInstanceB.getPTID());
            }
			// Deal with this registration only for V6 PAs
			try {
				if (processTemplateB == null)
				{
					// process already deleted
					// we try to find out if this is perhaps an incoming reply!
					if ( _engineMessage instanceof BpelReplyMessage ) {
						// all people for this process instance must already be gone in a replay message, so
						// just call the onMessage API, and the engine handles it as a no-op. This is the preferred
						// way, elsewise we would call delete() on all human task plugins and not for this
						// special case -> additional overhead to be avoided.
                        BpelEngine engine = BpelEnginePool.getInstance().aquireReusableEngine();
                        // A reply to a deleted process must produce no follow-up messages; any
                        // output fails this postcondition. The engine taken here is never given
                        // back to the pool.
                        Assert.postcondition(engine.onMessage(_engineMessage, new EngineContextImpl()).getMessages().size() == 0, "result.getMessages().size() == 0");
					}
				}
				else if (processTemplateB.getSchemaVersion() < 600)
                {
                    // Templates with a schema version below 600 are not supported and always fail
                    // this assertion.
                    Assert.assertion(false, "invalid 5.1 branch");
				} 
				else
				{
				    // handle the case of starter expired !
	                UTCDate  nowTimestamp = new UTCDate();
	    
	                if (TraceLog.isTracing)
	                {
	                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "now is: " + nowTimestamp + " and starter expires at " + _starterExpires);
	                }
	                
                    // Check if starter has expired. When yes and message does not concern
	                // - delete process messages
	                // - BpclMessageContainerMessages (External Deletes and ReplyMsg's).
	                // we need to do a switch on the message
	                if ((_starterExpires == null) || (nowTimestamp.before(_starterExpires))  
	                        || (_engineMessage instanceof BpelDeleteProcessEngineMessage) ||
	                        ( (_engineMessage instanceof BpelMessageContainerEngineMessage) && 
	                                ((BpelMessageContainerEngineMessage)_engineMessage).isFirstMessageDeleteMessage() ) ||
	                                (_engineMessage instanceof BpelReplyMessage) )
	                {
	                    processV6EngineMessage(processTemplateB, tom);
	                }
	                else 
	                {
	                    // Older runtime levels navigate directly on expiry instead of sending a
	                    // separate starter-expired message.
	                    if (Environment.isRuntimeVersionLessThan(6, 1, 0, 3)) {
	                        // set the nullEM so we can navigate the starterExpired activity
	                        updateStarterInProcessContextAndNavigate(processTemplateB, tom);

	                    } else {
	                        
	                        if (_engineMessage instanceof BpelStarterExpiredEngineMessage) { 
	                            // this can either be a starterExpired navigate message or it can be 
	                            // a piggy backed message with a null EM in piggyback and isStarterExpired true
	                            // in the BpelStarterExpiredEngineMessage 

	                            // we need to navigate the current message now
	                            BpelEngineMessage piggyBackMessage = ((BpelStarterExpiredEngineMessage)_engineMessage).getPiggyBackMessage();

	                            if (piggyBackMessage != null) {                         
	                                // The piggy-backed message replaces the expired message, so
	                                // navigation below processes it instead of the expiry marker.
	                                _engineMessage = piggyBackMessage;
	                            }

	                            if (TraceLog.isTracing)
	                            {
	                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Starter expired message received and starter is expired, new engine message is: " + _engineMessage);
	                            }

	                            // set the nullEM so we can navigate the starterExpired activity
	                            // or a piggy back message
	                            updateStarterInProcessContextAndNavigate(processTemplateB, tom);  

	                        }  else {
	                            if (TraceLog.isTracing)
	                            {
	                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Starter expired ... create and send starter expired ");
	                            }

	                            // starter is expired: send a StarterExpiredEngineMessage
	                            generateAndSendStarterExpiredEngineMessage(_engineMessage.getPIID(), tom);
	                            // - continue processing the current message
	                            processV6EngineMessage(processTemplateB, tom);
	                        }
	                    } 
	                }     	
				}               
			}
			catch (Throwable ex) 
			{
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);

				if (TraceLog.isTracing)
				{
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Transaction is going to be rolled back.");
                }
                setRollbackRequired(true);

                // log the exception messages
                logExceptionMessages( ex );                                

				// log with FFDC that we got an Throwable !!! Use original exception here!
		        FFDCFilter.processException(ex, "com.ibm.bpe.framework.BpelProcessWorkObjectImpl.run", "232", this, new Object[]{_engineMessage});
			}
		}
		catch (RuntimeException ex) 
		{
			// Reached only by runtime exceptions thrown before the inner try, such as during class
			// loader setup or the instance lookup.
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);

            // handling for runtime detected inconsistency -> rollback
            setRollbackRequired(true);

            // log the exception messages
            logExceptionMessages( ex );  

            // log with FFDC that we got an RuntimeException !!! Use original exception here!
			FFDCFilter.processException(ex, "com.ibm.bpe.framework.BpelProcessWorkObjectImpl.run", "242", this, new Object[]{_engineMessage});
		}
		finally 
		{
		    try
            {
                // The normal BPE process bean get's the flush called within the release() method
                // of the BeanManagedSynchronization object but since we really use the ProcessBean here
                // as a normal POJO we need to take care of this flush ourself.
                if (!_rollbackRequired)
                {
                    tom.flush();
                }
                if (TraceLog.isTracing)
                {
                    TraceLog.exit();
                }
            }
            catch (Throwable ex)
            {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
                // A failed flush also marks the work for rollback, and nothing is rethrown to the
                // caller.
                setRollbackRequired(true);
                logExceptionMessages(ex);
            }
			
		}
	} // run

	/**
	 * Method to process the engine message. The Processinstances to process is already marked for
	 * RUNNING within the API, so all what we need to do here is to create a new session local
	 * and call the API of it. When the message is delivered we are done.
	 * <br>
	 * 
	 * @param processTemplateB the Process Template 
	 * @param tom the tom
	 * @throws UnexpectedFailureException 
	 */
	private void processV6EngineMessage(ProcessTemplateB processTemplateB, Tom tom) throws UnexpectedFailureException
	{
		if (TraceLog.isTracing) 
			TraceLog.entry();

		GenericAPIServices genericAPIServices = null;
		boolean sessionLocalAvailable = false;
		try
		{
            // Creates the new bean (pojo in our version) with home method.
			genericAPIServices = GenericAPIServicesFactory.getInstance().getGenericAPIServices(processTemplateB);
			sessionLocalAvailable =  genericAPIServices != null;

		} // try
		catch (IdWrongFormatException idwfe)
		{
            // log with FFDC that we got an Throwable !!! Use original exception here!
			FFDCFilter.processException(idwfe, BpelProcessWorkObjectImpl.class.getName() + ".processV6EngineMessage()", "248", processTemplateB);
			// Lookup failures are reported to FFDC and rethrown as UnexpectedFailureException,
			// which run() turns into a rollback.
			throw new UnexpectedFailureException(null, idwfe);
		}
		catch (ObjectDoesNotExistException odnee)
		{
			FFDCFilter.processException(odnee, BpelProcessWorkObjectImpl.class.getName() + ".processV6EngineMessage()", "251", processTemplateB);
			throw new UnexpectedFailureException(null, odnee);
		}
		catch (CreateFailedException cfe)
		{
			FFDCFilter.processException(cfe, BpelProcessWorkObjectImpl.class.getName() + ".processV6EngineMessage()", "254", processTemplateB);
			throw new UnexpectedFailureException(null, cfe);
		}

		// A null services object is not allowed; it fails here rather than with a
		// NullPointerException further on.
		Assert.assertion(sessionLocalAvailable, "sessionLocal != null");

        // This engine is not returned to the pool after use, so each call may create a new engine.
        BpelEngine engine = BpelEnginePool.getInstance().aquireReusableEngine();        
		// use the newer onMessage signature, fall back to the older one if it is not implemented
		try {
			genericAPIServices.bpc_onMessage(processTemplateB.getName(), processTemplateB.getValidFrom().toXsdString(), 
					_engineMessage, engine);
		}
		catch (AbstractMethodError e) {
			// AbstractMethodError means the services implementation lacks the newer signature, so
			// the call is retried without the template name and validity date.
			genericAPIServices.bpc_onMessage(_engineMessage, engine);
		}

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invoked bpc_onMessage() on the session bean");
            if (TraceLog.isTracing) TraceLog.exit();
        }
	} // processV6EngineMessage
	
    /**
     * Method to log the messages of the passed throwable and all of its causes.
     * 
     * @param  th the exception to log
     */
    private void logExceptionMessages( Throwable th )
    {   
        // Some exceptions are left out of the message log on purpose; they are only traced.
        if ( !ExceptionLogHelper.shouldExceptionBeLogged( th ) )
        {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exception is not logged because it contains recoverable TomSQLException " + th);
            return;
        }    
        
        // print out all exceptions which are caught from the starter context
        // recursively to get a good trace in case of nested exceptions
        StringBuffer sb = new StringBuffer();
        sb.append("\n");
        Throwable thx = th;
        // The messages of the whole cause chain are joined with no separator, and a null message
        // appears as "null".
        sb.append(thx.getMessage());
        while((thx = thx.getCause())!= null)
        {
            sb.append( thx.getMessage());               
        }
        
        // log to the message logger
        _processFactory.getMessageLogger().text(MessageLogger.TYPE_INFO, sb.toString());
        
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sb.toString());       
    }

	/**
	 * Method rollbackRequired.
	 *
     * @see ProcessWorkObject#rollbackRequired()
	 */
	public boolean rollbackRequired() 
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
			TraceLog.trace(TraceLogger.TYPE_EVENT, "RollbackRequired flag is " + _rollbackRequired + ".");
			TraceLog.exit();
		}		
		// The work manager reads this after run() to decide whether to commit or roll back.
		return _rollbackRequired;
	}

	 /**
	 * Does nothing apart from tracing.
	 */
	public void release() 
	{
		if (TraceLog.isTracing)
			TraceLog.entry();
			
		if (TraceLog.isTracing)
			TraceLog.exit();
	}	
	        

	/**
	 * Does nothing apart from tracing.
	 */
	public void onMessage(Serializable message) 
	{
		if (TraceLog.isTracing)
			TraceLog.entry();
		if (TraceLog.isTracing)
			TraceLog.exit();
	}

    /**
     * Set the flag indicating that the current process work object implementation 
     * requires a rollback for the transaction of this work.
     * 
     * @param value Indicator whether the current work request requires a rollback.
     */
	private void setRollbackRequired(boolean value) {
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_EVENT, "Rollback Transaction.");
        }    
	    // set rollback required flag in order to be taken into account at end
	    // of transaction
	    _rollbackRequired = value;    	
    }

    /**
     * Method to create a expired starter message 
     * 
     * This message is needed for non navigable activities.
     * 
     * @param processInstanceId The process instance to be used as target of the message.
     * @param tom The tom used to send the message.
     * 
     * @throws JMSException  If the generation of the message fails.
     */
    protected static void generateAndSendStarterExpiredEngineMessage(PIID processInstanceId, Tom tom)
        throws JMSException
    {
        if (TraceLog.isTracing)
            TraceLog.entry();
        
        // send payload    
        NavigationMessageHandler.sendInternalMessage(new BpelStarterExpiredEngineMessage(processInstanceId),tom);

        if (TraceLog.isTracing) TraceLog.exit();
    }
    
    /**
     * Method updates the starter expiration in the process context, then
     * refreshes the starter's subject and, if one is available, puts a new
     * service context into the process context under that subject.
     * In addition to this the message is processed and continues processing.
     *  
     * @param processTemplate The process template that is required for the correct processing.
     * @param tom The tom used to access the process context.
     */
    protected void updateStarterInProcessContextAndNavigate(final ProcessTemplateB processTemplate, final Tom tom) throws Exception
    {
        if (TraceLog.isTracing)
            TraceLog.entry();
        
        final PIID processInstanceId = _engineMessage.getPiid();
        final ProcessContext finalProcessContext;
        
        // lock the process instance
        ProcessContext.getXLockOnDb(tom, processInstanceId);
        
        // get process instance context
        HumanTaskManagerPlugin cmp2PluginForAPI = BpelEngine.getHumanTaskManagerPluginForAPI();
        finalProcessContext = tom.getProcessContext(processInstanceId, true);
        // Resets the starter expiry from the human task plugin, so later messages see the new
        // deadline.
        finalProcessContext.setStarterExpires(cmp2PluginForAPI.getStaffExpirationTimestamp());

        // refresh the starter's subject; the service context is updated under that subject
        Subject refreshed = cmp2PluginForAPI.refreshCurrentSubject();
        
        if (refreshed == null)
        {
            // With no refreshed subject, the message is processed under the current identity and
            // the service context is left unchanged.
            processV6EngineMessage(processTemplate, tom);
        } 
        else
        {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Updating service context for process "+processInstanceId);
            
            // The new service context must be created under the refreshed subject so it records
            // the starter's identity.
            WSSubject.doAsPrivileged(refreshed,
                    new PrivilegedExceptionAction() 
                {
                    public Object run() throws NamingException, UnexpectedFailureException
                    {
                        ProcessExecutionContext newServiceContext = ProcessExecutionContext.newInstance();
                        
                        // set the context
                        finalProcessContext.setServiceContext(newServiceContext);
                        
                        // A plain expiry message with no piggy-backed message only refreshes the
                        // context; there is nothing to navigate.
                        if(_engineMessage instanceof BpelStarterExpiredEngineMessage && 
                                ((BpelStarterExpiredEngineMessage)_engineMessage).getPiggyBackMessage() == null)
                        {
                            return null;
                        }
                        
                        processV6EngineMessage(processTemplate, tom);
                        return null;
                    }
                }
                ,AccessController.getContext());     
        }
    }    
}
