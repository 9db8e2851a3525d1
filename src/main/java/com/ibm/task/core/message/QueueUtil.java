/*
 * Moves JMS messages onto two queues from HTMEnvironment, the hold queue and the internal queue,
 * and turns received message bodies back into objects. There are two send paths.
 * copyMessageToHoldQueue and copyMessageToInputQueue re-create an existing message through
 * copyMsg. sendToHoldQueue and sendToInternalQueue wrap a Serializable through
 * createObjectMessage. Both paths open a fresh connection and transacted session from
 * Environment's put connection factory for every message and close them afterwards. On the
 * receiving side, getObjectFromMessage accepts object, text or length-prefixed bytes messages, and
 * patches one known serialVersionUID in the byte form before deserializing; the static serializer
 * and size limit are the only shared state.
 */
package com.ibm.task.core.message;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.ExtendedSerializerDeserializer;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.SerializerDeserializer;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Enumeration;

import javax.jms.BytesMessage;
import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.DeliveryMode;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageFormatException;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.TextMessage;

/**
 * Utility methods for the HTM internal and hold queues.
 */
public abstract class QueueUtil {

  public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2010.\n\n"; //$NON-NLS-1$
  
  /**
   * The maximum size for a message 
   */
  private static final int MAX_BYTE_MESSAGE_LEN = 1024 * 1024;

  /**
   * Serializer used to deserialize the content of BytesMessages.
   */
  private static final SerializerDeserializer _Serializer = new ExtendedSerializerDeserializer();
  
  
  /**
   * Currently supported maximum for a serialized object. 
   * @return integer max message size
   */
  public static int getMaxMessageSize() {
    
    // The limit is 1024 * 1024 = 1,048,576 bytes, and getObjectFromMessage rejects any bytes
    // message whose size prefix goes above it.
    return MAX_BYTE_MESSAGE_LEN;
  }

