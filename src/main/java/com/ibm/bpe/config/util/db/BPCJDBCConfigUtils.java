package com.ibm.bpe.config.util.db;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.DataSourceInvalidScopeException;
import com.ibm.bpe.config.exception.DataSourceJNDINameNotValidException;
import com.ibm.bpe.config.exception.DataSourceNotXAEnabledException;
import com.ibm.bpe.config.exception.NotBPCEnabledException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbi.utils.db.WBIDBKeysHelper;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.ObjectName;

/**
 * Contains utility methods for configuring JDBC data sources with WebSphere
 * CommonConfigModel.
 * 
 */

public class BPCJDBCConfigUtils {
    public static final String COPYRIGHT = "\n\n"
        + "(C) Copyright IBM Corporation 2007, 2013.\n\n";;

    /**
     * HashMap containing the mapping for JDBC provider name to BPE DB type.
     * 
     * @description provider-name -> BPE-DB-TYPE(s)
     */
    private static Map<String, String[]> mappings = new java.util.HashMap<String, String[]>();

    /* initialize data structures */
    static {
        // One provider can map to several BPE database types. generateDBScripts then produces one
        // script set per type, in array order.
        mappings.put(
                "DB2 Universal JDBC Driver Provider (XA)",
                new String[] { "DB2", "DB2zOS" });
        mappings.put("DB2 Using IBM JCC Driver (XA)", new String[] { "DB2" });
        // The non-XA DB2 provider is mapped only to DB2zOS. This matches validateBPCDataSource,
        // which accepts a non-XA provider only for this provider type on z/OS.
        mappings.put("DB2 Universal JDBC Driver Provider", new String[] { "DB2zOS" });
        mappings.put(
                "DB2 UDB for iSeries (Toolbox XA)", new String[] { "DB2iSeries" });
        mappings.put(
                "DB2 UDB for iSeries (Native XA)", new String[] { "DB2iSeries" });
        mappings.put("Derby JDBC Provider (XA)", new String[] { "Derby" });
        mappings.put("Derby JDBC Provider 40 (XA)", new String[] { "Derby" });
        mappings.put(
                "Derby Network Server Using Derby Client (XA)",
                new String[] { "Derby" });
        mappings.put(
                "Derby Network Server Using Derby Client 40 (XA)",
                new String[] { "Derby" });  
        mappings.put("Informix JDBC Driver (XA)", new String[] { "Informix" });
        mappings.put(
                "Informix Using IBM JCC Driver (XA)",
                new String[] { "Informix" });
        mappings.put(
                "Informix Using IBM DB2 JDBC Universal Driver (XA)",
                new String[] { "Informix" });
        mappings.put("Oracle JDBC Driver (XA)", new String[] { "Oracle" });
        mappings.put(
                "Microsoft SQL Server JDBC Driver (XA)",
                new String[] { "SQLServer" });
        mappings.put(
                "WebSphere embedded ConnectJDBC driver for MS SQL Server (XA)",
                new String[] { "SQLServer" });
        mappings.put(
                "DataDirect ConnectJDBC type 4 driver for MS SQL Server (XA)",
                new String[] { "SQLServer" });
    }

    /**
     * Retrieve the BPE database type(s) for given JDBC Provider name
     * 
     * @description provider-name -> BPE-DB-TYPE(s)
     * @param jdbcProviderName
     * @return the database types, or null if the provider is unknown
     */
    public static String[] getDBTypeForProvider(String jdbcProviderName) {
        // Lookup is by exact provider name. Any name not listed here returns null, and
        // generateDBScripts then generates no scripts.
        return mappings.get(jdbcProviderName);
    }

