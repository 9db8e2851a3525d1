/*
 * Drives an asynchronous request and response over an in-memory service integration bus. Each test
 * sends a request through SIBAsyncHandler, acts as the service by taking the message off the
 * export destination, and then sends or waits for a response on the reply-to destination. A static
 * block registers a dynamic Order type that has one string attribute. It also registers a
 * TransactionHelper factory whose helper's single method returns null. Before each test a bus
 * named BUS is created and set on the container, and after each test both are undone.
 */
package com.ibm.ws.sca.internal.async.sib;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.websphere.sca.ServiceExpirationRuntimeException;
import com.ibm.websphere.sca.ServiceTimeoutRuntimeException;
import com.ibm.websphere.sib.SIDestinationAddress;
import com.ibm.websphere.sib.SIDestinationAddressFactory;
import com.ibm.ws.sca.internal.message.impl.ManagedMessageImpl;
import com.ibm.ws.sca.transaction.TransactionHelper;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.extensions.ServiceProviderRegistry;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.AsyncTicket;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.Bus;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.SCDLFactory;
import com.ibm.wsspi.sib.core.ConsumerSession;
import com.ibm.wsspi.sib.core.InMemoryBus;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;
import com.ibm.wsspi.sib.core.SICoreConnection;
import com.ibm.wsspi.sib.core.selector.FactoryType;
import com.ibm.wsspi.sib.core.selector.SICoreConnectionFactorySelector;

import commonj.sdo.DataObject;

