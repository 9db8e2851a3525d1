package com.ibm.bpe.observer.eventconsumer.ejb;

import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.observer.eventconsumer.CollectorTrace;
import com.ibm.bpe.observer.eventconsumer.database.ConsumerEvent;
import com.ibm.bpe.observer.eventconsumer.database.ConsumerEventDAO;
import com.ibm.bpe.observer.eventconsumer.database.DAOFactory;
import com.ibm.bpe.observer.eventconsumer.exception.ActionNotSupportedException;
import com.ibm.bpe.observer.eventconsumer.exception.DBConnectionFailedException;
import com.ibm.bpe.observer.eventconsumer.exception.DataSourceNotFoundException;
import com.ibm.bpe.observer.eventconsumer.exception.EventConsumerException;
import com.ibm.bpe.observer.eventconsumer.exception.NotificationHelperLookupFailedException;
import com.ibm.bpe.observer.eventconsumer.exception.TransformerNotificationFailedException;
import com.ibm.bpe.observer.model.util.DBUtils;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.events.EventsException;
import com.ibm.events.notification.EventNotification;
import com.ibm.events.notification.NotificationHelper;
import com.ibm.events.notification.NotificationHelperFactory;

import java.sql.Connection;
import java.sql.SQLException;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.TextMessage;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.sql.DataSource;

import org.eclipse.emf.common.util.EList;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;

/**
 * The event consumer is a MDB (message driven bean). It consumes the event notifications sent to it,
 * filters out the events relevant for the Observer and creates an entry for each of them
 * in the consumer event table. When enough events have been collected, the event transformer
 * is notified. If an error occurs, the transaction is marked for rollback.
 * 
 *
 */
public class EventConsumerBean implements MessageDrivenBean, MessageListener {

  /** 
  * to hold a clean copyright statement in the binary. <p>
  */
  public static final String COPYRIGHT =
    "\n\n" + "(C) Copyright IBM Corporation 2005, 2006.\n\n";

  private static final long serialVersionUID = 1L;

  // Logger
  private MessageLogger _logger = null;

  //Member vars
  private MessageDrivenContext fMessageDrivenCtx = null;
  /**
   * The cached resources are transient and created lazily, so each is looked up again after the
   * field is cleared.
   */
  private transient NotificationHelper _notificationHelper = null;
  private transient DataSource ds = null;
  private transient InitialContext _initialContext = null;
  private transient QueueConnectionFactory _qcf = null;
  private transient Queue _queue = null;

  /**
   * @return the message driven context
   */
  public MessageDrivenContext getMessageDrivenContext() {
    return fMessageDrivenCtx;
  }

  /**
   * @param context 
   */
  public void setMessageDrivenContext(MessageDrivenContext context) {
    fMessageDrivenCtx = context;
  }

  /**
   * This method is responsible for sending a JMS message to the Observer Event 
   * Transformer MDB so that it starts processing the events collected.
   * @throws TransformerNotificationFailedException
   * @throws NamingException
   */
  public void notifyTransformer() throws TransformerNotificationFailedException,
      NamingException {

    if (CollectorTrace.isTracing) {
      CollectorTrace.entry();
    }

    QueueConnection qc = null;
    QueueSession qs = null;
    QueueSender qsend = null;
    TextMessage message = null;

    try {
      // The connection, session and sender are closed only on success; if send throws, they are
      // left to the container.
      qc = getQcf().createQueueConnection();

      qc.start();
      qs =
        qc.createQueueSession(false,
          QueueSession.AUTO_ACKNOWLEDGE);

      qsend = qs.createSender(getQueue());
      // The text body is a fixed signal; the transformer reads the events from the database, not
      // from this message.
      message = qs.createTextMessage("startTransformation");
      qsend.send(message);

      qsend.close();
      qsend = null;
      qs.close();
      qs = null;
      qc.close();
      qc = null;
    } catch (JMSException ex) {
      if (CollectorTrace.isTracing) {
        CollectorTrace.trace(TraceLogger.LEVEL_FINE,
          "JMS Exception during notification of transformer");
        CollectorTrace.trace(TraceLogger.LEVEL_FINE, ex);
      }

      // Wraps the JMS failure so that onMessage marks the transaction for rollback.
      throw new TransformerNotificationFailedException(new Object[] {}, ex);
    }

    if (CollectorTrace.isTracing) {
      CollectorTrace.exit();
    }

  }

