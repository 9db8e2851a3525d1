package com.ibm.bpe.management.application;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.etools.commonarchive.EARFile;
import com.ibm.websphere.management.application.AppManagementExtensions;
import com.ibm.websphere.management.application.AppNotification;
import com.ibm.websphere.management.application.InstallScheduler;
import com.ibm.websphere.management.application.Scheduler;
import com.ibm.websphere.management.application.UpdateScheduler;
import com.ibm.websphere.management.application.client.AppDeploymentException;
import com.ibm.websphere.management.application.client.AppDeploymentInfo;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.bpmn.globalusertask.GlobalUserTaskPackage;
import com.ibm.wsspi.sca.scdl.process.ProcessPackage;
import com.ibm.wsspi.sca.scdl.task.TaskPackage;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jst.j2ee.application.Application;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.File;

/**
 * Base implementation of the deployment and update task providers for 
 * applications containing SCA modules.<p>
 *
 * Most of the provider callbacks are no-ops that only trace their arguments;
 * subclasses override them as needed.
 */
public class AbstractDeploymentTaskProvider implements AppManagementExtensions.AppDeploymentTaskProvider, 
    AppManagementExtensions.AppUpdateTaskProvider, AppManagementConstants 
{

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2007, 2010.\n\n"; //$NON-NLS-1$   


  /** 
   * Constructor which ensures that the SCDL, process, BPMN, human task 
   * and WSDL EMF packages are registered with the EMF package registry.
   */
  public AbstractDeploymentTaskProvider() {

    // init SCDL model
    if ( EPackage.Registry.INSTANCE.getEPackage( "http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0" ) == null ) //$NON-NLS-1$
    {
      // Reading eINSTANCE forces the generated package class to initialize, and that registers it
      // under its namespace URI; the local variable exists only to trigger that.
      SCDLPackage scdlPackage = com.ibm.wsspi.sca.scdl.SCDLPackage.eINSTANCE;
      // The assertion checks that the URI tested above matches the one the package registers
      // itself under; if they drift apart, the guard would re-run on every construction and this
      // check fails.
      Assert.assertion( EPackage.Registry.INSTANCE.getEPackage( "http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0" ) != null, "SCDL package not initialized." ); //$NON-NLS-1$ //$NON-NLS-2$
    }

    // init business process described via SCA business process extension model    
    if ( EPackage.Registry.INSTANCE.getEPackage( "http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0" ) == null ) //$NON-NLS-1$
    {
      ProcessPackage processSCDLPackage = ProcessPackage.eINSTANCE;
      Assert.assertion( EPackage.Registry.INSTANCE.getEPackage( "http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0" ) != null, "Process SCDL package not initialized." ); //$NON-NLS-1$ //$NON-NLS-2$
    }

    // init BPMN-SCDL model
    if ( EPackage.Registry.INSTANCE.getEPackage( "http://www.ibm.com/xmlns/prod/websphere/scdl/bpmn/process/7.1.0" ) == null ) //$NON-NLS-1$
    {
      // The BPMN process package shares the simple name ProcessPackage with the imported
      // business-process package, so it is fully qualified here.
      com.ibm.wsspi.sca.scdl.bpmn.process.ProcessPackage processSCDLPackage = com.ibm.wsspi.sca.scdl.bpmn.process.ProcessPackage.eINSTANCE;
      Assert.assertion( EPackage.Registry.INSTANCE.getEPackage( "http://www.ibm.com/xmlns/prod/websphere/scdl/bpmn/process/7.1.0" ) != null, "BPMN Process SCDL package not initialized." ); //$NON-NLS-1$ //$NON-NLS-2$
    }
    
    // init BPMN-GLOBALUSERTASK model
    if ( EPackage.Registry.INSTANCE.getEPackage( "http://www.ibm.com/xmlns/prod/websphere/scdl/bpmn/globalUserTask/7.1.0" ) == null ) //$NON-NLS-1$
    {
      GlobalUserTaskPackage globalusertaskSCDLPackage = GlobalUserTaskPackage.eINSTANCE;
      Assert.assertion( EPackage.Registry.INSTANCE.getEPackage( "http://www.ibm.com/xmlns/prod/websphere/scdl/bpmn/globalUserTask/7.1.0" ) != null, "BPMN GlobalUserTask SCDL package not initialized." ); //$NON-NLS-1$ //$NON-NLS-2$
    }

    // init human task model
    if ( EPackage.Registry.INSTANCE.getEPackage( "http://www.ibm.com/xmlns/prod/websphere/scdl/human-task/6.0.0" ) == null ) //$NON-NLS-1$
    {
      TaskPackage taskSCDLPackage = com.ibm.wsspi.sca.scdl.task.TaskPackage.eINSTANCE;
      Assert.assertion( EPackage.Registry.INSTANCE.getEPackage( "http://www.ibm.com/xmlns/prod/websphere/scdl/human-task/6.0.0" ) != null, "TASK SCDL package not initialized." ); //$NON-NLS-1$ //$NON-NLS-2$
    }

    // init interface model
    if ( EPackage.Registry.INSTANCE.getEPackage( "http://www.eclipse.org/wsdl/2003/WSDL" ) == null ) //$NON-NLS-1$
    {
      // Each guard only touches eINSTANCE when the URI is missing, so constructing several
      // providers leaves an already registered package untouched.
      org.eclipse.wst.wsdl.WSDLPackage wsdlPackage = org.eclipse.wst.wsdl.WSDLPackage.eINSTANCE;
      Assert.assertion( EPackage.Registry.INSTANCE.getEPackage( "http://www.eclipse.org/wsdl/2003/WSDL" ) != null, "WSDL package not initialized." ); //$NON-NLS-1$ //$NON-NLS-2$
    }  
  }


  /**
   * Returns the archive to be handled by SCA task providers from the specified EAR.
   *
   * @param ear EAR file
   * @return archive which contains the SCA module
   */
  @SuppressWarnings("unchecked")
  protected Archive getSCAArchive( EARFile ear ) 
  {
    if ( TraceLog.isTracing ) { TraceLog.entry(); }
    
    String scaModuleName = null;
    
    // check whether naming convention used
    Application application = ear.getDeploymentDescriptor();
    String displayName = application.getDisplayName();
    scaModuleName = AppManagementUtils.getSCAArchiveNameByNamingConvention( displayName );
   
    Archive archive = null;
   
    // check for SCA module archive according to naming convention 
    if ( scaModuleName != null && !scaModuleName.equals( "" ) ) //$NON-NLS-1$
    {
      try
      {
        // getFile throws when the name is not in the EAR, which is handled below as "not found";
        // the cast assumes the entry is an archive.
        archive = (Archive) ear.getFile( scaModuleName );
        if ( TraceLog.isTracing )
        {
          TraceLog.trace( TraceLogger.LEVEL_FINE, "Found SCA module archive by naming convention: " + archive.getName() ); //$NON-NLS-1$
        }
      } catch ( Exception nex )
      {
        if ( TraceLog.isTracing )
        {
          TraceLog.trace( TraceLogger.LEVEL_FINE, "SCA module archive not found by naming convention: " + nex.getMessage() ); //$NON-NLS-1$
        }
      }      
    }

    // check whether SCA module archive was found
    if ( containsSCADescriptor( archive ) )
    {
      if ( TraceLog.isTracing ) { TraceLog.exit( archive.getName() ); }
      return archive;
    } // end if
    
    
    // search for SCA module archive
    List earFiles = ear.getFiles();
    Iterator itFiles = earFiles.iterator();

    File file;
    while ( itFiles.hasNext() )
    {
      file = (File) itFiles.next();

      if ( isSCAModule( file ) )
      {
        archive = (Archive) file;
        
        if ( TraceLog.isTracing )
        {
          TraceLog.trace( TraceLogger.LEVEL_FINE, "Found SCA module archive through earfile scan." ); //$NON-NLS-1$
          TraceLog.exit( archive.getName() );
        }

        return archive;
      }
    } // end while

    if ( TraceLog.isTracing ) { TraceLog.exit( "Did not find SCA module archive, returning <null>." ); } //$NON-NLS-1$
    return null;
  }


  /**
   * Tests if the specified file is a SCA module.
   *  
   * @param file to be checked to contain a SCA module
   * @return true if file is a SCA module otherwise false
   */
  protected boolean isSCAModule( File file )
  {
    if ( TraceLog.isTracing ) { TraceLog.entry(); }

    // Module files (EJB, web, client modules) are excluded, so only plain archives such as utility
    // JARs count as SCA modules.
    if (file.isArchive() && !file.isModuleFile() ) 
    {
      // discriminate by descriptor
      boolean result = containsSCADescriptor((Archive) file); 
      if ( TraceLog.isTracing ) { TraceLog.exit( String.valueOf( result ) ); } 
      return result;
    }

    if ( TraceLog.isTracing ) { TraceLog.exit( "false" ); }  //$NON-NLS-1$
    return false;
  }


  /**
   * Verifies if the specified archive contains the SCA descriptor (sca.module file).
   *  
   * @param archive
   * @return true or false
   */
  protected boolean containsSCADescriptor( Archive archive )
  {
    if ( TraceLog.isTracing ) { TraceLog.entry(); }

    if ( archive != null)
    {
      List files = archive.getFiles() ;
      Iterator fileItr = files.iterator() ;
      while ( fileItr.hasNext() )
      {
        File f = (File) fileItr.next() ;
        // The name must match "sca.module" exactly and case-sensitively; the check is on the name
        // only, not on where the entry sits in the archive.
        if ( f.getName().equals( "sca.module" ) ) //$NON-NLS-1$
        {
          if ( TraceLog.isTracing ) { TraceLog.exit( "true" ); }  //$NON-NLS-1$
          return true ;
        }
      }
    }

    if ( TraceLog.isTracing ) { TraceLog.exit( "false" ); }  //$NON-NLS-1$
    return false ;
  }


  /**
   * Serializes the specified exception as string containing the stack trace.
   *
   * @param th throwable
   * @return the string containing the stack trace of the specified exception
   */
  protected String getStackTrace( Throwable th )
  {
    if ( TraceLog.isTracing ) { TraceLog.entry( th ); }

    ByteArrayOutputStream os = new ByteArrayOutputStream();
    // Autoflush makes sure the printed trace reaches the buffer before it is read.
    PrintStream ps = new PrintStream( os, true );
    th.printStackTrace( ps );

    // The buffer is converted with the platform default charset.
    String stackTrace = os.toString();

    ps.close();      
    try 
    {        
      // Closing a ByteArrayOutputStream has no effect, so the IOException is only traced and
      // ignored.
      os.close();
    } catch ( IOException ioe ) 
    {
      if ( TraceLog.isTracing ) 
      {
        TraceLog.trace( TraceLogger.LEVEL_FINEST, "IOException occured, which can be ignored: " + ioe.getMessage() ); //$NON-NLS-1$
        TraceLog.trace( TraceLogger.LEVEL_FINEST, ioe );
      }
    } 

    if ( TraceLog.isTracing ) { TraceLog.exit(); }
    return stackTrace;
  }
  
  
  /**
   * Returns a loaded Resource from the specified Object.
   * 
   * @param object which references the to be loaded Resource
   * @param resourceSet ResourceSet which contains the Resource after it has been loaded
   * @param scheduler which holds and displays the current status of the running administration operation
   * @return Resource which was loaded from the specified Object
   */
  protected Resource getResource( Object object, ResourceSet resourceSet, Scheduler scheduler )
    throws AppDeploymentException
  {
    if ( TraceLog.isTracing ) { TraceLog.entry(); }

    // The caller must pass an archive File; any other object raises a ClassCastException here,
    // outside the try block.
    File file = (File) object;
    Catalog catalog = new Catalog();

    // currently filter out only config relevant resources 
    if ( TraceLog.isTracing && ".component".equalsIgnoreCase( file.getName() ) ) //$NON-NLS-1$
    {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, "Ignoring non SCDL file: " + file.getURI() ); //$NON-NLS-1$
    }

    
    // Only names ending in "component" are loaded, and a file named exactly ".component" (any
    // case) is skipped; a name like "foo.component" is loaded, while "foo.import" falls through to
    // the null return.
    if ( file.getName().endsWith( "component" ) //$NON-NLS-1$
    		&& !".component".equalsIgnoreCase( file.getName() )) //$NON-NLS-1$
    {
      if ( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, "Found component file " + file.getURI() ); } //$NON-NLS-1$
    
      // load SCDL file which contains business process component
      initializeEMF();
      
      Resource resource = null;
      try
      {
        resource = AppManagementUtils.loadComponentFile( resourceSet, file.getURI() );
        if ( TraceLog.isTracing ) { TraceLog.exit( resource ); }
        return resource;
        
      } catch ( WrappedException wex )
      {
        if ( TraceLog.isTracing ) 
        {
          TraceLog.trace( TraceLogger.TYPE_EVENT, "WrappedException occured: " + wex.getMessage() ); //$NON-NLS-1$
          TraceLog.trace( TraceLogger.TYPE_EVENT, wex ); 
        }        
        
        // EMF wraps load failures, so the cause is unwrapped to tell a missing or unsupported file
        // apart from a corrupt one.
        Exception ex  = wex.exception();        
                        
        // ignore invalid or old component files
        if ( ex instanceof FileNotFoundException )
        {
          FFDCFilter.processException( ex, "com.ibm.bpe.management.application.AbstractDeploymentTaskProvider.getResource()", "200", this, //$NON-NLS-1$//$NON-NLS-2$
                                         new Object[] {ex.getMessage(), file.getURI(), wex} );
          if ( TraceLog.isTracing ) 
          {
            TraceLog.trace( TraceLogger.TYPE_EVENT, "Found component file of not supported version: " + ex.getMessage() //$NON-NLS-1$
                            + " Skipping processing of business processes" + file.getURI() ); //$NON-NLS-1$
            TraceLog.exit( "<null>" ); //$NON-NLS-1$
          }
          return null;
        }
           
        // catch load problem for processing component descriptor and throw AppDeploymentException
        String message = catalog.get( "Configuration.CorruptComponentFile", file.getURI(), ex.getMessage() ); //$NON-NLS-1$
        reportStatus( message, scheduler, this );
        throw new AppDeploymentException( message, ex );
      } catch ( Throwable th )
      {
        if ( TraceLog.isTracing ) 
        {
          TraceLog.trace( TraceLogger.TYPE_EVENT, "Throwable occured: " + th.getMessage() ); //$NON-NLS-1$
          TraceLog.trace( TraceLogger.TYPE_EVENT, th ); 
        }
          
        // catch load problem for processing component descriptor and throw AppDeploymentException  
        String message = catalog.get( "Configuration.CorruptComponentFile", file.getURI(), th.getMessage() ); //$NON-NLS-1$
        reportStatus( message, scheduler, this );
        throw new AppDeploymentException( message, th );
      }      
    }
      
    // Null is also returned for every file that is not a component file, so callers must treat
    // null as "nothing to process".
    if ( TraceLog.isTracing ) { TraceLog.exit( "<null>" ); } //$NON-NLS-1$
    return null;
  }


  /**
   * Reports a WAS administration operation specific error message.
   * 
   * @param message to be reported
   * @param scheduler which holds and displays the current status of the running administration operation
   * @param obj class of which reports this error message
   */
  protected void reportStatus( String message, Scheduler scheduler, AbstractDeploymentTaskProvider obj )
  {
    if ( TraceLog.isTracing )
    {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, message );
    }

    System.out.println( message );

    // Without a scheduler the message goes only to the trace and stdout.
    if ( scheduler != null )
    {
      // The notification always carries the "InstallApplication" task name and an "InProgress"
      // state, whatever operation is running, so it reports progress and never failure.
      AppNotification notf = new AppNotification( "InstallApplication", obj.getClass().getSimpleName(), //$NON-NLS-1$
                                                  "InProgress", "InProgress", //$NON-NLS-1$ //$NON-NLS-2$
                                                  message );
      scheduler.propagateTaskEvent( notf );
    }
  }
  
  
  /**
   * Stops the current WAS administration operation by reporting the failure 
   * and rethrowing the specified AppDeploymentException.
   * 
   * @param ae exception which has been thrown while executing the current task
   * @param task the name of the task which has thrown the exception
   * @param scheduler which holds and displays the current status of the running administration operation
   * @param obj provider which reports the failure
   * @throws AppDeploymentException
   */
  protected void stopOperation( AppDeploymentException ae, String task, Scheduler scheduler, AbstractDeploymentTaskProvider obj ) 
    throws AppDeploymentException
  {
    if ( TraceLog.isTracing ) { TraceLog.entry(); TraceLog.trace( TraceLogger.TYPE_DEBUG, ae ); }

    // The embedded exception is printed, not ae itself, so the root cause's stack trace shows up
    // in the output.
    System.out.println( getStackTrace( ae.getEmbeddedEx() ) );

    AppNotification notf = new AppNotification( task, obj.getClass().getSimpleName(),
                                                "Failed", //$NON-NLS-1$
                                                "Failed", //$NON-NLS-1$
                                                ae.getMessage() );        
    
    // Unlike reportStatus, the scheduler is not null-checked here; a null scheduler causes a
    // NullPointerException before ae is rethrown.
    scheduler.propagateTaskEvent( notf );
    if ( TraceLog.isTracing ) { TraceLog.exit(); }
    // This method never returns normally; callers can rely on it always throwing.
    throw ae;
  }
  
  
  /**
   * Inserts the specified new install task after the old install task into the specified list of install tasks.
   * If the old install task equals null, then the specified new install task is added at the beginning of the list.
   * 
   * @param installTasks list of install tasks
   * @param oldTask install task after which the new install task is inserted
   * @param newTask new install task to be inserted
   */
  protected void insertTask( Vector<String> installTasks, String oldTask, String newTask )
  {
    if ( TraceLog.isTracing ) { TraceLog.entry(); }

    // A null oldTask puts newTask first, unless it is already in the list.
    if ( oldTask == null ) 
    {
      if ( !installTasks.contains( newTask ) ) 
      {
        installTasks.insertElementAt( newTask, 0 );
        if ( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, "Added " + newTask ); } //$NON-NLS-1$  
      }
      if ( TraceLog.isTracing ) { TraceLog.exit(); }
      return;
    }

    String task = null;
    // The size is read again on each pass, so an insertion extends the loop; the contains check
    // keeps newTask from being added twice when oldTask appears more than once.
    for ( int i=0; i<installTasks.size(); i++ ) 
    {
      // A null entry in the list would throw a NullPointerException here.
      task = installTasks.elementAt( i );
      // If oldTask is missing, nothing is inserted. For example, inserting "C" after "A" in [A, B]
      // gives [A, C, B], and doing it again changes nothing.
      if ( task.equals( oldTask ) && !installTasks.contains( newTask ) )
      {
        installTasks.insertElementAt( newTask, i+1 );
        if ( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, "Added " + newTask ); } //$NON-NLS-1$
      }
    }
    if ( TraceLog.isTracing ) { TraceLog.exit(); }
  }


  /* (non-Javadoc)
   * @see com.ibm.websphere.management.application.AppManagementExtensions.AppDeploymentTaskProvider#getAppDeploymentTaskInfoToTaskMapping(java.util.Vector, java.util.Hashtable)
   */
  public void getAppDeploymentTaskInfoToTaskMapping( Vector taskList, Hashtable mapping )
      throws AppDeploymentException
  {
    // refresh cached trace settings
    TraceLog.refreshCachedSettings();
    
    // The arguments are turned into strings only for the trace; with tracing on, a null argument
    // throws a NullPointerException.
    if ( TraceLog.isTracing ) { TraceLog.entry(new String[] {taskList.toString(), mapping.toString()});  }
    // no op 
    if ( TraceLog.isTracing ) { TraceLog.exit();  }
  }


  /* (non-Javadoc)
   * @see com.ibm.websphere.management.application.AppManagementExtensions.AppDeploymentTaskProvider#provideClientDeploymentTasks(java.util.Vector, com.ibm.websphere.management.application.client.AppDeploymentInfo, java.util.Hashtable)
   */
  public void provideClientDeploymentTasks( Vector taskList, AppDeploymentInfo deploymentInfo, Hashtable mapping )
      throws AppDeploymentException
  {
    // refresh cached trace settings
    TraceLog.refreshCachedSettings();
    
    if ( TraceLog.isTracing ) { TraceLog.entry(new String[] {taskList.toString(), deploymentInfo.toString()});  }
    // no op 
    if ( TraceLog.isTracing ) { TraceLog.exit();  }
  }


  /* (non-Javadoc)
   * @see com.ibm.websphere.management.application.AppManagementExtensions.AppDeploymentTaskProvider#provideClientDeploymentTasksForEdit(java.util.Vector, com.ibm.websphere.management.application.client.AppDeploymentInfo, java.util.Hashtable)
   */
  public void provideClientDeploymentTasksForEdit( Vector taskList, AppDeploymentInfo deploymentInfo, Hashtable mapping )
      throws AppDeploymentException
  {
    // refresh cached trace settings
    TraceLog.refreshCachedSettings();
    
    if ( TraceLog.isTracing ) { TraceLog.entry(new String[] {taskList.toString(), deploymentInfo.toString()});  }
    // no op
    if ( TraceLog.isTracing ) { TraceLog.exit();  }          
  }


  /* (non-Javadoc)
   * @see com.ibm.websphere.management.application.AppManagementExtensions.AppDeploymentTaskProvider#provideExtensionsForInstallFailure(java.util.Vector, com.ibm.websphere.management.application.InstallScheduler)
   */
  public void provideExtensionsForInstallFailure( Vector taskList, InstallScheduler scheduler )
      throws AppDeploymentException
  {
    // refresh cached trace settings
    TraceLog.refreshCachedSettings();
    
    if ( TraceLog.isTracing ) { TraceLog.entry(new String[] {taskList.toString(), scheduler.toString()});  }
    // no op 
    if ( TraceLog.isTracing ) { TraceLog.exit();  }          
  }


  /* (non-Javadoc)
   * @see com.ibm.websphere.management.application.AppManagementExtensions.AppDeploymentTaskProvider#provideExtensionsForUninstallFailure(java.util.Vector, com.ibm.websphere.management.application.InstallScheduler)
   */
  public void provideExtensionsForUninstallFailure( Vector taskList, InstallScheduler scheduler )
      throws AppDeploymentException
  {
    // refresh cached trace settings
    TraceLog.refreshCachedSettings();
    
    if ( TraceLog.isTracing ) { TraceLog.entry(new String[] {taskList.toString(), scheduler.toString()});  }
    // no op 
    if ( TraceLog.isTracing ) { TraceLog.exit();  }          
  }


  /* (non-Javadoc)
   * @see com.ibm.websphere.management.application.AppManagementExtensions.AppDeploymentTaskProvider#provideServerExtensionsForEdit(java.util.Vector, com.ibm.websphere.management.application.Scheduler)
   */
  public void provideServerExtensionsForEdit( Vector taskList, Scheduler scheduler )
      throws AppDeploymentException
  {
    // refresh cached trace settings
    TraceLog.refreshCachedSettings();
    
    if ( TraceLog.isTracing ) { TraceLog.entry(new String[] {taskList.toString(), scheduler.toString()});  }
    // no op  
    if ( TraceLog.isTracing ) { TraceLog.exit();  }          
  }


  /* (non-Javadoc)
   * @see com.ibm.websphere.management.application.AppManagementExtensions.AppDeploymentTaskProvider#provideServerInstallExtensions(java.util.Vector, com.ibm.websphere.management.application.InstallScheduler)
   */
  public void provideServerInstallExtensions( Vector taskList, InstallScheduler scheduler )
      throws AppDeploymentException
  {
    // refresh cached trace settings
    TraceLog.refreshCachedSettings();
    
    if ( TraceLog.isTracing ) { TraceLog.entry(new String[] {taskList.toString(), scheduler.toString()});  }
    // no op  
    if ( TraceLog.isTracing ) { TraceLog.exit();  }          
  }


  /* (non-Javadoc)
   * @see com.ibm.websphere.management.application.AppManagementExtensions.AppDeploymentTaskProvider#provideServerUninstallExtensions(java.util.Vector, com.ibm.websphere.management.application.Scheduler)
   */
  public void provideServerUninstallExtensions( Vector taskList, Scheduler scheduler )
      throws AppDeploymentException
  {
    // refresh cached trace settings
    TraceLog.refreshCachedSettings();
    
    if ( TraceLog.isTracing ) { TraceLog.entry(new String[] {taskList.toString(), scheduler.toString()});  }
    // no op  
    if ( TraceLog.isTracing ) { TraceLog.exit();  }          
  }


  /* (non-Javadoc)
   * @see com.ibm.websphere.management.application.AppManagementExtensions.AppUpdateTaskProvider#providePreUpdateTasks(java.util.Vector, com.ibm.websphere.management.application.UpdateScheduler)
   */
  public void providePreUpdateTasks( Vector taskList, UpdateScheduler scheduler )
      throws AdminException
  {
    // refresh cached trace settings
    TraceLog.refreshCachedSettings();
    
    if ( TraceLog.isTracing ) { TraceLog.entry(new String[] {taskList.toString(), scheduler.toString()});  }
    // no op  
    if ( TraceLog.isTracing ) { TraceLog.exit();  }          
  }


  /* (non-Javadoc)
   * @see com.ibm.websphere.management.application.AppManagementExtensions.AppUpdateTaskProvider#provideUpdateTasks(java.util.Vector, com.ibm.websphere.management.application.UpdateScheduler)
   */
  public void provideUpdateTasks( Vector taskList, UpdateScheduler scheduler )
      throws AdminException
  {
    // refresh cached trace settings
    TraceLog.refreshCachedSettings();
    
    if ( TraceLog.isTracing ) { TraceLog.entry(new String[] {taskList.toString(), scheduler.toString()});  }
    // no op  
    if ( TraceLog.isTracing ) { TraceLog.exit();  }          
  }


  /** Provides EMF with the required references */
  private void initializeEMF() 
  {
    // Touching each eINSTANCE registers the packages needed to load component files; the values
    // are only traced.
    Object o;
    
    o = com.ibm.wsspi.sca.scdl.SCDLPackage.eINSTANCE;
    if ( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.LEVEL_FINEST, o.toString() ); }
    
    o = ProcessPackage.eINSTANCE;
    if ( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.LEVEL_FINEST, o.toString() ); }
    
    // This is the SCDL WSDL package, not the Eclipse WSDL model registered in the constructor;
    // both are needed.
    o = com.ibm.wsspi.sca.scdl.wsdl.WSDLPackage.eINSTANCE;
    if ( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.LEVEL_FINEST, o.toString() ); }
    
    o = com.ibm.wsspi.sca.scdl.task.TaskPackage.eINSTANCE;
    if ( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.LEVEL_FINEST, o.toString() ); }
    
    o = com.ibm.wsspi.sca.scdl.java.JavaPackage.eINSTANCE;
    if ( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.LEVEL_FINEST, o.toString() ); }
  }


}
