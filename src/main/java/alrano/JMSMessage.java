/*
 * Sends a text message to, or takes one text message from, a JMS point-to-point queue reached
 * through JNDI. Each call builds its own InitialDirContext from the given factory class and
 * provider URL, then looks up a QueueConnectionFactory. It opens a started connection and a
 * non-transacted, auto-acknowledge session. The queue comes either from a JNDI lookup or from the
 * session. putMessage copies typed map entries onto the message as properties and sends it inside
 * a TXCommand. getMessage waits briefly for one message matching an optional selector. Both close
 * receiver or sender, session, connection and context in finally.
 */
package alrano;

import com.ibm.ffdc.Manager;
import com.lombardisoftware.core.AlraNoException;
import com.lombardisoftware.core.config.TWConfiguration;
import com.lombardisoftware.core.config.common.JmsAuthConfig;
import com.lombardisoftware.server.core.TXCommand;
import com.lombardisoftware.utility.CipherHelper;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.NamingException;
import javax.naming.directory.InitialDirContext;

public class JMSMessage  {
	   /**
	    * Shared between calls: each call assigns it at its start and closes it in its finally, so
	    * it always holds the latest call's context.
	    */
	   InitialDirContext initialdircontext = null;
	   /**
	    * Like the context, overwritten by every call; each method reads only the value it has just
	    * set.
	    */
	   Queue queue = null;
	   private static final String CLASS_NAME = JMSMessage.class.getName();
		/**
		 * Arguments are the JNDI factory class, provider URL, body text, factory JNDI name, queue
		 * name, lookup flag and message properties. lookup and properties must be non-null.
		 * Unboxing a null Boolean, or reading keys of a null map, throws NullPointerException.
		 * Naming and JMS failures propagate after cleanup.
		 */
		public void putMessage(String initialContext, String providerUrl, String messageContent, String connectionFactory, String queueName, Boolean lookup, HashMap properties) throws NamingException, JMSException
		{
			final String METHOD_NAME = "putMessage";
			   Object connectionFactoryObject = null;
			   Hashtable hashtable = new Hashtable();
			   hashtable.put("java.naming.factory.initial", initialContext);
			   hashtable.put("java.naming.provider.url", providerUrl);
			   // With referral set to "throw", JNDI raises a ReferralException on a referral
			   // instead of following it.
			   hashtable.put("java.naming.referral", "throw");
			   initialdircontext = new InitialDirContext(hashtable);
		
			    QueueConnection queueConnection = null;
			    QueueSession queueSession = null;
			    QueueSender queueSender = null;
			    
			    // Credentials come from server configuration, not from the caller, and apply only
			    // to putMessage.
			    JmsAuthConfig jmsAuth = TWConfiguration.getInstance().getCommon().getJmsAuth();
			 try   {
			    connectionFactoryObject = (QueueConnectionFactory)initialdircontext.lookup(connectionFactory);
			    // Three cases. With no auth config, the factory's default identity is used. With a
			    // non-empty auth alias, the stored user and password are passed as they are.
			    // Otherwise the stored password is decrypted through CipherHelper first.
			    if (jmsAuth == null) {
			        queueConnection = ((QueueConnectionFactory)connectionFactoryObject).createQueueConnection();
			    }
			    else {
			        if (jmsAuth.getJmsUserAuthAlias() != null && jmsAuth.getJmsUserAuthAlias().length() > 0) {
			            queueConnection = ((QueueConnectionFactory)connectionFactoryObject).createQueueConnection(jmsAuth.getUser(), jmsAuth.getPassword());
			        }
			        else {
			           queueConnection = ((QueueConnectionFactory)connectionFactoryObject).createQueueConnection(jmsAuth.getUser(), CipherHelper.getAlranoInstance().decrypt(jmsAuth.getPassword()));
			        }
			    }
			    queueConnection.start();
			    boolean transacted = false;
			    // Not transacted, so the session does not group the send into a JMS transaction;
			    // the TXCommand below is what wraps the send.
			    queueSession = queueConnection.createQueueSession(transacted, Session.AUTO_ACKNOWLEDGE);
			    
			    // With lookup false, createQueue builds a provider queue reference straight from
			    // queueName. With lookup true, queueName is a JNDI name resolved in the same
			    // context and must resolve to a Queue, or the cast throws ClassCastException.
			    if (!lookup) {  
			    	queue = queueSession.createQueue(queueName);
			    }
			    else	{
			    	queue = (Queue)initialdircontext.lookup(queueName);
			    }
			    queueSender = queueSession.createSender(queue);
			    // Final copies let the anonymous TXCommand capture the sender and message.
			    final QueueSender finalQueueSender = queueSender;
			    
			    TextMessage textmessage = queueSession.createTextMessage();
			    textmessage.setText(messageContent);
			    // Keys must be Strings; any other key type fails the cast with ClassCastException.
			    // Each value is matched by wrapper type and set through the typed setter. For
			    // example, {"priority": Integer 4} becomes "4" through toString, then 4 through
			    // parseInt, then setIntProperty("priority", 4). Values of other types, such as
			    // Character or null, match no branch and are left off the message.
			    Set keySet = properties.keySet();
			    Iterator i = keySet.iterator();
			    while (i.hasNext()) {
			    	String x = (String)i.next();
			    	Object y = properties.get(x);
			    	// The checks are separate ifs, but a value is an instance of at most one of
			    	// these wrapper classes, so at most one setter runs per entry.
			    	if (y instanceof Integer) {
			    		textmessage.setIntProperty(x , Integer.parseInt(y.toString()));

			    	}
			    	if (y instanceof String) {
			    		textmessage.setStringProperty(x , y.toString());
			    	}
			    	if (y instanceof Boolean) {
			    		textmessage.setBooleanProperty(x , Boolean.parseBoolean(y.toString()));
			    	}
			    	
			    	if (y instanceof Double) {
			    		textmessage.setDoubleProperty(x , Double.parseDouble(y.toString()));
			    	}
			    	
			    	if (y instanceof Float) {
			    		textmessage.setFloatProperty(x , Float.parseFloat(y.toString()));
			    	}
			    	if (y instanceof Long) {
			    		textmessage.setLongProperty(x , Long.parseLong(y.toString()));
			    	}
			    	if (y instanceof Short) {
			    		textmessage.setShortProperty(x , Short.parseShort(y.toString()));
			    	}
			    	if (y instanceof Byte) {
			    		textmessage.setByteProperty(x , Byte.parseByte(y.toString()));
			    	}


			    	
			    }

			    final TextMessage textmessage2 = textmessage;
			    

			    // The send runs inside a transaction; a JMSException is returned rather than thrown.
			    TXCommand command = new TXCommand()
			    {
			        protected Object doInTransaction()
			        {
			            try
			            {
			            	finalQueueSender.send(textmessage2);
			            }
			            catch (JMSException e)
			            {
			                return e;
			            }

			            return null;
			        }
			    };
			    // A JMSException from the send is rethrown to the caller. A AlraNoException
			    // from the transaction is logged and thrown as a JMSException that it causes.
			    try {
				    JMSException e = null;
					e = (JMSException) command.execute();
			    if (e != null) {
			    	throw e;
			    }
			    } catch (AlraNoException twe) {
			    	Manager.Ffdc.log( twe, CLASS_NAME, METHOD_NAME, "137", new Object[]{this} );
			    	// initCause returns Throwable, so the cast restores the JMSException type that
			    	// throw needs here.
			    	throw (JMSException) new JMSException(twe.getMessage()).initCause(twe);
			    }
			 }
			
			 finally
			    {
			        // Closes in reverse order of creation. Each close failure is logged and kept,
			        // and a later failure overwrites an earlier one, so only the last is rethrown.
			        // An exception thrown from finally replaces any exception already leaving the
			        // try block.
			        JMSException destroyException = null;
			        if(queueSender != null)
			        {
			            try
			            {
			                queueSender.close();
			            }
			            catch(JMSException destroyex2)
			            {
			                Manager.Ffdc.log( destroyex2, CLASS_NAME, METHOD_NAME, "147", new Object[]{this} );
			                destroyException = destroyex2;
			            }
			        }
			        if(queueSession != null)
			        {
			            try
			            {
			                queueSession.close();
			            }
			            catch(JMSException destroyex1)
			            {
			                Manager.Ffdc.log( destroyex1, CLASS_NAME, METHOD_NAME, "157", new Object[]{this} );
			                destroyException = destroyex1;
			            }
			        }
			        if(queueConnection != null)
			        {
			            try
			            {
			                queueConnection.close();
			            }
			            catch(JMSException destroyex)
			            {
			                Manager.Ffdc.log( destroyex, CLASS_NAME, METHOD_NAME, "167", new Object[]{this} );
			                destroyException = destroyex;
			            }
			        }
			        if(initialdircontext != null)
			        {
			            // A NamingException from this close is not caught. It propagates, and a
			            // stored close failure is then not thrown.
			            initialdircontext.close();
			        }
			        if(destroyException != null)
			            throw destroyException;
			    }
		}
		/**
		 * Takes the same connection arguments as putMessage, but no body or properties, plus a
		 * message selector. Returns the body of one text message, or null.
		 */
		public String getMessage(String initialContext, String providerUrl, String connectionFactory, String queueName, Boolean lookup, String filter) throws NamingException, JMSException {
			final String METHOD_NAME = "getMessage";
			Object connectionFactoryObject = null;
			String messageText = null;
			Hashtable hashtable = new Hashtable();
			hashtable.put("java.naming.factory.initial", initialContext);
			hashtable.put("java.naming.provider.url", providerUrl);
			hashtable.put("java.naming.referral", "throw");
			initialdircontext = new InitialDirContext(hashtable);
			    
			    QueueConnection queueConnection = null;
			    QueueSession queueSession = null;
			    QueueReceiver queueReceiver = null;
		
			 try   {
			    connectionFactoryObject = (QueueConnectionFactory)initialdircontext.lookup(connectionFactory);
			    // Unlike putMessage, no configured credentials are applied; the factory's default
			    // identity is used.
			    queueConnection = ((QueueConnectionFactory)connectionFactoryObject).createQueueConnection();
			    queueConnection.start();
			    boolean transacted = false;
			    queueSession = queueConnection.createQueueSession(transacted, Session.AUTO_ACKNOWLEDGE);
			    
			    if (!lookup) {  
			    	queue = queueSession.createQueue(queueName);
			    }
			    else	{
			    	queue = (Queue)initialdircontext.lookup(queueName);
			    }
			    
			    // A null or empty filter means no selector. Otherwise filter is a JMS selector
			    // such as "priority > 4", and only matching messages are delivered.
			    if (filter==null || filter.equals(""))  {
			        queueReceiver = queueSession.createReceiver(queue);
			    }    
			    else {
			        queueReceiver = queueSession.createReceiver(queue, filter);
			    }    
	
			    // Waits at most 1000 ms and returns null on timeout. Under auto-acknowledge, a
			    // message is acknowledged when receive returns it, so a non-text message is
			    // consumed and still yields null.
			    Message message = queueReceiver.receive(1000L);
			    if(message instanceof TextMessage){
			        messageText = ((TextMessage)message).getText();
	
			    }
			 }

			finally {
			    	JMSException destroyException = null;
			        if(queueReceiver != null)
			        {
			            try
			            {
			                queueReceiver.close();
			            }
			            catch(JMSException destroyex2)
			            {
			                Manager.Ffdc.log( destroyex2, CLASS_NAME, METHOD_NAME, "226", new Object[]{this} );
			                destroyException = destroyex2;
			            }
			        }
			        if(queueSession != null)
			        {
			            try
			            {
			                queueSession.close();
			            }
			            catch(JMSException destroyex1)
			            {
			                Manager.Ffdc.log( destroyex1, CLASS_NAME, METHOD_NAME, "236", new Object[]{this} );
			                destroyException = destroyex1;
			            }
			        }
			        if(queueConnection != null)
			        {
			            try
			            {
			                queueConnection.close();
			            }
			            catch(JMSException destroyex)
			            {
			                Manager.Ffdc.log( destroyex, CLASS_NAME, METHOD_NAME, "246", new Object[]{this} );
			                destroyException = destroyex;
			            }
			        }
			        if(initialdircontext != null)
			        {
			            initialdircontext.close();
			        }
			        if(destroyException != null)
			            throw destroyException;
			}
			// Reached only when cleanup throws nothing. It is null after a timeout or a non-text
			// message.
			return messageText;
			
		}
		
	

}
