package com.ibm.task.core.scheduler;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.message.HtmMessage;
import com.ibm.task.core.message.QueueUtil;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.framework.CallContextFactory;
import com.ibm.task.util.TraceLog;

import java.io.Serializable;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;

/**
 * Message-driven bean of the HTM scheduler service.
 */
public class HTMSchedulerMDB implements MessageListener, MessageDrivenBean {

	public static final String COPYRIGHT = 
		"\n\n(C) Copyright Example Vendor 2005, 2009.\n\n";

	private static final long serialVersionUID = 1L;
	/**
	 * Set by the container before any message arrives; every rollback path below relies on it
	 * being non-null.
	 */
	private MessageDrivenContext _MsgContext = null;
	
	/**
	 * Static, so one flag is shared by all bean instances in the JVM; it is set from outside
	 * through setComponentsAreInitialized.
	 */
	private static boolean _componentsAreInitialized = false;
	/**
	 * JMSXDeliveryCount is 1 on first delivery, so a message is processed at most twice and the
	 * third delivery goes to the Hold queue.
	 */
	private static final int MAX_MSG_DELIVERY_COUNT = 2;
	private static final String JMX_DELIVERY_COUNT_NAME = "JMSXDeliveryCount";
	
	
	/**
	 * constructor
	 */
	public HTMSchedulerMDB() {
		super();
	}
	/**
	 * @see javax.ejb.MessageDrivenBean#setMessageDrivenContext(javax.ejb.MessageDrivenContext)
	 */
	public void setMessageDrivenContext( MessageDrivenContext mdc ) {
		this._MsgContext = mdc;
	}
	public void ejbCreate() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
	public void ejbRemove() {
		if ( TraceLog.isTracing ) {
			TraceLog.entry();
		}
		
		if ( TraceLog.isTracing ) {
			TraceLog.exit();
		}
	}
	
	/**
	 * @see javax.jms.MessageListener#onMessage(javax.jms.Message)
	 */
	public void onMessage( Message msg ) {
		if ( TraceLog.isTracing ) {
			TraceLog.entry(msg.toString());
		}
		
		//
		// If the components are not initialized, wait up to 50 seconds for them;
		// if they are still not initialized, copy the scheduler message to the input queue.
		//
		if (!isComponentsAreInitialized()) {

			if (TraceLog.isTracing) {
				TraceLog.trace (TraceLogger.LEVEL_FINE, "Waiting for the server to startup...");
			}
			// Polls once per second for at most 50 tries, so a message can block this listener
			// thread for about 50 seconds while the server starts.
			int i = 0;
			while (i < 50 && isComponentsAreInitialized() == false)  {
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e){
					// ignore
				}
				i++;
			}
		
			// Components are still not initialized
			if (isComponentsAreInitialized() == false) {
				try {
					// On success the message counts as handled here; processing happens when the
					// copy is consumed from the input queue.
					QueueUtil.copyMessageToInputQueue(msg);
					if (TraceLog.isTracing) {
						TraceLog.exit("Copying the message to the input queue succeeded.");
					}
					return;
				}
				catch (Exception e) {
					FFDCFilter.processException(e, this.getClass().getName() + ".onMessage", "002", this, new Object[] {msg});
					if (TraceLog.isTracing) {
						TraceLog.trace (TraceLogger.LEVEL_FINE, "Copying the message to the input queue failed: " + e.getMessage());
						// If the copy fails, processing goes on with components that may still be
						// uninitialized rather than dropping the message.
						TraceLog.trace (TraceLogger.LEVEL_FINE, "Trying to process the message...");
					}
				}
			}			
		}
		
		/**
		 * we need to check whether this message has already been consumed too often, 
		 * and if yes, mark the message as poisoned.
		 */
		
		// get the current delivery count
		int deliveryCount = 0;
		try {
			// A provider that does not set the property, or a failed read, yields 0, which never
			// reaches the Hold queue threshold.
			deliveryCount = msg.getIntProperty(JMX_DELIVERY_COUNT_NAME);
		} catch (JMSException e) {
			deliveryCount = 0;
		}
		
