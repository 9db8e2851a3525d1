package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.config.util.db.BPCJDBCConfigUtils;
import com.ibm.bpe.util.Environment;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.Collection;
import java.util.logging.Level;

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * Configures the Business Process Choreographer for the current configuration scope.
 */
public class ConfigureBusinessProcessChoreographerCommand extends AbstractScopedCommand {

  public static final String COPYRIGHT =
      "\n\n(C) Copyright Sample Vendor 2007, 2012.\n\n";

  private String _operationMode = null; // operation mode for bpc(runtime/maintenance)
  private String _jmsAPIUser = null; // BPC JMS connection user
  private String _jmsAPIPassword = null; // BPC JMS connection user password
  private String _bfmVirtualHost = "default_host"; // virtual host for BFM
  private String _bfmWSAPIContextRoot = null; // context root for BFM WSAPI
  private String _bfmRESTAPIContextRoot = null; // context root for BFM REST-API
  private String _bfmRESTAPIURL = null; // BPM REST-API URL to call for BFM
  private String _bfmJAXWSAPIContextRoot = null;
  private String _adminUsers = null; // BPC admin users
  private String _adminGroups = null; // BPC admin groups
  private String _monitorUsers = null; // BPC monitor users
  private String _monitorGroups = null; // BPC monitor groups
  private String _adminJobUser = null; // BPC adminjob user
  private String _adminJobPassword = null; // BPC adminjob user password
  private String _meNodeName = null; // MessageEngine datasource node
  private String _meServerName = null; // MessageEngine datasource server
  private String _meClusterName = null; // MessageEngine datasource cluster
  private String _authAliasName = null; // Auth alias name for messaging engine data source.
  private ObjectName _meDataSource = null; // MessageEngine datasource
  private String _meCreateTables = null; // Indicates whether ME tables should be created
  private String _meDBSchema = null; // Optional DB schema name for MessageEngine database
  private String _meDBAuthAliasName = null; // Authentication alias for connecting to the ME database.
  private String _wbadminUsers;
  private String _wbadminGroups;
  private String _bcadminUsers;
  private String _bcadminGroups;
  private String _escalationUser = null;
  private String _escalationPassword = null;
  private String _htmVirtualHost = "default_host"; // virtual host for HTM
  private String _htmWSAPIContextRoot = null; // context root for HTM
  private String _htmRESTAPIContextRoot = null; // context root for HTM REST-API
  private String _htmRESTAPIURL = null; // BPM REST-API URL to call for HTM
  private String _htmJAXWSAPIContextRoot = null;
  private String _mailserver = null; // Mailserver name for Task email notification
  private String _mailSessionUserID = null; // Mail session user ID
  private String _mailSessionPassword = null; // Mailserver password
  private String _mailSessionEnabled = null; // Mailserver true/false to enable/disable access.
  private ObjectName _bpcDataSource; // BPC database
  private String _bpcCreateTables = null; // Specify true/false to to enable/disable the table creation
  private Boolean _bpcUseTablespaces = Boolean.TRUE;  // Indicates whether tablespaces are used for the BPC database
  private String _bpcDBSchema = null; // Optional BPC database schema name
  private String _bpcDatabaseType = null; // DatabaseType
  private String _explorerURLPrefix = null;

  /**
   * Class Constructor.
   *
   * @param inCommandData
   *          the command data for a command that will configure business process choreographer
   */
  public ConfigureBusinessProcessChoreographerCommand(CommandData inCommandData)
      throws CommandNotFoundException {
    super(inCommandData);
  }

  /**
   * Class Constructor.
   *
   * @param metadata
   *          the metadata for a command that will configure business process choreographer
   */
  public ConfigureBusinessProcessChoreographerCommand(CommandMetadata metadata) {
    super(metadata);
  }

