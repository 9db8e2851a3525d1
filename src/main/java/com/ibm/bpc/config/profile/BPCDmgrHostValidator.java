package com.ibm.bpc.config.profile;

import com.ibm.ws.profile.validators.DmgrHostValidator;

/**
 * Deployment Manager host validator that only runs when the node is federated.
 */
public class BPCDmgrHostValidator extends DmgrHostValidator {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Ltd. 2007, 2009.\n\n";

  /**
   * Runs only when the node is federated; otherwise the host value is never checked.
   */
  public boolean doIRun() {
    return BPCProfileUtils.doFederate();
  }
}
