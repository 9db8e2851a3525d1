/*
 * Looks up the event notification helper factory through JNDI, gets a notification helper, and
 * filters it to the event whose global instance id matches the given one. It then either attaches
 * a consumer to the "critical_events" topic or, when no topic port is returned, opens a browser on
 * the single "critical_events" queue. Received messages go to InternalMessageListener, whose
 * onMessage does nothing. Naming, events and JMS exceptions are caught and dropped, so callers get
 * no signal of failure.
 */
package com.ibm.wbit.comptest.controller.cei.impl;

import com.ibm.events.EventsException;
import com.ibm.events.notification.MessagePort;
import com.ibm.events.notification.NotificationHelper;
import com.ibm.events.notification.NotificationHelperFactory;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.Queue;
import javax.jms.QueueBrowser;
import javax.jms.Topic;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * JMS listener that listens on a topic or browses a queue for an event.
 */
public class JMSEventListener 
{
	public static final String copyright = new StringBuffer("Licensed Material - Property of Example Vendor - All Rights Reserved. Use, duplication or disclosure ")
			.append("restricted by contract with Example Vendor.".intern()).toString();
	
	/**
	 * Start listening on a topic or queue for the event.
	 * @param instanceID
	 */
	public void listen(String instanceID)
	{
		try {
			InitialContext ctx = new InitialContext();
			Object obj = ctx.lookup("com/ibm/events/NotificationHelperFactory");
			// The home Class is loaded with Class.forName only while the static cache is null;
			// later calls reuse the cached value.
			Class home = notificationHelperFactoryClass;
			if (home == null) {
			  try {
			    home = Class.forName("com.ibm.events.notification.NotificationHelperFactory");

			  }
			  catch (ClassNotFoundException e) {
			    // NoClassDefFoundError is an Error, so the catch clauses below do not take it and
			    // it reaches the caller.
			    throw new NoClassDefFoundError(e.getMessage());
			  }
			  notificationHelperFactoryClass = home;
			}
			NotificationHelperFactory factory = (NotificationHelperFactory)
				PortableRemoteObject.narrow(obj, home);
			NotificationHelper notificationHelper = factory.getNotificationHelper();
			// For an instanceID of abc the selector becomes CommonBaseEvent[@globalInstanceId =
			// "abc"]; the id is inserted as given.
			notificationHelper.setEventSelector("CommonBaseEvent[@globalInstanceId = \"" + instanceID + "\"]");

			//Listen on the topic first.
			MessagePort port = notificationHelper.getJmsTopic("critical_events");
			// A null port for the topic sends control to the queue path instead.
			if(port != null) {
				listenOnTopic(port, ctx);
			}else {
				browseOnQueue(notificationHelper, ctx);
			}
		} catch (NamingException e) {
		    //Something went wrong during naming.
		} catch (EventsException e) {
		}
	}

	/**
	 * Actually listen on the topic.
	 * @param port
	 * @param context
	 * @throws EventsException
	 */
	private void listenOnTopic(MessagePort port, Context context) throws EventsException {
		String cfName = port.getConnectionFactoryJndiName();
		String tName = port.getDestinationJndiName();
		try {
			ConnectionFactory cf = (ConnectionFactory) context.lookup(cfName);
			Connection connection = cf.createConnection();
			// The session is non-transacted and uses client acknowledgement.
			javax.jms.Session session = connection.createSession(false, javax.jms.Session.CLIENT_ACKNOWLEDGE);
			Topic topic = (Topic) context.lookup(tName);
			MessageConsumer cons = session.createConsumer(topic);
			InternalMessageListener listener = new InternalMessageListener();
			cons.setMessageListener(listener);
			// Delivery begins only when the connection starts, after the listener is set; the
			// connection is not closed here, so it stays open after return.
			connection.start();
		} catch (NamingException e) {
		    //Something went wrong during naming.
		} catch (JMSException e) {
		}
	}
	
	/**
	 * Browse for messages on the queue.
	 * @param notificationHelper
	 * @param context
	 */
	private void browseOnQueue(NotificationHelper notificationHelper, Context context) throws EventsException {
		MessagePort[] ports = notificationHelper.getJmsQueues("critical_events");
		// Only exactly one queue port is handled; zero or several ports do nothing.
		if(ports.length == 1) {
			String cfName = ports[0].getConnectionFactoryJndiName();
			String qName = ports[0].getDestinationJndiName();
			Connection connection = null;
			try {
				ConnectionFactory cf = (ConnectionFactory) context.lookup(cfName);
				connection = cf.createConnection();
				javax.jms.Session session =
				connection.createSession(false, javax.jms.Session.CLIENT_ACKNOWLEDGE);
				Queue queue = (Queue) context.lookup(qName);
				// The browser is created but never iterated.
				QueueBrowser browser = session.createBrowser(queue);
			} catch (NamingException e) {
			    //Something went wrong during naming.
			} catch (JMSException e) {
			} finally {
				// The connection is null when the factory lookup or createConnection failed, so
				// only a created connection is closed.
				if (connection != null) {
					try {
						connection.close();
					} catch (JMSException e) {
					}
				}
			}			
		}
	}
	static Class notificationHelperFactoryClass;
}