  /**
   * Retrieves values from the command and prepares it for configuring the BusinessProcessChoreographer. Operation mode
   * is set to runtime if not defined by the caller.
   *
   * @param helper
   *          the {@link BPCConfigHelper} instance for this command
   * @param session
   *          the session for this command
   * @throws InvalidParameterNameException
   * @throws InvalidParameterException
   */
  @Override
  protected void initParameters(BPCConfigHelper helper, Session session)
      throws InvalidParameterNameException, InvalidParameterException {
    // Parameters the caller did not set are told apart from ones set to null, so field defaults
    // (default_host, tablespaces on, runtime mode) survive unless the caller overrides them.
    Collection<?> setParams = this.listSetParams();

    // Determine the operation mode of the runtime as supplied by the caller.
    if (setParams.contains("operationMode")) {
      this._operationMode = (String) getParameter("operationMode");
    } else {
      // If the operation mode was not supplied assume the runtime operation mode.
      _operationMode = Environment.OperationMode.RUNTIME.toString();
    }

    if (setParams.contains("adminUsers")) {
      this._adminUsers = (String) getParameter("adminUsers");
    }
    if (setParams.contains("adminGroups")) {
      this._adminGroups = (String) getParameter("adminGroups");
    }
    if (setParams.contains("monitorUsers")) {
      this._monitorUsers = (String) getParameter("monitorUsers");
    }
    if (setParams.contains("monitorGroups")) {
      this._monitorGroups = (String) getParameter("monitorGroups");
    }
    if (setParams.contains("adminJobUser")) {
      this._adminJobUser = (String) getParameter("adminJobUser");
    }
    if (setParams.contains("adminJobPassword")) {
      this._adminJobPassword = (String) getParameter("adminJobPassword");
    }
    if (setParams.contains("workBasketAdminUsers")) {
      this._wbadminUsers = (String) getParameter("workBasketAdminUsers");
    }
    if (setParams.contains("workBasketAdminGroups")) {
      this._wbadminGroups = (String) getParameter("workBasketAdminGroups");
    }
    if (setParams.contains("businessCategoryAdminUsers")) {
      this._bcadminUsers = (String) getParameter("businessCategoryAdminUsers");
    }
    if (setParams.contains("businessCategoryAdminGroups")) {
      this._bcadminGroups = (String) getParameter("businessCategoryAdminGroups");
    }
    // Escalation, JMS, mail and explorer values are read whether or not they were set, so an unset
    // parameter yields whatever getParameter returns for it, and the value is passed on to the
    // subcommands unchanged.
    this._escalationUser = (String) getParameter("escalationUser");
    this._escalationPassword = (String) getParameter("escalationPassword");
    if (setParams.contains("htmVirtualHost")) {
      this._htmVirtualHost = (String) getParameter("htmVirtualHost");
    }
    // The specific name htmWSAPIContextRoot wins over htmContextRoot when both are set; if neither
    // is set the field stays null and is passed to the HTM command as null.
    if (setParams.contains("htmWSAPIContextRoot")) {
        _htmWSAPIContextRoot = (String) getParameter("htmWSAPIContextRoot");
    } else if (setParams.contains("htmContextRoot")) {
        _htmWSAPIContextRoot = (String) getParameter("htmContextRoot");
    }
    // Unlike the WS-API root, the REST-API root always ends up non-null, falling back to
    // /rest/bpm/htm.
    if (setParams.contains("htmRESTAPIContextRoot")) {
      this._htmRESTAPIContextRoot =
          (String) getParameter("htmRESTAPIContextRoot");
    } else {
      // if no REST-API context root provided take the default
      _htmRESTAPIContextRoot = "/rest/bpm/htm";
    }
    if (setParams.contains("htmRESTAPIURL")) {
      this._htmRESTAPIURL = (String) getParameter("htmRESTAPIURL");
    }    
    // get the JAXWS-API context root
    if (setParams.contains("htmJAXWSAPIContextRoot")) {
        this._htmJAXWSAPIContextRoot =
            (String) getParameter("htmJAXWSAPIContextRoot");
      } else {
        this._htmJAXWSAPIContextRoot = "/HTMJAXWSAPI";
      }
    
    // JMS CLIENT SETTINGS
    this._jmsAPIUser = (String) getParameter("jmsAPIUser");
    this._jmsAPIPassword = (String) getParameter("jmsAPIPassword");

    // BFM SETTINGS
    if (setParams.contains("bfmVirtualHost")) {
      this._bfmVirtualHost = (String) getParameter("bfmVirtualHost");
    }
    // Same precedence as for HTM: bfmWSAPIContextRoot overrides bfmContextRoot, and with neither
    // set the field stays null.
    if (setParams.contains("bfmWSAPIContextRoot")) {
        _bfmWSAPIContextRoot = (String) getParameter("bfmWSAPIContextRoot");
    } else if (setParams.contains("bfmContextRoot")) {
        _bfmWSAPIContextRoot = (String) getParameter("bfmContextRoot");
    }
    // Falls back to /rest/bpm/bfm, so the BFM command always receives a REST-API context root.
    if (setParams.contains("bfmRESTAPIContextRoot")) {
      this._bfmRESTAPIContextRoot =
          (String) getParameter("bfmRESTAPIContextRoot");
    } else {
        // if no REST-API context root provided take the default
      _bfmRESTAPIContextRoot = "/rest/bpm/bfm";
    }
    if (setParams.contains("bfmRESTAPIURL")) {
        this._bfmRESTAPIURL = (String) getParameter("bfmRESTAPIURL");
    }
    // get the JAXWS-API context root
    if (setParams.contains("bfmJAXWSAPIContextRoot")) {
        this._bfmJAXWSAPIContextRoot =
            (String) getParameter("bfmJAXWSAPIContextRoot");
      } else {
        this._bfmJAXWSAPIContextRoot = "/BFMJAXWSAPI";
      }
    
    // Get the mail session and explorer settings from the command parameters
    this._mailserver = (String) getParameter("mailServer");
    this._mailSessionUserID = (String) getParameter("mailSessionUserId");
    this._mailSessionPassword =
        (String) getParameter("mailSessionPassword");
    this._mailSessionEnabled =
        (String) getParameter("mailSessionEnabled");
    this._explorerURLPrefix = (String) getParameter("explorerURLPrefix");

    // Get the messageengine node and server name which we want to configure
    // If node, server and cluster are not set, we take the current scope server node.
    if (setParams.contains("meServerName")
        || setParams.contains("meNodeName")
        || setParams.contains("meClusterName")) {
      this._meServerName = (String) getParameter("meServerName");
      this._meNodeName = (String) getParameter("meNodeName");
      this._meClusterName = (String) getParameter("meClusterName");
    } else {
      // With none of the three set, the messaging engine is placed at the scope this command runs
      // against.
      this._meServerName = this.serverName;
      this._meNodeName = this.nodeName;
      this._meClusterName = this.clusterName;
    }
    this._authAliasName = (String) getParameter("jmsAuthAliasName");
    this._meDataSource = (ObjectName) getParameter("meDataSource");
    this._meDBSchema = (String) getParameter("meSchemaName");

    // If not set, _meCreateTables stays null and null is handed to both subcommands, leaving their
    // own default in force.
    if (setParams.contains("meCreateTables")) {
      String createTables = (String) getParameter("meCreateTables");
      /*
       * make sure that CREATE TABLES is set according to the input or default value. We might
       * receive 'false'/'true', 'no'/'yes' or 'n'/'y' as value for this parameter.
       */
      if ("y".equalsIgnoreCase(createTables) || "yes".equalsIgnoreCase(createTables)
          || "true".equalsIgnoreCase(createTables)) {
        this._meCreateTables = "true";
      } else {
        this._meCreateTables = "false";
      }
    }

    this._meDBAuthAliasName =
      (String) getParameter("meDBAuthAliasName");
        
    // BPC database settings
    this._bpcDataSource = (ObjectName) getParameter("bpcDataSource");
    this._bpcDBSchema = (String) getParameter("bpcSchemaName");

    // Same normalisation as meCreateTables; if unset the field stays null, and performCommandLogic
    // then leaves the attribute out entirely.
    if (setParams.contains("bpcCreateTables")) {
      String createTables = (String) getParameter("bpcCreateTables");
      /*
       * make sure that CREATE TABLES is set according to the input or default value. We might
       * receive 'false'/'true', 'no'/'yes' or 'n'/'y' as value for this parameter.
       */
      if ("y".equalsIgnoreCase(createTables) || "yes".equalsIgnoreCase(createTables)
          || "true".equalsIgnoreCase(createTables)) {
        this._bpcCreateTables = "true";
      } else {
        this._bpcCreateTables = "false";
      }
    }

    // Starts as TRUE, so tablespaces are used unless the caller sets this; any value other than y,
    // yes or true (ignoring case) turns them off.
    if (setParams.contains("bpcUseTablespaces")) {
        String useTablespaces = (String) getParameter("bpcUseTablespaces");
        /*
         * make sure that useTableSpaces is set according to the input or default value.
         * We might receive 'false'/'true', 'no'/'yes' or 'n'/'y' as value for this parameter.
         */
        if ("y".equalsIgnoreCase(useTablespaces) || "yes".equalsIgnoreCase(useTablespaces)
            || "true".equalsIgnoreCase(useTablespaces)) {
          this._bpcUseTablespaces = Boolean.TRUE;
        } else {
            this._bpcUseTablespaces = Boolean.FALSE;
        }
      }
    // Left null when unset; it is only used for script generation after both subcommands.
    if (setParams.contains("bpcDatabaseType")) {
      this._bpcDatabaseType = (String) getParameter("bpcDatabaseType");
    }

  }

