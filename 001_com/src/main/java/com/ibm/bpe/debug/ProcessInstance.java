/*
 * Exposes one running process instance to a debugger through InstanceFacade, reading its
 * correlation sets, partner links and variables from the Tom persistence layer each time they are
 * asked for. Objects are created only through getProcessInstance. It builds a string key from the
 * process, event handler, forEach instance and navigation context, invalidates any earlier object
 * stored under that key, and registers the new one in a static map shared by all callers. Each
 * object remembers the thread that created it. When tracing is on, calls from another thread or
 * after invalidation are only reported in the trace, and the call still runs. Inside the query
 * blocks a TomSQLException is rethrown, while any other Throwable is traced and the list built so
 * far is returned.
 */
package com.ibm.bpe.debug;

import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.FTID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.CorrelationSetPropertiesB;
import com.ibm.bpe.database.CorrelationSetTemplateB;
import com.ibm.bpe.database.EventHandlerInstanceB;
import com.ibm.bpe.database.ForEachInstanceB;
import com.ibm.bpe.database.PartnerLinkTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ScopedVariableInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.database.VariableStackTemplateB;
import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbi.debug.ApplicationFacade;
import com.ibm.wbi.debug.InstanceFacade;
import com.ibm.wbi.debug.ObjectDoesNotExist;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Remote object that represents a process instance within the engine.
 *
 */
public class ProcessInstance implements InstanceFacade
{    
    public static final String COPYRIGHT  = "\n\n(C) Copyright Example Co. 2004, 2009.\n\n";     

	/**
	* @return Returns the model object ID of the remote object
	*/
	public String getPIID()
	{
		Assert.precondition( process != null, "process != null" );
		// An invalidated object is only reported when tracing is on; the call still goes ahead and
		// returns the id held by the wrapped ProcessInstanceB.
		if( TraceLog.isTracing && !valid )
		{
			TraceLog.trace( TraceLogger.TYPE_DEBUG, "Invalid ProcessInstance object has been used." );
		}

		return process.getPIID().toString();
	}
			
