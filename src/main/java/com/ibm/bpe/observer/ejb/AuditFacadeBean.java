package com.ibm.bpe.observer.ejb;

import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.model.beans.ActivityInstanceBean;
import com.ibm.bpe.observer.model.beans.ProcessInstanceBean;
import com.ibm.bpe.observer.model.beans.QueryMarkBean;
import com.ibm.bpe.observer.model.beans.ResultSetBean;
import com.ibm.bpe.observer.model.beans.WelcomeStatisticsBean;
import com.ibm.bpe.observer.model.query.ActivityInstanceByPeriodStatisticsQueryDefinition;
import com.ibm.bpe.observer.model.query.ActivityInstanceDetailsQueryDefinition;
import com.ibm.bpe.observer.model.query.ActivityInstanceQueryDefinition;
import com.ibm.bpe.observer.model.query.ActivityQueryDefinition;
import com.ibm.bpe.observer.model.query.HumanInstanceQueryDefinition;
import com.ibm.bpe.observer.model.query.HumanQueryDefinition;
import com.ibm.bpe.observer.model.query.ProcessInstanceByPeriodStatisticsQueryDefinition;
import com.ibm.bpe.observer.model.query.ProcessInstanceDetailsQueryDefinition;
import com.ibm.bpe.observer.model.query.ProcessInstanceQueryDefinition;
import com.ibm.bpe.observer.model.query.ProcessTemplateQueryDefinition;
import com.ibm.bpe.observer.monitor.ObserverTrace;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Session bean behind AuditFacade. Each business method only forwards to the local AuditDB bean
 * and wraps the call in trace records. The bean keeps no state apart from the session context.
 */
public class AuditFacadeBean implements SessionBean {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";

    /**
     * SessionBean is Serializable through EnterpriseBean, so the id is fixed here.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The container sets this through setSessionContext, and only getSessionContext reads it back.
     */
    private SessionContext mySessionCtx = null;

    /**
     * The lifecycle callbacks are empty because the bean holds no resources between calls. Every
     * business method looks up the DB bean anew.
     */
    public void ejbActivate() {
    }

    public void ejbCreate() throws CreateException {
    }

    public void ejbPassivate() {
    }

    public void ejbRemove() {
    }

    /**
     * This method returns activity instance details.
     *
     * @param   ActivityInstanceDetailsQueryDefinition q
     * @return  ActivityInstanceBean
     * @throws  AuditLogEJBException
     */
    public ActivityInstanceBean getActInstDetails(
    ActivityInstanceDetailsQueryDefinition q) throws AuditLogEJBException {
        // Tracing is checked first so that no trace work is done when it is off.
        if (ObserverTrace.isTracing) {
            ObserverTrace.entry();
        }
        ActivityInstanceBean ret = null;
        // The finally block writes the exit record even when the lookup or the delegate throws. In
        // that case ret is still null, so a null exit value does not by itself mean an empty
        // result.
        try {
            ret = getDBSessionBean().getActInstDetails(q);
        } finally {
            if (ObserverTrace.isTracing) {
                ObserverTrace.exit(ret);
            }
        }
        return ret;
    }

    /**
     * This method returns an arraylist of activity identifier beans.
     *
     * @param   ActivityQueryDefinition q
     * @return  ArrayList
     * @throws  AuditLogEJBException
     */
    public ArrayList getActivities(ActivityQueryDefinition q) throws 
    AuditLogEJBException {
        if (ObserverTrace.isTracing) {
            ObserverTrace.entry();
        }
        ArrayList ret = null;
        try {
            ret = getDBSessionBean().getActivities(q);
        } finally {
            if (ObserverTrace.isTracing) {
                ObserverTrace.exit(ret);
            }
        }
        return ret;
    }

    /**
     * This method returns activity instances referred to a particular process instance.
     *
     * @param   ProcessInstanceDetailsQueryDefinition q
     * @return  ArrayList
     * @throws  AuditLogEJBException
     */
    public ArrayList getActivitiesPerProcInst(
    ProcessInstanceDetailsQueryDefinition q) throws AuditLogEJBException {
        if (ObserverTrace.isTracing) {
            ObserverTrace.entry();
        }
        ArrayList ret = null;
        try {
            ret = getDBSessionBean().getActivitiesPerProcInst(q);
        } finally {
            if (ObserverTrace.isTracing) {
                ObserverTrace.exit(ret);
            }
        }
        return ret;
    }

