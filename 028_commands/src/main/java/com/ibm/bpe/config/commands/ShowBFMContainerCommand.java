/*
 * Reports the deployment settings of the Business Flow Manager application named by the appName
 * parameter as a map. performCommandLogic first resolves the application's single deployment
 * target and records either its cluster name or its node and server names. It then walks the
 * application's deployment tasks and copies values from five of them: context root, administrator
 * and monitor role mappings, the JMS API run-as user, the virtual host, and the data source bound
 * to the process container start-up bean. A key whose task or matching row is absent is simply
 * missing from the map.
 */
package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.confighelper.BPCConfigHelper;
import com.ibm.bpe.config.confighelper.appmgmt.BPCAppManagementUtils;
import com.ibm.bpe.config.confighelper.topology.BPCTopologyUtils;
import com.ibm.bpe.config.confighelper.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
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

public class ShowBFMContainerCommand extends AbstractBPCAdminCommand {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007.\n\n";

	/**
	 * Set only by initParameters and passed unchanged to the deployment-target and
	 * application-info lookups.
	 */
	private String _appName;

	/**
	 * Constructor. Simply calls parent constructor.
	 * 
	 * @param inCommandData
	 *            the CommandData to use to construct the command
	 */
	public ShowBFMContainerCommand(CommandData inCommandData)
			throws CommandNotFoundException {
		super(inCommandData);
	}

	public ShowBFMContainerCommand(CommandMetadata commandMetadata) {
		super(commandMetadata);
	}

	/**
	 * Reads the appName parameter of this command.
	 * 
	 * @param configHelper
	 *            the helper instance
	 */
	protected void initParameters(BPCConfigHelper configHelper, Session session)
			throws InvalidParameterNameException, InvalidParameterException {
		_appName = (String) this.getParameter("appName");

	}

