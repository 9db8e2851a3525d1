/*
 * Routes each call on the LocalHumanTaskManager interface through the inherited container to a
 * HumanTaskManagerBean instance. Every method takes an EJSDeployedSupport from the container and,
 * only when the container reports that JACC needs the arguments, packs its parameters into an
 * Object array. It then calls preInvoke with a fixed method index to obtain the bean and forwards
 * the call. Checked exceptions declared by the interface are recorded on the support object and
 * rethrown unchanged, while EJBException, RemoteException and any other Throwable are only
 * recorded through setUncheckedLocalException. Every path then runs postInvoke with the same index
 * and hands the support object back with putEJSDeployedSupport, and the twelve methods use the
 * indices 0 to 11, one each.
 */
package com.ibm.task.api;

/**
 * EJSLocal object for the stateless generic human task manager bean.
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2
                extends com.ibm.ejs.container.EJSLocalWrapper
                implements com.ibm.task.api.LocalHumanTaskManager {

    /**
     * Forwards the no-argument absence query under method index 0. The result starts as false, so
     * if the bean call does not complete and no exception leaves this method, the caller receives
     * false.
     */
    @Override
    public boolean getAbsence() throws com.ibm.task.api.StaffServiceCannotAccessVMMException,
                    com.ibm.task.api.StaffServiceSubstitutionNotEnabledException,
                    com.ibm.task.api.StaffServiceRuntimeException,
                    com.ibm.task.api.UserDoesNotExistException,
                    com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {
        // The support object is fetched before the try so that the finally block can always reach
        // it; if this call itself throws, no try is entered and nothing needs handing back.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the arguments, so no array is allocated when
        // JACC does not need them.
        java.lang.Object[] args = null;
        boolean result = false;

        try {
            // With no parameters the array is empty rather than null, so a JACC check still gets a
            // non-null argument list of length zero.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[0];
            }

            // preInvoke receives this wrapper, index 0, the support object and the optional
            // arguments, and returns the bean instance. The cast through Object first lets the
            // compiler accept the cast to HumanTaskManagerBean whatever type preInvoke declares.
            result = ((com.ibm.task.framework.HumanTaskManagerBean) (Object) container.preInvoke(this, 0, s, args)).getAbsence();
        } catch (com.ibm.task.api.StaffServiceCannotAccessVMMException ex) {
            // Each checked exception the interface declares is first recorded on the support
            // object, which postInvoke later receives, and is then rethrown so the caller sees the
            // exact type the bean threw.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.StaffServiceSubstitutionNotEnabledException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.StaffServiceRuntimeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UserDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // EJBException is recorded as an unchecked local exception rather than rethrown here.
            // This catch must come before the Throwable catch, since Java rejects a catch that an
            // earlier, broader catch already covers.
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            // RemoteException is a checked type, so Java allows this catch only because some call
            // in the try can throw it. Local callers see it only through the support object,
            // because the interface method declares no RemoteException.
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            // The last catch takes any other Throwable, including runtime exceptions and errors
            // from the bean, so every failure is recorded on the support object before the finally
            // block runs.
            s.setUncheckedLocalException(ex);
        } finally {
            // postInvoke runs on every path out of the try, whether it succeeded or failed, with
            // the same index 0 that preInvoke received.
            try {
                container.postInvoke(this, 0, s);
            }

            catch (java.rmi.RemoteException ex) {
                // A RemoteException from postInvoke is recorded the same way as one from the
                // forwarded call.
                s.setUncheckedLocalException(ex);
            } finally {
                // The inner finally returns the support object even when postInvoke throws
                // something other than RemoteException, so there is one put for every get.
                container.putEJSDeployedSupport(s);
            }
        }

        // Reached only when no exception left the method; the value is whatever the bean returned,
        // or false if the call did not complete.
        return result;
    }

    /**
     * Forwards the absence query for a named user under method index 1. Compared with the
     * no-argument form, the interface adds NotAuthorizedException and ParameterNullException, and
     * each gets its own record-and-rethrow catch below.
     */
    @Override
    public boolean getAbsence(String user) throws com.ibm.task.api.NotAuthorizedException,
                    com.ibm.task.api.ParameterNullException,
                    com.ibm.task.api.StaffServiceCannotAccessVMMException,
                    com.ibm.task.api.StaffServiceSubstitutionNotEnabledException,
                    com.ibm.task.api.StaffServiceRuntimeException,
                    com.ibm.task.api.UserDoesNotExistException,
                    com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        boolean result = false;

        try {
            // args has one slot, holding user at parameter position 0. A null user is stored
            // unchanged, because this wrapper does no null check of its own.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[1];
                args[0] = user;
            }

            // The index passed here, 1, is also the one passed to postInvoke in this method's
            // finally block; the two calls must stay equal.
            result = ((com.ibm.task.framework.HumanTaskManagerBean) (Object) container.preInvoke(this, 1, s, args)).getAbsence(user);
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            // The seven declared checked exceptions are caught one per clause. Each is rethrown
            // after setCheckedException, so none of them reaches the broader catches below.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.StaffServiceCannotAccessVMMException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.StaffServiceSubstitutionNotEnabledException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.StaffServiceRuntimeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UserDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // Unchecked failures are stored but not rethrown here, so if nothing is thrown
            // afterwards the method returns false.
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Same index 1 as the preInvoke call above.
                container.postInvoke(this, 1, s);
            }

            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // Handing s back in the innermost finally keeps it from leaking when postInvoke
                // fails.
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Forwards the system-administrator check under index 2. The interface declares no checked
     * exception for it, so only the three catches that record unchecked exceptions are present.
     */
    @Override
    public boolean isSystemAdministrator() throws javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        boolean result = false;

        try {
            // An empty array, not null, is passed when JACC needs arguments, matching the
            // zero-parameter signature.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[0];
            }

            // The bean computes the answer; this wrapper only routes the call through preInvoke
            // with index 2.
            result = ((com.ibm.task.framework.HumanTaskManagerBean) (Object) container.preInvoke(this, 2, s, args)).isSystemAdministrator();
        } catch (javax.ejb.EJBException ex) {
            // A failure here is recorded rather than rethrown, leaving result at its false
            // default.
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // postInvoke gets the same index 2 and the support object that preInvoke received.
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
     * Same shape as isSystemAdministrator, with index 3 and a forwarded call to isSystemMonitor;
     * again only unchecked exceptions are handled.
     */
    @Override
    public boolean isSystemMonitor() throws javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        boolean result = false;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[0];
            }

            // Index 3 here pairs with the postInvoke call in the finally block.
            result = ((com.ibm.task.framework.HumanTaskManagerBean) (Object) container.preInvoke(this, 3, s, args)).isSystemMonitor();
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 3, s);
            }

            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // Returning s last closes the get/put pair opened at the top of the method.
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * First of three isUserInRole overloads, which differ only in the type of the first argument
     * and are routed under their own indices 4, 5 and 6; this one takes a TKIID.
     */
    @Override
    public boolean isUserInRole(com.ibm.task.api.TKIID tkiid,
                                java.lang.String role,
                                int operation) throws com.ibm.task.api.IdWrongFormatException,
                    com.ibm.task.api.InvalidAssignmentReasonException,
                    com.ibm.task.api.NotAuthorizedException,
                    com.ibm.task.api.UserDoesNotExistException,
                    com.ibm.task.api.ObjectDoesNotExistException,
                    com.ibm.task.api.ParameterNullException,
                    com.ibm.task.api.UserRegistryException,
                    com.ibm.task.api.WorkItemManagerException,
                    com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        boolean result = false;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // args mirrors the parameter order: id in slot 0, role in slot 1 and operation in
                // slot 2. The int is autoboxed, so an operation of 3 is stored as
                // Integer.valueOf(3).
                args = new java.lang.Object[3];
                args[0] = tkiid;
                args[1] = role;
                args[2] = operation;
            }

            // All three parameters are forwarded in the same order, and the compiler picks the
            // bean's TKIID overload from the static parameter type.
            result = ((com.ibm.task.framework.HumanTaskManagerBean) (Object) container.preInvoke(this, 4, s, args)).isUserInRole(tkiid,
                                                                                                                                 role,
                                                                                                                                 operation);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            // Nine checked exceptions follow, each with its own record-and-rethrow clause. A
            // checked exception added to the interface would need its own clause before the
            // EJBException and Throwable catches; otherwise the Throwable catch would only record
            // it.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidAssignmentReasonException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UserDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UserRegistryException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // Unchecked outcomes are only recorded, leaving result at false.
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Same index 4 as preInvoke.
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
     * Overload taking a TKTID instead of a TKIID, routed under index 5 and otherwise identical in
     * argument packing, forwarding and exception handling.
     */
    @Override
    public boolean isUserInRole(com.ibm.task.api.TKTID tkTaskId,
                                java.lang.String role,
                                int operation) throws com.ibm.task.api.IdWrongFormatException,
                    com.ibm.task.api.InvalidAssignmentReasonException,
                    com.ibm.task.api.NotAuthorizedException,
                    com.ibm.task.api.UserDoesNotExistException,
                    com.ibm.task.api.ObjectDoesNotExistException,
                    com.ibm.task.api.ParameterNullException,
                    com.ibm.task.api.UserRegistryException,
                    com.ibm.task.api.WorkItemManagerException,
                    com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        boolean result = false;

        try {
            // The TKTID sits in slot 0, so a JACC check sees the same argument positions as in the
            // TKIID overload.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[3];
                args[0] = tkTaskId;
                args[1] = role;
                args[2] = operation;
            }

            // Index 5 belongs to this overload alone; the args array has the same length and
            // layout as in the index 4 overload.
            result = ((com.ibm.task.framework.HumanTaskManagerBean) (Object) container.preInvoke(this, 5, s, args)).isUserInRole(tkTaskId,
                                                                                                                                 role,
                                                                                                                                 operation);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidAssignmentReasonException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UserDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UserRegistryException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // postInvoke gets index 5, matching preInvoke above.
                container.postInvoke(this, 5, s);
            }

            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // s goes back to the container whatever happened in postInvoke.
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * String-identified overload under index 6. It also declares IdWrongTypeException, so ten
     * checked exceptions are each caught and rethrown in their own clause.
     */
    @Override
    public boolean isUserInRole(java.lang.String idAndType,
                                java.lang.String role,
                                int operation) throws com.ibm.task.api.IdWrongFormatException,
                    com.ibm.task.api.IdWrongTypeException,
                    com.ibm.task.api.InvalidAssignmentReasonException,
                    com.ibm.task.api.NotAuthorizedException,
                    com.ibm.task.api.UserDoesNotExistException,
                    com.ibm.task.api.ObjectDoesNotExistException,
                    com.ibm.task.api.ParameterNullException,
                    com.ibm.task.api.UserRegistryException,
                    com.ibm.task.api.WorkItemManagerException,
                    com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        boolean result = false;

        try {
            // idAndType goes into slot 0 as given; this wrapper does no parsing or format check of
            // the string.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[3];
                args[0] = idAndType;
                args[1] = role;
                args[2] = operation;
            }

            // The bean's String overload receives the text unchanged, along with role and
            // operation.
            result = ((com.ibm.task.framework.HumanTaskManagerBean) (Object) container.preInvoke(this, 6, s, args)).isUserInRole(idAndType,
                                                                                                                                 role,
                                                                                                                                 operation);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            // IdWrongTypeException gets the same record-and-rethrow treatment as the other
            // declared exceptions.
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidAssignmentReasonException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UserDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UserRegistryException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            // Any undeclared failure lands here and is only recorded, so result stays false.
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Index 6 closes the pair opened in preInvoke.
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
     * Forwards a batch query for an array of ESIID values under index 7 and returns the bean's
     * two-dimensional boolean array. result starts as null rather than false.
     */
    @Override
    public boolean[][] getAvailableActionFlags(com.ibm.task.api.ESIID[] esiID) throws com.ibm.task.api.IdWrongFormatException,
                    com.ibm.task.api.NotAuthorizedException,
                    com.ibm.task.api.ObjectDoesNotExistException,
                    com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        boolean[][] result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The whole ESIID array occupies the single slot 0, so a JACC check sees one
                // argument rather than one per id; for example, three ids still give args a length
                // of 1.
                args = new java.lang.Object[1];
                args[0] = esiID;
            }

            // The same array reference the caller passed is handed to the bean.
            result = ((com.ibm.task.framework.HumanTaskManagerBean) (Object) container.preInvoke(this, 7, s, args)).getAvailableActionFlags(esiID);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // When an unchecked failure is only recorded, result stays null, so this path can
            // return null instead of an array.
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Same index 7 as preInvoke.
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
     * Same batch query keyed by TKIID values, under index 8, with the same four checked exceptions
     * as the ESIID form.
     */
    @Override
    public boolean[][] getAvailableActionFlags(com.ibm.task.api.TKIID[] tkTaskId) throws com.ibm.task.api.IdWrongFormatException,
                    com.ibm.task.api.NotAuthorizedException,
                    com.ibm.task.api.ObjectDoesNotExistException,
                    com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        boolean[][] result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[1];
                // One slot holds the whole array, as in the ESIID overload.
                args[0] = tkTaskId;
            }

            // The compiler chooses the bean overload from the static TKIID[] type, so even a null
            // array reaches the TKIID[] version.
            result = ((com.ibm.task.framework.HumanTaskManagerBean) (Object) container.preInvoke(this, 8, s, args)).getAvailableActionFlags(tkTaskId);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Index 8 pairs with preInvoke above.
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
     * String-array batch form under index 9, which adds IdWrongTypeException to the four checked
     * exceptions of the typed-array forms.
     */
    @Override
    public boolean[][] getAvailableActionFlags(java.lang.String[] idAndType) throws com.ibm.task.api.IdWrongFormatException,
                    com.ibm.task.api.IdWrongTypeException,
                    com.ibm.task.api.NotAuthorizedException,
                    com.ibm.task.api.ObjectDoesNotExistException,
                    com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        boolean[][] result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[1];
                // The string array is stored whole in slot 0, without splitting it into
                // per-element arguments.
                args[0] = idAndType;
            }

            // Index 9 is passed here and again to postInvoke in the finally block.
            result = ((com.ibm.task.framework.HumanTaskManagerBean) (Object) container.preInvoke(this, 9, s, args)).getAvailableActionFlags(idAndType);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Runs on every exit path with the same index 9.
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
     * Returns the AIID that the bean produces for a TKIID, forwarded under index 10; result starts
     * as null.
     */
    @Override
    public com.ibm.bpe.api.AIID getActivityID(com.ibm.task.api.TKIID tkiid) throws com.ibm.task.api.IdWrongFormatException,
                    com.ibm.task.api.NotAuthorizedException,
                    com.ibm.task.api.ObjectDoesNotExistException,
                    com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        com.ibm.bpe.api.AIID result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[1];
                // The single TKIID fills slot 0.
                args[0] = tkiid;
            }

            // The AIID returned by the bean goes back to the caller unchanged.
            result = ((com.ibm.task.framework.HumanTaskManagerBean) (Object) container.preInvoke(this, 10, s, args)).getActivityID(tkiid);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // Recorded-only unchecked failures leave result at null.
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Index 10 matches the preInvoke call.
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
     * String form of the AIID lookup under index 11, which adds IdWrongTypeException to the
     * checked exceptions of the TKIID form.
     */
    @Override
    public com.ibm.bpe.api.AIID getActivityID(java.lang.String tkiid) throws com.ibm.task.api.IdWrongFormatException,
                    com.ibm.task.api.IdWrongTypeException,
                    com.ibm.task.api.NotAuthorizedException,
                    com.ibm.task.api.ObjectDoesNotExistException,
                    com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        com.ibm.bpe.api.AIID result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[1];
                // The string id is stored as given in slot 0.
                args[0] = tkiid;
            }

            // Index 11 is the highest one in this class, and each of 0 to 11 is used by exactly
            // one method.
            result = ((com.ibm.task.framework.HumanTaskManagerBean) (Object) container.preInvoke(this, 11, s, args)).getActivityID(tkiid);
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Same index 11 as preInvoke.
                container.postInvoke(this, 11, s);
            }

            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // Returning s closes the get/put pair, as in every other method here.
                container.putEJSDeployedSupport(s);
            }
        }

        // Returns the bean's AIID, or null if the call did not complete and no exception left the
        // method.
        return result;
    }

}
