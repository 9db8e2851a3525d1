package com.ibm.bpe.validation;

import com.ibm.wbit.bpel.Activity;

/**
 * This class has to be implemented by all classes that want to load instances
 * of a given custom activity validation plugin class.
 * 
 */
public abstract class BPELValidationCALoader {
  /** Copyrights */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n"; //$NON-NLS-1$

	/**
	 * Returns the loader.
	 * @return returns the loader
	 */
	public static BPELValidationCALoader getBPELValidationCALoader() {
		// Lazy default: a loader set earlier through the setter is kept, so this only runs when
		// none was set yet.
		if ( _loader == null ) {
			// The fallback loads plugin classes through this library's own class loader.
			_loader = new BPELValidationDefaultCALoader();
		}
		return _loader; 
	}
	/**
	 * Sets the loader.
	 * @param loader the loader to set
	 */
	public static void setBPELValidationCALoader( BPELValidationCALoader loader ) {
		// Replaces the shared static loader for every later caller; passing null makes the next
		// getter call recreate the default loader.
		_loader = loader;
	}
  /**
   * Loads the given custom activity class.
   * @param customActivityClassName the name of the custom activity plugin class to load
   * @param vpFactory the validation problem factory, can be used if errors should be reported
   * @param customActivity the BPEL cutomActivity, can be used if errors should be reported
   * @param customActivityName the name of the custom activity, can be used if errors should be reported
   * @param createErrors true if errors should be reported, false otherwise
   * @return the loaded class or null if the class could not be loaded 
   */
  public abstract Object loadCustomActivity( String customActivityClassName,
      BPELValidationProblemFactory vpFactory, Activity customActivity, String customActivityName, 
      boolean createErrors );
  /** The loader to use. */
  private static BPELValidationCALoader _loader = null;
  /**
   * Static final String field BPEL_CUSTOMACTIVITY_VALIDATION_EXTENSIONPOINT identifies
   * the corresponding plugin ID and extension point.
   */
  public static final String BPEL_CUSTOMACTIVITY_VALIDATION_EXTENSIONPOINT =
  	"com.ibm.bpe.validation.bpelCustomActivityValidationExtensionPoint"; //$NON-NLS-1$
  
  /**
   * Final String field BPEL_CUSTOMACTIVITY_PLUGIN_ELEMENTNAME specifies
   * the BPEL plugin element.
   */
  public static final String BPEL_CUSTOMACTIVITY_PLUGIN_ELEMENTNAME = "bpelCustomActivityPlugIn"; //$NON-NLS-1$

  /**
   * Final String field CLASS_ATTRIBUTENAME specifies
   * the class attribute.
   */
  public static final String CLASS_ATTRIBUTENAME = "class"; //$NON-NLS-1$
}
