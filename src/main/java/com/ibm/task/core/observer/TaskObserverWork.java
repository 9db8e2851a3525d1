/*
 * Delivers a task or escalation state-observer event by passing this object to the EventManager's
 * handleObserverEventInContext, so the task, escalation, call context, observer context, event and
 * observer list held here travel with it. Callers fill these fields through the setters before
 * calling run(). Afterwards they read getException() and rollbackRequired(), because run() records
 * failures instead of throwing them. The static checks decide whether the caller's execution
 * context must be switched or saved. getCurrentUser reads the security name from the caller's
 * WebSphere subject.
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
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.login.CredentialExpiredException;

/**
 * Work object that hands a task state observer event to the EventManager.
 */
public class TaskObserverWork implements TaskWorkObject {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006.\n\n"; //$NON-NLS-1$
	
	/**
	 * Constructor for task events; getEscalation() returns null for work built this way.
	 */
	public TaskObserverWork(TaskInstance task, CallContext context) {
		this._task = task;
    this._escalation = null;
		this._context = context;
	}
  
  /** 
   * Constructor used for notifications for escalation events.
   */
  public TaskObserverWork(TaskInstance task, EscalationInstance escalation, CallContext context) {
    this._task = task;
    this._escalation = escalation;
    this._context = context;
  }
	
  /**
	 * context switching and storing is not needed when ... 
	 * 1. the task or the CallContext is null
	 * 2. Called by a JUnit test case 
	 * 3. CEI logging is disabled
	 */
	public boolean isContextSwitchNeeded() {
		return isContextSwitchNeeded(_task, _context);
	}

