/*
 * Carries the state needed to deliver a task or escalation event to state observers as one unit of
 * work. The constructors capture the task, the optional escalation and the call context, and the
 * setters add the event manager, plugin, observer context, event and list. run then hands the
 * whole object to the event manager. run never throws: it records any failure in the exception
 * field, and for database errors it also sets the rollback flag, so the caller reads getException
 * and rollbackRequired afterwards. Static helpers decide whether a security context switch or save
 * is needed, and read the caller's security name.
 */
package com.ibm.task.core.observer;

import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.EventManager;
import com.ibm.task.framework.TaskWorkObject;
import com.ibm.task.spi.StateObserverPlugin;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.websphere.security.WSSecurityException;
import com.ibm.websphere.security.auth.CredentialDestroyedException;
import com.ibm.websphere.security.auth.WSSubject;
import com.ibm.websphere.security.cred.WSCredential;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.login.CredentialExpiredException;

public class TaskObserverWork implements TaskWorkObject
{
  public final static String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2006.\n\n";

  /**
   * Constructor for observer work on a task in the scope of its task template
   * @param task the task instance that has fired
   * @param context the CallContext of the task instance
   */
  public TaskObserverWork(final TaskInstance task, 
                          final CallContext context)
  {
    // Task-level work: the escalation is left null, so getEscalation reports that no escalation
    // fired.
    _task = task;
    _escalation = null;
    _context = context;
  }
  
  /**
   * Constructor for observer work on an escalation in the scope of its task template
   * @param task the task instance that has fired
   * @param esc the escalation instance that has fired
   * @param context the CallContext of the task instance
   */
  public TaskObserverWork(final TaskInstance task, 
                                final EscalationInstance esc, 
                                final CallContext context)
  {
    // Escalation-level work keeps both the task and the escalation that fired; the call context is
    // stored by reference.
    _task = task;
    _escalation = esc;
    _context = context;
  }

  /**
   * Applies the static checks to this work's own task and call context.
   */
  public boolean isContextSwitchNeeded()
  {
    return isContextSwitchNeeded(_task,_context);
  }
  
  /**
   * Check if we need to switch the context. It is not needed:<ul>
   * <li> when the task or the CallContext is null
   * <li> when running in JUnit
   * <li> when CEI logging is disabled in the server
   * </ul>
   * @param task the task instance that has fired
   * @param context the call context
   * @return true, if the context switch is needed
   */
  public static boolean isContextSwitchNeeded(TaskInstance task, final CallContext context)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    // Starts true, and each check below can only turn it false; every later check is guarded by
    // switchContext, so once one fails the rest are skipped.
    boolean switchContext = true;

