/*
 * Wraps an existing TaskObserverWork, runs it through a TaskObserverContext2, then copies the
 * result's rollback flag, exception and plugin back onto itself.
 */
package com.ibm.task.core.observer;

import com.ibm.bpe.database.TomSQLException;
import com.ibm.task.util.TraceLog;

public class TaskObserverWork2 extends TaskObserverWork
{
  public final static String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2006.\n\n";

  /**
   * Constructor for observer work on a task in the scope of its task template
   * @param work
   * @param observerContext
   */
  public TaskObserverWork2(TaskObserverWork work, TaskObserverContext observerContext)
  {
    // work must be non-null; its task, escalation, context and observer fields seed this object.
    super(work.getTask(),work.getEscalation(),work.getContext());
    
    this.setEventManager(work.getEventManager());
    this.setObserverContext(work.getObserverContext());
    this.setObserverEvent(work.getObserverEvent());
    this.setObserverList(work.getObserverList());
    
    _work = work;
    _observerContext = observerContext;
    _observerContext.assureExecutionContext();
    _temporaryObserverContext = new TaskObserverContext2();
  }
  
  @Override
  public void run()
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    
    try
    {
      // _work becomes the object that go returns; if go throws, _work stays the original, and
      // finally still copies the plugin from it.
      _work = (TaskObserverWork) _temporaryObserverContext.go(_work);
      setRollbackRequired(_work.rollbackRequired());
      setException(_work.getException());
    }
    catch (TomSQLException e)
    {
      setRollbackRequired(true);
      setException(e);
    }
    catch (Throwable t)
    {
      setException(t);
    }
    finally
    {
      this.setPlugin(_work.getPlugin());
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }
  
  private TaskObserverWork _work = null;
  /**
   * Distinct from the private superclass observer context set at 503, which has a different type.
   */
  private TaskObserverContext _observerContext = null;
  private TaskObserverContext2 _temporaryObserverContext = null;
}
