package com.ibm.bpe.admin;

import com.ibm.bpe.api.ConfigurationConnectionNotFoundException;
import com.ibm.bpe.api.DatabaseException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessTemplateDefinition;
import com.ibm.bpe.api.ProcessTemplateInstallResult;
import com.ibm.bpe.api.ProcessTemplateNotFoundException;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.AfterCommitOperation;
import com.ibm.bpe.database.CustomExtTemplateB;
import com.ibm.bpe.database.DbHelper;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.MigrationFront;
import com.ibm.bpe.database.MigrationPlanTemplate;
import com.ibm.bpe.database.ProcessAuditLogDelete;
import com.ibm.bpe.database.ProcessCellMap;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessInstanceDelete;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.engine.observer.BpelStateObserverContextImpl;
import com.ibm.bpe.engine.observer.BpelStateObserverWrapperImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.ProcessFactory;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.monitor.MonitoringCacheHandler;
import com.ibm.bpe.plugins.BPELInstallContext;
import com.ibm.bpe.plugins.BPELProcessContext;
import com.ibm.bpe.plugins.CustomActivityDeployContext;
import com.ibm.bpe.plugins.CustomActivityPlugin;
import com.ibm.bpe.plugins.DeploymentCanNotDeleteProcessTemplateException;
import com.ibm.bpe.plugins.DeploymentCanNotUninstallEnterpriseApplicationException;
import com.ibm.bpe.plugins.ExtendedCustomActivityPlugin;
import com.ibm.bpe.plugins.PluginFactory;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.plugins.QueryTableDeployer;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.spi.HoldQueueMessageData;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.VersionInfo;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.websphere.security.auth.WSSubject;

import java.io.IOException;
import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * AdminService implementation.
 * 
 * <br>
 * Internal use only.
 * 
 */

public class AdminService 
{

	public final static String COPYRIGHT =
		"\n\n Copyright Acme Software 2001, 2010.\n\n";
	
	private ProcessFactory _processFactory = null;
	
	protected javax.jms.Queue _holdQueue = null;
	protected javax.jms.Queue _internalQueue = null;
	protected javax.jms.Queue _retentionQueue = null;
	protected javax.jms.ConnectionFactory _qcf = null;
	private PluginFactory _factory = null;

	public AdminService()
	{
		this( new ProcessFactory() );
	}
	
	/**
	 * Constructor
	 */
	public AdminService(ProcessFactory processFactory)
  {
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry();
      }

      _processFactory = processFactory;
      
