// Stands in for the profile tool's runner of the profile command (its log file).
package com.ibm.ws.pmt.command.executors;

import java.io.File;

public class WSProfileCommandExecutor
{
  /** The profile command's log: logs/pmt.log under the profiles directory. */
  public static String getLogFileName()
  {
    return new File(new File(System.getProperty("profilesDir", "profiles"), "logs"), "pmt.log").getPath();
  }
}
