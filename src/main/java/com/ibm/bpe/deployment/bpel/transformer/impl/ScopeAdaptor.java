package com.ibm.bpe.deployment.bpel.transformer.impl;

import com.ibm.bpe.deployment.bpel.transformer.Transformer;
import com.ibm.bpe.util.BPELPlusUtilities;
import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Catch;
import com.ibm.wbit.bpel.CatchAll;
import com.ibm.wbit.bpel.Scope;
import com.ibm.wbit.bpel.Source;
import com.ibm.wbit.bpel.Target;
import com.ibm.wbit.wpcr.Generated;
import com.ibm.wbit.wpcr.ScopeBegin;
import com.ibm.wbit.wpcr.ScopeEnd;

import javax.wsdl.extensions.ExtensibilityElement;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The Scope adaptor performs the Scope subset of the structured activity transformations.
 * 
 */
public final class ScopeAdaptor extends AbstractAdaptorImpl {
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2009.\n\n";

  /**
   * ScopeAdaptor constructor.
   * 
   * @param transformer The <tt>Transformer</tt> that managed the adaptation process. Must not be null.
   */
  public ScopeAdaptor(Transformer transformer) {
    super(transformer);
  }

  /**
   * ScopeAdaptor constructor.  
   * 
   * @param object The <tt>EObject</tt> to be transformed. Must not be null and a <tt>Scope</tt>.
   * @param transformer The <tt>Transformer</tt> that managed the adaptation process. Must not be null.
   */
  public ScopeAdaptor(EObject object, Transformer transformer) {
    super(object, transformer);
  }

  /** 
   * Adapt the <tt>Activity</tt> part that represents a Scope activity. 
   * @see Adaptor#transform
   */
  public void transform() {
    try {
      if (TraceLog.isTracing)
        TraceLog.entry();

      Scope scope = (Scope) _object;

      // 1 Create the ScopeBegin and ScopeEnd activities.

      ScopeBegin scopeBegin = (ScopeBegin) BPELPlusUtilities.createObject("ScopeBegin");
      ScopeEnd scopeEnd = (ScopeEnd) BPELPlusUtilities.createObject("ScopeEnd");

      // 2. Add all Generated extensibility elements to the ScopeBegin activity
      //    (copies of them unless the scope is directly contained in the process).
      EList eExtensibilityElements = scope.getEExtensibilityElements();
      // Size is read on every pass because moving an element out of the scope can shrink this
      // list.
      for (int i = 0; i < eExtensibilityElements.size(); ++i) {
        ExtensibilityElement current = (ExtensibilityElement) eExtensibilityElements.get(i);
        if (current instanceof Generated) {
          Generated copy = (Generated) current;            
          // Elements of a scope directly under the process are moved, not copied; adding them to
          // scopeBegin can take them out of the scope's own list.
          if (!(scope.eContainer() instanceof com.ibm.wbit.bpel.Process)) {
            // Any other scope gets copies, so its own Generated elements stay in place.
            copy = (Generated) BPELUtilities.copyEObject((Generated) current);
          }  
          scopeBegin.addExtensibilityElement(copy);
          if (!eExtensibilityElements.contains(current))
            --i;
        }
      }

      // 3. Use the activity link adaptor to process possible incoming and outgoing complex activity links.
      adaptComplexActivityLinks(scopeBegin, scopeEnd);
      
      // copy the activity attributes to the begin and end activities
      copyActivityAttributes(scopeBegin, scopeEnd);
      
      // 4. Add the scopeBegin and scopeEnd activities to the structured
      //    activity.
      scope.addExtensibilityElement(scopeBegin);
      scope.addExtensibilityElement(scopeEnd);

      // 5. Create a link connecting scopeBegin with the begin of the Scope activity.
      BeginEndActivity contained = getActivityBoundary(scope.getActivity());

      // Skips the link if it already exists, so running the transformation again does not create
      // duplicate links.
      if (!existsLink(scopeBegin, contained.getBeginActivity())) 
        createGeneratedLink(scope, scopeBegin, contained.getBeginActivity());

      // 6. Create a link connecting the end of the Scope activity with the scopeEnd.
      if (!existsLink(contained.getEndActivity(), scopeEnd, true)) 
        createGeneratedLink(scope, contained.getEndActivity(), scopeEnd);

      // 7. Create links from the ends of the catch handlers to the scopeEnd. 
      if (scope.getFaultHandlers() != null) {
        EList faultHandlers = new BasicEList();
        // The catchAll goes first, then the catches; an empty or null catch list adds nothing.
        if (scope.getFaultHandlers().getCatchAll() != null)
          faultHandlers.add(scope.getFaultHandlers().getCatchAll());
        if (scope.getFaultHandlers().getCatch() != null && !scope.getFaultHandlers().getCatch().isEmpty())
          faultHandlers.addAll(scope.getFaultHandlers().getCatch());

        for (int i = 0; i < faultHandlers.size(); ++i) {
          // Each entry is either a Catch or a CatchAll, because only those two kinds were added to
          // the list above.
          Activity faultHandler = (faultHandlers.get(i) instanceof Catch ? ((Catch) faultHandlers.get(i))
              .getActivity() : ((CatchAll) faultHandlers.get(i)).getActivity());

          // Identify the end points of the fault handler and the activities they may link to
          EList endpoints = BPELUtilities.getActivityList(faultHandler, false, false);
          // The endpoints list is built with false, false and the parallel-activities list with
          // true, true; those flags decide which activities of the handler are returned.
          EList parallelActivities = BPELUtilities.getActivityList(faultHandler, true, true);

          for (int j = 0; j < endpoints.size(); ++j) {
            // An endpoint already linked to another activity of the same handler is not a real
            // exit and gets no link to scopeEnd.
            boolean addLink = true;
            Activity current = (Activity) endpoints.get(j);
            if (current.getSources() != null) {
              EList links = current.getSources().getChildren();
              for (int k = 0; k < links.size(); ++k) {
                EList targets = ((Source) links.get(k)).getLink().getTargets();
                for (int m = 0; m < targets.size(); ++m) {
                  if (parallelActivities.contains(((Target)targets.get(m)).getActivity()))
                    addLink = false;
                }
              }
            }

            if (addLink)
              createGeneratedLink(scope, current, scopeEnd);
          }
        }
      }
    }  finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }
}