	/**
	* @param wpcId The WPC id of an activity in a BPEL process
	* @return List with correlation sets that represent our's correlation sets. 
	* All correlation sets are scoped for the top level scope of the process.
	*
	* @see com.ibm.wbi.debug.InstanceFacade#getCorrelationsSets(java.lang.String)
	*/
	public List getCorrelationsSets( String wpcId )
	{
        if( TraceLog.isTracing )
            TraceLog.entry( "wpc:id = " + wpcId );
            
		// This same list is returned on every path, so callers get an empty list rather than null
		// when nothing matches or a failure is swallowed.
		ArrayList correlationSets = new ArrayList();
		
		Assert.precondition( process != null, "process != null" );
		Assert.precondition( thread != null, "thread != null" );
		// The thread captured in the constructor is compared with the caller's thread; a mismatch
		// is traced but does not stop the call.
		if( TraceLog.isTracing && !thread.equals( Thread.currentThread() ) )
		{
			TraceLog.trace( TraceLogger.TYPE_DEBUG, "Wrong thread has been used." );
		}
		if( TraceLog.isTracing && !valid )
		{
			TraceLog.trace( TraceLogger.TYPE_DEBUG, "Invalid ProcessInstance object has been used." );
		}

		Tom tom = TomFactory.getInstance().getTom();
		
		ProcessTemplateB template = tom.getProcessTemplateB( process.getPTID() );
		// @TODO: Throw a CORBA exception
        Assert.precondition( template != null, "template != null" );
        // Only templates whose execution mode equals 2 are searched; for any other mode the method
        // falls through to return the empty list.
        if (template != null && template.getExecutionMode() == 2)
        {
            try
            {
                //Check supported schema (V5 processes are not supported for the debug model)
                int schema = template.getSchemaVersion();
                // Schema versions 3 and 4 leave early with an empty list, so the exit trace is
                // written here because the common exit trace at the end is skipped.
                if (schema == 3 || schema == 4)
                {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Illegal path: V5 processes are not supported.");
                    }
                    if( TraceLog.isTracing )
                        TraceLog.exit( "" + correlationSets.size() );
                    return correlationSets; //return empty list
                }
                
                // The facade wraps the same template row, fetched again from Tom; the activity it
                // finds is used only as an existence check for wpcId.
                ProcessTemplate processFacade = (ProcessTemplate)getApplicationFacade();
                
                // Check whether activity with given ID really exists.
                // If not ObjectDoesNotExist exception will be thrown.
                ActivityTemplateB activity = processFacade.findActivityTemplate( wpcId );
                // The exception is raised inside the try, so it reaches the catch clauses below;
                // unless it is a TomSQLException, it is only traced and the empty list is
                // returned.
                if( activity == null )
                    throw new ObjectDoesNotExist( "Process " + template.getName() + " has no activity with wpcid = " + wpcId );
    
                // Correlation sets are always scoped for the top level scope. Thus get top level scope. 
                ScopeInstanceB topLevel = tom.getScopeInstanceBTopLevel( process.getPIID(),
                                                                         false );
    
                // Templates are read for the top-level scope's STID, and each one is matched to
                // its runtime properties by its COID and the top-level SIID.
                List correlationSetTemplates = tom.getCorrelationSetTemplatesB( process.getPTID(),
                                                                                topLevel.getSTID() );
    
                for( Iterator it = correlationSetTemplates.iterator(); it.hasNext(); )
                {
                    CorrelationSetTemplateB correlationSetTemplate = (CorrelationSetTemplateB)it.next();
    
                    CorrelationSetPropertiesB corrSetProps = tom.getCorrelationSetPropertiesB( process.getPIID(),
                                                                                               correlationSetTemplate.getCOID(),
                                                                                               topLevel.getSIID() );
    
                    // Sets with no properties row or with null data are skipped, so the result can
                    // hold fewer entries than there are templates.
                    if( corrSetProps != null && corrSetProps.getData() != null )
                    {
                        ScopedCorrelationSet scopedCorrelationSet = new ScopedCorrelationSet( corrSetProps.getData() );
                        correlationSets.add( scopedCorrelationSet );
                    }
                }
            }
            catch (TomSQLException tomEx)
            {
                // Database failures are passed on to the caller; this clause must come before the
                // Throwable clause, because Java rejects a catch that a broader one already
                // covers.
                throw tomEx;
            }
            catch( Throwable th )
            {
                // Every other failure is only traced, and the entries added before it stay in the
                // returned list.
                if( TraceLog.isTracing )
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, th );
            }
        }

		if( TraceLog.isTracing )
			TraceLog.exit( "" + correlationSets.size() );

        return correlationSets;
	}


	/**
	* @param wpcId The WPC id of an activity inside an BPEL process
	* @return List with partner links.
	* @see com.ibm.wbi.debug.InstanceFacade#getPartnerLinks(java.lang.String)
	*/
	public List getPartnerLinks( String wpcId )
	{
		if( TraceLog.isTracing )
			TraceLog.entry( "wpc:id = " + wpcId );
			
		Assert.precondition( process != null, "process != null" );
		Assert.precondition( thread != null, "thread != null" );
		if( TraceLog.isTracing && !thread.equals( Thread.currentThread() ) )
		{
			TraceLog.trace( TraceLogger.TYPE_DEBUG, "Wrong thread has been used." );
		}
		if( TraceLog.isTracing && !valid )
		{
			TraceLog.trace( TraceLogger.TYPE_DEBUG, "Invalid ProcessInstance object has been used." );
		}

		Tom tom = TomFactory.getInstance().getTom();
		
		
		// Unlike getCorrelationsSets, no execution-mode check is made here; every template that is
		// not null goes through the schema and activity checks.
		ProcessTemplateB template = tom.getProcessTemplateB( process.getPTID() );
		// @TODO: Throw a CORBA exception in this case.
		Assert.precondition( template != null, "template != null" );
		
		List partnerLinks = new ArrayList();
		
        try
        {
            if (template != null)
            {
                //Check supported schema (V5 processes are not supported for the debug model)
                int schema = template.getSchemaVersion();
                if (schema == 3 || schema == 4)
                {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Illegal path: V5 processes are not supported.");
                    }
                    if( TraceLog.isTracing )
                        TraceLog.exit( "" + partnerLinks.size() );
                    return partnerLinks; //return empty list
                }
                
                ProcessTemplate processFacade = (ProcessTemplate)getApplicationFacade();
                
                // Check whether activity with given ID really exists.
                // If not ObjectDoesNotExist exception will be thrown.
                ActivityTemplateB activity = processFacade.findActivityTemplate( wpcId );
                // As in getCorrelationsSets, this exception is caught below, so an unknown wpcId
                // yields an empty list unless the exception is a TomSQLException.
                if( activity == null )
                    throw new ObjectDoesNotExist( "Process " + template.getName() + " has no activity with wpcid = " + wpcId );
                
                // All partner-link templates of the process are read. The wpcId affects only the
                // existence check above, not which links are returned.
                List templates = template.getPartnerLinkTemplatesB( tom );
    
                for( Iterator it = templates.iterator(); it.hasNext(); )
                {
                    PartnerLinkTemplateB plTemplate = (PartnerLinkTemplateB)it.next();
    
                    // Only templates whose getTheirRole() is true are wrapped; each
                    // ScopedPartnerLink is built from the template, the process row and the same
                    // Tom instance.
                    if( plTemplate.getTheirRole() )
                    {
                        ScopedPartnerLink scopedPartnerLink = new ScopedPartnerLink( plTemplate, process, tom );
                        partnerLinks.add( scopedPartnerLink );
                    }
                }
            }
        }
        catch( TomSQLException tomEx )
        {
            throw tomEx;
        }
        catch( Throwable th )
        {
            if( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.TYPE_DEBUG, th );
        }

		if( TraceLog.isTracing )
			TraceLog.exit( "" + partnerLinks.size() );

        return partnerLinks;
	}
	
	
	/**
	* @param wpcId The WPC id of an activity inside an BPEL process
	* @return List with variables. The variables are scoped for the WPC id given.
	* @see com.ibm.wbi.debug.InstanceFacade#getVariables(java.lang.String)
	*/
	public List getVariables( String wpcId )
	{
		if( TraceLog.isTracing )
			TraceLog.entry( "wpc:id = " + wpcId );
			
		List variables    = new ArrayList();

		Assert.precondition( process != null, "process != null" );
		Assert.precondition( thread != null, "thread != null" );
		if( TraceLog.isTracing && !thread.equals( Thread.currentThread() ) )
		{
			TraceLog.trace( TraceLogger.TYPE_DEBUG, "Wrong thread has been used." );
		}
		if( TraceLog.isTracing && !valid )
		{
			TraceLog.trace( TraceLogger.TYPE_DEBUG, "Invalid ProcessInstance object has been used." );
		}

		Tom tom = TomFactory.getInstance().getTom();
		
		PTID     ptid = process.getPTID();
		PIID     piid = process.getPIID();
		
		ProcessTemplateB template = tom.getProcessTemplateB( ptid );
		Assert.precondition( template != null, "template != null" );

        try
        {
            // This calls the private lookup directly rather than going through the facade. If
            // wpcId resolves to no activity, the next line fails, the Throwable handler traces it,
            // and an empty list is returned.
            ActivityTemplateB activity = findActivityTemplate( wpcId );

            STID parentSTID     = activity.getParentSTID();
            FTID enclosedFTID   = activity.getEnclosedFTID();        	
            EHTID implementsEHTID = activity.getImplementsEHTID();

            // The event handler and forEach instances given at creation select which runtime copy
            // of each variable is read; each is null when the object was created without that
            // context.
            EHIID ehiid = eventHandler == null ? null : eventHandler.getEHIID();
            FEIID feiid = forEach == null ? null : forEach.getFEIID();
            
            // The stack templates are chosen by the activity's parent STID, its enclosed FTID and
            // the EHTID it implements, so the result depends on where the activity sits.
            List varStackTemplates = tom.getVariableStackTemplateB( ptid,
                                                                    parentSTID,
                                                                    enclosedFTID,
                                                                    implementsEHTID );

            for( Iterator it = varStackTemplates.iterator(); it.hasNext(); )
            {
                VariableStackTemplateB vstemplateB = (VariableStackTemplateB)it.next();
                
                //determine the top VI for this template (instance or null) in the correct runtime context 
                ScopedVariableInstanceB vi = BpelVariableHandler.getScopedVariableInstanceBfromEHStack(piid, 
                        vstemplateB.getCTID(), ehiid, feiid, false, tom);
                // A null result means the variable has no instance in this runtime context, and it
                // is left out of the list.
                if (vi!=null) { 
                    ScopedVariable scopedVariable = new ScopedVariable( vi, tom );
                    variables.add( scopedVariable );
                }
            }
            // The schema check runs only when no variables were found, and it only writes a trace;
            // the returned list is the same either way.
            if (variables.size() == 0 && template != null) {
                //check if V5 process
                int schema = template.getSchemaVersion();
                if (schema == 3 || schema == 4)
                {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Illegal path: V5 processes are not supported.");
                    }
                }
            }
        }
        catch( TomSQLException tomEx )
        {
            throw tomEx;
        }
        catch( Throwable th )
        {
            if( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.TYPE_DEBUG, th );
        }
        
		if( TraceLog.isTracing )
			TraceLog.exit( "" + variables.size() );

        return variables;
	}

	
	/**
	* @return The application facade of this instance
	* @see com.ibm.wbi.debug.InstanceFacade#getApplicationFacade()
	*/
	public ApplicationFacade getApplicationFacade()
	{
        Assert.precondition( process != null, "process != null" );
        Assert.precondition( thread != null, "thread != null" );
		if( TraceLog.isTracing && !thread.equals( Thread.currentThread() ) )
		{
			TraceLog.trace( TraceLogger.TYPE_DEBUG, "Wrong thread has been used." );
		}
		if( TraceLog.isTracing && !valid )
		{
			TraceLog.trace( TraceLogger.TYPE_DEBUG, "Invalid ProcessInstance object has been used." );
		}
		
		// The template is fetched fresh on each call and wrapped in a new ProcessTemplate, so
		// separate calls return distinct facade objects.
		Tom tom = TomFactory.getInstance().getTom();
		ProcessTemplateB res = tom.getProcessTemplateB( process.getPTID() );
		Assert.postcondition( res != null, "template != null" );
		
		return new ProcessTemplate( res );
	}
	
	
	
    /**
     * Constructor
     * 
     * @param process
     */
    private ProcessInstance( ProcessInstanceB  process,
                             EventHandlerInstanceB eventHandler,
                             ForEachInstanceB forEach )
    {
        // The constructor is private; getProcessInstance is the only creator, and it sets keyToMap
        // straight after construction.
        this.process      = process;
        this.eventHandler = eventHandler;
        this.forEach      = forEach;
        // The creating thread is stored for the thread checks in every query method.
        this.thread = Thread.currentThread();
    }
    
    protected static ProcessInstance getProcessInstance( ProcessInstanceB  process,
                                                         EventHandlerInstanceB eventHandler,
                                                         ForEachInstanceB forEach, 
                                                         EngineNavigationContext context )
    {
        // Each present part adds its id's string form and each missing part adds "null". For
        // example, a process with PIID p and no event handler, forEach or context gives the key p
        // followed by "nullnullnull".
        StringBuffer buf = new StringBuffer(100);
        buf.append(process == null ? "null" : process.getPIID().toString());
        buf.append(eventHandler == null ? "null" : eventHandler.getEHIID().toString());
        buf.append(forEach == null ? "null" : forEach.getFEIID().toString());
        buf.append(context == null ? "null" : context.toString());
        String key = buf.toString();
        
        // Lookup, invalidation and insertion run under one lock. invalidate locks piMap again,
        // which is allowed because Java monitors are reentrant for the thread already holding
        // them.
        synchronized(piMap) {
            ProcessInstance ret = piMap.get(key);
            if(ret != null) {
                // The earlier object for this key is marked invalid and removed. It remains
                // usable, but its methods trace a warning when tracing is on.
                ret.invalidate();
            }
            ret = new ProcessInstance(process, eventHandler, forEach);
            ret.keyToMap = key;
            piMap.put(key, ret);
            return ret;
        }
    }
    
    /**
     * The map is static and shared across threads. It holds the newest object for each key, and
     * entries are removed only through invalidate.
     */
    private static HashMap<String, ProcessInstance> piMap = new HashMap<String, ProcessInstance>();
    
    /**
     * invalidate uses this key to remove the object's own map entry.
     */
    private String keyToMap;
    
    protected void invalidate() {
        // valid is set to false before the lock is taken; only the map removal is synchronized.
        valid = false;
        synchronized(piMap) {
            piMap.remove(keyToMap);
        }
    }
    
    private ActivityTemplateB findActivityTemplate( String wpcId )
    {
        if( TraceLog.isTracing )
            TraceLog.entry( "wpcid = " + wpcId );

		Assert.precondition( process != null, "process != null" );
		Assert.precondition( thread != null, "thread != null" );
        // Thread does not override equals, so this identity test gives the same result as the
        // equals checks in the other methods.
        if( TraceLog.isTracing && thread != Thread.currentThread() )
        {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "Wrong thread has been used." );
        }
        if( TraceLog.isTracing && !valid )
        {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "Invalid ProcessInstance object has been used." );
        }

        // Look up the activity identified by wpcId.
        Tom tom = TomFactory.getInstance().getTom();
        // The wpcId is resolved against this instance's process template. The result is returned
        // unchanged, including null when nothing matches, and callers handle that themselves.
        ActivityTemplateB att = IdHandler.getActivityFromIdForDebugger( wpcId, 
                                                                        process.getPTID(),
                                                                        tom );

        if( TraceLog.isTracing )
            TraceLog.exit( att );

        return att;
    }

    /**
     * Every public method asserts that this is not null.
     */
    private ProcessInstanceB process = null;
    /**
     * This field and forEach are optional context, read only by getVariables and by the key built
     * in getProcessInstance.
     */
    private EventHandlerInstanceB eventHandler = null;
    private ForEachInstanceB forEach = null;
    private Thread   thread  = null;
    /**
     * This flag starts true and is cleared only by invalidate; once cleared it is never set back.
     */
    private boolean valid = true;
}
