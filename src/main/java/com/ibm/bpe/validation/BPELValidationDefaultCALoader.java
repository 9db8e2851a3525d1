/*
 * Loads a custom activity validation plugin by class name and returns a new instance of it, or
 * null when loading fails. It is the loader that
 * `BPELValidationCALoader.getBPELValidationCALoader` creates when no other loader has been set.
 * The class is loaded through this class's own class loader inside a privileged block. Each
 * failure is reported through the problem factory only when `createErrors` is true.
 */
package com.ibm.bpe.validation;

import com.ibm.bpe.util.Assert;
import com.ibm.wbit.bpel.Activity;

import java.security.AccessController;
import java.security.PrivilegedExceptionAction;

/**
 * This is the default class in charge of loading custom activity plugin classes.
 * <p>
 * 
 */
public class BPELValidationDefaultCALoader extends BPELValidationCALoader {
  /** Copyrights */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n"; //$NON-NLS-1$

  /** The classloader to use. */
  private static final ClassLoader CL = BPELValidationDefaultCALoader.class
      .getClassLoader();

  
  /**
   * @see com.ibm.bpe.validation.BPELValidationCALoader#
   * loadCustomActivity(java.lang.String, com.ibm.bpe.validation.BPELValidationProblemFactory,
   * com.ibm.wbit.bpel.Activity, java.lang.String, boolean)
   */
  public Object loadCustomActivity( final String customActivityClassName,
      final BPELValidationProblemFactory vpFactory, final Activity customActivity, 
      final String customActivityName, final boolean createErrors ) {

  	// A null class name fails here, before any loading is tried.
  	Assert.precondition( customActivityClassName != null, "customActivityClassName != null" ); //$NON-NLS-1$

    Object retObj = null;
    
    try {
      // Runs the load and instantiation with this code's own permissions, not those of the callers
      // on the stack.
      retObj = AccessController.doPrivileged
      ( new PrivilegedExceptionAction() {
          public Object run () {
            try {
              // The plugin class must be visible to the class loader that loaded this class.
              java.lang.Class pluginClass = CL.loadClass( customActivityClassName);
              // Needs an accessible no-argument constructor. The result is a plain Object, so
              // callers such as the entity resolver check its type themselves.
              return pluginClass.newInstance();
            }
            catch (ClassNotFoundException e) {
              // The factory is used only when `createErrors` is true. This is why the entity
              // resolver can pass a null factory with false.
              if ( createErrors ) {
                vpFactory.createProblem( "Validation.BPEL2ExceptionLoadingPlugInForCustomActivity", //$NON-NLS-1$
                new Object[] {customActivityName,
                  e.getClass().toString() + ": " + e.getLocalizedMessage() //$NON-NLS-1$
                }, customActivity, null, customActivityName );
              }
            } catch (InstantiationException e) {
              if ( createErrors ) { 
                vpFactory.createProblem( "Validation.BPEL2ExceptionLoadingPlugInForCustomActivity", //$NON-NLS-1$
                new Object[] {customActivityName,
                  e.getClass().toString() + ": " + e.getLocalizedMessage() //$NON-NLS-1$
                }, customActivity, null, customActivityName );
              }
            } catch (IllegalAccessException e) {
              if ( createErrors ) {
                vpFactory.createProblem( "Validation.BPEL2ExceptionLoadingPlugInForCustomActivity", //$NON-NLS-1$
                new Object[] {customActivityName,
                  e.getClass().toString() + ": " + e.getLocalizedMessage() //$NON-NLS-1$
                }, customActivity, null, customActivityName );
              }
            }
            
            // Reached only after a caught load or instantiation failure.
            return null;
          }
        }
      );
    }
    catch (Exception e) {
      // Covers any other exception that escapes the privileged block. In that case `retObj` stays
      // null.
      if ( createErrors ) {
        vpFactory.createProblem( "Validation.BPEL2ExceptionLoadingPlugInForCustomActivity", //$NON-NLS-1$
        new Object[] {customActivityName,
          e.getClass().toString() + ": " + e.getLocalizedMessage() //$NON-NLS-1$
        }, customActivity, null, customActivityName );
      }
     }
    
    return retObj;
  }
}
