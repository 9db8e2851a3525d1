/*
 * Adds a base class name to the default generator input; the name is set once in the constructor
 * and only read afterwards.
 */
package com.ibm.bpe.generator.emitter;

/**
 * Class <code>ProcessBaseClassGeneratorAdapter</code> as generic input to a generator
 * 
 */
public class ProcessBaseClassGeneratorAdapter extends DefaultGeneratorAdapter {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2003, 2006.\n\n"; //$NON-NLS-1$
  
  private String baseClassName = null;
  
  public ProcessBaseClassGeneratorAdapter(String packageName, String slassName, String baseClassName, Object input, DeployCodeEmitter emitter) {
    // The slassName argument is stored by the parent as the class name.
    super(packageName, slassName, input, emitter);
    this.baseClassName = baseClassName;
    
  }
  
  public String getBaseClassName() {
    return this.baseClassName;
  }
}
