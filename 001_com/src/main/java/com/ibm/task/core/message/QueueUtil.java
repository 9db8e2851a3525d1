/*
 * Static JMS helpers that put work on the task service's internal and hold queues and read
 * payloads back. The senders wrap a Serializable in an ObjectMessage, while the copiers clone an
 * existing message along with its headers and its non-JMSX properties. Both open a fresh
 * connection and transacted session from the put connection factory for each call and close them
 * afterwards. getObjectFromMessage is the reading side: it accepts object, text and
 * length-prefixed bytes messages. For bytes payloads it rewrites one class's old stored
 * serialVersionUID to the current value before deserializing.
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
 * Util class used for queues access
 */
public abstract class QueueUtil
{
  public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2008, 2010.\n\n";

  /**
   * Upper bound of 1048576 bytes (1 MiB) for a bytes payload. getObjectFromMessage rejects larger
   * size headers, and RefreshStaffQueryMessage sizes its slices against this limit.
   */
  private static final int MAX_BYTE_MESSAGE_LEN = 1048576; 

  public static int getMaxMessageSize() {
    return MAX_BYTE_MESSAGE_LEN;
  }

  /**
   * Copies a message to the HOLD queue
   */
  public static void copyMessageToHoldQueue(Message requestMessage) throws UnexpectedFailureException, JMSException
  {
    copyMessageToQueue(requestMessage, HTMEnvironment.getHoldQueue());
  }

  /**
   * Copies a message to the internal queue
   */
  public static void copyMessageToInputQueue(Message requestMessage) throws UnexpectedFailureException, JMSException
  {
    copyMessageToQueue(requestMessage, HTMEnvironment.getInternalQueue());
  }

