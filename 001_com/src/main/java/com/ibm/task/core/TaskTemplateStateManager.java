package com.ibm.task.core;

import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.util.TraceLog;

/**
 * This class checks if a state change for a specific task template action is allowed.
 */
public class TaskTemplateStateManager
{    
    /** Used for legal notice. */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n"; //$NON-NLS-1$
        
    /**
     * Checks if the specified action is valid for the specified taskTemplate.
     * 
     * @param taskTemplate the specified taskTemplate
     * 
     * @param action the specified action
     * 
     * @return true, if the state is valid, otherwise, false.
     * 
     * @throws InvalidApplicationStateException.
     */
    protected static boolean isValidState( TaskTemplate  taskTemplate, int action )
         throws InvalidApplicationStateException
    {
        boolean isValidState = false;
        
        Assert.precondition( taskTemplate != null, "task template is null." ); //$NON-NLS-1$ 
        
        if ( TraceLog.isTracing )
        {              
            TraceLog.entry( taskTemplate.getName() );
        }

        // Uses the same action codes as TaskTemplateAuthChecker.isAuthorized; each of its codes
        // must also have a case here, or the call ends in the default branch.
        switch ( action )
        {
            //------------------------------------------------------------------------------------
            // State related task template actions:
            // - create task
            //------------------------------------------------------------------------------------
            case 10003:
            case 10004:
            case 10005:
            case 10006:
            case 10014:
            {
                isValidState = isStateValidForCreateTask( taskTemplate );
                break;
            }
            
            case 10013:
            case 10017:
            case 10018:
            {
                isValidState = isStateValidForCreateMessage( taskTemplate );
                break;
            }
            
            case 10011:
            {
                isValidState = isStateValidForDeleteTemplate( taskTemplate );
                break;
            }
            
            case 10015:
            {
                isValidState = isStateValidForStartTemplate( taskTemplate );
                break;
            }
            
            case 10016:
            {
                isValidState = isStateValidForStopTemplate( taskTemplate );
                break;
            }

            //------------------------------------------------------------------------------------
            // The following task template actions are not related to a specific task template state.
            //------------------------------------------------------------------------------------
            case 10001:
            case 10002:
            case 10007:
            case 10009:
            case 10012:
            case 10019:
            {   
                isValidState = true;
                break;
            }                             
            
            default:
            {
                // Unknown codes are reported through the assertion, and isValidState then stays
                // false.
                String message = "Invalid action " + Integer.valueOf( action ).toString(); //$NON-NLS-1$

                if( TraceLog.isTracing )
                {
                    TraceLog.trace( TraceLogger.LEVEL_FINE, message );
                }

                Assert.assertion( false,  "InvalidBranchError: " + message );    //$NON-NLS-1$
            }
        }

        if ( TraceLog.isTracing )
        {      
            if ( !isValidState )
            {
                TraceLog.trace( TraceLogger.LEVEL_FINER, "Task Template state '" + taskTemplate.getStateAsString()  //$NON-NLS-1$
                                + "' is not valid for action '" + Integer.valueOf( action ).toString() + "'!!" ); //$NON-NLS-1$ //$NON-NLS-2$
                
                TraceLog.trace( TraceLogger.LEVEL_FINER, 
                                 "inline = " + taskTemplate.getIsInline() + " - ad-hoc = " + taskTemplate.getIsAdHoc() ); //$NON-NLS-1$ //$NON-NLS-2$
            }

            TraceLog.exit();
        } 
        
        return isValidState;
    }
    
    /**
     * This method check is a task template is in a valid state for the "create task" action.
     * 
     * @param taskTemplate the task template to check its state's validity
     * 
     * @return true, if the action is in valid state, else false.
     * 
     * @throws InvalidApplicationStateException.
     */
    private static boolean isStateValidForCreateTask( TaskTemplate taskTemplate ) 
        throws InvalidApplicationStateException
    {
        boolean isValid = false;
        
        // A template without an application name skips the deployment check and is judged by its
        // state alone.
        if ( taskTemplate.getApplicationName() != null )
        {
            // check if the application is deployed:
            if ( !ApplicationClassLoaders.contains( taskTemplate.getApplicationName() ) )
            {
                // throw exception
                throw new InvalidApplicationStateException( null );                
            }         
        }     
        
        // Only state 1 allows task creation; the message actions below use the same rule.
        if( taskTemplate.getState() == 1 )
        {
            isValid = true;
        }
        else
        {
            isValid = false;
        }
           
        return isValid;
    }
    
