/*
 * Implements ReplyContext for a request that arrived over JMS. It keeps the request's reply-to
 * destination, message ID, message type code, expiration and delivery mode. Each of its four
 * public methods sends one reply to that destination. Each opens its own connection from the get
 * factory and a transacted session, builds a message whose kind follows the request's type code,
 * copies the request's message ID into the correlation ID, sends it and closes the connection. A
 * reply-to that is not a Queue ends in JMSReplyToNotQueueException. Any failure while sending ends
 * in a method-specific CannotSend exception that carries the original as its cause.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.CannotSendExceptionException;
import com.ibm.bpe.api.CannotSendPIIDException;
import com.ibm.bpe.api.CannotSendProcessResultException;
import com.ibm.bpe.api.CannotSendVoidReplyException;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.JMSReplyToNotQueueException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.api.SendReplyErrorException;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.ExtendedSerializerDeserializer;
import com.ibm.bpe.util.SerializerDeserializer;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import javax.jms.BytesMessage;
import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.StreamMessage;
import javax.jms.TextMessage;

/**
 * This is the API reply context for JMS and allows sending a result or exception
 * to the requester.
 */
public class JMSReplyContextImpl
  implements ReplyContext
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

	private static final long serialVersionUID = 1L;

	/**
	 * Replies can be sent only when this is a Queue. Every public method checks that first.
	 */
	private Destination _jmsReplyTo;
	/**
	 * The request's message ID. It is written into every reply as JMSCorrelationID so the
	 * requester can match the reply to its request.
	 */
	private String _jmsMsgID;
	/**
	 * Type code in the range 1 to 5 that selects the reply kind. 1 gives a bytes message and 5 a
	 * text message. 4 gives a stream message for exception, PIID and void replies. Any other value
	 * gives an object message.
	 */
	private int _inMsgType;
	private long _jmsExpiration;
	private int _jmsDeliveryMode;
	// extended SerializerDeserializer used for non-byte[] results in bytes messages
	private final static SerializerDeserializer _serializer = new ExtendedSerializerDeserializer();

	public JMSReplyContextImpl(Destination jmsReplyTo,
	                           String msgID,
	                           int msgType,
	                           long expiration,
	                           int deliveryMode)
	{
	  // valid message types are 1 to 5
	  if (msgType != 1 &&
	      msgType != 2 &&
	      msgType != 3 &&
	      msgType != 4 &&
	      msgType != 5)
    {
      Assert.precondition(false, "invalid JMS Messagetype");
    }
	  
		_jmsReplyTo    = jmsReplyTo;
		_jmsMsgID      = msgID;
		_inMsgType     = msgType;
		_jmsExpiration = expiration;
		_jmsDeliveryMode = deliveryMode;
	}
	
	/**
	 * Joins the messages of the exception and of its ProcessException causes, separated by
	 * newlines. Null messages are skipped without adding a newline. Example: a ProcessException
	 * with message A, caused by a ProcessException with message B, caused by an IOException with
	 * message C, gives A, then B, then C on three lines. C is included, but its own cause is not
	 * followed.
	 */
	private String getMessageStack(Exception exception)
  {
    Throwable e = exception;
    ProcessException processEx = null;
    String msgText = null;
    String msgStack = "";
    boolean addNewline = false;

    // collect the messages of the ProcessException cause chain
    while (e != null)
    {
      msgText = e.getMessage();
      if (msgText != null)
      {
        if (addNewline) msgStack = msgStack + "\n";
        msgStack = msgStack + msgText;
        addNewline = true;
      }
      // Only a ProcessException leads on to its getCause(). Any other exception contributes its
      // own message and ends the chain.
      if (e instanceof ProcessException)
      {
        processEx = (ProcessException)e;
        e = processEx.getCause();
      }
      else
      {
        e = null;
      }
    }
    return msgStack;
  }

	/**
	 * Builds the result reply. Type 1 always gives a bytes message. Type 5 gives a text message
	 * only for a String result. Every other case, including a type 4 request, gives an object
	 * message that wraps the result in a ClientObjectWrapper. For example, type 5 with an Integer
	 * result becomes an object message.
	 */
	private Message createReplyMessage(Session session, Object resultMessage)
	{
		Message msg = null;
		try
		{
			if(_inMsgType == 1)
			{
				byte[] bytes = null;
				// A byte array is written as it is. Any other result is first turned into bytes by
				// the shared serializer.
				if (resultMessage instanceof byte[])
				{
					bytes = (byte[])resultMessage;
				}
				else
				{
					// no short-cut possibility -> serialize the object
					bytes = _serializer.serialize(resultMessage);
				}
				BytesMessage bytesMsg = session.createBytesMessage();
				bytesMsg.writeBytes(bytes);
				msg = bytesMsg;
			}
			else
			{
				if(_inMsgType == 5 && resultMessage instanceof String)
				{
					TextMessage textMsg = session.createTextMessage();
					textMsg.setText((String)resultMessage);
					msg = textMsg;
				}
				else
				{
					ObjectMessage objMsg = session.createObjectMessage();
					// the result is sent wrapped in a ClientObjectWrapper
					objMsg.setObject(new ClientObjectWrapper(resultMessage));
					msg = objMsg;
				}
			}
			// These three header values come from the request, so the reply is correlated with it
			// and uses its expiration and delivery mode.
			msg.setJMSCorrelationID(_jmsMsgID);
			msg.setJMSDeliveryMode(_jmsDeliveryMode);
			msg.setJMSExpiration(_jmsExpiration);
		}
		catch (Exception e)
		{
			// Any failure, including one during serialization, is recorded and rethrown as a
			// RuntimeException. replyProcessResult catches it as a Throwable and turns it into
			// CannotSendProcessResultException.
			FFDCFilter.processException(e, "com.ibm.bpe.framework.JMSReplyContextImpl.createReplyMessage", "174", this, new Object[] { resultMessage }); 
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_EVENT, e);
			throw new RuntimeException(e);
		}
		return msg;
	}

	/**
	 * Builds an empty message of the kind that matches the request type. The exception is used
	 * here only for diagnostics on failure. Its text is added by replyException as a property.
	 */
	private Message createExceptionReplyMessage(Session session, Exception exception)
	{
		Message msg = null;
		try
		{
			if(_inMsgType == 1)
			{
			  BytesMessage bytesMsg = session.createBytesMessage();
			  msg = bytesMsg;
			}
			else if(_inMsgType == 4)
			{
			  StreamMessage streamMsg = session.createStreamMessage();
			  msg = streamMsg;
			}
			else if(_inMsgType == 5) 
      {
        TextMessage textMsg = session.createTextMessage();
        msg = textMsg;
      }
			else 
			{
			  ObjectMessage objMsg = session.createObjectMessage();
			  msg = objMsg;
			}
			msg.setJMSCorrelationID(_jmsMsgID);
			msg.setJMSDeliveryMode(_jmsDeliveryMode);
			msg.setJMSExpiration(_jmsExpiration);
		}
		catch (Exception e)
		{
	    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_EVENT, e);
			FFDCFilter.processException(e, "com.ibm.bpe.framework.JMSReplyContextImpl.createExceptionReplyMessage", "221", this, new Object[] { exception }); 
			throw new RuntimeException(e);
		}
		return msg;
	}
	
  /**
   * This method sends a result through the reply context.
   * @param processState The state of the process, sent as property wf$processState.
   * @param processInstanceName  The name of the process instance, sent as property
   *                     wf$processInstanceName if not null.
   * @param resultMessage The result to be transmitted through the reply context.
   */
  public void replyProcessResult( int processState, String processInstanceName, Object resultMessage )
    throws SendReplyErrorException
  {
    if( TraceLog.isTracing ) TraceLog.entry();
    
    // Only a Queue reply-to can be answered. Any other destination, including null, goes to the
    // else branch.
    if( _jmsReplyTo instanceof javax.jms.Queue )
    {

      Connection connection = null;
      try
      {
        // Every reply uses its own connection from the get factory, which is closed in the finally
        // block below.
        ConnectionFactory connFact = Environment.getConnectionFactoryForGet();
        connection = connFact.createConnection();
        connection.start();
        // Transacted session. JMS ignores the acknowledge mode when the session is transacted.
        Session session = connection.createSession( true, Session.AUTO_ACKNOWLEDGE );
        MessageProducer sender = session.createProducer( (Queue)_jmsReplyTo );
        Message replyMsg = createReplyMessage(session, resultMessage);
        // When the reply message could not be built createReplyMessage raises an exception.
        if (replyMsg != null)
        {
          // The process state always goes in the int property wf$processState. The instance name
          // is added only when it is not null.
          replyMsg.setIntProperty( "wf$processState", processState );
          if( processInstanceName != null )
            replyMsg.setStringProperty( "wf$processInstanceName", processInstanceName );
          sender.send(replyMsg);
        }
      }
      catch (Throwable e)
      {
        if( TraceLog.isTracing )
        {
          TraceLog.trace( TraceLogger.TYPE_EVENT, e );
        }
        FFDCFilter.processException( e,
            "com.ibm.bpe.framework.JMSReplyContextImpl.replyProcessResult", "287",
            this, new Object[] { processInstanceName, resultMessage });
        // Any Throwable from connecting, building or sending is recorded and rethrown wrapped,
        // with the original as its cause.
        throw new CannotSendProcessResultException( null, e );
      }
      finally
      {
        // Errors on close are swallowed so they cannot replace the outcome of the send or its
        // exception.
        if( connection != null )
        {
          try
          {
            connection.close();
          }
          catch( Exception ex )
          {
            // ignore
          }
        }
      }
      if( TraceLog.isTracing ) TraceLog.exit();
    }
    else
    {
      if( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, 
                        "_jmsReplyTo not instanceof javax.jms.Queue. Can't reply anything" );    
      }
      // The recorded exception and the one thrown are two separate instances.
      FFDCFilter.processException( new JMSReplyToNotQueueException( null ),
          "com.ibm.bpe.framework.JMSReplyContextImpl.replyProcessResult", "307",
          this, new Object[] { processInstanceName, resultMessage });
      throw new JMSReplyToNotQueueException( null );
    }
  }

  /**
   * This method sends an exception through the reply context. The messages of the
   * exception and its ProcessException causes are sent as property wf$exceptionText.
   * @param processState The state of the process
   * @param processInstanceName The name of a running process's process instance
   * @param ex The exception to be transmitted through the reply context
   */
  public void replyException( int processState, String processInstanceName, Exception ex )
    throws SendReplyErrorException
  {
    if( TraceLog.isTracing ) TraceLog.entry();

    if( _jmsReplyTo instanceof javax.jms.Queue )
    {
      Connection connection = null;
      try
      {
        ConnectionFactory connFact = Environment.getConnectionFactoryForGet();
        connection = connFact.createConnection();
        connection.start();
        Session session = connection.createSession( true, Session.AUTO_ACKNOWLEDGE );
        MessageProducer sender = session.createProducer( (Queue)_jmsReplyTo );
        Message replyMsg = createExceptionReplyMessage(session, ex);
        if (replyMsg != null)
        {
          // The body stays empty. The requester gets the joined messages from getMessageStack in
          // the string property wf$exceptionText, plus the instance name when it is not null.
          String text = getMessageStack(ex);
          replyMsg.setStringProperty("wf$exceptionText", text);
          if( processInstanceName != null )
            replyMsg.setStringProperty("wf$processInstanceName", processInstanceName );
          sender.send(replyMsg);
        }
      }
      catch (Throwable e)
      {
        if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_EVENT, e );
        FFDCFilter.processException( e,
            "com.ibm.bpe.framework.JMSReplyContextImpl.replyException", "380",
            this, new Object[] { processInstanceName, ex });
        // A failure while sending the exception reply becomes CannotSendExceptionException, with
        // the failure as its cause.
        throw new CannotSendExceptionException( null, e );
      }
      finally
      {
        if( connection != null )
        {
          try
          {
            connection.close();
          }
          catch (Exception ex2)
          {
            // ignore
          }
        }
      }
      if( TraceLog.isTracing ) TraceLog.exit();
    }
    else
    {
      if( TraceLog.isTracing ) 
        TraceLog.trace( TraceLogger.TYPE_DEBUG, 
                        "_jmsReplyTo not instanceof javax.jms.Queue. Can't reply anything" );    
      FFDCFilter.processException( new JMSReplyToNotQueueException( null ), 
          "com.ibm.bpe.framework.JMSReplyContextImpl.replyException", "401", 
          this, new Object[] { processInstanceName, ex });
      throw new JMSReplyToNotQueueException( null );
    }
  }

  /**
   * This method sends the process instance ID through the reply context to the client application.
   * @param piid The process instance ID (piid) of the started process instance
   */
  public void sendReplyPIID(String piid)
    throws SendReplyErrorException
  {
    if(TraceLog.isTracing) TraceLog.entry();

    if (_jmsReplyTo instanceof javax.jms.Queue)
    {
      Connection connection = null;
      try
      {
        ConnectionFactory connFact = Environment.getConnectionFactoryForGet();
        connection = connFact.createConnection();
        connection.start();
        Session session = connection.createSession(true, Session.AUTO_ACKNOWLEDGE);
        MessageProducer sender = session.createProducer((Queue)_jmsReplyTo);
        Message theReply = null;

        Message msg = null;
        // Uses the same type-to-kind mapping as createExceptionReplyMessage, written out inline: 1
        // bytes, 4 stream, 5 text, otherwise object.
        if( _inMsgType == 1) 
        {
          BytesMessage bytesMsg = session.createBytesMessage();
          msg = bytesMsg;
        }
        else if( _inMsgType == 4) 
        {
          StreamMessage streamMsg = session.createStreamMessage();
          msg = streamMsg;
        }
        else if( _inMsgType == 5) 
        {
          TextMessage textMsg = session.createTextMessage();
          msg = textMsg;
        }
        else 
        {
          ObjectMessage objMsg = session.createObjectMessage();
          msg = objMsg;
        }
        msg.setJMSCorrelationID( _jmsMsgID );
        msg.setJMSDeliveryMode(  _jmsDeliveryMode );
        msg.setJMSExpiration( _jmsExpiration );
        // The process instance ID travels only in the string property wf$piid. The body stays
        // empty for every message kind.
        msg.setStringProperty( "wf$piid", piid);
        theReply = msg;
        sender.send(theReply);
      }
      catch (Throwable e)
      {
        if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_EVENT, e);
        FFDCFilter.processException(e, "com.ibm.bpe.framework.JMSReplyContextImpl.sendReplyPIID", "471", this, new Object[] { piid });
        // Connection, build or send failures all surface as CannotSendPIIDException, with the
        // original as its cause.
        throw new CannotSendPIIDException(null, e);        
      }
      finally
      {
        if(connection != null)
        {
          try
          {
            connection.close();
          }
          catch(Exception ex)
          {
            // ignore
          }
        }
      }
      if (TraceLog.isTracing) TraceLog.exit();
    }
    else
    {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "_jmsReplyTo not instanceof javax.jms.Queue. Can't reply anything");    
      FFDCFilter.processException(new JMSReplyToNotQueueException(null), "com.ibm.bpe.framework.JMSReplyContextImpl.sendReplyPIID", "491", this, new Object[] { piid });
      throw new JMSReplyToNotQueueException(null);
    }
  }
  
  /**
   * This method sends a "void" message through the reply context.
   */
  public void sendReplyVoid()
    throws SendReplyErrorException
  {
    if (TraceLog.isTracing) TraceLog.entry();

    if (_jmsReplyTo instanceof javax.jms.Queue) {
      Connection connection = null;
      try {
        ConnectionFactory connFact = Environment.getConnectionFactoryForGet();
        connection = connFact.createConnection();
        connection.start();
        Session session = connection.createSession(true, Session.AUTO_ACKNOWLEDGE);
        MessageProducer sender = session.createProducer((Queue)_jmsReplyTo);
       
        Message theReply = null; 
        
        // The void reply has no body and no wf$ properties. Only its correlation ID tells the
        // requester which request it answers.
        Message msg = null;
        if( _inMsgType == 1) {
                BytesMessage bytesMsg = session.createBytesMessage();
                msg = bytesMsg;
          }
        else if( _inMsgType == 4) {
                StreamMessage streamMsg = session.createStreamMessage();
                msg = streamMsg;
          }
        else if( _inMsgType == 5) {
	                TextMessage textMsg = session.createTextMessage();
	                msg = textMsg;
	          } 
        else {
                ObjectMessage objMsg = session.createObjectMessage();
                msg = objMsg;    
        }
        
        msg.setJMSCorrelationID(_jmsMsgID);
        msg.setJMSDeliveryMode(_jmsDeliveryMode);
        msg.setJMSExpiration(_jmsExpiration);
        theReply = msg;

        sender.send(theReply);        
        
      } catch (Throwable e) {
        
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_EVENT, e);
        FFDCFilter.processException(e, "com.ibm.bpe.framework.JMSReplyContextImpl.sendReplyVoid", "556", this);
        // Any failure becomes CannotSendVoidReplyException. For diagnostics it records only this
        // object, because there is no payload.
        throw new CannotSendVoidReplyException(null, e);
        
      } finally {
        if (connection != null) {
          try {
            connection.close();
          } catch (Exception ex) {
            // ignore
          }
        }
      }
      if (TraceLog.isTracing) TraceLog.exit();
    } else {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "_jmsReplyTo not instanceof javax.jms.Queue. Can't reply anything");    
      FFDCFilter.processException(new JMSReplyToNotQueueException(null), "com.ibm.bpe.framework.JMSReplyContextImpl.sendReplyVoid", "576", this);
      throw new JMSReplyToNotQueueException(null);
    }
  }
}
