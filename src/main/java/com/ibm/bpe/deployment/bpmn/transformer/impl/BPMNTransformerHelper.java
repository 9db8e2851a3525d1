package com.ibm.bpe.deployment.bpmn.transformer.impl;

import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Link;
import com.ibm.wbit.bpel.Links;
import com.ibm.wbit.bpel.Process;
import com.ibm.wbit.bpelpp.Flow;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.BasicEList;

/**
 * Common helper for BPMN transformations.
 */
public class BPMNTransformerHelper {

  public static final String COPYRIGHT = "\n\n" + "(C) Copyright Acme Holdings 2008, 2009.\n\n"; //$NON-NLS-1$ //$NON-NLS-2$

  public static final String ID = "Id"; //$NON-NLS-1$

  /**
   * Constructor.
   */
  private BPMNTransformerHelper() {
    super();
  }

  /**
   * Collect all gFlows of a process definition.
   *
   * @param process           the BPEL process
   * @return all the gFlows of the specified BPEL process
   */
  public static List<Flow> getAllGFlowsFromProcess(Process process) {
    
    // Created before the try so the finally block can trace it; a null process yields this empty
    // list.
    List<Flow> gFlows = new BasicEList<Flow>();
    
    try {
      if(TraceLog.isTracing) TraceLog.entry(process);
      
      if (process != null) {
        // The two flags are passed as true by all three collectors, so they all walk the same
        // activity set.
        List<Activity> activities = BPELUtilities.getActivityList(process, true, true);
        for(Activity activity : activities) {
          if(activity instanceof Flow) {
            // Every Flow found is returned, at whatever nesting depth the activity list reaches.
            gFlows.add((Flow) activity);
          }
        }
      }
    } finally {
      if(TraceLog.isTracing) TraceLog.exit(gFlows);
    }
          
    return gFlows;
  }

  /**
   * Collect all link names of a process definition.
   *
   * @param process           the BPEL process
   * @return all the link names of the specified BPEL process
   */
  public static List<String> getAllLinkNamesFromProcess(Process process) {
    
    // Stays empty for a null process, a process with no Flows, or Flows without a Links element.
    List<String> linkNames = new ArrayList<String>();
    
    try {
      if(TraceLog.isTracing) TraceLog.entry(process);
      
      if (process != null) {
        List<Activity> activities = BPELUtilities.getActivityList(process, true, true);
        for(Activity activity : activities) {
          if(activity instanceof Flow) {
            Links links = ((Flow) activity).getLinks();
            if(links != null) {
              // The raw child list is cast to Link without checks; links with no name are skipped.
              for(Link link : (List<Link>) links.getChildren()) {
                String name = link.getName();
                if(name != null) {
                  linkNames.add(name);
                }
              }
            }
          }
        }
      }
    } finally {
      if(TraceLog.isTracing) TraceLog.exit(linkNames);
    }
          
    return linkNames;
  }

  /**
   * Collect all activity names of a process definition.
   *
   * @param process           the BPEL process
   * @return all the activity names of the specified BPEL process
   */
  public static List<String> getAllActivityNamesFromProcess(Process process) {
    
    // Unnamed activities are left out, so this list can be shorter than the activity list and may
    // hold duplicate names.
    List<String> activityNames = new ArrayList<String>();
    
    try {
      if(TraceLog.isTracing) TraceLog.entry(process);
      
      if (process != null) {
        List<Activity> activities = BPELUtilities.getActivityList(process, true, true);
        for(Activity activity : activities) {
          String name = activity.getName();
          if(name != null) {
            activityNames.add(name);
          }
        }
      }
    } finally {
      if(TraceLog.isTracing) TraceLog.exit(activityNames);
    }
          
    return activityNames;
  }


}
