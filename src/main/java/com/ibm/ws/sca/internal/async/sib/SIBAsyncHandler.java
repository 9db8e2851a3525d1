package com.ibm.ws.sca.internal.async.sib;

import com.ibm.websphere.sca.ServiceExpirationRuntimeException;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.websphere.sca.ServiceTimeoutRuntimeException;
import com.ibm.websphere.sib.Reliability;
import com.ibm.websphere.sib.SIApiConstants;
import com.ibm.websphere.sib.SIDataGraphFactory;
import com.ibm.websphere.sib.SIDestinationAddress;
import com.ibm.websphere.sib.SIDestinationAddressFactory;
import com.ibm.websphere.sib.exception.SIDataGraphException;
import com.ibm.websphere.sib.exception.SIDataGraphFormatMismatchException;
import com.ibm.websphere.sib.exception.SIDataGraphSchemaNotFoundException;
import com.ibm.websphere.sib.exception.SIMessageDomainNotSupportedException;
import com.ibm.websphere.sib.exception.SIMessageException;
import com.ibm.websphere.sib.exception.SIResourceException;
import com.ibm.ws.sca.async.AsyncHandler;
import com.ibm.ws.sca.internal.message.util.SCALazyParsingMessageUtil;
import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;
import com.ibm.ws.sca.resources.util.UTF8String;
import com.ibm.ws.sca.transaction.TransactionHelper;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.extensions.ServiceProviderRegistry;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.AsyncTicket;
import com.ibm.wsspi.sca.headers.HeadersFactory;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.ReliabilityAttribute;
import com.ibm.wsspi.sca.sdo.XMLFileService;
import com.ibm.wsspi.sib.core.ConsumerSession;
import com.ibm.wsspi.sib.core.DestinationConfiguration;
import com.ibm.wsspi.sib.core.DestinationType;
import com.ibm.wsspi.sib.core.OrderingContext;
import com.ibm.wsspi.sib.core.ProducerSession;
import com.ibm.wsspi.sib.core.SIBusMessage;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;
import com.ibm.wsspi.sib.core.SIBusSdoMessageFactory;
import com.ibm.wsspi.sib.core.SICoreConnection;
import com.ibm.wsspi.sib.core.SICoreConnectionFactory;
import com.ibm.wsspi.sib.core.SITransaction;
import com.ibm.wsspi.sib.core.SelectionCriteria;
import com.ibm.wsspi.sib.core.SelectionCriteriaFactory;
import com.ibm.wsspi.sib.core.SelectorDomain;
import com.ibm.wsspi.sib.core.selector.FactoryType;
import com.ibm.wsspi.sib.core.selector.SICoreConnectionFactorySelector;

import commonj.sdo.DataGraph;
import commonj.sdo.DataObject;

import java.io.IOException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.transaction.Transaction;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Sends, forwards, stores and receives SCA messages through the service integration bus. Each
 * public operation opens its own connection and closes it before returning. The connection joins a
 * global transaction only when one is active on the calling thread.
 */
public class SIBAsyncHandler implements AsyncHandler {
    public final static String COPYRIGHT =      "\n\nLicensed Materials - Property of IBM\n" +
            "5724-I82 5724-L01 5655-N53 5655-R15            \n" +
            "Copyright IBM Corporation 2006, 2007 All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication or disclosure\n" +
            "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    private final static Log log = LogFactory.getLog(SIBAsyncHandler.class);

    /**
     *  This method sends a message to the destination specified.
     *
     * @param dest destination to send the message.
     * @param message SCA message taht contains the data to be sent.
     * @return ticket for the specific message that we are sending.
     * @throws Exception
     */
    public AsyncTicket sendRequest(String dest, Message message) throws Exception {
        if ( log.isEntryEnabled() ){
            log.entry("sendRequest() - Destination: "+dest);
            log.entry("sendRequest() - Message: ",message);
        }

        SICoreConnection connection = null;
        try {
            InteractionHeader interactionHeader = (InteractionHeader) message.getHeader(InteractionHeader.HEADER_NAME);
            AsyncInteractionHeader asyncInteraction = (AsyncInteractionHeader) message.getHeader (AsyncInteractionHeader.HEADER_NAME);
            AsyncTicket ticket = HeadersFactory.eINSTANCE.createAsyncTicket();
            ticket.setOperationName(interactionHeader.getOperationType().getName());
            Object msgid = generateTicketId();
            ticket.setId((String) msgid);

            Long responseExp = asyncInteraction.getResponseExpiration();

            // Timing starts only when some expiration is set. Later elapsed-time updates depend on
            // the local time and the time waited set here.
            if (responseExp != null || asyncInteraction.getRequestExpiration() != null) {
                // record initial time and initialize time from start of invoke to result
                ticket.setLocalTime(new Long(System.currentTimeMillis()));
                asyncInteraction.setTimeWaited(new Long(0));
            }

            // set ticket into header
            asyncInteraction.setTicket(ticket);

            // get connection (use global transaction if within a tx context)
            int txAttr = getTxAttribute(message);
            connection = getConnection(txAttr);

            SIBusMessage requestMessage = createSIBusRequest(message);
            // The target destination is recorded in the message as well as used for the send.
            requestMessage = addTargetDestToMsg(dest, (SIBusSdoMessage)requestMessage);
            // send the message
            sendMessage(connection, dest, requestMessage);

            if (log.isDebugEnabled()) {
                log.debug("SIBAsyncHandler - Done sending request "+(String)msgid);
            }
            return ticket;
        } finally {
            if ( connection != null ){
                connection.close();
            }
            if ( log.isEntryEnabled() ){
                log.exit("sendRequest()");
            }
        }
    }

