package com.ibm.task.core;

import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.util.TraceLog;

/**
 * This class check if the taskTemplate kind is valid for an action.
 */
public class TaskTemplateKindChecker
{   
    /** Used for legal notice. */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n"; //$NON-NLS-1$
    
    /**
     * This method checks if the taskTemplate <code>kind</code> is
     * valid for the given task template action.
     * 
     * @param aTaskTemplate The task template 
     * 
     * @param action The task template action (see {@link ETaskTemplateAction})
     * 
     * @return <code>true</code> if the <code>kind</code> is valid, 
     *         <code>false</code> otherwise
     *         
     * @pre parameter taskTemplate != null
     * @pre parameter action != null
     */
    public static boolean isValidKind( TaskTemplate aTaskTemplate,
                                       ETaskTemplateAction action )
    {    
        boolean result = false;    
        
        // The assertions run only when one argument is null, so the name lookup for tracing below
        // is reached only with non-null arguments.
        if ( aTaskTemplate == null || action == null )
        {
            Assert.precondition( aTaskTemplate != null, "taskTemplate is null." );   //$NON-NLS-1$
            Assert.precondition( action != null, "action is null" );                 //$NON-NLS-1$
        }
        
        if ( TraceLog.isTracing )
            TraceLog.entry( aTaskTemplate.getName(), action );
        
        // Enum constants not listed here go to the default branch and are reported through the
        // assertion. result then stays false.
        switch( action )
        {
            case CREATETASK:
            case CREATEANDSTARTTASK:
                // The same kind rule applies to CREATETASK and CREATEANDSTARTTASK.
                result = isKindValidForCreateTask( aTaskTemplate );
                break;
                
            case CREATEANDCALLTASK:
                result = isKindValidForCreateAndCallTask( aTaskTemplate );
                break;
                
            case CREATEANDSTARTTASKASSUBTASK:
                result = isKindValidForCreateAndStartTaskAsSubTask( aTaskTemplate );
                break;
                
            case COMPLETEWITHNEWFOLLOWONTASK:
                result = isKindValidForCompleteWithFollowOnTask( aTaskTemplate );
                break;
                
            case CREATEINPUTMESSAGE:
            case CREATEFAULTMESSAGE:
            case CREATEOUTPUTMESSAGE:
                // The message actions use the same rule as GETFAULTNAMES: every kind except 106 is
                // valid.
                result = isKindValidForCreateXXXMessage( aTaskTemplate );
                break;
                
            case DELETETEMPLATE:
                // DELETETEMPLATE, STARTTEMPLATE and STOPTEMPLATE apply identical rules: not
                // inline, ad-hoc, and of kind 101, 103 or 105.
                result = isKindValidForDeleteTemplate( aTaskTemplate );
                break;
                
            case STARTTEMPLATE:
            case STOPTEMPLATE:
                result = isKindValidForStartStopTemplate( aTaskTemplate );
                break;
                
            case GETFAULTNAMES:
                result = isKindValidForGetFaultNames( aTaskTemplate );
                break;
                
            case GETROLEINFO:
            case GETTEMPLATE:
            case GETUISETTINGS:
            case GETDOCUMENTATION:
            case GETCUSTOMPROPERTY:
                // All kinds of task templates are valid for these actions.
                result = true;
                break;
                
            default:
                if ( TraceLog.isTracing )
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Invalid action " +   action);     //$NON-NLS-1$
                Assert.assertion( false, "Invalid action " + action );      //$NON-NLS-1$
        }
        
        if ( TraceLog.isTracing )
        {
            if ( ! result )
            {
                TraceLog.trace( TraceLogger.LEVEL_FINER, 
                                "Task Template kind '" + aTaskTemplate.getKindAsString() + "' is not valid for action '" + action + "'!!" );  //$NON-NLS-1$ //$NON-NLS-2$
                
                TraceLog.trace( TraceLogger.LEVEL_FINER, 
                                 "inline = " + aTaskTemplate.getIsInline() + " - ad-hoc = " + aTaskTemplate.getIsAdHoc() ); //$NON-NLS-1$ //$NON-NLS-2$
            }
        
            TraceLog.exit();
        }
        
        return result;
    }

    
    /**
     * Checks whether the taskTemplate <code>kind</code> is valid for the "CompleteWithFollowOnTask"
     * action. Only the kinds 101 and 103 are valid. 
     * @param aTaskTemplate The task template to check its <code>kind</code> validity
     * 
     * @return true, if the <code>kind</code> is valid, else false.
     */
    private static boolean isKindValidForCompleteWithFollowOnTask(TaskTemplate aTaskTemplate)
    {
        boolean result = false;
        // Kinds 105 and 106 are rejected here, whether or not the template is inline.
        int kind = aTaskTemplate.getKind();
        
        switch( kind )
        {    
            case 101:
            case 103:
                result = true;
                break;
                
            default:
                result = false;
                break;
        }
        
        return result;
    }
    
    /**
     * Checks whether the taskTemplate <code>kind</code> is valid for the "CreateAndCallTask"
     * action. Only the kind 103 is valid. 
     * @param aTaskTemplate The task template to check its <code>kind</code> validity
     * 
     * @return true, if the <code>kind</code> is valid, else false.
     */
    private static boolean isKindValidForCreateAndCallTask(TaskTemplate aTaskTemplate)
    {
        boolean result = false;
        // This is the narrowest rule: only kind 103 is accepted, and the inline and ad-hoc flags
        // are not checked.
        int kind = aTaskTemplate.getKind();
        
        switch( kind )
        {    
            case 103:
                result = true;
                break;
                
            default:
                result = false;
                break;
        }
        
        return result;
    }    
    
