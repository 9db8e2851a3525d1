/*
 * Routes each local call on the human-task manager interface to a HumanTaskManagerBean instance
 * supplied by the EJB container, wrapped in the container's pre- and post-invocation steps. Every
 * method follows the same order: take an EJSDeployedSupport from the container, pack the arguments
 * into an Object array only if JACC asks for them, call preInvoke with a per-method number to get
 * the bean, and call the bean method with the same name and arguments. It then calls postInvoke
 * with that same number and gives the support object back. Declared checked exceptions are
 * recorded on the support object and rethrown unchanged. Every other throwable goes to
 * setUncheckedLocalException. The only shared state is the inherited container field; each call
 * keeps its support object, argument array and bean reference in locals.
 */
package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Implements LocalHumanTaskManager by extending EJSLocalWrapper, whose container field every
 * method below uses for the invocation steps; the class declares no fields of its own, so calls
 * share nothing beyond that container.
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSLocalWrapper
  implements com.ibm.task.api.LocalHumanTaskManager
{

  /**
   * Forwards a transfer of work items named by an ESIID array, together with an int and two
   * strings, to the bean and returns the bean's List unchanged. The number 139 is given to both
   * preInvoke and postInvoke. The three transferWorkItem overloads use 139, 140 and 141, so each
   * overload keeps its own number, matched in both calls.
   */
  public java.util.List transferWorkItem(com.ibm.task.api.ESIID [] eSIIDs, int num, java.lang.String string, java.lang.String string2
  ) throws com.ibm.task.api.IdWrongFormatException
         ,com.ibm.task.api.InvalidAssignmentReasonException
         ,com.ibm.task.api.InvalidLengthException
         ,com.ibm.task.api.ParameterNullException
         ,com.ibm.task.api.WorkItemNotFoundException
         ,com.ibm.task.api.WorkItemManagerException
         ,com.ibm.task.api.UnexpectedFailureException
         ,javax.ejb.EJBException
  {
    // Taken before the try so that the finally block can always pass it to postInvoke and then to
    // putEJSDeployedSupport; the catch blocks also record any exception on it.
    EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

    // Stays null when JACC does not need the arguments, so preInvoke then receives null instead of
    // an array.
    Object[] parms = null;
    // Set only by preInvoke; if preInvoke throws, the bean is never called.
    com.ibm.task.framework.HumanTaskManagerBean target = null;

    // Assigned only when the bean method returns normally, so any path that skips that assignment
    // reaches the final return with null.
    java.util.List ret = null;
    try
    {
      // The arguments are passed only when JACC needs them for authorization.
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // Four slots, one per parameter, filled in declaration order: the ID array, the boxed int,
        // then the two strings.
        parms = new Object[4];
        parms [0] = eSIIDs;

        // The int is boxed because the array holds Objects; for example, num 3 is stored as
        // Integer 3 in slot 1.
        Integer TempInteger = new Integer(num);
        parms [1] = TempInteger;

        parms [2] = string;
        parms [3] = string2;
      }
      
      // preInvoke runs before the business method and returns the bean instance to call; the cast
      // is needed because the result is used as a HumanTaskManagerBean.
      target = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 139, s, parms);
      // The bean receives the caller's original arguments, not the parms array, which exists only
      // for preInvoke.
      ret = ((com.ibm.task.framework.HumanTaskManagerBean)target).transferWorkItem( eSIIDs, num, string, string2);     
    }

    catch (com.ibm.task.api.IdWrongFormatException ex) {
      // Each declared checked exception is noted on the support object before being rethrown
      // as-is, so the caller sees exactly the type listed in the throws clause, and postInvoke can
      // see that the call failed.
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.InvalidAssignmentReasonException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.InvalidLengthException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.ParameterNullException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WorkItemNotFoundException ex) {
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
    catch (javax.ejb.EJBException ex) {
      // EJBException is not rethrown in this catch; it is handed to setUncheckedLocalException,
      // and what reaches the caller depends on that method.
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      // A RemoteException from inside the try is treated like any other unchecked failure rather
      // than being declared to local callers.
      s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
       // Throwable has to be the last catch, because Java rejects a catch clause that an earlier
       // broader one would make unreachable.
       s.setUncheckedLocalException(ex);
    }
    finally
    {
       // postInvoke runs on every path, including after a rethrown checked exception; a
       // RemoteException from it is recorded the same way as one from the call itself.
       try {
          container.postInvoke(this, 139, s);
       } catch (java.rmi.RemoteException ex) {
          s.setUncheckedLocalException(ex);
       } finally {
          // The inner finally gives the support object back even if postInvoke throws something
          // other than RemoteException.
          container.putEJSDeployedSupport(s);
       }
    }
    return ret;
  }
  /**
   * Same steps as the ESIID overload, but the work items are named by a TKIID array and the
   * container number is 140. The declared exceptions match that overload, so the catch list below
   * has the same seven checked types.
   */
  public java.util.List transferWorkItem(com.ibm.task.api.TKIID [] tKIIDs, int num, java.lang.String string, java.lang.String string2
  ) throws com.ibm.task.api.IdWrongFormatException
         ,com.ibm.task.api.InvalidAssignmentReasonException
         ,com.ibm.task.api.InvalidLengthException
         ,com.ibm.task.api.ParameterNullException
         ,com.ibm.task.api.WorkItemNotFoundException
         ,com.ibm.task.api.WorkItemManagerException
         ,com.ibm.task.api.UnexpectedFailureException
         ,javax.ejb.EJBException
  {
    // Taken before the try so that postInvoke and putEJSDeployedSupport in the finally block
    // always have it.
    EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

    Object[] parms = null;
    com.ibm.task.framework.HumanTaskManagerBean target = null;

    // Stays null unless the bean call completes.
    java.util.List ret = null;
    try
    {
      // The arguments are passed only when JACC needs them for authorization.
      if (container.doesJaccNeedsEJBArguments(this))
      {
        parms = new Object[4];
        parms [0] = tKIIDs;

        // Boxing the int lets it travel in the Object array; slot 1 always holds the Integer form
        // of num.
        Integer TempInteger = new Integer(num);
        parms [1] = TempInteger;

        parms [2] = string;
        parms [3] = string2;
      }
      
      // Uses 140 here and in postInvoke below; the numbers must agree for the container to pair
      // the two steps of this method.
      target = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 140, s, parms);
      ret = ((com.ibm.task.framework.HumanTaskManagerBean)target).transferWorkItem( tKIIDs, num, string, string2);     
    }

    catch (com.ibm.task.api.IdWrongFormatException ex) {
      // Recorded and rethrown unchanged, as for every declared checked exception in this method.
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.InvalidAssignmentReasonException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.InvalidLengthException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.ParameterNullException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WorkItemNotFoundException ex) {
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
    catch (javax.ejb.EJBException ex) {
      // Not rethrown here; setUncheckedLocalException receives it.
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
       s.setUncheckedLocalException(ex);
    }
    finally
    {
       try {
          // Still reached after a rethrown checked exception, because it sits in finally.
          container.postInvoke(this, 140, s);
       } catch (java.rmi.RemoteException ex) {
          s.setUncheckedLocalException(ex);
       } finally {
          // Runs even if postInvoke fails, so the support object taken at the start is always
          // returned.
          container.putEJSDeployedSupport(s);
       }
    }
    return ret;
  }
  /**
   * Variant that names the work items by strings instead of typed IDs, with container number 141.
   * It is the only transferWorkItem overload that also declares IdWrongTypeException, which gets
   * its own catch that records and rethrows it.
   */
  public java.util.List transferWorkItem(java.lang.String [] strings, int num, java.lang.String string, java.lang.String string2
  ) throws com.ibm.task.api.IdWrongFormatException
         ,com.ibm.task.api.IdWrongTypeException
         ,com.ibm.task.api.InvalidAssignmentReasonException
         ,com.ibm.task.api.InvalidLengthException
         ,com.ibm.task.api.ParameterNullException
         ,com.ibm.task.api.WorkItemNotFoundException
         ,com.ibm.task.api.WorkItemManagerException
         ,com.ibm.task.api.UnexpectedFailureException
         ,javax.ejb.EJBException
  {
    // Taken first so that the finally block can always use and return it.
    EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

    Object[] parms = null;
    com.ibm.task.framework.HumanTaskManagerBean target = null;

    java.util.List ret = null;
    try
    {
      // The arguments are passed only when JACC needs them for authorization.
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // The string array goes in slot 0 as a single object; its elements are not copied or
        // checked here.
        parms = new Object[4];
        parms [0] = strings;

        Integer TempInteger = new Integer(num);
        parms [1] = TempInteger;

        parms [2] = string;
        parms [3] = string2;
      }
      
      // 141 is passed to both preInvoke and postInvoke for this overload.
      target = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 141, s, parms);
      ret = ((com.ibm.task.framework.HumanTaskManagerBean)target).transferWorkItem( strings, num, string, string2);     
    }

    catch (com.ibm.task.api.IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.IdWrongTypeException ex) {
      // Only this string-based overload catches IdWrongTypeException; it is recorded and rethrown
      // like the other checked types.
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.InvalidAssignmentReasonException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.InvalidLengthException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.ParameterNullException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WorkItemNotFoundException ex) {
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
    catch (javax.ejb.EJBException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
       // The final catch-all routes every remaining throwable to setUncheckedLocalException.
       s.setUncheckedLocalException(ex);
    }
    finally
    {
       try {
          // Runs after success, after a rethrown checked exception and after a recorded unchecked
          // one alike.
          container.postInvoke(this, 141, s);
       } catch (java.rmi.RemoteException ex) {
          s.setUncheckedLocalException(ex);
       } finally {
          container.putEJSDeployedSupport(s);
       }
    }
    // Returns the bean's list, or null if the bean call did not complete.
    return ret;
  }
  /**
   * Cancels a claim on one task named by a TKIID, with container number 142. The bean method is
   * void, so there is no result variable and nothing is returned.
   */
  public void cancelClaim(com.ibm.task.api.TKIID item)
         throws com.ibm.task.api.ApplicationVetoException
         ,com.ibm.task.api.IdWrongFormatException
         ,com.ibm.task.api.NotAuthorizedException
         ,com.ibm.task.api.ObjectDoesNotExistException
         ,com.ibm.task.api.WrongKindException
         ,com.ibm.task.api.WrongStateException
         ,com.ibm.task.api.UnexpectedFailureException
         ,javax.ejb.EJBException
  {
    // Taken before the try so the finally block can always pass it to postInvoke and return it.
    EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

    Object[] parms = null;
    com.ibm.task.framework.HumanTaskManagerBean target = null;

    try
    {
      // The arguments are passed only when JACC needs them for authorization.
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // One slot, holding the TKIID, when JACC asks for arguments.
        parms = new Object[1];
        parms [0] = item;
      }
      
      // 142 here must match the postInvoke call below.
      target = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 142, s, parms);
      ((com.ibm.task.framework.HumanTaskManagerBean)target).cancelClaim( item);     
    }

    catch (com.ibm.task.api.ApplicationVetoException ex) {
      // Declared checked exceptions, from ApplicationVetoException to UnexpectedFailureException,
      // are each recorded and rethrown unchanged.
      s.setCheckedException(ex);
      throw ex;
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
    catch (com.ibm.task.api.WrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
       // Any other throwable is recorded, not rethrown here.
       s.setUncheckedLocalException(ex);
    }
    finally
    {
       try {
          // Always runs, whatever the outcome of the cancel.
          container.postInvoke(this, 142, s);
       } catch (java.rmi.RemoteException ex) {
          s.setUncheckedLocalException(ex);
       } finally {
          // Returns the support object even when postInvoke throws.
          container.putEJSDeployedSupport(s);
       }
    }
  }
  /**
   * Same as the single-argument TKIID cancel, with an extra boolean passed straight through to the
   * bean, and container number 143.
   */
  public void cancelClaim(com.ibm.task.api.TKIID item, boolean forceCancel)
         throws com.ibm.task.api.ApplicationVetoException
         ,com.ibm.task.api.IdWrongFormatException
         ,com.ibm.task.api.NotAuthorizedException
         ,com.ibm.task.api.ObjectDoesNotExistException
         ,com.ibm.task.api.WrongKindException
         ,com.ibm.task.api.WrongStateException
         ,com.ibm.task.api.UnexpectedFailureException
         ,javax.ejb.EJBException
  {
    // Taken first so that the finally block can always close the invocation with it.
    EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

    Object[] parms = null;
    com.ibm.task.framework.HumanTaskManagerBean target = null;

    try
    {
      // The arguments are passed only when JACC needs them for authorization.
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // Two slots: the TKIID and the boxed boolean.
        parms = new Object[2];
        parms [0] = item;

        boolean TempBoolean = forceCancel;
        // The boolean is wrapped because the array holds Objects; for example, true becomes
        // Boolean.TRUE's value in slot 1.
        Boolean TempBooleanWrapper = new Boolean(TempBoolean);
        parms [1] = TempBooleanWrapper;

      }
      
      // 143 is used here and in postInvoke.
      target = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 143, s, parms);
      ((com.ibm.task.framework.HumanTaskManagerBean)target).cancelClaim( item, forceCancel);     
    }

    catch (com.ibm.task.api.ApplicationVetoException ex) {
      // Recorded on the support object, then rethrown as the declared type.
      s.setCheckedException(ex);
      throw ex;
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
    catch (com.ibm.task.api.WrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
       // Falls through to setUncheckedLocalException like the other unchecked cases.
       s.setUncheckedLocalException(ex);
    }
    finally
    {
       try {
          // Runs on every path out of the try.
          container.postInvoke(this, 143, s);
       } catch (java.rmi.RemoteException ex) {
          s.setUncheckedLocalException(ex);
       } finally {
          // Guarantees the support object is returned even if postInvoke fails.
          container.putEJSDeployedSupport(s);
       }
    }
  }
  /**
   * String-keyed cancel with container number 144. Like the other string-based methods, it adds
   * IdWrongTypeException to the declared and caught exceptions.
   */
  public void cancelClaim(java.lang.String itemOnExport)
         throws com.ibm.task.api.ApplicationVetoException
         ,com.ibm.task.api.IdWrongFormatException
         ,com.ibm.task.api.IdWrongTypeException
         ,com.ibm.task.api.NotAuthorizedException
         ,com.ibm.task.api.ObjectDoesNotExistException
         ,com.ibm.task.api.WrongKindException
         ,com.ibm.task.api.WrongStateException
         ,com.ibm.task.api.UnexpectedFailureException
         ,javax.ejb.EJBException
  {
    // Taken first for use in the finally block.
    EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

    Object[] parms = null;
    com.ibm.task.framework.HumanTaskManagerBean target = null;

    try
    {
      // The arguments are passed only when JACC needs them for authorization.
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // One slot holding the string exactly as received.
        parms = new Object[1];
        parms [0] = itemOnExport;
      }
      
      // 144 pairs this preInvoke with the postInvoke below.
      target = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 144, s, parms);
      ((com.ibm.task.framework.HumanTaskManagerBean)target).cancelClaim( itemOnExport);     
    }

    catch (com.ibm.task.api.ApplicationVetoException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.IdWrongTypeException ex) {
      // The extra checked type for the string form, recorded and rethrown like the rest.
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
    catch (com.ibm.task.api.WrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
       // Remaining throwables go to setUncheckedLocalException.
       s.setUncheckedLocalException(ex);
    }
    finally
    {
       try {
          // Always closes the invocation, with the same number as preInvoke.
          container.postInvoke(this, 144, s);
       } catch (java.rmi.RemoteException ex) {
          s.setUncheckedLocalException(ex);
       } finally {
          // Returns the support object whatever postInvoke does.
          container.putEJSDeployedSupport(s);
       }
    }
  }
  /**
   * String-keyed cancel with the boolean flag, container number 145; it combines the string form's
   * extra IdWrongTypeException with the two-slot argument array of the flagged TKIID form.
   */
  public void cancelClaim(java.lang.String itemOnExport, boolean forceCancel)
         throws com.ibm.task.api.ApplicationVetoException
         ,com.ibm.task.api.IdWrongFormatException
         ,com.ibm.task.api.IdWrongTypeException
         ,com.ibm.task.api.NotAuthorizedException
         ,com.ibm.task.api.ObjectDoesNotExistException
         ,com.ibm.task.api.WrongKindException
         ,com.ibm.task.api.WrongStateException
         ,com.ibm.task.api.UnexpectedFailureException
         ,javax.ejb.EJBException
  {
    // Taken before the try so the finally block can always use it.
    EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

    Object[] parms = null;
    com.ibm.task.framework.HumanTaskManagerBean target = null;

    try
    {
      // The arguments are passed only when JACC needs them for authorization.
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // Slot 0 holds the string and slot 1 the boxed flag.
        parms = new Object[2];
        parms [0] = itemOnExport;

        boolean TempBoolean = forceCancel;
        // Boxing is required to place the primitive in the Object array.
        Boolean TempBooleanWrapper = new Boolean(TempBoolean);
        parms [1] = TempBooleanWrapper;

      }
      
      // 145 is used here and in postInvoke.
      target = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 145, s, parms);
      ((com.ibm.task.framework.HumanTaskManagerBean)target).cancelClaim( itemOnExport, forceCancel);     
    }

    catch (com.ibm.task.api.ApplicationVetoException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.IdWrongTypeException ex) {
      // Recorded and rethrown unchanged.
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
    catch (com.ibm.task.api.WrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
       // Other throwables are recorded, not rethrown in this catch.
       s.setUncheckedLocalException(ex);
    }
    finally
    {
       try {
          // Runs on every path, including after a rethrown exception.
          container.postInvoke(this, 145, s);
       } catch (java.rmi.RemoteException ex) {
          s.setUncheckedLocalException(ex);
       } finally {
          // Returns the support object even if postInvoke throws.
          container.putEJSDeployedSupport(s);
       }
    }
  }
  /**
   * Completes the task named by a TKIID with no output message, using container number 146; it
   * declares the same seven checked exceptions as the single-argument TKIID cancel.
   */
  public void complete(com.ibm.task.api.TKIID item)
         throws com.ibm.task.api.ApplicationVetoException
         ,com.ibm.task.api.IdWrongFormatException
         ,com.ibm.task.api.NotAuthorizedException
         ,com.ibm.task.api.ObjectDoesNotExistException
         ,com.ibm.task.api.WrongKindException
         ,com.ibm.task.api.WrongStateException
         ,com.ibm.task.api.UnexpectedFailureException
         ,javax.ejb.EJBException
  {
    // Taken first so that the finally block can always pass it on and return it.
    EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

    Object[] parms = null;
    com.ibm.task.framework.HumanTaskManagerBean target = null;

    try
    {
      // The arguments are passed only when JACC needs them for authorization.
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // One slot for the TKIID when JACC needs arguments.
        parms = new Object[1];
        parms [0] = item;
      }
      
      // 146 must match the postInvoke number below.
      target = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 146, s, parms);
      ((com.ibm.task.framework.HumanTaskManagerBean)target).complete( item);     
    }

    catch (com.ibm.task.api.ApplicationVetoException ex) {
      // Recorded and rethrown as the declared type.
      s.setCheckedException(ex);
      throw ex;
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
    catch (com.ibm.task.api.WrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
       // Last catch, handling anything not matched above.
       s.setUncheckedLocalException(ex);
    }
    finally
    {
       try {
          // Runs on every exit from the try.
          container.postInvoke(this, 146, s);
       } catch (java.rmi.RemoteException ex) {
          s.setUncheckedLocalException(ex);
       } finally {
          // Returns the support object even when postInvoke fails.
          container.putEJSDeployedSupport(s);
       }
    }
  }
  /**
   * Completes a task and passes an output message wrapper to the bean, container number 147.
   * Because a message is now involved, it also declares and catches ParameterNullException and
   * WrongMessageTypeException, nine checked types in all.
   */
  public void complete(com.ibm.task.api.TKIID item, com.ibm.task.api.ClientObjectWrapper outputMsg)
         throws com.ibm.task.api.ApplicationVetoException
         ,com.ibm.task.api.IdWrongFormatException
         ,com.ibm.task.api.NotAuthorizedException
         ,com.ibm.task.api.ObjectDoesNotExistException
         ,com.ibm.task.api.ParameterNullException
         ,com.ibm.task.api.WrongKindException
         ,com.ibm.task.api.WrongMessageTypeException
         ,com.ibm.task.api.WrongStateException
         ,com.ibm.task.api.UnexpectedFailureException
         ,javax.ejb.EJBException
  {
    // Taken first so the finally block can close the call.
    EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

    Object[] parms = null;
    com.ibm.task.framework.HumanTaskManagerBean target = null;

    try
    {
      // The arguments are passed only when JACC needs them for authorization.
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // Slot 0 is the TKIID and slot 1 the wrapper object itself, not its contents.
        parms = new Object[2];
        parms [0] = item;
        parms [1] = outputMsg;
      }
      
      // 147 here and in postInvoke.
      target = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 147, s, parms);
      ((com.ibm.task.framework.HumanTaskManagerBean)target).complete( item, outputMsg);     
    }

    catch (com.ibm.task.api.ApplicationVetoException ex) {
      s.setCheckedException(ex);
      throw ex;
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
    catch (com.ibm.task.api.ParameterNullException ex) {
      // One of the two checked types added by the message-carrying form, recorded and rethrown.
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongMessageTypeException ex) {
      // The other added type, handled the same way.
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
       // Anything else goes to setUncheckedLocalException.
       s.setUncheckedLocalException(ex);
    }
    finally
    {
       try {
          // Always reached, with the same number as preInvoke.
          container.postInvoke(this, 147, s);
       } catch (java.rmi.RemoteException ex) {
          s.setUncheckedLocalException(ex);
       } finally {
          // Returns the support object even if postInvoke throws.
          container.putEJSDeployedSupport(s);
       }
    }
  }
  /**
   * Completes a task with an explicit message type string and an output message wrapper, container
   * number 148. It adds InvalidQNameException to the checked types of the two-argument form,
   * giving ten declared checked types in all.
   */
  public void complete(com.ibm.task.api.TKIID item, java.lang.String messageType, com.ibm.task.api.ClientObjectWrapper outputMsg)
         throws com.ibm.task.api.ApplicationVetoException
         ,com.ibm.task.api.IdWrongFormatException
         ,com.ibm.task.api.InvalidQNameException
         ,com.ibm.task.api.NotAuthorizedException
         ,com.ibm.task.api.ObjectDoesNotExistException
         ,com.ibm.task.api.ParameterNullException
         ,com.ibm.task.api.WrongKindException
         ,com.ibm.task.api.WrongMessageTypeException
         ,com.ibm.task.api.WrongStateException
         ,com.ibm.task.api.UnexpectedFailureException
         ,javax.ejb.EJBException
  {
    // Taken first for the finally block.
    EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

    Object[] parms = null;
    com.ibm.task.framework.HumanTaskManagerBean target = null;

    try
    {
      // The arguments are passed only when JACC needs them for authorization.
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // Three slots in parameter order: TKIID, message type string, wrapper.
        parms = new Object[3];
        parms [0] = item;
        parms [1] = messageType;
        parms [2] = outputMsg;
      }
      
      // 148 is used for both preInvoke and postInvoke.
      target = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 148, s, parms);
      ((com.ibm.task.framework.HumanTaskManagerBean)target).complete( item, messageType, outputMsg);     
    }

    catch (com.ibm.task.api.ApplicationVetoException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.InvalidQNameException ex) {
      // The extra checked type of this overload, recorded and rethrown unchanged.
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
    catch (com.ibm.task.api.ParameterNullException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongMessageTypeException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
       // Remaining throwables are recorded, not rethrown in this catch.
       s.setUncheckedLocalException(ex);
    }
    finally
    {
       try {
          // Runs on every exit path of this method.
          container.postInvoke(this, 148, s);
       } catch (java.rmi.RemoteException ex) {
          s.setUncheckedLocalException(ex);
       } finally {
          // Gives the support object back even if postInvoke throws.
          container.putEJSDeployedSupport(s);
       }
    }
  }
}
