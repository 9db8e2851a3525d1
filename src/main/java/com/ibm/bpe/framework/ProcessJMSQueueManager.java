package com.ibm.bpe.framework;

import com.ibm.bpe.api.ConfigurationGenericErrorException;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.EngineMessage;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.navigation.NavigationMessageHandler;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.ExtendedSerializerDeserializer;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.SerializerDeserializer;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.jms.BytesMessage;
import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.InvalidDestinationException;
import javax.jms.InvalidSelectorException;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * With this class the BPE JMS queues can be handled: 
 * the internal queue, the hold queue and the retention queue.
 * 
 * <h3>Concept</h3>
 * 
 * <ul>
 *   <li>Static counters used to store number of messages in the _retentionQueue
 *       and number of notifications which are not processed yet. The latter 
 *       is possible, because messages can be copied to the _retentionQueue but
 *       the BPE engine has not read yet the corresponding incrementation messages.</li>
 *   <li>Synchronized utility methods which implement the retention queue
 *       handling.</li>
 * </ul>
 */
public class ProcessJMSQueueManager {

	public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

	/**
	 * The status constant for non-expiring messages.
	 */
	public static final long EXPIRATION_NEVER = 0L;

	/**
	 * The message property to store the information how many times a 
	 * message has been put to the retention queue.
	 */
	public final static String TIMES_IN_RETENTION_QUEUE_PROPERTY_NAME = "ProcessBufferCount";

	private boolean 
		_isInit = false;

	private ConnectionFactory 
		_factoryForLocalUse = null,
		_factoryForLoadDistributionInCluster = null;

	private Connection
		_connectionForLocalUse = null,
		_connectionForLoadDistributionInCluster = null;

	private Queue 
		_internalQueue = null,
		_retentionQueue = null,
		_holdQueue = null;

	/**
	 * The number of messages in the retention queue synchronized
	 * by methods of this class.
	 */
	private static int _nMsgsInRetentionQueue = 0;

	/**
	 * Number of increment notifications synchronized
	 * by methods of this class.
	 */
	private static int _nNotificationsSentButNotReceived = 0;

	/**
	 * The maximum number of times a message 
	 * gets "re-driven" from the internal queue to the retention queue.
	 */
	private static int _maxTimesInRetentionQueue = 5;

	/**
	 * If the number of messages in the retention queue plus the pending
	 * notifications reaches this value, the retention queue is considered filled.
	 */
	private static int _maxNumberOfMessagesInRetentionQueue = 20;

	private static boolean _use2Qcfs = true;

	//-------------------------------------------------------------------------
	// Possible synchronized operations
	//-------------------------------------------------------------------------

	private static final int COPY_MSG_TO_RETENTION_QUEUE = 1;
	private static final int IS_RETENTION_QUEUE_FILLED = 2;
	private static final int INCREMENT_RETENTION_QUEUE_COUNTER = 3;
	private static final int COPY_RETENTION_QUEUE_TO_INTERNAL_QUEUE = 4;

	//-------------------------------------------------------------------------
	// finalize
	//-------------------------------------------------------------------------

	@Override
	protected void finalize() throws JMSException {
		// This releases the connections if the instance is collected while still initialized.
		// deinit swallows close errors.
		if (_isInit) {
			deinit();
		}
	}

	//-------------------------------------------------------------------------
	// init
	//-------------------------------------------------------------------------

	/**
	 * This method initializes the JMS connections and queues 
	 * used by the Process Engine.
	 */
	public void init() throws JMSException, NamingException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// init may run only once per instance; a second call would open new connections over the
		// existing ones.
		Assert.precondition(!_isInit, "!_isInit");

		InitialContext ic = new InitialContext();
		_factoryForLocalUse = Environment.getConnectionFactoryForGet();
		_connectionForLocalUse = _factoryForLocalUse.createConnection();