		// check whether the delivery count is exceeded
		if (deliveryCount > MAX_MSG_DELIVERY_COUNT) {
			if (TraceLog.isTracing) {
				TraceLog.trace (TraceLogger.LEVEL_FINE, "Delivery count (" + MAX_MSG_DELIVERY_COUNT + ") exceeded: copying message to Hold queue");
			}
			try {
				QueueUtil.copyMessageToHoldQueue(msg);
				if (TraceLog.isTracing) {
					TraceLog.exit("Copying the message to the Hold queue succeeded.");
				}
			}
			catch (Exception e) {
				if (TraceLog.isTracing) {
					TraceLog.trace (TraceLogger.LEVEL_FINE, e);
				}
				FFDCFilter.processException (e, this.getClass().getName() + ".onMessage", "003", this, new Object[] {msg});
				//
				// when the HTM message cannot be written to the Hold queue, 
				// then roll back and allow a retry.
				//
				_MsgContext.setRollbackOnly();
			}
		} else {

			// extract the transported object and process it with a call context
			// created from the message-driven context
			CallContext context = null;
			// The call context is built from the message-driven context, so both share the
			// container transaction.
			context = CallContextFactory.getInstance().createCallContext(_MsgContext);

			Serializable o = null;
			try {
				o = QueueUtil.getObjectFromMessage(msg, context.getMessageLogger());
			} catch (Exception e) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, e);
				}
				FFDCFilter.processException (e, this.getClass().getName() + ".onMessage", "004", this, new Object[] {msg});
				// i.e. this makes sure that the message goes into retry
				_MsgContext.setRollbackOnly();
			}

			// A null object, or one of an unknown type, ends the call without rollback, and the
			// message is committed.
			if (o != null) {
				if (o instanceof AlarmData) {


					AlarmData alarm = (AlarmData)o;
					
					try {
						alarm.processAlarm(context);
	
					} catch ( Exception ex ) {
						
						FFDCFilter.processException(ex, this.getClass().getName() + ".onMessage", "001", this, new Object[] {alarm.getObjectId()});
						if (TraceLog.isTracing) {
							TraceLog.trace (TraceLogger.LEVEL_FINE, "Error in HTMSchedulerMDB: Exception = " + ex.getMessage());
							TraceLog.trace (TraceLogger.LEVEL_FINE, ex);
						}
						//
						// Make sure that the message is not committed by the container,
						// so that it is delivered again.
						//
						_MsgContext.setRollbackOnly();
					}
				} 
				else if (o instanceof HtmMessage) {
					
					HtmMessage htmMessage = (HtmMessage)o;
					
					try {
						htmMessage.processMessage(context);
					}
					catch (Exception ex) {
						
						FFDCFilter.processException(ex, this.getClass().getName() + ".onMessage", "005", this, new Object[] {htmMessage});
						if (TraceLog.isTracing) {
							TraceLog.trace (TraceLogger.LEVEL_FINE, "Error in HTMSchedulerMDB: Exception = " + ex.getMessage());
							TraceLog.trace (TraceLogger.LEVEL_FINE, ex);
						}
						//
						// Make sure that the message is not committed by the container,
						// so that it is delivered again.
						//
						_MsgContext.setRollbackOnly();
					}
				}
				else {
					if (TraceLog.isTracing) {
						TraceLog.trace (TraceLogger.LEVEL_FINE, "Error: Retrieved object is not a known object (HTMSchedulerMDB) !!");					
					}
					// this should in reality not happen --> do not throw an ex
				}
			}
		}
		if ( TraceLog.isTracing ) {
			TraceLog.exit();
		}
	}
	
	
	/**
	 * Returns true, if the components are initialized. 
	 *
	 * @return True, if the components are initialized.
	 */
	public static boolean isComponentsAreInitialized() {
		return _componentsAreInitialized;
	}
	
	/**
	 * Method sets, if the components are initialized.
	 * @param compentonentsAreInitialized The value.
	 */
	public static void setComponentsAreInitialized(boolean compentonentsAreInitialized) {
		// Until this is set to true, every delivery takes the wait and requeue path above.
		HTMSchedulerMDB._componentsAreInitialized = compentonentsAreInitialized;
	}

}
