package com.ibm.bpe.config.commands;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.config.core.NodeMetadata;
import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.BPCServerClusterTemplateNotSupportedException;
import com.ibm.bpe.config.exception.IncompatibleNodeversionException;
import com.ibm.bpe.config.exception.IncompatibleProfileTypeException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.appmgmt.BPCAppManagementUtils;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.config.util.topology.BPCTopologyUtils;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.VersionInfo;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandStep;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractCommandStep;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.TaskCommandResultImpl;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * Execute method for command Step to support Business Process Choreographer
 * in the WebSphere wsadmin createClusterMember command.
 *
 * <p>This command step runs after the Step that creates the new member
 *    server is completed successfuly.
 *
 */
public class BPCCreateClusterMember extends AbstractCommandStep {

   	/** Copyright statement */
 	public static final String COPYRIGHT =
 	    "\n\n(C) Copyright IBM Corporation 2006, 2009.\n\n"; //$NON-NLS-1$

 	/*----------------------------------------------------------------------
 	 | Private data
 	 +---------------------------------------------------------------------*/
 	/** A helper object */
 	private BPCConfigHelper _helper;

	/** The server name of the template, that was used to create the member server */
	private String _templateServerName;

	/** The node name of the template server, that was used to create the member server */
	private String _templateServerNode;

	/** The cluster name of the cluster, where the new member is added into */
	private String _clusterName;

	/** The template name, that was used to create the new cluster member */
	private String _serverTemplateName;

	/** The template server scope */
	private ObjectName _templateServerScope;

	/** The member node */
	private String _memberNode;

	/** The member name */
	private String _memberName;

	/** The member server scope */
	private ObjectName _memberServerScope;

	/** The cluster's scope */
	private ObjectName _clusterScope;

	/** The configuration session  */
	private Session _session;

	/*----------------------------------------------------------------------
	 | Constructors
	 +---------------------------------------------------------------------*/

	/**
	 * Create a new BPCCreateClusterMember Step.
	 *
	 * @param taskcmd the parent TaskCommand to which this Step belongs
	 * @param commanddata the command data object
	 */
	public BPCCreateClusterMember(AbstractTaskCommand taskcmd,  CommandData commanddata)
	   throws CommandNotFoundException
	{
	    super(taskcmd, commanddata);
	}

	/**
	 * Create a new BPCCreateClusterMember Step.
	 *
	 * @param taskcmd the parent TaskCommand to which this Step belongs
	 * @param metadata the command metadata for the underlying command
	 */
	public BPCCreateClusterMember(AbstractTaskCommand taskcmd, CommandMetadata metadata)
	{
	    super(taskcmd, metadata);
	}

	/*----------------------------------------------------------------------
	 | executeStep
	 +---------------------------------------------------------------------*/
	/**
	 * Execute the command step.
	 * <ul>
	 *   <li>create an BPC specific ConfigExtension object for the cluster</li>
	 *   <li>copy the attributes of the new member server's BPCConfigExtension
	 *        to the cluster</li>
	 *   <li>remove the BPCConfigExtension object for the new server
	 *        - cleanup step in createClusterMember command </li>
	 * </ul>
	 */
	protected void executeStep() 
	{
	    if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }
	
	    // The step reads the shared task result first; if an earlier step already failed, nothing
	    // is touched and no exception is recorded on top of the first one.
	    TaskCommandResultImpl result = 
           (TaskCommandResultImpl)taskCmd.getCommandResult();
        if (!result.isSuccessful())
        {
        	if (TraceLog.isTracing)
            {
               	TraceLog.trace(TraceLogger.LEVEL_FINEST, "Task command failed, skipping bpcCreateClusterMember step");
       		}       	

       		return;
       	}
       	