    /**
     *  This method sends a message to the destination specified.
     *
     * @param dest destination to send the message.
     * @param message SCA message taht contains the data to be sent.
     * @throws Exception 
     */
    public void forwardRequest(String dest, Message message, boolean isLinkDest) throws Exception {
        if ( log.isEntryEnabled() ){
            log.entry("forwardRequest() - Destination: "+dest);
            log.entry("forwardRequest() - Message: ",message);
        }
        
        SICoreConnection connection = null;
        try {
            AsyncInteractionHeader asyncInteraction = (AsyncInteractionHeader) message.getHeader (AsyncInteractionHeader.HEADER_NAME);
            AsyncTicket ticket = asyncInteraction.getTicket();

            if (ticket == null) {
                throw new Exception("Can't forward a message without a ticket.");
            }

            if (asyncInteraction.getResponseExpiration() != null) {
                // update elapsed time
                long currentTime = System.currentTimeMillis();
                long elapsedTime = 0;

                // A forwarded message may lack timing values. They are then started fresh at zero
                // instead of being added to.
                if (ticket.getLocalTime() != null && asyncInteraction.getTimeWaited() != null) {
                    elapsedTime = currentTime - ticket.getLocalTime().longValue();
                    ticket.setLocalTime(new Long (currentTime));
                    // Adds the time since the last checkpoint to the running total and moves the
                    // checkpoint to now. Example: waited 400, 250 ms since the last checkpoint
                    // gives 650.
                    asyncInteraction.setTimeWaited(new Long(asyncInteraction.getTimeWaited().longValue() + elapsedTime));
                } else {
                    // initialize time values
                    ticket.setLocalTime(new Long(currentTime));
                    asyncInteraction.setTimeWaited(new Long(0));
                }
            }

            int txAttr = this.getTxAttribute(message);
            if (log.isDebugEnabled()) {
                log.debug("forwardRequest txAttr="+txAttr+" (1=global,2=local)");
            }
            connection = getConnection(txAttr);
            if (log.isDebugEnabled()) {
                log.debug("forwardRequest connection="+connection);
            }

            SIBusMessage requestMessage = createSIBusRequest(message);
            // Link destinations take their target from the destination's forward routing path;
            // others use the given name directly.
            if (isLinkDest) {
                requestMessage = addForwardDestToMsg(connection, dest, (SIBusSdoMessage)requestMessage);
            } else {
                requestMessage = addTargetDestToMsg(dest, (SIBusSdoMessage)requestMessage);
            }

            sendMessage(connection, dest, requestMessage);
            
            if (log.isDebugEnabled()) {
                log.debug("SIBAsyncHandler - Done forwarding request "+ticket.getId());
            }
        } finally {
            if (connection != null) {
                connection.close();
            }

            if ( log.isEntryEnabled() ) {
                log.exit("forwardRequest()");
            }
        }
    }


    /**
     *  This method sends a message to the destination specified.
     *
     * @param dest destination to send the message.
     * @param message SCA message taht contains the data to be sent.
     */
    public void sendResponse(String dest, Message message, String correlationID) throws Exception {
        if ( log.isEntryEnabled() ){
            log.entry("sendResponse() - Destination: "+dest);
            log.entry("sendResponse() - Message: ",message);
            log.entry("sendResponse() - CorrelationID: ",correlationID);
        }
        SICoreConnection connection = null;
        try {
            AsyncInteractionHeader asyncInteraction = (AsyncInteractionHeader) message.getHeader (AsyncInteractionHeader.HEADER_NAME);
            AsyncTicket asyncTicket = null;

            if (asyncInteraction.getResponseExpiration() != null) {
                asyncTicket = asyncInteraction.getTicket();

                // update elapsed time
                long currentTime = System.currentTimeMillis();
                // Unlike forwardRequest, a response expiration here requires the ticket, its local
                // time and the time waited to be present already. Otherwise unboxing fails.
                long elapsedTime = currentTime - asyncTicket.getLocalTime().longValue();
                asyncTicket.setLocalTime(new Long (currentTime));
                asyncInteraction.setTimeWaited(new Long(asyncInteraction.getTimeWaited().longValue() + elapsedTime));
            }

            // get connection (use global transaction if within a tx context)
            int txAttr = getTxAttribute(message);
            connection = getConnection(txAttr);

            // create SIBus message
            SIBusMessage responseMessage = createSIBusResponse(message, correlationID);
            // add destination name to user property
            responseMessage = addTargetDestToMsg(dest, (SIBusSdoMessage)responseMessage);

            // send the message
            sendMessage(connection, dest, responseMessage);
            if (log.isDebugEnabled()) {
                log.debug("SIBAsyncHandler - Done sending response ",correlationID);
            }
        } finally {
            if ( connection != null ){
                connection.close();
            }
            if ( log.isEntryEnabled() ){
                log.exit("sendResponse()");
            }
        }
    }
    

