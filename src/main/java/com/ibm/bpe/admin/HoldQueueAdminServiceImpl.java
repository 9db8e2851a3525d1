/*
 * Lets an administrator list, count and replay the BPEL engine messages parked on a JMS hold
 * queue, using the connection factory and queues that the inherited initQueues() looks up into
 * _qcf, _holdQueue, _internalQueue and _retentionQueue. The listing and counting methods only
 * browse the hold queue, so nothing is removed. The replay methods consume messages in a
 * transacted session and resend them to the internal queue. Every path decodes a message in the
 * same way: object messages through readObjectBody and byte messages through
 * deserializeBytesMessage. setHoldQueueMessageData then turns a decoded engine message into the
 * summary data handed back to the caller.
 */
package com.ibm.bpe.admin;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.DbTransactionHelper;
import com.ibm.bpe.database.helper.DbTransactionHelperImpl;
import com.ibm.bpe.engine.BpelActivateActivityEngineMessage3;
import com.ibm.bpe.engine.BpelActivateCompensationHandlerEngineMessage;
import com.ibm.bpe.engine.BpelAsynchronousResponseEngineMessage;
import com.ibm.bpe.engine.BpelCompensateProcessEngineMessage;
import com.ibm.bpe.engine.BpelCompensationHandlerCompletedEngineMessage;
import com.ibm.bpe.engine.BpelCompensationStateChangedEngineMessage;
import com.ibm.bpe.engine.BpelContinueLinkMessage3;
import com.ibm.bpe.engine.BpelContinueSplitLinkEngineMessage;
import com.ibm.bpe.engine.BpelDeleteProcessEngineMessage;
import com.ibm.bpe.engine.BpelEngineMessage;
import com.ibm.bpe.engine.BpelEventHandlerEndEngineMessage;
import com.ibm.bpe.engine.BpelForceTerminateAndCompensateProcessEngineMessage;
import com.ibm.bpe.engine.BpelForceTerminateProcessCompletedEngineMessage;
import com.ibm.bpe.engine.BpelForceTerminateProcessEngineMessage;
import com.ibm.bpe.engine.BpelInvokeFaultHandlerEngineMessage3;
import com.ibm.bpe.engine.BpelMessageContainerEngineMessage;
import com.ibm.bpe.engine.BpelMicroflowCompensationCompletedEngineMessage;
import com.ibm.bpe.engine.BpelOnAlarmEngineMessage;
import com.ibm.bpe.engine.BpelOnAlarmEngineMessageForEH;
import com.ibm.bpe.engine.BpelRecoverAgedMsgsMessage;
import com.ibm.bpe.engine.BpelReplyMessage2;
import com.ibm.bpe.engine.BpelScopeTerminatedEngineMessage;
import com.ibm.bpe.engine.BpelSubProcessTerminatedEngineMessage;
import com.ibm.bpe.engine.BpelSubProcessTerminatedFromActivityEngineMessage;
import com.ibm.bpe.engine.BpelSuspendSubProcessEngineMessage;
import com.ibm.bpe.engine.BpelTerminateSubProcessEngineMessage;
import com.ibm.bpe.spi.HoldQueueMessageData;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.ExtendedSerializerDeserializer;
import com.ibm.bpe.util.SerializerDeserializer;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.List;

import javax.jms.BytesMessage;
import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.QueueBrowser;
import javax.jms.Session;

/**
 * Every public method calls initQueues() before it touches the inherited queue fields, and treats
 * a null field as "queue not available" rather than as an error.
 */
