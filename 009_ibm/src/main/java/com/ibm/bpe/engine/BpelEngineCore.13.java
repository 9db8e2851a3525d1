package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.BranchTemplateData;
import com.ibm.bpe.api.EngineActivityDoesNotExistException;
import com.ibm.bpe.api.EngineActivityWrongKindForSignatureException;
import com.ibm.bpe.api.EngineInvalidLinkTypeException;
import com.ibm.bpe.api.EngineInvalidNumberOfLinksException;
import com.ibm.bpe.api.EngineLinkDoesNotExistException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.InvalidParameterValueException;
import com.ibm.bpe.api.LinkTemplateData;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.BranchTemplateImpl;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.LinkTemplateImpl;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TriStateArray;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.EngineMessageExecutor;
import com.ibm.bpe.framework.SwitchProcessOwnerExecutionContext;
import com.ibm.bpe.framework.WorkObjectForProcessOwnerSwitch;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.List;

/**
 * a bpel engine
 * 
 *  
 */
final class BpelEngineCore {

    /**
     * Create new user security context by executing a claim process ownership engine message.
     *
     * @param piid process instance identifier
     * @param engine the BpelEngine object.  
     */   
    protected static void createNewUserSecurityContext(PIID piid, EngineNavigationContext engine) {

        // The new owner context is created empty and handed to the message, which runs it through
        // the engine's message executor.
        SwitchProcessOwnerExecutionContext newOwnerCtx = new SwitchProcessOwnerExecutionContext();
        
        BpelClaimProcessOwnershipEngineMessage engineMsg = new BpelClaimProcessOwnershipEngineMessage(piid,newOwnerCtx);
        
        // engine must be a ProcessEngine at runtime, otherwise this cast throws ClassCastException
        // before any message runs.
        EngineMessageExecutor executor = new EngineMessageExecutor((ProcessEngine) engine); 
        executor.execute(engineMsg);     
    }
    
    
    /**
     * Run the process owner switch work for the process instance within the given user context.
     *
     * @param piid process instance identifier
     * @param userCtx the user context to run the work in
     * @param engine the BpelEngine object.  
     */   
    protected static void claimProcessOwnershipImpl(PIID piid, final SwitchProcessOwnerExecutionContext userCtx, EngineNavigationContext engine) {

        if ( TraceLog.isTracing ) {
            TraceLog.entry();
        }
        
        // The anonymous action dereferences userCtx inside the privileged block, so a null must be
        // stopped before it is entered.
        Assert.assertion(userCtx != null,"userCtx != null");
        
        Tom tom = engine.getTom();

        // The instance is read outside the try block, so a failure here bypasses the FFDC handling
        // below.
        tom.getProcessInstanceB(piid,true);
        
        final WorkObjectForProcessOwnerSwitch work = new WorkObjectForProcessOwnerSwitch(piid, engine);

        try {
            // The work runs under the protection domain of this class rather than those of the
            // callers on the stack.
            AccessController.doPrivileged(new PrivilegedExceptionAction() {

                public Object run() throws Exception {
                    try {
                        userCtx.go(work);
                    } catch (Throwable error) {
                        // Checked and unchecked exceptions leave run() unchanged. doPrivileged
                        // wraps only checked ones in PrivilegedActionException, while runtime
                        // exceptions and errors reach the caller directly.
                        if (error instanceof Exception) {
                            throw (Exception) error;
                        } else {
                            throw (Error) error;
                        }
                    }
                    return null;
                }
            });
        } catch (PrivilegedActionException xcpt) {
            Throwable e = xcpt.getCause();

            FFDCFilter.processException(
                e,
                "com.ibm.bpe.engine.BpelEngineCore.claimProcessOwnership",
                "6678",
                work);
            if( e instanceof RuntimeException ) throw ((RuntimeException)e);
            // Checked causes are wrapped in the unchecked ProcessError, so this method needs no
            // throws clause. FFDC data is recorded first, with the work object attached.
            throw new ProcessError(e);
        }    

        if( TraceLog.isTracing) {
            TraceLog.exit();
        }
        
    }
    
    
    /**
     * get outgoing links
     *
     * @param engine the BpelEngine object.  
     * @throws EngineActivityDoesNotExistException
     * @throws EngineNotAuthorizedException
     */
    protected static LinkTemplateData[] getOutgoingLinks(ActivityInstanceB activityB, EngineNavigationContext engine) throws 
            EngineActivityDoesNotExistException, EngineNotAuthorizedException {  
                        
        if( TraceLog.isTracing ) {
            TraceLog.entry();
        }

        Tom tom = engine.getTom();

        // Authorization is checked before request validity, so an unauthorized caller gets the
        // not-authorized exception even when the activity is also in the wrong state or of the
        // wrong kind.
        boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, activityB, 3041);
        