    /**
     *  This method receives a response message from the destination specified.
     *
     * @param dest destination to receive the message from.
     * @param message SCA message of the request the response belongs to.
     * @param asyncTicket ticket for the message being sent over.
     * @param timeout time to wait for the response (0 = no wait, -1 = wait indefinitely).
     * @return SCA message for any data returned from the serivce.
     * @throws Exception 
     */
    public Message receiveResponse(String dest, Message message, AsyncTicket asyncTicket, long timeout) throws Exception {
        if ( log.isEntryEnabled() ){
            log.entry("receiveResponse() - Destination: ",dest);
            log.entry("receiveResponse() - Message: ",message);
            log.entry("receiveResponse() - Ticket: ",asyncTicket);
        }

        SICoreConnection connection = null;
        ConsumerSession consumerSession = null;
        try {
      // get connection (use global transaction if within a tx context)
            int txAttr = getTxAttribute(message);
            connection = getConnection(txAttr);
      
            SIDestinationAddress from = SIDestinationAddressFactory.getInstance().createSIDestinationAddress(dest, true);
            DestinationType consumerDestinationType = null;
            Reliability reliability = null;
            boolean enableReadAhead = false;
            boolean noLocal = false;
            Reliability unrecoverableReliability = null;
            String discriminator = null; 

            // build a selector on the proper ID
            String selectorStr = "SI_CorrelationID = '" + asyncTicket.getId() + "'";
            SelectorDomain selectorDomain = SelectorDomain.SIMESSAGE;
            SelectionCriteria selectionCriteria = SelectionCriteriaFactory
                 .getInstance()
                 .createSelectionCriteria(discriminator, selectorStr, selectorDomain);

            boolean bifurcatable = false;
            String alternateUser = null;

            consumerSession  = connection.createConsumerSession(from ,
                consumerDestinationType ,
                selectionCriteria ,
                reliability ,
                enableReadAhead ,
                noLocal ,
                unrecoverableReliability,
                bifurcatable,
                alternateUser
                );

            boolean deliverImmediately = false;
            consumerSession.start(deliverImmediately);

            boolean isBoundedByResponseExp = false;
            AsyncInteractionHeader asyncInteraction = (AsyncInteractionHeader) message.getHeader(AsyncInteractionHeader.HEADER_NAME);
            if (asyncInteraction.getResponseExpiration() != null) {
                long responseExp = asyncInteraction.getResponseExpiration().longValue();

                // get elapsed time since invokeAsync()
                long associatedInvokeAsyncEndTime = asyncTicket.getLocalTime().longValue();
                long currentTime = System.currentTimeMillis();
                long elapsedTime = currentTime - associatedInvokeAsyncEndTime;
                
                // The expiration window has already passed since the ticket's local time. One
                // waiting expiry report is consumed without blocking, so it does not stay on the
                // queue, and expiration is then always thrown.
                if (elapsedTime > responseExp) {  
                    // get expired message to discard
                    // check for an expiry report first, as if reportExpiry was set, the reply may
                    // never be sent
                    SIBusMessage expiryReport = receiveMessage(consumerSession, 0);
                    if (log.isDebugEnabled() && expiryReport != null) {
                        log.debug("SIBAsyncHandler - Discard expiry report. "+expiryReport.toString());
                    }
                    throwExpirationException();
                } 
                else if (timeout != 0 && (timeout == -1 || timeout > responseExp)) {
                    timeout = responseExp;
                    isBoundedByResponseExp = true; 
                }
            }

            // no data arrives before timeout or ExpirationException
            SIBusMessage siBusMessage = receiveMessage(consumerSession, timeout);
            if (siBusMessage == null) {
                if (isBoundedByResponseExp) {
                    throwExpirationException();
                } else {
                    throwTimeoutException();
                }
            }

            // perform different processing based on the type of message
            SIBusSdoMessage siBusSdoMessage = SIBusSdoMessageFactory
                                                    .getInstance()
                                                              .createSIBusSdoMessage(siBusMessage);
  //TODO - is there an easier way to determine that this MSG is an Expiry report?????
            if (siBusSdoMessage.getMessageProperty("JMS_IBM_Feedback") != null) {
                if (log.isDebugEnabled()) {
                    log.debug("SIBAsyncHandler - Discard expiry report. "+siBusMessage.toString());
                }
                throwExpirationException();
            }

            Message responseMessage = extractSIBusSdoMessage(siBusSdoMessage, false);
        
      InteractionHeader interactionHeader = (InteractionHeader) responseMessage.getHeader(InteractionHeader.HEADER_NAME);
      // The body is parsed lazily. Its expected type is taken from the response's source port.
      SCALazyParsingMessageUtil.setExpectedBodyType(responseMessage, interactionHeader.getSourcePort());  
        
      return responseMessage;
        } finally {
            // The consumer session is closed before its connection.
            if ( consumerSession != null ){
                consumerSession.close();
            }
            if ( connection != null ){
                connection.close();
            }
            if ( log.isEntryEnabled() ){
                log.exit("receiveResponse()");
            }
        }
    }

    /**
     *  This method retrieves a stored message from the destination specified
     *
     * @param dest destination to send the message.
     * @param ticket the message id
     * @return SCA message for any data returned from the serivce.
     * @throws Exception 
     */
    public Message retrieveStoredMessage(String dest, AsyncTicket ticket) throws Exception {
        if ( log.isEntryEnabled() ) {
            log.entry("retrieveStoredMesssage() - Destination: ",dest);
            log.entry("retrieveStoredMessage() - Ticket: ", ticket.getId());
        }

        SICoreConnection connection = null;
        ConsumerSession consumerSession = null;
        try  {
            // 1 = global transaction
            connection = getConnection(1);
      
            SIDestinationAddress from = SIDestinationAddressFactory.getInstance().createSIDestinationAddress(dest, true);
            DestinationType consumerDestinationType = null;
            Reliability reliability = null;
            boolean enableReadAhead = true;
            boolean noLocal = false;
            Reliability unrecoverableReliability = null;
            String discriminator = null;

            // build a selector on the proper ID
            String selectorStr = "user.scaStoredMsgId = '" + ticket.getId() + "'";
            SelectorDomain selectorDomain = SelectorDomain.SIMESSAGE;
            SelectionCriteria selectionCriteria = SelectionCriteriaFactory
                 .getInstance()
                 .createSelectionCriteria(discriminator, selectorStr, selectorDomain);

            boolean bifurcatable = false;
            String alternateUser = null;

            consumerSession  = connection.createConsumerSession(from ,
                consumerDestinationType ,
                selectionCriteria ,
                reliability ,
                enableReadAhead ,
                noLocal ,
                unrecoverableReliability,
                bifurcatable,
                alternateUser
                );

            boolean deliverImmediately = false;
            consumerSession.start(deliverImmediately);

            Message errMsg = null;

            // Stored messages are read without waiting. A null return from this method means no
            // message matched the ticket.
            SIBusMessage siBusMessage = receiveMessage(consumerSession, 0);
            if (siBusMessage != null) {
                // perform different processing based on the type of message
                SIBusSdoMessage siBusSdoMessage = SIBusSdoMessageFactory
                                                        .getInstance()
                                                                  .createSIBusSdoMessage(siBusMessage);
                errMsg = extractSIBusSdoMessage(siBusSdoMessage, false);
            }

            return errMsg;
        } finally {
            if ( connection != null ) {
                connection.close();
            }

            if ( consumerSession != null ) {
                consumerSession.close();
            }

            if ( log.isEntryEnabled() ) {
                log.exit("retrieveStoredMessage()");
            }
        }
    }


