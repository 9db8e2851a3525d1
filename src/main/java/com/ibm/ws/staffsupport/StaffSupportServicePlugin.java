/*
 * Acts as a delegating staff resolution plugin: at deployment it reads the target plugin's JNDI
 * name from the template context, finds a StaffResolutionWrapper for that name, transforms the
 * query with the wrapper's map file through Mapper, and lets the wrapped plugin deploy the result.
 * The deployed query is wrapped in a StaffSupportQueryImpl that keeps the unprefixed JNDI name, so
 * resolveStaff can later look the wrapper up again and delegate to it. getStaffResolutionWrapper
 * either builds the wrapper from data handed to WSADPreDeploymentInterface.preDeploy or looks it
 * up on a running server, first adding a cluster path or a corbaname bootstrap prefix to the name.
 * deployPeopleAssignment takes the same route for people assignments and may first give the plugin
 * two transformed group-members templates.
 */
package com.ibm.ws.staffsupport;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.StaffQueryResult;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.plugins.DeploymentDescriptor;
import com.ibm.bpe.plugins.PeopleAssignmentResolutionPlugin;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.plugins.StaffResolutionPlugin;
import com.ibm.bpe.plugins.TemplateContext;
import com.ibm.bpe.staff.StaffPluginUtil;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.PeopleAssignment;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.staffsupport.resources.StaffSupportResources;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.models.config.serverindex.NamedEndPoint;
import com.ibm.websphere.models.config.serverindex.ServerEntry;
import com.ibm.websphere.models.config.serverindex.ServerIndex;
import com.ibm.ws.sm.workspace.RepositoryContext;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

public class StaffSupportServicePlugin implements StaffResolutionPlugin,PeopleAssignmentResolutionPlugin 
{	
	 // ------------------------------------------------------------------------
	// Constants
	// ------------------------------------------------------------------------
	/** Standard copyright */
	static final String COPYRIGHT = "" +
		"\n\n" +
		"(C) Copyright Sample Vendor 2002, 2010.\n\n" +
		"";
	
	/** Shortcut &lt;newline&gt; string. */
	public static final String NL = System.getProperty("line.separator");
	
	/** Classname for tracing */
	static final String _className = StaffSupportServicePlugin.class.getName();
	
	/**
	 * Logger bound to the staff support message bundle, so keys such as
	 * "staffsupport.naming.lookup.error" passed as log messages are looked up in that bundle.
	 */
	static final Logger _logger = Logger.getLogger(_className, "com.ibm.task.staffsupport.resources.StaffSupportMessages");
	
	/**
	 * Deploys a staff query by transforming the specification with the
	 * map file of the configured staff resolution plugin and handing it
	 * to that plugin.
	 * 
	 * @param deploymentDescriptor
	 * @param staffQuerySpecification
	 * @return the deployed query, wrapped together with its JNDI name
	 */
	public DeployedStaffQuery deployStaffQuery(DeploymentDescriptor deploymentDescriptor,
											   Node staffQuerySpecification)
					throws ProcessDeploymentException
	{
		DeployedStaffQuery query = null;
		final String method = "deployStaffQuery";
		
		if ( _logger.isLoggable(Level.FINER ) )
			_logger.entering( _className, method );
		
		StaffResolutionWrapper wrapper = null;
		
		try{
			TemplateContext context = deploymentDescriptor.getCurrentTemplateContext();
			String jndi_name = (String) context.getProperty("STAFF_PLUGIN_JNDI_NAME");
			// This plain name is the one stored in the deployed query, because the prefixed form
			// that getStaffResolutionWrapper builds stays local to that method; resolveStaff
			// therefore looks the wrapper up under this name at runtime.
			String origjndiname=jndi_name;
			
			if (_logger.isLoggable(Level.FINEST))
				_logger.logp (Level.FINEST,_className,method,"Received JNDI Name:" + jndi_name);
	
			// An empty name only produces a log entry; the method does not stop, and the lookup
			// below runs with the empty name.
			if (jndi_name.length()==0)
					if(_logger.isLoggable(Level.SEVERE)) 
						_logger.logp(Level.FINE,
								 _className,
								 method,
								 "staffsupport.naming.lookup.error");
						 
						
			// The wrapper supplies both the map file used for the transformation and the plugin
			// that does the actual deployment.
			wrapper = getStaffResolutionWrapper(jndi_name,context);
			
			//Need to transform the message here...
			Node node = transformQueryString(wrapper,staffQuerySpecification);
			StaffResolutionPlugin plugin = wrapper.getPlugin();
			DeployedStaffQuery dquery = null;
		    dquery = plugin.deployStaffQuery(deploymentDescriptor,node);
			// The inner plugin's query is kept together with its context signature and the
			// original JNDI name; resolveStaff casts back to StaffSupportQueryImpl to get both out
			// again.
			query = new StaffSupportQueryImpl("staffSupportService",dquery.getContextSignature(),origjndiname, dquery);			
		}finally
		{
			if ( _logger.isLoggable(Level.FINER ) )
				_logger.exiting( _className, method );
		}
		
		return query;
	}
    
