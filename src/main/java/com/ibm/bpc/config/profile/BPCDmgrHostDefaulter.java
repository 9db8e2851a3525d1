package com.ibm.bpc.config.profile;

import com.ibm.ws.profile.defaulters.DmgrHostDefaulter;

/**
 * Deployment Manager host defaulter that only runs when the node is federated.
 */
public class BPCDmgrHostDefaulter extends DmgrHostDefaulter {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Ltd. 2007, 2009.\n\n";

  /**
   * Runs only when the node is federated; otherwise no Deployment Manager host default is set.
   */
  public boolean doIRun() {
    return BPCProfileUtils.doFederate();
  }
}
