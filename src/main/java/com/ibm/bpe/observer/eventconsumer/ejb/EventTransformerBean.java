package com.ibm.bpe.observer.eventconsumer.ejb;

import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.observer.eventconsumer.CollectorTrace;
import com.ibm.bpe.observer.eventconsumer.database.ActivityEvent;
import com.ibm.bpe.observer.eventconsumer.database.ActivityInstance;
import com.ibm.bpe.observer.eventconsumer.database.ActivityInstanceDAO;
import com.ibm.bpe.observer.eventconsumer.database.ConsumerEvent;
import com.ibm.bpe.observer.eventconsumer.database.DAOFactory;
import com.ibm.bpe.observer.eventconsumer.database.ProcessEvent;
import com.ibm.bpe.observer.eventconsumer.database.ProcessInstance;
import com.ibm.bpe.observer.eventconsumer.database.ProcessInstanceDAO;
import com.ibm.bpe.observer.eventconsumer.exception.DBConnectionFailedException;
import com.ibm.bpe.observer.eventconsumer.exception.DataSourceNotFoundException;
import com.ibm.bpe.observer.eventconsumer.exception.EventConsumerException;
import com.ibm.bpe.observer.model.util.DBUtils;
import com.ibm.bpe.observer.model.util.EventUtils;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;
import javax.transaction.UserTransaction;

