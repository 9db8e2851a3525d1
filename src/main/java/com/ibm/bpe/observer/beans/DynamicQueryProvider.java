package com.ibm.bpe.observer.beans;

import com.ibm.bpe.observer.ejb.AuditFacade;
import com.ibm.bpe.observer.exception.EJBRemoteException;
import com.ibm.bpe.observer.model.beans.QueryConstants;
import com.ibm.bpe.observer.model.beans.QueryMarkBean;
import com.ibm.bpe.observer.model.beans.ResultSetBean;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.observer.util.ConnectionFactory;

import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

/**
 * Caches the process and activity query lists from the audit bean and keeps their order in memory.
 * Reorders and edits change only these local lists.
 */
public class DynamicQueryProvider implements QueryConstants {

	public static final String COPYRIGHT = "\n\n"
	        + "(C) Copyright Example Vendor 2005, 2006.\n\n";
	
    private final String DELETE = "DELETE";

    private final String MODIFY = "MODIFY";

    private final String MOVEUP = "MOVEUP";

    private final String MOVEDOWN = "MOVEDOWN";

    private final String COPY = "COPY";
    
    private Vector processQueries = null;
    
    private Vector activityQueries = null;

    private AuditFacade auditBean = null;
        
    /**
	 * Creates a new instance of DynamicQueryProvider (JSF!)
	 */
    public DynamicQueryProvider() {
        // The session bean is fetched once per instance, and all remote calls go through it.
        auditBean = ConnectionFactory.getSessionBean();
    }
    
    /**
     * Get a list of all the process queries 
     */
    public List getProcessQueries() throws EJBRemoteException {   
    	try {
	        if (processQueries == null) {   
		        // Type 2 lists process queries. It is loaded only on first call; if the bean
		        // returns null, the field stays null and the next call tries again.
		        List temp = auditBean.listQueries(2); 
		        if (temp != null) {
		            processQueries = new Vector();
		            processQueries.addAll(temp);
		        }
	        }
    	} catch (Exception rtException) {
    		// Every remote failure, runtime ones included, is wrapped in EJBRemoteException.
    		throw new EJBRemoteException(null, rtException);
    	} finally {
    		if (ObserverTrace.isTracing)
    			ObserverTrace.exit();
    	}
        return processQueries;        
    }
    
    /**
     * Get a list of all the activity queries 
     */
    public List getActivityQueries() throws EJBRemoteException {   
    	try {
	        if (activityQueries == null){  
	            // Type 1 lists activity queries; createQuery uses the same code to choose a list.
	            List temp = auditBean.listQueries(1);   
	            if (temp != null) {
	                activityQueries = new Vector();
	                activityQueries.addAll(temp);
	            }
	        }
    	} catch (Exception rtException) {
    		throw new EJBRemoteException(null, rtException);
    	} finally {
    		if (ObserverTrace.isTracing)
    			ObserverTrace.exit();
    	}    	
        return activityQueries;        
    }
    
    public String getQuery(int queryId) throws EJBRemoteException {
    	String result = null;
    	try {
    		result = auditBean.getQuery(queryId);
    	} catch (Exception rtException) {
    		throw new EJBRemoteException(null, rtException);
    	} finally {
    		if (ObserverTrace.isTracing)
    			ObserverTrace.exit();
    	}
    	return result;
    }
    
    public QueryMarkBean getActivityQuery(String name) throws EJBRemoteException {
    	QueryMarkBean result = null;
    	try{
    		result = getQuery(name, true);
    	} catch (Exception rtException) {
    		throw new EJBRemoteException(null, rtException);
    	} finally {
    		if (ObserverTrace.isTracing)
    			ObserverTrace.exit();
    	}
    	return result;
    }
    
    public QueryMarkBean getProcessQuery(String name) throws EJBRemoteException {
    	QueryMarkBean result = null;
    	try{
    		result = getQuery(name, false);
    	} catch (Exception rtException) {
    		throw new EJBRemoteException(null, rtException);
    	} finally {
    		if (ObserverTrace.isTracing)
    			ObserverTrace.exit();
    	}    	
    	return result;        
    }
    
    /**
     * Get the QueryMarkBean 
     * @param name
     */
    private QueryMarkBean getQuery(String name) throws EJBRemoteException {
    	QueryMarkBean result = null;
    	try {
	        result = getQuery(name, true);
	        if (result == null) {
	            // if we don't find it in Activity queries, we'll look in process queries
	            result = getQuery(name, false);
	        }
    	} catch (Exception rtException) {
    		throw new EJBRemoteException(null, rtException);
    	} finally {
    		if (ObserverTrace.isTracing)
    			ObserverTrace.exit();
    	}    	
    	return result;
    } 
    
