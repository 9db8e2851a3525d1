/*
 * Deletes one slice of human task instances on each call to processSlice, finding them with a
 * query built from the cleanup job's states, templates and age cutoff. processSlice stores the job
 * in _cleanupJob before building the query, because getWhereClause reads its parameters from that
 * field. It then looks up the task manager, checks administrator rights when server security is
 * on, and deletes each instance the manager reports as deletable. A failure on one instance is
 * logged and skipped; any other failure ends the slice and is logged, and the count deleted so far
 * is returned.
 */
package com.ibm.task.framework;

import com.ibm.bpe.framework.cleanup.CleanupInterface;
import com.ibm.bpe.util.CleanupJob;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TemplateForDeletion;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ConfigurationCleanupServiceNotAuthorizedError;
import com.ibm.task.api.LocalHumanTaskManager;
import com.ibm.task.api.LocalHumanTaskManagerHome;
import com.ibm.task.api.QueryResultSet;
import com.ibm.task.api.TKIID;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.websphere.security.WSSecurityHelper;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * This is the cleanup job that deletes human task instances. 
 * 
 *
 */
public class HumanTaskCleanupBean implements SessionBean, CleanupInterface {
    private static final long serialVersionUID = -7993735009374784179L;
    /**
     * Used to name this class in the location string of the failure capture in processSlice.
     */
    private static final String _className = HumanTaskCleanupBean.class.getName();
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2010.\n\n";
    /**
     * EJB home interface of the HTM EJB
     */
    private LocalHumanTaskManagerHome _htmHome;
    /**
     * Cleanup Job object.
     */
    private CleanupJob _cleanupJob;
    
    
    public HumanTaskCleanupBean(){
        super();
    }

    /**
     * @see javax.ejb.EnterpriseBean#ejbActivate()
     */
    public void ejbActivate() throws EJBException, RemoteException {
        
    }

    /**
     * @see javax.ejb.SessionBean#ejbCreate()
     */
    public void ejbCreate() throws CreateException {
        
    }

    /**
     * @see javax.ejb.EnterpriseBean#ejbPassivate()
     */
    public void ejbPassivate() throws EJBException, RemoteException {
        
    }

    /**
     * @see javax.ejb.EnterpriseBean#ejbRemove()
     */
    public void ejbRemove() throws EJBException, RemoteException {
        
    }

    /* (non-Javadoc)
     * @see javax.ejb.EJBObject#isIdentical(javax.ejb.EJBObject)
     */
    public boolean isIdentical(EJBObject arg0) throws RemoteException {
        // Returns false for every argument, including this bean itself.
        return false;
    }

    /* (non-Javadoc)
     * @see javax.ejb.EJBObject#getEJBHome()
     */
    public EJBHome getEJBHome() throws RemoteException {
        // This bean keeps no home, handle or primary key; this getter and the next two return
        // null.
        return null;
    }

    /* (non-Javadoc)
     * @see javax.ejb.EJBObject#getHandle()
     */
    public Handle getHandle() throws RemoteException {
        return null;
    }

    /* (non-Javadoc)
     * @see javax.ejb.EJBObject#getPrimaryKey()
     */
    public Object getPrimaryKey() {
        return null;
    }

    /* (non-Javadoc)
     * @see javax.ejb.EJBObject#remove()
     */
    public void remove() throws RemoveException {
        
    }

    /**
     * @see javax.ejb.EnterpriseBean#setSessionContext(javax.ejb.SessionContext)
     */
    public void setSessionContext(SessionContext arg0) throws EJBException, RemoteException {
        
    }