import java.util.Collections;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectFactoryImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SIBAsyncHandlerTest {
    /**
     * Bus name, the export destination that requests go to, and the reply-to destination that
     * every request built here names. A sent message is expected to carry EXPORT back as its
     * scaTargetDestination user property.
     */
    static final String BUS = "SCA.SYSTEM.cell1.Bus", EXPORT = "sca/Orders/export/E", REPLY = "sca/Client/reply";
    /**
     * Built once when the class loads and put in the global EPackage registry under its namespace
     * URI, so the type can be found by namespace as well as through this field.
     */
    static EClass order;
    static {
        EPackage p = EcoreFactory.eINSTANCE.createEPackage();
        p.setName("asyncorders");
        p.setNsURI("urn:asyncorders");
        // With an EDataObjectFactoryImpl as the package factory, EcoreUtil.create returns objects
        // that the request helper can cast to DataObject.
        p.setEFactoryInstance(new EDataObjectFactoryImpl());
        order = EcoreFactory.eINSTANCE.createEClass();
        order.setName("Order");
        EAttribute sku = EcoreFactory.eINSTANCE.createEAttribute();
        sku.setName("sku");
        sku.setEType(EcorePackage.Literals.ESTRING);
        order.getEStructuralFeatures().add(sku);
        p.getEClassifiers().add(order);
        EPackage.Registry.INSTANCE.put(p.getNsURI(), p);
        // no global transaction on the thread
        ServiceProviderRegistry.register(new ServiceProviderRegistry.ServiceFactory() {
            public Class getServiceType() {
                return TransactionHelper.class;
            }

            public Object createInstance() {
                return (TransactionHelper) () -> null;
            }
        });
    }

    /**
     * JUnit Jupiter creates a new test instance for each test method by default, so each test gets
     * its own handler.
     */
    final SIBAsyncHandler handler = new SIBAsyncHandler();

    @BeforeEach
    void bus() {
        InMemoryBus.create(BUS);
        Bus bus = SCDLFactory.eINSTANCE.createBus();
        bus.setSIBusName(BUS);
        Container.INSTANCE.setBus(bus);
    }

    @AfterEach
    void noBus() {
        // Undoes both setup steps, so the next test's setup starts with no bus and no bus on the
        // container.
        InMemoryBus.delete(BUS);
        Container.INSTANCE.setBus(null);
    }

    /**
     * Builds a placeOrder request whose async header names REPLY as reply-to. The tests pass null
     * for no expiration and treat the values as milliseconds, for example 1 and 100.
     */
    static ManagedMessageImpl request(String sku, Long requestExpiration, Long responseExpiration) {
        ManagedMessageImpl m = new ManagedMessageImpl();
        InteractionHeader ih = new InteractionHeader();
        OperationType op = SCDLFactory.eINSTANCE.createOperationType();
        op.setName("placeOrder");
        ih.setOperationType(op);
        ih.setMessageType(MessageType.REQUEST_LITERAL);
        m.setHeader(InteractionHeader.HEADER_NAME, ih);
        AsyncInteractionHeader ah = new AsyncInteractionHeader();
        ah.setReplyToDestination(REPLY);
        ah.setRequestExpiration(requestExpiration);
        ah.setResponseExpiration(responseExpiration);
        m.setHeader(AsyncInteractionHeader.HEADER_NAME, ah);
        // The body is a dynamic Order whose sku identifies the request in later assertions.
        DataObject body = (DataObject) EcoreUtil.create(order);
        body.setString("sku", sku);
        m.setBody(body);
        return m;
    }

    /** The service's side: takes the next message off a destination, as the bus delivers it. */
    static SIBusSdoMessage take(String dest) throws Exception {
        // Opens a connection with an empty user name and password to the bus named BUS, through
        // the TRM connection factory.
        SICoreConnection c = SICoreConnectionFactorySelector.getSICoreConnectionFactory(FactoryType.TRM_CONNECTION)
                .createConnection("", "", Collections.singletonMap("busName", BUS));
        SIDestinationAddress a = SIDestinationAddressFactory.getInstance().createSIDestinationAddress(dest, true);
        // Consumer with no selector; receiveNoWait gives null when nothing is waiting, and the
        // request-expiration test relies on that.
        ConsumerSession s = c.createConsumerSession(a, null, null, null, false, false, null, false, null);
        return (SIBusSdoMessage) s.receiveNoWait(null);
    }

    /**
     * Reads the sku of a body built by request; a body that is not a DataObject fails with
     * ClassCastException.
     */
    static String sku(Message m) {
        return ((DataObject) m.getBody()).getString("sku");
    }

    @Test
    void requestGoesOverTheBusAndTheResponseComesBackToTheCaller() throws Exception {
        // Both expirations are null, so only the 2000 ms timeout below limits the wait.
        ManagedMessageImpl request = request("A-1", null, null);
        AsyncTicket ticket = handler.sendRequest(EXPORT, request);
        assertEquals("placeOrder", ticket.getOperationName());

        SIBusSdoMessage onBus = take(EXPORT);
        assertEquals(EXPORT, onBus.getUserProperty("scaTargetDestination"));
        // Turns the bus message back into a Message; the test expects its async header to carry
        // the ticket issued by sendRequest, and the response is later matched by that ticket.
        Message received = SIBAsyncHandler.extractSIBusSdoMessage(onBus, false);
        assertEquals("A-1", sku(received));
        AsyncInteractionHeader ah = (AsyncInteractionHeader) received.getHeader(AsyncInteractionHeader.HEADER_NAME);
        assertEquals(ticket.getId(), ah.getTicket().getId());

        // the service answers on the reply-to destination, correlated with the ticket
        ((DataObject) received.getBody()).setString("sku", "A-1:done");
        ((InteractionHeader) received.getHeader(InteractionHeader.HEADER_NAME)).setMessageType(MessageType.RESPONSE_LITERAL);
        // The received message is reused as the response after its body and message type are
        // changed, and it is sent with the ticket id.
        handler.sendResponse(ah.getReplyToDestination(), received, ticket.getId());

        // Waits up to 2000 ms on REPLY for a response to this ticket, and expects the body and
        // message type that the service side set.
        Message response = handler.receiveResponse(REPLY, request, ticket, 2000);
        assertEquals("A-1:done", sku(response));
        InteractionHeader ih = (InteractionHeader) response.getHeader(InteractionHeader.HEADER_NAME);
        assertEquals(MessageType.RESPONSE_LITERAL, ih.getMessageType());
    }

    @Test
    void noFittingResponseEndsInTimeoutOrExpiration() throws Exception {
        // Puts a response for otherTicket on REPLY first, so the queue is not empty while the next
        // request waits; the request message itself is sent back unchanged as that response.
        ManagedMessageImpl other = request("B-1", null, null);
        AsyncTicket otherTicket = handler.sendRequest(EXPORT, other);
        handler.sendResponse(REPLY, other, otherTicket.getId());

        // the response on the queue belongs to another ticket
        ManagedMessageImpl request = request("B-2", null, null);
        AsyncTicket ticket = handler.sendRequest(EXPORT, request);
        assertThrows(ServiceTimeoutRuntimeException.class, () -> handler.receiveResponse(REPLY, request, ticket, 50));
        // A timeout of 0 also ends in ServiceTimeoutRuntimeException instead of blocking, so 0
        // means not waiting at all rather than waiting forever.
        assertThrows(ServiceTimeoutRuntimeException.class, () -> handler.receiveResponse(REPLY, request, ticket, 0));

        // waiting without limit is bounded by the response expiration
        ManagedMessageImpl expiring = request("B-3", null, 100L);
        AsyncTicket expiringTicket = handler.sendRequest(EXPORT, expiring);
        long start = System.currentTimeMillis();
        // A timeout of -1 means no time limit; with a 100 ms response expiration the call must
        // throw ServiceExpirationRuntimeException, and the 2000 ms check below shows that it
        // stopped near the expiration.
        assertThrows(ServiceExpirationRuntimeException.class, () -> handler.receiveResponse(REPLY, expiring, expiringTicket, -1));
        assertTrue(System.currentTimeMillis() - start < 2000);

        // an expiration already passed fails at once
        expiringTicket.setLocalTime(System.currentTimeMillis() - 1000);
        // Moving the ticket's local time back by 1000 ms puts the 100 ms expiration in the past,
        // so even with a 5000 ms timeout the call is expected to fail with expiration, not with a
        // timeout.
        assertThrows(ServiceExpirationRuntimeException.class, () -> handler.receiveResponse(REPLY, expiring, expiringTicket, 5000));

        // The other ticket's response is still on REPLY after the failed waits, so waits for
        // non-matching tickets leave it there, and a timeout of 0 finds it.
        assertEquals("B-1", sku(handler.receiveResponse(REPLY, other, otherTicket, 0)));
    }

    @Test
    void requestExpirationLimitsTheMessagesLifeAndLinksForwardAlongTheRoutingPath() throws Exception {
        // A 1 ms request expiration followed by a 20 ms sleep: a consumer reading afterwards is
        // expected to find nothing on the export destination.
        handler.sendRequest(EXPORT, request("C-1", 1L, null));
        Thread.sleep(20);
        assertNull(take(EXPORT));

        // a request forwarded to a link destination names the first destination of its forward routing path
        InMemoryBus.create(BUS).setForwardRoutingPath("sca/Orders/exportlink/E", "sca/Orders", "sca/Other");
        ManagedMessageImpl request = request("C-2", null, null);
        handler.sendRequest(EXPORT, request);
        handler.forwardRequest("sca/Orders/exportlink/E", request, true);
        // The expected target is sca/Orders, the first entry of the routing path, not the link
        // destination the message was put on.
        assertEquals("sca/Orders", take("sca/Orders/exportlink/E").getUserProperty("scaTargetDestination"));
    }
}
