// Stand-in for the application server's JMS provider: a session of the in-memory messaging engine (InMemoryJms) with its producers and consumers; it joins the container's transaction of its thread, else has one of its own.
package com.ibm.ws.sib.api.jms.impl;

import java.io.Serializable;

import javax.jms.BytesMessage;
import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.IllegalStateException;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TextMessage;

public class JmsSessionImpl implements Session, QueueSession {

	private final JmsConnectionImpl connection;
	private final boolean transacted;
	private final int acknowledgeMode;
	private final InMemoryJms.Work own = new InMemoryJms.Work();
	private boolean closed;

	JmsSessionImpl(JmsConnectionImpl connection, boolean transacted, int acknowledgeMode) {
		this.connection = connection;
		this.transacted = transacted;
		this.acknowledgeMode = acknowledgeMode;
	}

	/** The unit of work of an operation: the container's transaction of this thread, else the session's own. */
	private InMemoryJms.Work work() throws JMSException {
		if (closed) {
			throw new IllegalStateException("session closed");
		}
		InMemoryJms.Work container = InMemoryJms.containerWork();
		return container != null ? container : own;
	}

	/** Outside a container transaction a session that is not transacted completes each operation at once. */
	private void autoCommit(InMemoryJms.Work work) {
		if (work == own && !transacted) {
			own.complete(true);
		}
	}

	public ObjectMessage createObjectMessage() { return new JmsObjectMessageImpl(); }

	public ObjectMessage createObjectMessage(Serializable object) throws JMSException {
		JmsObjectMessageImpl message = new JmsObjectMessageImpl();
		message.setObject(object);
		return message;
	}

	public TextMessage createTextMessage() { return new JmsTextMessageImpl(); }

	public TextMessage createTextMessage(String text) {
		JmsTextMessageImpl message = new JmsTextMessageImpl();
		message.setText(text);
		return message;
	}

	public BytesMessage createBytesMessage() { return new JmsBytesMessageImpl(); }

	public boolean getTransacted() { return transacted; }

	public int getAcknowledgeMode() { return transacted ? SESSION_TRANSACTED : acknowledgeMode; }

	public void commit() throws JMSException {
		if (!transacted || InMemoryJms.containerWork() != null) {
			throw new IllegalStateException("commit of a session that is not transacted or in a container transaction");
		}
		work().complete(true);
	}

	public void rollback() throws JMSException {
		if (!transacted || InMemoryJms.containerWork() != null) {
			throw new IllegalStateException("rollback of a session that is not transacted or in a container transaction");
		}
		work().complete(false);
	}

	/** Closing rolls back what the session's own unit of work holds; the container's transaction goes on. */
	public void close() {
		if (!closed) {
			own.complete(false);
			closed = true;
		}
	}

	public MessageProducer createProducer(Destination destination) throws JMSException {
		work();
		return new Producer(destination);
	}

	public MessageConsumer createConsumer(Destination destination) throws JMSException {
		work();
		return new Consumer(InMemoryJms.queueName(destination));
	}

	/** A consumer of the messages that the selector takes: here only the form JMSMessageID IN ('id', ...) (the hold queue's replay of chosen messages). */
	public MessageConsumer createConsumer(Destination destination, String messageSelector) throws JMSException {
		work();
		if (messageSelector == null || messageSelector.trim().length() == 0) {
			return new Consumer(InMemoryJms.queueName(destination));
		}
		java.util.regex.Matcher in = java.util.regex.Pattern.compile("\\s*JMSMessageID\\s+IN\\s*\\((.*)\\)\\s*").matcher(messageSelector);
		// Any selector not of this form throws InvalidSelectorException in this stub, unlike JMS,
		// where the whole SQL-92 based selector syntax is accepted, for example JMSPriority > 4.
		if (!in.matches()) {
			throw new javax.jms.InvalidSelectorException("not a selector of the form JMSMessageID IN (...): " + messageSelector);
		}
		java.util.Set<String> ids = new java.util.HashSet<String>();
		java.util.regex.Matcher literal = java.util.regex.Pattern.compile("\\s*'((?:[^']|'')*)'\\s*(,|$)").matcher(in.group(1));
		// Parsing stops at the first item that is not a quoted literal, and the rest is ignored:
		// JMSMessageID IN ('a', b) selects only id a here, whereas JMS rejects that selector with
		// InvalidSelectorException.
		while (literal.lookingAt()) {
			ids.add(literal.group(1).replace("''", "'"));
			literal.region(literal.end(), in.group(1).length());
		}
		return new Consumer(InMemoryJms.queueName(destination), message -> {
			try {
				return ids.contains(message.getJMSMessageID());
			} catch (JMSException e) {
				return false;
			}
		}, messageSelector);
	}