        if( !isAuthorized ) {

            throw BpelRequestChecker.createActivityNotAuthorizedException(activityB, 3041, null, engine); 
        }

        try {
            // Wrong state and wrong kind are not in this method's throws clause. For this request
            // they are treated as impossible and turned into assertion failures.
            BpelRequestChecker.validRequest(engine, activityB, 3041);
        } catch( EngineWrongStateException xcpt ) {
            Assert.assertion(false,"Invalid Branch");
        } catch( EngineWrongKindException xcpt ) {
            Assert.assertion(false,"Invalid Branch");
        }

        ActivityTemplateB actTempl = activityB.getActivityTemplate(tom);

        // A complex begin activity reports the outgoing links of its corresponding end template.
        if( BpelActivityKind.isComplexKindBegin(actTempl.getKind()) ) {

            actTempl = actTempl.getCorrespondingEndActivityTemplateB(tom);
        }

        // The result keeps this order, so callers can address links by their array position. An
        // activity without outgoing links yields an empty array, not null.
        List linksOrdered = actTempl.getOutgoingLinkTemplatesBOrdered(tom);

        //transform to link template data      

        int numOfLinks = linksOrdered.size();

        LinkTemplateData[] result = new LinkTemplateData[numOfLinks];

        for (int i = 0; i < numOfLinks; i++) {

            LinkTemplateB link = (LinkTemplateB) linksOrdered.get(i);

            result[i] = new LinkTemplateImpl(tom,link);
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
        return result;
    }
    
    
    /**
     * Returns one branch entry per outgoing link of the activity's own template, in link order.
     * Unlike getOutgoingLinks, no begin-to-end switch is made, and a wrong kind reaches the
     * caller.
     */
    protected static BranchTemplateData[] getBranches(ActivityInstanceB activityB, EngineNavigationContext engine) throws 
        EngineActivityDoesNotExistException, EngineWrongKindException, EngineNotAuthorizedException {           
        
        if( TraceLog.isTracing ) {
            TraceLog.entry();
        }
        
        Tom tom = engine.getTom();

        boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, activityB, 3042);
        
        if( !isAuthorized ) {

            throw BpelRequestChecker.createActivityNotAuthorizedException(activityB, 3042, null, engine); 
        }        
        
        ActivityTemplateB templ = activityB.getActivityTemplate(tom);       

        try {
            // Only a wrong state is asserted away here. EngineWrongKindException propagates to the
            // caller.
            BpelRequestChecker.validRequest(engine, activityB, 3042);
        } catch( EngineWrongStateException xcpt ) {
            Assert.assertion(false,"Invalid Branch");
        }

        List linksOrdered = templ.getOutgoingLinkTemplatesBOrdered(tom);      

        //transform to branch template data      
        
        int numOfLinks = linksOrdered.size();

        BranchTemplateData[] result = new BranchTemplateData[numOfLinks];

        for (int i = 0; i < numOfLinks; i++) {
            
            LinkTemplateB link = (LinkTemplateB) linksOrdered.get(i);
            
            result[i] = new BranchTemplateImpl(tom,link);            
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
        return result;
    }
    
    
    /**
     * force navigation of activityB (by following links with name links)
     *
     * @param engine the BpelEngine object.  
     * @throws EngineActivityDoesNotExistException
     * @throws EngineWrongStateException
     * @throws EngineNotAuthorizedException
     * @throws EngineInvalidLinkTypeException
     * @throws EngineInvalidNumberOfLinksException
     */
    protected static void forceNavigate(ActivityInstanceB activityB, String[] links, EngineNavigationContext engine)
            throws EngineActivityDoesNotExistException, EngineLinkDoesNotExistException, EngineWrongStateException, 
            EngineNotAuthorizedException, EngineInvalidLinkTypeException, EngineInvalidNumberOfLinksException {
        
        if( TraceLog.isTracing) {
            TraceLog.entry();
        }
        
        Tom tom = engine.getTom();

        boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, activityB, 3043);
        