public class EventTransformerBean implements MessageDrivenBean,
		MessageListener {

	public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2006.\n\n";

	private static final long serialVersionUID = 1L;

	/**
	 * The MessageDrivenContext for this MDB.
	 */
	private MessageDrivenContext fMessageDrivenCtx = null;

	/**
	 * The DataSource to use withon this MDB.
	 */
	private transient DataSource ds = null;

	/**
	 * The message logger to log warnings and errors.
	 */
	private MessageLogger _logger;

	// Default constructor is needed.
	public EventTransformerBean() {
		// Do nothing
	}

	/**
	 * The getMessageDrivenContext method retrieves the MessageDrivenContext for
	 * this MDB.
	 * 
	 * @return MessageDrivenContext
	 */
	public MessageDrivenContext getMessageDrivenContext() {
		return fMessageDrivenCtx;
	}

	/**
	 * The setMessageDrivenContext method stores the MessageDrivenContext for
	 * this MDB.
	 * 
	 * @param fctx
	 *            The MessageDrivenContext of this MDB.
	 */
	public void setMessageDrivenContext(MessageDrivenContext fctx) {
		fMessageDrivenCtx = fctx;
	}

	/**
	 * The ejbCreate method initializes the logger.
	 */
	public void ejbCreate() {
		if (CollectorTrace.isTracing) {
			CollectorTrace
					.entry(new Object[] {});
		}
		_logger = MessageLogger
				.newMessageLogger(
						CollectorTrace.class.getName(),
						"com.ibm.bpe.observer.eventconsumer.resources.eventconsumerPIIMessages");

		if (CollectorTrace.isTracing) {
			CollectorTrace.exit();
		}
	}

	/**
	 * The onMessage method handles the incoming JMS message with consumer event
	 * information.
	 * 
	 * @param msg
	 *            The incoming JMS message.
	 */
	public void onMessage(Message msg) {

		Connection dataConnection = null;

		// Take any changes to the trace settings into account.
		CollectorTrace.refreshCachedSettings();

		if (CollectorTrace.isTracing) {
			CollectorTrace.entry(msg);
		}

		try {
			// Get a data connection.
			dataConnection = getDataConnection();
			// Determine the database type.
			int dbType = DBUtils.checkDatabaseType(dataConnection);
			// Get the data access factory.
			DAOFactory daFactory = DAOFactory.getDAFactory(dbType);
			// Read the list of PIIDs for which events are available.
			List listOfPIIDs = daFactory.getConsumerEventDAO().selectPIIDs(dataConnection);
			// Initialze random number generator.
			Random rand = new Random();

			// Continue with all available PIIDs in random order.
			while (!listOfPIIDs.isEmpty()) {
				// Always get a new random index.
				int rInt = rand.nextInt(listOfPIIDs.size());
				// Get next PIID to process.
				byte[] currentPiid = (byte[]) listOfPIIDs.get(rInt);
				// Remove it from the list.
				listOfPIIDs.remove(rInt);
				// Process events.
				processEventsForPiid(currentPiid, dataConnection);
			}

		} catch (Exception e) {
			// Only failures outside processEventsForPiid reach here, such as obtaining the
			// connection or reading the PIID list.
			writeLogAndTraceEntry(e);
		} finally {
			try {
				// The connection is closed in every case; a close failure is logged but not
				// rethrown.
				if (dataConnection != null)
					dataConnection.close();
			} catch (SQLException e) {
				if (CollectorTrace.isTracing) {
					CollectorTrace.trace(TraceLogger.TYPE_EVENT, e);
				}
				_logger.exception(MessageLogger.LEVEL_SEVERE, e);
			}
		}

		if (CollectorTrace.isTracing) {
			CollectorTrace.exit();
		}
	}

	/**
	 * The processEventsForPiid method processes all pending events for the
	 * given PIID.
	 * 
	 * @param piid
	 *            The PIID to process events for.
	 * @param dataConnection
	 *            The database connection to use.
	 */
	private void processEventsForPiid(byte[] piid, Connection dataConnection) {
		if (CollectorTrace.isTracing) {
			CollectorTrace
					.entry(DBUtils.convertIDtoString(piid));
		}

		UserTransaction ut = fMessageDrivenCtx.getUserTransaction();
		// One user transaction per PIID: a failure for one PIID rolls back only that PIID's
		// inserts and updates, and onMessage carries on with the remaining PIIDs.
		try {
			// start a user transaction for each piid
			ut.begin();
			// Determine the database type.
			int dbType = DBUtils.checkDatabaseType(dataConnection);
			// Get the data access factory.
			DAOFactory daFactory = DAOFactory.getDAFactory(dbType);

			// Read the list of consumer events
			List listOfEvents = daFactory.getConsumerEventDAO().selectConsumerEventsTO(piid, dataConnection);

			// Continue only if we found events for the given PIID.
			if (listOfEvents.size() > 0) {
				// Assure that timestamps are still unique.
				listOfEvents = correctTimestamps(listOfEvents);

				// Create DAOs for activity and process instance data access.
				ActivityInstanceDAO actInstDAO = daFactory.getActivityInstanceDAO();
				ProcessInstanceDAO prcInstDAO = daFactory.getProcessInstanceDAO();

				// Locate corresponding processInstance entry in database
				// (or create a new one if needed)
				ProcessInstance processInstance = loadOrCreateProcessInstance(piid, dataConnection, listOfEvents,
						prcInstDAO);

				// A null instance means no process-started event exists for a new PIID; the events
				// are then skipped, and the transaction still commits.
				if (processInstance != null) {
					// Process events ...
					int addProcEvents = 0;
					int addActEvents = 0;
					int addActInst = 0;

					Map actInstMap = new HashMap();
					for (Iterator i = listOfEvents.iterator(); i.hasNext();) {

						ConsumerEvent actEvent = (ConsumerEvent) i.next();
						String extName = actEvent.getExtensionName();

						// Prefix matching on the extension name decides between process-level and
						// activity-level events; events matching neither prefix are ignored.
						if (extName.startsWith("BPC.BFM.PROCESS")) {
							// Process level event.
							if (EventUtils.isProcessDeletedEvent(actEvent.getAuditEvent())) {
								// Deleted event, only update the process
								// instance
								processInstance.setPrcDeleted(actEvent.getEventTimeUTC());
								// No further processing
								continue;
							}

							// create ProcessEvents
							ProcessEvent prcEvent = createProcessEvent(actEvent);
							daFactory.getProcessEventDAO().insertProcessEvent(prcEvent, dataConnection);

							// End is checked before start, so an event reported as both sets the
							// completed time first; the order matters only to setter side effects.
							if (EventUtils.isProcessEndEvent(actEvent.getAuditEvent())) {
								processInstance.setPrcCompleted(actEvent.getEventTimeUTC());
							}

							if (EventUtils.isProcessStartEvent(actEvent.getAuditEvent())) {
								processInstance.setPrcStarted(actEvent.getEventTimeUTC());
							}

							// update the last Prozessuser
							if (actEvent.getUserName() != null && actEvent.getUserName().length() > 0)
								processInstance.setPrcLastUser(actEvent.getUserName());

							// increment the counter
							addProcEvents++;
						} else if (extName.startsWith("BPC.BFM.ACTIVITY")) {

							// check if activityInstance already exists
							ActivityInstance actInstance = (ActivityInstance) actInstMap.get(DBUtils
									.convertIDtoString(actEvent.getAiid()));
							// The map caches activity instances by AIID string for this PIID, so
							// several events for one activity update a single object that is
							// written back once after the loop.
							if (CollectorTrace.isTracing) {
								CollectorTrace.trace(TraceLogger.LEVEL_FINER,
										"ActivityInstancesMap: " + actInstMap.toString());
							}
							// if not try to get it from the database
							if (actInstance == null) {
								if (CollectorTrace.isTracing) {
									CollectorTrace.trace(TraceLogger.LEVEL_FINER,
											"Activity Instance not found in Chache: searching in DB");
								}
								// Loaded instances are counted as existing; only newly inserted
								// ones increase addActInst.
								actInstance = actInstDAO.selectActivityInstance(actEvent.getAiid(), dataConnection);
							}

							// if still not found, create a new one
							if (actInstance == null) {
								if (CollectorTrace.isTracing) {
									CollectorTrace.trace(TraceLogger.LEVEL_FINER,
											"Activity Insatnce not found in DB: creating new one");
								}
								// create a new one...
								actInstance = createActivityInstance(actEvent);
								// A new activity instance is inserted at once with its initial
								// state and updated again after the loop with the accumulated
								// counters and times.
								actInstDAO.insertActivityInstance(actInstance, dataConnection);

								// increase counter
								addActInst++;
							}
							// put instance into map
							actInstMap.put(DBUtils.convertIDtoString(actEvent.getAiid()),
									actInstance);

							// create and insert a new ActivityEvent
							ActivityEvent activityEvent = createActivityEvent(actEvent);
							daFactory.getActivityEventDAO().insertActivityEvent(activityEvent, dataConnection);

							// increase ActivityEvent number for this instance
							actInstance.incrementActEventCount(1);

							// update the action instance
							if (EventUtils.isActivityStartEvent(actEvent.getAuditEvent())) {
								actInstance.setActStarted(actEvent.getEventTimeUTC());
							} else if (EventUtils.isActivityEndEvent(actEvent.getAuditEvent())) {
								actInstance.setActCompleted(actEvent.getEventTimeUTC());
							}

							// update the last user
							if (actEvent.getUserName() != null && actEvent.getUserName().length() > 0)
								actInstance.setActLastUser(actEvent.getUserName());

							// Work time is added each time an activity event arrives while both
							// start and completion are set, not only on the completing event.
							// Example: started 10:00:00, completed 10:00:05 adds 5 seconds; one
							// further event for that activity adds another 5. Integer division
							// drops milliseconds, so 1999 ms counts as 1 second.
							if (actInstance.getActStarted() != null && actInstance.getActCompleted() != null) {
								long time = actInstance.getActCompleted().getTime()
										- actInstance.getActStarted().getTime();
								time = time / 1000; // convert to seconds
								// add the seconds to the process worktime
								processInstance.incrementProcWorkTime(time);

							}
							addActEvents++;

						}

					}
					// increment process instance counters
					processInstance.incrementProcEventCount(addProcEvents);
					processInstance.incrementProcActCount(addActInst);
					processInstance.incrementProcActEventCount(addActEvents);

					// write process instance back into database
					prcInstDAO.updateProcessInstance(processInstance, dataConnection);
					// Every cached activity instance is updated, including ones just inserted in
					// this pass.
					for (Iterator i = actInstMap.values().iterator(); i.hasNext();) {
						ActivityInstance ai = (ActivityInstance) i.next();
						actInstDAO.updateActivityInstance(ai, dataConnection);
					}
				}
			}
			// Commit happens even when no events were found, so the transaction opened above is
			// always ended on the normal path.
			ut.commit();
		} catch (Exception ex) {
			if (CollectorTrace.isTracing) {
				CollectorTrace.trace(TraceLogger.LEVEL_FINE,
						"Exception while processing events for PIID: " + DBUtils.convertIDtoString(piid));
				CollectorTrace.trace(TraceLogger.LEVEL_FINE, ex);
			}
			_logger.exception(MessageLogger.LEVEL_SEVERE, ex);
			// The exception is logged and swallowed after rollback, so onMessage does not mark its
			// own context rollback-only for per-PIID failures.
			try {
				ut.rollback();
			} catch (Exception e) {
				if (CollectorTrace.isTracing) {
					CollectorTrace
							.trace(
									TraceLogger.LEVEL_FINE,
									"Exception during rollback of transaction while processing events for PIID: "
											+ DBUtils.convertIDtoString(piid));
					CollectorTrace.trace(TraceLogger.LEVEL_FINE, e);
				}
				_logger.exception(MessageLogger.LEVEL_SEVERE, e);
			}
		}

		if (CollectorTrace.isTracing) {
			CollectorTrace.exit();
		}
	}

	/**
	 * The writeLogAndTraceEntry method logs all primary and secondary error for
	 * a given exception to the message log.
	 * 
	 * @param e
	 *            The Exception to log.
	 */
	private void writeLogAndTraceEntry(Throwable e) {
		if (CollectorTrace.isTracing) {
			CollectorTrace.trace(TraceLogger.TYPE_DEBUG, e);
		}
		// For process exceptions and errors only the root cause goes to the message log, while the
		// trace gets both the wrapper and the root cause.
		if (e instanceof ProcessException) {
			if (CollectorTrace.isTracing) {
				CollectorTrace.trace(TraceLogger.TYPE_DEBUG, ((ProcessException) e).getRootCause());
			}
			_logger.exception(MessageLogger.TYPE_ERROR, ((ProcessException) e).getRootCause());
		} else if (e instanceof ProcessError) {
			if (CollectorTrace.isTracing) {
				CollectorTrace.trace(TraceLogger.TYPE_DEBUG, ((ProcessError) e).getRootCause());
			}
			_logger.exception(MessageLogger.TYPE_ERROR, ((ProcessError) e).getRootCause());
		} else {
			_logger.exception(MessageLogger.TYPE_ERROR, e);
		}
		if (CollectorTrace.isTracing) {
			CollectorTrace.exit();
		}
	}

	/**
	 * The correctTimestamps method corrects eventually existing duplicates in
	 * timestamps of consumer events.
	 * 
	 * @param listOfEvents
	 *            The list of consumer events to update.
	 * 
	 * @return The updated list of consumer events.
	 */
	private List correctTimestamps(List listOfEvents) {

		if (CollectorTrace.isTracing) {
			CollectorTrace.entry(listOfEvents);
		}
		// lastTime keeps the original time of the first event in a run of equal times; limitTime
		// advances by one microsecond per duplicate. Example: three events at 10:00:00.000000000
		// become .000000000, .000001000 and .000002000.
		Timestamp lastTime = null;
		Timestamp limitTime = null;
		// A corrected time can collide with the next genuinely later event (for example one at
		// .000001000), since that event is compared only with lastTime and left unchanged.
		int nrOfTimes = 0;
		for (Iterator i = listOfEvents.iterator(); i.hasNext();) {
			ConsumerEvent ev = (ConsumerEvent) i.next();
			Timestamp tst = ev.getEventTimeUTC();
			// Duplicates are detected only against the timestamp of the last uncorrected event, so
			// runs of equal times must be adjacent; this relies on the DAO returning events
			// ordered by time.
			if (lastTime != null && tst.equals(lastTime)) {
				// Found a duplicate timestamp.
				if (limitTime == null) {
					// increment timestamp for next event.
					limitTime = (Timestamp) lastTime.clone();
				}
				// handle multiple events with the same timestamp
				limitTime.setNanos(limitTime.getNanos() + 1000);
				// nrOfTimes counts duplicates within the current run and is reset when a different
				// timestamp appears; from the 1001st duplicate onward the warning is logged once
				// per further event.
				nrOfTimes++;
				// If there are more than 1000 events with the same timestamp,
				// then write warning message.
				if (nrOfTimes > 1000) {
					_logger.message(MessageLogger.LEVEL_WARNING, "eventconsumer.TimestampCorrectionWarning",
							new Object[] { DBUtils.convertIDtoString(ev.getPiid()) });
				}
				// write a debug entry in the trace
				if (CollectorTrace.isTracing) {
					CollectorTrace.trace(TraceLogger.LEVEL_FINEST, "Timestamp corrected for event {0} :", ev);
				}
				// Update the consumer event with a corrected time stamp.
				ev.setEventTimeUTC((Timestamp) limitTime.clone());
			} else {
				// remember last timestamp
				lastTime = tst;
				limitTime = null;
				nrOfTimes = 0;
			}
		}
		if (CollectorTrace.isTracing) {
			CollectorTrace.exit(listOfEvents);
		}
		return listOfEvents;
	}

	/**
	 * The loadOrCreateProcessInstance method searches for an existing process
	 * instance entry in the current database for the given PIID. If no process
	 * instance information is available yet for this PIID, a new process
	 * instance is created based on the passed list of consumer events. In case
	 * no process started event is available for this PIID, the event data is
	 * discarded and no process instance is created.
	 * 
	 * @param piid
	 *            The PIID to handle.
	 * @param dataConnection
	 *            The database connection to use.
	 * @param listOfEvents
	 *            The list of consumer events for the given PIID.
	 * @param prcInstDAO
	 *            The database access object for process instances.
	 * 
	 * @return The loaded or newly created process instance or null.
	 * 
	 * @throws EventConsumerException
	 *             Thrown if process instance information could not be loaded or
	 *             written.
	 */
	private ProcessInstance loadOrCreateProcessInstance(byte[] piid, Connection dataConnection, Collection listOfEvents,
			ProcessInstanceDAO prcInstDAO) throws EventConsumerException {
		ProcessInstance processInstance = prcInstDAO.selectProcessInstance(piid, dataConnection);
		if (processInstance == null) {
			// If processInstance is null we now from the previous steps
			// that we have events to process, so it should be the first
			// event (should be starting of the process instance), but
			// we have to check it
			if (CollectorTrace.isTracing) {
				CollectorTrace.trace(TraceLogger.LEVEL_FINEST, "No ProcessInstance found for PIID " + DBUtils.convertIDtoString(piid)
						+ ": creating new ProcessInstance");
			}
			ConsumerEvent firstEvent = null;

			// search for the PROCESS_STARTED event
			for (Iterator i = listOfEvents.iterator(); i.hasNext();) {
				ConsumerEvent actEvent = (ConsumerEvent) i.next();
				String extName = actEvent.getExtensionName();
				if (extName.startsWith("BPC.BFM.PROCESS.START")) {
					// The first event whose extension name starts with the start prefix and whose
					// audit event code is 21000 is used; other events with that prefix are passed
					// over.
					if (actEvent.getAuditEvent().intValue() == 21000) {
						firstEvent = actEvent;
						break;
					}
				}
			}

			// The new instance is inserted immediately so later updates in the same transaction
			// can find it.
			if (firstEvent != null) {
				// Found the PROCESS_STARTED event for this PIID.
				processInstance = createProcessInstance(firstEvent);
				prcInstDAO.insertProcessInstance(processInstance, dataConnection);
			} else {
				// Still new instance but no process started event found!
				if (CollectorTrace.isTracing) {
					CollectorTrace.trace(TraceLogger.LEVEL_FINE, "No Process started event found while creating ProcessInstance entry for PIID "
							+ DBUtils.convertIDtoString(piid) + ", discarding events");
				}
				_logger.message(MessageLogger.LEVEL_INFO, "eventconsumer.NoStartedEventFound", new Object[] { DBUtils
						.convertIDtoString(piid)});
			}

		} else {
			// We have already a process instance, so continue with it
			if (CollectorTrace.isTracing) {
				CollectorTrace.trace(TraceLogger.LEVEL_FINEST, "Using existingh ProcessInstance entry for PIID " + DBUtils.convertIDtoString(piid) + ": "
						+ processInstance);
			}
		}
		return processInstance;
	}

	/**
	 * The createActivityEvent method converts a given consumer event to an
	 * activity event for the database.
	 * 
	 * @param event
	 *            The consumer event to process.
	 * 
	 * @return The created activity event information for the database.
	 */
	private ActivityEvent createActivityEvent(ConsumerEvent event) {
		ActivityEvent actEvent = new ActivityEvent();

		actEvent.setActEvent(event.getAuditEvent());
		actEvent.setActState(event.getActivityState());
		actEvent.setAiid(event.getAiid());
		actEvent.setEventTime(event.getEventTimeUTC());
		actEvent.setExceptionText(event.getExceptionText());
		actEvent.setPiid(event.getPiid());
		actEvent.setUserName(event.getUserName());

		return actEvent;
	}

	/**
	 * The createActivityInstance method creates an initial activity instance
	 * entry for the database to be inserted. This is the base for subsequent
	 * updates of the activity instance information.
	 * 
	 * @param event
	 *            The current consumer event to process.
	 * 
	 * @return The new activity instance entry for the database.
	 */
	private ActivityInstance createActivityInstance(ConsumerEvent event) {
		ActivityInstance actInstance = new ActivityInstance();

		// Creating from an end event sets only the completed time; the start time is filled in if
		// a start event for this AIID comes later.
		if (EventUtils.isActivityEndEvent(event.getAuditEvent())) {
			actInstance.setActCompleted(event.getEventTimeUTC());
		}
		// The event count starts at 0 because the caller increments it for the event that created
		// the instance.
		actInstance.setActEventCount(new Integer(0));
		actInstance.setActKind(event.getActivityKind());
		actInstance.setActName(event.getActivityName());
		if (EventUtils.isActivityStartEvent(event.getAuditEvent())) {
			actInstance.setActStarted(event.getEventTimeUTC());
		}
		actInstance.setAiid(event.getAiid());
		actInstance.setAtid(event.getAtid());
		actInstance.setPiid(event.getPiid());
		actInstance.setActLastUser(event.getUserName());
		return actInstance;
	}

	/**
	 * The createProcessEvent method converts a given consumer event to a process
	 * event for the database.
	 * 
	 * @param event
	 *            The consumer event to process.
	 * 
	 * @return The created process event information for the database.
	 */
	private ProcessEvent createProcessEvent(ConsumerEvent event) {

		ProcessEvent prcEvent = new ProcessEvent();

		prcEvent.setEventTime(event.getEventTimeUTC());
		prcEvent.setExceptionText(event.getExceptionText());
		prcEvent.setPiid(event.getPiid());
		prcEvent.setPrcEvent(event.getAuditEvent());
		prcEvent.setPrcState(event.getProcessInstanceState());
		prcEvent.setUserName(event.getUserName());

		return prcEvent;
	}

	/**
	 * The createProcessInstance method creates an initial process instance entry
	 * for the database.  This is the base for subsequent updates.
	 * 
	 * @param event
	 *            The consumer event to use.
	 * 
	 * @return The created process instance data.
	 */
	private ProcessInstance createProcessInstance(ConsumerEvent event) {

		ProcessInstance prcInstance = new ProcessInstance();

		prcInstance.setPiid(event.getPiid());
		// All counters and the work time start at zero; the caller adds the counts from this
		// batch, including the started event itself.
		prcInstance.setPrcActCount(new Integer(0));
		prcInstance.setPrcActEventCount(new Integer(0));
		if (EventUtils.isProcessEndEvent(event.getAuditEvent())) {
			prcInstance.setPrcCompleted(event.getEventTimeUTC());
		}
		prcInstance.setPrcEventCount(new Integer(0));
		if (EventUtils.isProcessStartEvent(event.getAuditEvent())) {
			prcInstance.setPrcStarted(event.getEventTimeUTC());
		}
		prcInstance.setPrcTemplName(event.getProcessTemplateName());
		prcInstance.setPrcWorkTime(new Long(0));
		prcInstance.setPtid(event.getPtid());
		prcInstance.setValidFrom(event.getValidFromUTC());
		prcInstance.setPrcLastUser(event.getUserName());
		return prcInstance;
	}

	/**
	 * The ejbRemove method is used to clean up any resources used by the MDB.
	 */
	public void ejbRemove() {
		// Do nothing
	}

	/**
	 * The getDataConnection method retrieves a new database connection from a
	 * data source and returns it.
	 * 
	 * @return The data connection.
	 * 
	 * @throws EventConsumerException
	 *             Thrown if the datasource could not be obtained or the
	 *             database connection could not be retrieved.
	 */
	private Connection getDataConnection() throws EventConsumerException {
		Connection con = null;
		if (CollectorTrace.isTracing) {
			CollectorTrace.entry();
		}
		// The data source is looked up once and cached in the field; later calls reuse it.
		if (ds == null) {
			try {
				InitialContext ctx = new InitialContext();
				ds = (DataSource) ctx.lookup("java:comp/env/jdbc/OBSERVERDB");
			} catch (NamingException e) {
				throw new DataSourceNotFoundException(new Object[] { "java:comp/env/jdbc/OBSERVERDB" }, e);
			}
		}
		try {
			// Each call returns a new connection that the caller must close.
			con = ds.getConnection();
		} catch (SQLException e) {
			if (CollectorTrace.isTracing) {
				CollectorTrace.trace(TraceLogger.LEVEL_FINE, e);
			}
			throw new DBConnectionFailedException(new Object[] { "java:comp/env/jdbc/OBSERVERDB" }, e);

		}
		if (CollectorTrace.isTracing) {
			CollectorTrace.exit(con);
		}
		return con;
	}

}
