package com.ibm.bpe.api.jaxws;

import com.ibm.bpe.api.FaultReplyException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.api.SendReplyErrorException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.BusinessProcessServiceImpl;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableException;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableWithException;
import com.ibm.bpe.framework.infrastructure.InfrastructureServicesFactory;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.SCADataMapping7;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.BPCFaultType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.BusinessFaultType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.UserDataType;
import com.ibm.xmlns.prod.websphere.business_process.callback_services._7_0.binding.BFMJAXWSCallbackPortType;
import com.ibm.xmlns.prod.websphere.business_process.callback_services._7_0.binding.BFMJAXWSCallbackService;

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

/**
 * Provides the reply context for asynchronous interface invocation originating through JAX-WS, see JSR-224: Java API for XML Web Services.
 * The invoked interface may either return a valid result (process result) or an exception (fault).
 * A business fault (fault reply exception) or a business process engine exception (process exception) are sent as web service faults to the callback.
 * 
 * @ibm-api
 */
public class BFMJAXWSReplyContext implements ReplyContext
{

	/**
	 * Every implementation of ReplyContext that names this class sees this constant; it carries no
	 * runtime behavior.
	 */
	public final static String COPYRIGHT =
			"\n\nCopyright Sample Vendor 2009, 2010.\n\n";

