package com.ibm.bpe.customactivities.dma;

import com.ibm.bpe.customactivities.dma.model.TAbstractDataManagementActivity;

import javax.wsdl.Message;

/**
 * Subclasses adapt one concrete BPEL API. The invoke, process and variable objects stay untyped so
 * this class does not depend on that API.
 */
public abstract class BPELFacade { 

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2007.\n\n"; //$NON-NLS-1$
  
  private static final String CLASSNAME = BPELFacade.class.getName();

  private DMAValidationFactory validationFactory;
  protected Logger logger;
  
  protected BPELFacade(DMAValidationFactory f) {
    validationFactory = f;
    // The logger comes from the factory, so the factory passed in must not be null when a subclass
    // is constructed.
    logger = validationFactory.createLogger();
  }
  
  /**
   * Returns the DMAValidationFactory which created this facade.
   * @return
   */
  public DMAValidationFactory getContextFactory() {
    return validationFactory;
  }


  /**
   * Extracts the DMA from an invoke.
   * @param invoke The representation of the invoke element in the concrete BPEL API.
   * @return
   * @throws ValidationException
   */
  public TAbstractDataManagementActivity getDMAFromInvoke(Object invoke) throws ValidationException {
    logger.entering(CLASSNAME, "getDMAFromInvoke"); //$NON-NLS-1$
    
    // A null result means the invoke carries no DMA. It is passed through unchanged rather than
    // treated as an error.
    TAbstractDataManagementActivity result = getDMAAsExtensibilityElement(invoke);
    if (result != null) {
      logger.log(Level.FINEST, "DMA extracted from extensibility element: {0}", result); //$NON-NLS-1$
    } else
      logger.log(Level.FINEST, "No DMA extracted from invoke"); //$NON-NLS-1$
    
    logger.exiting(CLASSNAME, "getDMAFromInvoke"); //$NON-NLS-1$
    return result;
  }
  
  public abstract Object getBPELProcess(Object invoke);
  public abstract Object getBPELVariable(Object foundProcess_, Object aRequestNode, String variableName);
  public abstract Message getMessageType(Object bpelObjectRefObject);
  
  public abstract TAbstractDataManagementActivity getDMAAsExtensibilityElement(Object activity) throws ValidationException;

  public abstract String getActivityName(Object activity);
}
