/*
 * Sends a process engine's service calls to SCA services and turns the replies into
 * InvocationResultB objects. Each invoke variant resolves a Service by reference name, by endpoint
 * reference or as a given object. It may switch the requested interaction style to a synchronous
 * one when the target prefers sync. It then sends an SCA Message with interaction, async and
 * family-context headers through the service's message handler, inside a privileged action.
 * Business faults go through createInvocationResult and the handleServiceBusinessException
 * overloads, which use getBestExceptionType and getXSDType to match declared exception types and
 * WSDL faults. The other methods read the reference's SCDL qualifiers and wiring, or build
 * endpoint references that may carry process-template reference parameters.
 */
package com.ibm.bpe.invocation.sca;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.invocation.InvocationCorrelationId;
import com.ibm.bpe.invocation.InvocationException;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.invocation.InvocationResultBImpl;
import com.ibm.bpe.message.BPCMessageHandler;
import com.ibm.bpe.message.SDOBuiltInTypeConverter;
import com.ibm.bpe.plugins.InvocationHandlerInterface;
import com.ibm.bpe.plugins.InvocationInvocationFailedException;
import com.ibm.bpe.plugins.InvocationOperationNotFoundException;
import com.ibm.bpe.sca.headers.FamilyProcessContextHeader;
import com.ibm.bpe.sca.headers.FaultExtensionHeader;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.DeliverAsyncAtEnum;
import com.ibm.bpe.util.SCAHelper;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.sca.Service;
import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.ServiceExpirationRuntimeException;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.websphere.sca.addressing.EndpointReference;
import com.ibm.websphere.sca.scdl.InterfaceType;
import com.ibm.websphere.sca.scdl.OperationType;
import com.ibm.wsspi.bo.BOSPI;
import com.ibm.wsspi.sca.container.ComponentMetaDataManager;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.handler.MessageHandler;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.AsyncTicket;
import com.ibm.wsspi.sca.headers.HeadersFactory;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.message.MessageFactory;
import com.ibm.wsspi.sca.scdl.Binding;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DeliverAsyncAt;
import com.ibm.wsspi.sca.scdl.DeliverAsyncAtAttribute;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.ImplementationQualifier;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.InteractionStyle;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceQualifier;
import com.ibm.wsspi.sca.scdl.JoinActivitySession;
import com.ibm.wsspi.sca.scdl.JoinTransaction;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.SuspendActivitySession;
import com.ibm.wsspi.sca.scdl.SuspendTransaction;
import com.ibm.wsspi.sca.scdl.Transaction;
import com.ibm.wsspi.sca.scdl.Wire;
import com.ibm.wsspi.sca.scdl.process.ProcessImplementation;
import com.ibm.wsspi.sca.scdl.task.TaskImplementation;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLAdapter;

import commonj.sdo.DataObject;
import commonj.sdo.Sequence;
import commonj.sdo.Type;

import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Iterator;
import java.util.List;

import javax.wsdl.Fault;
import javax.wsdl.Operation;
import javax.wsdl.Part;
import javax.wsdl.PortType;
import javax.xml.namespace.QName;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EPackageRegistryImpl;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.util.BasicExtendedMetaData;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.FeatureMapUtil;
import org.eclipse.emf.ecore.xml.type.SimpleAnyType;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * Class    :  SCAInvocationHandler
 * 
 *  Relationships
 *  implements   |11.    InvocationHandlerInterface
 *  calls        <>-- 1    ServiceManager
 * 
 */

public class SCAInvocationHandler  implements InvocationHandlerInterface {
	public static final String COPYRIGHT="\n\n(C) Copyright Sample Vendor 2003, 2010.\n\n";

	/**
	 * Constructs a SCAInvocationHandler.
	 */
	public SCAInvocationHandler(){
	}

	// ------------------------------------------------------------------------
	// Invoke called from the ServiceProxy
	// ------------------------------------------------------------------------
	/**
	 * Invokes a service from the proxy, using a ServiceReferenceDO. 
	 * 
	 * @param serviceReferenceName name of the ServiceReferenceDO
	 * @param operationName operation name of the service to invoke
	 * @param interactionStyle the interaction style: REQ_RESP_SYNC, REQ_RESP_ASYNC, ONE_WAY
	 * @param inputMessage the input message
	 * @param aFamilyProcessContextHeader family specific process context
	 * 
	 * @return an InvocationResultB
	 * @throws InvocationException
	 */
	public InvocationResultB invoke(String serviceReferenceName, 
									String operationName,
									int interactionStyle,
									Serializable inputMessage,
									FamilyProcessContextHeader aFamilyProcessContextHeader) throws InvocationException{
		if (TraceLog.isTracing)
			TraceLog.entry(new Object[]{"serviceReferenceName: ", serviceReferenceName});
			
		Assert.precondition(serviceReferenceName != null, "serviceReferenceName != null");			    
		// getService already turns a ServiceRuntimeException from the lookup into an
		// InvocationException, so lookup failures never reach the code 30 mapping of the Service
		// overload. Only failures of the call itself are mapped there.
		return invoke(getService(serviceReferenceName), operationName, interactionStyle, inputMessage, aFamilyProcessContextHeader);
	}

