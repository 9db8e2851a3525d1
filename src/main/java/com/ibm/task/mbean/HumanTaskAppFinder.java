package com.ibm.task.mbean;

import com.ibm.bpe.plugins.HumanTaskAppFinderPlugin;
import com.ibm.task.util.TraceLog;

import java.util.Map;

/**
 * Finds the human task applications through the HumanTaskManager.
 */

public class HumanTaskAppFinder implements HumanTaskAppFinderPlugin
{
  //Standard copyright string to be used in every Java source file.
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2007.\n\n"; //$NON-NLS-1$
  


  /**
   * Implementation for HumanTaskAppFinderPlugin. Returns a map which contains task applications information
   * 
   * @return a map which contains task applications information
   */
  public Map getHumanTaskApplications()
  {
    // TraceLog.isTracing guards the calls so that disabled tracing costs nothing.
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    // Delegates to the HumanTaskManager singleton and passes its map through unchanged.
    Map taskMap = HumanTaskManager.getInstance().getTaskApplications();
    if (TraceLog.isTracing)
    {
      TraceLog.exit(taskMap);
    }
    return taskMap;
  }

}
