/*
 * Lets an administrator list, count and replay the messages parked on the hold queue. Every public
 * method first calls the inherited initQueues() and, when a needed factory or queue field is still
 * null, returns an empty array, zero or nothing without touching JMS. Listing and counting use a
 * QueueBrowser, which leaves the messages in place. Replay consumes from the hold queue and sends
 * each message to the internal queue within one transacted session, and commits that session
 * itself only outside a global transaction. setHoldQueueMessageData turns each engine message into
 * a HoldQueueMessageData record, and makeMessageSelector builds the JMS selector for replay by ID.
 */
package com.ibm.bpe.admin;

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
import com.ibm.bpe.engine.BpelReplyMessage2;
import com.ibm.bpe.engine.BpelScopeTerminatedEngineMessage;
import com.ibm.bpe.engine.BpelSubProcessTerminatedEngineMessage;
import com.ibm.bpe.engine.BpelSubProcessTerminatedFromActivityEngineMessage;
import com.ibm.bpe.engine.BpelSuspendSubProcessEngineMessage;
import com.ibm.bpe.engine.BpelTerminateSubProcessEngineMessage;
import com.ibm.bpe.spi.HoldQueueMessageData;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.List;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.QueueBrowser;
import javax.jms.Session;

/**
 * Administration service for browsing and replaying the messages of the hold queue.
 */