    /**
     *  Creates a connection to the SIB for the configured bus.
     * @param txAttribute 1 for a global transaction, 2 for a local one
     * @return connection to the SIB
     * @throws Exception 
     */  
    protected SICoreConnection getConnection(int txAttribute) throws Exception  {
        SICoreConnection connection = null;

        // TODO: need to get proper user/password for non-managed environment
        String userName = "";
        String password = "";
        SICoreConnectionFactory factory = null;

        Map connectionProperties = new HashMap();

        String siBusName = Container.INSTANCE.getBus().getSIBusName();
        connectionProperties.put("busName", siBusName);

        if (Container.INSTANCE.isManaged())
        {
            Map factoryProperties = null;

            factoryProperties = new HashMap();

            // A global transaction needs the connection-sharing setting. Without it the connection
            // is not enlisted in the JTA transaction.
            if (txAttribute == 1)
            {
                // to get JTA tx, need to use connection sharing, not CONNECTION_SHARING_LOCALLY
                factoryProperties.put("CONNECTION_SHARING", "CONNECTION_SHARING_ENABLED");
            }

            // Only the presence of the security service is checked. When present, credentials come
            // from the container mapping under a fixed alias, not from the empty user name and
            // password.
            if (isSecurityManagerEnabled()) {
                // TODO - lookup bus destMapSet for the SIB
                // then associated userIdentity/auth alias to get unp
                String aliasName = "SCA_Auth_Alias";
                factoryProperties.put("CREDENTIAL_PROVIDER", "CREDENTIAL_PROVIDER_CONTAINER");
                factoryProperties.put("CONTAINER_MAPPING_MODULE", "DefaultPrincipalMapping");
                factoryProperties.put("CONTAINER_AUTHENTICATION_ALIAS", aliasName);

                factory = SICoreConnectionFactorySelector.getSICoreConnectionFactory(FactoryType.RA_CONNECTION, factoryProperties);
                if (log.isDebugEnabled()) {
                    String passwordClue = "";
                    if (password == null) {
                        passwordClue = ", password=null";
                    } else {
                        passwordClue = ", password != null";
                    }
                    log.debug("getConnection (security enabled), siBusName="+siBusName+", username="+userName  + passwordClue);
                }
                connection = createConnectionWithRetry(factory, userName, password, connectionProperties);
            } else {
                factory = SICoreConnectionFactorySelector.getSICoreConnectionFactory(FactoryType.RA_CONNECTION, factoryProperties);
                connection = createConnectionWithRetry(factory, userName, password, connectionProperties);
            }
        } else {
            // TRMConnection also does tx enlistment
            factory = SICoreConnectionFactorySelector.getSICoreConnectionFactory(FactoryType.TRM_CONNECTION);
            connection = createConnectionWithRetry(factory, userName, password, connectionProperties);
        }

        return connection;
    }


    /**
     *  Returns a connection against the SIB
     * @param factory the connection factory to the SIB
     * @param userName to perform security check against
     * @param password to perform security check against
     * @param connectionProperties properties associated with the connection creation
     * @return connection to the SIB which contains destinations
     * @throws Exception 
     */ 
    private SICoreConnection createConnectionWithRetry(SICoreConnectionFactory factory, String userName, String password, Map connectionProperties) throws Exception {

        if (log.isEntryEnabled()) {
            log.entry("createConnectionWithRetry()");
        }

        if (log.isDebugEnabled()){
            String passwordClue = "";

            if (password == null) {
                passwordClue = ", password=null";
            } else {
                passwordClue = ", password != null";
            }

            log.debug("createConnectionWithRetry() username="+userName +  passwordClue);
            if (connectionProperties != null) {
                log.debug("   connection properties size="+connectionProperties.size());
                Set keys = connectionProperties.keySet();
                Iterator keyIterator = keys.iterator();
                int i = 0;
                while (keyIterator.hasNext()) {
                    Object key = keyIterator.next();
                    log.debug("   "+(i++)+". key="+key+", value="+connectionProperties.get(key) );
                }
            } else {
                log.debug("   connection properties==null");
            }
        }


        int timeToWait = com.ibm.ws.sca.internal.container.Container.INSTANCE.getDefaultTxTimeout();
        long currentWaitTime = 0;

        SICoreConnection connection = null;

        // Retries until a connection is made or the wait exceeds the default transaction timeout,
        // read as seconds. Each failure doubles the sleep: 1, 2, 4, 8 and so on. With a timeout of
        // 120 the sleeps are 1+2+4+...+64+128 = 255 s. That is because the last sleep happens
        // before the loop test fails, so the total wait can pass the timeout by about double.
        while ( (connection == null) && (currentWaitTime <= timeToWait) ) {
            try {
                connection = factory.createConnection(userName, password, connectionProperties);
                if (log.isEntryEnabled()) {
                    log.exit("createConnectionWithRetry() - Connection was successful");
                }

                return connection;
            } catch (SIResourceException resE) {
                // retried below
            } catch (Exception e) {
                // retried below
            } finally {
                if (connection == null) {
                    // double the wait time after each failed attempt
                    if (currentWaitTime == 0){
                        currentWaitTime = 1;
                    } else {
                        currentWaitTime = currentWaitTime * 2;
                    }

                    if (log.isDebugEnabled()) {
                        log.debug("Connection attempt was not successful.  Will try again in "
                            + currentWaitTime + " secs.");
                    }

                    // wait for the resource to become available (i.e. application to restart)
                    try {
                        Thread.sleep(currentWaitTime * 1000);
                    } catch (java.lang.InterruptedException ie) {
                        ie.printStackTrace();
                    }
                }
            }
        }

        if (log.isEntryEnabled()) {
            log.exit("createConnectionWithRetry() - Unable to establish connection");
        }

        // unable to create connection within the maximum time to wait, so throw an exception
        throw new Exception("SCA failed to establish connection to messaging engine. Timeout after waiting for " + timeToWait + " secs.");
    }

