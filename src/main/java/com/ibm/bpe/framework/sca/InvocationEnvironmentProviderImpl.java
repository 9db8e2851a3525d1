/*
 * Sends a request through an SCA component proxy so that it runs inside the service execution
 * environment the SCA container provides, and returns the result the component sends back.
 * runInInvocationEnvironment picks one of two handler caches by service kind and finds the named
 * component in the container's current module. It reuses or creates that component's
 * MessageHandler, then builds a message with interaction, EJB info and generic headers, the
 * generic header carrying the tunnel request, and calls processMessage. An exception-type reply,
 * or an exception carried in the returned InvocationEnvironmentResponse, is rethrown; otherwise
 * the response payload is returned. MessageHandlerCache keys handlers by component URI, accepts
 * them only for the application's currently registered class loader, and discards all entries
 * after two minutes or once it grows past 1000.
 */
package com.ibm.bpe.framework.sca;

import com.ibm.bpe.api.ApplicationStoppedException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableException;
import com.ibm.bpe.framework.infrastructure.InfrastructureServicesImpl;
import com.ibm.bpe.framework.infrastructure.InvocationEnvironmentRequest;
import com.ibm.bpe.framework.infrastructure.InvocationEnvironmentResponse;
import com.ibm.bpe.plugins.InvocationEnvironmentProvider;
import com.ibm.bpe.sca.headers.GenericHeader;
import com.ibm.bpe.sca.headers.MessageKind;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.sca.Service;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.ejb.context.EJBInfo;
import com.ibm.wsspi.sca.ejb.context.EJBInfoFactory;
import com.ibm.wsspi.sca.handler.MessageHandler;
import com.ibm.wsspi.sca.headers.HeadersFactory;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.message.MessageFactory;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.OperationType;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * InvocationEnvironment provider implementation
 *
 */

public class InvocationEnvironmentProviderImpl implements InvocationEnvironmentProvider
{
    public static final String COPYRIGHT =
        "\n\n Copyright Sample Vendor 2009, 2011.\n\n";
    
    /**
     * Cache for SCA ProcessComponent proxies addressed by SCA Module/Component name
     */
    private MessageHandlerCache processComponentMessageHandlers = new MessageHandlerCache();

    /**
     * Cache for SCA TaskComponent proxies addressed by SCA Module/Component name
     */
    private MessageHandlerCache taskComponentMessageHandlers = new MessageHandlerCache();
    
    /**
     * Runs in Service Execution Environment provided by SCA
     */
    public Object runInInvocationEnvironment(
        String applicationName,
        // 1 = process component, 2 = task component
        int ifSvcKind,
        String scaComponentName,
        Object bodyForMonitor,
        String operationNameForMonitor,
        InvocationEnvironmentRequest tunnelRequest)
        throws
            ApplicationStoppedException,
            UnexpectedFailureException,
            InfrastructureRunnableException
    {
        
        
            
        if (TraceLog.isTracing)
            TraceLog.entry(new Object[] { applicationName, scaComponentName, bodyForMonitor, tunnelRequest });

        // Rejected before the class loader is touched, so there is nothing to restore when this
        // throws.
        if (scaComponentName == null)
            throw new IllegalArgumentException("scaComponentName == null");

        // Stays null unless the setup call below returns a loader; the finally block restores the
        // thread's context class loader only when this is non-null.
        ClassLoader originalClassLoader = null;
        Object returnValue = null;       
        MessageHandlerCache messageHandlerCache = null;
        // A non-null body marks an initiating message: that body becomes the message body, the
        // generic header is tagged INITIATE_MESSAGE, and only then may the monitor operation type
        // be set.
        boolean isInitatingMessage = bodyForMonitor != null;
        
        try
        {                           
            // Called inside the try so that whatever loader it returns is put back in the finally
            // block even if any later step throws.
            originalClassLoader = InfrastructureServicesImpl.setupClassLoaderIfNeeded(ifSvcKind, applicationName);      
            
            //select the right cache structure for the given inteface service kind
            if(ifSvcKind == 1)
            {
                // Kind 1 uses the process-component cache and kind 2 the task-component cache, so
                // the same component URI can hold a different handler in each.
                messageHandlerCache = processComponentMessageHandlers;                
            }
            else if(ifSvcKind == 2)
            {   
                messageHandlerCache = taskComponentMessageHandlers;
            }
            else
            {
                // Any kind other than 1 or 2 fails this assertion.
                Assert.assertion(false, "invalid kind: " + ifSvcKind);
            }

            // Start the SCA container
            Container.INSTANCE.start();

            Message message = MessageFactory.eINSTANCE.createMessage();

            MessageHandler messageHandler                       = null;
            
            
            Component component                                 = null;
            // The component is looked up by name only within the container's current module.
            Module module                                       = Container.INSTANCE.getModule();
                                    
            Assert.assertion(module != null, "Module not found");
            
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Module: " + module.getName());
            
            component = module.getComponent(scaComponentName);
            
            Assert.assertion(component != null, "Component not found: " + module.getName() + "/" + scaComponentName);
            
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Component: " + component.getName());                       
            
            String componentURI = getComponentURI(component, module);
            
            // Returns null on a plain miss, when the cached entry belongs to a different class
            // loader, or when this call purged the cache; in each case a proxy is located again
            // and stored under the same URI, replacing the stale entry.
            messageHandler = messageHandlerCache.get(componentURI, applicationName);
            
            if(messageHandler == null)
            {
                    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "no MessageHandler cached for " + componentURI + "creating a new one");
                    
                    // Create an SCA proxy for the component.
                    messageHandler = (MessageHandler)module.locateService(scaComponentName);
                
                    //put new cache entry
                    messageHandlerCache.put(componentURI, applicationName, messageHandler);
            }  
            
            // Guards processMessage below against a null proxy.
            Assert.assertion(messageHandler != null, "Could not create SCA proxy for Component: " + module.getName() + "/" + scaComponentName);
                    
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "calling processMessage() on the SCA proxy.");
            
