package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.rmi.RemoteException;
import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * This is the local wrapper for the human task manager bean. Every method has the same shape: take
 * a support object, optionally collect the arguments, call preInvoke with a fixed method index,
 * forward to HumanTaskManagerBean, record any exception on s, then call postInvoke and release s
 * in finally. A new or edited method must keep that shape and a unique index.
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSLocalWrapper implements LocalHumanTaskManager {

   /**
    * This method forwards the task template query with index 79. The select and where clauses and
    * the time zone are passed unchanged, and this wrapper does not check them. Any query error
    * therefore comes from the bean as one of the declared Query exceptions.
    */
   public com.ibm.task.api.TaskTemplate[] queryTaskTemplates(String aSelectClause, String aWhereClause, java.lang.Integer aQueryView, java.util.TimeZone aTimeZone) 
      throws IdWrongFormatException,QueryCannotJoinException,QueryInvalidOperandException,QueryInvalidTimestampException,QueryUndefinedParameterException,QueryUnknownColumnException,QueryUnknownOperatorException,QueryUnknownTableException,UnexpectedFailureException,EJBException
   {
      // Get a EJS CMD Support object to use for this method invocation.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      
      // Set up the EJB parameters array
      Object [] ejbParams = null;
      // Set up the destination object to return back to the client
      TaskTemplate [] destination = null;  
      // preInvoke runs inside the try, so its own failures take the same catch and finally path as
      // bean failures, and postInvoke still runs for them.
      try {       		 
         // put the parameters array into the Method parameters array so that
         // it is available for the container to pick up for JACC purposes
         if (container.doesJaccNeedsEJBArguments(this)) {
            // The array length and order follow the parameter list: four slots here, one per
            // argument in signature order. A null argument is stored as a null slot. When JACC
            // does not ask for arguments, ejbParams stays null and preInvoke receives null.
            ejbParams = new Object[4];
            ejbParams[0] = aSelectClause;
            ejbParams[1] = aWhereClause;
            ejbParams[2] = aQueryView;
            ejbParams[3] = aTimeZone;
         }
      	 // Obtain the concrete bean instance for this method invocation.
      	 HumanTaskManagerBean beanRef = (HumanTaskManagerBean) (Object) container.preInvoke(this,
            79,
            s, ejbParams);
         // Invoke the bean method and obtain the return value(s).
         destination = (com.ibm.task.api.TaskTemplate[ ]) beanRef.queryTaskTemplates(aSelectClause, aWhereClause, aQueryView, aTimeZone);
      } 
      catch (com.ibm.task.api.IdWrongFormatException ex) {
         // A declared application exception is recorded on s before it is rethrown, and s is what
         // postInvoke receives in finally. The caller gets the same exception object the bean
         // threw.
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.QueryCannotJoinException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.QueryInvalidOperandException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.QueryInvalidTimestampException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.QueryUndefinedParameterException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.QueryUnknownColumnException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.QueryUnknownOperatorException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.QueryUnknownTableException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.UnexpectedFailureException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (EJBException t) {
         // EJBException, RemoteException and Throwable go to setUncheckedLocalException rather
         // than setCheckedException. Throwable must stay the last catch, since Java rejects a
         // catch placed after a broader one.
         s.setUncheckedLocalException(t);
      }
      catch (RemoteException t) {
         // Java rejects a catch for a checked exception the try block cannot throw, so preInvoke
         // or the bean call declares RemoteException. It is recorded like any unchecked failure
         // and is not rethrown from here.
         s.setUncheckedLocalException(t); 
      }
      catch (Throwable t) {
         // None of the three unchecked handlers rethrows. If setUncheckedLocalException returns
         // normally, control passes through finally to the return with destination still null. A
         // ClassCastException from the bean cast also lands here.
         s.setUncheckedLocalException(t); 
      }
      finally {
      	 // complete the method invocation.
      	 try {
            // postInvoke sits in finally so it runs after every preInvoke attempt, including when
            // a checked exception is being rethrown or preInvoke itself failed. Its index, 79,
            // must stay equal to the one given to preInvoke in this method, because each method in
            // this class has its own number, 79 through 89.
            container.postInvoke(this, 79, s);
      	 } catch (RemoteException t) {
            s.setUncheckedLocalException(t);
         } finally {
            // This is a nested finally so that s goes back to the container even when postInvoke
            // throws something other than RemoteException. Nothing may touch s after this call.
            container.putEJSDeployedSupport(s);
         }
      }
      // The value is null when the bean was never reached, or when it failed with an unchecked
      // error that was recorded but not rethrown. Otherwise it is exactly the array the bean
      // returned.
      return (com.ibm.task.api.TaskTemplate[ ]) destination;
   }

   /**
    * This method has index 80 and takes an ESIID. The TKIID and String overloads below use 81 and
    * 82, and each reaches the bean overload with the same parameter type.
    */
   public com.ibm.task.api.WorkItem[] getAllWorkItems(com.ibm.task.api.ESIID anEadDataId) 
      throws IdWrongFormatException,NotAuthorizedException,ObjectDoesNotExistException,WorkItemManagerException,UnexpectedFailureException,EJBException
   {
      // Get a EJS CMD Support object to use for this method invocation.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      
      // Set up the EJB parameters array
      Object [] ejbParams = null;
      // Set up the destination object to return back to the client
      WorkItem [] destination = null;  
      try {       		 
         // put the parameters array into the Method parameters array so that
         // it is available for the container to pick up for JACC purposes
         if (container.doesJaccNeedsEJBArguments(this)) {
            ejbParams = new Object[1];
            ejbParams[0] = anEadDataId;
         }
      	 // Obtain the concrete bean instance for this method invocation.
      	 HumanTaskManagerBean beanRef = (HumanTaskManagerBean) (Object) container.preInvoke(this,
            80,
            s, ejbParams);
         // Invoke the bean method and obtain the return value(s).
         destination = (com.ibm.task.api.WorkItem[ ]) beanRef.getAllWorkItems(anEadDataId);
      } 
      catch (com.ibm.task.api.IdWrongFormatException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.NotAuthorizedException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.WorkItemManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.UnexpectedFailureException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (EJBException t) {
         s.setUncheckedLocalException(t);
      }
      catch (RemoteException t) {
         s.setUncheckedLocalException(t); 
      }
      catch (Throwable t) {
         s.setUncheckedLocalException(t); 
      }
      finally {
      	 // complete the method invocation.
      	 try {
            // This must match the 80 given to preInvoke above.
            container.postInvoke(this, 80, s);
      	 } catch (RemoteException t) {
            s.setUncheckedLocalException(t);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      }
      return (com.ibm.task.api.WorkItem[ ]) destination;
   }

   /**
    * This method has index 81 and takes a TKIID. Its exception list is the same as the ESIID form.
    */
   public com.ibm.task.api.WorkItem[] getAllWorkItems(com.ibm.task.api.TKIID aBusinessRelevantDataId) 
      throws IdWrongFormatException,NotAuthorizedException,ObjectDoesNotExistException,WorkItemManagerException,UnexpectedFailureException,EJBException
   {
      // Get a EJS CMD Support object to use for this method invocation.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      
      // Set up the EJB parameters array
      Object [] ejbParams = null;
      // Set up the destination object to return back to the client
      WorkItem [] destination = null;  
      try {       		 
         // put the parameters array into the Method parameters array so that
         // it is available for the container to pick up for JACC purposes
         if (container.doesJaccNeedsEJBArguments(this)) {
            ejbParams = new Object[1];
            ejbParams[0] = aBusinessRelevantDataId;
         }
      	 // Obtain the concrete bean instance for this method invocation.
      	 HumanTaskManagerBean beanRef = (HumanTaskManagerBean) (Object) container.preInvoke(this,
            81,
            s, ejbParams);
         // Invoke the bean method and obtain the return value(s).
         destination = (com.ibm.task.api.WorkItem[ ]) beanRef.getAllWorkItems(aBusinessRelevantDataId);
      } 
      catch (com.ibm.task.api.IdWrongFormatException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.NotAuthorizedException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.WorkItemManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.UnexpectedFailureException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (EJBException t) {
         s.setUncheckedLocalException(t);
      }
      catch (RemoteException t) {
         s.setUncheckedLocalException(t); 
      }
      catch (Throwable t) {
         s.setUncheckedLocalException(t); 
      }
      finally {
      	 // complete the method invocation.
      	 try {
            // This must match the 81 given to preInvoke above.
            container.postInvoke(this, 81, s);
      	 } catch (RemoteException t) {
            s.setUncheckedLocalException(t);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      }
      return (com.ibm.task.api.WorkItem[ ]) destination;
   }

   /**
    * This method has index 82 and takes an id as a String. Unlike the typed overloads, it also
    * declares IdWrongTypeException.
    */
   public com.ibm.task.api.WorkItem[] getAllWorkItems(String anEadDataIdString) 
      throws IdWrongFormatException,IdWrongTypeException,NotAuthorizedException,ObjectDoesNotExistException,WorkItemManagerException,UnexpectedFailureException,EJBException
   {
      // Get a EJS CMD Support object to use for this method invocation.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      
      // Set up the EJB parameters array
      Object [] ejbParams = null;
      // Set up the destination object to return back to the client
      WorkItem [] destination = null;  
      try {       		 
         // put the parameters array into the Method parameters array so that
         // it is available for the container to pick up for JACC purposes
         if (container.doesJaccNeedsEJBArguments(this)) {
            ejbParams = new Object[1];
            ejbParams[0] = anEadDataIdString;
         }
      	 // Obtain the concrete bean instance for this method invocation.
      	 HumanTaskManagerBean beanRef = (HumanTaskManagerBean) (Object) container.preInvoke(this,
            82,
            s, ejbParams);
         // Invoke the bean method and obtain the return value(s).
         destination = (com.ibm.task.api.WorkItem[ ]) beanRef.getAllWorkItems(anEadDataIdString);
      } 
      catch (com.ibm.task.api.IdWrongFormatException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.IdWrongTypeException ex) {
         // Only the String overloads declare this exception. Any new String overload must catch it
         // here in the same way, before the unchecked handlers.
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.NotAuthorizedException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.WorkItemManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.UnexpectedFailureException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (EJBException t) {
         s.setUncheckedLocalException(t);
      }
      catch (RemoteException t) {
         s.setUncheckedLocalException(t); 
      }
      catch (Throwable t) {
         s.setUncheckedLocalException(t); 
      }
      finally {
      	 // complete the method invocation.
      	 try {
            // This must match the 82 given to preInvoke above.
            container.postInvoke(this, 82, s);
      	 } catch (RemoteException t) {
            s.setUncheckedLocalException(t);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      }
      return (com.ibm.task.api.WorkItem[ ]) destination;
   }

   /**
    * This method has index 83. It has the same argument and exception pattern as the
    * getAllWorkItems ESIID overload but forwards to getWorkItems.
    */
   public com.ibm.task.api.WorkItem[] getWorkItems(com.ibm.task.api.ESIID anEadDataId) 
      throws IdWrongFormatException,NotAuthorizedException,ObjectDoesNotExistException,WorkItemManagerException,UnexpectedFailureException,EJBException
   {
      // Get a EJS CMD Support object to use for this method invocation.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      
      // Set up the EJB parameters array
      Object [] ejbParams = null;
      // Set up the destination object to return back to the client
      WorkItem [] destination = null;  
      try {       		 
         // put the parameters array into the Method parameters array so that
         // it is available for the container to pick up for JACC purposes
         if (container.doesJaccNeedsEJBArguments(this)) {
            ejbParams = new Object[1];
            ejbParams[0] = anEadDataId;
         }
      	 // Obtain the concrete bean instance for this method invocation.
      	 HumanTaskManagerBean beanRef = (HumanTaskManagerBean) (Object) container.preInvoke(this,
            83,
            s, ejbParams);
         // Invoke the bean method and obtain the return value(s).
         destination = (com.ibm.task.api.WorkItem[ ]) beanRef.getWorkItems(anEadDataId);
      } 
      catch (com.ibm.task.api.IdWrongFormatException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.NotAuthorizedException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.WorkItemManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.UnexpectedFailureException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (EJBException t) {
         s.setUncheckedLocalException(t);
      }
      catch (RemoteException t) {
         s.setUncheckedLocalException(t); 
      }
      catch (Throwable t) {
         s.setUncheckedLocalException(t); 
      }
      finally {
      	 // complete the method invocation.
      	 try {
            // This must match the 83 given to preInvoke above.
            container.postInvoke(this, 83, s);
      	 } catch (RemoteException t) {
            s.setUncheckedLocalException(t);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      }
      return (com.ibm.task.api.WorkItem[ ]) destination;
   }

   /**
    * This method has index 84 and takes a TKIID for getWorkItems.
    */
   public com.ibm.task.api.WorkItem[] getWorkItems(com.ibm.task.api.TKIID aBusinessRelevantDataId) 
      throws IdWrongFormatException,NotAuthorizedException,ObjectDoesNotExistException,WorkItemManagerException,UnexpectedFailureException,EJBException
   {
      // Get a EJS CMD Support object to use for this method invocation.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      
      // Set up the EJB parameters array
      Object [] ejbParams = null;
      // Set up the destination object to return back to the client
      WorkItem [] destination = null;  
      try {       		 
         // put the parameters array into the Method parameters array so that
         // it is available for the container to pick up for JACC purposes
         if (container.doesJaccNeedsEJBArguments(this)) {
            ejbParams = new Object[1];
            ejbParams[0] = aBusinessRelevantDataId;
         }
      	 // Obtain the concrete bean instance for this method invocation.
      	 HumanTaskManagerBean beanRef = (HumanTaskManagerBean) (Object) container.preInvoke(this,
            84,
            s, ejbParams);
         // Invoke the bean method and obtain the return value(s).
         destination = (com.ibm.task.api.WorkItem[ ]) beanRef.getWorkItems(aBusinessRelevantDataId);
      } 
      catch (com.ibm.task.api.IdWrongFormatException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.NotAuthorizedException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.WorkItemManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.UnexpectedFailureException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (EJBException t) {
         s.setUncheckedLocalException(t);
      }
      catch (RemoteException t) {
         s.setUncheckedLocalException(t); 
      }
      catch (Throwable t) {
         s.setUncheckedLocalException(t); 
      }
      finally {
      	 // complete the method invocation.
      	 try {
            // This must match the 84 given to preInvoke above.
            container.postInvoke(this, 84, s);
      	 } catch (RemoteException t) {
            s.setUncheckedLocalException(t);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      }
      return (com.ibm.task.api.WorkItem[ ]) destination;
   }

   /**
    * This method has index 85 and takes a String id for getWorkItems. It also declares
    * IdWrongTypeException.
    */
   public com.ibm.task.api.WorkItem[] getWorkItems(String anEadDataIdString)
      throws IdWrongFormatException,IdWrongTypeException,NotAuthorizedException,ObjectDoesNotExistException,WorkItemManagerException,UnexpectedFailureException,EJBException
   {
      // Get a EJS CMD Support object to use for this method invocation.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      
      // Set up the EJB parameters array
      Object [] ejbParams = null;
      // Set up the destination object to return back to the client
      WorkItem [] destination = null;  
      try {       		 
         // put the parameters array into the Method parameters array so that
         // it is available for the container to pick up for JACC purposes
         if (container.doesJaccNeedsEJBArguments(this)) {
            ejbParams = new Object[1];
            ejbParams[0] = anEadDataIdString;
         }
      	 // Obtain the concrete bean instance for this method invocation.
      	 HumanTaskManagerBean beanRef = (HumanTaskManagerBean) (Object) container.preInvoke(this,
            85,
            s, ejbParams);
         // Invoke the bean method and obtain the return value(s).
         destination = (com.ibm.task.api.WorkItem[ ]) beanRef.getWorkItems(anEadDataIdString);
      } 
      catch (com.ibm.task.api.IdWrongFormatException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.IdWrongTypeException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.NotAuthorizedException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.WorkItemManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.UnexpectedFailureException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (EJBException t) {
         s.setUncheckedLocalException(t);
      }
      catch (RemoteException t) {
         s.setUncheckedLocalException(t); 
      }
      catch (Throwable t) {
         s.setUncheckedLocalException(t); 
      }
      finally {
      	 // complete the method invocation.
      	 try {
            // This must match the 85 given to preInvoke above.
            container.postInvoke(this, 85, s);
      	 } catch (RemoteException t) {
            s.setUncheckedLocalException(t);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      }
      return (com.ibm.task.api.WorkItem[ ]) destination;
   }

   /**
    * The four getAvailableActions overloads use indexes 86 to 89 for ESIID, ESTID, TKIID and TKTID
    * in that order. None of them declares WorkItemManagerException. The int array is the bean's
    * result, or null after a recorded unchecked failure.
    */
   public int[] getAvailableActions(com.ibm.task.api.ESIID anEadDataId) 
      throws IdWrongFormatException,NotAuthorizedException,ObjectDoesNotExistException,UnexpectedFailureException,EJBException
   {
      // Get a EJS CMD Support object to use for this method invocation.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      
      // Set up the EJB parameters array
      Object [] ejbParams = null;
      // Set up the destination object to return back to the client
      int[] destination = null;  
      try {       		 
         // put the parameters array into the Method parameters array so that
         // it is available for the container to pick up for JACC purposes
         if (container.doesJaccNeedsEJBArguments(this)) {
            ejbParams = new Object[1];
            ejbParams[0] = anEadDataId;
         }
      	 // Obtain the concrete bean instance for this method invocation.
      	 HumanTaskManagerBean beanRef = (HumanTaskManagerBean) (Object) container.preInvoke(this,
            86,
            s, ejbParams);
         // Invoke the bean method and obtain the return value(s).
         destination = (int[ ]) beanRef.getAvailableActions(anEadDataId);
      } 
      catch (com.ibm.task.api.IdWrongFormatException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.NotAuthorizedException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.UnexpectedFailureException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (EJBException t) {
         s.setUncheckedLocalException(t);
      }
      catch (RemoteException t) {
         s.setUncheckedLocalException(t); 
      }
      catch (Throwable t) {
         s.setUncheckedLocalException(t); 
      }
      finally {
      	 // complete the method invocation.
      	 try {
            // This must match the 86 given to preInvoke above.
            container.postInvoke(this, 86, s);
      	 } catch (RemoteException t) {
            s.setUncheckedLocalException(t);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      }
      return (int[ ]) destination;
   }

   /**
    * This method has index 87 and takes an ESTID.
    */
   public int[] getAvailableActions(com.ibm.task.api.ESTID anEsTid) 
      throws IdWrongFormatException,NotAuthorizedException,ObjectDoesNotExistException,UnexpectedFailureException,EJBException
   {
      // Get a EJS CMD Support object to use for this method invocation.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      
      // Set up the EJB parameters array
      Object [] ejbParams = null;
      // Set up the destination object to return back to the client
      int[] destination = null;  
      try {       		 
         // put the parameters array into the Method parameters array so that
         // it is available for the container to pick up for JACC purposes
         if (container.doesJaccNeedsEJBArguments(this)) {
            ejbParams = new Object[1];
            ejbParams[0] = anEsTid;
         }
      	 // Obtain the concrete bean instance for this method invocation.
      	 HumanTaskManagerBean beanRef = (HumanTaskManagerBean) (Object) container.preInvoke(this,
            87,
            s, ejbParams);
         // Invoke the bean method and obtain the return value(s).
         destination = (int[ ]) beanRef.getAvailableActions(anEsTid);
      } 
      catch (com.ibm.task.api.IdWrongFormatException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.NotAuthorizedException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.UnexpectedFailureException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (EJBException t) {
         s.setUncheckedLocalException(t);
      }
      catch (RemoteException t) {
         s.setUncheckedLocalException(t); 
      }
      catch (Throwable t) {
         s.setUncheckedLocalException(t); 
      }
      finally {
      	 // complete the method invocation.
      	 try {
            // This must match the 87 given to preInvoke above.
            container.postInvoke(this, 87, s);
      	 } catch (RemoteException t) {
            s.setUncheckedLocalException(t);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      }
      return (int[ ]) destination;
   }

   /**
    * This method has index 88 and takes a TKIID.
    */
   public int[] getAvailableActions(com.ibm.task.api.TKIID aBusinessRelevantDataID) 
      throws IdWrongFormatException,NotAuthorizedException,ObjectDoesNotExistException,UnexpectedFailureException,EJBException
   {
      // Get a EJS CMD Support object to use for this method invocation.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      
      // Set up the EJB parameters array
      Object [] ejbParams = null;
      // Set up the destination object to return back to the client
      int[] destination = null;  
      try {       		 
         // put the parameters array into the Method parameters array so that
         // it is available for the container to pick up for JACC purposes
         if (container.doesJaccNeedsEJBArguments(this)) {
            ejbParams = new Object[1];
            ejbParams[0] = aBusinessRelevantDataID;
         }
      	 // Obtain the concrete bean instance for this method invocation.
      	 HumanTaskManagerBean beanRef = (HumanTaskManagerBean) (Object) container.preInvoke(this,
            88,
            s, ejbParams);
         // Invoke the bean method and obtain the return value(s).
         destination = (int[ ]) beanRef.getAvailableActions(aBusinessRelevantDataID);
      } 
      catch (com.ibm.task.api.IdWrongFormatException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.NotAuthorizedException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.UnexpectedFailureException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (EJBException t) {
         s.setUncheckedLocalException(t);
      }
      catch (RemoteException t) {
         s.setUncheckedLocalException(t); 
      }
      catch (Throwable t) {
         s.setUncheckedLocalException(t); 
      }
      finally {
      	 // complete the method invocation.
      	 try {
            // This must match the 88 given to preInvoke above.
            container.postInvoke(this, 88, s);
      	 } catch (RemoteException t) {
            s.setUncheckedLocalException(t);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      }
      return (int[ ]) destination;
   }

   /**
    * This method has index 89 and takes a TKTID. It is the highest index in this class.
    */
   public int[] getAvailableActions(com.ibm.task.api.TKTID aWorkItemID) 
      throws IdWrongFormatException,NotAuthorizedException,ObjectDoesNotExistException,UnexpectedFailureException,EJBException
   {
      // Get a EJS CMD Support object to use for this method invocation.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      
      // Set up the EJB parameters array
      Object [] ejbParams = null;
      // Set up the destination object to return back to the client
      int[] destination = null;  
      try {       		 
         // put the parameters array into the Method parameters array so that
         // it is available for the container to pick up for JACC purposes
         if (container.doesJaccNeedsEJBArguments(this)) {
            ejbParams = new Object[1];
            ejbParams[0] = aWorkItemID;
         }
      	 // Obtain the concrete bean instance for this method invocation.
      	 HumanTaskManagerBean beanRef = (HumanTaskManagerBean) (Object) container.preInvoke(this,
            89,
            s, ejbParams);
         // Invoke the bean method and obtain the return value(s).
         destination = (int[ ]) beanRef.getAvailableActions(aWorkItemID);
      } 
      catch (com.ibm.task.api.IdWrongFormatException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.NotAuthorizedException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (com.ibm.task.api.UnexpectedFailureException ex) {
         s.setCheckedException(ex);
         throw ex;
      } 		 
      catch (EJBException t) {
         s.setUncheckedLocalException(t);
      }
      catch (RemoteException t) {
         s.setUncheckedLocalException(t); 
      }
      catch (Throwable t) {
         s.setUncheckedLocalException(t); 
      }
      finally {
      	 // complete the method invocation.
      	 try {
            // This must match the 89 given to preInvoke above.
            container.postInvoke(this, 89, s);
      	 } catch (RemoteException t) {
            s.setUncheckedLocalException(t);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      }
      return (int[ ]) destination;
   }

}
