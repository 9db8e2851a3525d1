package com.ibm.bpe.engine.bpmn.node;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.IORCounter;
import com.ibm.bpe.database.IORCounterTemplate;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TriStateArray;
import com.ibm.bpe.deployment.bpmn.ior.IORCounterImpl;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.bpmn.BpmnConditionHandler;
import com.ibm.bpe.engine.bpmn.BpmnFaultHandler;
import com.ibm.bpe.engine.bpmn.BpmnNodeState;
import com.ibm.bpe.engine.bpmn.BpmnProcessState;
import com.ibm.bpe.engine.bpmn.message.BpmnActivateNodeEngineMessage;
import com.ibm.bpe.engine.bpmn.message.BpmnContinueSequenceFlowEngineMessage;
import com.ibm.bpe.engine.bpmn.message.BpmnEngineMessage;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.StringTokenizer;

/**
 * helper methods for IOR gateway handling
 */ 
public class BpmnIorGateway extends BpmnNode
{


	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

	/**
	 * Invoke of an IOR gateway token.
	 * 
	 * @param activity not null
	 * 		  Current ActivityInstanceB
	 * @param engine EngineNavigationContext 
	 * 		  The current EngineNavigationContext
	 * 
	 */
    public void invoke(ActivityInstanceB activity, EngineNavigationContext engine) 
	{
        if (TraceLog.isTracing) {TraceLog.entry(activity.getAIID());}
		// do nothing, invoke only used to deliver token
        BpmnNodeState.getInstance().postInvoke(activity, engine);
        if (TraceLog.isTracing) {TraceLog.exit();}		
	}
	 
	
	/**
	 * Determine if an inclusive gateway can be activated based on 
	 * join or IOR logic.
	 * 
	 * @param activity not null
	 * 		  Current ActivityInstanceB
	 * @param engine EngineNavigationContext 
	 * 		  The current EngineNavigationContext
	 * @return boolean true - the node can be activated
	 *                 false - the node can not be activated
	 */ 	
	public boolean canBeActivated(
            ActivityInstanceB activity, 
            EngineNavigationContext engine
    )
    {
        Assert.precondition(activity != null, "activity != null");
        if (TraceLog.isTracing) {TraceLog.entry(activity.getAIID());}
        Tom tom = engine.getTom();
        boolean canBeActivated = false;		
        
        IORCounter iorCounter = tom.getIORCounter(activity.getAIID(), false);
        ActivityTemplateB at = 
            tom.getActivityTemplateB(activity.getATID());
        
        // Without a stored counter, only non-synchronizing (diverging) gateways are expected here,
        // and they may always be activated.
        if (iorCounter == null)
        {
        	if (TraceLog.isTracing) 
                {TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                		"Found no iorCounter for " + activity.getAIID() + 
                		at.getATID() + " " + at.getName() + " " + 
                		at.getKindAsString() + " " + at.getDisplayIdExt());}
        	Assert.assertion(!isSynchronizationNode(at), 
        			"No counter found for converging gateway");
        	canBeActivated = true;
        } 
        else
        {
        	// The counter is rebuilt from its stored string on every check; nothing is cached
        	// between calls.
        	IORCounterImpl iorCounterImpl = buildIORCounter(iorCounter.getCounter());
        	canBeActivated = iorCounterImpl.canBeActivated(); 		
        	if (!canBeActivated)
        	{
        		//check for ignored incoming links
        		List<BitSet> labelsToIgnore = new ArrayList<BitSet>();
        		TriStateArray transCondValues = activity.getTransCondValues();
        		List<LinkTemplateB> incomingLinks = activity.getActivityTemplate(tom).
				getIncomingLinkTemplatesBOrdered(tom);

        		// Position i of transCondValues corresponds to the i-th incoming link in
        		// getIncomingLinkTemplatesBOrdered order, so both lists must use the same
        		// ordering. Entries with value 2 contribute their label to the set that may be
        		// ignored.
        		for (int i = 0; i < transCondValues.length(); i++)
        		{
        			if (transCondValues.get(i) == TriStateArray.TRUE) 
        			{
        				LinkTemplateB linkToIgnore = incomingLinks.get(i);
        				BitSet labelToIgnore = getLabelForLink(activity.getPTID(), activity.getATID(), linkToIgnore, tom);
        				labelsToIgnore.add(labelToIgnore);        				
        			}
        		}
        		// The second check runs only when the plain counter check fails, and lets the
        		// gateway fire when the only outstanding labels belong to incoming links marked
        		// with 2.
        		canBeActivated = iorCounterImpl.canBeActivatedWithIgnoredLabels(labelsToIgnore);        		 
        	}        	
        }
        