    /**
     * @see com.ibm.bpe.framework.cleanup.CleanupInterface#processSlice(com.ibm.bpe.util.CleanupJob)
     */
    public int processSlice(CleanupJob jobToProcess) throws RemoteException {
        
        // The job's details are traced before any work, so a failing slice can be matched to the
        // job parameters that produced it.
        if (TraceLog.isTracing) {
            TraceLog.entry();
            jobToProcess.traceJobDetails();
        }
           
        // Counts only instances whose delete call returned normally; stays at 0 if the lookup, the
        // create or the authorization step fails.
        int numberOfDeletedInstances = 0;
        // save the job details
        _cleanupJob = jobToProcess;
        
        // look up the EJB interface on every cleanup run
        try {
            _htmHome = (LocalHumanTaskManagerHome)Environment.defensiveJndiLookup("java:comp/env/ejb/local/HumanTaskManagerHome");
            // If the lookup or the create fails, including a null home, the outer Throwable catch
            // logs it and the method returns 0.
            LocalHumanTaskManager htm = _htmHome.create();
            // First check if current user is task administrator
            boolean isSecurityEnabled = WSSecurityHelper.isServerSecurityEnabled(); 
            // Without server security the administrator check is skipped and the slice runs for
            // any caller.
            if (isSecurityEnabled){
                boolean isTaskSystemAdministrator = htm.isSystemAdministrator();
                if (!isTaskSystemAdministrator){
                    // Thrown inside the outer try, so the Throwable handler below catches it and
                    // logs a cleanup service error, and processSlice still returns normally with
                    // 0.
                    throw new ConfigurationCleanupServiceNotAuthorizedError(null);
                }
            }
            
            // query for the task instances
            QueryResultSet resultSet = htm.queryAll(getSelectClause(), getWhereClause(), null, null, _cleanupJob.getSlice(), null);
            // loop through all the results
            while (resultSet.next()){
                // get the ID
                TKIID tkiid = (TKIID)resultSet.getOID(1);
                // Per-instance try: a failure on one task is logged and the loop moves on to the
                // next result instead of ending the slice.
                try{
                    // verify if HTM can delete the task instance
                    int[] availableActions = htm.getAvailableActions(tkiid);
                    // Stays false when the manager returns null or an array without the delete
                    // action, which leads to the "Could not delete" trace below.
                    boolean taskCanBeDeleted = false;
                    if (availableActions != null){
                        // The loop stops at the first matching entry, so a task is deleted and
                        // counted at most once even if the action appears twice in the array.
                        for (int i=0 ; i<availableActions.length ; i++){
                            // 3037: delete action
                            if (availableActions[i] == 3037){
                                if (TraceLog.isTracing){
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG,"Going to delete task instance: " + tkiid);
                                }
                                taskCanBeDeleted = true;
                                // The counter is raised only after delete returns, so an exception
                                // from delete leaves the count unchanged.
                                htm.delete(tkiid);
                                numberOfDeletedInstances++;
                                break;
                            }
                        }
                    } // array not null
                    
                    if (TraceLog.isTracing && !taskCanBeDeleted){
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,"Could not delete task instance: " + tkiid);
                    }
                } // try
                catch (Exception ex){
                    if (TraceLog.isTracing){
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,"Error deleting task instance: " + tkiid);
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
                    }
                    // The logged message carries the task ID and the exception text; the while
                    // loop then continues with the next result.
                    MessageLogger logger = HTMEnvironment.getMessageLogger();
                    logger.message(MessageLogger.TYPE_ERROR, "Configuration.CannotDeleteInstance", 
                            new Object[]{ tkiid.toString(), ex.getMessage()}); //$NON-NLS-1$
                }
            } // loop through all results (one slice)
        } //try
        catch(Throwable th){
            if (TraceLog.isTracing){
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"Error during processing of cleanup service for human tasks");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, th);
            }
            // The error is recorded with this bean as the reporting object and is not rethrown, so
            // the caller sees a normal return.
            FFDCFilter.processException(th, _className + ".processSlice", "127", this);
            MessageLogger logger = HTMEnvironment.getMessageLogger();
            logger.message(MessageLogger.TYPE_ERROR, "Configuration.CleanupServiceError", 
                    new Object[]{th.getMessage()}); //$NON-NLS-1$            
        }
        if (TraceLog.isTracing){
            TraceLog.exit("Instances deleted: "+ numberOfDeletedInstances);
        }
        // Returns the number deleted before any failure, so a failure after some deletions still
        // returns that partial count.
        return numberOfDeletedInstances;
    }

    /**
     * returns the select clause for the query to identify the task instances
     * to be deleted. 
     * 
     * @return String with select clause
     */
    private String getSelectClause(){
        // DISTINCT keeps each task ID to one row, so the loop in processSlice sees each task at
        // most once.
        String selectClause = "DISTINCT TASK.TKIID"; //$NON-NLS-1$
        if (TraceLog.isTracing){
            TraceLog.exit("Select clause: <"+ selectClause + ">");
        }
        return selectClause;
    }
    
    /**
     * Doubles single quotes so the value can be placed inside a quoted literal.
     */
    private static String escapeLiteral(Object value){
        // Example: a value ab'c becomes ab''c, which the query reads as one literal inside the
        // surrounding quotes.
        return value == null ? null : value.toString().replace("'", "''");
    }
    
    /**
     * Helper method to construct the where clause for the query.
     * 
     *  
     * @return where clause
     */
    private String getWhereClause(){
        // parameters
        @SuppressWarnings("unchecked")
        List <Integer>states = _cleanupJob.getStates();
        // All four parameters come from _cleanupJob, so processSlice must store the job before it
        // builds the query.
        @SuppressWarnings("unchecked")
        List <TemplateForDeletion>templates = _cleanupJob.getTemplates();
        boolean nsUsed = _cleanupJob.isTemplateNamespaceUsed();
        String deleteOlderThan = _cleanupJob.getDeleteOlderThan();
        
        
        // create the where clause
        StringBuffer whereClause = new StringBuffer("TASK.STATE IN( "); //$NON-NLS-1$
        // Each state is followed by ", " except the last, which closes the list; for the states
        // [a, b] this yields "TASK.STATE IN( a, b )".
        for (int i=0, size=states.size() ; i<size ; i++){
        	whereClause.append(states.get(i));
            if (i==(size-1)){
                whereClause.append(" )"); //$NON-NLS-1$
            }
            else{
                whereClause.append(", "); //$NON-NLS-1$
            }
        }
        
        // add template names only if set
        int numberOfTemplates = templates.size();
        // With no templates, no template filter is added, and tasks of any template match on state
        // and age alone.
        if (numberOfTemplates > 0){
            // Without namespaces, names alone are matched in one IN list; for example, the names A
            // and B give " AND TASK_TEMPL.NAME  IN( 'A', 'B' )".
            if (!nsUsed) {
	            whereClause.append(" AND TASK_TEMPL.NAME "); //$NON-NLS-1$
	            whereClause.append(" IN( "); //$NON-NLS-1$
	            for (int i=0 ; i<numberOfTemplates ; i++ ){
	                whereClause.append("'"); //$NON-NLS-1$
	                whereClause.append(escapeLiteral(templates.get(i).getName()));
	                whereClause.append("'"); //$NON-NLS-1$
	                if (i==(numberOfTemplates-1)){
	                    whereClause.append(" )"); //$NON-NLS-1$
	                }
	                else{
	                    whereClause.append(", "); //$NON-NLS-1$
	                }
	            }
            } else {
	            // With namespaces, each template becomes its own parenthesized term, the terms are
	            // joined by OR, and the whole group sits in an outer pair; for example, template A
	            // with namespace N and template B without one give " AND ( (TASK_TEMPL.NAME =  'A'
	            // AND TASK_TEMPL.NAMESPACE = 'N') OR (TASK_TEMPL.NAME = 'B') )".
	            whereClause.append(" AND ( (TASK_TEMPL.NAME =  "); //$NON-NLS-1$
	            for (int i=0 ; i<numberOfTemplates ; i++ ){
	                whereClause.append("'"); //$NON-NLS-1$
	                whereClause.append(escapeLiteral(templates.get(i).getName()));
	                whereClause.append("'"); //$NON-NLS-1$
	                // The closing parenthesis of a term follows the namespace when present, else the
	                // name.
	                if (templates.get(i).getNamespace() != null) {
		                whereClause.append(" AND TASK_TEMPL.NAMESPACE = "); //$NON-NLS-1$
		                whereClause.append("'"); //$NON-NLS-1$
		                whereClause.append(escapeLiteral(templates.get(i).getNamespace()));
		                whereClause.append("')"); //$NON-NLS-1$
	                } else {
		                whereClause.append(")"); //$NON-NLS-1$
	                }
	                if (i==(numberOfTemplates-1)){
	                    whereClause.append(" )"); //$NON-NLS-1$
	                }
	                else{
	                    // Opens the next term; its name is appended at the top of the next
	                    // iteration.
	                    whereClause.append(" OR (TASK_TEMPL.NAME = "); //$NON-NLS-1$
	                }
	            }
            }
        }

        // add the completion time to the query
        if (deleteOlderThan != null){
            // Only tasks completed strictly before the cutoff match, and a null cutoff adds no age
            // limit; the cutoff string goes into TS() as given, apart from quote doubling.
            whereClause.append(" AND TASK.COMPLETED  < TS('"); //$NON-NLS-1$
            whereClause.append(escapeLiteral(deleteOlderThan));
            whereClause.append("')"); //$NON-NLS-1$
        }
        if (TraceLog.isTracing){
            TraceLog.exit("Where clause: <"+ whereClause.toString() + ">");
        }
        // Example: the state list [a], no templates and the cutoff t give "TASK.STATE IN( a ) AND
        // TASK.COMPLETED  < TS('t')".
        return whereClause.toString();
    }
}
