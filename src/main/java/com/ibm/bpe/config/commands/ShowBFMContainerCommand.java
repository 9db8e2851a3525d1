/*
 * Builds a map describing one installed BFM container application, named by the appName parameter.
 * initParameters stores that name. performCommandLogic first resolves the application's deployment
 * target and records either its cluster name or its node and server names. It then walks the
 * application's deployment tasks. For each task it recognizes, it finds the needed columns by name
 * and copies selected cells into the map: web context roots, the BPESystemAdministrator and
 * BPESystemMonitor users and groups, run-as users with masked passwords, a virtual host and the
 * data source of ProcessContainerStartUpBean. Tasks with any other name are ignored.
 */
package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.appmgmt.BPCAppManagementUtils;
import com.ibm.bpe.config.util.topology.BPCTopologyUtils;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.util.TraceLog;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.client.AppDeploymentTask;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.management.AttributeList;
import javax.management.ObjectName;

public class ShowBFMContainerCommand extends AbstractBPCAdminCommand 
{
	/**
	 * Copyright string.
	 */
	public static final String COPYRIGHT = 
	   "\n\n(C) Copyright IBM Corporation 2007, 2012.\n\n";
	
	/**
	 * Holds the application name from the appName parameter. performCommandLogic reads it both to
	 * resolve the deployment target and to fetch the task list, so initParameters has to have set
	 * it first.
	 */
	private String _appName;
	
	
	/**
	 * Constructor does nothing else than calling super() for this 
	 * command on server side.
	 * @param  inCommandData            a CommandData instance
	 * @throws CommandNotFoundException
	 */
	public ShowBFMContainerCommand(CommandData inCommandData) throws CommandNotFoundException
	{
		super(inCommandData);
	}
	
	public ShowBFMContainerCommand(CommandMetadata metadata) 
	{
		super(metadata);
	}
	

