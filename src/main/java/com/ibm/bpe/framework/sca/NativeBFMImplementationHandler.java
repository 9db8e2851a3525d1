/*
 * Serves an SCA component whose implementation is a business process template. Inbound requests go
 * to the process engine synchronously or asynchronously, depending on whether the template runs as
 * a microflow and whether the request carries an async interaction header. Asynchronous responses
 * to the process's own outbound calls are turned into engine messages and fed back in. Each engine
 * call first resolves this component's template by a lookup name built from the module and
 * component names. It then runs inside one of two infrastructure scopes, chosen by the component's
 * implementation qualifiers, and persists engine results in the same transactional context before
 * the response message is built.
 */
package com.ibm.bpe.framework.sca;

import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.EngineParentProcessContextException;
import com.ibm.bpe.api.FaultReplyException2;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.AwaitedInvocation;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.AsynchronousResponseMessageFactory;
import com.ibm.bpe.engine.BpelEngineMessage;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineResult;
import com.ibm.bpe.engine.FamilyProcessContext;
import com.ibm.bpe.engine.FamilyProcessContextHelper;
import com.ibm.bpe.engine.ProcessEngine;
import com.ibm.bpe.engine.bpmn.message.BpmnActivityResponseEngineMessage;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.EngineMessageExecutor;
import com.ibm.bpe.framework.GenericAPIServicesImpl;
import com.ibm.bpe.framework.ProcessEnginePool;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.bpe.framework.WorkAreaFamilyProcessContextFactory;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnable;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableException;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableWithException;
import com.ibm.bpe.framework.infrastructure.InfrastructureServices;
import com.ibm.bpe.framework.infrastructure.InfrastructureServicesFactory;
import com.ibm.bpe.framework.navigation.NavigationMessageHandler;
import com.ibm.bpe.invocation.InvocationCorrelationId;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.management.application.AppManagementUtils;
import com.ibm.bpe.plugins.CorrelationId;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.sca.headers.FamilyProcessContextHeader;
import com.ibm.bpe.sca.headers.FaultExtensionHeader;
import com.ibm.bpe.sca.headers.HeadersFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.websphere.sca.Ticket;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.ActivitySession;
import com.ibm.wsspi.sca.scdl.ActivitySessionAttribute;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.ImplementationQualifier;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Transaction;
import com.ibm.wsspi.sca.scdl.TransactionAttribute;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Iterator;
import java.util.List;

import javax.jms.JMSException;
import javax.naming.NamingException;

import org.eclipse.emf.ecore.xml.type.SimpleAnyType;

/**
 * Stateless apart from what the superclass holds: every method derives template, headers and
 * endpoint reference data from the current message or from the SCA container, so calls on
 * different threads share only the container's current component and module.
 */
public class NativeBFMImplementationHandler extends AbstractBPCImplementationHandler {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

  /* (non-Javadoc)
   * @see com.ibm.bpe.framework.sca.AbstractBPCImplementationHandler#isAsync_templateBased(com.ibm.wsspi.sca.message.Message)
   */
  @Override
  public boolean isAsync_templateBased(Message msg)
      throws UnexpectedFailureException
  {
    // The template is looked up again on every call, so a failed lookup surfaces here as
    // UnexpectedFailureException. Any execution mode other than 2, the microflow mode included,
    // leaves the result false. The finally block traces the result whether or not the lookup
    // succeeded.
    if (TraceLog.isTracing)
      TraceLog.entry();

    boolean result = false;
    try {
      ProcessTemplateB template = getProcessTemplateForThisComponent();
      
      // execution mode 2 marks a long-running template
      final int templateExMode = 2;
      if  (template.getExecutionMode() == templateExMode) {        
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Template is long-running.");
        
        result = true;
        
      }
      return result;
    }
    finally {
      if (TraceLog.isTracing)
        TraceLog.exit( Boolean.valueOf(result) );
    }
  }