public class HoldQueueAdminServiceImpl extends AdminService
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2011.\n\n";


  private static final long serialVersionUID = 1L;

  /**
   * Returns one summary per hold-queue message whose body decodes to a BpelEngineMessage, in
   * browse order, and an empty array when the factory or hold queue could not be looked up.
   */
  public HoldQueueMessageData[] getHoldQueueMessages() throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    // Collects the summaries while browsing, so that a failure part-way through throws before any
    // partial result is returned.
    List listHoldQueueMessageData = new ArrayList();

    // Must run before the null checks below, because it is what fills the queue fields.
    initQueues();

    // if one of the Queues could not be looked up, the method should
    // return without any exception and without any output
    if (_qcf == null || _holdQueue == null)
      ;
    else
    {
      Connection connection = null;
      Session session = null;
      QueueBrowser qBrowser = null;

      try
      {
        connection = _qcf.createConnection();
        // The session is transacted, so the acknowledge mode argument 0 has no effect, and a
        // browser never consumes anything in any case.
        session = connection.createSession(true, 0);
        qBrowser = session.createBrowser(_holdQueue);
        // Starts delivery only after the browser exists; the browser inspects the queue without
        // removing messages.
        connection.start();

        // Three cases: object messages are read through readObjectBody, byte messages are decoded
        // from their length-prefixed form, and every other message type is only traced.
        Enumeration msgs = qBrowser.getEnumeration();
        while (msgs.hasMoreElements())
        {
          Message jmsMsg = (Message) msgs.nextElement();
          if (jmsMsg instanceof ObjectMessage)
          {
            // A body that cannot be read comes back as null, fails the instanceof test and is
            // skipped, so one bad message does not abort the listing.
            Serializable serMsgBody = readObjectBody((ObjectMessage) jmsMsg);
            if (serMsgBody instanceof BpelEngineMessage)
            {
              BpelEngineMessage bpelEngineMessage = (BpelEngineMessage) serMsgBody;

              // set data of HoldQueueMessage
              HoldQueueMessageData hqmd = setHoldQueueMessageData(jmsMsg.getJMSMessageID(), jmsMsg
                                        .getJMSTimestamp(), bpelEngineMessage);

              // add one HoldQueueMessage information to the list
              listHoldQueueMessageData.add(hqmd);
            } // if (serMsgBody instanceof BpelEngineMessage)
            else
            {
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "skip unknown Object message " + serMsgBody);
            }
          } // if (jmsMsg instanceof ObjectMessage)
          else if (jmsMsg instanceof BytesMessage)
          {
            // Returns null for a bad length prefix, a short read or a body that is not an engine
            // message, so such entries are left out of the result.
            BpelEngineMessage bpelEngineMessage = deserializeBytesMessage(jmsMsg);
            if (bpelEngineMessage != null)
            {
              // set data of HoldQueueMessage
              HoldQueueMessageData hqmd = setHoldQueueMessageData(jmsMsg.getJMSMessageID(), jmsMsg
                  .getJMSTimestamp(), bpelEngineMessage);

              // add one HoldQueueMessage information to the list
              listHoldQueueMessageData.add(hqmd);
            }
          } // if (jmsMsg instanceof BytesMessage)
          else
          {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "skip unknown JMS message " + jmsMsg);
          }
        } // while (msgs.hasMoreElements())

      } // try
      catch (Exception e)
      {
        // Any other failure aborts the whole listing and is reported as an
        // UnexpectedFailureException; an object body that cannot be read is skipped above.
        UnexpectedFailureException error = new UnexpectedFailureException(null, e);
        // Logs the wrapped failure before rethrowing it, so the cause is recorded even if the
        // caller discards the exception.
        writeLogAndTraceEntry(error);
        throw error;
      } // catch (Exception e)
      finally
      {
        // Closes the browser, then the session, then the connection, each in its own try block, so
        // a failing close still lets the later resources be closed.
        try
        {
          if (qBrowser != null)
            qBrowser.close();
        } // try
        catch (Exception error)
        {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
        } // catch (Exception error)
        try
        {
          if (session != null)
            session.close();
        } // try
        catch (Exception error)
        {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
        } // catch (Exception error)
        try
        {
          if (connection != null)
            connection.close();
        } // try
        catch (Exception error)
        {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
        } // catch (Exception error)

        if (TraceLog.isTracing)
          TraceLog.exit();
      } // finally
    } // else

    // Copies the list into a typed array sized to the list; with no matching messages the array
    // has length 0.
    HoldQueueMessageData result[] = (HoldQueueMessageData[]) listHoldQueueMessageData
                              .toArray(new HoldQueueMessageData[listHoldQueueMessageData.size()]);

    if (TraceLog.isTracing)
    {
      TraceLog.exit(new Integer(result.length));
    } // if (TraceLog.isTracing)

    return result;
  } // getHoldQueueMessages()

  /**
   * Counts hold-queue messages using the same decoding rules as getHoldQueueMessages, so both
   * methods agree on which messages count; returns 0 when the queues are not available.
   */
  public Integer getNumberOfMessagesInHoldQueue() throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    initQueues();

    // if Queue could not be looked up
    // return without an exception and without output
    if (_qcf == null || _holdQueue == null)
      ;
    else
    {
      Connection connection = null;
      Session session = null;
      QueueBrowser qBrowser = null;
      // Counts only messages whose body decodes to a BpelEngineMessage; messages of any other JMS
      // type are passed over without a trace entry.
      int i = 0;

      try
      {
        connection = _qcf.createConnection();
        session = connection.createSession(true, 0);
        qBrowser = session.createBrowser(_holdQueue);
        connection.start();

        Enumeration msgs = qBrowser.getEnumeration();
        while (msgs.hasMoreElements())
        {
          Message jmsMsg = (Message) msgs.nextElement();
          if (jmsMsg instanceof ObjectMessage)
          {
            // An unreadable object body yields null and is not counted.
            Serializable serMsgBody = readObjectBody((ObjectMessage) jmsMsg);
            if (serMsgBody instanceof BpelEngineMessage)
              i++;
          }
          else if (jmsMsg instanceof BytesMessage)
          {
            // Decoding reads the whole body of the byte message, exactly as the listing method
            // does.
            BpelEngineMessage bpelEngineMsg = deserializeBytesMessage(jmsMsg);
            if (bpelEngineMsg != null)
              i++;
          }
        }
      } // try
      catch (Exception e)
      {
        UnexpectedFailureException error = new UnexpectedFailureException(null, e);
        writeLogAndTraceEntry(error);
        throw error;
      } 
      finally
      {
        try
        {
          if (qBrowser != null)
            qBrowser.close();
        } // try
        catch (Exception error)
        {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
        } // catch (Exception error)
        try
        {
          if (session != null)
            session.close();
        } // try
        catch (Exception error)
        {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
        } // catch (Exception error)
        try
        {
          if (connection != null)
            connection.close();
        } // try
        catch (Exception error)
        {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
        } // catch (Exception error)

        if (TraceLog.isTracing)
          TraceLog.exit();
      } // finally

      if (TraceLog.isTracing)
      {
        TraceLog.exit(new Integer(i));
      }

      // Reached only after a complete browse; any failure has already thrown from the catch block.
      return (new Integer(i));
    } // else

    // Only reached when the factory or hold queue is missing.
    return (new Integer(0));
  } // getNumberOfMessagesInHoldQueue()

  /**
   * Moves the hold-queue messages whose JMS message IDs are listed in msgIDs to the internal
   * queue, within one transacted session.
   */
  public void replayHoldQueueMessages(String[] msgIDs) throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(msgIDs);

    // A null or empty ID array does nothing, because an empty IN list would not give a usable
    // selector.
    if (msgIDs == null || msgIDs.length <= 0)
      ; // do nothing wrong parameters
    else
    {
      // The selector lets the broker hand over only the requested IDs, for example IN
      // ('ID:1','ID:2').
      String messageSelector = makeMessageSelector(msgIDs);
      // Kept as a list so that each received message can be checked against the requested IDs with
      // contains.
      List argMsgIDs = Arrays.asList(msgIDs);

      // Unlike the listing methods, replay also needs the internal queue, which is where the
      // messages are sent.
      initQueues();

      // if one of the Queues could not be looked up
      // return without an exception and without doing anything since
      // all messages will remain in the HOLD-queue.
      if (_qcf == null || _internalQueue == null || _holdQueue == null)
        return;
      else
      {
        Connection connection = null;
        Session session = null;
        MessageProducer senderIntQ = null;
        MessageConsumer receiverHoldQ = null;

        try
        {
          connection = _qcf.createConnection();
          // Transacted, so the receives from the hold queue and the sends to the internal queue
          // take effect together when the session commits.
          session = connection.createSession(true, 0);

          senderIntQ = session.createProducer(_internalQueue);

          // The selector restricts the consumer to the requested IDs; IDs that are not on the
          // queue simply never arrive.
          receiverHoldQ = session.createConsumer(_holdQueue, messageSelector);
          connection.start();
          // Drains matching messages until receiveNoWait returns null, which ends the loop without
          // blocking.
          for (;;)
          {
            // Does not wait, so the loop stops as soon as no matching message is immediately
            // available.
            Message msg = receiverHoldQ.receiveNoWait();
            if (msg == null)
            {
              // Commits the local JMS transaction only outside a global transaction; inside one,
              // the enclosing transaction decides the outcome of the receives and sends.
              DbTransactionHelper h = new DbTransactionHelperImpl();
              if (!h.isInGlobalTransaction())
                session.commit();
              break;
            }
            // A second check on top of the selector; a message that matches the selector should
            // always be in the list.
            if (argMsgIDs.contains(msg.getJMSMessageID()))
            {
              // Recovery messages are received but not resent, so once the session commits they
              // are gone from the hold queue without being replayed.
              if (!isRecoveryMessage(msg))
              {
                if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "replay matching msgID "
                      + msg.getJMSMessageID());

                // Sends the received message unchanged to the internal queue; it becomes visible
                // there only when the transaction commits.
                senderIntQ.send(msg);
              }
            }
            else
            {
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Received message that was not requested. "
                               + "msgID " + msg.getJMSMessageID());
              // Flags a message the selector should have filtered out; the loop carries on
              // afterwards.
              Assert.assertion(false, "invalid Path");
            }
          }
        } // try
        catch (JMSException e)
        {
          // Only JMSException is wrapped here; any other exception propagates unchanged, and the
          // finally block still closes the consumer, producer, session and connection.
          UnexpectedFailureException error = new UnexpectedFailureException(null, e);
          writeLogAndTraceEntry(error);
          throw error;
        } // catch (JMSException e)
        finally
        {
          // Closes the consumer and producer before the session and the connection, each guarded
          // so that one failure does not skip the rest.
          try
          {
            if (receiverHoldQ != null)
              receiverHoldQ.close();
          } // try
          catch (Exception error)
          {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
          } // catch (Exception error)
          try
          {
            if (senderIntQ != null)
              senderIntQ.close();
          } // try
          catch (Exception error)
          {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
          } // catch (Exception error)
          try
          {
            if (session != null)
              session.close();
          } // try
          catch (Exception error)
          {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
          } // catch (Exception error)
          try
          {
            if (connection != null)
              connection.close();
          } // try
          catch (Exception error)
          {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
          } // catch (Exception error)
        } // finally
      } // else
    } // else

    if (TraceLog.isTracing)
      TraceLog.exit();
  } // replayHoldQueueMessages(String[])
  
  /**
   * Replays every message on the hold queue to the internal queue, except recovery messages, in
   * one transacted session, using the same drain, filter and commit pattern as the ID-based
   * variant but with no selector.
   */
  public void replayHoldQueueMessages() throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    initQueues();

    // if one of the Queues could not be looked up
    // return without an exception and without doing anything since
    // all messages will remain in the HOLD-queue.
    if (_qcf == null || _retentionQueue == null || _internalQueue == null || _holdQueue == null)
      ;
    else
    {
      // The guard above also requires _retentionQueue, so a missing retention queue turns this
      // call into a no-op even though only the hold and internal queues are used below.
      Connection connection = null;
      Session session = null;
      MessageProducer sender = null;
      MessageConsumer receiver = null;

      try
      {
        connection = _qcf.createConnection();
        session = connection.createSession(true, 0);

        sender = session.createProducer(_internalQueue);

        // Without a selector the consumer takes every message, including ones that do not decode
        // to an engine message; those are resent like any other non-recovery message.
        receiver = session.createConsumer(_holdQueue);
        connection.start();
        for (;;)
        {
          // Loops until the hold queue returns nothing immediately; messages that arrive during
          // the drain are taken too.
          Message msg = receiver.receiveNoWait();
          // no more messages in the HoldQueue
          if (msg == null)
          {
            // As in the ID-based replay, an enclosing global transaction takes over the commit.
            DbTransactionHelper h = new DbTransactionHelperImpl();
            if (!h.isInGlobalTransaction())
            {
              session.commit();
            }

            break;
          } // if (msg == null)
          // Recovery messages are consumed without being forwarded, so committing removes them.
          if (!isRecoveryMessage(msg))
            sender.send(msg);
        } // for ( ; ; )
      } // try
      catch (JMSException e)
      {
        UnexpectedFailureException error = new UnexpectedFailureException(null, e);
        writeLogAndTraceEntry(error);
        throw error;
      } 
      finally
      {
        try
        {
          if (receiver != null)
            receiver.close();
        } // try
        catch (Exception error)
        {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
        } // catch (Exception error)
        try
        {
          if (sender != null)
            sender.close();
        } // try
        catch (Exception error)
        {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
        } // catch (Exception error)
        try
        {
          if (session != null)
            session.close();
        } // try
        catch (Exception error)
        {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
        } // catch (Exception error)
        try
        {
          if (connection != null)
            connection.close();
        } // try
        catch (Exception error)
        {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
        } // catch (Exception error)

        if (TraceLog.isTracing)
          TraceLog.exit();
      } // finally
    } // else
  } // replayHoldQueueMessages()

  /**
   * Builds the summary for one engine message: message ID, creation time, process instance ID
   * where one exists, and an activity instance or template ID chosen by the concrete message type.
   */
  protected HoldQueueMessageData setHoldQueueMessageData(String messageID,
                             long messageCreationTime, BpelEngineMessage bpelEngineMessage)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] { messageID, new Long(messageCreationTime), bpelEngineMessage });

    HoldQueueMessageDataImpl hqmd = null;

    // A container is summarised through its first contained message, so the summary carries the
    // outer JMS ID and timestamp but the inner message's instance and activity IDs.
    if (bpelEngineMessage instanceof BpelMessageContainerEngineMessage)
    {
      // a container message is described by its first contained message
      BpelEngineMessage firstMessage =
                                ((BpelMessageContainerEngineMessage) bpelEngineMessage)
                                                          .getFirstMessage();
      // Recursion ends once a non-container message is reached; the cast holds because the else
      // branch always creates a HoldQueueMessageDataImpl.
      hqmd = (HoldQueueMessageDataImpl) setHoldQueueMessageData(messageID, messageCreationTime,
                                                                firstMessage);
    } // if (bpelEngineMessage instanceof BpelMessageContainerEngineMessage)
    else
    {
      hqmd = new HoldQueueMessageDataImpl();
      hqmd.setMessageID(messageID);
      // Converts the JMS timestamp, in milliseconds since the epoch, into a Calendar in the
      // default time zone.
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(messageCreationTime);
      hqmd.setMessageCreationTime(calendar);

      // Recovery messages are not asked for a PIID, and a null PIID from any other message leaves
      // the process instance ID unset.
      if (!(bpelEngineMessage instanceof BpelRecoverAgedMsgsMessage))
      {
        PIID piid = bpelEngineMessage.getPIID();
        if (piid != null)
          hqmd.setProcessInstanceID(piid.toString());
      }

      // The type tests run in order and the first match wins, so a message that is an instance of
      // several listed types gets the fields of the earliest branch.
      if (bpelEngineMessage instanceof BpelActivateActivityEngineMessage3)
        hqmd.setActivityTemplateID(((BpelActivateActivityEngineMessage3) bpelEngineMessage).getATID().toString());
      else if (bpelEngineMessage instanceof BpelAsynchronousResponseEngineMessage)
        hqmd.setActivityInstanceID(((BpelAsynchronousResponseEngineMessage) bpelEngineMessage).getAIID().toString());
      else if (bpelEngineMessage instanceof BpelContinueLinkMessage3)
        hqmd.setActivityTemplateID(((BpelContinueLinkMessage3) bpelEngineMessage).getTargetATID().toString());
      else if (bpelEngineMessage instanceof BpelContinueSplitLinkEngineMessage)
        hqmd.setActivityTemplateID(((BpelContinueSplitLinkEngineMessage) bpelEngineMessage).getTargetATID().toString());
      else if (bpelEngineMessage instanceof BpelEventHandlerEndEngineMessage)
        hqmd.setActivityInstanceID(((BpelEventHandlerEndEngineMessage) bpelEngineMessage).getAIID().toString());     
      else if (bpelEngineMessage instanceof BpelInvokeFaultHandlerEngineMessage3
               || bpelEngineMessage instanceof BpelScopeTerminatedEngineMessage
               || bpelEngineMessage instanceof BpelDeleteProcessEngineMessage 
               || bpelEngineMessage instanceof BpelForceTerminateProcessCompletedEngineMessage
               || bpelEngineMessage instanceof BpelForceTerminateProcessEngineMessage
               || bpelEngineMessage instanceof BpelSubProcessTerminatedEngineMessage)
      {
        // do nothing
      }
      else if (bpelEngineMessage instanceof BpelSubProcessTerminatedFromActivityEngineMessage)
        hqmd.setActivityInstanceID(((BpelSubProcessTerminatedFromActivityEngineMessage) bpelEngineMessage).getAIID().toString());
      else if (bpelEngineMessage instanceof BpelSuspendSubProcessEngineMessage 
               || bpelEngineMessage instanceof BpelTerminateSubProcessEngineMessage)
      {
        // do nothing
      }
      else if (bpelEngineMessage instanceof BpelOnAlarmEngineMessage)
      { 
        // The alarm message may carry no activity instance, so the ID is set only when present.
        AIID aiid = ((BpelOnAlarmEngineMessage) bpelEngineMessage).getAIID(); 
        if (aiid != null)
          hqmd.setActivityInstanceID(aiid.toString());
      }
      else if (bpelEngineMessage instanceof BpelOnAlarmEngineMessageForEH)
      {
        // do nothing
      }
      else if (bpelEngineMessage instanceof BpelActivateCompensationHandlerEngineMessage)
      {
        // The compensate AIID is optional, so it is checked for null before it is converted to a
        // string.
        if (((BpelActivateCompensationHandlerEngineMessage) bpelEngineMessage).getCompensateAIID() != null)
          hqmd.setActivityInstanceID(((BpelActivateCompensationHandlerEngineMessage) bpelEngineMessage).getCompensateAIID().toString());
      }
      else if (bpelEngineMessage instanceof BpelCompensateProcessEngineMessage)
      {
        // do nothing
      }
      else if (bpelEngineMessage instanceof BpelCompensationHandlerCompletedEngineMessage)
        hqmd.setActivityInstanceID(((BpelCompensationHandlerCompletedEngineMessage) bpelEngineMessage).getAIID().toString());
      else if (bpelEngineMessage instanceof BpelCompensationStateChangedEngineMessage
          || bpelEngineMessage instanceof BpelForceTerminateAndCompensateProcessEngineMessage)
      {
        // do nothing
      } 
      else if (bpelEngineMessage instanceof BpelMicroflowCompensationCompletedEngineMessage)
      {
        // The only branch that sets both an activity instance ID and an activity template ID.
        hqmd.setActivityInstanceID(((BpelMicroflowCompensationCompletedEngineMessage) bpelEngineMessage).getAIID().toString());
        hqmd.setActivityTemplateID(((BpelMicroflowCompensationCompletedEngineMessage) bpelEngineMessage).getATID().toString());
      }  
      else if (bpelEngineMessage instanceof BpelReplyMessage2) 
      {
        // do nothing
      } 
      else
      {
        // An unknown engine type still returns a summary with the message ID, creation time and
        // process instance ID filled in.
        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "skip unknown BpelEngineMessage " + bpelEngineMessage);
      }
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit(hqmd);

    // Never null: both branches assign hqmd.
    return hqmd;
  } // setHoldQueueMessageData

  /**
   * Builds a JMS selector over JMSMessageID; for example {"ID:1","a'b"} gives JMSMessageID IN
   * ('ID:1','a''b'). The caller guarantees at least one ID.
   */
  private static String makeMessageSelector(String[] msgIds)
  {
    StringBuffer result = new StringBuffer();
    // An IN list over the message ID header, matched by the broker while selecting for the
    // consumer.
    result.append("JMSMessageID IN (");
    for (int i = 0; i < msgIds.length; i++)
    {
      result.append("'");
      // quotes inside a selector string literal are escaped by doubling them
      result.append(String.valueOf(msgIds[i]).replace("'", "''"));
      result.append("'");
      // Adds a comma after every entry except the last, so the list never ends with a trailing
      // separator.
      if (i < msgIds.length - 1)
        result.append(",");
    }
    result.append(")");

    String msgSelector = result.toString();

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "MessageSelector = " + msgSelector);

    return msgSelector;
  } // makeMessageSelector(String[])

  /**
   * True only for byte messages that decode to a BpelRecoverAgedMsgsMessage; object messages and
   * undecodable bodies are never treated as recovery messages.
   */
  private boolean isRecoveryMessage(Message msg)
  {
    boolean result = false;

    // Decoding reads the message body, which is how the recovery type is recognised before the
    // replay loop decides whether to send the message.
    if (msg instanceof BytesMessage)
    {
      BpelEngineMessage bpelEngineMsg = deserializeBytesMessage(msg);
      if (bpelEngineMsg != null && bpelEngineMsg instanceof BpelRecoverAgedMsgsMessage)
        result = true;
    } // if (msg instanceof BytesMessage)

    return result;
  } // isRecoveryMessage()

  /**
   * Returns the body of an object message, or null where the body cannot be read.
   */
  private Serializable readObjectBody(ObjectMessage jmsMsg)
  {
    // A failure to read or deserialize the body is traced and turned into null, so callers can
    // skip the message instead of aborting.
    try
    {
      return jmsMsg.getObject();
    }
    catch (JMSException e)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      return null;
    }
  }

  /**
   * Deserialize the BPEL engine message stored in the JMS byte message, and check
   * also, if it still has a good length.
   * 
   * @param jmsMsg
   *          the JMS message
   * @return the deserialized BPEL engine message, or null if it cannot be read.
   */
  private BpelEngineMessage deserializeBytesMessage(Message jmsMsg)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(jmsMsg);

    BpelEngineMessage returnMessage = null;

    try
    {
      if (jmsMsg instanceof BytesMessage)
      {
        BytesMessage byteStream = (BytesMessage) jmsMsg;
        // The body starts with a 4-byte size header that gives the length of the serialized
        // payload that follows.
        byte b[] = new byte[4];
        byteStream.readBytes(b);
        // The header is decoded by SerializerDeserializer; the resulting length must be checked
        // before it is used to allocate the buffer.
        int length = SerializerDeserializer.getSizeInfoAsInt(b);
        // Accepts lengths from 1 to 99999; zero, negative or larger values are rejected before any
        // allocation, so a corrupt header cannot request a huge buffer.
        if (length > 0 && length < 100000)
        {
          byte[] bytes = new byte[length];
          // readBytes returns how many bytes were actually read; a body shorter than its header
          // claims gives a smaller count and the message is ignored.
          int readBytes = byteStream.readBytes(bytes);
          if (readBytes == length)
          {
            try
            {
              // Any deserialization failure is caught just below and leaves the result null, and
              // so does a decoded object that is not an engine message.
              Object obj = SERIALIZER.deserialize(bytes);
              if (obj instanceof BpelEngineMessage)
              {
                returnMessage = (BpelEngineMessage) obj;
              }
              else
              {
                if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                      "ignoring bytesmessage because not instanceof BpelEngineMessage = " + obj);
              }
            } // try
            catch (Exception e)
            {
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            } // catch (Exception e)
          }
          else
          {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                  "ignoring bytesmessage because length mismatch: length = " + length + ", readBytes = " + readBytes);
          } // if (readBytes == length)
        }
        else
        {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "ignoring bytesmessage because invalid length: length = " + length);
        } // if (length > 0 && length < 100000)
      } // if (jmsMsg instanceof BytesMessage)
    } // try
    catch (javax.jms.JMSException jmsexcpt)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "caught JMSException " + jmsexcpt);
    } // catch (javax.jms.JMSException jmsexcpt)

    if (TraceLog.isTracing)
      TraceLog.exit();

    // Null for messages that are not byte messages, for a bad length or short read, for a JMS read
    // failure, or for a payload that is not an engine message.
    return returnMessage;
  } // deserializeBytesMessage()

  /**
   * A single shared instance used by every decode in this class.
   */
  private static final SerializerDeserializer SERIALIZER = new ExtendedSerializerDeserializer();
}
