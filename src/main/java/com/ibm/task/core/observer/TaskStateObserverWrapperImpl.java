package com.ibm.task.core.observer;

import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskStateObserverWrapper;
import com.ibm.bpe.database.Tom;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.EventManager;
import com.ibm.task.framework.CallContextFactory;
import com.ibm.task.util.TraceLog;

/**
 * See {@link com.ibm.bpe.database.TaskStateObserverWrapper} for more information.
 */
public class TaskStateObserverWrapperImpl implements TaskStateObserverWrapper {

  public final static String COPYRIGHT1 = "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n";

  /**
   * Creates a new {@link TaskStateObserverWrapperImpl}.
   * @param callContext the <code>CallContext</code> the <code>TaskStateObserverWrapper</code> 
   * instance is wrapping
   */
  public TaskStateObserverWrapperImpl(CallContext callContext) {
    this._callContext = callContext;
  }
 
  /**
   * Creates a new {@link TaskStateObserverWrapperImpl}. In contrast to {@link #TaskStateObserverWrapperImpl(CallContext)} this
   * constructor does not require a valid {@link CallContext}. It creates a new {@link CallContext} instance without setting the
   * wim and the tom to the context. Thus this constructor should only be used if no wim and no tom support is needed and
   * if the application does not have access to a valid {@link CallContext}.
   * @param principal the user name
   */
  public TaskStateObserverWrapperImpl(String principal) {
    if(TraceLog.isTracing) {TraceLog.entry(principal);}
    // The created context has no Tom or WIM set; taskDeleted sets the Tom later, and WIM-dependent
    // calls are not supported.
    final CallContextImpl context = (CallContextImpl) CallContextFactory.getInstance().createCallContextWithoutTomAndWIM();
    context.setPrincipal(principal);
    this._callContext = context;
    if(TraceLog.isTracing) {TraceLog.exit();}
  }
  
  /**
   * See {@link com.ibm.bpe.database.TaskStateObserverWrapper#taskDeleted(TaskInstance, Tom)} for more 
   * information.
   */
  public void taskDeleted(TaskInstance taskInstance, Tom tom) throws WorkItemManagerException {
    if(TraceLog.isTracing) {TraceLog.entry(taskInstance.getTKIID());}
    // The cast assumes the context is a CallContextImpl; another CallContext type passed to the
    // first constructor fails here with ClassCastException.
    final CallContextImpl context = (CallContextImpl) this._callContext;
    context.setTom(tom);
    EventManager.getInstance().handleObserverEventTaskDeleted(taskInstance, this._callContext);
    if(TraceLog.isTracing) {TraceLog.exit();}
  }
  
  /**
   * Returns the {@link CallContext} instance.
   * @return the {@link CallContext} instance
   */
  public CallContext getCallContext() {
    return this._callContext;
  }
  
  private final CallContext _callContext;
}
