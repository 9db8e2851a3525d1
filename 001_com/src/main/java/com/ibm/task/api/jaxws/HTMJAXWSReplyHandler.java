/*
 * Sends the outcome of a human task back to a caller through a JAX-WS callback port, whose address
 * is stored as bytes of a serialized endpoint reference. Each constructor saves the message type
 * and turns the given endpoint reference into those bytes. replyResult converts a result into a
 * UserDataType, and replyException passes an exception through. doReply then picks a callback
 * operation by the object's runtime type and runs the call in an infrastructure context inside
 * AccessController.doPrivileged. The fault conversions report their own failures by calling
 * doReply again with a wrapped exception, and getBusinessFaultType reads the tkiid field that
 * replyException sets.
 */
package com.ibm.task.api.jaxws;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableException;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableWithException;
import com.ibm.bpe.framework.infrastructure.InfrastructureServicesFactory;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.FaultReplyException;
import com.ibm.task.api.ReplyHandler;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.CallContext;
import com.ibm.task.framework.TaskManagerServiceImpl;
import com.ibm.task.util.SCADataMapping7;
import com.ibm.task.util.TraceLog;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.BPCFaultType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.BusinessFaultType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.UserDataType;
import com.ibm.xmlns.prod.websphere.human_task.callback_services._7_0.binding.HTMJAXWSCallbackPortType;
import com.ibm.xmlns.prod.websphere.human_task.callback_services._7_0.binding.HTMJAXWSCallbackService;

import commonj.sdo.DataObject;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.xml.transform.stream.StreamSource;
import javax.xml.ws.EndpointReference;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

import org.xmlsoap.schemas.ws._2004._08.addressing.EndpointReferenceType;

public class HTMJAXWSReplyHandler implements ReplyHandler
{
	
	public static final String COPYRIGHT = "\n\nCopyright IBM Corporation 2009.\n\n";	

	private static final long serialVersionUID = 1L;
	protected DeployedSDOMessageType dSDOmt;
	/**
	 * Holds the endpoint reference as bytes; getEndpointReference parses it again for every reply,
	 * so one handler can send any number of callbacks.
	 */
	private byte[] endpointReferenceBytes = null;
	/**
	 * Stays null until replyException runs; getBusinessFaultType reads it to prepare the call
	 * context and to look up the fault message definition.
	 */
	private String tkiid = null;

	/**
	 * Converts the 2004/08 addressing type with the helper before it is serialized, while the
	 * other constructor serializes the 2005/08 type directly. The assertions reject a null
	 * endpoint or message type.
	 */
	public HTMJAXWSReplyHandler(EndpointReferenceType eprt, DeployedSDOMessageType dSDOmt) throws UnexpectedFailureException
	{
		
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}

		Assert.assertion(dSDOmt != null, "DeployedSDOMessageType != null");
		Assert.assertion(eprt != null, "EndpointReferenceType != null");		

