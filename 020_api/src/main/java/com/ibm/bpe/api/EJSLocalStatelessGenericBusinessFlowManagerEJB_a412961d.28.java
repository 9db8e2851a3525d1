/*
 * Forwards forceTerminate, jump, newWorkList, restart and resume calls to a
 * BusinessFlowManagerBean instance that the container returns from preInvoke, and wraps each call
 * in container bookkeeping. Every method follows one sequence: take an EJSDeployedSupport from the
 * container, pack the arguments into an array only when the container asks for them, call
 * preInvoke with a fixed method index, invoke the bean, record any exception on the deployed
 * support, then call postInvoke with the same index and hand the deployed support back. Checked
 * exceptions from each throws list are recorded and rethrown unchanged; every other throwable goes
 * to setUncheckedLocalException. The indices run from 244 to 253 in declaration order, one per
 * method, and each method must use its own index in both container calls.
 */
package com.ibm.bpe.api;

/**
 * Local stateless wrapper that routes business flow manager calls through the EJB container.
 */
  public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d  extends com.ibm.ejs.container.EJSLocalWrapper implements LocalBusinessFlowManager {
     
      /**
       * Overload that takes a PIID and an int mode and is registered as method index 244; the bean
       * receives the mode unchanged as a primitive.
       */
      public void forceTerminate(com.ibm.bpe.api.PIID piid, int mode) throws com.ibm.bpe.api.EngineNotAuthorizedException,
           com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException,
           com.ibm.bpe.api.InvalidParameterValueException, com.ibm.bpe.api.ObjectDoesNotExistException,
           com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        // The deployed support carries this one invocation's state from preInvoke, through the
        // catch blocks, to postInvoke. It is obtained before the try, so the finally block can
        // always return it with putEJSDeployedSupport.
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        // Stays null unless the container requests the arguments, so in that case preInvoke
        // receives null and no array is allocated for the call.
        Object[] ___args = null;
        try {
           // When doesJaccNeedsEJBArguments reports true, the arguments are copied in parameter
           // order into the array handed to preInvoke. preInvoke returns the bean instance, which
           // is cast to BusinessFlowManagerBean and called with the same arguments.
           if (container.doesJaccNeedsEJBArguments(this)) {
               ___args = new Object[2];
               ___args[0] = piid;
               // The int is boxed because the array holds objects. For mode 2 the slot holds an
               // Integer of value 2, while the bean call still passes the primitive 2.
               ___args[1] = new Integer(mode);
           }
           ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 244, deployedSupport, ___args)).forceTerminate(piid, mode);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
           // Recording the exception on the deployed support before rethrowing leaves it on the
           // object that postInvoke later receives, and the caller still gets the same exception
           // object.
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.InvalidParameterValueException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (javax.ejb.EJBException _ex) {
           // EJBException is a runtime exception, so it is caught here and not among the checked
           // types. It is handed to setUncheckedLocalException, and this block has no throw of its
           // own.
           deployedSupport.setUncheckedLocalException(_ex);
        }
        catch (java.rmi.RemoteException _ex) {
           // Java allows this catch only because preInvoke or the bean call declares
           // RemoteException. It is routed the same way as the other unchecked failures.
           deployedSupport.setUncheckedLocalException(_ex);
        }
        catch (java.lang.Throwable _ex) {
           // Catch-all for anything not handled above, including runtime exceptions and errors
           // raised inside the bean. It must stay last, because Java rejects a catch clause placed
           // after a broader one.
           deployedSupport.setUncheckedLocalException(_ex);
        } finally {
           // postInvoke runs on every path: after success, after a rethrown checked exception and
           // after an unchecked failure. It always uses index 244, the same index given to
           // preInvoke.
           try {
               container.postInvoke(this, 244, deployedSupport);
            } catch (java.rmi.RemoteException _ex) {
               // A RemoteException from postInvoke is recorded with the same call used for
               // failures from the invocation itself.
               deployedSupport.setUncheckedLocalException(_ex);
           }finally {
               // The inner finally returns the deployed support even if postInvoke throws. A
               // runtime exception leaving postInvoke would replace any checked exception already
               // being rethrown, because Java lets an exception thrown in a finally block
               // supersede the pending one.
               container.putEJSDeployedSupport(deployedSupport);
            }
        }
      }
  
      /**
       * String-identifier overload without a mode, registered as index 245. Its throws list has
       * IdWrongTypeException where the PIID form has IdWrongFormatException, and it has no
       * InvalidParameterValueException, so its catch list is shorter.
       */
      public void forceTerminate(java.lang.String identifier) throws com.ibm.bpe.api.EngineNotAuthorizedException,
           com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongTypeException,
           com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        // Obtained outside the try for the same reason as in every method: only then can the
        // finally block hand it back on all paths.
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] ___args = null;
        try {
           // One slot is enough here, and the identifier string goes in as is, even when it is
           // null.
           if (container.doesJaccNeedsEJBArguments(this)) {
               ___args = new Object[1];
               ___args[0] = identifier;
           }
           ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 245, deployedSupport, ___args)).forceTerminate(identifier);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
           // Each declared checked exception has its own identical clause, so every rethrow keeps
           // a precise type that the throws clause already covers.
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (javax.ejb.EJBException _ex) {
           // Unchecked failures are recorded rather than rethrown here, so what the caller sees
           // for them depends on setUncheckedLocalException and postInvoke.
           deployedSupport.setUncheckedLocalException(_ex);
        }
        catch (java.rmi.RemoteException _ex) {
           deployedSupport.setUncheckedLocalException(_ex);
        }
        catch (java.lang.Throwable _ex) {
           deployedSupport.setUncheckedLocalException(_ex);
        } finally {
           try {
               // Index 245 here must match the index passed to preInvoke above. Changing only one
               // of the two would give the container mismatched method indices for one call.
               container.postInvoke(this, 245, deployedSupport);
            } catch (java.rmi.RemoteException _ex) {
               deployedSupport.setUncheckedLocalException(_ex);
           }finally {
               // Handing the deployed support back in the innermost finally pairs every get with
               // exactly one put, whatever postInvoke does.
               container.putEJSDeployedSupport(deployedSupport);
            }
        }
      }
  
      /**
       * Identifier-plus-mode overload registered as index 246. It declares both
       * IdWrongTypeException and InvalidParameterValueException, and each has its own catch clause
       * below.
       */
      public void forceTerminate(java.lang.String identifier, int mode) throws com.ibm.bpe.api.EngineNotAuthorizedException,
           com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongTypeException,
           com.ibm.bpe.api.InvalidParameterValueException, com.ibm.bpe.api.ObjectDoesNotExistException,
           com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] ___args = null;
        try {
           // The array order (identifier first, then mode) mirrors the parameter order of the bean
           // call, so preInvoke sees the arguments in the same positions the bean receives them.
           if (container.doesJaccNeedsEJBArguments(this)) {
               ___args = new Object[2];
               ___args[0] = identifier;
               // Boxed as in the PIID overload. A mode of 0 becomes an Integer of value 0, never
               // null.
               ___args[1] = new Integer(mode);
           }
           ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 246, deployedSupport, ___args)).forceTerminate(identifier, mode);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
           // Same record-then-rethrow pattern. The rethrow leaves the try, but the finally block
           // below still runs postInvoke before the exception reaches the caller.
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.InvalidParameterValueException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (javax.ejb.EJBException _ex) {
           // Runtime failures from preInvoke or the bean land here or in the Throwable clause and
           // are never rethrown directly by this method.
           deployedSupport.setUncheckedLocalException(_ex);
        }
        catch (java.rmi.RemoteException _ex) {
           deployedSupport.setUncheckedLocalException(_ex);
        }
        catch (java.lang.Throwable _ex) {
           deployedSupport.setUncheckedLocalException(_ex);
        } finally {
           try {
               // Index 246 ties this postInvoke to the preInvoke of the same call.
               container.postInvoke(this, 246, deployedSupport);
            } catch (java.rmi.RemoteException _ex) {
               deployedSupport.setUncheckedLocalException(_ex);
           }finally {
               // Runs even when postInvoke fails, so no deployed support stays unreturned.
               container.putEJSDeployedSupport(deployedSupport);
            }
        }
      }
  
      /**
       * Jump request for an activity instance identified by an AIID, aimed at a target activity
       * given by name, registered as index 247. It has the longest checked list in the class, and
       * every listed type is caught and rethrown on its own.
       */
      public void jump(com.ibm.bpe.api.AIID aiid, java.lang.String targetActivity) throws com.ibm.bpe.api.EngineActivityMultipleJumpRequestsException,
           com.ibm.bpe.api.EngineAmbiguousActivityException, com.ibm.bpe.api.EngineNotAuthorizedException,
           com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessWrongBuildVersionException,
           com.ibm.bpe.api.EngineUnknownActivityException, com.ibm.bpe.api.EngineUnsupportedJumpException,
           com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException,
           com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] ___args = null;
        try {
           // Both arguments are already objects, so they are stored without boxing. A null
           // targetActivity is passed through to preInvoke and to the bean unchanged.
           if (container.doesJaccNeedsEJBArguments(this)) {
               ___args = new Object[2];
               ___args[0] = aiid;
               ___args[1] = targetActivity;
           }
           ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 247, deployedSupport, ___args)).jump(aiid, targetActivity);
        }
        catch (com.ibm.bpe.api.EngineActivityMultipleJumpRequestsException e) {
           // The order of these checked clauses is free only while none of them is a supertype of
           // a later one; otherwise Java would reject the later clause as unreachable.
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.EngineAmbiguousActivityException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.EngineProcessWrongBuildVersionException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.EngineUnknownActivityException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.EngineUnsupportedJumpException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (javax.ejb.EJBException _ex) {
           // As in the other methods, EJBException is caught ahead of the catch-all so that it is
           // dispatched explicitly, though both clauses record it the same way.
           deployedSupport.setUncheckedLocalException(_ex);
        }
        catch (java.rmi.RemoteException _ex) {
           deployedSupport.setUncheckedLocalException(_ex);
        }
        catch (java.lang.Throwable _ex) {
           deployedSupport.setUncheckedLocalException(_ex);
        } finally {
           try {
               // Index 247 matches this method's preInvoke call.
               container.postInvoke(this, 247, deployedSupport);
            } catch (java.rmi.RemoteException _ex) {
               deployedSupport.setUncheckedLocalException(_ex);
           }finally {
               // Returned whether the jump succeeded, failed with a checked exception or failed
               // unexpectedly.
               container.putEJSDeployedSupport(deployedSupport);
            }
        }
      }
  
      /**
       * String-identifier jump, registered as index 248. Unlike the AIID form, it declares both
       * IdWrongFormatException and IdWrongTypeException, so its thirteen clauses include one for
       * each.
       */
      public void jump(java.lang.String identifier, java.lang.String targetActivity) throws com.ibm.bpe.api.EngineActivityMultipleJumpRequestsException,
           com.ibm.bpe.api.EngineAmbiguousActivityException, com.ibm.bpe.api.EngineNotAuthorizedException,
           com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessWrongBuildVersionException,
           com.ibm.bpe.api.EngineUnknownActivityException, com.ibm.bpe.api.EngineUnsupportedJumpException,
           com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException,
           com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException,
           com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] ___args = null;
        try {
           // Two object slots, identifier then target activity, in the same order as the bean
           // call's parameters.
           if (container.doesJaccNeedsEJBArguments(this)) {
               ___args = new Object[2];
               ___args[0] = identifier;
               ___args[1] = targetActivity;
           }
           ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 248, deployedSupport, ___args)).jump(identifier, targetActivity);
        }
        catch (com.ibm.bpe.api.EngineActivityMultipleJumpRequestsException e) {
           // Recorded first and then rethrown, so postInvoke receives the deployed support with
           // this exception already set.
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.EngineAmbiguousActivityException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.EngineProcessWrongBuildVersionException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.EngineUnknownActivityException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.EngineUnsupportedJumpException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (javax.ejb.EJBException _ex) {
           deployedSupport.setUncheckedLocalException(_ex);
        }
        catch (java.rmi.RemoteException _ex) {
           deployedSupport.setUncheckedLocalException(_ex);
        }
        catch (java.lang.Throwable _ex) {
           // Errors and runtime exceptions from the bean end here after the more specific clauses
           // above have had their turn.
           deployedSupport.setUncheckedLocalException(_ex);
        } finally {
           try {
               // Index 248 pairs this cleanup with the preInvoke of the same call.
               container.postInvoke(this, 248, deployedSupport);
            } catch (java.rmi.RemoteException _ex) {
               deployedSupport.setUncheckedLocalException(_ex);
           }finally {
               // The put sits in a nested finally, so a RemoteException or runtime failure in
               // postInvoke still cannot skip it.
               container.putEJSDeployedSupport(deployedSupport);
            }
        }
      }
  
      /**
       * Creates a work list from its name, query clauses, an optional threshold and a time zone,
       * registered as index 249. Only three checked exception types are declared, so the catch
       * list is the shortest in the class.
       */
      public void newWorkList(java.lang.String workListName, java.lang.String selectClause, java.lang.String whereClause, java.lang.String orderByClause,
         java.lang.Integer threshold, java.util.TimeZone timeZone) throws com.ibm.bpe.api.EngineNotAuthorizedException,
           com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] ___args = null;
        try {
           // Six slots are filled in parameter order: name, select, where, order-by, threshold,
           // time zone. Keeping this order equal to the bean call's order means that position 4
           // always holds the threshold that the bean also receives.
           if (container.doesJaccNeedsEJBArguments(this)) {
               ___args = new Object[6];
               ___args[0] = workListName;
               ___args[1] = selectClause;
               ___args[2] = whereClause;
               ___args[3] = orderByClause;
               // The threshold is already an Integer, so it needs no boxing, and a null threshold
               // stays null in both the array and the bean call.
               ___args[4] = threshold;
               ___args[5] = timeZone;
           }
           ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 249, deployedSupport, ___args)).newWorkList(workListName, selectClause, whereClause, orderByClause, threshold, timeZone);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
           // Recorded on the deployed support before the rethrow, exactly as for the other
           // methods' checked exceptions.
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.InvalidLengthException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (javax.ejb.EJBException _ex) {
           // An EJBException from creating the work list is not rethrown here. It is passed to the
           // deployed support like any other unchecked failure.
           deployedSupport.setUncheckedLocalException(_ex);
        }
        catch (java.rmi.RemoteException _ex) {
           deployedSupport.setUncheckedLocalException(_ex);
        }
        catch (java.lang.Throwable _ex) {
           deployedSupport.setUncheckedLocalException(_ex);
        } finally {
           try {
               // Index 249, the same as in preInvoke above.
               container.postInvoke(this, 249, deployedSupport);
            } catch (java.rmi.RemoteException _ex) {
               deployedSupport.setUncheckedLocalException(_ex);
           }finally {
               // Hands the deployed support back after postInvoke, on success and on failure
               // alike.
               container.putEJSDeployedSupport(deployedSupport);
            }
        }
      }
  
      /**
       * Restart by PIID, registered as index 250. Besides the engine exceptions, it declares
       * ProcessException, which gets its own clause after the others.
       */
      public void restart(com.ibm.bpe.api.PIID piid) throws com.ibm.bpe.api.EngineNotAuthorizedException,
           com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongKindException,
           com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException,
           com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.ProcessException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] ___args = null;
        try {
           if (container.doesJaccNeedsEJBArguments(this)) {
               ___args = new Object[1];
               // A single slot holding the PIID reference, filled only when the container requests
               // arguments.
               ___args[0] = piid;
           }
           ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 250, deployedSupport, ___args)).restart(piid);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
           // The specific engine exceptions come before the ProcessException clause below, each
           // rethrown with its own type.
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.EngineProcessModelStoppedException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.ProcessException e) {
           // This placement compiles only because ProcessException is not a subtype of any type
           // caught above it; otherwise Java would report this clause as unreachable.
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (javax.ejb.EJBException _ex) {
           deployedSupport.setUncheckedLocalException(_ex);
        }
        catch (java.rmi.RemoteException _ex) {
           deployedSupport.setUncheckedLocalException(_ex);
        }
        catch (java.lang.Throwable _ex) {
           // Everything outside the declared checked list ends here, so a restart failure of an
           // undeclared kind never reaches the caller as a checked exception from this method.
           deployedSupport.setUncheckedLocalException(_ex);
        } finally {
           try {
               // Index 250 matches the preInvoke of this call.
               container.postInvoke(this, 250, deployedSupport);
            } catch (java.rmi.RemoteException _ex) {
               deployedSupport.setUncheckedLocalException(_ex);
           }finally {
               // Returned in the innermost finally, as in every method.
               container.putEJSDeployedSupport(deployedSupport);
            }
        }
      }
  
      /**
       * Restart by string identifier, registered as index 251. Compared with the PIID form, it
       * adds IdWrongTypeException and keeps ProcessException as the last checked clause.
       */
      public void restart(java.lang.String identifier) throws com.ibm.bpe.api.EngineNotAuthorizedException,
           com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongKindException,
           com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException,
           com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException,
           com.ibm.bpe.api.ProcessException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] ___args = null;
        try {
           if (container.doesJaccNeedsEJBArguments(this)) {
               ___args = new Object[1];
               // The identifier is stored as given; any check of its form is left to preInvoke's
               // caller chain and the bean.
               ___args[0] = identifier;
           }
           ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 251, deployedSupport, ___args)).restart(identifier);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.EngineProcessModelStoppedException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.ProcessException e) {
           // As in the PIID restart, ProcessException is caught after the engine exceptions and is
           // recorded before the rethrow.
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (javax.ejb.EJBException _ex) {
           deployedSupport.setUncheckedLocalException(_ex);
        }
        catch (java.rmi.RemoteException _ex) {
           deployedSupport.setUncheckedLocalException(_ex);
        }
        catch (java.lang.Throwable _ex) {
           deployedSupport.setUncheckedLocalException(_ex);
        } finally {
           try {
               // Index 251 must stay equal to the one passed to preInvoke above.
               container.postInvoke(this, 251, deployedSupport);
            } catch (java.rmi.RemoteException _ex) {
               deployedSupport.setUncheckedLocalException(_ex);
           }finally {
               // Pairs with the getEJSDeployedSupport call at the start of this method.
               container.putEJSDeployedSupport(deployedSupport);
            }
        }
      }
  
      /**
       * Resume by PIID, registered as index 252, with six declared checked exceptions, each
       * handled by its own record-and-rethrow clause.
       */
      public void resume(com.ibm.bpe.api.PIID piid) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException,
           com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException,
           com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] ___args = null;
        try {
           if (container.doesJaccNeedsEJBArguments(this)) {
               ___args = new Object[1];
               // The same single-slot PIID packing as in restart, used only when the container
               // requests arguments.
               ___args[0] = piid;
           }
           ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 252, deployedSupport, ___args)).resume(piid);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
           // The rethrow still passes through the finally block, so postInvoke and the put run
           // before the caller sees the exception.
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (javax.ejb.EJBException _ex) {
           deployedSupport.setUncheckedLocalException(_ex);
        }
        catch (java.rmi.RemoteException _ex) {
           deployedSupport.setUncheckedLocalException(_ex);
        }
        catch (java.lang.Throwable _ex) {
           // Anything undeclared, including runtime failures, is handed to
           // setUncheckedLocalException here.
           deployedSupport.setUncheckedLocalException(_ex);
        } finally {
           try {
               // Index 252 pairs this postInvoke with this method's preInvoke.
               container.postInvoke(this, 252, deployedSupport);
            } catch (java.rmi.RemoteException _ex) {
               deployedSupport.setUncheckedLocalException(_ex);
           }finally {
               container.putEJSDeployedSupport(deployedSupport);
            }
        }
      }
  
      /**
       * Resume by string identifier, registered as index 253, the highest index in the class. It
       * declares both identifier exceptions, format and type.
       */
      public void resume(java.lang.String identifier) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException,
           com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException,
           com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] ___args = null;
        try {
           if (container.doesJaccNeedsEJBArguments(this)) {
               ___args = new Object[1];
               // The identifier goes in as is, matching the single argument of the bean call.
               ___args[0] = identifier;
           }
           ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 253, deployedSupport, ___args)).resume(identifier);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
           // Same record-then-rethrow handling as in every other method's checked clauses.
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e) {
           deployedSupport.setCheckedException(e);
           throw e;
        }
        catch (javax.ejb.EJBException _ex) {
           deployedSupport.setUncheckedLocalException(_ex);
        }
        catch (java.rmi.RemoteException _ex) {
           deployedSupport.setUncheckedLocalException(_ex);
        }
        catch (java.lang.Throwable _ex) {
           // Last-resort clause for unexpected failures of the resume call.
           deployedSupport.setUncheckedLocalException(_ex);
        } finally {
           try {
               // Index 253 matches the preInvoke above; the two container calls of one method must
               // always carry the same index.
               container.postInvoke(this, 253, deployedSupport);
            } catch (java.rmi.RemoteException _ex) {
               deployedSupport.setUncheckedLocalException(_ex);
           }finally {
               // Returned even if postInvoke throws, which closes out the per-call deployed
               // support.
               container.putEJSDeployedSupport(deployedSupport);
            }
        }
      }
  }
