package com.ibm.bpe.deployment.bpel.transformer.impl;

import com.ibm.bpe.deployment.bpel.transformer.Transformer;
import com.ibm.bpe.util.BPELPlusUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Sequence;
import com.ibm.wbit.wpcr.SequenceBegin;
import com.ibm.wbit.wpcr.SequenceEnd;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The Sequence adaptor performs the Sequence subset of the structured activity transformations.
 * 
 */
public final class SequenceAdaptor extends AbstractAdaptorImpl {
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2009.\n\n";

  /**
   * SequenceAdaptor constructor.
   * 
   * @param transformer The <tt>Transformer</tt> that managed the adaptation process. Must not be null.
   */
  public SequenceAdaptor(Transformer transformer) {
    super(transformer);
  }

  /**
   * SequenceAdaptor constructor.  
   * 
   * @param object The <tt>EObject</tt> to be transformed. Must not be null and a <tt>Sequence</tt>.
   * @param transformer The <tt>Transformer</tt> that managed the adaptation process. Must not be null.
   */
  public SequenceAdaptor(EObject object, Transformer transformer) {
    super(object, transformer);
  }

  /** 
   * Adapt the <tt>Activity</tt> part that represents a Sequence activity. 
   * @see Adaptor#transform
   */
  public void transform() {
    try {
      if (TraceLog.isTracing)
        TraceLog.entry();

      Sequence sequence = (Sequence) _object;

      // 1. Create the SequenceBegin and SequenceEnd activities.
      SequenceBegin sequenceBegin = (SequenceBegin) BPELPlusUtilities.createObject("SequenceBegin");
      SequenceEnd sequenceEnd = (SequenceEnd) BPELPlusUtilities.createObject("SequenceEnd");
      
      // 2. Use the activity link adaptor to process possible incoming and outgoing complex activity links.
      adaptComplexActivityLinks(sequenceBegin, sequenceEnd);

      // copy the activity attributes to the begin and end activities
      copyActivityAttributes(sequenceBegin, sequenceEnd);

      // 3. Add the sequenceBegin and sequenceEnd activities to the structured activity.
      sequence.addExtensibilityElement(sequenceBegin);
      sequence.addExtensibilityElement(sequenceEnd);

      // 4. Link container activity with first activity, link all activities in the sequence, 
      //    and connect the end of the sequence with sequenceEnd. 
      Activity last = null;
      Activity current = null;
      EList list = new BasicEList();
      // The list runs sequenceBegin, children, sequenceEnd, so one loop links begin to the first
      // child, each child to the next, and the last child to sequenceEnd.
      list.add(sequenceBegin);
      list.addAll(sequence.getActivities());
      list.add(sequenceEnd);
      for (int i = 0, k = list.size(); i < k; ++i) {
        // Nested structured activities are joined by their own begin and end activities, which
        // exist already because children are transformed first.
        BeginEndActivity boundary = getActivityBoundary((Activity) list.get(i));
        Activity next = boundary.getBeginActivity();
        // With no children, sequenceBegin is linked straight to sequenceEnd. Links that already
        // exist are not created again.
        if (last != null && next != null && !existsLink(last, next)) {
          createGeneratedLink(sequence, last, next);
        }
        // The next link starts at this element's end activity, not at its begin activity.
        last = boundary.getEndActivity();
      }
    }  finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }
}
