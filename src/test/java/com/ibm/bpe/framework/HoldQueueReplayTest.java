/*
 * Puts two engine messages on the hold queue through plain JMS. It then uses
 * Start.processContainer to list the held messages, replay the second one by its message id, and
 * list them again. Held is a minimal engine message whose execute does nothing, so replaying it
 * only takes it off the queue. main runs in a child VM and prints counts, which the test checks.
 */
package com.ibm.bpe.framework;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpe.engine.BpelEngineMessage;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.spi.HoldQueueMessageData;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.Session;
import javax.naming.InitialContext;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Of two engine messages in the hold queue, the process container's MBean replays the one chosen by its id (the
 * session's consumer with the selector JMSMessageID IN (...)); the other stays held. In a VM of its own (the server keeps
 * its state in statics).
 */
class HoldQueueReplayTest {

  /** A navigation message held for an instance that no longer exists. */
  static class Held extends BpelEngineMessage {
    Held() {
      // Both base constructor arguments are null, so the message carries no instance or data.
      super(null, null);
    }

    /**
     * Left empty, so a replay has no effect on any process.
     */
    protected void execute(EngineNavigationContext engine) {
    }
  }

  public static void main(String[] args) throws Exception {
    Start.host(new File(args[0]));
    StartUpBean engine = new StartUpBean();
    engine.setSessionContext(Start.sessionContext(new boolean[1]));
    engine.ejbCreate();
    System.out.println("process engine started: " + engine.start());
    InitialContext ctx = new InitialContext();
    Connection connection = ((ConnectionFactory) ctx.lookup("java:comp/env/jms/BPECF")).createConnection();
    // A transacted session, so both sends reach the hold queue together at commit.
    Session session = connection.createSession(true, Session.SESSION_TRANSACTED);
    // The queue's JNDI name is read from a system property, which must be set in this VM by the
    // time this line runs.
    MessageProducer holdQueue = session.createProducer((Queue) ctx.lookup(System.getProperty("HoldQueueJNDIName")));
    holdQueue.send(session.createObjectMessage(new Held()));
    holdQueue.send(session.createObjectMessage(new Held()));
    session.commit();
    connection.close();
    HoldQueueMessageData[] held = Start.processContainer.getHoldQueueMessages();
    System.out.println("held: " + held.length);
    // held[1] is chosen. Below, left[0] is compared with held[0], so the check needs the remaining
    // message to be the one not chosen.
    Start.processContainer.replayHoldQueueMessages(new String[] { held[1].getMessageID() });
    HoldQueueMessageData[] left = Start.processContainer.getHoldQueueMessages();
    System.out.println("held after the replay: " + left.length + ", the other one: " + left[0].getMessageID().equals(held[0].getMessageID()));
    // Exits the VM explicitly, as the engine is never stopped here.
    System.exit(0);
  }

  @Test
  void theChosenMessageIsReplayedTheOtherStaysHeld(@TempDir Path dir) throws Exception {
    Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-cp", System.getProperty("java.class.path"), getClass().getName(), dir.resolve("db").toString())
        .redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(p.waitFor(120, TimeUnit.SECONDS));
    // Two held messages before the replay confirm that both sends were committed.
    assertTrue(out.contains("held: 2"), out);
    assertTrue(out.contains("held after the replay: 1, the other one: true"), out);
  }
}
