package com.ibm.bpe.engine;

import com.ibm.bpe.api.EngineProcessModelStoppedException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.bpmn.BpmnRequestChecker;
import com.ibm.bpe.engine.bpmn.node.BpmnNode;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.util.List;

/**
 * Abstraction for checking validity of requests, such as suspend or resume process. 
 * Actually, those checks always depend on the process language. 
 * However, the proper implementation to check the validity must be determined
 * by the actual language.
 * The method getInstance returns the right implementation of the RequestChecker depending on the implementation language.
 * <p> 
 * This class defines the common interface, which all implementation must implement.
 * 
 */
public abstract class RequestChecker
{
  
  public static final String COPYRIGHT =
    "\n\n" +
      " Copyright Sample Vendor 2010." +
    "\n\n";
  
  /**
   * Get the instance of the specific checker of this activity
   * @param actTempl - the activity template
   * @return RequestChecker implementing class
   */
  public static RequestChecker getInstance( ActivityTemplateB actTempl ) 
  {
    RequestChecker requestChecker = null;
    
    // An activity template is served by the BPMN checker only when it is a BPMN node; every other
    // template gets the BPEL checker.
    if( !BpmnNode.isBpmnNode(actTempl)) {
      requestChecker = BpelRequestChecker.getInstance();
    }
    else {
      requestChecker = BpmnRequestChecker.getInstance();
    }
    return requestChecker;
  }
  
  /**
   * Get the instance of the specific checker of this process
   * @param procTempl - the process template
   * @return RequestChecker implementing class
   */
  public static RequestChecker getInstance( ProcessTemplateB procTempl ) 
  {
    RequestChecker requestChecker = null;
    
    // language type 1 denotes a BPEL process
    if (procTempl.getLanguageType() == ProcessTemplateB.LANGUAGE_TYPE_BPEL)  {
      requestChecker = BpelRequestChecker.getInstance(); 
    }
    else {
      requestChecker = BpmnRequestChecker.getInstance();
    }
    return requestChecker;
  }
  
  /**
   * Checks that a request can be processed. 
   * This method should contain the analysis of the process state. 
   * 
   * @param process - the process instance
   * @param request - the request that needs to be checked 
   *                  (see EngineMessage for definition).
   * @param engine - engine navigation context                  
   * 
   * @throws EngineWrongKindException - if a request cannot be processed.
   * @throws EngineWrongStateException - if a wrong state for request prevents processing
   */
  public abstract void checkRequest( ProcessInstanceB process, int request, EngineNavigationContext engine)
    throws EngineWrongKindException, EngineWrongStateException;
  
  /**
   * Checks that a request can be processed. 
   * This method should contain the analysis of the activity state and owner. 
   * 
   * @param activity - the activity instance
   * @param request - the request that needs to be checked 
   *                  (see EngineMessage for definition).
   * @param engine  - engine navigation context                  
   * 
   * @throws EngineWrongKindException - if a request cannot be processed.
   * @throws EngineWrongStateException - if a wrong state for request prevents processing
   */
  public abstract void checkRequest( ActivityInstanceB activity, int request, EngineNavigationContext engine)
    throws EngineWrongKindException, EngineWrongStateException;