	public QueueSender createSender(Queue queue) throws JMSException {
		work();
		return new Producer(queue);
	}

	public QueueReceiver createReceiver(Queue queue) throws JMSException {
		work();
		return new Consumer(InMemoryJms.queueName(queue));
	}

	/** A producer (queue sender) of the session. */
	final class Producer implements MessageProducer, QueueSender {
		private final Destination destination;
		private int deliveryMode = DeliveryMode.PERSISTENT, priority = Message.DEFAULT_PRIORITY;
		private long timeToLive;

		Producer(Destination destination) {
			this.destination = destination;
		}

		public void setDeliveryMode(int deliveryMode) { this.deliveryMode = deliveryMode; }
		public int getDeliveryMode() { return deliveryMode; }
		public void setPriority(int priority) { this.priority = priority; }
		public int getPriority() { return priority; }
		public void setTimeToLive(long timeToLive) { this.timeToLive = timeToLive; }
		public long getTimeToLive() { return timeToLive; }
		public Destination getDestination() { return destination; }
		public Queue getQueue() { return (Queue) destination; }
		public void close() { }

		public void send(Queue queue, Message message) throws JMSException {
			send((Destination) queue, message, deliveryMode, priority, timeToLive);
		}

		public void send(Queue queue, Message message, int deliveryMode, int priority, long timeToLive) throws JMSException {
			send((Destination) queue, message, deliveryMode, priority, timeToLive);
		}

		// Not called by the engine.
		public void setDisableMessageID(boolean value) { }
		public boolean getDisableMessageID() { return false; }
		public void setDisableMessageTimestamp(boolean value) { }
		public boolean getDisableMessageTimestamp() { return false; }
		public void setDeliveryDelay(long deliveryDelay) { throw new UnsupportedOperationException("setDeliveryDelay"); }
		public long getDeliveryDelay() { return 0; }
		public void send(Message message, javax.jms.CompletionListener listener) { throw new UnsupportedOperationException("send"); }
		public void send(Message message, int deliveryMode, int priority, long timeToLive, javax.jms.CompletionListener listener) { throw new UnsupportedOperationException("send"); }
		public void send(Destination destination, Message message, javax.jms.CompletionListener listener) { throw new UnsupportedOperationException("send"); }
		public void send(Destination destination, Message message, int deliveryMode, int priority, long timeToLive, javax.jms.CompletionListener listener) { throw new UnsupportedOperationException("send"); }

		public void send(Message message) throws JMSException {
			send(destination, message, deliveryMode, priority, timeToLive);
		}

		public void send(Message message, int deliveryMode, int priority, long timeToLive) throws JMSException {
			send(destination, message, deliveryMode, priority, timeToLive);
		}

		/**
		 * Sends to the given destination even when the producer was created with one, unlike JMS,
		 * which throws UnsupportedOperationException in that case.
		 */
		public void send(Destination destination, Message message) throws JMSException {
			send(destination, message, deliveryMode, priority, timeToLive);
		}

		/** Sets the headers a send sets and holds the message in the unit of work until it commits. */
		public void send(Destination destination, Message message, int deliveryMode, int priority, long timeToLive) throws JMSException {
			String queue = InMemoryJms.queueName(destination);
			if (!(message instanceof JmsMessageImpl)) {
				throw new javax.jms.MessageFormatException("not a message of this provider: " + message);
			}
			long now = System.currentTimeMillis();
			message.setJMSDestination(destination);
			message.setJMSDeliveryMode(deliveryMode);
			message.setJMSPriority(priority);
			message.setJMSTimestamp(now);
			message.setJMSExpiration(timeToLive > 0 ? now + timeToLive : 0);
			message.setJMSMessageID(InMemoryJms.newMessageId());
			InMemoryJms.Work work = work();
			work.sent.add(new Object[] { queue, message });
			autoCommit(work);
		}
	}

	/** A consumer (queue receiver) of the session: receives only while its connection is started. */
	final class Consumer implements MessageConsumer, QueueReceiver {
		private final String queue;
		private final java.util.function.Predicate<Message> selector;
		private final String messageSelector;

		Consumer(String queue) {
			this(queue, null, null);
		}

		Consumer(String queue, java.util.function.Predicate<Message> selector, String messageSelector) {
			this.queue = queue;
			this.selector = selector;
			this.messageSelector = messageSelector;
		}

		public String getMessageSelector() { return messageSelector; }
		public Queue getQueue() { return new JmsQueueImpl(queue); }
		public void close() { }

		// Not called by the engine.
		public javax.jms.MessageListener getMessageListener() { throw new UnsupportedOperationException("getMessageListener"); }
		public void setMessageListener(javax.jms.MessageListener listener) { throw new UnsupportedOperationException("setMessageListener"); }
		public Message receive() { throw new UnsupportedOperationException("receive"); }