      //Create custom activity plugin factory
      _factory = PluginFactory.newInstance();

    }
    catch (ProcessException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
    }
    finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }
  
	/**
	 * Install a process component in the BPE database
	 * @param context BPELInstallContext
	 * @throws UnexpectedFailureException UnexpectedFailureException
	 */
  synchronized public void installProcessComponent( BPELInstallContext context )
                           throws UnexpectedFailureException
  {
    Assert.precondition(context != null, "context != null");
    if (TraceLog.isTracing) {
      TraceLog.entry(context);
    }

    boolean success = true;
    final List templatesForCache = new ArrayList();
    
    try {

      Tom tom = TomFactory.getInstance().createLocalTom();
      BPELInstallContext installContext = lockTemplatesForInstall(context,tom);

      //Deploy BPEL specific items.
			if ( installContext.getVersion().compareTo( VersionInfo.VERSION_600X )>= 0 )
			{
				_processFactory.getBPELDeployer(tom).installBPEL( installContext, false );
				if ( installContext.getBPELProcessContexts() != null )
				{
	    	    for (BPELProcessContext proccontext: installContext.getBPELProcessContexts())
	    	    {
					if ( proccontext.getProcessTemplate() != null )
					{
					    try
					    {
							//Call CustomActivity plugins.
						 	invokeCustomActivityDeployHook( tom, proccontext.getProcessTemplate().getPTID() );
						 	// A template is queued for caching only after its custom activity
						 	// deploy hook succeeded. A hook failure becomes a
						 	// ProcessDeploymentException and rolls back the whole install.
						 	templatesForCache.add( proccontext.getProcessTemplate() );
					    }
					    catch (ProcessException e)
					    {
							throw new ProcessDeploymentException( e );
					    }
					}
				}
			}
			}

      // A null observer list is replaced by an empty one, so observer notification never receives
      // null.
      writeProcessTemplateInstalledEvents(tom, installContext,
          (installContext.getStateObservers() != null) ? installContext.getStateObservers() : new ArrayList());

    }
    catch (Exception e) {
      success = false;
      writeLogAndTraceEntry(e);
      throw new UnexpectedFailureException(null, e);
    }
    finally {
      // The templates are added to the cache only after commit. If the transaction rolls back, the
      // cache never refers to templates that are not in the database. The list stays empty when an
      // exception occurs before any template is collected.
      TomFactory.getInstance().completeLocalTom(success, new AfterCommitOperation()
      {

        public void execute()
        {
          for (int i = 0; i < templatesForCache.size(); i++)
          {
            ProcessTemplateB pt = (ProcessTemplateB)templatesForCache.get(i);
            addProcessTemplateToCache(pt.getName(), pt.getValidFrom(), pt.getPTID());
          }
        }

      });
      if (TraceLog.isTracing) {
        TraceLog.exit(String.valueOf(success));
      }
    }

  }
  
  
	/**
	 * Creates a new process template.
	 * @param appName application name
	 * @param componentName SCA component name
	 * @param templateName template name
	 * @param bcipDef BCIP definition
	 * @return template definition
	 * @throws ProcessDeploymentException process deployment exception
	 */
	public ProcessTemplateInstallResult createProcessTemplate( 
						  String appName,
						  final String componentName,
						  String templateName,
						  ProcessTemplateDefinition bcipDef )
						  throws ProcessDeploymentException
	{
		ProcessTemplateInstallResult itr = null;
		Tom tom = null;
		boolean success = false;
		try
		{
			if ( TraceLog.isTracing )
				TraceLog.entry();
      tom = TomFactory.getInstance().createLocalTom();
			itr = _processFactory.getBPELDeployer( tom ).createProcessTemplate( appName, componentName, templateName, bcipDef );
			if(itr.getPTID() != null)
			{
			    final PTID ptid = itr.getPTID();
	            //flush and evict the template so that it is reloaded from the database
			   tom.flush();
			   if( TraceLog.isTracing )
	              TraceLog.trace(TraceLogger.TYPE_DEBUG, "deleting process template from cache: " + ptid);
	            tom.deleteProcessTemplateBFromCache(ptid);
			}
			success = true;
			return itr;

		}
		catch ( ProcessDeploymentException pde )
		{
			writeLogAndTraceEntry( pde );
			throw ( pde );
		}
		catch ( Exception e )
		{
			writeLogAndTraceEntry( e );
			throw ( new ProcessDeploymentException( e ) );
		}
		finally
		{
			//add to the cache only once the transaction is commited
			if(itr != null)
			{
				final ProcessTemplateInstallResult _itr = itr;
				// The result is cached under componentName, not templateName, and only after
				// commit. When no result was produced, the transaction is completed without an
				// after-commit action.
				TomFactory.getInstance().completeLocalTom(success, new AfterCommitOperation()
				{
	
					public void execute()
					{
						addProcessTemplateToCache(componentName,_itr.getValidFrom(),_itr.getPTID());
					}
	
				});
			}
			else TomFactory.getInstance().completeLocalTom(success);
			if ( TraceLog.isTracing )
				TraceLog.exit(String.valueOf(success));
		}
	}
  	
	/**
	 * @param pTID PTID
   * @param force force states
   * @throws ProcessException
	 */
  public void deleteProcessTemplate(PTID pTID,boolean force) throws ProcessException
  {

    boolean success = true;
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry();
      }
      Tom tom = TomFactory.getInstance().createLocalTom();

    
      /*Call tom to delete the template if it exists */
      ProcessTemplateB aProcessTemplate =
               tom.getProcessTemplateB(pTID);
        if (aProcessTemplate!=null)
        {
          // Only ad hoc templates may be deleted here. Any other template fails with
          // DeploymentCanNotDeleteProcessTemplateException, which is then wrapped as
          // ProcessException and rolls back.
          if (aProcessTemplate.getIsAdHoc()!=true)
          {
            throw new DeploymentCanNotDeleteProcessTemplateException(null);
          }
       
          //Call CustomActivity plugins.
          invokeCustomActivityUndeployHook(tom, aProcessTemplate.getPTID());
            
          tom.deleteProcessTemplateB( aProcessTemplate ,force );
        }

    }
    catch (Exception e) 
    {
      success = false;
      writeLogAndTraceEntry(e);
      throw new ProcessException(null, e);
    }
    finally {
      TomFactory.getInstance().completeLocalTom(success);
      if (TraceLog.isTracing) {
        TraceLog.exit(String.valueOf(success));
      }
    }
    
  }
  
	/**
	 * Check if the BPEL component exist.
	 */
	synchronized public BPELInstallContext checkProcessComponent(BPELInstallContext context) throws UnexpectedFailureException
	{
		if (TraceLog.isTracing) {
			TraceLog.entry(context);
		}

		boolean success = true;

		try {

			Tom tom = TomFactory.getInstance().createLocalTom();
			// A null list of process contexts throws here and surfaces as
			// UnexpectedFailureException.
			for (BPELProcessContext pc: context.getBPELProcessContexts())
			{
				ProcessTemplateB pt = tom.getProcessTemplateB( pc.getName(), pc.getValidFrom() );
				if ( pt != null ) 
				{
					List pcms = tom.getProcessCellMaps( pt.getPTID() );
					for ( int i=0; i<pcms.size(); i++ )
					{
						ProcessCellMap pcm = (ProcessCellMap)pcms.get( i );
						//If the template is mapped to the same cell, take over
						//its version and application name.
						if ( pcm.getCell().equals( pc.getCellName() ) )
						{
							pc.setVersion( VersionInfo.valueOf( pt.getSchemaVersion() ) );
							pc.setApplicationName( pt.getApplicationName() );
						}
					}
				}
			}

		}
		catch (Exception e) {
			success = false;
			writeLogAndTraceEntry(e);
			throw new UnexpectedFailureException(null, e);
		}
		finally {
			TomFactory.getInstance().completeLocalTom(success);
			if (TraceLog.isTracing) {
				TraceLog.exit(context);
			}
		}
		return context;

	}

	/**
	 * startProcessTemplate starts a ProcessTemplate.
	 * @param name The name of the process template that should be started.
	 * @throws ProcessTemplateNotFoundException ProcessTemplateNotFoundException
	* @throws UnexpectedFailureException UnexpectedFailureException
	 */
	public void startProcessTemplate(
		String name, final UTCDate validFrom) throws ProcessTemplateNotFoundException, UnexpectedFailureException
	{
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// 1 = started
		changeProcessTemplateState( name, validFrom, 1, ProcessTemplateKindEnum.ALL );

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * starts a process template of the specified type.
	 * @param name name
	 * @param validFrom validFrom
	 * @param kind kind
	 * @throws ProcessTemplateNotFoundException ProcessTemplateNotFoundException
	 * @throws UnexpectedFailureException UnexpectedFailureException
	 */
	public void startProcessTemplate( String name, final UTCDate validFrom, ProcessTemplateKindEnum kind ) throws ProcessTemplateNotFoundException, UnexpectedFailureException
	{
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		changeProcessTemplateState( name, validFrom, 1, kind );

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

  /**
   * Stops a process template and forcibly deletes the instances of that template.
   * @param name name
   * @param validFrom validFrom
   * @throws UnexpectedFailureException
   */
  public void stopProcessTemplateAndDeleteInstancesForced( String name, UTCDate validFrom) 
    throws UnexpectedFailureException
  {
    boolean success = true;
    try
    {
      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] {name, validFrom}); 
      }
      
      Tom tom = TomFactory.getInstance().createLocalTom();
      // Deletions are attributed to "UNAUTHENTICATED" when no caller principal is present.
      final String principal = WSSubject.getCallerPrincipal();
      String caller = principal == null ? "UNAUTHENTICATED" : principal;
      
      ProcessInstanceDelete pd = new ProcessInstanceDelete(tom,new BpelStateObserverWrapperImpl(),
          BpelStateObserverContextImpl.getStaticInstance(tom, caller));
      // Null states means the default chosen by the deleter. Instances are deleted before the
      // template is stopped, all in one transaction.
      int deletedEntries = pd.deleteInstancesForTemplate(null, 
          name, 
          validFrom,
          null,
          null);
      
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "deleted instances: " + deletedEntries);
      }
      
      // 2 = stopped
      tom.setProcessTemplateBState(name, validFrom, 2);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "ProcessTemplateB " + name + 
                       ProcessTemplateB.getStateAsString(2));
      }
    }
    catch (ProcessTemplateNotFoundException ptnf)
    {
      writeLogAndTraceEntry(ptnf);
    }
    catch (Exception e) 
    {
      success = false;
      writeLogAndTraceEntry(e);
      throw new UnexpectedFailureException(null, e);
    }
    finally 
    {
      TomFactory.getInstance().completeLocalTom(success);
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
      
    }  
  }
  
  public void stopProcessTemplate( String name, UTCDate validFrom) 
    throws ProcessTemplateNotFoundException,UnexpectedFailureException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    changeProcessTemplateState(name, validFrom, 2, ProcessTemplateKindEnum.ALL);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

  }

	/**
	 * stops a process template of the specified type.
	 * @param name name
	 * @param validFrom validFrom
	 * @param kind kind
	 * @throws ProcessTemplateNotFoundException ProcessTemplateNotFoundException
	 * @throws UnexpectedFailureException      UnexpectedFailureException
	 */
	public void stopProcessTemplate( String name, UTCDate validFrom, ProcessTemplateKindEnum kind ) 
		throws ProcessTemplateNotFoundException, UnexpectedFailureException
	{
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		changeProcessTemplateState( name, validFrom, 2, kind );

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

	}
  
	/**
	 * private method changeProcessTemplateState
	 * Changes the state of a process template.
	 * @param name      name
	 * @param validFrom   validFrom
	 * @param newState The new state to be set.
	 * @throws ProcessTemplateNotFoundException ProcessTemplateNotFoundException
	 * @throws UnexpectedFailureException      UnexpectedFailureException
	 */
	private synchronized  void changeProcessTemplateState(   
			String name, 
			UTCDate validFrom,
			int newState, 
			ProcessTemplateKindEnum kind ) 
	throws ProcessTemplateNotFoundException, UnexpectedFailureException
	{
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { name, validFrom, new Integer( newState ), kind });
		}

		boolean success = true;
		try {

		  /*Call tom to change the state of the process template if 
			* it exists
			*/
			changeProcessTemplateState( name, validFrom, newState, kind, TomFactory.getInstance().createLocalTom() );                           

		} catch (Exception e) {
			success = false;
			writeLogAndTraceEntry(e);
			throw new UnexpectedFailureException(null, e);

		} finally {

			TomFactory.getInstance().completeLocalTom(success);
			if (TraceLog.isTracing) {
				TraceLog.exit(String.valueOf(success));
			}

		}

	}

	/**
	 * private method changeProcessTemplateState within a transaction 
	 * @param name      name
	 * @param validFrom   validFrom
	 * @param newState The new state to be set.
	 * @throws ProcessTemplateNotFoundException ProcessTemplateNotFoundException
	 */
	private void changeProcessTemplateState(   
			String name, 
			UTCDate validFrom, 
			int newState, 
			ProcessTemplateKindEnum kind,
			Tom tom) 
		throws ProcessTemplateNotFoundException
	{

		try
		{
			if (TraceLog.isTracing) {
				TraceLog.entry(new Object[] { name, validFrom, ProcessTemplateB.getStateAsString( newState ), kind });
			}

			/* Call tom to change the state of the process template if it exists*/

			if ( kind == ProcessTemplateKindEnum.BPEL || 
			   		kind == ProcessTemplateKindEnum.ALL )
			{
        ProcessTemplateB ptB = tom.getProcessTemplateB(name, validFrom);

				if (ptB != null)   
				{
          // A template mapped to more than one cell is left unchanged without any error. The call
          // then completes as if the state had been set.
          if (!isMultiCellTemplate(ptB, tom))
          {
            tom.setProcessTemplateBState(name, validFrom, newState);
  					
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "ProcessTemplateB " + name + 
                             ProcessTemplateB.getStateAsString(newState));
            }
          }
				}
			}


		}
		finally 
		{
			if (TraceLog.isTracing) {
		    TraceLog.exit();
		  }
			
		}	

	}

  /**
   * Answers TRUE if the process template is started
   * @param name name
   * @param validFrom validFrom
   * @throws ProcessTemplateNotFoundException ProcessTemplateNotFoundException
   * @throws UnexpectedFailureException       UnexpectedFailureException
   * @return boolean
   */
	public boolean getProcessTemplateState( String name, UTCDate validFrom ) 
    throws ProcessTemplateNotFoundException, UnexpectedFailureException
	{
		boolean success = false;
		try {

		  if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] { name, validFrom });
      }

			Tom tom = TomFactory.getInstance().createLocalTom();

			ProcessTemplateB pt = null;

			/*Call tom to get the process template if it exists */
			pt = tom.getProcessTemplateB(name, validFrom);

			if (pt != null) 
			{         
				int state = pt.getState();
				success = true;
				// 1 = started
				return (state == 1);
			} 
			else 
			{
				// Process Template not found
				throw new ProcessTemplateNotFoundException(new Object[] { name + ". " + validFrom });
			}

		} 
		catch ( ProcessTemplateNotFoundException e )
		{
			// not logged here
			throw e;
		}
		catch (Exception e) {
			// This path does not log, unlike the other methods. Success stays false, so the
			// transaction is rolled back.
			throw new UnexpectedFailureException(null, e);
		} 
		finally {
			TomFactory.getInstance().completeLocalTom(success);
			if (TraceLog.isTracing) {
		    TraceLog.exit(String.valueOf(success));
		  }
		}

	}

	/**
	 * Get the process template name for a process template identifier string.
	 */
	public String getProcessTemplateName(String foreignProcessId) throws ProcessTemplateNotFoundException, IdWrongFormatException, IdWrongTypeException, UnexpectedFailureException
	{
		OID oid;
		try
		{
			oid = IdHelper.newOID(foreignProcessId);
		}
		catch ( IdWrongFormatException iwfe )
		{
		  writeLogAndTraceEntry( iwfe );
		  throw iwfe;
		}
		// Only template IDs are accepted. Any other OID type causes IdWrongTypeException.
		if (oid instanceof PTID)
		{
			return getProcessTemplateName((PTID) oid);
		}
		else
		{
			if (TraceLog.isTracing) {
				TraceLog.trace(
				  TraceLogger.TYPE_DEBUG, 
				  "className: " + oid.getClass().getName() +
				  ", expected: AIID or PIID");
				}
			IdWrongTypeException e = new IdWrongTypeException(new Object[] { foreignProcessId });
			writeLogAndTraceEntry( e );
			throw e;
		}
	}

	/**
	 * Get the process template name for a process template identifier, PTID.
	 */
	public String getProcessTemplateName(PTID ptid) throws ProcessTemplateNotFoundException, UnexpectedFailureException
	{
		boolean success = true;
		try {
	    if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] { ptid });
      }

			Tom tom = TomFactory.getInstance().createLocalTom();

			ProcessTemplateB pt = tom.getProcessTemplateB(ptid);
	
	    // The not-found exception is logged here, and the transaction is rolled back.
	    if (pt == null) {
	      // ProcessTemplate with the specified ptid doesn't exist.
	      throw new ProcessTemplateNotFoundException(new Object[] { ptid + "" });
	    }
	
			return pt.getName();
		} 
        catch ( ProcessTemplateNotFoundException e ) {
            success = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (Exception e) {
            success = false;
            writeLogAndTraceEntry(e);
            throw new UnexpectedFailureException( null, e);
        } finally {
            TomFactory.getInstance().completeLocalTom(success); 
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
		}

	}

	/**
	 * Get all non stopped templateNames from the database.
	 * @param applicationName
	 * @param cellName 
	 * @return  Returns a list of available/non-stopped process template names (List of ProcessTemplateB) 
	 *          Element: ProcessTemplateB
	 * @throws UnexpectedFailureException
	 */
	synchronized public List<ProcessTemplateB> getNotStoppedTemplateNamesB( String applicationName, String cellName )
    throws UnexpectedFailureException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry( applicationName, cellName );
    }

    boolean success = true;
    List<ProcessTemplateB> processTemplates = null;

    try {

      Tom tom = TomFactory.getInstance().createLocalTom();
      processTemplates = tom.getProcessTemplatesForApplication(applicationName, true);

      // Only templates mapped to no cell or to exactly this cell are returned. Templates shared
      // across several cells are dropped.
      List<ProcessTemplateB> filteredTemplates = filterNonMultiCellTemplateNames(processTemplates, cellName, tom);

      return filteredTemplates;
    }
    catch (Exception e) {
      success = false;
      writeLogAndTraceEntry(e);
      throw new UnexpectedFailureException(null, e);
    }
    finally {
      TomFactory.getInstance().completeLocalTom(success);
      if (TraceLog.isTracing) {
        // The exit trace reports the size of the unfiltered list, not of the result.
        TraceLog.exit(String.valueOf(processTemplates == null ? 0 : processTemplates.size()));
      }
    }
  }

  /**
   * Get process templates for application that have process instances.
   * @param applicationName
   * @param cellName 
   * @return  Returns a list of available/non-stopped process template names with process 
   *          instances (List of ProcessTemplateB) 
   * <pre>
   *          Element: ProcessTemplateB
   * @throws UnexpectedFailureException
   */
  @SuppressWarnings("unchecked")
  synchronized public List<ProcessTemplateB> getTemplatesWithProcessInstancesB(String applicationName, String cellName)
    throws UnexpectedFailureException
  {
    boolean success = true;

    List<ProcessTemplateB> processTemplates = null;   
    List<ProcessTemplateB> templates = new ArrayList<ProcessTemplateB>();


    try {
        if (TraceLog.isTracing) {
          TraceLog.entry(applicationName, cellName);
        }

        Tom tom = TomFactory.getInstance().createLocalTom();
        processTemplates = tom.getTemplatesWithProcessInstancesB(applicationName);

        templates = filterNonMultiCellTemplateNames(processTemplates, cellName, tom);
    }
    catch (Exception e) {
      success = false;
      writeLogAndTraceEntry(e);
      throw new UnexpectedFailureException(null, e);
    }
    finally {
      TomFactory.getInstance().completeLocalTom(success);
      if (TraceLog.isTracing) {
        // templates is never null here because it starts as an empty list.
        TraceLog.exit(String.valueOf( templates.size() ));
      }
    }

    return templates;
  }
  
  /**
   * Get process templates for application that have inlined o-task instances.
   * 
   * NOTE: We have currently no means to detect which o-task instances are
   * related to the process instance they are created in, therefore listing all
   * o-task inline instances for all process instances is NOT what we are doing.
   * 
   * @param applicationName
   * @param cellName
   * @return Returns a list of available/non-stopped process template names
   *         with process instances referring to inlined o-tasks. NOTE: the
   *         result is over-reaching, because we can not relate the task
   *         instance to its containing process instance.
   *         <pre>
   *         Element: ProcessTemplateB
   * @throws UnexpectedFailureException
   */
  @SuppressWarnings("unchecked")
  synchronized public List<ProcessTemplateB> getProcessTemplatesWithInlineOTaskInstances(
      String applicationName, String cellName)
      throws UnexpectedFailureException
  {
    boolean success = true;

    List<ProcessTemplateB> processTemplates = new ArrayList<ProcessTemplateB>();
    List<ProcessTemplateB> templates = new ArrayList<ProcessTemplateB>();
    List<TaskTemplate> taskTemplates = null;

    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(applicationName, cellName);
      }

      Tom tom = TomFactory.getInstance().createLocalTom();
      processTemplates = tom.getProcessTemplatesForApplication(applicationName, false);
      processTemplates = filterNonMultiCellTemplateNames(processTemplates,
          cellName, tom);

      taskTemplates = tom.getTaskTemplatesForApplication(applicationName, false);
      if (taskTemplates != null) {
        for (TaskTemplate taskTemplate : taskTemplates) {
          // only instances of inline originating (kind 103) templates can
          // prevent uninstallation of an application
          if (taskTemplate.getIsInline()
              && 103 == taskTemplate.getKind()) {
            // check if there are task instances referencing the inline template
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                  "checking inline o-task template: {"
                      + taskTemplate.getNamespace() + "}"
                      + taskTemplate.getName());
            }
            for (ProcessTemplateB processTemplateB : processTemplates) {
              if (TraceLog.isTracing) {
                TraceLog
                    .trace(TraceLogger.TYPE_DEBUG,
                        "checking against process template: "
                            + processTemplateB.getName()
                            + ", validFrom: "
                            + processTemplateB.getValidFrom().toXsdString());
              }
              // if taskTemplateB and processTemplateB refer to each other
              if (taskTemplate.getContainmentContextID().equals(
                  processTemplateB.getPTID())) {
                if (TraceLog.isTracing) {
                  TraceLog
                      .trace(
                          TraceLogger.TYPE_DEBUG,
                          "The task template refers to the process template, i.e. there may be instances of this task that should prevent uninstall of the application");
                }
                // check if tom has instances where the TKTID matches
                List taskInstances = tom.getTaskInstances(taskTemplate
                    .getTKTID());
                if (taskInstances != null && !taskInstances.isEmpty()) {
                  // A process template is added once for each matching inline task template with
                  // instances, so it may appear more than once.
                  templates.add(processTemplateB);
                  if (TraceLog.isTracing) {
                    TraceLog
                        .trace(TraceLogger.TYPE_DEBUG,
                            "There are still inline o-Task instances referring to this processTemplate");
                  }
                }
              } else {
                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG,
                      "the templates are not referring each other");
                }
              }
            }
          } else {
            if (TraceLog
                .isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                  "ignonring non-inline and non-originating task templates");
            }
          }
        }
      }
    } catch (Exception e) {
      success = false;
      writeLogAndTraceEntry(e);
      throw new UnexpectedFailureException(null, e);
    } finally {
      TomFactory.getInstance().completeLocalTom(success);
      if (TraceLog.isTracing) {
        TraceLog.exit(String.valueOf(templates.size()));
      }
    }

    return templates;
  }

	  
    
