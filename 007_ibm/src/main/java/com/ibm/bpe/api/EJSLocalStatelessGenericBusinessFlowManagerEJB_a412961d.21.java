package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

// Generated local wrapper of the business flow manager. Each method forwards its call to the
// bean through the container's pre-invoke and post-invoke steps.
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
       extends EJSLocalWrapper
       implements LocalBusinessFlowManager
{
    //-----------------------------------------------------------------------
    // Method : getFaultNames
    //-----------------------------------------------------------------------
    public java.util.List getFaultNames(java.lang.String id)
        throws com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineWrongKindException,
               com.ibm.bpe.api.EngineWrongStateException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.IdWrongTypeException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UnexpectedFailureException,
               EJBException
    {
      // The support object is fetched before the try so the finally block below can always hand it
      // back through putEJSDeployedSupport, however the call ends.
      EJSDeployedSupport s = 
        container.getEJSDeployedSupport( this );

      // Stays null unless the container asks for the arguments, so in the usual case preInvoke
      // receives null.
      java.lang.Object[] args = null;

      // Java needs a value here because the try can end before the bean call assigns one. If no
      // exception escapes, null is what the method returns in that case.
      java.util.List _EJS_result = null;
      try {
        // The arguments are only handed to the container when authorization needs them
        if ( container.doesJaccNeedsEJBArguments( this ) ) {
          // One slot per parameter, filled in declaration order.
          args = new java.lang.Object[1];
          args[0] = id;
        }
        // The same number, 183, is passed to postInvoke below, and each method of this class uses
        // its own number, from 183 to 192. Keep the pair equal when editing.
        BusinessFlowManagerBean ejb = (BusinessFlowManagerBean) container.preInvoke(this, 183, s, args);
        _EJS_result = ejb.getFaultNames(id);
      }
      // We can expect to get the specific application exceptions we declare
      catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.EngineWrongKindException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.EngineWrongStateException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.IdWrongFormatException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.IdWrongTypeException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.UnexpectedFailureException ex) { s.setCheckedException(ex); throw ex; }
      // The container will handle system exceptions
      catch (Throwable ex)
      {
        // Catches whatever the clauses above do not list, including runtime exceptions and errors
        // from preInvoke or the bean. The declared exceptions must stay ahead of this clause,
        // since Java rejects catch clauses after a Throwable catch as unreachable.
        s.setUncheckedLocalException( ex );
      }
      // postInvoke always runs; a RemoteException from it is recorded as a system exception
      finally
      {
        // putEJSDeployedSupport sits in an inner finally, so s is handed back even when postInvoke
        // throws something other than RemoteException.
        try {
          // Runs after the catch blocks, so s already holds any exception recorded above when the
          // container completes the call.
          container.postInvoke(this, 183, s);
        }
        catch (RemoteException ex) { s.setUncheckedLocalException(ex); }
        finally
        { container.putEJSDeployedSupport(s); }
      }
      // Reached only when no exception escapes the try, catch and finally blocks above.
      return _EJS_result;
    }

    //-----------------------------------------------------------------------
    // Method : getInputVariableNames
    //-----------------------------------------------------------------------
    public java.util.List getInputVariableNames(com.ibm.bpe.api.AIID aiid)
        throws com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineWrongKindException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UnexpectedFailureException,
               EJBException
    {
      // Fetched before the try so the finally block can always return it to the container.
      EJSDeployedSupport s = 
        container.getEJSDeployedSupport( this );

      java.lang.Object[] args = null;

      // Needs a value before the try so the return below compiles; null is returned if the bean
      // call never assigned one and nothing was thrown.
      java.util.List _EJS_result = null;
      try {
        // The arguments are only handed to the container when authorization needs them
        if ( container.doesJaccNeedsEJBArguments( this ) ) {
          args = new java.lang.Object[1];
          args[0] = aiid;
        }
        // 184 is repeated in the postInvoke call below; the two must match.
        BusinessFlowManagerBean ejb = (BusinessFlowManagerBean) container.preInvoke(this, 184, s, args);
        // This overload takes a typed AIID and, unlike the String overload, does not declare
        // IdWrongTypeException.
        _EJS_result = ejb.getInputVariableNames(aiid);
      }
      // We can expect to get the specific application exceptions we declare
      catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.EngineWrongKindException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.IdWrongFormatException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.UnexpectedFailureException ex) { s.setCheckedException(ex); throw ex; }
      // The container will handle system exceptions
      catch (Throwable ex)
      {
        // The declared exceptions are caught first; anything else ends up here and is recorded on
        // s for the container.
        s.setUncheckedLocalException( ex );
      }
      // postInvoke always runs; a RemoteException from it is recorded as a system exception
      finally
      {
        // The inner finally returns s even if postInvoke fails with an exception other than
        // RemoteException.
        try {
          container.postInvoke(this, 184, s);
        }
        catch (RemoteException ex) { s.setUncheckedLocalException(ex); }
        finally
        { container.putEJSDeployedSupport(s); }
      }
      return _EJS_result;
    }

    //-----------------------------------------------------------------------
    // Method : getInputVariableNames
    //-----------------------------------------------------------------------
    public java.util.List getInputVariableNames(com.ibm.bpe.api.PIID piid, java.lang.String activityName)
        throws com.ibm.bpe.api.EngineAmbiguousActivityException,
               com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineParameterNullException,
               com.ibm.bpe.api.EngineUnknownActivityException,
               com.ibm.bpe.api.EngineWrongKindException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UnexpectedFailureException,
               EJBException
    {
      // Fetched before the try so the finally block can always return it to the container.
      EJSDeployedSupport s = 
        container.getEJSDeployedSupport( this );

      java.lang.Object[] args = null;

      java.util.List _EJS_result = null;
      try {
        // The arguments are only handed to the container when authorization needs them
        if ( container.doesJaccNeedsEJBArguments( this ) ) {
          // Two slots, piid then activityName, in the same order as the parameters.
          args = new java.lang.Object[2];
          args[0] = piid;
          args[1] = activityName;
        }
        // 185 is repeated in the postInvoke call below; the two must match.
        BusinessFlowManagerBean ejb = (BusinessFlowManagerBean) container.preInvoke(this, 185, s, args);
        // Because an activity is named here, this overload also declares
        // EngineAmbiguousActivityException, EngineParameterNullException and
        // EngineUnknownActivityException.
        _EJS_result = ejb.getInputVariableNames(piid, activityName);
      }
      // We can expect to get the specific application exceptions we declare
      catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.EngineParameterNullException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.EngineUnknownActivityException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.EngineWrongKindException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.IdWrongFormatException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.UnexpectedFailureException ex) { s.setCheckedException(ex); throw ex; }
      // The container will handle system exceptions
      catch (Throwable ex)
      {
        // Anything not caught by the declared clauses above is recorded on s rather than rethrown
        // here.
        s.setUncheckedLocalException( ex );
      }
      // postInvoke always runs; a RemoteException from it is recorded as a system exception
      finally
      {
        // The inner finally returns s even if postInvoke fails with an exception other than
        // RemoteException.
        try {
          container.postInvoke(this, 185, s);
        }
        catch (RemoteException ex) { s.setUncheckedLocalException(ex); }
        finally
        { container.putEJSDeployedSupport(s); }
      }
      return _EJS_result;
    }

    //-----------------------------------------------------------------------
    // Method : getInputVariableNames
    //-----------------------------------------------------------------------
    public java.util.List getInputVariableNames(java.lang.String id)
        throws com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineWrongKindException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.IdWrongTypeException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UnexpectedFailureException,
               EJBException
    {
      // Fetched before the try so the finally block can always return it to the container.
      EJSDeployedSupport s = 
        container.getEJSDeployedSupport( this );

      java.lang.Object[] args = null;

      java.util.List _EJS_result = null;
      try {
        // The arguments are only handed to the container when authorization needs them
        if ( container.doesJaccNeedsEJBArguments( this ) ) {
          args = new java.lang.Object[1];
          args[0] = id;
        }
        // 186 is repeated in the postInvoke call below; the two must match.
        BusinessFlowManagerBean ejb = (BusinessFlowManagerBean) container.preInvoke(this, 186, s, args);
        // The String id form declares IdWrongTypeException, which the AIID and PIID forms do not.
        _EJS_result = ejb.getInputVariableNames(id);
      }
      // We can expect to get the specific application exceptions we declare
      catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.EngineWrongKindException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.IdWrongFormatException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.IdWrongTypeException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.UnexpectedFailureException ex) { s.setCheckedException(ex); throw ex; }
      // The container will handle system exceptions
      catch (Throwable ex)
      {
        s.setUncheckedLocalException( ex );
      }
      // postInvoke always runs; a RemoteException from it is recorded as a system exception
      finally
      {
        // The inner finally returns s even if postInvoke fails with an exception other than
        // RemoteException.
        try {
          container.postInvoke(this, 186, s);
        }
        catch (RemoteException ex) { s.setUncheckedLocalException(ex); }
        finally
        { container.putEJSDeployedSupport(s); }
      }
      return _EJS_result;
    }

    //-----------------------------------------------------------------------
    // Method : getInputVariableNames
    //-----------------------------------------------------------------------
    public java.util.List getInputVariableNames(java.lang.String id, java.lang.String activityName)
        throws com.ibm.bpe.api.EngineAmbiguousActivityException,
               com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineParameterNullException,
               com.ibm.bpe.api.EngineUnknownActivityException,
               com.ibm.bpe.api.EngineWrongKindException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.IdWrongTypeException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UnexpectedFailureException,
               EJBException
    {
      // Fetched before the try so the finally block can always return it to the container.
      EJSDeployedSupport s = 
        container.getEJSDeployedSupport( this );

      java.lang.Object[] args = null;

      java.util.List _EJS_result = null;
      try {
        // The arguments are only handed to the container when authorization needs them
        if ( container.doesJaccNeedsEJBArguments( this ) ) {
          // Two slots, id then activityName, in the same order as the parameters.
          args = new java.lang.Object[2];
          args[0] = id;
          args[1] = activityName;
        }
        // 187 is repeated in the postInvoke call below; the two must match.
        BusinessFlowManagerBean ejb = (BusinessFlowManagerBean) container.preInvoke(this, 187, s, args);
        // This overload declares both the activity-name exceptions and IdWrongTypeException, the
        // widest set of the getInputVariableNames forms.
        _EJS_result = ejb.getInputVariableNames(id, activityName);
      }
      // We can expect to get the specific application exceptions we declare
      catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.EngineParameterNullException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.EngineUnknownActivityException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.EngineWrongKindException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.IdWrongFormatException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.IdWrongTypeException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.UnexpectedFailureException ex) { s.setCheckedException(ex); throw ex; }
      // The container will handle system exceptions
      catch (Throwable ex)
      {
        s.setUncheckedLocalException( ex );
      }
      // postInvoke always runs; a RemoteException from it is recorded as a system exception
      finally
      {
        // The inner finally returns s even if postInvoke fails with an exception other than
        // RemoteException.
        try {
          container.postInvoke(this, 187, s);
        }
        catch (RemoteException ex) { s.setUncheckedLocalException(ex); }
        finally
        { container.putEJSDeployedSupport(s); }
      }
      return _EJS_result;
    }

    //-----------------------------------------------------------------------
    // Method : getJumpTargetNames
    //-----------------------------------------------------------------------
    public java.util.List getJumpTargetNames(com.ibm.bpe.api.AIID aiid)
        throws com.ibm.bpe.api.EngineAmbiguousActivityException,
               com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineUnknownActivityException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UnexpectedFailureException,
               EJBException
    {
      // Fetched before the try so the finally block can always return it to the container.
      EJSDeployedSupport s = 
        container.getEJSDeployedSupport( this );

      java.lang.Object[] args = null;

      java.util.List _EJS_result = null;
      try {
        // The arguments are only handed to the container when authorization needs them
        if ( container.doesJaccNeedsEJBArguments( this ) ) {
          args = new java.lang.Object[1];
          args[0] = aiid;
        }
        // 188 is repeated in the postInvoke call below; the two must match.
        BusinessFlowManagerBean ejb = (BusinessFlowManagerBean) container.preInvoke(this, 188, s, args);
        // Although no activity name is passed, this form declares EngineAmbiguousActivityException
        // and EngineUnknownActivityException.
        _EJS_result = ejb.getJumpTargetNames(aiid);
      }
      // We can expect to get the specific application exceptions we declare
      catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.EngineUnknownActivityException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.IdWrongFormatException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.UnexpectedFailureException ex) { s.setCheckedException(ex); throw ex; }
      // The container will handle system exceptions
      catch (Throwable ex)
      {
        s.setUncheckedLocalException( ex );
      }
      // postInvoke always runs; a RemoteException from it is recorded as a system exception
      finally
      {
        // The inner finally returns s even if postInvoke fails with an exception other than
        // RemoteException.
        try {
          container.postInvoke(this, 188, s);
        }
        catch (RemoteException ex) { s.setUncheckedLocalException(ex); }
        finally
        { container.putEJSDeployedSupport(s); }
      }
      return _EJS_result;
    }

    //-----------------------------------------------------------------------
    // Method : getJumpTargetNames
    //-----------------------------------------------------------------------
    public java.util.List getJumpTargetNames(java.lang.String id)
        throws com.ibm.bpe.api.EngineAmbiguousActivityException,
               com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineUnknownActivityException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.IdWrongTypeException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UnexpectedFailureException,
               EJBException
    {
      // Fetched before the try so the finally block can always return it to the container.
      EJSDeployedSupport s = 
        container.getEJSDeployedSupport( this );

      java.lang.Object[] args = null;

      java.util.List _EJS_result = null;
      try {
        // The arguments are only handed to the container when authorization needs them
        if ( container.doesJaccNeedsEJBArguments( this ) ) {
          args = new java.lang.Object[1];
          args[0] = id;
        }
        // 189 is repeated in the postInvoke call below; the two must match.
        BusinessFlowManagerBean ejb = (BusinessFlowManagerBean) container.preInvoke(this, 189, s, args);
        // Same exceptions as the AIID form, plus IdWrongTypeException for the String id.
        _EJS_result = ejb.getJumpTargetNames(id);
      }
      // We can expect to get the specific application exceptions we declare
      catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.EngineUnknownActivityException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.IdWrongFormatException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.IdWrongTypeException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.UnexpectedFailureException ex) { s.setCheckedException(ex); throw ex; }
      // The container will handle system exceptions
      catch (Throwable ex)
      {
        s.setUncheckedLocalException( ex );
      }
      // postInvoke always runs; a RemoteException from it is recorded as a system exception
      finally
      {
        // The inner finally returns s even if postInvoke fails with an exception other than
        // RemoteException.
        try {
          container.postInvoke(this, 189, s);
        }
        catch (RemoteException ex) { s.setUncheckedLocalException(ex); }
        finally
        { container.putEJSDeployedSupport(s); }
      }
      return _EJS_result;
    }

    //-----------------------------------------------------------------------
    // Method : getOutputVariableNames
    //-----------------------------------------------------------------------
    public java.util.List getOutputVariableNames(com.ibm.bpe.api.AIID aiid)
        throws com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineWrongKindException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UnexpectedFailureException,
               EJBException
    {
      // Fetched before the try so the finally block can always return it to the container.
      EJSDeployedSupport s = 
        container.getEJSDeployedSupport( this );

      java.lang.Object[] args = null;

      java.util.List _EJS_result = null;
      try {
        // The arguments are only handed to the container when authorization needs them
        if ( container.doesJaccNeedsEJBArguments( this ) ) {
          args = new java.lang.Object[1];
          args[0] = aiid;
        }
        // 190 is repeated in the postInvoke call below; the two must match.
        BusinessFlowManagerBean ejb = (BusinessFlowManagerBean) container.preInvoke(this, 190, s, args);
        _EJS_result = ejb.getOutputVariableNames(aiid);
      }
      // We can expect to get the specific application exceptions we declare
      catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.EngineWrongKindException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.IdWrongFormatException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.UnexpectedFailureException ex) { s.setCheckedException(ex); throw ex; }
      // The container will handle system exceptions
      catch (Throwable ex)
      {
        s.setUncheckedLocalException( ex );
      }
      // postInvoke always runs; a RemoteException from it is recorded as a system exception
      finally
      {
        // The inner finally returns s even if postInvoke fails with an exception other than
        // RemoteException.
        try {
          container.postInvoke(this, 190, s);
        }
        catch (RemoteException ex) { s.setUncheckedLocalException(ex); }
        finally
        { container.putEJSDeployedSupport(s); }
      }
      return _EJS_result;
    }

    //-----------------------------------------------------------------------
    // Method : getOutputVariableNames
    //-----------------------------------------------------------------------
    public java.util.List getOutputVariableNames(com.ibm.bpe.api.PIID piid, java.lang.String activityName)
        throws com.ibm.bpe.api.EngineAmbiguousActivityException,
               com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineParameterNullException,
               com.ibm.bpe.api.EngineUnknownActivityException,
               com.ibm.bpe.api.EngineWrongKindException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UnexpectedFailureException,
               EJBException
    {
      // Fetched before the try so the finally block can always return it to the container.
      EJSDeployedSupport s = 
        container.getEJSDeployedSupport( this );

      java.lang.Object[] args = null;

      java.util.List _EJS_result = null;
      try {
        // The arguments are only handed to the container when authorization needs them
        if ( container.doesJaccNeedsEJBArguments( this ) ) {
          // Two slots, piid then activityName, in the same order as the parameters.
          args = new java.lang.Object[2];
          args[0] = piid;
          args[1] = activityName;
        }
        // 191 is repeated in the postInvoke call below; the two must match.
        BusinessFlowManagerBean ejb = (BusinessFlowManagerBean) container.preInvoke(this, 191, s, args);
        _EJS_result = ejb.getOutputVariableNames(piid, activityName);
      }
      // We can expect to get the specific application exceptions we declare
      catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.EngineParameterNullException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.EngineUnknownActivityException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.EngineWrongKindException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.IdWrongFormatException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.UnexpectedFailureException ex) { s.setCheckedException(ex); throw ex; }
      // The container will handle system exceptions
      catch (Throwable ex)
      {
        s.setUncheckedLocalException( ex );
      }
      // postInvoke always runs; a RemoteException from it is recorded as a system exception
      finally
      {
        // The inner finally returns s even if postInvoke fails with an exception other than
        // RemoteException.
        try {
          container.postInvoke(this, 191, s);
        }
        catch (RemoteException ex) { s.setUncheckedLocalException(ex); }
        finally
        { container.putEJSDeployedSupport(s); }
      }
      return _EJS_result;
    }

    //-----------------------------------------------------------------------
    // Method : getOutputVariableNames
    //-----------------------------------------------------------------------
    public java.util.List getOutputVariableNames(java.lang.String id)
        throws com.ibm.bpe.api.EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineWrongKindException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.IdWrongTypeException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               com.ibm.bpe.api.UnexpectedFailureException,
               EJBException
    {
      // Fetched before the try so the finally block can always return it to the container.
      EJSDeployedSupport s = 
        container.getEJSDeployedSupport( this );

      java.lang.Object[] args = null;

      java.util.List _EJS_result = null;
      try {
        // The arguments are only handed to the container when authorization needs them
        if ( container.doesJaccNeedsEJBArguments( this ) ) {
          args = new java.lang.Object[1];
          args[0] = id;
        }
        // 192 is repeated in the postInvoke call below; the two must match.
        BusinessFlowManagerBean ejb = (BusinessFlowManagerBean) container.preInvoke(this, 192, s, args);
        // The String id form declares IdWrongTypeException, which the AIID form does not.
        _EJS_result = ejb.getOutputVariableNames(id);
      }
      // We can expect to get the specific application exceptions we declare
      catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.EngineWrongKindException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.IdWrongFormatException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.IdWrongTypeException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) { s.setCheckedException(ex); throw ex; }
      catch (com.ibm.bpe.api.UnexpectedFailureException ex) { s.setCheckedException(ex); throw ex; }
      // The container will handle system exceptions
      catch (Throwable ex)
      {
        s.setUncheckedLocalException( ex );
      }
      // postInvoke always runs; a RemoteException from it is recorded as a system exception
      finally
      {
        // The inner finally returns s even if postInvoke fails with an exception other than
        // RemoteException.
        try {
          container.postInvoke(this, 192, s);
        }
        catch (RemoteException ex) { s.setUncheckedLocalException(ex); }
        finally
        { container.putEJSDeployedSupport(s); }
      }
      return _EJS_result;
    }

}
