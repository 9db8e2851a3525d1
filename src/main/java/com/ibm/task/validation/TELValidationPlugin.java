package com.ibm.task.validation;

import com.ibm.bpe.util.Assert;

import org.eclipse.core.runtime.Plugin;

public class TELValidationPlugin extends Plugin {
  public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
    "(C) Copyright Example Vendor 2008.\n\n"; //$NON-NLS-1$
    
  public final static String PLUGIN_ID = "com.ibm.task.validation"; //$NON-NLS-1$
  
  
  // Reference to the plug-in instance 
  private static TELValidationPlugin plugin = null;    

  /*
   * The constructor.
   */
  public TELValidationPlugin() {
    super();
    // The static instance is set by the constructor, so getDefault only works after the platform
    // has created the plug-in.
    plugin = this;
  }
  
  /**
   * Returns the plug-in instance.
   *
   * @return TELValidationPlugin
   */
  public static TELValidationPlugin getDefault() {
    // Calling this before the plug-in is constructed fails the assertion instead of returning
    // null.
    Assert.assertion(plugin != null, "Plugin not started."); //$NON-NLS-1$
    return plugin;
  }

}
