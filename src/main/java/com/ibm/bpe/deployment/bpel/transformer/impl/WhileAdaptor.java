package com.ibm.bpe.deployment.bpel.transformer.impl;

import com.ibm.bpe.deployment.bpel.transformer.Transformer;
import com.ibm.bpe.util.BPELPlusUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.Source;
import com.ibm.wbit.bpel.While;
import com.ibm.wbit.wpcr.ExtensibilityLink;
import com.ibm.wbit.wpcr.WhileBegin;
import com.ibm.wbit.wpcr.WhileEnd;

import org.eclipse.emf.ecore.EObject;

/**
 * Transform a While activity into a WhileBegin / WhileEnd structure with a
 * conditional loop back link.
 * 
 */
public final class WhileAdaptor extends AbstractAdaptorImpl {

  public static final String COPYRIGHT = "\n\n" //$NON-NLS-1$
      + "(C) Copyright Acme Holdings 2001, 2009.\n\n"; //$NON-NLS-1$

  public WhileAdaptor(final Transformer transformer) {
    super(transformer);
  }

  public WhileAdaptor(final EObject object, Transformer transformer) {
    super(object, transformer);
  }

  @Override
  public void transform() {
    if (TraceLog.isTracing) TraceLog.entry();

    try {

      // The cast assumes this adaptor is only bound to While objects; any other object fails here
      // with a ClassCastException.
      While whileObject = (While) this._object;

      // 1. First, we create the WhileBegin and WhileEnd objects and add them to the While object
      WhileBegin whileBegin = (WhileBegin) BPELPlusUtilities.createObject("WhileBegin"); //$NON-NLS-1$
      WhileEnd whileEnd = (WhileEnd) BPELPlusUtilities.createObject("WhileEnd"); //$NON-NLS-1$

      // 2. Redirect all incoming and outgoing links
      adaptComplexActivityLinks(whileBegin, whileEnd);

      // 3. Copy attributes from the While to the new WhileBegin / WhileEnd idioms
      copyActivityAttributes(whileBegin, whileEnd);

      // Begin and end nodes are attached only after links are redirected and attributes copied, so
      // the While holds fully set up nodes.
      whileObject.addExtensibilityElement(whileBegin);
      whileObject.addExtensibilityElement(whileEnd);

      // 4. Create a link between WhileBegin and the container's Activity. This is similar to
      // the structure of the underlying container's activity

      BeginEndActivity beginEndActivity = getActivityBoundary(whileObject.getActivity());

      // connect the WhileBegin with the begin node of the container's activity
      ExtensibilityLink linkBeginEvent = (ExtensibilityLink) createGeneratedLink(whileObject, 
          whileBegin, beginEndActivity.getBeginActivity());

      // The link into the body carries the While's name and, below, its condition, so the body is
      // entered only while the condition holds.
      linkBeginEvent.setName(whileObject.getName());
      // A generated link is expected to carry exactly one source; index 0 is the WhileBegin side.
      Source source = (Source) linkBeginEvent.getSources().get(0);

      // assign the condition to the transition condition of the link between WhileBegin and the container activity
      source.setTransitionCondition(whileObject.getCondition());

      // 5. create a loop back from the container's end node to the WhileBegin
      createLoopBackLink(whileObject, beginEndActivity.getEndActivity(), whileBegin);

      // 6. Create a link between the WhileBegin and the WhileEnd
      createGeneratedLink(whileObject, whileBegin, whileEnd);

    } finally {
      // Runs in finally so every traced entry is matched by an exit, even when a cast or lookup
      // throws.
      if (TraceLog.isTracing) TraceLog.exit();
    }
    
  }
}