	    try 
	    {
            _helper = BPCConfigHelper.getInstance();
            _session = getConfigSession();

	        /* retrieve the required parameters for this Step
	         */			
			/*---------------------------------------------------------
			 * retrieve the clusterName from the Main command
			 *---------------------------------------------------------*/
			_clusterName = (String)taskCmd.getParameter("clusterName");
			
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.LEVEL_FINEST,_clusterName);
			}
			
			/*---------------------------------------------------------
			 * retrieve the member name and node name from the Step 
			 *    memberConfig
			 *---------------------------------------------------------*/			
			CommandStep step = taskCmd.getCommandStep("memberConfig");
			// Member node and name come from the memberConfig step, not the main command, so both
			// stay null if that step did not supply them; initScopes then leaves the member scope
			// unset.
			_memberNode = (String)step.getParameter("memberNode");
			_memberName = (String)step.getParameter("memberName");
			
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "new member server name: " + _memberName);
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "new member node name: " + _memberNode);						
			}
			
			/*---------------------------------------------------------
			 * retrieve the template Name, template server name and node
			 * from the Step firstMember
			 *---------------------------------------------------------*/			
			step = taskCmd.getCommandStep("firstMember");
		    // The template values belong to the firstMember step and may all be null; the template
		    // checks below run only when both template server name and node are present.
		    _serverTemplateName = (String)step.getParameter("templateName");
		    _templateServerNode = (String)step.getParameter("templateServerNode");
		    _templateServerName = (String)step.getParameter("templateServerName");
					
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "templateName: " + _serverTemplateName);
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "templateServerNode: " + _templateServerNode);
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "templateServerName: " + _templateServerName);												
			}
			
			/*---------------------------------------------------------
			 * init the MBean scopes
			 *---------------------------------------------------------*/
 			initScopes();
		
			// check the prereqs to enable the cluster 
            checkBPCPrereqs();
				
			// Either the new member's own BPCConfigExtension or a BPCServerExtension on the
			// template server is enough to turn this on; the two checks only ever set it to true.
			boolean createBPCConfigExtension = false;

			/*---------------------------------------------------------
			 * check the BPC extension sets for the new server
			 *---------------------------------------------------------*/			
 			ObjectName[] serverExtensions = BPCConfigServiceUtils.getObjects(_helper, _session, "BPCConfigExtension",
 																				_memberServerScope,
																				true);
			
 			if (serverExtensions != null && serverExtensions.length > 0)
 			{
 				// easy case: the BPC ConfigExtension has just to be copied
 				// from server scope to cluster scope
 				if (TraceLog.isTracing)
 				{
 					TraceLog.trace(TraceLogger.LEVEL_FINEST, "Template is BPC enabled, creating BPCConfigExtension");			
 				}	
 				
 				createBPCConfigExtension = true;
 			}
 			else 
 			{
 				if (TraceLog.isTracing)
 				{
 					TraceLog.trace(TraceLogger.LEVEL_FINEST, "Template is not BPC enabled.");			
 				}
 			}
 			
			/*---------------------------------------------------------
			 * check the template server's BPC extension sets 
			 *---------------------------------------------------------*/
			if (_templateServerName != null && _templateServerNode != null) 
			{
				// Check if BPC applications are installed on the template server
				boolean hasBPCApps = BPCAppManagementUtils.checkIfBPCApplicationsInstalledOnTarget(_helper, _session, _templateServerNode, _templateServerName, null);
				
				// A template server that already hosts BPC applications is rejected outright, even
				// when the new member itself carries no BPC extension.
				if (hasBPCApps)
				{
					// The template server used, already contains BPC apps.
					// Issue an exception to forbid creating a new member of the cluster
					throw new BPCServerClusterTemplateNotSupportedException(new Object [] {_templateServerName, _templateServerNode, _clusterName});
				}
				
				// The template is examined for BPCServerExtension, while the member and cluster
				// checks use BPCConfigExtension.
				ObjectName[] templateServerExtensions = BPCConfigServiceUtils.getObjects(_helper, _session, "BPCServerExtension",
 																					_templateServerScope,
																					true);
				
				if (templateServerExtensions != null && templateServerExtensions.length > 0)
				{
					// easy case: the BPC ConfigExtension has just to be copied
					// from server scope to cluster scope
					if (TraceLog.isTracing)
					{
						TraceLog.trace(TraceLogger.LEVEL_FINEST, "Template is BPC enabled, creating BPCConfigExtension");			
					}	
					
					createBPCConfigExtension = true;
				}
				else 
				{
					if (TraceLog.isTracing)
					{
						TraceLog.trace(TraceLogger.LEVEL_FINEST, "Template is not BPC enabled.");			
					}
				}
			}

			if (createBPCConfigExtension)
			{			
                /*---------------------------------------------------------
                 * If the new member server already has a BPC extension,
				 * copy the BPC attributes of the new member to the
				 * cluster object.
                 *---------------------------------------------------------*/			    
			    ObjectName [] memberServerExtensions = BPCConfigServiceUtils.getObjects(
                        _helper, _session, "BPCConfigExtension",
                        _memberServerScope, true);
		
			    // When only the template server is BPC enabled, the member may have no extension;
			    // then nothing is copied or deleted and only the default command below runs for
			    // the cluster.
			    if (memberServerExtensions != null && memberServerExtensions.length > 0)
                {
                    AttributeList serverExtensionAttrs = 
                        BPCConfigServiceUtils.getAttributes(_helper, _session,
                            memberServerExtensions[0], null, true);
                    
                    ObjectName[] extensions = BPCConfigServiceUtils.getObjects(_helper, _session, "BPCConfigExtension",
                                                                               _clusterScope,
                                                                               true);
                    ObjectName extension = null;
                    // An existing cluster extension is overwritten with the member's attributes;
                    // otherwise a new one is created from them. Only the first extension found at
                    // each scope is used.
                    if (extensions.length > 0)
                    {
                        extension = extensions[0];
                        // set the attributes into the cluster extension
                        BPCConfigServiceUtils.setAttributes(_helper, _session, extension, serverExtensionAttrs);
                    } else
                    {
                        extension = BPCConfigServiceUtils.createConfigObject(_helper, _session,
                            _clusterScope, "BPCConfigExtension",
                            "BPCConfigExtension", serverExtensionAttrs);
                    }
                    
                    // remove the extension from the new member server
                    BPCConfigServiceUtils.deleteObject(_helper, _session, memberServerExtensions[0]);
                }

                /*---------------------------------------------------------
                 * Run createDefaultBPCConfigExtension for the cluster
                 *---------------------------------------------------------*/
                AttributeList params = new AttributeList(1);
                // Only the cluster name is passed, so the default configuration extension is
                // created or completed at cluster scope.
                ConfigServiceHelper.setAttributeValue(params, "clusterName", _clusterName);

                BPCCommandUtils.executeCommand(_helper, _session, 
                        "createDefaultBPCConfigExtension", 
                        null, params);

                // remove the BPCConfigExt from the cluster member's server template
                ObjectName template = BPCTopologyUtils.getServerTemplateForClusterMember(_helper, _session, _clusterScope);
                // Extensions on the cluster's member template are deleted so later members created
                // from that template do not get their own server-level copy.
                ObjectName [] clusterTemplateExtensions = BPCConfigServiceUtils.getObjects(_helper, _session, 
                        "BPCConfigExtension", template, true);
                
                for (int i=0; i<clusterTemplateExtensions.length; i++) 
                {
                    BPCConfigServiceUtils.deleteObject(_helper, _session, clusterTemplateExtensions[i]);
                }
 			}
		} 
 		catch (Exception e) 
 		{
 			// Every failure, including the template and version checks, is logged and stored on
 			// the task result instead of being thrown to the caller.
 			FFDCFilter.processException(e, "BPCCreateClusterMember.executeStep()", "231", this,
                    new Object[]{getConfigSession(), 
                                BPCCommandUtils.getCommandDebugInformation(this)});
 			
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "Exception during execution of bpcCreateCluster setp");
				TraceLog.trace(TraceLogger.LEVEL_FINEST, e);					
			}
			
			result.setException(e);																																			
 		}
 		
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
   }

    /**
     * Check that the node of the new member supports the BPC
     * configuration of the cluster.
     * 
     * @throws ProcessException
     * @throws IncompatibleProfileTypeException
     * @throws IncompatibleNodeversionException
     */
    private void checkBPCPrereqs() 
        throws ProcessException, IncompatibleProfileTypeException, IncompatibleNodeversionException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(new Object[0]);
        }        

        // Only a BPC enabled cluster needs the version check
 		ObjectName[] bpcConfigExtension = BPCConfigServiceUtils.getObjects(_helper, _session, "BPCConfigExtension",
 																		_clusterScope,
																		true);
        
	 	// A cluster with no BPCConfigExtension accepts members of any version and skips the check.
	 	if (bpcConfigExtension != null && bpcConfigExtension.length > 0)
        {
	 	    // check the is the new member's bpc version
	 	    // has to be as new or newer as the cluster version
	 	    String bpcVersion = NodeMetadata.getNodeRuntimeVersion(
	 	                            _memberNode, _session.getUserName(), false);
	 	    
	 	    // A null runtime version means the node cannot host BPC, which is reported as an
	 	    // incompatible profile type.
	 	    if (bpcVersion == null)
            {
	 	        throw new IncompatibleProfileTypeException(new Object [] {_memberNode});
            }
	        
	        if (TraceLog.isTracing)
	        {
	            TraceLog.trace(TraceLogger.LEVEL_FINEST, "BPC product version of node {0} is {1}.", 
	                    new Object[] {_memberNode, bpcVersion});
	        }
	 	 
	        // now check cluster version
	        VersionInfo nodeVersion = new VersionInfo(bpcVersion, false);
	 	    VersionInfo lowestVersion = getLowestBPCProductVersionOfCluster();
            VersionInfo lowestVersionInCluster = lowestVersion;
            // Without another member that has a known version there is nothing to compare
            // against, so the version check is skipped.
            if (lowestVersionInCluster != null)
            {
            Assert.assertion(lowestVersionInCluster!=null, "Found bpc product version for cluster members");
                        
            // rebuild the cluster version the same way as the node version
        	lowestVersionInCluster = new VersionInfo(lowestVersionInCluster.toString(), false);
            
	        // The new node may be equal to or newer than the oldest existing member, never older;
	        // for example 6.2 joining a cluster whose lowest member is 7.0 is rejected.
	        if (nodeVersion.compareTo(lowestVersionInCluster) < 0)
            {
	        	throw new IncompatibleNodeversionException(new Object [] {_clusterName, _memberNode, lowestVersionInCluster, nodeVersion});
            }
            }
	 	}  
        
        if (TraceLog.isTracing)
        {
    		TraceLog.exit();
        }
 
    }
 
	/**
     * Return the lowest BPC runtime's version number of all cluster members.
     * <p>
     * This method does NOT take the cluster's version number into account!!
     * <p>
     * 
     * @throws BPCConfigException
     */
    private VersionInfo getLowestBPCProductVersionOfCluster()
        throws BPCConfigException, ProcessException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(new Object [] {_helper, _session, _clusterScope, Boolean.valueOf(false)});
        }

    	// The new member is already listed among the cluster members at this point, so it must be
    	// skipped to keep its own version out of the minimum.
    	ObjectName [] clusterMembers = 
            BPCTopologyUtils.getClusterMembers(_helper, _session, _clusterScope, true);

        VersionInfo lowestVersion = null;
        		
        for (int i=0; i<clusterMembers.length; i++)
        {
        	ObjectName member = clusterMembers[i];

        	// bypass the new cluster member node
        	String memberName = BPCTopologyUtils.getServerName(_helper, _session, member);
        	String memberNodeName = BPCTopologyUtils.getNodeNameForServer(_helper, _session, member);
        	
        	// A member is skipped only when both server name and node name match the new one.
        	if (memberName.equals(_memberName) && memberNodeName.equals(_memberNode))
            {
        		continue;
            }
        	
            String memberVersion = NodeMetadata.getNodeRuntimeVersion(
                    memberNodeName, _session.getUserName(), false);
            // Members without a runtime version are ignored for the minimum, but the assertion
            // requires that none with a version was seen before; the order of members decides when
            // a mix is detected.
            if (memberVersion != null)
            {
                VersionInfo memberNodeVersion = new VersionInfo(memberVersion, false);
                if (lowestVersion != null)
                {
                    if (memberNodeVersion.compareTo(lowestVersion) < 0)
                    {
                       lowestVersion = memberNodeVersion;
                    }
                } else
                {
                   // The first versioned member seeds the minimum; the result stays null if no
                   // member has a version.
                   lowestVersion = memberNodeVersion;
                }
            } else
            {
                // in case we find a node without a version, all
                // others have to be without verion, too.
                Assert.assertion(lowestVersion==null, "Found cluster members with and without bpc product version");
            }
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit(lowestVersion);
        }
        
        return lowestVersion;
    }
    
    /*----------------------------------------------------------------------
     | initScopes
     +---------------------------------------------------------------------*/
	private void initScopes() 
	throws BPCConfigException 
	{
		if (TraceLog.isTracing) 
		{
			TraceLog.entry();
		}

		// check if the cluster exists and get its config scope		
		if (_clusterName != null) 
		{
			// A null cluster name skips the lookup and leaves the cluster scope null.
			_clusterScope = BPCTopologyUtils.getCluster(_helper, _session, _clusterName);
			
			// check if the name is correct
			if (_clusterScope == null) 
			{                
				if (TraceLog.isTracing) 
				{
					TraceLog.trace(TraceLogger.LEVEL_FINER, "Invalid value passed for clusterName: " + _clusterName);
				}
				throw new InvalidParameterException(new Object[] { _clusterName });
			}
		}
		
		// The template scope is resolved whenever a template server name is given, even if its
		// node is null.
		if (_templateServerName != null)
		{
			_templateServerScope = 
				BPCTopologyUtils.getServer(
					_helper, _session, _templateServerNode, _templateServerName);
			
			// check the name
			if (_templateServerScope == null) 
			{                
				if (TraceLog.isTracing) 
				{
					TraceLog.trace(TraceLogger.LEVEL_FINER, "Invalid value passed for serverName: " + _templateServerName);
				}
				throw new InvalidParameterException(new Object[] { _templateServerName });
			}			
		}
		
		if (_memberName != null)
		{
			_memberServerScope = 
				BPCTopologyUtils.getServer(
						_helper, _session, _memberNode, _memberName);
			
			// check the name
			if (_memberServerScope == null) 
			{                
				if (TraceLog.isTracing) 
				{
					TraceLog.trace(TraceLogger.LEVEL_FINER, "Invalid value passed for serverName: " + _memberName);
				}
				throw new InvalidParameterException(new Object[] { _memberName });
			}
		}
		
		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}
	}
}