  /* (non-Javadoc)
   * @see com.ibm.bpe.framework.sca.AbstractBPCImplementationHandler#handleAsyncResponse(com.ibm.wsspi.sca.message.Message, com.ibm.wsspi.sca.headers.AsyncInteractionHeader, com.ibm.bpe.sca.headers.FaultExtensionHeader, com.ibm.wsspi.sca.scdl.OperationType, java.lang.Object, java.lang.Exception, com.ibm.websphere.sca.Ticket)
   */
  @Override
  protected void handleAsyncResponse(Message requestMessage,
      AsyncInteractionHeader requestAsyncInteraction,
      FaultExtensionHeader fxtHeader, OperationType operationType,
      Object output, Exception exception, Ticket ticket)
  {
    // A null redelivery count is treated as zero, meaning a first delivery.
    int retryCount = 0;
    Integer redeliveredCount = requestAsyncInteraction.getRedeliveredCount();

    if (redeliveredCount != null) {
      retryCount = redeliveredCount.intValue();
    }

    // Only a redelivered request is routed through the internal JMS queue; a first delivery runs
    // the engine message directly in this thread. Example: count null gives 0 and false, so the
    // message is executed inline; count 2 gives true, so it is sent via JMS.
    boolean sendViaJMS = retryCount > 0;

    sendAsyncResponseToEngine(operationType, output, exception, fxtHeader,
        ticket, sendViaJMS);

  }

  /**
   * Implements the inbound business process call processing.
   * 
   * Result messages are passed through unchanged. Requests are passed to the
   * engine depending on whether the process template and the interaction
   * style are synchronous or asynchronous.
   */
  @Override
  protected Message handleInboundCalls(final Message inputMessage) {

    if (TraceLog.isTracing)
      TraceLog.entry(inputMessage);

    Message result = null;
    try {
      // The interaction header is assumed present; its type decides whether this is a request or a
      // result coming back through the handler.
      InteractionHeader interaction = (InteractionHeader) inputMessage.getHeader(InteractionHeader.HEADER_NAME);
      InteractionType interactionType = interaction.getInteractionType();

      // Result interactions need no engine work and are returned unchanged as the handler's
      // output.
      if (interactionType.isResultInteractionType()) {
        // response
        result = inputMessage;
      } else {
        // Resolved outside the runnable in its own scope, so a missing template fails before any
        // transaction for the engine call is started.
        final ProcessTemplateB processTemplate = getProcessTemplateForThisComponent();

        AsyncInteractionHeader asyncInteraction = (AsyncInteractionHeader)inputMessage.getHeader(AsyncInteractionHeader.HEADER_NAME);
        // The absence of an AsyncInteractionHeader is what marks a synchronous caller; every
        // asynchronous branch below relies on the header being non-null.
        final boolean interactionStyleIsSynchronous = (asyncInteraction == null);
        final boolean implementationIsSynchronous   = (processTemplate.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_MICROFLOW);
        // Computed once and captured by the runnable, so the local Tom created inside it and the
        // scope method chosen below always agree on whether an activity session is used.
        final boolean shouldUseActivitySession = shouldUseActivitySession();
        
        // The runnable's checked ProcessException or JMSException reaches this method as the
        // InfrastructureRunnableException caught at the end.
        InfrastructureRunnableWithException<Message> runnable = new InfrastructureRunnableWithException<Message>() {

          public Message run() throws ProcessException, JMSException {
            
            TransactionalContext txContext = getTransactionalContext();
            try {
              
              // The local Tom is opened before any engine work and closed in the finally block, so
              // it is completed even when the engine call throws.
              if (shouldUseActivitySession) {
                TomFactory.getInstance().createLocalTom4ActivitySession();
              }
              
              Message result = null;
              // Four combinations of template mode and interaction style: microflow with a sync
              // caller, long-running with an async caller, microflow with an async caller, and
              // long-running with a sync caller, which is rejected.
              if (implementationIsSynchronous && interactionStyleIsSynchronous) {
                // implemented by synchronous process
                // --> synchronous call
                if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "implementationIsSynchronous && interactionStyleIsSynchronous");
                
                EngineResult engineResult = invokeEngineSync(processTemplate, inputMessage, txContext);
                // Results are persisted before the response is built, and both steps share
                // txContext, so the reply is produced inside the same transaction that stores the
                // engine's work.
                GenericAPIServicesImpl.persistResults(engineResult, txContext);
                // createSyncResponse rewrites inputMessage in place and may throw
                // ServiceRuntimeException for a non-fault engine exception.
                result = createSyncResponse(inputMessage, engineResult);
                
              } else if (!implementationIsSynchronous && !interactionStyleIsSynchronous) {
                // implemented by asynchronous process
                // --> asynchronous call
                if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "!implementationIsSynchronous && !interactionStyleIsSynchronous");

                if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "SCA Redelivery Count is: " + asyncInteraction.getRedeliveredCount());
                
                EngineResult engineResult = null;
                // One-way operations expect no reply, so even a long-running template is started
                // through the sync engine entry point; two-way operations pass a reply context so
                // the engine can answer later.
                if (isOneWayInvoke(interaction.getOperationType())) {
                  if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "This is a ONE_WAY operation so calling the engine sync for FIRE_AND_FORGET");
                  // call sync for fire-and-forget
                  engineResult = invokeEngineSync(processTemplate, inputMessage, txContext);
                } else {
                  if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "This is a TWO_WAY operation so calling the engine async.");
                  engineResult = invokeEngineAsync(processTemplate, inputMessage, txContext);
                }
                  
                GenericAPIServicesImpl.persistResults(engineResult, txContext);
                
                // clear SCA callback proxy
                if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "clearing callbackproxy");
                // The callback proxy is cleared after the engine call and persistence; the caller
                // only receives the empty response built next.
                asyncInteraction.setCallbackProxy(null);
                
                result = createEmptyResponse(inputMessage);                
              } else if (implementationIsSynchronous && !interactionStyleIsSynchronous) {
                // implemented by synchronous process
                // --> asynchronous call
                if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "implementationIsSynchronous && !interactionStyleIsSynchronous");
                