    /**
     * find the QueryMarkBean object in the list by name
     *
     */
    private QueryMarkBean getQuery(String name, boolean isActivity) {
    	QueryMarkBean result = null;
        Enumeration elements = null;
        // Null or empty names match nothing. The chosen cache must already be loaded, or
        // elements() throws NullPointerException.
        if (name == null || name.equals("")) {
        	return null;
        } else {
            // the passed in isActivity determines whether we search the first or second list
            if (isActivity) {                
                elements = activityQueries.elements();
            } else {
                elements = processQueries.elements();
            }
            while (elements.hasMoreElements()) {
                QueryMarkBean current = (QueryMarkBean) elements.nextElement();
                // The first query with a matching name wins, so a duplicate name later in the list
                // is never found.
                if (name.equals(current.getName())) {
                    result = current;
                    break;
                }           
            }
            return result;
        }        
    }
           
    /**
     * This method removes the QueryMarkBean from the activity query list
     * @param name
     */
    public void deleteActivityQuery(String name) {
        QueryMarkBean currentQuery = getQuery(name, true);
        if ( currentQuery != null ) {
            activityQueries.remove(currentQuery);   
        }
    }
    
    /**
     * Creates an empty query with 'title'.
     * It adds the new QueryMarkBean to the correct query list
     * and returns the ID of the new query, or -1 if none was created.
     * @param title
     */
    public int createQuery(String title) throws EJBRemoteException {
    	// -1 means no query was created: the title was empty or the bean returned null.
    	int newId = -1;
    	try {
    		// check if the user gave us anything!!
	        if (title == null || title.length() == 0) {
	            return newId;
	        }        
	        QueryMarkBean newQueryMarkBean = auditBean.createQuery(title);
	        if (newQueryMarkBean == null) {
	            return newId;
	        } else {     
	        	// add the new query to its list and return the ID
	            if (newQueryMarkBean.getQueryType() == 1) {
	                activityQueries.add(newQueryMarkBean);
	            } else {
	                processQueries.add(newQueryMarkBean);
	            }
	        }
	        return newQueryMarkBean.getId();      
    	} catch (Exception rtException) {
    		throw new EJBRemoteException(null, rtException);
    	} finally {
    		if (ObserverTrace.isTracing)
    			ObserverTrace.exit();
    	}  
    }
    
    /**
     * Update the query with queryId to the queryText.
     * The query name is used to find the correct query in the list
     * @param queryId
     * @param name
     * @param queryText
     */
    public void updateQuery(int queryId, String name, String queryText) throws EJBRemoteException{
    	if (ObserverTrace.isTracing)
    		ObserverTrace.entry("query name: " + name + " - ID: " + queryId);
    	
    	try{
    		auditBean.updateQuery(queryId, queryText);   	
	        // The last modified time is taken from the local clock
	        QueryMarkBean editedQueryMarkBean = new QueryMarkBean(queryId,
	            new Timestamp(System.currentTimeMillis()), name);
	        int indexOf = activityQueries.indexOf(editedQueryMarkBean);
	        if (indexOf > -1) {                 
	            // Removing and reinserting at the same index keeps the user's order.
	            activityQueries.remove(indexOf);
	            activityQueries.insertElementAt(editedQueryMarkBean, indexOf);            
	        } else {
	            indexOf = processQueries.indexOf(editedQueryMarkBean);
	            if (indexOf > -1) {
	                processQueries.remove(indexOf);
	                processQueries.insertElementAt(editedQueryMarkBean, indexOf);         
	            }
	        }    		
    	} catch (Exception rtException) {
    		throw new EJBRemoteException(null, rtException);
    	} finally {
    		if (ObserverTrace.isTracing)
    			ObserverTrace.exit();
    	}    	
    }     
    
    public void addProcessQuery(QueryMarkBean queryMarkBean) {
    	if ( queryMarkBean != null ) {
    		processQueries.add(queryMarkBean);
    	}
    }