  /**
   * Check if the process is of the right kind to be processed.
   * 
   * @param process - the process instance
   * @param request - the request that needs to be checked 
   *                  (see EngineMessage for definition).
   * @param engine - engine navigation context                  
   * 
   * @return true if request can be processed, else false
   */
  public boolean isValidKind( ProcessInstanceB process, int request, EngineNavigationContext engine)
  {
    boolean isValidKind = false;
    Tom tom = engine.getTom();
    
    switch (request){
      // A process whose top level process no longer exists is treated like a top level process for
      // these two requests.
      case 2000:
      case 2007:
        // Requests only for top-level processes or processes whose top-level process is gone
        isValidKind = process.getPIID().equals(process.getTopLevelPIID()) || 
                      tom.getProcessInstanceB(process.getTopLevelPIID(),false)==null;
        break;
      // Both conditions must hold: compensation sphere 2 or 3, and the process must be its own top
      // level process.
      case 2020:
        // Only for compensation spheres 2 and 3, and for top-level processes only
        isValidKind =   process.getProcessTemplate(tom).getCompensationSphere() == 2
                     || process.getProcessTemplate(tom).getCompensationSphere() == 3;
        isValidKind = isValidKind && process.getPIID().equals(process.getTopLevelPIID());
        break;
      
      case 2021:
      case 2022:
      case 2024:
        // Only for the top-level process
        isValidKind = process.getPIID().equals(process.getTopLevelPIID());
        break;
        
      // Request codes not listed here have no kind restriction.
      default:
        
        // Specify additional request types if there are more restrictions
        isValidKind = true;
    }
    return isValidKind;
  }
  
  /**
   * Checks that a request can be processed. 
   * This method should contain the analysis of the process state. 
   * 
   * @param process - the process instance
   * @param request - the request that needs to be checked 
   *                  (see EngineMessage for definition).
   * @param engine - engine navigation context                  
   * 
   * @return true if request can be processed, else false
   */
  public boolean isValidState( ProcessInstanceB process, 
                               int request, 
                               EngineNavigationContext engine)
  {
    // create return variable for validity of request
    boolean validState = false;
    // The state is read once, so all the comparisons below use the same value.
    int state = process.getState();
        
    // build action depending on request being processed
    switch (request){
      
      case 2000:
      case 2031:
      case 2032:
        validState = (state == 2 
                        || state == 9 
                        || state == 11);
        break;

      case 2001:
      case 2002:
      case 2003:
      case 2004:
      case 2005:
      case 2006:
      case 2008:
      case 2009:
      case 2011:
      case 2012:
      case 2013:
      case 2019:
      case 2025:
      case 2026:
      case 2027:
      case 2028:
      case 2029:
      case 2030:
      case 2034:
        // no state restriction
        validState = true;
        break;

      case 2007:
        validState = (state == 3 
                        || state == 5 
                        || state == 12 
                        || state == 6 
                        || state == 7);
        break;

      case 2010:
      case 2015:
      case 2016:
      case 2017:
      case 2018:
        validState = (state == 2 
                        || state == 8 
                        || state == 9 
                        || state == 11);
        break;

      case 2020:
        ProcessTemplateB processTemplate = process.getProcessTemplate(engine.getTom());
        // Schema versions 3 and 4 select the first rule below; any other version selects the
        // second.
        boolean is51Process = (processTemplate.getSchemaVersion()==3)||
                              (processTemplate.getSchemaVersion()==4);
        // For schema versions 3 and 4 the request is allowed in states 2, 9 or 11. For other
        // versions it is allowed in state 2, or in state 11 only when the previous state is not 9.
        validState = is51Process && (state == 2 || state == 9 || state == 11)
                     || !is51Process && (state == 2 
                                         || state == 11 && process.getPreviousState().intValue() != 9);
        break;

      case 2021:
        validState = (state == 2 || state == 9);
        break;

      case 2022:
        validState = (state == 11);
        break;
        
      case 2024:
        // not allowed if the auto delete property is extended
        processTemplate = process.getProcessTemplate(engine.getTom());
        // An extended auto delete value of 1 forbids the request in any state.
        if ( processTemplate.getExtendedAutoDelete() == 1){
          validState = false;
        }else{
          validState = (state == 3 
                          || state == 5
                          || state == 6
                          || state == 7);
        }
        break;
        
      case 2033:
      case 2035:
        validState = (state == 2 
                    || state == 11
                    || state == 9);
        // Beyond the state check, at least one template with the same name and a later valid from
        // date must exist.
        if (validState){
          validState = false;
          // the request is only allowed if a more recent version of the process template exists
          ProcessTemplateB thisTemplate = process.getProcessTemplate(engine.getTom());
          ProcessTemplateB otherTemplate = null;
          List processTemplates = engine.getTom().getProcessTemplatesB(thisTemplate.getName());
          for (int j=0; j < processTemplates.size(); j++) {
            otherTemplate = (ProcessTemplateB) processTemplates.get(j);
            // Only a strictly later valid from date counts, so the process's own template never
            // qualifies.
            if (otherTemplate.getValidFrom().after(thisTemplate.getValidFrom())) {
              validState = true;
              break;
            }
          }
        }
        break;
              
      // Unknown request codes fail the assertion; if assertions do not throw, the result is false.
      default:
        
        // The above defined request should be covered. If another request 
        // arrives, it's impossible to track the behavior of the engine.
        Assert.assertion(false, "InvalidBranchError");
    }//END switch
    
    return validState;
  }
  