        if( !isAuthorized ) {

            throw BpelRequestChecker.createActivityNotAuthorizedException(activityB, 3043, null, engine); 
        }                
        
        try {
            BpelRequestChecker.validRequest(engine, activityB, 3043);   
        } catch( EngineWrongKindException xcpt ) {
            Assert.assertion(false,"Invalid Branch");
        }

        ActivityTemplateB activityTempl = activityB.getActivityTemplate(tom);

        // The name is taken before the template is swapped for its end, so error messages name the
        // activity the caller addressed.
        String activityName = BpelActivityState.getActivityName(activityTempl, tom);

        ProcessTemplateB procTempl = activityTempl.getProcessTemplateB(tom);

        // For a complex begin activity the outgoing links hang off its end template, so the checks
        // below run against the end template's links.
        if (BpelActivityKind.isComplexKindBegin(activityTempl.getKind()))
            activityTempl = activityTempl.getCorrespondingEndActivityTemplateB(tom);

        List linksOrdered = activityTempl.getOutgoingLinkTemplatesBOrdered(tom);
        
        // integrity checks      
        
        int numOfLinks = linksOrdered.size();

        // if there are outgoing split links then the length of links must be 1
        boolean hasSplitLinks = false;
        // The scan runs over all links without an early exit. A single link of kind 4 or 5 is
        // enough to mark the activity as split.
        for( int j = 0; j < numOfLinks; j ++ ) {
            
            LinkTemplateB aLink = (LinkTemplateB) linksOrdered.get(j);
            if( (aLink.getKind() ==  4)
                ||
                (aLink.getKind() ==  5)
                ) {
                hasSplitLinks = true;
            }                
        }
        
        // links must not be null, because its length is read without a check here and again below.
        // With split links exactly one name is accepted. For example, two names give the message
        // values "2", the activity name, the process name and "1".
        if( hasSplitLinks && links.length != 1 ) {
            
            Object[] vars = new Object[4]; 
            vars[0] = (new Integer(links.length)).toString();
            vars[1] = activityName;
            vars[2] = procTempl.getName();
            vars[3] = "1";  

            throw new EngineInvalidNumberOfLinksException(vars, null);                 
        }
        
        // for this sources type at least one link has to be followed
        if( (activityTempl.getSourcesType() == 1)
            &&
            links.length == 0 ) {
            
            Object[] vars = new Object[4]; 
            vars[0] = (new Integer(links.length)).toString();
            vars[1] = activityName;
            vars[2] = procTempl.getName();
            vars[3] = "1...n";  

            throw new EngineInvalidNumberOfLinksException(vars, null);                 
        }
        
        // check if link names occuring at least once and are not broken link names
        for( int i = 0; i < links.length; i ++) {
            
            String linkName = links[i];
            
            // link name is not allowed to be null
            if( linkName == null ) {
                
                Object[] vars = new Object[3];
                vars[0] = "<null>";
                vars[1] = activityName;
                vars[2] = procTempl.getName();        

                throw new EngineLinkDoesNotExistException(vars, null);
            }
            
            boolean found = false;
            LinkTemplateB link = null;
            // The inner loop stops at the first template link with a matching name, so the
            // broken-link test below applies to that link. Repeated names in links are each
            // checked on their own and are not rejected.
            for( int j = 0; j < numOfLinks && ! found; j++ ) {

                link = ( LinkTemplateB ) linksOrdered.get(j);
                
                // The call is made on the requested name, which is known to be non-null, so a
                // template link without a name cannot cause a NullPointerException here.
                if( linkName.equals(link.getName()) ) {
                    
                    found = true;
                }              
            }
            
            // link name has to occur at least once 
            if( ! found ) {
                
                Object[] vars = new Object[3];
                vars[0] = linkName;
                vars[1] = activityName;
                vars[2] = procTempl.getName();        

                throw new EngineLinkDoesNotExistException(vars, null);  
            }
            
            // found is only set after link has been assigned, so a found name always has a link
            // here.
            Assert.assertion(link != null,"link != null");
            // link identified by link name must not be a broken link
            if( link.getTransitionCondition() == 8 ) {
                                                
                Object[] vars = new Object[2];           
                vars[0] = activityName;   
                vars[1] = linkName;                        
                
                throw new EngineInvalidLinkTypeException(vars, null);                
            }                
        }
        