  /**
   * Initialization of the message driven bean instance.
   */
  public void ejbCreate() {

    if (CollectorTrace.isTracing) {
      CollectorTrace.entry(new Object[] {});
    }

    _logger =
      MessageLogger.newMessageLogger(
        CollectorTrace.class.getName(),
        EventConsumerConstants.CATALOG_PII);

    if (CollectorTrace.isTracing) {
      CollectorTrace.exit();
    }

  }

  /**
   * This method is invoked whenever a JMS message with event notifications arrives.
   */
  public void onMessage(Message message) {

    // Refreshed on every message so trace settings changed at runtime take effect without
    // redeploying.
    CollectorTrace.refreshCachedSettings();
    if (CollectorTrace.isTracing) {
      CollectorTrace.entry();
      CollectorTrace.trace(
        TraceLogger.LEVEL_FINEST,
        "Message: {0}",
        new Object[] { message });
    }

    Connection conn = null;

    try {

      // The helper applies the BPC.BFM extension-name selector, so only those events reach the
      // loop below.
      EventNotification[] eventNotifications =
        getNotificationHelper().getEventNotifications(message);

      conn = getDataConnection();
      // The database product is detected on each message, and the matching DAO factory is chosen
      // from it.
      int databaseType = DBUtils.checkDatabaseType(conn);
      DAOFactory daofactory = DAOFactory.getDAFactory(databaseType); // get the specific factory
      ConsumerEventDAO consEventDAO = daofactory.getConsumerEventDAO();

      for (int i = 0; i < eventNotifications.length; i++) {
        // Type 1 carries a created event; types 2 and 3 are rejected when they carry an event, and
        // any other type is skipped.
        switch (eventNotifications[i].getNotificationType()) {

          // create event notification
          case 1 :

            CommonBaseEvent event = eventNotifications[i].getEvent();

            if (event != null) {

              if (CollectorTrace.isTracing) {
                CollectorTrace.trace(
                  TraceLogger.LEVEL_FINEST,
                  "Processing create event notification",
                  event);
              }
              // Every relevant event is expected to carry exactly one BPCEventCode element, and
              // its first value is the code.
              EList l =
                event.getExtendedDataElements(
                  "BPCEventCode");
              // The assert runs only when assertions are enabled; otherwise an empty list throws
              // at get(0) and rolls back the message.
              assert (l.size() == 1);

              // check event code against valid list of values
              int eventCode =
                Integer.parseInt(
                  (String) ((ExtendedDataElement) l.get(0)).getValues().get(0));
              // Only the codes listed here are stored; any other code is traced and dropped
              // without error.
              switch (eventCode) {
                case 21000 :
                case 21001 :
                case 21002 :
                case 21004 :
                case 21005 :
                case 21006 :
                case 21007 :
                case 21011 :
                case 21019 :
                case 21020 :
                case 21021 :
                case 21022 :
                case 21027 :
                case 21080 :
                case 21081 :
                case 42001 :
                case 42003 :
                case 42004 :
                case 42005 :
                case 42009 :
                case 42010 :
                case 42015 :
                case 42031 :
                case 42032 :
                case 42036 :
                case 42046 :

                  ConsumerEvent consumerEvent = new ConsumerEvent(event);

                  // The counter advances only after a successful insert, so failed inserts never
                  // bring the transformer notification nearer.
                  if (consEventDAO.insertConsumerEvent(consumerEvent, conn)) {
                    /* call global counter incrementor */
                    if (EventCounter.incrementCounter()) {
                      // The notification is sent inside the message transaction; if it fails, the
                      // whole batch of inserts rolls back.
                      notifyTransformer();
                    }
                  } else {
                    if (CollectorTrace.isTracing)
                      CollectorTrace.trace(
                        TraceLogger.LEVEL_FINE,
                        "Insert of event not sucessfull: " + event);
                  }

                  break;

                default :
                  //CBE is not event code which is relevant for Observer with BPC body
                  if (CollectorTrace.isTracing) {
                    CollectorTrace.trace(
                      TraceLogger.LEVEL_FINEST,
                      "Event Code not relevant for Observer. Discarding event. Event: {0}",
                      new Object[] { event });
                  }
                  break;
              }

            }

            break;

          case 2 :

            if (eventNotifications[i].getEvent() != null) {
              // Update and delete notifications that carry an event are not supported, and
              // throwing here rolls back the whole message.
              throw new ActionNotSupportedException(null, null);
            }
            break;

          case 3 :

            if (eventNotifications[i].getEvent() != null) {
              throw new ActionNotSupportedException(null, null);
            }
            break;
        }
      }
    } catch (Exception ex) {
      // Every failure, including a bad event code format, rolls back the transaction, so JMS may
      // redeliver the message.
      fMessageDrivenCtx.setRollbackOnly();
      writeLogAndTraceEntry(ex);
    } finally {
      // close connection
      try {

        if (conn != null) {
          // The connection is closed whether the message succeeded or failed, so none leak per
          // message.
          conn.close();
          conn = null;
        }

      } catch (SQLException sqle) {
        if (CollectorTrace.isTracing) {
          CollectorTrace.trace(TraceLogger.TYPE_EVENT, sqle);
        }
        _logger.exception(MessageLogger.LEVEL_SEVERE, sqle);
      }
    }

    if (CollectorTrace.isTracing) {
      CollectorTrace.exit();
    }

  }