    /**
     *  This method builds and SIB message to be sent on an outgoing interaction.
     *
     * @param message SCA message that needs to be inserted into SIB
     * @return SIB SdoMessage that is represents the SCA message
     * @throws Exception 
     */  
    protected SIBusMessage createSIBusMessage(Message message) throws Exception {
        // create SDO message
        SIBusSdoMessage siBusSdoMessage = createSIBusSdoMessage(message);
        
        AsyncInteractionHeader asyncInteraction = (AsyncInteractionHeader) message.getHeader(AsyncInteractionHeader.HEADER_NAME);
        // set time to live
        if (asyncInteraction.getRequestExpiration() != null) {
            // Unboxes the time waited, so it must be non-null whenever a request expiration is
            // set. sendRequest sets it to 0 in that case.
            long timeWaited = asyncInteraction.getTimeWaited();
            
            // requestExp value is remaining timeToLive
            long msgTimeToLive = asyncInteraction.getRequestExpiration() - timeWaited;
            if (msgTimeToLive < 0){
                msgTimeToLive = 1;
            }
            siBusSdoMessage.setTimeToLive(msgTimeToLive);
        }

        // add storedMsgId property to message
        String msgId = asyncInteraction.getTicket().getId();
        // The stored ID is the ticket ID, which retrieveStoredMessage selects on.
        siBusSdoMessage.setUserProperty("scaStoredMsgId", msgId);
          
        return siBusSdoMessage;
    }


    /** 
     * Given a an SCA Message, creates a generic SIBus SDO message.  
     * All the required fields are set, but the message is not marked as a 
     * request or response yet.  
     *
     * @param message SCA message 
     * @return generic SIBus SDO message 
     * @throws IOException, SIMessageDomainNotSupportedException, 
     * SIDataGraphSchemaNotFoundException, SIDataGraphFormatMismatchException, 
     * SIMessageException
     */
    protected static SIBusSdoMessage createSIBusSdoMessage(Message message) 
    	throws IOException, SIMessageDomainNotSupportedException,
		SIDataGraphSchemaNotFoundException, SIDataGraphFormatMismatchException, SIMessageException  {
    	
    	// Get the serialized body from the SCA Message
    	final byte[] bodyXML = SCALazyParsingMessageUtil.getSerializedSCABody(message);
    	
    	if (log.isEventEnabled()) {
    		log.event("Serialized outbound message body: \n" +
    					UTF8String.toString(bodyXML));
    	}
    	    	
    	// Create Data Graph SDO message, retrieve the data graph and root object
    	String format = "JMS:bytes";
        DataGraph dataGraph = null;
		try {
			// Data graph creation runs in a privileged block so caller permissions do not restrict
			// it.
			dataGraph = (DataGraph) AccessController.doPrivileged(
			    new PrivilegedExceptionAction()
				{
					public Object run() throws SIDataGraphException, SIMessageDomainNotSupportedException, 
	                	SIDataGraphSchemaNotFoundException 
					{
	                    DataGraph dataGraph = SIDataGraphFactory.getInstance().createDataGraph("JMS:bytes");
	                    DataObject body = dataGraph.getRootObject();
	                    // The serialized body sits in data.value of a bytes data graph.
	                    // extractSIBusSdoMessage reads the same path.
	                    body.getDataObject("data").setBytes("value", bodyXML);
	                    return dataGraph;
	                }
				}
			);
		} catch (PrivilegedActionException e) {
			throw (IOException) e.getException(); 
		}
		
        SIBusSdoMessage siBusSdoMessage = SIBusSdoMessageFactory.getInstance().
            createSIBusSdoMessage(dataGraph, "JMS:bytes");

        // get headers and store them in property field
        byte[] headerXML = XMLFileService.INSTANCE.save((DataObject) message.getHeaderElement());
        if (log.isEventEnabled()) {
            log.event("Serialized outbound message header: \n" +
                        UTF8String.toString(headerXML ));
        }
        // Headers travel as a serialized user property. extractSIBusSdoMessage reads them back
        // from the same "scaHeaders" key.
        siBusSdoMessage.setUserProperty("scaHeaders", headerXML);
      
        // set reliability
        AsyncInteractionHeader asyncInteraction = (AsyncInteractionHeader) message.getHeader(AsyncInteractionHeader.HEADER_NAME);
        // Only best-effort and assured reliability are mapped. Any other value leaves the
        // message's default reliability unchanged.
        if (asyncInteraction.getReliability() == ReliabilityAttribute.BEST_EFFORT_LITERAL) {
            siBusSdoMessage.setReliability(Reliability.BEST_EFFORT_NONPERSISTENT);
        } else if (asyncInteraction.getReliability() == ReliabilityAttribute.ASSURED_LITERAL){
            siBusSdoMessage.setReliability(Reliability.ASSURED_PERSISTENT);
        }

        return siBusSdoMessage;
    }

    
    /**
     *  This method builds and SIB message to be sent on an outgoing interaction.
     *
     * @param message SCA message that needs to be inserted into SIB
     * @return SIB SdoMessage that is represents the SCA message
     * @throws Exception 
     */    
    protected SIBusMessage createSIBusRequest(Message message) throws Exception {

        // create SDO message
        SIBusSdoMessage siBusSdoMessage = createSIBusSdoMessage(message);

        AsyncInteractionHeader asyncInteraction = (AsyncInteractionHeader) message.getHeader(AsyncInteractionHeader.HEADER_NAME);
                   
        // Set the reverse routing path if necessary
        if (asyncInteraction.getRequestExpiration() != null || asyncInteraction.getResponseExpiration() != null)
        {
            if (asyncInteraction.getRequestExpiration() != null) {
                // get the remaining TTL value for request message
                long timeWaited = asyncInteraction.getTimeWaited();
                
                // requestExp value is remaining timeToLive
                long msgTimeToLive = asyncInteraction.getRequestExpiration() - timeWaited;
                if (msgTimeToLive < 0){
                    msgTimeToLive = 1;
                }
                siBusSdoMessage.setTimeToLive(msgTimeToLive);
            }
            // Requests an expiry report carrying the message data. The report travels back along
            // the reverse routing path to the reply-to destination.
            siBusSdoMessage.setReportExpiry(SIApiConstants.REPORT_WITH_DATA);
            
            String replyTo = asyncInteraction.getReplyToDestination();
            // The reply-to destination becomes the only reverse routing path entry. Expiry reports
            // are returned to it.
            SIDestinationAddress replyDest = SIDestinationAddressFactory.getInstance().createSIDestinationAddress(replyTo, true);
            ArrayList routingPath = new ArrayList();
            routingPath.add(replyDest);
            
            siBusSdoMessage.setReverseRoutingPath(routingPath);
        }
          
        // Note: the associated MFP (MessageForwardingPolicy) is not set: the server 
        // handler should behave as if there is no forward routing path, so no 
        // message forwarding can take place 

        return siBusSdoMessage;
    }


