/*
 * Delivers the outcome of a human task to a JAX-WS callback partner. Each constructor stores the
 * partner's endpoint reference as serialized W3C addressing bytes. replyResult converts a result
 * message to UserDataType, replyException turns a fault into its fault reply, and both then call
 * doReply. doReply runs a callback inside infrastructure contexts, builds a new port from the
 * stored bytes for each reply, and picks the callback operation by the object's runtime type.
 * replyException stores the task ID in a field that the business fault conversion later reads, so
 * that call must come first.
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
import com.ibm.task.framework.EndpointReferenceReplyHandler;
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
import javax.xml.ws.WebServiceFeature;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

import org.xmlsoap.schemas.ws._2004._08.addressing.EndpointReferenceType;

/**
 * This class implements the ReplyHandler interface and sends replies to a JAX-WS
 * Web service partner addressed by an endpoint reference.
 * Its major method sends a reply message to a task partner using 
 * the provided task instance identifier. 
 */
public class HTMJAXWSReplyHandler implements ReplyHandler {
	
  public static final String COPYRIGHT = "\n\nCopyright Sample Vendor 2009.\n\n";
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Message type used by replyResult to convert result messages; fault messages get their type
	 * from the task instead.
	 */
	protected DeployedSDOMessageType dSDOmt;
	
	/**
	 * Serialized W3C 2005/08 endpoint reference, set once by a constructor and parsed again for
	 * each reply.
	 */
	private byte[] endpointReferenceBytes = null;
	
	  /**
	   * String form of the task ID, set only by replyException and read by getBusinessFaultType.
	   */
	  private String tkiid = null;

	/**
	 * Constructor
	 * 
	 * @param callbackEndpointReference
	 * @param dSDOmt
	 */
  public HTMJAXWSReplyHandler(EndpointReferenceType callbackEndpointReference, 
  		DeployedSDOMessageType dSDOmt
  		) throws UnexpectedFailureException {

    if (TraceLog.isTracing) {
			TraceLog.entry();
		}
    
    Assert.assertion(dSDOmt != null, "DeployedSDOMessageType != null");
		Assert.assertion(callbackEndpointReference != null, "EndpointReferenceType != null");

		this.dSDOmt = dSDOmt;
		
		org.w3._2005._08.addressing.EndpointReferenceType epr;
		// The 2004/08 addressing reference is first converted to the W3C 2005/08 form, so both
		// constructors store the same format that getEndpointReference reads.
		epr = HTMJAXWSHelper.getInstance().transformEndpointReferenceType(callbackEndpointReference);
		endpointReferenceBytes = HTMJAXWSHelper.getInstance().toByteArray(epr);
	
    if (TraceLog.isTracing) {
			TraceLog.exit();
		}				
	}

	/**
	 * Constructor
	 * 
	 * @param callbackEndpointReference
	 * @param dSDOmt
	 */
  public HTMJAXWSReplyHandler(org.w3._2005._08.addressing.EndpointReferenceType callbackEndpointReference, 
  		DeployedSDOMessageType dSDOmt
  		) throws UnexpectedFailureException {

    if (TraceLog.isTracing) {
			TraceLog.entry();
		}
    
    Assert.assertion(dSDOmt != null, "DeployedSDOMessageType != null");
		Assert.assertion(callbackEndpointReference != null, "EndpointReferenceType != null");

		this.dSDOmt = dSDOmt;		
		endpointReferenceBytes = HTMJAXWSHelper.getInstance().toByteArray(callbackEndpointReference);
	
    if (TraceLog.isTracing) {
			TraceLog.exit();
		}				
	}

