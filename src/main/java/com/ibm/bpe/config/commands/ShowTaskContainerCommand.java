/*
 * Reports the current deployment settings of the application named by the appName parameter as a
 * map of display values. initParameters stores appName, and performCommandLogic then uses it to
 * find the application's single deployment target and to read its deployment tasks. A cluster
 * target yields a cluster name; any other target yields a node name and a server name. Each
 * recognised task (context root, role mappings, run-as roles, virtual host, resource references)
 * adds its own keys to the same map. Tasks with other names are ignored, and when a key is met
 * more than once the last row read wins.
 */
package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.appmgmt.BPCAppManagementUtils;
import com.ibm.bpe.config.util.topology.BPCTopologyUtils;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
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

public class ShowTaskContainerCommand
    extends AbstractBPCAdminCommand 
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007.\n\n"; 
    
    // constant and attribute section
    // Stored parameters
    private String _appName;
    
    // Constructors
    public ShowTaskContainerCommand(CommandData inCommandData)    
    throws CommandNotFoundException 
    {
      super(inCommandData);
    }
    
    public ShowTaskContainerCommand(CommandMetadata metadata) 
    {
      super(metadata);
    };

    /* (non-Javadoc)
     * @see com.ibm.bpe.config.commands.AbstractBPCAdminCommand#initParameters(com.ibm.bpe.config.confighelper.BPCConfigHelper, com.ibm.websphere.management.Session)
     */
    protected void initParameters(BPCConfigHelper bpcConfigHelper, Session session) throws InvalidParameterNameException, InvalidParameterException
    {
        // Stores the application name read here; performCommandLogic passes it to every lookup, so
        // it is null if this method has not run first.
        _appName = (String)getParameter("appName");
    }
    

    /**
     * Returns a Map whose keys depend on what is found: clusterName, or nodeName and serverName,
     * then contextRoot, adminUsers, adminGroups, monitorUsers, monitorGroups, escalationUser,
     * escalationPassword, virtualHost and bpcDataSource, each present only if its task and a
     * matching row exist.
     */
    protected Object performCommandLogic(BPCConfigHelper bpcConfigHelper, Session session) throws Exception
    {
        
        // Guarded so the argument array is built only when tracing is on.
        if (TraceLog.isTracing) TraceLog.entry(new Object[] {bpcConfigHelper, session});
    
        Map result = new HashMap();
        
        // Determine if there is a server or cluster that is the deployment target for the BPC TaskContainer
        ObjectName deploymentTarget = BPCAppManagementUtils.getUniqueDeploymentTarget(bpcConfigHelper, session, _appName);
        // A cluster target is reported by its cluster name alone; any other target is treated as a
        // server and reported by node and server name, so the map never holds both forms.
        if(BPCTopologyUtils.isCluster(bpcConfigHelper, session, deploymentTarget)){
            String clusterName = BPCTopologyUtils.getClusterName(bpcConfigHelper, session, deploymentTarget);
            result.put("clusterName", clusterName);
        } else {
            String nodeName = BPCTopologyUtils.getNodeNameForServer(bpcConfigHelper, session, deploymentTarget);
            String serverName = BPCTopologyUtils.getServerName(bpcConfigHelper, session, deploymentTarget);
            result.put("nodeName", nodeName);
            result.put("serverName", serverName);
        }
        
        List l1 = BPCAppManagementUtils.getApplicationInfo(bpcConfigHelper, session, _appName);
        Iterator iter = l1.iterator();
        while(iter.hasNext()){
            // Each element is an AppDeploymentTask whose getTaskData returns a table of strings;
            // columns are located by name through getColumnNames rather than by fixed position.
            AppDeploymentTask task = (AppDeploymentTask)iter.next();
            
            String taskName = task.getName();
            if(taskName.equals("CtxRootForWebMod")){
                String psCtx[] = task.getColumnNames();
                // Defaults to column 0 when no column is named web.contextroot; if that name
                // appeared twice, the later index would win.
                int iCtxRoot = 0;
                for(int i=0; i<psCtx.length; i++){
                    // find the column holding the context root
                    if ("web.contextroot".equals(psCtx[i])) iCtxRoot = i;
                }
                
                String task1[][] = task.getTaskData();
                // Starts at row 1 because row 0 holds the column names; with several web modules
                // each row overwrites contextRoot, so for rows 1 and 2 the map ends with the value
                // from row 2.
                for(int i=1; i<task1.length; i++ ){
                    result.put("contextRoot", task1[i][iCtxRoot]);
                }
            } else if(taskName.equals("MapRolesToUsers")){
                String[] columnNames = task.getColumnNames();
                // -1 marks a column not found; for example, columns role, role.user, role.group
                // give iRole 0, iUsers 1, iGroups 2.
                int iRole = -1, iUsers = -1, iGroups = -1;
                for(int i=0; i<columnNames.length; i++){
                    if("role".equals(columnNames[i])){
                        iRole = i;
                    } else if("role.user".equals(columnNames[i])){
                        iUsers = i;
                    } else if("role.group".equals(columnNames[i])){
                        iGroups = i;
                    }
                }
                String[][] task1 = task.getTaskData();
                for(int i=0; i<task1.length; i++){
                    // A row whose role cell is TaskSystemAdministrator or TaskSystemMonitor copies
                    // its user and group cells into the map; rows for any other role add nothing.
                    if(task1[i][iRole].equals("TaskSystemAdministrator")){
                        result.put("adminUsers", task1[i][iUsers]);
                        result.put("adminGroups", task1[i][iGroups]);
                    } else if(task1[i][iRole].equals("TaskSystemMonitor")){
                        result.put("monitorUsers", task1[i][iUsers]);
                        result.put("monitorGroups", task1[i][iGroups]);
                    }
                }                
            } else if (taskName.equals("MapRunAsRolesToUsers")) {
                String[] columnNames = task.getColumnNames();
                int iRole = -1, iUser = -1;
                for(int i=0; i<columnNames.length; i++){
                    if("role".equals(columnNames[i])){
                        iRole = i;
                    } else if("userName".equals(columnNames[i])){
                        iUser = i;
                    }
                }
                String[][] task1 = task.getTaskData();
                // the first row contains the column names
                for(int i=1; i<task1.length; i++){
                    // Only the escalation user name is read from the table; escalationPassword
                    // gets the fixed mask instead, which UpdateBPCSecuritySettingsCommand
                    // recognises and never writes back as a password.
                    if(task1[i][iRole].equals("EscalationUser")){
                        result.put("escalationUser", task1[i][iUser]);
                        // the password is never shown
                        result.put("escalationPassword", "*******");
                    }
                }                
            } else if (taskName.equals("MapWebModToVH")) {
                String[] columnNames = task.getColumnNames();
                int iVH = -1;
                for(int i=0; i<columnNames.length; i++){
                    if("virtualHost".equals(columnNames[i])){
                        iVH = i;
                    }
                }
                String[][] task1 = task.getTaskData();
                // the first row contains the column names
                for(int i=1; i<task1.length; i++){
                    // As with contextRoot, each row overwrites virtualHost, so only the last web
                    // module's host remains in the map.
                    result.put("virtualHost", task1[i][iVH]);
                }                   
            }  else if (task.getName().equals("MapResRefToEJB")) {
                    // determine the JNDI name of the datasource that is used by BPC
                    // the EJB TaskContainerStartUpBean needs a resource reference to the BPEDB datasource
                    int ejbWebModColumn = 0;
                    // All three indexes default to 0, so a column name that is not found makes the
                    // comparisons below read column 0.
                    int resRefColumn = 0;
                    int jndiColumn = 0;
                    String colNames[] = task.getColumnNames();

                    for(int j=0; j<colNames.length; j++){
                        if("JNDI".equals(colNames[j])){
                            jndiColumn = j;
                        } else if("EJB".equals(colNames[j])){
                            ejbWebModColumn = j;
                        } else if("referenceBinding".endsWith(colNames[j])){
                            resRefColumn = j;
                        }
                    }
                    
                    String ds[][] = task.getTaskData();

                    for(int i=0; i<ds.length; i++){
                        // Only a row whose EJB cell is TaskContainerStartUpBean and whose
                        // reference cell is jdbc/BPEDB is used; its JNDI cell names the data
                        // source to look up.
                        if (ds[i][ejbWebModColumn].equals("TaskContainerStartUpBean") && 
                                ds[i][resRefColumn].equals("jdbc/BPEDB")){
                            String dsJNDIName = ds[i][jndiColumn];
                            
                            // now we try to get the config id of this datasource
                            AttributeList as = new AttributeList(1);                                            
                            // The one-entry AttributeList filters DataSource objects by jndiName,
                            // and the search is tied to the deployment target found above; the
                            // resulting ObjectName, not the JNDI string, is stored under
                            // bpcDataSource.
                            ConfigServiceHelper.setAttributeValue(as, "jndiName", dsJNDIName);
                            ObjectName dataSource = BPCConfigServiceUtils.getObject(bpcConfigHelper, session, "DataSource", as, deploymentTarget, true);
                            result.put("bpcDataSource", dataSource);
                        }
                    }
              }
            
        }
        if (TraceLog.isTracing) TraceLog.exit(result);
        // The map is returned even when no task matched, and then it holds only the target keys.
        return result;

    }
/* (non-Javadoc)
 * @see com.ibm.bpe.config.commands.AbstractBPCAdminCommand#validateParameters(com.ibm.bpe.config.confighelper.BPCConfigHelper, com.ibm.websphere.management.Session)
 */
protected void validateParameters(BPCConfigHelper bpcConfigHelper, Session session)
        throws CommandValidationException, BPCConfigException {
    // do nothing

}
    
    
}
