/*
 * Installs and uninstalls an application's BPMN process templates, each inside a local Tom that is
 * completed in a finally block. Both public methods first pass their context through
 * lockTemplates. That method sorts the component contexts by name plus valid-from, asks the Tom
 * for an install or uninstall lock per process context, and replaces the context's collection with
 * only the contexts it kept. Install then hands the filtered context to the BPMNDeployer.
 * Uninstall deletes cell maps, templates or cache entries, then the application's people queries
 * and resources. Both public methods and lockTemplates are synchronized on the instance, so calls
 * on one instance run one at a time.
 */
package com.ibm.bpe.admin;

import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.AfterCommitOperation;
import com.ibm.bpe.database.ProcessCellMap;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
import com.ibm.bpe.plugins.DeploymentCanNotUninstallEnterpriseApplicationException;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.spi.BPMNDeployer;
import com.ibm.bpe.spi.BpmnProcessContext;
import com.ibm.bpe.spi.BpmnTaskContext;
import com.ibm.bpe.spi.ComponentContext;
import com.ibm.bpe.spi.InstallContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

public class BpmnInstallService {
	
	public static final String COPYRIGHT = "\n\n Copyright Acme Vendor Ltd 2010, 2012.\n\n";
	
	/**
	 * Chooses which Tom lock call acquireLocksOnProcessTemplates makes; emitProcessTemplateEvents
	 * also takes it as its event type.
	 */
	private enum LockingMode {INSTALL, UNINSTALL};

	/**
	 * Installs the BPMN components of the given install context.
	 * Synchronized so that install and uninstall do not run at the same time.
	 * 
	 * @param installContext
	 * @throws UnexpectedFailureException 
	 */
	public synchronized void installBPMNComponents( InstallContext installContext )
	throws UnexpectedFailureException 
	{
		// Checked before getApplicationName is read, so a null context fails here rather than
		// inside the try block.
		Assert.precondition(installContext != null, "installContext != null");
		if (TraceLog.isTracing) {
			TraceLog.entry(installContext);
		}
		
		// Stays true unless the try block throws, and is passed to completeLocalTom in the finally
		// block.
		boolean commit = true;
		// Final so that the anonymous after-commit operation can read it after the try block has
		// ended.
		final String applicationName = installContext.getApplicationName();
 
		try
		{
			// This Tom is the one lockTemplates uses for its lock calls; the finally block
			// completes it.
			final Tom tom = TomFactory.getInstance().createLocalTom();

			//
			// Lock all templates and keep only the contexts this thread handles
			//
			installContext = lockTemplates(installContext, LockingMode.INSTALL, tom);
 
			//
			// SPI
			//
			BPMNDeployer.getInstance().install(installContext);
		}
		catch( Exception xcpt )
		{
			// Any failure, from locking or from the deployer, is logged, has commit cleared, and
			// is rethrown wrapped, so callers only ever see UnexpectedFailureException.
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw new UnexpectedFailureException(null, xcpt);
		}
		finally
		{
			// Runs on success and on failure; commit decides how the local Tom completes, and the
			// operation is the work handed over for after the commit.
			TomFactory.getInstance().completeLocalTom(commit,new AfterCommitOperation() {
												
												public void execute() {
													
													// A fresh local Tom is opened because the one from
													// the try block has just been completed.
													Tom tom = TomFactory.getInstance().createLocalTom();
											        // For every process template of the application
											        // returned here, its name, valid-from, PTID and
											        // application name are passed to addProcessTemplate
											        // on the new Tom.
											        List<ProcessTemplateB> tmpls = tom.getProcessTemplatesForApplication(applicationName, false);
	
											        Iterator<ProcessTemplateB> itTemplateB = tmpls.iterator();
											        while (itTemplateB.hasNext()){
											        	ProcessTemplateB tmplB = itTemplateB.next();
											        	tom.addProcessTemplate(tmplB.getName(), tmplB.getValidFrom(),tmplB.getPTID(), tmplB.getApplicationName());
											        }
											        
											        // The same is done for task templates, keyed by
											        // name, namespace, valid-from and TKTID.
											        List<TaskTemplate> taskList = tom.getTaskTemplatesForApplication(applicationName, false);
											        Iterator<TaskTemplate> itTaskTemplate = taskList.iterator();
											        while (itTaskTemplate.hasNext()){
											        	TaskTemplate taskTmpl = itTaskTemplate.next();
											        	tom.addTaskTemplate(taskTmpl.getName(),taskTmpl.getNamespace(),taskTmpl.getValidFrom(), taskTmpl.getTKTID());
											        }
											        // Completes the after-commit Tom with true,
											        // independent of the outer commit flag.
											        TomFactory.getInstance().completeLocalTom(true);
												}
											});
		}
		
		// Reached only on success, because the catch block rethrows.
		if (TraceLog.isTracing) {
			TraceLog.exit(String.valueOf(commit));
		}

	}

