package com.ibm.task.core.scheduler;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.ExtendedSerializerDeserializer;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.TKIID;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.MailException;
import com.ibm.task.core.mail.MailManager;
import com.ibm.task.core.mail.MailManager.EMailData;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Date;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.jms.BytesMessage;
import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.Session;

public final class SendMailAlarmData extends AlarmData {
	
	public static final String COPYRIGHT_ =
	      "\n\n(C) Copyright Example Vendor 2007, 2008.\n\n";

	private static final long serialVersionUID = 1L;
	
	private byte[] _MailMsgObjectAsArr;
	/**
	 * Serialized with the alarm, so the count survives each reschedule; it is reset to 0 only when
	 * the mail goes to the Hold queue.
	 */
	private int _RetryCount = 0;
	
	
	/**
	 * constructor
	 *
	 * @param oid
	 * @param msg
	 */
	public SendMailAlarmData(OID oid, EMailData msg)
	throws MailException {
		super(oid, null);
		zipMailData(msg);
	}
	private void checkAndResendIfRequired()
	throws MailException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		// With a maximum of 0, the first failure goes straight to the Hold queue or is dropped.
		int maxSendRetryCount = HTMEnvironment.getEmailMaxSendRetryCount();
		if (TraceLog.isTracing) {
			int RetryCountLeft = maxSendRetryCount - _RetryCount;
			String s = null;
			switch (RetryCountLeft) {
				case 0: {
					s = "There are no send retries left.";
					break;
				}
				case 1: {
					s = "There one send retry left.";
					break;
				}
				default: {
					s = "There are " + RetryCountLeft + " send retries left.";
					break;
				}
			}
			TraceLog.trace (TraceLogger.LEVEL_FINEST, s);
		}
		