    if (switchContext && task == null)
    {
      switchContext = false;
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "Context switch not needed, as task is null.");
      }
    }

    if (switchContext && context == null)
    {
      switchContext = false;
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "Context switch not needed, as CallContext is null.");
      }
    }

    // The switchContext guard matters here: with a null context the flag is already false, so
    // runsInJUnitEnvironment is never called on null.
    if (switchContext && context.runsInJUnitEnvironment())
    {
      switchContext = false;
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "Context switch not needed, as we run in JUnit.");
      }
    }

    // Checked last, so the server-wide CEI setting is consulted only when task and context exist
    // outside JUnit.
    if (switchContext && !HTMEnvironment.isCEILoggingEnabled())
    {
      switchContext = false;
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_EVENT, 
                        "Context switch not needed, as CEI logging is disabled.");
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(switchContext);
    }

    return switchContext;
  }
  
  /**
   * Check if we need to save the context. This function applies the same
   * checks as isContextSwitchNeeded.
   *
   * @param task the task instance that has fired
   * @param context the call context
   * @return true, if we need to save the context
   */
  public static boolean isContextNeedsToBeSaved(TaskInstance task,
                                                final CallContext context)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    // Same cascade as isContextSwitchNeeded: the flag only moves from true to false, and the guard
    // keeps context.runsInJUnitEnvironment from being reached when context is null.
    boolean saveContext = true;

    if (saveContext && task == null)
    {
      saveContext = false;
      if (TraceLog.isTracing)
      {
        TraceLog.trace(
            TraceLogger.TYPE_EVENT,
            "Context storing not needed, as task is null.");
      }
    }

    if (saveContext && context == null)
    {
      saveContext = false;
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_EVENT,
                       "Context storing not needed, as CallContext is null.");
      }
    }

    if (saveContext && context.runsInJUnitEnvironment())
    {
      saveContext = false;
      if (TraceLog.isTracing)
      {
        TraceLog.trace(
            TraceLogger.TYPE_EVENT,
            "Context storing not needed, as we run in JUnit.");
      }
    }

    if (saveContext && !HTMEnvironment.isCEILoggingEnabled())
    {
      saveContext = false;
      if (TraceLog.isTracing)
      {
        TraceLog.trace(
          TraceLogger.TYPE_EVENT,
          "Context storing not needed, as CEI logging is disabled.");
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(saveContext);
    }

    return saveContext;
  }
  
  /**
   * Get the current caller username.
   * @param data a string that will be traced out
   * @return the current user, or null if the user can't be retrieved
   */
  public static String getCurrentUser(final String data)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry("###***###"+data );
    }

    // Stays null on every path except the one-credential branch, including all caught exceptions.
    String currentUser = null;

    try
    {
      Object pAction;
      // The caller subject is read inside a privileged action so the lookup runs with this class's
      // permissions; a WSSecurityException from it arrives wrapped in PrivilegedActionException.
      pAction = new PrivilegedExceptionAction() {
        public Object run() throws WSSecurityException {
          return WSSubject.getCallerSubject();
        }
      };

      final Subject callerSubject = (Subject) AccessController.doPrivileged((PrivilegedExceptionAction) pAction);

      if (callerSubject != null)
      {
        // Only public credentials of type WSCredential are considered.
        final Set credentialSet = 
          callerSubject.getPublicCredentials(WSCredential.class);

        if (credentialSet != null)
        {
          // At most one WSCredential is expected; with zero the method takes the else branch and
          // returns null.
          Assert.assertion(credentialSet.size() <= 1, 
                           "credentialSet.size <= 1");

          if (credentialSet.size() == 1)
          {
            final WSCredential credential = 
              (WSCredential) credentialSet.iterator().next();
            
            // The group IDs feed only the trace below; the returned value depends solely on the
            // security name.
            final ArrayList groupIDs = credential.getGroupIds();            

            if (TraceLog.isTracing)
            {
              TraceLog.trace(
                  TraceLogger.LEVEL_FINEST,
                  "###***### Caller principal (security) name: " + credential.getSecurityName());
              
               TraceLog.trace(
                  TraceLogger.LEVEL_FINEST,
                  "###***### Group IDs retrieved by getGroupIds(): " + groupIDs);
            }

            currentUser = credential.getSecurityName();
          }
          else
          {
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.LEVEL_FINEST,
                             "###***### Empty credential set");
            }
          }
        }
        else
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.LEVEL_FINEST,
                           "###***### Credential set is null");
          }
        }
      }
      else
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINEST,
                         "###***### Caller subject is null");
        }
      }
    }
    catch(CredentialExpiredException e)
    {
      // Expired or destroyed credentials are not treated as errors: they are traced and the method
      // returns null.
      if (TraceLog.isTracing)
      {
        TraceLog.trace(
            TraceLogger.LEVEL_FINEST,
            "###***### Caught exception:",
            e);
      }
    }
    catch(CredentialDestroyedException e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(
            TraceLogger.LEVEL_FINEST,
            "###***### Caught exception:",
            e);
      }
    }
    catch(PrivilegedActionException e)
    {
      // The cause is traced because the action wraps the WSSecurityException thrown by
      // getCallerSubject.
      if (TraceLog.isTracing) {
        TraceLog.trace(
            TraceLogger.LEVEL_FINEST,
            "###***### Caught exception:",
            e.getCause());
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit("###***###" + currentUser);
    }

    return currentUser;
  }

  /**
   * Hands this object to the event manager, which must have been set through setEventManager
   * first; nothing is rethrown, so callers inspect getException and rollbackRequired after run
   * returns.
   */
  public void run()
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    
    try
    {
      this.getEventManager().handleObserverEventInContext(this);
    }
    catch (TomSQLException e)
    {
      // Database failures mark the surrounding transaction for rollback in addition to being
      // recorded.
      setRollbackRequired(true);
      setException(e);        
    }
    catch (Throwable t)
    {
      // Any other failure is only recorded; the rollback flag keeps its current value.
      setException(t);        
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  public Throwable getException()
  {
    return _exception;
  }

  public void setException(Throwable exception)
  {
    _exception = exception;
  }
  
  /**
   * Reports the flag set by run or by a subclass through setRollbackRequired; it starts false.
   */
  public boolean rollbackRequired()
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
      TraceLog.trace(TraceLogger.TYPE_EVENT, "RollbackRequired flag is " + _rollbackRequired + ".");
      TraceLog.exit();
    }

    return _rollbackRequired;
  }

  /**
   * Protected so that subclasses such as TaskObserverWork2 can copy the flag from delegated work.
   */
  protected void setRollbackRequired(boolean rollbackRequired)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_EVENT, "Signal Transaction Rollback "
                     + rollbackRequired);
    }
    _rollbackRequired = rollbackRequired;
  }
  
  /**
   * Holds no resources of its own, so release only traces.
   */
  public void release()
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
      TraceLog.exit();
    }

    return;
  }

  public CallContext getContext()
  {
    return _context;
  }
  
  public EventManager getEventManager()
  {
    return _eventManager;
  }
  
  public StateObserverContextImpl getObserverContext()
  {
    return _observerContext;
  }
  
  public StateObserverEventImpl getObserverEvent()
  {
    return _observerEvent;
  }
  
  /**
   * The list is returned as stored, not copied, so callers share it with this object.
   */
  public List getObserverList()
  {
    return _observerList;
  }
  
  public StateObserverPlugin getPlugin()
  {
    return _plugin;
  }
  
  public TaskInstance getTask()
  {
    return _task;
  }
  
  public EscalationInstance getEscalation()
  {
    return _escalation;
  }
  
  public void setContext(CallContext callContext)
  {
    _context = callContext;
  }
  
  public void setEventManager(EventManager eventManager)
  {
    _eventManager = eventManager;
  }

  public void setObserverContext(StateObserverContextImpl observerContext)
  {
    _observerContext = observerContext;
  }
  
  public void setObserverEvent(StateObserverEventImpl observerEvent)
  {
    _observerEvent = observerEvent;
  }
  
  public void setObserverList(List observerList)
  {
    _observerList = observerList;
  }
  
  public void setPlugin(StateObserverPlugin plugin)
  {
    _plugin = plugin;
  }
  
  public void setTask(TaskInstance task)
  {
    _task = task;
  }
  
  public void setEscalation(EscalationInstance esc)
  {
    _escalation = esc;
  }
  
  /**
   * Null for task-level work; set by the escalation constructor or setEscalation.
   */
  private EscalationInstance _escalation = null;
  private TaskInstance _task = null;
  /**
   * No constructor sets this; it must be supplied through setEventManager before run.
   */
  private EventManager _eventManager = null;
  private CallContext _context = null;
  private StateObserverPlugin _plugin = null;
  private StateObserverContextImpl _observerContext = null;
  private StateObserverEventImpl _observerEvent = null;
  private List _observerList = null;
  /**
   * run only ever sets this to true on TomSQLException; it never resets it.
   */
  private boolean _rollbackRequired = false;
  /**
   * Last failure recorded by run; run never clears it, so a value from an earlier run remains
   * after a later successful one.
   */
  private Throwable _exception = null;
}