  /**
   * Copies a message to a specified queue
   */
  private static void copyMessageToQueue(Message requestMessage, Queue queue) throws UnexpectedFailureException, JMSException
  {
    ConnectionFactory cf = null;
    Session session = null;
    Connection connection = null;

    try
    {
      cf = Environment.getHTMConnectionFactoryForPut();
      // A missing connection factory or target queue is reported as UnexpectedFailureException
      // before any connection is opened.
      if (cf == null || queue == null)
      {
        throw new UnexpectedFailureException(null);
      }

      connection = cf.createConnection();
      // Opens a transacted session; JMS ignores the acknowledge mode argument for transacted
      // sessions.
      session =  connection.createSession(true, 0);
      MessageProducer messageProducer = session.createProducer(queue);
      // The copy is built through this session because JMS messages are created per session.
      // copyMsg also carries over the headers and properties.
      messageProducer.send(QueueUtil.copyMsg(requestMessage, session));
    }
    finally
    {
      // The session is closed before its connection. A close failure is only traced and reported
      // to FFDC, so it does not replace an exception already thrown from the try block.
      try
      {
        if (null != session)
          session.close();

        if (null != connection)
          connection.close();
      }
      catch (JMSException e)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Problem closing the session or connection " + e);
        FFDCFilter.processException( e, "QueueUtil.copyMessageToQueue", "001", "QueueUtil", new Object[] { requestMessage, queue});
      }          
    }
  }

  /**
   * Copies a JMS message
   */
  public static Message copyMsg( Message requestMessage, Session session) throws JMSException
  {
    Message response = null;

    // The body is copied by message type. Object and text payloads are handed over directly, bytes
    // payloads are read out in full, and any other type is rejected with MessageFormatException.
    if (requestMessage instanceof ObjectMessage)
    {
      response = session.createObjectMessage(((ObjectMessage)requestMessage).getObject());
    }
    else if (requestMessage instanceof TextMessage)
    {
      response = session.createTextMessage(((TextMessage)requestMessage).getText());
    }
    else if (requestMessage instanceof BytesMessage)
    {
      BytesMessage bytesMessage = (BytesMessage) requestMessage;
      // Reads the body in 1024-byte chunks until readBytes returns -1. For example, a 2500-byte
      // body is read as 1024, 1024 and 452 bytes and joined in the stream.
      byte[] message = new byte[1024];
      byte[] outputBuffer = null;
      ByteArrayOutputStream byteArray = null;
      try
      {
        int bytesRead = 0;
        byteArray = new ByteArrayOutputStream();
        while ((bytesRead = bytesMessage.readBytes(message)) != -1)
        {
			byteArray.write(message, 0, bytesRead);
		}  
        byteArray.flush();
        outputBuffer = byteArray.toByteArray();
        response = session.createBytesMessage();
        ((BytesMessage)response).writeBytes(outputBuffer);
      }
      catch (IOException e)
      {
        FFDCFilter.processException(e, "QueueUtil.copyMsg", "211", new Object[] { requestMessage, session});
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINE, e);
        // An IOException from the in-memory stream is turned into a MessageFormatException, so the
        // method keeps to its JMSException signature.
        throw new MessageFormatException("Caught IOException when trying to copy BytesMessage : " + requestMessage);
      }
      finally
      {
    	  if (byteArray != null)
    		  try {
    			  byteArray.close();
    		  } catch (IOException e) {
    	          if (TraceLog.isTracing)
    	              TraceLog.trace(TraceLogger.LEVEL_FINE, "Problem closing the ByteArrayOutputStream " + e);
    	            FFDCFilter.processException( e, "QueueUtil.copyMsg", "002", "QueueUtil", new Object[] { requestMessage, session});                        
    		};
      }
    }
    else
    {
      throw new MessageFormatException("Message with invalid Messagetype encountered : " + requestMessage);
    }

    // Copy this messages properties to the resent message
    response.setJMSCorrelationID(requestMessage.getJMSCorrelationID());
    response.setJMSDeliveryMode(requestMessage.getJMSDeliveryMode());
    response.setJMSDestination(requestMessage.getJMSDestination());
    response.setJMSExpiration(requestMessage.getJMSExpiration());
    response.setJMSMessageID(requestMessage.getJMSMessageID());
    response.setJMSPriority(requestMessage.getJMSPriority());
    response.setJMSReplyTo(requestMessage.getJMSReplyTo());
    response.setJMSTimestamp(requestMessage.getJMSTimestamp());
    Enumeration names = requestMessage.getPropertyNames();
    while (names.hasMoreElements())
    {
      String name = ((String) names.nextElement()).trim();
      // Property names are trimmed, and names starting with JMSX are skipped, since JMS reserves
      // that prefix for provider-defined properties.
      if (!name.startsWith("JMSX"))
        response.setObjectProperty(name, requestMessage.getObjectProperty(name));
    }
    return response;
  }

  /**
   *   Serializer used to deserialize the objects read from BytesMessages
   */
  private static final SerializerDeserializer _Serializer = new ExtendedSerializerDeserializer();



  /**
   * Gets the serializable Object on the message.
   * Depending on the Message type
   * - for an ObjectMessage returns the contained object
   * - for a TextMessage returns the contained String
   * - for a BytesMessage returns the contained Object using the Deserializer
   */
  public static Serializable getObjectFromMessage( Message message, MessageLogger msgl)
   throws Exception
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Serializable obj = null;
    // Object and text messages return their payload as is; a text payload comes back as a String.
    if (message instanceof ObjectMessage)
    {
      obj = ((ObjectMessage) message).getObject();
    }
    else if (message instanceof TextMessage)
    {
      obj = ((TextMessage) message).getText();
    }
    else if (message instanceof javax.jms.BytesMessage)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Received BytesMessage.");

      BytesMessage byteMessage = (BytesMessage) message;
      // A bytes body starts with a 4-byte size header, which SerializerDeserializer turns into the
      // length of the serialized data that follows.
      byte[] bMessage = new byte[4];
      byteMessage.readBytes(bMessage);
      int sizeInfo = SerializerDeserializer.getSizeInfoAsInt(bMessage);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Received sizeInfo: " + sizeInfo + ".");
      // Sizes outside 1 to 1048576 are rejected. For example, a header of 0 or of 2000000 logs the
      // IgnoreMessage warning and throws UnexpectedFailureException without reading further.
      if (sizeInfo < 1 || sizeInfo > getMaxMessageSize())
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Received erroneous message in HTMSchedulerMDB (message size is "
                  + Integer.toString(sizeInfo) + "Bytes)");
        msgl.message(MessageLogger.TYPE_WARNING, "HTMSchedulerMDB.IgnoreMessage");
        throw new UnexpectedFailureException(null);
      }
      
      bMessage = new byte[sizeInfo];
      int bytesRead = byteMessage.readBytes(bMessage);
      // A body shorter than the announced size is handled the same way, so only complete payloads
      // reach the deserializer.
      if (bytesRead != sizeInfo)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_EVENT, "Error reading " + sizeInfo
            + " bytes from BytesMessage. Actual " + bytesRead + " bytes read.");
        msgl.message(MessageLogger.TYPE_WARNING, "HTMSchedulerMDB.IgnoreMessage");
        throw new UnexpectedFailureException(null);
      }

      //Checks the serial version ID and replaces it if necessary
      checkAndReplaceSerialVersionUID( bMessage );
      
      // Deserialization runs after the in-place UID rewrite, using the shared
      // ExtendedSerializerDeserializer instance.
      obj = _Serializer.deserialize(bMessage);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Deserialized object = " + obj);
    }
    else
    {
      if (TraceLog.isTracing)
        TraceLog.trace(
            TraceLogger.LEVEL_FINE,
            "Error: Invalid message type instance " + message.getClass().getName());      
      // Any other message type, such as a MapMessage or StreamMessage, is traced and rejected.
      throw new UnexpectedFailureException(null);
    }

    if (TraceLog.isTracing)
      TraceLog.exit(obj);

    return obj;
  }

  //Checks if the byte array (serialized object of an given class) within the given data contains a reference to an old
  //serialVersionUID and replaces the serialVersionUID with the new one.
  protected static void checkAndReplaceSerialVersionUID( byte[] data ) {
  	// Only AlarmData is handled. When its stored serialVersionUID equals the given old value, that
  	// value is overwritten with 1L inside the buffer passed in.
  	checkAndReplaceSerialVersionUID( data, "com.ibm.task.core.scheduler.AlarmData", -698062245270041618L, 1L);
  }
  
  private static void checkAndReplaceSerialVersionUID( byte[] data, String classname, long oldserialVersionUID, long newserialVersionUID ) 
  {
  	// The class name is turned into bytes with the platform default charset and searched for byte
  	// by byte; only the first occurrence is considered.
  	byte[] searchbytearray = classname.getBytes(); 
  	
  	//Find the first position in the data where the class name bytes start
  	int startindex = -1;
  	// At each start position, a matching first byte sets found. The inner loop then compares the
  	// rest of the name and clears found on the first byte that differs.
  	for (int i = 0; i < data.length; i++) {
  		boolean found = false;
  		if ( data[i] == (searchbytearray[0] ) ) {
  			found = true;
  		}
			
  		int j = 0;
  		while ( j < searchbytearray.length && (i+j < data.length) && found ) {
  			found = (data[i+j] == (searchbytearray[j] ) );
  			j++;
  		}
  		
  		//Search for a sequence that matches the class name
  		if (found) {
  			startindex = i;
  			break;
  		}
  	}
  	//If we found the class name, we replace the serial version UID
  	if (startindex > -1) {
  		// In a Java serialization class descriptor, the class name is followed directly by its
  		// 8-byte big-endian serialVersionUID, so the UID is expected right after the matched name.
  		int serialversionIDindex = startindex + searchbytearray.length;
  		byte[] oldbytearray = convertToByteArray( oldserialVersionUID, 8 );
  		
  		// The buffer is changed only when the eight bytes at that position equal the old UID;
  		// otherwise the data is left untouched.
  		if (sameBytes( data, serialversionIDindex, oldbytearray )  ) {
  			byte[] newbytearray = convertToByteArray( newserialVersionUID, 8 );
  			System.arraycopy(newbytearray, 0, data, serialversionIDindex, newbytearray.length);
  		}
  	}
  }

  private static boolean sameBytes( byte[] dataarray, int index, byte[] candidateSubArray ) {

  	// Returns false when fewer bytes remain after index than the candidate holds, which also keeps
  	// the comparison inside the array.
  	if ((dataarray.length - index) < candidateSubArray.length) {
  		return false;
  	}
  	
  	for (int i = 0; i < candidateSubArray.length; i++) {
  		if (dataarray[index + i] != candidateSubArray[i]) return false;
  	}    	
  	
		return true;
	}

	/**
	 * BigInteger.toByteArray gives the shortest big-endian two's-complement form, and shorter
	 * results are left-padded with zero bytes up to byteLength. For example, 1L yields the single
	 * byte 1, which is copied to position 7 of an 8-byte array, giving 0,0,0,0,0,0,0,1.
	 */
	private static byte[] convertToByteArray( long id, int byteLength) { 
  	//convert the id to its minimal byte array representation
		byte[] byteArray = (new BigInteger( Long.toString(id) )).toByteArray();

		//the byte array is given back with the minimal needed length, correct array, therefore
  	if (byteArray.length == byteLength) return byteArray;
  	
  	//if not, the byte array needs to be converted to the specified length
  	if (byteArray.length < byteLength) {
    	byte[] newArray = new byte[byteLength];
			Arrays.fill(newArray, (byte) 0 );
		 	System.arraycopy( byteArray, 0, newArray, byteLength - byteArray.length, byteArray.length );

			return newArray;
		} else {
			// A result longer than byteLength fails this assertion.
			Assert.assertion( byteArray.length <= byteLength, "The id is too long as byte array: " + id );
		}
				
		return byteArray;
	}

  /**
   * Sends a Serializable Object to the internal queue
   */
  public static void sendToInternalQueue (Serializable object) throws Exception
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    // sendToInternalQueue and sendToHoldQueue differ only in the target queue, which is taken from
    // HTMEnvironment.
    sendToQueue (object, HTMEnvironment.getInternalQueue());
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Sends a Serializable Object to the hold queue
   */
  public static void sendToHoldQueue (Serializable object) throws Exception
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    sendToQueue (object, HTMEnvironment.getHoldQueue());
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Sends a Serializable Object to the specified queue
   */
  private static void sendToQueue (Serializable object, Queue queue) throws Exception
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    ConnectionFactory cf = null;
    Session session = null;
    Connection connection = null;

    try
    {
      // Uses the same open, send and close pattern as copyMessageToQueue, but the payload is
      // wrapped by createObjectMessage instead of copied.
      cf = Environment.getHTMConnectionFactoryForPut();
      if (cf == null || queue == null)
      {
        throw new UnexpectedFailureException(null);
      }

      connection = cf.createConnection();
      session =  connection.createSession(true, 0);
      MessageProducer messageProducer = session.createProducer(queue);
      messageProducer.send(createObjectMessage(object, session));
    }
    finally
    {
      try
      {
        if (null != session)
          session.close();

        if (null != connection)
          connection.close();
      }
      catch (JMSException e)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Problem closing the session or connection " + e);
        FFDCFilter.processException( e, "QueueUtil.sendToQueue", "001", "QueueUtil", new Object[] { object, queue});
      }          
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Creates a message containing the Serialized object
   */
  private static Message createObjectMessage(Serializable object, Session session) throws JMSException
  {
    Message message = null;
    try
    {
      // The delivery mode header of the new ObjectMessage is set to PERSISTENT. A creation failure
      // is reported to FFDC and rethrown unchanged.
      message = session.createObjectMessage(object);
      // explicitly set the delivery mode to persistent for HTM messages
      message.setJMSDeliveryMode(DeliveryMode.PERSISTENT);
      return message;
    }
    catch (JMSException e)
    {
      FFDCFilter.processException(e, "QueueUtil.createObjectMessage", "003", "QueueUtil", new Object[] {object});
      throw e;
    }
  }

}
