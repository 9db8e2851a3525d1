/*
 * Abstract, serializable context that runs work objects through its two go overloads. The factory
 * methods create a ProcessExecutionContextImpl. newInstanceWithImmediateCreation captures the
 * calling thread's context at once, while newInstance defers the capture. newProcessWorkObject
 * wraps an engine message into a BPEL work object. It also carries a starter-expiry date, which is
 * transient and so is not written on serialization.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.engine.BpelEngineMessage;
import com.ibm.bpe.engine.BpelReplyMessage;
import com.ibm.bpe.engine.EngineMessage;
import com.ibm.bpe.engine.ReplyMessage;
import com.ibm.bpe.framework.navigation.NavigationWorkObject4ContextSwitch;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;

public abstract class ProcessExecutionContext implements Serializable {

  public static final String COPYRIGHT = "\n\n(C) Copyright Northwind Systems 2001, 2008.\n\n";

  /**
   * Because the field is transient, a deserialized context returns null from getStarterExpires
   * until setStarterExpires is called again.
   */
  private transient UTCDate _starterExpires = null;

  /**
   * The context is not captured here. The impl captures it on serialization, and the
   * ProcessWorkObject overload of go runs work on the current thread while nothing has been
   * captured.
   */
  public static ProcessExecutionContext newInstance() {
    if (TraceLog.isTracing)
      TraceLog.entry();

    ProcessExecutionContext processExecutionContext =
      new ProcessExecutionContextImpl();

    if (TraceLog.isTracing)
      TraceLog.exit();

    return processExecutionContext;
  }

  /**
   * The security and work-area state captured here are those of the calling thread.
   */
  public static ProcessExecutionContext newInstanceWithImmediateCreation() {
    if (TraceLog.isTracing)
      TraceLog.entry();

    ProcessExecutionContext processExecutionContext =
      new ProcessExecutionContextImpl();

    ((ProcessExecutionContextImpl) processExecutionContext).createExecutionContext();

    if (TraceLog.isTracing)
      TraceLog.exit();

    return processExecutionContext;
  }

  public static ProcessWorkObject newProcessWorkObject(EngineMessage message,
                                                       ProcessFactory factory,
                                                       UTCDate starterExpires) {
    if (TraceLog.isTracing)
      TraceLog.entry();

    ProcessWorkObject processWorkObject = null;

    try {
      // A ReplyMessage is converted to a BpelReplyMessage so that it satisfies the assertion
      // below.
      if (message instanceof ReplyMessage) {
        message = new BpelReplyMessage((ReplyMessage) message);
      }

      Assert.assertion(message instanceof BpelEngineMessage,
                       "message instanceof BpelEngineMessage");
      processWorkObject =
        new BpelProcessWorkObjectImpl((BpelEngineMessage) message, factory,starterExpires);
    } catch (Exception exception) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_EVENT, exception);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();

    return processWorkObject;
  }

  public abstract ProcessWorkObject go(ProcessWorkObject workObject)
                                                                    throws Throwable;

  public abstract NavigationWorkObject4ContextSwitch go(NavigationWorkObject4ContextSwitch workObject)
                                                                                                      throws Throwable;

  public void setStarterExpires(UTCDate starterExpires)
  {
      if (TraceLog.isTracing)
        TraceLog.entry(starterExpires);

      this._starterExpires = starterExpires;

      if (TraceLog.isTracing)
        TraceLog.exit();
  }

  public  UTCDate getStarterExpires()
  {
      return _starterExpires;
  }

  static final long serialVersionUID = 1L;
}
