package com.ibm.bpe.config.util;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.NotificationServiceLookupFailedException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.Session;

import java.util.Set;
import java.util.logging.Level;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;

/**
 * <p>
 * This class serves as a wrapper for the core
 * Notification service in the application
 * server.
 */
public class BPCConfigStatusNotification
{

  /** Copyright for the source file */
  public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
    "(C) Copyright IBM Corporation 2007, 2009." + //$NON-NLS-1$
    "\n\n"; //$NON-NLS-1$

  /* Object name of the Notification Service */
  private ObjectName _notificationService;
  /**
   * Holds the session string and the caller's type joined by "|", so listeners can tell which
   * session a message belongs to.
   */
  private String _notificationType;
  /** Helper used to reach the AdminService 
   *  for every notification*/
  private BPCConfigHelper configHelper;

  /**
   * Create a configuration status notification emitter
   * which can be used to send messages out to clients
   * performing configuration tasks. A configuration
   * is connected to a helper and a session.
   * @param configHelper config helper
   * @param session the session
   * @param notificationType the notification type
   * @throws BPCConfigException if the notification service object name 
   *                            resolution fails
   */
  public BPCConfigStatusNotification(BPCConfigHelper configHelper, Session session, String notificationType)
   throws BPCConfigException
  {
    if( TraceLog.isTracing ) { TraceLog.entry( new Object[] {
     configHelper, session, notificationType
    }); }

    this.configHelper = configHelper;
    // The session is dereferenced here, so a null session fails with a NullPointerException before
    // any lookup.
    _notificationType = session.toString() + "|" + notificationType; //$NON-NLS-1$
    if( TraceLog.isTracing )  { TraceLog.trace( 
     TraceLogger.LEVEL_FINEST, "setting up: notification type: " + notificationType
    ); }


    // Only a server context supplies an AdminService; in other contexts _notificationService stays
    // null and every send is skipped.
    AdminService adminService = configHelper.getAdminService();
    if( adminService != null )
    {
      if( TraceLog.isTracing )  { TraceLog.trace( 
       TraceLogger.LEVEL_FINEST, "running in server mode, initializing NotificationService"
      ); }

      String processName = adminService.getProcessName();
    
      ObjectName nodePattern;
      try
      {
        // The trailing ",*" makes this a pattern, so the query also matches names that carry extra
        // key properties beyond type and process.
        nodePattern = new ObjectName( "WebSphere:type=NotificationService,process=" + //$NON-NLS-1$
         processName + ",*" ); //$NON-NLS-1$
        // query service names
        Set servicesSet = adminService.queryNames( nodePattern, null );
        // Only the first match is used. An empty result throws NoSuchElementException from next(),
        // which neither catch block handles.
        _notificationService = (ObjectName)servicesSet.iterator().next();
      }
      catch( MalformedObjectNameException e )
      {
        throw new NotificationServiceLookupFailedException( new Object[] {
         processName
        }, e );
      }
      catch( NullPointerException e )
      {
        // A null result from queryNames surfaces as a NullPointerException, which is reported as a
        // failed lookup for this process.
        throw new NotificationServiceLookupFailedException( new Object[] {
         processName
        }, e );
      }
    }
    else
    {
      if( TraceLog.isTracing )  { TraceLog.trace( 
       TraceLogger.LEVEL_FINEST, "running in local mode, notifications disabled"
      ); }
    }

    if( TraceLog.isTracing ) { TraceLog.exit(); }
  }

  /**
   * Prefixes the message with the name of the given level,
   * using INFO if no level is given.
   * @param level notification level
   * @param message the message to be encoded
   * @return the encoded message
   */
  private String encode( Level level, String message )
  {
    // A null level falls back to INFO, so the encoded message always carries a level prefix.
    if (level == null) {
      level = Level.INFO;
    }

    String logLevel = level.getName();
    
    StringBuffer buf = new StringBuffer();
    // With level WARNING and message "done", the result is "WARNING:done".
    buf.append( logLevel );
    buf.append( ":" ); //$NON-NLS-1$
    buf.append( message );
    
    return buf.toString();
  }

  /**
   * The <code>sendMessage</code> method is a wrapper
   * method to send out the message to all the listeners
   * of the notification service. The message given is 
   * prefixed with a suitable log level.
   * @param level notification level
   * @param message the message to be send
   */
  public void sendMessage( Level level, String message )
  {
    if( TraceLog.isTracing )  { TraceLog.entry( new Object[] {
     level, message
    }); }

    String encodedMessage = encode( level, message );
    sendMessage( encodedMessage );

    if( TraceLog.isTracing ) { TraceLog.exit(); }
  }

  /**
   * Send a message using the notification service
   * @param message the message to send
   */
  private void sendMessage( String message )
  {
    if( TraceLog.isTracing )  { TraceLog.entry( new Object[] {
     message
    }); }

    try
    {
      // The argument order has to match the two String entries in types, as the JMX invoke
      // signature requires.
      Object[] params = new Object[] {
       _notificationType,
       message };
      String[] types = new String[] {
       "java.lang.String", //$NON-NLS-1$
       "java.lang.String" }; //$NON-NLS-1$

      if( TraceLog.isTracing )  { TraceLog.trace( 
       TraceLogger.LEVEL_FINEST, "emitNotification: notification type: " + _notificationType
      ); }

      // Null in local mode or when no service was found; the message is then silently dropped.
      if( _notificationService != null )
      {
        // Emits an event to all listeners
        configHelper.getAdminService().invoke( _notificationService,
         "emitNotification", params, types ); //$NON-NLS-1$
      }
    }
    catch( InstanceNotFoundException e )
    {
      if( TraceLog.isTracing )  { TraceLog.trace( 
       TraceLogger.TYPE_EVENT, "Exception while sending event to notification service"
      ); }
      
      if( TraceLog.isTracing )  { TraceLog.trace( TraceLogger.TYPE_EVENT, e ); }
    }
    catch( MBeanException e )
    {
      if( TraceLog.isTracing )  { TraceLog.trace( 
       TraceLogger.TYPE_EVENT, "Exception while sending event to notification service"
      ); }
      
      if( TraceLog.isTracing )  { TraceLog.trace( TraceLogger.TYPE_EVENT, e ); }
    }
    catch( ReflectionException e )
    {
      if( TraceLog.isTracing )  { TraceLog.trace( 
       TraceLogger.TYPE_EVENT, "Exception while sending event to notification service"
      ); }
      
      if( TraceLog.isTracing )  { TraceLog.trace( TraceLogger.TYPE_EVENT, e ); }
    }

    if( TraceLog.isTracing ) { TraceLog.exit(); }
  }

  /**
   * Check if the notification service is currently active and listening
   * @return true if notification service is not null
   */
  public boolean isActive()
  {
    return (_notificationService != null);
  }

}