  /**
   * This method writes a log and trace entry. It distinguishes between internal and external 
   * exceptions and logs the root cause or the full exception depending on that.
   * @param ex
   */
  private void writeLogAndTraceEntry(Throwable ex) {
    
    if ( CollectorTrace.isTracing) 
      CollectorTrace.trace( TraceLogger.TYPE_DEBUG, ex );

    // For ProcessException and ProcessError only the root cause is logged; any other throwable is
    // logged in full.
    if ( ex instanceof ProcessException )
    {
      if ( CollectorTrace.isTracing) 
        CollectorTrace.trace( TraceLogger.TYPE_DEBUG, ((ProcessException)ex).getRootCause() ); 
      _logger.exception( MessageLogger.TYPE_ERROR, ((ProcessException)ex).getRootCause() );
    }
    else if ( ex instanceof ProcessError )  {
      if ( CollectorTrace.isTracing) 
        CollectorTrace.trace( TraceLogger.TYPE_DEBUG, ((ProcessError)ex).getRootCause() ); 
      _logger.exception( MessageLogger.TYPE_ERROR, ((ProcessError)ex).getRootCause() );
    }
    else
      _logger.exception( MessageLogger.TYPE_ERROR, ex );
    
    
    if ( CollectorTrace.isTracing)
      CollectorTrace.exit();
  }
  
  /**
  * Method is called when a bean is removed from a container.
  */
  public void ejbRemove() {
  }

