/*
 * Connects the index component to the platform lifecycle. Its constructor stores the instance in a
 * static field that getPlugin and getLogger read. On start it registers a workspace listener for
 * post-change and post-build events, and it adds a save participant on a separate thread. On stop
 * it removes both registrations before the superclass stops, so start must have run super.start
 * before anything here relies on the bundle being active. The logger is built lazily from the
 * stored instance the first time it is requested.
 */
package com.ibm.wbit.index.plugin;

import com.ibm.etools.lum.utils.LUMCheck;
import com.ibm.wbit.index.listener.internal.IndexResourceChangeListener;
import com.ibm.wbit.index.listener.internal.IndexWorkspaceSaveParticipant;
import com.ibm.wbit.index.logging.internal.ILoggingConstants;
import com.ibm.wbit.index.logging.internal.LoggingUtils;
import com.ibm.wbit.index.logging.internal.MessageUtils;
import com.ibm.wbit.index.logging.internal.ServiceLogger;

import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * The main plugin class for the Index component.
 */
public class IndexPlugin extends Plugin
{
   //*************************************************************
   // Public constants
   //*************************************************************

  
   //*************************************************************
   // Protected constants
   //*************************************************************

   
   //*************************************************************
   // Private constants
   //*************************************************************

   private static final boolean DIAGNOSTICS = 
      ILoggingConstants.ENABLE_DIAGNOSTICS;
   
   
   //*************************************************************
   // Private variables
   //*************************************************************

   private static IndexPlugin fgPlugin = null;
   /**
    * Stays null until the first getLogger call creates it, so no logger exists until something
    * asks for one.
    */
   private static ServiceLogger fgLogger = null;
   
   /**
    * Kept so stop can remove exactly the listener that start added; stop checks for null in case
    * start never got as far as creating it.
    */
   private IResourceChangeListener fResourceChangeListener = null;
   
   
   //*************************************************************
   // Protected variables
   //*************************************************************

   
   //*************************************************************
   // Constructors
   //*************************************************************

   /**
    * Constructor
    */
   public IndexPlugin()
   {
      super();
      // Publishes this instance for getPlugin; before the platform constructs the plugin,
      // getPlugin returns null.
      fgPlugin = this;
   }

   
   //*************************************************************
   // Public methods
   //*************************************************************

   /* (non-Javadoc)
    * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
    */
   public void start(BundleContext context) throws Exception
   {
      // The superclass start runs first so the bundle is started before any workspace registration
      // is made.
      super.start(context);
      
      LUMCheck.requestLicense(this);
      
      if( DIAGNOSTICS ){ System.out.println( "IndexPlugin.start()" ); }
      
      IWorkspace workspace = ResourcesPlugin.getWorkspace();
      
      // Listen for resource changes in the workspace
      fResourceChangeListener = new IndexResourceChangeListener();
      // The two event masks are OR-ed together so this single listener is notified after resource
      // changes and after builds.
      workspace.addResourceChangeListener(fResourceChangeListener,
                                          IResourceChangeEvent.POST_CHANGE | 
                                          IResourceChangeEvent.POST_BUILD);
      
      // The registration happens on its own thread, so start returns without waiting for the save
      // participant to be added.
      addWorkspaceSaveParticipant();
      
      if( DIAGNOSTICS ){ System.out.println( "IndexPlugin.start() completed" ); }
   }

   
   private void addWorkspaceSaveParticipant()
   {
      // A local class, so run can use IndexPlugin.this to register the participant under the
      // enclosing plugin instance.
      class InitSaveParticipant implements Runnable
      {
         
         public void run()
         {
            IWorkspace workspace = ResourcesPlugin.getWorkspace();
            
            // Add ourselves to the workspace, not as a listener, but as a 
            //workspace participant
            IndexWorkspaceSaveParticipant participant = new IndexWorkspaceSaveParticipant();
            
            try
            {
               // A CoreException here is logged rather than rethrown, because this runs on the
               // helper thread and start has already returned to its caller.
               workspace.addSaveParticipant(IndexPlugin.this, participant);
            } 
            catch (CoreException e)
            {
               // Here this is the InitSaveParticipant runnable rather than the plugin, so the log
               // entry names the runnable's run method.
               LoggingUtils.logException( this,
                                          "run",
                                          4,
                                          MessageUtils.getMessageText( "%wbit.index.addSaveParticipant_EXC_" ),
                                          e);
            }
            
         }
         
      }
      
      Thread initThread = new Thread(new InitSaveParticipant());
      // The thread name comes from the message catalog rather than a fixed string.
      initThread.setName(MessageUtils.getMessageText( "%wbit.index.initSaveParticipant_THREAD_" ));
      initThread.start();
   }
   
   /* (non-Javadoc)
    * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
    */
   public void stop(BundleContext context) throws Exception
   {
      if( DIAGNOSTICS ){ System.out.println( "IndexPlugin.stop()" ); }
      
      IWorkspace workspace = ResourcesPlugin.getWorkspace();
      
      // Remove ourselves from the workspace
      if (fResourceChangeListener != null)
      {
         // The same listener object registered in start is passed here, so the workspace can match
         // and remove it.
         workspace.removeResourceChangeListener(fResourceChangeListener);
      }
      
      workspace.removeSaveParticipant(this);
      
      // The superclass stop runs last, after the workspace no longer holds this plugin's listener
      // or save participant.
      super.stop(context);
   }

   
   /**
    * Obtain the singleton plugin instance.
    * @return  The singleton plugin instance.
    */
   public static IndexPlugin getPlugin()
   {
      return fgPlugin;
   }
   
   
   /**
    * Utility method to obtain the plugin-wide logger.
    */
   public static ServiceLogger getLogger()
   {
      if (fgLogger == null)
      {
         // Built from getPlugin, so it depends on the constructor having already run; later calls
         // reuse this same logger.
         fgLogger = new ServiceLogger(getPlugin());
      }
      return fgLogger;
   }
   
   
   //*************************************************************
   // Protected methods
   //*************************************************************

   
   //*************************************************************
   // Private methods
   //*************************************************************
   
   
}
