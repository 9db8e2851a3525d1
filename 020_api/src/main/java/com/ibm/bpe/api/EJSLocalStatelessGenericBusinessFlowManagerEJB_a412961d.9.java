/*
 * Forwards local calls to the initiateAndClaimFirst, getOutgoingLinks and initiate methods of a
 * BusinessFlowManagerBean that the container supplies. Every method runs the same sequence. It
 * takes an EJSDeployedSupport from the container and packs its arguments into an array only when
 * the container asks for them. It calls preInvoke with a per-method number to get the bean, then
 * calls the bean. In a finally block it calls postInvoke with that same number and hands the
 * support back. The support object is the only state carried across these steps: catch blocks
 * record how the call ended on it before postInvoke reads it.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import javax.ejb.EJBException;

// Local wrapper methods that start and claim or initiate process instances, and look up
// outgoing links. Each method forwards its call to the bean through the container, records
// checked and unchecked exceptions, and then releases the invocation support.
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager {
    /**
     * Forwards five arguments to the bean's initiateAndClaimFirst under number 76 and returns its
     * InitiateAndClaimFirstResult as received. Each checked exception in the throws list is
     * recorded on the support and rethrown as the same object. Unchecked failures are only
     * recorded here.
     */
    public InitiateAndClaimFirstResult initiateAndClaimFirst(String procName, String instName, String piCorrel, String aName, ClientObjectWrapper clientOW) throws CreateFailedException,EngineAdministratorCannotBeResolvedException,EngineCannotCreateWorkItemException,EngineCannotInitializeVariableException,EngineCannotOpenCompensationSphereException,EngineNotAuthorizedException,EngineParameterNullException,EngineProcessInstanceNameNotUniqueException,EngineProcessModelDoesNotExistException,EngineProcessModelStoppedException,EngineWrongMessageTypeException,FaultReplyException,IdWrongFormatException,IdWrongTypeException,InvalidLengthException,InvalidObjectNameException,NoMacroFlowException,ObjectDoesNotExistException,ProcessInstanceNotUniqueException,UnexpectedFailureException,ProcessException,EJBException {
    // The support taken here must reach putEJSDeployedSupport on every path; the nested finally at
    // the end of the method ensures that, even when postInvoke itself throws.
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
          // Stays null unless the container asks for the arguments, so preInvoke receives null
          // whenever doesJaccNeedsEJBArguments returns false.
          Object [] args = null;
          // Starts as null, so a path that ends in one of the unchecked catch blocks reaches the
          // return with null if setUncheckedLocalException returns normally.
          com.ibm.bpe.api.InitiateAndClaimFirstResult result = null;
          try {

      // Arguments are copied only when the container requests them, in parameter order: procName
      // at index 0 through clientOW at index 4.
      if (container.doesJaccNeedsEJBArguments(this)){
      args = new Object[5];
      args[0] = procName;
      args[1] = instName;
      args[2] = piCorrel;
      args[3] = aName;
      args[4] = clientOW;
      }

            // preInvoke returns the bean instance for number 76, which is cast and called with the
            // original arguments. If preInvoke throws, the bean is never called and result stays
            // null. A failing cast would be caught by the Throwable clause.
            result = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 76, s, args)).initiateAndClaimFirst(procName, instName, piCorrel, aName, clientOW);
           }
           catch (CreateFailedException ex) {
            // Recording before rethrowing lets postInvoke, which runs in the finally after this
            // block, see that the call ended with a declared application exception. The caller
            // still gets the bean's own exception object unchanged.
            s.setCheckedException(ex);
            throw ex;
           }
           catch (EngineAdministratorCannotBeResolvedException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (EngineCannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (EngineCannotInitializeVariableException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (EngineCannotOpenCompensationSphereException ex) {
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
           catch (EngineProcessInstanceNameNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (EngineProcessModelDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (EngineProcessModelStoppedException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (FaultReplyException ex) {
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
           catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (InvalidObjectNameException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (NoMacroFlowException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (ProcessInstanceNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (ProcessException ex) {
            // Catch clauses are tried in order, so this clause receives only ProcessException
            // instances that no earlier, more specific clause matched.
            s.setCheckedException(ex);
            throw ex;
           }
           catch(EJBException ex){
                // Unchecked failures are recorded but not rethrown in this block. What the caller
                // sees next is decided by setUncheckedLocalException; if that returns, control
                // falls through to return the null result.
                s.setUncheckedLocalException(ex);
           }
           catch(java.rmi.RemoteException ex){
                // A call inside the try block can throw RemoteException, and it is treated the
                // same as any other unchecked failure of a local call.
                s.setUncheckedLocalException(ex);
           }
           catch(Throwable ex){
                // Covers anything the earlier clauses miss, such as runtime exceptions or errors
                // thrown by the bean.
                s.setUncheckedLocalException(ex);
           }
           finally {
           // postInvoke runs on every path: after a normal return, while a checked exception is
           // being rethrown, or after an unchecked one was recorded.
           try{
           // Uses the same number, 76, that was given to preInvoke for this method.
           container.postInvoke( this, 76, s);
           }
           catch(java.rmi.RemoteException ex2){
             // A RemoteException from postInvoke is recorded like an unchecked failure. Any other
             // exception from postInvoke leaves the method once the inner finally has run.
             s.setUncheckedLocalException(ex2);
           }
           finally{
              // Because this sits in an inner finally, the support goes back to the container even
              // when postInvoke throws something other than RemoteException.
              container.putEJSDeployedSupport(s);
           }
       }
        // Reached only when nothing propagated. It holds the bean's value, or null if the bean
        // call never completed.
        return result;
      }
    /**
     * Same forwarding as the five-argument overload, under number 77, with actualOwner as an extra
     * argument. Its throws list omits IdWrongFormatException and IdWrongTypeException, so it has
     * no clauses that record and rethrow those two.
     */
    public InitiateAndClaimFirstResult initiateAndClaimFirst(String procName, String instName, String piCorrel, String aName, String actualOwner, ClientObjectWrapper clientOW) throws CreateFailedException,EngineAdministratorCannotBeResolvedException,EngineCannotCreateWorkItemException,EngineCannotInitializeVariableException,EngineCannotOpenCompensationSphereException,EngineNotAuthorizedException,EngineParameterNullException,EngineProcessInstanceNameNotUniqueException,EngineProcessModelDoesNotExistException,EngineProcessModelStoppedException,EngineWrongMessageTypeException,FaultReplyException,InvalidLengthException,InvalidObjectNameException,NoMacroFlowException,ObjectDoesNotExistException,ProcessInstanceNotUniqueException,UnexpectedFailureException,ProcessException,EJBException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
          Object [] args = null;
          com.ibm.bpe.api.InitiateAndClaimFirstResult result = null;
          try {

      if (container.doesJaccNeedsEJBArguments(this)){
      // Six slots in parameter order: actualOwner takes index 4 and clientOW moves to index 5,
      // unlike the five-argument overload.
      args = new Object[6];
      args[0] = procName;
      args[1] = instName;
      args[2] = piCorrel;
      args[3] = aName;
      args[4] = actualOwner;
      args[5] = clientOW;
      }

            // Number 77 identifies this overload to the container and must also be used in the
            // matching postInvoke call below.
            result = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 77, s, args)).initiateAndClaimFirst(procName, instName, piCorrel, aName, actualOwner, clientOW);
           }
           catch (CreateFailedException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (EngineAdministratorCannotBeResolvedException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (EngineCannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (EngineCannotInitializeVariableException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (EngineCannotOpenCompensationSphereException ex) {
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
           catch (EngineProcessInstanceNameNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (EngineProcessModelDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (EngineProcessModelStoppedException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (FaultReplyException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (InvalidObjectNameException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (NoMacroFlowException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (ProcessInstanceNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (ProcessException ex) {
            // Last of the checked clauses, so it handles only ProcessException instances that no
            // clause above matched.
            s.setCheckedException(ex);
            throw ex;
           }
           catch(EJBException ex){
                // Recorded without a rethrow here; if setUncheckedLocalException returns, the
                // method returns null.
                s.setUncheckedLocalException(ex);
           }
           catch(java.rmi.RemoteException ex){
                s.setUncheckedLocalException(ex);
           }
           catch(Throwable ex){
                s.setUncheckedLocalException(ex);
           }
           finally {
           try{
           // Paired with the preInvoke call that used number 77, and runs whatever way the try
           // block ended.
           container.postInvoke( this, 77, s);
           }
           catch(java.rmi.RemoteException ex2){
             s.setUncheckedLocalException(ex2);
           }
           finally{
              // Returns the support even if postInvoke failed.
              container.putEJSDeployedSupport(s);
           }
       }
        return result;
      }
    /**
     * Forwards an AIID to the bean's getOutgoingLinks under number 78 and returns the
     * LinkTemplateData array as received. Only four checked exceptions are recorded and rethrown;
     * everything else goes through the unchecked clauses.
     */
    public LinkTemplateData[] getOutgoingLinks(AIID aiid) throws EngineNotAuthorizedException,IdWrongFormatException,ObjectDoesNotExistException,UnexpectedFailureException,EJBException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
          Object [] args = null;
          com.ibm.bpe.api.LinkTemplateData[] result = null;
          try {

      if (container.doesJaccNeedsEJBArguments(this)){
      // One slot holding the AIID, filled only when the container asks for arguments.
      args = new Object[1];
      args[0] = aiid;
      }

            // If preInvoke or the bean throws, result keeps its initial null.
            result = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 78, s, args)).getOutgoingLinks(aiid);
           }
           catch (EngineNotAuthorizedException ex) {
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
           catch(EJBException ex){
                // Recorded without a rethrow; if setUncheckedLocalException returns, the caller
                // receives a null array rather than an empty one.
                s.setUncheckedLocalException(ex);
           }
           catch(java.rmi.RemoteException ex){
                s.setUncheckedLocalException(ex);
           }
           catch(Throwable ex){
                s.setUncheckedLocalException(ex);
           }
           finally {
           try{
           // Uses 78, the same number passed to preInvoke above.
           container.postInvoke( this, 78, s);
           }
           catch(java.rmi.RemoteException ex2){
             s.setUncheckedLocalException(ex2);
           }
           finally{
              // Runs even if postInvoke threw, so the support is never kept.
              container.putEJSDeployedSupport(s);
           }
       }
        return result;
      }
    /**
     * String form of getOutgoingLinks, forwarded under number 79. It also records and rethrows
     * IdWrongTypeException, which the AIID overload neither declares nor catches.
     */
    public LinkTemplateData[] getOutgoingLinks(String aiid) throws EngineNotAuthorizedException,IdWrongFormatException,IdWrongTypeException,ObjectDoesNotExistException,UnexpectedFailureException,EJBException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
          Object [] args = null;
          com.ibm.bpe.api.LinkTemplateData[] result = null;
          try {

      if (container.doesJaccNeedsEJBArguments(this)){
      args = new Object[1];
      // The id string is passed as given; no parsing happens in this wrapper.
      args[0] = aiid;
      }

            // The bean's String overload is chosen at compile time from the parameter type of
            // aiid.
            result = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 79, s, args)).getOutgoingLinks(aiid);
           }
           catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (IdWrongTypeException ex) {
            // Only this getOutgoingLinks overload has a dedicated clause for this exception.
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
           catch(EJBException ex){
                s.setUncheckedLocalException(ex);
           }
           catch(java.rmi.RemoteException ex){
                s.setUncheckedLocalException(ex);
           }
           catch(Throwable ex){
                // Any failure not matched above, including runtime errors from the bean, is
                // recorded here as unchecked.
                s.setUncheckedLocalException(ex);
           }
           finally {
           try{
           // The number 79 here must match the one passed to preInvoke for this method.
           container.postInvoke( this, 79, s);
           }
           catch(java.rmi.RemoteException ex2){
             s.setUncheckedLocalException(ex2);
           }
           finally{
              container.putEJSDeployedSupport(s);
           }
       }
        // Null when an unchecked failure was recorded and setUncheckedLocalException returned;
        // otherwise the bean's array.
        return result;
      }
    /**
     * Forwards a VTID, an ATID, a name and a ClientObjectWrapper to the bean's initiate under
     * number 80, and returns the PIID it produces. Fourteen checked exceptions are recorded and
     * rethrown, MissingPartsException among them.
     */
    public PIID initiate(VTID smID, ATID vSmID, String piName, ClientObjectWrapper wrapper) throws CreateFailedException,EngineNotAuthorizedException,EngineParameterNullException,EngineProcessInstanceNameNotUniqueException,EngineProcessModelDoesNotExistException,EngineProcessModelStoppedException,IdWrongFormatException,InvalidObjectNameException,MissingPartsException,NoMacroFlowException,ObjectDoesNotExistException,ProcessException,ProcessInstanceNotUniqueException,UnexpectedFailureException,EJBException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
          Object [] args = null;
          com.ibm.bpe.api.PIID result = null;
          try {

      if (container.doesJaccNeedsEJBArguments(this)){
      // Four slots in parameter order: smID, vSmID, piName, wrapper.
      args = new Object[4];
      args[0] = smID;
      args[1] = vSmID;
      args[2] = piName;
      args[3] = wrapper;
      }

            // result stays null if preInvoke or the bean call throws.
            result = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 80, s, args)).initiate(smID, vSmID, piName, wrapper);
           }
           catch (CreateFailedException ex) {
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
           catch (EngineProcessInstanceNameNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (EngineProcessModelDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (EngineProcessModelStoppedException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (InvalidObjectNameException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (MissingPartsException ex) {
            // MissingPartsException is declared by both initiate overloads but by neither
            // initiateAndClaimFirst overload.
            s.setCheckedException(ex);
            throw ex;
           }
           catch (NoMacroFlowException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (ProcessInstanceNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (ProcessException ex) {
            // Placed after the specific clauses, so it receives only ProcessException instances
            // they did not match.
            s.setCheckedException(ex);
            throw ex;
           }
           catch(EJBException ex){
                s.setUncheckedLocalException(ex);
           }
           catch(java.rmi.RemoteException ex){
                s.setUncheckedLocalException(ex);
           }
           catch(Throwable ex){
                s.setUncheckedLocalException(ex);
           }
           finally {
           try{
           // Number 80 pairs this postInvoke call with the preInvoke call above.
           container.postInvoke( this, 80, s);
           }
           catch(java.rmi.RemoteException ex2){
             s.setUncheckedLocalException(ex2);
           }
           finally{
              // Returned on every path, including when postInvoke throws.
              container.putEJSDeployedSupport(s);
           }
       }
        return result;
      }
    /**
     * Two-argument initiate, forwarded under number 81. Among these methods, only this one
     * declares and catches EngineCannotRunSynchronousException and ServiceNotUniqueException.
     */
    public PIID initiate(String piName, ClientObjectWrapper wrapper) throws CreateFailedException,EngineAdministratorCannotBeResolvedException,EngineCannotCreateWorkItemException,EngineCannotInitializeVariableException,EngineCannotOpenCompensationSphereException,EngineCannotRunSynchronousException,EngineNotAuthorizedException,EngineParameterNullException,EngineProcessModelDoesNotExistException,EngineProcessModelStoppedException,EngineWrongMessageTypeException,FaultReplyException,InvalidLengthException,InvalidObjectNameException,MissingPartsException,ProcessException,ProcessInstanceNotUniqueException,ServiceNotUniqueException,UnexpectedFailureException,EJBException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
          Object [] args = null;
          com.ibm.bpe.api.PIID result = null;
          try {

      if (container.doesJaccNeedsEJBArguments(this)){
      // Two slots: piName at index 0 and wrapper at index 1.
      args = new Object[2];
      args[0] = piName;
      args[1] = wrapper;
      }

            // The bean's two-argument initiate is called only after preInvoke has returned it for
            // number 81.
            result = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 81, s, args)).initiate(piName, wrapper);
           }
           catch (CreateFailedException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (EngineAdministratorCannotBeResolvedException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (EngineCannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (EngineCannotInitializeVariableException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (EngineCannotOpenCompensationSphereException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (EngineCannotRunSynchronousException ex) {
            // Unique to this overload; recorded and rethrown like the other declared exceptions.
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
           catch (EngineProcessModelDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (EngineProcessModelStoppedException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (EngineWrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (FaultReplyException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (InvalidObjectNameException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (MissingPartsException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (ProcessInstanceNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (ServiceNotUniqueException ex) {
            // Also unique to this overload; the same object reaches the caller after being
            // recorded.
            s.setCheckedException(ex);
            throw ex;
           }
           catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch (ProcessException ex) {
            s.setCheckedException(ex);
            throw ex;
           }
           catch(EJBException ex){
                // Recorded and not rethrown here, so the outcome for the caller depends on
                // setUncheckedLocalException.
                s.setUncheckedLocalException(ex);
           }
           catch(java.rmi.RemoteException ex){
                s.setUncheckedLocalException(ex);
           }
           catch(Throwable ex){
                s.setUncheckedLocalException(ex);
           }
           finally {
           try{
           // Uses 81, matching the number given to preInvoke, and runs after every outcome of the
           // try block.
           container.postInvoke( this, 81, s);
           }
           catch(java.rmi.RemoteException ex2){
             s.setUncheckedLocalException(ex2);
           }
           finally{
              // Hands the support back last, after postInvoke, whether or not postInvoke
              // succeeded.
              container.putEJSDeployedSupport(s);
           }
       }
        // The PIID from the bean, or null if the bean call did not complete and no exception
        // propagated.
        return result;
      }
}
