package com.ibm.bpe.framework.infrastructure;

/**
 * Binds the shared implementation to KIND_HTM.
 */
public class InfrastructureServicesHTMImpl extends InfrastructureServicesImpl {
  
  public InfrastructureServicesHTMImpl() {
    // The kind passed here picks the HTM behaviour inside the shared base class.
    super(KIND_HTM);
  }

}
