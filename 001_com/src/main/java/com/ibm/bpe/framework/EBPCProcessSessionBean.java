/*
 * Routes business-process requests into a pooled process engine and keeps the container
 * transaction consistent with what the engine did. Each invoke wraps its arguments in a
 * MessageInfo and builds an EngineContext holding the caller principal, the admin and monitor
 * roles read from a lazily looked-up LocalBusinessFlowManager, the caller's groups, and this bean
 * as transactional context. createOrFindInstance then locates or starts a process instance, and
 * the event goes to the engine. After that the resulting internal messages are sent, the results
 * are flushed or the transaction is marked rollback-only, and engine exceptions are rethrown. The
 * synchronous path returns the output message with client settings; the asynchronous and macroflow
 * paths return only the instance ID. The overloads that lack a template name and validity date
 * assert an invalid path.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CustomClientSettings;
import com.ibm.bpe.api.EngineCannotOpenCompensationSphereException;
import com.ibm.bpe.api.FaultReplyException;
import com.ibm.bpe.api.FaultReplyException2;
import com.ibm.bpe.api.LocalBusinessFlowManager;
import com.ibm.bpe.api.LocalBusinessFlowManagerHome;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessResponseWrapper;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.api.ReplyContextWrapper;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.ClientSettingTemplateB;
import com.ibm.bpe.database.DbTransactionHelper;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.helper.DbTransactionHelperImpl;
import com.ibm.bpe.engine.BpelEngine;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;
import com.ibm.bpe.engine.EngineMessage;
import com.ibm.bpe.engine.EngineResult;
import com.ibm.bpe.engine.UndoActionInvoker;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.ilm.FoundInstance;
import com.ibm.bpe.ilm.InstanceLocator;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;
import com.ibm.websphere.ejbcontainer.LocalHomeAccessor;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Collections;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.SessionContext;
import javax.jms.JMSException;
import javax.naming.NamingException;
import javax.xml.namespace.QName;

/**
 * Bean implementation class for Enterprise Bean: BPCProcessSession Session Bean
 */
