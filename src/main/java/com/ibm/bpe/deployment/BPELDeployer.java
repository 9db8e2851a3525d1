package com.ibm.bpe.deployment;

import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;

/**
 * Deploys BPEL processes into the template tables through the Tom it is bound to.
 * The process factory keeps one deployer and rebinds it to the caller's Tom on every use.
 */
public class BPELDeployer
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2001, 2010.\n\n";

  private Tom _tom;

  public BPELDeployer(Tom tom)
  {
    setTom(tom);
  }

  /** Binds the deployer to the Tom (the persistence session) of the current caller. */
  public final void setTom(Tom tom)
  {
    Assert.precondition(tom != null, "tom != null");
    _tom = tom;
  }
}