    /**
     * This method returns all activity instance per state statistics
     * filtered by the query definition.
     *
     * @param   ActivityInstanceQueryDefinition qd
     * @return  ArrayList
     * @throws  AuditLogEJBException
     */
    public ArrayList getActivitiesPerStateStatistics(
    ActivityInstanceQueryDefinition qd) throws AuditLogEJBException {
        if (ObserverTrace.isTracing) {
            ObserverTrace.entry();
        }
        ArrayList ret = null;
        try {
            ret = getDBSessionBean().getActivitiesPerStateStatistics(qd);
        } finally {
            if (ObserverTrace.isTracing) {
                ObserverTrace.exit(ret);
            }
        }
        return ret;
    }

    /**
     * This method returns activity instance statistics per period.
     * The period statistics are specified in the query definition.
     *
     * @param qd activity instances query definition
     * @return arraylist of activity instance statistics beans
     * @throws AuditLogEJBException
     */
    public ArrayList getActivityInstancesByPeriodStatistics(
    ActivityInstanceByPeriodStatisticsQueryDefinition qd) throws AuditLogEJBException {
        if (ObserverTrace.isTracing) {
            ObserverTrace.entry();
        }
        ArrayList ret = null;
        try {
            ret = getDBSessionBean().getActivityInstancesByPeriodStatistics(qd);
        } finally {
            if (ObserverTrace.isTracing) {
                ObserverTrace.exit(ret);
            }
        }
        return ret;
    }

    /**
     * This method returns statistics of the contents in the audit log database.
     *
     * @return  WelcomeStatisticsBean
     * @throws  AuditLogEJBException
     */
    public WelcomeStatisticsBean getAuditLogStatistics() throws AuditLogEJBException {
        if (ObserverTrace.isTracing) {
            ObserverTrace.entry();
        }
        WelcomeStatisticsBean ret = null;
        try {
            ret = getDBSessionBean().getAuditLogStatistics();
        } finally {
            if (ObserverTrace.isTracing) {
                ObserverTrace.exit(ret);
            }
        }
        return ret;
    }

    /**
     * This method is used to get a reference for the DB access session bean.
     *
     * @return AuditDBLocal
     * @throws AuditLogEJBException
     */
    private AuditDBLocal getDBSessionBean() throws AuditLogEJBException {
        if (ObserverTrace.isTracing) {
            ObserverTrace.entry();
        }
        AuditDBLocal ret = null;
        try {
            InitialContext ic = null;
            AuditDBLocalHome dbHome = null;

            // A java:comp/env name resolves only through the ejb-local-ref declared for this bean
            // in its deployment descriptor. Renaming it here requires the same change there.
            String jndiName = "java:comp/env/ejb/AuditDB";

            // Any failure to build the context is wrapped, not only a NamingException, so callers
            // see a single exception type.
            try {
                ic = new InitialContext();
            } catch (Exception e) {
                AuditLogEJBException eInitialContext = new AuditLogEJBException(
                "InitialContext could not be initiated");
                // The wrapper is built from a message only, so initCause keeps the original
                // exception as its cause.
                eInitialContext.initCause(e);
                throw eInitialContext;
            }
            try {
                // The cast assumes the bound object is the local home. Any other type fails with a
                // ClassCastException, which is not wrapped.
                dbHome = (AuditDBLocalHome) ic.lookup(jndiName);
            } catch (NamingException e) {
                e.printStackTrace();
                AuditLogEJBException eLookup = new AuditLogEJBException(
                "Bean not Found. JNDIName: " + jndiName);
                eLookup.initCause(e);
                throw eLookup;
            }
            try {
                // A CreateException from the home is wrapped the same way. The caller then gets no
                // bean, and ret stays null for the exit trace.
                ret = dbHome.create();
            } catch (CreateException e) {
                AuditLogEJBException eCreate = new AuditLogEJBException(
                new String("AuditDBBean could not be created"));
                eCreate.initCause(e);
                throw eCreate;
            }
        } finally {
            if (ObserverTrace.isTracing) {
                ObserverTrace.exit(ret);
            }
        }
        return ret;
    }

    /**
     * This method returns all activity instance events
     * for a particular activity instance.
     *
     * @param   ActivityInstanceDetailsQueryDefinition q
     * @return  ArrayList
     * @throws  AuditLogEJBException
     */
    public ArrayList getEventsPerActInst(
    ActivityInstanceDetailsQueryDefinition q) throws AuditLogEJBException {
        if (ObserverTrace.isTracing) {
            ObserverTrace.entry();
        }
        ArrayList ret = null;
        try {
            ret = getDBSessionBean().getEventsPerActInst(q);
        } finally {
            if (ObserverTrace.isTracing) {
                ObserverTrace.exit(ret);
            }
        }
        return ret;
    }

