/*
 * Adapts a StaffQueryResultPostProcessorPlugin to the PostProcessorPluginWrapper contract.
 * getSharingContext turns an object ID into a StaffQuerySharingContext that pairs the assignment
 * reason with the ID under which a post-processed result is kept. When the environment enables
 * sharing, task and escalation instances map to their templates, so instances of one template get
 * contexts built from the same template ID. postProcessAssignment later reads that ID back, loads
 * the matching row, builds the API object and passes it to the plugin, while
 * postProcessAssignmentUponRefresh calls the plugin with no task and role -1.
 */
package com.ibm.task.staff;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.ApplicationComponent;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.StaffQueryTemplate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.staff.StaffQuerySharingContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.Escalation;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.Task;
import com.ibm.task.spi.StaffQueryResult;
import com.ibm.task.spi.StaffQueryResultPostProcessorPlugin;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.ObjectFactory;
import com.ibm.task.util.TraceLog;

import java.util.Map;

public class PostProcessorPluginWrapperV1 
    implements PostProcessorPluginWrapper
{
    private static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";
    /**
     * The name is returned exactly as given and is never checked against the plugin.
     */
    private String _pluginName;
    /**
     * Every post-processing call is forwarded to this plugin; the constructor does not check it
     * for null.
     */
    private StaffQueryResultPostProcessorPlugin _plugin;

    public PostProcessorPluginWrapperV1( String pluginName
                                       , StaffQueryResultPostProcessorPlugin plugin )
    {
        _pluginName = pluginName;
        _plugin = plugin;
    }


    public String getInterfaceName()
    {
        // The returned name is a fixed constant for the interface this wrapper adapts and does not
        // depend on the wrapped plugin instance.
        return "StaffQueryResultPostProcessorPlugin";
    }


    public String getPluginName()
    {
        return _pluginName;
    }


    /**
     * Dispatches on the runtime type of oid to one of the private overloads; the casts choose the
     * overload at compile time. Any other type, or a null oid, leaves the context null, which
     * postProcessAssignment rejects with its precondition.
     */
    public StaffQuerySharingContext getSharingContext( int assignmentReason
                                                     , OID oid
                                                     , Tom tom )
    {
        if ( TraceLog.isTracing )
        {
            TraceLog.entry( Integer.valueOf( assignmentReason ), oid );
        }
        
        StaffQuerySharingContext sharingContext = null;
        
        if ( oid instanceof TKIID )
        {
            sharingContext = getSharingContext( assignmentReason, (TKIID) oid, tom );
        }
        else if ( oid instanceof TKTID )
        {
            sharingContext = getSharingContext( assignmentReason, (TKTID) oid, tom );
        }
        else if ( oid instanceof ESIID )
        {
            sharingContext = getSharingContext( assignmentReason, (ESIID) oid, tom );
        }
        else if ( oid instanceof ESTID )
        {
            sharingContext = getSharingContext( assignmentReason, (ESTID) oid, tom );
        }
        else if ( oid instanceof ACOID )
        {
            sharingContext = getSharingContext( assignmentReason, (ACOID) oid, tom );
        }

        if ( TraceLog.isTracing )
        {
            TraceLog.exit( sharingContext );
        }

        return sharingContext;
    }


    /** 
     * If sharing for post-processor results is enabled, instances that refer 
     * to the same task template get the same sharing context.
     * 
     * Otherwise each instance gets the whole sharing context for itself. 
     */
    private StaffQuerySharingContext getSharingContext( int assignmentReason
                                                      , TKIID tkiid
                                                      , Tom tom )
    {
        StaffQuerySharingContext sharingContext = null;

        //if two task instances refer to the same parent task template, 
        //they should get the same post-processor result
        boolean sharingEnabled = HTMEnvironment.isSharingForPostProcessorResultsEnabled();
        if ( sharingEnabled )
        {
            // The task row is read only in this branch, to find its template, and the precondition
            // fails if the row has no template ID. For example, two instances of one template with
            // reason R both get a context built from R and the same TKTID.
            TaskInstance dbTaskInstance = tom.getTaskInstance( tkiid, false );
            TKTID tktid = dbTaskInstance.getTKTID();
            Assert.precondition( tktid != null, "tktid is null" );
            sharingContext = new StaffQuerySharingContext( assignmentReason, tktid );         
        }
        else
        {
            //use tkiid, because each task instance gets his own post-processor result
            sharingContext = new StaffQuerySharingContext( assignmentReason, tkiid );
        }
        

        return sharingContext;
    }

    
    private StaffQuerySharingContext getSharingContext( int assignmentReason
                                                      , TKTID tktid
                                                      , Tom tom )
    {
        StaffQuerySharingContext sharingContext = null;

        // A template ID is already the shared key, so it is wrapped directly whatever the sharing
        // setting.
        sharingContext = new StaffQuerySharingContext( assignmentReason, tktid );

        return sharingContext;
    }

    
    /** 
     * If sharing for post-processor results is enabled, instances that refer 
     * to the same escalation template get the same sharing context.
     * 
     * Otherwise each instance gets the whole sharing context for itself. 
     */
    private StaffQuerySharingContext getSharingContext( int assignmentReason
                                                      , ESIID esiid
                                                      , Tom tom )
    {
        StaffQuerySharingContext sharingContext = null;
        
        //if two escalation instances refer to the same escalation template, 
        //they should get the same post-processor result
        boolean sharingEnabled = HTMEnvironment.isSharingForPostProcessorResultsEnabled();
        if ( sharingEnabled )
        {            
            // As in the task case, the escalation row is read only to find its template ID, and a
            // null ESTID fails the precondition.
            EscalationInstance dbEscalationInstance = tom.getEscalationInstance( esiid, false );
            ESTID estid = dbEscalationInstance.getESTID();
            Assert.precondition( estid != null, "estid is null" );
            sharingContext = new StaffQuerySharingContext( assignmentReason, estid );
        }
        else
        {
            //use esiid, because each escalation instance gets his own post-processor result
            sharingContext = new StaffQuerySharingContext( assignmentReason, esiid );
        }
        

        return sharingContext;
    }

    
    private StaffQuerySharingContext getSharingContext( int assignmentReason
                                                      , ESTID estid
                                                      , Tom tom )
    {
        StaffQuerySharingContext sharingContext = null;

        // Escalation template IDs are wrapped directly; postProcessAssignment leaves results for
        // such contexts unchanged.
        sharingContext = new StaffQuerySharingContext( assignmentReason, estid );

        return sharingContext;
    }

    
    private StaffQuerySharingContext getSharingContext( int assignmentReason
                                                      , ACOID acoid
                                                      , Tom tom )
    {
        StaffQuerySharingContext sharingContext = null;
        
        //each application component instance gets its own sharing context
        sharingContext = new StaffQuerySharingContext( assignmentReason, acoid );

        return sharingContext;
    }


    /**
     * Reverses getSharingContext: the OID stored in the context decides which row is loaded and
     * which plugin overload runs, and the stored assignment reason is passed as role. Because
     * sharing replaces instance IDs with template IDs, the plugin is given a task template instead
     * of a task when sharing is on, and for escalations it is not called at all, since the ESTID
     * branch keeps the original result.
     */
    public StaffQueryResult postProcessAssignment( StaffQueryResult originalStaffQueryResult
                                                 , StaffQuerySharingContext sharingContext  
                                                 , Map peopleQueryContext 
                                                 , Tom tom )
    {
        Assert.precondition( originalStaffQueryResult != null, "originalStaffQueryResult is null" );
        Assert.precondition( sharingContext != null, "sharing context is null" );

        if ( TraceLog.isTracing )
        {
            TraceLog.entry( new Object [] 
                { originalStaffQueryResult
                , sharingContext
                , peopleQueryContext } );
        }

        // Starting from the original result is what lets the empty ESTID branch return it
        // unchanged.
        StaffQueryResult result = originalStaffQueryResult;
        
        OID oid = sharingContext.getOID();
        int role = sharingContext.getAssignmentReason();
        
        if ( oid instanceof TKIID )
        {
            TaskInstance dbTaskInstance = tom.getTaskInstance( (TKIID) oid, false );
            // The precondition checks the created API object, not the row read before it.
            Task task = ObjectFactory.createTask( tom, dbTaskInstance );
            Assert.precondition( task != null, "task is null" );

            if ( TraceLog.isTracing )
            {
                TraceLog.trace( TraceLogger.LEVEL_FINEST,
                                "Invoking: _plugin.processStaffQueryResult( originalStaffQueryResult, task, role, peopleQueryContext )" );
            }
            // The plugin's return value replaces the original result as is; it is not checked for
            // null.
            result = _plugin.processStaffQueryResult( originalStaffQueryResult
                                                    , task
                                                    , role
                                                    , peopleQueryContext );  
        }
        else if ( oid instanceof TKTID )
        {
            TaskTemplate dbTaskTemplate = tom.getTaskTemplate( (TKTID) oid );
            com.ibm.task.api.TaskTemplate taskTemplate = ObjectFactory.createTaskTemplate( tom, dbTaskTemplate );
            Assert.precondition( taskTemplate != null, "task template is null" );

            if ( TraceLog.isTracing )
            {
                TraceLog.trace( TraceLogger.LEVEL_FINEST,
                                "Invoking: _plugin.processStaffQueryResult( originalStaffQueryResult, taskTemplate, role, peopleQueryContext )" );
            }
            result = _plugin.processStaffQueryResult( originalStaffQueryResult
                                                    , taskTemplate
                                                    , role
                                                    , peopleQueryContext );  
        }
        else if ( oid instanceof ESIID )
        {
            EscalationInstance dbEscalationInstance = tom.getEscalationInstance( (ESIID) oid, false );
            Escalation escalation = ObjectFactory.createEscalation( tom, dbEscalationInstance );
            // For an escalation, the plugin also receives the owning task, read through the
            // escalation row.
            TaskInstance dbTaskInstance = dbEscalationInstance.getTaskInstance( tom, false );
            Task task = ObjectFactory.createTask( tom, dbTaskInstance );
            Assert.precondition( escalation != null, "escalation is null" );
            Assert.precondition( task != null, "task is null" );                
            if ( TraceLog.isTracing )
            {
                TraceLog.trace( TraceLogger.LEVEL_FINEST,
                                "Invoking: _plugin.processStaffQueryResult( originalStaffQueryResult, escalation, task, role, peopleQueryContext )" );
            }
            result = _plugin.processStaffQueryResult( originalStaffQueryResult
                                                    , escalation
                                                    , task
                                                    , role
                                                    , peopleQueryContext );  
        }
        else if ( oid instanceof ESTID )
        {
            //do nothing for escalation templates, the original result is kept
        }
        else if ( oid instanceof ACOID )
        {
            // Application components have no instance and template split, so the ACOID is used
            // directly.
            ApplicationComponent dbAppComponent = tom.getApplicationComponent( (ACOID) oid );
            com.ibm.task.api.ApplicationComponent appComponent = ObjectFactory.createApplicationComponent( tom, dbAppComponent );
            Assert.precondition( appComponent != null, "application component is null" );
            if ( TraceLog.isTracing )
            {
                TraceLog.trace( TraceLogger.LEVEL_FINEST,
                                "Invoking: _plugin.processStaffQueryResult( originalStaffQueryResult, appComponent, role, peopleQueryContext )" );
            }
            result = _plugin.processStaffQueryResult( originalStaffQueryResult
                                                    , appComponent
                                                    , role
                                                    , peopleQueryContext );  
        }
        else
        {
            // Reached for an OID type outside the five handled above; the assertion fails with the
            // OID in its message.
            Assert.assertion( false, "Unsupposrted oid type in sharing context: " + oid );
        }

        if ( TraceLog.isTracing )
        {
            TraceLog.exit( "StaffQueryResult = " + result );
        }

        return result;
    }


    /**
     * Unlike postProcessAssignment, nothing is loaded here. The sharing context and query template
     * are not passed on, and the query template is used only in the entry trace.
     */
    public StaffQueryResult postProcessAssignmentUponRefresh( StaffQueryResult originalStaffQueryResult
                                                            , StaffQueryTemplate staffQueryTemplate
                                                            , StaffQuerySharingContext sharingContext  
                                                            , Map peopleQueryContext 
                                                            , Tom tom )
    {
        Assert.precondition( originalStaffQueryResult != null, "originalStaffQueryResult is null" );
        Assert.precondition( tom != null, "tom is null" );

        if ( TraceLog.isTracing )
        {
            TraceLog.entry( new Object [] 
                { originalStaffQueryResult
                , staffQueryTemplate.traceString()
                , sharingContext
                , peopleQueryContext } );
        }
        
        // The (Task) cast on null in the call below selects the Task overload of
        // processStaffQueryResult, since a bare null would also match the TaskTemplate and
        // ApplicationComponent overloads.
        StaffQueryResult result = null;
        
        //upon refresh the plugin gets no task and no role
        result = _plugin.processStaffQueryResult( originalStaffQueryResult
                                                , (Task) null
                                                , -1
                                                , peopleQueryContext );  

        if ( TraceLog.isTracing )
        {
            TraceLog.exit( "StaffQueryResult = " + result );
        }

        return result;
    }
}