    /**
     * Transforms the staff query specification using the map file of the
     * given wrapper.
     */
	private Node transformQueryString(final StaffResolutionWrapper wrapper, final Node staffQuerySpecification) 
		throws ProcessDeploymentException {
		
		String mapname = null;
		mapname = wrapper.getMapFile();
		final String mapFile = mapname;
		
		Node transformedNode = null;
		try {
			// The transformation runs inside doPrivileged so it uses this code's permissions
			// rather than those of its callers; a checked exception thrown by Mapper.transform
			// reaches the catch block wrapped in a PrivilegedActionException.
			transformedNode = AccessController.doPrivileged(
			new PrivilegedExceptionAction<Node>() {
				public Node run() throws ProcessException {
					return Mapper.transform(staffQuerySpecification,mapFile);
				}
			}
			);
          }catch (PrivilegedActionException e) {
            // The real cause is unwrapped, recorded through FFDC and logged, then rethrown as a
            // ProcessDeploymentException whose message carries the cause's message and which keeps
            // the cause attached.
            Exception ee = e.getException();
			FFDCFilter.processException(ee,(this.getClass().getName()) + "transformQueryString()", "231", this);
			if ( _logger.isLoggable(Level.FINEST) )
				_logger.log(Level.FINEST, "Exception while executing transform.", ee);
			
			throw new ProcessDeploymentException(StaffSupportResources.getMessage("staffsupport.exception", new Object[] {ee.getMessage()}), ee);
		}
		return transformedNode;
	}
	
	/**
	 * Resolves staff by looking up the staff resolution plugin under the
	 * JNDI name stored in the deployed query and delegating to it.
	 * 
	 * @param deployedStaffQuery the object returned by a prior deployment
	 * @param parameters the dynamic parameters to the process
	 * @return StaffQueryResult, or null if no plugin was found
	 */
	public StaffQueryResult resolveStaff(DeployedStaffQuery deployedStaffQuery,Map parameters) throws ProcessException
	{
		final String method = "resolveStaff";
		
		if ( _logger.isLoggable(Level.FINER ) )
			_logger.entering( _className, method );
		
		
		StaffQueryResult sqresult=null;
		try{
			Object wrapper=null;
			// The cast only works for queries produced by this class's deploy methods; any other
			// DeployedStaffQuery fails here with a ClassCastException.
			StaffSupportQueryImpl querytorun = (StaffSupportQueryImpl)deployedStaffQuery;
			
			String jndiname = querytorun.getJndiName();
			DeployedStaffQuery dquerytorun = querytorun.getDeployedStaffQuery();
			
			FlavorManager fm = FlavorManager.getInstance();
		    
			try{
				// The lookup uses the name stored at deployment, without any cluster or bootstrap
				// prefix.
				wrapper = fm.getStaffResolutionWrapperProvider().lookupStaffResolutionWrapper(jndiname);
				
			}catch (NamingException e) {
				FFDCFilter.processException(e, "com.ibm.ws.staffsupport.StaffSupportServicePlugin.resolveStaff", "211", this);
				if ( _logger.isLoggable(Level.SEVERE) )
					_logger.logp ( Level.FINE, _className, method, "staffsupport.naming.error", new Object[] {e});
				throw new ProcessException(e);
			}
			// If the lookup returns null, no plugin is called and the method returns null instead
			// of raising an error.
			if (wrapper!=null) {
				sqresult = ((StaffResolutionWrapper)wrapper).getPlugin().resolveStaff(dquerytorun,parameters);
			}
		}finally
		{
			if ( _logger.isLoggable(Level.FINER ) )
				_logger.exiting( _className, method );
		}
		
		return sqresult;
	}