    /**
     * This method returns an arraylist of human identifier beans.
     *
     * @param   HumanQueryDefinition q
     * @return  ArrayList
     * @throws  AuditLogEJBException
     */
    public ArrayList getHumans(HumanQueryDefinition q) throws AuditLogEJBException {
        if (ObserverTrace.isTracing) {
            ObserverTrace.entry();
        }
        ArrayList ret = null;
        try {
            ret = getDBSessionBean().getHumans(q);
        } finally {
            if (ObserverTrace.isTracing) {
                ObserverTrace.exit(ret);
            }
        }
        return ret;
    }

    /**
     * This method returns all activity instances per activity and state.
     *
     * @param   ActivityInstanceQueryDefinition qd
     * @return  ArrayList
     * @throws  AuditLogEJBException
     */
    public ArrayList getInstancesPerActivityAndState(
    ActivityInstanceQueryDefinition qd) throws AuditLogEJBException {
        if (ObserverTrace.isTracing) {
            ObserverTrace.entry();
        }
        ArrayList ret = null;
        try {
            ret = getDBSessionBean().getInstancesPerActivityAndState(qd);
        } finally {
            if (ObserverTrace.isTracing) {
                ObserverTrace.exit(ret);
            }
        }
        return ret;
    }


    /**
     * This method returns all activity instances per human and state.
     *
     * @param   HumanInstanceQueryDefinition q
     * @return  ArrayList
     * @throws  AuditLogEJBException
     */
    public ArrayList getInstancesPerHumanAndState(HumanInstanceQueryDefinition q) throws 
    AuditLogEJBException {
        if (ObserverTrace.isTracing) {
            ObserverTrace.entry();
        }
        ArrayList ret = null;
        try {
            ret = getDBSessionBean().getInstancesPerHumanAndState(q);
        } finally {
            if (ObserverTrace.isTracing) {
                ObserverTrace.exit(ret);
            }
        }
        return ret;
    }

    /**
     * This method returns all process instances per process and state.
     *
     * @param ProcessInstanceQueryDefinition
     * @return ArrayList
     * @throws AuditLogEJBException
     */
    public ArrayList getInstancesPerProcessAndState(ProcessInstanceQueryDefinition qd) throws AuditLogEJBException {
        if (ObserverTrace.isTracing) {
            ObserverTrace.entry();
        }
        ArrayList ret = null;
        try {
            ret = getDBSessionBean().getInstancesPerProcessAndState(qd);
        } finally {
            if (ObserverTrace.isTracing) {
                ObserverTrace.exit(ret);
            }
        }
        return ret;
    }

    /**
     * This method returns process instance per state statistics
     * filtered by the query definition.
     *
     * @param ProcessInstanceQueryDefinition
     * @return ArrayList
     * @throws AuditLogEJBException
     */
    public ArrayList getInstancesPerStateStatistics(ProcessInstanceQueryDefinition qd) throws AuditLogEJBException {
        if (ObserverTrace.isTracing) {
            ObserverTrace.entry();
        }
        ArrayList ret = null;
        try {
            ret = getDBSessionBean().getInstancesPerStateStatistics(qd);
        } finally {
            if (ObserverTrace.isTracing) {
                ObserverTrace.exit(ret);
            }
        }
        return ret;
    }

    /**
     * This method returns the installed processes.
     *
     * @param ProcessTemplateQueryDefinition
     * @return ArrayList
     * @throws AuditLogEJBException
     */
    public ArrayList getProcessesInstalled(ProcessTemplateQueryDefinition qd) throws AuditLogEJBException {
        if (ObserverTrace.isTracing) {
            ObserverTrace.entry();
        }
        ArrayList ret = null;
        try {
            ret = getDBSessionBean().getProcessesInstalled(qd);
        } finally {
            if (ObserverTrace.isTracing) {
                ObserverTrace.exit(ret);
            }
        }
        return ret;
    }

    /**
     * This method returns process instance statistics per period.
     * The period statistics are specified in the query definition.
     *
     * @param qd process instances query definition
     * @return arraylist of process instance statistics
     * @throws AuditLogEJBException
     */
    public ArrayList getProcessInstancesByPeriodStatistics(
    ProcessInstanceByPeriodStatisticsQueryDefinition qd) throws AuditLogEJBException {
        if (ObserverTrace.isTracing) {
            ObserverTrace.entry();
        }
        ArrayList ret = null;
        try {
            ret = getDBSessionBean().getProcessInstancesByPeriodStatistics(qd);
        } finally {
            if (ObserverTrace.isTracing) {
                ObserverTrace.exit(ret);
            }
        }
        return ret;
    }