	protected Object performCommandLogic(BPCConfigHelper configHelper,
			Session session) throws Exception {
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { configHelper, session });
		}
		Map result = new HashMap(); // the value that is returned as command
									// result
		ObjectName deploymentTarget = null;

		// result = {
		// "clusterName" : <clusterName>,
		// "nodeName" : <nodeName>,
		// "serverName" : <serverName>,
		// "contextRoot" : <contextRoot>,
		// "adminUsers" : <adminUsers>,
		// "adminGroups" : <adminGroups>,
		// "monitorUsers" : <monitorUsers>,
		// "monitorGroups" : <monitorGroups>,
		// "jmsAPIUser" : <jmsAPIUser>,
		// "jmsAPIPassword" : <jmsAPIPassword>,
		// "virtualHost" : <virtualHost>,
		// "bpcDataSource" : <bpcDataSource>
		// };

		deploymentTarget = BPCAppManagementUtils.getUniqueDeploymentTarget(
				configHelper, session, _appName);
		// Cluster and server targets are exclusive: the map gets clusterName, or nodeName and
		// serverName, never all three.
		if (BPCTopologyUtils.isCluster(configHelper, session,
				deploymentTarget)) {
			String clusterName = BPCTopologyUtils.getClusterName(configHelper,
					session, deploymentTarget);
			result.put("clusterName", clusterName);
		} else {
			String nodeName = BPCTopologyUtils.getNodeNameForServer(
					configHelper, session, deploymentTarget);
			String serverName = BPCTopologyUtils.getServerName(configHelper,
					session, deploymentTarget);
			result.put("nodeName", nodeName);
			result.put("serverName", serverName);
		}
		// get BFM container deployment parameters
		List applicationInfo = BPCAppManagementUtils.getApplicationInfo(
				configHelper, session, _appName);
		AppDeploymentTask appDeploymentTask = null;
		Iterator iter = applicationInfo.iterator();
		String taskName = null;
		// loop over the deployment tasks of the application
		while (iter.hasNext()) {
			appDeploymentTask = (AppDeploymentTask) iter.next();
			taskName = appDeploymentTask.getName();

			if (taskName.equals("CtxRootForWebMod")) {
				String[] ctxRootForWebMethodColNames = appDeploymentTask
						.getColumnNames();
				// If no column is named web.contextroot, the index stays 0 and the first column is
				// read; if several are, the last one is used.
				int column = 0;
				for (int i = 0; i < ctxRootForWebMethodColNames.length; i++) {
					if ("web.contextroot".equals(ctxRootForWebMethodColNames[i])) {
						column = i;
					}
				}
				String[][] txRootForWebMethodData = appDeploymentTask
						.getTaskData();
				// Reading starts at row 1, so row 0 is never used. With rows 0 to 2, rows 1 and 2
				// are read and row 2's value is kept.
				for (int i = 1; i < txRootForWebMethodData.length; i++) {
					result
							.put("contextRoot",
									txRootForWebMethodData[i][column]);
				}
			} else if (taskName.equals("MapRolesToUsers")) {
				String[] columnNames = appDeploymentTask.getColumnNames();
				// The -1 defaults mean the role, role.user and role.group columns must all be
				// present, since indexing with -1 throws ArrayIndexOutOfBoundsException.
				int roleColumn = -1;
				int roleUserColumn = -1;
				int roleGroupColumn = -1;
				for (int i = 0; i < columnNames.length; i++) {
					if ("role".equals(columnNames[i])) {
						roleColumn = i;
					} else if ("role.user".equals(columnNames[i])) {
						roleUserColumn = i;
					} else if ("role.group".equals(columnNames[i])) {
						roleGroupColumn = i;
					}
				}
				String[][] taskData = appDeploymentTask.getTaskData();
				// Only the BPESystemAdministrator and BPESystemMonitor rows are reported; rows for
				// other roles are skipped.
				for (int i = 0; i < taskData.length; i++) {
					if (taskData[i][roleColumn].equals("BPESystemAdministrator")) {
						result.put("adminUsers", taskData[i][roleUserColumn]);
						result.put("adminGroups", taskData[i][roleGroupColumn]);
					} else if (taskData[i][roleColumn]
							.equals("BPESystemMonitor")) {
						result
								.put("monitorUsers",
										taskData[i][roleUserColumn]);
						result.put("monitorGroups",
								taskData[i][roleGroupColumn]);
					}
				}
			} else if (taskName.equals("MapRunAsRolesToUsers")) {
				String[] columnNames = appDeploymentTask.getColumnNames();
				int roleColumn = -1;
				int userColumn = -1;
				for (int i = 0; i < columnNames.length; i++) {
					if ("role".equals(columnNames[i])) {
						roleColumn = i;
					} else if ("userName".equals(columnNames[i])) {
						userColumn = i;
					}
				}
				String[][] taskData = appDeploymentTask.getTaskData();
				for (int i = 1; i < taskData.length; i++) {
					if (taskData[i][roleColumn].equals("JMSAPIUser")) {
						result.put("jmsAPIUser", taskData[i][userColumn]);
						// The real password is never read; the result always carries the fixed
						// mask in its place.
						result.put("jmsAPIPassword", "*******");
					}
				}
			} else if (taskName.equals("MapWebModToVH")) {
				String[] columnNames = appDeploymentTask.getColumnNames();
				int virtualHostColumn = -1;
				for (int i = 0; i < columnNames.length; i++) {
					if ("virtualHost".equals(columnNames[i])) {
						virtualHostColumn = i;
					}
				}
				String[][] taskData = appDeploymentTask.getTaskData();
				// Only the virtual host of the last data row is kept, so one host is reported even
				// when several web modules are mapped.
				for (int i = 1; i < taskData.length; i++) {
					result.put("virtualHost", taskData[i][virtualHostColumn]);
				}
			} else if (appDeploymentTask.getName().equals("MapResRefToEJB")) {
				int ejbColumn = 0;
				int referenceBindingColumn = 0;
				int jndiNameColumn = 0;
				String[] mapColNames = appDeploymentTask.getColumnNames();
				for (int i = 0; i < mapColNames.length; i++) {
					if ("JNDI".equals(mapColNames[i])) {
						jndiNameColumn = i;
					} else if ("EJB".equals(mapColNames[i])) {
						ejbColumn = i;
					} else if ("referenceBinding".endsWith(mapColNames[i])) {
						referenceBindingColumn = i;
					}
				}
				String[][] mapData = appDeploymentTask.getTaskData();

				// A row matches only when its EJB is ProcessContainerStartUpBean and its reference
				// binding is jdbc/BPEDB. Its JNDI name is then used to find the DataSource
				// configuration object within the deployment target.
				for (int i = 0; i < mapData.length; i++) {
					if (mapData[i][ejbColumn].equals("ProcessContainerStartUpBean")
							&& mapData[i][referenceBindingColumn].equals("jdbc/BPEDB")) {
						String dsJNDIName = mapData[i][jndiNameColumn];
						
						AttributeList attributes = new AttributeList(1);
						ConfigServiceHelper.setAttributeValue(attributes, "jndiName", dsJNDIName);
						
						// Look up the data source in the deployment target
						ObjectName dataSource =
							BPCConfigServiceUtils.getObject(configHelper, session, "DataSource", 
															attributes, deploymentTarget, true);
						
						
						// The value stored is the data source's ObjectName, not its JNDI name.
						result.put("bpcDataSource", dataSource);
					}
				}
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.exit(result);
		}
		return result;
	}

	/**
	 * Performs no checks on appName.
	 */
	protected void validateParameters(BPCConfigHelper configHelper,
			Session session) throws CommandValidationException,
			BPCConfigException {
	}

}
