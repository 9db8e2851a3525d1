package com.ibm.bpe.plugins;

import com.ibm.bpe.database.AfterCommitOperation;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.LazyIterator;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * Abstract factory for Tom objects. getInstance makes a single implementation, found through the
 * JDK service lookup or an Eclipse extension.
 */
public abstract class TomFactory
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2011.\n\n";

  /**
   * Identifies the plugin declaring the extension point
   */
  private static final String PLUGIN_ID = "com.ibm.bpc.common";

  /**
   * The extension point name
   */
  private static final String EXTENSION_POINT_NAME = "tom-factory";

  /**
   * The names of the class attribute of the extension
   */
  private static final String CLASS_ATTRIBUTE = "class";

  /**
   * constructor must be protected e.g. called from singleton pattern 
   */
  protected TomFactory() {}

  /**
   * Returns the current Tom for this thread.
   */
  public abstract Tom getTom();

  /**
   * Creates a Tom and starts a local transaction for it.
   * The Tom can be retrieved by using getTom.
   */
  public abstract Tom createLocalTom();

  /**
   * Create the transient Tom
   */
  public abstract Tom createTransientTom();

  /**
   * Creates a Tom and starts a local transaction for it.
   * The Tom can be retrieved by using getTom.
   * This Tom operates on the Activity Session table first.
   */
  public abstract Tom createLocalTom4ActivitySession();

  /**
   * Ends the local Transaction context for the specified Tom.
   */
  public abstract void completeLocalTom(boolean commit);

  /**
   * Ends the local Transaction context for the specified Tom.
   * The After commit operation will be performed after transaction commit
   */
  public abstract void completeLocalTom(boolean commit,
                                        AfterCommitOperation action);

  /**
   * Ends the local Transaction context for the specified Tom.
   */
  public abstract void completeLocalTom4ActivitySession();

  /**
   * Lock object used so only one thread does the first lookup; later calls return the same
   * instance.
   */
  private static final Object SEMAPHORE = new Object();
  private static TomFactory INSTANCE = null;

  /**
   * Get the TomFactory.
   */
  public static TomFactory getInstance()
  {
    TomFactory factory;
    synchronized (SEMAPHORE)
    {
      if (INSTANCE == null)
      {
        if( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, "create singleton");
        // Outside Eclipse the context class loader is searched first; the first provider found
        // wins.
        if( !Platform.isRunning() ) 
        {
          if( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Eclipse Platform not running!");
          //Get implementation using JDK service iterator
          try 
          {
            // Run with privileges so that class loading still works when callers on the stack have
            // fewer permissions.
            INSTANCE = AccessController.doPrivileged(new PrivilegedExceptionAction<TomFactory>() {
              public TomFactory run() throws Exception
              {
                  ClassLoader cl = Thread.currentThread().getContextClassLoader();
                  Iterator<TomFactory> it = new LazyIterator<TomFactory>(TomFactory.class, cl);
                  if (it.hasNext())
                      return it.next();
                return null;        
              }
            });
          }
          catch (PrivilegedActionException pae)
          {
              if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.getCause());
              // A failed service lookup is only logged; INSTANCE stays null and the Eclipse path
              // below is tried.
              FFDCFilter.processException(pae.getCause(), 
               "com.ibm.bpe.plugins.TomFactory", "1", TomFactory.class);
          }
        }
        // Also reached when the platform is not running and no service was found, and then this
        // code depends on the extension registry.
        if ( INSTANCE == null )
        {
          //Get implementation using eclipse plugin framework
          List<IConfigurationElement> extensionPoints = initEclipseExtensionPoints();
          // Zero or several registered factories break this assertion; index 0 below would also
          // fail on an empty list.
          Assert.assertion( extensionPoints.size() == 1, "Exactly one TomFactory implementation required." );
          final IConfigurationElement configurationElement = extensionPoints.get(0);
          // Can become null if instantiation failed, and then the next call tries the whole lookup
          // again.
          INSTANCE = (TomFactory)createExecutableExtension( configurationElement );
        }
      }
      factory = INSTANCE;
    }
    return factory;
  }

  /**
   * Initialize the reference to the extension point.
   * Returns a List of IConfigurationElements.
   */
  protected static List<IConfigurationElement> initEclipseExtensionPoints() 
  {
    try
    {
      if( TraceLog.isTracing ) TraceLog.entry();

      List<IConfigurationElement> extensionPoints = new ArrayList<IConfigurationElement>();
      IExtensionRegistry registry = Platform.getExtensionRegistry();

      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                             "Look up extension point '" + EXTENSION_POINT_NAME + "'" );

      // Without a registry or extension point the list is empty, never null.
      if (registry != null)
      {
        IExtensionPoint extensionPoint = registry.getExtensionPoint(PLUGIN_ID, EXTENSION_POINT_NAME);

        if (extensionPoint != null)
        {
          IExtension[] extensions = extensionPoint.getExtensions();

          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                                 "number of extensions = " + extensions.length );
          for (int i = 0; i < extensions.length; i++)
          {
            IExtension extension = extensions[i];
            IConfigurationElement[] configurationElements =
              extension.getConfigurationElements();

            for (int j = 0; j < configurationElements.length; j++)
            {
              IConfigurationElement configurationElement = configurationElements[j];
              String className = configurationElement.getAttribute(CLASS_ATTRIBUTE);
              if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                                     "class name = '" + className + "'" );

              // Every configuration element is added, even when it has no class attribute.
              extensionPoints.add(configurationElement);
            }
          }
        }
      }
      return extensionPoints;
    }
    finally
    {
      if( TraceLog.isTracing ) TraceLog.exit();
    }
  }

  protected static Object createExecutableExtension(final IConfigurationElement configurationElement)
  {
    Object plugin = null;
    try
    {
      if( TraceLog.isTracing ) TraceLog.entry( configurationElement );
      try {
        // A CoreException from instantiation comes back wrapped and is only traced, so null is
        // returned.
        plugin = AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
          public Object run() throws CoreException
          {
            //Instantiate the plugin defined in the configuration element
            return configurationElement.createExecutableExtension(CLASS_ATTRIBUTE);                                                                                        
          }
        });
      }
      catch ( PrivilegedActionException e )
      {
        //Trace only; the caller sees a null result
        if( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, e.getException() );                      
      }
    }
    finally
    {
      if( TraceLog.isTracing ) TraceLog.exit( plugin ); 
    }
    return plugin;
  }
}