    /**
     *  This method builds and SIB message to be sent on an outgoing interaction.
     *
     * @param message SCA message that needs to be inserted into SIB
     * @return SIB SdoMessage that is represents the SCA message
     * @throws Exception 
     */ 
    protected SIBusMessage createSIBusResponse(Message message, String correlationID) throws Exception {

        // create SDO message
        SIBusSdoMessage siBusSdoMessage = createSIBusSdoMessage(message);

        if (correlationID != null) {
            if (log.isDebugEnabled()) {
                log.debug("SIBAsyncHandler - Server setting correlation ID in response to "+correlationID);
            }
            siBusSdoMessage.setCorrelationId(correlationID);

        }

        AsyncInteractionHeader asyncInteraction = (AsyncInteractionHeader) message.getHeader(AsyncInteractionHeader.HEADER_NAME);
        Long responseExp = asyncInteraction.getResponseExpiration();
        
        // Set the routing path for a response if necessary
        if (responseExp != null || asyncInteraction.getRequestExpiration() != null)
         { 
            // A missing time waited counts as 0 here, unlike the request path, which unboxes it
            // directly.
            long timeWaited = asyncInteraction.getTimeWaited() == null ? 0 : asyncInteraction.getTimeWaited().longValue();
              
            // responseExp value is timeToLive for response
            if (responseExp != null) {
                // Response TTL = response expiration minus time waited, floored at 1 once overdue.
                // Example: 8000 - 3000 = 5000; waited 9000 gives 1.
                long responseTTL = timeWaited > responseExp.longValue() ? 1 : responseExp.longValue() - timeWaited;
                siBusSdoMessage.setTimeToLive(responseTTL);
            }
            siBusSdoMessage.setReportExpiry(SIApiConstants.REPORT_WITH_DATA);
//TODO - use API once exposed - for now use string identifier
            siBusSdoMessage.setMessageProperty("SI_ReportPassCorrelID", new Boolean(true));
            
            String replyTo = asyncInteraction.getReplyToDestination();
            SIDestinationAddress replyDest = SIDestinationAddressFactory.getInstance().createSIDestinationAddress(replyTo, true);            

            ArrayList routingPath = new ArrayList();
            routingPath.add(replyDest);
            siBusSdoMessage.setReverseRoutingPath(routingPath);
        }
        
        // Note: the associated MFP (MessageForwardingPolicy) is not set: the server 
        // handler should behave as if there is no forward routing path, so no 
        // message forwarding can take place 
        
        return siBusSdoMessage;
    }


    /** 
     * Extracts an SCA message from an incoming SIBus SDO message.  
     * If headerOnly, then the SCA Message in the return will have only the start
     * portion of the message, i.e., SCA headers, no SCA body.  The XML byte[] for the 
     * SCA body will be present in a structure hanging off the SCA Message if there is a 
     * body, but the bodyElement in the SCA Message will be null.
     * 
     * @param msg
     * @param headerOnly
     * @return SCA Message
     * @throws Exception
     */
    protected static Message extractSIBusSdoMessage(SIBusSdoMessage msg, boolean headerOnly) throws Exception  
     {
        Message message = null;

        try {
            if (log.isDebugEnabled() ) {
                log.debug("SIBAsyncHandler - Client received response with correlation id = " + msg.getCorrelationId());
            }

            // get serialized header
            byte[] headerXML = (byte[]) msg.getUserProperty("scaHeaders");
            if (log.isDebugEnabled()) {
                log.debug("Serialized inbound message header: " 
                                    + UTF8String.toString(headerXML));
            }
	    	
	    	// Get the data graph
	    	byte[] bodyXML = null;
	    	// With headerOnly the body bytes stay null, so the resulting message has headers only.
	    	if (!headerOnly) {
		    	DataGraph dataGraph = msg.getDataGraph();
		    	DataObject sdo = dataGraph.getRootObject();
		    	bodyXML = sdo.getDataObject("data").getBytes("value");

		        if (log.isDebugEnabled()) {
		            log.debug("Serialized inbound message body: " 
		                                 + UTF8String.toString(bodyXML));
		        }
	    	}
	       	
	        // deserialize into SCA message - some extra copies of headers and
            // headerXML here
	        message = SCALazyParsingMessageUtil.createSCAMessageFromNativeHeaderAndBodyBytes(headerXML, bodyXML);
        } catch (Exception e) {
            if (log.isDebugEnabled()){
                log.debug(e.toString());
            }
            throw e;
        }
        
        return message;
    }
    

