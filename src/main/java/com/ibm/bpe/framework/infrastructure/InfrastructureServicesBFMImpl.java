/*
 * Gives the shared InfrastructureServicesImpl base the BFM kind constant.
 */
package com.ibm.bpe.framework.infrastructure;

public class InfrastructureServicesBFMImpl extends InfrastructureServicesImpl {
  
  public InfrastructureServicesBFMImpl() {
    super(KIND_BFM);
  }
}