	/**
	 * Invokes a service from the proxy, using a Service.
	 * 
	 * @param scaService the Service
	 * @param operationName operation name of the service to invoke
	 * @param interactionStyle the interaction style: REQ_RESP_SYNC, REQ_RESP_ASYNC, ONE_WAY	
	 * @param inputMessage the input message
	 * @param aFamilyProcessContextHeader family specific process context header
	 * 
	 * @return an InvocationResultB
	 * @throws InvocationException
	 */
	public InvocationResultB invoke(Service scaService, 
									String operationName,
									int interactionStyle,
									Serializable inputMessage,
									FamilyProcessContextHeader aFamilyProcessContextHeader) throws InvocationException{
		
		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] {"operationName: ", operationName, "; interactionStyle: ", interactionStyleAsString(interactionStyle), "; inputMessage: ",
					BPCMessageHandler.messageToTraceString(inputMessage), "; FamilyProcessContext", aFamilyProcessContextHeader});
			
		// A null service or operation name is rejected before any lookup, so the catch blocks
		// below never see those cases.
		Assert.precondition(scaService != null, "scaService != null");
		Assert.precondition(operationName != null, "operationName != null");
		// Only the four styles known to interactionStyleAsString are accepted: 10 request-response
		// sync, 20 request-response async, 30 one-way and 40 one-way sync. Any other int fails
		// here.
		Assert.precondition((interactionStyle == 30) ||
		                (interactionStyle == 40) ||
		                (interactionStyle == 20) ||
						(interactionStyle == 10),
						"invalid interactionStyle=" + interactionStyle);
			
	  
	    InvocationResultB invResult = null;
	  
	    try{
	  
	    	// Stays null when the lookup fails. A null preference makes alineInterActionStyle
	    	// return the requested style unchanged.
	    	InteractionStyle preferredInteractionStyle = null;
			try {
				// The preference is read per operation from the service. Any exception while
				// reading it is only traced, so a target without a readable preference is called
				// with the style the engine asked for.
				preferredInteractionStyle = InteractionStyle.get(scaService.getPreferredInteractionStyle(scaService.getReference().getOperationType(operationName)));				
			} catch(Exception e) {
				if (TraceLog.isTracing)
	      			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Can be ignored: " + e);				
			}
			
			// align the interaction style with the preferred interaction style of the target
	    	invResult = doinvoke(scaService, operationName, alineInterActionStyle(scaService, operationName, interactionStyle, preferredInteractionStyle), inputMessage, aFamilyProcessContextHeader);
	  
	    }catch(ServiceRuntimeException ex){
	    	// doPrivileged passes unchecked exceptions through unwrapped, so a
	    	// ServiceRuntimeException raised by processMessage lands here and becomes a code 30
	    	// result rather than an exception. The cause is preferred when present. Unlike
	    	// handleServiceRuntimeException, this path gives code 30 even to a
	    	// ServiceExpirationRuntimeException.
	    	if (ex.getCause() != null)
	    		invResult = new InvocationResultBImpl(30, ex.getCause());	
	    	else
	    		invResult = new InvocationResultBImpl(30, ex);
	    	
	    }catch(InvocationException ex){
	    	// InvocationExceptions, including those unwrapped from the privileged action, are
	    	// rethrown as they are so the Throwable branch below does not wrap them again.
	    	throw ex;
	    }	    
	    catch(Throwable e){
	    	if (TraceLog.isTracing){
	    		TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
	    	}
			// Any other throwable is recorded through FFDC with the service, operation and
			// requested style as diagnostic data before it is converted.
			FFDCFilter.processException(
							e, 
							"com.ibm.bpe.invocation.SCAInvocationHandler.invoke", 
							"224",
							new Object[]{scaService, operationName, Integer.valueOf(interactionStyle)});
			   
			// The message inserts are this class's name and the failing throwable's class name.
			// The throwable itself is kept as the cause.
			Object[] objs = new Object[]{_className, e.getClass().getName()};						
		    throw new InvocationInvocationFailedException(objs, e);	
		}	    
	
		if (TraceLog.isTracing)
			TraceLog.exit();
		
		// May be null: when a business exception names a fault that the WSDL operation does not
		// declare and has no data or cause, the fault-name lookup yields no result and that null
		// is passed back.
		return invResult;
	}  

	/**
	 * Invokes a service from the proxy, using a service reference name and an endpoint reference.
	 * 
	 * @param serviceReferenceName name of the service reference
	 * @param operationName operation name of the service to invoke
	 * @param epr the endpoint reference of the target
	 * @param interactionStyle the interaction style: REQ_RESP_SYNC, REQ_RESP_ASYNC, ONE_WAY
	 * @param inputMessage the input message
	 * @param aFamilyProcessContextHeader family specific process context header
	 * 
	 * @return an InvocationResultB
	 * @throws InvocationException
	 */
	public InvocationResultB invoke(String serviceReferenceName, 
									String operationName,
									EndpointReference epr,
									int interactionStyle, 
									Serializable inputMessage,
									FamilyProcessContextHeader aFamilyProcessContextHeader) throws InvocationException{
				
		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] {"serviceReferenceName: ", serviceReferenceName, "; operationName: ", operationName, "; interactionStyle: ",
				interactionStyleAsString(interactionStyle), "; endpointReference: ", SCAHelper.eprToTraceString(epr), "; inputMessage: ", BPCMessageHandler.messageToTraceString(inputMessage),
				"; FamilyProcessContext",  aFamilyProcessContextHeader});
		
		// Same argument rules as the Service overload, plus a non-null endpoint reference that
		// identifies the concrete target.
		Assert.precondition(serviceReferenceName != null, "serviceReferenceName != null");
		Assert.precondition(operationName != null, "operationName != null");		
		Assert.precondition(epr != null, "endpointReference != null");		
		
		Assert.precondition((interactionStyle == 30) ||
		                (interactionStyle == 40) ||
		                (interactionStyle == 20) ||
						(interactionStyle == 10),
						"invalid interactionStyle=" + interactionStyle);
		
		InvocationResultB invResult = null;
		
		try{
		  // The named reference is resolved against the given endpoint reference. A
		  // ServiceRuntimeException from this lookup is inside the try, so it becomes a code 30
		  // result here. In the String overload without an endpoint reference it surfaces as an
		  // InvocationException instead.
		  Service scaService = _serviceManager.getService(serviceReferenceName, epr);
		  
		  InteractionStyle preferredInteractionStyle = null;
		  try {
			// Same optional, failure-tolerant per-operation preference lookup as in the Service
			// overload.
			preferredInteractionStyle = InteractionStyle.get(scaService.getPreferredInteractionStyle(scaService.getReference().getOperationType(operationName)));
		  } catch(Exception e) {
		  	if (TraceLog.isTracing)
		  		TraceLog.trace(TraceLogger.TYPE_DEBUG, "Can be ignored: " + e);
		  }
		  
		  // align the interaction style with the preferred interaction style of the target
		  invResult = doinvoke(scaService, operationName, alineInterActionStyle(scaService, operationName, interactionStyle, preferredInteractionStyle), inputMessage, aFamilyProcessContextHeader);
		  
		}catch(ServiceRuntimeException ex){
            // Same mapping as the Service overload: the cause if present, else the exception
            // itself, with code 30.
            if (ex.getCause() != null)
            	invResult = new InvocationResultBImpl(30, ex.getCause());
            else
			    invResult = new InvocationResultBImpl(30, ex);
		}catch(InvocationException ex){
			throw ex;
		}catch(Throwable t){
			if (TraceLog.isTracing){
				TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
			}
			// The FFDC data includes the endpoint reference, so the record identifies the dynamic
			// target and not just the reference name.
			FFDCFilter.processException(
							t, 
							"com.ibm.bpe.invocation.SCAInvocationHandler.invoke", 
							"316",
							new Object[]{serviceReferenceName, operationName, epr, Integer.valueOf(interactionStyle)});
					
			// The inserts are the same as in the Service overload: this class's name and the
			// throwable's class name.
			Object[] objs = new Object[]{_className, t.getClass().getName()};
			throw new InvocationInvocationFailedException(objs, t);							
		}
		
		if (TraceLog.isTracing)
			TraceLog.exit();
		
		return invResult;		
	} 
		 			
	// ------------------------------------------------------------------------
	// Invoke without a family process context
	// ------------------------------------------------------------------------
	/**
	 * Invokes a service using a ServiceReferenceDO, without a family process context.
	 * 
	 * @param serviceReferenceName the ServiceReferenceDO
	 * @param operationName operation name of the service to invoke
	 * @param interactionStyle the interaction style: REQ_RESP_SYNC, REQ_RESP_ASYNC, ONE_WAY
	 * @param inputMessage the input message
	 * 
	 * @return an InvocationResultB
	 * @throws InvocationException
	 */	 			
	public InvocationResultB invoke(String serviceReferenceName, 
									String operationName,
									int interactionStyle,
									Serializable inputMessage) throws InvocationException{
												

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] {"serviceReferenceName: ", serviceReferenceName, "; operationName: ", operationName,
					"; interactionStyle: ", interactionStyleAsString(interactionStyle), "; inputMessage: ", BPCMessageHandler.messageToTraceString(inputMessage)});
				
		// Only the reference name is checked. The style is not validated here; an unknown style
		// reaches the assertion at the end of doinvoke's dispatch.
		Assert.precondition(serviceReferenceName != null, "serviceReferenceName != null");
				    
		// Calls doinvoke directly: no preferred-style alignment, no family process context header,
		// and no catch, so a ServiceRuntimeException from the call propagates to the caller
		// instead of becoming a code 30 result.
		return doinvoke(getService(serviceReferenceName), operationName, interactionStyle, inputMessage, null);
	}

	/**
	 * The style passed in is final. All SCA work runs inside AccessController.doPrivileged with
	 * this code's permissions. Checked exceptions from the action come back wrapped in
	 * PrivilegedActionException and are unwrapped in the catch below. Unchecked ones pass straight
	 * through to the invoke overloads.
	 */
	private InvocationResultB doinvoke(final Service scaService, 
			   						   final String operationName,
			   						   final int interactionStyle,
			   						   final Serializable inputMessage,
			   						   final FamilyProcessContextHeader aFamilyProcessContextHeader) throws InvocationException {
		if (TraceLog.isTracing)
			TraceLog.entry();
		
		InvocationResultB invResult = null;

		try {			
			invResult = AccessController.doPrivileged(new PrivilegedExceptionAction<InvocationResultB>() {
				public InvocationResultB run() throws InvocationException{
					
					InvocationResultB r = null;
					
					// Checked before any context is opened: an operation that the reference does
					// not declare is reported with the reference name and the operation name as
					// inserts.
					if (scaService.getReference().getOperationType(operationName)==null)
					{
						throw new InvocationOperationNotFoundException(
								new Object[]{scaService.getReference().getName(), operationName});									
					}
	
					// Opens a component metadata context bound to the thread's context class
					// loader. The finally below closes it on every path, including exceptions from
					// processMessage, so the context never stays on the thread.
					ComponentMetaDataManager.beginContext(Thread.currentThread().getContextClassLoader(), false);
			    	try {
						// Dispatch by style: 10 and 40 both take the synchronous path and wait for
						// the reply, 20 sends asynchronously with a callback, and 30 sends one-way
						// without one.
						if (interactionStyle == 10||
								interactionStyle == 40) {
							r = doinvoke_Sync_ReqRsp(scaService, operationName, inputMessage, aFamilyProcessContextHeader);
			    		}
			    		else if (interactionStyle == 20) {
							// async request response with callback
							r = doinvoke_Async(scaService, operationName, true, inputMessage, aFamilyProcessContextHeader);
			    		}
			    		else if (interactionStyle == 30 ||
								 interactionStyle == 40) {
			    			// async oneway
							r = doinvoke_Async(scaService, operationName, false, inputMessage, aFamilyProcessContextHeader);
			    		}
			    		else{
			    			// Reached only for a style other than 10, 20, 30 or 40. The five- and
			    			// six-argument invoke overloads reject such values earlier; the
			    			// four-argument one does not.
			    			Assert.precondition(false, "interaction style not supported = " + interactionStyle);
			    		} 
					} finally {				 
						// Runs even when the dispatch throws, matching the beginContext call
						// above.
						ComponentMetaDataManager.endContext(null);
					} 
		    		
		    		return r;
				}
			});
		} catch (PrivilegedActionException pae) {
			// Only the direct cause is inspected. An InvocationException is rethrown unchanged.
			// Anything else is wrapped once, keeping its own cause chain.
			if (pae.getCause() instanceof InvocationException)
				throw (InvocationException)pae.getCause(); // this capture "only" the Intial Exception but not lower ones without causes
			else
				throw new InvocationException(pae.getCause());
		} finally {
			if (TraceLog.isTracing)
				TraceLog.exit(invResult);
		}
		
		return invResult;
	}

	/**
	 * Aligns the interaction style requested by the engine with the preferred 
	 * interaction style of the target service. If the target prefers sync, 
	 * REQ_RESP_ASYNC becomes REQ_RESP_SYNC and ONE_WAY becomes ONE_WAY_SYNC.
	 *
	 * @param scaService Service
	 * @param operationName operationName
	 * @param interactionStyle interaction style requested by the engine
	 * @param preferredInteractionStyle interactionStyle from SCDL Import/Reference 
	 * 
	 * @return int interaction style 
	 */
	public int alineInterActionStyle(Service scaService, String operationName, int interactionStyle, InteractionStyle preferredInteractionStyle) throws InvocationException {
		
		if (TraceLog.isTracing) {			
            TraceLog.entry(new Object[]{"operationName= ", operationName, "; engineInteractionStyle= ", interactionStyleAsString(interactionStyle), "; preferredInteractionStyle= " + preferredInteractionStyle});			          
		}
		
		// Example: requested 20 with a SYNC preference becomes 10, and requested 30 with SYNC
		// becomes 40. Styles 10 and 40 never change. A null or non-SYNC preference, such as the
		// null left by a failed lookup, keeps any style. equals is called on the constant, so a
		// null preference needs no check.
		if (interactionStyle == 20 && InteractionStyle.SYNC_LITERAL.equals(preferredInteractionStyle))	{
			interactionStyle = 10;
		} else if (interactionStyle == 30 && InteractionStyle.SYNC_LITERAL.equals(preferredInteractionStyle)) {
			interactionStyle = 40;				
		}
		
		if (TraceLog.isTracing)	
            TraceLog.exit(interactionStyleAsString(interactionStyle));			  
		
		return interactionStyle;
	}	
	
	// do a synchronous invocation of a operation and wait for reply
	private InvocationResultB doinvoke_Sync_ReqRsp(Service scaService, 
												   String operationName,
												   Serializable inputMessage,
												   FamilyProcessContextHeader aFamilyProcessContextHeader) throws InvocationException{
		
		if (TraceLog.isTracing)
			TraceLog.entry();

	    InvocationResultB invResult = null;

	    //create a message
	    Message request = MessageFactory.eINSTANCE.createMessage(); 
	
	    //headers ..
	    InteractionHeader headerInteractionHeader = HeadersFactory.eINSTANCE.createInteractionHeader();
	    // The request is an INVOKE of message type REQUEST. The operation type comes from the
	    // reference; doinvoke has already checked that it exists.
	    headerInteractionHeader.setInteractionType(InteractionType.INVOKE_LITERAL);
	    headerInteractionHeader.setMessageType(MessageType.REQUEST_LITERAL);
	    OperationType operationType = scaService.getReference().getOperationType(operationName);
	    // The cast to the SPI operation type is needed because the header and
	    // createInvocationResult take that type, while getOperationType is declared with the
	    // public API type.
	    headerInteractionHeader.setOperationType((com.ibm.wsspi.sca.scdl.OperationType)operationType);
	    request.getHeaders().put(InteractionHeader.HEADER_NAME, headerInteractionHeader);
	    // The family process context travels only when one is given. The four-argument invoke
	    // passes null, so those calls carry no such header.
	    if (aFamilyProcessContextHeader!=null)request.getHeaders().put(FamilyProcessContextHeader.HEADER_NAME, aFamilyProcessContextHeader);
	    
	  
	    //body
	    request.setBody(inputMessage);   
	  
	    //invoke
	    Message response = ((MessageHandler)scaService).processMessage(request);
	  
	    //check response	    
	    Object rspObject=null;
	    Exception rspExeption = null;
	  
	    // The reply's InteractionHeader decides how the body is read, and it is used without a
	    // null check, so every reply must carry one. An EXCEPTION message type means the body is
	    // an Exception; any other type means the body is the operation's output.
	    InteractionHeader receivedHeader = (InteractionHeader)response.getHeader(InteractionHeader.HEADER_NAME);
	    if (receivedHeader.getMessageType()==MessageType.EXCEPTION_LITERAL){       
	         rspExeption = (Exception) response.getBody();
	    }
	    else{
	     	rspObject = response.getBody();
	    }
	    // The reply's FaultExtensionHeader, which may be null, is passed on.
	    // createInvocationResult can then take the fault name and message from it when the
	    // business exception carries no fault name.
	    invResult = createInvocationResult(rspObject, 
	                        			   rspExeption, 
	                        			   (FaultExtensionHeader)response.getHeader(FaultExtensionHeader.HEADER_NAME),
	                        			   (com.ibm.wsspi.sca.scdl.OperationType)operationType); 
			
		if (TraceLog.isTracing)
			TraceLog.exit();
		
		return invResult;
	}
	
	
	// do an asyn invocation of an operation
	private InvocationResultB doinvoke_Async(Service scaService, 
			 								 String operationName,
			 								 boolean bWithCallback,
			 								 Serializable inputMessage,
			 								 FamilyProcessContextHeader aFamilyProcessContextHeader) throws InvocationException{
		
		if (TraceLog.isTracing)
			TraceLog.entry("bWithCallback= " + bWithCallback);

	    InvocationResultB invResult = null;

	    //create a message
	    Message request = MessageFactory.eINSTANCE.createMessage(); 
	
	    //headers
	    InteractionHeader headerInteractionHeader = HeadersFactory.eINSTANCE.createInteractionHeader();
	    // With a callback the interaction type is INVOKE_ASYNC_WITH_CALLBACK, otherwise
	    // INVOKE_ASYNC. Both are sent as REQUEST messages.
	    if (bWithCallback){
	    	 headerInteractionHeader.setInteractionType(InteractionType.INVOKE_ASYNC_WITH_CALLBACK_LITERAL);	
	    	 headerInteractionHeader.setMessageType(MessageType.REQUEST_LITERAL);
	    }else{
	       headerInteractionHeader.setInteractionType(InteractionType.INVOKE_ASYNC_LITERAL);	
  	       headerInteractionHeader.setMessageType(MessageType.REQUEST_LITERAL);
	    }
	    // Looked up again from the reference, like the sync path. doinvoke has guaranteed it is
	    // non-null, which createInvocationResult asserts.
	    OperationType operationType = scaService.getReference().getOperationType(operationName);
	    headerInteractionHeader.setOperationType((com.ibm.wsspi.sca.scdl.OperationType)operationType);
	    request.getHeaders().put(InteractionHeader.HEADER_NAME, headerInteractionHeader);
	  
	    // The async header is attached in both cases, empty for a one-way call.
	    AsyncInteractionHeader headerAsyncInteractionHeader = HeadersFactory.eINSTANCE.createAsyncInteractionHeader();
	  
	    if (bWithCallback){
	      // With a callback this same reference is named as the callback port, and system
	      // exceptions are asked to be reported as well.
	      headerAsyncInteractionHeader.setCallbackPort((Reference)scaService.getReference());
	      headerAsyncInteractionHeader.setReportSystemExceptions(Boolean.valueOf(true));
	    }
	
	    request.getHeaders().put(AsyncInteractionHeader.HEADER_NAME, headerAsyncInteractionHeader);
	    // As on the sync path, the family context header is optional.
	    if (aFamilyProcessContextHeader!=null)request.getHeaders().put(FamilyProcessContextHeader.HEADER_NAME, aFamilyProcessContextHeader);
	  
	    //body
	    request.setBody(inputMessage);   
	  
	    //invoke
	    Message response = ((MessageHandler)scaService).processMessage(request);
	  
	    //check response
	    InteractionHeader receivedHeader = (InteractionHeader)response.getHeader(InteractionHeader.HEADER_NAME);
	
	    // An EXCEPTION reply to the submission itself is mapped like a sync fault, but without a
	    // FaultExtensionHeader. A business exception without a fault name therefore falls back to
	    // WSDL matching by data type.
	    if (receivedHeader.getMessageType()==MessageType.EXCEPTION_LITERAL){
	       Exception ex = (Exception) response.getBody();
	       
	       //create the invocation result
	       invResult = createInvocationResult(null, ex, null, (com.ibm.wsspi.sca.scdl.OperationType)operationType); 
	    }
	    else{
	      
	      if (bWithCallback){
	    	  // The reply must carry an AsyncInteractionHeader with a ticket, because it is used
	    	  // without a null check. The ticket becomes the result's correlation id for matching
	    	  // the later response.
	    	  AsyncInteractionHeader receivedAsyncHeader = (AsyncInteractionHeader)response.getHeader(AsyncInteractionHeader.HEADER_NAME);
	    	  AsyncTicket callbackTicket = receivedAsyncHeader.getTicket();
	    	  invResult = new InvocationResultBImpl(new InvocationCorrelationId(callbackTicket));   	  		
	      }else{
	    	  // A one-way submission returns no output; the result carries only code 40.
	    	  invResult = new InvocationResultBImpl(40);
	      }
	      if (TraceLog.isTracing)
      		TraceLog.trace(TraceLogger.TYPE_DEBUG, invResult.toString());
	    } 
		
		if (TraceLog.isTracing)
			TraceLog.exit();
		
		return invResult;
	}

	/**
	 * Create an invocation Result 
	 * 
	 * @param rspObject Object
	 * @param rspExeption Exception
	 * @param errorExtensionHeader FaultExtensionHeader
	 * @param operationType the OperationType that is currently invoked.
	 * @return the invocation result
	 */
	public InvocationResultB createInvocationResult(Object rspObject, 
	                        						Exception rspExeption,
	                        						FaultExtensionHeader errorExtensionHeader,
	                        						com.ibm.wsspi.sca.scdl.OperationType operationType) {
		
		// Fault matching below needs the operation type to reach the WSDL operation and the
		// declared exception types. Both callers in this class pass the type already checked in
		// doinvoke.
		Assert.assertion((operationType != null), "operationType !=null");

		if (TraceLog.isTracing){
			TraceLog.entry(new Object[]{"operationType= ", operationType});
			TraceLog.trace(TraceLogger.TYPE_DEBUG, " rspObject= " + rspObject);
			TraceLog.trace(TraceLogger.TYPE_DEBUG, " rspExeption= " + rspExeption);
			TraceLog.trace(TraceLogger.TYPE_DEBUG," faultHeader= " +errorExtensionHeader);
		}	
		
    	InvocationResultB invResult = null;
    
    	// Decision order: a ServiceBusinessException is routed by whether a FaultExtensionHeader
    	// came with the reply, a ServiceRuntimeException goes to handleServiceRuntimeException,
    	// and any other exception becomes code 30. When there is no exception at all, the body
    	// becomes a code 10 result and must be Serializable for the cast to succeed.
    	if (rspExeption != null)
    	{
  	   		//throw exception

    		if (rspExeption instanceof ServiceBusinessException)
    		{    		
    			// With a header, a fault name carried by the exception still wins. The header's
    			// fault name is used only when the exception has none.
    			if ( errorExtensionHeader != null )
        		{			
        			//errorExtensionHeader != null
        			if ( ((ServiceBusinessException)rspExeption).getData() != null )
        			{
        				// Example: data present and name "F" means the exception is handled as it
        				// is and WSDL fault F is looked up by that name.
        				if ( ((ServiceBusinessException)rspExeption).getName() != null )
        				{
	        				invResult = handleServiceBusinessException(operationType,
							  							       		   (ServiceBusinessException)rspExeption);			
        				}
        				else
        				{
        					if (TraceLog.isTracing)
	    						TraceLog.trace(TraceLogger.TYPE_DEBUG, "use faultName from header");
        					// Example: data present, name null and header fault name "F". The
        					// exception is rebuilt as a new ServiceBusinessException around the
        					// same data with name F, so the later lookup finds WSDL fault F.
        					invResult = handleServiceBusinessException(operationType, new ServiceBusinessException(((ServiceBusinessException)rspExeption).getData(), errorExtensionHeader.getFaultName()));
        				}
        			}
        			else if ( rspExeption.getCause() != null )
        			{
        				// No data but a cause: the same rule applies, preferring the exception's
        				// own name.
        				if ( ((ServiceBusinessException)rspExeption).getName() != null )
        				{
        					invResult = handleServiceBusinessException(operationType,
					  							       				  (ServiceBusinessException)rspExeption);
        				}
        				else
        				{
        					if (TraceLog.isTracing)
	    						TraceLog.trace(TraceLogger.TYPE_DEBUG, "use faultName from header");
        					// The rebuilt exception uses the cause as its data argument, so the
        					// cause is matched as fault data downstream.
        					invResult = handleServiceBusinessException(operationType, 
        															   new ServiceBusinessException(((rspExeption.getCause())), errorExtensionHeader.getFaultName()));
        				}
        			}
        			else
        			{
        				// Neither data nor cause: there is nothing to type-match, so the result
        				// carries null data plus the header's fault name and fault message
        				// namespace and local name.
        				if (TraceLog.isTracing)
    						TraceLog.trace(TraceLogger.TYPE_DEBUG, "ServiceBusinessException has NO fault NOR exception details - use faultExtensionHeader");
    					// build the fault from the FaultExtensionHeader only
        				invResult = new InvocationResultBImpl(20,
											  (Serializable)null,
											  errorExtensionHeader.getFaultName(),
											  errorExtensionHeader.getFaultMessageNamespace(),
									  		  errorExtensionHeader.getFaultMessageLocalName());
        			}  		    			
        		}
        		else
        		{
        			// Without a header the exception is handled alone: by its fault name when it
        			// has one, otherwise by type-based matching against the WSDL.
        			invResult = handleServiceBusinessException(operationType, (ServiceBusinessException)rspExeption);  
        		}  		    		
    		}
    		else if (rspExeption instanceof ServiceRuntimeException)
    		{
	  	   		// Runtime exceptions in the reply body are mapped by the same rules as elsewhere:
	  	   		// expiration gives code 60, anything else gives code 30 with its cause.
	  	   		invResult = handleServiceRuntimeException((ServiceRuntimeException)rspExeption);
    		}
    		else
    		{
    			// Any other exception type is reported with code 30 as it is, without WSDL
    			// matching.
    			invResult = new InvocationResultBImpl(30,
												  rspExeption);    			
    		}
    	}
    	else
    	{
    		//no exception reported
    		//return the result
    		invResult = new InvocationResultBImpl(10,
    											  (Serializable)rspObject);  		
    	}
		
		if (TraceLog.isTracing)
			TraceLog.exit(invResult);
		
		return invResult;
	}

	/**
	 * Handle a ServiceBusinessException which is transported between BPE and the containees 
	 * by the FaultExtensionHeader.
	 * 
	 * @param operationType OperationType
	 * @param faultExtensionHeader FaultExtensionHeader
	 * @param aServiceBusinessException ServiceBusinessException
	 * @return IvocationResult
	 */
	public InvocationResultB handleServiceBusinessException(FaultExtensionHeader faultExtensionHeader,
													  com.ibm.wsspi.sca.scdl.OperationType operationType,
				                            		  ServiceBusinessException aServiceBusinessException) {
			
		// Not called from this class. A header fault name equal to the string "60" or "50" is not
		// looked up in the WSDL; it yields a result whose code is that same number, with the
		// exception attached.
		Assert.assertion((operationType != null), "operationType !=null");
		
		if (TraceLog.isTracing)
			TraceLog.entry(new Object[]{"faultExtensionHeader= ", faultExtensionHeader});
		
		InvocationResultB invResult = null;
		
		// String.valueOf turns the int into its decimal text, so only a fault name of exactly "60"
		// matches here, and "50" in the next branch.
		if ( faultExtensionHeader != null && String.valueOf(60).equals(faultExtensionHeader.getFaultName()) )   
		{ // fault name carries the constant 60
			invResult = new InvocationResultBImpl(60, 
											   aServiceBusinessException);	    				
		} // fault name carries the constant 50
		else if ( faultExtensionHeader != null && String.valueOf(50).equals(faultExtensionHeader.getFaultName()) )   
		{   
			invResult = new InvocationResultBImpl(50,
					   aServiceBusinessException);
		}
		else if ( faultExtensionHeader != null )   
		{  // use fault name and fault message from the FaultExtensionHeader
			// Any other header fault name is matched against the WSDL together with the header's
			// fault message namespace and local name.
			invResult = handleServiceBusinessException(operationType, 
												   	   faultExtensionHeader.getFaultName(), 
				                                       faultExtensionHeader.getFaultMessageNamespace(),
				                                       faultExtensionHeader.getFaultMessageLocalName(),
				                                       aServiceBusinessException);
		}
		else
		{  // if no FaultExtensionHeader is transported
			// Without a header all three are null, which leaves the exception's own name or
			// type-based matching.
			invResult = handleServiceBusinessException(operationType, 
        											   null, 
        											   null,
        											   null,
        											   aServiceBusinessException);  			
		}				
					
		if (TraceLog.isTracing)
			TraceLog.exit(invResult);
		
		return invResult;
	}


	/**
	 * Handle a ServiceBusinessException with out a FaultExtensionHeader.
	 * 
	 * @param operationType
	 * @param aServiceBusinessException
	 * 
	 * @return IvocationResult
	 */	
	public InvocationResultB handleServiceBusinessException(com.ibm.wsspi.sca.scdl.OperationType operationType, 
													  ServiceBusinessException aServiceBusinessException) {
											
			Assert.assertion((operationType != null), "operationType !=null");
			      
			InvocationResultB invResult = null;
  			  			 
  			// The exception carries a fault name. The names "60" and "50" give codes 60 and 50
  			// directly, as in the header overload. Any other name is matched against the WSDL
  			// operation. An exception without a name is passed to the five-argument overload with
  			// no fault name or message, which matches by type.
  			if (aServiceBusinessException.getName()!=null)
	        {  //exception carries the faultName
	           String faultName = aServiceBusinessException.getName();
				if (TraceLog.isTracing)
    				TraceLog.trace(TraceLogger.TYPE_DEBUG, " faultName= " + faultName);

				if ( String.valueOf(60).equals(aServiceBusinessException.getName()) )
				{ // fault name carries the constant 60
					invResult = new InvocationResultBImpl(60, 
														   aServiceBusinessException);	
				}
				else if ( String.valueOf(50).equals(aServiceBusinessException.getName()) )
				{ // fault name carries the constant 50
					invResult = new InvocationResultBImpl(50, 
														   aServiceBusinessException);
				}
				else
				{
	  			  // The fault data is the exception's data object, or its cause when there is no
	  			  // data. Data wins when both are set.
	  			  Object faultData = null;
	  			  if ( aServiceBusinessException.getData() != null )  
	  			  {
	  			  	faultData = aServiceBusinessException.getData();				  	
	  			  }  
	  			  else 
	  			  {
	  			  	if ( aServiceBusinessException.getCause() != null )  
		  			{
		  				faultData = aServiceBusinessException.getCause();				  	
		  			}
	  			  }				  
				  // Resolved before the data check because both branches below need the WSDL
				  // operation.
				  Operation wsdLoperation = getWSDLoperation(operationType);
	  			  // No data and no cause: only the fault name is reported. If the WSDL declares no
	  			  // fault of that name, the lookup yields null and so does this method.
	  			  if ( faultData != null )
	  			  {     
	  			  	// Even a Throwable cause is matched through Type.isInstance against the
	  			  	// declared exception types here, not by class name as in the five-argument
	  			  	// overload. A match leads to the named WSDL fault with no message QName
	  			  	// constraint.
	  			  	Type exceptionType = getBestExceptionType(operationType, faultData);
	  			  	if (exceptionType != null)
	  			  	{
	  			  		invResult = handleServiceBusinessException(
	  			  				wsdLoperation,
		  	       				exceptionType,
		  	       				faultName,
		  	       				null,
		  	       				null,
		  	       				faultData);
	  			  	} 
	  			  	else 
	  			  	{
	  			  		// no matching exception type - report the fault data as exception
		  				invResult = new InvocationResultBImpl(30, (Serializable)faultData);
	  			  	}  
	  			  }
	  			  else
	  			  {
	  			     //nothing should be throw
				     invResult = handleServiceBusinessException(wsdLoperation, faultName);		  			     
	  			  }  		  				  						
 				}	  			  	
	        } 
	        else
	        {  // exception has no faultName
	           // create invocation result with help of wsdl	    		
	    		invResult = handleServiceBusinessException(operationType,	                                              
	                               								null, 
	                               								null,
	                               								null,
	                               								aServiceBusinessException);	    			
	    	} 

  			if (TraceLog.isTracing)
    			TraceLog.exit(invResult);
        	 
  			return invResult;
	}	


	/**
	 * Handle a ServiceBusinessException for the operationType
	 * and create an InvocationResult. 
	 * 
	 * @param operationType
	 * @param faultName String the name of the fault from BPEl to describe the fault case.
	 * @param faultMessageNameSpace String the namespace UIR from the javax.wsdl.Message
	 * @param faultMessageLocalName String the local name of the javax.wsdl.Message
	 * @param aServiceBusinessException ServiceBusinessException
	 * 
	 * @return an InvocationResult defining the fault
	 */
	protected InvocationResultB handleServiceBusinessException(com.ibm.wsspi.sca.scdl.OperationType operationType, 
		                		 									 String faultName,
		                		 							   		 String faultMessageNameSpace,
		                		 							   		 String faultMessageLocalName,
		                		 							   		 ServiceBusinessException aServiceBusinessException) {
		if (TraceLog.isTracing)
			TraceLog.entry(new Object[]{"operationType= ", operationType, ", faultName= ", faultName, ", faultMessageNameSpace= ", faultMessageNameSpace,
					", faultMessageLocalName= ", faultMessageLocalName, ", aServiceBusinessExcepiton= ", aServiceBusinessException});
		
		InvocationResultB invResult = null;
		
	   /* Match the exception and the wsdl fault:
	    * - the exception carries a fault name -> match it with the wsdl fault name
	    * - fault name and fault message are passed in -> match them with the wsdl fault and message
	    * - otherwise use the first wsdl fault whose part type matches the exception type
	    * If no exception type can be determined, the received data is reported as an exception.
	    */
	    if (aServiceBusinessException.getData()==null && aServiceBusinessException.getCause()==null) {
	    	// Nothing to match: neither data nor cause is set, so the exception itself is reported
	    	// with code 30.
	    	if (TraceLog.isTracing){
	    		TraceLog.trace(TraceLogger.TYPE_DEBUG, "ServiceBusinessException.getData()/getCause() == null");
	    	}
	    	invResult = new InvocationResultBImpl(30, aServiceBusinessException);
	    } else {
	    Type exceptionType = null;
	    Object receivedException = null;
	  
	    // Captured first because a name carried by the exception takes precedence over the
	    // faultName parameter once a type is found below.
	    String faultNameFromException = aServiceBusinessException.getName(); 
	  
	    if (aServiceBusinessException.getData()!=null ){
	    	// A data object is preferred over a cause. It is matched by getBestExceptionType
	    	// through Type.isInstance. The trace block only logs its SDO type and, for EMF-backed
	    	// types, the EClassifier.
	    	receivedException = aServiceBusinessException.getData();
	      
	    	if (TraceLog.isTracing){
	      		TraceLog.trace(TraceLogger.TYPE_DEBUG, " receivedException= " + receivedException);

	      		if(receivedException instanceof DataObject) {
	      			DataObject receivedDO = (DataObject)receivedException;
	      			Type doType = receivedDO.getType();
	      			TraceLog.trace(TraceLogger.TYPE_DEBUG, " receivedException DO type= {" + doType.getURI() + "}" + doType.getName());
	      			if (doType instanceof EType) {
	      				TraceLog.trace(TraceLogger.TYPE_DEBUG, " receivedException DO EClassifier= " + ((EType)doType).getEClassifier().toString());
	      			} else {
	      				TraceLog.trace(TraceLogger.TYPE_DEBUG, " receivedException DO Type instance unknown.");
	      			}
	      		} else {
	      			String objClassType = receivedException.getClass().getName();
	      			TraceLog.trace(TraceLogger.TYPE_DEBUG, " receivedException class type= " + objClassType);
	      		}
	      	}	      
	    
	      	// Null when no declared exception type accepts the data, which leads to the code 30
	      	// branch at the end.
	      	exceptionType = getBestExceptionType(operationType, receivedException); // Received exception is a DataObject
	    	
	    } else if (aServiceBusinessException.getCause()!=null ) {
	    	
	    	// A Java exception cause cannot be checked with isInstance against SDO types, so it is
	    	// matched by name instead.
	    	receivedException = aServiceBusinessException.getCause();
	      
	    	if (TraceLog.isTracing){
	      		TraceLog.trace(TraceLogger.TYPE_DEBUG, " receivedException= " + receivedException);	      	
	    	}	    	
	    	
	    	//we get a java.lang.Exception 
	    	//1. get the package name - 2. get the class name 3. build exceptionType. 
	    	//4. try to match   
	    	String className= receivedException.getClass().getName();
	    	// Example: a cause of class a.b.OrderFault gives the name OrderFault. That name must
	    	// equal the name of a declared exception type. Package and type namespace are ignored,
	    	// and the first equal name wins.
	    	String name = className.substring(className.lastIndexOf('.')+1);
	    	
	    	if (TraceLog.isTracing){
	      		TraceLog.trace(TraceLogger.TYPE_DEBUG, " receivedException class type= " + className);	      		
	    	}	    	
	    	
	    	//Build exceptionType
	    	
	    	Iterator itM = operationType.getExceptionTypes().iterator();
	    	boolean bTypeFound = false;
	    	Type operationExceptionType = null;
	    	
	    	// The loop stops at the first equal name. When nothing matches, the variable still
	    	// holds the last type examined.
	    	while(itM.hasNext() && !bTypeFound){
	    		operationExceptionType = (Type)itM.next();
	    		if(operationExceptionType instanceof EType) { 
	    			operationExceptionType = (EType)operationExceptionType;
	    		}
	    		if (TraceLog.isTracing){
		    		TraceLog.trace(TraceLogger.TYPE_DEBUG, " operation exceptionType= {" + operationExceptionType.getURI() + "}" + operationExceptionType.getName());			    		
	    			if (operationExceptionType instanceof EType) {
		    			TraceLog.trace(TraceLogger.TYPE_DEBUG, " operation exceptionType EClassifier= " + ((EType)operationExceptionType).getEClassifier().toString());			    		    				    				
	    			} else {
		    			TraceLog.trace(TraceLogger.TYPE_DEBUG, " operation exceptionType instance unknown.");			    		    
	    			}
	    		}
	    		bTypeFound = operationExceptionType.getName().equals(name);
	    	}
	    	// This is why the type is taken only when bTypeFound is set; otherwise the last,
	    	// unmatched type would be used.
	    	if (bTypeFound)exceptionType = operationExceptionType;
	    	
	    	if (TraceLog.isTracing){
	      		TraceLog.trace(TraceLogger.TYPE_DEBUG, "found exceptionType= " + (exceptionType!=null?"{"+exceptionType.getURI()+"}"+exceptionType.getName():"<null>"));
	    	}
	    } else {
	    	//no data object is found. cannot be mapped
	    	if (TraceLog.isTracing){
	      		TraceLog.trace(TraceLogger.TYPE_DEBUG, "aServiceBusinessException == null");
	    	}
	    }
	    if(exceptionType != null) {
	    	// A type was found. The fault is chosen by the exception's own name when it has one.
	    	// Otherwise it is chosen by the caller's fault name plus message QName when all three
	    	// are given, and failing that, by the first WSDL fault whose first part matches the
	    	// type.
	    	Operation wsdLoperation = getWSDLoperation(operationType);
	    	// 1. exception carries a faultname 
	    	if (faultNameFromException != null) {
	    		// The faultName, namespace and local name parameters are ignored in this case; the
	    		// message QName is not constrained.
	    		invResult = handleServiceBusinessException(
	    				wsdLoperation,
	    				exceptionType,
	    				faultNameFromException,
	    				null,
	    				null,
	    				receivedException);
	    	}
	    
	    	// 2. map the data object type into the wsdl fault
	    	else if (faultNameFromException == null) {	    	  
	    	  // All three values are needed. A partial set, such as a fault name without the
	    	  // message namespace, falls through to first-match selection.
	    	  if (faultName != null && faultMessageNameSpace != null && faultMessageLocalName != null) {	    		  
	    		  // BPE carried a faultmessage
	    		  invResult = handleServiceBusinessException(
			    				wsdLoperation,
			    				exceptionType,
			    				faultName,
			    				faultMessageNameSpace,
			    				faultMessageLocalName,
			    				receivedException);
	    	  }
	    	  else {
	    		  // BPE has not carried a fault, get the 1st matched fault
	    		  invResult = handleServiceBusinessException(
	    				  wsdLoperation,
	    				  exceptionType,
	    				  receivedException);
	    	  }
	    	}	      
	    } else {
	    	// no matching exception type - report the received data as exception
	    	invResult = new InvocationResultBImpl(30, (Serializable)receivedException);
	    }
	    }

		if (TraceLog.isTracing)
			TraceLog.exit();
		
	    return invResult;
	}	
	
	/**
	 * Create an InvocationResult using the wsdl operation and fault.
	 * 
	 * @param wsdLoperation javax.wsdl.Operation the wsdl of that operation
	 * @param exceptionType the Type of the data object or java.lang.Throwable derived object
	 * @param faultName faultName String the name of the fault from BPEl to describe the fault case.
	 * @param faultMessageNameSpace faultMessageNameSpace String the namespace UIR from the javax.wsdl.Message
	 * @param faultMessageLocalName faultMessageLocalName String the local name of the javax.wsdl.Message
	 * @param receivedException Object the mapped data object or the java throwable
	 * 
	 * @return InvocationResult
	 */
	protected InvocationResultB handleServiceBusinessException(Operation wsdLoperation, 
									                     	   Type exceptionType, 
									                     	   String faultName,
							                       			   String faultMessageNameSpace,
								                       		   String faultMessageLocalName,
								                       		   Object receivedException){
		if (TraceLog.isTracing)
			TraceLog.entry("operationName= " + wsdLoperation.getName() + "; faultName= " + faultName);
		
		InvocationResultBImpl result = null; 
		
		Fault wsdLFault = null;
		QName xsdType = null;
		QName faultMessageType = null;
		QName faultMessageElement = null;
	
		boolean bFound = false; // good job has found fault and xsd type
		// The fault is looked up by name only. A missing fault leaves bFound false and ends in a
		// code 30 result carrying the received data.
		wsdLFault = wsdLoperation.getFault(faultName);
	  
		if (wsdLFault != null) { 
			
			javax.wsdl.Message wsdlMessage = wsdLFault.getMessage();
			boolean bTargetWSDLMessageFound = true;
	
			// check target message: namespace and massage body local part (message part names are ignored) 
			if ((faultMessageNameSpace != null) && (faultMessageLocalName != null)) {
				// Example: a constraint of {urn:a}Err passes for message {urn:a}Err but fails for
				// {urn:b}Err, which gives code 30.
				bTargetWSDLMessageFound = wsdlMessage.getQName().getNamespaceURI().equals(faultMessageNameSpace) &&
	                			   		  wsdlMessage.getQName().getLocalPart().equals(faultMessageLocalName);			  
			}
			
			if (bTargetWSDLMessageFound) {
				// The data of a message of several parts is the message, of its type {wsdl.<namespace>}<message>.
				// Else only the first ordered part is inspected. A part declared by element is matched
				// through the element's type, and a part declared by type is matched directly.
				if (wsdlMessage.getParts().size() > 1) {
					// A multi-part message is matched as a whole. The exception type must have the
					// message's local name and the URI "wsdl." plus the message namespace.
					// Example: message {urn:a}Err needs type URI wsdl.urn:a and name Err. The
					// result records the message QName but no element or XSD type.
					if (exceptionType.getName().equals(wsdlMessage.getQName().getLocalPart())
							&& ("wsdl." + wsdlMessage.getQName().getNamespaceURI()).equals(exceptionType.getURI())) {
						bFound = true;
						result = new InvocationResultBImpl(20,
														   (Serializable)receivedException,
														   faultName,
														   wsdlMessage.getQName().getNamespaceURI(),
														   wsdlMessage.getQName().getLocalPart());
					}
				} else if (!wsdlMessage.getOrderedParts(null).isEmpty()) {	
					// Single-part case: getOrderedParts with null returns all parts in order, and
					// only the first one counts. Its part name is ignored.
					Part part = (Part)wsdlMessage.getOrderedParts(null).get(0);	// ignore part name
					if (part.getElementName() != null) {  // element
						faultMessageElement = part.getElementName();
						// extract corresponding simple type (primitve type)
						xsdType = getXSDType(exceptionType, receivedException instanceof DataObject, faultMessageElement, null);
						// Element and XSD type QNames are recorded only when getXSDType matched.
						// Otherwise bFound stays false and the method ends with code 30.
						if (xsdType != null) {
							bFound = true;	
							result = new InvocationResultBImpl(20, 
																(Serializable)receivedException,																
																faultName,
																wsdlMessage.getQName().getNamespaceURI(),
																wsdlMessage.getQName().getLocalPart(),
																faultMessageElement.getNamespaceURI(),
																faultMessageElement.getLocalPart(),
																xsdType.getNamespaceURI(),
																xsdType.getLocalPart());
						}
					} else {
						if (part.getTypeName() != null) { // type
							faultMessageType = part.getTypeName();
							// extract corresponding simple type (primitve type)
							xsdType = getXSDType(exceptionType, receivedException instanceof DataObject, null, faultMessageType);								
							if (xsdType != null) {							
								bFound = true;
								// A type part records no element QName. The XSD type reported is
								// the one returned by getXSDType, not necessarily the part's own
								// type QName.
								result = new InvocationResultBImpl(20, 
															   		(Serializable)receivedException,
															   		faultName,
															   		wsdlMessage.getQName().getNamespaceURI(),
															   		wsdlMessage.getQName().getLocalPart(),
															   		null,
															   		null,
															   		xsdType.getNamespaceURI(),
															   		xsdType.getLocalPart());
							}						
						} else {
							// A part with neither an element nor a type is only traced. bFound
							// stays false, so the result is code 30.
							if (TraceLog.isTracing)
	    		      			TraceLog.trace(TraceLogger.TYPE_DEBUG, "wsdl error: expected element or type attribute for part= " + part.getName() + " of message= " + wsdlMessage.getQName());
						}	
					}				
				} else {
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "javax.wsdl.Message {" + faultMessageNameSpace + ")" + faultMessageLocalName + " does not have a part.");
					
					// A message without parts still counts as a match. The fault and message are
					// reported without element or type.
					bFound = true;
					result = new InvocationResultBImpl(20,
								 					   (Serializable)receivedException, 
								 					   faultName,
					                            	   wsdlMessage.getQName().getNamespaceURI(),
					                            	   wsdlMessage.getQName().getLocalPart());							
				}
			} else {
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Did not find a javax.wsdl.Message {" + faultMessageNameSpace + ")" + faultMessageLocalName);
			}
		} else {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Did not find javax.wsdl.Fault for faultName= " + faultName);
		}
	  
		//check if we found something
		if(!bFound){
	  		// Code 30 with the raw data covers every unmatched case: no such fault, a different
	  		// message QName, or a part that getXSDType rejects.
	  		result = new InvocationResultBImpl(30, (Serializable)receivedException);
		}
		
		if (TraceLog.isTracing)
			TraceLog.exit();
			
		return result;    
	}	


	/**
	 * Create an InvocationResult using the wsdl operation and fault.
	 * 
	 * @param wsdLoperation
	 * @param exceptionType the Type of the data object or java.lang.Throwable derived object
	 * @param receivedException Object the mapped data object or the java throwable
	 *
	 * @return InvocationResult
	 */
	protected InvocationResultB handleServiceBusinessException(Operation wsdLoperation, 
									                     	   Type exceptionType, 
									                     	   Object receivedException){
		if (TraceLog.isTracing)
			TraceLog.entry("operationName= " + wsdLoperation.getName());
		
		InvocationResultBImpl result = null; 
		
		Fault wsdLFault = null;
		QName xsdType = null;
		QName faultMessageType = null;
		QName faultMessageElement = null;
	
		boolean bFound = false; // good job has found fault and xsd type
	  
		// Faults are tried in the iteration order of the operation's fault map. The first one
		// whose first part resolves an XSD type for exceptionType wins, so with two compatible
		// faults the choice depends on that order.
		Iterator iter = wsdLoperation.getFaults().values().iterator();
		while ((iter.hasNext()) && (bFound == false))  {

			wsdLFault = (Fault)iter.next();
    		
    		if (TraceLog.isTracing)
    			TraceLog.trace(TraceLogger.TYPE_DEBUG, "wsdlFault= " + wsdLFault);
			
			javax.wsdl.Message wsdlMessage = wsdLFault.getMessage();
			
			// Unlike the named overload, this one has no whole-message match for multi-part
			// messages; only their first part is compared. Faults whose message has no parts are
			// skipped.
			if (!wsdlMessage.getOrderedParts(null).isEmpty()) {	
				Part part = (Part)wsdlMessage.getOrderedParts(null).get(0); // ignore part name and check first part only
				if (part.getElementName() != null) {  // element
					faultMessageElement = part.getElementName();
					// extract corresponding simple type (primitve type)
					xsdType = getXSDType(exceptionType, receivedException instanceof DataObject, faultMessageElement, null);
					if (xsdType != null) {
						bFound = true;	
						// No fault name was given, so the reported name is the matched WSDL
						// fault's own name.
						result = new InvocationResultBImpl(20, 
															(Serializable) receivedException, 
															wsdLFault.getName(),
															wsdlMessage.getQName().getNamespaceURI(),
															wsdlMessage.getQName().getLocalPart(),
															faultMessageElement.getNamespaceURI(),
															faultMessageElement.getLocalPart(),
															xsdType.getNamespaceURI(),
															xsdType.getLocalPart());
					}						
				} else {
					if (part.getTypeName() != null) { // type
						faultMessageType = part.getTypeName();
						// extract corresponding simple type (primitve type)
						xsdType = getXSDType(exceptionType, receivedException instanceof DataObject, null, faultMessageType);								
						if (xsdType != null) {							
							bFound = true;
							// Same as the element case but with no element QName, since the part
							// is declared by type.
							result = new InvocationResultBImpl(20, 
															   (Serializable) receivedException, 
															   wsdLFault.getName(),
															   wsdlMessage.getQName().getNamespaceURI(),
															   wsdlMessage.getQName().getLocalPart(),
															   null,
															   null,
															   xsdType.getNamespaceURI(),
															   xsdType.getLocalPart());
						}						
					} else {
						if (TraceLog.isTracing)
    		      			TraceLog.trace(TraceLogger.TYPE_DEBUG, "wsdl error: expected element or type attribute for part= " + part.getName() + " of message= " + wsdlMessage.getQName());
					}	
				}
			} else {
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "javax.wsdl.Message {" + wsdlMessage.getQName() + " does not have a part.");				
			}	 							  					
		}   	  
	  
		//check if we found something
		if(!bFound){
	  		// No fault matched: the received data is reported with code 30.
	  		result = new InvocationResultBImpl(30, (Serializable)receivedException);
		}
		
		if (TraceLog.isTracing)
			TraceLog.exit();
			
		return result;    
	}	


	/**
	 * Create an InvocationResult using the wsdl from the definitions.
	 * 
	 * @param wsdLoperation
	 * @param receivedFaultName String the name of the fault from BPEl to describe the fault case.
	 *
	 * @return InvocationResult
	 */
	protected InvocationResultB handleServiceBusinessException(Operation wsdLoperation, 
									                     	   String receivedFaultName){
		if (TraceLog.isTracing)
			TraceLog.entry("operationName= " + wsdLoperation.getName() + ", receivedFaultName= " + receivedFaultName);
		
		InvocationResultBImpl result = null; 
		
		Fault wsdLFault = null;
		QName faultMessageType = null;
		QName faultMessageElement = null;
	
		boolean bFound = false; // good job has found fault and xsd type
	  
		Iterator iter = wsdLoperation.getFaults().values().iterator();
		while ((iter.hasNext()) && (bFound == false))  {
			wsdLFault = (Fault)iter.next();
	    	
	    	if (TraceLog.isTracing)
	    		TraceLog.trace(TraceLogger.TYPE_DEBUG, "wsdlFault= " + wsdLFault);
	    	
			// Exact name comparison. The first fault with that name ends the loop.
			if (wsdLFault.getName().equals(receivedFaultName)) {
				bFound = true;
				// The result never carries data, only the fault name, the message QName and the
				// first part's element or type. Unlike the typed overloads, no type matching takes
				// place.
				javax.wsdl.Message wsdlMessage = wsdLFault.getMessage();
				if (!wsdlMessage.getOrderedParts(null).isEmpty()) {	
					Part part = (Part)wsdlMessage.getOrderedParts(null).get(0);	// ignore part name
					if (part.getElementName() != null) {  // element
						faultMessageElement = part.getElementName();
						// An element part is reported by its element QName, with no XSD type.
						result = new InvocationResultBImpl(20, 
															(Serializable)null, 
															wsdLFault.getName(),
															wsdlMessage.getQName().getNamespaceURI(),
															wsdlMessage.getQName().getLocalPart(),
															faultMessageElement.getNamespaceURI(),
															faultMessageElement.getLocalPart(),
															null,
															null);						
					} else {
						if (part.getTypeName() != null) { // type
							faultMessageType = part.getTypeName();
							// A type part's QName is reported as the XSD type itself, without
							// going through getXSDType.
							result = new InvocationResultBImpl(20, 
																(Serializable)null, 
																wsdLFault.getName(),
																wsdlMessage.getQName().getNamespaceURI(),
																wsdlMessage.getQName().getLocalPart(),
																null,
																null,
																faultMessageType.getNamespaceURI(),
																faultMessageType.getLocalPart());					
						} else {
							if (TraceLog.isTracing)
	    		      			TraceLog.trace(TraceLogger.TYPE_DEBUG, "wsdl error: expected element or type attribute for part= " + part.getName() + " of message= " + wsdlMessage.getQName());
							// A part with neither element nor type still gives a result with only
							// the fault and message QName.
							result = new InvocationResultBImpl(20,                                             
		                               (Serializable)null, 
		                               wsdLFault.getName(),
			                               wsdlMessage.getQName().getNamespaceURI(),
			                               wsdlMessage.getQName().getLocalPart(),
			                               null,
			                               null,
			                               null,
			                               null);						
						}	
					}
				} else {
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "javax.wsdl.Message {" + wsdlMessage.getQName() + " does not have a part.");
					
		    		// A message without parts is reported the same way, by fault and message QName
		    		// only.
		    		result = new InvocationResultBImpl(20,                                             
		                                             (Serializable)null, 
		                                             wsdLFault.getName(),
			                                             wsdlMessage.getQName().getNamespaceURI(),
			                                             wsdlMessage.getQName().getLocalPart(),
			                                             null,
			                                             null,
			                                             null,
			                                             null);
				}				
			}
		} 
		// No fault of that name: the result stays null and the caller receives null, not a code 30
		// result.
		if (!bFound)
		{
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "fault name does not match the interface");
						
		}
		
		if (TraceLog.isTracing)
			TraceLog.exit();
			
		return result;    
	}	

	/**
	 * Get the best matching xsd type representing the exceptionType.
	 * 
	 * @param operationExceptionType 
	 * @param wsdlElementQNameIsDo boolean set to true if the element representation of the fault is a data object
	 * @param wsdlPartElementQName
	 * @param wsdlPartTypeQName
	 * 
	 * @return xsdType the xsd type 
	 */
    protected QName getXSDType(Type operationExceptionType,
                               boolean wsdlElementQNameIsDo,
                               QName wsdlPartElementQName,
                               QName wsdlPartTypeQName) {
        if (TraceLog.isTracing)
            TraceLog.entry("operationExceptionType {" + operationExceptionType.getURI() + "}" + operationExceptionType.getName()
                + "; isDataObject= " + wsdlElementQNameIsDo
                + "; wsdlPartElementQName= " + wsdlPartElementQName
                + "; wsdlPartTypeQName= " + wsdlPartTypeQName);

        QName xsdType = null;

        // The metadata is built over the EPackage registry of the thread's context class loader
        // inside doPrivileged. Element and type lookups therefore see the packages registered for
        // the calling application.
        ExtendedMetaData extMetaData = (ExtendedMetaData)AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
                // metadata based on the package registry of the context class loader
                return new BasicExtendedMetaData(EPackageRegistryImpl.getRegistry(Thread.currentThread().getContextClassLoader()));
            }
        });

        // use wsdl representation
        EClassifier faultClassifier = null;
        // Exactly one of the two QNames is expected. An element is resolved to its declared type,
        // while a type QName is looked up directly. Passing neither fails the assertion.
        if (wsdlPartElementQName != null) {
            faultClassifier =
                extMetaData.getElement(
                    wsdlPartElementQName.getNamespaceURI(),
                    wsdlPartElementQName.getLocalPart()).getEType();
        } else if (wsdlPartTypeQName != null){
            faultClassifier = extMetaData.getType(wsdlPartTypeQName.getNamespaceURI(), wsdlPartTypeQName.getLocalPart());
        } else {
            Assert.assertion(false,"invalid branch.");
        }

        // An unresolved type QName leaves the classifier null, and the method returns null,
        // meaning no match.
        if (faultClassifier != null) {
            // The classifier's XML name comes from the global ExtendedMetaData instance, not the
            // registry-bound one above. Its namespace is only traced and plays no part in the
            // match.
            String faultClassifierName = ExtendedMetaData.INSTANCE.getName(faultClassifier);
            String faultClassifierNS = ExtendedMetaData.INSTANCE.getNamespace(faultClassifier);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "  wsdl faultClassifier= {" + faultClassifierNS + "}" + faultClassifierName);
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "operationExceptionType= {" + operationExceptionType.getURI() + "}" + operationExceptionType.getName());
            }

            // Types in the commonj.sdo namespace are SDO built-ins and are compared through their
            // XSD equivalents. Any other type must equal the classifier's name exactly.
            if ("commonj.sdo".equals(operationExceptionType.getURI())) {
                // do built-in type conversion

            	QName operationExceptionTypeAsJavaType = null;
            	if (wsdlElementQNameIsDo) {
            		// wsdl element expects a data object and Java representation is any
            		// example: operation exception type is 'float' and wsdl element type is anyttype
            		operationExceptionTypeAsJavaType = SDOBuiltInTypeConverter.asXSDAnyType();
            		
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "operationExceptionTypeAsJavaType= " + operationExceptionTypeAsJavaType);            		
            		// For DataObject data the WSDL side must be XSD anyType. The classifier name
            		// is compared with the local part returned by asXSDAnyType, ignoring
            		// namespaces, and that QName becomes the result.
            		if (faultClassifierName.equals(operationExceptionTypeAsJavaType.getLocalPart())) {
            			// expected xsd type and wsdl element type are equal (eval local part only)
                		xsdType = operationExceptionTypeAsJavaType;
            		}
            	} else {
            		// use selected type for conversion (don't use subtypes of the selected type from the wsdl)
            		operationExceptionTypeAsJavaType =
            			SDOBuiltInTypeConverter.mapSDOToXSDBuiltInType(new QName(operationExceptionType.getURI(), operationExceptionType.getName()));

                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "operationExceptionTypeAsJavaType= " + operationExceptionTypeAsJavaType);                    

                    // Otherwise the SDO type is mapped to its XSD built-in, and the classifier
                    // name must start with that local part, since it is used as a
                    // regular-expression prefix. Example: a mapped local part of "int" accepts
                    // classifiers named "int" and "integer" alike.
                    if (faultClassifierName.matches(operationExceptionTypeAsJavaType.getLocalPart() + ".*")) {
                		xsdType = operationExceptionTypeAsJavaType;
            		}
            	}

            } else {
                // do dynamic matching (names must be equal)
                if (faultClassifierName.equals(operationExceptionType.getName())) {
                    // A non-SDO type matches only on an equal name, e.g. type {urn:a}OrderFault
                    // against a part typed OrderFault. The result is the exception type's own URI
                    // and name.
                    xsdType =  new QName(operationExceptionType.getURI(), operationExceptionType.getName());
                }
            }
        }
        
        if (TraceLog.isTracing)
            TraceLog.exit(xsdType);
        
        return xsdType;
    }    

	/**
	 * Get the best matching ServiceBusinessException carried data object type
	 * from the operation type. 
	 * 
	 * If no match found return null. This method is used for outgoing wsdl faults.
	 * 
	 * @param aOperationType
	 * @param receivedException
	 * 
	 * @return exceptionType
	 *
	 */
	protected Type getBestExceptionType(com.ibm.wsspi.sca.scdl.OperationType aOperationType, Object receivedException){

		if (TraceLog.isTracing)
			TraceLog.entry("operationType: " + aOperationType.getName());			
	  
		Type exceptionType = null;
		
		// An operation without declared exception types yields null at once.
		if (aOperationType.getExceptionTypes().size()>=1){
			Type matchXSDAnyType = null;
			boolean bTypeFound = false;
			Type operationExceptionType = null;
	    	
			Iterator itM = aOperationType.getExceptionTypes().iterator();
			while(itM.hasNext() && !bTypeFound){
				operationExceptionType = (Type)itM.next();
				
				if(operationExceptionType instanceof EType) { 
					operationExceptionType = (EType)operationExceptionType;
				}
	    		
				if (TraceLog.isTracing){
		    		TraceLog.trace(TraceLogger.TYPE_DEBUG, " operation exceptionType= {" + operationExceptionType.getURI() + "}" + operationExceptionType.getName());			    		
	    			if (operationExceptionType instanceof EType) {
		    			TraceLog.trace(TraceLogger.TYPE_DEBUG, " operation exceptionType EClassifier= " + ((EType)operationExceptionType).getEClassifier().toString());			    		    				    				
	    			} else {
		    			TraceLog.trace(TraceLogger.TYPE_DEBUG, " operation exceptionType instance unknown.");			    		    
	    			}
	    		}

	    		// Each declared type that accepts the data is considered. An XSD any-simple-type
	    		// match is only remembered as a fallback, and a later one replaces an earlier one.
	    		// The first match of any other kind stops the loop and wins.
	    		if (operationExceptionType.isInstance(receivedException)) {
	    			if (SDOBuiltInTypeConverter.isXSDAnySimpleType(operationExceptionType)) {
		    			// fallback as base type only
	    				matchXSDAnyType = operationExceptionType;
	    			} else {
	    				// preferred match is a fault data object. set match to break loop.
	    				bTypeFound = true;
	    			}
	    		}
	    	}
			
	    	// Example: with declared types [anySimpleType, OrderFault] and an OrderFault data
	    	// object, the result is OrderFault. If only anySimpleType accepts the data, the
	    	// fallback is returned. With no match the result is null.
	    	if (bTypeFound){
				exceptionType = operationExceptionType;
	    	} else if (matchXSDAnyType != null) {
				exceptionType = matchXSDAnyType;
	    	}
		}
	
		if (TraceLog.isTracing)
 			TraceLog.exit("found exceptionType= " + (exceptionType!=null?"{"+exceptionType.getURI()+"}"+exceptionType.getName():"<null>"));

		return exceptionType;
	}	

	/**
	 * Get the wsdl operation of the operation type.
	 * 
	 * @return the wsdl operation
	 */
	protected Operation getWSDLoperation(com.ibm.wsspi.sca.scdl.OperationType aOperationType){
		// Goes from the operation's interface type, which is an EMF Adapter, to its target EClass.
		// It then takes the WSDLAdapter attached to that class and treats its WSDL object as the
		// port type.
		WSDLAdapter portTypeAdapter = (WSDLAdapter)EcoreUtil.getAdapter(((EClass)((Adapter)aOperationType.getInterfaceType()).getTarget()).eAdapters(), WSDLAdapter.class);            
        PortType wsdlPortType = (PortType)portTypeAdapter.getWSDLObject();
        // Input and output names are passed as null, so the operation is selected by its name
        // alone.
        Operation wsdlOperation = wsdlPortType.getOperation(aOperationType.getName(), null, null);		
        return wsdlOperation;
	}	
	
	/**
	 * Handle a ServiceRuntimeException.
	 * 
	 * @param e ServiceRuntimeException
	 * 
	 * @return IvocationResult
	 */	
	public InvocationResultB handleServiceRuntimeException(ServiceRuntimeException e){
	  
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
		
		InvocationResultBImpl result = null;
	  
		// An expiration exception is kept as a whole with code 60. Any other runtime exception is
		// reduced to its cause when it has one and gets code 30.
		if (e instanceof ServiceExpirationRuntimeException) {
			result = new InvocationResultBImpl(60, (Throwable)e);
		} else {
			if (e.getCause() != null){
				Throwable cause = e.getCause();
				result = new InvocationResultBImpl(30, cause);
			}
			else {
				result = new InvocationResultBImpl(30, (Throwable)e);
			}
		}	
		
		if (TraceLog.isTracing)
			TraceLog.exit(result);
			
		return result;
	}

	
	// ------------------------------------------------------------------------
	// Attributes
	// ------------------------------------------------------------------------
	
	/**
	 * @see com.ibm.bpe.plugins.InvocationHandlerInterface#getDeliverAsyncAt
	 */
	public DeliverAsyncAtEnum getDeliverAsyncAt(String serviceReferenceName) throws InvocationException {
		Assert.precondition(serviceReferenceName != null, "serviceReferenceName != null");

		// The String overloads resolve the service with getService, so lookup failures surface as
		// InvocationException before any qualifier is read.
		return getDeliverAsyncAt(getService(serviceReferenceName));
	}
	
	/**
	 * @see com.ibm.bpe.plugins.InvocationHandlerInterface#getDeliverAsyncAt
	 */
	public DeliverAsyncAtEnum getDeliverAsyncAt(Service scaService) throws InvocationException {
		
		Assert.precondition(scaService != null, "scaService != null");
		
		if (TraceLog.isTracing)
			TraceLog.entry("service: " + scaService.getReference().getName());
		        
		// Defaults to CALL. Any DeliverAsyncAt qualifier with value COMMIT switches to COMMIT, and
		// nothing switches back, so one COMMIT among several qualifiers decides.
		DeliverAsyncAtEnum deliverAsyncAt = DeliverAsyncAtEnum.CALL;
		                
		List qualifiers = getServiceReference(scaService).getReferenceQualifiers();
		for (int i = 0; i < qualifiers.size(); i++) {
			if (qualifiers.get(i) instanceof DeliverAsyncAt) {
				DeliverAsyncAt temp = (DeliverAsyncAt) qualifiers.get(i);			
				if (DeliverAsyncAtAttribute.COMMIT_LITERAL == temp.getValue()) {								     
				      deliverAsyncAt = DeliverAsyncAtEnum.COMMIT;
				}									
			}
		} // end-for

		if (TraceLog.isTracing)
			TraceLog.exit(deliverAsyncAt.toString());
		
		return deliverAsyncAt;
	}	
	
	/**
	 * @see com.ibm.bpe.plugins.InvocationHandlerInterface#getSuspendActivitySession
	 */
	public Boolean getSuspendActivitySession(String serviceReferenceName) throws InvocationException {
		Assert.precondition(serviceReferenceName != null, "serviceReferenceName != null");

		return getSuspendActivitySession(getService(serviceReferenceName));
	}
	
	/**
	 * @see com.ibm.bpe.plugins.InvocationHandlerInterface#getSuspendActivitySession
	 */
	public Boolean getSuspendActivitySession(Service scaService) throws InvocationException {
		
		Assert.precondition(scaService != null, "scaService != null");
		
		if (TraceLog.isTracing)
			TraceLog.entry(new Object[]{"serviceReferenceName: ", scaService.getReference().getName(),
            		""});	        
		// Null means the reference states no preference. The caller has to tell that apart from an
		// explicit false.
		Boolean preferredSuspendActivitySession = null;
		                
		List qualifiers = getServiceReference(scaService).getReferenceQualifiers();
		for (int i = 0; i < qualifiers.size(); i++) {
			if (qualifiers.get(i) instanceof SuspendActivitySession) {
				SuspendActivitySession temp = (SuspendActivitySession) qualifiers.get(i);
				// When several SuspendActivitySession qualifiers are present, the last one in the
				// list wins.
				preferredSuspendActivitySession = temp.getValue();												
			}
		} // end-for

		if (TraceLog.isTracing)
			TraceLog.exit(preferredSuspendActivitySession);
		
		return preferredSuspendActivitySession;
	}

	/**
	 * @see com.ibm.bpe.plugins.InvocationHandlerInterface#getSuspendTransaction
	 */
	public Boolean getSuspendTransaction(String serviceReferenceName) throws InvocationException {
		Assert.precondition(serviceReferenceName != null, "serviceReferenceName != null");

		return getSuspendTransaction(getService(serviceReferenceName));
	}
	
	/**
	 * @see com.ibm.bpe.plugins.InvocationHandlerInterface#getSuspendTransaction
	 */
	public Boolean getSuspendTransaction(Service scaService) throws InvocationException {
		
		Assert.precondition(scaService != null, "scaService != null");
		
		if (TraceLog.isTracing)
			TraceLog.entry(new Object[]{"serviceReferenceName: ", scaService.getReference().getName()});	        
		Boolean preferredSuspendTransaction = null;
		                
		List qualifiers = getServiceReference(scaService).getReferenceQualifiers();
		for (int i = 0; i < qualifiers.size(); i++) {
			if (qualifiers.get(i) instanceof SuspendTransaction) {
				SuspendTransaction temp = (SuspendTransaction) qualifiers.get(i);
				// Same rule as for activity sessions: the last SuspendTransaction qualifier wins,
				// and null means none was declared.
				preferredSuspendTransaction = temp.getValue();												
			}
		} // end-for

		if (TraceLog.isTracing)
			TraceLog.exit(preferredSuspendTransaction);
		
		return preferredSuspendTransaction;
	}

	/**
	 * @see com.ibm.bpe.plugins.InvocationHandlerInterface#getTransactionQualifier()
	 */
	public Transaction getTransactionQualifier() throws InvocationException{

		if (TraceLog.isTracing)
			TraceLog.entry();

	    Transaction trans = null;

		// Reads the component currently running in the SCA container, not the target of a
		// reference. Both the component and its implementation must exist.
		Component component = Container.INSTANCE.getComponent();
    	Assert.assertion(component != null, "component != null");

		Implementation implementation = component.getImplementation();
    	Assert.assertion(implementation != null, "implementation != null");

		List qualifiers = implementation.getImplementationQualifiers();
		// The last Transaction qualifier of the implementation wins. The result is null when there
		// is none.
		for (ImplementationQualifier qualifier : (List<ImplementationQualifier>)qualifiers) {
			if (qualifier instanceof Transaction){
		        trans= (Transaction)qualifier;  			
		    }
		}

		if (TraceLog.isTracing)
			TraceLog.exit(trans);
			
		return trans;	
	}

	/**
	 * @see com.ibm.bpe.plugins.InvocationHandlerInterface#isSubprocess
	 */
	public boolean isSubprocess(String serviceReferenceName) throws InvocationException {
		Assert.precondition(serviceReferenceName != null, "serviceReferenceName != null");

		return isSubprocess(getService(serviceReferenceName));
	}
	
	/**
	 * @see com.ibm.bpe.plugins.InvocationHandlerInterface#isSubprocess
	 */
	public boolean isSubprocess(Service scaService) throws InvocationException {
		
		Assert.precondition(scaService != null, "scaService != null");
		
		if (TraceLog.isTracing)
			TraceLog.entry(new Object[]{"serviceReferenceName: ", scaService.getReference().getName()});	        
		
		boolean isSubprocess = false;
		  
		// Only the first wire is inspected, and a reference without wires gives false.
		List wires = ((Reference)scaService.getReference()).getWires(); 
		
		if (wires.size() > 0) {
			Wire wire = (Wire) wires.get(0);
			Port port = wire.getTargetPort();
			Assert.assertion(port != null, "targetPort != null");
			Object part = (Object)port.getPart();
			// The target must be a component whose implementation is a process implementation. An
			// import or any other part type gives false.
			if (part instanceof Component){
		  		Implementation impl = ((Component)part).getImplementation();
			    if (impl instanceof ProcessImplementation) {
		  			isSubprocess = true;
			    } else {
		  			if (TraceLog.isTracing){
		  				TraceLog.trace(TraceLogger.TYPE_DEBUG, "it is an import - cannot determine component");
		  			}	      										
			    }
			}
		} else {
			if (TraceLog.isTracing){
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "there is no wire for serviceReferenceName= " + scaService.getReference().getName());
			}
		}

		if (TraceLog.isTracing)
			TraceLog.exit(Boolean.toString(isSubprocess));
			
		return isSubprocess;	
	}

	/**
	 * @see com.ibm.bpe.plugins.InvocationHandlerInterface#isTask
	 */
	public boolean isTask(String serviceReferenceName) throws InvocationException {
		Assert.precondition(serviceReferenceName != null, "serviceReferenceName != null");

		return isTask(getService(serviceReferenceName));
	}
	
	/**
	 * @see com.ibm.bpe.plugins.InvocationHandlerInterface#isTask
	 */
	public boolean isTask(Service scaService) throws InvocationException {
		
		Assert.precondition(scaService != null, "scaService != null");
		
		if (TraceLog.isTracing)
			TraceLog.entry(new Object[]{"serviceReferenceName: ", scaService.getReference().getName()});	        
		
		boolean isTask = false;
		  
		// Same wiring rule as isSubprocess: only the first wire counts.
		List wires = getServiceReference(scaService).getWires(); 
		
		if (wires.size() > 0) {
			Wire wire = (Wire) wires.get(0);
			Port port = wire.getTargetPort();
			Assert.assertion(port != null, "targetPort != null");
			Object part = (Object)port.getPart();
			if (part instanceof Component){
		  		Implementation impl = ((Component)part).getImplementation();
			    // True only for a component target whose implementation is a task implementation.
			    // Non-component targets are traced as imports and give false.
			    if (impl instanceof TaskImplementation) {
		  			isTask = true;
			    } 
			} else 
			{
		  			if (TraceLog.isTracing){
		  				TraceLog.trace(TraceLogger.TYPE_DEBUG, "it is an import - cannot determine component");
		  			}	      										
			}
		} //EO if 
		  
		 else 
		{
			if (TraceLog.isTracing){
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "there is no wire for serviceReferenceName= " + scaService.getReference().getName());
			}
		}

		if (TraceLog.isTracing)
			TraceLog.exit(Boolean.toString(isTask));
			
		return isTask;	
	}
	
	/**
	 * @see com.ibm.bpe.plugins.InvocationHandlerInterface#isWired
	 */
	public boolean isWired(String serviceReferenceName) throws InvocationException {
		Assert.precondition(serviceReferenceName != null, "serviceReferenceName != null");
        
        boolean bIsWired = false;
        
        // Looks the reference up on the component currently executing in the container rather than
        // through the service manager. The name must therefore be a reference of that component.
        Component component = Container.INSTANCE.getComponent();
        Assert.assertion(component != null, "component != null");        

        //get reference
        // Reference is the Reference of the SCDL
        Reference reference = component.getReference_(serviceReferenceName);   
        
        // A null reference gives false instead of an exception. Any wire at all makes the
        // reference count as wired.
        if (reference != null){
        	List wires = reference.getWires(); 
        	if (wires.size() > 0) bIsWired = true;
        }
		
		if (TraceLog.isTracing)
			TraceLog.exit(Boolean.toString(bIsWired));
		
		return bIsWired;
	}	

	/**
	 * @see com.ibm.bpe.plugins.InvocationHandlerInterface#isWired
	 */
	public boolean isWired(Service scaService) throws InvocationException {
		Assert.precondition(scaService != null, "scaService != null");
		
		if (TraceLog.isTracing)
			TraceLog.entry(new Object[]{"serviceReferenceName: ", scaService.getReference().getName()});	        
       
		// Delegates by reference name, so the answer comes from the current component's reference
		// with that name, not from the Service object itself.
		return isWired(scaService.getReference().getName());		
	}	
	
	
	/**
	 * @see com.ibm.bpe.plugins.InvocationHandlerInterface#getJoinActivitySession
	 */
	public Boolean getJoinActivitySession(String serviceReferenceName, String operationName)
			throws InvocationException {
		Assert.precondition(serviceReferenceName != null, "serviceReferenceName != null");
		
		Service scaService = getService(serviceReferenceName);
		
		return getJoinActivitySession(scaService, operationName);		
	}

	/**
	 * @see com.ibm.bpe.plugins.InvocationHandlerInterface#getJoinActivitySession
	 */
	public Boolean getJoinActivitySession(Service scaService, String operationName)
			throws InvocationException {
		Assert.precondition(scaService != null, "scaService != null");
			
	    if (TraceLog.isTracing)
	        TraceLog.entry(new Object[]{"serviceReferenceName: ", scaService.getReference().getName(),
            		"; operationName: ", operationName!=null?operationName:"<null>"});
	        
	    Boolean joinActivitySession = null;
	  
	    //first check wires    
		Reference reference = getServiceReference(scaService);
	    // Qualifiers come from the first wire's target port. An unwired reference yields null.
	    Port port = getTargetPort(reference);
	   
	    if (port != null){
	    	// Levels are read from the port, then its first interface, then the named operation,
	    	// and each level overrides the previous one when it holds a JoinActivitySession
	    	// qualifier. Example: port true and operation false give false; only port true gives
	    	// true.
	    	joinActivitySession = getJoinActivitySessionHelper(joinActivitySession, port.getInterfaceQualifiers());
	    	// Only the first interface of the target port is used for interface and operation
	    	// qualifiers.
	    	Interface myInterface = (Interface)port.getInterfaces().get(0);
	    	joinActivitySession = getJoinActivitySessionHelper(joinActivitySession, myInterface.getInterfaceQualifiers()); 
	    	
	    	// A null operation name stops at interface level. An operation the interface does not
	    	// declare is skipped.
	    	if (operationName != null){
		    	com.ibm.wsspi.sca.scdl.Operation operation = myInterface.getOperation(operationName);
		    	if (operation != null){
		    		joinActivitySession = getJoinActivitySessionHelper(joinActivitySession, operation.getInterfaceQualifiers());
		    	}    
	    	}
	    }
	  
		if (TraceLog.isTracing)
			TraceLog.exit(joinActivitySession);
			
		return joinActivitySession;
	}
	
	/**
	 * Returns the value of the last JoinActivitySession qualifier in the list, or the incoming
	 * value when there is none. A null list leaves the value unchanged, which lets callers chain
	 * levels so that later lists override earlier ones.
	 */
	protected Boolean getJoinActivitySessionHelper(Boolean joinActivitySession, List qualifiers){
		if (TraceLog.isTracing)
			TraceLog.entry(joinActivitySession);
		
	    for (int i=0; qualifiers!=null && i<qualifiers.size(); i++){
	    	InterfaceQualifier qualifier = (InterfaceQualifier)qualifiers.get(i);
	      	if (qualifier instanceof JoinActivitySession){
	      		joinActivitySession = ((JoinActivitySession)qualifier).getValue();
	      	}
	    }
	  
		if (TraceLog.isTracing)
			TraceLog.exit(joinActivitySession);
			
		return joinActivitySession;
	}
	


	// ------------------------------------------------------------------------
	// Transaction Support
	// ------------------------------------------------------------------------
	
	/**
	 * @see com.ibm.bpe.plugins.InvocationHandlerInterface#getJoinTransaction
	 */
	public Boolean getJoinTransaction(String aServiceReferenceName, String aOperationName)
			throws InvocationException {
		Assert.precondition(aServiceReferenceName != null, "serviceReferenceName != null");
		
		Service scaService = getService(aServiceReferenceName);
		
		return getJoinTransaction(scaService, aOperationName);				
	}

	/**
	 * @see com.ibm.bpe.plugins.InvocationHandlerInterface#getJoinTransaction
	 */
	public Boolean getJoinTransaction(Service scaService, String aOperationName)
			throws InvocationException {
		Assert.precondition(scaService != null, "scaService != null");
				
	    if (TraceLog.isTracing)
	        TraceLog.entry(new Object[]{"serviceReferenceName: ", scaService.getReference().getName(),
            		"; operationName: ", aOperationName!=null?aOperationName:"<null>"});
	        
	    Boolean joinTransaction = null;

	    //first check wires    
	    Reference aReference = getServiceReference(scaService);
	    Port port = getTargetPort(aReference);
	  
	    if (port != null){
	    	// Same three-level precedence as getJoinActivitySession: port, then first interface,
	    	// then operation, with later levels overriding earlier ones.
	    	joinTransaction = getjoinTransactionHelper(joinTransaction, port.getInterfaceQualifiers());
	    	Interface myInterface = (Interface)port.getInterfaces().get(0);
	    	joinTransaction = getjoinTransactionHelper(joinTransaction, myInterface.getInterfaceQualifiers()); 
	    	
	    	if (aOperationName != null){
		    	com.ibm.wsspi.sca.scdl.Operation operation = myInterface.getOperation(aOperationName);
		    	if (operation != null){
		    		joinTransaction = getjoinTransactionHelper(joinTransaction, operation.getInterfaceQualifiers());
		    	}    
	    	}
	    }
	  
		if (TraceLog.isTracing)
			TraceLog.exit(joinTransaction);

		return joinTransaction;	
	}
  
	/**
	 * Returns the value of the last JoinTransaction qualifier in the list, or the incoming value
	 * when there is none. A null list leaves it unchanged.
	 */
	protected Boolean getjoinTransactionHelper(Boolean joinTransaction, List qualifiers){
		if (TraceLog.isTracing)
			TraceLog.entry(joinTransaction);
		    	
		for (int i=0; qualifiers!=null && i<qualifiers.size(); i++){
			InterfaceQualifier qualifier = (InterfaceQualifier)qualifiers.get(i);
			if (qualifier instanceof JoinTransaction){
				joinTransaction = ((JoinTransaction)qualifier).getValue();
			}
		}
	  
		if (TraceLog.isTracing)
			TraceLog.exit(joinTransaction);
	
		return joinTransaction;  
	}

	// ------------------------------------------------------------------------
	// interaction Style
	// ------------------------------------------------------------------------
	/**
	 * @see com.ibm.bpe.plugins.InvocationHandlerInterface#getPreferredInteractionStyle
	 */
	public InteractionStyle getPreferredInteractionStyle(String aServiceReferenceName)
			throws InvocationException {
		Assert.precondition(aServiceReferenceName != null, "serviceReferenceName != null");

		return getPreferredInteractionStyle(getService(aServiceReferenceName));
	}
		
	/**
	 * @see com.ibm.bpe.plugins.InvocationHandlerInterface#getPreferredInteractionStyle
	 */
	public InteractionStyle getPreferredInteractionStyle(Service scaService) throws InvocationException {
		Assert.precondition(scaService != null, "scaService != null");
		
	    if (TraceLog.isTracing)
	        TraceLog.entry(new Object[]{"serviceReferenceName: ", scaService.getReference().getName()});
	    
	    // ANY_LITERAL is returned when the reference has no wire. Otherwise the first interface of
	    // the target port decides for the whole interface, unlike the per-operation lookup in
	    // invoke.
	    InteractionStyle preferredInteractionStyle = InteractionStyle.ANY_LITERAL;
	  
	    Interface componentInterface = getTargetComponentInterface(getServiceReference(scaService));
	    	    
	    if (componentInterface != null){
	      preferredInteractionStyle = componentInterface.getPreferredInteractionStyle();
	    }
	  
		if (TraceLog.isTracing)
			TraceLog.exit(preferredInteractionStyle);
		
		return preferredInteractionStyle;	
	}
	
	// ------------------------------------------------------------------------
	// helper method
	// ------------------------------------------------------------------------
	
	/**
	 * Get a service reference
	 * 
	 * @return the located Service
	 */
	public Service getService(String serviceReferenceName) throws InvocationException{
		if (TraceLog.isTracing)
			TraceLog.entry("serviceReferenceName= " + serviceReferenceName);
		
		Service service = null;
		
		// Locate the service using the Reference name of the SCDL as service reference name
		try {
			// The service is located by the SCDL reference name.
			service = (Service)_serviceManager.locateService(serviceReferenceName);
		} catch (ServiceRuntimeException e) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			
			// A ServiceRuntimeException is converted to an InvocationException that wraps its
			// cause, or the exception itself when it has none. Other runtime exceptions pass
			// through unchanged.
			if (e.getCause() != null)
				throw(new InvocationException(e.getCause())); 
			else
				throw(new InvocationException(e));			
		}

		if (TraceLog.isTracing)
			TraceLog.exit(service);
		
		return service;			
	}

	/**
	 * Get the SCA Reference for a service reference name.
	 * 
	 * @param aServiceReferenceName
	 * 
	 * @return the SCA Reference component
	 */
	protected Reference getServiceReference(String aServiceReferenceName) throws InvocationException{	
		Assert.precondition(aServiceReferenceName != null, "serviceReferenceName != null");

		Service scaService = getService(aServiceReferenceName);
		
		return getServiceReference(scaService);
	}
			

	/**
	 * Get the SCA Reference for a service reference.
	 * 
	 * @param scaService
	 * @return the SCA Reference component
	 */
	protected Reference getServiceReference(Service scaService) throws InvocationException{	
		Assert.precondition(scaService != null, "scaService != null");
		
		if (TraceLog.isTracing)
			TraceLog.entry("serviceReferenceName= " + scaService.getReference().getName());
		
		Reference reference = null;
		
		try {
			// The service's reference is expected to be the SPI Reference type. A
			// ServiceRuntimeException while reading it is wrapped as in getService.
			reference = (Reference)scaService.getReference();
		} catch (ServiceRuntimeException e) {
			if (e.getCause() != null)
				throw(new InvocationException(e.getCause())); 
			else
				throw(new InvocationException(e));			
		}

		if (TraceLog.isTracing)
			TraceLog.exit(reference);
		
		return reference;				
	}

   /**
	* Get the Port for the currently executing service reference.
	* 
	* @return the target port for the SCA Reference
	*/	
	protected Port getTargetPort(Reference reference) throws InvocationException{
		if (TraceLog.isTracing)
			TraceLog.entry();
		    
		Port port = null;
		
		List wires = reference.getWires();
			
		// Only the first wire counts. A null port means the reference is unwired, which callers
		// treat as no qualifiers or the default value.
		if (wires.size() > 0) {
	  		Wire wire = (Wire)wires.get(0);
	    		port = wire.getTargetPort();
	    }    	
	    	
		if (TraceLog.isTracing)
			TraceLog.exit(port);
		
		return port;
	}

	/**
	 * Get the Interface being targeted by the currently executing 
	 * service reference.
	 * 
	 * @return the first interface of the target port, or null if there is no wire
	 */
	protected Interface getTargetComponentInterface(Reference reference) throws InvocationException{
		if (TraceLog.isTracing)
			TraceLog.entry();
			
	    Interface myInterface = null;
	    Port port = getTargetPort(reference);
	    
	    if (port != null){
	    	List list = port.getInterfaces();
	    	// A wired target port must declare at least one interface, and only the first one is
	    	// returned.
	    	Assert.assertion(list.size()>0, "listinterfaces.size() > 0");
	    	myInterface = (Interface)list.get(0);
	    }
	  
		if (TraceLog.isTracing)
			TraceLog.exit(myInterface);
		
		return myInterface;
	}

	/**
	 * Return the interaction style as a humanReadable string.
	 * 
	 * @param interactionStyle
	 * 
	 * @return String interaction style
	 */
	public String interactionStyleAsString(int interactionStyle) {
		// Values other than the four styles print as NOTSET. The result goes into trace output and
		// has no effect on dispatch.
		String eventAsString = "NOTSET";
		if (interactionStyle == 10){
			eventAsString = "REQ_RSP_SYNC";
		}
		else if (interactionStyle == 20){
			eventAsString = "REQ_RSP_ASYNC";
		}
		else if (interactionStyle == 30){
			eventAsString = "ONE_WAY";
		}
		else if (interactionStyle == 40){
			eventAsString = "ONE_WAY_SYNC";
		}
		return eventAsString;
	}	

	public EndpointReference getEndpointReferenceMyRole(String namespaceUri, String portType) throws InvocationException{
		if (TraceLog.isTracing)
			TraceLog.entry(new Object[]{"nsURI: ", namespaceUri, "; portType: ", portType});
		
		EndpointReference epr = null;
		
		try {
			// create interface type
			Component component = Container.INSTANCE.getComponent();
			Assert.assertion(component != null, "component != null");
			// Builds the interface type name from the WSDL port type. Example: namespace urn:a and
			// port type P give "wsdl:urn:a" and "interface.P". The endpoint reference is then
			// created for that interface type.
			InterfaceType interfaceType = component.getInterfaceType("wsdl:" + namespaceUri, "interface." + portType);
			epr = _serviceManager.createEndpointReference(interfaceType);
						
		} catch (RuntimeException e) {
			// Any runtime exception from the container or the service manager is wrapped in an
			// InvocationException.
			throw new InvocationException(e);
		}

		if (TraceLog.isTracing)
			TraceLog.exit(SCAHelper.eprToTraceString(epr));
		
		return epr;		
	}


	public EndpointReference getEndpointReferencePartnerRole(String serviceReferenceName) throws InvocationException{

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[]{"serviceReferenceName: ", serviceReferenceName});
		
		Assert.precondition(serviceReferenceName != null, "serviceReferenceName != null");

		EndpointReference epr = null;

		// Lookup failures here already arrive as InvocationException from getService.
		Reference serviceReference = getServiceReference(serviceReferenceName);
		
		try {
			// The Reference is located again through the service manager to get a service whose
			// endpoint reference is returned. Runtime exceptions at this step are wrapped here.
			Service theService = (Service)(_serviceManager.locateService(serviceReference));
			epr = theService.getEndpointReference();
		} catch (RuntimeException e) {
			throw new InvocationException(e);
		}			

		if (TraceLog.isTracing)
			TraceLog.exit(epr);
		
		return epr;
	}

	public EndpointReference getEPR4ComponentInterface(
			String targetModuleName, 
			String targetComponentName, 
			String targetExportName,
			String nsURI,
			String portType,
			String processTemplateNameSpace, 
			String processTemplateName, 
			UTCDate processTemplateValidFrom) throws InvocationException{

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[]{"targetModuleName: ", targetModuleName, "; targetComponentName: ", targetComponentName,
					"; targetExportName: ", targetExportName, "; nsURI: ", nsURI, "; portType: ", portType,
					"; processTemplateNameSpace: ", processTemplateNameSpace, "; processTemplateName: ", processTemplateName,
					"; processTemplateValidFrom: ", processTemplateValidFrom});
				
		// Either a component name, or a module name together with an export name, must be given.
		// nsURI and portType must be both set or both null.
		Assert.precondition((targetComponentName!=null) ||
				 			((targetModuleName!=null) && (targetExportName!=null)),
				 			"(targetComponentName != null ||" +
				 			"(targetModuleName != null && targetExportName != null))");	
		Assert.precondition(((nsURI!=null)&&(portType!= null))||(nsURI==null&&portType==null),
							"((nsURI != null && portType != null) || (nsURI == null && portType == null))");
		
		EndpointReference epr = null;

		try{
			Service targetService = null;
			
			// An export name takes precedence: the bus locates the export in the target module.
			// Otherwise the current module locates the component by name, and the module name is
			// not used.
			if (targetExportName != null) {
	    		targetService = (Service)Container.INSTANCE.getBus().locateService(targetModuleName, targetExportName);	    		
	    	} else {
	    		targetService = (Service)Container.INSTANCE.getModule().locateService(targetComponentName);
	    	} 	
			epr = targetService.getEndpointReference();		
		}catch (RuntimeException re) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, re);
			throw new InvocationException(re);
		}							
		
		// The BO version reported by BOSPI decides how process-template parameters are attached:
		// "SDOE" uses EMF feature maps and "SDOX" uses an SDO sequence. Any other value returns
		// the endpoint reference unchanged.
		String boModelType = (String)BOSPI.INSTANCE.getBOVersion();

		if("SDOE".equals(boModelType)) 
		{
			epr = setEMF_EPR_ReferenceParameters(epr, processTemplateNameSpace, processTemplateName, processTemplateValidFrom);
		} 
		else if("SDOX".equals(boModelType))
		{
			epr = setXCI_EPR_ReferenceParameters(epr, processTemplateNameSpace, processTemplateName, processTemplateValidFrom);
		}
		
		if (TraceLog.isTracing)
			TraceLog.exit(SCAHelper.eprToTraceString(epr));
		
		return epr;
	}	

	/**
	 * Set referenceParameters of this endpoint reference
	 * 
	 * @param epr EndpointReference
	 * @param processTemplateNameSpace
	 * @param processTemplateName
	 * @param processTemplateValidFrom
	 * 
	 * @return the endpoint reference
	 */
	protected EndpointReference setEMF_EPR_ReferenceParameters(
			EndpointReference epr, String processTemplateNameSpace,
			String processTemplateName, UTCDate processTemplateValidFrom) 
    {
		// Nothing is added without a namespace, because the parameter elements are created in that
		// namespace.
		if ( processTemplateNameSpace != null )
		{
			ExtendedMetaData extendedMetaData  = new BasicExtendedMetaData();
			
			// Do we have a process template name.		
			if ( processTemplateName != null )
	        {
				// demandFeature creates or reuses an element feature named processTemplateName in
				// the template namespace. The value is wrapped in a SimpleAnyType typed as an XSD
				// string.
				EStructuralFeature feature = extendedMetaData.demandFeature(processTemplateNameSpace, "processTemplateName", true);

				SimpleAnyType simpleType =  XMLTypeFactory.eINSTANCE.createSimpleAnyType();
				simpleType.setInstanceType(XMLTypePackage.eINSTANCE.getString());
				simpleType.setValue((Object)processTemplateName);

				FeatureMap.Entry anyTypeEntry = FeatureMapUtil.createEntry(feature, simpleType);
				
				// Inserted at index 0, ahead of any existing reference parameters.
				epr.getReferenceParameters().add(0,anyTypeEntry);	
	        }
			
			// Do we have a process template valid from.		
			if ( processTemplateValidFrom != null )
	        {
	        	EStructuralFeature feature = extendedMetaData.demandFeature(processTemplateNameSpace, "processTemplateValidFrom", true);
				
	        	SimpleAnyType  simpleType = XMLTypeFactory.eINSTANCE.createSimpleAnyType();
				simpleType.setInstanceType(XMLTypePackage.eINSTANCE.getString());				
				simpleType.setValue((Object)processTemplateValidFrom.toXsdString());
				
				FeatureMap.Entry anyTypeEntry = FeatureMapUtil.createEntry(feature, simpleType);				
				// Also inserted at index 0, so when both are present the valid-from parameter ends
				// up first and the name second. The date is written in its XSD string form.
				epr.getReferenceParameters().add(0,anyTypeEntry);					
			}
		}	
		return epr;
	}

	/**
	 * Set referenceParameters of this endpoint reference
	 * 
	 * @param epr EndpointReference
	 * @param processTemplateNameSpace
	 * @param processTemplateName
	 * @param processTemplateValidFrom
	 * 
	 * @return the endpoint reference
	 */
	protected EndpointReference setXCI_EPR_ReferenceParameters(
			EndpointReference epr, String processTemplateNameSpace,
			String processTemplateName, UTCDate processTemplateValidFrom) 
    {
		
		// Parameters are appended by property name, first the name and then the valid-from value.
		// The namespace is not used, so unlike the EMF variant the values are added even when it
		// is null.
		Sequence referenceParameters = epr.getReferenceParameters();
			
		// Do we have a process template name.		
		if ( processTemplateName != null ) referenceParameters.add("processTemplateName", processTemplateName);
				
		// Do we have a process template valid from.		
		if ( processTemplateValidFrom != null ) referenceParameters.add("processTemplateValidFrom", processTemplateValidFrom.toXsdString());
			
		return epr;
	}
	
	/**
	 * Determine whether an SCA service reference represents an "import" (i.e., is
	 * resolved via bindings) versus a reference that points to an SCA
	 * component in the same module (though, it may be in a different bus).
	 * 
	 * @param aService
	 * @return <code>true</code> if the reference is an import; otherwise false.
	 * 
	 * @throws InvocationException
	 */
	public boolean isImport(Service aService) throws InvocationException {
		if (TraceLog.isTracing)
			TraceLog.entry(aService);
		 		
		boolean result = false;

		try {
			// Only the first wire's target part is checked, and an unwired reference is not an
			// import. Runtime exceptions, including a failed cast to Reference, become
			// InvocationException.
			List wires = ((Reference) aService.getReference()).getWires();
			if (wires.size() > 0) {
				Wire wire = (Wire) wires.get(0);
				Port port = wire.getTargetPort();
				Assert.assertion(port != null, "port != null");
				Object part = (Object) port.getPart();
				result = part instanceof Import;
			}
		} catch (RuntimeException re) {
			throw (new InvocationException(re));
		}
	   
		if (TraceLog.isTracing)
			TraceLog.exit(Boolean.valueOf(result));

		return result;
	}	
	
	/**
	 * @see com.ibm.bpe.plugins.InvocationHandlerInterface#isContextPropagationEnabled(com.ibm.websphere.sca.Service)
	 */
	public boolean isContextPropagationEnabled(Service aService)
		throws InvocationException
	{
		if (TraceLog.isTracing)
			TraceLog.entry(aService);

		// The default of true holds for unwired references and for targets that are not imports.
		boolean result = true; // default "true" for "non-imports" -> always propagate context

		try 
		{
			List wires = ((Reference) aService.getReference()).getWires();
			if (wires.size() > 0) 
			{
				Wire wire = (Wire) wires.get(0);
				Port port = wire.getTargetPort();
				Assert.assertion(port != null, "port != null");
				com.ibm.wsspi.sca.scdl.Part part = port.getPart();
			    // Only an import target consults its binding's context-propagation flag, read from
			    // the first wire's target part.
			    if (part instanceof Import) 
				{
					result = ((Binding)((Import) part).getBinding()).isContextPropagationEnabled();					
				} 
			}
			else 
			{
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "it is an import - cannot determine component");				
			}
		} // try 
		catch (RuntimeException re) 
		{
			// Runtime failures while reading the wiring or binding are wrapped in an
			// InvocationException.
			throw (new InvocationException(re));
		}

		if (TraceLog.isTracing)
			TraceLog.exit(Boolean.valueOf(result));

		return result;
	}
	
	// ------------------------------------------------------------------------
	// Attributes
	// ------------------------------------------------------------------------

	/**
	 * Class name used in tracing.
	 */
	protected static String _className = new SCAInvocationHandler().getClass().getName();
	
	/**
	 * Service Manager from BPM Runtime.
	 */
	protected static ServiceManager _serviceManager = ServiceManager.INSTANCE;

}