            // Send the message
            InteractionHeader interactionHeader = HeadersFactory.eINSTANCE.createInteractionHeader();
            // The request is sent as an invoke-style REQUEST; the reply is later required to be of
            // type RESPONSE or EXCEPTION.
            interactionHeader.setInteractionType(InteractionType.INVOKE_LITERAL);
            interactionHeader.setMessageType(MessageType.REQUEST_LITERAL);
            
            // Boolean.valueOf yields true only for the text "true" in any case; an absent property
            // gives false.
            boolean isCompatModeForMonitor = Boolean.valueOf(Environment.getProperty("Compat.SCAMonitoringForBFMAPI"));
            
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Compatibility mode for " 
                                                    + "Monitor enabled: " + (isCompatModeForMonitor? "true" : "false"));
            }            
            
            // The operation type is set explicitly only when compatibility mode is on, the message
            // is initiating and an operation name is given; in every other case the header's
            // operation type is left unset.
            if (isCompatModeForMonitor && isInitatingMessage && operationNameForMonitor != null)
            {
                // The proxy is cast to Service so its reference can resolve the operation type by
                // name.
                OperationType operationType = (OperationType)((Service)messageHandler).getReference().getOperationType(operationNameForMonitor);
                
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "This is an initiating message so we are setting the operation " +
                                                            "type for business monitor explicitly: " + operationType);
                }
                
                interactionHeader.setOperationType(operationType);
            }
            
            interactionHeader.setTargetPort(component.getInterfaceSet());

            if (TraceLog.isTracing)
            {                
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Operation : " + interactionHeader.getOperationType());
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "TargetPort: " + interactionHeader.getTargetPort());
            }
            message.getHeaders().put(InteractionHeader.HEADER_NAME, interactionHeader);

            // EJB info header
            EJBInfo ejbInfoHeader = EJBInfoFactory.eINSTANCE.createEJBInfo();
            // An EJB info header is added freshly created from its factory, with no fields set
            // here.
            message.getHeaders().put(EJBInfo.HEADER_NAME, ejbInfoHeader);

            // Generic header will hold the InvocationEnvironmentRequest object
            GenericHeader genericHeader = com.ibm.bpe.sca.headers.HeadersFactory.eINSTANCE.createGenericHeader();
            
            // The tunnel request travels as the generic header's content for both initiating and
            // internal messages.
            genericHeader.setContent(tunnelRequest); 
                                    
            if (isInitatingMessage)
            {
                genericHeader.setKind(MessageKind.INITIATE_MESSAGE_LITERAL);
                
                message.setBody(bodyForMonitor);                
            }
            else
            {
                // Non-initiating messages get a fixed placeholder body; their request data is only
                // in the generic header.
                message.setBody("<message>internal</message>");
            }
            
            
            message.getHeaders().put(GenericHeader.HEADER_NAME, genericHeader);
                        
            // Synchronous call; the reply's headers decide between throwing and returning.
            Message responseMessage = messageHandler.processMessage(message);
            
            InteractionHeader interactionHeader2 = (InteractionHeader) responseMessage.getHeader(InteractionHeader.HEADER_NAME);
            MessageType msgType = interactionHeader2.getMessageType();
            
            // Any reply type other than RESPONSE or EXCEPTION fails this assertion.
            Assert.assertion(msgType == MessageType.RESPONSE_LITERAL || msgType == MessageType.EXCEPTION_LITERAL,
                             "unexpected MessageType: " + msgType);
            
            if (interactionHeader2.getMessageType() == MessageType.EXCEPTION_LITERAL)
            {                
                // For an EXCEPTION reply the body holds the Throwable, which is wrapped with a
                // null first argument.
                Throwable t = (Throwable)responseMessage.getBody();
                
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Received exception:", t);
                
                throw new UnexpectedFailureException(null, t);
            }
            
            // If the reply has no generic header, returnValue stays null and null is returned.
            genericHeader = (GenericHeader) responseMessage.getHeader(GenericHeader.HEADER_NAME);
            
            if (genericHeader != null)
            {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "GenericHeader != null. genericHeader.kind= " + genericHeader.getMessageKind().toString());
                Object content = genericHeader.getContent();
                
                // The header content must be an InvocationEnvironmentResponse; anything else,
                // including null, fails the assertion.
                Assert.assertion(content instanceof InvocationEnvironmentResponse,
                                 "response is wrong: " + content);
                
                InvocationEnvironmentResponse resp = (InvocationEnvironmentResponse)content;
                Exception excpt = resp.getException();
                
                // Assigned before the exception check, so the exit trace in finally logs the
                // payload even when an exception is thrown.
                returnValue = resp.getResponse();
                
                if (excpt != null)
                {
                    // Exceptions whose types appear in this method's throws clause are rethrown
                    // unchanged; any other exception is wrapped in UnexpectedFailureException.
                    if (excpt instanceof InfrastructureRunnableException) {
                        throw (InfrastructureRunnableException)excpt;
                    }
                    else if (excpt instanceof UnexpectedFailureException) {
                        throw (UnexpectedFailureException)excpt;
                    }
                    else {
                        throw new UnexpectedFailureException(null, excpt);
                    }
                }
            }
        }
        finally
        {
            if (originalClassLoader != null)
            {
                final ClassLoader finalClassLoader = originalClassLoader;
                // Setting the context class loader runs as a privileged action, so the permission
                // check is made against this code's protection domain rather than its callers'.
                AccessController.doPrivileged( new PrivilegedAction<Object>()
                {
                    public Object run()
                    {
                        Thread.currentThread().setContextClassLoader(finalClassLoader);               
                        return null;
                    }
                });
            }
            
            // Placed in finally so the exit trace is written on both normal and exceptional exit.
            if (TraceLog.isTracing)
                TraceLog.exit(returnValue);        
        } 

        return returnValue;
    }
    
    /**
     * @param component
     * @param module
     * @return componentURI
     */
    private String getComponentURI(Component component,Module module)
    {
        // Builds the cache key from the module and component names, giving
        // "sca-module:<module>://<component>".
        return "sca-module:"+ module.getName()+ "://" + component.getName();
    }
    
    /**
     * MessageHandler cache with simple entry lifetime and size check.
     * 
     *
     */
    private class MessageHandlerCache
    {
        public static final String COPYRIGHT =
            "\n\nCopyright Sample Vendor 2009.\n\n";

        //data structure for message handler cache entries.
        private class CacheEntry
        {
            public static final String COPYRIGHT =
                "\n\nCopyright Sample Vendor 2009.\n\n";
            
            /**
             * The ClassLoader associated with the MessageHandlers's ApplicationClassLoader
             */
            private ClassLoader classLoader = null;
            /**
             * The handler that corresponds to this cache entry
             */
            private MessageHandler messageHandler = null;
        
            //private, do not construct from outside
            private CacheEntry(ClassLoader classLoader, MessageHandler messageHandler)
            {
                // Pairs the handler with the application class loader registered when it was
                // stored, so later lookups can reject it once that loader changes.
                this.classLoader = classLoader;
                this.messageHandler = messageHandler;                                
            }
            
            /**
             * @return the classLoader
             */
            public ClassLoader getClassLoader()
            {
                return classLoader;
            }
            
            /**
             * @return the messageHandler
             */
            public MessageHandler getMessageHandler()
            {
                return messageHandler;
            }
        }
        
        /**
         * Start of the current cache generation; all entries share this one lifetime, and it is
         * reset on each purge rather than tracked per entry.
         */
        private long createTime;

        /**
         * A get purges the map once it holds more than this many entries; put does not check the
         * size itself.
         */
        private final static int MAX_SIZE = 1000;

        //purged when older than two minutes or larger than MAX_SIZE
        private Map<String, CacheEntry> handlerByComponentName = Collections.synchronizedMap(new HashMap<String, CacheEntry>());

        /**
         * Constructor
         */
        public MessageHandlerCache()
        {
            // Starts the first two-minute generation when the cache is created.
            createTime = System.currentTimeMillis();
        }

        /**
         * try to find messageHandler in cache
         * @param componentURI the URI of the relevant SCA component
         * @return messageHandler the messageHandler
         */
        public MessageHandler get(String componentURI, String applicationName)
        {
            if (TraceLog.isTracing) {
                TraceLog.entry(componentURI);
            }
            MessageHandler cachedHandler = null;
            // Aged means strictly more than 120000 ms since createTime; for example, a get at
            // 120001 ms after creation purges, while one at exactly 120000 ms does not.
            boolean isAged = (System.currentTimeMillis() - createTime > 2*60*1000);

            synchronized (handlerByComponentName)
            {
                // Only a fresh map within the size limit is consulted; otherwise the else branch
                // purges.
                if (!isAged && handlerByComponentName.size() <= MAX_SIZE)
                {
                    CacheEntry entry = handlerByComponentName.get(componentURI);

                    
                    if(entry != null)
                    {
                        // Multiple applications may use the same scaID so we have to match them with the clasLoaders they are used with  
                        ClassLoader validAppClassLoader = ApplicationClassLoaders.get(applicationName);
                        
                        // A hit requires the entry's loader to equal the loader now registered for
                        // applicationName; on a mismatch null is returned and the caller's put
                        // replaces the entry.
                        if(validAppClassLoader.equals(entry.getClassLoader()))
                        {
                            if(TraceLog.isTracing){
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "CACHE HIT, found MessageHandler with valid ClassLoader in cache.");
                            }
                            
                            cachedHandler = entry.getMessageHandler();
                        }
                        else
                        {
                            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                            "CACHE MISS, we found a MessageHandler but the associated application ClassLoader is currently not registered.");
                        }
                    }
                }
                else
                {
                    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "purging messageHandler cache due to: " 
                        + (isAged ? "maxTime used" : "maxSize reached"));
                    // The whole map is replaced and the clock reset; this call returns null even
                    // if the URI was cached, so the caller locates and stores a fresh handler.
                    handlerByComponentName = Collections.synchronizedMap(new HashMap<String, CacheEntry>());
                    createTime = System.currentTimeMillis();
                }
            }
            if (TraceLog.isTracing)
            {
                TraceLog.exit(cachedHandler);
            }

            return cachedHandler;
        }

        /**
         * @param componentURI
         * @param applicationName
         * @param handler
         * @return the previously cached handler, or null
         */
        public MessageHandler put(String componentURI, String applicationName, MessageHandler handler)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(componentURI, handler);
            }

            CacheEntry oldEntry = null;
            
            synchronized (handlerByComponentName)
            {
                // Keyed by URI alone, so when two applications store the same URI, the last put
                // wins and holds that application's loader.
                oldEntry = handlerByComponentName.put(componentURI, new CacheEntry(ApplicationClassLoaders.get(applicationName), handler));
            }

            // The replaced handler is returned, or null if the URI was not present.
            MessageHandler oldHandler = (oldEntry != null) ? oldEntry.getMessageHandler() : null;

            if (TraceLog.isTracing)
            {
                TraceLog.exit(oldHandler);
            }

            return oldHandler;
        }
    }
}