	/**
	 * Returns true only when task and context are both non-null, the context is not a JUnit
	 * environment and CEI logging is enabled; each later check runs only while ret is still true.
	 */
	public static boolean isContextSwitchNeeded(TaskInstance task, CallContext context) {
    if(TraceLog.isTracing) {TraceLog.entry();}
		boolean ret = true;
	  // 1
		if (ret && task == null)
		{
      if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_EVENT, "Context switch not needed, as task is null.");}
			ret = false;
		}
		// 2
		if (ret && context == null) {
      if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_EVENT, "Context switch not needed, as CallContext is null.");}
			ret = false;
		}
		// 3
		if (ret && context.runsInJUnitEnvironment())
		{
		  if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_EVENT, "Context switch not needed, as we run in JUnit.");}
			ret = false;
		}
		// 4
		if (ret && !HTMEnvironment.isCEILoggingEnabled())
		{
		  if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_EVENT, "Context switch not needed, as CEI logging is disabled.");}
			ret = false;
		}
		if(TraceLog.isTracing) {TraceLog.exit(Boolean.valueOf(ret));}
		return ret;
	}

	/**
	 * Applies the same four checks in the same order as isContextSwitchNeeded, so both return the
	 * same answer for the same task and context.
	 */
	public static boolean isContextNeedsToBeSaved(TaskInstance task, CallContext context) {
    if(TraceLog.isTracing) {TraceLog.entry();}
    boolean ret = true;
    // 1
    if (ret && task == null) {
      if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_EVENT, "Context storing not needed, as task is null.");}
      ret = false;
    }
    // 2
    if (ret && context == null) {
      if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_EVENT, "Context storing not needed, as CallContext is null.");}
      ret = false;
    }
    // 3
    if (ret && context.runsInJUnitEnvironment()){
      if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_EVENT, "Context storing not needed, as we run in JUnit.");}
      ret = false;
    }
    // 4
    if (ret && !HTMEnvironment.isCEILoggingEnabled()) {
      if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_EVENT, "Context storing not needed, as CEI logging is disabled.");}
      ret = false;
    }
    if(TraceLog.isTracing) {TraceLog.exit(Boolean.valueOf(ret));}
    return ret;
	}

	/**
	 * Errors are recorded, not thrown. A TomSQLException also sets the rollback flag, while any
	 * other Throwable only stores the exception. If no event manager was set, the resulting
	 * NullPointerException is stored the same way.
	 */
	public void run()
	{
	  if(TraceLog.isTracing) {TraceLog.entry();}
		try {
			getEventManager().handleObserverEventInContext(this);
		}
		catch (TomSQLException t) {
			setRollbackRequired(true);
			setException(t);
		}
		catch (Throwable t) {
			setException(t);
		}
		if(TraceLog.isTracing) {TraceLog.exit();}
	}
  
  /**
   * Returns the security name of the caller's single WSCredential. It returns null when there is
   * no caller subject, no credential, or an expired or destroyed credential. traceText only labels
   * the entry trace.
   */
  public static String getCurrentUser(final String traceText) {
    if(TraceLog.isTracing) {TraceLog.entry("###***###" + traceText);} 
    
    String answer = null;
    
    try {
      Set credentialSet = null;
      
      // A WSSecurityException from getCallerSubject arrives wrapped in a
      // PrivilegedActionException, whose cause is traced below.
      Subject subject = (Subject)AccessController.doPrivileged(new PrivilegedExceptionAction() {
          public Object run() throws WSSecurityException {
            return WSSubject.getCallerSubject();
          }
        });
      
      //Get the subject credential set
      if (subject != null) {
        credentialSet = subject.getPublicCredentials(WSCredential.class);
        
        if (credentialSet != null) {
          // At most one WSCredential per subject is expected. With exactly one, its name becomes
          // the answer; with zero, the answer stays null.
          Assert.assertion(credentialSet.size() <= 1, "credentialSet.size <= 1");
          
          //Retrieve the credential values if available
          if (credentialSet.size() == 1) {
            Iterator iterator = credentialSet.iterator();
            WSCredential credentials = (WSCredential)iterator.next();

            // Group IDs are read here only for the finest-level trace.
            List groupIDs = credentials.getGroupIds();

            if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINEST, "###***### Caller principal (security) name: " + credentials.getSecurityName());
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "###***### Group IDs retrieved by getGroupIds(): " + groupIDs);}

            answer = credentials.getSecurityName();
          }
          else {
            if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINEST, "###***### Empty credential set");}
          }
        }
        else {
          if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINEST, "###***### Credential set is null");}
        }
      }
      else {
        if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINEST, "###***### Caller subject is null");}
      }
    }
    catch (CredentialExpiredException e) {
      if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINEST, "###***### Caught exception:", e);}
    }
    catch (CredentialDestroyedException e) {
      if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINEST, "###***### Caught exception:", e);}
    }
    catch(PrivilegedActionException e) {
      if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINEST, "###***### Caught exception:", e.getCause());}
    }
    if(TraceLog.isTracing) {TraceLog.exit("###***###" + answer);} 
    return answer;
  }

	public Throwable getException() {
		return _exception;
	}

	public void setException(Throwable exception) {
		this._exception = exception;
	}

	/**
	 * Read by the caller after run(). It is true only after a TomSQLException in run() or an
	 * explicit setRollbackRequired(true).
	 */
	public boolean rollbackRequired() {
	  if(TraceLog.isTracing) {TraceLog.entry();
            TraceLog.trace(TraceLogger.TYPE_EVENT, "RollbackRequired flag is " + _rollbackRequired + ".");
            TraceLog.exit();}
		return _rollbackRequired;
	}
	
	/**
	 * Protected so TaskObserverWork2 can copy the flag from the work it wraps.
	 */
	protected void setRollbackRequired(boolean rollbackRequired) {
	  if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_EVENT, "Signal Transaction Rollback " + rollbackRequired);}
		_rollbackRequired = rollbackRequired;
	}
	
	/**
	 * Holds nothing to free; it only traces entry and exit.
	 */
	public void release() {
    if(TraceLog.isTracing) {
      TraceLog.entry();
      TraceLog.exit();
    }
	}
	
	/**
	 * Null for task events; set by the three-argument constructor or by setEscalation for
	 * escalation events.
	 */
	private EscalationInstance _escalation = null;
  private TaskInstance _task = null;
  /**
   * Must be set through setEventManager before run(), since run() dispatches through it.
   */
  private EventManager _eventManager = null;  
	private CallContext _context = null;
  /**
   * The plugin, observer context, event and list start null and are filled only through their
   * setters; TaskObserverWork2 copies them from the work it wraps.
   */
  private StateObserverPlugin _plugin = null;
  private StateObserverContextImpl _observerContext = null;
  private StateObserverEventImpl _observerEvent = null;

	private List _observerList = null;
  
  // Transaction Rollback support
	private boolean _rollbackRequired = false;
	/**
	 * Outcome of run(), recorded instead of thrown; the last call to setException wins.
	 */
	private Throwable _exception = null;
  
  public CallContext getContext() {
    return _context;
  }
  
  public EventManager getEventManager() {
    return _eventManager;
  }
  
  public StateObserverContextImpl getObserverContext() {
    return _observerContext;
  }
  
  public StateObserverEventImpl getObserverEvent() {
    return _observerEvent;
  }

  public List getObserverList() {
    return _observerList;
  }
  
  public StateObserverPlugin getPlugin() {
    return _plugin;
  }
  
  public TaskInstance getTask() {
    return _task;
  }

  public EscalationInstance getEscalation() {
    return _escalation;
  }

  public void setContext(CallContext context) {
    this._context = context;
  }

  public void setEventManager(EventManager eventMgr) {
    this._eventManager = eventMgr;
  }

  public void setObserverContext(StateObserverContextImpl observerContext) {
    this._observerContext = observerContext;
  }

  public void setObserverEvent(StateObserverEventImpl observerEvent) {
    _observerEvent = observerEvent;
  }
  
  public void setObserverList(List observerList) {
    this._observerList = observerList;
  }
  
  public void setPlugin(StateObserverPlugin plugin) {
    this._plugin = plugin;
  }
  
  public void setTask(TaskInstance task) {
    this._task = task;
  }
  
  public void setEscalation(EscalationInstance escalation) {
    this._escalation = escalation;
  }
}
