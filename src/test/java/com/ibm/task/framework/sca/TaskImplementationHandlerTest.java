/*
 * Checks how the task component's SCA message handler reacts to the interaction type in a
 * message's interaction header. A locate request comes back as the same message object, with its
 * type changed to locate result. An on-invoke response that points back at its own interface set
 * is refused, and so is an invoke result. Each refusal is a ServiceRuntimeException caused by
 * IllegalStateException. Messages are built with the EMF factories around a component that
 * declares one interface.
 */
package com.ibm.task.framework.sca;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.wsspi.sca.headers.HeadersFactory;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.message.MessageFactory;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.SCDLFactory;

/** The task API through SCA: the task component's message handler dispatches on the interaction type. */
class TaskImplementationHandlerTest {

  private final TaskImplementationHandler handler = new TaskImplementationHandler();

  /** A message to a task component that declares an interface (a pTask component). */
  private static Message message(InteractionType type) {
    // The interface set is attached to the component and given one interface, and that same set
    // becomes the header's target port.
    Component component = SCDLFactory.eINSTANCE.createComponent();
    InterfaceSet interfaces = SCDLFactory.eINSTANCE.createInterfaceSet();
    component.setInterfaceSet(interfaces);
    interfaces.getInterfaces().add(SCDLFactory.eINSTANCE.createInterface());
    InteractionHeader header = HeadersFactory.eINSTANCE.createInteractionHeader();
    header.setInteractionType(type);
    header.setTargetPort(interfaces);
    Message message = MessageFactory.eINSTANCE.createMessage();
    // Stored under HEADER_NAME, the key that the tests later use to read the header back.
    message.getHeaders().put(InteractionHeader.HEADER_NAME, header);
    return message;
  }

  @Test
  void locateIsAnsweredWithTheSameMessageMarkedAsResult() {
    Message request = message(InteractionType.LOCATE_LITERAL);
    // assertSame checks identity, so the handler must answer by changing the request in place
    // instead of building a new message.
    assertSame(request, handler.processMessage(request));
    assertEquals(InteractionType.LOCATE_RESULT_LITERAL,
        ((InteractionHeader) request.getHeader(InteractionHeader.HEADER_NAME)).getInteractionType());
  }

  @Test
  void asyncResponseToAPTaskComponentAndResultKindsAreRefused() {
    for (InteractionType type : new InteractionType[] {InteractionType.ON_INVOKE_RESPONSE_LITERAL, InteractionType.INVOKE_RESULT_LITERAL}) {
      Message message = message(type);
      // Only the response case gets a source port, and that port equals the target port.
      if (type == InteractionType.ON_INVOKE_RESPONSE_LITERAL)
        ((InteractionHeader) message.getHeader(InteractionHeader.HEADER_NAME)).setSourcePort(
            ((InteractionHeader) message.getHeader(InteractionHeader.HEADER_NAME)).getTargetPort());
      ServiceRuntimeException e = assertThrows(ServiceRuntimeException.class, () -> handler.processMessage(message));
      // The cause is printed as the failure message, so a cause of another type shows up in the
      // report.
      assertTrue(e.getCause() instanceof IllegalStateException, String.valueOf(e.getCause()));
    }
  }
}