  /**
   * Copy message to hold queue.
   * @param parMessageData 
   * @throws UnexpectedFailureException
   * @throws JMSException 
   */
  public static void copyMessageToHoldQueue(final Message parMessageData) throws UnexpectedFailureException, JMSException {
    // Entry and exit tracing is guarded by TraceLog.isTracing, so no trace calls are made while
    // tracing is off.
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    // A null hold queue from HTMEnvironment is not checked here; it surfaces as
    // UnexpectedFailureException inside copyMessageToQueue.
    copyMessageToQueue(parMessageData, HTMEnvironment.getHoldQueue());
    
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /**
   * Copy message to input queue.
   * @param parMessageData 
   * @throws UnexpectedFailureException
   * @throws JMSException 
   */
  public static void copyMessageToInputQueue(final Message parMessageData) throws UnexpectedFailureException, JMSException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    // Same path as copyMessageToHoldQueue, except that the destination is the internal queue
    // returned by HTMEnvironment.
    copyMessageToQueue(parMessageData, HTMEnvironment.getInternalQueue());
    
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  
  /*
   * Utility methods
   */
  
  
  /**
   * Copy the message into the specified queue.
   * TODO: is it necessary to create a producer for each message
   * in both cases. Isn't it possible to encapsulate that in a system?
   * 
   * @param parMessageData
   * @param parQueue
   * @throws UnexpectedFailureException
   * @throws JMSException 
   */
  private static void copyMessageToQueue(final Message parMessageData, final Queue parQueue) throws UnexpectedFailureException, JMSException {

    // Declared outside the try so the finally block can close whatever was opened before a
    // failure; each stays null if creation never got that far.
    ConnectionFactory curConnectionFactory = null;
    Session curQueueSession = null;
    Connection curQueueConnection = null;
    try {
    
      curConnectionFactory = Environment.getHTMConnectionFactoryForPut();
  
      // Checked before any connection is opened, so this failure leaves nothing for the finally
      // block to close.
      if (curConnectionFactory == null || parQueue == null) {
        throw new UnexpectedFailureException(null);
      }
  
      curQueueConnection = curConnectionFactory.createConnection();
      // A new transacted session is created on every call; the producer is not closed on its own
      // and is released when the session is closed.
      curQueueSession = curQueueConnection.createSession(true, Session.SESSION_TRANSACTED);
      MessageProducer curMsgSender = curQueueSession.createProducer(parQueue);
      // The copy is built through this session by copyMsg rather than resending parMessageData
      // itself.
      curMsgSender.send(copyMsg(parMessageData, curQueueSession));
    } finally {
      //We only alter the connection and session
      try {
        // The session is closed before its connection. A close failure is only traced and logged
        // via FFDC, never rethrown, so any exception from the send is the one the caller sees.
        if (curQueueSession != null) {
          curQueueSession.close();
        }
        if (curQueueConnection != null) {
          curQueueConnection.close();
        }
      } catch (JMSException parJMSExcpt) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Problem closing the session or connection " + parJMSExcpt);
        }
        FFDCFilter.processException(parJMSExcpt, "QueueUtil.copyMessageToQueue", //$NON-NLS-1$
          "001", "QueueUtil", new Object[] { parMessageData, parQueue } //$NON-NLS-1$ //$NON-NLS-2$
        );
      }
    }
  }

  /**
   * Copy the content of the passed JMS Message into another JMS message.
   * @param parMsg 
   * @param parQSession 
   * @return the copied message
   * @throws JMSException 
   */
  public static Message copyMsg(final Message parMsg, final Session parQSession) throws JMSException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    // Only object, text and bytes messages are copied; any other message type reaches the final
    // else and ends in MessageFormatException.
    Message newMessage = null;

    if (parMsg instanceof ObjectMessage) {
      // The body object or text is handed to the new message as it is returned by the source
      // message.
      newMessage = parQSession.createObjectMessage(((ObjectMessage) parMsg).getObject());
    } else if (parMsg instanceof TextMessage) {
      newMessage = parQSession.createTextMessage(((TextMessage) parMsg).getText());
    } else if (parMsg instanceof BytesMessage) {
      BytesMessage tmpBytesMsg = (BytesMessage) parMsg;
      // The body is drained in 1024-byte chunks until readBytes returns -1, so a 2,500-byte body
      // is read as 1024, 1024 and 452 bytes. This moves the source message's read position, which
      // is left at the end of its body after the copy.
      byte[] tmpBufArr = new byte[1024];
      ByteArrayOutputStream tmpOutputStream = null;
      try {
        tmpOutputStream = new ByteArrayOutputStream();
        
        int tmpReadCount = 0;
        while ((tmpReadCount = tmpBytesMsg.readBytes(tmpBufArr)) != -1) {
          tmpOutputStream.write(tmpBufArr, 0, tmpReadCount);
        }
        tmpOutputStream.flush();
        
        // The buffer variable is reused to hold the complete body, which is then written in one
        // call into a fresh bytes message.
        tmpBufArr = tmpOutputStream.toByteArray();
        
        newMessage = parQSession.createBytesMessage();
        ((BytesMessage) newMessage).writeBytes(tmpBufArr);
        
      } catch (IOException parIOExcpt) {
        FFDCFilter.processException(parIOExcpt, "QueueUtil.copyMsg", //$NON-NLS-1$
          "211", new Object[] { parMsg, parQSession } //$NON-NLS-1$
        );
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, parIOExcpt);
        }
        // The IOException is turned into a MessageFormatException so the method still throws only
        // JMSException.
        throw new MessageFormatException("Caught IOException when trying to copy BytesMessage : " + parMsg); //$NON-NLS-1$
      } finally {
        // Closing a ByteArrayOutputStream has no effect on its data; a failure here is only traced
        // and logged.
        if (tmpOutputStream != null) {
          try {
            tmpOutputStream.close();
          } catch (IOException e) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINE, "Problem closing the ByteArrayOutputStream " + e);
            }
            FFDCFilter.processException(e, "QueueUtil.copyMsg", //$NON-NLS-1$
            "002", "QueueUtil",  new Object[] { parMsg, parQSession } //$NON-NLS-1$ //$NON-NLS-2$
          );
          }
        }
      }
    } else {
      throw new MessageFormatException("Message with invalid Messagetype encountered : " + parMsg); //$NON-NLS-1$
    }

    // copy JMS headers
    newMessage.setJMSCorrelationID(parMsg.getJMSCorrelationID());
    // The standard headers are copied one by one so the new message carries the original
    // correlation ID, reply-to and other header values.
    newMessage.setJMSDeliveryMode(parMsg.getJMSDeliveryMode());
    newMessage.setJMSDestination(parMsg.getJMSDestination());
    newMessage.setJMSExpiration(parMsg.getJMSExpiration());
    newMessage.setJMSMessageID(parMsg.getJMSMessageID());
    newMessage.setJMSPriority(parMsg.getJMSPriority());
    newMessage.setJMSReplyTo(parMsg.getJMSReplyTo());
    newMessage.setJMSTimestamp(parMsg.getJMSTimestamp());

    // copy JMS properties (application)
    Enumeration tmpNamesEnum = parMsg.getPropertyNames();
    // Properties go through getObjectProperty and setObjectProperty so each keeps its original
    // type. Names starting with JMSX are skipped because JMS reserves that prefix for
    // provider-defined properties.
    while (tmpNamesEnum.hasMoreElements()) {
      String tmpPropName = (String)tmpNamesEnum.nextElement();
      // The name is trimmed before both the prefix test and the lookup, so a name with surrounding
      // spaces is read and written under its trimmed form.
      tmpPropName = tmpPropName.trim();
      if (!tmpPropName.startsWith("JMSX")) //$NON-NLS-1$
      {
        newMessage.setObjectProperty(tmpPropName, parMsg.getObjectProperty(tmpPropName));
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return newMessage;
  }

  /**
   * Extraction of the used object from the contained Message
   * @param parMessage
   * @param parMessageLogger 
   * @return object or null
   * @throws Exception
   */
  public static Serializable getObjectFromMessage(final Message parMessage, final MessageLogger parMessageLogger) throws Exception {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    // Stays null only when an object or text message has a null body; the bytes branch either
    // assigns a deserialized object or throws.
    Serializable curMsgObject = null;
    if (parMessage instanceof ObjectMessage) {
      curMsgObject = ((ObjectMessage) parMessage).getObject();

    } else if (parMessage instanceof TextMessage) {
      curMsgObject = ((TextMessage) parMessage).getText();

    } else if (parMessage instanceof BytesMessage) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Received BytesMessage."); //$NON-NLS-1$
      }
      BytesMessage tmpByteStream = (BytesMessage) parMessage;
      // A bytes message must start with a 4-byte size prefix, which getSizeInfoAsInt turns into
      // the length of the serialized payload that follows.
      byte tmpByteArr[] = new byte[4];
      tmpByteStream.readBytes(tmpByteArr);
      int curByteStreamLen = SerializerDeserializer.getSizeInfoAsInt(tmpByteArr);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Received sizeInfo: " + curByteStreamLen + "."); //$NON-NLS-1$//$NON-NLS-2$
      }

      // Sizes from 1 to 1,048,576 are allowed. A prefix decoding to 0, to a negative value or to
      // 2,000,000 is logged as a warning and rejected with an exception.
      if (curByteStreamLen < 1 || curByteStreamLen > QueueUtil.getMaxMessageSize()) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Received erroneous message in " + "HTMSchedulerMDB (message size is " //$NON-NLS-1$ //$NON-NLS-2$
            + Integer.toString(curByteStreamLen) + "Bytes)"); //$NON-NLS-1$
        }

        parMessageLogger.message(MessageLogger.TYPE_WARNING, "HTMSchedulerMDB.IgnoreMessage"); //$NON-NLS-1$
        throw new UnexpectedFailureException(null);
      }
      tmpByteArr = new byte[curByteStreamLen];
      // readBytes returns fewer bytes when the body is shorter than the prefix claims, for example
      // 100 declared but only 60 present, and such a message is rejected. Bytes beyond the
      // declared length are never read.
      int tmpBytesRead = tmpByteStream.readBytes(tmpByteArr);
      if (tmpBytesRead != curByteStreamLen) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_EVENT, "Error reading " + curByteStreamLen + " bytes from BytesMessage. Actual " //$NON-NLS-1$ //$NON-NLS-2$
            + tmpBytesRead + " bytes read."); //$NON-NLS-1$
        }

        parMessageLogger.message(MessageLogger.TYPE_WARNING, "HTMSchedulerMDB.IgnoreMessage"); //$NON-NLS-1$
        throw new UnexpectedFailureException(null);
      }
      // The payload is patched in place before deserializing, so the stored AlarmData id is
      // corrected before the serializer sees it.
      checkAndReplaceSerialVersionUID(tmpByteArr);
      curMsgObject = _Serializer.deserialize(tmpByteArr);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Deserialized object = " + curMsgObject); //$NON-NLS-1$
      }

    } else {

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Invalid message type instance " + parMessage.getClass().getName()); //$NON-NLS-1$
      }
      // Map, stream and plain messages end here; the trace names the actual message class.
      throw new UnexpectedFailureException(null);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(curMsgObject);
    }
    return curMsgObject;
  }


  /** 
   * Replaces the wrong <code>serialVersionUID</code> of the serialized <code>AlarmData</code>
   * class with the correct one, so that messages in the old format can be deserialized.
   *  
   * @param parByteArr
   */
  protected static void checkAndReplaceSerialVersionUID(byte[] parByteArr) {
    // Only this one class name and pair of ids is checked; a stream that does not contain the name
    // passes through unchanged.
    checkAndReplaceSerialVersionUID(parByteArr, 
      "com.ibm.task.core.scheduler.AlarmData", -698062245270041618L, 1L);
  }
  
  private static void checkAndReplaceSerialVersionUID(byte[] parByteArr, String className, long wrongId, long correctId) {
    // getBytes uses the platform default charset; for this ASCII class name that matches the bytes
    // Java serialization writes for class names.
    byte[] baName = className.getBytes();
    int posName = -1;
    
    // Linear scan for the first position where the name bytes start; only that first match is
    // examined, and later occurrences are left alone.
    for (int pos = 0; pos < parByteArr.length; pos++) {
      boolean found = parByteArr[pos] == baName[0];
      for (int i = 0; i < baName.length && pos + i < parByteArr.length && found; i++) {
        found = parByteArr[pos + i] == baName[i];
      }
      if (found) {
        posName = pos;
        break;
      }
    }
    
    if (posName > -1) {
      // the serialVersionUID follows the class name directly
      int posAfterName = posName + baName.length;
      // Long.SIZE / Byte.SIZE is 64 / 8 = 8 bytes, the width of a serialized serialVersionUID.
      byte[] baWrongId = convertToByteArray(wrongId, Long.SIZE / Byte.SIZE);
      // The id is overwritten only when it equals wrongId exactly; any other value, such as an id
      // already set to 1, leaves the array unchanged.
      if (sameBytes(parByteArr, posAfterName, baWrongId)) {
        byte[] baCorrectId = convertToByteArray(correctId, Long.SIZE / Byte.SIZE);
        // The replacement has the same length as the old id, so no other offsets in the stream
        // shift.
        System.arraycopy(baCorrectId, 0, parByteArr, posAfterName, baCorrectId.length);
      }
    }

  }
  
  /**
   * Compares byte array with content of other byte array.
   * 
   * @param const1 byte array
   * @param pos position
   * @param const2 byte array 
   * @return whether array have the same content at given position
   */
  private static boolean sameBytes(byte[] const1, int pos, byte[] const2) {
    // Guards the loop against reading past const1: with length 10, pos 5 and an 8-byte pattern it
    // returns false without comparing.
    if (const1.length - pos < const2.length) {
      return false;
    }
    
    for (int i = 0; i < const2.length; i++) {
      if (const1[pos + i] != const2[i]) {
        return false;
      }
    }
    
    return true;
  }
  
  private static byte[] convertToByteArray(long id, int length) {
    // BigInteger.toByteArray gives the minimal big-endian two's-complement form, which can be
    // shorter than the requested length.
    byte[] baId = new BigInteger(Long.toString(id)).toByteArray();
    
    if (baId.length == length) {
      return baId;
    } else if (baId.length < length) {
      byte[] answer = new byte[length];
      Arrays.fill(answer, (byte) 0);
      System.arraycopy(baId, 0, answer, length - baId.length, baId.length);
      return answer;
    } else {
      Assert.assertion(baId.length <= length, "The id is too long as byte array: "+id);
    }
    
    return baId;
  }
  
  /**
   * Sends a JMS ObjectMessage containing the passed object to the HTM internal queue.
   * 
   * @param object to use for the object message
   * @throws UnexpectedFailureException re-thrown JMSException
   */
  public static void sendToInternalQueue(final Serializable object) throws UnexpectedFailureException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    
    // Unlike the copy methods, this wraps the object in a new ObjectMessage instead of copying an
    // existing message.
    QueueUtil.sendToQueue(object, HTMEnvironment.getInternalQueue());
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Sends a JMS ObjectMessage containing the passed object to the HTM internal hold queue.
   * 
   * @param object to use for the object message
   * @throws UnexpectedFailureException re-thrown JMSException
   */
  public static void sendToHoldQueue(final Serializable object) throws UnexpectedFailureException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    QueueUtil.sendToQueue(object, HTMEnvironment.getHoldQueue());
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /**
   * Sends the passed object to the queue, which might be hold or input queue.
   * 
   * @param serializedObject
   * @param queue which is the destination
   * @throws UnexpectedFailureException re-thrown JMSException
   */
  private static void sendToQueue(final Serializable serializedObject, final Queue queue) throws UnexpectedFailureException {
    if (TraceLog.isTracing) {
      TraceLog.entry(serializedObject, queue);
    }

    // A null connection factory or queue becomes UnexpectedFailureException with an empty argument
    // array. A JMSException from creating or sending is logged via FFDC and wrapped in the same
    // exception type.
    Session queueSession = null;
    Connection queueConnection = null;
    try {
      ConnectionFactory connectionFactory = Environment.getHTMConnectionFactoryForPut();
  
      if (connectionFactory != null && queue != null) {
        queueConnection = connectionFactory.createConnection();
        queueSession = queueConnection.createSession(true, Session.SESSION_TRANSACTED);
        MessageProducer msgSender = queueSession.createProducer(queue);
        msgSender.send(QueueUtil.createObjectMessage(serializedObject, queueSession));
      } else {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "The connectionFactory or queue is null"); //$NON-NLS-1$
        }
  
        throw new UnexpectedFailureException(new Object[0]);
      }
    } catch (JMSException e) {
      FFDCFilter.processException(e, QueueUtil.class.getName() + ".sendToQueue", "490", QueueUtil.class); //$NON-NLS-1$ //$NON-NLS-2$
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw new UnexpectedFailureException(new Object[0], e);
    } finally {
      //We only alter the connection and session
      try {
        // A close failure is also logged, wrapped and thrown. Because it is thrown from finally,
        // it replaces any exception already propagating from the try block.
        if (queueSession != null) {
          queueSession.close();
        }
        if (queueConnection != null) {
          queueConnection.close();
        }
      } catch (JMSException e) {
        FFDCFilter.processException(e, QueueUtil.class.getName() + ".sendToQueue", "505", QueueUtil.class); //$NON-NLS-1$ //$NON-NLS-2$
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, e);
        }
        throw new UnexpectedFailureException(new Object[0], e);
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Helper method for creating an ObjectMessage with a persistent delivery.
   * 
   * @param parMessageData
   * @param parSession
   * @return ObjectMessage
   * @throws JMSException
   */
  private static Message createObjectMessage(final Serializable parMessageData, final Session parSession) throws JMSException {

    Message answer = null;
    try {
      answer = parSession.createObjectMessage(parMessageData);
      // The delivery mode is set to PERSISTENT on the message itself. A creation failure is logged
      // via FFDC and rethrown unchanged for sendToQueue to wrap.
      answer.setJMSDeliveryMode(DeliveryMode.PERSISTENT);
      return answer;
    } catch (JMSException curJMSExcpt) {
      FFDCFilter.processException(curJMSExcpt, QueueUtil.class.getName() + ".createObjectMessage", //$NON-NLS-1$
        "525", QueueUtil.class, new Object[] { parMessageData }); //$NON-NLS-1$
      throw curJMSExcpt;
    }
  }
}
