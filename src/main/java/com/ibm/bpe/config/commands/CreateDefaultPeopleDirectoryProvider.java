package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.MissingParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.config.util.wccm.ResourceProperty;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.InvalidParameterValueException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.ObjectName;

/**
 * Scriptable command for creating default people directory provider and configuration objects.
 */
public class CreateDefaultPeopleDirectoryProvider extends AbstractScopedCommand
{

  public static final String COPYRIGHT =
      "\n\n(C) Copyright Sample Vendor Ltd. 2008, 2010.\n\n";

  /**
   * VMM type
   */
  private static final String TYPE_VMM = "VMM";

  /**
   * LDAP type
   */
  private static final String TYPE_LDAP = "LDAP";

  /**
   * system type
   */
  private static final String TYPE_SYSTEM = "System";

  /**
   * user registry type
   */
  private static final String TYPE_USER_REGISTRY = "UserRegistry";

  /**
   * type parameter
   */
  private String _type = null;

  /**
   * constructor
   * 
   * @param inCommandData
   * @throws CommandNotFoundException
   */
  public CreateDefaultPeopleDirectoryProvider(CommandData inCommandData)
      throws CommandNotFoundException
  {
    // Node scope is enabled in both constructors so that the command accepts a node target
    // whichever way it is built.
    super(inCommandData);
    // allow node scope for this command
    setNodeScopeAllowed(true);
  }

  /**
   * constructor
   * 
   * @param metadata
   */
  public CreateDefaultPeopleDirectoryProvider(CommandMetadata metadata)
  {
    super(metadata);
    // allow node scope for this command
    setNodeScopeAllowed(true);
  }

  /*
   * Rejects any type other than VMM, LDAP, UserRegistry and System.
   */
  @Override
  protected void validateParameters(BPCConfigHelper helper, Session session)
      throws CommandValidationException, BPCConfigException
  {
    // A null type fails every equals check here, so a missing type parameter is rejected with the
    // same error as an unknown one. The comparison is case-sensitive, so "ldap" is refused.
    if (!TYPE_VMM.equals(_type) && !TYPE_LDAP.equals(_type)
        && !TYPE_USER_REGISTRY.equals(_type) && !TYPE_SYSTEM.equals(_type))
    {
      throw new InvalidParameterValueException(
          "createDefaultPeopleDirectoryProvider", "type", _type);
    }
  }

  @Override
  protected void initParameters(BPCConfigHelper helper, Session session)
      throws InvalidParameterNameException
  {
    // get the type command parameter
    _type = (String) getParameter("type");

  }

  /*
   * Creates the provider and configurations matching the requested type.
   */
  @Override
  protected Object performCommandLogic(BPCConfigHelper helper, Session session)
      throws Exception
  {
    // Stays null only if _type matches none of the branches, which validation is meant to prevent.
    ObjectName result = null;

    // The branches mirror the four types accepted in validateParameters; a type added there but
    // not here would pass validation and return null without creating anything.
    if (TYPE_VMM.equals(_type))
    {
      result = createVMMPeopleDirectoryProvider(helper, session);
    }
    else if (TYPE_LDAP.equals(_type))
    {
      result = createLDAPPeopleDirectoryProvider(helper, session);
    }
    else if (TYPE_USER_REGISTRY.equals(_type))
    {
      result = createUserRegistryPeopleProvider(helper, session);
    }
    else if (TYPE_SYSTEM.equals(_type))
    {
      result = createSystemPeopleProvider(helper, session);
    }

    return result;
  }