  /**
   * Checks whether the process instance has the correct state to execute the action required by
   * the activity instance.
   * 
   * @param process - the process instance
   * @param request - the request that needs to be checked 
   *                  (see EngineMessage for definition).
   * @param engine - engine navigation context                  
   * 
   * @return true if request can be processed, else false
   */
  public boolean isValidProcessStateForActivityInstanceAction( ProcessInstanceB process, 
                                                               int request, 
                                                               EngineNavigationContext engine){

    boolean validProcessState = true;
    
    // the process state is not checked for the following requests
    if ( request != 3022
           && request != 3012
           && request != 3021
           && request != 3011
           && request != 3006
           && request != 3026
           && request != 3010
           && request != 3009
           && request != 3008
           && request != 3032
           && request != 3031
           && request != 3039
           && request != 3033
           && request != 3028
           && request != 3040
           && request != 3051
           && request != 3014 ){
      // Requests outside the exempt list need the process in state 9, 2, 11 or 8.
      validProcessState = (  process.getState()== 9 ||
                             process.getState()== 2 ||  
                             process.getState()== 11 ||
                             process.getState()== 8);
    }

    // Request 3046 overrides the check above and is valid only when the process is in state 11.
    if(request == 3046){
      validProcessState = ( process.getState()== 11 );
    }
    
    return validProcessState;
  }
  
  /**
   * Checks whether the process template is startable.
   * 
   * @param processTemplate - the process template
   * 
   * @throws EngineProcessModelStoppedException - process template is stopped
   */
  public void checkRequest( ProcessTemplateB processTemplate )
    throws EngineProcessModelStoppedException
  {
    Assert.precondition( processTemplate != null,
                         "process template is null.");

    if (TraceLog.isTracing) {
      TraceLog.entry( processTemplate.getName());
    }
    
    // template state 2 means stopped
    if (processTemplate.getState() == 2) 
    {
      Object[] parameters = {processTemplate.getName() };
      throw new EngineProcessModelStoppedException( parameters);
    }    

    // ==========================================================================
    //
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    //
    // ==========================================================================
  }
 
  /**
   * Checks if a particular request can be processed by the activity service template.
   * The process template must not be stopped; for request 7004 the
   * service must be a two way operation.
   * 
   * @param activityServiceTemplate - the activity service template
   * @param request - the request
   * @param engine - the engine
   * 
   * @return true if the activity service template can process the request
   */
  public boolean isValidRequest( ActivityServiceTemplateB activityServiceTemplate, 
                                 int request, 
                                 EngineNavigationContext engine )
  {
    // object variables
    ProcessTemplateB processTemplate = engine.getTom().getProcessTemplateB( activityServiceTemplate.getPTID());
    // A template in state 2 rejects every request; for 7004 the service must also be two way.
    boolean isValidRequest = processTemplate.getState() != 2;
    
    if (   request == 7004) 
    {
      ServiceTemplateB service = activityServiceTemplate.getServiceTemplateB( engine.getTom());
      Assert.assertion( service != null,
                        "service != null");
      
      isValidRequest = isValidRequest && service.getIsTwoWay();
    }
    
    return isValidRequest;
  }
 
}