                // run process
                EngineResult engineResult = invokeEngineSync(processTemplate, inputMessage, txContext);
                
                // A microflow has finished by this point, so a two-way caller is answered right
                // away through the reply context, within the same transaction; one-way callers get
                // no callback.
                if (!isOneWayInvoke(interaction.getOperationType())) {
                  // callback the caller with the result in the same TX context
                  ServiceCallbackReplyContext replyContext = new ServiceCallbackReplyContext(inputMessage);
                  // An engine exception becomes an exception reply; otherwise the unwrapped output
                  // is sent, and a null output message yields a null result object.
                  Exception resultException = engineResult.getException();
                  try {
                    if (resultException != null) {
                      // invoke reply with exception
                      replyContext.replyException(-23, null, resultException);
                    } else {
                      // invoke reply with results
                      ClientObjectWrapper resultMessageCOW = engineResult.getOutputMessage();
                      Object resultMessage = null;
                      if (resultMessageCOW != null)
                        resultMessage = resultMessageCOW.getObject();
                      replyContext.replyProcessResult(-23, null, resultMessage);
                    }
                  }
                  catch (Exception ex) {
                    // Any failure while replying is recorded through FFDC and rethrown unchecked,
                    // which aborts the remaining steps of this branch, persistence included.
                    FFDCFilter.processException(ex, getClass().getName()+".handleInboundCalls()", "214", inputMessage);
                    throw new ServiceRuntimeException(ex);
                  }
                }
                
