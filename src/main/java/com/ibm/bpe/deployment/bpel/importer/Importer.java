/*
 * Declares what a BPEL process importer provides during deployment: installing the process or a
 * mapped part of it, wiring links and gateway connections between activity templates, and tracking
 * regions, scopes, invokes and compensate activities. It also supplies shared context such as the
 * install and process contexts, the expression language, names and namespace prefixes. Several
 * operations come in pairs, an add method and a complete method, keyed by STID and uuid.
 */
package com.ibm.bpe.deployment.bpel.importer;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.FaultHandlerTemplateB;
import com.ibm.bpe.database.PartnerLinkTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.RegionTemplate;
import com.ibm.bpe.deployment.bpel.importer.util.MappingObject;
import com.ibm.bpe.plugins.BPELInstallContext;
import com.ibm.bpe.plugins.BPELProcessContext;
import com.ibm.bpe.plugins.DeploymentPartnerLinkNotFoundException;
import com.ibm.bpe.plugins.ExtendedCustomActivityPlugin;
import com.ibm.bpe.plugins.GraphicalProcessModelCallback;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Link;
import com.ibm.wbit.bpelpp.Regions;
import com.ibm.wbit.wpc.ContinueOnErrorEnum;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.eclipse.emf.ecore.EObject;

/**
 * Extends GraphicalProcessModelCallback, so every implementation must also provide that
 * interface's methods.
 */
public interface Importer extends GraphicalProcessModelCallback
{
	public final static String COPYRIGHT =
	         "\n\n(C) Copyright IBM Corporation 2001, 2009.\n\n";

	public boolean isInstalled();
    
    /**
     * Installs the whole process and returns its process template, reporting failure as
     * ProcessDeploymentException. The overload installs only the part described by the given
     * MappingObject and returns a list of MappingObject results.
     */
    public ProcessTemplateB install() throws ProcessDeploymentException;
    
    public List<MappingObject> install( MappingObject importerData ) throws ProcessDeploymentException;
    
    public void addLink( Link link, ATID source, ATID target );
    
    /**
     * The link source takes both an activity template and a fault handler template, and either
     * link end can fail with ProcessDeploymentException.
     */
    public void addLinkSource( Link link, ProcessTemplateB processTemp,
            ActivityTemplateB activityTemplate,
            FaultHandlerTemplateB faultHandlerTemplate ) throws ProcessDeploymentException;
    
    public void addLinkTarget( Link link, ProcessTemplateB processTemp,
            ActivityTemplateB activityTemplate ) throws ProcessDeploymentException;

    public void addIorInGateway(
        ActivityTemplateB activityTemplate,
        Activity source,
        Activity target);

    public void check4UnprocessedIorInGateway(
        String uuid,
        ActivityTemplateB activityTemplate,
        Activity activity);

	public void addRegionData( RegionTemplate regionTemplate, String regionName, Activity inRegionArtifact, Activity boundaryArtifact );
	
	public RegionTemplate getRegionTemplate( String regionName );
	
	public Set<String> getRegionIds();

	public void handleRegionAttributes( ActivityTemplateB activityTemplate, Regions regions, Activity activity );
	
	public BPELInstallContext getBPELInstallContext();
	
	public BPELProcessContext getCurrentBPELProcessContext();
	
	public WorkItemManager getWorkItemManager();
	
	public void addCompensateActivity( STID stid, String uuid, ActivityTemplateB activityTemplate );

	public void completeCompensateActivities( STID stid, OID scopeInstanceId, String uuid );

	public void addScopeActivity( STID parentScopeStid, STID scopeStid, String uuid );

	public void addInvokeActivity( STID parentScopeStid, ATID invokeAtid, String uuid );

	public void completeScopeActivities( STID scopeStid, String uuid );

	public void completeInvokeActivities( STID scopeStid, String uuid );
	
	public String getExpressionLanguage();
	
	public String getTargetNamespace();

	public String getComponentName();

	public String getProcessName();
	
	public void addCustomActivityPlugin( QName key, ExtendedCustomActivityPlugin extendedCustomActivityPlugin );

	/**
	 * The overloads record either a single OID or an array of OIDs under one string id.
	 */
	public void addOID2ID( String id, OID[] value );
	
	public void addOID2ID( String id, OID value );
	
	/**
	 * A partner link that cannot be found is reported through the checked
	 * DeploymentPartnerLinkNotFoundException.
	 */
	public PartnerLinkTemplateB getPartnerLinkTemplate( ProcessTemplateB processTemp, String name ) throws DeploymentPartnerLinkNotFoundException;

	/**
	 * Returns the prefix-to-namespace pairs for the given EMF object and target namespace as a
	 * String-to-String map.
	 */
	public Map<String, String> getPrefix2NamespaceMap( EObject object, String targetNamespace );
	
	/**
	 * Sets the ContinueOnError value for the process.
	 * @param value the ContinueOnError value
	 * @see ContinueOnErrorEnum
	 */
	public void setContinueOnError(ContinueOnErrorEnum value);
	
	/**
	 * Gets the ContinueOnError value for the process
	 * @return the ContinueOnError value of this process
	 */
	public ContinueOnErrorEnum getContinueOnError();
	
}