  /**
   * Creates default VMM based people directory provider and configuration in the current scope.
   * 
   * @param helper
   *          BPCConfigHelper instance.
   * @param session
   *          Session if available or null
   * @return ObjectName people directory provider instance
   * @throws BPCConfigException
   *           exception creating the resources
   * @throws AttributeNotFoundException
   */
  private ObjectName createVMMPeopleDirectoryProvider(BPCConfigHelper helper,
      Session session) throws BPCConfigException, AttributeNotFoundException
  {
    // create people directory provider attributes
    AttributeList attrs = new AttributeList();

    ConfigServiceHelper.setAttributeValue(attrs, "description",
        "This people directory provider can be used for Virtual Member Manager based people queries.");
    ConfigServiceHelper.setAttributeValue(attrs, "className", "com.ibm.bpe.staff.VMMStaffResolutionPlugin");
    ConfigServiceHelper.setAttributeValue(attrs, "jarFile", "${WBI_INSTALL_ROOT}/lib/taskvmm.jar");

    // create people directory provider
    ObjectName provider = createPeopleDirectoryProvider(helper, session,
        "VMM People Directory Provider", attrs, null);

    // set people directory configuration attributes
    attrs = new AttributeList();
    ConfigServiceHelper.setAttributeValue(attrs, "name",
        "VMM People Directory Configuration");
    ConfigServiceHelper.setAttributeValue(attrs, "jndiName",
        "bpe/staff/samplevmmconfiguration");
    ConfigServiceHelper.setAttributeValue(attrs, "description",
        "This people directory configuration can be used for Virtual Member Manager based people queries.");
    ConfigServiceHelper
        .setAttributeValue(attrs, "transformationFile",
            "${WBI_INSTALL_ROOT}/ProcessChoreographer/Staff/VMMTransformation.xsl");
    // create corresponding people directory configuration
    createPeopleDirectoryConfiguration(helper, session, provider, attrs, null);

    // return provider
    return provider;
  }

  /**
   * Creates default LDAP based people directory provider and configuration in the current scope.
   * 
   * @param helper
   *          BPCConfigHelper instance.
   * @param session
   *          Session if available or null
   * @return ObjectName people directory provider instance
   * @throws BPCConfigException
   *           exception creating the resources
   * @throws AttributeNotFoundException
   */
  private ObjectName createLDAPPeopleDirectoryProvider(BPCConfigHelper helper,
      Session session) throws BPCConfigException, AttributeNotFoundException
  {
    // create people directory provider attributes
    AttributeList attrs = new AttributeList();

    ConfigServiceHelper.setAttributeValue(attrs, "description",
        "This people directory provider can be used for LDAP based people queries.");
    ConfigServiceHelper.setAttributeValue(attrs, "className", "com.ibm.bpe.staff.LDAPStaffResolutionPlugin");
    ConfigServiceHelper.setAttributeValue(attrs, "jarFile", "${WBI_INSTALL_ROOT}/lib/taskldap.jar");

    // create resource properties
    List<ResourceProperty> props = new ArrayList<ResourceProperty>(20);

    // AuthenticationAlias and AuthenticationType default to empty, which gives an anonymous LDAP
    // logon until both are set.
    props
        .add(new ResourceProperty(
            "AuthenticationAlias",
            "java.lang.String",
            "",
            "When not set, anonymous logon to the LDAP server is used. "
                + "This property represents the authentication alias used to connect to LDAP. "
                + "The alias must be already defined in Security > Global security > "
                + "Java Authentication and Authorization Service > J2C authentication data. "
                + "The name of the alias must be entered here. Sample: 'mycomputer/My LDAP Alias'.",
            false));
    props
        .add(new ResourceProperty(
            "AuthenticationType",
            "java.lang.String",
            "",
            "Set to 'simple' for a non-anonymous connection, otherwise not set. "
                + "If set, the AuthenticationAlias parameter is required as well.",
            false));
    props
        .add(new ResourceProperty("BaseDN", "java.lang.String",
            "dc=sample,dc=example",
            "Default base dn for LDAP search operations. Sample: 'o=acme,c=us'.", true));
    props
        .add(new ResourceProperty(
            "ContextFactory",
            "java.lang.String",
            "com.sun.jndi.ldap.LdapCtxFactory",
            "The name of the JNDI contextFactory Java class. Sample: 'com.sun.jndi.ldap.LdapCtxFactory'.",
            true));
    props
        .add(new ResourceProperty(
            "ProviderURL",
            "java.lang.String",
            "ldap://localhost:389",
            "The provider URL of the LDAP/JNDI server to connect to. Sample: 'ldap://localhost:389'.",
            true));
    props
        .add(new ResourceProperty(
            "SearchScope",
            "java.lang.String",
            "subtreeScope",
            "Default search scope for LDAP search operations. Allowed values are: "
                + "'objectScope', 'onelevelScope' and 'subtreeScope'. Sample: 'subtreeScope'.",
            true));
    props
        .add(new ResourceProperty(
            "CasesensitivenessForObjectclasses",
            "java.lang.Boolean",
            "true",
            "When set to true, LDAP objectclass names will be treated in a case-sensitive "
                + "manner (e.g. inetOrgPerson and inetorgperson will be treated as different names).",
            true));
    // Five name/value pairs give room for up to five extra JNDI properties; each value becomes
    // mandatory only once its matching name is set.
    props
        .add(new ResourceProperty(
            "additionalParameterName1",
            "java.lang.String",
            "",
            "Allows to set an arbitrary additional JNDI property for the connection to the LDAP server.",
            false));
    props
        .add(new ResourceProperty(
            "additionalParameterValue1",
            "java.lang.String",
            "",
            "Normally optional property, gets mandatory when additionalParameterName1 is set. Value for additionalParameterName1.",
            false));

    props.add(new ResourceProperty("additionalParameterName2",
        "java.lang.String", "",
        "Allows to set an arbitrary additional JNDI property for " + "the connection to the LDAP server.", false));
    props
        .add(new ResourceProperty(
            "additionalParameterValue2",
            "java.lang.String",
            "",
            "Normally optional property, gets mandatory when "
                + "additionalParameterName2 is set. Value for " + "additionalParameterName2.",
            false));

    props.add(new ResourceProperty("additionalParameterName3",
        "java.lang.String", "",
        "Allows to set an arbitrary additional JNDI property for " + "the connection to the LDAP server.", false));
    props
        .add(new ResourceProperty(
            "additionalParameterValue3",
            "java.lang.String",
            "",
            "Normally optional property, gets mandatory when "
                + "additionalParameterName3 is set. Value for " + "additionalParameterName3.",
            false));

    props.add(new ResourceProperty("additionalParameterName4",
        "java.lang.String", "",
        "Allows to set an arbitrary additional JNDI property for " + "the connection to the LDAP server.", false));
    props
        .add(new ResourceProperty(
            "additionalParameterValue4",
            "java.lang.String",
            "",
            "Normally optional property, gets mandatory when "
                + "additionalParameterName4 is set. Value for " + "additionalParameterName4.",
            false));

    props.add(new ResourceProperty("additionalParameterName5",
        "java.lang.String", "",
        "Allows to set an arbitrary additional JNDI property for " + "the connection to the LDAP server.", false));
    props
        .add(new ResourceProperty(
            "additionalParameterValue5",
            "java.lang.String",
            "",
            "Normally optional property, gets mandatory when "
                + "additionalParameterName5 is set. Value for " + "additionalParameterName5.",
            false));

    // create people directory provider
    ObjectName provider = createPeopleDirectoryProvider(helper, session, "LDAP People Directory Provider",
        attrs, props);

    // set people directory configuration attributes
    attrs = new AttributeList();
    ConfigServiceHelper.setAttributeValue(attrs, "name",
        "LDAP People Directory Configuration sample");
    ConfigServiceHelper.setAttributeValue(attrs, "jndiName",
        "bpe/staff/sampleldapconfiguration");
    ConfigServiceHelper
        .setAttributeValue(attrs, "description",
            "This sample people directory configuration can be used for LDAP based people queries.");
    ConfigServiceHelper
        .setAttributeValue(attrs, "transformationFile",
            "${WBI_INSTALL_ROOT}/ProcessChoreographer/Staff/LDAPTransformation.xsl");
    // create corresponding people directory configuration
    createPeopleDirectoryConfiguration(helper, session, provider, attrs, props);

    // return provider
    return provider;
  }