    /**
     *  This retrieves the response message from the SIB.
     *
     * @param consumerSession to the target Queue
     * @param timeout 
     * @return the message retrieved from the SIB
     * @throws Exception 
     */
    protected SIBusMessage receiveMessage(ConsumerSession consumerSession, long timeout) throws Exception  {
        SIBusMessage siBusMessage = null;
        SITransaction transaction = null;
        // a timeout of 0 means receive without waiting, -1 means wait indefinitely
        if (timeout == 0) {
            siBusMessage = consumerSession.receiveNoWait(transaction);
        } else if (timeout == -1) {
        	// -1 is mapped to a wait argument of 0, which this class treats as waiting without
        	// limit. A caller's 0 takes the no-wait branch instead.
        	siBusMessage = consumerSession.receiveWithWait(transaction, 0);
        } else {
            siBusMessage = consumerSession.receiveWithWait(transaction, timeout);
        }

        if (log.isDebugEnabled()){
            log.debug("Client-side - Received SIBusMessage: ",siBusMessage);
        }

        return siBusMessage;
    }


    /** 
     * This method stores an SCA message using the SIB into the messaging server.
     *
     * @param  dest destination to store the message.
     * @param  message message to store in the SIB.
     * @throws Exception 
     */
    public void storeMessage(String dest, Message message) throws Exception {
        if ( log.isEntryEnabled() ){
            log.entry("storeMessage() - Destination: "+dest);
            log.entry("storeMessage() - Message: ",message);
        }
        SICoreConnection connection = null;
        try {
            AsyncInteractionHeader asyncInteraction = (AsyncInteractionHeader) message.getHeader (AsyncInteractionHeader.HEADER_NAME);
            AsyncTicket ticket = asyncInteraction.getTicket();

            if (ticket == null) {
                throw new Exception("Can't store a message without a ticket.");
            }

            if (asyncInteraction.getResponseExpiration() != null) {
                // update elapsed time
                long currentTime = System.currentTimeMillis();
                // Needs the ticket local time and time waited to be set whenever a response
                // expiration is present.
                long elapsedTime = currentTime - ticket.getLocalTime().longValue();
                ticket.setLocalTime(new Long (currentTime));
                asyncInteraction.setTimeWaited(new Long(asyncInteraction.getTimeWaited().longValue() + elapsedTime));
            }

            // build the message to store
            SIBusMessage siBusMessage = createSIBusMessage(message);

            // get connection using a local transaction (2)
            connection = getConnection(2);

            sendMessage(connection, dest, siBusMessage);

            if (log.isDebugEnabled()) {
                log.debug("SIBAsyncHandler - Done storing request "+ticket.getId());
            }
        } finally {
            if (connection != null) {
                connection.close();
            }

            if ( log.isEntryEnabled() ){
                log.exit("storeRequest()");
            }
        }
    }


    /**
     *  Generates a ticket id.
     * @return random generated message id
     * @throws Exception 
     */
    public Object generateTicketId() throws Exception {
        // The generated UUID becomes the ticket ID used by the correlation and stored-message
        // selectors.
        return EcoreUtil.generateUUID();
    }


    /**
     *  This send the message to the Queue in the SIB.
     * @param connection to the SIB which provides the destinations
     * @param queueName of the Queue to send the message on
     * @param msg message to be sent to the SIB
     * @throws Exception 
     */
    protected void sendMessage(SICoreConnection connection, String queueName, SIBusMessage msg) throws Exception {
        ProducerSession producerSession = null;
        try {
            SIDestinationAddress producerDestination = SIDestinationAddressFactory.getInstance().
            createSIDestinationAddress(queueName, true);
            DestinationType producerDestinationType = DestinationType.QUEUE;
            OrderingContext orderingContext = null;
            String alternateUser = null; 
            
            producerSession =  connection.createProducerSession(producerDestination,
                producerDestinationType,
                orderingContext,
                alternateUser); 
            
            // The transaction is looked up only to log it; sending does not use it.
            if (log.isDebugEnabled()) { // only get TX if application is debugEnabled
                TransactionHelper tm = (TransactionHelper) ServiceProviderRegistry.createService(TransactionHelper.class);
                Transaction tx = tm.getTransaction();
                log.debug("SIBAsyncHandler - Sending message in tx:" + tx);
            }

            // No bus transaction is passed; transactional behaviour comes only from how the
            // connection was created.
            SITransaction transaction = null;
            producerSession.send(msg, transaction);
        } catch (Exception e){
            throw e;
        } finally {
            if (producerSession != null){
                producerSession.close();
            }
        }
    }

    /**
     * Determine whether transaction is global or local
     * @param message
     * @return 1 for a global transaction, 2 for a local one
     */
    protected int getTxAttribute(Message message) {

        // Local (2) is the default; global (1) only when a transaction is active on the thread. A
        // failure looking it up becomes a runtime exception.
        int xa = 2;

        try {   
            TransactionHelper tm = (TransactionHelper) ServiceProviderRegistry.createService(TransactionHelper.class);
            Transaction tx = tm.getTransaction();
            if (tx == null) {
                xa = 2;
            } else {
                xa = 1;	
            }
        }
        catch (Exception e) {
            throw new ServiceRuntimeException(e);
        }
        return xa;
    }

