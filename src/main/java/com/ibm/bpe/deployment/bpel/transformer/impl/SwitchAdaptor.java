package com.ibm.bpe.deployment.bpel.transformer.impl;

import com.ibm.bpe.deployment.bpel.transformer.Transformer;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.BPELPlusUtilities;
import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Case;
import com.ibm.wbit.bpel.Otherwise;
import com.ibm.wbit.bpel.Source;
import com.ibm.wbit.bpel.Switch;
import com.ibm.wbit.bpelpp.Condition;
import com.ibm.wbit.bpelpp.Id;
import com.ibm.wbit.bpelpp.TransitionCondition;
import com.ibm.wbit.wpcr.ExtensibilityLink;
import com.ibm.wbit.wpcr.SwitchBegin;
import com.ibm.wbit.wpcr.SwitchEnd;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The Switch adaptor performs the Switch subset of the structured activity transformations.
 * 
 */
public final class SwitchAdaptor extends AbstractAdaptorImpl {
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2009.\n\n";

  /**
   * SwitchAdaptor constructor.
   * 
   * @param transformer The <tt>Transformer</tt> that managed the adaptation process. Must not be null.
   */
  public SwitchAdaptor(Transformer transformer) {
    super(transformer);
  }

  /**
   * SwitchAdaptor constructor.  
   * 
   * @param object The <tt>EObject</tt> to be transformed. Must not be null and a <tt>Switch</tt>.
   * @param transformer The <tt>Transformer</tt> that managed the adaptation process. Must not be null.
   */
  public SwitchAdaptor(EObject object, Transformer transformer) {
    super(object, transformer);
  }

  /** 
   * Adapt the <tt>Activity</tt> part that represents a Switch activity. 
   * @see Adaptor#transform
   */
  public void transform() {
    try {
      if (TraceLog.isTracing)
        TraceLog.entry();

      Switch switchElement = (Switch) _object;

      // 1. Create the switchBegin and switchEnd activities.
      SwitchBegin switchBegin = (SwitchBegin) BPELPlusUtilities.createObject("SwitchBegin");
      SwitchEnd switchEnd = (SwitchEnd) BPELPlusUtilities.createObject("SwitchEnd");

      // 2. Use the activity link adaptor to process possible incoming and outgoing complex activity links.    
      adaptComplexActivityLinks(switchBegin, switchEnd);
      
      // copy the activity attributes to the begin and end activities
      copyActivityAttributes(switchBegin, switchEnd);
      
      // 3. Add the switchBegin and switchEnd activities to the structured activity.
      switchElement.addExtensibilityElement(switchBegin);
      switchElement.addExtensibilityElement(switchEnd);

      // 4. Link switchBegin to the begin activities of all switch branches and link the end of
      //    each branch to switchEnd.
      EList list = new BasicEList();
      // Cases keep their order, and otherwise is always last when it exists.
      list.addAll(switchElement.getCases());
      if (switchElement.getOtherwise() != null)
        list.add(switchElement.getOtherwise());

      for (int i = 0; i < list.size(); ++i) {
        boolean isOtherwise = false;
        Condition extCondition = null;
        com.ibm.wbit.bpel.Condition condition = null;
        Id id = null;
        Activity activity = null;

        if (list.get(i) instanceof Case) {
          Case element = (Case) list.get(i);
          activity = element.getActivity();
          condition = element.getCondition();

          EList ext = element.getEExtensibilityElements();
          for (int j = 0; j < ext.size(); ++j) {
            // Only the last Condition and the last Id among a branch's elements are kept.
            if (ext.get(j) instanceof Condition)
              extCondition = (Condition) ext.get(j);
            else if (ext.get(j) instanceof Id)
              id = (Id) ext.get(j);
          }
        } else if (list.get(i) instanceof Otherwise) {
          Otherwise element = (Otherwise) list.get(i);
          activity = element.getActivity();
          isOtherwise = true;
          
          EList ext = element.getEExtensibilityElements();
          for (int j = 0; j < ext.size(); ++j) {
            if (ext.get(j) instanceof Id)
              id = (Id) ext.get(j);
          }
        } else Assert.assertion(false, "Invalid branch.");

        BeginEndActivity boundary = getActivityBoundary(activity);

        // Unlike the sequence, these links are created without checking whether one exists
        // already.
        createGeneratedLink(switchElement, boundary.getEndActivity(), switchEnd);

        // The branch's Id, if any, is passed to the new link so it identifies the generated link.
        ExtensibilityLink newLink = (ExtensibilityLink) createGeneratedLink(switchElement, switchBegin,
            boundary.getBeginActivity(), id);

        // The link just created from switchBegin has exactly one source, which belongs to
        // switchBegin; the branch condition is attached to it.
        Source source = (Source) newLink.getSources().get(0);
        if (!isOtherwise) {
          source.setTransitionCondition(condition);
          if (extCondition != null)
            source.addExtensibilityElement(extCondition);
        } else {
          // The otherwise branch has no BPEL condition, so a bpelpp TransitionCondition holding an
          // Otherwise marker is attached in its place.
          TransitionCondition transitionCondition = (TransitionCondition) BPELUtilities
              .createObject("http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/", "TransitionCondition");
          
          transitionCondition.setOtherwise((com.ibm.wbit.bpelpp.Otherwise) BPELUtilities
              .createObject("http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/", "Otherwise"));
          
          source.addExtensibilityElement(transitionCondition);
        }
      }
    }  finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }
}