  /**
   * Creates default user registry based people directory provider and configuration in the current scope.
   * 
   * @param helper
   *          BPCConfigHelper instance.
   * @param session
   *          Session if available or null
   * @return ObjectName people directory provider instance
   * @throws BPCConfigException
   *           exception creating the resources
   * @throws AttributeNotFoundException
   */
  private ObjectName createUserRegistryPeopleProvider(BPCConfigHelper helper,
      Session session) throws BPCConfigException, AttributeNotFoundException
  {
    // create people directory provider attributes
    AttributeList attrs = new AttributeList();

    ConfigServiceHelper.setAttributeValue(attrs, "description",
        "This people directory provider can be used for User Registry based people queries.");
    ConfigServiceHelper.setAttributeValue(attrs, "className", "com.ibm.bpe.staff.UserRegistryStaffResolutionPlugin");
    ConfigServiceHelper.setAttributeValue(attrs, "jarFile",
        "${WBI_INSTALL_ROOT}/lib/taskuserregistry.jar");

    // create people directory provider
    ObjectName provider = createPeopleDirectoryProvider(helper, session,
        "User Registry People Directory Provider", attrs, null);

    // set people directory configuration attributes
    attrs = new AttributeList();
    ConfigServiceHelper.setAttributeValue(attrs, "name",
        "User Registry People Directory Configuration");
    ConfigServiceHelper.setAttributeValue(attrs, "jndiName",
        "bpe/staff/userregistryconfiguration");
    ConfigServiceHelper.setAttributeValue(attrs, "description",
        "This people directory configuration can be used for User Registry based people queries.");
    ConfigServiceHelper
        .setAttributeValue(attrs, "transformationFile",
            "${WBI_INSTALL_ROOT}/ProcessChoreographer/Staff/UserRegistryTransformation.xsl");
    // create corresponding people directory configuration
    createPeopleDirectoryConfiguration(helper, session, provider, attrs, null);

    // return provider
    return provider;
  }