    /**
     * Services the call to find out if security is enabled
     * @return true if security is enabled, false otherwise
     */
    protected boolean isSecurityManagerEnabled() {
        com.ibm.ws.sca.security.SecurityManager securityManager = (com.ibm.ws.sca.security.SecurityManager)ServiceProviderRegistry.createService(com.ibm.ws.sca.security.SecurityManager.class);

        // Check whether security is enabled.
        if (securityManager == null) {
            // Security counts as enabled whenever the registry returns a security service at all.
            return false;
        }

        return true;
    }   

    /* 
     *  This method sets the 'scaTargetDestination' user property in the message.
     * This method is used for binding-initiated messages only, and is typically 
     * used on the client side.  (Destination name can be set into the message with 
     * the addForwardDestToMsg() method for internally forwarded messages, typically 
     * on the server side)
     * 
     * @Param destName of the target queue for this message
     * @Param siBusSdoMessage message to send to the queue
     * @return siBusSdoMessage with target qname in message header
     * @throws Exception 
     */
    protected SIBusSdoMessage addTargetDestToMsg (String destName, SIBusSdoMessage siBusSdoMessage)
    throws Exception {
        
        if ( log.isEntryEnabled() ){
            log.entry("addTargetDestToMsg");
        }

        try{
            try{                
                // add targetDestination to user property
                siBusSdoMessage.setUserProperty("scaTargetDestination", destName);
                if(log.isDebugEnabled()) { 
                    log.debug(" Target destination inserted into SIB msg header: " + destName);
                }
            } catch(IOException e){
                throw e;
            } 
        } finally {
            if ( log.isEntryEnabled() ){
                log.exit("addTargetDestToMsg");
            }
        }
        
        return siBusSdoMessage;
    }
    
    /*
     * This method sets the 'scaTargetDestination' user property in the message.
     * This method is used for invisible internal forwarding only (that is, using the 
     * forward routing path).
     * 
     * @Param destName of the target queue for this message
     * @Param siBusSdoMessage message to send to the queue
     * @Param connection SICoreConnection with SIB
     * @return siBusSdoMessage with target qname in message header
     * @throws Exception 
     */
    protected SIBusSdoMessage addForwardDestToMsg(SICoreConnection connection, 
                            String destName, SIBusSdoMessage siBusSdoMessage) 
    throws Exception {        
        if ( log.isEntryEnabled() ) {
            log.entry("addForwardDestToMsg destName=" + destName + ", connection=" + connection );
        }
            
        try  {
            try  {
                // get the forward routing path on the bound destination
                SIDestinationAddress destAddr = SIDestinationAddressFactory.getInstance().createSIDestinationAddress(destName, true);
                DestinationConfiguration destConfig = null;
                destConfig = connection.getDestinationConfiguration(destAddr);
                if (log.isDebugEnabled() ) {
                    log.debug("addForwardDestToMsg destAddr busName=" + destAddr.getBusName() + ", destAddr destName=" + destAddr.getDestinationName() );
                }
                // Only the first entry of the forward routing path is used. An empty path leaves
                // scaTargetDestination unset on the message.
                SIDestinationAddress[] addr = destConfig.getDefaultForwardRoutingPath();
                // only support the use of one destination in the forward routing path
                // add targetDestination to user property
                if (addr.length != 0){
                    if (log.isDebugEnabled()) {
                        for (int i=0; i < addr.length; i++) {
                            log.debug("   targetDestName " + i + " " + addr[i].getDestinationName() );
                        }
                    }
                    String targetDestName = addr[0].getDestinationName();
                    warnIfForwardRoutingPathContainsNulls(targetDestName);
                    siBusSdoMessage.setUserProperty("scaTargetDestination", targetDestName);
       
                    if(log.isDebugEnabled()) { 
                        log.debug(" Destination FRP inserted into SIB msg header: " + targetDestName);
                    }
                }
                else {
                    if(log.isDebugEnabled()) { 
                        log.debug(" No FRP available for outbound link destination  " + destName);
                    }
                }
            } catch (Exception e) {
                throw e;
            }            
        } finally {
            if ( log.isEntryEnabled() ) {
                log.exit("addForwardDestTOMsg");
            }
        }

        return siBusSdoMessage;
    }

    private void throwTimeoutException() throws ServiceExpirationRuntimeException {
        throw new ServiceTimeoutRuntimeException ("A response does not arrive within the designated wait time. " +
                "Please adjust the timeout parameter value for the invokeResponse() " +
                "invocation, or the Transaction Manager timeout setting if longer wait time is needed.");
    }

    private void throwExpirationException() throws ServiceTimeoutRuntimeException {
        throw new ServiceExpirationRuntimeException ("A response does not arrive within the designated wait time. " +
        "Please adjust the reference expiration qualifier if longer wait time is needed.");
    }      
    
    /*
     * When tracing, logs a warning if the forward routing path destination contains
     * "sca/null/" or "exportlink/null", which indicates an incompletely specified binding.
     * @param frp
     */
    private void warnIfForwardRoutingPathContainsNulls(String frp) {
        // The check runs only when debug tracing is on, so nothing is logged otherwise.
        if (! log.isDebugEnabled()) return;    // only worry about this in trace
        if (frp != null && (frp.indexOf("sca/null/") != -1 || frp.indexOf("exportlink/null") != -1)) {
            log.warning("Warning: the message is being routed to a destination that may be incomplete: '" + frp + "'.  " +
                "Ensure that all bindings in the application are completely specified.");
        }
    }
}