    /**
     * Parse extra connection properties out of database specific URL properties (mainly for Oracle)
     * 
     * @param dsProperties A Map containing database properties with entries for 'URL', 'driverType', 'serverName',
     * 'portNumber', 'databaseName', 'TNSEntryName'
     */
    @SuppressWarnings("restriction")
    public static void parseURLProperties(Map<String, String> dsProperties) {
        String urlName = dsProperties.get("URL");
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { dsProperties.get("databaseName"), urlName });
        }
        String dbName = dsProperties.get("databaseName");
        //this is for server+port+dbName combination
        if (urlName != null && urlName.length() > 0) {
            Pattern pattern =
                Pattern.compile("jdbc:oracle:([^:]+):@(?://([^:]+):([^:]+)/|(?:(?!ldap)([^:]+):([^:]+):)?)(.+)");
            Matcher url = pattern.matcher(urlName);
            if (url.matches()) {
                dsProperties.put("driverType", url.group(1));
                if (url.group(2) != null) {
                    dsProperties.put("serverName", url.group(2));
                    dsProperties.put("portNumber", url.group(3));
                }
                else if (url.group(4) != null) {
                    dsProperties.put("serverName", url.group(4));
                    dsProperties.put("portNumber", url.group(5));
                }

                // The database name taken from the URL overrides the one passed in the map. It is
                // only written back to the map further down, after the ldap and SERVICE_NAME
                // checks.
                dbName = url.group(6);
            }
        }

        /* the driver type oci8 is replaced by oci */
        if ("oci8".equals(dsProperties.get("driverType"))) {
            // Both the driverType and the URL prefix are normalized from oci8 to oci. This applies
            // whether driverType came from the URL or was already in the map.
            dsProperties.put("driverType", "oci");
        }
        /* the oci8 URL prefix is replaced by the oci one */
        if (urlName != null && urlName.startsWith("jdbc:oracle:oci8:@")) {
            dsProperties.put("URL", urlName.replace("jdbc:oracle:oci8:@", "jdbc:oracle:oci:@"));
        }

        if (dbName != null) {
            //case dbName is an ldap format then we don't have to set any dbName, instead we assume unknown@ldap
            if (dbName.startsWith("ldap://")) {
                // An LDAP URL carries no usable database name, so an existing databaseName is
                // kept. Only a missing or empty one is set to the UNKNOWN@LDAP marker.
                dbName = dsProperties.get("databaseName");
                //if nothing is there then
                if (dbName == null || dbName.length() == 0) {
                    dsProperties.put("databaseName", "UNKNOWN@LDAP");
                }
            }
            else {
                // Pulls the service name out of a connect descriptor. For example,
                // "(DESCRIPTION=(ADDRESS=...)(CONNECT_DATA=(SERVICE_NAME=ORCL)))" gives ORCL. Any
                // other text is stored unchanged as databaseName.
                Pattern pattern = Pattern.compile("\\(.*SERVICE_NAME\\s*=\\s*([^)]+)\\s*\\).*");
                Matcher connDesc = pattern.matcher(dbName);
                if (connDesc.matches()) {
                    dsProperties.put("databaseName", dbName = connDesc.group(1));
                }
                else {
                    dsProperties.put("databaseName", dbName);
                }
            }
        }

        //case for tnsName
        if (dbName == null || dbName.length() == 0) {
            dbName = dsProperties.get("TNSEntryName");
            if (dbName != null && dbName.length() > 0) {
                dsProperties.put("databaseName", dbName);
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(new Object[] { dsProperties.get("databaseName") });
        }
    }

    /**
     * Retrieves database specific WBI properties from BPC Datastore object This objects are located under
     * BPCConfigExtension
     * 
     * @param bpcConfigHelper
     * @param session
     * @param bpcScope
     * @return Map containing the properties schemaName and createTables
     * @throws BPCConfigException
     */
    public static Map<String, String> getBPCDataStoreProperties(
                                                                BPCConfigHelper bpcConfigHelper,
                                                                Session session,
                                                                ObjectName bpcScope )
                                                                    throws BPCConfigException {

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { bpcConfigHelper, session, bpcScope });
        }
        Map<String, String> result = new HashMap<String, String>();
        ObjectName[] extensions =
            BPCConfigServiceUtils.getObjects(bpcConfigHelper, session, "BPCConfigExtension", bpcScope, true);

        // Zero or several BPCConfigExtension objects under the scope are both reported as "not BPC
        // enabled".
        if (extensions.length != 1) {
            throw new NotBPCEnabledException(new Object[] { bpcScope });
        }
        ObjectName[] bpcContainers =
            BPCConfigServiceUtils
                .getObjects(bpcConfigHelper, session, "BPCContainer", extensions[0], true);

        Assert.assertion(bpcContainers.length == 1, "not exactly one BPCContainer found");


        ObjectName[] dataStores =
            BPCConfigServiceUtils.getObjects(bpcConfigHelper, session, "BPCDataStore", bpcContainers[0], true);
        Assert.assertion(dataStores.length == 1, "not exactly one BPCDataStore found");

        String schemaName =
            (String) BPCConfigServiceUtils.getAttribute(bpcConfigHelper, session, dataStores[0], "schemaName");
        Boolean createTables =
            (Boolean) BPCConfigServiceUtils.getAttribute(bpcConfigHelper, session, dataStores[0], "createTables");

        result.put("bpcSchemaName", schemaName);
        // If the createTables attribute is unset, the cast value is null and the map holds the
        // text "null".
        result.put("bpcCreateTables", String.valueOf(createTables));

        if (TraceLog.isTracing) {
            TraceLog.exit(result);
        }
        return result;
    }

    /**
     * Verifies the passed BPC data source.
     * 
     * @param bpcConfigHelper the BPCConfigHelper
     * @param session the CCM session
     * @param dataSource the BPC data source to validate
     */
    public static void validateBPCDataSource(
                                              BPCConfigHelper bpcConfigHelper,
                                              Session session,
                                              ObjectName bpcScope,
                                              ObjectName dataSource )
                                                  throws BPCConfigException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { bpcConfigHelper, session, dataSource });
        }
        // The data source's parent is its JDBC provider, and the provider's parent is the scope.
        // The data source counts as valid only if that scope equals bpcScope exactly.
        ObjectName jdbcProvider = BPCConfigServiceUtils.getParent(bpcConfigHelper, session, dataSource);
        ObjectName dataSourceScope = BPCConfigServiceUtils.getParent(bpcConfigHelper, session, jdbcProvider);
        if (!dataSourceScope.equals(bpcScope)) {
            throw new DataSourceInvalidScopeException(
                new Object[] { dataSourceScope, dataSource, bpcScope });
        }

        // The JNDI name should start with jdbc/BPEDB
        String dataSourceJNDIName =
            (String) BPCConfigServiceUtils.getAttribute(bpcConfigHelper, session, dataSource, "jndiName");
        // The check is a prefix match, so names such as "jdbc/BPEDBx" are accepted too.
        if (!dataSourceJNDIName.startsWith("jdbc/BPEDB")) {
            throw new DataSourceJNDINameNotValidException(
                new Object[] { dataSourceJNDIName, dataSource, "jdbc/BPEDB" });
        }

        /* =================================================================== */
        /* xa is not necessarily needed for zOS's JCC */
        //therefore it is turned off for zOS's JCC only
        //default value is true for xa
        boolean xaRequired = true;
        // This checks the operating system of the JVM running this code. XA is relaxed only there,
        // and only for the "DB2 Universal JDBC Driver Provider" type.
        if (System.getProperty("os.name").equals("z/OS")) {
            String providerType =
                (String) BPCConfigServiceUtils
                    .getAttribute(bpcConfigHelper, session, jdbcProvider, "providerType");
            if ("DB2 Universal JDBC Driver Provider".equals(providerType)) {
                xaRequired = false;
            }
        }
        Boolean xa = (Boolean) BPCConfigServiceUtils.getAttribute(bpcConfigHelper, session, jdbcProvider, "xa");
        if (xaRequired && !xa) {
            throw new DataSourceNotXAEnabledException(new Object[] { dataSource });
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Creates a new BPCConfig DataSource object
     * 
     * @param bpcConfigHelper
     * @param session CCM session
     * @param JDBCProvider JDBCProvider object
     * @param dataSourceName name of the new DataSource
     * @return the new DataSource object
     * @throws BPCConfigException
     */
    public static ObjectName createDataSource(
                                               BPCConfigHelper bpcConfigHelper,
                                               Session session,
                                               ObjectName JDBCProvider,
                                               String dataSourceName )
                                                   throws BPCConfigException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { bpcConfigHelper, session, JDBCProvider, dataSourceName });
        }
        String providerName =
            (String) BPCConfigServiceUtils.getAttribute(bpcConfigHelper, session, JDBCProvider, "name");
        AttributeList templateAttrs = new AttributeList(1);
        // The DataSource template is chosen by matching the provider's name against the template's
        // providerType. So the provider name must equal a template provider type for a template to
        // be found.
        ConfigServiceHelper.setAttributeValue(templateAttrs, "providerType", providerName);
        ObjectName dsTemplate =
            BPCConfigServiceUtils.getTemplate(bpcConfigHelper, session, "DataSource", templateAttrs);

        AttributeList dataSourceAttrs = new AttributeList(1);
        ConfigServiceHelper.setAttributeValue(dataSourceAttrs, "name", dataSourceName);
        ObjectName result =
            BPCConfigServiceUtils.createObjectUsingTemplate(
                bpcConfigHelper,
                session,
                JDBCProvider,
                "DataSource",
                dataSourceAttrs,
                dsTemplate);
        if (TraceLog.isTracing) {
            TraceLog.exit(result);
        }
        return result;
    }

    /**
     * Modify the DataSource attributes
     * 
     * @param bpcConfigHelper
     * @param session
     * @param dataSource
     * @param attributes
     * @param properties
     * @param poolProperties
     * @throws BPCConfigException
     * @throws AttributeNotFoundException
     */
    @SuppressWarnings("unchecked")
    public static void modifyDataSource(
                                         BPCConfigHelper bpcConfigHelper,
                                         Session session,
                                         ObjectName dataSource,
                                         AttributeList attributes,
                                         List properties,
                                         AttributeList poolProperties )
                                             throws BPCConfigException,
                                             AttributeNotFoundException {
        BPCConfigServiceUtils.setAttributes(bpcConfigHelper, session, dataSource, attributes);
        BPCConfigServiceUtils.setResourceProperties(bpcConfigHelper, session, dataSource, properties);

        List poolList = new ArrayList(poolProperties.size());
        // The whole pool AttributeList is stored as the single element of the list handed to the
        // connectionPool attribute.
        poolList.add(poolProperties);
        // TODO - Not sure from where the setting of ConnectionPool attribute is needed
        // In normal case it is not missing, set in template or from the serialized value
        AttributeList attrs =
            BPCConfigServiceUtils.getAttributes(bpcConfigHelper, session, dataSource, null, false);
        ConfigServiceHelper.setAttributeValue(attrs, "connectionPool", poolList);
        ObjectName connectionPool =
            (ObjectName) BPCConfigServiceUtils.getAttribute(bpcConfigHelper, session, dataSource, "connectionPool");
        BPCConfigServiceUtils.setAttributes(bpcConfigHelper, session, connectionPool, poolProperties);

    }

    /**
     * Get the properties for a given ConfigService object
     * 
     * @param bpcConfigHelper
     * @param session
     * @param parent - given ConfigService object
     * @return List - list of properties
     * @throws BPCConfigException
     * @throws AttributeNotFoundException
     */
    public static List getProperties(
                                      BPCConfigHelper bpcConfigHelper,
                                      Session session,
                                      ObjectName parent )
                                          throws BPCConfigException,
                                          AttributeNotFoundException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { bpcConfigHelper, session, parent });
        }

        List props = null;
        AttributeList attrList =
            BPCConfigServiceUtils.getAttributes(
                bpcConfigHelper,
                session,
                parent,
                new String[] { "propertySet" },
                false);
        ObjectName propSet = (ObjectName) ConfigServiceHelper.getAttributeValue(attrList, "propertySet");
        if (propSet != null) {
            AttributeList propSetAttributes =
                BPCConfigServiceUtils.getAttributes(
                    bpcConfigHelper,
                    session,
                    propSet,
                    new String[] { "resourceProperties" },
                    false);
            props =
                (List) ConfigServiceHelper.getAttributeValue(propSetAttributes, "resourceProperties");
        }
        else {
            // An object without a property set yields an empty list, so callers never receive null
            // from here.
            props = new ArrayList();
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(parent);
        }
        return props;
    }

    /**
     * Resolves JDBC provider for a given JNDI name and Scope.
     * 
     * @param bpcConfigHelper
     * @param session
     * @param dsJNDIName the name of JNDI to resolve
     * @param scope scope in which to find DataSource
     * @return the provider type for this DataSource
     * @throws BPCConfigException
     */
    public static String getProviderTypeForDataSource(
                                                       BPCConfigHelper bpcConfigHelper,
                                                       Session session,
                                                       String dsJNDIName,
                                                       ObjectName scope )
                                                           throws BPCConfigException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { bpcConfigHelper, session, dsJNDIName, scope });
        }
        String result = null;
        ObjectName[] JDBCProviders =
            BPCConfigServiceUtils.getObjects(bpcConfigHelper, session, "JDBCProvider", scope, true);
        ObjectName specificJDBCProvider = null;
        // Providers are searched in the order returned, and the first one holding a DataSource
        // with this JNDI name wins. The result stays null if none matches.
        for (int i = 0; i < JDBCProviders.length; i++) {
            AttributeList attributes = new AttributeList(1);
            ConfigServiceHelper.setAttributeValue(attributes, "jndiName", dsJNDIName);
            ObjectName dataSource =
                BPCConfigServiceUtils.getObject(
                    bpcConfigHelper,
                    session,
                    "DataSource",
                    attributes,
                    JDBCProviders[i],
                    false);
            if (dataSource != null) {
                specificJDBCProvider = JDBCProviders[i];
                break;
            }
        }
        if (specificJDBCProvider != null) {
            result =
                (String) BPCConfigServiceUtils.getAttribute(
                    bpcConfigHelper,
                    session,
                    specificJDBCProvider,
                    "providerType");
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(result);
        }
        return result;
    }

    /**
     * This method finds the DataSource for a given JNDI name.
     * 
     * @param session
     * @param dsJNDIName the JNDI name of DataSource to find.
     * @param scope
     * @return DataSource with the JNDI name
     * @throws BPCConfigException
     */
    public static ObjectName getDataSource(
                                            BPCConfigHelper bpcConfigHelper,
                                            Session session,
                                            String dsJNDIName,
                                            ObjectName scope )
                                                throws BPCConfigException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { bpcConfigHelper, session, dsJNDIName, scope });
        }
        AttributeList attributes = new AttributeList(1);
        ConfigServiceHelper.setAttributeValue(attributes, "jndiName", dsJNDIName);
        ObjectName dataSource =
            BPCConfigServiceUtils.getObject(bpcConfigHelper, session, "DataSource", attributes, scope, true);
        if (TraceLog.isTracing) {
            TraceLog.exit(dataSource);
        }
        return dataSource;
    }

    /**
     * 
     * @param session
     * @param dataSource
     * @param dbSchema
     * @param isObserver (true or false string)
     * @param databaseType (e.g. DB2, Oracle...) - optional, names are identical to the ones documented for
     * processBPCDatabaseScript -databaseType
     * @param useTablespaces boolean value if tablespaces are supposed to be used. Expect a dbScript with usage of
     * that value.
     * @return string - a list of files, separated by a komma
     * @throws BPCConfigException
     */
    /**
     * As {@link #generateDBScripts(BPCConfigHelper, Session, ObjectName, String, Boolean, String, Boolean)}
     * with tablespaces.
     */
    public static String generateDBScripts(BPCConfigHelper bpcConfigHelper, Session session,
            ObjectName dataSource, String dbSchema, Boolean isObserver, String databaseType)
            throws BPCConfigException {
        return generateDBScripts(bpcConfigHelper, session, dataSource, dbSchema, isObserver,
            databaseType, Boolean.TRUE);
    }

    public static String generateDBScripts(
                                            BPCConfigHelper bpcConfigHelper,
                                            Session session,
                                            ObjectName dataSource,
                                            String dbSchema,
                                            Boolean isObserver,
                                            String databaseType,
                                            Boolean useTablespaces )
                                                throws BPCConfigException {
        /* obtain the JDBC provider type from the datasource */
        ObjectName jdbcProvider = BPCConfigServiceUtils.getParent(bpcConfigHelper, session, dataSource);
        String providerType =
            (String) BPCConfigServiceUtils.getAttribute(bpcConfigHelper, session, jdbcProvider, "providerType");

        /* use given databaseType for the string array if set */
        String[] dbTypes = null;
        // An explicit databaseType replaces the provider mapping. It always yields exactly one
        // type, converted to its directory name.
        if (databaseType != null) {
            dbTypes = new String[] { WBIDBKeysHelper.getDBTypeDir(databaseType) };
        }
        else {
            /* determine database types from the mapping of provider */
            dbTypes = getDBTypeForProvider(providerType);
        }

        /* run the processBPCDatabaseScript command */
        String result = dbTypes != null ? "" : null;
        if (dbTypes != null) {
            Map<String, String> dsProperties =
                getWBIDatasourceProperties(
                    bpcConfigHelper,
                    session,
                    dataSource,
                    isObserver.booleanValue() ? "WBI_BPCEventCollector" : "WBI_BPC");

            //parse the URL properties into properties for Oracle only
            //this has to be done due to configuration of oracle
            if ("Oracle".equals(dbTypes[0])) {
                parseURLProperties(dsProperties);
            }

            String dbname = dsProperties.get("databaseName");
            String storageGroup = dsProperties.get("storageGroup");

            for (int i = 0; i < dbTypes.length; i++) {
                String dbType = dbTypes[i];
                String tablespacedir = null;
                // Only DB2 and Oracle get a tablespace directory placeholder. For any other type
                // it stays null and no tablespaceDir parameter is passed.
                if (useTablespaces) {
                    // the tablespace directory placeholder depends on the database type
                    if (dbType.equals("DB2")) {
                        tablespacedir = "@location@";
                    }
                    else if (dbType.equals("Oracle")) {
                        tablespacedir = "&1";
                    }
                }

                result +=
                    generateDBScripts(
                        bpcConfigHelper,
                        session,
                        dbname,
                        dbType,
                        dbSchema,
                        tablespacedir,
                        storageGroup,
                        isObserver.booleanValue() ? "_Observer" : null);

                //SQL Server has additional to normal Unicode usage an Unicode marker for characters usually cut inside
                if (dbType.equals("SQLServer")) {
                    result +=
                        ", " + generateDBScripts(
                            bpcConfigHelper,
                            session,
                            dbname,
                            dbType,
                            dbSchema,
                            tablespacedir,
                            storageGroup,
                            "Unicode");
                }

                // A comma goes between the entries for different types but not after the last one.
                // For example, DB2 and DB2zOS give "a.sql, b.sql".
                if (i + 1 < dbTypes.length) {
                    result += ", ";
                }
            }
        }
        else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "dbtype is null, no dbscripts generated");
            }
        }

        return result;

    }

    /**
     * 
     * @param session
     * @param dbname (values may override attributes of the datasource)
     * @param dbtype
     * @param dbSchema
     * @param tablespacedir
     * @param storageGroup
     * @param variant
     * @return the generated SQL file
     * @throws BPCConfigException
     */
    @SuppressWarnings("unchecked")
    private static String generateDBScripts(
                                             BPCConfigHelper bpcConfigHelper,
                                             Session session,
                                             Object dbname,
                                             Object dbtype,
                                             String dbSchema,
                                             String tablespacedir,
                                             String storageGroup,
                                             String variant )
                                                 throws BPCConfigException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { bpcConfigHelper, session, dbname, dbtype, dbSchema, tablespacedir,
                storageGroup });
        }
        AttributeList dbParams = new AttributeList();
        
        if (tablespacedir != null) {
            ConfigServiceHelper.setAttributeValue(dbParams, "tablespaceDir", tablespacedir);
        }
        if (storageGroup != null) {
            ConfigServiceHelper.setAttributeValue(dbParams, "storageGroup", storageGroup);
        }
        // createNew is requested only for DB2iSeries, and only when a schema is given.
        if (dbtype.equals("DB2iSeries") && dbSchema != null) {
            ConfigServiceHelper.setAttributeValue(dbParams, "createNew", Boolean.TRUE);
        }
        // resultAsMap makes the command return a map, which the cast and the "sqlfile" lookup
        // below rely on.
        ConfigServiceHelper.setAttributeValue(dbParams, "delayConfig", Boolean.TRUE);
        ConfigServiceHelper.setAttributeValue(dbParams, "databaseType", dbtype);
        ConfigServiceHelper.setAttributeValue(dbParams, "databaseName", dbname);
        ConfigServiceHelper.setAttributeValue(dbParams, "databaseSchema", dbSchema);
        ConfigServiceHelper.setAttributeValue(dbParams, "resultAsMap", Boolean.TRUE);
        if (variant != null) {
            ConfigServiceHelper.setAttributeValue(dbParams, "variant", variant);
        }

        Map<String, String> result =
            (Map<String, String>) BPCCommandUtils.executeCommand(
                bpcConfigHelper,
                session,
                "processBPCDatabaseScript",
                null,
                dbParams);

        // Returns the file name of the generated SQL script, or null if the command's map has no
        // "sqlfile" entry.
        String sqlFile = result.get("sqlfile");

        if (TraceLog.isTracing) {
            TraceLog.exit(sqlFile);
        }
        return sqlFile;
    }

    /**
     * Get properties for WBI component from datasource
     * 
     * @param session
     * @param datasource
     * @param componentName
     * @return Map containing the properties
     * @throws BPCConfigException
     */
    @SuppressWarnings("unchecked")
    public static Map<String, String> getWBIDatasourceProperties(
                                                                  BPCConfigHelper bpcConfigHelper,
                                                                  Session session,
                                                                  ObjectName datasource,
                                                                  String componentName )
                                                                      throws BPCConfigException {
        AttributeList params = new AttributeList();
        ConfigServiceHelper.setAttributeValue(params, "componentName", componentName);
        // The properties are read through the showWBIDatasourceProperties command for the given
        // component name, rather than from the data source attributes.
        return (Map<String, String>) BPCCommandUtils.executeCommand(
            bpcConfigHelper,
            session,
            "showWBIDatasourceProperties",
            datasource,
            params);
    }
}
