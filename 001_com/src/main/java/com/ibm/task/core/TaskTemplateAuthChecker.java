package com.ibm.task.core;

import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.TKTID;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.ExceptionSupportUtil;
import com.ibm.task.util.TraceLog;

/**
 * This class checks if a user is authorized for a specific task template action.
 */
public class TaskTemplateAuthChecker
{    
    /** Used for legal notice. */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n"; //$NON-NLS-1$

    /** Task template actions for which the administrator is allowed to have access. */
    protected final static int[] TASK_TEMPLATE_ACTIONS_ALLOWED_FOR_ADMINISTRATOR = 
        new int[]{    10005,
                      10014,
                      10004,
                      10006,
                      10003,
                      10013,
                      10017,
                      10018,
                      10011,
                      10001,
                      10009,
                      10007,
                      10012,
                      10019,
                      10002,
                      10015,
                      10016 };

    /**
     * Task template actions for which the potentialInstanceCreator is allowed to have access. 
     * The actions within this array must be a subset of TASK_TEMPLATE_ACTIONS_ALLOWED_FOR_ADMINISTRATOR. 
     */
    protected final static int[] TASK_TEMPLATE_ACTIONS_ALLOWED_FOR_POTENTIALINSTANCECREATOR = 
        new int[]{    10005,
                      10014,
                      10004,
                      10006,
                      10013,
                      10017,
                      10018,
                      10003,
                      10001,
                      10009,
                      10007,
                      10012,
                      10019,
                      10002 };

    /** Task template actions for which the reader is allowed to have access. The actions within this array must be a subset of TASK_TEMPLATE_ACTIONS_ALLOWED_FOR_ADMINISTRATOR. */
    protected final static int[] TASK_TEMPLATE_ACTIONS_ALLOWED_FOR_READER = 
        new int[]{    10001,
                      10009,
                      10007,
                      10012,
                      10019,
                      10002 };