public class EBPCProcessSessionBean implements GenericAPIServices,
		TransactionalContext, javax.ejb.SessionBean {
	
	public static final String COPYRIGHT =
	    "\n\n" +
	    " Copyright IBM Corporation 2007, 2010.\n" +
	    "\n";

	private static final long serialVersionUID = 1L;
	
	/**
	 * JNDI name of the local business flow manager home, resolved by getBusinessFlowManager the
	 * first time roles are needed.
	 */
	private static final String BFM_API_BEAN_LOOKUP_NAME = "com/ibm/bpe/api/BusinessFlowManagerHome";
	/**
	 * Shared by all bean instances; persistResults uses it only to ask whether a global
	 * transaction is active before choosing how to roll back.
	 */
	private static final DbTransactionHelper _helper = new DbTransactionHelperImpl();
	
	// BFM api bean to determine Admin and Monitor role
	private LocalBusinessFlowManager _bfmApiBean = null;

	/**
	 * Set by the container through setSessionContext; principal lookup, rollback checks and
	 * persistResults all read it, so it must be set before any business method runs.
	 */
	protected javax.ejb.SessionContext _mySessionCtx = null;
	
    /**
     * Written only through setExceptionType and read only through getExceptionType; nothing else
     * in this class uses it.
     */
    private int exceptionType = 0;
	
	public javax.ejb.SessionContext getSessionContext() {
		if(TraceLog.isTracing)
		{
			TraceLog.entry();
			TraceLog.exit(_mySessionCtx);
		}
		return _mySessionCtx;
	}// getSessionContext

	/*(non-Javadoc)
	 * @see com.ibm.bpe.framework.TransactionalContext#bpc_getCustomProperty(java.lang.String)
	 */
	public String bpc_getCustomProperty(String key) 
	{
		// Marked as an invalid path: it asserts false and has no real implementation, returning
		// null.
		Assert.assertion(false, "invalid path!");
		return null;
	}	
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.ejb.SessionBean#setSessionContext(javax.ejb.SessionContext)
	 */
	public void setSessionContext(javax.ejb.SessionContext ctx) {
		
		if(TraceLog.isTracing)
		{
			TraceLog.entry(ctx);
		}
		
		_mySessionCtx = ctx;
		
		if(TraceLog.isTracing)
		{
			TraceLog.exit();
		}
		
	}//setSessionContext

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.ejb.SessionBean#ejbCreate()
	 */
	public void ejbCreate() throws javax.ejb.CreateException {
		if(TraceLog.isTracing)
		{
			TraceLog.entry();
		}
		
		if(TraceLog.isTracing)
		{
			TraceLog.exit();
		}
	}// ejbCreate

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.ejb.SessionBean#ejbRemove()
	 */
	public void ejbRemove() {
		if(TraceLog.isTracing)
		{
			TraceLog.entry();
		}
		
		if(TraceLog.isTracing)
		{
			TraceLog.exit();
		}
	}// ejbRemove

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.ejb.SessionBean#ejbActivate()
	 */
	public void ejbActivate() {
		if(TraceLog.isTracing)
		{
			TraceLog.entry();
		}
		
		if(TraceLog.isTracing)
		{
			TraceLog.exit();
		}
	}// ejbActivate

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.ejb.SessionBean#ejbPassivate()
	 */
	public void ejbPassivate() {
		if(TraceLog.isTracing)
		{
			TraceLog.entry();
		}
		
		if(TraceLog.isTracing)
		{
			TraceLog.exit();
		}
	}// ejbPassivate

	/**
	 * Asynchronous entry point: the engine gets the reply context, invocation count and request ID
	 * so it can answer later, and the caller receives only the process instance ID.
	 */
	public PIID bpc_invoke(final String templateName, final String validFrom,
			final QName portType, final String operation,
			final Serializable inputMessage,
			final ReplyContextWrapper replyContext,
			final int invocationCount,
			final String requestId) 
		throws EngineCannotOpenCompensationSphereException, ProcessException,	JMSException 
	{

		if(TraceLog.isTracing)
		{
			TraceLog.entry();
		}
		PIID resultPiid;
			
		// Call the BPEL services through the BpelEngine class.
		resultPiid = invokeEngine(templateName, validFrom, portType, operation,
				inputMessage, replyContext, invocationCount, requestId);
					
		if(TraceLog.isTracing)
		{
			TraceLog.exit(resultPiid);
		}
		return resultPiid;
	}

	/**
	 * Synchronous entry point: the caller receives the engine's output message plus any client
	 * settings, and an engine fault is thrown to the caller instead of being returned.
	 */
	public ProcessResponseWrapper bpc_invoke(final String templateName,
			final String validFrom, final QName portType,
			final String operation, final Serializable inputMessage) 
		throws ProcessException, JMSException 
	{
		
		if(TraceLog.isTracing)
		{
			TraceLog.entry();
		}
		
		ProcessResponseWrapper resultMsg = null;

		// Call the BPEL services through the BpelEngine class.
		resultMsg = invokeEngine(templateName, validFrom, portType, operation, inputMessage);
		
		if(TraceLog.isTracing)
		{
			TraceLog.exit(resultMsg);
		}

		return resultMsg;
	}
	
	/**
	 * Besides taskID, the bpe argument is also not passed on, so this behaves exactly like the
	 * five-argument overload.
	 */
	public ProcessResponseWrapper bpc_invoke(final String templateName,
			                           final String validFrom,
			                           final TKIID taskID,
			                           final QName portType, 
			                           final String operation,
			                           final Serializable inputMessage, 
			                           BpelEngine bpe) 
		throws EngineCannotOpenCompensationSphereException,	ProcessException, JMSException 
	{
						
		if(TraceLog.isTracing)
		{
			TraceLog.entry();
		}
	
		ProcessResponseWrapper resultMsg = null;
		
		/* Call the BPEL services through the BpelEngine class.
		 * The given taskId is ignored here.
		 */
		
		resultMsg = invokeEngine(templateName, validFrom,
									portType, operation, inputMessage);
	
		if(TraceLog.isTracing)
		{
			TraceLog.exit(resultMsg);
		}
		return resultMsg;
	}

	/**
	 * Runs the engine synchronously like the request/response path but returns only the instance
	 * ID; fault results are not thrown because invokeEngineSync checks them with canThrowFault50
	 * set to false.
	 */
	public PIID bpc_invokeForMacroflow(final String templateName,
									final String validFrom,
									final QName portType, final String operation,
									final Serializable inputMessage)
		throws ProcessException, EngineCannotOpenCompensationSphereException, JMSException 
	{
									
		if(TraceLog.isTracing)
		{
			TraceLog.entry();
		}
		PIID resultPiid;

		/*
		 * Call the BPEL services through the BpelEngine class.
		 */
		resultPiid = invokeEngineForMacroflow(templateName, validFrom, portType, operation, inputMessage);
					
		if(TraceLog.isTracing)
		{
			TraceLog.exit(resultPiid);
		}
		
		return resultPiid;
	}
	
	public PIID bpc_invokeForMacroflow(final String templateName,
                                    final String validFrom,
                                    final TKIID taskID,
                                    final QName portType, 
                                    final String operation,
                                    final Serializable inputMessage, 
                                    final BpelEngine bpe) 
        throws EngineCannotOpenCompensationSphereException, ProcessException, JMSException                                                               
    {
	   // Invalid-path stub that asserts false; the macroflow variant with a task ID has no
	   // implementation here.
	   Assert.assertion(false, "Invalid path!");
	   return null;
    }

	/**
	 * templateName and validFrom are not used; the undo action is run from the audit trail context
	 * and input message alone.
	 */
	public InvocationResultB bpc_invokeUndoAction(final String templateName, 
												final String validFrom,
												final ATID auditTrailContext, 
												final Serializable inputMessage) 
		throws ProcessException 
	{
		
		if(TraceLog.isTracing)
		{
			TraceLog.entry();
		}
		
		InvocationResultB invocationResult = null;

		invocationResult = UndoActionInvoker.invokeUndoActionContextRestored(
				auditTrailContext, inputMessage);
			
		if(TraceLog.isTracing)
		{
			TraceLog.exit(invocationResult);
		}
		return invocationResult;
	}
	

	/**
	 * Passes a message that the engine itself produced back into the given engine. Unlike
	 * createEngineContext, the context built here carries only the principal and groups, with no
	 * role flags, transactional context or service context, and persistResults is not called.
	 */
	public void bpc_onMessage(final String templateName,
                               final String validFrom,
                               final EngineMessage em,
                               final BpelEngine bpe) 
    {
		if(TraceLog.isTracing)
		{
			TraceLog.entry();
		}
	
		try
		{
		    EngineContext engineContext = new EngineContextImpl();	
		    engineContext.setPrincipal(_mySessionCtx.getCallerPrincipal().getName());
		    engineContext.setGroupsForPrincipal(bpe.getHumanTaskManagerPlugin().getGroupsForCurrentUser());
		    
		    EngineResult result = bpe.onMessage(em, engineContext);
		   
		    // Follow-up internal messages are sent before the assertion, so they go out even when
		    // the engine result carries an exception.
		    InternalQueueSender.sendInternalMessages(result.getMessages());
		    
		    Assert.assertion(result.getException()==null, "result.getException()==null");
		}
		catch (JMSException jmsx)
		{
		    if(TraceLog.isTracing) 
		        TraceLog.trace(TraceLogger.TYPE_DEBUG,jmsx);
		    // A JMS failure is wrapped in an unchecked exception, which the EJB container treats
		    // as a system exception for this call.
		    FFDCFilter.processException(jmsx, getClass().getName()+".bpc_onMessage()", "197");   
	        throw new java.lang.RuntimeException(jmsx);
		}
		finally
		{
		    if(TraceLog.isTracing)
		    {
		        TraceLog.exit();
		    }
		}
		
	}//onMessage

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.bpe.framework.TransactionalContext#isRollbackRequired()
	 */
	public boolean isRollbackRequired() 
	{
		// Lets the engine, which holds this bean as its transactional context, find out whether
		// the current container transaction is already doomed.
		boolean isRollbackRequired = getSessionContext().getRollbackOnly();
		
		if(TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "isRollbackRequired = " + isRollbackRequired);
		}
		return isRollbackRequired;
	}// isRollbackRequired
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.bpe.framework.TransactionalContext#setRollbackOnly()
	 */
	public void setRollbackOnly() 
	{
		if(TraceLog.isTracing)
		{
			TraceLog.entry();
		}            
		
		// Called by the engine through the TransactionalContext interface; it marks the container
		// transaction instead of throwing.
		getSessionContext().setRollbackOnly();
		
		if(TraceLog.isTracing)
		{
			TraceLog.exit();
		}            
	}//setRollbackOnly

	
	/**
	 * Invoke the BPEL engine for a synchronous process execution.
	 * A fault returned by the engine is thrown to the client.
	 * 
	 * @param templateName
	 * @param validFrom
	 * @param portType
	 * @param operation
	 * @param inputMessage
	 * @return ProcessResponseWrapper
	 * @throws ProcessException
	 * @throws JMSException 
	 */
	protected ProcessResponseWrapper invokeEngine(
			final String templateName, 
			final String validFrom,
			final QName portType,
			final String operation,
			final Serializable inputMessage) 
		throws ProcessException, JMSException 
	{
			
		if(TraceLog.isTracing)
		{
			TraceLog.entry();
		}			
	
		MessageInfo msgInf = new MessageInfo(templateName, validFrom, portType, operation, inputMessage);
		
		// The persistence object is fetched up front because it is needed after the engine run to
		// look up client settings for the reply.
		final Tom tom = TomFactory.getInstance().getTom();
		
		// invokeEngineSync already persists and throws non-fault exceptions, but it holds back
		// faults so that client settings can be gathered before the fault is thrown further down.
		EngineResult result = invokeEngineSync(msgInf, createEngineContext(templateName, validFrom));	
		
		CustomClientSettings cClientSettings = null;
		
		// Client settings are looked up only when the engine reports a reply audit-trail ID; the
		// template is resolved by name and validFrom, and an unparsable validFrom becomes an
		// unchecked ProcessError.
		ATID atid = result.getReplyAtid(); 
		if (atid != null)
		{
			// Client Settings
			List<ClientSettingTemplateB> cstList = tom.getClientSettingTemplatesB(atid, tom.getProcessTemplateB(templateName, convertToUTCDate(validFrom)).getPTID());
			
			// Only the first matching setting template is used; an empty list leaves the settings
			// null in the response.
			if(cstList.size()>0)
			{					
				ClientSettingTemplateB clientSettings = (ClientSettingTemplateB) cstList.get(0);
				cClientSettings = (CustomClientSettings) clientSettings.getSettings();
			}
		}
		// persist the results
		persistResults(result);
		
		// if an exception was returned by the engine we must throw it 
        throwEngineResultExceptions(result, true);
		
		// A missing output message gives a null payload, so a one-way operation still produces a
		// wrapper that carries only the client settings.
		ProcessResponseWrapper erg = new ProcessResponseWrapper (result.getOutputMessage() != null ? result.getOutputMessage().getObject() : null, cClientSettings);
		
		if(TraceLog.isTracing)
        {
            TraceLog.exit(erg);
        }			
		return erg;
	}

	/**
	 * replyContext must be non-null because its wrapped object is unwrapped before the engine
	 * call.
	 */
	protected PIID invokeEngine(
			final String templateName,
			final String validFrom,
			final QName portType,
			final String operation,
			final Serializable inputMessage,
			final ReplyContextWrapper replyContext,	
			final int invocationCount,
			final String requestId) 
		throws EngineCannotOpenCompensationSphereException, ProcessException	, JMSException 
	{
		
		if(TraceLog.isTracing)
		{
			TraceLog.entry();
		}

        MessageInfo msgInf = new MessageInfo(templateName, validFrom, portType, operation, inputMessage);
		
        EngineContext engineContext = createEngineContext(templateName, validFrom);
		
		if(TraceLog.isTracing)
		{			
			TraceLog.trace(TraceLogger.TYPE_DEBUG,
						"processName = " + templateName +
						"\nvalidFrom = " + validFrom +
						"\nptNS      = " + msgInf.getPortTypeNamespace() +
						"\nptLoc     = " + msgInf.getPortType() + 
						"\nop        = " + operation +
						"\ninputMsg  = " + msgInf.getInputMessage() +
						"\nrepCtxWr  = " + replyContext +
						"\ninvCnt    = " + invocationCount +
						"\nreqId     = " + requestId);
		}
		
		// The unwrapped ReplyContext, request ID and invocation count are passed so the engine can
		// send its reply outside this call.
		EngineResult result = invokeEngineAsync(msgInf, engineContext, replyContext.getObject(), requestId, invocationCount);

		//	 Persist process changes
		persistResults(result);
		
		if(TraceLog.isTracing)
		{
			TraceLog.exit(result.getPiid());
		}
		
		// Returns the instance ID the engine reported; any output message in the result is not
		// handed to the caller.
		return result.getPiid();
	}
	
	protected PIID invokeEngineForMacroflow( 
			final String templateName,
			final String validFrom,
			final QName portType, 
			final String operation,
			final Serializable inputMessage)
		throws EngineCannotOpenCompensationSphereException,	ProcessException, JMSException 
	{
		if(TraceLog.isTracing)
		{
			TraceLog.entry();
		}

		EngineResult result = invokeEngineSync(
				new MessageInfo(templateName, validFrom, portType, operation, inputMessage),
				createEngineContext(templateName, validFrom));

		// Flushes or rolls back again after invokeEngineSync has already done so, and returns the
		// instance ID even when a fault was held back.
		persistResults(result);
		
		if(TraceLog.isTracing)
		{
			TraceLog.exit("PIID: " + result.getPiid());
		}
		
		return result.getPiid();
	}
	
	/**
	 * This and the next two methods are invalid-path stubs that assert false; the message-based
	 * processing they declare has no implementation in this bean.
	 */
	public void bpc_onInvokeResponse(Object endpointId, Object correlationData, Exception result, Object operation, Object message) {	
		Assert.assertion(false, "invalid path!");
	}
	
	public boolean isAsync(Object message) {
		Assert.assertion(false, "invalid path!");
		return false;
	}

	public Object processMessage(Object message) {
		Assert.assertion(false, "invalid path!");
		return null;
	}

	/** The invokeEngineSync is for synchronous activities in processes.
	 * 
	 * synchronous invocations produce also replies within the transaction
	 * 
	 * @param messageInfo
	 * @param engineContext
	 * @return
	 * @throws ProcessException
	 * @throws EngineCannotOpenCompensationSphereException 
	 * @throws JMSException 
	 */
	private EngineResult invokeEngineSync(MessageInfo messageInfo, EngineContext engineContext) throws ProcessException, EngineCannotOpenCompensationSphereException, JMSException {
        
	    if(TraceLog.isTracing)
	    {
	        TraceLog.entry();
	    }

        // No task ID is ever passed from here, so new instances are created without one.
        FoundInstance foundInstance = createOrFindInstance(messageInfo, (TKIID)null, engineContext, TomFactory.getInstance().getTom());
        
        // A pooled engine is acquired for delivery; createOrFindInstance acquires its own engine
        // when it has to create the instance.
        EngineResult result = BpelEnginePool.getInstance().aquireReusableEngine().
        receiveEvent(foundInstance.getPIID(), foundInstance.getCOIDs(), messageInfo.getPortType(), 
                messageInfo.getOperation(), messageInfo.getPortTypeNamespace(), messageInfo.getInputMessage(), 
                engineContext);
        
        InternalQueueSender.sendInternalMessages(result.getMessages());	   
        
        // Faults are held back (false) and only other exceptions are thrown here; callers decide
        // whether a fault reaches the client.
        throwEngineResultExceptions(result, false);
        
        if(TraceLog.isTracing)
        {
            TraceLog.exit(result);
        }

        return result;
    }
	
	/**
	 * Same sequence as invokeEngineSync, except that the engine receives the reply context,
	 * invocation count and request ID for a later reply.
	 */
	private EngineResult invokeEngineAsync(MessageInfo messageInfo, EngineContext engineContext,
			                                ReplyContext replyContext, String requestId, int invocationCount) 
	throws ProcessException, EngineCannotOpenCompensationSphereException, JMSException {
		
		
		if(TraceLog.isTracing)
		{
			TraceLog.entry();
		}

        FoundInstance foundInstance = createOrFindInstance(messageInfo, (TKIID)null, engineContext, TomFactory.getInstance().getTom());
        
        EngineResult result = BpelEnginePool.getInstance().aquireReusableEngine().
        receiveEventWithReplyContext(foundInstance.getPIID(), foundInstance.getCOIDs(), messageInfo.getPortType(), 
                messageInfo.getOperation(), messageInfo.getPortTypeNamespace(), messageInfo.getInputMessage(), 
                replyContext, invocationCount, requestId, engineContext);        
	   	        
        InternalQueueSender.sendInternalMessages(result.getMessages());	   
        
        throwEngineResultExceptions(result, false);

        if(TraceLog.isTracing)
        {
            TraceLog.exit(result);
        }
        
        return result;
	
	}

	/** search instance or create new instance
     * 
     * @param messageInfo
     * @param tkiid
     * @param engineContext
     * @param tom
     * @return
     * @throws ProcessException
     */
    
    private FoundInstance createOrFindInstance(MessageInfo messageInfo, TKIID tkiid, EngineContext engineContext, Tom tom)
    throws ProcessException
    {
        if(TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        FoundInstance foundInstance = null;
        PTID ptid = null;
        
        
        foundInstance = InstanceLocator.findInstance(messageInfo.getTemplateName(), messageInfo.getValidFrom(), messageInfo.getPortypeQname(), messageInfo.getOperation(), messageInfo.getInputMessage(), tom);
        
        if(TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"Found instance = "+foundInstance+".");
        }

        PIID piid = null;

        if (foundInstance == null) //create new instance 
        {
            // The port type QName is rebuilt from the namespace and local part that MessageInfo
            // split apart.
            piid = BpelEnginePool.getInstance().aquireReusableEngine().createAndStartProcessInstance(messageInfo.getTemplateName(), messageInfo.getValidFrom(), 
                                                                       new QName(messageInfo.getPortTypeNamespace(),messageInfo.getPortType()),  
                                                                       messageInfo.getOperation(), tkiid, 
                                                                       messageInfo.getInputMessage(), engineContext);

            ptid = tom.getProcessInstanceB(piid, false).getPTID();
            
            foundInstance = new FoundInstance(piid, ptid, Collections.EMPTY_LIST);
        }
        else
        {
            piid = foundInstance.getPIID();
        }                           
        
        if(TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"PIID = "+piid+".");
        }
        
        if(TraceLog.isTracing)
        {
            TraceLog.exit("foundInstance: "+foundInstance);
        }
        
        return foundInstance;
    }
    
    
    
    /**
     * templateName and validFrom are not used in the body. Every call builds a fresh context:
     * caller principal, admin and monitor flags from the business flow manager, groups from the
     * human task plugin, this bean as transactional context so the engine can query or request
     * rollback, and a new ProcessExecutionContext.
     */
    private EngineContext createEngineContext(String templateName, String validFrom)
    {
        if (TraceLog.isTracing)
            TraceLog.entry();

        // the following code is called for every invocation to determine the caller's roles
        EngineContext engineContext = new EngineContextImpl();
        String principal = getSessionContext().getCallerPrincipal().getName();
        
        // determine the BFM api bean to determine if the caller is administrator or monitor        
        LocalBusinessFlowManager bfm = getBusinessFlowManager();
        // Role checks cannot run without the manager bean; a failed lookup has already raised
        // ProcessError inside getBusinessFlowManager.
        Assert.assertion(bfm != null, "bfm != null");
        
        //finally use the api interface to determine the roles
        boolean isAdmin = bfm.isBusinessProcessAdministrator();
        boolean isMonitor = bfm.isBusinessProcessMonitor();
        
        if (TraceLog.isTracing) 
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"Caller principal '" + principal  + "' is " + (isAdmin ? "" : " not ") + "BusinessProcessAdministrator");
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"Caller principal '" + principal  + "' is " + (isMonitor ? "" : " not ") + "BusinessProcessMonitor");
        }
        
        engineContext.setSystemAdministrator(isAdmin);
        engineContext.setSystemMonitor(isMonitor);
        engineContext.setPrincipal(principal);
        engineContext.setGroupsForPrincipal(BpelEngine.getHumanTaskManagerPluginForAPI().getGroupsForCurrentUser());
        
        // Gives the engine access to isRollbackRequired and setRollbackOnly on this bean.
        engineContext.setTransactionalContext(this);
        
        ProcessExecutionContext serviceContext = ProcessExecutionContext.newInstance();
        
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "adding serviceContext to engineContext: " + serviceContext);
        
        engineContext.setServiceContext(serviceContext);
        
        if (TraceLog.isTracing) 
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"Created engine context " + engineContext);
        }
        
        if (TraceLog.isTracing)
            TraceLog.exit(engineContext);

        return engineContext;
    }
	
    /**
     * @return the lazy initialized BFM api bean
     */
    private LocalBusinessFlowManager getBusinessFlowManager()
    {
        if(TraceLog.isTracing)
        {
            TraceLog.entry();
        }        
        
        if (_bfmApiBean == null)
        {
            if(TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"BFM bean not yet cached, need to lookup");
            }            
            
            LocalBusinessFlowManagerHome home = null;
        
            try
            {
                // get the home interface for stateless LocalBusinessFlowManager
                home = (LocalBusinessFlowManagerHome)LocalHomeAccessor.lookup(BFM_API_BEAN_LOOKUP_NAME);
                
                // create bean to do the job
                _bfmApiBean = home.create();
            }
            catch (NamingException nex)
            {
                if(TraceLog.isTracing) 
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,nex);
                throw new ProcessError(nex);
            }
            catch (CreateException cex)
            {
                if(TraceLog.isTracing) 
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,cex);
                FFDCFilter.processException(cex, getClass().getName()+"getBusinessFlowManager()", "482");
                throw new ProcessError(cex);
            }
        }
        
        if(TraceLog.isTracing)
        {
            TraceLog.exit(_bfmApiBean);
        }        
        
        return _bfmApiBean;        
    }
    
	/**
	 * Because this method declares no checked exceptions, a malformed date surfaces as the
	 * unchecked ProcessError instead of a ParseException.
	 */
	private UTCDate convertToUTCDate(String validFrom)
	{
		if(TraceLog.isTracing)
		{
			TraceLog.entry();
		}
		
		UTCDate date = null;
		try
		{
			date = new UTCDate(validFrom);
		}
		catch (ParseException pex)
		{
			if(TraceLog.isTracing) 
				TraceLog.trace(TraceLogger.TYPE_DEBUG,pex);
				throw new ProcessError(pex);
		}
		
		if(TraceLog.isTracing)
		{
			TraceLog.exit(date);
		}
		
		return date;
	}			
	
	/**
	 * Decides the outcome of an engine run. A null result counts as no rollback and leads to a
	 * flush. When rollback is requested inside a global transaction, the container transaction is
	 * only marked and nothing is flushed; outside one, an unchecked exception is thrown instead.
	 */
	private void persistResults(EngineResult result)
	{
        if(TraceLog.isTracing)
        {
            TraceLog.entry();
        }
 
		SessionContext sctx = getSessionContext();
		Assert.assertion(sctx != null, "_sessionContext!=null");				
		
		boolean enforceRollback = false;
		final Tom tom = TomFactory.getInstance().getTom();
		
		if (result != null)
		{
			enforceRollback = result.getEnforceRollback();
		}
		
		if (enforceRollback)
		{			
			// rollback was requested, but we are not in a global transaction
			if (!_helper.isInGlobalTransaction())
			{
				if(TraceLog.isTracing)
				{
					TraceLog.exit();
				}				
				// Without a global transaction there is nothing to mark rollback-only, so throwing
				// an unchecked exception is the only rollback signal this method has.
				throw new RuntimeException("Trigger activity session rollback.");
			}
			sctx.setRollbackOnly();			
		}
		else
		{
			// Writes the changes the engine staged in the persistence object; this runs only when
			// no rollback was requested.
			tom.flush();
		}		
        
        if(TraceLog.isTracing)
        {
            TraceLog.exit();
        }
	}
	
	/**
	 * Persists first, so the flush or rollback decision is made before any exception leaves.
	 * Either fault type is swallowed when canThrowFault50 is false, and any other exception is
	 * thrown as a ProcessException. For example, a faulted synchronous call is ignored in
	 * invokeEngineSync (false) and thrown later from invokeEngine (true).
	 */
	private void throwEngineResultExceptions(EngineResult result, boolean canThrowFault50) throws FaultReplyException, ProcessException
	{
	    if(TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        persistResults(result);
        
        //  Now throw the exception.
        Exception resultException = result.getException();
        if (resultException != null)
        {            
            if (resultException instanceof FaultReplyException || resultException instanceof FaultReplyException2)
            {            
                if (!canThrowFault50)
                {
                    if(TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,"Found fault, exception is not thrown: " + canThrowFault50);
                        TraceLog.exit();
                    }
                    return;	                  
                }
                
                if(TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,"Found fault, exception is thrown: " + canThrowFault50);
                }
                throw (FaultReplyException)resultException;
            }
            else
            {
                if(TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,"Throw exception from engine result.");
                }                                
                throw (ProcessException)resultException;
            }
        }

        if(TraceLog.isTracing)
        {
            TraceLog.exit();
        }
	}

	/**
	 * This overload and the following ones up to bpc_invokeUndoAction lack the template name and
	 * validity date; each one asserts an invalid path and returns null.
	 */
	public PIID bpc_invoke(final QName portType, final String operation,
			final Serializable inputMessage,
			final ReplyContextWrapper replyContext,
			final int invocationCount,
			final String requestId) 
		throws EngineCannotOpenCompensationSphereException, ProcessException, JMSException 
	{
		Assert.assertion(false, "Invalid path!");
		return null;
	}

	public ProcessResponseWrapper bpc_invoke(final QName portType,
			final String operation, final Serializable inputMessage) 
		throws ProcessException, JMSException 
	{
		Assert.assertion(false, "Invalid path!");
		return null;
	}

	public ProcessResponseWrapper bpc_invoke(final TKIID taskID,
			                           final QName portType, 
			                           final String operation,
			                           final Serializable inputMessage, 
			                           BpelEngine bpe) 
		throws EngineCannotOpenCompensationSphereException, ProcessException, JMSException 
	{
		Assert.assertion(false, "Invalid path!");
		return null;
	}

	public PIID bpc_invokeForMacroflow(final QName portType, final String operation,
									final Serializable inputMessage)
		throws ProcessException, EngineCannotOpenCompensationSphereException, JMSException 
	{
		Assert.assertion(false, "Invalid path!");
		return null;
	}

	public PIID bpc_invokeForMacroflow(final TKIID taskID,
                                    final QName portType, 
                                    final String operation,
                                    final Serializable inputMessage, 
                                    final BpelEngine bpe) 
        throws EngineCannotOpenCompensationSphereException, ProcessException, JMSException 
    {
		Assert.assertion(false, "Invalid path!");
		return null;
    }

	public InvocationResultB bpc_invokeUndoAction(final ATID auditTrailContext, 
												final Serializable inputMessage) 
		throws ProcessException 
	{
		Assert.assertion(false, "Invalid path!");
		return null;
	}

	/**
	 * Same steps as the four-argument bpc_onMessage; the template arguments there are unused, so
	 * both overloads behave alike.
	 */
	public void bpc_onMessage(final EngineMessage em, final BpelEngine bpe) 
    {
		if(TraceLog.isTracing)
		{
			TraceLog.entry();
		}
	
		try
		{
		    EngineContext engineContext = new EngineContextImpl();	
		    engineContext.setPrincipal(_mySessionCtx.getCallerPrincipal().getName());
		    engineContext.setGroupsForPrincipal(bpe.getHumanTaskManagerPlugin().getGroupsForCurrentUser());
		    
		    EngineResult result = bpe.onMessage(em, engineContext);
		   
		    InternalQueueSender.sendInternalMessages(result.getMessages());
		    
		    Assert.assertion(result.getException()==null, "result.getException()==null");
		}
		catch (JMSException jmsx)
		{
		    if(TraceLog.isTracing) 
		        TraceLog.trace(TraceLogger.TYPE_DEBUG,jmsx);
		    FFDCFilter.processException(jmsx, getClass().getName()+".bpc_onMessage()", "587");   
	        throw new java.lang.RuntimeException(jmsx);
		}
		finally
		{
		    if(TraceLog.isTracing)
		    {
		        TraceLog.exit();
		    }
		}
	}
	
    /**
     * Holds one request's addressing data, with the port type QName split into namespace and local
     * part so engine calls can pass them separately.
     */
    private class MessageInfo
    {        
        public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007.\n\n";

        private String _templateName;
        private String _validFrom;
        
        private String _portTypeNamespace;
        private String _portType;
        private String _operation;
        private Serializable _inputMessage;
        
        /**
         * portType must be non-null because its namespace and local part are read immediately.
         */
        public MessageInfo(String templateName, String validFrom, QName portType, String operation, Serializable inputMessage)
        {
            _templateName = templateName;
            _validFrom = validFrom;
            
            // Extract the PortType from the passed in param.
            _portTypeNamespace = portType.getNamespaceURI();
            _portType =  portType.getLocalPart();
                    
            if(TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Using porttype {" + _portTypeNamespace + "}" + _portType + ".");
            }		

            _operation = operation;
            if(TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Using operation \"" + _operation + "\".");
            }		
            
            _inputMessage = inputMessage;
            if(TraceLog.isTracing)
            {			
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                            "(templateName, validFrom) = (" + _templateName +","+ _validFrom +")");
            }
        }	            
        
        /**
         * Builds a new QName from the stored parts on each call; InstanceLocator receives this
         * form.
         */
        public QName getPortypeQname() {
            return new QName(_portTypeNamespace, _portType);
        }

        public Serializable getInputMessage() {
            return _inputMessage;
        }

        public String getOperation() {
            return _operation;
        }

        public String getPortType() {
            return _portType;
        }

        public String getPortTypeNamespace() {
            return _portTypeNamespace;
        }

        public String getTemplateName() {
            return _templateName;
        }

        public String getValidFrom() {
            return _validFrom;
        }
    }

	/**
     * @return the _exceptionType
     */
    public int getExceptionType()
    {
        return exceptionType;
    }

	/**
     * @param _exceptionType the _exceptionType to set
     */
    public void setExceptionType(int _exceptionType)
    {
        this.exceptionType = _exceptionType;
    }
	
	

}//EBPCProcessSessionBean
