/*
 * Changes the security role mappings of the BFM container and of the task container installed in
 * the command's current scope. initParameters copies only the parameters that were actually set,
 * so any field left null means the existing value is kept. performCommandLogic updates the BFM
 * container first and then the task container. Each update lists the installed containers through
 * another admin command and requires exactly one. It then edits the role and run-as tables of that
 * container's deployment tasks in place and writes the whole task list back with
 * setApplicationInfo. The admin and monitor parameters go to both containers but under different
 * role names; the JMS API user goes only to the BFM container and the escalation user only to the
 * task container.
 */
package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.appmgmt.BPCAppManagementUtils;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.BPCNotConfiguredException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.exception.MultipleBPCApplicationsFoundException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.client.AppDeploymentException;
import com.ibm.websphere.management.application.client.AppDeploymentTask;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class UpdateBPCSecuritySettingsCommand extends AbstractScopedCommand {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007.\n\n";

  // parameters
  private String adminUsers, adminGroups,
    monitorUsers, monitorGroups,
    jmsAPIUser, jmsAPIPassword,
    escalationUser, escalationPassword;
  
  // constructors
  public UpdateBPCSecuritySettingsCommand(CommandMetadata metadata) { super(metadata); }
  public UpdateBPCSecuritySettingsCommand(CommandData inCommandData) throws CommandNotFoundException {
      super(inCommandData);
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.config.commands.AbstractScopedCommand#initParameters(com.ibm.bpe.config.confighelper.BPCConfigHelper, com.ibm.websphere.management.Session)
   */
  protected void initParameters(BPCConfigHelper bpcConfigHelper, Session session)
  throws InvalidParameterNameException, InvalidParameterException {
    
    // Only names reported by listSetParams are read; for example, if just adminUsers was given,
    // the other seven fields stay null and their cells are left untouched later.
    Collection setParams = listSetParams();

    if (setParams.contains("adminUsers")) adminUsers = (String)getParameter("adminUsers");
    if (setParams.contains("adminGroups")) adminGroups = (String)getParameter("adminGroups");
    if (setParams.contains("monitorUsers")) monitorUsers = (String)getParameter("monitorUsers");
    if (setParams.contains("monitorGroups")) monitorGroups = (String)getParameter("monitorGroups");
    if (setParams.contains("jmsAPIUser")) jmsAPIUser = (String)getParameter("jmsAPIUser");
    if (setParams.contains("jmsAPIPassword")) jmsAPIPassword = (String)getParameter("jmsAPIPassword");
    if (setParams.contains("escalationUser")) escalationUser = (String)getParameter("escalationUser");
    if (setParams.contains("escalationPassword")) escalationPassword = (String)getParameter("escalationPassword");
    
    
  }

  /**
   * Returns null; the outcome shows only in the application info that each update passes to
   * setApplicationInfo.
   */
  protected Object performCommandLogic(BPCConfigHelper bpcConfigHelper, Session session)
      throws Exception {
    
      if(TraceLog.isTracing) TraceLog.entry(new Object[]{bpcConfigHelper, session});

      // update the security settings of the BFM container and of the HTM container in the current scope

      updateBPEContainer(bpcConfigHelper, session);
      // Runs after updateBPEContainer, so if this step throws because no task container or several
      // were found, setApplicationInfo has already been called for the BFM container.
      updateTaskContainer(bpcConfigHelper, session);


    return null;
  }

  /**
   * Looks up the single task container in currentScope and rewrites its MapRolesToUsers and
   * MapRunAsRolesToUsers tables; other tasks go back to setApplicationInfo unchanged.
   */
  private void updateTaskContainer(BPCConfigHelper bpcConfigHelper, Session session) throws BPCConfigException, BPCNotConfiguredException,
      MultipleBPCApplicationsFoundException, AppDeploymentException {
    Vector applicationInfo;
    // Runs the listInstalledTaskContainers command for currentScope and expects a List of
    // application names.
    List taskContainers = (List) BPCCommandUtils.executeCommand(
        bpcConfigHelper,
        session, 
        "listInstalledTaskContainers", currentScope,
        null);
    
    // No match raises BPCNotConfiguredException with the scope; more than one raises
    // MultipleBPCApplicationsFoundException naming the expected application pattern, the scope and
    // the list found.
    if(taskContainers.size() == 0){
        Object[] objArray = { currentScope };
        throw new BPCNotConfiguredException(objArray);
    }
    if(taskContainers.size() > 1){
        Object[] objArray = { "HumanTaskManager.* or TaskContainer.*", currentScope, taskContainers};
        throw new MultipleBPCApplicationsFoundException(objArray);
    }
    
    String taskContainer = (String)taskContainers.get(0);
    // The returned Vector is edited through its task objects, and the same Vector is later passed
    // to setApplicationInfo, so every change made below goes back with it.
    applicationInfo = (Vector) BPCAppManagementUtils.getApplicationInfo(bpcConfigHelper, session, taskContainer);
    Iterator iter = applicationInfo.iterator();
    while(iter.hasNext()){
        AppDeploymentTask task = (AppDeploymentTask)iter.next();
        
        String taskName = task.getName();
        if(taskName.equals("MapRolesToUsers")){
            String[] columnNames = task.getColumnNames();
            // -1 marks a column not found; for example, columns role, role.everyone,
            // role.all.auth.user, role.user, role.group give iRole 0, iUsers 3, iGroups 4.
            int iRole = -1, iEveryone = -1, iAllAuthUser =-1, iUsers = -1, iGroups = -1;
            for(int i=0; i<columnNames.length; i++){
                if("role".equals(columnNames[i])){
                    iRole = i;
                } else if ("role.everyone".equals(columnNames[i])){
                    iEveryone = i;
                } else if ("role.all.auth.user".equals(columnNames[i])){
                    iAllAuthUser = i;                    
                } else if("role.user".equals(columnNames[i])){
                    iUsers = i;
                } else if("role.group".equals(columnNames[i])){
                    iGroups = i;
                }
            }
            String[][] task1 = task.getTaskData();
            // the first row contains the column names
            for(int i=1; i<task1.length; i++){
                // A null parameter leaves its cell as it is; for example, with adminUsers set to
                // userA and adminGroups unset, only the user cell of the TaskSystemAdministrator
                // row changes.
                if(task1[i][iRole].equals("TaskSystemAdministrator")){
                    if(adminUsers != null) task1[i][iUsers] = adminUsers;
                    if(adminGroups != null) task1[i][iGroups] = adminGroups;
                } else if(task1[i][iRole].equals("TaskSystemMonitor")){
                    if(monitorUsers != null) task1[i][iUsers] = monitorUsers;
                    if(monitorGroups != null) task1[i][iGroups] = monitorGroups;
                }
            } 
            // Hands the edited table back to the task so that the change is part of what
            // setApplicationInfo writes.
            task.setTaskData(task1);
        } else if (taskName.equals("MapRunAsRolesToUsers")) {
            String[] columnNames = task.getColumnNames();
            int iRole = -1, iUser = -1, iPassword = -1;
            for(int i=0; i<columnNames.length; i++){
                if("role".equals(columnNames[i])){
                    iRole = i;
                } else if("userName".equals(columnNames[i])){
                    iUser = i;
                } else if("password".equals(columnNames[i])){
                    iPassword = i;
                }
            }
            String[][] task1 = task.getTaskData();
            // the first row contains the column names
            for(int i=1; i<task1.length; i++){
                // Only the EscalationUser run-as row is changed; the user name is replaced
                // whenever escalationUser was given.
                if(task1[i][iRole].equals("EscalationUser")){
                    if(escalationUser != null){
                        task1[i][iUser] = escalationUser;
                    }
                    // The password is written only when it was given and differs from the
                    // seven-asterisk mask that ShowTaskContainerCommand reports. A value copied
                    // back from that output therefore keeps the stored password.
                    if(escalationPassword != null && !"*******".equals(escalationPassword)){
                        task1[i][iPassword] = escalationPassword;
                    }
                } 
            }
            task.setTaskData(task1);
           
        }  
        
    }
    
    // Call method to set the application info
    BPCAppManagementUtils.setApplicationInfo(bpcConfigHelper, session, taskContainer, applicationInfo);
  }

  /**
   * Mirrors updateTaskContainer for the BFM container: listInstalledBFMContainers must return
   * exactly one name, and its role and run-as tables are edited and written back.
   */
  private void updateBPEContainer(BPCConfigHelper bpcConfigHelper, Session session) throws BPCConfigException, BPCNotConfiguredException,
      MultipleBPCApplicationsFoundException, AppDeploymentException {
    Vector applicationInfo;
    List bfmContainers;
    bfmContainers = (List) BPCCommandUtils.executeCommand(
        bpcConfigHelper,
        session, 
        "listInstalledBFMContainers", currentScope,
        null);
    
    if(bfmContainers.size() == 0){
        Object[] objArray = { currentScope };
        throw new BPCNotConfiguredException(objArray);
    }
    if(bfmContainers.size() > 1){
        Object[] objArray = { "BPEContainer.*", currentScope, bfmContainers};
        // The error names BPEContainer.* as the expected application pattern, where the task
        // container check names HumanTaskManager.* or TaskContainer.*.
        throw new MultipleBPCApplicationsFoundException(objArray);
    }
    
    String bfmContainer = (String)bfmContainers.get(0);
    applicationInfo = (Vector) BPCAppManagementUtils.getApplicationInfo( bpcConfigHelper, session,bfmContainer );        
    Iterator iter = applicationInfo.iterator();
    while(iter.hasNext()){
        AppDeploymentTask task = (AppDeploymentTask)iter.next();
        
        String taskName = task.getName();
        if(taskName.equals("MapRolesToUsers")){
            String[] columnNames = task.getColumnNames();
            // Column lookup works as in updateTaskContainer; iRole, iUsers and iGroups stay -1 if
            // their names are absent.
            int iRole = -1, iEveryone = -1, iAllAuthUser =-1, iUsers = -1, iGroups = -1;
            for(int i=0; i<columnNames.length; i++){
                if("role".equals(columnNames[i])){
                    iRole = i;
                } else if ("role.everyone".equals(columnNames[i])){
                    iEveryone = i;
                } else if ("role.all.auth.user".equals(columnNames[i])){
                    iAllAuthUser = i;                    
                } else if("role.user".equals(columnNames[i])){
                    iUsers = i;
                } else if("role.group".equals(columnNames[i])){
                    iGroups = i;
                }
            }
            String[][] task1 = task.getTaskData();
            // the first row contains the column names
            for(int i=1; i<task1.length; i++){
                // Takes the same admin and monitor values as the task container, but matched
                // against the BPESystemAdministrator and BPESystemMonitor roles.
                if(task1[i][iRole].equals("BPESystemAdministrator")){
                    if(adminUsers != null) task1[i][iUsers] = adminUsers;
                    if(adminGroups != null) task1[i][iGroups] = adminGroups;
                } else if(task1[i][iRole].equals("BPESystemMonitor")){
                    if(monitorUsers != null) task1[i][iUsers] = monitorUsers;
                    if(monitorGroups != null) task1[i][iGroups] = monitorGroups;
                }
            } 
            task.setTaskData(task1);
        } else if (taskName.equals("MapRunAsRolesToUsers")) {
            String[] columnNames = task.getColumnNames();
            int iRole = -1, iUser = -1, iPassword = -1;
            for(int i=0; i<columnNames.length; i++){
                if("role".equals(columnNames[i])){
                    iRole = i;
                } else if("userName".equals(columnNames[i])){
                    iUser = i;
                } else if("password".equals(columnNames[i])){
                    iPassword = i;
                }
            }
            String[][] task1 = task.getTaskData();
            // the first row contains the column names
            for(int i=1; i<task1.length; i++){
                // The JMSAPIUser run-as role takes jmsAPIUser and jmsAPIPassword, under the same
                // rule that the mask never replaces the stored password.
                if(task1[i][iRole].equals("JMSAPIUser")){
                    if(jmsAPIUser != null){
                        task1[i][iUser] = jmsAPIUser;
                    }
                    if(jmsAPIPassword != null && !"*******".equals(jmsAPIPassword)){
                        task1[i][iPassword] = jmsAPIPassword;
                    }
                } 
            }
            // Without this call the edited rows would not be part of the task that goes back
            // through setApplicationInfo.
            task.setTaskData(task1);
           
        }  
        
    }
    
    // Call method to set the application info
    BPCAppManagementUtils.setApplicationInfo( bpcConfigHelper,session, bfmContainer,applicationInfo );        
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.config.commands.AbstractScopedCommand#validateParameters(com.ibm.bpe.config.confighelper.BPCConfigHelper, com.ibm.websphere.management.Session)
   */
  protected void validateParameters(BPCConfigHelper bpcConfigHelper, Session session)
      throws CommandValidationException, BPCConfigException {
    // do nothing
  }
  
  
}
