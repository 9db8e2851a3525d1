package com.ibm.bpe.generator.emitter;

/**
 * Holds the input, emitter and target package and class name for generating one class.
 */

public class DefaultGeneratorAdapter {
	/**
	 * One instance describes one class to generate. The emitter receives this whole adapter as its
	 * model, and the package and class name decide where the result is written.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2004.\n\n";

	/**
	 * This no-argument constructor leaves every field null. It is protected, so only subclasses
	 * can use it, and they must set the fields before generation.
	 */
	protected DefaultGeneratorAdapter() {
		//empty constructor do not use
	}
	
	/**
	 * No argument is checked. A null emitter or name fails later, during generation, not here.
	 */
	public DefaultGeneratorAdapter(String packageName, String className, Object generationInput, DeployCodeEmitter emitter) {
		_emitterInput = generationInput;
		_emitter = emitter;
		_packageName = packageName;
		_className = className;
	}
	
	private Object _emitterInput;
	private DeployCodeEmitter _emitter;
	private String _packageName;
	private String _className;

	/**
	 * @return the _emitterInput
	 */
	public Object getEmitterInput() {
		return _emitterInput;
	}
	
	/**
	 * @return the _emitter
	 */
	public DeployCodeEmitter getEmitter() {
		return _emitter;
	}
	
	/**
	 * @return the _className
	 */
	public String getClassName() {
		return _className;
	}
	
	/**
	 * @return the _packageName
	 */
	public String getPackageName() {
		return _packageName;
	}
	
	/**
	 * @param className the _className to set
	 */
	public void setClassName(String className) {
		this._className = className;
	}
	
	/**
	 * @param emitter the _emitter to set
	 */
	public void setEmitter(DeployCodeEmitter emitter) {
		this._emitter = emitter;
	}
	
	/**
	 * @param emitterInput the _emitterInput to set
	 */
	public void setEmitterInput(Object emitterInput) {
		this._emitterInput = emitterInput;
	}
	
	/**
	 * @param packageName the _packageName to set
	 */
	public void setPackageName(String packageName) {
		this._packageName = packageName;
	}
}