		// Retry to send the E-Mail
		if (_RetryCount < maxSendRetryCount) {
			if (TraceLog.isTracing) {
				TraceLog.trace (TraceLogger.LEVEL_FINEST, "retry sending email.");
			}
			// increase the retry count and reschedule this email for another trial
			_RetryCount += 1;
			// create a scheduler alarm
			int retryTimeout = HTMEnvironment.getEmailSendRetryTimeout() * 1000;
			// Setting of the next timeout
			Date currentTime = new Date();
			// The delay grows linearly: with a timeout of 60 s, retries come 60 s, 120 s and then
			// 180 s after each failure.
			Date nextSend = new Date(currentTime.getTime() + _RetryCount * retryTimeout);
			// The same object is rescheduled, carrying the incremented retry count.
			HTMScheduler.getInstance().createSchedulerItem(this, nextSend);
		}
		// Retry failed or is not enabled
		else {
			// Check if we hold all E-Mails that fail to be delivered
			// If so --> send them to the "Hold Queue"
			if (FlavorManager.getInstance().getHTMCoreCharacteristic().isHoldQueueEnabled()) {
				if (TraceLog.isTracing) {
					TraceLog.trace (TraceLogger.LEVEL_FINE, "Maximum retry count has been reached ==> copy message to hold queue.");					
				}
				_RetryCount = 0;
				sendMessageToHoldQueue();
			}
			else {
				if (TraceLog.isTracing) {
					TraceLog.trace (TraceLogger.LEVEL_FINE, "Maximum retry count has been reached ==> E-Mail will not be sent");
				}
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
	/**
	 * Returns the timer kind of mail alarms.
	 */
	public final int getTaskTimerKind() {
		// -1 marks mail alarms; task timers use 0 and above.
		return -1;
	}
	/**
	 * Process alarm at timeout of scheduler.
	 *
	 * @param aCallContext the call context
	 */
	public void processAlarm( CallContext aCallContext ) throws Exception {
		if (TraceLog.isTracing) {
			TraceLog.entry("Retry count: " + _RetryCount, this.getObjectId());
		}
		Tom tom = aCallContext.getTom();
		// send all E-Mails, except those for deleted tasks and escalations
		boolean sendMail = false;
		OID oid = this.getObjectId();
		if (oid instanceof ESIID) {
			EscalationInstance ei = tom.getEscalationInstance((ESIID)oid, false);
			// Escalations in state 4 get no mail, like missing ones.
			if (ei != null && ei.getState() != 4) {
				sendMail = true;
			}
			else {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Escalation doesn't exist: ESIID = " + oid);					
				}
			}
		}
		else if (oid instanceof TKIID) {
			TaskInstance ti = tom.getTaskInstance((TKIID)oid, false);
			if (ti != null) {
				sendMail = true;
			}
			else {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Task doesn't exist: TKIID = " + oid);					
				}
			}
		}
		else {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, "Invalid OID: " + oid);					
			}
		}
		if (sendMail == true) {
			EMailData msg = unzipMailData();
			// send the mail
			try {
				MailManager.getInstance().sendMail(msg);	
			}
			catch (MailException mex) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Mail couldn't be sent: " + mex);					
				}
				// the exception is caught here so that the transaction is not rolled back;
				// check if we need to try it again
				checkAndResendIfRequired();
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
	/**
	 * Creates a scheduler item that delivers the mail immediately.
	 */
	public void initiateMailDelivery()
	throws MailException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		// A due time of now makes the scheduler deliver the mail on its next run.
		HTMScheduler.getInstance().createSchedulerItem(this, new Date());
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
	private void sendMessage(Queue q)
	throws MailException {
		if (TraceLog.isTracing) {
			TraceLog.entry("Queue: " + q);
		}
		Connection jmsConnection = null;
		Session jmsSession = null;
		try {
			// Get the connection factory
			ConnectionFactory qcf = Environment.getHTMConnectionFactoryForGet();
          
			// Get a connection to Queue Manager
			jmsConnection = qcf.createConnection();
			// Create a session (transacted).
			jmsSession = jmsConnection.createSession(true, Session.SESSION_TRANSACTED);
          
			// Create a message producer for the given queue
			MessageProducer mp = jmsSession.createProducer(q);
          
			// Serialize the SendMailAlarmData object
			byte[] dataBuffer = new ExtendedSerializerDeserializer().serializeWithSizeInfo(this);
          
			// Create a Bytes message
			BytesMessage bytesMessage = jmsSession.createBytesMessage();
			bytesMessage.writeBytes(dataBuffer);
			// if a message cannot be sent, we will get an exception in the catch block
			mp.send(bytesMessage);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "Message copied to HTM Hold Queue.");
			}
		}
		catch (ProcessException pe) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, "Error sending the message: " + pe);
			}
			throw new MailException(null, pe);
		}
		catch (JMSException jmse) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, "Error sending the message: " + jmse);
			}
			throw new MailException(null, jmse);
		}
		finally {
			try {
				if (jmsSession != null) {
					jmsSession.close();
				}
				if (jmsConnection != null) {
					jmsConnection.close();
				}
			}
			catch (JMSException jmse) {
				// A close failure is thrown as a MailException even after a successful send, and
				// it replaces any exception already raised in the try block.
				throw new MailException(null, jmse);
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
	private void sendMessageToHoldQueue()
	throws MailException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		sendMessage(HTMEnvironment.getHoldQueue());
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
	/**
	 * Restores the mail data from its zipped, serialized form.
	 */
	private EMailData unzipMailData()
	throws MailException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		EMailData msg = null;
		try {
			ByteArrayInputStream bais = new ByteArrayInputStream(_MailMsgObjectAsArr);
			GZIPInputStream giniss= new GZIPInputStream(bais);
			ObjectInputStream obis = new ObjectInputStream(giniss);
			// Throws if the bytes were not made by zipMailData, and the failure is wrapped as a
			// MailException.
			msg = (EMailData)obis.readObject();
			obis.close();
			giniss.close();
			bais.close();
		}
		catch (Exception ex) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, "Error when unzipping message object: " + ex);
			}
			throw new MailException(null, ex);
		}
		if (TraceLog.isTracing) {
			TraceLog.exit("Unzipped message: " + msg);
		}
		return msg;
	}
	private void zipMailData(EMailData msg)
	throws MailException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			GZIPOutputStream goutss = new GZIPOutputStream(baos);
			ObjectOutputStream oobs = new ObjectOutputStream(goutss);
			oobs.writeObject(msg);
			oobs.flush();
			oobs.close();
			// The streams must be closed before toByteArray so that the GZIP trailer is in the
			// array; reading it earlier gives truncated data.
			goutss.close();
			baos.close();
			_MailMsgObjectAsArr = baos.toByteArray();
		}
		catch (Exception ex) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, "Error when zipping message object: " + ex);
			}
			throw new MailException(null, ex);
		}
		if (TraceLog.isTracing) {
			TraceLog.exit("Size of zipped message: " + _MailMsgObjectAsArr.length);
		}
	}
}