	@Override
	protected void initParameters(BPCConfigHelper helper, Session session) throws InvalidParameterNameException,
                                                                                  InvalidParameterException 
	{
		// application name
		_appName = (String) getParameter("appName");
	}
	
	
	@SuppressWarnings("unchecked")
    @Override
	protected Object performCommandLogic(BPCConfigHelper helper, Session session) throws Exception 
	{
		if (TraceLog.isTracing)
            TraceLog.entry(new Object[] {helper, session});	
		
		// A raw map, so that String values and the ObjectName stored under bpcDataSource can share
		// it. Keys are added only for data actually found, so a missing task or row simply leaves
		// its keys out.
		Map result = new HashMap();
		
		// node name and server/cluster name
		ObjectName deploymentTarget = BPCAppManagementUtils.getUniqueDeploymentTarget(helper, session, this._appName);
		// Exactly one branch runs, so the result carries either clusterName or the nodeName and
		// serverName pair, never both.
		if (BPCTopologyUtils.isCluster(helper, session, deploymentTarget)) 
		{
			// cluster configuration
			String clusterName = BPCTopologyUtils.getClusterName(helper, session, deploymentTarget);
			result.put("clusterName", clusterName);
		}  
		else 
		{
			// standalone server 
			String nodeName = BPCTopologyUtils.getNodeNameForServer(helper, session, deploymentTarget);
			String serverName = BPCTopologyUtils.getServerName(helper, session, deploymentTarget);
			result.put("nodeName", nodeName);
			result.put("serverName", serverName);
		}
		
		// The same application name drives this lookup, so these tasks belong to the application
		// whose target was resolved above.
		List<AppDeploymentTask> applicationInfo = BPCAppManagementUtils.getApplicationInfo(helper, session, this._appName);
		
		// Tasks are handled in list order and every branch writes with put, so if two rows or
		// tasks yield the same key, the later one wins.
		Iterator<AppDeploymentTask> iter= applicationInfo.iterator();
		while (iter.hasNext())
		{
		    AppDeploymentTask task = iter.next();

            String taskName = task.getName();
			
	        if (taskName.equals("CtxRootForWebMod")) 
	        {	        	
	        	// Columns are located by header name rather than by fixed position, and every
	        	// branch below does the same.
	        	String[] ctxRootForWebMethodColNames = task.getColumnNames();
				int column = 0;
				int uriColumn = -1;
				
				for (int i = 0; i < ctxRootForWebMethodColNames.length; i++) 
				{
					if ("web.contextroot".equals(ctxRootForWebMethodColNames[i]))
					{
						column = i;
					}
					else if ("uri".equals(ctxRootForWebMethodColNames[i]))
					{
						uriColumn = i;
					}
				}
				
				String[][] txRootForWebMethodData = task.getTaskData();
				// Each row's uri cell identifies the web module, so module order in the data does
				// not matter. The b.war module fills both contextRoot and bfmWSAPIContextRoot with
				// the same value, while the REST and JAX-WS modules each get their own key.
				for (int i = 1; i < txRootForWebMethodData.length; i++)
				{
					if(txRootForWebMethodData[i][uriColumn].equals("b.war,WEB-INF/web.xml"))
					{
						result.put("contextRoot", txRootForWebMethodData[i][column]);
						result.put("bfmWSAPIContextRoot", txRootForWebMethodData[i][column]);
					}
					else if(txRootForWebMethodData[i][uriColumn].equals("bfmrestapi.war,WEB-INF/web.xml"))
					{
						result.put("bfmRESTAPIContextRoot", txRootForWebMethodData[i][column]);
					}
					else if(txRootForWebMethodData[i][uriColumn].equals("bfmjaxws.war,WEB-INF/web.xml"))
					{
						result.put("bfmJAXWSAPIContextRoot", txRootForWebMethodData[i][column]);
					}
				}				
			}
	        else if (taskName.equals("MapRolesToUsers") || taskName.equals("TAMMapRolesToUsers"))
			{
	       		int roleColumn = -1;
				int roleUserColumn = -1;
				int roleGroupColumn = -1;
				 
				String[] columnNames = task.getColumnNames();
				
				for (int i = 0; i < columnNames.length; i++)
				{
					// Plain and tam-prefixed column names are treated alike, so one scan serves
					// both MapRolesToUsers and TAMMapRolesToUsers.
					if ("role".equals(columnNames[i]) || "tam.role".equals(columnNames[i]))
					{
						roleColumn = i;
						continue;
					}
					if ("role.user".equals(columnNames[i]) || "tam.role.user".equals(columnNames[i]))
					{
						roleUserColumn = i;
						continue;
					}
					if ("role.group".equals(columnNames[i]) || "tam.role.group".equals(columnNames[i]))
					{
						roleGroupColumn = i;
						continue;
					}
				}
				
				String[][] taskData = task.getTaskData();
				for (int i = 0; i < taskData.length; i++) 
				{
					// Only these two roles are copied. Each one's user and group cells go in as
					// raw strings, and rows for any other role are skipped.
					if(taskData[i][roleColumn].equals("BPESystemAdministrator"))
					{
						result.put("adminUsers", taskData[i][roleUserColumn]);
						result.put("adminGroups", taskData[i][roleGroupColumn]);
					}
					else if(taskData[i][roleColumn].equals("BPESystemMonitor"))
					{
						result.put("monitorUsers", taskData[i][roleUserColumn]);
						result.put("monitorGroups", taskData[i][roleGroupColumn]);
					}						
				}
			}
	        else if (taskName.equals("MapRunAsRolesToUsers"))
	        {
	        	int roleColumn = -1;
				int userColumn = -1;
				 
				String[] columnNames = task.getColumnNames();
				
				for (int i = 0; i < columnNames.length; i++)
				{
					if ("role".equals(columnNames[i]))
					{
						roleColumn = i;
						continue;
					}
					if ("userName".equals(columnNames[i]))
					{
						userColumn = i;
						continue;
					}
				}
				
				String[][] taskData = task.getTaskData();
				for (int i = 1; i < taskData.length; i++) 
				{
					if(taskData[i][roleColumn].equals("JMSAPIUser"))
					{
						result.put("jmsAPIUser", taskData[i][userColumn]);
						// The real password is never read; a fixed mask is stored whenever a
						// JMSAPIUser row exists.
						result.put("jmsAPIPassword", "*******");
					}
					else if(taskData[i][roleColumn].equals("AdminJobUser"))
					{
						String user = taskData[i][userColumn];
						result.put("adminJobUser", user);
						// The mask is used only when a user is mapped. A null user cell gives a
						// null adminJobPassword, so an unset run-as identity stays distinguishable
						// from a set one.
						String password = (user!=null)? "*******": null;
						result.put("adminJobPassword", password);
					}	
				}
	        }
	        else if (taskName.equals("MapWebModToVH"))
	        {
	        	int virtualHostColumn = -1;
				int uriColumn = -1;
				 
				String[] columnNames = task.getColumnNames();
				
				for (int i = 0; i < columnNames.length; i++)
				{
					if ("virtualHost".equals(columnNames[i]))
					{
						virtualHostColumn = i;
						continue;
					}
					if ("uri".equals(columnNames[i]))
					{
						uriColumn = i;
						continue;
					}
				}
				
				// Ends with the REST API module's host if that row exists, otherwise with the host
				// of the last row scanned. Example: rows b.war→hostA then bfmjaxws.war→hostB give
				// hostB. If a bfmrestapi.war→hostC row sits between them, the loop stops there and
				// gives hostC.
				String virtualHost = null;
				String[][] taskData = task.getTaskData();
				for (int i = 1; i < taskData.length; i++) 
				{
					if(taskData[i][uriColumn].equals("bfmrestapi.war,WEB-INF/web.xml"))
					{
						virtualHost = taskData[i][virtualHostColumn];
						break;
					}
					virtualHost = taskData[i][virtualHostColumn];						
				}
				
				// virtualHost is still null only if the loop saw no rows, and then the key is left
				// out.
				if(virtualHost != null)
				{
					result.put("virtualHost", virtualHost);
				}
				
	        }
	        else if (task.getName().equals("MapResRefToEJB"))
			{
				int jndiNameColumn = 0;
				int ejbColumn = 0;
				int referenceBindingColumn = 0;
				 
				String[] mapColNames = task.getColumnNames();
				
				for (int i = 0; i < mapColNames.length; i++) 
				{
					if ("JNDI".equals(mapColNames[i])) 
					{
						jndiNameColumn = i;
					}
					else if ("EJB".equals(mapColNames[i]))
					{
						ejbColumn = i;
					}
					else if ("referenceBinding".endsWith(mapColNames[i])) 
					{
						referenceBindingColumn = i;
					}
				}
				
				String[][] mapData = task.getTaskData();
				
				// look for EJB container start bean's data source
				for (int i = 0; i < mapData.length; i++) 
				{
					// Only the jdbc/BPEDB reference of ProcessContainerStartUpBean is wanted;
					// references of other EJBs are skipped.
					if (mapData[i][ejbColumn].equals("ProcessContainerStartUpBean")
						&& mapData[i][referenceBindingColumn].equals("jdbc/BPEDB")) 
					{
						String dsJNDIName = mapData[i][jndiNameColumn];
						// look up the data source by its JNDI name
						AttributeList attributes = new AttributeList(1);
						// The binding's JNDI name becomes a search for the DataSource
						// configuration object with that jndiName, starting from the deployment
						// target. The map stores the resulting ObjectName, not the name string.
						ConfigServiceHelper.setAttributeValue(attributes, "jndiName", dsJNDIName);
						ObjectName dataSource = BPCConfigServiceUtils.getObject(helper, session, "DataSource", 
													                            attributes, deploymentTarget, true);
						result.put("bpcDataSource", dataSource);
					}
				}
			}	        	
		}
				
		if (TraceLog.isTracing)
			TraceLog.exit(result);
		return result;
	}
	
	/**
	 * Nothing is checked here, so a problem with appName only surfaces once performCommandLogic
	 * uses it.
	 */
	@Override
	protected void validateParameters(BPCConfigHelper helper, Session session) throws CommandValidationException, 
                                                                                         BPCConfigException 
	{
		// no additional checks 
	}

}