		/**
		 * Passes timeout 0, the same value that receive(0) passes, so here both calls behave
		 * alike, unlike JMS, where receiveNoWait never blocks and receive(0) blocks without limit.
		 */
		public Message receiveNoWait() throws JMSException {
			return receive(0);
		}

		public Message receive(long timeout) throws JMSException {
			InMemoryJms.Work work = work();
			// A stopped connection gives null at once in this stub, unlike JMS, where synchronous
			// receives block while the connection is stopped.
			if (!connection.isStarted()) {
				return null;
			}
			Message message = InMemoryJms.take(queue, timeout, work, selector);
			autoCommit(work);
			return message;
		}
	}

	// Not called by the engine.
	public javax.jms.MapMessage createMapMessage() { throw new UnsupportedOperationException("createMapMessage"); }
	public javax.jms.Message createMessage() { throw new UnsupportedOperationException("createMessage"); }
	public javax.jms.StreamMessage createStreamMessage() { throw new UnsupportedOperationException("createStreamMessage"); }
	public void recover() { throw new UnsupportedOperationException("recover"); }
	public javax.jms.MessageListener getMessageListener() { throw new UnsupportedOperationException("getMessageListener"); }
	public void setMessageListener(javax.jms.MessageListener a0) { throw new UnsupportedOperationException("setMessageListener"); }
	public void run() { throw new UnsupportedOperationException("run"); }
	public javax.jms.MessageConsumer createConsumer(javax.jms.Destination a0, java.lang.String a1, boolean a2) { throw new UnsupportedOperationException("createConsumer"); }
	public javax.jms.MessageConsumer createSharedConsumer(javax.jms.Topic a0, java.lang.String a1) { throw new UnsupportedOperationException("createSharedConsumer"); }
	public javax.jms.MessageConsumer createSharedConsumer(javax.jms.Topic a0, java.lang.String a1, java.lang.String a2) { throw new UnsupportedOperationException("createSharedConsumer"); }
	public javax.jms.Queue createQueue(java.lang.String a0) { throw new UnsupportedOperationException("createQueue"); }
	public javax.jms.Topic createTopic(java.lang.String a0) { throw new UnsupportedOperationException("createTopic"); }
	public javax.jms.TopicSubscriber createDurableSubscriber(javax.jms.Topic a0, java.lang.String a1) { throw new UnsupportedOperationException("createDurableSubscriber"); }
	public javax.jms.TopicSubscriber createDurableSubscriber(javax.jms.Topic a0, java.lang.String a1, java.lang.String a2, boolean a3) { throw new UnsupportedOperationException("createDurableSubscriber"); }
	public javax.jms.MessageConsumer createDurableConsumer(javax.jms.Topic a0, java.lang.String a1) { throw new UnsupportedOperationException("createDurableConsumer"); }
	public javax.jms.MessageConsumer createDurableConsumer(javax.jms.Topic a0, java.lang.String a1, java.lang.String a2, boolean a3) { throw new UnsupportedOperationException("createDurableConsumer"); }
	public javax.jms.MessageConsumer createSharedDurableConsumer(javax.jms.Topic a0, java.lang.String a1) { throw new UnsupportedOperationException("createSharedDurableConsumer"); }
	public javax.jms.MessageConsumer createSharedDurableConsumer(javax.jms.Topic a0, java.lang.String a1, java.lang.String a2) { throw new UnsupportedOperationException("createSharedDurableConsumer"); }
	public QueueReceiver createReceiver(Queue a0, String a1) { throw new UnsupportedOperationException("createReceiver"); }
	/** A browser of the messages the queue holds when it is asked for them; they stay in the queue. */
	public javax.jms.QueueBrowser createBrowser(final javax.jms.Queue queue) throws JMSException {
		final String name = InMemoryJms.queueName(queue);
		return new javax.jms.QueueBrowser() {
			public javax.jms.Queue getQueue() { return queue; }
			public String getMessageSelector() { return null; }
			public java.util.Enumeration getEnumeration() { return java.util.Collections.enumeration(InMemoryJms.browse(name)); }
			public void close() { }
		};
	}
	public javax.jms.QueueBrowser createBrowser(javax.jms.Queue a0, java.lang.String a1) { throw new UnsupportedOperationException("createBrowser"); }
	public javax.jms.TemporaryQueue createTemporaryQueue() { throw new UnsupportedOperationException("createTemporaryQueue"); }
	public javax.jms.TemporaryTopic createTemporaryTopic() { throw new UnsupportedOperationException("createTemporaryTopic"); }
	public void unsubscribe(java.lang.String a0) { throw new UnsupportedOperationException("unsubscribe"); }
}