    /**
     * This method returns process instance details.
     *
     * @param   ProcessInstanceDetailsQueryDefinition q
     * @return  ProcessInstanceBean
     * @throws  AuditLogEJBException
     */
    public ProcessInstanceBean getProcInstDetails(
    ProcessInstanceDetailsQueryDefinition q) throws AuditLogEJBException {
        if (ObserverTrace.isTracing) {
            ObserverTrace.entry();
        }
        ProcessInstanceBean ret = null;
        try {
            ret = getDBSessionBean().getProcInstDetails(q);
        } finally {
            if (ObserverTrace.isTracing) {
                ObserverTrace.exit(ret);
            }
        }
        return ret;
    }

    /**
     * This method returns the session context of this bean.
     *
     * @return javax.ejb.SessionContext
     */
    public SessionContext getSessionContext() {
        return mySessionCtx;
    }

    /**
     * This method sets the session context.
     *
     * @param       javax.ejb.SessionContext
     */
    public void setSessionContext(SessionContext myCtx) {
        mySessionCtx = myCtx;
    }

    /**
     * Pass in a type code and the list of query descriptions of that type will be fetched.
     * @param queryType No Validity check is made on this value before it is passed on.
     * @return A list of queries
     * @throws AuditLogEJBException
     */
	public List listQueries(int queryType) throws AuditLogEJBException {
		// This method and the query methods after it write only an exit record, with no entry
		// record.
		List ret = null;
		try {
			// queryType is passed to the DB bean as given, without any range check here.
			ret = getDBSessionBean().listQueries(queryType);
		} finally {
			if (ObserverTrace.isTracing) {	
				ObserverTrace.exit(ret);
			}
		}
		return ret;
	}

	/**
	 * Returns the parameters of the query with the given id.
	 */
	public String getParametersOfQuery(int id) throws AuditLogEJBException {
		String ret = null;
		try {
			ret = getDBSessionBean().getParametersOfQuery(id);
		} finally {
			if (ObserverTrace.isTracing) {	
				ObserverTrace.exit(ret);
			}
		}
		return ret;
	}

	/**
	 * Returns the text of the query with the given id.
	 */
	public String getQuery(int id) throws AuditLogEJBException {
		String ret = null;
		try {
			ret = getDBSessionBean().getQuery(id);
		} finally {
			if (ObserverTrace.isTracing) {
				ObserverTrace.exit(ret);
			}
		}
		return ret;
	}

	/**
	 * Replaces the text of the query with the given id.
	 */
	public void updateQuery(int id, String queryText) throws AuditLogEJBException {
		// The method has no return value, so the exit record carries no result.
		try {
			getDBSessionBean().updateQuery(id, queryText);
		} finally {
			if (ObserverTrace.isTracing) {	
				ObserverTrace.exit();
			}
		}
	}

	/**
	 * Stores a new query with the given text.
	 */
	public QueryMarkBean createQuery(String queryText) throws AuditLogEJBException {
		try {
			// The return sits inside try, so the finally block still writes the exit trace after
			// the DB bean returns. The returned bean is not passed to the trace.
			return getDBSessionBean().createQuery(queryText);
		} finally {
			if (ObserverTrace.isTracing) {	
				ObserverTrace.exit();
			}
		}
	}

	/**
	 * Deletes the query with the given id.
	 */
	public void deleteQuery(int id) throws AuditLogEJBException {
		try {
			getDBSessionBean().deleteQuery(id);
		} finally {
			if (ObserverTrace.isTracing) {	
				ObserverTrace.exit();
			}
		}		
	}

   /**
    * Runs the stored query with the given id. parameterText is handed through unchanged.
    */
   public ResultSetBean executeQueryId(int id, String parameterText) throws AuditLogEJBException {
      ResultSetBean ret = null;
      try {
         ret = getDBSessionBean().executeQueryId(id,parameterText);
      } finally {
         if (ObserverTrace.isTracing) {
            ObserverTrace.exit(ret);
         }
      }
      return ret;
   }

   /**
    * Runs queryText as given instead of a stored query. Neither text is checked here.
    */
   public ResultSetBean executeQueryText(String queryText, String parameterText) throws AuditLogEJBException {
      ResultSetBean ret = null;
      try {
         ret = getDBSessionBean().executeQueryText(queryText,parameterText);
      } finally {
         if (ObserverTrace.isTracing) {
            ObserverTrace.exit(ret);
         }
      }
      return ret;
   }

}