  /**
   * Creates default system people directory provider and its System and Everybody configurations in the current
   * scope.
   * 
   * @param helper
   *          BPCConfigHelper instance.
   * @param session
   *          Session if available or null
   * @return ObjectName people directory provider instance
   * @throws BPCConfigException
   *           exception creating the resources
   * @throws AttributeNotFoundException
   */
  private ObjectName createSystemPeopleProvider(BPCConfigHelper helper,
      Session session) throws BPCConfigException, AttributeNotFoundException
  {
    // create people directory provider attributes
    AttributeList attrs = new AttributeList();

    ConfigServiceHelper.setAttributeValue(attrs, "description",
        "This people directory provider can be used for System based people queries.");
    ConfigServiceHelper.setAttributeValue(attrs, "className", "com.ibm.bpe.staff.SystemStaffResolutionPlugin");
    ConfigServiceHelper.setAttributeValue(attrs, "jarFile", "${WBI_INSTALL_ROOT}/lib/tasksystem.jar");

    // create people directory provider
    ObjectName provider = createPeopleDirectoryProvider(helper, session,
        "System People Directory Provider", attrs, null);

    // set people directory configuration attributes
    attrs = new AttributeList();
    ConfigServiceHelper.setAttributeValue(attrs, "name",
        "System People Directory Configuration");
    ConfigServiceHelper.setAttributeValue(attrs, "jndiName",
        "bpe/staff/systemconfiguration");
    ConfigServiceHelper.setAttributeValue(attrs, "description",
        "This people directory configuration can be used for System based people queries.");
    ConfigServiceHelper
        .setAttributeValue(attrs, "transformationFile",
            "${WBI_INSTALL_ROOT}/ProcessChoreographer/Staff/SystemTransformation.xsl");

    // create corresponding people directory configuration
    createPeopleDirectoryConfiguration(helper, session, provider, attrs, null);

    // set people directory configuration attributes
    attrs = new AttributeList();
    // The System provider gets a second configuration. Its jndiName differs from the first, so the
    // per-provider existence check treats them as separate objects.
    ConfigServiceHelper.setAttributeValue(attrs, "name",
        "Everybody People Directory Configuration");
    ConfigServiceHelper.setAttributeValue(attrs, "jndiName",
        "bpe/staff/everybodyconfiguration");
    ConfigServiceHelper.setAttributeValue(attrs, "description",
        "This people directory configuration can be used to transform all people queries to return Everybody.");
    ConfigServiceHelper
        .setAttributeValue(attrs, "transformationFile",
            "${WBI_INSTALL_ROOT}/ProcessChoreographer/Staff/EverybodyTransformation.xsl");
    // create corresponding people directory configuration
    createPeopleDirectoryConfiguration(helper, session, provider, attrs, null);

    // return provider
    return provider;
  }