        // Every check runs before the message is built, so a rejected request sends nothing. The
        // message carries the caller's principal.
        BpelEngineMessage engineMsg = new BpelActivityForceNavigateEngineMessage(
            activityB.getPIID(), activityB.getSIID(), activityB.getAIID(), links, engine.getContext().getPrincipal());  

        if( TraceLog.isTracing ) {            
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"force navigate activity with " + engineMsg);
        }
        
        restoreEARContextAndExecuteEngineMessage(engineMsg,activityB.getProcessInstanceB(tom,false),engine);
        
        if( TraceLog.isTracing) {
            TraceLog.exit();
        }
    }       



    /**
     * A missing activity is not an error. The request is dropped, leaving only a trace entry.
     */
    protected static void forceNavigateActivity(AIID aiid, String[] linksToBeFollowed, String username, EngineNavigationContext engine) {
        //retrieve activityInstance:
        if( TraceLog.isTracing ) { 
            TraceLog.entry(aiid);
        }
        
        Assert.precondition(aiid != null, "aiid != null");
        
        Assert.precondition(engine != null, "engine != null");
        
        Tom tom = engine.getTom();
        ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);
                
        if( activity == null ) {
            
            if( TraceLog.isTracing ) {
                
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"Ignoring forceNavigate request, activity does not exist: " + aiid);
            }
            
        } else {
            
            //enable API user info in context:
            engine.getContext().setAPIuser(username);
            
            // The state object is chosen from the activity's current state. The API user is set in
            // the context only for the duration of this call.
            BpelActivityState.state(activity.getState()).forceNavigateActivity(
                activity,
                null,
                null,
                null,
                null,
                engine);

            //nullify API user info in context:
            engine.getContext().setAPIuser(null);
            
            // the corresponding end activity instance record     
            // is allocated if necessary                 
            ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);  

            // By default navigation continues on the activity itself. Only a complex begin
            // activity hands continuation over to its end instance.
            ActivityInstanceB activityToContinueNavigation = activity; 

            if( BpelActivityKind.isComplexKindBegin(activityTemplate.getKind()) ) {            
                
                // the complex activity's corresponding end activity        
                ActivityTemplateB correspondingEndAct = activityTemplate.getCorrespondingEndActivityTemplateB(tom);                             

                // look for the existing ComplexKindEnd activity instance
                activityToContinueNavigation = tom.getActivityInstanceB(
                        activity.getPIID(),
                        correspondingEndAct.getATID(),
                        activity.getEHIID(),
                        activity.getEnclosingFEIID(),
                        true);

                // if none exists yet ...
                if( activityToContinueNavigation == null ) {

                    // create a new end activity instance
                    activityToContinueNavigation = tom.newActivityInstanceB(true, correspondingEndAct, activity.getPIID());

                    if(    correspondingEndAct.getBusinessRelevance() == false                 
                        || BpelActivityKind.isComplexKindEnd(correspondingEndAct.getKind()) ) {

                        engine.registerPersistentActivityInstanceCreation(activityToContinueNavigation.getAIID());              
                    } 

                    // The array is sized from the end template's link count, which is the length
                    // the setter expects, so InvalidLengthException is treated as unreachable.
                    TriStateArray transitionConditionValues = new TriStateArray( correspondingEndAct.getNumberOfLinks());           

                    try {
                        activityToContinueNavigation.setTransCondValues(transitionConditionValues);
                    } catch (InvalidLengthException xcpt) {
                        Assert.assertion(false,"Invalid Branch");
                    }

                    activity.setNumberLinksEvaluated(0);

                    // The enclosing FEIID and EHIID are part of the lookup key used above. Copying
                    // them from the begin instance lets a later forced navigation of the same
                    // begin activity find this instance instead of creating a second one.
                    activityToContinueNavigation.setEnclosingFEIID(activity.getEnclosingFEIID());

                    // tag the end activity with the surrounding scope
                    activityToContinueNavigation.setSIID(activity.getSIID());                           

                    activityToContinueNavigation.setEHIID(activity.getEHIID());                    
                }

                // The end instance takes the begin instance's state as it stands after the forced
                // transition, so the dispatch below selects the same state object for both.
                activityToContinueNavigation.setState(
                    activity.getState());               
            }
            
            // The state is read again here because forceNavigateActivity above may have changed
            // it.
            BpelActivityState.state(activityToContinueNavigation.getState()).continueNavigationForced(
                activityToContinueNavigation,            
                linksToBeFollowed,
                engine);
        }
        
        if( TraceLog.isTracing ) TraceLog.exit();
    }
    

    /**
     * force navigation for activityB (by follwing link identified by position of branch)
     *
     * @param engine the BpelEngine object.  
     * @throws EngineActivityDoesNotExistException
     * @throws EngineWrongStateException
     * @throws EngineWrongKindException
     * @throws EngineNotAuthorizedException
     * @throws InvalidParameterValueException
     */
    protected static void forceNavigate(ActivityInstanceB activityB, int positionOfBranch, EngineNavigationContext engine)
    throws EngineActivityDoesNotExistException, EngineWrongStateException, EngineWrongKindException, EngineNotAuthorizedException, InvalidParameterValueException {
        
        if( TraceLog.isTracing ) {
            TraceLog.entry();
        }
        
        Tom tom = engine.getTom();

        boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, activityB, 3043);
        
        if( !isAuthorized ) {

            throw BpelRequestChecker.createActivityNotAuthorizedException(activityB, 3043, null, engine); 
        }

        // Unlike the link-name variant, every exception from validation propagates here.
        BpelRequestChecker.validRequest(engine, activityB, 3043);     

        ActivityTemplateB activityTempl = activityB.getActivityTemplate(tom);

        ProcessTemplateB procTempl = activityTempl.getProcessTemplateB(tom);

        // Only activities of kind 32 accept a branch position. Any other kind raises a
        // wrong-kind-for-signature exception that names the API function.
        if (activityTempl.getKind() != 32) {
            
            Object[] vars = new Object[4]; 
            vars[0] = ExceptionParameterHelper.getNLSStringForActivityKind(activityB.getActivityTemplate(tom).getKind());         
            vars[1] = activityTempl.getName();
            vars[2] = procTempl.getName();
            vars[3] = ExceptionParameterHelper.getAPIFunctionName(3043);           

            throw new EngineActivityWrongKindForSignatureException(vars, null);
        }

        List links = activityTempl.getOutgoingLinkTemplatesB(tom);
        // Positions are zero-based, so with 3 outgoing links a position of 3 or more is refused.
        // Only the parameter name is reported.
        if (positionOfBranch >= links.size()) {
            Object[] vars = new Object[1];
            vars[0] = "positionOfBranch";

            throw new InvalidParameterValueException(vars, null);
        }
        
        BpelEngineMessage engineMsg = new BpelActivityForceNavigateEngineMessage(
            activityB.getPIID(), activityB.getSIID(), activityB.getAIID(), positionOfBranch, engine.getContext().getPrincipal());  

        if( TraceLog.isTracing ) {            
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"force navigate activity with " + engineMsg);
        }
        
        restoreEARContextAndExecuteEngineMessage(engineMsg,activityB.getProcessInstanceB(tom,false),engine);
        
        if( TraceLog.isTracing) {
            TraceLog.exit();
        }        
    }


    /**
     * Unlike the link-name variant, there is no begin-to-end switch. Navigation continues on the
     * same activity.
     */
    protected static void forceNavigateActivity(AIID aiid, int positionOfBranch, String username, EngineNavigationContext engine) {
        //retrieve activityInstance:
        if( TraceLog.isTracing ) { 
            TraceLog.entry("AIID: " + aiid + ", positionOfBranch: " + positionOfBranch);
        }
        
        Assert.precondition(aiid != null, "aiid != null");
        
        Assert.precondition(engine != null, "engine != null");
        
        Tom tom = engine.getTom();
        ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);
                
        if( activity == null ) {
            
            if( TraceLog.isTracing ) {
                
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"Ignoring forceNavigate request, activity does not exist: " + aiid);
            }
            
        } else {
            
            //enable API user info in context:
            engine.getContext().setAPIuser(username);
            
            BpelActivityState.state(activity.getState()).forceNavigateActivity(
                activity,
                null,
                null,
                null,
                null,
                engine);

            //nullify API user info in context:
            engine.getContext().setAPIuser(null);
            
            // The state is read again because the forced transition above may have changed it.
            BpelActivityState.state(activity.getState()).continueNavigationForced(
                activity,
                positionOfBranch,                
                engine);
        }
        
        if( TraceLog.isTracing ) {
            TraceLog.exit();
        }
    }
    
    
    /**
     * force join condition of activity
     *
     * @param engine the BpelEngine object.  
     * @throws EngineActivityDoesNotExistException
     * @throws EngineWrongStateException
     * @throws EngineWrongKindException
     * @throws EngineNotAuthorizedException
     */
    protected static void forceJoinCondition(ActivityInstanceB activityB, Boolean joinConditionValue, EngineNavigationContext engine) throws
        EngineActivityDoesNotExistException, EngineWrongStateException, EngineWrongKindException, EngineNotAuthorizedException {
        
        if( TraceLog.isTracing ) {
            TraceLog.entry();
        }
        
        Tom tom = engine.getTom();

        ActivityTemplateB activityTemplate = activityB.getActivityTemplate(tom);
        activityTemplate.getProcessTemplateB(tom);

        boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, activityB, 3047);
        
        if( !isAuthorized ) {

            throw BpelRequestChecker.createActivityNotAuthorizedException(activityB, 3047, null, engine); 
        }

        // Validation runs after authorization, so its wrong-state and wrong-kind exceptions reach
        // only authorized callers.
        BpelRequestChecker.validRequest(engine, activityB, 3047);
        
        BpelEngineMessage engineMsg = new BpelActivityForceNavigateEngineMessage(
            activityB.getPIID(), activityB.getSIID(), activityB.getAIID(), joinConditionValue, engine.getContext().getPrincipal());  

        if( TraceLog.isTracing ) {            
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"force navigate activity with " + engineMsg);
        }
        
        restoreEARContextAndExecuteEngineMessage(engineMsg,activityB.getProcessInstanceB(tom,false),engine);
        
        if( TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
    
    
    /**
     * force loop condition of activity
     *
     * @param engine the BpelEngine object.  
     * @throws EngineActivityDoesNotExistException
     * @throws EngineWrongStateException
     * @throws EngineWrongKindException
     * @throws EngineNotAuthorizedException
     */
    protected static void forceLoopCondition(ActivityInstanceB activityB, Boolean loopConditionValue, EngineNavigationContext engine) throws
        EngineActivityDoesNotExistException, EngineWrongStateException, EngineWrongKindException, EngineNotAuthorizedException{
        
        if( TraceLog.isTracing ) {
            TraceLog.entry();
        }
        
        Tom tom = engine.getTom();

        ActivityTemplateB activityTemplate = activityB.getActivityTemplate(tom);
        activityTemplate.getProcessTemplateB(tom);

        boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, activityB, 3048);
        
        if( !isAuthorized ) {

            throw BpelRequestChecker.createActivityNotAuthorizedException(activityB, 3048, null, engine); 
        }        
        
        // Validation runs after authorization, so its wrong-state and wrong-kind exceptions reach
        // only authorized callers.
        BpelRequestChecker.validRequest(engine, activityB, 3048);
        
        BpelEngineMessage engineMsg = new BpelActivityForceNavigateEngineMessage(
            activityB.getPIID(), activityB.getSIID(), activityB.getAIID(), loopConditionValue, engine.getContext().getPrincipal());  

        if( TraceLog.isTracing ) {            
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"force navigate activity with " + engineMsg);
        }
        
        restoreEARContextAndExecuteEngineMessage(engineMsg,activityB.getProcessInstanceB(tom,false),engine);
        
        if( TraceLog.isTracing) {
            TraceLog.exit();
        }
    }    
}
