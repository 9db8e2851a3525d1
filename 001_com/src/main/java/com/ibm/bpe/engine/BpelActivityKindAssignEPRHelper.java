package com.ibm.bpe.engine;

import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EngineCreateServiceReferenceException;
import com.ibm.bpe.api.EngineNoServiceRefTypeException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.AssignTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.message.DeployedServiceRef;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.sca.addressing.EndpointReference;
import com.ibm.websphere.sca.addressing.EndpointReferenceFactory;

import commonj.sdo.DataObject;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Utility class for work with EPRs.
 */
final class BpelActivityKindAssignEPRHelper
{
	public static final String COPYRIGHT =
	    "\n\n(C) Copyright IBM Corporation 2007, 2009.\n\n";

    /**
     * Backup partner link during navigation for execute_copy
     *
     * @param processInstance . Can not be null.
     * @param assignTemplate . Can not be null.
     * @param partnerLinkBackup
     * @param context
     * @throws StandardFaultException
     */
    static final void doActivate_copyPartnerLinks(
            final ProcessInstanceB processInstance,
            final AssignTemplateB assignTemplate,
            final HashMap<String, EndpointReference> partnerLinkBackup,
            final EngineNavigationContext context) throws StandardFaultException {
        // Only the first value of a partner link is backed up, so repeated copies within one
        // activation keep the value from before the assign for undo.
        if (!partnerLinkBackup.containsKey(assignTemplate.getToParameter2())) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "backup partner link " + assignTemplate.getToParameter2());
            }
            try {
				// Templates with a schema version below 600 are not expected here; that branch
				// only asserts.
				if ( processInstance.getProcessTemplate(context.getTom()).getSchemaVersion() < 600 ) {
					Assert.assertion(false, "Invalid 5.1 branch");
				} else {
					EndpointReference epr = BpelPartnerLinkHandler
							.getPartnerLinkEndpointReference(processInstance,
									assignTemplate.getToParameter2(), false,
		                            context);
					// The value stored may be null if the partner link has no endpoint yet; undo
					// then writes that null back.
					partnerLinkBackup.put(assignTemplate.getToParameter2(), epr);
				}
            } catch (RuntimeFaultException rfe) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, rfe);
				}
				// A failed lookup of the partner link is reported as a BPEL selectionFailure
				// naming the link.
				throw StandardFaultException.create("selectionFailure", 
                		new Object[]{assignTemplate.getToParameter2()}, rfe);
			}
        }
    }

    /**
     * Restore partner link during backward recovery
     *
     * @param processInstance . Can not be null.
     * @param activityInstance . Can not be null.
     * @param partnerLinkBackup Can not be null.
     * @param context
     */
    static final void undoChanges_restorePartnerLinks(
    		final ProcessInstanceB processInstance,
            final ActivityInstanceB activityInstance,
            final HashMap<String, EndpointReference> partnerLinkBackup,
            final EngineNavigationContext context) {
    	
    	Tom tom = context.getTom();
    	
        // Writes every backed up endpoint reference back into its partner link.
        for (final String plName : partnerLinkBackup.keySet()) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "restore partner link " + plName);
            }
            try {
				if ( processInstance.getProcessTemplate(tom).getSchemaVersion() < 600 ) {
					Assert.assertion(false, "Invalid 5.1 branch");
				} else {
					BpelPartnerLinkHandler.setPartnerLink(processInstance, plName,
							partnerLinkBackup.get(plName), context);
				}
            } catch (RuntimeFaultException rfe) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, rfe);
                }
                // Undo cannot throw a fault, so a failure is logged through FFDC and then ends in
                // an assertion.
                FFDCFilter.processException(rfe,
                        "com.ibm.bpe.engine.BpelActivityKindAssign.undoChanges",
                        "293", new Object[] {
                        		processInstance.getProcessTemplate(tom),
                        		processInstance,
                        		activityInstance.getActivityTemplate(tom),
                        		activityInstance});
                
                Assert.assertion(false, "Invalid branch");
            }
        }
    }

	/**
	 * copy a value from spec source of the given partner link to the target spec.
	 * 
	 * @param activityInstance
	 * @param assignTemplate
	 * @param context
	 * @param assign
	 * @throws StandardFaultException
	 */
	static final void copyFromSpecPartnerLink( 
			ActivityInstanceB activityInstance,
			AssignTemplateB assignTemplate, 
			EngineNavigationContext context, 
			BpelActivityKindAssign assign ) throws StandardFaultException 
	{
		if (TraceLog.isTracing) 
		{
			TraceLog.entry(assignTemplate.getFromParameter2());
		}
		
		copyFromSpecPartnerLink(
				activityInstance, 
				assignTemplate.getFromSpec(), assignTemplate.getFromParameter2(), 
				assignTemplate.getToSpec(), assignTemplate.getToVariableCTID(), assignTemplate.getToParameter2(), assignTemplate.getToParameter3(), assignTemplate.getToExpressionMap(), 
				context);

		if (TraceLog.isTracing) 
		{
			TraceLog.exit();
		}
	}
	
	/**
	 * copy a value from the given partner link to the target spec.
	 * 
	 * @param activityInstance
	 * @param fromSpec
	 * @param fromPartnerLinkName
	 * @param toSpec
	 * @param toVariableCtid
	 * @param toPart
	 * @param toParameter3
	 * @param toExpressionMap
	 * @param context
	 * @throws StandardFaultException
	 */
	static final void copyFromSpecPartnerLink( 
			ActivityInstanceB activityInstance,
			int fromSpec, String fromPartnerLinkName, 
			int toSpec, CTID toVariableCtid, String toPart, Serializable toParameter3, Serializable toExpressionMap,
			EngineNavigationContext context ) throws StandardFaultException 
	{
		if (TraceLog.isTracing) 
		{
			TraceLog.entry(new Object[] { activityInstance, Integer.valueOf(fromSpec), fromPartnerLinkName});
		}
		
        // The partner link name is required; a null name fails as a precondition.
        Assert.precondition(fromPartnerLinkName != null, "partnerLinkName != null");
        Tom tom = context.getTom();

        final ProcessInstanceB processInstance =
                activityInstance.getProcessInstanceB(tom, false);
        
		Serializable fromValue = null;

        try {
			if ( processInstance.getProcessTemplate(tom).getSchemaVersion() < 600 ) {
				Assert.assertion(false, "Invalid 5.1 branch");
			} else {
				EndpointReference partnerLink = null;
				// get my reference
				if (fromSpec == 6) {  
					partnerLink = BpelPartnerLinkHandler.getMyReference(processInstance, fromPartnerLinkName, context);
				// get partner reference 
				} else if (fromSpec == 7) {
		            partnerLink = BpelPartnerLinkHandler.getPartnerLinkEndpointReference(processInstance, fromPartnerLinkName, context);
				// unexpected fromSpec is given 
				} else { 
					Assert.assertion(false, "Invalid branch");
				}

				// generate from value based on the type of toSpec (4 = partner link)
				if ( toSpec == 4 ) {
					// create partner link non pointer type
					fromValue = BpelSDOMessageHandler.copyMessage( (Serializable) partnerLink );
				} else {
					// wrap to SDO
					fromValue = BpelSDOMessageHandler.wrapEndpointReference( partnerLink );
				}
			}
		} catch (final ProcessException pe) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, pe);
			}
            throw StandardFaultException
					.create(
							"selectionFailure",
							new Object[] { fromPartnerLinkName },
							pe);
		}
    	
    	// report if there is no such partner link
		if ( fromValue == null ) {
			if (TraceLog.isTracing) 
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "wrong partner link");
			}

			// throw standard fault in main flow.
			throw StandardFaultException
					.create(
							"selectionFailure",
							new Object[] { fromPartnerLinkName },
							null);
		}

		// write to the target through call of BpelActivityKindAssign helper
        switch (toSpec) {
        case 1:
            BpelActivityKindAssign.copyToSpecVariable(activityInstance,
                    toVariableCtid, fromValue, context);
            break;

        case 2:
            BpelActivityKindAssign.copyToSpecVariablePart(activityInstance,
                    toVariableCtid, toPart, fromValue, context);
            break;

        case 3:
        case 5:
        case 6:
			BpelActivityKindAssign.copyToSpecVariablePartQuery(activityInstance, toVariableCtid, toPart, toParameter3, toExpressionMap, fromValue, context);
            break;

        case 4:
			copyToSpecPartnerLink(
					activityInstance, 
					toPart,
					fromValue, 
					context);
            break;

        default:
            Assert.assertion(false, "Invalid branch");
            break;
		}
		
		if (TraceLog.isTracing) 
		{
			TraceLog.exit();
		}
	}

	/**
	 * Copy a value to a partner link
	 * 
	 * @param activityInstance
	 * @param assignTemplate
	 * @param source
	 * @param context
	 * @param assign
	 * @throws StandardFaultException
	 */
	static final void copyToSpecPartnerLink(
			ActivityInstanceB activityInstance,
			AssignTemplateB assignTemplate, 
			Serializable source,
			EngineNavigationContext context, 
			BpelActivityKindAssign assign) throws StandardFaultException 
	{
		if (TraceLog.isTracing) 
		{
			TraceLog.entry(assignTemplate.getToParameter2());
		}
		
		// Asserted here as well, before the target name is handed to the overload that checks it
		// again.
		Assert.precondition(assignTemplate.getToParameter2() != null, "assign.getToParameter2()!=null");

		copyToSpecPartnerLink(
				activityInstance, 
				assignTemplate.getToParameter2(),
				source, 
				context);

		if (TraceLog.isTracing) 
		{
			TraceLog.exit();
		}
	}
	
	/**
	 * copy a value to a partner link
	 * 
	 * @param activityInstance
	 * @param partnerLinkName
	 * @param source
	 * @param context
	 * @throws StandardFaultException
	 */
	static final void copyToSpecPartnerLink( 
			ActivityInstanceB activityInstance,
			String partnerLinkName, 
			Serializable source,
			EngineNavigationContext context) throws StandardFaultException 
	{
		if (TraceLog.isTracing) 
		{
			TraceLog.entry(new Object[] { activityInstance, partnerLinkName, source });
		}
		
        Assert.precondition(partnerLinkName != null, "partnerLinkName != null");
        Tom tom = context.getTom();

        final ProcessInstanceB processInstance =
                activityInstance.getProcessInstanceB(tom, false);
        
    	// schema versions before 600 are not supported here
		if ( processInstance.getProcessTemplate(tom).getSchemaVersion() < 600 ) {
			Assert.assertion(false, "Invalid 5.1 branch");
		} else {
        
			// check source: either an EPR directly or an EPR wrapped in an SDO
			EndpointReference toEPR = null;

			// The source may be a plain EPR or an SDO holding one; anything else is a
			// mismatchedAssignmentFailure.
			if ( source instanceof EndpointReference ) {
				toEPR = (EndpointReference) source;
			} else if ( source instanceof DataObject ) {
				try 
				{
					toEPR = BpelSDOMessageHandler.unwrapEndpointReference( (DataObject) source);
				} catch ( final EngineNoServiceRefTypeException enstre) 
				{
					if (TraceLog.isTracing) 
					{
						TraceLog.trace(TraceLogger.TYPE_DEBUG, enstre);
					}
					// An SDO that is not a service reference type is a selectionFailure, not a
					// mismatch.
					throw StandardFaultException.create(
							"selectionFailure",
                            new Object[] {partnerLinkName},
                            enstre);
				}
				// The unwrap can succeed and still give no endpoint; that is also a
				// selectionFailure.
				if ( toEPR == null ) {
					if (TraceLog.isTracing) 
					{
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "source is no end point");
					}
					throw StandardFaultException.create(
							"selectionFailure",
							new Object[] {partnerLinkName},
							null);
				}
			} else {
				if (TraceLog.isTracing) 
				{
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "source is no end point");
				}
				throw StandardFaultException.create(
						"mismatchedAssignmentFailure",
                        new Object[] {
                        		partnerLinkName, 
                        		activityInstance.getActivityTemplate(tom).getName()},
                        		null);
						
			}

			// write to partner link
			try
			{
				// A rejected write to the partner link is turned into mismatchedAssignmentFailure
				// naming the link and the activity.
				BpelPartnerLinkHandler.setPartnerLink(processInstance, partnerLinkName, toEPR, context);
			} catch (final RuntimeFaultException rfe) 
			{
				if (TraceLog.isTracing) 
				{
					TraceLog.trace(TraceLogger.TYPE_DEBUG, rfe);
				}
		
				// throw standard fault in main flow.
				throw StandardFaultException
						.create(
								"mismatchedAssignmentFailure",
								new Object[] {
								partnerLinkName, 
								activityInstance.getActivityTemplate(tom).getName()},
								rfe);

			}
		}	
		if (TraceLog.isTracing) 
		{
			TraceLog.exit();
		}
	}

	/**
	 * Copy from spec literal.
	 * 
	 * @param assignTemplate . Can not be null.
	 * @return the endpoint reference built from the literal, wrapped as SDO.
	 * @throws DataHandlingException 
	 * @throws EngineCreateServiceReferenceException 
	 */
	final static Serializable copyFromLiteralEPR( final AssignTemplateB assignTemplate) throws DataHandlingException, EngineCreateServiceReferenceException {
		return copyFromLiteralEPR(assignTemplate.getFromParameter3());
	}

	/**
	 * Copy from literal.
	 * 
	 * @param source deployed service reference containing the literal. Can not be null.
	 * @return the endpoint reference built from the literal, wrapped as SDO.
	 * @throws DataHandlingException 
	 * @throws EngineCreateServiceReferenceException 
	 */
	final static Serializable copyFromLiteralEPR(final Serializable source) throws DataHandlingException, EngineCreateServiceReferenceException {

		// The literal must be a DeployedServiceRef; any other type throws ClassCastException.
		final DeployedServiceRef dsref = (DeployedServiceRef)source;
		
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, dsref.toString() );
		}

        final EndpointReference epr =
				EndpointReferenceFactory.INSTANCE.createEndpointReference();
        
    	// Only set fields are copied, so null values of the literal leave the new EPR defaults
    	// unchanged.
    	if ( dsref.getAddress()!= null) {
    		epr.setAddress(dsref.getAddress());
    	}
    	if ( dsref.getPortType()!= null) {
			epr.setPortType(dsref.getPortType());
   	}
    	if ( dsref.getPort()!= null) {
			epr.setPort(dsref.getPort());
   	}
    	if ( dsref.getService()!= null) {
			epr.setService(dsref.getService());
    	}
    	
        // The result is always returned wrapped as an SDO, never as a plain EPR.
        return BpelSDOMessageHandler.wrapEndpointReference(epr);
	}
}