		// With two connection factories, local reads use the get factory and puts to the internal
		// queue go through the put factory, which may spread load across a cluster.
		if (_use2Qcfs) {
			try {
				_factoryForLoadDistributionInCluster =
					Environment.getConnectionFactoryForPut();
				_connectionForLoadDistributionInCluster =
					_factoryForLoadDistributionInCluster.createConnection();
			}
			catch (JMSException ex) {
				// fall back to the local connection factory for put
				logExceptionMessage(
					new ConfigurationGenericErrorException(
						new Object[]{"could not connect to ConnectionFactory BPECFC. Using BPECF for put"," "},ex));
						// The flag is static, so after one failed connect every later init in this
						// JVM also uses only the local factory.
						_use2Qcfs = false;
						_factoryForLoadDistributionInCluster = _factoryForLocalUse;
						_connectionForLoadDistributionInCluster = _connectionForLocalUse;
			}
		}
		else {
			_factoryForLoadDistributionInCluster = _factoryForLocalUse;
			_connectionForLoadDistributionInCluster =
				_connectionForLocalUse;

		}

		//if values are given initialize them
		Integer maxMessages = Environment.getInteger("MaxNumberOfMessagesInRetentionQueue");
		Integer maxRetries  = Environment.getInteger("MessageRetryLimit");
		if (maxMessages!= null) {
			_maxNumberOfMessagesInRetentionQueue = maxMessages.intValue();
		}
		if (maxRetries != null) {
			_maxTimesInRetentionQueue = maxRetries.intValue();
		}

		String queueName = Environment.getProperty("InternalQueueJNDIName");
		_internalQueue = (Queue) ic.lookup(queueName);
		_holdQueue = (Queue) ic.lookup(Environment.getProperty("HoldQueueJNDIName"));
		_retentionQueue = (Queue) ic.lookup(Environment.getProperty("RetentionQueueJNDIName"));
		// Both connections must be started, or consumers created on them receive nothing and the
		// drain loops below end on the first receiveNoWait.
		_connectionForLocalUse.start();
		_connectionForLoadDistributionInCluster.start();

		_isInit = true;

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	//-------------------------------------------------------------------------
	// deinit
	//-------------------------------------------------------------------------

