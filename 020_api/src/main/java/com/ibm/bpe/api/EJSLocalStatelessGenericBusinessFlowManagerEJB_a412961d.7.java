/*
 * Forwards each LocalBusinessFlowManager call to a BusinessFlowManagerBean instance that the EJB
 * container supplies, and wraps every call in the container's invocation protocol. Each method
 * follows the same sequence. It borrows an EJSDeployedSupport, passes the arguments to the
 * container only when JACC authorization asks for them, and calls preInvoke to obtain the bean. It
 * then delegates the call, runs postInvoke and returns the support object. Declared checked
 * exceptions are recorded on the support object and rethrown unchanged. EJBException,
 * RemoteException and any other Throwable go to setUncheckedLocalException instead of being
 * rethrown. The only state the methods share is the container field inherited from
 * EJSLocalWrapper.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Each public method pairs preInvoke and postInvoke with its own integer constant, from 58 for
 * getVariable up to 67 for getInputClientUISettings, one per overload. A new or edited method must
 * pass the same constant to both calls and must not reuse another method's constant.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager {

    /**
     * Forwards the three strings unchanged to the bean's getVariable under constant 58. _result
     * starts as null so it is definitely assigned at the return statement that follows the finally
     * block.
     */
    public ClientObjectWrapper getVariable(String activityServiceTemplateId, String activityServicePortTypeName, String name)
            throws EngineAmbiguousActivityException, EngineInitializingScopeNotReachedException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineVariableDoesNotExistException, EngineVariableNotVisibleException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        // The support object is fetched before the try so the finally block can always hand it
        // back with putEJSDeployedSupport. The same s goes to preInvoke, to every catch and to
        // postInvoke, which ties the steps of this one call together.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless the container reports that JACC needs the EJB arguments, so no array
        // is built on calls that do not need one.
        Object [] methodParams = null; 
        ClientObjectWrapper _result = null;

        try {
            // The array order must match the parameter order, because the container receives the
            // values by position. For example, index 0 is activityServiceTemplateId and index 2 is
            // name.
            if (container.doesJaccNeedsEJBArguments(this)) {
                methodParams = new Object[]{activityServiceTemplateId, activityServicePortTypeName, name};
            }
            
            // preInvoke returns a plain Object that is cast to the bean class. If the cast fails,
            // the ClassCastException falls through to the Throwable catch below and is not thrown
            // directly from here.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 58, s, methodParams);
            _result = beanRef.getVariable(activityServiceTemplateId, activityServicePortTypeName, name);
 
         } 
         catch (EngineAmbiguousActivityException ex) {
            // Each declared checked exception is first recorded with setCheckedException, so
            // postInvoke runs with it already noted on s. It is then rethrown as the same object,
            // and the caller sees exactly what the bean threw.
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (EngineInitializingScopeNotReachedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (EngineUnknownActivityException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (EngineVariableDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (EngineVariableNotVisibleException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (EJBException ex) {
            // EJBException is unchecked, so it is recorded with setUncheckedLocalException and
            // this block does not rethrow it. What reaches the caller after that is left to the
            // support object and the container.
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            // Catches a RemoteException from the container calls inside the try. On this local
            // path it is recorded the same way as other unchecked failures.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
             // The catch-all covers every remaining runtime exception and error, including the
             // ClassCastException from the cast above. It must stay last, or the narrower catches
             // above it would become unreachable.
             s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // postInvoke runs in finally, so it runs on success, after a checked rethrow and
                // after any unchecked failure, always with the same constant 58 given to
                // preInvoke.
                container.postInvoke(this, 58, s);
            }
            catch (RemoteException ex) {
                // Catching here stops a RemoteException from postInvoke from replacing a checked
                // exception already leaving the method, unless setUncheckedLocalException itself
                // throws.
                s.setUncheckedLocalException(ex);
            }
            finally {
                // This inner finally returns the support object even when postInvoke fails with
                // something other than RemoteException. Without it, s would never be returned on
                // that path.
                container.putEJSDeployedSupport(s);
            }
        }
        // Reached only when no exception left the try, catch and finally blocks. In that case it
        // returns the bean's result.
        return _result;
    }

    /**
     * Overload for an AIID, dispatched under constant 59. Java picks between this and the String
     * overload by the static type of the first argument.
     */
    public CompleteAndClaimSuccessorResult completeAndClaimSuccessor(AIID parm1, ClientObjectWrapper parm2)
            throws ApplicationVetoException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, DataHandlingException, UnexpectedFailureException, EJBException {
            EJSDeployedSupport s = container.getEJSDeployedSupport(this);
            Object [] methodParams = null; 
            CompleteAndClaimSuccessorResult _result = null;

            try {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // A two-element array in parameter order: the AIID first, then the
                    // ClientObjectWrapper.
                    methodParams = new Object[]{parm1, parm2};
                }
                
                // Constant 59 here must equal the one passed to postInvoke further down in this
                // method.
                BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 59, s, methodParams);
                _result = beanRef.completeAndClaimSuccessor(parm1, parm2);
                }
            catch (ApplicationVetoException ex) {
               // ApplicationVetoException appears in both completeAndClaimSuccessor overloads and,
               // like every checked exception here, is recorded and rethrown unchanged.
               s.setCheckedException(ex);
               throw ex;
            }
            catch (EngineNotAuthorizedException ex) {
               s.setCheckedException(ex);
               throw ex;
            }
            catch (EngineParameterNullException ex) {
               s.setCheckedException(ex);
               throw ex;
            }
            catch (EngineWrongKindException ex) {
               s.setCheckedException(ex);
               throw ex;
            }
            catch (EngineWrongMessageTypeException ex) {
               s.setCheckedException(ex);
               throw ex;
            }
            catch (EngineWrongStateException ex) {
               s.setCheckedException(ex);
               throw ex;
            }
            catch (IdWrongFormatException ex) {
               s.setCheckedException(ex);
               throw ex;
            }
            catch (ObjectDoesNotExistException ex) {
               s.setCheckedException(ex);
               throw ex;
            }
            catch (DataHandlingException ex) {
               s.setCheckedException(ex);
               throw ex;
            }
            catch (UnexpectedFailureException ex) {
               s.setCheckedException(ex);
               throw ex;
            }
            catch (EJBException ex) {
               s.setUncheckedLocalException(ex);
            }
            catch (RemoteException ex) {
               s.setUncheckedLocalException(ex);
            }
            catch (Throwable ex) {
                 // Any runtime failure raised by the bean's completeAndClaimSuccessor is recorded
                 // on s here rather than rethrown by this method.
                 s.setUncheckedLocalException(ex);
            }
            finally {
            try {
                    // postInvoke is paired with constant 59, matching preInvoke above.
                    container.postInvoke(this, 59, s);
                }
                catch (RemoteException ex) {
                    s.setUncheckedLocalException(ex);
                }
                finally {
                    // Always runs, so the support object goes back to the container whatever
                    // postInvoke did.
                    container.putEJSDeployedSupport(s);
                }
            }
            // Returns null if the try never assigned _result and nothing was thrown out of the
            // method.
            return _result;
}

/**
 * String overload of completeAndClaimSuccessor under constant 60. Unlike the AIID overload, it
 * also declares and forwards IdWrongTypeException.
 */
public CompleteAndClaimSuccessorResult completeAndClaimSuccessor(String parm1, ClientObjectWrapper parm2)
        throws ApplicationVetoException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, DataHandlingException, UnexpectedFailureException, EJBException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object [] methodParams = null; 
    CompleteAndClaimSuccessorResult _result = null;

    try {
        // The String identifier is passed to the container as given, with no parsing or checking
        // in this wrapper.
        if (container.doesJaccNeedsEJBArguments(this)) {
            methodParams = new Object[]{parm1, parm2};
        }
        
        // Constant 60 keeps this overload apart from the AIID one, even though both call a bean
        // method of the same name.
        BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 60, s, methodParams);
        _result = beanRef.completeAndClaimSuccessor(parm1, parm2);
        }
    catch (ApplicationVetoException ex) {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (EngineParameterNullException ex) {
       s.setCheckedException(ex);
       throw ex;
   }
    catch (EngineWrongKindException ex) {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (EngineWrongMessageTypeException ex) {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (EngineWrongStateException ex) {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (IdWrongFormatException ex) {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (IdWrongTypeException ex) {
        // IdWrongTypeException is caught only in this overload of completeAndClaimSuccessor. It is
        // recorded and rethrown like the other checked exceptions.
        s.setCheckedException(ex);
        throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (DataHandlingException ex) {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (UnexpectedFailureException ex) {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (EJBException ex) {
        // Recorded without being rethrown, so control continues into the finally block below.
        s.setUncheckedLocalException(ex);
     }
     catch (RemoteException ex) {
        s.setUncheckedLocalException(ex);
     }
     catch (Throwable ex) {
          s.setUncheckedLocalException(ex);
     }
     finally {
        try {
            // Constant 60 again, matching the preInvoke call of this overload.
            container.postInvoke(this, 60, s);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            container.putEJSDeployedSupport(s);
        }
    }
    return _result;
}

/**
 * AIID overload of getClientUISettings under constant 61. Besides the common exceptions, it
 * forwards ServiceNotUniqueException.
 */
public CustomClientSettings getClientUISettings(AIID parm1)
throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, ServiceNotUniqueException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  Object [] methodParams = null; 
CustomClientSettings _result = null;

try {
    if (container.doesJaccNeedsEJBArguments(this)) {
        // A one-element array holding the AIID.
        methodParams = new Object[]{parm1};
    }
    
    // The bean reference is used only for this one delegated call and is not kept past it.
    BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 61, s, methodParams);
    _result = beanRef.getClientUISettings(parm1);
    }
   catch (EngineNotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (EngineWrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (ServiceNotUniqueException ex) {
      // ServiceNotUniqueException is declared only by the AIID and single-String overloads of
      // getClientUISettings, and each records and rethrows it here.
      s.setCheckedException(ex);
      throw ex;
   }
   catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (EJBException ex) {
      s.setUncheckedLocalException(ex);
   }
   catch (RemoteException ex) {
      s.setUncheckedLocalException(ex);
   }
   catch (Throwable ex) {
        s.setUncheckedLocalException(ex);
   }
   finally {
    try {
            // Paired with constant 61 from the preInvoke call above.
            container.postInvoke(this, 61, s);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            container.putEJSDeployedSupport(s);
        }
    }
    return _result;
}

/**
 * PIID overload under constant 62. It declares five checked exceptions and omits
 * ServiceNotUniqueException and IdWrongTypeException.
 */
public CustomClientSettings getClientUISettings(PIID parm1)
throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  Object [] methodParams = null; 
CustomClientSettings _result = null;

try {
    if (container.doesJaccNeedsEJBArguments(this)) {
        methodParams = new Object[]{parm1};
    }
    
    // Constant 62 selects this overload for the container, separate from the other
    // getClientUISettings variants.
    BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 62, s, methodParams);
    _result = beanRef.getClientUISettings(parm1);
    }
   catch (EngineNotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (EngineWrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (EJBException ex) {
      s.setUncheckedLocalException(ex);
   }
   catch (RemoteException ex) {
      s.setUncheckedLocalException(ex);
   }
   catch (Throwable ex) {
        // Like every method here, the catch-all sits after the specific catches so that none of
        // them becomes unreachable.
        s.setUncheckedLocalException(ex);
   }
   finally {
    try {
            // postInvoke uses 62 to match preInvoke in this method.
            container.postInvoke(this, 62, s);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            container.putEJSDeployedSupport(s);
        }
    }
    return _result;
}

/**
 * PTID overload under constant 63, with the same checked exceptions as the PIID overload.
 */
public CustomClientSettings getClientUISettings(PTID parm1)
throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  Object [] methodParams = null; 
CustomClientSettings _result = null;

try {
    if (container.doesJaccNeedsEJBArguments(this)) {
        methodParams = new Object[]{parm1};
    }
    
    // Constant 63 is unique to this overload.
    BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 63, s, methodParams);
    _result = beanRef.getClientUISettings(parm1);
    }
   catch (EngineNotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (EngineWrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (EJBException ex) {
      s.setUncheckedLocalException(ex);
   }
   catch (RemoteException ex) {
      s.setUncheckedLocalException(ex);
   }
   catch (Throwable ex) {
        s.setUncheckedLocalException(ex);
   }
   finally {
    try {
            // Paired with 63 above. If the two values differed, the container would receive
            // mismatched begin and end calls.
            container.postInvoke(this, 63, s);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            container.putEJSDeployedSupport(s);
        }
    }
    return _result;
}

/**
 * Two-identifier overload taking a VTID and an ATID, dispatched under constant 64.
 */
public CustomClientSettings getClientUISettings(VTID parm1, ATID parm2)
throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  Object [] methodParams = null; 
CustomClientSettings _result = null;

try {
    if (container.doesJaccNeedsEJBArguments(this)) {
        // The array holds the VTID at index 0 and the ATID at index 1, in parameter order.
        methodParams = new Object[]{parm1, parm2};
    }
    
    BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 64, s, methodParams);
    // Both identifiers are forwarded in the same order to the bean's two-argument
    // getClientUISettings.
    _result = beanRef.getClientUISettings(parm1, parm2);
    }
   catch (EngineNotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (EngineWrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (EJBException ex) {
      s.setUncheckedLocalException(ex);
   }
   catch (RemoteException ex) {
      s.setUncheckedLocalException(ex);
   }
   catch (Throwable ex) {
        s.setUncheckedLocalException(ex);
   }
   finally {
    try {
            // Closes the invocation begun with constant 64.
            container.postInvoke(this, 64, s);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            container.putEJSDeployedSupport(s);
        }
    }
    return _result;
}

/**
 * Single-String overload under constant 65. Its checked exceptions are the union of those listed
 * by the identifier overloads, including both IdWrongTypeException and ServiceNotUniqueException.
 */
public CustomClientSettings getClientUISettings(String parm1)
throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, ServiceNotUniqueException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  Object [] methodParams = null; 
CustomClientSettings _result = null;

try {
    if (container.doesJaccNeedsEJBArguments(this)) {
        methodParams = new Object[]{parm1};
    }
    
    // Constant 65. A caller passing one String reaches this method rather than any
    // typed-identifier overload.
    BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 65, s, methodParams);
    _result = beanRef.getClientUISettings(parm1);
    }
   catch (EngineNotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (EngineWrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (IdWrongTypeException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (ServiceNotUniqueException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (EJBException ex) {
      s.setUncheckedLocalException(ex);
   }
   catch (RemoteException ex) {
      s.setUncheckedLocalException(ex);
   }
   catch (Throwable ex) {
        // Any failure outside the listed checked exceptions is recorded here.
        s.setUncheckedLocalException(ex);
   }
   finally {
    try {
            // Paired with constant 65 from preInvoke.
            container.postInvoke(this, 65, s);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            container.putEJSDeployedSupport(s);
        }
    }
    return _result;
}

/**
 * Two-String overload under constant 66. It declares IdWrongTypeException but not
 * ServiceNotUniqueException, unlike the single-String overload.
 */
public CustomClientSettings getClientUISettings(String parm1, String parm2)
throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  Object [] methodParams = null; 
CustomClientSettings _result = null;

try {
    if (container.doesJaccNeedsEJBArguments(this)) {
        // Both strings go into the array in parameter order.
        methodParams = new Object[]{parm1, parm2};
    }
    
    // Constant 66 must stay distinct from 65, because both overloads call a bean method named
    // getClientUISettings.
    BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 66, s, methodParams);
    _result = beanRef.getClientUISettings(parm1, parm2);
    }
   catch (EngineNotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (EngineWrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (IdWrongTypeException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (EJBException ex) {
      s.setUncheckedLocalException(ex);
   }
   catch (RemoteException ex) {
      s.setUncheckedLocalException(ex);
   }
   catch (Throwable ex) {
        s.setUncheckedLocalException(ex);
   }
   finally {
    try {
            // Closes the invocation begun with constant 66.
            container.postInvoke(this, 66, s);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            container.putEJSDeployedSupport(s);
        }
    }
    return _result;
}

/**
 * Forwards to the bean's getInputClientUISettings for a PIID under constant 67, the highest
 * constant used in this class.
 */
public CustomClientSettings getInputClientUISettings(PIID parm1)
throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  Object [] methodParams = null; 
CustomClientSettings _result = null;

try {
    if (container.doesJaccNeedsEJBArguments(this)) {
        methodParams = new Object[]{parm1};
    }
    
    // Constant 67 is paired with the postInvoke call in this method's finally block.
    BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 67, s, methodParams);
    _result = beanRef.getInputClientUISettings(parm1);
    }
   catch (EngineNotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (EngineWrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
   }
   catch (EJBException ex) {
      s.setUncheckedLocalException(ex);
   }
   catch (RemoteException ex) {
      s.setUncheckedLocalException(ex);
   }
   catch (Throwable ex) {
        s.setUncheckedLocalException(ex);
   }
   finally {
    try {
            // Same constant 67, so the container ends the call it began in preInvoke.
            container.postInvoke(this, 67, s);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            // Returns the support object even when postInvoke throws something other than
            // RemoteException.
            container.putEJSDeployedSupport(s);
        }
    }
    // Returns the bean's CustomClientSettings when the delegated call completed normally.
    return _result;
}

}