    public void deleteProcessQuery(String name) {
    	QueryMarkBean bean = getQuery(name, false);
        if ( bean != null ) {
            processQueries.remove(bean);
        }
    }

    
    /**
     * performAction is called when the user clicks either the delete, modify,
     * or reorder actions. This code will handle performing these operations
     */
    public void performAction(String name, String linkAction) throws EJBRemoteException {

    	if (ObserverTrace.isTracing)
    		ObserverTrace.entry("query name: " + name + " - linkAction: " + linkAction);    	

        // With a null name the call does nothing. linkAction must be non-null, since equals is
        // called on it.
        if (name != null) {            
            
            // DELETING
            if (linkAction.equals(DELETE)) {
            	try{
	                // For delete, the name must be the numeric query ID, because it is parsed with
	                // Integer.parseInt. Removing it from the local caches then uses that same
	                // string as a query name.
	                auditBean.deleteQuery(Integer.parseInt(name));            
            	} catch (Exception e) {
            		throw new EJBRemoteException(null, e);
            	} finally {
            		if (ObserverTrace.isTracing)
            			ObserverTrace.exit();
            	}
	            deleteActivityQuery(name);
	            deleteProcessQuery(name);
            }
            
            // REORDERING - there are two types of reorder moves: UP and DOWN
            if (linkAction.equals(MOVEUP)) {
                
                QueryMarkBean toMove = null;
                int indexOf = -1;
                
                // getProcessQuery returns null when no process query matches, so the search falls
                // through to the activity list.
                toMove = getProcessQuery(name);
                // check the process queries first
                if (toMove != null) {                        
                    indexOf = processQueries.indexOf(toMove);
                    if (indexOf > -1) {
                        processQueries.remove(toMove);                           	
                        // The object is no longer in the list, so insert it in the position prior
                        // to where it was, never going below 0
                    	indexOf--;
                    	// Moving the first element up leaves it at index 0.
                    	indexOf = (indexOf < 0) ? 0 : indexOf;
                        processQueries.insertElementAt(toMove, indexOf);
                    }
                } else {
                    // check the Activity Queries
                    toMove = getActivityQuery(name);
                    indexOf = activityQueries.indexOf(toMove);
                    if (indexOf > -1) {
                        activityQueries.remove(toMove);
                        // The object is no longer in the list, so insert it in the position prior
                        // to where it was, never going below 0
                    	indexOf--;                    	
                    	indexOf = (indexOf < 0) ? 0 : indexOf;                        
                        activityQueries.insertElementAt(toMove, indexOf);                        
                    }                    
                }               
            }
            if (linkAction.equals(MOVEDOWN)) {
                QueryMarkBean toMove = null;
                int indexOf = -1;
          
                toMove = getProcessQuery(name);
                // check the process queries first
                if (toMove != null) {                        
                    indexOf = processQueries.indexOf(toMove);
                    if (indexOf > -1) {
                        processQueries.remove(toMove);    
                        // After removal the list is one shorter: moving index 2 down in a
                        // 4-element list gives index 3, past the last index 2, so it is added at
                        // the end.
                        indexOf++;                    
                        if (indexOf > processQueries.size()-1) {
                            
                            // want to add to end of list (bottom)
                            processQueries.add(toMove);     
                        } else {
                            // re-added in new location
                            processQueries.insertElementAt(toMove, indexOf);
                        }
                    }   
                               
                } else {
                    // check the Activity Queries
                    toMove = getActivityQuery(name);
                    indexOf = activityQueries.indexOf(toMove);
                    if (indexOf > -1) {
                        activityQueries.remove(toMove);  
                        indexOf++;
                        if ( indexOf > activityQueries.size()-1) {                

                            // want to add to end of list (bottom)
                            activityQueries.add(toMove);
                        } else {           
                            // re-added in new location                
                            activityQueries.insertElementAt(toMove, indexOf);
                        }
                    }                    
                }               
            }
            
            if (linkAction.equals(MODIFY)) {
                // nothing to do here
            }
            if (linkAction.equals(COPY)) {
                // nothing to do here
            }                     
        }       
   
        if (ObserverTrace.isTracing)
        	ObserverTrace.exit();      
    }
    
    /**
     * Needs getProcessQueries to have loaded the list first, or size() throws
     * NullPointerException.
     */
    public boolean getProcessesRendered() {
        // No processes were found 
        if (processQueries.size() == 0) {
            return false;
        } else {
            return true;
        }
    }
    
    public boolean getActivitiesRendered() {
        // No activities were found 
        if (activityQueries.size() == 0 ) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * 
     * @param queryId
     * @param params
     */
    public ResultSetBean executeId(int queryId, String params) throws EJBRemoteException {
    	ResultSetBean result = null;
    	try {
    		result = auditBean.executeQueryId(queryId, params);
    	} catch(Exception rtException) {
    		throw new EJBRemoteException(null, rtException);
    	} finally {
    		if (ObserverTrace.isTracing) {
    			ObserverTrace.exit();
    		}
    	}
    	return result;
    }
    
    
    /**********************************************************************************************/    

    public ResultSetBean executeText(String queryText, String params) throws EJBRemoteException {
    	ResultSetBean result = null;
    	try {
    		result = auditBean.executeQueryText(queryText, params);
    	} catch (Exception rtException) {
    		throw new EJBRemoteException(null, rtException);
    	} finally {
    		if (ObserverTrace.isTracing) {
    			ObserverTrace.exit();
    		}
    	}
    	return result;
    }
        
    public String queryParameters(int queryId) throws EJBRemoteException {
    	String result = null;
    	try {
    		result = auditBean.getParametersOfQuery(queryId);
    	} catch (Exception rtException) {
    		throw new EJBRemoteException(null, rtException);        	
    	} finally {
    		if (ObserverTrace.isTracing)
    			ObserverTrace.exit();    		
    	}
    	return result;
    }
    
}