	/**
	 * Sends a reply message to a task partner using 
   * the provided task instance identifier. 
   * 
	 * @param tkiid a unique task instance identifier
	 * @param taskFault The task fault object
	 **/
	public void replyException(TKIID tkiid, TaskException taskFault) {
		
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		
    // A null tkiid throws a NullPointerException here, before anything is sent.
    this.tkiid = tkiid.toString(); 

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "tkiid: " + this.tkiid);
    }
    taskFault = EndpointReferenceReplyHandler.asFaultReply(taskFault); // a task's business fault as its fault reply
		doReply(taskFault);
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}		
	} 

	/**
	 * Sends resultMessage to the task partner that gets notified when
	 * the task identified by tkiid is completed. 
	 * 
	 * @param resultMessage The result message sent to the partner
	 * @param tkiid a unique task instance identifier
	 */
	public void replyResult(TKIID tkiid,
			Serializable resultMessage) {
		
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		
	  try {
		  
		  // The conversion uses the field's message type; if it fails, the catch below sends the
		  // failure to the partner as a fault.
		  UserDataType userdata = HTMJAXWSHelper.getInstance().getUserDataType(resultMessage, dSDOmt);
	 
		  doReply(userdata);
		  
	  } catch (UnexpectedFailureException e) {
      
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      // UnexpectedFailureException is a TaskException, so the failed conversion goes out through
      // the fault path, which also sets the task ID field. The return still runs the finally
      // block, so the exit trace is written once.
      replyException(tkiid, e);
		  return;
	
	  } finally {

		  if (TraceLog.isTracing) {
				TraceLog.exit();
			}
	  }		
	  
	}
	
  /**
   * Sends the given result or fault to the callback port.
   * 
   * @param object
   */
  private void doReply(final Object object) {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // The body runs later, inside the contexts set up by the infrastructure service, and
    // getTransactionalContext() supplies the transaction used to look up fault definitions.
    final InfrastructureRunnableWithException<Void> runnable = 
      new InfrastructureRunnableWithException<Void>() {

      @Override
      public Void run() throws Exception {
        
        HTMJAXWSCallbackPortType port = getPort();

        // Branches are tested in order: FaultReplyException before TaskException, and both before
        // plain Exception. Any other type fails the assertion at the end.
        if (object instanceof UserDataType)
        {
          port.callbackAsyncResponse((UserDataType) object);
        }
        else if (object instanceof FaultReplyException)
        {
          final BusinessFaultType faultType = getBusinessFaultType((FaultReplyException) object,
                  getTransactionalContext());
          // A null result means the conversion failed and has already sent its own fault reply, so
          // nothing more is sent here.
          if (faultType != null) {
            port.callbackAsyncBusinessFault(faultType);
          }
        }
        else if (object instanceof TaskException)
        {
          final BPCFaultType faultType = getBPCFaultType((TaskException) object);
          if (faultType != null) {
            port.callbackAsyncTaskFault(faultType);
          }
        }
        else if (object instanceof Exception)
        {
          Exception exception = (Exception) object;
          // The exception and its cause go to FFDC and the log, not to the partner.
          FFDCFilter.processException(exception, "com.ibm.task.api.jaxws.HTMJAXWSReplyHelper",
              "88", HTMJAXWSReplyHandler.class, new Object[] { exception.getCause() });
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
          }
          SCADataMapping7.writeLogAndTraceEntry(exception);
          // The partner receives an empty BPCFaultType, a task fault with no details.
          port.callbackAsyncTaskFault(new BPCFaultType());
        }
        else
        {
          Assert.assertion(false, "Unsupported response type");
        }
        
        return null;
      }
    };
   
    try 
    {
      // The infrastructure call runs inside doPrivileged. Exceptions from the runnable come back
      // wrapped in a PrivilegedActionException, and the catch below only traces them, so doReply
      // never throws to its caller.
      AccessController.doPrivileged( 
          new PrivilegedExceptionAction<Void>() { 
              public Void run() 
              throws com.ibm.bpe.api.UnexpectedFailureException, 
              InfrastructureRunnableException
              {
                InfrastructureServicesFactory infrastructureServicesFactory = InfrastructureServicesFactory.getInstance();

                return infrastructureServicesFactory.getInfrastructureService(2)
                        .runInCScopeTxClassLoaderContextsWithException(null, runnable);
              }
          } 
      ); 
    } 
    catch(PrivilegedActionException xcpt) 
    { 

      if (TraceLog.isTracing) { 
        final Exception e = xcpt.getException(); 
        TraceLog.exit(e.getCause());
      } 
    } 
        
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }    
  }

  /**
   * Creates the callback port for the stored endpoint reference.
   * <p>
   * @return the callback port
   */
  private HTMJAXWSCallbackPortType getPort() 
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }      
    
    final HTMJAXWSCallbackService service = new HTMJAXWSCallbackService();
   
    // With no features passed, the port is configured only from the endpoint reference.
    final WebServiceFeature[] features = null; 
    
    // A new service and port are created on each reply, built from the stored reference.
    final HTMJAXWSCallbackPortType port =
      service.getPort(getEndpointReference(), HTMJAXWSCallbackPortType.class, features);
      
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

    return port;
  }

  private EndpointReference getEndpointReference()
  {
    // Each call parses the stored bytes into a new W3CEndpointReference.
    final ByteArrayInputStream is = new ByteArrayInputStream(endpointReferenceBytes);
    final EndpointReference epr = W3CEndpointReference.readFrom(new StreamSource(is));
    return epr;
  }
  
  /**
   * Transforms the given fault reply into a 
   * business fault JAXB element
   * 
   * @param fault The fault reply
   * @param txContext The transactional context
   *  
   * @return BusinessFaultType representing the specified failure
   */
  private BusinessFaultType getBusinessFaultType(FaultReplyException fault, TransactionalContext txContext) {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    // This local variable hides the field: the fault message type comes from the task definition.
    DeployedSDOMessageType dSDOmt = null;
    try {
      final Serializable faultMessage = fault.getFaultMessage();
      final String faultName = fault.getFaultName();
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "FaultMessage class: " + faultMessage.getClass());
      }
    
  	 final TaskManagerServiceImpl htm = new TaskManagerServiceImpl();
    
  	 final CallContext ctx = HTMJAXWSHelper.getInstance().createCallContext(txContext);
	 
  	 // The context must be prepared for this task before the fault message definition can be read
  	 // with the same context.
  	 htm.prepareContext(tkiid.toString(), 3010, ctx);
  	 
  	 dSDOmt = htm.getFaultMessageDefinition(tkiid.toString(), ctx);

  	 SCADataMapping7.writeLogAndTraceEntry(fault);
      
      // The converter builds the business fault from the fault name, the fault message and the
      // task's fault message type.
      BusinessFaultType faultType = HTMJAXWSConverter.getInstance().getBusinessFaultType(faultName, faultMessage, dSDOmt);
      
      return faultType;
    } catch (Exception e) {
      // Any failure is wrapped in an UnexpectedFailureException, which doReply routes to its
      // TaskException branch and getBPCFaultType. A nested reply therefore runs inside the current
      // one, and the null return tells the outer branch to skip its own send.
      doReply(new UnexpectedFailureException(null, e));
      return null;      
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }

  }
  
  
  /*
   * Returns BPC representation of the system/runtime fault 
   * 
   * @param exception
   * @return
   */
   private BPCFaultType getBPCFaultType(TaskException exception) 
   {
	   if (TraceLog.isTracing) 
	   {
	     TraceLog.entry();
	   }
    try 
    {
    	// The stack trace is left out of the data object sent to the partner.
    	final boolean withoutStacktrace = true;
      final DataObject dataObject = SCADataMapping7.copyToDataObject(exception, withoutStacktrace);
      SCADataMapping7.writeLogAndTraceEntry(exception);
      // The converter turns the SDO data object into its JAXB form, which is cast to BPCFaultType.
      return (BPCFaultType) HTMJAXWSConverter.getInstance().getJAXBInstance(dataObject);
    }
    catch (Exception e) 
    {
      // A generic fault reply is sent through the plain Exception branch of doReply, and null
      // tells doReply to skip sending.
      doReply(new Exception(e));
      return null;      
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }
  
}