	/**
	 * Fixed serial version for this serializable reply context. Changing it makes previously
	 * serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;

	// the serialized form of a JAX-WS end point reference to be used for the reply to a business integration service request received through the JAX-WS binding
	private byte[] endpointReferenceBytes = null;

	// the deployed SDO message type describing the output and optional fault
	protected DeployedSDOMessageType dSDOmt;

	// the process instance's name to extract the correct fault message definition
	private String processInstanceName;

	/**
	 * Will be called by the business integration service when he needs to reply.
	 * During serialization the web service end point reference is transformed into a byte array.
	 * 
	 * @param endpointReference the web service end point reference received from the originator
	 * @param dSDOmt the deployed SDO message type for the business integration service request origination
	 * 
	 * @throws UnexpectedFailureException
	 * 
	 * @ibm-api
	 */
	public BFMJAXWSReplyContext(final EndpointReferenceType endpointReference, final DeployedSDOMessageType dSDOmt)
			throws UnexpectedFailureException
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}

		// Both arguments must be non-null. The checks run before any field is set or the reference
		// is serialized.
		Assert.assertion (dSDOmt != null, "DeployedSDOMessageType != null");
		Assert.assertion (endpointReference != null, "EndpointReferenceType != null");

		this.dSDOmt = dSDOmt;

		// The reference is first converted to the W3C addressing form and then stored as bytes.
		// getEndpointReference reads these bytes back with W3CEndpointReference.readFrom, so
		// anything other than W3C form would fail at reply time. Keeping bytes instead of the
		// JAX-WS object keeps the field serializable.
		endpointReferenceBytes = BFMJAXWSHelper.getInstance().toByteArray(
				BFMJAXWSHelper.getInstance().transformEndpointReferenceType(endpointReference));

		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}
	}

	/**
	 * Will be called by the business integration service when he needs to reply.
	 * During serialization the web service end point reference is transformed into a byte array.
	 * 
	 * @param endpointReference the web service end point reference received from the originator
	 * @param dSDOmt the deployed SDO message type for the business integration service request origination
	 * 
	 * @throws UnexpectedFailureException
	 * 
	 * @ibm-api
	 */
	public BFMJAXWSReplyContext(final org.w3._2005._08.addressing.EndpointReferenceType endpointReference,
			final DeployedSDOMessageType dSDOmt)
			throws UnexpectedFailureException
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}

		Assert.assertion (dSDOmt != null, "DeployedSDOMessageType != null");
		Assert.assertion (endpointReference != null, "EndpointReferenceType != null");

		this.dSDOmt = dSDOmt;

		// This reference is already in the W3C addressing form, so it is serialized directly with
		// no transformation step.
		endpointReferenceBytes = BFMJAXWSHelper.getInstance().toByteArray(endpointReference);

		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}
	}


	/**
	 * Reply with an exception resulting from the processing of the correlated process instance.
	 * The exception may either be a business process engine
	 * exception (process exception), a business fault (fault reply exception) or any other exception.
	 * 
	 * @param correlatorIndex The index of correlator for the process instance
	 *            retrieved from the interface method call that invoked the process.
	 * @param processInstanceName The name of the process instance for which this
	 *            reply is intended.
	 * @param exception The exception to be returned to the caller.
	 * 
	 * @throws SendReplyErrorException if the information to create/modify
	 *             state (incl. messages) of a process instance can not be created in the correct form 
	 * 
	 * @ibm-api
	 */
	public void replyException(final int correlatorIndex, final String processInstanceName, final Exception exception)
			throws SendReplyErrorException
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}

		// The name is stored on the instance because getBusinessFaultType reads it later to find
		// the process template's fault definition. A fault reply for a context that never went
		// through replyException would look up a null name.
		this.processInstanceName = processInstanceName;

		doReply(exception);

		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}
	}

	/**
	 * Reply with the non exceptional result of the processing of the correlated
	 * process instance.
	 * 
	 * @param correlatorIndex The index of correlator for the process instance
	 *            retrieved from the interface method call that invoked the process.
	 * @param processInstanceName The name of the process instance for which this
	 *            reply is intended.
	 * @param processResult The result to be returned to the calling process
	 *            instance (process result).			
	 * 
	 * @throws SendReplyErrorException if the information to create/modify
	 *             state (incl. messages) of a process instance can not be created in the correct form 
	 * 
	 * @ibm-api
	 */
	public void replyProcessResult(final int correlatorIndex, final String processInstanceName, final Object processResult)
			throws SendReplyErrorException
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}
		try
		{
			// If the result cannot be converted to a UserDataType, the failure is sent back as an
			// exception reply. The caller still gets a response instead of an exception from this
			// method.
			doReply(BFMJAXWSHelper.getInstance().getUserDataType(processResult, dSDOmt));
		}
		catch(final UnexpectedFailureException eufe)
		{
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, eufe);
			}

			// preserve the original exception
			replyException(correlatorIndex, processInstanceName, eufe);

		}
		finally
		{

			if (TraceLog.isTracing)
			{
				TraceLog.exit();
			}
		}
	}


	/**
	 * Reply exception or process result to the web service provider
	 * 
	 * @param object - the object to reply
	 * 
	 */
	private void doReply(final Object object) throws SendReplyErrorException
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}

		// The callback call is wrapped in an infrastructure runnable so that it runs inside the
		// transaction and class loader contexts set up below. The branches are tested in a fixed
		// order: result, business fault, process fault, any other exception.
		final InfrastructureRunnableWithException runnable = new InfrastructureRunnableWithException<Void>()
		{
			public Void run ()
			throws Exception
			{
				final BFMJAXWSCallbackPortType bfmJAXWSCallbackPortType = getPort();

				if (object instanceof UserDataType)
				{
					// valid process reply result
					bfmJAXWSCallbackPortType.callbackAsyncResponse((UserDataType) object);
				}
				else
				{
					if (object instanceof FaultReplyException)
					{
						// A null here means the conversion failed and getBusinessFaultType has
						// already sent a reply for that failure itself, so nothing more is sent.
						final BusinessFaultType businessFaultType = getBusinessFaultType((FaultReplyException) object, getTransactionalContext());
						if (businessFaultType != null)
						{
							bfmJAXWSCallbackPortType.callbackAsyncBusinessFault(businessFaultType);
						}
					}
					else
					{
						if (object instanceof ProcessException)
						{
							final BPCFaultType bpcFaultType = getBPCFaultType((ProcessException) object);
							// As with business faults, null means a reply for the conversion
							// failure was already sent from getBPCFaultType.
							if (bpcFaultType != null)
							{
								bfmJAXWSCallbackPortType.callbackAsyncProcessFault(bpcFaultType);
							}
						}
						else
						{
							if (object instanceof Exception)
							{
								final Exception exception = (Exception) object; // generic exception

								// A generic exception is logged with its cause. The callback then
								// receives an empty process fault, so none of the exception
								// details travel to the caller.
								FFDCFilter.processException(exception, "com.ibm.bpe.api.jaxws.BFMJAXWSReplyContext",
										"88", BFMJAXWSReplyContext.class, new Object[]{exception.getCause()});

								if (TraceLog.isTracing)
								{
									TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
								}

								SCADataMapping7.writeLogAndTraceEntry(exception);

								bfmJAXWSCallbackPortType.callbackAsyncProcessFault(new BPCFaultType());
							}
							else
							{
								// unexpected object implies programming error
								Assert.assertion(false, "Unsupported response type");
							}

						}
					}


				}
				return null;

			}
		};

		try {
			// A checked failure of the callback call or the runnable is thrown to the caller as a
			// SendReplyErrorException, since no reply reached the caller.
			AccessController.doPrivileged(new PrivilegedExceptionAction<Void>()
			{
				public Void run() throws UnexpectedFailureException, InfrastructureRunnableException
				{

					return InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);

				}
			});
		}
		catch (PrivilegedActionException privilegedActionException) {
			if (TraceLog.isTracing)
			{
				// The traced value is the cause of the wrapped exception, which is the failure
				// raised inside the privileged action.
				TraceLog.exit(privilegedActionException.getException().getCause());
			}
			throw new SendReplyErrorException(privilegedActionException.getException());
		}

		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}
	}

	/**
	 * Creates and returns an instance of the web service callback proxy.
	 * 
	 * @return the resulting BFMJAXWSCallbackPortType
	 */
	private BFMJAXWSCallbackPortType getPort()
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}

		// A new service and port are created for every reply, from the reference stored at
		// construction time. Nothing is cached between calls.
		final BFMJAXWSCallbackPortType bfmJAXWSCallbackPortType = new BFMJAXWSCallbackService().getPort(getEndpointReference(), BFMJAXWSCallbackPortType.class, null);

		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}

		return bfmJAXWSCallbackPortType;
	}

	/**
	 * Transforms the byte array into an end point reference.
	 * 
	 * @return an end point reference to the active web service originator
	 */
	private EndpointReference getEndpointReference() 
	{
		// The endpoint reference is rebuilt from the stored bytes on each call.
		final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(endpointReferenceBytes);
		return W3CEndpointReference.readFrom(new StreamSource(byteArrayInputStream));
	}

	/**
	 * Constructs the web service fault type from the specified fault reply exception.
	 * 
	 * @param faultReplyException - the exception to convert
	 * @param transactionalContext - current transactional context
	 * 
	 * @return valid web service fault reply type value, otherwise null
	 */
	private BusinessFaultType getBusinessFaultType(final FaultReplyException faultReplyException, final TransactionalContext transactionalContext)
			throws SendReplyErrorException
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}

		final BusinessFaultType businessFaultType;
		try
		{
			// get fault name
			final String faultName = faultReplyException.getFaultName();

			// get contained data
			final Serializable myBusinessFault = faultReplyException.getFaultMessage();
	
			if(TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "FaultMessage class: " + myBusinessFault.getClass());
			}
	
			final BusinessProcessServiceImpl businessProcessService = new BusinessProcessServiceImpl();

			final EngineContext engineContext = BFMJAXWSHelper.getInstance().createEngineContext(transactionalContext);

			// use previously stored process instance name 
			// get the fault message definition
			final String processTemplateName = businessProcessService.getProcessInstance((Object) processInstanceName, engineContext).getProcessTemplateName();
			final DeployedSDOMessageType faultMsgDefinition = businessProcessService.getFaultMessageDefinition(processTemplateName, faultName, engineContext);
	
			SCADataMapping7.writeLogAndTraceEntry(faultReplyException);

			businessFaultType = BFMJAXWSConverter.getInstance().getBusinessFaultType(faultName, myBusinessFault, faultMsgDefinition);
		}
		catch(final Exception exception)
		{
			// Any failure while building the fault, including a null fault message when tracing is
			// on, is turned into an UnexpectedFailureException and replied through doReply again.
			// That starts a separate privileged, infrastructure-scoped send from inside the
			// current one.
			doReply(new UnexpectedFailureException(null , exception));

			return null;
		}
		finally
		{
			if (TraceLog.isTracing)
			{
				TraceLog.exit();
			}
		}

		return businessFaultType;
	}

	/**
	 * Constructs the web service process fault type from the specified process exception.
	 * 
	 * @param processException - the process exception to convert
	 * 
	 * @return valid web service process fault type value, otherwise null
	 */
	private BPCFaultType getBPCFaultType(final ProcessException processException)
			throws SendReplyErrorException
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}

		BPCFaultType bpcFaultType = null;
		try
		{
			final DataObject bfmbx7ObjectMessageDefinition = SCADataMapping7.copyToDataObject(processException, true);

			SCADataMapping7.writeLogAndTraceEntry(processException);

			bpcFaultType = (BPCFaultType) BFMJAXWSConverter.getInstance().getJAXBInstance(bfmbx7ObjectMessageDefinition);
		}
		catch (final Exception exception)
		{
			// Conversion failures are replied as an UnexpectedFailureException through a nested
			// doReply. The null return tells the caller not to send again.
			doReply(new UnexpectedFailureException(null, exception));

			return null;
		}
		finally
		{
			if (TraceLog.isTracing)
			{
				TraceLog.exit();
			}
		}

		return bpcFaultType;

	}

}