                // clear SCA callback proxy
                if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "clearing callbackproxy");
                asyncInteraction.setCallbackProxy(null);
                
                // Here persistence follows the reply and the proxy clearing, whereas the other
                // branches persist before clearing; all three steps stay inside the runnable so
                // they share txContext.
                GenericAPIServicesImpl.persistResults(engineResult, txContext);
                
                result = createEmptyResponse(inputMessage);
              }else {
                // implemented by asynchronous process
                // --> synchronous call                
                Assert.assertion(false, "Synchronous invocation of asynchronous implementations is not supported.");
                
                result = createEmptyResponse(inputMessage);
              }
              
              return result;
            }
            finally {
              if (shouldUseActivitySession) {
                TomFactory.getInstance().completeLocalTom4ActivitySession();
              }
            }
            
          }
        };

        // The same activity session decision picks the scope method; both receive the template's
        // application name and return the runnable's Message.
        InfrastructureServices ifSvc = 
            InfrastructureServicesFactory.getInstance().getInfrastructureService(1);
        if (shouldUseActivitySession) {
          result = ifSvc.runInCScopeAsClassLoaderContextsWithException(
              processTemplate.getApplicationName(), runnable);
        } else {
          result = ifSvc.runInCScopeTxClassLoaderContextsWithException(
              processTemplate.getApplicationName(), runnable);
        }
        
        
      }
      return result;
    } catch (UnexpectedFailureException ex) {
      // Template lookup failures are recorded and surfaced to the SCA runtime as an unchecked
      // ServiceRuntimeException.
      FFDCFilter.processException(ex, NativeBFMImplementationHandler.class.getName()+".handleInboundCalls()", "456", inputMessage);
      throw new ServiceRuntimeException(ex);
    } catch (InfrastructureRunnableException ex) {
      FFDCFilter.processException(ex, NativeBFMImplementationHandler.class.getName()+".handleInboundCalls()", "459", inputMessage);
      // The wrapped checked exception from the runnable is unwrapped so the
      // ServiceRuntimeException carries the engine or JMS cause directly.
      Exception cause = ex.getException();
      throw new ServiceRuntimeException(cause);
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit(result);
    }
  }

  /**
   * Passes an asynchronous response to the engine, either through an internal
   * JMS message or by executing the engine message directly.
   *
   * @param operationType
   * @param output
   *          the output to send
   * @param exception
   *          the exception to send
   * @param fxtHeader
   *          the fault extension header (or null)
   * @param ticket
   *          the ticket to handle
   * @param sendViaJMS
   *          whether the engine message is sent as an internal JMS message
   */  
  private void sendAsyncResponseToEngine(final OperationType operationType, final Object output,
      final Exception exception, final FaultExtensionHeader fxtHeader, final Ticket ticket, final boolean sendViaJMS) {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    try {
      // The template is needed for its application name, which selects the scope, and for its
      // language type, which selects the message kind built below.
      final ProcessTemplateB processTemplate = getProcessTemplateForThisComponent();
      String appName = processTemplate.getApplicationName();
      
      InfrastructureServices infraSvc = 
          InfrastructureServicesFactory.getInstance().getInfrastructureService(1);
      
      // Unlike the inbound path, this always uses the transaction scope and the thread's regular
      // Tom, never a local activity-session Tom.
      infraSvc.runInCScopeTxClassLoaderContextsWithException(appName, new InfrastructureRunnableWithException<Void>() {

        public Void run() throws JMSException {
          Tom tom = TomFactory.getInstance().getTom();
          try {

            // Output, exception and fault header are folded into one invocation result, so the
            // engine sees success and fault replies through the same message.
            InvocationResultB invocationResult = _invocationHandler
                .createInvocationResult(output, exception, fxtHeader, operationType);
            
            BpelEngineMessage bpeMessage = null;
            
            // The correlation id built from the ticket ties this response to the invocation the
            // process instance is waiting on.
            CorrelationId correlId = new InvocationCorrelationId(ticket);
            // BPEL templates get a response message from the factory; the other handled language
            // type needs the awaited invocation row to learn which process instance and activity
            // should receive the result.
            switch (processTemplate.getLanguageType()) {
              case ProcessTemplateB.LANGUAGE_TYPE_BPEL:
                bpeMessage = (BpelEngineMessage) AsynchronousResponseMessageFactory
                    .createAsynchronousResponseMessage(correlId, invocationResult);
                break;
              case 2:
              {
                // The awaited invocation is read by the correlation id's byte form; the
                // correlation id is also stored on the result before the activity response message
                // is built.
                AwaitedInvocation awaitedInvocation = tom.getAwaitedInvocation(
                    correlId.getCorrelationIdAsBytes(), false);
                invocationResult.setCorrelationId(correlId);
                bpeMessage = new BpmnActivityResponseEngineMessage(awaitedInvocation.getPIID(), awaitedInvocation.getAIID(), invocationResult);
              }
                break;
              default:
                Assert.assertion(false, "Invalid Branch");
                break;
            }
            
            // The message stays null only if the default branch's assertion returns, in which case
            // nothing is sent.
            if (null != bpeMessage) {
              if (sendViaJMS) {
                NavigationMessageHandler.sendInternalMessage(bpeMessage, tom);
              } else {
                // Inline execution borrows a pooled engine and runs the message in the current
                // thread, inside the transaction opened by the scope above.
                ProcessEngine bpelEngine = ProcessEnginePool.getInstance().acquireReusableEngine();
                EngineMessageExecutor executor = new EngineMessageExecutor(bpelEngine);
                executor.setHorizontaltraceAction(1331);
                executor.execute(bpeMessage);                
              }
            }
            
            return null;
          } 
          finally
          {
            // The flush runs in finally, so Tom changes made before a failure are still pushed
            // within the transaction.
            tom.flush();            
          }
        }
      });

    } catch (UnexpectedFailureException ex) {
      FFDCFilter.processException(ex, this.getClass().getName()
          + ".sendAsyncResponseToEngine()", "289", this);
      throw new ServiceRuntimeException(ex);
    } catch (InfrastructureRunnableException ex){
      FFDCFilter.processException(ex, this.getClass().getName()
          + ".sendAsyncResponseToEngine()", "292", this);
      // The runnable declares only JMSException, so the wrapped cause is cast to it and rethrown
      // as a ProcessError.
      JMSException jmse = (JMSException)ex.getException();
      throw new ProcessError(jmse);
    }
    finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }
  
  private EngineResult invokeEngineAsync(ProcessTemplateB processTemplate, 
      Message inputMessage, TransactionalContext txContext) 
      throws ProcessException, JMSException {

    if (TraceLog.isTracing) {
      TraceLog.entry(processTemplate, inputMessage);
    }
    
    EngineResult result = null;
    try {      
      // Message info and engine context are derived the same way as in the sync path; only the
      // delivery arguments below differ.
      GenericAPIServicesImpl.MessageInfo info = createMessageInfo(processTemplate, inputMessage);  
      
      EngineContext engineContext = createEngineContext(processTemplate, inputMessage, txContext);
      
      // Called only from the asynchronous branch, so this header is non-null here.
      AsyncInteractionHeader asyncInteraction = (AsyncInteractionHeader) inputMessage.getHeader(AsyncInteractionHeader.HEADER_NAME);
      ServiceCallbackReplyContext replyContext = new ServiceCallbackReplyContext(inputMessage);
      // The reply context's ticket id serves as the request id the engine keeps for the later
      // reply.
      String requestId = replyContext.getTicketId();
      
      Integer redeliveredCount = asyncInteraction.getRedeliveredCount();
      int invocationCount = 0;
      if (redeliveredCount != null) {
        // The redelivery count is auto-unboxed; a null count leaves the invocation count at 0.
        invocationCount = redeliveredCount;
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found redeliveredCount = " + invocationCount);
      }

      if (TraceLog.isTracing) {
        TraceLog
            .trace(TraceLogger.TYPE_DEBUG,
                "Received message with requestId \"" + requestId + "\" and redelivery count " + invocationCount + ".");
      }

      // endpoint reference PIID
      PIID eprPIID = getEndpointReferencePIID();

      result = GenericAPIServicesImpl.invokeEngineAsync(info, engineContext, replyContext, requestId, invocationCount, eprPIID, txContext);

      return result;
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
    }
  }
  
  private EngineResult invokeEngineSync(ProcessTemplateB processTemplate,
      Message message, TransactionalContext txContext) 
      throws ProcessException, JMSException {
    
    if (TraceLog.isTracing)
      TraceLog.entry(message);
    
    EngineResult engineResult = null;
    try {
      // Message info names the template, port type and operation; the engine context carries the
      // redelivery count and family process context.
      GenericAPIServicesImpl.MessageInfo info = createMessageInfo(processTemplate, message);
      EngineContext engineContext = createEngineContext(processTemplate, message, txContext);
      // Passed through as is; a missing or malformed piid parameter yields null.
      PIID eprPIID = getEndpointReferencePIID(); // (can be null)
      
      engineResult = GenericAPIServicesImpl.invokeEngineSync(info, engineContext, eprPIID, txContext);
      
      return engineResult;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit(engineResult);
    }
  }

  protected Message createSyncResponse(Message inputMessage, EngineResult engineResult)
    throws ProcessException {
    if (TraceLog.isTracing)
      TraceLog.entry(inputMessage, engineResult);

    // The input message itself is reused as the response: its headers and body are overwritten and
    // the same object is returned.
    Message result = inputMessage;
    try {
      InteractionHeader interactionHeader = (InteractionHeader) inputMessage.getHeader(InteractionHeader.HEADER_NAME);
  
      // The interaction type is flipped to its result form before the body is set, so callers see
      // a result even for faults.
      interactionHeader.setInteractionType(interactionHeader.getInteractionType().toResultInteractionType());
      Exception exception = engineResult.getException();
      if (exception != null) {
        // Only modelled faults become a business exception with a fault extension header; any
        // other exception is rethrown as ServiceRuntimeException and no response body is set.
        if (exception instanceof FaultReplyException2) {
          FaultReplyException2 faultReply = (FaultReplyException2)exception;
          // create sync fault response
          interactionHeader.setMessageType(MessageType.EXCEPTION_LITERAL);
          
          String faultName = faultReply.getFaultName();
          String faultLocalName = null;
          String faultMessageNamespace = null;
          
          faultLocalName = faultReply.getFaultMessageLocalName();
          faultMessageNamespace =faultReply.getFaultMessageNamespace();
          
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "faultName             = " + faultName);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "faultLocalName        = " + faultLocalName);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "faultMessageNamespace = " + faultMessageNamespace);
          }
  
          // The fault message becomes the business exception's data and the fault name is kept
          // beside it; the header below repeats the name plus the fault message's local name and
          // namespace.
          ServiceBusinessException businessException = new ServiceBusinessException(faultReply.getFaultMessage(), faultName);
          result.setBody(businessException);
          
          // add fault extension header
          FaultExtensionHeader faultHeader = HeadersFactory.eINSTANCE.createFaultExtensionHeader();
          faultHeader.setFaultName(faultName);
          faultHeader.setFaultMessageLocalName(faultLocalName);
          faultHeader.setFaultMessageNamespace(faultMessageNamespace);
          result.getHeaders().put(FaultExtensionHeader.HEADER_NAME, faultHeader);
        } else {
          // system exception --> runtime exception
          throw new ServiceRuntimeException(exception);
        }
      } else {
        // return sync response
        interactionHeader.setMessageType(MessageType.RESPONSE_LITERAL);
        // A null output message gives a null body rather than an error.
        ClientObjectWrapper resultMessage = engineResult.getOutputMessage();
        Object obj = null;
        if (resultMessage != null)
          obj = resultMessage.getObject();
        result.setBody(obj);
      }
  
      return result;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit(inputMessage);
    }
  }

  /**
   * Resolves the template registered for this container's current module and component, so each
   * handler instance serves the template of whatever component the container reports for the call.
   */
  private ProcessTemplateB getProcessTemplateForThisComponent() throws UnexpectedFailureException {
    Container container = Container.INSTANCE;
    Component thisComponent = container.getComponent();

    Module thisModule = container.getModule();
    final String sBean60LookupName = AppManagementUtils.buildNativeSBean60LookupName(thisModule.getName(), thisComponent
        .getName());

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "lookup process template by component lookup name: " + sBean60LookupName);

    InfrastructureServices infraServices = InfrastructureServicesFactory.getInstance().getInfrastructureService(1);
    
    // The same qualifier check as the inbound path; under an activity session a local Tom must be
    // created and completed around the lookup.
    if (shouldUseActivitySession()) {
      return infraServices.runInCScopeAsClassLoaderContexts(null, new InfrastructureRunnable<ProcessTemplateB>() {
        public ProcessTemplateB run() {
          try {
            // The completion in finally runs even when the lookup or the assertion throws.
            Tom tom = TomFactory.getInstance().createLocalTom4ActivitySession();
            
            ProcessTemplateB template = tom.getProcessTemplateBByLookupName(sBean60LookupName);
            Assert.assertion(template != null, "no process template found for native lookupName: " + sBean60LookupName);
            return template;
          }
          finally {
            // don't forget to finish the activity session
            TomFactory.getInstance().completeLocalTom4ActivitySession();
          }
        }
      });
    } else {
      // Without an activity session the thread's current Tom is read inside the transaction scope.
      return infraServices.runInCScopeTxClassLoaderContexts(null, new InfrastructureRunnable<ProcessTemplateB>() {
        public ProcessTemplateB run() {
          Tom tom = TomFactory.getInstance().getTom();
          ProcessTemplateB template = tom.getProcessTemplateBByLookupName(sBean60LookupName);
          // A null template fails the assertion instead of being returned, so callers never check
          // for null.
          Assert.assertion(template != null, "no process template found for native lookupName: " + sBean60LookupName);
          return template;
        }
      });
    }    
  }
  
  private GenericAPIServicesImpl.MessageInfo createMessageInfo(ProcessTemplateB processTemplate, Message message) {
    
    InteractionHeader interactionHeader = (InteractionHeader)message.getHeader(InteractionHeader.HEADER_NAME);
    OperationType currentOperationType = interactionHeader.getOperationType();
    InterfaceType interfaceType = currentOperationType.getInterfaceType();

    String _portTypeNamespace = interfaceType.getURI();
    String _portType = interfaceType.getName();
    String _operation = currentOperationType.getName();
    // The body is cast to Serializable; a non-serializable body raises ClassCastException here.
    Serializable _inputMessage = (Serializable)message.getBody();
    boolean _suspendImmediately = false;

    // Template name and validFrom from the endpoint reference override the component's template
    // only when both are present. Example: an EPR with processTemplateName but no
    // processTemplateValidFrom falls back to the template's own name and validFrom for both
    // values.
    Sequence seq = ServiceManager.INSTANCE.getEndpointReferenceParameters();
    String eprTemplateName = null;
    String eprValidFrom = null; 
    if (seq != null) {
      eprTemplateName = getFromEPRParameters(seq, "processTemplateName");
      eprValidFrom    = getFromEPRParameters(seq, "processTemplateValidFrom");        
    }
    
    String _templateName = null;
    String _validFrom    = null;
    if ((eprTemplateName != null) && (eprValidFrom != null) ) {
      _templateName = eprTemplateName;
      _validFrom    = eprValidFrom;
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Got templateName (" + eprTemplateName + ") and validFrom (" + eprValidFrom + ") from EPR.");
    } else {
      _templateName = processTemplate.getName();
      // The validFrom date is rendered as an XSD string, the same textual form expected from the
      // endpoint reference parameter.
      _validFrom = processTemplate.getValidFrom().toXsdString();  
    }
    
    
    // strip the SCA prefixes from port type namespace and port type name
    String wsdlPrefix = "wsdl:";
    if (_portTypeNamespace.startsWith(wsdlPrefix)) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "stripping PREFIX '" + 
            wsdlPrefix + "' from portTypeNS: '" + _portTypeNamespace + "'");
      
      _portTypeNamespace = _portTypeNamespace.substring(wsdlPrefix.length());
    }
    
    String interfacePrefix = "interface.";
    // Likewise "interface.OrderPT" becomes "OrderPT"; names without the prefix are kept.
    if (_portType.startsWith(interfacePrefix)) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "stripping PREFIX '" + 
            interfacePrefix + "' from portType: '" + _portType + "'");
      
      _portType = _portType.substring(interfacePrefix.length());
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Using porttype {" + _portTypeNamespace + "}" + _portType + ".");
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Using operation \"" + _operation + "\".");
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "(templateName, validFrom) = (" + _templateName + "," + _validFrom + ") without instanceName");
    }

    // The instance name is null and suspendImmediately is false, so each request starts an
    // unnamed, running instance.
    GenericAPIServicesImpl.MessageInfo info = new GenericAPIServicesImpl.MessageInfo(_templateName, _validFrom, null,
        _portTypeNamespace, _portType, _operation, _suspendImmediately, _inputMessage);
    
    return info;
  }
  
  private String getFromEPRParameters(Sequence seq, String identifier) {
    if (TraceLog.isTracing)
      TraceLog.entry(identifier);
    
    String valAsString = null;

    // The loop has no break, so if several entries share the name the last one wins; entries with
    // a null property are skipped and the result stays null when nothing matches.
    int size = seq.size();

    for (int i = 0; i < size; i++) {
      Property property = seq.getProperty(i);
      if (property != null) {
        String name = property.getName();
        if (identifier.equals(name)) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "found property with name: " + identifier);

          Object valProperty = seq.getValue(i);
          // Three value shapes are accepted: a plain String, a SimpleAnyType, whose raw text is
          // used, and a DataObject, whose first property is read as a string.
          if (valProperty instanceof String) {
            valAsString = (String) valProperty;
          } else if (valProperty instanceof SimpleAnyType) {
            valAsString = ((SimpleAnyType) valProperty).getRawValue();
          }
          else if (valProperty instanceof DataObject) {
            valAsString = ((DataObject) valProperty).getString(0);
          }
          else {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "unexpected property type: " + valProperty.getClass());

            Assert.assertion(false, "unknown property type: " + valProperty);
          }
        }
      }
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit(valAsString);
    
    return valAsString;
  }
  
  private PIID getEndpointReferencePIID() {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    PIID result = null;

    try {
      Sequence eprParameters = ServiceManager.INSTANCE.getEndpointReferenceParameters();
      if (eprParameters != null) {
        // The instance id travels as a string parameter named piid; no parameters, or no such
        // entry, leaves the result null.
        String piidAsString = getFromEPRParameters(eprParameters, "piid");
        if (piidAsString != null) {
          try {
            // A string that does not parse is recorded through FFDC and the method returns null
            // instead of failing the call.
            OID oid = IdHelper.newOID(piidAsString);
            
            // A well-formed id of another OID kind is rejected by the assertion.
            Assert.assertion(oid instanceof PIID, "oid instanceof PIID");
            
            // found
            result = (PIID)oid;
          } catch (IdWrongFormatException xcpt) {
            FFDCFilter.processException(xcpt, this.getClass().getName()
                + ".getEndpointReferencePIID()", "551", this, new Object[] { result, piidAsString });
          }
        }
      }
      
      return result;
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
    }
  }
  
  private EngineContext createEngineContext(ProcessTemplateB processTemplate, Message message, 
      TransactionalContext txContext) throws UnexpectedFailureException {
    
    // With a null message the context gets delivery count 0 and no family process context.
    int requestDeliveryCount = 0;
    FamilyProcessContext familyProcessContext = null;
    if (message != null) {
      AsyncInteractionHeader asyncInteraction = (AsyncInteractionHeader) message.getHeader(AsyncInteractionHeader.HEADER_NAME);
      if (asyncInteraction != null) {
        Integer redeliveredCount = asyncInteraction.getRedeliveredCount();
        if (redeliveredCount != null) {
          // The redelivery count is unboxed into the delivery count the engine context records;
          // synchronous calls have no async header and keep 0.
          requestDeliveryCount = redeliveredCount;
        }
      }
      
      try {
        // A broken family context header is recorded through FFDC and traced, and the engine
        // context is built without a family context instead of failing the request.
        familyProcessContext = createFamilyContext(processTemplate, message);
      } catch (EngineParentProcessContextException e) {

        FFDCFilter.processException(e, this.getClass().getName()
            + ".createEngineContext()", "578", this, new Object[] { processTemplate, message });
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }       
    }
    
    return GenericAPIServicesImpl.createEngineContext(processTemplate, requestDeliveryCount, familyProcessContext, txContext);
  }
  
  private FamilyProcessContext createFamilyContext(ProcessTemplateB tpl, Message message) 
      throws EngineParentProcessContextException {
    
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] { tpl, message });

    FamilyProcessContext familyContext = null;
    try {
      FamilyProcessContextHeader familyContextHeader = 
        (FamilyProcessContextHeader)message.getHeader(FamilyProcessContextHeader.HEADER_NAME);
  
      if (familyContextHeader != null) {
        // A family context is built only when the header is present; otherwise null is returned
        // and nothing is written to the work area.
        familyContext = FamilyProcessContextHelper.createFromSCAHeader(familyContextHeader);
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "detected FamilyProcessContext message header" + ":" + familyContext);        
 
        // execution mode 2 marks a long-running template
        if (tpl.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_LONG_RUNNING) {
          // For long-running templates the family context is also placed into the work area, keyed
          // for the process start, using the initial naming context.
          WorkAreaFamilyProcessContextFactory workArea = new WorkAreaFamilyProcessContextFactory();
          workArea.setFamilyProcessContextForProcessStart(familyContext, getInitialContext());          
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Setting FamilyProcessContext into workarea.");
        }
      } else {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "no FamilyContext message header detected");
      }
            
      return familyContext;
    }
    catch (IdWrongFormatException idx) {
      // Malformed ids and unparsable values become EngineParentProcessContextException, which
      // createEngineContext catches and tolerates.
      FFDCFilter.processException(idx, NativeBFMImplementationHandler.class.getName()+".createFamilyContext()", "426", this, new Object[] { message });
      throw new EngineParentProcessContextException(new Object[0], idx);
    }
    catch (ParseException pa) {
      FFDCFilter.processException(pa, NativeBFMImplementationHandler.class.getName()+".createFamilyContext()", "429", this, new Object[] { message });
      throw new EngineParentProcessContextException(new Object[0], pa);
    }
    catch (EngineParentProcessContextException ip) {
      FFDCFilter.processException(ip, NativeBFMImplementationHandler.class.getName()+".createFamilyContext()", "432", this, new Object[] { message });
      // An EngineParentProcessContextException raised inside the helper, like a naming failure, is
      // rethrown unchecked, so it aborts the call rather than being tolerated.
      throw new ServiceRuntimeException (ip);
    }
    catch (NamingException ne) {
      FFDCFilter.processException(ne, NativeBFMImplementationHandler.class.getName()+".createFamilyContext()", "435", this, new Object[] { message });
      throw new ServiceRuntimeException (ne);
    }
    finally {
      if (TraceLog.isTracing)
        TraceLog.exit(familyContext);
    }
  }
  
  private boolean shouldUseActivitySession() {
    if (TraceLog.isTracing)
      TraceLog.entry();
    boolean retVal = false;
    // Qualifiers are scanned in list order and the first decisive one wins: a global transaction
    // yields false, an activity session set to true yields true, and anything else is skipped.
    // Example: activity session true followed by global transaction gives true; the reverse order
    // gives false. No decisive qualifier leaves false.
    Component comp = Container.INSTANCE.getComponent();    
    List lstImplQual = comp.getImplementation().getImplementationQualifiers();
    Iterator impQualIter = lstImplQual.iterator();
    while (impQualIter.hasNext()) {        
      ImplementationQualifier implQual = (ImplementationQualifier)impQualIter.next();
      if (implQual instanceof Transaction) {
        Transaction tx = (Transaction)implQual;
        if (tx.getValue().equals(TransactionAttribute.GLOBAL_LITERAL)) {
          retVal = false;
          break;
        }          
      } else if (implQual instanceof ActivitySession) {
        ActivitySession as = (ActivitySession)implQual;
        if (as.getValue().equals(ActivitySessionAttribute.TRUE_LITERAL)) {
          retVal = true;
          break;
        }          
      }        
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit(Boolean.valueOf(retVal));
    return retVal;    
  }
}