    /**
     * The method checks if the user represented by the <code>CallContext</code> is authorized for a 
     * specific task template action. The specified task template action will be performed for a task
     * template represented by the <code>TaskTemplate</code> object.
     * 
     * @param taskTemplate  The specified  task template.
     * @param action        The specified action that  will be checked. 
     * @param context       The call context of the caller.
     * 
     * @return  <code>true</code> if the user is authorized for the specific action.
     *          <code>false</code> otherwise.
     * 
     * @throws NotAuthorizedException if the staff check fails
     * 
     * @pre parameter context != null
     * @pre parameter taskTemplate != null
     */
    protected static boolean isAuthorized( TaskTemplate taskTemplate, int action, CallContext context )
        throws NotAuthorizedException
    {
        // Starts false and is set to true by any of the following grants; every later step runs
        // only while it is still false.
        boolean isAuthorized = false;
        TKTID tktID=null;
        String principal = null;
        
        Assert.precondition( context != null, "call context is null." ); //$NON-NLS-1$
        Assert.precondition( taskTemplate != null, "task template is null." ); //$NON-NLS-1$
        
        if ( TraceLog.isTracing )
        {              
            TraceLog.entry( taskTemplate.getName() );
        }
        
        // Get the user ID of the current user and the TKTID:
        principal = context.getPrincipal();
        tktID = taskTemplate.getTKTID();
        
        // These three actions are granted to every caller, before any role is checked, so they
        // never reach the WIM query.
        switch ( action )
        {
            case 10013:
            case 10017:
            case 10018:
            {
                // these methods does not have restrictions
                isAuthorized = true;
                break;
            }
        }
        
        //--------------------------------------------------------------------
        // If this user is a system administrator, authorization succeeds.
        //--------------------------------------------------------------------
        
        if ( context.isSystemAdministrator() )
        {
            isAuthorized = true;
        }
        else if ( context.isSystemMonitor() ) // special case for system monitor
        {
            // A system monitor is granted only the same six actions that readers may perform. Any
            // other action falls through to the WIM query like for an ordinary user.
            switch ( action )
            {
                case 10001:
                case 10002:
                case 10007:
                case 10009:
                case 10012:
                case 10019:
                {
                    isAuthorized = true;
                    break;
                }                               
            }
        }
        
        //--------------------------------------------------------------------
        // If we have not found authorization yet, we make the WIM query.
        //--------------------------------------------------------------------
        
        if ( !isAuthorized )
        {
            WorkItemManager wim = context.getWIM();
            
            // Do the authorization check.
            CoreHelper.PCreatorResult[] potInstCreatorQTIDs = null;
            int[] staffTypes = null;            
            
            switch ( action )
            {
                case 10001:
                case 10002:
                case 10007:
                case 10009:
                case 10012:
                case 10019:
                {
                    //--------------------------------------------------------------------------------
                    // Readers (if a readership is set), potential instance creators or administrators
                    // are allowed to execute these actions for a given task template.
                    //--------------------------------------------------------------------------------
                    int index = 0;
                    
                    // The array size depends on whether a reader QTID exists: 3 entries with
                    // reader, creator and admin, otherwise 2 with creator and admin. The admin
                    // entry is always the last one.
                    if ( taskTemplate.getReaderQTID() == null )
                    {
                        potInstCreatorQTIDs = new CoreHelper.PCreatorResult[2];
                        staffTypes          = new int[2];
                    }
                    else
                    {
                        potInstCreatorQTIDs = new CoreHelper.PCreatorResult[3];
                        staffTypes          = new int[3];
                        
                        // position 0: readers qti id
                        potInstCreatorQTIDs[0] = new CoreHelper.PCreatorResult( taskTemplate.getReaderQTID(), 
                                                                                tktID, 
                                                                                6 );
                        
                        // staffTypes is paired with potInstCreatorQTIDs by index, so both must be
                        // filled at the same position.
                        staffTypes[0] = 3;
                        // index now points at the next free slot, so the creator goes to 1 with a
                        // reader and to 0 without.
                        index++;
                    }
                    
                    // potential instance creator qti id
                    potInstCreatorQTIDs[index] = CoreHelper.getPotentialInstanceCreatorQTID( taskTemplate, context.getTom() );
                    staffTypes[index] = 11;
                    index++;
                    
                    // administrator qti id
                    potInstCreatorQTIDs[index] = new CoreHelper.PCreatorResult( taskTemplate.getAdminQTID(), 
                                                                                tktID, 
                                                                                6 );
                    
                    staffTypes[index] = 7;
                    
                    break;
                }
                
                case 10003:
                case 10004:
                case 10005:
                case 10006:
                case 10014:
                {
                    //--------------------------------------------------------------------------------
                    // Only potential instance creators or administrators are allowed to execute 
                    // these actions for a given task template.
                    //--------------------------------------------------------------------------------
                    potInstCreatorQTIDs = new CoreHelper.PCreatorResult[2];
                    staffTypes = new int[2];

                    // position 0: potential instance creator qti id
                    potInstCreatorQTIDs[0] = CoreHelper.getPotentialInstanceCreatorQTID( taskTemplate, context.getTom() );
                    staffTypes[0] = 11;            

                    // position 1: administrator qti id
                    potInstCreatorQTIDs[1] = new CoreHelper.PCreatorResult(taskTemplate.getAdminQTID(), 
                                                                           tktID, 
                                                                           6 );

                    staffTypes[1] = 7;
                    
                    break;
                }
                
                case 10011:
                case 10015:
                case 10016:
                {
                    //--------------------------------------------------------------------------------
                    // Only administrators are allowed to execute these actions for a 
                    // given task template.
                    //--------------------------------------------------------------------------------
                    potInstCreatorQTIDs = new CoreHelper.PCreatorResult[1];        
                    staffTypes = new int[1];
                    
                    // administrator qti id
                    potInstCreatorQTIDs[0] = new CoreHelper.PCreatorResult( taskTemplate.getAdminQTID(), 
                                                                            tktID, 
                                                                            6 );
                    staffTypes[0] = 7;
                    
                    break;
                }
                
                default:
                {
                    String message = "Invalid action " + Integer.valueOf( action ).toString(); //$NON-NLS-1$

                    if( TraceLog.isTracing )
                    {
                        TraceLog.trace( TraceLogger.LEVEL_FINE, message );
                    }

                    // Any action code not listed in the cases above is reported through the
                    // assertion.
                    Assert.assertion( false,  "InvalidBranchError: " + message );    //$NON-NLS-1$
                }
            }

            try
            {                    
                // Note: actions where potInstCreatorQTIDs.length > 1 can be executed by different roles:
                //       - create task, create + start task, etc. can be executed by a potential instance
                //         creator or an administrator.
                //       - get documentation, custom property, etc. can be executed by a reader, 
                //         potential instance creator or administrator.
                for ( int i = 0; i < potInstCreatorQTIDs.length && !isAuthorized; i++ )
                {
                    if ( potInstCreatorQTIDs[i].getQTId() == null )
                    {                                                    
                        // A null QTID grants access only if it is not the last entry. The last
                        // entry is always the admin one, so a template without an admin QTID never
                        // grants through this loop; for example, with two entries a null creator
                        // QTID at index 0 grants, while a null admin QTID at index 1 does not.
                        if ( i < potInstCreatorQTIDs.length - 1 )
                        {
                            //------------------------------------------------------------------------------
                            // potInstCreatorQTIDs[i].getQTId() == null means that the QTID was not set for
                            // the task template and thus all users are allowed to perform these actions.
                            //------------------------------------------------------------------------------     
                            isAuthorized = true;
                            
                            if( TraceLog.isTracing )
                            {
                                TraceLog.trace( TraceLogger.LEVEL_FINE, 
                                                "empty QTID ==> authorization is assumed for action " +   ExceptionSupportUtil.getAPIMethodName( action ) ); //$NON-NLS-1$
                            }
                            
                            if (CommonHTMEnvironment.showStaffDiagnosisMsg())
                            {
                                CoreHelper.logNLSMessage( MessageLogger.TYPE_INFO, "Core.EverybodyIsPotInstanceCreator",   //$NON-NLS-1$
                                                             new Object[] { taskTemplate.getName() },
                                                             null );
                            }
                        }
                    }
                    else
                    {
                        // A false result leaves isAuthorized false, so the loop goes on to the
                        // next role.
                        isAuthorized = wim.isUserInStaff( potInstCreatorQTIDs[i].getQTId(), null, 
                                                          context.getUserInformation(),
                                                          potInstCreatorQTIDs[i].getObjectId(),
                                                          potInstCreatorQTIDs[i].getObjectIdType(),
                                                          staffTypes[i] );

                        if ( TraceLog.isTracing )
                            TraceLog.trace( TraceLogger.LEVEL_FINE, "WIM check of '" + principal  //$NON-NLS-1$
                                            + "' for QTID '" + potInstCreatorQTIDs[i].getQTId() + "' ==> " + String.valueOf(isAuthorized) ); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                }  // end for      
            }
            catch ( WorkItemManagerException e )
            {
                // A WIM failure is reported as NotAuthorizedException for the template rather than
                // returned as false.
                throw ExceptionSupportUtil.createTaskTemplateNotAuthException(
                                                       taskTemplate.getTKTID(), principal, context, e );
            }    
        }
        
        if ( TraceLog.isTracing )
        {      
            // The extra trace lines are written only for a denial, to help diagnose it.
            if ( !isAuthorized )
            {
                TraceLog.trace( TraceLogger.LEVEL_FINER, "User '" + principal  //$NON-NLS-1$
                                + "' is not authorized for action '"  //$NON-NLS-1$
                                + ExceptionSupportUtil.getAPIMethodName( action ) + "'" );  //$NON-NLS-1$
                
                TraceLog.trace( TraceLogger.LEVEL_FINER, "Is system admin: " + context.isSystemAdministrator() );  //$NON-NLS-1$
                
                TraceLog.trace( TraceLogger.LEVEL_FINER, 
                                 "inline = " + taskTemplate.getIsInline() + " - ad-hoc = " + taskTemplate.getIsAdHoc() ); //$NON-NLS-1$ //$NON-NLS-2$                
            }

            TraceLog.exit();
        }
        
        return isAuthorized;
    }
    
    /**
     * This method returns the task template actions, for which the user represented by the 
     * specified CallContext, has access.
     * 
     * @param taskTemplate The task template, for which the actions shall be returned.
     * @param context      The call context of the caller.
     * 
     * @return array of all allowed actions for the specified task template for 
     *         the specific user
     * 
     * @throws WorkItemManagerException
     *        if the call to WIM fails with an internal error for example
     *                  
     * @pre parameter context != null
     * @pre parameter taskTemplate != null
     */
    public static int[] getAllowedActions( TaskTemplate taskTemplate, CallContext context )
        throws com.ibm.task.api.WorkItemManagerException  
    {
        // Stays null until a role grants a list; null becomes an empty array at the end.
        int[] array = null;
        
        Assert.precondition( context != null, "call context is null." ); //$NON-NLS-1$
        Assert.precondition( taskTemplate != null, "task template is null." ); //$NON-NLS-1$  
        
        WorkItemManager wim = context.getWIM();

        boolean isAdmin   = context.isSystemAdministrator();
        boolean isMonitor = context.isSystemMonitor(); // special case for system monitor
        
        QTID qtID = null;
        QTID existingQTID = null;
        TKTID tktID = null;
        
        tktID = taskTemplate.getTKTID();
        
        try
        {
            //-----------------------------------------------------------------------------------------
            // Check if the user is an administrator for the specified task template.
            // If the user is not an administrator, check if the user is a potentialInstanceCreator
            // and if not, check if the user is a reader.
            //-----------------------------------------------------------------------------------------
            QTID qtidAdmin = taskTemplate.getAdminQTID();
            // Because of short-circuit evaluation, a system administrator never triggers a WIM
            // call here. A null admin QTID counts as "not an administrator" and is not treated as
            // open access.
            if ( !isAdmin && ((qtidAdmin == null) || 
                             !wim.isUserInStaff( qtidAdmin,
                                                 null, 
                                                 context.getUserInformation(), 
                                                 tktID, 
                                                 6, 
                                                 7 ) ) )
            {                
                CoreHelper.PCreatorResult qtidPotInstCreatorPair  = CoreHelper.getPotentialInstanceCreatorQTID( taskTemplate, context.getTom() );
                // A null creator QTID is treated differently from a null admin QTID: it grants the
                // creator list to everyone.
                existingQTID = qtidPotInstCreatorPair.getQTId();
                
                // it is not an administrator, check for potential instance creator.
                if ( existingQTID != null )
                {
                    qtID = existingQTID;
                    if ( wim.isUserInStaff( qtID,
                                            null, 
                                            context.getUserInformation(), 
                                            qtidPotInstCreatorPair.getObjectId(), 
                                            qtidPotInstCreatorPair.getObjectIdType(), 
                                            11 ) )
                    {
                        // The shared static arrays are returned directly, so callers must not
                        // modify the returned array. The creator list is a subset of the admin
                        // list, and the reader list is a subset of the creator list.
                        array = TASK_TEMPLATE_ACTIONS_ALLOWED_FOR_POTENTIALINSTANCECREATOR;
                    }
                }
                else
                {
                    //----------------------------------------------------------------------------------------------
                    // The task template has no potential instance creator QTID. This means, that any user is 
                    // allowed to have access to all 'potential instance creator' task template actions.
                    //----------------------------------------------------------------------------------------------
                    array = TASK_TEMPLATE_ACTIONS_ALLOWED_FOR_POTENTIALINSTANCECREATOR;
                }
            }
            else
            {
                // user is administrator of the task template.
                array = TASK_TEMPLATE_ACTIONS_ALLOWED_FOR_ADMINISTRATOR;
            }

            // if the user is neither administrator nor potential instance creator, check if it is the system monitor or a reader
            if ( array == null )
            {
                // special case for system monitor.
                if ( isMonitor )
                {
                    array = TASK_TEMPLATE_ACTIONS_ALLOWED_FOR_READER;
                }
                else
                {
                    QTID qtidReader = taskTemplate.getReaderQTID();
                    // A null reader QTID grants nothing here, unlike a null creator QTID above.
                    if ( qtidReader != null )
                    {
                        if ( wim.isUserInStaff( qtidReader, 
                                                null, 
                                                context.getUserInformation(), 
                                                tktID, 
                                                6, 
                                                3 ) )
                        {
                            array = TASK_TEMPLATE_ACTIONS_ALLOWED_FOR_READER;
                        }
                    }
                }
            }

           
        }
        
        catch ( WorkItemManagerException e )
        {
            // Wraps the internal WIM exception into the API exception type that this method
            // declares.
            throw new com.ibm.task.api.WorkItemManagerException(e);
        }
        
        // Callers always get an array, never null; a user with no role gets length 0.
        if ( array == null )
        {
            // return an empty list.
            array = new int[0];
        }
        return array;
    }
}
