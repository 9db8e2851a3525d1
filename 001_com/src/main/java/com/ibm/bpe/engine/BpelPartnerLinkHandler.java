package com.ibm.bpe.engine;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.database.PartnerLinkInstanceB;
import com.ibm.bpe.database.PartnerLinkTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.engine.observer.BpelStateObserverContextImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.flavor.impl.bpc.SDOServiceBPC;
import com.ibm.bpe.plugins.InvocationHandlerFactory;
import com.ibm.bpe.plugins.InvocationHandlerInterface;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.sca.addressing.EndpointReference;

import java.io.Serializable;
import java.util.List;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.FeatureMapUtil;
import org.eclipse.emf.ecore.xml.type.SimpleAnyType;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

// This is an internal class and is the low level access to partner links.
public final class BpelPartnerLinkHandler
{	
  public static final String COPYRIGHT = 
    "\n\n Copyright IBM Corporation 2003, 2010.\n\n";
	
  /**
   * Initialize each of the partner links defined by a process template.
   * For schema versions below 600, a PartnerLinkInstanceB record is created
   * for each partner link with a partner role whose resolution scope is
   * neither fully dynamic (2) nor dynamic in (4).
   * For newer schema versions, a record is created for each partner link
   * with a partner role.
   * 
   * Used to create the partner link instances on process instance creation
   * 
   * @param processInstanceB a newly created process instance
   * @param tom an instance of the Tom
   */
  protected static void initializePartnerLinkInstances(ProcessInstanceB processInstanceB, Tom tom)
  {
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"About to initialize partner link instances for "+processInstanceB.getProcessTemplate(tom).getName());

    ProcessTemplateB ptb = processInstanceB.getProcessTemplate(tom);
 	// The template is fetched again here although ptb holds it; an empty list creates no records.
 	List partnerLinks = processInstanceB.getProcessTemplate(tom).getPartnerLinkTemplatesB(tom);
 	int size = partnerLinks.size();
 	PartnerLinkTemplateB partnerLinkTemplate; 
 	for (int i = 0; i < size; i++)
 	{
 		partnerLinkTemplate = (PartnerLinkTemplateB) partnerLinks.get(i);
 		
 		// Older schemas skip partner links whose resolution scope is 2 or 4, so no instance record
 		// exists for them; newer schemas create one for every partner role.
 		if (ptb.getSchemaVersion() < 600)
 		{
 			 if (partnerLinkTemplate.getTheirRole() &&
 				  (partnerLinkTemplate.getResolutionScope() != 2) &&
 				  (partnerLinkTemplate.getResolutionScope() != 4))
 			 {
 				 PartnerLinkInstanceB pli;

 				 try 
 				 {
 					 // The name comes from a stored template, so a length failure is treated as an
 					 // internal error and asserted rather than passed to the caller.
 					 pli = tom.newPartnerLinkInstanceB(processInstanceB.getPIID(), partnerLinkTemplate.getPartnerLinkName());
 					 if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Created new partner link: " + pli.traceString());
 				 } catch (InvalidLengthException ex) {
 					 if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,ex);
 					 // Should never get an invalid Length exception here
 					 Assert.assertion(false, "Invalid Branch");
 				 }

 			 }
 		}
 		
