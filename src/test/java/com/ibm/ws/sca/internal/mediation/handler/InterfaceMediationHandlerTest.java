/*
 * Checks the body validation of InterfaceMediationHandler against the operation's input type. With
 * the container in development mode, a String body passes unchanged and an Integer body is
 * refused. Outside development mode, the Integer body passes. Development mode is switched on
 * before each test and off after it, because Container.INSTANCE is shared.
 */
package com.ibm.ws.sca.internal.mediation.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.ws.sca.internal.container.Container;
import com.ibm.ws.sca.internal.message.impl.ManagedMessageImpl;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.SCDLFactory;
import org.eclipse.emf.ecore.sdo.util.SDOUtil;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The runtime's part: a request for an operation taking an xsd:string passes the handler on its way to the component. */
class InterfaceMediationHandlerTest {

    private final InterfaceMediationHandler handler = new InterfaceMediationHandler();

    @BeforeEach
    void developmentMode() {
        Container.INSTANCE.setDevelopmentMode(true);
    }

    @AfterEach
    void productionMode() {
        // Runs after every test, including the one that already turned the mode off, so the shared
        // container never stays in development mode.
        Container.INSTANCE.setDevelopmentMode(false);
    }

    /**
     * Builds a request for the operation greet whose input type is the SDO-adapted xsd:string, so
     * a String body fits and bodies of other types do not.
     */
    private static ManagedMessageImpl request(Object body) {
        OperationType greet = SCDLFactory.eINSTANCE.createOperationType();
        greet.setName("greet");
        greet.setInputType(SDOUtil.adaptType(XMLTypePackage.eINSTANCE.getString()));
        InteractionHeader header = new InteractionHeader();
        header.setMessageType(MessageType.REQUEST_LITERAL);
        header.setInteractionType(InteractionType.INVOKE_LITERAL);
        header.setOperationType(greet);
        ManagedMessageImpl message = new ManagedMessageImpl();
        message.setHeader(InteractionHeader.HEADER_NAME, header);
        message.setBody(body);
        return message;
    }

    @Test
    void bodyThatFitsTheOperationPasses() {
        ManagedMessageImpl message = request("World");
        // When the body fits, the handler returns the same message object and leaves the body as
        // it was.
        assertSame(message, handler.processMessage(message));
        assertEquals("World", message.getBody());
    }

    @Test
    void bodyThatDoesNotFitTheOperationIsRefused() {
        // The refusal is expected as a ServiceRuntimeException whose cause names
        // java.lang.Integer, the body's actual class; the cause's text also serves as the
        // assertion message.
        ServiceRuntimeException refused = assertThrows(ServiceRuntimeException.class, () -> handler.processMessage(request(42)));
        assertTrue(String.valueOf(refused.getCause()).contains("java.lang.Integer"), String.valueOf(refused.getCause()));
    }

    @Test
    void outsideDevelopmentModeTheBodyIsNotChecked() {
        // Turned off inside the test, after @BeforeEach turned it on; a body that does not fit
        // then comes back as the same message, with no exception.
        Container.INSTANCE.setDevelopmentMode(false);
        ManagedMessageImpl message = request(42);
        assertSame(message, handler.processMessage(message));
    }
}
