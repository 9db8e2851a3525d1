package com.ibm.bpc.config.profile;

import com.ibm.ws.profile.validators.DmgrPortValueInRangeValidator;

/**
 * Deployment Manager port range validator that only runs when the node is federated.
 */
public class BPCDmgrPortValueInRangeValidator extends DmgrPortValueInRangeValidator {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Ltd. 2007, 2009.\n\n";

  /**
   * Runs only when the node is federated, so an unused port value is never range-checked.
   */
  public boolean doIRun() {
    return BPCProfileUtils.doFederate();
  }
}