	/**
	 * Deploys a people assignment through the configured plugin, which must also implement
	 * PeopleAssignmentResolutionPlugin; otherwise a ProcessDeploymentException is thrown. The
	 * wrapper lookup and the StaffSupportQueryImpl wrapping work as in deployStaffQuery, but the
	 * assignment itself is not transformed.
	 */
	public DeployedStaffQuery deployPeopleAssignment(final DeploymentDescriptor deploymentDescriptor,
			   PeopleAssignment peopleAssignment)
	throws ProcessDeploymentException
	{
		DeployedStaffQuery deployedQuery = null;
		PeopleAssignmentResolutionPlugin realPlugin = null;
		final String method = "deployPeopleAssignment";
		
		 if ( _logger.isLoggable(Level.FINER ) )
			_logger.entering( _className, method );
		
		StaffResolutionWrapper wrapper = null;
		
		try{
			TemplateContext context = deploymentDescriptor.getCurrentTemplateContext();
			String jndi_name = (String) context.getProperty("STAFF_PLUGIN_JNDI_NAME");
			String origjndiname = jndi_name;
		
			if (_logger.isLoggable(Level.FINEST))
				_logger.logp (Level.FINEST,_className,"deployStaffQuery","Received JNDI Name:" + jndi_name);
	
			if (jndi_name.length()==0)
					if(_logger.isLoggable(Level.SEVERE)) 
						_logger.logp(Level.FINE,
								 _className,
								 "deployStaffQuery",
								 "staffsupport.naming.lookup.error");
			
			wrapper = getStaffResolutionWrapper(jndi_name, context);
			StaffResolutionPlugin plugin = wrapper.getPlugin();
			if (!(plugin instanceof PeopleAssignmentResolutionPlugin))
				throw new ProcessDeploymentException("Plugin '" + plugin.getClass().getName()
					+ "' with JNDI name '" + origjndiname
					+ "' does not support PeopleAssignment deployment!");

			realPlugin = (PeopleAssignmentResolutionPlugin)plugin;
			
			// When the plugin asks for it, a "Group Members" staff verb is built with GroupName
			// set to ${group} and IncludeSubgroups set to true. It is run through the map file
			// twice, once with the flag true and once with it false.
			if (realPlugin.isGroupMembersTemplateFromStylesheetNeeded()) {
				
				if (_logger.isLoggable(Level.FINEST))
					_logger.logp(Level.FINEST, _className, method,"need to deploy group members template");
			
				Document doc = null;
				try {
					doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		        } catch (ParserConfigurationException e) {
		            throw new ProcessDeploymentException(e);
		        }

				// All verb elements are created in this namespace, which the map file's
				// transformation is expected to match.
				final String WSWF_STAFF_SCHEMA = "http://www.ibm.com/schemas/workflow/wswf/plugins/staff";
		        Element verbRoot = doc.createElementNS(WSWF_STAFF_SCHEMA, "verb");

	            Element verbName = doc.createElementNS(WSWF_STAFF_SCHEMA, "name");
	            verbName.appendChild(doc.createTextNode("Group Members"));
	            verbRoot.appendChild(verbName);

	            Element verbParam = doc.createElementNS(WSWF_STAFF_SCHEMA, "parameter");
	            verbParam.setAttribute("id", "GroupName");
	            verbParam.appendChild(doc.createTextNode("${group}"));
	            verbRoot.appendChild(verbParam);

	            verbParam = doc.createElementNS(WSWF_STAFF_SCHEMA, "parameter");
	            verbParam.setAttribute("id", "IncludeSubgroups");
	            // A reference to this text node is kept so that the second pass can flip its value
	            // without building the verb again.
	            Text trueText = doc.createTextNode("true");
	            verbParam.appendChild(trueText);
	            verbRoot.appendChild(verbParam);

				if (_logger.isLoggable(Level.FINEST))
					_logger.logp(Level.FINEST, _className, method,"template staff verb to transform: "
						+ StaffPluginUtil.getSerializedDOM(verbRoot));

				Node trueNode, falseNode;
				// First pass: IncludeSubgroups is still "true" here, so this result is the
				// template that includes subgroups.
				trueNode = transformQueryString(wrapper,verbRoot);
				if (_logger.isLoggable(Level.FINEST))
					_logger.logp(Level.FINEST, _className, method,"after transformation with 'true': "
						+ StaffPluginUtil.getSerializedDOM(trueNode));
				
				// The same verb DOM is edited in place, so this must come after the first
				// transformation; otherwise both passes would see "false".
				trueText.setTextContent("false");
				falseNode = transformQueryString(wrapper,verbRoot);
				if (_logger.isLoggable(Level.FINEST))
					_logger.logp(Level.FINEST, _className, method,"after transformation with 'false': "
						+ StaffPluginUtil.getSerializedDOM(falseNode));
				
				// The templates are handed over before deployPeopleAssignment below, so the plugin
				// already has them when it deploys the assignment.
				realPlugin.setGroupMembersTemplate(trueNode, falseNode);
			}

			deployedQuery = realPlugin.deployPeopleAssignment(deploymentDescriptor,
															  peopleAssignment);
			// The deployed query is wrapped in the same way as in deployStaffQuery, so
			// resolveStaff can handle queries from both deploy paths.
			deployedQuery = new StaffSupportQueryImpl("staffSupportService",deployedQuery.getContextSignature(),origjndiname, deployedQuery);			
		}finally
		{
			 if ( _logger.isLoggable(Level.FINER ) )
				_logger.exiting( _className, "deployStaffQuery" );
		}
		
		return deployedQuery;
	}		

