/*
 * Wraps an existing TaskObserverWork so that it runs inside a fresh TaskObserverContext2. The
 * constructor copies the wrapped work's task, escalation, call context, event manager, observer
 * context, event and list. run() passes the wrapped work to the temporary context's go, then
 * copies back its rollback flag, exception and plugin.
 */
package com.ibm.task.core.observer;

import com.ibm.bpe.database.TomSQLException;
import com.ibm.task.util.TraceLog;

public class TaskObserverWork2 extends TaskObserverWork {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006.\n\n"; //$NON-NLS-1$
  
  public TaskObserverWork2(
      TaskObserverWork realWork,
      TaskObserverContext tempObserverContext) {
    
    super(realWork.getTask(),realWork.getEscalation(),realWork.getContext());
    
    this.setEventManager(realWork.getEventManager());
    this.setObserverContext(realWork.getObserverContext());
    this.setObserverEvent(realWork.getObserverEvent());
    this.setObserverList(realWork.getObserverList());
    this._work = realWork;
    // This field is separate from the superclass observer context set above; it keeps the caller's
    // context, whose execution context is assured at construction.
    this._observerContext = tempObserverContext;
    this._observerContext.assureExecutionContext();
    this._temporaryObserverContext = new TaskObserverContext2();
  }

  @Override
  public void run() {
    if(TraceLog.isTracing) {TraceLog.entry();}
    try {
      // run the real work in the temporary observer context
      this._work = (TaskObserverWork) this._temporaryObserverContext.go(this._work);
      
      this.setRollbackRequired(this._work.rollbackRequired());
      this.setException(this._work.getException());
    }
    catch (TomSQLException t) {
      setRollbackRequired(true);
      setException(t);
    }
    catch (Throwable t) {
      setException(t);
    }
    finally {
      // Runs in finally, so the plugin is copied even when go throws; _work then still holds the
      // original wrapped work.
      this.setPlugin(this._work.getPlugin());
    }
    if(TraceLog.isTracing) {TraceLog.exit();}
  }
  
  private TaskObserverWork _work = null;
  
  private TaskObserverContext _observerContext = null;
  private TaskObserverContext2 _temporaryObserverContext = null;
}