	/**
	 * Uninstalls the BPMN components of the given uninstall context.
	 * Synchronized so that install and uninstall do not run at the same time.
	 * 
	 * @param uninstallContext
	 * @param skipExistingInstancesCheck
	 * @param emitStateObserverEvents
	 * @throws UnexpectedFailureException 
	 */
	public synchronized void unistallBPMNComponents(	InstallContext uninstallContext, 
														final boolean skipExistingInstancesCheck,
														final boolean emitStateObserverEvents) throws UnexpectedFailureException
	{
		// Fails fast on null before the context is traced or read.
		Assert.precondition(uninstallContext != null, "uninstallContext != null");
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[]{uninstallContext,
										"skipInstancesCheck: " + Boolean.toString(skipExistingInstancesCheck),
										"emitStateObserverEvents: " + Boolean.toString(emitStateObserverEvents)});
		}
		
		boolean commit = true;
			
		// Captured as final so the after-commit operation can use it.
		final String applicationName = uninstallContext.getApplicationName();
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.LEVEL_FINEST, "about to uninstall BPMN Component Templates for application: " + applicationName);
		}
		
		try
		{
			final Tom tom = TomFactory.getInstance().createLocalTom();

			//
			// Lock all templates and keep only the contexts this thread handles
			//
			uninstallContext = lockTemplates(uninstallContext, LockingMode.UNINSTALL, tom);
			
			// After lockTemplates, only contexts whose uninstall lock this call obtained remain,
			// so templates already removed by another cluster member are not visited.
			Collection<ComponentContext> componentContexts = uninstallContext.getComponentContexts();
			for (ComponentContext cc: componentContexts ) {
				if (cc instanceof BpmnProcessContext) {
					// Null when no template matches name and valid-from; that context is then
					// skipped without error.
					ProcessTemplateB processTemplate = tom.getProcessTemplateB(cc.getName(), cc.getValidFrom() );
					String cellName = cc.getCellName();
					
					if (processTemplate != null) {
					    //
	                    // if this is an ad hoc process, do not allow un-install
	                    // 
	                    if ( processTemplate.getIsAdHoc() )
	                    {                
	                        // Caught below and wrapped, so commit becomes false and nothing from
	                        // this uninstall is committed.
	                        throw new DeploymentCanNotUninstallEnterpriseApplicationException(null);
	                    }
	                    // Read before this cell's map is deleted, so the size checks below count
	                    // that map too.
	                    List<ProcessCellMap> processCellMaps = tom.getProcessCellMaps(processTemplate.getPTID());
					    // Now delete the cell map first 
					    if ( processCellMaps.size() > 0) {
						    tom.deleteProcessCellMap(processTemplate.getPTID(),cellName);
					    }
					    
					    // Example: maps for cells A and B, uninstalling in A, gives size 2, so the
					    // template stays and is only dropped from the cache. A single map for A,
					    // or no map at all, deletes the template.
					    if (processCellMaps.size() == 0 || (processCellMaps.size() == 1 && processCellMaps.get(0).getCell().equals(cellName) )) {
                            // No process cell maps of other cells remaining 
                            // It's safe to delete the process template 
                            tom.deleteProcessTemplateB(processTemplate, skipExistingInstancesCheck);
                        } else {
                            //
                            // The process template shall not be deleted, since it is referred by another process cell map
                            //
                            tom.deleteProcessTemplateBFromCache(processTemplate.getPTID());                                                           
                        }
					    
					}
					
				} else {
					// Every context that is not a BpmnProcessContext fails this assertion.
					Assert.assertion(false, "unknown ComponentContext type: " + cc.getType());
				}
			}
			
			// Runs once per application, after the loop, whatever the loop deleted.
			tom.deletePeopleQuery(applicationName);
			tom.deletePeopleResource(applicationName);
				
		}
		catch( Exception xcpt )
		{
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw new UnexpectedFailureException(null, xcpt);
		}
		finally
		{
			// The after-commit operation opens its own Tom and completes it with true.
			TomFactory.getInstance().completeLocalTom(commit,new AfterCommitOperation() {
												
												public void execute() {
													Tom tom = TomFactory.getInstance().createLocalTom();
										  
													// Reading the templates happens only when the caller
													// passed emitStateObserverEvents as true.
													if (emitStateObserverEvents) {
														// the templates are read, but no observer events are emitted for them yet
														List<ProcessTemplateB> tpl_b = tom.getProcessTemplatesForApplication(applicationName, false);
														Iterator<ProcessTemplateB> itTplb = tpl_b.iterator();
														while (itTplb.hasNext()) {
															itTplb.next();
														}
											      
														List<TaskTemplate> taskList = tom.getTaskTemplatesForApplication(applicationName, false);
														Iterator<TaskTemplate> itTaskTemplate = taskList.iterator();
														while (itTaskTemplate.hasNext()) {
															itTaskTemplate.next();
														}
													}

													TomFactory.getInstance().completeLocalTom(true);
												}
											});
			
			// Inside finally, so the exit is traced on failure too, unlike in
			// installBPMNComponents.
			if (TraceLog.isTracing) {
				TraceLog.exit(String.valueOf(commit));
			}

		}	
	}

	
	/**
	 * Locks the templates of the given context and keeps only the
	 * component contexts that this thread has to handle.
	 * 
	 * @param installContext
	 * @return the install context with the remaining component contexts
	 * @throws UnexpectedFailureException
	 */
	private synchronized InstallContext lockTemplates( InstallContext installContext, LockingMode lockMode, Tom tom )
	throws UnexpectedFailureException
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry(installContext);
		}
		
		// Collects the contexts that survive locking; this list becomes the context's new content.
		List<ComponentContext> componentContextsPerThread = new ArrayList<ComponentContext>(); 
		
		// The sort gives every caller the same lock-request order. The TreeSet also keeps only one
		// of several contexts with equal name and valid-from.
		SortedSet<ComponentContext> sortedComponentContexts = sortComponentContexts(installContext.getComponentContexts());
		for (ComponentContext componentContext : sortedComponentContexts) {
			if (componentContext instanceof BpmnProcessContext) {
				acquireLocksOnProcessTemplates(componentContext, componentContextsPerThread, lockMode, tom);

			} else if( componentContext instanceof BpmnTaskContext ){
				// Task contexts abort the whole call. Any other non-process type is dropped
				// silently, because it never reaches the list.
				throw new RuntimeException("not yet implemented: BpmnTaskContext ");
				
			}
		}
		
		//
		// Replace the contexts with the locked ones
		//
		installContext.getComponentContexts().clear();
		// Changes the caller's collection in place, and the same InstallContext instance is
		// returned.
		installContext.getComponentContexts().addAll(componentContextsPerThread);
		
		if (TraceLog.isTracing)
		{
			TraceLog.exit(installContext);
		}
		
		return installContext;
	}
	
	private void acquireLocksOnProcessTemplates( ComponentContext componentContext, 
												final List<ComponentContext> componentContextsPerThread, 
												final LockingMode lockMode,
												final Tom tom)
	{
		
		// Guards the if/else below, where null would otherwise be handled as uninstall.
		Assert.precondition(lockMode != null, "lockMode != null");
		if(TraceLog.isTracing)
			TraceLog.entry(componentContext, lockMode);
		
		// lockTemplates only calls this for BpmnProcessContext instances, so the cast holds.
		BpmnProcessContext processContext = (BpmnProcessContext) componentContext;

            
		String processName = processContext.getName();
		UTCDate validFrom = processContext.getValidFrom();
		
		if (LockingMode.INSTALL == lockMode){
			
			// A null result means no template exists yet, and the context is kept for
			// installation.
			ProcessTemplateB tpl = tom.getProcessTemplateBOrLock4Install(processName, validFrom);
			if(tpl == null) {
				
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINEST, "process template is not yet there, and nobody locked it, so we do :-)");
				}
				componentContextsPerThread.add(processContext);
				
			} else if(!tpl.getApplicationName().equals(componentContext.getApplicationName())) {

				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINEST, "process template is there, but belongs another application");
				}
				componentContextsPerThread.add(processContext);
				
			} else  {

				
				// Check if this process template is already mapped to another cell 

				PTID ptid = tpl.getPTID();

				// Same application: the context is added once for each cell map whose cell differs
				// from the context's cell. Example: maps for B and C with context cell A add it
				// twice, a single map for A adds nothing, and no maps add nothing.
				List<ProcessCellMap> cellMaps = tom.getProcessCellMaps(ptid);

				for (int i = 0; i < cellMaps.size(); i++) {
					if ( !cellMaps.get(i).getCell().equals(processContext.getCellName()) ) {

						if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.LEVEL_FINEST, "the process template is already there, but belongs to another cell");
						}
						
						componentContextsPerThread.add(processContext);

					} else {
						if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.LEVEL_FINEST, "another thread is already trying to install process template: " + ptid);
						}
					}
				}
			}				
		} else {
			
			// A non-null result means the uninstall lock was obtained, and the context is kept.
			ProcessTemplateB tpl = tom.getProcessTemplateBAndLock4Uninstall(processName, validFrom);
			if ( tpl != null ){

				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINEST, "found process template, uninstall lock aquired, scheduling for deletion.");
				}
				
				componentContextsPerThread.add(processContext);
				
			} else  {
				
			   
				if (TraceLog.isTracing) {
					// validFrom may be null here, and is handled only for the trace text.
					String validFromString = validFrom == null ? "<no valid-from>" : validFrom.toString();
					
					TraceLog.trace(TraceLogger.LEVEL_FINEST, "another cluster member already uninstalled the process template '" + processName + "' - '" + validFromString + "', notifying tom to delete it from the cache.");
				}
				
				/* The process template has already been deleted,
				 * so remove it from the tom cache as well
				 */
	        	tom.notifyDeletedProcessTemplate(processName, validFrom);
			}
		}		
		
		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}
	}

	/**
	 * Created by the first call to getMessageLogger and reused after that.
	 */
	private MessageLogger messageLogger = null;
	private MessageLogger getMessageLogger()
	{
		if(messageLogger == null)
		{
			messageLogger = MessageLogger.newMessageLogger(getClass().getName());
		}
		return messageLogger;
	}
	
	/**
	 * Writes a debug trace entry when tracing, then logs one error message.
	 */
	protected void writeLogAndTraceEntry(Throwable xcpt) {
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
		}
		// for process exceptions with a cause, log the root cause
		if(xcpt instanceof ProcessException && ((ProcessException)xcpt).getCause() != null) {
			// For a ProcessException that has a cause, the root cause is logged instead of the
			// wrapper.
			getMessageLogger().exception(MessageLogger.TYPE_ERROR, ((ProcessException)xcpt).getRootCause());
		}
		else
			getMessageLogger().exception(MessageLogger.TYPE_ERROR, xcpt);
	}

	private void emitProcessTemplateEvents(ProcessTemplateB processTemplate, final LockingMode eventType, final List observerList, final Tom tom)
	{
		try
		{
			if(TraceLog.isTracing) {
				TraceLog.entry(new Object[]{eventType, processTemplate, observerList});
			}
			
			// Obtains the static observer context for the given Tom before the mode switch.
			StateObserverContextImpl.getStaticInstance(tom, null);

			switch (eventType) {
				case INSTALL:
					break;
				case UNINSTALL:
					break;
				
				default:
					// Reached only by a mode outside INSTALL and UNINSTALL.
					Assert.assertion(false, "unknown locking mode: " + eventType);
					break;
			}
		}
		finally {
			if(TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	
	private SortedSet<ComponentContext> sortComponentContexts(Collection<ComponentContext> componentContexts) {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		
		// The comparator decides both the order and which contexts count as duplicates.
		SortedSet<ComponentContext> sortedProcessContexts = new TreeSet<ComponentContext>(new ComponentContextComparator());
		sortedProcessContexts.addAll(componentContexts);
		
		if (TraceLog.isTracing) {
			TraceLog.exit(sortedProcessContexts);
		}
		
		return sortedProcessContexts;
	}
	
	/**
	 * 
	 * Compares two component contexts based on the name and validFrom
	 * date.
	 *
	 */
	private class ComponentContextComparator implements Comparator<ComponentContext>{
		/**
		 * Compares its two Components Contexts in order. 
		 */
		public int compare(ComponentContext o1, ComponentContext o2) {
			// Orders by name concatenated with the XSD form of valid-from. Example: "A"+d sorts
			// before "B"+d. Name "P" with valid-from d compares 0 with another "P" with d, and so
			// collapses to one entry.
			String orderC1 = o1.getName()+ o1.getValidFrom().toXsdString();
			String orderC2 = o2.getName() + o2.getValidFrom().toXsdString();
			return orderC1.compareTo(orderC2);
		}
    }
	
}