/**
 * Get templates of migrated process instances with awaited invocations.
 * 
 * @return Returns a list of templates due to migrated process instances
 *         with awaited invocations
 * <pre>
 *         Element: ProcessTemplateB
 * @throws UnexpectedFailureException
 */
  @SuppressWarnings("unchecked")
  synchronized public List<ProcessTemplateB> getTemplatesForMigratedInstancesWithAwaitedInvocations(String applicationName, String cellName)
      throws UnexpectedFailureException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(applicationName, cellName);
    }

    boolean success = true;
    // This call runs in its own local transaction before the one opened below. A null cellName
    // throws inside it.
    List<ProcessTemplateB> templateNames = getProcessTemplatesForApplication(applicationName, cellName, null);
    List<ProcessTemplateB> filteredNames = new ArrayList<ProcessTemplateB>();
    try {
      Tom tom = TomFactory.getInstance().createLocalTom();

      for (ProcessTemplateB templateName: templateNames) {
        List<MigrationPlanTemplate> mpts = tom.getMigrationPlanTemplates(templateName.getPTID());
        for (MigrationPlanTemplate mpt : mpts) {
          List<MigrationFront> mfs = (List<MigrationFront>)tom.getMigrationFront(mpt.getMPTID());
          for (MigrationFront mf : mfs) {
            if (tom.existsAwaitedInvocation(mf.getAIID())) {
              // The template is added once for every migration front with an awaited invocation,
              // so duplicates are possible.
              filteredNames.add(templateName);
            }
          }
        }
      }
    } catch (Exception e) {
      success = false;
      writeLogAndTraceEntry(e);
      throw new UnexpectedFailureException(null, e);
    } finally {
      TomFactory.getInstance().completeLocalTom(success);
      if (TraceLog.isTracing) {
        TraceLog.exit(String.valueOf(filteredNames.size()));
      }
    }
    return filteredNames;
  }

  /**
   * This method uninstalls an enterprise application.  This means that
   * all process templates which belong to this application will be
   * deleted.  
   * <p>
   * This method does nothing if the process templates which will be
   * deleted are already waiting for another server to delete them.
   * 
   * @param context
   * @throws UnexpectedFailureException
   */
  synchronized public void deleteEnterpriseApplication(BPELInstallContext context)
    throws UnexpectedFailureException
  {

    if (TraceLog.isTracing)
      TraceLog.entry(context);

    Assert.precondition((context != null), "context != null");
    
    boolean success = true;
    String appName = context.getApplicationName();
    
    if (TraceLog.isTracing)
      TraceLog.trace(
        TraceLogger.LEVEL_FINEST,
        "Delete application: " + appName);
    
    try
    {

      Tom tom = TomFactory.getInstance().createLocalTom();
      // Only templates whose uninstall lock was acquired are processed. A template already removed
      // by another server is skipped, which matches the "does nothing" rule in the method
      // description.
      BPELInstallContext c = lockTemplatesForUnInstall(context, tom);

      //details about the template which is to be deleted
      String templateName = null;
      UTCDate templateValidFrom = null;
      
      for (BPELProcessContext pc: c.getBPELProcessContexts()) 
      {
        templateName = pc.getName();    
        templateValidFrom = pc.getValidFrom();
        ProcessTemplateB pt = tom.getProcessTemplateB(templateName, templateValidFrom);
        
        if (pt != null)
        {
          
          if (pt.getIsAdHoc()!=true)
          {
          
            // The cell map is read before this cell's row is deleted. The size test below
            // therefore still counts this cell's row.
            List pcms = tom.getProcessCellMaps( pt.getPTID() );
            if(pcms.size() > 0)
            {
              //delete row from ProcessCellMap
              tom.deleteProcessCellMap(pt.getPTID(), pc.getCellName());
            }
            
     
            
            //the template is mapped to no cell or only to this cell,
            //hence it is physically deleted
            if(pcms.size() == 0 
                || ( (pcms.size() == 1) 
                    && ( ((ProcessCellMap)pcms.get(0)).getCell().equals(pc.getCellName()))))
            {
              //Call CustomActivity plugins.
              invokeCustomActivityUndeployHook(tom, pt.getPTID());			    
              tom.deleteProcessTemplateB( pt, false );
              
              writeProcessTemplateUninstalledEvents(tom, pt, c.getStateObservers());
      
            }
            else
            {
              //the template is still mapped to other cells; remove it from the
              //cache so that the correct cell maps are set next time it's used.
                tom.deleteProcessTemplateBFromCache(pt.getPTID());
              
            }
          }
          else
          {
          	// Finding an ad hoc template aborts the whole uninstall and rolls back all deletions
          	// made so far.
          	throw new DeploymentCanNotUninstallEnterpriseApplicationException( null );
          }
        }         
      }
      if (TraceLog.isTracing)
        TraceLog.trace(
        TraceLogger.LEVEL_FINEST,
        "Clear monitoring cache for application: " + appName);
      // The monitoring cache is cleared before commit, so it is also cleared when the commit later
      // fails.
      MonitoringCacheHandler.remove(appName);
    }
    catch (Exception e)
    {
      success = false;
      writeLogAndTraceEntry(e);
      throw new UnexpectedFailureException(null, e);
    }
    finally
    {
      TomFactory.getInstance().completeLocalTom(success);
      if (TraceLog.isTracing)
        TraceLog.exit(String.valueOf(success));
    }
  }

  	/**
	 * Deletes a process template
	 * @param processName
	 * @param validFrom
	 * @param cellName
	 * @throws UnexpectedFailureException
	 */
	public synchronized void dropProcessTemplate(
		String processName,
		UTCDate validFrom,
		String cellName)
		throws UnexpectedFailureException
	{

		Assert.precondition((processName != null), "processName != null");
		Assert.precondition((validFrom != null), "validFrom != null");
		
		boolean success = true;
		try
		{

			if (TraceLog.isTracing)
				TraceLog.entry();

			//Call the tom to handle the deletion from the database
			Tom tom = TomFactory.getInstance().createLocalTom();
			ProcessTemplateB pt = tom.getProcessTemplateB(processName, validFrom);

			if (pt != null)
			{
			  //Call CustomActivity plugins.
        invokeCustomActivityUndeployHook(tom, pt.getPTID());			    
        List pcms = tom.getProcessCellMaps( pt.getPTID() );
//        If the application allready dropped this template then pcms is already empty.
        
        if(pcms.size() > 0)
        {
          //delete row from ProcessCellMap
          tom.deleteProcessCellMap(pt.getPTID(), cellName);
        }
         
         //This is then the last row and we want to
         //physically delete the template from the database
         
        if(pcms.size() == 0 || pcms.size() == 1)
        {
          tom.deleteProcessTemplateB( pt, true );
        }        
        else
         {
         //the template is still mapped to other cells; remove it from the
         //cache so that the correct cell maps are set next time it's used.
           tom.deleteProcessTemplateBFromCache(pt.getPTID());
         
         }
         
			}
			//Successfully done
			success = true;

		}
		catch (Exception e)
		{
			success = false;
			writeLogAndTraceEntry(e);
			throw new UnexpectedFailureException(null, e);
		}
		finally
		{
			TomFactory.getInstance().completeLocalTom(success);
			if (TraceLog.isTracing)
				TraceLog.exit(String.valueOf(success));
		}
	}

	  
	  /**
	   * Deletes one enterprise application.
	   * 
	   * @param context
	   * @param tom
	   * @throws UnexpectedFailureException
	   */
	  public synchronized void dropEnterpriseApplication( BPELInstallContext context,Tom tom )
	    throws UnexpectedFailureException
	  {
	    if (TraceLog.isTracing)
	      TraceLog.entry();
	    
	    Assert.precondition((context != null), "context != null");
	    
	    boolean success = true;
	    try
	    {
	      String appName = context.getApplicationName();
	      if (TraceLog.isTracing)
	        TraceLog.trace(
	          TraceLogger.LEVEL_FINEST,
	          "Drop application: " + appName);

	      // This overload uses the caller's Tom and never completes it. Committing or rolling back
	      // stays with the caller.
	      BPELInstallContext c = lockTemplatesForUnInstall(context, tom);
	     
	      ProcessTemplateB pt = null;
	      for (BPELProcessContext pc: c.getBPELProcessContexts())
	      {
	        pt = tom.getProcessTemplateB(pc.getName(), pc.getValidFrom());
	        
	        if (pt != null)
	        {	            
	          //Call CustomActivity plugins.
	          invokeCustomActivityUndeployHook(tom, pt.getPTID());
            List pcms = tom.getProcessCellMaps( pt.getPTID() );
            
            if(pcms.size() > 0)
            {
              //delete row from ProcessCellMap
              tom.deleteProcessCellMap(pt.getPTID(), pc.getCellName());
            }
            
            // As in dropProcessTemplate, one remaining map counts as the last mapping whatever its
            // cell, and the delete is forced.
            if(pcms.size() == 0 || pcms.size() == 1)
            {
            // drop ProcessTemplateB
              tom.deleteProcessTemplateB(pt, true);
            
              //Notify state observers of process template uninstall.
              writeProcessTemplateUninstalledEvents(tom, pt, c.getStateObservers());
            }
            
            else{
              
              //the template is still mapped to other cells; remove it from the
              //cache so that the correct cell maps are set next time it's used.
                tom.deleteProcessTemplateBFromCache(pt.getPTID());
              
            }
         
	        }
	      }

	      if (TraceLog.isTracing)
	        TraceLog.trace(
	          TraceLogger.LEVEL_FINEST,
	          "Clear monitoring cache for application: " + appName);
	      MonitoringCacheHandler.remove(appName);
	    }
	    catch (Exception e)
	    {
	      success = false;
	      writeLogAndTraceEntry(e);
	      throw new UnexpectedFailureException(null, e);
	    }
	    finally
	    {
	      if (TraceLog.isTracing)
	        TraceLog.exit(String.valueOf(success));
	    }
	  }


  /**
   * Ask tom if existsActivityInstanceB for process template.
   * 
   * @param templateName
   * @param validFrom
   * @return true if activity instances exist for the process template
   */
	 public boolean isTemplateWithActivityInstances(String templateName, UTCDate validFrom)
                                                 throws UnexpectedFailureException
	 {
	   if (TraceLog.isTracing) {
	     TraceLog.entry(new Object[] {templateName, validFrom});
	   }

	   boolean rc = false;
	   boolean success = true;
	   try                                    
      {

         Tom tom = TomFactory.getInstance().createLocalTom();
         
         /*Call tom to look up the process template */
         ProcessTemplateB process = tom.getProcessTemplateB(templateName, validFrom);
         // An unknown template returns false instead of throwing.
         if (process != null)
         {
           rc = tom.existsActivityInstanceB(process.getPTID());
         }
      }
      catch (Exception e)
      {
    	  success = false;
        writeLogAndTraceEntry(e);
        throw new UnexpectedFailureException(null, e);
      }
      finally
      {
        TomFactory.getInstance().completeLocalTom(success);
        if (TraceLog.isTracing) {
          TraceLog.exit(String.valueOf(rc));
        }
      }
	    return rc;
  }

  
  /**
   * Deletes a list of process templates from an application that resides in the BPF database.
   * @param context This contain the application to be deleted.
   * @throws UnexpectedFailureException
   */
  public void dropEnterpriseApplication(BPELInstallContext context) throws UnexpectedFailureException
  {
	    Assert.precondition((context != null), "context != null");
	    
	    boolean success = true;
	    try
	    {

	      if (TraceLog.isTracing)
	        TraceLog.entry();

	      //Call the tom to handle the deletion from the database
	      Tom tom = TomFactory.getInstance().createLocalTom();
	      
        ProcessTemplateB pt = null;
	      
	      // This variant takes no uninstall locks and writes no uninstalled events.
	      for (BPELProcessContext pc: context.getBPELProcessContexts())
	      {
	         pt = tom.getProcessTemplateB(pc.getName(), pc.getValidFrom());
	        
	        if (pt != null)
	        {            
	          //Call CustomActivity plugins.
            invokeCustomActivityUndeployHook(tom, pt.getPTID());
            
            List pcms = tom.getProcessCellMaps( pt.getPTID() );
            
            if(pcms.size() > 0)
            {
              //delete row from ProcessCellMap
              tom.deleteProcessCellMap(pt.getPTID(), pc.getCellName());
            }
            
            if(pcms.size() == 0 || pcms.size() == 1)
            {
              // drop ProcessTemplateB
              tom.deleteProcessTemplateB( pt, true );
            }
            else
            {
              //the template is still mapped to other cells; remove it from the
              //cache so that the correct cell maps are set next time it's used.
                tom.deleteProcessTemplateBFromCache(pt.getPTID());
              
            }
	        }
	      }
	    }
	    catch (Exception e)
	    {
	      success = false;
	      writeLogAndTraceEntry(e);
	      throw new UnexpectedFailureException(null, e);
	    }
	    finally
	    {
	      TomFactory.getInstance().completeLocalTom(success);
	      if (TraceLog.isTracing)
	        TraceLog.exit(String.valueOf(success));
	    }
  }

	/**
	 *@param processTemplate
	 *@return the application name of the process template, or null
	 */
	public String getApplicationName(String processTemplate, UTCDate validFrom)
	throws UnexpectedFailureException
	{
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { processTemplate, validFrom });
		}

		boolean success = true;
		String appName = null;
		try
		{
			Tom tom = TomFactory.getInstance().createLocalTom();
			ProcessTemplateB pt = tom.getProcessTemplateB(processTemplate, validFrom);
			appName = (pt != null) ? pt.getApplicationName() : null;
		}
		catch (Exception e)
		{
			success = false;
			writeLogAndTraceEntry(e);
			throw new UnexpectedFailureException(null, e);
		}
		finally
		{
			TomFactory.getInstance().completeLocalTom(success);
			if (TraceLog.isTracing) {
				TraceLog.exit(appName);
			}
		}
		return appName;
	}

  /**
   * Replay messages from HoldQueue to InternalQueue.
   * 
   * @throws UnexpectedFailureException
   */
  public void replayHoldQueueMessages()
    throws UnexpectedFailureException
  {
    final HoldQueueAdminServiceImpl hqasi = new HoldQueueAdminServiceImpl();
    
    hqasi.replayHoldQueueMessages();
  }

  /**
   * Replay messages from RetentionQueue to InternalQueue.
   * 
   * @throws UnexpectedFailureException
   */
  public void replayRetentionQueueMessages()
    throws UnexpectedFailureException
  {
    
    /**
     * trace entry
     */
    if (TraceLog.isTracing)
    {
      TraceLog.entry("without copyMsg ");
    }

    initQueues();

    // Nothing is replayed unless all four JMS objects were resolved, even though the hold queue
    // itself is not used here.
    if (_qcf == null ||  _retentionQueue == null || 
        _internalQueue == null || _holdQueue == null) {
      return;
    }
    
    javax.jms.Connection connection = null;
    javax.jms.Session session = null;
    javax.jms.MessageProducer producer = null;
    javax.jms.MessageConsumer consumer = null;
    javax.jms.Message message;

    try
    {
      connection = _qcf.createConnection();
      // The session is transacted. Messages moved in the loop are committed together, and an
      // exception leaves them all on the retention queue.
      session = connection.createSession(true, 0);

      producer = session.createProducer(_internalQueue);
      consumer = session.createConsumer(_retentionQueue);

      connection.start();

      // The loop drains only messages available right now, without blocking.
      while ((message = consumer.receiveNoWait()) != null) {
        producer.send(message);
      }
      session.commit();
    }
    catch (javax.jms.JMSException e)
    {
      UnexpectedFailureException ex = new UnexpectedFailureException(null, e);
      writeLogAndTraceEntry(ex);
      throw ex;
    }
    finally
    {
      // Resources are closed in reverse order of creation. Close failures are only traced, so they
      // never hide the original exception.
      try {
        if (consumer != null) consumer.close();
      } catch (Exception ec) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, ec);
        }
      }
      try {
        if (producer != null) producer.close();
      } catch (Exception ep) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, ep);
        }
      }
      try {
        if (session != null) session.close();
      } catch (Exception es) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, es);
        }
      }
      try {
        if (connection != null) connection.close();
      } catch (Exception ec) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, ec);
        }
      }
      
      /**
       * trace exit
       */
      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }
  }

  /**
   * Returns number of messages currently pending in HoldQueue.
   * 
   * @return number of pending messages.
   */
  public Integer getNumberOfMessagesInHoldQueue()
    throws UnexpectedFailureException
  {
    final HoldQueueAdminServiceImpl hqasi = new HoldQueueAdminServiceImpl();
    return hqasi.getNumberOfMessagesInHoldQueue();
  }

  /**
   * Returns number of messages currently pending in RetentionQueue.
   * 
   * @return number of pending messages.
   */
  public Integer getNumberOfMessagesInRetentionQueue()
    throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    initQueues();

    if (_qcf == null ||  _retentionQueue == null || 
        _internalQueue == null || _holdQueue == null) {
      // Zero is returned when queue configuration is incomplete, which cannot be told apart from
      // an empty queue.
      return new Integer(0);
    }

    javax.jms.Connection connection = null;
    javax.jms.Session session = null;
    javax.jms.QueueBrowser browser = null;

    int result = 0;
    try
    {
      connection = _qcf.createConnection();
      session = connection.createSession(true, 0);

      browser = session.createBrowser(_retentionQueue);

      connection.start();

      Enumeration e = browser.getEnumeration();
      while (e.hasMoreElements())
      {
        e.nextElement();
        result++;
      }
    }
    catch (Exception e)
    {
      UnexpectedFailureException ex = new UnexpectedFailureException(null, e);
      writeLogAndTraceEntry(ex);
      throw ex;
    }
    finally
    {
      try {
        if (browser != null) browser.close();
      } catch (Exception eb) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, eb);
        }
      }
      try {
        if (session != null) session.close();
      } catch (Exception es) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, es);
        }
      }
      try {
        if (connection != null) connection.close();
      } catch (Exception ec) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, ec);
        }
      }
      
      /**
       * trace exit
       */
      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }
    return new Integer(result);
  }

  /**
   * Returns number of messages currently pending in InternalQueue.
   * 
   * @return number of pending messages.
   */
  public Integer getNumberOfMessagesInIntQueue()
    throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    initQueues();

    if (_qcf == null ||  _retentionQueue == null || 
        _internalQueue == null || _holdQueue == null) {
      return new Integer(0);
    }

    javax.jms.Connection connection = null;
    javax.jms.Session session = null;
    javax.jms.QueueBrowser browser = null;

    int result = 0;
    try
    {
      connection = _qcf.createConnection();
      session = connection.createSession(true, 0);

      browser = session.createBrowser(_internalQueue);

      connection.start();

      Enumeration e = browser.getEnumeration();
      while (e.hasMoreElements())
      {
        e.nextElement();
        result++;
      }
    }
    catch (Exception e)
    {
      UnexpectedFailureException ex = new UnexpectedFailureException(null, e);
      writeLogAndTraceEntry(ex);
      throw ex;
    }
    finally
    {
      try {
        if (browser != null) browser.close();
      } catch (Exception eb) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, eb);
        }
      }
      try {
        if (session != null) session.close();
      } catch (Exception es) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, es);
        }
      }
      try {
        if (connection != null) connection.close();
      } catch (Exception ec) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, ec);
        }
      }
      
      /**
       * trace exit
       */
      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }
    return new Integer(result);
  }

  /**
   * refresh people assignment query
   * (shortcut for refresh peopleassignmentquerytemplate)
   * 
   * @param processName
   * @throws ProcessTemplateNotFoundException
   * @throws UnexpectedFailureException
   */
  public void refreshStaffQuery(String processName)
    throws ProcessTemplateNotFoundException, UnexpectedFailureException
  {
    boolean success = true;
    try
    {
      if (TraceLog.isTracing) {
        TraceLog.entry(String.valueOf(processName));
      }

      Tom tom = TomFactory.getInstance().createLocalTom();
      WorkItemManager wim = tom.getWorkItemManager(null);
      
      if (processName != null)
      {
        //single quotes are escaped for the query literal
        List ptResults = tom.queryProcessTemplate("PROCESS_TEMPLATE.NAME = '"+ processName.replace("'", "''") +"'", null, null, null);
        if (ptResults.size() == 0)
        {
          //not found
          throw new ProcessTemplateNotFoundException(
            new Object[] { processName });
        }
        else
        {
          for (int i=0; i<ptResults.size(); i++)
          {
            PTID ptid = ((ProcessTemplateB)ptResults.get(i)).getPTID();
            Assert.assertion(ptid != null, "ptid =! null");
 
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "refresh staff queries for " + ptid.toString());
            }
            // Every template with this name is refreshed, one per validFrom version.
            wim.refreshStaffQueryTemplate(2, ptid);
          }
        }
      }
      else
      {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, 
            "refresh all staff queries");
        }
        wim.refreshStaffQueryAll();
      }


    }
    catch (ProcessTemplateNotFoundException ptnf)
    {
      success = false;
      writeLogAndTraceEntry(ptnf);
      throw ptnf;
    }
    catch (Exception e)
    {
      success = false;
      writeLogAndTraceEntry(e);
      throw new UnexpectedFailureException(null, e);
    }
    finally
    {
      TomFactory.getInstance().completeLocalTom(success);
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Run DDL file.
   * 
   * @param fileToDeploy
   * @throws IOException
   * @throws ParseException
   * @throws SQLException
   */
  public int runDdlFile(final String fileToDeploy)
    throws IOException, ParseException, SQLException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(fileToDeploy);
    }

    int result = 0;
    boolean success = true;
    try
    {
      Tom tom = TomFactory.getInstance().createLocalTom();
      // Without a database connection nothing runs and the result is 0.
      if (tom.getConnection() != null) {
        result = DbHelper.runDdlFile(tom, fileToDeploy);
      }
    }
    catch (SQLException e)
    {
      success = false;
      writeLogAndTraceEntry(e);
      throw e;
    }
    finally {
      TomFactory.getInstance().completeLocalTom(success);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(result));
    }
    return result;
  }

  /**
   * Delete audit log entries.
   * <br>
   * Deletes audit log entries in the BPE database.
   * Entries are deleted eigther if the limit in terms of overall
   * number of entries is exceeded or if there are entries older 
   * than a certain date.
   * <br>
   * Criterion is the type, which defines the deletion mode parameters
   * are the interpretation of parameters value.
   *
   * @param type deletion mode identifier ("all", "time", "processtime")
   * @param value value for given deletion mode
   *        (for "time":    oldest timestamp allowed in audit log,
   *         for "processtime": oldest timestamp allowed in process audit log)
   * @param deleteLimit maximum number of entries to be deleted
   * @return number of deleted audit log entries
   * @throws DatabaseException database malfunction
   * @throws IllegalArgumentException first parameter has an unknown type
   * @throws ParseException
   */
  public int deleteAuditLog(String type, String value, int deleteLimit)
    throws DatabaseException, IllegalArgumentException, ParseException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { type, value, String.valueOf(deleteLimit) });
    }
    
    boolean success = true;
    int numDeleted = 0;
    final ProcessAuditLogDelete logDeleter = new ProcessAuditLogDelete();
    try {
      // No catch here: an exception still completes the transaction with success left true, so it
      // is committed.
      TomFactory.getInstance().createLocalTom();
      
      if (type.equals("all")) {
        // A zero or negative limit is rejected only for mode "all".
        if (deleteLimit <= 0) throw new IllegalArgumentException(String.valueOf(deleteLimit));
        numDeleted = logDeleter.deleteAllEntries(deleteLimit);
      } else if (type.equals("time")) {
        final UTCDate deleteTimestamp = new UTCDate(value);
        numDeleted = logDeleter.deleteEntriesTime(deleteTimestamp);
        //deleteLimit is ignored!!!
      } else if (type.equals("processtime")) {
        final UTCDate deleteTimestamp = new UTCDate(value);
        numDeleted = logDeleter.deleteEntriesProcessTime(deleteTimestamp);
        //deleteLimit is ignored!!!
      } else {
        throw new IllegalArgumentException(type);
      }
    }
    finally {
      TomFactory.getInstance().completeLocalTom(success);
      if (TraceLog.isTracing) {
        TraceLog.exit(String.valueOf(numDeleted));
      }
    }
    
    return numDeleted;
  }
  
  /**
   * Deletes finished, failed or terminated process instances.
   * 
   * The process instances are given by their state.
   * POSSIBLE_STATES = { finished, failed, terminated }
   * 
   * If the set of states is null or empty, all process instances
   * with any of those states are deleted.
   * Alternativly a non empty set of states can be specified, that
   * is, a subset of POSSIBLE_STATES.
   * 
   * Other filtering options allow for deletion of instances based
   * on the template name and a completion time period.
   * 
   * @param states set of states, i.e. { finished, failed, terminated }
   * @param templateName the template name of the instances to be deleted (optional, null omits this criterion)
   * @param startDate the valid-from date of the template
   * @param endDate end date criterion
   * @param expireDate expiration date criterion
   * @param cellName the cell name (optional, null or empty omits this criterion)
   * @return the number of deleted process instances
   * @throws DatabaseException in case of any kinds of failure
   */
  public int deleteCompletedProcessInstances(
    String[] states, 
    String templateName, 
    UTCDate startDate,
    UTCDate endDate,
    UTCDate expireDate,
    String cellName )
    throws DatabaseException, ProcessTemplateNotFoundException
  {
    // A null states array is treated as empty, which selects all three completed states.
    List stateList = Arrays.asList(( states == null ) ? new String[]{} :  states);
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { stateList.toString(), templateName, startDate, endDate, expireDate, cellName });
    }
    
    boolean success = true;
    int count = 0;
    final String principal = WSSubject.getCallerPrincipal();
    String caller = principal == null ? "UNAUTHENTICATED" : principal;
    
    // An empty cell name is handled like null, so no cell filter is applied.
    if ("".equals(cellName)) {
      cellName = null;
    }

    //convert string states into integer states
    //(3 = finished, 5 = failed, 6 = terminated)
    int[] statesInt = null;
    if (stateList.size() == 0) {
      //no states, meaning all states
      statesInt = new int[] { 3, 6, 5 };
    } else {
      //user-defined states
      statesInt = new int[stateList.size()];
      for (int i = 0; i < stateList.size(); i++) {
        final String s = (String)stateList.get(i);
        if ("finished".equals(s)) {
          statesInt[i] = 3;
        } else if ("failed".equals(s)) {
          statesInt[i] = 5;
        } else if ("terminated".equals(s)) {
          statesInt[i] = 6;
        } else {
          // An unknown state name fails the assertion. If assertions do not throw, the entry keeps
          // the value 0.
          Assert.assertion(false, "invalid state " + s);
        }
      }
    }

    try {
        Tom tom = TomFactory.getInstance().createLocalTom();
        ProcessInstanceDelete processInstanceDelete =
			new ProcessInstanceDelete( tom, new BpelStateObserverWrapperImpl(),
									   BpelStateObserverContextImpl.getStaticInstance( tom, caller ) );
			// An empty template name is handled like null, so instances of all templates are
			// deleted.
			if ( templateName != null && ! "".equals( templateName ) )
			{
    		    count = processInstanceDelete.deleteInstancesForTemplate(
    		      statesInt, templateName, startDate, 
    		      cellName, expireDate, endDate );
		      }
		else
		{
    		    count = processInstanceDelete.deleteInstances( statesInt, cellName, expireDate, endDate );
        }    
    } catch (ProcessTemplateNotFoundException ptnfe) {
        success = false;
        writeLogAndTraceEntry(ptnfe);
        throw ptnfe;
    } catch (DatabaseException dbe) {
        success = false;
        writeLogAndTraceEntry(dbe);
        throw dbe;
    } finally {
        TomFactory.getInstance().completeLocalTom(success);
        if (TraceLog.isTracing) {
            TraceLog.exit(Integer.toString(count));
        }
    }
    return count;
  }

    
  /**
   * Flushes the cache for message type for the given process template.
   * (The cache will be flushed for the template's variables, not templates itself)
   * Only useful when the message type is an SDO for which the cache will have
   * been warmed up,but in the mean time its schema cache will have been updated.
   * This will allows for a remediation operation when the cache of the process
   * server is desynchronized with the cache of the schema repository. And say
   * process instances refuse to navigate because of it.
   * No Audit information
   * No event notification
   * 
   * The transaction in which this method runs is expected to have the particularity 
   * of so short-lived that it will never be rollbacked, hence what has been read
   * in cache will always exist in cache, and equaly for not existing information
   * hence this gets away with consulting an uncommitted read tom only.
   * 
   * @param processName
   * @param validFrom
   */
  public void flushProcessTemplateMessageTypeCache(String processName, UTCDate validFrom) {
    if (TraceLog.isTracing) {
      TraceLog.entry(processName + "  " + validFrom);
    }
    Assert.precondition(processName != null, "templateName!=null");
    
    boolean success = false;
    try {
        Tom tom = TomFactory.getInstance().createTransientTom();
        ProcessTemplateB pt = tom.getProcessTemplateB(processName, validFrom);
        
        // Templates with a schema version below 600 have no SDO message types to flush.
        if ((pt == null) || (pt.getSchemaVersion() < 600 )) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "template NOT found in cache, no need to flush message type for template: " + processName + " " + validFrom);
          }
          success = true;
          return;
        }
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "found template in cache: " + pt.getName() + " " + pt.getValidFrom());
        }
        final List vtbs = pt.getVariableTemplatesB(tom);
        for (int i = 0; i < vtbs.size(); i++) {
          final VariableTemplateB vtb = (VariableTemplateB)vtbs.get(i);
          final Serializable messageType = vtb.getMessageTemplate();
          
          // not all variables have non-primitive types, of course.
          if (messageType instanceof DeployedSDOMessageType) {
            ((DeployedSDOMessageType)messageType).flushType();
          }
        }
        success = true;
    } finally {
        TomFactory.getInstance().completeLocalTom(success);
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
  }

  /**
   * Removes the given process templates from the cache.
   * If the process is not in cache nothing happens.
   * 
   * Use preferrably flushProcessTemplateMessageTypeCache when appropriate.
   * 
   * @param processTemplateNames
   */
  public synchronized void flushProcessTemplateCache(List<BPELProcessContext> processTemplateNames) {
    if (processTemplateNames == null) {
      if (TraceLog.isTracing) {
        TraceLog.entry("NULL");
        TraceLog.exit();
      }
      return;
    }
    if (TraceLog.isTracing) {
      TraceLog.entry(processTemplateNames);
    }
    boolean success = false;
    try {
      Tom tom = TomFactory.getInstance().createTransientTom();
    	Iterator<BPELProcessContext> processTemplates = processTemplateNames.iterator();
		while( processTemplates.hasNext() )
		{
    		BPELProcessContext pTemp = (BPELProcessContext)processTemplates.next();
        String name = pTemp.getName();
        UTCDate validFrom = pTemp.getValidFrom();
               
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "kicking process template out of the cache : " + name + " " + validFrom);
        }
        // Only the cache is affected. No database row is changed.
        tom.notifyDeletedProcessTemplate(name, validFrom);
      }
      success = true;
    } finally {
        TomFactory.getInstance().completeLocalTom(success);
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
  }

  /**
   * Returns the number of running or running-pending process instances 
   * belonging to the application.
   * @return Returns the number of running process instances or -1 if
   *         the count could not be determined.
   */
  public Integer getRunningInstancesForProcessTemplatesBInApplication( 
      String appName)
      throws UnexpectedFailureException {

    if (TraceLog.isTracing) {
      TraceLog.entry(appName);
    }
    boolean success = false;
    java.lang.Integer foundRunning = new java.lang.Integer(-1);
    try {
      final Tom tom = TomFactory.getInstance().createLocalTom();
      // single quotes are escaped for the query literal
      final String escapedAppName = (appName == null) ? null : appName.replace("'", "''");
      QueryResultSet rs = tom.queryAll(
      "count( PROCESS_INSTANCE.PIID )",
      "PROCESS_INSTANCE.STATE in ( 2,4 ) " +
      "and PROCESS_TEMPLATE.APPLICATION_NAME = '" + escapedAppName + "'", 
      null, null, null, null
      );
      if (rs.first()) {
        // -1 stays in place only when the result set is empty.
        foundRunning = rs.getInteger(1);
      }
      success = true;
    } catch (Exception e) {
      success = false;
      writeLogAndTraceEntry(e);
      throw new UnexpectedFailureException(null, e);
    }
    finally {
      TomFactory.getInstance().completeLocalTom(success);
      if (TraceLog.isTracing) {
        TraceLog.exit(foundRunning.toString());
      }
    }
    return foundRunning;
  }

  /**
   * Checks whether the schema is available.
   * Throws exception if not.
   *
   * @return true iff schema is available
   * @throws UnexpectedFailureException
   */
  synchronized public boolean isSchemaAvailable()
    throws UnexpectedFailureException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    boolean success = false;
    // commit is never set to false, so the rollback branch is never taken.
    boolean commit = true;
    java.sql.Connection conn = null;
    final DataSource ds = Environment.getDataSource();
    final String schema = Environment.getProperty("DatabaseSchema");
    try {
      conn = DbHelper.getConnection(ds, false);
      if (conn == null) {
        throw new ConfigurationConnectionNotFoundException(null);
      } else {
        success = Tom.isSchemaAvailable(conn, schema);
        conn.commit();
      }
    } catch (Exception e) {
      writeLogAndTraceEntry(e);
      throw new UnexpectedFailureException(null, e);
    } finally {
      try {
        if (conn != null) {
          if (!commit) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "TX rollback");
            }
            conn.rollback();
          }
          conn.close();
        }
      } catch (SQLException sqle) {
        writeLogAndTraceEntry(sqle);
        throw new UnexpectedFailureException(null, sqle);
      }

      if (TraceLog.isTracing) {
        TraceLog.exit(Boolean.toString(success));
      }
    }
    return success;
  }

  /**
   * Returns the process templates of the application that are mapped to the
   * given cell and not filtered out by the filter.
   */
  synchronized public List<ProcessTemplateB> getProcessTemplatesForApplication( String applicationName, String cellName,
                                                                          ProcessTemplateFilter filter )
    throws UnexpectedFailureException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(applicationName);
    }

    // A null filter keeps every template.
    if(filter==null){
      filter = new ProcessTemplateFilter(){
        public boolean isFilteredOut(ProcessTemplateB t)
        {
          return false;
        }
      };
    }
    
    boolean success = true;
    List<ProcessTemplateB> result = new ArrayList<ProcessTemplateB>();
    try {
      Tom tom = TomFactory.getInstance().createLocalTom();

      List<ProcessTemplateB> ptBs = tom.getProcessTemplatesForApplication(applicationName, false);
      if (ptBs != null && !ptBs.isEmpty()) {
        for (ProcessTemplateB pt: ptBs) {
          List<ProcessCellMap> pcms = tom.getProcessCellMaps(pt.getPTID());
        	boolean cellFound = false;
      	  for(ProcessCellMap pcm : pcms){
            // Cell names are compared after trimming. A null cellName throws here.
            if(pcm.getCell().trim().equals(cellName.trim())){
          		  cellFound=true;
            }
          }
    		  if ( cellFound && !filter.isFilteredOut(pt) ) {
    			    result.add( pt );
    		  }
        }
      }
    } catch (Exception e) {
      success = false;
      writeLogAndTraceEntry(e);
      throw new UnexpectedFailureException(null, e);
    } finally {
      TomFactory.getInstance().completeLocalTom(success);
      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
    }

    return result;
  }
  
  public interface ProcessTemplateFilter{
    public boolean isFilteredOut(ProcessTemplateB t);
  }
  
  public void addProcessTemplateToCache(String name, UTCDate validFrom, OID ptid)
  {
    boolean success = false;
    try
    {
    	TomFactory.getInstance().createTransientTom().addProcessTemplate(name,validFrom,ptid);
    	success = true;
    }
    finally
    {
    	// The transient Tom is completed whether the add succeeded or not.
    	TomFactory.getInstance().completeLocalTom(success);
    }
  }

  public void registerAdHocTemplates(String name) throws UnexpectedFailureException
  {
    if ( TraceLog.isTracing )
      TraceLog.entry();
    boolean success = true;
    try
    {
      final Tom tom = TomFactory.getInstance().createLocalTom();
      
      List<ProcessTemplateB> ptBs = tom.getAdHocProcessTemplates();
      
      for( int idx=0; idx< ptBs.size(); idx++ )
      {
        ProcessTemplateB ptB = (ProcessTemplateB)ptBs.get(idx);
        tom.addProcessTemplate( ptB.getName(), ptB.getValidFrom(), ptB.getPTID() );
      }
    }
    catch ( Exception e )
    {
      success = false;
      writeLogAndTraceEntry( e );
      throw new UnexpectedFailureException(null, e);
    }
    finally
    {
      TomFactory.getInstance().completeLocalTom(success);
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }
	
	/** Looks up the named object in the JNDI space.
	 * Returns null on failure.
	 */
	private static Object JndiLookup(final String jndiName)
	{
		Object result = null;
		try
		{
			final InitialContext initialContext = new InitialContext();
			try
			{
				result = AccessController.doPrivileged(new PrivilegedExceptionAction<Object>()
				{
					public Object run() throws NamingException
					{
						return initialContext.lookup( jndiName );
					}
				});
			}
			catch ( PrivilegedActionException pae )
			{
			  // Only NamingException can reach this point, since the action declares no other
			  // checked exception.
			  throw (NamingException) pae.getException();
			}
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Lookup " + jndiName + " returned " + result);
		}
		catch (NamingException e)
		{
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_EVENT, "Could not find " + jndiName + ": " + e );
		}
		return result;
	}


  /**
   * Lookups stop at the first JNDI name missing from the environment, leaving later fields null. A
   * failed lookup also leaves its field null, so it is retried on the next call.
   */
  protected void initQueues() 
  {
    
    if (_qcf == null)
    {
      String qcfjndi = Environment.getProperty("BFMInternalConnectionFactoryJNDIName");
      if (qcfjndi == null) {
        return;
      }
      _qcf = (javax.jms.ConnectionFactory) JndiLookup(qcfjndi);
    }
    
    if (_holdQueue == null) 
    {
      String holdQueue = Environment.getProperty("HoldQueueJNDIName");
      if (holdQueue == null) {
        return;
      }
      _holdQueue = (javax.jms.Queue)JndiLookup(holdQueue);
    }
    
    if (_retentionQueue == null) 
    {
      String retQueue = Environment.getProperty("RetentionQueueJNDIName");
      if (retQueue == null) {
        return;
      }
      _retentionQueue = (javax.jms.Queue)JndiLookup(retQueue);
    }
    
    if (_internalQueue == null) 
    {
      String inQueue = Environment.getProperty("InternalQueueJNDIName");
      if (inQueue == null) {
        return;
      }
      _internalQueue = (javax.jms.Queue)JndiLookup(inQueue);
    }
    
  }


  /**
   * Invokes the deploy hook of the extended custom activity plugins for the
   * custom activities of the given process template.
   * 
   * @param tom
   * @param ptID
   * @throws ProcessException
   */
  private void invokeCustomActivityDeployHook(Tom tom, PTID ptID) throws ProcessException
  {
  	CustomExtTemplateB cetB;
	 try
	 {
        if ( TraceLog.isTracing )
          TraceLog.entry(ptID);
        
			// The cache visibility is turned on while plugins read template data, and always
			// turned off again in finally.
			tom.setCacheVisibility(true);
			
			List cetBs = tom.getCustomExtTemplatesB( ptID );
			//Call CustomActivity plugins.
        for( int i=0; i<cetBs.size(); i++ )
		{
			cetB = (CustomExtTemplateB) cetBs.get( i );
			
			String namespace = cetB.getNamespace();
			String localname = cetB.getLocalname();

			// Without a plugin factory the hooks are skipped silently. Only
			// ExtendedCustomActivityPlugin instances receive deploy calls.
			if ( _factory != null )
		    {
				 CustomActivityPlugin plugin =
					(CustomActivityPlugin) _factory.newCustomActivityPlugin(namespace, localname);
			 	 if (plugin instanceof ExtendedCustomActivityPlugin) {
			 	 	String templateData = cetB.getTemplateInfo( );
			 	 	( (ExtendedCustomActivityPlugin) plugin ).deployTemplate( templateData, new CustomActivityDeployContext( tom, ptID ) );
			 	 }
			}		
		}
	 }
	 finally
	 {
       tom.setCacheVisibility(false);
       if ( TraceLog.isTracing )
        TraceLog.exit();
	 }
  }
  
  /**
   * Invokes the undeploy hook of the extended custom activity plugins for the
   * custom activities of the given process template.
   * 
   * @param tom
   * @param ptID
   * @throws ProcessException
   */
  private void invokeCustomActivityUndeployHook(Tom tom,PTID ptID)
                                throws ProcessException
  {
  	//Call CustomActivity plugins.
    CustomExtTemplateB cetB;
	 try
	 {
        if ( TraceLog.isTracing )
          TraceLog.entry(ptID);
        
      List cetBs = tom.getCustomExtTemplatesB( ptID );
      
      for( int i=0; i<cetBs.size(); i++ )
  		{
  			cetB = (CustomExtTemplateB) cetBs.get( i );
  			
  			String namespace = cetB.getNamespace();
  			String localname = cetB.getLocalname();
  		
  			if ( _factory != null )
  		  {
           CustomActivityPlugin plugin =
             (CustomActivityPlugin) _factory.newCustomActivityPlugin(namespace, localname);
  			 if (plugin instanceof ExtendedCustomActivityPlugin) 
  			 {
            String templateData = cetB.getTemplateInfo( );
            
            ((ExtendedCustomActivityPlugin)plugin).undeployTemplate( templateData, new CustomActivityDeployContext(tom,ptID) );
  			 }
  			}
  		}
	 }
	 finally
	 {
      if ( TraceLog.isTracing )
        TraceLog.exit();
    }
  }

  
  /**
   * @param aProcessTemplateB
   */
  private void writeProcessTemplateUninstalledEvents(  
    final Tom tom, final ProcessTemplateB aProcessTemplateB, final List stateObservers)
  {
    // Notify StateObserver for the uninstalled process template
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(aProcessTemplateB, stateObservers);
      }

      BpelStateObserver.processTemplateUninstalled(
        aProcessTemplateB, 
        tom, 
      
        BpelStateObserverContextImpl.getStaticInstance( tom, null),
        stateObservers
      ); 
    }
    finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }
  
	/**
	 * @param context
	 */
  private void writeProcessTemplateInstalledEvents(final Tom tom,
      final BPELInstallContext context, final List stateObservers)
  {
    // Notify StateObserver for the installed process template
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(context, stateObservers);
      }
      // processes listeners
      for (final BPELProcessContext pContext : context.getBPELProcessContexts()) {
        if (pContext.getProcessTemplate() != null) {
          final BpelStateObserverContextImpl observerContext = BpelStateObserverContextImpl.getStaticInstance(tom, null);
          BpelStateObserver.processTemplateInstalled(pContext.getProcessTemplate(), tom, observerContext, stateObservers);
        }
      }
      
    }
    finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }

  }

	protected void writeLogAndTraceEntry( Throwable e )
	{
		if( TraceLog.isTracing )
			TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
		// For a ProcessException with a cause, only the root cause is logged.
		if( e instanceof ProcessException && ((ProcessException)e).getCause() != null)
		{
			_processFactory.getMessageLogger().exception( MessageLogger.TYPE_ERROR, ((ProcessException)e).getRootCause() );
		}
		else
		{
			_processFactory.getMessageLogger().exception( MessageLogger.TYPE_ERROR, e );
		}
	}
	
	private synchronized BPELInstallContext lockTemplatesForInstall(BPELInstallContext context, Tom tom) throws UnexpectedFailureException {
		if (TraceLog.isTracing) {
			TraceLog.entry(context);
		}
		final List<BPELProcessContext> toBeInstalledList = new ArrayList<BPELProcessContext>();
		// Contexts are walked in name/validFrom order so that every caller takes template install
		// locks in the same sequence. Duplicate name/validFrom pairs collapse to one entry because
		// the set is sorted.
		for (BPELProcessContext processContext : this.sortBPELProcessContexts(context.getBPELProcessContexts())) {
			String name = processContext.getName();
			UTCDate validFrom = processContext.getValidFrom();
			// A null result means the template does not exist yet and the install lock is now held
			// by this transaction.
			ProcessTemplateB ptB = tom.getProcessTemplateBOrLock4Install(name, validFrom);
			if (ptB == null) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINEST, "template is not yet there, and nobody locked it, so we do :-)");
				}
				toBeInstalledList.add(processContext);
				continue;
			} 
			if (!ptB.getApplicationName().equals(context.getApplicationName())) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINEST, "template is there, but in another application");
				}
				toBeInstalledList.add(processContext);
				continue;
			}
			List<ProcessCellMap> pcms = tom.getProcessCellMaps(ptB.getPTID());
			// The context is added once if any cell map names a different cell. A template mapped
			// only to this cell is left out, since the same template for this cell is being
			// installed elsewhere.
			for (int i = 0; i < pcms.size(); i++) {
				if (!((ProcessCellMap) pcms.get(i)).getCell().equals(processContext.getCellName()))
				{
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINEST, "template is there, but in another cell");
					}
					toBeInstalledList.add(processContext);
					break;
				}
				else if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINEST, "another thread is trying to install this template");
				}	
			}	
		}
		// The caller's context list is changed in place. After this call it holds only the
		// templates this call is responsible for.
		context.getBPELProcessContexts().clear();
		context.getBPELProcessContexts().addAll(toBeInstalledList);
		if (TraceLog.isTracing) {
			TraceLog.exit(context);
		}
		return context;

	}
	
	private synchronized BPELInstallContext lockTemplatesForUnInstall(BPELInstallContext context,
			Tom tom) throws UnexpectedFailureException {
		if (TraceLog.isTracing) {
			TraceLog.entry(context);
		}

		final List<BPELProcessContext> toBeUninstalledList = new ArrayList<BPELProcessContext>();

		// Only templates whose uninstall lock is acquired here are kept. The others have already
		// been removed by another server, so they are only evicted from the cache.
		for (final BPELProcessContext processContext : context
				.getBPELProcessContexts()) {
			String name = processContext.getName();
			UTCDate validFrom = processContext.getValidFrom();

			final ProcessTemplateB templateB = tom
					.getProcessTemplateBAndLock4Uninstall(name, validFrom);

			if (templateB != null) {
				if (TraceLog.isTracing) {
					TraceLog
							.trace(TraceLogger.LEVEL_FINEST,
									"found template, uninstall lock aquired, scheduling for deletion.");
				}
				toBeUninstalledList.add(processContext);
			} else {
				if (TraceLog.isTracing) {
					final String vf = (validFrom == null ? "<no valid-from>"
							: validFrom.toString());
					TraceLog
							.trace(TraceLogger.LEVEL_FINEST,
									"another server already uninstalled the process template '"
											+ name + "' - '" + vf
											+ "', notifying tom to delete it from the cache.");
				}
				tom.notifyDeletedProcessTemplate(name, validFrom);
			}
		}

		// replace templates to be uninstalled with the new subset
		context.getBPELProcessContexts().clear();
		context.getBPELProcessContexts().addAll(toBeUninstalledList);

		if (TraceLog.isTracing) {
			TraceLog.exit(context);
		}
		return context;

	}
	public synchronized boolean isApplicationMappedToMultipleCells(String theApplicationName) throws ProcessException
	{
	   boolean isMapped = false;
	   boolean success = false;
	   try
	   {
		  if ( TraceLog.isTracing )
		  	TraceLog.entry( theApplicationName );
		  Tom tom = TomFactory.getInstance().createLocalTom();
		  List<ProcessTemplateB> ptBs = tom.getProcessTemplatesForApplication( theApplicationName, true );
		  for( ProcessTemplateB ptB : ptBs)
		  {
			  List<ProcessCellMap> pcms = tom.getProcessCellMaps( ptB.getPTID() );
			  // Any template with more than one cell mapping makes the whole application count as
			  // multi-cell.
			  if (pcms != null && pcms.size() > 1)
			  {
				  isMapped = true;
				  break;
			  }
		  }
		  success = true;
	   }
	   catch (Exception e)
	   {
		   writeLogAndTraceEntry( e );
		   throw ( new ProcessException( null, e ));
	   }
	   finally
	   {
		   TomFactory.getInstance().completeLocalTom( success );
		   if ( TraceLog.isTracing )
			TraceLog.exit( String.valueOf( isMapped ) );
	   }

	   return isMapped;		
	}

	/**
	 * Converts the throwable object to an appropriate ProcessException for dql.
	 * 
	 * @param aThrowable
	 *            object to convert
	 * @return ProcessException for dql
	 */
	private ProcessException handleQueryTableException(final Throwable aThrowable)
	{
		writeLogAndTraceEntry( aThrowable );
		// A ProcessException is passed through unchanged. Any other throwable is first reported to
		// FFDC and then wrapped.
		if (aThrowable instanceof ProcessException)
		{
			return (ProcessException) aThrowable;
		}
		FFDCFilter.processException(aThrowable, getClass().getName(), "0");
		return new ProcessException(null, aThrowable);
	}

	/**
	 * Not supported; always returns null.
	 */
	public String deployQueryTable(final String definition, final String deplDesc, Boolean isDefinition)
                                 throws ProcessException
	{
	 return null;
	}

	public String deployQueryTable(byte[] archive, final String deplDesc, Boolean isDefinition)
                                 throws ProcessException
	{
		return null;
	}
	
	  /**
    * Deploys a query definition.
    * 
     * @param definition -
                    query definition string per the DQL specification
     * @param implType -
                    for Implementation Type
     * @param deplDesc -
                    for Deployment Descriptor
     * @param isDefinition -
                    determines if definition is a mere well-formed query definition 
                    if true or an implementation class name if false
    * @return the name of the deployed query
    * @throws ProcessException -
    *             against query definition mechanism
    */
  public String deployQueryTable(final String definition, final String implType, final String deplDesc, String deplOpts, Boolean isDefinition) throws ProcessException
  {
    String result = null;
    boolean success = true;
    try
    {
      if (TraceLog.isTracing) {
        TraceLog.entry();
      }
      Tom tom = TomFactory.getInstance().createLocalTom();
      
      // All query table operations serialize on the same identifier within their transaction.
      tom.synchronizeByIdentifier("queryTable");

      result = ((QueryTableDeployer)_factory.newQueryTableDeployerPlugin()).deploy(tom, definition, implType, deplDesc, deplOpts, isDefinition);
      
      return result;
    }
    catch (final Throwable te)
    {
      success = false;
      throw handleQueryTableException(te);
    }
    finally
    {
      TomFactory.getInstance().completeLocalTom(success);
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }
	
	public void deployQueryTable(byte[] archive) throws ProcessException
	{
    boolean success = true;
    try
    {
      if (TraceLog.isTracing) {
        TraceLog.entry();
      }
      
      Tom tom = TomFactory.getInstance().createLocalTom();
      
      tom.synchronizeByIdentifier("queryTable");

      ((QueryTableDeployer)_factory.newQueryTableDeployerPlugin()).deploy(tom,archive);

    }
    catch (final Throwable te)
    {
      success = false;
      throw handleQueryTableException(te);
    }
    finally
    {
      TomFactory.getInstance().completeLocalTom(success);
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }	
	}
	
	
	/**
	 * Updates the query definition of an already deployed query.
	 * 
	 * @param definition -
	 *            query definition string per the DQL specification
	 * @param isDefinition -
	 *            determines if definition is a mere well-formed query definition 
	 *            if true or an implementation class name if false
	 * @throws ProcessException -
	 *             against query definition mechanism
	 */
	public void updateQueryTable(final String definition, Boolean isDefinition) throws ProcessException
	{
    boolean success = true;
    try
    {
      if (TraceLog.isTracing) {
        TraceLog.entry();
      }
      Tom tom  = TomFactory.getInstance().createLocalTom();
      
      tom.synchronizeByIdentifier("queryTable");

      ((QueryTableDeployer)_factory.newQueryTableDeployerPlugin()).updateDef(tom,definition);

    }
    catch (final Throwable te)
    {
      success = false;
      throw handleQueryTableException(te);
    }
    finally
    {
      TomFactory.getInstance().completeLocalTom(success);
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
	}
	
	public void updateQueryTable(byte[] archive) throws ProcessException
	{
    boolean success = true;
    try
    {
      if (TraceLog.isTracing) {
        TraceLog.entry();
      }
      Tom tom = TomFactory.getInstance().createLocalTom();

      tom.synchronizeByIdentifier("queryTable");
      
      ((QueryTableDeployer)_factory.newQueryTableDeployerPlugin()).updateDef(tom,archive);

    }
    catch (final Throwable te)
    {
      success = false;
      throw handleQueryTableException(te);
    }
    finally
    {
      TomFactory.getInstance().completeLocalTom(success);
    }
		
	}
	
	/**
	 * Undeploys a query definition.
	 * 
	 * @param name
	 *            the query name
	 * @param isDefinition -
	 *            determines if definition is a mere well-formed query definition 
	 *            if true or an implementation class name if false
	 * @throws ProcessException
	 *             DeploymentUndeployQueryTableException
	 */
	public void undeployQueryTable(final String name, Boolean isDefinition) throws ProcessException
	{
    boolean success = true;
    try 
    {
      if (TraceLog.isTracing) {
        TraceLog.entry(name);
      }
      
      Tom tom = TomFactory.getInstance().createLocalTom();
      tom.synchronizeByIdentifier("queryTable");
      ((QueryTableDeployer)_factory.newQueryTableDeployerPlugin()).undeploy(tom,name);
      
    }
    catch (final Throwable te)
    {
      success = false;
      throw handleQueryTableException(te);
    }
    finally
    {
      TomFactory.getInstance().completeLocalTom(success);
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
	}
	
	/**
	 * Deployed query definitions can be queried via their common name pattern.
	 * Single wildcard characters can be used to make up names. The result is a
	 * list with the fully qualified names of all queries that match the given
	 * common name pattern.
	 * 
	 * @param commonNamePattern
	 *            common name pattern
	 * @return list with the fully qualified names all deployed queries that
	 *         match common name pattern
	 * @throws ProcessException
	 *             against query definition mechanism
	 */
	public String[] queryQueryTableNames(final String commonNamePattern)
			throws ProcessException
	{
		String[] result = null;
	    boolean success = true;
	    try 
	    {
	      if (TraceLog.isTracing) {
	        TraceLog.entry(commonNamePattern);
	      }

	      Tom tom = TomFactory.getInstance().createLocalTom();
	      tom.synchronizeByIdentifier("queryTable");

	      result = ((QueryTableDeployer)_factory.newQueryTableDeployerPlugin()).queryNames(tom,commonNamePattern);
	    }
	    catch (final Throwable te)
	    {
	      success = false;
	      throw handleQueryTableException(te);
	    }
	    finally
	    {
	      TomFactory.getInstance().completeLocalTom(success);
	      if (TraceLog.isTracing) {
	        TraceLog.exit(Arrays.toString(result));
	      }
	    }
	    return result;
	}
	
	/**
	 * Gets the query definition of an already deployed query.
	 * 
	 * @param name
	 *            query full name
	 * @return query definition
	 * @throws ProcessException
	 *             against query definition mechanism
	 */
	public String queryQueryTableDefinition(final String name)
			throws ProcessException
			{

		String result = null;
	    boolean success = true;
	    try 
	    {
	      if (TraceLog.isTracing) {
	        TraceLog.entry(name);
	      }
	      
		    Tom tom = TomFactory.getInstance().createLocalTom();
		    tom.synchronizeByIdentifier("queryTable");
		
		    result = ((QueryTableDeployer)_factory.newQueryTableDeployerPlugin()).queryDefinition(tom,name);
	    }
	    catch (final Throwable te)
	    {
	      success = false;
	      throw handleQueryTableException(te);
	    }
	    finally
	    {
	      TomFactory.getInstance().completeLocalTom(success);
	      if (TraceLog.isTracing) {
	        TraceLog.exit(result);
	      }
	    }
	    return result;
		
	}
	
	public String queryQueryTableImplType(final String name)
	throws ProcessException
	{
    if (TraceLog.isTracing) {
      TraceLog.entry(name);
    }

    String result = null;
    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }
    return result;
	}
	
	
  public String queryQueryTableDeplDesc(final String name)
  throws ProcessException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(name);
    }

    String result = null;
    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }
    return result;
  }
  
  public HoldQueueMessageData[] getHoldQueueMessages() throws UnexpectedFailureException
  {
    return new HoldQueueAdminServiceImpl().getHoldQueueMessages();
  }

  public void replayHoldQueueMessages(final String[] messageIds) throws UnexpectedFailureException
  {
    new HoldQueueAdminServiceImpl().replayHoldQueueMessages(messageIds);
  }
  
  private List<ProcessTemplateB> filterNonMultiCellTemplateNames(List<ProcessTemplateB> ptBs, String cellName, Tom tom)
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(ptBs, cellName);
    }
    
    List<ProcessTemplateB> filteredTemplateNames = new ArrayList<ProcessTemplateB>();
    
    for (ProcessTemplateB ptB : ptBs) {
      List<ProcessCellMap> pcms = tom.getProcessCellMaps(ptB.getPTID());
      
      // A template is kept if it has no cell maps or its only map names this cell. A null map list
      // drops the template.
      if (pcms != null && (pcms.size() == 0 || (pcms.size() == 1 && ((ProcessCellMap)pcms.get(0)).getCell().equals(cellName))))
      {
        filteredTemplateNames.add(ptB);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "added process template: '" + ptB.getName() + "'as it is mapped to one cell only.");
        }
      } else {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "ignoring process template: '" + ptB.getName() +  "' as it is mapped to more than one WebSphere Cell");
        }
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(filteredTemplateNames);
    }
    return filteredTemplateNames;
  }  
  
  /**
   * Force delete process instance.
   * @param pid
   * @throws IdWrongFormatException
   * @throws IdWrongTypeException
   * @throws ObjectDoesNotExistException
   */
  synchronized public void forceDeleteProcessInstance(String pid)
  throws IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { pid });
    }
    
    boolean success = false;
    ProcessInstanceB pi = null;
    final String principal = WSSubject.getCallerPrincipal();
    String caller = principal == null ? "UNAUTHENTICATED" : principal;
    
    final OID oid = IdHelper.newOID(pid);
    
        if (oid instanceof PIID) 
        {
          final PIID piid = (PIID) oid;
          final Tom tom = TomFactory.getInstance().createLocalTom();
          try 
          {

            pi = tom.getProcessInstanceB(piid, true);
       
            if (pi == null) 
            {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Process instance for " + piid + " is not found in database.");
              }
              throw new ObjectDoesNotExistException(new Object[] { piid });
            }
            
            final BpelStateObserverContextImpl context = BpelStateObserverContextImpl.getStaticInstance(tom, caller); 
            context.setPIID(piid);
            
            // Observers are notified before the row is deleted, so they can still read the
            // instance.
            BpelStateObserver.processDeleted(
              pi, 
              tom,
              context
            );
               
            tom.deleteProcessInstanceB(pi);
             _processFactory.getMessageLogger().message( MessageLogger.TYPE_INFO,
             		"Database.DeletingProcessInstances", "1" );
             success = true;
             
          }
          finally 
          {
            TomFactory.getInstance().completeLocalTom(success);
          }
        } 
        else 
        {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "className: " + oid.getClass().getName() + ", expected: PIID");
          }
          throw new IdWrongTypeException(new Object[] { oid });
        }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  private boolean isMultiCellTemplate(ProcessTemplateB ptB, Tom tom)
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(ptB);
    }
    boolean result = false;
    try
    {
      List<ProcessCellMap> pcms = tom.getProcessCellMaps(ptB.getPTID());
      // More than one cell map marks a template as shared across cells.
      result = pcms != null && pcms.size() > 1; 
    }
    finally
    {
      if (TraceLog.isTracing) {
        TraceLog.exit(Boolean.valueOf(result));
      }
    }
    
    return result; 
  }
  
  private SortedSet<BPELProcessContext> sortBPELProcessContexts(
      final Collection<BPELProcessContext> bPELProcessContexts) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    final SortedSet<BPELProcessContext> result = new TreeSet<BPELProcessContext>(
        new BPELProcessContextComparator());
    for (final BPELProcessContext processContext : bPELProcessContexts) {
      result.add(processContext);
    }
    if(TraceLog.isTracing){
      TraceLog.exit(result);
    }
    return result;
  }
  private class BPELProcessContextComparator implements
      Comparator<BPELProcessContext> {
    /**
     * Orders by name followed by the XSD form of validFrom, compared as plain strings. Two
     * contexts with the same name and validFrom compare equal, so the TreeSet keeps only one of
     * them. A null validFrom throws a NullPointerException here.
     */
    public int compare(BPELProcessContext o1, BPELProcessContext o2) {
      return (o1.getName() + o1.getValidFrom().toXsdString())
          .compareTo(o2.getName() + o2.getValidFrom().toXsdString());
    }
  }

}
