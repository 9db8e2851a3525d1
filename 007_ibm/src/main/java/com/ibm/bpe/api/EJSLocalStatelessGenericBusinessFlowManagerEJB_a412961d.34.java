package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Generated EJB local wrapper for the business flow manager. Each method
 * brackets the call to the bean with container pre-invoke and post-invoke
 * handling and maps failures onto the matching checked or unchecked exception.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager {

  /**
   * Sets a binary custom property on the named activity of the process instance given by piid.
   * Ambiguous or unknown activity names surface as checked exceptions from the bean.
   */
  public void setBinaryCustomProperty(
    PIID piid,
    String activityName,
    BinaryCustomProperty property)
    throws
      ArchiveUnsupportedOperationException,
      com.ibm.bpe.api.EngineAmbiguousActivityException,
      com.ibm.bpe.api.EngineNotAuthorizedException,
      com.ibm.bpe.api.EngineParameterNullException,
      com.ibm.bpe.api.EngineUnknownActivityException,
      com.ibm.bpe.api.EngineWrongKindException,
      com.ibm.bpe.api.IdWrongFormatException,
      com.ibm.bpe.api.InvalidLengthException,
      com.ibm.bpe.api.ObjectDoesNotExistException,
      com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
    // Obtained before the try block so the finally block can always post-invoke with it and then
    // return it. If this call itself throws, nothing below runs and nothing is returned.
    EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object [] ejbArguments = null;
    try {
      // The argument array is built only when the container asks for it for JACC authorization;
      // otherwise preInvoke receives null. Slot order must follow the parameter order of the bean
      // method.
      if (container.doesJaccNeedsEJBArguments(this) == true) {
        ejbArguments = new Object[3];
        ejbArguments[0] = piid;
        ejbArguments[1] = activityName;
        ejbArguments[2] = property;
      }
      // 288 is the method id for this overload. postInvoke below must get the same value, and each
      // wrapper method in this class passes its own id, 288 through 295 in the order they are
      // declared. A copied method therefore needs both occurrences changed together.
      BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(
        this,
        288,
        ejsDeployedSupport,
        ejbArguments);
      // Reached only when preInvoke returns a bean. If preInvoke fails, control goes straight to
      // the catch blocks, and the property is never set.
      ejb.setBinaryCustomProperty(
        piid,
        activityName,
        property);
    } catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException exception) {
      // Recording the exception before rethrowing lets postInvoke, which runs afterwards in the
      // finally block, see that the call ended with a declared checked exception. The caller
      // receives the same instance that the bean threw.
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineAmbiguousActivityException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineParameterNullException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineUnknownActivityException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineWrongKindException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.IdWrongFormatException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.InvalidLengthException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.UnexpectedFailureException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (javax.ejb.EJBException exception) {
      // This branch and the two below it contain no throw of their own. The exception is handed to
      // setUncheckedLocalException, so what the caller sees is decided there and in postInvoke,
      // not in this method.
      ejsDeployedSupport.setUncheckedLocalException(exception);
    } catch (java.rmi.RemoteException exception) {
      // Must come before the catch for Throwable, because Java requires the narrower type first.
      // The Throwable catch takes everything left over, including Errors.
      ejsDeployedSupport.setUncheckedLocalException(exception);
    } catch (Throwable exception) {
      ejsDeployedSupport.setUncheckedLocalException(exception);
    } finally {
      try {
        // Runs on every exit from the try block, including the rethrown checked exceptions and a
        // failed preInvoke. Every preInvoke attempt is therefore followed by a postInvoke with the
        // same id.
        container.postInvoke(
          this,
          288,
          ejsDeployedSupport);
      } catch (java.rmi.RemoteException exception2) {
        // A RemoteException from postInvoke is recorded the same way as one from the bean call.
        // Any other failure from postInvoke propagates once the inner finally has run.
        ejsDeployedSupport.setUncheckedLocalException(exception2);
      } finally {
        // This call sits in an inner finally so the support object goes back to the container even
        // when postInvoke fails with something other than RemoteException. It must stay after
        // postInvoke, which still reads the object.
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }
  }

  /**
   * Two-argument overload that addresses the target only by a string identifier, with no activity
   * name. It can fail with IdWrongTypeException, which the PIID overload does not declare.
   */
  public void setBinaryCustomProperty(
    String identifier,
    BinaryCustomProperty property)
    throws
      ArchiveUnsupportedOperationException,
      com.ibm.bpe.api.EngineNotAuthorizedException,
      com.ibm.bpe.api.EngineParameterNullException,
      com.ibm.bpe.api.EngineWrongKindException,
      com.ibm.bpe.api.IdWrongFormatException,
      com.ibm.bpe.api.IdWrongTypeException,
      com.ibm.bpe.api.InvalidLengthException,
      com.ibm.bpe.api.ObjectDoesNotExistException,
      com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
    EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object [] ejbArguments = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this) == true) {
        // Two slots here, matching the two parameters of this overload.
        ejbArguments = new Object[2];
        ejbArguments[0] = identifier;
        ejbArguments[1] = property;
      }
      // Id 289 belongs to this overload and is repeated in the postInvoke call below.
      BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(
        this,
        289,
        ejsDeployedSupport,
        ejbArguments);
      ejb.setBinaryCustomProperty(
        identifier,
        property);
    } catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException exception) {
      // Each checked exception in the throws clause has its own catch that records and rethrows
      // it. A newly declared exception therefore needs a matching catch here, or it falls through
      // to the Throwable branch and is recorded as unchecked.
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineParameterNullException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineWrongKindException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.IdWrongFormatException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.IdWrongTypeException exception) {
      // Only the overloads taking a string identifier declare and catch IdWrongTypeException.
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.InvalidLengthException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.UnexpectedFailureException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (javax.ejb.EJBException exception) {
      ejsDeployedSupport.setUncheckedLocalException(exception);
    } catch (java.rmi.RemoteException exception) {
      ejsDeployedSupport.setUncheckedLocalException(exception);
    } catch (Throwable exception) {
      ejsDeployedSupport.setUncheckedLocalException(exception);
    } finally {
      try {
        container.postInvoke(
          this,
          289,
          ejsDeployedSupport);
      } catch (java.rmi.RemoteException exception2) {
        ejsDeployedSupport.setUncheckedLocalException(exception2);
      } finally {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }
  }

  /**
   * String-identifier form of the activity-level setter. It declares both the activity-name
   * exceptions and IdWrongTypeException.
   */
  public void setBinaryCustomProperty(
    String identifier,
    String activityName,
    BinaryCustomProperty property)
    throws
      ArchiveUnsupportedOperationException,
      com.ibm.bpe.api.EngineAmbiguousActivityException,
      com.ibm.bpe.api.EngineNotAuthorizedException,
      com.ibm.bpe.api.EngineParameterNullException,
      com.ibm.bpe.api.EngineUnknownActivityException,
      com.ibm.bpe.api.EngineWrongKindException,
      com.ibm.bpe.api.IdWrongFormatException,
      com.ibm.bpe.api.IdWrongTypeException,
      com.ibm.bpe.api.InvalidLengthException,
      com.ibm.bpe.api.ObjectDoesNotExistException,
      com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
    EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object [] ejbArguments = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this) == true) {
        ejbArguments = new Object[3];
        ejbArguments[0] = identifier;
        ejbArguments[1] = activityName;
        ejbArguments[2] = property;
      }
      // Id 290; it must match the postInvoke call in this method.
      BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(
        this,
        290,
        ejsDeployedSupport,
        ejbArguments);
      ejb.setBinaryCustomProperty(
        identifier,
        activityName,
        property);
    } catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineAmbiguousActivityException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineParameterNullException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineUnknownActivityException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineWrongKindException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.IdWrongFormatException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.IdWrongTypeException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.InvalidLengthException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.UnexpectedFailureException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (javax.ejb.EJBException exception) {
      ejsDeployedSupport.setUncheckedLocalException(exception);
    } catch (java.rmi.RemoteException exception) {
      ejsDeployedSupport.setUncheckedLocalException(exception);
    } catch (Throwable exception) {
      ejsDeployedSupport.setUncheckedLocalException(exception);
    } finally {
      try {
        container.postInvoke(
          this,
          290,
          ejsDeployedSupport);
      } catch (java.rmi.RemoteException exception2) {
        ejsDeployedSupport.setUncheckedLocalException(exception2);
      } finally {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }
  }

  /**
   * Sets a string custom property on the activity instance given by aiid. Unlike the binary
   * setters, the setCustomProperty overloads also declare EngineWrongStateException.
   */
  public void setCustomProperty(
    AIID aiid,
    String propertyName,
    String propertyValue)
    throws
      ArchiveUnsupportedOperationException,
      com.ibm.bpe.api.EngineNotAuthorizedException,
      com.ibm.bpe.api.EngineParameterNullException,
      com.ibm.bpe.api.EngineWrongKindException,
      com.ibm.bpe.api.EngineWrongStateException,
      com.ibm.bpe.api.IdWrongFormatException,
      com.ibm.bpe.api.InvalidLengthException,
      com.ibm.bpe.api.ObjectDoesNotExistException,
      com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
    EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object [] ejbArguments = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this) == true) {
        ejbArguments = new Object[3];
        ejbArguments[0] = aiid;
        ejbArguments[1] = propertyName;
        ejbArguments[2] = propertyValue;
      }
      // Id 291; it must match the postInvoke call in this method.
      BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(
        this,
        291,
        ejsDeployedSupport,
        ejbArguments);
      ejb.setCustomProperty(
        aiid,
        propertyName,
        propertyValue);
    } catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineParameterNullException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineWrongKindException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineWrongStateException exception) {
      // EngineWrongStateException is caught only in the setCustomProperty overloads, matching
      // their throws clauses.
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.IdWrongFormatException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.InvalidLengthException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.UnexpectedFailureException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (javax.ejb.EJBException exception) {
      ejsDeployedSupport.setUncheckedLocalException(exception);
    } catch (java.rmi.RemoteException exception) {
      ejsDeployedSupport.setUncheckedLocalException(exception);
    } catch (Throwable exception) {
      ejsDeployedSupport.setUncheckedLocalException(exception);
    } finally {
      try {
        container.postInvoke(
          this,
          291,
          ejsDeployedSupport);
      } catch (java.rmi.RemoteException exception2) {
        ejsDeployedSupport.setUncheckedLocalException(exception2);
      } finally {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }
  }

  /**
   * Sets a string custom property on the process instance itself rather than on one of its
   * activities.
   */
  public void setCustomProperty(
    PIID piid,
    String propertyName,
    String propertyValue)
    throws
      ArchiveUnsupportedOperationException,
      com.ibm.bpe.api.EngineNotAuthorizedException,
      com.ibm.bpe.api.EngineParameterNullException,
      com.ibm.bpe.api.EngineWrongKindException,
      com.ibm.bpe.api.EngineWrongStateException,
      com.ibm.bpe.api.IdWrongFormatException,
      com.ibm.bpe.api.InvalidLengthException,
      com.ibm.bpe.api.ObjectDoesNotExistException,
      com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
    EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object [] ejbArguments = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this) == true) {
        ejbArguments = new Object[3];
        ejbArguments[0] = piid;
        ejbArguments[1] = propertyName;
        ejbArguments[2] = propertyValue;
      }
      // Id 292; it must match the postInvoke call in this method.
      BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(
        this,
        292,
        ejsDeployedSupport,
        ejbArguments);
      ejb.setCustomProperty(
        piid,
        propertyName,
        propertyValue);
    } catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineParameterNullException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineWrongKindException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineWrongStateException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.IdWrongFormatException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.InvalidLengthException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.UnexpectedFailureException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (javax.ejb.EJBException exception) {
      ejsDeployedSupport.setUncheckedLocalException(exception);
    } catch (java.rmi.RemoteException exception) {
      ejsDeployedSupport.setUncheckedLocalException(exception);
    } catch (Throwable exception) {
      ejsDeployedSupport.setUncheckedLocalException(exception);
    } finally {
      try {
        container.postInvoke(
          this,
          292,
          ejsDeployedSupport);
      } catch (java.rmi.RemoteException exception2) {
        ejsDeployedSupport.setUncheckedLocalException(exception2);
      } finally {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }
  }

  /**
   * Sets a string custom property on a named activity within the process instance given by piid.
   */
  public void setCustomProperty(
    PIID piid,
    String activityName,
    String propertyName,
    String propertyValue)
    throws
      ArchiveUnsupportedOperationException,
      com.ibm.bpe.api.EngineAmbiguousActivityException,
      com.ibm.bpe.api.EngineNotAuthorizedException,
      com.ibm.bpe.api.EngineParameterNullException,
      com.ibm.bpe.api.EngineUnknownActivityException,
      com.ibm.bpe.api.EngineWrongKindException,
      com.ibm.bpe.api.EngineWrongStateException,
      com.ibm.bpe.api.IdWrongFormatException,
      com.ibm.bpe.api.InvalidLengthException,
      com.ibm.bpe.api.ObjectDoesNotExistException,
      com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
    EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object [] ejbArguments = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this) == true) {
        // Four slots, in the same order as the parameters: piid, activityName, propertyName,
        // propertyValue.
        ejbArguments = new Object[4];
        ejbArguments[0] = piid;
        ejbArguments[1] = activityName;
        ejbArguments[2] = propertyName;
        ejbArguments[3] = propertyValue;
      }
      // Id 293; it must match the postInvoke call in this method.
      BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(
        this,
        293,
        ejsDeployedSupport,
        ejbArguments);
      ejb.setCustomProperty(
        piid,
        activityName,
        propertyName,
        propertyValue);
    } catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineAmbiguousActivityException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineParameterNullException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineUnknownActivityException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineWrongKindException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineWrongStateException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.IdWrongFormatException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.InvalidLengthException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.UnexpectedFailureException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (javax.ejb.EJBException exception) {
      ejsDeployedSupport.setUncheckedLocalException(exception);
    } catch (java.rmi.RemoteException exception) {
      ejsDeployedSupport.setUncheckedLocalException(exception);
    } catch (Throwable exception) {
      ejsDeployedSupport.setUncheckedLocalException(exception);
    } finally {
      try {
        container.postInvoke(
          this,
          293,
          ejsDeployedSupport);
      } catch (java.rmi.RemoteException exception2) {
        ejsDeployedSupport.setUncheckedLocalException(exception2);
      } finally {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }
  }

  /**
   * String-identifier form of the three-argument setter. The identifier is passed through
   * unparsed, so a malformed or mistyped value is reported by the bean as IdWrongFormatException
   * or IdWrongTypeException.
   */
  public void setCustomProperty(
    String identifier,
    String propertyName,
    String propertyValue)
    throws
      ArchiveUnsupportedOperationException,
      com.ibm.bpe.api.EngineNotAuthorizedException,
      com.ibm.bpe.api.EngineParameterNullException,
      com.ibm.bpe.api.EngineWrongKindException,
      com.ibm.bpe.api.EngineWrongStateException,
      com.ibm.bpe.api.IdWrongFormatException,
      com.ibm.bpe.api.IdWrongTypeException,
      com.ibm.bpe.api.InvalidLengthException,
      com.ibm.bpe.api.ObjectDoesNotExistException,
      com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
    EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object [] ejbArguments = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this) == true) {
        ejbArguments = new Object[3];
        ejbArguments[0] = identifier;
        ejbArguments[1] = propertyName;
        ejbArguments[2] = propertyValue;
      }
      // Id 294; it must match the postInvoke call in this method.
      BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(
        this,
        294,
        ejsDeployedSupport,
        ejbArguments);
      ejb.setCustomProperty(
        identifier,
        propertyName,
        propertyValue);
    } catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineParameterNullException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineWrongKindException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineWrongStateException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.IdWrongFormatException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.IdWrongTypeException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.InvalidLengthException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.UnexpectedFailureException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (javax.ejb.EJBException exception) {
      ejsDeployedSupport.setUncheckedLocalException(exception);
    } catch (java.rmi.RemoteException exception) {
      ejsDeployedSupport.setUncheckedLocalException(exception);
    } catch (Throwable exception) {
      ejsDeployedSupport.setUncheckedLocalException(exception);
    } finally {
      try {
        container.postInvoke(
          this,
          294,
          ejsDeployedSupport);
      } catch (java.rmi.RemoteException exception2) {
        ejsDeployedSupport.setUncheckedLocalException(exception2);
      } finally {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }
  }

  /**
   * String-identifier form of the activity-level string setter. It declares the widest set of
   * checked exceptions among these methods.
   */
  public void setCustomProperty(
    String identifier,
    String activityName,
    String propertyName,
    String propertyValue)
    throws
      ArchiveUnsupportedOperationException,
      com.ibm.bpe.api.EngineAmbiguousActivityException,
      com.ibm.bpe.api.EngineNotAuthorizedException,
      com.ibm.bpe.api.EngineParameterNullException,
      com.ibm.bpe.api.EngineUnknownActivityException,
      com.ibm.bpe.api.EngineWrongKindException,
      com.ibm.bpe.api.EngineWrongStateException,
      com.ibm.bpe.api.IdWrongFormatException,
      com.ibm.bpe.api.IdWrongTypeException,
      com.ibm.bpe.api.InvalidLengthException,
      com.ibm.bpe.api.ObjectDoesNotExistException,
      com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException {
    EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object [] ejbArguments = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this) == true) {
        // Four slots, in parameter order, as in the PIID form.
        ejbArguments = new Object[4];
        ejbArguments[0] = identifier;
        ejbArguments[1] = activityName;
        ejbArguments[2] = propertyName;
        ejbArguments[3] = propertyValue;
      }
      // Id 295, the last id used in this class; it must match the postInvoke call below.
      BusinessFlowManagerBean ejb = (BusinessFlowManagerBean)container.preInvoke(
        this,
        295,
        ejsDeployedSupport,
        ejbArguments);
      ejb.setCustomProperty(
        identifier,
        activityName,
        propertyName,
        propertyValue);
    } catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineAmbiguousActivityException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineParameterNullException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineUnknownActivityException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineWrongKindException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.EngineWrongStateException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.IdWrongFormatException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.IdWrongTypeException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.InvalidLengthException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (com.ibm.bpe.api.UnexpectedFailureException exception) {
      ejsDeployedSupport.setCheckedException(exception);
      throw exception;
    } catch (javax.ejb.EJBException exception) {
      ejsDeployedSupport.setUncheckedLocalException(exception);
    } catch (java.rmi.RemoteException exception) {
      ejsDeployedSupport.setUncheckedLocalException(exception);
    } catch (Throwable exception) {
      ejsDeployedSupport.setUncheckedLocalException(exception);
    } finally {
      try {
        container.postInvoke(
          this,
          295,
          ejsDeployedSupport);
      } catch (java.rmi.RemoteException exception2) {
        ejsDeployedSupport.setUncheckedLocalException(exception2);
      } finally {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }
  }

}
