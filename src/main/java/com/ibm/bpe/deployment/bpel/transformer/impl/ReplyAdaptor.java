package com.ibm.bpe.deployment.bpel.transformer.impl;

import com.ibm.bpe.deployment.bpel.transformer.Transformer;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.CompensationHandler;
import com.ibm.wbit.bpel.EventHandler;
import com.ibm.wbit.bpel.FaultHandler;
import com.ibm.wbit.bpel.RepeatUntil;
import com.ibm.wbit.bpel.Reply;
import com.ibm.wbit.bpel.While;

import org.eclipse.emf.ecore.EObject;

/**
 * Implementation of the <tt>Adaptor</tt> interface for a reply activity. 
 * 
 */
public final class ReplyAdaptor extends AbstractAdaptorImpl {
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2006, 2009.\n\n";

  /**
   * ReplyAdaptor constructor.
   * 
   * @param transformer The <tt>Transformer</tt> that managed the adaptation process. Must not be null.
   */
  public ReplyAdaptor(Transformer transformer) {
    super(transformer);
  }

  /**
   * ReplyAdaptor constructor.  
   * 
   * @param object The <tt>EObject</tt> to be transformed. Must not be null and a <tt>Reply</tt>.
   * @param transformer The <tt>Transformer</tt> that managed the adaptation process. Must not be null.
   */
  public ReplyAdaptor(EObject object, Transformer transformer) {
    super(object, transformer);
  }

  /**
   * @see Adaptor#transform
   */
  public void transform() {
    try {
      if (TraceLog.isTracing)
        TraceLog.entry();

      // Only replies outside handlers and loops are collected; the transformer later decides which
      // of them become end activities.
      Reply reply = (Reply) _object;
      
      // A reply inside a handler or loop may run more than once or outside the normal flow, so it
      // is never considered for end-activity marking.
      if (!isInHandlerOrLoop(reply)) {
        _transformer.addReplyActivity(reply);
      } 
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /**
   * Check if the given activity is located in a handler or loop.
   *  
   * @param activity The given activity. Must not be null.
   * @return <tt>true</tt> If given activity is located in a handler or loop; <tt>false</tt> otherwise.
   */
  private boolean isInHandlerOrLoop(Activity activity) {
    boolean returnValue = false;
    try {
      if (TraceLog.isTracing)
        TraceLog.entry(activity);

      // Starts at the activity itself; the first eContainer call moves to its parent, so the
      // activity's own type is never tested.
      EObject parent = activity; 
      do {
        // Walks up until the root, whose container is null; null matches none of the instanceof
        // checks, so the loop ends with false.
        parent = parent.eContainer();
        if (parent instanceof FaultHandler || parent instanceof EventHandler || parent instanceof CompensationHandler
            || parent instanceof While || parent instanceof RepeatUntil) {
          returnValue = true;
          break;
        }
      } while (parent != null);
      return returnValue;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit(Boolean.valueOf(returnValue));
    }
  }
}
