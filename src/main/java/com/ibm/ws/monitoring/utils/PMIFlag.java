package com.ibm.ws.monitoring.utils;

import com.ibm.ws.monitoring.session.GlobalMonitoring;

public final class PMIFlag {
  public static final String COPYRIGHT = "(C) Copyright Example Corp. 2005, 2006.";

  private static boolean isEnabled = false;

  /**
   * True only when both this flag and the global PMI setting are on; turning PMI off hides the
   * flag without clearing it.
   */
  public static boolean isEnabled() {
    return GlobalMonitoring.singleton.isPMIEnabled() ? isEnabled : false;
  }

  /**
   * Turns the flag on (true) or off (false); it only takes effect while PMI is enabled.
   */
  public static void setEnabled(boolean status) {
    isEnabled = status;
  }

}