        if (TraceLog.isTracing) 
            {TraceLog.exit(canBeActivated + " " + at.getATID() + " " + at.getName() + " " + at.getKindAsString() + " " + at.getDisplayIdExt());} 
        return canBeActivated;
    }


	/**
	 * Section for continue an token on an outgoing sequence flow, 
	 * based on the condition evaluation of the outgoing sequence flows. 
	 * If no condition evaluates to true and the inclusive gateway has 
	 * no default link, a splitFailure fault is reported. 
	 * 
	 * @param activity not null
	 * 		  Current ActivityInstanceB
	 * @param engine EngineNavigationContext 
	 * 		  The current EngineNavigationContext
	 */ 	
	public void continueSequenceFlow (
			ActivityInstanceB activity, 
			EngineNavigationContext engine) 
	{
        Assert.precondition(activity != null, "activity != null");
		if (TraceLog.isTracing) {TraceLog.entry(activity.getAIID());}
		
		Tom tom = engine.getTom();

		ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);
				
		// Continue or end navigation based on the result of the transition condition
		List<LinkTemplateB> linksOrdered = activityTemplate.getOutgoingLinkTemplatesBOrdered(tom);
		// A gateway without outgoing links ends the token here, and no counters are touched.
		if (linksOrdered.size() == 0)
		{
			BpmnProcessState.getInstance().tokenReachedEndNode(activity, engine);
		}
		else 
		{ 
			try
			{
				LinkTemplateB defaultPath = null; 
				List<LinkTemplateB> pathsToBeFollowed = new ArrayList<LinkTemplateB>();
				int size = linksOrdered.size();

				// Evaluate transition conditions
				for (int i=0; i<size; i++)
				{    
					LinkTemplateB link = linksOrdered.get(i);
					// Condition value 4 marks the default link. It is never evaluated, and if
					// several links carry it, the last one in order is kept. It is followed only
					// when no other condition is true.
					if ( link.getTransitionCondition() == 4 )
					{
						defaultPath = link;
					}
					else if (BpmnConditionHandler.getInstance().
							evaluateTransitionCondition(activity, link, engine))
					{
						pathsToBeFollowed.add(link);
					}
				}

				if (pathsToBeFollowed.size() == 0)
				{
					// With neither a true condition nor a default link, a splitFailure fault
					// naming the gateway and its process template is thrown. It is then routed
					// through the catch block below to continueNavigationFailed.
					if (defaultPath == null)
					{
						if (TraceLog.isTracing) 
							{TraceLog.trace(TraceLogger.TYPE_DEBUG, "No outgoing link evaluates to true");}
						ProcessInstanceB process = activity.
						getProcessInstanceB(tom, false);
						Object[] vars = new Object[2];
						vars[0] = activityTemplate.getName();
						vars[1] = process.getProcessTemplate(tom).getName();
						StandardFaultException fault = StandardFaultException.create(
								"splitFailure", vars, null);
						throw fault;
					}
					pathsToBeFollowed.add(defaultPath);
				}

				// Counters are updated before any continuation message is queued, so the affected
				// gateways see the token's new position.
				calculateCounters(pathsToBeFollowed, activity, engine, tom);

				for (LinkTemplateB link : pathsToBeFollowed) 
				{
					BpmnEngineMessage navigationMessage = 
						new BpmnContinueSequenceFlowEngineMessage(
								activity.getPIID(),
								activity.getParentAIID(),
								activity.getAIID(),
								link.getTargetATID(),
								activity.getICIID(),
								link.getSequenceNumber());
					// Links with lifetime 3 are queued with mode -1, all others with -2.
					int mode = (link.getLifetime() == 3)? 
							-1 : -2;
					ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
					engine.addMessage(process, navigationMessage, mode );					
				}
			}
			catch (ProcessException exception)
			{
				if (TraceLog.isTracing) 
					{TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);}
				BpmnFaultHandler.getInstance().continueNavigationFailed(
						activity, new RuntimeFaultException(exception), engine);

			}
		}
		if (TraceLog.isTracing) {TraceLog.exit();}
	}


	
	/**
	 * Check if an activity template represents a synchronization gateway
	 * (the token has to go through the node completely, 
	 * not only on the particular outgoing transitions)
	 * 
	 * Note: for an IOR gateway only converging and mixed gateways are 
	 * synchronization gateways
	 * 
	 * @param activityTemplate must not be null
	 * 			Activity template to be checked
	 * @return boolean true - the activity template is synchronized
	 */ 
	public boolean isSynchronizationNode(ActivityTemplateB activityTemplate) 
	{
		if (TraceLog.isTracing) {TraceLog.entry();}
		// Directions 1 (converging) and 3 (mixed) synchronize. Only these get an IOR counter in
		// createIORCounterInstance.
		boolean result = 	activityTemplate.getGatewayDirection() == 3 ||
		activityTemplate.getGatewayDirection() == 1;
		if (TraceLog.isTracing) {TraceLog.exit(Boolean.toString(result));}		
		return result;
	}

	/**
	 * Is the user request valid for this node type
	 * @param request
	 * @param activityTemplate
	 * @param engine
	 * @return true if the request is valid for the IOR gateway node.
	 */
	public boolean isValidRequest(
		int request, ActivityTemplateB activityTemplate, EngineNavigationContext engine) 
	{
		if (TraceLog.isTracing) {TraceLog.entry(request);}
		boolean isValidRequest = super.isValidRequest(request, activityTemplate, engine);   	
		if (!isValidRequest) 
		{
			// Requests 3043 and 3041 are additionally allowed only for direction 2 or 3, and only
			// when the base class rejected the request.
			if (activityTemplate.getGatewayDirection() == 2 || 
					activityTemplate.getGatewayDirection() == 3)
			{
				isValidRequest = ((request == 3043) ||
				(request == 3041));
			}
			if (activityTemplate.getGatewayDirection() == 1)
			{
			}
			if (activityTemplate.getGatewayDirection() == 3)
			{
			}
		}		
		if (TraceLog.isTracing) {TraceLog.exit(isValidRequest);}
		return isValidRequest;		          	
	}		
	
	
	/**
	 * Generate an IOR counter for the activity instance representing an IOR gateway. 
	 * A counter is only created for converging or mixed gateways; it contains 
	 * a label for each link whose IOR counter template belongs to this gateway.
	 * @param iorGateway not null
	 * @param tom
	 */
	public static void createIORCounterInstance (	
			ActivityInstanceB iorGateway, Tom tom) 
	{
		if (TraceLog.isTracing) {TraceLog.entry(iorGateway.getAIID());}
		ActivityTemplateB at = tom.getActivityTemplateB(iorGateway.getATID());

		if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to create IOR counter for IOR Gateway " + 
				at.getATID() + " " + at.getDisplayName() + " " + 
				at.getKindAsString() + " " + at.getDisplayIdExt());}
		// only converging or mixed gateways need a counter to store which paths have been traversed
		if ((at.getGatewayDirection() != 1) && 
				(at.getGatewayDirection() != 3)) 
		{
			if (TraceLog.isTracing) {TraceLog.exit("No IOR counter will be created for IOR gateway " + at.getGatewayDirectionAsString());}
			return;
		}

		IORCounterImpl iorCounterImpl = new IORCounterImpl();

		ProcessTemplateB process = tom.getProcessTemplateB(iorGateway.getPTID());
		List<LinkTemplateB> links = process.getLinkTemplatesB(tom);

		if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,"Adding labels for links: " + links.size());}

		for (LinkTemplateB link : links)
		{
			List<IORCounterTemplate> iorCounters = tom.
			getIORCounterTemplates(iorGateway.getPTID(), link.getSourceATID(), link.getTargetATID());
			if (TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG,link.getName() + " ior counter templates " + iorCounters.size());}
			for (IORCounterTemplate iorCounterTemplate : iorCounters) 
			{				
				// Each link may have templates for several gateways; only labels owned by this
				// gateway are added, each starting at count 0.
				if (iorCounterTemplate.getGatewayATID().equals(at.getATID()))
				{
					BitSet label = convertToBitSetFromString(iorCounterTemplate.getCounterID());
					iorCounterImpl.addLinkLabel(link, label, 0);
				}
			}									
		}	
				
		IORCounter iorCounter = tom.newIORCounter(iorGateway.getPIID(), iorGateway.getAIID());
		try
		{
			// A failure to store the counter is turned into an assertion, so the gateway instance
			// is not left with a half-written counter.
			iorCounter.setCounter(convertToString(iorCounterImpl));
		} catch (InvalidLengthException e)
		{
			Assert.assertion(false, "IOR counter could not be created for " + 
					iorGateway.getAIID() + " " + at.getATID() + " " + at.getName() + 
					" " + at.getKindAsString() + " " + at.getDisplayIdExt() );
		}
		if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "IOR counter created for " + 
				iorGateway.getAIID() + " " + at.getATID() + " " + at.getName() + " " + 
				at.getKindAsString() + " " + at.getDisplayIdExt());}
		if (TraceLog.isTracing) {TraceLog.exit();}		
	}




	/**
	 * converts a counter ID from representation "[1, 2, 3]" to a BitSet object
	 * @param counterID
	 * @return the BitSet with the listed bits set
	 */
	protected static BitSet convertToBitSetFromString(String counterID) 
	{
		if (TraceLog.isTracing) {TraceLog.entry(counterID);}
		BitSet result = new BitSet();
		//"[0, 1]" -> "0, 1"
		counterID= counterID.substring(1,counterID.length()-1);
		StringTokenizer st = new StringTokenizer(counterID, ",");


		while (st.hasMoreElements())
		{
			String s = (String) st.nextElement();
			s = s.trim();
			int i = Integer.parseInt(s);
			result.set(i);
		}
		if (TraceLog.isTracing) {TraceLog.exit(result);}
		return result;
	}



	/**
	 * Converts an IOR counter object to its String representation.
	 * The string representation of an IOR counter object looks like this,
	 * with each label written as an int:
	 * label0,counterForLabel0;label1,counterForLabel1;...;labeln,counterForLabeln;
	 * @param iorCounter
	 * @return the string representation
	 */
	protected static String convertToString(IORCounterImpl iorCounter) 
	{
		if (TraceLog.isTracing) {TraceLog.entry();}
		StringBuffer result = new StringBuffer();

		List<BitSet> labels = iorCounter.getAllLabels();
		// Labels are written as their int value via convertToInt, so this must stay in step with
		// buildIORCounter and convertToBitSetFromIntRepresentation. Example: a label with bits {0,
		// 1} and count 2 is written as "3,2;".
		for (BitSet label : labels)
		{
			int counter = iorCounter.getCounterForLabel(label);
			int i = convertToInt(label);
			result.append(i);
			result.append(",");
			result.append(counter);
			result.append(";");
		}
		if (TraceLog.isTracing) {TraceLog.exit(result.toString());}		
		return result.toString();
	}



	// interprets the label bits as a binary number, bit i having the value 2^i
	protected static int convertToInt(BitSet label) 
	{
		int result = 0;
		for (int i = 0; i < label.size(); i++) {

			if (label.get(i))
			{
				result += Math.pow(2,i);
			}
		}
		return result;
	}




	// inverse of convertToInt: sets bit i of the result for each 1 in the binary form of s
	protected static BitSet convertToBitSetFromIntRepresentation(String s) 
	{
		if (TraceLog.isTracing) {TraceLog.entry(s);}
		BitSet result = new BitSet();
		ArrayList<Boolean> tempBitVector = new ArrayList<Boolean>();
		// Inverse of convertToInt: "5" is 101 in binary, so bits 0 and 2 are set. A value of 0 or
		// a negative value leaves the loop at once and yields an empty BitSet.
		int temp = Integer.parseInt(s);
		int i;
		while(temp>0)
		{
			if (temp%2 == 1)
				tempBitVector.add(true);
			else
				tempBitVector.add(false);
			temp = temp / 2;
		}
		// Position i in tempBitVector is bit i (least significant first), so walking the list
		// backwards still sets each bit at its own index.
		for(i=tempBitVector.size()-1;i>-1;i--)
		{
			Boolean b = tempBitVector.get(i);
			if (b)
				result.set(i);
			else
				result.set(i, false);

		}
		if (TraceLog.isTracing) {TraceLog.exit(result.toString());}		
		return result;
	}




	// parses the string form written by convertToString back into an IOR counter
	protected static IORCounterImpl buildIORCounter(String counterString) 
	{
		if (TraceLog.isTracing) {TraceLog.entry(counterString);}
		IORCounterImpl iorCounter = new IORCounterImpl();

		// Expects the "label,counter;" form, e.g. "5,0;3,1;" for label 5 with count 0 and label 3
		// with count 1. An empty string gives a counter with no labels. An entry without both a
		// label and a value throws NoSuchElementException from nextToken.
		StringTokenizer tokenizer1 = new StringTokenizer(counterString, ";");

		while(tokenizer1.hasMoreElements())
		{
			String temp = tokenizer1.nextToken();
			StringTokenizer tokenizer2 = new StringTokenizer(temp, ",");
			String label = tokenizer2.nextToken();
			String value = tokenizer2.nextToken();
			iorCounter.addLabel(convertToBitSetFromIntRepresentation(label), 
					Integer.parseInt(value));
		}
		if (TraceLog.isTracing) {TraceLog.exit(iorCounter);}		
		return iorCounter;
	}




	private static List<AIID> incrementOutgoingLink (ActivityInstanceB activity,
			LinkTemplateB link, EngineNavigationContext engine, Tom tom)
	{
		if (TraceLog.isTracing) {TraceLog.entry();}
		List <AIID> gatewayAIIDs = new ArrayList<AIID>();
		List<IORCounterTemplate> iorCounterTemplates = tom.getIORCounterTemplates(
				activity.getPTID(), link.getSourceATID(), link.getTargetATID());

		for (IORCounterTemplate iorCounterTemplate : iorCounterTemplates) 
		{
			ATID gatewayAtid = iorCounterTemplate.getGatewayATID();	
			ActivityTemplateB gatewayTemplate = tom.getActivityTemplateB(gatewayAtid);			
			//get the associated gateway
			ActivityInstanceB gateway = tom.getActivityInstanceB(activity.getPIID(), 
					gatewayAtid, activity.getEHIID(), activity.getEnclosingFEIID(), false);
			// The gateway instance is looked up within the same event handler and enclosing
			// forEach scope as the activity. A null result would fail here.
			gatewayAIIDs.add(gateway.getAIID());
			IORCounter iorCounter = tom.getIORCounter(gateway.getAIID(), true);			
			IORCounterImpl iorCounterImpl = buildIORCounter(iorCounter.getCounter());
			BitSet label = convertToBitSetFromString(iorCounterTemplate.getCounterID());
			iorCounterImpl.increaseCounter(label);
			if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,"Increased the counter " + 
					iorCounterTemplate.getCounterID() + " -> " + 
					iorCounterImpl.getCounterForLabel(label) + " for gateway " + 
					gatewayTemplate.getATID() + " " + gatewayTemplate.getName() + " and link " + 
					link.getName());}
			try
			{
				iorCounter.setCounter(iorCounterImpl.toString());
			} catch (InvalidLengthException e)
			{
				e.printStackTrace();
				Assert.assertion(false, "InvalidLenghtExcpeption occured");
			}
			if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,"Update written to database " + 
					iorCounterImpl.toString());}
		}
		if (TraceLog.isTracing) {TraceLog.exit(gatewayAIIDs.size());}		
		return gatewayAIIDs;
	}




	private static List<AIID> decrementIncomingLink(LinkTemplateB incomingLink,
			ActivityInstanceB currentActivity, 
			EngineNavigationContext engine, Tom tom)
	{		
		if (TraceLog.isTracing) {TraceLog.entry(incomingLink.getName());}
		List <AIID> gatewayAIIDs = new ArrayList<AIID>();
		ATID sourceAtid = incomingLink.getSourceATID();
		ATID targetAtid = incomingLink.getTargetATID();
		List<IORCounterTemplate> iorCounterTemplates = tom.getIORCounterTemplates(
				currentActivity.getPTID(),sourceAtid, targetAtid);
		for (IORCounterTemplate iorCounterTemplate : iorCounterTemplates) 
		{
			ATID gatewayAtid = iorCounterTemplate.getGatewayATID();
			// Same scope lookup as in incrementOutgoingLink; each matching template lowers one
			// label of one gateway's counter.
			ActivityInstanceB gateway = tom.getActivityInstanceB(currentActivity.getPIID(), gatewayAtid, 
					currentActivity.getEHIID(), currentActivity.getEnclosingFEIID(), false);
			ActivityTemplateB gatewayTemplate = tom.getActivityTemplateB(gatewayAtid);
			gatewayAIIDs.add(gateway.getAIID());
			IORCounter iorCounter = tom.getIORCounter(gateway.getAIID(), true);			
			IORCounterImpl iorCounterImpl = buildIORCounter(iorCounter.getCounter());
			BitSet label = convertToBitSetFromString(iorCounterTemplate.getCounterID());
			iorCounterImpl.decreaseCounter(label);
			if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,"Decreased the counter " + 
					iorCounterTemplate.getCounterID() + " -> " + 
					iorCounterImpl.getCounterForLabel(label) + " for gateway " + 
					gatewayTemplate.getATID() + " " + gatewayTemplate.getName() + " for link " + 
					incomingLink.getName());}
			try
			{
				iorCounter.setCounter(iorCounterImpl.toString());
			} catch (InvalidLengthException e)
			{
				Assert.assertion(false, "Invalid length exception occured " + e);
			}
			if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,"Update written to database " + 
					iorCounterImpl.toString());}
		}
		if (TraceLog.isTracing) {TraceLog.exit(gatewayAIIDs.size());}
		return gatewayAIIDs;
	}


	/**
	 * After creating the list of "paths to be followed" this method updates 
	 * the database values for any IOR-counters, which are affected by the current
	 * activity. Since we have to respect the current location of the token the 
	 * decrementing of the incoming links has to be performed before the 
	 * incrementing of the outgoing links.
	 * @param pathsToBeFollowed
	 * @param currentActivity
	 * @param engine
	 * @param tom
	 */
	public static void calculateCounters(List<LinkTemplateB> pathsToBeFollowed, 
			ActivityInstanceB currentActivity, EngineNavigationContext engine, 
			Tom tom) 
	{
		if (TraceLog.isTracing) {TraceLog.entry(pathsToBeFollowed.size());}
		List <AIID> gatewayAIIDs = new ArrayList<AIID>();

		TriStateArray transCondValues = currentActivity.getTransCondValues();
		ActivityTemplateB currentAt = tom.getActivityTemplateB(currentActivity.getATID());
		List<LinkTemplateB> incomingLinks = currentAt.getIncomingLinkTemplatesBOrdered(tom);
		//decrement all incoming links, which have been followed
		for (int i = 0; i < transCondValues.length(); i++)
		{			
			if (transCondValues.get(i) == TriStateArray.TRUE) 
			{
				//decrement
				LinkTemplateB link = incomingLinks.get(i);
				gatewayAIIDs.addAll(
						decrementIncomingLink(link, currentActivity, engine,tom));
			}
		}
		//increment all outgoing links, which are followed
		List<LinkTemplateB> outgoingLinks = currentAt.getOutgoingLinkTemplatesBOrdered(tom);
		// Only the outgoing links in pathsToBeFollowed are incremented, since no token travels
		// the other outgoing links.
		for (LinkTemplateB link : pathsToBeFollowed)
		{			
			gatewayAIIDs.addAll(incrementOutgoingLink(currentActivity, link, engine, tom));				
		}
		//remove duplicates from gatewayAIIDs
		ArrayList<AIID> gatewaysToConsider = new ArrayList<AIID>();
		// A gateway reached through several links is checked, and can be activated, only once per
		// call.
		for (AIID aiid : gatewayAIIDs)
		{
			if (!gatewaysToConsider.contains(aiid))
			{
				gatewaysToConsider.add(aiid);
			}
		}

		//check if there are any counters which are now satisfied
		for (AIID aiid : gatewaysToConsider)
		{
			ActivityInstanceB gateway = tom.getActivityInstanceB(aiid,false);
			ActivityTemplateB gatewayTemplate = tom.getActivityTemplateB(gateway.getATID());
			// The counter is re-read after all updates, so the check sees the combined effect of
			// every increment and decrement.
			IORCounter iorCounter = tom.getIORCounter(gateway.getAIID(), true);			
			IORCounterImpl iorCounterImpl = buildIORCounter(iorCounter.getCounter());
			checkIfIORCounterCanFire(iorCounterImpl, gatewayTemplate, gateway, tom, engine);
		}	
		if (TraceLog.isTracing) {TraceLog.exit();}	
		return;
	}




	private static void checkIfIORCounterCanFire(
			IORCounterImpl iorCounterImpl, ActivityTemplateB gatewayTemplate,
			ActivityInstanceB gateway, Tom tom, EngineNavigationContext engine) 
	{
		if (TraceLog.isTracing) {TraceLog.entry();}
		boolean canBeActivated = iorCounterImpl.canBeActivated();
		if (canBeActivated)
		{
			// Create Activation message
			ProcessInstanceB process = tom.getProcessInstanceB(gateway.getPIID(), false);
			BpmnActivateNodeEngineMessage navigationMessage =
				new BpmnActivateNodeEngineMessage(gateway.getPIID(),
						gateway.getParentAIID(),
						gateway.getATID(),
						gateway.getICIID());
			int mode = -2;
			// Transaction behavior 2 or 3 queues the activation with mode -1, anything else with
			// -2.
			if (gatewayTemplate.getTransactionBehavior() == 
				2 || 
				gatewayTemplate.getTransactionBehavior() == 
					3) 
			{
				mode = -1;
			}
			engine.addMessage(process, navigationMessage, mode);
			if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,"New activation node message created for " + 
					gatewayTemplate.getATID() + " " + gatewayTemplate.getName() + 
					" " + gatewayTemplate.getKindAsString() + " " + 
					gatewayTemplate.getDisplayIdExt());}
			
		}
		if (TraceLog.isTracing) {TraceLog.exit();}		
	}




	private BitSet getLabelForLink(PTID ptid, ATID gatewayAtid,
			LinkTemplateB linkToIgnore, Tom tom) 
	{
		if (TraceLog.isTracing) {TraceLog.entry(gatewayAtid + " " + linkToIgnore.getName());}
		// The result starts as an empty BitSet rather than null, so when no template matches this
		// gateway an empty label is returned.
		BitSet result = new BitSet();
		List<IORCounterTemplate> iorCounterTemplates = tom.getIORCounterTemplates(
				ptid, linkToIgnore.getSourceATID(), linkToIgnore.getTargetATID());
		for (IORCounterTemplate iorCounterTemplate : iorCounterTemplates) 
		{
			if (iorCounterTemplate.getGatewayATID().equals(gatewayAtid))
			{
				result = convertToBitSetFromString(iorCounterTemplate.getCounterID());
				break;
			}
		}
		
		Assert.assertion(result != null, "No label found for link " + linkToIgnore.getName() + " and gateway " + gatewayAtid);
		if (TraceLog.isTracing) {TraceLog.exit(result);}
		return result;
	}

}