 		else
 		{
 			if (partnerLinkTemplate.getTheirRole()) 
 			{
	 		 PartnerLinkInstanceB pli;
	
			 try 
			 {
				 // Same creation as the older-schema branch, without the resolution scope filter.
				 pli = tom.newPartnerLinkInstanceB(processInstanceB.getPIID(), partnerLinkTemplate.getPartnerLinkName());
				 if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Created new partner link: " + pli.traceString());
			 } catch (InvalidLengthException ex) {
				 if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,ex);
				 // Should never get an invalid Length exception here
				 Assert.assertion(false, "Invalid Branch");
			 }
 			}
 		}
 		
 	}
   	
  }
  
  /**
   * Get the reference EPR to a partner for a process instance.
   * If no EPR is stored, it is calculated by the invocation handler.
   * 
   * @param processInstanceB
   * @param linkName partnerlink name
   * @return EndpointReference The Endpoint Reference
   * @exception RuntimeFaultException.CannotResolvePartnerLink if the EPR cannot be calculated
   */
  public static EndpointReference getPartnerLinkEndpointReference(ProcessInstanceB processInstanceB, String linkName, EngineNavigationContext ctx)
      throws RuntimeFaultException
  {
	  return getPartnerLinkEndpointReference(processInstanceB, linkName, true, ctx);
  }
  
  /**
   * Get the EPR to a partner for a process instance
   * This will be the stored value
   * 
   * If no EPR has been assigned and 'calculateIfMissing' is true, the
   * invocation handler is asked for the EPR; otherwise null is returned.
   * 
   * @param processInstanceB
   * @param linkName partnerlink name
   * @param calculateIfMissing
   * 
   * @throws RuntimeFaultException.CannotResolvePartnerLink if the EPR cannot be calculated
   * @return EndpointReference The Endpoint Reference
   */
  public static EndpointReference getPartnerLinkEndpointReference(ProcessInstanceB processInstanceB,
		  String linkName, boolean calculateIfMissing, EngineNavigationContext ctx)
      throws RuntimeFaultException
  {
    if (TraceLog.isTracing) TraceLog.entry(linkName);
    Tom tom = ctx.getTom();

    EndpointReference eprToReturn = null;
    
    // The false flag is passed here while setPartnerLink passes true; the assertion below requires
    // that an instance record already exists for this link.
    PartnerLinkInstanceB pli = tom.getPartnerLinkInstanceB(processInstanceB.getPIID(), linkName, false);
    Assert.assertion(pli != null, "partnerLinkInstance != null");
    eprToReturn = (EndpointReference) pli.getEndpointReference();
    if (eprToReturn != null)
    {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "EPR found in partner link instance "+eprToReturn.toString());
    }
    else
    {
		// With calculateIfMissing false a missing EPR returns null rather than asking the handler.
		if (calculateIfMissing == true)
		{
			// Does not exist yet
			// Calculate EPR  
			try
			{
				// Get endpoint reference from the invocation handler
				eprToReturn = _invocationHandler.getEndpointReferencePartnerRole(linkName);
			}
			catch (Exception e)
			{
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
				FFDCFilter.processException(e,"com.ibm.bpe.engine.BpelPartnerLinkHandler.getPartnerLinkEndpointReference","168",new Object[] { processInstanceB.getProcessTemplate(tom), processInstanceB, pli, linkName, eprToReturn });
				// we should go on raising a RuntimeFaultException
				throw new RuntimeFaultException("Engine.CannotResolvePartnerLink", new Object[] { linkName }, null, e);
			} 
			    
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "EPR calculated by SCA: "+eprToReturn);
		}            
    }
    
    if (TraceLog.isTracing) TraceLog.exit();
    return eprToReturn;
  }

  protected static EndpointReference getMyReference(ProcessInstanceB processInstanceB,	String linkName, EngineNavigationContext ctx) throws RuntimeFaultException
  {
    if (TraceLog.isTracing) TraceLog.entry(linkName);
    Tom tom = ctx.getTom();

    EndpointReference eprToReturn = null;
    
    // The myRole EPR comes from the template, not from a partner link instance, so no instance
    // record is needed.
    PartnerLinkTemplateB pltref = tom.getPartnerLinkTemplateB(processInstanceB.getPTID(), linkName);
    if (pltref == null)
    {
    	// An unknown link name fails as CannotResolvePartnerLink, with ObjectDoesNotExistException
    	// as the cause.
    	RuntimeFaultException ex = new RuntimeFaultException("Engine.CannotResolvePartnerLink",new Object[] { linkName },null,new ObjectDoesNotExistException(new Object[] {linkName}));
    	throw ex;
    }
	try
	{
		eprToReturn = _invocationHandler.getEndpointReferenceMyRole(pltref.getMyRoleNamespace(), pltref.getMyRoleLocalname());
		
		// Include the PIID in the myRole EPR
		String bomode = SDOServiceBPC.getBOSPI().getBOVersion();
		// The PIID is added as a reference parameter so the returned EPR carries the process
		// instance; how it is attached depends on the business object mode.
		if ("SDOE".equals(bomode))
		{
			// Under SDOE the parameter is an element named piid in the process template's target
			// namespace, holding the PIID string, and it is inserted at index 0 ahead of any
			// existing parameters.
			EStructuralFeature eFeature = ExtendedMetaData.INSTANCE.demandFeature(processInstanceB.getProcessTemplate(tom).getTargetNamespace(),"piid",true);
			SimpleAnyType anyTypeForPIID = XMLTypeFactory.eINSTANCE.createSimpleAnyType();
			anyTypeForPIID.setInstanceType(XMLTypePackage.eINSTANCE.getString());
			anyTypeForPIID.setValue(processInstanceB.getPIID().toString());
			FeatureMap.Entry pid = FeatureMapUtil.createEntry(eFeature, anyTypeForPIID);
		    
			eprToReturn.getReferenceParameters().add(0,pid);
		} else
		if ("SDOX".equals(bomode))
			{			
				// Under SDOX the parameter is added by name; any other mode leaves the EPR without
				// a PIID.
				eprToReturn.getReferenceParameters().add("piid",processInstanceB.getPIID().toString());
		}
		
	}
	catch (Exception e)
	{
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
		FFDCFilter.processException(e,"com.ibm.bpe.engine.BpelPartnerLinkHandler.getPartnerLinkEndpointReference","168",new Object[] { processInstanceB.getProcessTemplate(tom), processInstanceB, linkName, eprToReturn });
		// we should go on raising a RuntimeFaultException
		throw new RuntimeFaultException("Engine.CannotResolvePartnerLink", new Object[] { linkName }, null, e);
	} 
	    
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "EPR calculated by SCA: "+eprToReturn.toString());
    
    return eprToReturn;
  }
  
  /**
   * Sets the EPR to a partner for a process instance
   * 
   * @param processInstanceB
   * @param linkName partnerlink name
   * @param epr the Endpoint Reference
   * @exception RuntimeFaultException.InvalidPartnerLinkDefinition if no partner link template exists
   */
  protected static void setPartnerLink(ProcessInstanceB processInstanceB, String linkName, EndpointReference epr, EngineNavigationContext ctx)
   throws RuntimeFaultException
  {
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Setting endpoint reference for " + linkName + " to " + epr);
    Tom tom = ctx.getTom(); 

    PartnerLinkTemplateB partnerRef= tom.getPartnerLinkTemplateB(processInstanceB.getPTID(), linkName);
    // An unknown link name fails as InvalidPartnerLinkDefinition before any instance lookup.
    if (partnerRef == null)
    {
    	RuntimeFaultException ex = new RuntimeFaultException("Engine.InvalidPartnerLinkDefinition",new Object[] { linkName },null ,new ObjectDoesNotExistException(new Object[] {linkName}));
    	throw ex;
    }
    
    PartnerLinkInstanceB plinstance = tom.getPartnerLinkInstanceB(processInstanceB.getPIID(), linkName, true); 
        
    Assert.assertion(plinstance != null, "partnerLinkInstance != null");
    plinstance.setEndpointReference((Serializable) epr);

    // Call the state observer for this change.
    BpelStateObserverContextImpl  bsc  = (BpelStateObserverContextImpl)ctx.getStateObserverContext();
    // The link name and EPR are put on the shared observer context only for the duration of the
    // notification and cleared afterwards, so later notifications do not see stale values.
    bsc.setPartnerLinkName(linkName);
    bsc.setEndpointReference(epr);
    BpelStateObserver.processPartnerLinkChanged(processInstanceB,tom, bsc);
    bsc.setPartnerLinkName(null);
    bsc.setEndpointReference(null);
  }
  
  /**
   * The factory must be initialised before the handler field, because static initialisers run in
   * source order.
   */
  private final static InvocationHandlerFactory factory = InvocationHandlerFactory.newInstance();
  private final static InvocationHandlerInterface _invocationHandler = factory.newInvocationHandler();
}
