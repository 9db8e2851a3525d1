/*
 * Each public method wraps one call to the BusinessFlowManagerBean in the same container sequence.
 * It borrows an EJSDeployedSupport from the inherited container field, and builds an argument
 * array only when the container reports that JACC needs the arguments. It then calls preInvoke
 * with a method number to get the bean, and calls the bean method of the same name with the
 * caller's arguments unchanged. Each declared engine exception is recorded as checked on the
 * support object and rethrown, while any other Throwable is recorded as unchecked and wrapped in a
 * RemoteException. Whenever the try block is entered, postInvoke runs and then the support object
 * is handed back with putEJSDeployedSupport.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import javax.ejb.EJBException;

/**
 * Remote wrapper methods that forward custom property, stored query and work list calls
 * to the business flow manager bean through the container.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager
{
    // Support method to dispatch the getCustomProperty method call to the implementation
    // bean method and to handle any exceptions thrown.
    public String getCustomProperty(PTID ptid,
                                    java.lang.String name)
      throws EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineWrongKindException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      java.rmi.RemoteException, EJBException
    {
        // The support object is taken before the try, so if this call throws, neither postInvoke
        // nor putEJSDeployedSupport runs, and the finally block below always works on an object
        // that was actually obtained.
        EJSDeployedSupport ejsSupportStruct = container.getEJSDeployedSupport(this);
	// Stays null unless JACC needs the arguments, in which case preInvoke receives null instead of
	// an array.
	Object[] ejbMethodArgs = (Object[]) null;
	// Assigned only when the bean call returns normally; a rethrown checked exception leaves the
	// method before the return.
	java.lang.String returnValue = null;

	try {
		// The method arguments are handed to the container only when JACC needs them.
		if (container.doesJaccNeedsEJBArguments(this))
		{
			// One slot per parameter in declaration order, so ptid is index 0 and name is index 1.
			ejbMethodArgs = new Object[2];
			ejbMethodArgs[0] = ptid;
			ejbMethodArgs[1] = name;
		}
		// Method number 99 stands for this PTID overload; the same number is passed to postInvoke
		// below, and each wrapper method in this class uses its own number, 99 through 110 in
		// order.
		BusinessFlowManagerBean beanRef =
			((BusinessFlowManagerBean) container.preInvoke(this, 99, ejsSupportStruct, ejbMethodArgs));
	
		// The bean receives exactly the caller's arguments; the wrapper neither checks nor
		// converts them.
		returnValue = beanRef.getCustomProperty(ptid,name);
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      // Each declared exception has its own clause so it can be marked as checked on the support
      // object and rethrown as the same object, keeping its declared type for the caller.
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
					ejsSupportStruct.setUncheckedException(ex); 
    } catch (javax.ejb.EJBException ex) {
					ejsSupportStruct.setUncheckedException(ex); 
    } catch (Throwable ex) {
                                        // Receives whatever the earlier clauses did not match,
                                        // such as other runtime exceptions and errors;
                                        // EJBException never gets here because its own clause
                                        // comes first, and the original is kept as the cause.
                                        ejsSupportStruct.setUncheckedException(ex);
                                        throw new java.rmi.RemoteException("bean method raised unchecked exception",ex);
    } finally {
      try {
        // Runs on every exit from the try, normal or exceptional, and before the return below.
        container.postInvoke(this, 99, ejsSupportStruct);
      } finally {
        // Nested in its own finally so that the support object is given back even when postInvoke
        // throws.
        container.putEJSDeployedSupport(ejsSupportStruct);
      }
    }

    // Holds the bean's result when the call completed, which may itself be null; otherwise the
    // initial null remains.
    return returnValue;
  }


    // Support method to dispatch the getCustomProperty method call to the implementation
    // bean method and to handle any exceptions thrown.
    public String getCustomProperty(java.lang.String context,
                                    java.lang.String name)
      throws EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      java.rmi.RemoteException, EJBException
    {
        // Same sequence as the PTID overload, but under method number 100 and with a String
        // context as the first parameter.
        EJSDeployedSupport ejsSupportStruct = container.getEJSDeployedSupport(this);
	Object[] ejbMethodArgs = (Object[]) null;
	java.lang.String returnValue = null;

	try {
		// The method arguments are handed to the container only when JACC needs them.
		if (container.doesJaccNeedsEJBArguments(this))
		{
			// context goes in slot 0 and name in slot 1, matching this overload's parameter order.
			ejbMethodArgs = new Object[2];
			ejbMethodArgs[0] = context;
			ejbMethodArgs[1] = name;
		}
		// Method 100 here must match the number given to postInvoke in the finally block of this
		// method.
		BusinessFlowManagerBean beanRef =
			((BusinessFlowManagerBean) container.preInvoke(this, 100, ejsSupportStruct, ejbMethodArgs));
	
		// Because context is declared as String, the bean's String, String overload is selected at
		// compile time, not the PTID one.
		returnValue = beanRef.getCustomProperty(context,name);
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
      // This overload also catches EngineWrongStateException and IdWrongTypeException, one clause
      // per type in its throws clause.
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
					ejsSupportStruct.setUncheckedException(ex); 
    } catch (javax.ejb.EJBException ex) {
					ejsSupportStruct.setUncheckedException(ex); 
    } catch (Throwable ex) {
                                        ejsSupportStruct.setUncheckedException(ex);
                                        // Wrapping turns any unexpected runtime exception or error
                                        // into the RemoteException declared by the method, with
                                        // the original as its cause.
                                        throw new java.rmi.RemoteException("bean method raised unchecked exception",ex);
    } finally {
      try {
        // Same number, 100, as the preInvoke call above.
        container.postInvoke(this, 100, ejsSupportStruct);
      } finally {
        // Runs even if postInvoke throws, so the borrowed support object is always returned.
        container.putEJSDeployedSupport(ejsSupportStruct);
      }
    }

    return returnValue;
  }


    // Support method to dispatch the getCustomProperty method call to the implementation
    // bean method and to handle any exceptions thrown.
    public String getCustomProperty(java.lang.String context,
                                    java.lang.String activity,
                                    java.lang.String name)
      throws EngineAmbiguousActivityException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineUnknownActivityException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      InvalidLengthException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      java.rmi.RemoteException, EJBException
    {
        // Three-argument overload under method number 101; it adds an activity between context and
        // name.
        EJSDeployedSupport ejsSupportStruct = container.getEJSDeployedSupport(this);
	Object[] ejbMethodArgs = (Object[]) null;
	java.lang.String returnValue = null;

	try {
		// The method arguments are handed to the container only when JACC needs them.
		if (container.doesJaccNeedsEJBArguments(this))
		{
			// Three slots in parameter order: context at 0, activity at 1, name at 2.
			ejbMethodArgs = new Object[3];
			ejbMethodArgs[0] = context;
			ejbMethodArgs[1] = activity;
			ejbMethodArgs[2] = name;
		}
		// Method number 101 pairs this preInvoke with the postInvoke in the finally block of this
		// method.
		BusinessFlowManagerBean beanRef =
			((BusinessFlowManagerBean) container.preInvoke(this, 101, ejsSupportStruct, ejbMethodArgs));
	
		// Arguments are passed through in the same order they were placed in the array.
		returnValue = beanRef.getCustomProperty(context,activity,name);
    } catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.EngineUnknownActivityException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.InvalidLengthException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
					ejsSupportStruct.setUncheckedException(ex); 
    } catch (javax.ejb.EJBException ex) {
					ejsSupportStruct.setUncheckedException(ex); 
    } catch (Throwable ex) {
                                        ejsSupportStruct.setUncheckedException(ex);
                                        // Any non-declared Throwable ends as a RemoteException
                                        // carrying the original as cause.
                                        throw new java.rmi.RemoteException("bean method raised unchecked exception",ex);
    } finally {
      try {
        // Same number, 101, as the preInvoke call.
        container.postInvoke(this, 101, ejsSupportStruct);
      } finally {
        container.putEJSDeployedSupport(ejsSupportStruct);
      }
    }

    return returnValue;
  }


    // Support method to dispatch the getMessageTextOfException method call to the implementation
    // bean method and to handle any exceptions thrown.
    public String getMessageTextOfException(java.util.Locale locale,
                                            java.lang.String exceptionIdentifier,
                                            java.lang.Object[] argumentArray)
      throws EngineParameterNullException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      java.rmi.RemoteException, EJBException
    {
        // Forwards a locale, an exception identifier and an argument array under method number
        // 102.
        EJSDeployedSupport ejsSupportStruct = container.getEJSDeployedSupport(this);
	Object[] ejbMethodArgs = (Object[]) null;
	java.lang.String returnValue = null;

	try {
		// The method arguments are handed to the container only when JACC needs them.
		if (container.doesJaccNeedsEJBArguments(this))
		{
			// The outer array always has three slots, whatever the length of argumentArray.
			ejbMethodArgs = new Object[3];
			ejbMethodArgs[0] = locale;
			ejbMethodArgs[1] = exceptionIdentifier;
			// argumentArray is stored as one element, so it is not spread into the outer array;
			// for example a two-element argumentArray still occupies only slot 2.
			ejbMethodArgs[2] = argumentArray;
		}
		BusinessFlowManagerBean beanRef =
			((BusinessFlowManagerBean) container.preInvoke(this, 102, ejsSupportStruct, ejbMethodArgs));
	
		// The bean gets the same array reference the caller passed.
		returnValue = beanRef.getMessageTextOfException(locale,exceptionIdentifier,argumentArray);
    } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
					ejsSupportStruct.setUncheckedException(ex); 
    } catch (javax.ejb.EJBException ex) {
					ejsSupportStruct.setUncheckedException(ex); 
    } catch (Throwable ex) {
                                        ejsSupportStruct.setUncheckedException(ex);
                                        // Unexpected failures from the message lookup reach the
                                        // caller as RemoteException.
                                        throw new java.rmi.RemoteException("bean method raised unchecked exception",ex);
    } finally {
      try {
        // Number 102 matches the preInvoke call above.
        container.postInvoke(this, 102, ejsSupportStruct);
      } finally {
        container.putEJSDeployedSupport(ejsSupportStruct);
      }
    }

    return returnValue;
  }


    // Support method to dispatch the getStoredQueryNames method call to the implementation
    // bean method and to handle any exceptions thrown.
    public String[] getStoredQueryNames()
      throws WorkItemManagerException,
      UnexpectedFailureException,
      java.rmi.RemoteException, EJBException
    {
        // No-argument call to the stored query names, under method number 103.
        EJSDeployedSupport ejsSupportStruct = container.getEJSDeployedSupport(this);
	Object[] ejbMethodArgs = (Object[]) null;
	// Typed as String[] to match the bean method's return type.
	java.lang.String[] returnValue = null;

	try {
		// The method arguments are handed to the container only when JACC needs them.
		if (container.doesJaccNeedsEJBArguments(this))
		{
			// With no parameters the array is empty, not null, so preInvoke still receives
			// different values depending on whether JACC needs the arguments.
			ejbMethodArgs = new Object[0];
		}
		BusinessFlowManagerBean beanRef =
			((BusinessFlowManagerBean) container.preInvoke(this, 103, ejsSupportStruct, ejbMethodArgs));
	
		// The array from the bean is returned as is.
		returnValue = beanRef.getStoredQueryNames();
    } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
      // WorkItemManagerException is one of two checked exceptions this overload declares.
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
					ejsSupportStruct.setUncheckedException(ex); 
    } catch (javax.ejb.EJBException ex) {
					ejsSupportStruct.setUncheckedException(ex); 
    } catch (Throwable ex) {
                                        ejsSupportStruct.setUncheckedException(ex);
                                        // Same wrapping as in the other methods.
                                        throw new java.rmi.RemoteException("bean method raised unchecked exception",ex);
    } finally {
      try {
        // Number 103 matches the preInvoke call above.
        container.postInvoke(this, 103, ejsSupportStruct);
      } finally {
        container.putEJSDeployedSupport(ejsSupportStruct);
      }
    }

    return returnValue;
  }


    // Support method to dispatch the getStoredQueryNames method call to the implementation
    // bean method and to handle any exceptions thrown.
    public String[] getStoredQueryNames(int languageCode)
      throws InvalidParameterValueException,
      UnexpectedFailureException,
      java.rmi.RemoteException, EJBException
    {
        // Overload taking a primitive language code, under method number 104.
        EJSDeployedSupport ejsSupportStruct = container.getEJSDeployedSupport(this);
	Object[] ejbMethodArgs = (Object[]) null;
	java.lang.String[] returnValue = null;

	try {
		// The method arguments are handed to the container only when JACC needs them.
		if (container.doesJaccNeedsEJBArguments(this))
		{
			ejbMethodArgs = new Object[1];
			// An Object[] cannot hold a primitive, so the int is boxed first; a languageCode of 7
			// becomes an Integer holding 7 in slot 0.
			ejbMethodArgs[0] = new Integer(languageCode);
		}
		BusinessFlowManagerBean beanRef =
			((BusinessFlowManagerBean) container.preInvoke(this, 104, ejsSupportStruct, ejbMethodArgs));
	
		// The bean receives the primitive value, not the boxed copy made for JACC.
		returnValue = beanRef.getStoredQueryNames(languageCode);
    } catch (com.ibm.bpe.api.InvalidParameterValueException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
					ejsSupportStruct.setUncheckedException(ex); 
    } catch (javax.ejb.EJBException ex) {
					ejsSupportStruct.setUncheckedException(ex); 
    } catch (Throwable ex) {
                                        ejsSupportStruct.setUncheckedException(ex);
                                        // Same wrapping as in the other methods.
                                        throw new java.rmi.RemoteException("bean method raised unchecked exception",ex);
    } finally {
      try {
        // Number 104 matches the preInvoke call above.
        container.postInvoke(this, 104, ejsSupportStruct);
      } finally {
        container.putEJSDeployedSupport(ejsSupportStruct);
      }
    }

    return returnValue;
  }


    // Support method to dispatch the getStoredQueryNames method call to the implementation
    // bean method and to handle any exceptions thrown.
    public String[] getStoredQueryNames(java.lang.String userName)
      throws EngineNotAuthorizedException,
      UnexpectedFailureException,
      java.rmi.RemoteException, EJBException
    {
        // Overload taking a user name, under method number 105.
        EJSDeployedSupport ejsSupportStruct = container.getEJSDeployedSupport(this);
	Object[] ejbMethodArgs = (Object[]) null;
	java.lang.String[] returnValue = null;

	try {
		// The method arguments are handed to the container only when JACC needs them.
		if (container.doesJaccNeedsEJBArguments(this))
		{
			ejbMethodArgs = new Object[1];
			// userName is stored as given, null included; nothing here checks it.
			ejbMethodArgs[0] = userName;
		}
		BusinessFlowManagerBean beanRef =
			((BusinessFlowManagerBean) container.preInvoke(this, 105, ejsSupportStruct, ejbMethodArgs));
	
		// The bean call uses the same userName reference that was placed in the array.
		returnValue = beanRef.getStoredQueryNames(userName);
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
					ejsSupportStruct.setUncheckedException(ex); 
    } catch (javax.ejb.EJBException ex) {
					ejsSupportStruct.setUncheckedException(ex); 
    } catch (Throwable ex) {
                                        ejsSupportStruct.setUncheckedException(ex);
                                        throw new java.rmi.RemoteException("bean method raised unchecked exception",ex);
    } finally {
      try {
        // Number 105 matches the preInvoke call above.
        container.postInvoke(this, 105, ejsSupportStruct);
      } finally {
        container.putEJSDeployedSupport(ejsSupportStruct);
      }
    }

    return returnValue;
  }


    // Support method to dispatch the getWorkListNames method call to the implementation
    // bean method and to handle any exceptions thrown.
    public String[] getWorkListNames()
      throws WorkItemManagerException,
      UnexpectedFailureException,
      java.rmi.RemoteException, EJBException
    {
        // No-argument call for work list names, under method number 106; its layout matches
        // getStoredQueryNames().
        EJSDeployedSupport ejsSupportStruct = container.getEJSDeployedSupport(this);
	Object[] ejbMethodArgs = (Object[]) null;
	java.lang.String[] returnValue = null;

	try {
		// The method arguments are handed to the container only when JACC needs them.
		if (container.doesJaccNeedsEJBArguments(this))
		{
			// As in the other no-argument method, an empty array signals that JACC needs
			// arguments, and null that it does not.
			ejbMethodArgs = new Object[0];
		}
		BusinessFlowManagerBean beanRef =
			((BusinessFlowManagerBean) container.preInvoke(this, 106, ejsSupportStruct, ejbMethodArgs));
	
		// The bean's String[] is passed back unchanged.
		returnValue = beanRef.getWorkListNames();
    } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
					ejsSupportStruct.setUncheckedException(ex); 
    } catch (javax.ejb.EJBException ex) {
					ejsSupportStruct.setUncheckedException(ex); 
    } catch (Throwable ex) {
                                        ejsSupportStruct.setUncheckedException(ex);
                                        // Same wrapping as in the other methods.
                                        throw new java.rmi.RemoteException("bean method raised unchecked exception",ex);
    } finally {
      try {
        // Number 106 matches the preInvoke call above.
        container.postInvoke(this, 106, ejsSupportStruct);
      } finally {
        container.putEJSDeployedSupport(ejsSupportStruct);
      }
    }

    return returnValue;
  }


    // Support method to dispatch the getCustomProperties method call to the implementation
    // bean method and to handle any exceptions thrown.
    public java.util.List getCustomProperties(final AIID aiid)
      throws EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      java.rmi.RemoteException, EJBException
    {
        // AIID overload of getCustomProperties, under method number 107; its result is a raw
        // java.util.List.
        EJSDeployedSupport ejsSupportStruct = container.getEJSDeployedSupport(this);
	Object[] ejbMethodArgs = (Object[]) null;
	java.util.List returnValue = null;

	try {
		// The method arguments are handed to the container only when JACC needs them.
		if (container.doesJaccNeedsEJBArguments(this))
		{
			// The parameter is final, so the object stored in slot 0 is the same one passed to the
			// bean below.
			ejbMethodArgs = new Object[1];
			ejbMethodArgs[0] = aiid;
		}
		BusinessFlowManagerBean beanRef =
			((BusinessFlowManagerBean) container.preInvoke(this, 107, ejsSupportStruct, ejbMethodArgs));
	
		// Overload resolution on the AIID type selects the bean's AIID variant.
		returnValue = beanRef.getCustomProperties(aiid);
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
      // EngineWrongStateException is declared here, but EngineParameterNullException is not,
      // unlike the PIID and activity overload.
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
					ejsSupportStruct.setUncheckedException(ex); 
    } catch (javax.ejb.EJBException ex) {
					ejsSupportStruct.setUncheckedException(ex); 
    } catch (Throwable ex) {
                                        ejsSupportStruct.setUncheckedException(ex);
                                        // Same wrapping as in the other methods.
                                        throw new java.rmi.RemoteException("bean method raised unchecked exception",ex);
    } finally {
      try {
        // Number 107 matches the preInvoke call above.
        container.postInvoke(this, 107, ejsSupportStruct);
      } finally {
        container.putEJSDeployedSupport(ejsSupportStruct);
      }
    }

    return returnValue;
  }


    // Support method to dispatch the getCustomProperties method call to the implementation
    // bean method and to handle any exceptions thrown.
    public java.util.List getCustomProperties(final PIID piid)
      throws EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      java.rmi.RemoteException, EJBException
    {
        // PIID overload under method number 108; it declares the same exceptions as the AIID
        // overload.
        EJSDeployedSupport ejsSupportStruct = container.getEJSDeployedSupport(this);
	Object[] ejbMethodArgs = (Object[]) null;
	java.util.List returnValue = null;

	try {
		// The method arguments are handed to the container only when JACC needs them.
		if (container.doesJaccNeedsEJBArguments(this))
		{
			ejbMethodArgs = new Object[1];
			// The PIID goes in slot 0 as given.
			ejbMethodArgs[0] = piid;
		}
		BusinessFlowManagerBean beanRef =
			((BusinessFlowManagerBean) container.preInvoke(this, 108, ejsSupportStruct, ejbMethodArgs));
	
		// Overload resolution on the PIID type selects the bean's PIID variant.
		returnValue = beanRef.getCustomProperties(piid);
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
					ejsSupportStruct.setUncheckedException(ex); 
    } catch (javax.ejb.EJBException ex) {
					ejsSupportStruct.setUncheckedException(ex); 
    } catch (Throwable ex) {
                                        ejsSupportStruct.setUncheckedException(ex);
                                        // Same wrapping as in the other methods.
                                        throw new java.rmi.RemoteException("bean method raised unchecked exception",ex);
    } finally {
      try {
        // Number 108 matches the preInvoke call above.
        container.postInvoke(this, 108, ejsSupportStruct);
      } finally {
        container.putEJSDeployedSupport(ejsSupportStruct);
      }
    }

    return returnValue;
  }


    // Support method to dispatch the getCustomProperties method call to the implementation
    // bean method and to handle any exceptions thrown.
    public java.util.List getCustomProperties(final PIID piid,
                                              final java.lang.String activityName)
      throws EngineAmbiguousActivityException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineWrongKindException,
      EngineWrongStateException,
      EngineUnknownActivityException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      java.rmi.RemoteException, EJBException
    {
        // PIID and activity name overload under method number 109; it adds the activity-related
        // exceptions.
        EJSDeployedSupport ejsSupportStruct = container.getEJSDeployedSupport(this);
	Object[] ejbMethodArgs = (Object[]) null;
	java.util.List returnValue = null;

	try {
		// The method arguments are handed to the container only when JACC needs them.
		if (container.doesJaccNeedsEJBArguments(this))
		{
			// Two slots: the PIID at 0 and activityName at 1.
			ejbMethodArgs = new Object[2];
			ejbMethodArgs[0] = piid;
			ejbMethodArgs[1] = activityName;
		}
		BusinessFlowManagerBean beanRef =
			((BusinessFlowManagerBean) container.preInvoke(this, 109, ejsSupportStruct, ejbMethodArgs));
	
		// Both values reach the bean in the same order they were stored in the array.
		returnValue = beanRef.getCustomProperties(piid,activityName);
    } catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.EngineWrongKindException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.EngineUnknownActivityException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
					ejsSupportStruct.setUncheckedException(ex); 
    } catch (javax.ejb.EJBException ex) {
					ejsSupportStruct.setUncheckedException(ex); 
    } catch (Throwable ex) {
                                        ejsSupportStruct.setUncheckedException(ex);
                                        // Same wrapping as in the other methods.
                                        throw new java.rmi.RemoteException("bean method raised unchecked exception",ex);
    } finally {
      try {
        // Number 109 matches the preInvoke call above.
        container.postInvoke(this, 109, ejsSupportStruct);
      } finally {
        container.putEJSDeployedSupport(ejsSupportStruct);
      }
    }

    return returnValue;
  }


    // Support method to dispatch the getCustomProperties method call to the implementation
    // bean method and to handle any exceptions thrown.
    public java.util.List getCustomProperties(final PTID ptid)
      throws EngineNotAuthorizedException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      java.rmi.RemoteException, EJBException
    {
        // PTID overload under method number 110, the last number used in this class; it declares
        // four engine exceptions.
        EJSDeployedSupport ejsSupportStruct = container.getEJSDeployedSupport(this);
	Object[] ejbMethodArgs = (Object[]) null;
	java.util.List returnValue = null;

	try {
		// The method arguments are handed to the container only when JACC needs them.
		if (container.doesJaccNeedsEJBArguments(this))
		{
			ejbMethodArgs = new Object[1];
			// The PTID goes in slot 0 as given.
			ejbMethodArgs[0] = ptid;
		}
		BusinessFlowManagerBean beanRef =
			((BusinessFlowManagerBean) container.preInvoke(this, 110, ejsSupportStruct, ejbMethodArgs));
	
		// Overload resolution on the PTID type selects the bean's PTID variant.
		returnValue = beanRef.getCustomProperties(ptid);
    } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      ejsSupportStruct.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
					ejsSupportStruct.setUncheckedException(ex); 
    } catch (javax.ejb.EJBException ex) {
					ejsSupportStruct.setUncheckedException(ex); 
    } catch (Throwable ex) {
                                        ejsSupportStruct.setUncheckedException(ex);
                                        // Same wrapping as in the other methods.
                                        throw new java.rmi.RemoteException("bean method raised unchecked exception",ex);
    } finally {
      try {
        // Number 110 matches the preInvoke call above.
        container.postInvoke(this, 110, ejsSupportStruct);
      } finally {
        container.putEJSDeployedSupport(ejsSupportStruct);
      }
    }

    // The list from the bean is returned as is; nothing here copies or wraps it.
    return returnValue;
  }

}