  /**
   * Returns a NotificationHelper instance for receiving JMS messages
   * 
   * @return The NotificationHelper instance
   * @exception Throws if the EventNotificationHelper cannot created.
   */
  private NotificationHelper getNotificationHelper()
    throws EventsException, EventConsumerException {
    if (CollectorTrace.isTracing)
      CollectorTrace.entry(new Object[] {});
    // The lookup and selector setup run once per bean instance; later calls reuse the cached
    // helper.
    if (_notificationHelper == null) {
      try {
        InitialContext ic = getInitialContext();

        NotificationHelperFactory factory =
          (NotificationHelperFactory) PortableRemoteObject
            .narrow(
              ic.lookup(EventConsumerConstants.NOTIFICATION_HELPER_JNDI_NAME),
              NotificationHelperFactory.class);
        _notificationHelper = factory.getNotificationHelper();
        // Restricts delivery to CommonBaseEvents whose extensionName starts with "BPC.BFM.".
        _notificationHelper.setEventSelector(
          "CommonBaseEvent["
            + "starts-with(@"
            + "extensionName,'"
            + "BPC.BFM."
            + "')" + "]");

      } catch (javax.naming.NamingException ex) {
        if (CollectorTrace.isTracing)
          CollectorTrace.trace(TraceLogger.LEVEL_FINE, ex);
        throw new NotificationHelperLookupFailedException(
          new Object[] { EventConsumerConstants.NOTIFICATION_HELPER_JNDI_NAME },
          ex);

      }
    }

    if (CollectorTrace.isTracing)
      CollectorTrace.exit(_notificationHelper);
    return _notificationHelper;
  }

  /**
   * Method: getDataConnection
   * Description: Gets a Connection to the Database referenced in the Bean's Environment Properties
   * Arguments: none
   * @return Connection of the Database
   */
  private Connection getDataConnection() throws EventConsumerException {

    if (CollectorTrace.isTracing) {
      CollectorTrace.entry();
    }

    Connection conn = null;

    // The DataSource is cached after the first lookup, but a new connection is taken on every
    // call; the caller must close it.
    if (ds == null) {
      try {
        ds =
          (DataSource) getInitialContext().lookup(
            EventConsumerConstants.DS_JNDI_NAME);
      } catch (NamingException ex) {
        throw new DataSourceNotFoundException(
          new Object[] { EventConsumerConstants.DS_JNDI_NAME },
          ex);
      }
    }

    try {
      conn = ds.getConnection();
    } catch (SQLException ex) {

      if (CollectorTrace.isTracing) {
        CollectorTrace.trace(TraceLogger.LEVEL_FINE, ex);
      }

      throw new DBConnectionFailedException(
        new Object[] { EventConsumerConstants.DS_JNDI_NAME },
        ex);
    }

    if (CollectorTrace.isTracing) {
      CollectorTrace.exit(conn);
    }

    return conn;
  }

  /**
   * Returns an InitialContext instance for this process
   * 
   * @return InitialContext The initial context
   */
  private InitialContext getInitialContext() throws javax.naming.NamingException {
    if (CollectorTrace.isTracing)
      CollectorTrace.entry(new Object[] {});
    if (_initialContext == null) {
      _initialContext = new InitialContext();
    }
    if (CollectorTrace.isTracing)
      CollectorTrace.exit(_initialContext);
    return _initialContext;
  }

  /**
   * Returns the QueueConnectionFactory 
   * for the notification of the Event Transformer
   * 
   * @return QueueConnectionFactory
   * @throws NamingException
   */
  private QueueConnectionFactory getQcf() throws javax.naming.NamingException {
    if (CollectorTrace.isTracing)
      CollectorTrace.entry(new Object[] {});
    // The factory and queue are looked up once and cached; a lookup failure leaves the field null,
    // so the next call tries again.
    if (_qcf == null) {
      _qcf =
        (QueueConnectionFactory) getInitialContext().lookup(
          EventConsumerConstants.QCF_JNDI_NAME);
    }
    if (CollectorTrace.isTracing)
      CollectorTrace.exit(_qcf);
    return _qcf;
  }

  /**
   * Returns the Queue
   * for the notification of the Event Transformer
   * 
   * @return Queue
   * @throws NamingException
   */
  private Queue getQueue() throws NamingException {
    if (CollectorTrace.isTracing)
      CollectorTrace.entry(new Object[] {});
    if (_queue == null) {
      _queue =
        (Queue) getInitialContext().lookup(
          EventConsumerConstants.QUEUE_JNDI_NAME);
    }
    if (CollectorTrace.isTracing)
      CollectorTrace.exit(_queue);
    return _queue;
  }
}
