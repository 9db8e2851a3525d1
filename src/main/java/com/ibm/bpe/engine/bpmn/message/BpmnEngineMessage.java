/*
 * Base for BPMN engine messages. It fixes the second base-class constructor argument to null and
 * runs a message by handing it to a new EngineMessageExecutor built for the given engine. It also
 * supplies the class name, message ID and PIID description that the subclasses extend in their
 * toString.
 */
package com.ibm.bpe.engine.bpmn.message;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.engine.BpelEngineMessage;
import com.ibm.bpe.engine.ProcessEngine;
import com.ibm.bpe.framework.EngineMessageExecutor;
import com.ibm.bpe.util.TraceLog;

/**
 * Base class for BPMN engine messages, which are executed through an
 * engine message executor.
 * 
 */
public abstract class BpmnEngineMessage extends BpelEngineMessage {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

  public BpmnEngineMessage(PIID piid) {
    // Passes null as the second BpelEngineMessage argument, so subclasses supply only the process
    // instance ID at this level.
    super(piid, null);
  }

  /**
   * Creates a fresh executor on each call and gives it this message; nothing is kept between
   * calls.
   */
  public void restoreEARContextAndExecute(ProcessEngine engine) {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    EngineMessageExecutor executor = new EngineMessageExecutor(engine);
    executor.execute(this);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append(this.getClass().getName());
    sb.append("  ");
    sb.append("ID: ");
    sb.append(this.getId());
    sb.append("  ");
    sb.append("PIID: ");
    sb.append(this.getPiid());
    return sb.toString();
  }

  private static final long serialVersionUID = 1L;
}
