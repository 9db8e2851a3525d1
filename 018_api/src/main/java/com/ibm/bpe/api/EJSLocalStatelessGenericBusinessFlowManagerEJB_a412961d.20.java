/*
 * Local-interface wrapper that implements LocalBusinessFlowManager by handing each call to a
 * BusinessFlowManagerBean instance that the container supplies. Each method follows one fixed
 * sequence: borrow an EJSDeployedSupport from the inherited container field, build an argument
 * array only when the container asks for one, call preInvoke with a method number to get the bean,
 * invoke the same-named bean method, record any exception on the support object, then call
 * postInvoke with the same number and return the support object. No state is kept between calls;
 * each call's state lives in its own support object.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;
import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * Holds no fields of its own; it relies on the container field inherited from EJSLocalWrapper.
 * Every method uses its own method number, 177 through 186, and passes that same number to both
 * preInvoke and postInvoke.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager
{

    /**
     * Forwards forceTerminate by template name using method number 177. Like every method here, it
     * returns nothing, so its only outcomes for the caller are a normal return or an exception
     * thrown out of the catch blocks.
     */
    public void forceTerminate(java.lang.String processTemplateName) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        // The support object is taken before the try block, so it is always assigned when the
        // finally block hands it back. If this call itself throws, no support object exists and
        // nothing is returned to the container.
        EJSDeployedSupport  s = container.getEJSDeployedSupport(this);
        Object[] callArgs = (Object[]) null;
        try
        {
            // The argument array is built only when the container reports that authorization needs
            // the EJB arguments; otherwise preInvoke gets null. The slots follow parameter order,
            // so slot 0 here is processTemplateName.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callArgs = new Object[1];
                callArgs[0] = processTemplateName;
            }
        
        // preInvoke returns the bean as Object, so it is cast here. A failed cast is a
        // ClassCastException, which no checked catch below handles, so it reaches the Throwable
        // catch.
        BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 177, s, callArgs);
        // Runs only after preInvoke has returned. If preInvoke throws, the bean method is never
        // called, but the catch blocks and the finally block still run.
        beanRef.forceTerminate(processTemplateName);
        } catch (EngineNotAuthorizedException ex) 
        {
           // A declared checked exception is recorded with setCheckedException and then the same
           // object is rethrown. The catch body runs before the finally block, so the exception is
           // already recorded when postInvoke runs.
           s.setCheckedException(ex);
           throw ex;
        } catch (EngineWrongKindException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (EngineWrongStateException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (IdWrongTypeException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (ObjectDoesNotExistException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (UnexpectedFailureException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (EJBException ex) 
        {
           // EJBException and RemoteException are not rethrown here. They go to
           // setUncheckedLocalException, which sets them apart from the declared exceptions above.
           s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) 
        {
           s.setUncheckedLocalException(ex);
        } catch (Throwable ex) 
        {
           // Catches everything the earlier clauses do not, such as runtime exceptions from the
           // bean or from the cast, and records it the same way as EJBException.
           s.setUncheckedLocalException(ex);
        } finally
        {
         try {
            // Runs on every path, whether the call succeeded, threw a checked exception or threw
            // something unchecked. It gets the same method number, 177, that preInvoke received.
            container.postInvoke(this, 177, s);
         } catch (RemoteException ex) 
          {
           // Only RemoteException from postInvoke is caught here. Any other failure it throws
           // still passes through the inner finally block.
           s.setUncheckedLocalException(ex);
          }
          finally 
        {
           // The inner finally returns the support object even if postInvoke fails, so each object
           // taken at the top of the method is handed back exactly once.
           container.putEJSDeployedSupport(s);
        }
      }
    }

    /**
     * Overload that also takes CorrelationSetNumber and uses method number 178. It declares
     * InvalidParameterValueException, which the single-argument form does not.
     */
    public void forceTerminate(java.lang.String processTemplateN, int CorrelationSetNumber) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongTypeException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport  s = container.getEJSDeployedSupport(this);
        Object[] callArgs = (Object[]) null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callArgs = new Object[2];
                callArgs[0] = processTemplateN;
                // The Object array cannot hold an int, so the number is boxed. For example, a
                // CorrelationSetNumber of 3 is stored as Integer 3 in slot 1, after the template
                // name in slot 0.
                callArgs[1] = new Integer(CorrelationSetNumber);
            }
        
        // Uses 178, and the finally block must pass the same number to postInvoke, so both
        // literals have to change together.
        BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 178, s, callArgs);
        beanRef.forceTerminate(processTemplateN, CorrelationSetNumber);
        } catch (EngineNotAuthorizedException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (EngineWrongKindException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (EngineWrongStateException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (IdWrongTypeException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (InvalidParameterValueException ex) 
        {
           // This catch exists only in this overload because only its declared throws list
           // includes InvalidParameterValueException. It is recorded and rethrown like the other
           // checked exceptions.
           s.setCheckedException(ex);
           throw ex;
        } catch (ObjectDoesNotExistException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (UnexpectedFailureException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (EJBException ex) 
        {
           s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) 
        {
           s.setUncheckedLocalException(ex);
        } catch (Throwable ex) 
        {
           s.setUncheckedLocalException(ex);
        } finally
        {
         try {
            // Matches the 178 given to preInvoke above. Any RemoteException raised here replaces
            // nothing already thrown; it is only recorded on the support object.
            container.postInvoke(this, 178, s);
         } catch (RemoteException ex) 
          {
           s.setUncheckedLocalException(ex);
          }
          finally 
        {
           container.putEJSDeployedSupport(s);
        }
      }
    }

    /**
     * Forwards newWorkList with six arguments under method number 179. Only three checked
     * exceptions are declared, so only three are recorded and rethrown here.
     */
    public void newWorkList(java.lang.String WorklistName, java.lang.String ProcessTempateName, java.lang.String ViewName, java.lang.String ViewCategoryName, java.lang.Integer UpdateInterval, TimeZone timeZone) throws EngineNotAuthorizedException, InvalidLengthException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport  s = container.getEJSDeployedSupport(this);
        Object[] callArgs = (Object[]) null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callArgs = new Object[6];
                callArgs[0] = WorklistName;
                callArgs[1] = ProcessTempateName;
                callArgs[2] = ViewName;
                callArgs[3] = ViewCategoryName;
                // UpdateInterval is already an Integer, so it goes into the array as is, with no
                // boxing step; a null interval stays null in slot 4.
                callArgs[4] = UpdateInterval;
                callArgs[5] = timeZone;
            }
        
        // Uses 179. The six arguments are passed to the bean in the same order as they were placed
        // in callArgs.
        BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 179, s, callArgs);
        beanRef.newWorkList(WorklistName, ProcessTempateName, ViewName, ViewCategoryName, UpdateInterval, timeZone);
        } catch (EngineNotAuthorizedException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (InvalidLengthException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (UnexpectedFailureException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (EJBException ex) 
        {
           s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) 
        {
           s.setUncheckedLocalException(ex);
        } catch (Throwable ex) 
        {
           s.setUncheckedLocalException(ex);
        } finally
        {
         try {
            // Closes the call started under 179 and runs even when the bean method threw.
            container.postInvoke(this, 179, s);
         } catch (RemoteException ex) 
          {
           s.setUncheckedLocalException(ex);
          }
          finally 
        {
           // Hands the support object back after postInvoke, whatever postInvoke did.
           container.putEJSDeployedSupport(s);
        }
      }
    }

    /**
     * Forwards restart for a PIID under method number 180. It declares eight checked exceptions,
     * and each has its own record-and-rethrow clause.
     */
    public void restart(PIID pid) throws EngineNotAuthorizedException, EngineProcessModelStoppedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, ProcessException, EJBException
    {
        EJSDeployedSupport  s = container.getEJSDeployedSupport(this);
        Object[] callArgs = (Object[]) null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callArgs = new Object[1];
                callArgs[0] = pid;
            }
        
        // Uses 180, which must match the number given to postInvoke in this method's finally
        // block.
        BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 180, s, callArgs);
        beanRef.restart(pid);
        } catch (EngineNotAuthorizedException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (EngineProcessModelStoppedException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (EngineWrongKindException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (EngineWrongStateException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (IdWrongFormatException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (ObjectDoesNotExistException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (UnexpectedFailureException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (ProcessException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (EJBException ex) 
        {
           s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) 
        {
           s.setUncheckedLocalException(ex);
        } catch (Throwable ex) 
        {
           s.setUncheckedLocalException(ex);
        } finally
        {
         try {
            container.postInvoke(this, 180, s);
         } catch (RemoteException ex) 
          {
           s.setUncheckedLocalException(ex);
          }
          finally 
        {
           container.putEJSDeployedSupport(s);
        }
      }
    }

    /**
     * String form of restart under method number 181. Compared with the PIID form, it also
     * declares IdWrongTypeException, which has its own clause below.
     */
    public void restart(java.lang.String pidstr) throws EngineNotAuthorizedException, EngineProcessModelStoppedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, ProcessException, EJBException
    {
        EJSDeployedSupport  s = container.getEJSDeployedSupport(this);
        Object[] callArgs = (Object[]) null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callArgs = new Object[1];
                callArgs[0] = pidstr;
            }
        
        // Uses 181. The string is passed to the bean as is; this wrapper does not parse or check
        // it.
        BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 181, s, callArgs);
        beanRef.restart(pidstr);
        } catch (EngineNotAuthorizedException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (EngineProcessModelStoppedException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (EngineWrongKindException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (EngineWrongStateException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (IdWrongFormatException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (IdWrongTypeException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (ObjectDoesNotExistException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (UnexpectedFailureException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (ProcessException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (EJBException ex) 
        {
           s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) 
        {
           s.setUncheckedLocalException(ex);
        } catch (Throwable ex) 
        {
           s.setUncheckedLocalException(ex);
        } finally
        {
         try {
            container.postInvoke(this, 181, s);
         } catch (RemoteException ex) 
          {
           s.setUncheckedLocalException(ex);
          }
          finally 
        {
           container.putEJSDeployedSupport(s);
        }
      }
    }

    /**
     * Forwards resume for a PIID under method number 182, with six declared checked exceptions.
     */
    public void resume(PIID pid) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport  s = container.getEJSDeployedSupport(this);
        Object[] callArgs = (Object[]) null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callArgs = new Object[1];
                callArgs[0] = pid;
            }
        
        // Uses 182. If preInvoke throws a declared checked exception, that exception is recorded
        // and rethrown the same way as one from the bean.
        BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 182, s, callArgs);
        beanRef.resume(pid);
        } catch (EngineNotAuthorizedException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (EngineWrongKindException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (EngineWrongStateException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (IdWrongFormatException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (ObjectDoesNotExistException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (UnexpectedFailureException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (EJBException ex) 
        {
           s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) 
        {
           s.setUncheckedLocalException(ex);
        } catch (Throwable ex) 
        {
           s.setUncheckedLocalException(ex);
        } finally
        {
         try {
            container.postInvoke(this, 182, s);
         } catch (RemoteException ex) 
          {
           s.setUncheckedLocalException(ex);
          }
          finally 
        {
           container.putEJSDeployedSupport(s);
        }
      }
    }

    /**
     * String form of resume under method number 183. It adds IdWrongTypeException to the
     * exceptions declared by the PIID form.
     */
    public void resume(java.lang.String pidstr) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport  s = container.getEJSDeployedSupport(this);
        Object[] callArgs = (Object[]) null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callArgs = new Object[1];
                callArgs[0] = pidstr;
            }
        
        // Uses 183, paired with the 183 given to postInvoke below.
        BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 183, s, callArgs);
        beanRef.resume(pidstr);
        } catch (EngineNotAuthorizedException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (EngineWrongKindException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (EngineWrongStateException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (IdWrongFormatException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (IdWrongTypeException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (ObjectDoesNotExistException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (UnexpectedFailureException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (EJBException ex) 
        {
           s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) 
        {
           s.setUncheckedLocalException(ex);
        } catch (Throwable ex) 
        {
           s.setUncheckedLocalException(ex);
        } finally
        {
         try {
            container.postInvoke(this, 183, s);
         } catch (RemoteException ex) 
          {
           s.setUncheckedLocalException(ex);
          }
          finally 
        {
           container.putEJSDeployedSupport(s);
        }
      }
    }

    /**
     * Forwards sendMessage with typed PIID, VTID and ATID identifiers and a ClientObjectWrapper
     * message, under method number 184.
     */
    public void sendMessage(PIID pid, VTID vtid, ATID artid, com.ibm.bpe.api.ClientObjectWrapper message) throws EngineNotAuthorizedException, IdAndCorrelationSetMismatchException, IdWrongFormatException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport  s = container.getEJSDeployedSupport(this);
        Object[] callArgs = (Object[]) null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots in parameter order, pid, vtid, artid, then message, so authorization
                // sees the arguments in the same positions as the bean call.
                callArgs = new Object[4];
                callArgs[0] = pid;
                callArgs[1] = vtid;
                callArgs[2] = artid;
                callArgs[3] = message;
            }
        
        // Uses 184. The message wrapper is passed through without being opened here.
        BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 184, s, callArgs);
        beanRef.sendMessage(pid, vtid, artid, message);
        } catch (EngineNotAuthorizedException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (IdAndCorrelationSetMismatchException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (IdWrongFormatException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (MissingPartsException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (ObjectDoesNotExistException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (ProcessInstanceNotUniqueException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (UnexpectedFailureException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (ProcessException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (EJBException ex) 
        {
           s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) 
        {
           s.setUncheckedLocalException(ex);
        } catch (Throwable ex) 
        {
           s.setUncheckedLocalException(ex);
        } finally
        {
         try {
            container.postInvoke(this, 184, s);
         } catch (RemoteException ex) 
          {
           s.setUncheckedLocalException(ex);
          }
          finally 
        {
           container.putEJSDeployedSupport(s);
        }
      }
    }

    /**
     * String-identifier form of sendMessage under method number 185. It adds IdWrongTypeException
     * to the exceptions of the typed form.
     */
    public void sendMessage(java.lang.String pidstr, java.lang.String vtidstr, java.lang.String artidstr, com.ibm.bpe.api.ClientObjectWrapper message) throws EngineNotAuthorizedException, IdAndCorrelationSetMismatchException, IdWrongFormatException, IdWrongTypeException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport  s = container.getEJSDeployedSupport(this);
        Object[] callArgs = (Object[]) null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callArgs = new Object[4];
                callArgs[0] = pidstr;
                callArgs[1] = vtidstr;
                callArgs[2] = artidstr;
                callArgs[3] = message;
            }
        
        // Uses 185. The three identifier strings go to the bean unparsed, in the same order as in
        // callArgs.
        BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 185, s, callArgs);
        beanRef.sendMessage(pidstr, vtidstr, artidstr, message);
        } catch (EngineNotAuthorizedException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (IdAndCorrelationSetMismatchException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (IdWrongFormatException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (IdWrongTypeException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (MissingPartsException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (ObjectDoesNotExistException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (ProcessInstanceNotUniqueException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (UnexpectedFailureException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (ProcessException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (EJBException ex) 
        {
           s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) 
        {
           s.setUncheckedLocalException(ex);
        } catch (Throwable ex) 
        {
           s.setUncheckedLocalException(ex);
        } finally
        {
         try {
            container.postInvoke(this, 185, s);
         } catch (RemoteException ex) 
          {
           s.setUncheckedLocalException(ex);
          }
          finally 
        {
           container.putEJSDeployedSupport(s);
        }
      }
    }

    /**
     * Six-argument sendMessage that adds queueName and ReplyContext, under method number 186. Of
     * the three sendMessage forms, only this one declares EngineParameterNullException.
     */
    public void sendMessage(java.lang.String pidstr, java.lang.String vtidstr, java.lang.String artidstr, java.lang.String queueName, com.ibm.bpe.api.ClientObjectWrapper message, com.ibm.bpe.api.ReplyContextWrapper ReplyContext) throws EngineNotAuthorizedException, EngineParameterNullException, IdAndCorrelationSetMismatchException, IdWrongFormatException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport  s = container.getEJSDeployedSupport(this);
        Object[] callArgs = (Object[]) null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Six slots: three identifiers, the queue name, the message and the reply context,
                // in parameter order.
                callArgs = new Object[6];
                callArgs[0] = pidstr;
                callArgs[1] = vtidstr;
                callArgs[2] = artidstr;
                callArgs[3] = queueName;
                callArgs[4] = message;
                callArgs[5] = ReplyContext;
            }
        
        // Uses 186, the last method number in this class. A method added here would need a number
        // the container expects.
        BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 186, s, callArgs);
        beanRef.sendMessage(pidstr, vtidstr, artidstr, queueName, message, ReplyContext);
        } catch (EngineNotAuthorizedException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (EngineParameterNullException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (IdAndCorrelationSetMismatchException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (IdWrongFormatException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (MissingPartsException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (ObjectDoesNotExistException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (ProcessInstanceNotUniqueException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (UnexpectedFailureException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (ProcessException ex) 
        {
           s.setCheckedException(ex);
           throw ex;
        } catch (EJBException ex) 
        {
           s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) 
        {
           s.setUncheckedLocalException(ex);
        } catch (Throwable ex) 
        {
           s.setUncheckedLocalException(ex);
        } finally
        {
         try {
            // Closes the call started under 186. It runs whether the bean call returned or threw.
            container.postInvoke(this, 186, s);
         } catch (RemoteException ex) 
          {
           s.setUncheckedLocalException(ex);
          }
          finally 
        {
           // Returns the support object as the last step of the method, on every path that started
           // with a borrowed object.
           container.putEJSDeployedSupport(s);
        }
      }
    }

}