public class HoldQueueAdminServiceImpl extends AdminService
{
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * Returns the messages currently in the hold queue.
	 * 
	 * @return - an Object Array of <code>HoldQueueMessageData</code> objects.
	 * @throws UnexpectedFailureException
     *             - failure on attempt to retrieve messages
	 */
	public HoldQueueMessageData[] getHoldQueueMessages() throws UnexpectedFailureException
	{
		if( TraceLog.isTracing ) {
			TraceLog.entry();
		}

		// Stays empty when the queue fields are not set, so the caller then gets a zero-length
		// array rather than null.
		List<HoldQueueMessageData> resultList = new ArrayList<HoldQueueMessageData>();
		
		initQueues();
		
		// check whether the environment is properly initialized.
		if( _qcf != null && _holdQueue != null ) {
			Connection connection = null;
			Session session = null;
			QueueBrowser q_browser = null;

			try {
				connection = _qcf.createConnection();
				// A transacted session; under JMS the acknowledge-mode argument is ignored when a
				// session is transacted, and browsing consumes nothing that would need a commit.
				session = connection.createSession(true, 0);
				// A browser only peeks at the messages, so the hold queue is left unchanged by
				// this method.
				q_browser = session.createBrowser(_holdQueue);
				// Message delivery on the connection begins only after start, so it is called once
				// the browser exists.
				connection.start();
				@SuppressWarnings("unchecked") Enumeration<Message> msgEnum = (Enumeration<Message>) q_browser.getEnumeration();
				while( msgEnum.hasMoreElements()) {
					Message message = msgEnum.nextElement();
					// Only object messages whose payload is a BpelEngineMessage are listed;
					// anything else is traced and skipped. The array can therefore be shorter than
					// the count from getNumberOfMessagesInHoldQueue, which counts every message.
					if( message instanceof ObjectMessage ) {
						Serializable bpelMessageObject = ((ObjectMessage)message).getObject();
						if( bpelMessageObject instanceof BpelEngineMessage ) {
							BpelEngineMessage bpelMessage = (BpelEngineMessage) bpelMessageObject;
								
							// The JMS message ID stored here is the key that
							// replayHoldQueueMessages(String[]) accepts.
							HoldQueueMessageData data = 
								setHoldQueueMessageData(message.getJMSMessageID(), 
														message.getJMSTimestamp(), 
														bpelMessage);
							resultList.add(data);
						} else { 
							if( TraceLog.isTracing ) {
								TraceLog.trace(TraceLogger.TYPE_DEBUG,"skip unknown Object message "+bpelMessageObject);
							}
						}
					} else { 
						if( TraceLog.isTracing ) {
							TraceLog.trace(TraceLogger.TYPE_DEBUG,"skip unknown JMS message "+message);
						}
					}
				}
			} catch (Exception e) {	
				// Any failure, including a payload that getObject cannot deserialize, is logged
				// and rethrown as UnexpectedFailureException with the original exception as cause.
				UnexpectedFailureException ex = new UnexpectedFailureException(null, e);
				writeLogAndTraceEntry(ex);
				throw ex;			
			} finally {
				// Resources are closed in reverse order of creation, each in its own try, so a
				// failing close is only traced and does not stop the others from closing.
				try {
					if( q_browser!=null ) q_browser.close();
				} catch( Exception e1 ) {
					if( TraceLog.isTracing ) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, e1);
					}
				}
				try {
					if( session!=null ) session.close();
				} catch( Exception e2 ) {
					if( TraceLog.isTracing ) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, e2);
					}
				}
				try {
					if( connection!=null ) connection.close();
				} catch( Exception e3 ) {
					if( TraceLog.isTracing ) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, e3);
					}					
				}
				if( TraceLog.isTracing ) {
					TraceLog.exit();
				}
			}
		}
		
		// The records keep the order in which the browser enumerated the messages.
		HoldQueueMessageData[] result = resultList.toArray(new HoldQueueMessageData[resultList.size()]);
		
		if( TraceLog.isTracing ) {
			TraceLog.exit(new Integer(result.length));
		}
		 
		return result;
	}
	
	
	/**
	 * Counts the messages in the hold queue.
	 * 
	 * @return Number of messages in the Hold Queue
	 *
	 * @throws UnexpectedFailureException
     *             - failure on attempt to retrieve numbers of messages
	 */
	public Integer getNumberOfMessagesInHoldQueue() throws UnexpectedFailureException
	{
		if( TraceLog.isTracing ) {
			TraceLog.entry();
		}
		// we have to initialize the queues.
	    initQueues();
		// Counts every message the browser enumerates, whatever its type or payload.
		int counter = 0;
		// check whether the environment is properly initialized.
		if( _qcf != null && _holdQueue != null ) {
			Connection connection = null;
			Session session = null;
			QueueBrowser q_browser = null;

			try {
				connection = _qcf.createConnection();
				session = connection.createSession(true, 0);
				q_browser = session.createBrowser(_holdQueue);
				connection.start();
				@SuppressWarnings("unchecked") Enumeration<Message> msgEnum = (Enumeration<Message>)q_browser.getEnumeration();
				while( msgEnum.hasMoreElements() ) {
					msgEnum.nextElement();
					counter++;
				}
			} 
			catch (Exception e) {
				UnexpectedFailureException ex = new UnexpectedFailureException(null, e);
				writeLogAndTraceEntry(ex);
				throw ex;
			}
			finally {
				try {
					if( q_browser!=null ) q_browser.close();
				} catch( Exception e1 ) {
					if( TraceLog.isTracing ) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, e1);
					}
				}
				try {
					if( session!=null ) session.close();
				} catch( Exception e2 ) {
					if( TraceLog.isTracing ) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, e2);
					}
				}
				try {
					if( connection!=null ) connection.close();
				} catch( Exception e3 ) {
					if( TraceLog.isTracing ) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, e3);
					}					
				}
				if( TraceLog.isTracing ) {
					TraceLog.exit();
				}
			}
			
			if( TraceLog.isTracing ) {
				TraceLog.exit(new Integer(counter));
			}
			// When the queue fields are unset the method returns 0 instead of failing, so a result
			// of 0 does not prove that the queue is empty.
			return new Integer(counter);
		}
		
		return new Integer(0);
	}
	
	/**
	 * Moves the given messages from the hold queue to the internal queue.
	 * 
	 * @param aMessageIDArray
	 * @throws UnexpectedFailureException
     *             - failure on retrieving navigation information
	 */
	public void replayHoldQueueMessages(String[] aMessageIDArray) throws UnexpectedFailureException
	{
		if( TraceLog.isTracing ) {
			TraceLog.entry(aMessageIDArray);
		}				
		
		// A null or empty array does nothing: no queues are initialized and no connection is
		// opened.
		if( aMessageIDArray != null && aMessageIDArray.length > 0 ) {
			
			// The selector makes the consumer receive only the requested IDs; for example
			// ["a","b"] gives JMSMessageID IN ('a','b').
			String messageSelector = makeMessageSelector(aMessageIDArray);
			
			// Kept as a list for the membership check on each received message.
			List<String> messageIDs = Arrays.asList(aMessageIDArray);
			   
			// we have to initialize the queues.
		    initQueues();
			// check whether the environment is properly initialized.
		    if( _qcf == null || _internalQueue == null || _holdQueue == null ) {
		    	// Unlike the browse methods, this one also needs the internal queue, which is the
		    	// destination of replayed messages.
		    	return;
		    }
			Connection connection = null;
			Session   session     = null;
			MessageProducer producer = null;
			MessageConsumer consumer = null;			
			
			try {
				connection = _qcf.createConnection();
				// Transacted, so in a local transaction the receive from the hold queue and the
				// send to the internal queue take effect together on commit; if an exception
				// prevents the commit, the messages stay where they were.
				session = connection.createSession(true, 0);
				producer = session.createProducer(_internalQueue);  
				consumer = session.createConsumer(_holdQueue, messageSelector);
				//We must start the connection. However, we don't need a MessageListener, 
				//  as we consume the batch in one go.
				connection.start();

                while( true ) { 
                    // receiveNoWait returns null as soon as no matching message is immediately
                    // available, which ends the loop; requested IDs that are not on the queue are
                    // simply never received.
                    Message m = consumer.receiveNoWait();

                    if( m == null ) {
                        break;
                    } else {
                        // The selector already limits delivery to the requested IDs, and this
                        // second check forwards only listed messages; a message outside the list
                        // reaches the assertion and is never sent.
                        if( messageIDs.contains(m.getJMSMessageID()) ) {
                            if( TraceLog.isTracing ) {
								TraceLog.trace(TraceLogger.TYPE_DEBUG,"replay matching msgID "+m.getJMSMessageID() );
							}
							producer.send(m);
                        } else {
                            if( TraceLog.isTracing ) {
								TraceLog.trace(TraceLogger.TYPE_DEBUG,"Received message that was not requested. msgID "+m.getJMSMessageID() );
							}
                            Assert.assertion(false,"invalid Path");
                        }
                    }
                }
				// Inside a global transaction the session's work follows that transaction's
				// outcome; only in a local transaction is it committed here.
				DbTransactionHelper dbHelper = new DbTransactionHelperImpl(); 
				if( !dbHelper.isInGlobalTransaction() ) {
					// we're NOT in a global tx = local tx transaction.
					// therefore we have to commit it.
					session.commit();
				}
			}
			catch (JMSException e) {
				// Only JMSException is wrapped and logged; any other exception passes through once
				// the finally block has closed the resources.
				UnexpectedFailureException ex = new UnexpectedFailureException(null, e);
				writeLogAndTraceEntry(ex);
				throw ex;
			} finally {
				// The consumer and producer close before the session and the connection, each in
				// its own try, so one failing close does not skip the rest.
				try {
					if( consumer!=null ) consumer.close();
				} catch( Exception e1 ) {
					if( TraceLog.isTracing ) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, e1);
					}
				}
				try {
					if( producer!=null )  producer.close();
				} catch( Exception e2 ) {
					if( TraceLog.isTracing ) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, e2);
					}
				}
				try {
					if( session!=null ) session.close();
				} catch( Exception e3 ) {
					if( TraceLog.isTracing ) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, e3);
					}					
				}
				try {
					if( connection!=null ) connection.close();
				} catch( Exception e4 ) {
					if( TraceLog.isTracing ) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, e4);
					}					
				}
			}
		}
		
		if( TraceLog.isTracing ) {
			TraceLog.exit();
		}
	}
	
	
	/**
	 * Moves all messages from the hold queue to the internal queue.
	 * 
     * @throws UnexpectedFailureException
     *             - failure on retrieving the messageIDs
	 */
	public void replayHoldQueueMessages() throws UnexpectedFailureException
	{
		if( TraceLog.isTracing ) {
			TraceLog.entry();
		}

        // we have to initialize the queues.
		initQueues();
		// check whether the environment is properly initialized.
	    if( _qcf == null || _retentionQueue == null || _internalQueue == null || _holdQueue == null ) {
	    	// Returns without moving anything when any of the four factory and queue fields is
	    	// null.
	    	return;
	    }
		Connection connection = null;
		Session   session     = null;
		MessageProducer producer = null;
		MessageConsumer consumer = null;			
		
		try {
			connection = _qcf.createConnection();
			session = connection.createSession(true, 0);
			producer = session.createProducer(_internalQueue);  
			// There is no selector, so every message on the hold queue is received, whatever its
			// type, including messages that the listing method skips.
			consumer = session.createConsumer(_holdQueue);
			//We must start the connection. However we don't need a MessageListener, 
			//  as we consume the batch in one go.
			connection.start();

            while( true ) { 
				Message m = consumer.receiveNoWait();
            	
                if( m == null ) {
                    break;
                } else {
                    // Each message is forwarded unchanged; the loop ends when receiveNoWait finds
                    // no further message.
                    producer.send(m);
                }
            }
			// Same commit rule as the ID-based replay: the session is committed here only in a
			// local transaction.
			DbTransactionHelper dbHelper = new DbTransactionHelperImpl(); 
			if( !dbHelper.isInGlobalTransaction() ) {
				// we're NOT in a global tx = local tx transaction.
				// therefore we have to commit it.
				session.commit();
			}
		}
		catch (JMSException e) {
			UnexpectedFailureException ex = new UnexpectedFailureException(null, e);
			writeLogAndTraceEntry(ex);
			throw ex;
		} finally {
			try {
				if( consumer!=null ) consumer.close();
			} catch( Exception e1 ) {
				if( TraceLog.isTracing ) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, e1);
				}
			}
			try {
				if( producer!=null )  producer.close();
			} catch( Exception e2 ) {
				if( TraceLog.isTracing ) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, e2);
				}
			}
			try {
				if( session!=null ) session.close();
			} catch( Exception e3 ) {
				if( TraceLog.isTracing ) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, e3);
				}					
			}
			try {
				if( connection!=null ) connection.close();
			} catch( Exception e4 ) {
				if( TraceLog.isTracing ) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, e4);
				}					
			}
			if( TraceLog.isTracing ) {
				TraceLog.exit();
			}
		}
	}	
	
	/*
	 * local methods 
	 */
	protected HoldQueueMessageData setHoldQueueMessageData(String jmsMessageID, long jmsTimestamp,BpelEngineMessage bpelMessage) {
		
		// Builds one record per engine message from the JMS ID and timestamp, plus IDs taken from
		// the message itself; a container message is unwrapped first.
		if( TraceLog.isTracing ) {
			TraceLog.entry(new Object[] {jmsMessageID,new Long(jmsTimestamp),bpelMessage});
		}	
		
		HoldQueueMessageData data = null;
		
		// For a container only getFirstMessage() is described, under the outer JMS ID and
		// timestamp; nested containers are unwrapped by further recursion.
		if( bpelMessage instanceof BpelMessageContainerEngineMessage ) {
			BpelMessageContainerEngineMessage container 
			= (BpelMessageContainerEngineMessage) bpelMessage;
			BpelEngineMessage message = container.getFirstMessage();
			 // The cast holds because the non-container branch always creates a
			 // HoldQueueMessageDataImpl, and the container branch ends in that branch.
			 HoldQueueMessageDataImpl dataImpl =
				 (HoldQueueMessageDataImpl) setHoldQueueMessageData(
						 					jmsMessageID, 
											jmsTimestamp,
											 message);
			data = dataImpl;
		} else {
			HoldQueueMessageDataImpl dataImpl = new HoldQueueMessageDataImpl();
			dataImpl.setMessageID(jmsMessageID);
			// The JMS timestamp is in milliseconds since the epoch; Calendar.getInstance uses the
			// default time zone and locale.
			Calendar ts = Calendar.getInstance();
			ts.setTimeInMillis(jmsTimestamp);
			dataImpl.setMessageCreationTime(ts);
			// Every record gets the process instance ID; getPIID must not return null, or toString
			// throws.
			dataImpl.setProcessInstanceID(bpelMessage.getPIID().toString());
			// The first matching instanceof wins, so a subclass of a type tested earlier takes the
			// earlier branch. Depending on the type, the record gets an activity template ID, an
			// activity instance ID, both or neither.
			if( bpelMessage instanceof BpelActivateActivityEngineMessage3 ) {
 
				BpelActivateActivityEngineMessage3 message 
					= (BpelActivateActivityEngineMessage3) bpelMessage;
				dataImpl.setActivityTemplateID(message.getATID().toString());

			} else if( bpelMessage instanceof BpelAsynchronousResponseEngineMessage ) {
				BpelAsynchronousResponseEngineMessage message 
					= (BpelAsynchronousResponseEngineMessage) bpelMessage;
				dataImpl.setActivityInstanceID(message.getAIID().toString());
			} else if( bpelMessage instanceof BpelContinueLinkMessage3 ) {
				BpelContinueLinkMessage3 message 
					= (BpelContinueLinkMessage3) bpelMessage;
				dataImpl.setActivityTemplateID(message.getTargetATID().toString());
			} else if( bpelMessage instanceof BpelContinueSplitLinkEngineMessage ) {
				BpelContinueSplitLinkEngineMessage message 
					= (BpelContinueSplitLinkEngineMessage) bpelMessage;
				dataImpl.setActivityTemplateID(message.getTargetATID().toString());
			} else if( bpelMessage instanceof BpelEventHandlerEndEngineMessage ) {
				BpelEventHandlerEndEngineMessage message 
					= (BpelEventHandlerEndEngineMessage) bpelMessage;
				dataImpl.setActivityInstanceID(message.getAIID().toString());
			} else if( bpelMessage instanceof BpelInvokeFaultHandlerEngineMessage3 ) {
				// no activity data is set for this message

			} else if( bpelMessage instanceof BpelScopeTerminatedEngineMessage ) {
				// no activity data is set for this message

			} else if( bpelMessage instanceof BpelDeleteProcessEngineMessage 
				|| bpelMessage instanceof BpelForceTerminateProcessCompletedEngineMessage 
				|| bpelMessage instanceof BpelForceTerminateProcessEngineMessage 
				|| bpelMessage instanceof BpelSubProcessTerminatedEngineMessage ) {
				// no activity data is set for these messages

			} else if( bpelMessage instanceof BpelSubProcessTerminatedFromActivityEngineMessage ) {
				BpelSubProcessTerminatedFromActivityEngineMessage message 
					= (BpelSubProcessTerminatedFromActivityEngineMessage) bpelMessage;
				dataImpl.setActivityInstanceID(message.getAIID().toString());
			} else if( bpelMessage instanceof BpelSuspendSubProcessEngineMessage  
					|| bpelMessage instanceof BpelTerminateSubProcessEngineMessage ) {
				// no activity data is set for these messages
				
			} else if( bpelMessage instanceof BpelOnAlarmEngineMessage ) {
				BpelOnAlarmEngineMessage message 
					= (BpelOnAlarmEngineMessage) bpelMessage;
				dataImpl.setActivityInstanceID(message.getAIID().toString());
			} else if( bpelMessage instanceof BpelOnAlarmEngineMessageForEH ) {
				// no activity data is set for this message

			} else if( bpelMessage instanceof BpelActivateCompensationHandlerEngineMessage) {
				BpelActivateCompensationHandlerEngineMessage message 
					= (BpelActivateCompensationHandlerEngineMessage) bpelMessage;
				dataImpl.setActivityInstanceID(message.getCompensateAIID().toString());
			} else if( bpelMessage instanceof BpelCompensateProcessEngineMessage ) {
				// no activity data is set for this message

			}  else if( bpelMessage instanceof BpelCompensationHandlerCompletedEngineMessage ) {
				BpelCompensationHandlerCompletedEngineMessage message 
					= (BpelCompensationHandlerCompletedEngineMessage) bpelMessage;
				dataImpl.setActivityInstanceID(message.getAIID().toString());
			} else if( bpelMessage instanceof BpelCompensationStateChangedEngineMessage
				||	 bpelMessage instanceof BpelForceTerminateAndCompensateProcessEngineMessage) {
				// no activity data is set for these messages

			} else if( bpelMessage instanceof BpelMicroflowCompensationCompletedEngineMessage  ) {
				BpelMicroflowCompensationCompletedEngineMessage message 
					= (BpelMicroflowCompensationCompletedEngineMessage) bpelMessage;
				// This is the only branch that sets both activity IDs.
				dataImpl.setActivityInstanceID(message.getAIID().toString());
				dataImpl.setActivityTemplateID(message.getATID().toString());
			} else if( bpelMessage instanceof BpelReplyMessage2) {
				// nothing to be set
				
			} else {
				// An unlisted message type is not dropped: its record still carries the message
				// ID, the time and the process instance ID.
				if( TraceLog.isTracing ) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG,"skip unknown BpelEngineMessage "+bpelMessage);
				}
			}
			data = dataImpl;
	  }
	  if( TraceLog.isTracing ) {
		  TraceLog.exit(data);
	  }
	  // Never null, since both the container and the plain branch assign a record.
	  return data;
	}

	/**
	 * Builds a selector over the JMSMessageID header; the caller guarantees that the array is
	 * neither null nor empty.
	 */
	private static String makeMessageSelector(String[] aMessageIDArray)
    {
        StringBuffer s = new StringBuffer();
        s.append("JMSMessageID IN (");
        for( int i = 0; i < aMessageIDArray.length; i++ )
        {
            // Each ID becomes a quoted string literal: a null entry becomes 'null' through
            // String.valueOf, and the ID x'y becomes 'x''y'.
            s.append("'");
            // quotes inside a selector string literal are escaped by doubling them
            s.append(String.valueOf(aMessageIDArray[i]).replace("'", "''"));
            s.append("'");
            // Commas go only between items, so the IDs a, b and c give ('a','b','c').
            if( i < aMessageIDArray.length - 1 )
            {
                s.append(",");
            }
        }
        s.append(")");
        
        String selector = s.toString();
        if( TraceLog.isTracing ) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG,"MessageSelector = "+selector);
		}
		return selector;
    }
}