  /**
   * Validates the parameters for BPC configuration. No additional validation is performed.
   *
   * @param helper
   *          the {@link BPCConfigHelper} instance for this command
   * @param session
   *          the session for this command
   * @throws CommandValidationException
   * @throws BPCConfigException
   */
  @Override
  protected void validateParameters(BPCConfigHelper helper, Session session)
      throws CommandValidationException, BPCConfigException {
  }

  /**
   * Performs the actual logic for BPC configuration. BFM is configured first, then HTM, and finally the BPC database
   * scripts are generated.
   *
   * @param helper
   *          the {@link BPCConfigHelper} instance for this command
   * @param session
   *          the session for this command
   * @return null
   * @throws Exception
   */
  @Override
  protected Object performCommandLogic(BPCConfigHelper helper, Session session)
      throws Exception {

    // The localized component name is resolved once and reused in every notification below.
    String component =
        getMessage("configuration.component.WBI_BPC", null, false);

    this.sendNotification(
        Level.INFO,
        "configuration.status.configuringComponent",
        new Object[] { component, this.currentScopeName });

    // Build BFM's specific parameter list
    AttributeList bfmParams = new AttributeList();
    ConfigServiceHelper.setAttributeValue(bfmParams, "operationMode",
        _operationMode);
    ConfigServiceHelper.setAttributeValue(bfmParams, "adminUsers",
        _adminUsers);
    ConfigServiceHelper.setAttributeValue(bfmParams, "adminGroups",
        _adminGroups);
    ConfigServiceHelper.setAttributeValue(bfmParams, "monitorUsers",
        _monitorUsers);
    ConfigServiceHelper.setAttributeValue(bfmParams, "monitorGroups",
        _monitorGroups);
    ConfigServiceHelper.setAttributeValue(bfmParams, "jmsAPIUser",
        _jmsAPIUser);
    ConfigServiceHelper.setAttributeValue(bfmParams, "jmsAPIPassword",
        _jmsAPIPassword);
    ConfigServiceHelper.setAttributeValue(bfmParams, "adminJobUser",
        _adminJobUser);
    ConfigServiceHelper.setAttributeValue(bfmParams, "adminJobPassword",
        _adminJobPassword);
    // The BFM virtual host is sent under the generic name virtualHost; the HTM list uses the same
    // name with the HTM value, so the two must not be swapped between lists.
    ConfigServiceHelper.setAttributeValue(bfmParams, "virtualHost",
        _bfmVirtualHost);
    ConfigServiceHelper.setAttributeValue(bfmParams, "bfmWSAPIContextRoot",
        _bfmWSAPIContextRoot);
    ConfigServiceHelper.setAttributeValue(bfmParams,
        "bfmRESTAPIContextRoot", _bfmRESTAPIContextRoot);
    ConfigServiceHelper.setAttributeValue(bfmParams, "bfmRESTAPIURL",
        _bfmRESTAPIURL);
    ConfigServiceHelper.setAttributeValue(bfmParams,
        "bfmJAXWSAPIContextRoot", _bfmJAXWSAPIContextRoot);
    ConfigServiceHelper.setAttributeValue(bfmParams, "meNodeName",
        _meNodeName);
    ConfigServiceHelper.setAttributeValue(bfmParams, "meServerName",
        _meServerName);
    ConfigServiceHelper.setAttributeValue(bfmParams, "meClusterName",
        _meClusterName);
    ConfigServiceHelper.setAttributeValue(bfmParams, "jmsAuthAliasName",
        _authAliasName);
    ConfigServiceHelper
        .setAttributeValue(bfmParams, "meSchemaName", _meDBSchema);
    ConfigServiceHelper.setAttributeValue(bfmParams, "meDataSource",
        _meDataSource);
    ConfigServiceHelper.setAttributeValue(bfmParams, "meCreateTables",
        _meCreateTables);
    ConfigServiceHelper.setAttributeValue(bfmParams,
        "meDBAuthAliasName",
        _meDBAuthAliasName);
    ConfigServiceHelper.setAttributeValue(bfmParams, "bpcDataSource",
        _bpcDataSource);
    // Left out when unset rather than sent as null, so the subcommand applies its own default for
    // table creation.
    if (_bpcCreateTables != null) {
      ConfigServiceHelper.setAttributeValue(bfmParams, "bpcCreateTables",
          _bpcCreateTables);
    }
    ConfigServiceHelper
        .setAttributeValue(bfmParams, "bpcSchemaName", _bpcDBSchema);

    // BFM is configured before HTM; if it throws, HTM is not configured and no scripts are
    // generated, and the exception leaves this method.
    BPCCommandUtils.executeCommand(helper, session, "configureBusinessFlowManager", this.currentScope,
        bfmParams);

    // Build HTM's specific parameter list
    AttributeList htmParams = new AttributeList();
    ConfigServiceHelper.setAttributeValue(htmParams, "adminUsers",
        _adminUsers);
    ConfigServiceHelper.setAttributeValue(htmParams, "adminGroups",
        _adminGroups);
    ConfigServiceHelper.setAttributeValue(htmParams, "workBasketAdminUsers",
        _wbadminUsers);
    ConfigServiceHelper.setAttributeValue(htmParams, "workBasketAdminGroups",
        _wbadminGroups);
    ConfigServiceHelper.setAttributeValue(htmParams, "businessCategoryAdminUsers",
        _bcadminUsers);
    ConfigServiceHelper.setAttributeValue(htmParams, "businessCategoryAdminGroups",
        _bcadminGroups);
    ConfigServiceHelper.setAttributeValue(htmParams, "monitorUsers",
        _monitorUsers);
    ConfigServiceHelper.setAttributeValue(htmParams, "monitorGroups",
        _monitorGroups);
    ConfigServiceHelper.setAttributeValue(htmParams, "escalationUser",
        _escalationUser);
    ConfigServiceHelper.setAttributeValue(htmParams, "escalationPassword",
        _escalationPassword);
    ConfigServiceHelper.setAttributeValue(htmParams, "adminJobUser",
        _adminJobUser);
    ConfigServiceHelper.setAttributeValue(htmParams, "adminJobPassword",
        _adminJobPassword);
    ConfigServiceHelper.setAttributeValue(htmParams, "virtualHost",
        _htmVirtualHost);
    ConfigServiceHelper.setAttributeValue(htmParams, "htmWSAPIContextRoot",
        _htmWSAPIContextRoot);
    ConfigServiceHelper.setAttributeValue(htmParams, "htmRESTAPIContextRoot",
        _htmRESTAPIContextRoot);
    ConfigServiceHelper.setAttributeValue(htmParams, "htmRESTAPIURL",
        _htmRESTAPIURL);
    ConfigServiceHelper.setAttributeValue(htmParams, "htmJAXWSAPIContextRoot",
        _htmJAXWSAPIContextRoot);
    ConfigServiceHelper.setAttributeValue(htmParams, "meNodeName",
        _meNodeName);
    ConfigServiceHelper.setAttributeValue(htmParams, "meServerName",
        _meServerName);
    ConfigServiceHelper.setAttributeValue(htmParams, "meClusterName",
        _meClusterName);
    ConfigServiceHelper.setAttributeValue(htmParams, "jmsAuthAliasName",
        _authAliasName);
    ConfigServiceHelper
        .setAttributeValue(htmParams, "meSchemaName", _meDBSchema);
    ConfigServiceHelper.setAttributeValue(htmParams, "meDataSource",
        _meDataSource);
    ConfigServiceHelper.setAttributeValue(htmParams, "meCreateTables",
        _meCreateTables);
    ConfigServiceHelper.setAttributeValue(htmParams,
        "meDBAuthAliasName",
        _meDBAuthAliasName);
    ConfigServiceHelper.setAttributeValue(htmParams, "mailServer",
        _mailserver);
    ConfigServiceHelper.setAttributeValue(htmParams, "mailSessionUserId",
        _mailSessionUserID);
    ConfigServiceHelper.setAttributeValue(htmParams, "mailSessionPassword",
        _mailSessionPassword);
    ConfigServiceHelper.setAttributeValue(htmParams, "mailSessionEnabled",
        _mailSessionEnabled);
    ConfigServiceHelper.setAttributeValue(htmParams, "explorerURLPrefix",
        _explorerURLPrefix);
    ConfigServiceHelper.setAttributeValue(htmParams, "bpcDataSource",
        _bpcDataSource);
    // Omitted when unset, as in the BFM list.
    if (_bpcCreateTables != null) {
      ConfigServiceHelper.setAttributeValue(htmParams, "bpcCreateTables",
          _bpcCreateTables);
    }
    ConfigServiceHelper
        .setAttributeValue(htmParams, "bpcSchemaName", _bpcDBSchema);

    // Runs only after configureBusinessFlowManager has returned without throwing.
    BPCCommandUtils.executeCommand(helper, session, "configureHumanTaskManager", this.currentScope,
        htmParams);
    
    // Script generation uses the BPC data source, schema, database type and tablespace choice; the
    // fourth argument is always FALSE here.
    String result = BPCJDBCConfigUtils.generateDBScripts(helper, session, 
            _bpcDataSource, _bpcDBSchema, Boolean.FALSE, _bpcDatabaseType, _bpcUseTablespaces);
    // A null result means there is nothing to report, so no script notification is sent.
    if (result != null) {
        this.sendNotification(Level.INFO, "configuration.status.generateDBScripts",
            new Object[] { component, result });
    }

    // Sent only after both subcommands and script generation have finished without throwing.
    this.sendNotification(
        Level.INFO,
        "configuration.status.configuringComponentSucessfully",
        new Object[] { component, this.currentScopeName });
    
    // Always sent on success, since the configuration changes take effect only after a restart of
    // the scope.
    this.sendNotification(
            Level.WARNING,
            "configuration.status.restartServer",
            new Object[] { component, this.currentScopeName });

    // The command gives no result value; progress is reported through notifications only.
    return null;

  }

}
