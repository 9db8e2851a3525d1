/*
 * Creates an EMF resource factory on demand by loading the configured class name with the
 * registry's class loader for the factory's config. It instantiates that class through its
 * no-argument constructor and casts the result to Resource.Factory. Each call makes a new
 * instance, and any exception, including a failed cast, is rethrown wrapped in WrappedException.
 */
package com.ibm.ws.sca.internal.model.config.impl;

import com.ibm.ws.sca.model.config.ConfigRegistry;
import com.ibm.ws.sca.model.config.ResourceFactory;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.resource.Resource;

public class ResourceFactoryDescriptor implements Resource.Factory.Descriptor {

  protected ResourceFactory resourceFactory;
  
  public ResourceFactoryDescriptor(ResourceFactory resourceFactory) {
    this.resourceFactory = resourceFactory;
  }

  public Resource.Factory createFactory() {
    try {
      final ClassLoader classLoader = ConfigRegistry.INSTANCE.getClassLoader(resourceFactory.getConfig());
      final String className = resourceFactory.getClassName();
      Class cls = null;
      try {
        cls = (Class) AccessController.doPrivileged(new PrivilegedExceptionAction() {
          public Object run() throws ClassNotFoundException {
          // Passing true runs the class's static initializers during loading.
          return Class.forName(className, true, classLoader);
          }
        });
      } 
      catch(PrivilegedActionException pae) {
          // Unwraps the action's exception so the outer catch wraps the underlying
          // ClassNotFoundException instead of the PrivilegedActionException.
          throw pae.getException();
      }
      Object factory = cls.newInstance();
      return (Resource.Factory) factory;
    }
    catch (Exception exception) {
      throw new WrappedException(exception);
    }
  }

  public String toString() {
    return resourceFactory.toString();
  }

}
