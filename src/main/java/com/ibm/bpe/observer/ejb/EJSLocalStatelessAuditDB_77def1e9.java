/*
 * Forwards each call of the local AuditDBLocal interface to an AuditDBBean instance obtained from
 * the EJB container, wrapping every call in one fixed container protocol. Each method borrows an
 * EJSDeployedSupport from the container and builds an argument array only when
 * container.doesJaccNeedsEJBArguments asks for one. It then calls preInvoke with its own method
 * index to get the bean, delegates the call and records any exception on the support object. A
 * nested finally calls postInvoke with the same index and hands the support object back through
 * putEJSDeployedSupport. The wrapper keeps no state of its own beyond the inherited container
 * field; the integer index, 0 through 23, is what ties each call to its container-side entry.
 */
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
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements AuditDBLocal purely by delegation, and all 24 methods follow one template. A change
 * to the call protocol must therefore be repeated in every method. A new method needs an index not
 * already used here, since 0 to 23 are taken.
 */
public class EJSLocalStatelessAuditDB_77def1e9 extends EJSLocalWrapper implements AuditDBLocal
{
   /**
    * Index 0. Passes the activity-instance details definition straight through and returns the
    * bean's ActivityInstanceBean. The result starts as null, so the method returns null when the
    * delegated call does not complete and no exception escapes.
    */
   public ActivityInstanceBean getActInstDetails(ActivityInstanceDetailsQueryDefinition definition)
      throws AuditLogEJBException
   {
      // The support object is taken before the try block, so a failure here leaves nothing to hand
      // back. Once it exists, the innermost finally below returns it on every path.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      // Stays null unless the container asks for the arguments, so preInvoke receives either null
      // or a filled array.
      Object[] args = null;
      ActivityInstanceBean result = null;
      try {
         // The array is built only when the container reports that its JACC authorization check
         // needs the call's arguments, so ordinary calls skip the allocation.
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object [1];
            // The caller's reference is stored as is, in parameter order.
            args[0] = definition;
         }
         // preInvoke runs inside the try, so if it throws, its exception is recorded on s and
         // postInvoke still runs for index 0. Its return value is cast to AuditDBBean, which holds
         // the real logic.
         AuditDBBean beanRef = (AuditDBBean) container.preInvoke(this, 0, s, args);
         // Assigned only if the bean call returns normally; if it throws, result keeps its initial
         // null.
         result = beanRef.getActInstDetails(definition);
      } catch (AuditLogEJBException ex) {
         // The declared checked exception is recorded as checked on s and then rethrown unchanged,
         // so callers see the bean's own AuditLogEJBException.
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         // A RemoteException is recorded as an unchecked local exception and is not rethrown here.
         // If postInvoke and putEJSDeployedSupport return normally, the method goes on to return
         // result, which is still null.
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex) {
         // Any other throwable takes the same path as RemoteException, including runtime
         // exceptions and errors from preInvoke or from the bean. No catch clause in this method
         // rethrows it.
         s.setUncheckedLocalException(ex);
      } finally {
        try {
          // Uses the same index 0 as the preInvoke call, so the two container calls name the same
          // method.
          container.postInvoke(this, 0, s);
        }
        catch (java.rmi.RemoteException ex) {
          // A RemoteException from postInvoke itself is recorded on s the same way as one from the
          // delegated call.
          s.setUncheckedLocalException(ex);
        } finally {
          // This innermost finally runs even when postInvoke throws something other than
          // RemoteException, so s goes back to the container once per call.
          container.putEJSDeployedSupport(s);
        }
      }
      // Reached only when nothing propagated out of the finally blocks and no checked exception
      // was rethrown.
      return result;
   }

   /**
    * Index 1. Same template as getActInstDetails, but it takes a process-instance details
    * definition and returns the bean's ProcessInstanceBean.
    */
   public ProcessInstanceBean getProcInstDetails(ProcessInstanceDetailsQueryDefinition definition)
      throws AuditLogEJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
      ProcessInstanceBean result = null;
      try {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object [1];
            args[0] = definition;
         }
         // Index 1 appears both here and in the postInvoke call below; every method in this class
         // keeps its two literals equal.
         AuditDBBean beanRef = (AuditDBBean) container.preInvoke(this, 1, s, args);
         result = beanRef.getProcInstDetails(definition);
      } catch (AuditLogEJBException ex) {
         s.setCheckedException(ex);
         // The rethrow happens after setCheckedException, so by the time the finally block calls
         // postInvoke, s already carries the checked exception.
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
        try {
          container.postInvoke(this, 1, s);
        }
        catch (java.rmi.RemoteException ex) {
          s.setUncheckedLocalException(ex);
        } finally {
          container.putEJSDeployedSupport(s);
        }
      }
      return result;
   }

   /**
    * Index 2. Forwards the query text unchanged and returns the QueryMarkBean the bean creates. It
    * returns null if an unchecked failure was recorded and nothing propagated.
    */
   public QueryMarkBean createQuery(String queryText)
      throws AuditLogEJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
      QueryMarkBean result = null;
      try {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object [1];
            // The text is placed in the array exactly as received, so a null string is stored as a
            // null element.
            args[0] = queryText;
         }
         AuditDBBean beanRef = (AuditDBBean) container.preInvoke(this, 2, s, args);
         // No check is made on queryText before delegation; any validation belongs to the bean.
         result = beanRef.createQuery(queryText);
      } catch (AuditLogEJBException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex) {
         // Because this clause follows the two narrower ones, it only sees throwables that are
         // neither AuditLogEJBException nor RemoteException.
         s.setUncheckedLocalException(ex);
      } finally {
        try {
          container.postInvoke(this, 2, s);
        }
        catch (java.rmi.RemoteException ex) {
          s.setUncheckedLocalException(ex);
        } finally {
          container.putEJSDeployedSupport(s);
        }
      }
      return result;
   }

   /**
    * Index 3. Forwards a numeric query id and a parameter string and returns the bean's
    * ResultSetBean.
    */
   public ResultSetBean executeQueryId(int queryId,String parameters)
      throws AuditLogEJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
      ResultSetBean result = null;
      try {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object [2];
            // A primitive int cannot sit in an Object array, so it is boxed. For executeQueryId(5,
            // "a") the array becomes {Integer 5, "a"}.
            args[0] = new Integer(queryId);
            args[1] = parameters;
         }
         AuditDBBean beanRef = (AuditDBBean) container.preInvoke(this, 3, s, args);
         // The bean receives the primitive queryId, not the boxed copy held in args.
         result = beanRef.executeQueryId(queryId,parameters);
      } catch (AuditLogEJBException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
        try {
          container.postInvoke(this, 3, s);
        }
        catch (java.rmi.RemoteException ex) {
          s.setUncheckedLocalException(ex);
        } finally {
          container.putEJSDeployedSupport(s);
        }
      }
      return result;
   }

   /**
    * Index 4. Works like executeQueryId but identifies the query by its text, so both array slots
    * hold strings.
    */
   public ResultSetBean executeQueryText(String queryText,String parameters)
      throws AuditLogEJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
      ResultSetBean result = null;
      try {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object [2];
            args[0] = queryText;
            // The parameters string goes in slot 1 after the query text, matching the declared
            // parameter order.
            args[1] = parameters;
         }
         AuditDBBean beanRef = (AuditDBBean) container.preInvoke(this, 4, s, args);
         result = beanRef.executeQueryText(queryText,parameters);
      } catch (AuditLogEJBException ex) {
         s.setCheckedException(ex);
         // This rethrow leaves through the finally block, so postInvoke and putEJSDeployedSupport
         // still run before the caller sees the exception.
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
        try {
          container.postInvoke(this, 4, s);
        }
        catch (java.rmi.RemoteException ex) {
          s.setUncheckedLocalException(ex);
        } finally {
          container.putEJSDeployedSupport(s);
        }
      }
      return result;
   }

   /**
    * Index 5. The only method here without parameters; it returns the bean's
    * WelcomeStatisticsBean.
    */
   public WelcomeStatisticsBean getAuditLogStatistics()
      throws AuditLogEJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
      WelcomeStatisticsBean result = null;
      try {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            // When arguments are requested, the container receives an empty array rather than
            // null, even though this method takes none.
            args = new Object [0];
         }
         AuditDBBean beanRef = (AuditDBBean) container.preInvoke(this, 5, s, args);
         result = beanRef.getAuditLogStatistics();
      } catch (AuditLogEJBException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
        try {
          // Runs after every outcome of the try, including the rethrow of AuditLogEJBException.
          container.postInvoke(this, 5, s);
        }
        catch (java.rmi.RemoteException ex) {
          s.setUncheckedLocalException(ex);
        } finally {
          container.putEJSDeployedSupport(s);
        }
      }
      return result;
   }

   /**
    * Index 6. Returns the bean's String for the given query id. A null return can come from the
    * bean or from a recorded unchecked failure, and the caller cannot tell them apart from the
    * value alone.
    */
   public String getParametersOfQuery(int queryId)
      throws AuditLogEJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
      String result = null;
      try {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object [1];
            // Boxed for the same reason as in executeQueryId.
            args[0] = new Integer(queryId);
         }
         AuditDBBean beanRef = (AuditDBBean) container.preInvoke(this, 6, s, args);
         result = beanRef.getParametersOfQuery(queryId);
      } catch (AuditLogEJBException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
        try {
          container.postInvoke(this, 6, s);
        }
        catch (java.rmi.RemoteException ex) {
          s.setUncheckedLocalException(ex);
        } finally {
          container.putEJSDeployedSupport(s);
        }
      }
      return result;
   }

   /**
    * Index 7. Same shape as getParametersOfQuery, with the same single boxed int argument, but it
    * delegates to the bean's getQuery.
    */
   public String getQuery(int queryId)
      throws AuditLogEJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
      String result = null;
      try {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object [1];
            args[0] = new Integer(queryId);
         }
         AuditDBBean beanRef = (AuditDBBean) container.preInvoke(this, 7, s, args);
         result = beanRef.getQuery(queryId);
      } catch (AuditLogEJBException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
        try {
          container.postInvoke(this, 7, s);
        }
        catch (java.rmi.RemoteException ex) {
          s.setUncheckedLocalException(ex);
        } finally {
          container.putEJSDeployedSupport(s);
        }
      }
      return result;
   }

   /**
    * Index 8. Returns the raw ArrayList reference from the bean without inspecting its elements.
    */
   public ArrayList getActivities(ActivityQueryDefinition definition)
      throws AuditLogEJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
      ArrayList result = null;
      try {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object [1];
            args[0] = definition;
         }
         AuditDBBean beanRef = (AuditDBBean) container.preInvoke(this, 8, s, args);
         result = beanRef.getActivities(definition);
      } catch (AuditLogEJBException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
        try {
          container.postInvoke(this, 8, s);
        }
        catch (java.rmi.RemoteException ex) {
          s.setUncheckedLocalException(ex);
        } finally {
          container.putEJSDeployedSupport(s);
        }
      }
      return result;
   }

   /**
    * Index 9. Takes the same process-instance details definition type as getProcInstDetails but
    * returns a list from the bean's getActivitiesPerProcInst.
    */
   public ArrayList getActivitiesPerProcInst(ProcessInstanceDetailsQueryDefinition definition)
      throws AuditLogEJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
      ArrayList result = null;
      try {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object [1];
            args[0] = definition;
         }
         AuditDBBean beanRef = (AuditDBBean) container.preInvoke(this, 9, s, args);
         result = beanRef.getActivitiesPerProcInst(definition);
      } catch (AuditLogEJBException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
        try {
          container.postInvoke(this, 9, s);
        }
        catch (java.rmi.RemoteException ex) {
          s.setUncheckedLocalException(ex);
        } finally {
          container.putEJSDeployedSupport(s);
        }
      }
      return result;
   }

   /**
    * Index 10. Takes an ActivityInstanceQueryDefinition, the type also taken by indices 14 and 18.
    */
   public ArrayList getActivitiesPerStateStatistics(ActivityInstanceQueryDefinition definition)
      throws AuditLogEJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
      ArrayList result = null;
      try {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object [1];
            args[0] = definition;
         }
         AuditDBBean beanRef = (AuditDBBean) container.preInvoke(this, 10, s, args);
         result = beanRef.getActivitiesPerStateStatistics(definition);
      } catch (AuditLogEJBException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
        try {
          container.postInvoke(this, 10, s);
        }
        catch (java.rmi.RemoteException ex) {
          s.setUncheckedLocalException(ex);
        } finally {
          container.putEJSDeployedSupport(s);
        }
      }
      return result;
   }

   /**
    * Index 11. Forwards a period-statistics definition for activity instances and returns the
    * bean's list.
    */
   public ArrayList getActivityInstancesByPeriodStatistics(ActivityInstanceByPeriodStatisticsQueryDefinition definition)
      throws AuditLogEJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
      ArrayList result = null;
      try {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object [1];
            args[0] = definition;
         }
         AuditDBBean beanRef = (AuditDBBean) container.preInvoke(this, 11, s, args);
         result = beanRef.getActivityInstancesByPeriodStatistics(definition);
      } catch (AuditLogEJBException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
        try {
          container.postInvoke(this, 11, s);
        }
        catch (java.rmi.RemoteException ex) {
          s.setUncheckedLocalException(ex);
        } finally {
          container.putEJSDeployedSupport(s);
        }
      }
      return result;
   }

   /**
    * Index 12. Takes the same definition type as getActInstDetails and returns the bean's list of
    * events.
    */
   public ArrayList getEventsPerActInst(ActivityInstanceDetailsQueryDefinition definition)
      throws AuditLogEJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
      ArrayList result = null;
      try {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object [1];
            args[0] = definition;
         }
         AuditDBBean beanRef = (AuditDBBean) container.preInvoke(this, 12, s, args);
         result = beanRef.getEventsPerActInst(definition);
      } catch (AuditLogEJBException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
        try {
          container.postInvoke(this, 12, s);
        }
        catch (java.rmi.RemoteException ex) {
          s.setUncheckedLocalException(ex);
        } finally {
          container.putEJSDeployedSupport(s);
        }
      }
      return result;
   }

   /**
    * Index 13. Forwards a HumanQueryDefinition and returns the bean's list unchanged.
    */
   public ArrayList getHumans(HumanQueryDefinition definition)
      throws AuditLogEJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
      ArrayList result = null;
      try {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object [1];
            args[0] = definition;
         }
         AuditDBBean beanRef = (AuditDBBean) container.preInvoke(this, 13, s, args);
         result = beanRef.getHumans(definition);
      } catch (AuditLogEJBException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
        try {
          container.postInvoke(this, 13, s);
        }
        catch (java.rmi.RemoteException ex) {
          s.setUncheckedLocalException(ex);
        } finally {
          container.putEJSDeployedSupport(s);
        }
      }
      return result;
   }

   /**
    * Index 14. Second of the three methods taking an ActivityInstanceQueryDefinition.
    */
   public ArrayList getInstancesPerActivityAndState(ActivityInstanceQueryDefinition definition)
      throws AuditLogEJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
      ArrayList result = null;
      try {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object [1];
            args[0] = definition;
         }
         AuditDBBean beanRef = (AuditDBBean) container.preInvoke(this, 14, s, args);
         result = beanRef.getInstancesPerActivityAndState(definition);
      } catch (AuditLogEJBException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
        try {
          container.postInvoke(this, 14, s);
        }
        catch (java.rmi.RemoteException ex) {
          s.setUncheckedLocalException(ex);
        } finally {
          container.putEJSDeployedSupport(s);
        }
      }
      return result;
   }

   /**
    * Index 15. The only method taking a HumanInstanceQueryDefinition.
    */
   public ArrayList getInstancesPerHumanAndState(HumanInstanceQueryDefinition definition)
      throws AuditLogEJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
      ArrayList result = null;
      try {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object [1];
            args[0] = definition;
         }
         AuditDBBean beanRef = (AuditDBBean) container.preInvoke(this, 15, s, args);
         result = beanRef.getInstancesPerHumanAndState(definition);
      } catch (AuditLogEJBException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
        try {
          container.postInvoke(this, 15, s);
        }
        catch (java.rmi.RemoteException ex) {
          s.setUncheckedLocalException(ex);
        } finally {
          container.putEJSDeployedSupport(s);
        }
      }
      return result;
   }

   /**
    * Index 16. Takes a ProcessInstanceQueryDefinition, the type shared with index 17.
    */
   public ArrayList getInstancesPerProcessAndState(ProcessInstanceQueryDefinition definition)
      throws AuditLogEJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
      ArrayList result = null;
      try {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object [1];
            args[0] = definition;
         }
         AuditDBBean beanRef = (AuditDBBean) container.preInvoke(this, 16, s, args);
         result = beanRef.getInstancesPerProcessAndState(definition);
      } catch (AuditLogEJBException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
        try {
          container.postInvoke(this, 16, s);
        }
        catch (java.rmi.RemoteException ex) {
          s.setUncheckedLocalException(ex);
        } finally {
          container.putEJSDeployedSupport(s);
        }
      }
      return result;
   }

   /**
    * Index 17. Same parameter type as getInstancesPerProcessAndState, but delegates to the bean's
    * getInstancesPerStateStatistics.
    */
   public ArrayList getInstancesPerStateStatistics(ProcessInstanceQueryDefinition definition)
      throws AuditLogEJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
      ArrayList result = null;
      try {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object [1];
            args[0] = definition;
         }
         AuditDBBean beanRef = (AuditDBBean) container.preInvoke(this, 17, s, args);
         result = beanRef.getInstancesPerStateStatistics(definition);
      } catch (AuditLogEJBException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
        try {
          container.postInvoke(this, 17, s);
        }
        catch (java.rmi.RemoteException ex) {
          s.setUncheckedLocalException(ex);
        } finally {
          container.putEJSDeployedSupport(s);
        }
      }
      return result;
   }

   /**
    * Index 18. The last of the three methods taking an ActivityInstanceQueryDefinition.
    */
   public ArrayList getInstancesPerUserAndState(ActivityInstanceQueryDefinition definition)
      throws AuditLogEJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
      ArrayList result = null;
      try {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object [1];
            args[0] = definition;
         }
         AuditDBBean beanRef = (AuditDBBean) container.preInvoke(this, 18, s, args);
         result = beanRef.getInstancesPerUserAndState(definition);
      } catch (AuditLogEJBException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
        try {
          container.postInvoke(this, 18, s);
        }
        catch (java.rmi.RemoteException ex) {
          s.setUncheckedLocalException(ex);
        } finally {
          container.putEJSDeployedSupport(s);
        }
      }
      return result;
   }

   /**
    * Index 19. Forwards a period-statistics definition for process instances; the activity
    * counterpart is index 11.
    */
   public ArrayList getProcessInstancesByPeriodStatistics(ProcessInstanceByPeriodStatisticsQueryDefinition definition)
      throws AuditLogEJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
      ArrayList result = null;
      try {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object [1];
            args[0] = definition;
         }
         AuditDBBean beanRef = (AuditDBBean) container.preInvoke(this, 19, s, args);
         result = beanRef.getProcessInstancesByPeriodStatistics(definition);
      } catch (AuditLogEJBException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
        try {
          container.postInvoke(this, 19, s);
        }
        catch (java.rmi.RemoteException ex) {
          s.setUncheckedLocalException(ex);
        } finally {
          container.putEJSDeployedSupport(s);
        }
      }
      return result;
   }

   /**
    * Index 20. Forwards a ProcessTemplateQueryDefinition and returns the bean's list.
    */
   public ArrayList getProcessesInstalled(ProcessTemplateQueryDefinition definition)
      throws AuditLogEJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
      ArrayList result = null;
      try {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object [1];
            args[0] = definition;
         }
         AuditDBBean beanRef = (AuditDBBean) container.preInvoke(this, 20, s, args);
         result = beanRef.getProcessesInstalled(definition);
      } catch (AuditLogEJBException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
        try {
          container.postInvoke(this, 20, s);
        }
        catch (java.rmi.RemoteException ex) {
          s.setUncheckedLocalException(ex);
        } finally {
          container.putEJSDeployedSupport(s);
        }
      }
      return result;
   }

   /**
    * Index 21. Declared to return List rather than ArrayList, and its int parameter is named id
    * rather than queryId.
    */
   public List listQueries(int id)
      throws AuditLogEJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
      List result = null;
      try {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object [1];
            // Boxed like the other int arguments so that it fits the Object array.
            args[0] = new Integer(id);
         }
         AuditDBBean beanRef = (AuditDBBean) container.preInvoke(this, 21, s, args);
         result = beanRef.listQueries(id);
      } catch (AuditLogEJBException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
        try {
          container.postInvoke(this, 21, s);
        }
        catch (java.rmi.RemoteException ex) {
          s.setUncheckedLocalException(ex);
        } finally {
          container.putEJSDeployedSupport(s);
        }
      }
      return result;
   }

   /**
    * Index 22. Void, so no result variable exists. For an unchecked failure recorded on s, the
    * catch clauses do not rethrow, so the caller can learn of it only through something thrown
    * from the finally block.
    */
   public void deleteQuery(int queryId)
      throws AuditLogEJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
      try {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object [1];
            args[0] = new Integer(queryId);
         }
         AuditDBBean beanRef = (AuditDBBean) container.preInvoke(this, 22, s, args);
         // Completion of the bean call is the only outcome; nothing is read back.
         beanRef.deleteQuery(queryId);
      } catch (AuditLogEJBException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
        try {
          container.postInvoke(this, 22, s);
        }
        catch (java.rmi.RemoteException ex) {
          s.setUncheckedLocalException(ex);
        } finally {
          container.putEJSDeployedSupport(s);
        }
      }
   }

   /**
    * Index 23, the highest in use. It boxes the id and forwards the new query text.
    */
   public void updateQuery(int queryId,String queryText)
      throws AuditLogEJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] args = null;
      try {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object [2];
            args[0] = new Integer(queryId);
            // The text sits in slot 1 after the boxed id, matching parameter order as in
            // executeQueryId.
            args[1] = queryText;
         }
         AuditDBBean beanRef = (AuditDBBean) container.preInvoke(this, 23, s, args);
         beanRef.updateQuery(queryId,queryText);
      } catch (AuditLogEJBException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
        try {
          // Pairs with the preInvoke call above through the shared index 23.
          container.postInvoke(this, 23, s);
        }
        catch (java.rmi.RemoteException ex) {
          s.setUncheckedLocalException(ex);
        } finally {
          // Runs even for a void method that rethrew AuditLogEJBException, so the support object
          // is never kept past the call.
          container.putEJSDeployedSupport(s);
        }
      }
   }

}