		this.dSDOmt = dSDOmt;
		this.endpointReferenceBytes = HTMJAXWSHelper.getInstance().toByteArray(HTMJAXWSHelper
				.getInstance().transformEndpointReferenceType(eprt));

		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}
	}
	
	public HTMJAXWSReplyHandler(org.w3._2005._08.addressing.EndpointReferenceType eprt, DeployedSDOMessageType dSDOmt) throws UnexpectedFailureException
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}

		Assert.assertion(dSDOmt != null, "DeployedSDOMessageType != null");
		Assert.assertion(eprt != null, "EndpointReferenceType != null");	

		this.dSDOmt = dSDOmt;
		this.endpointReferenceBytes = HTMJAXWSHelper.getInstance().toByteArray(eprt);

		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}
	}	

	/**
	 * {@inheritDoc}
	 */
	public void replyException(TKIID tkiid, TaskException ex)
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry();			
		}
		
		// Must be set before doReply, because the business fault branch reads the id from this
		// field and not from a parameter.
		this.tkiid = tkiid.toString();
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "tkiid: "+this.tkiid);

		doReply(ex);

		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void replyResult(TKIID tkiid, Serializable result)
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}
				
		UserDataType user;
		try {
			// If the result cannot be converted, the UnexpectedFailureException goes through
			// replyException. It reaches doReply's TaskException branch, so the caller gets a task
			// fault instead of no reply.
			user = HTMJAXWSHelper.getInstance().getUserDataType(result, dSDOmt);
			doReply(user);
		}
		catch (UnexpectedFailureException ex) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
			}
			replyException(tkiid, ex);
		}
		finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}		

	}
	
	private void doReply(Object result)
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}

		// The instanceof tests run in order, so for a type that matches several branches, the
		// first match decides which callback operation is used.
		InfrastructureRunnableWithException<Void> runnable = new InfrastructureRunnableWithException<Void>()
		{
			public Void run() throws Exception
			{
				HTMJAXWSCallbackPortType cbp = getPort(); 
				
				if (result instanceof UserDataType)
				{					
					cbp.callbackAsyncResponse((UserDataType) result);
				}
				else if (result instanceof FaultReplyException)
				{
					BusinessFaultType bft = getBusinessFaultType((FaultReplyException) result,
							getTransactionalContext());
					// A null value means the conversion failed and getBusinessFaultType has
					// already sent a replacement reply, so nothing more is sent here.
					if (bft != null)
					{
						cbp.callbackAsyncBusinessFault(bft);
					}
				}
				else if (result instanceof TaskException)
				{
					BPCFaultType bfaT = getBPCFaultType((TaskException) result);	            
					// A null value means getBPCFaultType failed and already replied through the
					// generic Exception branch.
					if (bfaT != null)	            
					{	            	
						cbp.callbackAsyncTaskFault(bfaT);
					}

				}
				else if (result instanceof Exception)
				{
					// Logs the exception through FFDC and the data mapping log, then sends an
					// empty BPCFaultType, so the caller still gets a task fault, without details.
					final Exception e = (Exception) result;

					FFDCFilter.processException(e, "com.ibm.task.api.jaxws.HTMJAXWSReplyHelper", "88",
							HTMJAXWSReplyHandler.class, new Object[]
							{ e.getCause() });

					if (TraceLog.isTracing)
					{
						TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
					}
					SCADataMapping7.writeLogAndTraceEntry(e);
					cbp.callbackAsyncTaskFault(new BPCFaultType());	
				}
				else
				{
					// Any other type, including null, fails this assertion.
					Assert.assertion(false, "Unsupported response type");
				}
				return null;

			}
		};

		try
		{
			PrivilegedExceptionAction<Void> action = new PrivilegedExceptionAction<Void>()
			{
				public Void run() throws com.ibm.bpe.api.UnexpectedFailureException, InfrastructureRunnableException
				{
					// The runnable's checked exceptions surface from doPrivileged wrapped in a
					// PrivilegedActionException.
					return InfrastructureServicesFactory.getInstance().getInfrastructureService(2)
							.runInCScopeTxClassLoaderContextsWithException(null, runnable);
				}
			};

			AccessController.doPrivileged(action);
		}
		catch (PrivilegedActionException e)
		{
			// The failure is only traced and not rethrown, so replyResult and replyException
			// return normally even when no callback was delivered.
			if (TraceLog.isTracing)
			{
				TraceLog.exit(e.getException().getCause());
			}
		}

		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}
	}

	private HTMJAXWSCallbackPortType getPort()
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}
		// A new service and port are built on every call from the stored endpoint bytes; no port
		// is cached between replies.
		HTMJAXWSCallbackService htmCallbackService = new HTMJAXWSCallbackService();		
		HTMJAXWSCallbackPortType cbp = (HTMJAXWSCallbackPortType) htmCallbackService
				.getPort(getEndpointReference(), HTMJAXWSCallbackPortType.class, null);
		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}
		return cbp;
	}
	
	private EndpointReference getEndpointReference() 
	{
		// A new stream is opened over the same bytes each time, so the array is never consumed and
		// can be read again.
		ByteArrayInputStream ins = new ByteArrayInputStream(endpointReferenceBytes);
		return W3CEndpointReference.readFrom(new StreamSource(ins));
	}

	// ********************** Business Fault Handling ********************** //

	private BusinessFaultType getBusinessFaultType(FaultReplyException e,
			TransactionalContext tcres)
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}
		try
		{
			Serializable faultMessage = e.getFaultMessage();
			String faultName = e.getFaultName();

			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "FaultMessage class: "
						+ faultMessage.getClass());
			}

			TaskManagerServiceImpl tmi = new TaskManagerServiceImpl();

			// build call context
			CallContext cc = HTMJAXWSHelper.getInstance()
			.createCallContext(tcres);
			// Prepares the context for this task first, because the fault message definition is
			// looked up with the same call context.
			tmi.prepareContext(this.tkiid.toString(),
					3010, cc);

			// build message type
			DeployedSDOMessageType faultMessageDT = tmi
			.getFaultMessageDefinition(this.tkiid.toString(), cc);
			SCADataMapping7.writeLogAndTraceEntry(e);
			BusinessFaultType bft = HTMJAXWSConverter.getInstance()
			.getBusinessFaultType(faultName, faultMessage,
					faultMessageDT);
			return bft;
		}
		catch (Exception ex)
		{
			// Wraps the failure as a TaskException, so the resending doReply goes through
			// getBPCFaultType. Returning null then stops the caller from sending a second reply.
			doReply(new UnexpectedFailureException(null, ex));
			return null;
		}
		finally
		{
			if (TraceLog.isTracing)
			{
				TraceLog.exit();
			}
		}
	}

	// ********************** Task Framework Fault Handling ********************** //
	private BPCFaultType getBPCFaultType(TaskException ex)
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}

		try
		{
			// Copies the exception into an SDO DataObject first, because the JAXB converter builds
			// the BPCFaultType from that object.
			DataObject obj = SCADataMapping7.copyToDataObject(ex, true);
			SCADataMapping7.writeLogAndTraceEntry(ex);
			BPCFaultType taskFault = (BPCFaultType) HTMJAXWSConverter.getInstance()
			.getJAXBInstance(obj);		

			return taskFault;
		}
		catch (Exception e)
		{
			// Wraps the failure in a plain Exception. The catch-all Exception
			// branch of doReply handles it with an empty fault, so this does not recurse back into
			// this method.
			doReply(new Exception(e));
			return null;
		}
		finally
		{
			if (TraceLog.isTracing)
			{
				TraceLog.exit();
			}
		}
	}
	
}