    /**
     * Checks whether the taskTemplate <code>kind</code> is valid for the "CreateAndStartTaskAsSubTask"
     * action. Only non-inline task templates of the kinds 101 and 103 are valid. 
     * @param aTaskTemplate The task template to check its <code>kind</code> validity
     * 
     * @return true, if the <code>kind</code> is valid, else false.
     */
    static boolean isKindValidForCreateAndStartTaskAsSubTask(TaskTemplate aTaskTemplate)
    {
        boolean result = false;
        // Unlike the create-task rule, kind 103 is rejected here when it is inline, and kinds 105
        // and 106 are never valid.
        int kind = aTaskTemplate.getKind();
        
        switch( kind )
        {    
            case 101:
            case 103:
                if( aTaskTemplate.getIsInline() )
                {
                    if ( TraceLog.isTracing )
                    {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, 
                                       "Inline task templates may not be used for sub-tasks"); //$NON-NLS-1$
                    }                    
                    result = false;
                }
                else
                {
                    result = true;
                }
                break;
                
            default:
                result = false;
                break;
        }
        
        return result;
    }
     
    /**
     * Checks whether the taskTemplate <code>kind</code> is valid for the "CreateXXXMessage"
     * action. The taskTemplate <code>kind</code> can be any kind except 106.
     * @param aTaskTemplate The task template to check its <code>kind</code> validity
     * 
     * @return true, if the <code>kind</code> is valid, else false.
     * 
     * @pre parameter taskTemplate != null 
     */
    private static boolean isKindValidForCreateXXXMessage(TaskTemplate aTaskTemplate)
    {
        boolean valid = true;
        // Any kind value other than 106 passes, including values no other check accepts.
        int kind = aTaskTemplate.getKind();
        
        if (kind == 106)
        {
            valid = false;
        }
        
        return valid;
    } 
    
    /**
     * Checks whether the taskTemplate <code>kind</code> is valid for the "CreateTask"
     * or "CreateAndStartTask" action. The kind 103 is always valid; the kinds 101, 105 and 106
     * are valid only if the task template is not inlined.
     * @param aTaskTemplate The task template to check its <code>kind</code> validity
     * 
     * @return true, if the <code>kind</code> is valid, else false.
     */
    private static boolean isKindValidForCreateTask(TaskTemplate aTaskTemplate)
    {    
        boolean result = false;
        // Kind 103 is accepted even when inline; the other three kinds need a non-inline template.
        int kind = aTaskTemplate.getKind();
        
        switch( kind )
        {
            case 101:
            case 105:
            case 106:
                if ( aTaskTemplate.getIsInline() )
                {
                    // Inline task templates are not valid for create task
                    result = false;
                }
                else
                {
                    result = true;
                }
                break;
                
            case 103:
                result = true;
                break;
                
            default:
                result = false;
                break;
        }
        
        return result;
    }

    /**
     * Checks whether the taskTemplate <code>kind</code> is valid for the "DeleteTemplate"
     * action. Only ad-hoc task templates of the kinds 101, 103 and 105 that are not inlined
     * can be deleted.
     * @param aTaskTemplate The task template to check its <code>kind</code> validity
     * 
     * @return true, if the <code>kind</code> is valid, else false.
     */
    private static boolean isKindValidForDeleteTemplate(TaskTemplate aTaskTemplate)
    {
        boolean result = false;
        int kind = aTaskTemplate.getKind();
        
        switch( kind )
        {
            case 101:
            case 103:
            case 105:
                // Being inline rejects the template before the ad-hoc flag is looked at, so an
                // inline ad-hoc template is rejected.
                if ( aTaskTemplate.getIsInline() )
                {
                    // Inline task templates are not valid for delete template
                    result = false;
                }
                else if ( aTaskTemplate.getIsAdHoc() )
                {
                    // Only ad-hoc task templates can be deleted.
                    result = true;
                }
                else
                {
                    result = false;
                }
                break;
                
            default:
                result = false;
                break;
        }
        
        return result;
    }   
    
    /**
     * Checks whether the taskTemplate <code>kind</code> is valid for the "StartTemplate"
     * and "StopTemplate" actions. Only ad-hoc task templates of the kinds 101, 103 and 105
     * that are not inlined can be started or stopped.
     * @param aTaskTemplate The task template to check its <code>kind</code> validity
     * 
     * @return true, if the <code>kind</code> is valid, else false.
     */
    private static boolean isKindValidForStartStopTemplate(TaskTemplate aTaskTemplate)
    {
        boolean result = false;
        int kind = aTaskTemplate.getKind();
        
        switch( kind )
        {
            case 101:
            case 103:
            case 105:
                // Same rule as for delete template; both checks must stay in this order to give
                // the same result.
                if ( aTaskTemplate.getIsInline() )
                {
                    // Inline task templates are not valid for start or stop template
                    result = false;
                }
                else if ( aTaskTemplate.getIsAdHoc() )
                {
                    // Only ad-hoc task templates can be started or stopped.
                    result = true;
                }
                else
                {
                    result = false;
                }
                break;
            default:
                result = false;
                break;
        }        
        return result;
    }
    
    /**
     * Checks whether the taskTemplate <code>kind</code> is valid for the "GetFaultNames"
     * action. The taskTemplate <code>kind</code> can be any kind except 106.
     * @param aTaskTemplate The task template to check its <code>kind</code> validity
     * 
     * @return true, if the <code>kind</code> is valid, else false.
     */
    private static boolean isKindValidForGetFaultNames(TaskTemplate aTaskTemplate)
    {
        boolean valid = true;
        // Same rule as isKindValidForCreateXXXMessage.
        int kind = aTaskTemplate.getKind();
        
        if (kind == 106)
        {
            valid = false;
        }
        
        return valid;
    } 
}