  /**
   * Creates or updates people directory provider instance
   * 
   * @param helper
   *          BPCConfigHelper instance
   * @param session
   *          WCCM session or null
   * @param name
   *          provider instance name
   * @param attrs
   *          provider configuration attributes
   * @param props
   *          resource properties of the provider, or null
   * @return ObjectName people directory provider instance
   * @throws BPCConfigException
   *           exception creating/updating provider configuration
   * @throws AttributeNotFoundException
   */
  private ObjectName createPeopleDirectoryProvider(BPCConfigHelper helper,
      Session session, String name, AttributeList attrs,
      List<ResourceProperty> props) throws BPCConfigException, AttributeNotFoundException
  {
    AttributeList nameAttr = new AttributeList();
    ConfigServiceHelper.setAttributeValue(nameAttr, "name", name);

    // check if provider exists
    ObjectName provider = BPCConfigServiceUtils.getObject(helper, session,
        "StaffPluginProvider", nameAttr,
        this.currentScope, true);

    // The name is copied into the caller's attribute list after the lookup, so both the create and
    // the update path write the same name that was searched for.
    ConfigServiceHelper.setAttributeValue(attrs, "name", name);
    // A provider is matched by name within the current scope only; running the command again finds
    // it and updates its attributes instead of creating a duplicate.
    if (provider == null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINEST,
            "Creating people directory provider '" + name + "' in " + this.currentScope + ".");
      }
      // create provider object
      provider = BPCConfigServiceUtils.createConfigObject(helper,
          session, this.currentScope, "StaffPluginProvider",
          "StaffPluginProvider", attrs);
    }
    else
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINEST,
            "Updating people directory provider '" + name + "' in " + this.currentScope + ".");
      }
      // modify provider
      BPCConfigServiceUtils.setAttributes(helper, session, provider, attrs);
    }

    // set resource properties
    BPCConfigServiceUtils.setResourceProperties(helper, session, provider, props);

    // Resource properties are applied on both the create and the update path; for VMM,
    // UserRegistry and System the list is null.
    return provider;
  }

  /**
   * Creates or updates people directory configuration instance
   * 
   * @param helper
   *          BPCConfigHelper instance
   * @param session
   *          WCCM session or null
   * @param provider
   *          people directory provider the configuration belongs to
   * @param attrs
   *          configuration attributes, must contain jndiName and transformationFile
   * @param props
   *          resource properties of the configuration, or null
   * @return ObjectName people directory configuration instance
   * @throws BPCConfigException
   *           exception creating/updating the configuration
   * @throws AttributeNotFoundException
   */
  private ObjectName createPeopleDirectoryConfiguration(BPCConfigHelper helper,
      Session session, ObjectName provider, AttributeList attrs,
      List<ResourceProperty> props) throws BPCConfigException, AttributeNotFoundException
  {
    String xformFile = null;
    // filter jndi name from the provided attributes
    AttributeList jndiAttr = new AttributeList();
    String name = null;
    // Only jndiName, name and transformationFile are read here; any other attribute is passed
    // through unchanged to create or update.
    for (Iterator<?> i = attrs.iterator(); i.hasNext();)
    {
      Attribute attr = (Attribute) i.next();
      if ("jndiName".equals(attr.getName()))
      {
        ConfigServiceHelper.setAttributeValue(jndiAttr, "jndiName",
            attr.getValue());
      }
      else if ("name".equals(attr.getName()))
      {
        // Used only for trace output; when a configuration already exists it is replaced by the
        // stored name.
        name = (String) attr.getValue();
      }
      else if ("transformationFile".equals(attr.getName()))
      {
        xformFile = (String) attr.getValue();
      }
    }

    // jndiName is the key used to find an existing configuration, so without it a second run could
    // not detect a duplicate.
    if (jndiAttr.size() == 0)
    {
      throw new MissingParameterException(new Object[]
      { "jndiName" });
    }
    // transformationFile is required because it is compared with the existing configuration below
    // to decide whether that configuration may be overwritten.
    if (xformFile == null)
    {
      throw new MissingParameterException(new Object[]
      { "transformationFile" });
    }

    // Verify whether config already exists with the given jndi name.
    // The existence check is done on provider level.
    ObjectName configuration = BPCConfigServiceUtils.getObject(helper, session,
        "StaffPluginConfiguration", jndiAttr, provider, true);

    // The lookup is by jndiName under this provider, so the same jndiName under another provider
    // counts as a different configuration.
    if (configuration == null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINEST,
            "Creating people directory configuration '" + name + "'.");
      }
      // create configuration object
      configuration = BPCConfigServiceUtils.createConfigObject(helper,
          session, provider, "StaffPluginConfiguration",
          "StaffPluginConfiguration", attrs);
    }
    else
    {
      // use the name of the existing configuration
      name = (String) BPCConfigServiceUtils.getAttribute(helper, session,
          configuration, "name");

      // A different transformation file on the existing configuration is taken as a user change,
      // and its attributes are left alone. Resource properties are still set below in either case.
      if (!xformFile.equals(BPCConfigServiceUtils.getAttribute(helper, session,
          configuration, "transformationFile")))
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINEST,
              "Not updating modified people directory configuration '" + name + "'.");
        }
        // transformation file differs - leave the modified configuration unchanged.
      }
      else
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINEST,
              "Updating people directory configuration '" + name + "'.");
        }
        // update configuration object
        BPCConfigServiceUtils.setAttributes(helper, session, configuration,
            attrs);
      }

    }
    // set resource properties
    BPCConfigServiceUtils.setResourceProperties(helper, session, configuration,
        props, true);

    return configuration;
  }
}
