package com.ibm.bpe.generator.emitter;

/**
 * Class <code>DefaultGeneratorAdapter</code> as generic input to a generator
 * 
 */
public class DefaultGeneratorAdapter {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2003, 2008.\n\n"; //$NON-NLS-1$
  
  private Object _emitterInput;
  private DeployCodeEmitter _emitter;
  private String _packageName;
  private String _className;
  
  /**
   * Lets subclasses build an adapter without arguments and fill in the fields through the setters.
   */
  protected DefaultGeneratorAdapter(){};
  
  /**
   * Holds the target package and class name, the input object and the emitter for one generator
   * run. Every field can be changed later through its setter.
   */
  public DefaultGeneratorAdapter(String packageName, String className, Object input, DeployCodeEmitter emitter) {
	  _emitterInput = input;
	  this._emitter = emitter;
	  this._packageName = packageName;
	  this._className = className;
  }
  
  public Object getEmitterInput() {
    return _emitterInput;
  }

  public DeployCodeEmitter getEmitter() {
    return this._emitter;
  }
  
  
  /**
   * @return Returns the className.
   */
  public String getClassName() {
    return _className;
  }
  
  
  /**
   * @return Returns the packageName.
   */
  public String getPackageName() {
    return _packageName;
  }
  
  	/**
	 * @param className The className to set.
	 */
	public void setClassName(String className) {
	  _className = className;
	}
	
  public void setEmitter(DeployCodeEmitter emitter) {
    this._emitter = emitter;
  }
  
	/**
	 * @param emitterInput The emitterInput to set.
	 */
	public void setEmitterInput(Object emitterInput) {
	  _emitterInput = emitterInput;
	}
  
  
	/**
	 * @param packageName The packageName to set.
	 */
	public void setPackageName(String packageName) {
	  _packageName = packageName;
	}
  

}
