/*
 * Checks that a reply context built from an addressing callback reference and a deployed message
 * type reports a send it cannot complete as SendReplyErrorException. The callback address is port
 * 1 on the loopback interface, and the message type is built with nulls and zero.
 */
package com.ibm.bpe.api.jaxws;

import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.bpe.api.SendReplyErrorException;
import com.ibm.bpe.message.DeployedSDOMessageType;

import org.junit.jupiter.api.Test;
import org.w3._2005._08.addressing.AttributedURIType;
import org.w3._2005._08.addressing.EndpointReferenceType;

class BFMJAXWSReplyContextTest {

  /** Without the server's infrastructure (no naming here) the reply cannot be sent: the caller gets the declared exception. */
  @Test
  void replyThatCannotBeSentThrowsSendReplyError() throws Exception {
    EndpointReferenceType callback = new EndpointReferenceType();
    callback.setAddress(new AttributedURIType());
    callback.getAddress().setValue("http://127.0.0.1:1/callback");
    BFMJAXWSReplyContext reply = new BFMJAXWSReplyContext(callback, new DeployedSDOMessageType("urn:t", "out", null, null, null, null, null, 0));
    assertThrows(SendReplyErrorException.class, () -> reply.replyException(0, "instance", new Exception("failed")));
  }
}