	/**
	 * The deploy methods only ask the plugin found behind the wrapper; this class asserts false
	 * with "Invalid branch!" if it is asked directly.
	 */
	public boolean isGroupMembersTemplateFromStylesheetNeeded() {
		Assert.assertion(false, "Invalid branch!");
		return false;
	}

	/**
	 * Like the method above, this one asserts false; deployPeopleAssignment passes the templates
	 * to the wrapped plugin instead.
	 */
	public void setGroupMembersTemplate(Node trueNode,
	                                    Node falseNode) {
		Assert.assertion(false, "Invalid branch!");
	}
	
	/**
	 * @param jndi_name  The name of this resolver, in JNDI lookup format
	 * @param context    The TemplateContext to be used, if this is run
	 *                   inside a J2EE server.
	 * @return the staff resolution wrapper found for the name
	 * @throws ProcessDeploymentException
	 */
	private StaffResolutionWrapper getStaffResolutionWrapper(String jndi_name,
	                                                         TemplateContext context)
	throws ProcessDeploymentException {
		// Returned Resolution Plugin we'll eventually return to the caller
		StaffResolutionWrapper inner_wrapper = null;

		final String method = "deployStaffQuery";
			
		// Non-null only if pre-deployment data has been passed in
		HashMap wccmValueMap = WSADPreDeploymentInterface._Data;
					
		// Pre-deployment data takes precedence: when it is present, no template context property
		// is read and no server lookup or name prefixing happens.
		if (wccmValueMap != null) {
			// Build the wrapper from the passed-in WCCM data instead of
			// looking it up in a running server.
			try {
				FlavorManager fm = FlavorManager.getInstance();
	    
				inner_wrapper = (StaffResolutionWrapper)fm.getStaffResolutionWrapperProvider().
						buildStaffResolutionWrapperFromWCCM(_logger,
												 _className,
												 wccmValueMap,
												 jndi_name);
			} catch(Throwable t) {
				// A ProcessDeploymentException passes through unchanged; any other Throwable,
				// including errors and runtime exceptions, is wrapped in a RuntimeException.
				if (t instanceof ProcessDeploymentException)
					throw (ProcessDeploymentException)t;

				throw new RuntimeException(t);
			}
				
		} else {
			if ( _logger.isLoggable(Level.FINEST ) )
				_logger.logp(Level.FINEST, _className,method,
							 "deployStaffQuery called on a running server.");
				
			String cellIndexPath = null;
			// Expected to hold RepositoryContext objects; only the first one is examined below.
			List reglist = (List) context.getProperty("STAFF_PLUGIN_JNDI_CONTEXT");
			if (reglist == null) {
				throw new ProcessDeploymentException("No RegistryContext list");
			}
				
			if (_logger.isLoggable(Level.FINEST))
				_logger.logp (Level.FINEST,_className,"deployStaffQuery","Received List:" + reglist);

			// get the current process name from the AdminService
			String curr_process = null;
			
			try{
				// The name of the process this code runs in is fetched with privileges, and any
				// failure becomes a ProcessDeploymentException carrying the cause.
				curr_process = (String) AccessController
				.doPrivileged(new PrivilegedExceptionAction() {
					public Object run() throws ProcessException {
						return AdminServiceFactory.getAdminService().getProcessName();
					}
				}
				);
			}catch (PrivilegedActionException e) 
			{
				Exception ee = e.getException();
				FFDCFilter.processException(ee,"com.ibm.ws.staffsupport.StaffSupportServicePlugin","7c");            
				if ( _logger.isLoggable(Level.FINEST) )
					_logger.log(Level.FINEST, "Exception attempting to get the ProcessName from the AdminService.", ee);
				
				throw new ProcessDeploymentException(StaffSupportResources.getMessage("staffsupport.exception", new Object[] {ee.getMessage()}), ee);
			}
					
			if (_logger.isLoggable(Level.FINEST))
				_logger.logp (Level.FINEST,_className,"deployStaffQuery","Current server:" + curr_process);

			Iterator i = reglist.iterator();
					
			// With an empty list no prefix is added, and the name is looked up exactly as given.
			if (i.hasNext ()) {
				RepositoryContext reg = (RepositoryContext)i.next();
				String regname = reg.getName();
				String parentname = reg.getParent().getName();
								
				if(_logger.isLoggable(Level.FINEST)) 
					_logger.logp(Level.FINEST, _className, "deployStaffQuery","Name:" + regname + " Parent: " + parentname);

												   
				// A context containing cluster.xml is a cluster context,
				// otherwise it is treated as a server context.
												   
				boolean isCluster=false;
				// The presence of cluster.xml is the only test; any other context is handled as a
				// server context.
				if (reg.getFile("cluster.xml")!=null) {
					isCluster=true;
				}
										  
				if(_logger.isLoggable(Level.FINEST)) 
				{
					_logger.logp(Level.FINEST, _className, "deployStaffQuery","Filelist:" + reg.getFiles());
					if (isCluster==false) {										         
						_logger.logp(Level.FINEST, _className, "deployStaffQuery","We have a server context");
						}  else {
							_logger.logp(Level.FINEST, _className, "deployStaffQuery","We have a cluster context");
								}
				}
						
				// There are three cases: deploying to the current process leaves the name as it
				// is, a cluster context gets a cluster path, and any other server gets a corbaname
				// prefix built from its bootstrap endpoint. The same-process check comes first, so
				// it wins even when the context is a cluster.
				if (curr_process.equals(regname)) {
					// we are running on the server to which we are deploying, so we don't need to specify host and port
					if(_logger.isLoggable(Level.FINEST)) 
						_logger.logp(Level.FINEST, _className, "deployStaffQuery","We are running on server we are deploying to.");
				} else if (isCluster==true) {
					// we are deploying in a cluster context
					if(_logger.isLoggable(Level.FINEST))
						_logger.logp(Level.FINEST, _className, "deployStaffQuery","Cluster context specified."); 							  
					// The slash is added only if the name lacks one, e.g. cluster "c1" with
					// "staff/p" or with "/staff/p" both give "cell/clusters/c1/staff/p".
					cellIndexPath = "cell/clusters/" + regname + (jndi_name.startsWith("/")? "" : "/");
				} else {
					if(_logger.isLoggable(Level.FINEST)) 
						_logger.logp(Level.FINEST, _className, "deployStaffQuery","Server context specified.");  
												   
					// search for server in cell
					RepositoryContext cell = reg.getParent();
												   
					URI             uri      = null;
					Resource        resource = null;
											           
					// Create the URI and resource for the serverindex.
					//
					try {
							// serverindex.xml is resolved against the resource set of the parent
							// context, i.e. the context found by reg.getParent() above.
							uri = URI.createURI("serverindex.xml");
							resource = cell.getResourceSet().createResource(uri);
					
							// Load the ServerIndex.
							//
							resource.load(new HashMap());
											   													
					} catch (Exception e) {
							throw new ProcessDeploymentException(e);
					}
											  
					// The first content object of the loaded resource is taken to be the
					// ServerIndex.
					ServerIndex serverIndex = (ServerIndex) resource.getContents().get(0);
					
					Iterator k = serverIndex.getServerEntries().iterator();
					while (k.hasNext())  {
						ServerEntry entry = (ServerEntry)k.next(); 
						// Only the entry whose server name equals the repository context name is
						// used, and within it only the BOOTSTRAP_ADDRESS endpoint.
						if (reg.getName().equals(entry.getServerName())) {
							List specEndpoints = entry.getSpecialEndpoints();
							for (int j=0;j<specEndpoints.size();j++){
								NamedEndPoint nameEndpoint = (NamedEndPoint) specEndpoints.get(j);
								if (nameEndpoint.getEndPointName().equals("BOOTSTRAP_ADDRESS")){
									// For example, host "h1" and port 9809 give the prefix
									// "corbaname:iiop:h1:9809#", so "/staff/p" later becomes
									// "corbaname:iiop:h1:9809#staff/p" once the slash is stripped.
									cellIndexPath = "corbaname:iiop:" + nameEndpoint.getEndPoint().getHost()
									+ ":" + nameEndpoint.getEndPoint().getPort() + "#";
								                    
									if (jndi_name.startsWith("/"))
										jndi_name=jndi_name.substring(1);
								}
							}
						}
					}
											   
					if(_logger.isLoggable(Level.FINEST)) 
						_logger.logp(Level.FINEST, _className, "deployStaffQuery","JNDI Prefix:" + cellIndexPath);  
											   
				}
						
				// The prefix stays null for the same-process case and when no matching server
				// entry or endpoint was found; the name is then used unchanged.
				if (cellIndexPath!=null) {
					jndi_name = cellIndexPath + jndi_name;
				}
						
				if(_logger.isLoggable(Level.FINEST)) 
					_logger.logp(Level.FINEST, _className, "deployStaffQuery","New JNDI name1:" + jndi_name);
												      	
			}

			try{
				if(_logger.isLoggable(Level.FINEST)) 
					_logger.logp(Level.FINEST, _className, "deployStaffQuery","Looking up staff resolution plugin: "+ jndi_name);
						
				FlavorManager fm = FlavorManager.getInstance();
	    
				// On a NamingException the failure is recorded through FFDC and logged, and the
				// ProcessDeploymentException message names the possibly prefixed JNDI name that
				// failed.
				inner_wrapper = (StaffResolutionWrapper)fm.getStaffResolutionWrapperProvider().lookupStaffResolutionWrapper(jndi_name);
				
			}catch (NamingException e) {
				FFDCFilter.processException(e, "com.ibm.ws.staffsupport.StaffSupportServicePlugin.deployStaffQuery", "115", this);
                if(_logger.isLoggable(Level.FINEST)) 
                    _logger.log( Level.FINEST, "Received NamingException looking up"+jndi_name, e );
                throw new ProcessDeploymentException(StaffSupportResources.getMessage("staffsupport.naming.lookup.error",new Object[] {jndi_name}));
				}
			}
			
		return inner_wrapper;
	}
}