	/**
	 * This method closes the JMS connections 
	 * used by the Process Engine.
	 */
	private void deinit() throws JMSException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// Each connection is closed on its own, so a failure closing one does not keep the other
		// open. Both fields are set to null even if close failed.
		if (null != _connectionForLoadDistributionInCluster) {
			try {
				_connectionForLoadDistributionInCluster.close();
			} catch (JMSException ex) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
				}
			}
			_connectionForLoadDistributionInCluster = null;
		}

		if (null != _connectionForLocalUse) {
			try {
				_connectionForLocalUse.close();
			} catch (JMSException ex) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
				}
			}
			_connectionForLocalUse = null;
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	//-------------------------------------------------------------------------
	// sendInternalMessage
	//-------------------------------------------------------------------------

	/**
	 * Sends an EngineMessage to the internal queue using the
	 * connection for load distribution.
	 *
	 * @param engineMessage 
	 * @param tom
	 * @throws JMSException 
	 */
	public void sendInternalMessage(EngineMessage engineMessage,
		Tom tom) throws JMSException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		Assert.precondition(_isInit, "_isInit");

		// The handler returns the connection it used, which may be a new one if it had to
		// reconnect, so the field is replaced with the returned value.
		_connectionForLoadDistributionInCluster = NavigationMessageHandler.sendInternalMessage(
				engineMessage, _connectionForLoadDistributionInCluster, tom);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	//-------------------------------------------------------------------------
	// sendInternalMessages
	//-------------------------------------------------------------------------

	/**
	 * Sends a list of EngineMessages to the internal queue using the
	 * connection for load distribution.
	 * 
	 * @param engineMessages
	 * @param tom 
	 * @throws JMSException
	 */
	public void sendInternalMessages(ArrayList engineMessages, Tom tom)
		throws JMSException 
	{
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		Assert.precondition(_isInit, "_isInit");

		// As in sendInternalMessage, keep whatever connection the handler returns.
		_connectionForLoadDistributionInCluster =
			NavigationMessageHandler.sendInternalMessages(
				engineMessages,
				_connectionForLoadDistributionInCluster,
				tom);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	//-------------------------------------------------------------------------
	// copyMessageToInternalQueue
	//-------------------------------------------------------------------------

	/**
	 * This method copies a JMS message to the local internal queue
	 * and cleans up the used resources.
	 * 
	 * @param msg the message to be copied
	 */
	protected void copyMessageToInternalQueue(Message msg) {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		Session session = null;

		try {
			session = createSessionForLocalUse();

			MessageProducer sender = session.createProducer(_internalQueue);
			sender.send(copyMsg(msg));
		}
		catch (Exception ex) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
			}

			FFDCFilter.processException(
				ex,
				"com.ibm.bpe.framework.ProcessJMSQueueManager.copyMessageToInternalQueue",
				"233",
				this,
				new Object[] { msg });

			throw new ProcessError(ex);
		}
		finally {
			try {
				if (session != null) {
					session.close();
				}
			}
			catch (Exception ex) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
				}
			}

			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	//-------------------------------------------------------------------------
	// copyMessageToHoldQueue
	//-------------------------------------------------------------------------

	/**
	 * This method copies a message to the hold queue which is stored as a byte[].
	 * 
	 * @param jmsByteArrayMessage the serialized message object to be copied
	 * @throws ProcessException 
	 */
	public void copyMessageToHoldQueue(byte[] jmsByteArrayMessage) throws ProcessException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// Deserializing happens before a session is opened, so a bad byte array fails without any
		// JMS resource to clean up.
		Serializable msg = SERIALIZER.deserialize(jmsByteArrayMessage);
		
		Session session = null;

		try {
			session = createSessionForLocalUse();

			Message jmsMsg = session.createObjectMessage(msg);
			MessageProducer sender = session.createProducer(_holdQueue);
			sender.send(copyMsg(jmsMsg));
		}
		catch (Exception ex) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
			}
			FFDCFilter.processException(
				ex,
				"com.ibm.bpe.framework.ProcessJMSQueueManager.copyMessageToHoldQueue",
				"281",
				this);
			throw new ProcessError(ex);
		}
		finally {
			try {
				if (session != null) {
					session.close();
				}
			}
			catch (Exception ex) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
				}
			}

			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}
	
	//-------------------------------------------------------------------------
	// copyMessageToHoldQueue
	//-------------------------------------------------------------------------

	/**
	 * This method copies a message to the hold queue.
	 * 
	 * @param msg the message to be copied
	 */
	public void copyMessageToHoldQueue(Message msg) {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		
		Session session = null;

		try {
			session = createSessionForLocalUse();

			MessageProducer sender = session.createProducer(_holdQueue);
			sender.send(copyMsg(msg));
		}
		catch (Exception ex) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
			}
			FFDCFilter.processException(
				ex,
				"com.ibm.bpe.framework.ProcessJMSQueueManager.copyMessageToHoldQueue",
				"265",
				this);
			throw new ProcessError(ex);
		}
		finally {
			try {
				if (session != null) {
					session.close();
				}
			}
			catch (Exception ex) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
				}
			}

			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}
	
	//-------------------------------------------------------------------------
	// executeSynchronized
	//-------------------------------------------------------------------------

	/**
	 * This method executes the operations which need several 
	 * JMS operations and need synchronization.
	 * 
	 * @param operation
	 * @param message
	 * @param actObj
	 * @return possible return value, or <code>null</code>
	 */
	private static synchronized Object executeSynchronized(
		final int operation,
		final Message message,
		final ProcessJMSQueueManager actObj) {
		// The method is static synchronized, so all instances share one lock on the class. This
		// matches the static counters it guards, and it keeps the send-and-count steps of each
		// operation from interleaving.
		switch (operation) {
	    case COPY_MSG_TO_RETENTION_QUEUE :
			actObj.copyMessageToRetentionQueueImpl(message);
			return null;
		case IS_RETENTION_QUEUE_FILLED :
			return actObj.isRetentionQueueFilledImpl();
		case INCREMENT_RETENTION_QUEUE_COUNTER :
			actObj.incrementRetentionQueueCounterImpl();
			return null;
		case COPY_RETENTION_QUEUE_TO_INTERNAL_QUEUE :
			actObj.copyRetainedMessagesToInternalQueueImpl();
			return null;
	    //Default shouldn't happen in this case:
		default :
			return null;
		}
	}

	//-------------------------------------------------------------------------
	// incrementRetentionQueueCounter
	//-------------------------------------------------------------------------

	/**
	 * This method increments the retained messages counter synchronized.
	 */
	public void incrementRetentionQueueCounter() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		executeSynchronized(INCREMENT_RETENTION_QUEUE_COUNTER, null, this);

		if (TraceLog.isTracing) {
			TraceLog.trace(
				TraceLogger.TYPE_DEBUG,
				"_nMsgsInRetentionQueue = "
					+ _nMsgsInRetentionQueue
					+ ", _nNotificationsSent = "
					+ _nNotificationsSentButNotReceived);
			TraceLog.exit();
		}
	}

	//-------------------------------------------------------------------------
	// incrementRetentionQueueCounterImpl
	//-------------------------------------------------------------------------

	/**
	 * This method increments the retained messages counter.
	 */
	private void incrementRetentionQueueCounterImpl() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// Receiving one notification moves one message from "sent but not yet counted" to "counted
		// in the retention queue", so the total used by isRetentionQueueFilledImpl does not
		// change.
		_nMsgsInRetentionQueue++;
		_nNotificationsSentButNotReceived--;

		//in case of special abnormal events.
		if (_nNotificationsSentButNotReceived < 0) {
			_nNotificationsSentButNotReceived = 0;
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	//-------------------------------------------------------------------------
	// copyMessageToRetentionQueue
	//-------------------------------------------------------------------------

	/**
	 * This method copies the given message to the retention queue synchronized. 
	 * 
	 * @param message the message
	 */
	public void copyMessageToRetentionQueue(final Message message) {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		//The synchronized operations:
		executeSynchronized(COPY_MSG_TO_RETENTION_QUEUE, message, this);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	//-------------------------------------------------------------------------
	// copyMessageToRetentionQueueImpl
	//-------------------------------------------------------------------------

	/**
	 * This method copies the given message to the retention queue. 
	 * The corresponding retry counter property is set and a notification
	 * message is sent to the internal queue.
	 * 
	 * @param message the message
	 */
	private void copyMessageToRetentionQueueImpl(final Message message) {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		Session session = null;

		try {
			MessageProducer retentionQueueSender = null;
			MessageProducer internalQueueSender = null;

			try {

				session = createSessionForLocalUse();
				retentionQueueSender = session.createProducer(_retentionQueue);
				internalQueueSender = session.createProducer(_internalQueue);

			}
			catch (JMSException ex) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
				}

				FFDCFilter.processException(
					ex,
					"com.ibm.bpe.framework.ProcessJMSQueueManager.copyMessageToRetentionQueueImpl",
					"381",
					this,
					new Object[] { message });

				throw new RuntimeException(
					"Could not create queue senders in ProcessJMSQueueManager.");
			}

			try {
				Message returnedMsg = copyMsg(message);
				// The count starts at 1 for a message that was never retained. If the property
				// exists with value 2, the copy is sent with 3. If the property cannot be read,
				// the count stays 1.
				int timesInRetentionQueue = 1;

				try {
					if (message
						.propertyExists(TIMES_IN_RETENTION_QUEUE_PROPERTY_NAME)) {
						timesInRetentionQueue =
							message.getIntProperty(
								TIMES_IN_RETENTION_QUEUE_PROPERTY_NAME);
						timesInRetentionQueue++;
					}
				}
				catch (Exception ex) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
					}
				}

				// The count is set on the copy, not on the original, because a received message's
				// properties are read-only.
				returnedMsg.setIntProperty(
					TIMES_IN_RETENTION_QUEUE_PROPERTY_NAME,
					timesInRetentionQueue);

				retentionQueueSender.send(returnedMsg);

				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Put message to local retentionQueue.");
				}

				{

					Message notificationMessage =
						session.createObjectMessage(
							new IncrementRetentionQueueCounterMessage());
					// Priority 9 is the highest JMS priority, so the notification tends to be read
					// ahead of normal work and the counter catches up quickly.
					notificationMessage.setJMSPriority(9);

					internalQueueSender.send(notificationMessage);
					// The pending counter is raised only after the notification send succeeded, so
					// a failed send does not leave a notification counted that will never arrive.
					_nNotificationsSentButNotReceived++;

					if (TraceLog.isTracing) {
						TraceLog.trace(
							TraceLogger.TYPE_DEBUG,
							"Put notification message  to local internalQueue.");
					}
				}

			}
			catch (Exception ex) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
				}
				FFDCFilter.processException(
					ex,
					"com.ibm.bpe.framework.ProcessJMSQueueManager.copyMessageToRetentionQueueImpl",
					"416",
					this,
					new Object[] { message });

				throw new ProcessError(ex);
			}

		}
		finally {
			try {
				if (session != null) {
					session.close();
				}
			}
			catch (Exception ex) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
				}
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	//-------------------------------------------------------------------------
	// getMaxTimesInRetentionQueue
	//-------------------------------------------------------------------------

	/**
	 * This method returns the maximum number of times a message may be 
	 * put to the retention queue.
	 * 
	 * @return number of  maximum attempts
	 */
	protected int getMaxTimesInRetentionQueue() {
		return _maxTimesInRetentionQueue;
	}

	//-------------------------------------------------------------------------
	// isRetentionQueueFilled
	//-------------------------------------------------------------------------

	/**
	 * This method checks synchronized, whether the retention queue is 
	 * completely filled, based on the internal counters.
	 * 
	 * @return true if the retention queue is filled, false otherwise
	 */
	protected boolean isRetentionQueueFilled() {
		return ((Boolean) executeSynchronized(IS_RETENTION_QUEUE_FILLED, null, this))
			.booleanValue();

	}

	//-------------------------------------------------------------------------
	// isRetentionQueueFilledImpl
	//-------------------------------------------------------------------------

	/**
	 * This method checks, whether the number of retained messages plus
	 * the pending notifications reaches the configured maximum.
	 * 
	 * @return true if the retention queue is filled, false otherwise
	 */
	private Boolean isRetentionQueueFilledImpl() {
		// Pending notifications count as retained messages. For example, 15 counted plus 5 pending
		// reaches the default limit of 20.
		return new Boolean(
			_nMsgsInRetentionQueue
				+ _nNotificationsSentButNotReceived
				>= _maxNumberOfMessagesInRetentionQueue);
	}

	//-------------------------------------------------------------------------
	// isRetentionQueueMaybeNotEmpty
	//-------------------------------------------------------------------------

	/**
	 * This method returns an unsynchronized hint whether the 
	 * retention queue may contain messages.
	 * 
	 * @return true if the counter of messages in the retention queue
	 * is positive.
	 */
	protected boolean isRetentionQueueMaybeNotEmpty() {
		// This read is not synchronized and may be stale. Callers use it only as a cheap hint
		// before taking the lock.
		return _nMsgsInRetentionQueue > 0;
	}

	//-------------------------------------------------------------------------
	// copyRetainedMessagesToInternalQueue
	//-------------------------------------------------------------------------

	/**
	 * Copies the messages from the retention queue to the internal queue 
	 * synchronized and resets the counters on success.
	 * Errors are not thrown to the caller.
	 */
	protected void copyRetainedMessagesToInternalQueue() {
		executeSynchronized(COPY_RETENTION_QUEUE_TO_INTERNAL_QUEUE, null, this);
	}

	//-------------------------------------------------------------------------
	// copyRetainedMessagesToInternalQueueImpl
	//-------------------------------------------------------------------------

	private void copyRetainedMessagesToInternalQueueImpl() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		Session sessionForPut = null;
		Session sessionForGet = null;

		try {

			// Messages are read through the local connection and re-sent through the
			// load-distribution connection, so retained work may go to another cluster member.
			sessionForPut = createSessionForLoadDistribution(); // for put
			sessionForGet = createSessionForLocalUse(); // for get retention queue
			MessageProducer internalQueueSender =
				sessionForPut.createProducer(_internalQueue);
			MessageConsumer retentionQueueConsumer =
				sessionForGet.createConsumer(_retentionQueue);
			Message msg;

			// receiveNoWait never blocks and returns null once the queue is empty, so the loop
			// ends when the retention queue has been drained.
			while ((msg = retentionQueueConsumer.receiveNoWait()) != null) {
				internalQueueSender.send(copyMsg(msg));
			}

			// The counters are reset only after the whole queue has been drained. If an exception
			// occurs, they keep their old values and the error is only recorded, not thrown.
			_nMsgsInRetentionQueue = 0;
			_nNotificationsSentButNotReceived = 0;

		}
		catch (Exception ex) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
			}

			FFDCFilter.processException(
				ex,
				"com.ibm.bpe.framework.ProcessJMSQueueManager.copyRetainedMessagesToInternalQueueImpl",
				"506",
				this);
		}
		finally {
			try {
				if (sessionForPut != null) {
					sessionForPut.close();
				}
				if (sessionForGet != null) {
					sessionForGet.close();
				}
				if (TraceLog.isTracing) {
					TraceLog.exit();
				}
			}
			catch (JMSException ex) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
				}
			}

		}
	}

	//-------------------------------------------------------------------------
	// copyHoldQueueMessagesToInternalQueue
	//-------------------------------------------------------------------------

	/**
	 * Copies the messages from the hold queue to the internal queue
	 * and removes them from the hold queue.
	 */
	protected void copyHoldQueueMessagesToInternalQueue() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		Session sessionForPut = null;
		Session sessionForGet = null;

		try {

			sessionForPut = createSessionForLoadDistribution(); // for put
			sessionForGet = createSessionForLocalUse(); // for get hold queue
			MessageProducer internalQueueSender =
				sessionForPut.createProducer(_internalQueue);
			MessageConsumer holdQueueConsumer =
				sessionForGet.createConsumer(_holdQueue);
			Message msg;

			// As for the retention queue, the hold queue is drained without blocking. Here a
			// JMSException is only traced and is not passed to the caller.
			while ((msg = holdQueueConsumer.receiveNoWait()) != null) {
				internalQueueSender.send(copyMsg(msg));
			}
			   
		}
		catch (JMSException ex) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
			}
		}
		finally {
			try {
				if (sessionForPut != null) {
					sessionForPut.close();
				}
				if (sessionForGet != null) {
					sessionForGet.close();
				}
				if (TraceLog.isTracing) {
					TraceLog.exit();
				}
			}
			catch (JMSException ex) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
				}
			}

		}
	}

	//-------------------------------------------------------------------------
	// copyMsg
	//-------------------------------------------------------------------------

	/**
	 * This method creates a new message according to the given one 
	 * and copies the header fields and all properties except the 
	 * JMSX properties.
	 * 
	 * @param msg the message to be copied
	 * @return the new (copied) message
	 */
	private Message copyMsg(final Message msg) {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// Only these three message types can be copied. Any other type would leave newMessage
		// null.
		Assert.assertion(
			//So the cast doesn't throw a ClassCastException
			(msg instanceof ObjectMessage)
				|| (msg instanceof BytesMessage)
				|| (msg instanceof TextMessage),
			"(msg instanceof ObjectMessage) || (msg instanceof BytesMessage) || (msg instanceof TextMessage)");

		Message newMessage = null;
		Session session = null;

		try {
			session = createSessionForLocalUse();

			if (msg instanceof ObjectMessage) {
				java.io.Serializable object = ((ObjectMessage) msg).getObject();
				newMessage = session.createObjectMessage(object);
			}
			else if (msg instanceof TextMessage) {
				String text = ((TextMessage) msg).getText();
				newMessage = session.createTextMessage(text);
			}
			else if (msg instanceof BytesMessage) {
				BytesMessage bytesMessage = (BytesMessage) msg;
				// readBytes fills up to 1024 bytes per call and returns -1 at the end of the body.
				// For example, a body of 2500 bytes is read as 1024, 1024 and 452 bytes.
				byte[] buffer = new byte[1024];
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				int i = 0;

				while ((i = bytesMessage.readBytes(buffer)) != -1) {
					bos.write(buffer, 0, i);
				}

				bos.close();

				byte[] data = bos.toByteArray();
				newMessage = session.createBytesMessage();
				((BytesMessage) newMessage).writeBytes(data);
			}

			// copy header properties
			newMessage.setJMSCorrelationID(msg.getJMSCorrelationID());
			newMessage.setJMSDeliveryMode(msg.getJMSDeliveryMode());
			newMessage.setJMSDestination(msg.getJMSDestination());
			newMessage.setJMSExpiration(msg.getJMSExpiration());
			newMessage.setJMSMessageID(msg.getJMSMessageID());
			newMessage.setJMSPriority(msg.getJMSPriority());
			newMessage.setJMSReplyTo(msg.getJMSReplyTo());
			newMessage.setJMSTimestamp(msg.getJMSTimestamp());

			// copy user properties
			Enumeration enumeration = msg.getPropertyNames();
			String propertyName = null;

			while (enumeration.hasMoreElements()) {
				propertyName = (String) enumeration.nextElement();
				// Property names are trimmed before the JMSX check, so a name with leading blanks
				// is still recognized as provider-defined.
				propertyName = propertyName.trim();

				// JMSX properties are defined by the JMS provider and are not copied. Only
				// application properties, including the retention count, carry over.
				if (!propertyName.startsWith("JMSX")) {
					newMessage.setObjectProperty(
						propertyName,
						msg.getObjectProperty(propertyName));
				}
			}

		}
		catch (Exception ex) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
			}

			FFDCFilter.processException(
				ex,
				"com.ibm.bpe.framework.ProcessJMSQueueManager.copyMsg",
				"664",
				this,
				new Object[] { msg });

			throw new ProcessError(ex);

		}
		finally {
			try {
				if (session != null) {
					session.close();
				}
			}
			catch (Exception ex) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
				}
			}

			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}

		return newMessage;
	}

	//-------------------------------------------------------------------------
	// logExceptionMessage
	//-------------------------------------------------------------------------

	/**
	 * This method logs the messages of an exception and its causes
	 * to the message log and, if tracing, to the trace.
	 * 
	 * @param e
	 */
	private void logExceptionMessage(final ProcessException e) {
		// Exceptions that the helper classifies as recoverable are traced only and never written
		// to the message log.
		if (!ExceptionLogHelper.shouldExceptionBeLogged(e)) {
			if (TraceLog.isTracing) {
				TraceLog.trace(
					TraceLogger.TYPE_DEBUG,
					"Exception is not logged because it contains recoverable TomSQLException " + e);
			}
			return;
		}
		
		Throwable exception = e;
		StringBuffer toBeLoggedMessage = new StringBuffer();

		toBeLoggedMessage.append(System.getProperty("line.separator"));
		toBeLoggedMessage.append(exception.getMessage());

		// collect messages from all exceptions
		while (exception instanceof ProcessException) {

			exception = ((ProcessException) exception).getCause();
			if (exception == null) break;

			toBeLoggedMessage.append(exception.getMessage());
		}

		ProcessFactory pf = new ProcessFactory();
		pf.getMessageLogger().text(MessageLogger.TYPE_INFO, toBeLoggedMessage.toString() );

		if (TraceLog.isTracing) {
			TraceLog.trace(
				TraceLogger.TYPE_DEBUG,
				toBeLoggedMessage.toString());
		}

	}

	//-------------------------------------------------------------------------
	// createSessionForLoadDistribution
	//-------------------------------------------------------------------------

	private Session createSessionForLoadDistribution() throws JMSException {
		try {
			// Sessions are transacted, and the acknowledge mode of 0 is then ignored by JMS.
			return _connectionForLoadDistributionInCluster.createSession(
				true,
				0);
		}
		catch (InvalidDestinationException ex) {
			throw ex;
		}
		catch (InvalidSelectorException ex) {
			throw ex;
		}
		catch (JMSException ex) {
		  //the connection may be broken, therefore recreate it.
		  try {
                    _connectionForLoadDistributionInCluster.close();
                  } catch (Exception e) {
                    //nothing
                  }
                   _connectionForLoadDistributionInCluster = _factoryForLoadDistributionInCluster.createConnection();
                   return _connectionForLoadDistributionInCluster.createSession(true, 0);
                }
	}

	//-------------------------------------------------------------------------
	// createSessionForLocalUse
	//-------------------------------------------------------------------------

	private Session createSessionForLocalUse() throws JMSException {
		try {
			return _connectionForLocalUse.createSession(
				true,
				0);
		}
		catch (InvalidDestinationException ex) {
			throw ex;
		}
		catch (InvalidSelectorException ex) {
			throw ex;
		}
		catch (JMSException ex) {
			//the connection may be broken, therefore recreate it.
		    try {
                    _connectionForLocalUse.close();
                  } catch (Exception e) {
                    //nothing
                  }
                  _connectionForLocalUse = _factoryForLocalUse.createConnection();
                  // The new local connection must be started, because consumers such as the
                  // retention and hold queue drains read through it.
                  _connectionForLocalUse.start();
                  return _connectionForLocalUse.createSession(true, 0);
		}
	}
	
	//-------------------------------------------------------------------------
	// class members
	//-------------------------------------------------------------------------
  private static final SerializerDeserializer SERIALIZER = new ExtendedSerializerDeserializer();
}
