package com.ibm.bpe.framework;

import com.ibm.bpe.database.SchedulerAction;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.BpelEngine;
import com.ibm.bpe.engine.BpelEngineMessage;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.scheduler.TaskStatus;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Stateless session bean that processes the engine messages of expired
 * scheduler actions.
 */
public class EventProcessor
  implements SessionBean
{
  // ************* constants ******************
  /** Generated identifier for serialization. */
  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT = "\n\n"
      + " Copyright IBM Corporation 2008, 2009.\n\n";

  // ************* instance variables *********

  protected SessionContext _sessionContext;

  /**
   * The factory used to create process work objects.
   */
  private ProcessFactory _processFactory;

  // ********************************
  // *********** METHODS ************
  // ********************************

  /**
   * Called when a scheduler task fires. Deletes the corresponding scheduler action
   * from the database and processes the message object the action refers to.
   * 
   * @see SessionBean
   */
  public void process(TaskStatus status) throws RemoteException
  {
    if (TraceLog.isTracing) TraceLog.entry();

    // The engine comes from the pool and all database access below uses its Tom.
    BpelEngine engine = BpelEnginePool.getInstance().aquireReusableEngine();
    Tom tom = engine.getTom();
    
    // The call getTaskId() retrieves the string id of the scheduler action to reprocess.
    String id = status.getTaskId();
    // Get scheduler action with small record only.
    SchedulerAction sa = tom.getSchedulerAction(id, false);
    // The scheduler action may no longer exist in the database.
    if (sa == null){
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "A scheduler action object with ID " + id + " could not be retrieved from database");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Processing of scheduler object with ID " +  id + " was skipped");
      }
      tom.flush();
      if (TraceLog.isTracing) TraceLog.exit();
      return;
    }

    // The action object must be a BpelEngineMessage; otherwise this cast throws outside the try
    // block.
    BpelEngineMessage message = (BpelEngineMessage)sa.getActionObject();
    
    try
    {
      // Delete the scheduler action from the database; a rollback undoes the deletion.
      tom.deleteSchedulerAction(id);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to delete scheduler item with ID " +  id + " from database");
      ProcessExecutionContext ec = (ProcessExecutionContext) message.getServiceContext(engine);
      ProcessWorkObject workObject = (ProcessWorkObject) ec.go(
        ProcessExecutionContext.newProcessWorkObject(message, _processFactory, ec.getStarterExpires()));
      // A rollback is forced if either the work object or the container already asks for one.
      if (workObject.rollbackRequired() || this.getSessionContext().getRollbackOnly())
      {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
          "Returned ProcessWorkObject rollback required: " + workObject.rollbackRequired()
          + "; sessionContext rollback required: " + this.getSessionContext().getRollbackOnly()
          + "; one of them indicated that a transaction rollback is required.");
        this.getSessionContext().setRollbackOnly();
      }
      tom.flush();
    } catch (Throwable e)
    {
      // Any failure rolls back the transaction, including the deletion of the scheduler item.
      this.getSessionContext().setRollbackOnly(); 
    }
  }
  
  /**
   * @see SessionBean
   */
  public void setSessionContext(SessionContext arg0)
    throws EJBException, RemoteException
  {
    if (TraceLog.isTracing){
      TraceLog.entry(arg0);
    }
    _sessionContext = arg0;
    if (TraceLog.isTracing){
      TraceLog.exit();
    }
  }

  /**
   * @return _sessionContext
   */
  public SessionContext getSessionContext()
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
      TraceLog.exit(_sessionContext);
    }
    return _sessionContext;
  }
  
  public void ejbCreate()
    throws CreateException
  {
    if (TraceLog.isTracing) TraceLog.entry();
    // The factory exists only between create/activate and remove/passivate; process relies on it
    // being set.
    _processFactory = new ProcessFactory();
    if (TraceLog.isTracing) TraceLog.exit();  
  }
  
  /* (non-Javadoc)
   * @see javax.ejb.SessionBean#ejbRemove()
   */
  public void ejbRemove() throws EJBException, RemoteException
  {
    if (TraceLog.isTracing) TraceLog.entry();
    this._processFactory = null;
    if (TraceLog.isTracing) TraceLog.exit();  
  }
  
  /* (non-Javadoc)
   * @see javax.ejb.SessionBean#ejbActivate()
   */
  public void ejbActivate() throws EJBException, RemoteException
  {
    if (TraceLog.isTracing) TraceLog.entry();
    _processFactory = new ProcessFactory();
    if (TraceLog.isTracing) TraceLog.exit();
  }

  /* (non-Javadoc)
   * @see javax.ejb.SessionBean#ejbPassivate()
   */
  public void ejbPassivate() throws EJBException, RemoteException
  {
    if (TraceLog.isTracing) TraceLog.entry();
    this._processFactory = null;
    if (TraceLog.isTracing) TraceLog.exit();
  }
}