    /**
     * This method check is a task template is in a valid state for the "create xxx message" action.
     * 
     * @param aTaskTemplate the task template to check its state's validity
     * 
     * @return true, if the action is in valid state, else false.
     */
    private static boolean isStateValidForCreateMessage( TaskTemplate aTaskTemplate ) 
    {
        boolean isValid = false;
        
        if( aTaskTemplate.getState() == 1 )
        {
            // Create message valid for state 1
            isValid = true;

        }
        else
        {
            isValid = false;
        }
           
        return isValid;
    }
    
    /**
     * This method check is a task template is in a valid state for the "delete template" action.
     * 
     * @param aTaskTemplate the task template to check its state's validity
     * 
     * @return true, if the action is in valid state, else false.
     */
    private static boolean isStateValidForDeleteTemplate( TaskTemplate aTaskTemplate )
    {
        boolean result = false;
        int state = aTaskTemplate.getState();
        
        // Delete and start require state 2, and stop requires state 1, so start and stop move a
        // template between these two states.
        switch( state )
        {
            case 2:
                // Delete template valid for state 2
                result = true;
                break;
                
            default:
                result = false;
                break;
        }
        
        return result;
    }    
    
    /**
     * This method checks if the task template is in a valid state for start template.
     * 
     * @param aTaskTemplate the task template
     * 
     * @return true, if the state is valid, else false.
     */
    private static boolean isStateValidForStartTemplate( TaskTemplate aTaskTemplate )
    {
        boolean result = false;
        int state = aTaskTemplate.getState();
        
        switch( state )
        {
            case 2:
                // Start template valid for state 2
                result = true;
                break;
                
            default:
                result = false;
                break;
        }
        
        return result;
    }  
    
    /**
     * This method checks if a task template is in a valid state for stop template.
     * 
     * @param aTaskTemplate the task template
     * 
     * @return true, if the state is valid, else false.
     */
    private static boolean isStateValidForStopTemplate( TaskTemplate aTaskTemplate )
    {
        boolean result = false;
        int state = aTaskTemplate.getState();
        
        switch( state )
        {
            case 1:
                // Stop template valid for state 1
                result = true;
                break;
                
            default:
                result = false;
                break;
        }
        
        return result;
    }

    /**
     * This method updates the state of the task template with valid.
     * 
     * @param taskTemplate the task template 
     * 
     * @param context the call context 
     */
    public static void startTemplate( TaskTemplate taskTemplate, CallContext context )
    {
        Assert.precondition( taskTemplate != null, "task template is null." ); //$NON-NLS-1$
        Assert.precondition( context != null, "CallContext is null." ); //$NON-NLS-1$

        if ( TraceLog.isTracing )
        {              
            TraceLog.entry( taskTemplate.getName() );
        }
        
        // Calls startTaskTemplate only when the state is not already 1, so starting a started
        // template does nothing. No isValidState check is made here.
        if ( taskTemplate.getState() != 1 )
        {
            context.getTom().startTaskTemplate( taskTemplate.getName(), 
                                                taskTemplate.getNamespace(), 
                                                taskTemplate.getValidFrom()); 
        }
        
        if ( TraceLog.isTracing )
        {              
            TraceLog.exit( "task template started." ); //$NON-NLS-1$
        } 
    }
    
    /**
     * This method updates the state of the task template with invalid.
     * 
     * @param taskTemplate the task template 
     * 
     * @param context the call context 
     */
    public static void stopTemplate( TaskTemplate taskTemplate, CallContext context )
    {
        Assert.precondition( taskTemplate != null, "task template is null." ); //$NON-NLS-1$
        Assert.precondition( context != null, "CallContext is null." ); //$NON-NLS-1$

        if ( TraceLog.isTracing )
        {              
            TraceLog.entry( taskTemplate.getName() );
        }
       
        // Calls stopTaskTemplate only when the state is not already 2, so stopping a stopped
        // template does nothing. The template's name, namespace and valid-from value are passed to
        // identify it.
        if ( taskTemplate.getState() != 2 )
        {
            context.getTom().stopTaskTemplate( taskTemplate.getName(), 
                                               taskTemplate.getNamespace(), 
                                               taskTemplate.getValidFrom() ); 
        }
        
        if ( TraceLog.isTracing )
        {              
            TraceLog.exit( "task template stopped." ); //$NON-NLS-1$
        }    
    }
}
