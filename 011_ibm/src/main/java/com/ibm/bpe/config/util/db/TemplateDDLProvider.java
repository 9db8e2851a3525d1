/*
 * Turns a database design metadata file into DDL scripts, and can also convert between such a file
 * and a TemplateDDLProcessor's settings. initFromMetadata expands the scripts directory with
 * system variables and accepts only the BPC or BPCReporting component. It copies every database
 * property into the processor and, when a provider is given, also into the provider's scenario,
 * component and tablespace flag. generateDDL runs that step first, then uses getScripts to filter
 * the template directory with that state, and calls processor.execute once per chosen file.
 * readDBDesignFile flattens a design file into a name/value map, while createDBDesignFile uses
 * reflection to write the processor's public parameters to a new properties file.
 */
package com.ibm.bpe.config.util.db;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpm.db.config.ddl.providers.base.TemplateDDLProviderBase;
import com.ibm.bpm.db.config.exceptions.DBddlException;
import com.ibm.bpm.db.config.exceptions.DBddlScriptsException;
import com.ibm.bpm.db.config.exceptions.MetaDataKeyException;
import com.ibm.bpm.db.config.exceptions.MetadataException;
import com.ibm.bpm.db.config.metadata.AppServerMetadata;
import com.ibm.bpm.db.config.metadata.AppServerMetadataFactory;
import com.ibm.bpm.db.config.metadata.DDLMetadata;
import com.ibm.bpm.db.config.metadata.DDLMetadataFactory;
import com.ibm.bpm.db.config.metadata.DbError;
import com.ibm.bpm.db.config.metadata.DbProviderKey;
import com.ibm.bpm.db.config.metadata.DbTypeKey;
import com.ibm.bpm.db.config.metadata.MetadataSpecs;
import com.ibm.bpm.db.config.metadata.MetadataSpecsFactory;
import com.ibm.bpm.db.config.metadata.Property;
import com.ibm.bpm.db.config.metadata.generators.formatters.MetadataPropertiesFormatter;
import com.ibm.bpm.db.config.metadata.generators.impl.MetadataFileGeneratorImpl;
import com.ibm.bpm.db.config.metadata.generators.impl.MetadataGeneratorImpl;
import com.ibm.bpm.db.config.utilities.MetadataUtils;
import com.ibm.wbicore.migration.internal.common.MigrationLogger;
import com.ibm.ws.runtime.service.VariableMap;
import com.ibm.ws.runtime.service.VariableMapFactory;

import java.io.File;
import java.io.FilenameFilter;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;

/**
 * Provides the BPC DDL scripts. Uses an instance of TemplateDDLProcessor
 * internally to generate the DDL scripts.
 * 
 */
public class TemplateDDLProvider extends TemplateDDLProviderBase
{
    public static final String COPYRIGHT = 
      "\n\n(C) Copyright Sample Vendor 2009, 2011.\n\n";

    /**
     * Used as the source class name in every MigrationLogger.logp call.
     */
    private final static String CLASS =
        TemplateDDLProvider.class.getSimpleName();

    /**
     * A property named with this prefix is treated as the parameter without it, so
     * "com.ibm.bpc.internal.foo" reaches the processor as "foo" in initFromMetadata and
     * readDBDesignProperties.
     */
    private final static String CUSTOM_MAPPING_PREFIX =
        "com.ibm.bpc.internal.";

    /**
     * Picks which file name prefixes getScripts accepts; initFromMetadata overwrites it from the
     * metadata property "scenario" when a provider is passed.
     */
    private String _scenario;
    /**
     * Set only by initFromMetadata when called with a provider; while null, getScripts treats the
     * component as not BPCReporting and rejects "_Observer" scripts.
     */
    private String _componentName;
    /**
     * When false, getScripts skips tablespace templates; set from the metadata property
     * "usetablespaces".
     */
    private boolean _usetablespaces;

    /**
     * Defaults apply until initFromMetadata reads the metadata: the Configuration scenario with
     * tablespaces enabled.
     */
    public TemplateDDLProvider()
    {
        _scenario = "Configuration";
        _usetablespaces = true;
    }

    /**
     * Both null and the empty string count as unset.
     */
    private static boolean isSet( String string )
    {
        return string != null && string.length() > 0;
    }

    /**
     * We allow definitions like:
     *
     *   <property name="prop1" value="val1"/>
     *   <property name="prop2" ref="prop1"/>
     *
     * Also cover custom mapping prefix.
     */
    private static String resolveRefIfAny( List<Property> dbprops, String name )
    {
        // Scans every property; a property that matches the name but has no ref does not end the
        // search, and the first match that has a ref wins. For example, "prop2" with ref "prop1"
        // returns "prop1". Only one level is followed, so a ref target's own ref is not resolved,
        // and the name comes back unchanged when nothing matches.
        for ( Property dbprop : dbprops ) {
          String propName = dbprop.getName();
          if ( propName.equals( name ) ||
               propName.equals( CUSTOM_MAPPING_PREFIX + name ) )
          {
            String refName = dbprop.getRef();
            if ( isSet(refName) ) {
              if ( TraceLog.isTracing == true )
              {
                TraceLog.trace( TraceLogger.LEVEL_FINEST,
                  "Parameter " + name + " references " + refName + "." );
              }
              // Both the plain and the prefixed spelling resolve to the same ref, so the scan
              // stops at the first one found.
              name = refName;
              break;
            }
          }
        }
        return name;
    }

    /**
     * Searches directory 'scriptsDir' for relevant script template files.
     * Directory MUST exist! Otherwise an exception shall be thrown.
     *
     * @param scriptsDir full path of directory containing script templates
     * @return A list of matching files.
     * @throws DBddlScriptsException Not a valid directory
     */
    public List<File> getScripts( String scriptsDir )
        throws DBddlScriptsException
    {
        if ( TraceLog.isTracing == true )
        {
            TraceLog.entry( scriptsDir );
        }
        // The directory is checked first so that a bad path gives a clear DBddlScriptsException.
        File dir = new File( scriptsDir );

        // Throw exception if scriptsDir isn't a valid folder
        if ( ! dir.isDirectory() )
        {
            throw new DBddlScriptsException("'" + scriptsDir +
                        "' is not a valid directory");
        }

        // The filter reads _componentName, _usetablespaces and _scenario when the directory is
        // listed, so initFromMetadata must already have set them. The order of the returned files
        // is the order listFiles gives.
        final File [] files = dir.listFiles( 
          new FilenameFilter()
          {
	      public boolean accept(File dir, String name)
              {
                // rc stays false unless every test passes. The first test compares two booleans,
                // so the BPCReporting component takes only "_Observer" files and every other
                // component rejects them. For example, with component BPC,
                // "createSchema_Observer.sql" gives false == true and is dropped. With tablespaces
                // off, names such as "createTablespace.sql" or "createTablespace_Observer.sql"
                // match the second pattern and are dropped.
                boolean rc = false;

                // Reporting scripts only for the reporting component,
                // tablespace scripts only if tablespaces are used.
                if ( ( "BPCReporting".equals(_componentName) ==
                       name.matches("\\w+_Observer\\.[^.]+") ) &&
                     !( ( _usetablespaces == false ) &&
                        name.matches("\\w+Tablespace(?:_\\w+)?\\d*\\.[^.]+") ) )
                {
                    // Generate script if it is a configuration template...
                    if ( "Configuration".equals(_scenario) &&
                          name.startsWith("create") )
                    {
                      // In Configuration, any surviving file whose name starts with "create" is
                      // taken.
                      rc = true;
                    }
                    // ... or in the 'migration scemario' a script with the
                    // prefix "upgrade", but not including the script
                    // "upgradeSchemaSharedWIs"  - handled in 'WorkItemMigration' scenario.
                    else if ( "Migration".equals(_scenario) &&
                            ( name.startsWith("upgrade") ||
                              name.equals("optionalUpgradeIndexes.sql") ) &&
                              !name.startsWith("upgradeSchemaSharedWIs") ) // handled in 'WorkItemMigration' scenario
                    {
                      // For example, "upgradeSchema.sql" is taken here, while
                      // "upgradeSchemaSharedWIs.sql" is rejected so that it runs only in
                      // WorkItemMigration.
                      rc = true;
                    }
                    // Handle migration of shared work items
                    else if ( "WorkItemMigration".equals(_scenario) &&
                              ( name.startsWith("upgradeSchemaSharedWIs") || name.startsWith("dropClassicWIIndexes") ) )
                    {
                      // WorkItemMigration takes only the shared work item upgrade and the classic
                      // index drop.
                      rc = true;
                    }
                    else if ( "Removal".equals(_scenario) &&
                              ( name.startsWith("drop") && !name.startsWith("dropClassicWIIndexes") ) )
                    {
                      // "dropSchema.sql" is taken, but "dropClassicWIIndexes.sql" is not, because
                      // it belongs to WorkItemMigration. Any scenario name not tested here accepts
                      // no file.
                      rc = true;
                    }
                }

                // Log whether the script is processed
                if ( TraceLog.isTracing == true )
                {
                    TraceLog.trace( TraceLogger.LEVEL_FINER,
                      "Input file " + new File(dir, name) +
                      " will be " + ( rc ?
                        "processed to " + getOutputDir() + "." :
                        "skipped." ) );
                }
                // The migration log gets the same message, but only after MigrationLogger has been
                // initialized.
                if ( MigrationLogger.isInitialized() == true )
                {
                    MigrationLogger.logp( Level.FINER, CLASS, "getScripts",
                      "Input file " + new File(dir, name) +
                      " will be " + ( rc ?
                        "processed to " + getOutputDir() + "." :
                        "skipped." ) );
                }
                return rc;
	      }
          } );

        if ( TraceLog.isTracing == true )
        {
            TraceLog.exit( files );
        }
        // Returns a fixed-size list view over the filtered array.
        return Arrays.asList( files );
    }

    /**
     * Generates DDL files
     * @throws DBddlException
     *
     * @see com.ibm.bpm.db.config.ddl.providers.base.TemplateDDLProviderBase#generateDDL()
     */
    public void generateDDL() throws DBddlException
    {
        // First initialize processor state from the metadata.
        TemplateDDLProcessor processor = new TemplateDDLProcessor();
        String scriptsDir;
        try
        {
            // Passing this as the provider makes initFromMetadata set this object's component,
            // scenario, tablespace flag and the processor's output directory. Any failure is
            // wrapped as a DBddlException before any script is touched.
            scriptsDir = initFromMetadata( getMetadata(), processor, this );
        }
        catch( Exception xcpt )
        {
            throw new DBddlException( xcpt );
        }

        try
        {
            // Parameters are checked once before the loop, so a bad configuration stops processing
            // before any file is executed.
            processor.validateParameters();

            // Find out what scripts we should process and go ahead.
            List<File> files = getScripts( scriptsDir );
            Iterator<File> i = files.iterator();
            while ( i.hasNext() )
            {
                    File file = i.next();
                    // One processor instance is reused for every file; only _scriptFile changes
                    // between runs, and all other state carries over from the previous run.
                    processor._scriptFile = file.getAbsolutePath();
                    processor.execute();
            }
        }
        catch( DBddlException xcpt )
        {
            // Rethrown as is, so that it is not wrapped a second time by the general catch below.
            throw xcpt;
        }
        catch( Exception xcpt )
        {
            throw new DBddlException( xcpt );
        }
    }

    /**
     * Loads the specs for "WBI_BPC" and rejects any component other than BPC or BPCReporting. It
     * initializes the processor without a provider, then builds a flat map from the database and
     * server properties. Later sources overwrite earlier entries that have the same key.
     */
    public static Map<String,String> readDBDesignFile(
        String designFile, TemplateDDLProcessor processor ) throws Exception
    {
        if ( TraceLog.isTracing == true )
        {
            TraceLog.entry( designFile );
        }
        MetadataSpecs specs = MetadataUtils.getMetadataSpecs(
                                                designFile, "WBI_BPC" );
        if( !("BPC".equals(specs.getComponentName())) &&
            !("BPCReporting".equals(specs.getComponentName())) )
        {
            throw new MetadataException( "File '" + designFile +
                "' does not contain a BPC database design." );
        }


        DDLMetadata metadata = DDLMetadataFactory.INSTANCE.create( specs );
        TemplateDDLProvider.initFromMetadata( metadata, processor, null );

        Map<String,String> result = new HashMap<String,String>();
        // The DB type name is stored first; the Derby check below relies on it.
        result.put("dbType", specs.getDbTypeKey().getDbTypeName() );

        // Database properties are keyed by their mappedTo attribute; the server property groups
        // that follow use only names with the custom prefix.
        TemplateDDLProvider.readDBDesignProperties(
          metadata.getDatabaseProperties(), result, true );
        AppServerMetadata serverMetadata =
          AppServerMetadataFactory.INSTANCE.create( specs );
        TemplateDDLProvider.readDBDesignProperties(
          serverMetadata.getJdbcProviderProperties(), result, false );
        TemplateDDLProvider.readDBDesignProperties(
          serverMetadata.getDatasourceProperties(), result, false );
        TemplateDDLProvider.readDBDesignProperties(
          serverMetadata.getAuthAliasProperties(), result, false );
        TemplateDDLProvider.readDBDesignProperties(
          serverMetadata.getVariableProperties(), result, false );

        // For embedded Derby, dbName is cut to its last path part, for example
        // "/x/databases/BPEDB" becomes "BPEDB". This undoes the directory prefix that
        // createDBDesignFile adds.
        if ( "Derby".equals(result.get("dbType")) )
        {
          String driverType = result.get("driverType");
          if ( driverType != null &&
               driverType.startsWith("Embedded") )
          {
            result.put( "dbName",
              new File(result.get("dbName")).getName() );
          }
        }

        // Records which file the values came from.
        result.put("designfile", designFile);
        
        if ( TraceLog.isTracing == true )
        {
            TraceLog.exit( result );
        }
        return result;
    }

    /**
     * Creates a new database design metadata properties file corresponding
     * to the parameters set in a given TemplateDDLProcessor.
     */
    protected static String createDBDesignFile(
        TemplateDDLProcessor processor, String wasHome, String outputDir )
        throws MetadataException
    {
        // The processor's state, including _databaseName for Derby, is read and may be changed;
        // the result is the absolute path of the generated properties file.
        if ( TraceLog.isTracing == true )
        {
            TraceLog.entry();
        }
        Map<String,String> props = new HashMap<String, String>();
        props.put( "scenario", processor._scenario );
        // The component is derived from the script variant: "_Observer" means BPCReporting, any
        // other value means BPC.
        props.put( "componentName",
          ( "_Observer".equals(processor._scriptVariant) ?
            "BPCReporting" : "BPC" ) );
        // Reverses how initFromMetadata builds _dbType. Both "DB2iSeries" and "DB2zOS" go back to
        // the name "DB2", and "SQLServer" goes back to "SQL Server", the name with its space.
        if ( "DB2iSeries".equals(processor._dbType) ||
             "DB2zOS".equals(processor._dbType) )
        {
          props.put( "name", "DB2" );
        }
        else if ( "SQLServer".equals(processor._dbType) )
        {
          props.put( "name", "SQL Server" );
        }
        else
        {
          props.put( "name", processor._dbType );
        }
        // Only the DB2 family gets a platform property; other types leave it unset.
        if ( "DB2".equals(processor._dbType) )
        {
          props.put( "platform", "distributed" );
        }
        else if ( "DB2iSeries".equals(processor._dbType) )
        {
          props.put( "platform", "iSeries" );
        }
        else if ( "DB2zOS".equals(processor._dbType) )
        {
          props.put( "platform", "zOS" );
        }
        if ( TraceLog.isTracing == true )
        {
          TraceLog.trace( TraceLogger.LEVEL_FINER, "Properties " +
            "initialized from processor: " + props );
        }

        // A Derby database name with no directory part is placed under the install root, for
        // example "BPEDB" becomes "${USER_INSTALL_ROOT}/databases/BPEDB". This changes the
        // processor's own parameter.
        if ( "Derby".equals(processor._dbType) &&
             processor._params._databaseName.equals(
               new File(processor._params._databaseName).getName()) )
        {
          processor._params._databaseName =
            "${USER_INSTALL_ROOT}/databases/" + processor._params._databaseName;
        }

        // The first update applies the type and component, so that getDatabaseSpecs returns the
        // properties used below to resolve refs.
        MetadataSpecs specs = MetadataSpecsFactory.INSTANCE.create(
          props.get("componentName"), wasHome );
        specs.update( props );

        // Anything set in processor's parameter instance must have a
        // corresponding property in the new metadata.
        List<Property> dbprops = specs.getDatabaseSpecs();
        try
        {
        // getFields returns only public fields, including inherited ones, and final fields are
        // skipped. The first character is dropped from each name, so "_databaseName" becomes
        // "databaseName".
        Field [] fields = processor._params.getClass().getFields();
        for ( int i = 0; fields != null && i < fields.length; i++ )
        {
          Field field = fields[i];
          if ( ( field.getModifiers() & Modifier.FINAL ) == 0 )
          {
            String name = field.getName().substring(1);

            // Arrays will be read differently.
            if ( !field.getType().isAssignableFrom( Map.class ) )
            {
              // isAssignableFrom(Map.class) is true only for Map-typed fields or their supertypes;
              // every other field is a scalar. Null scalar values add no property.
              Object value = field.get(processor._params);
              if ( value != null )
              {
                name = resolveRefIfAny( dbprops, name );
                props.put( name, value.toString() );
                if ( TraceLog.isTracing == true )
                {
                  TraceLog.trace( TraceLogger.LEVEL_FINER,
                    "Added processor's scalar parameter " + name + "=" +
                    value + "." );
                }
              }
            }
            else
            {
              // Each map entry becomes an indexed property name. For example, field "_foo" with
              // key "x" gives "foo[x]", which is then resolved through any ref.
              Map<String,String> values = (Map<String,String>)
                field.get(processor._params);
              Iterator<String> j = values.keySet().iterator();
              while ( j.hasNext() )
              {
                String key = j.next();
                // Each key's indexed name is built from the field name.
                String keyName = resolveRefIfAny(
                  dbprops, name + "[" + key + "]" );
                props.put( keyName, values.get(key) );
                if ( TraceLog.isTracing == true )
                {
                  TraceLog.trace( TraceLogger.LEVEL_FINER,
                    "Added processor's array parameter " + keyName + "=" +
                    values.get(key) + "." );
                }
              }
            }
          }
        }
        }
        catch( IllegalArgumentException xcpt )
        {
          // Reflection failures are only traced; the properties collected before the failure are
          // kept and generation continues.
          if ( TraceLog.isTracing == true )
          {
            TraceLog.trace( TraceLogger.LEVEL_FINE, xcpt );
          }
        }
        catch( IllegalAccessException xcpt )
        {
          if ( TraceLog.isTracing == true )
          {
            TraceLog.trace( TraceLogger.LEVEL_FINE, xcpt );
          }
        }


        // Put after the reflection loop, so this overrides any usetablespaces value from the
        // processor. It is "true" exactly when tablespacedir is non-empty.
        props.put( "usetablespaces",
          java.lang.Boolean.toString(
            isSet(props.get("tablespacedir"))) );
        if ( TraceLog.isTracing == true )
        {
          TraceLog.trace( TraceLogger.LEVEL_FINER, "Properties " +
            "used to create DB metadata: " + props );
        }

        // The second update applies all the collected properties.
        specs.update( props );

        // If a provider type was specified, apply it.
        if ( processor._providerType != null )
        {
          // Applied after the update, since setDbProviderKey changes the specs' DB type while it
          // searches.
          TemplateDDLProvider.setDbProviderKey(
            processor._providerType, specs );
        }

        if ( TraceLog.isTracing == true )
        {
          TraceLog.trace( TraceLogger.LEVEL_FINER, "Resulting database " +
            "specs: " + specs.getDatabaseSpecs() );
        }

        // Validation errors are only traced; they do not stop the file from being written.
        List<DbError> dbErrors = MetadataUtils.validateProperties(
          specs.getDatabaseSpecs() );
        Iterator<DbError> i = dbErrors.iterator();
        while ( i.hasNext() )
        {
          DbError error = i.next();
          if ( TraceLog.isTracing == true )
          {
            TraceLog.trace( TraceLogger.LEVEL_FINE, error.getMessage() );
          }
        }

        // Both Migration and WorkItemMigration end in "Migration" and get "upgradeSchema". For
        // example, Removal with the "_Observer" variant gives "dropSchema_Observer.properties".
        String basenamePrefix = "createSchema";
        if ( processor._scenario.endsWith("Migration") ) // Any kind of migration
        {
          basenamePrefix = "upgradeSchema";
        }
        else if ( "Removal".equals(processor._scenario) )
        {
          basenamePrefix = "dropSchema";
        }
        MetadataFileGeneratorImpl gen = new MetadataGeneratorImpl( specs );
        gen.setOutputFileDir( outputDir );
        gen.setOutputFileName( basenamePrefix +
          processor._scriptVariant + ".properties" );
        gen.setFormatter( new MetadataPropertiesFormatter() );

        gen.generate();
        // Built from outputDir and the generator's file name, so the returned path is absolute
        // even if outputDir is relative.
        String outputFile = new File( outputDir, gen.getOutputFileName() ).getAbsolutePath();
        
        if ( TraceLog.isTracing == true )
        {
          TraceLog.exit( outputFile );
        }
        return outputFile;
    }

    private static void readDBDesignProperties( List<Property> properties,
        Map<String,String> result, boolean useMappedToAttribute )
    {
        // With useMappedToAttribute, the key is the mappedTo value. Otherwise only properties with
        // an empty mappedTo and the custom prefix are taken, keyed by the name without the prefix.
        // Entries with an unset key or a null value are skipped, but an empty value is kept.
        Iterator<Property> iterator = properties.iterator();
        while ( iterator.hasNext() )
        {
          Property property = iterator.next();
          String mappedName = null;
          if ( TraceLog.isTracing == true )
          {
            TraceLog.trace( TraceLogger.LEVEL_FINER, "Property " +
              property.getName() + "=" + property.getValue() +
              " (mapped to " + property.getMappedTo() + ")" );
          }

          String mappedTo = property.getMappedTo();
          if ( useMappedToAttribute )
          {
            mappedName = mappedTo;
          }
          else if ( !isSet(mappedTo) )
          { // custom mapping.
            String name = property.getName();
            if ( name.startsWith(CUSTOM_MAPPING_PREFIX) )
            {
              mappedName = name.substring(
                CUSTOM_MAPPING_PREFIX.length() );
            }
          }
          String value = property.getValue();
          if ( isSet(mappedName) && value != null )
          {
            result.put( mappedName, value );
            if ( TraceLog.isTracing == true )
            {
              TraceLog.trace( TraceLogger.LEVEL_FINER, "Set " +
                mappedName + "=" + value + "." );
            }
          }
        }
    }

    public static String initFromMetadata(
        DDLMetadata metadata, TemplateDDLProcessor processor,
        TemplateDDLProvider provider ) throws Exception
    {
        // we get "WAS_HOME" from "was.install.root" to expand the
        // scripts directory

        final String wasHome = System.getProperty("was.install.root");
        // Adds WAS_HOME from was.install.root to the JVM-wide system properties when it is
        // missing. An existing WAS_HOME is never overwritten, and the change remains after this
        // call.
        Properties systemProperties = System.getProperties();
        if ( systemProperties.containsKey( "WAS_HOME" ) == false )
        {
          if (wasHome != null)
          {
            systemProperties.put( "WAS_HOME", wasHome );
          }
        }
        VariableMap variables =
          VariableMapFactory.createVariableMap(systemProperties);

        // Variables in the scripts directory are expanded from the system properties, which
        // include the WAS_HOME set above.
        String scriptsDir = variables.expand(
          metadata.getScriptsDir() );
        if ( TraceLog.isTracing == true )
        {
          TraceLog.trace( TraceLogger.LEVEL_FINER,
            metadata.getScriptsDir() + " expanded to " + scriptsDir + "." );
        }
        if ( MigrationLogger.isInitialized() == true )
        {
          MigrationLogger.logp( Level.FINER, CLASS, "initFromMetadata",
            metadata.getScriptsDir() + " expanded to " + scriptsDir + "." );
        }

        // Set component name and output directory only if a provider
        // is given.
        String componentName = metadata.getComponentName();
        // The component is checked before any provider or processor field is written, so an
        // unknown component throws with both left unchanged.
        if ( ! ("BPC".equals(componentName))&&
               !("BPCReporting".equals(componentName)))
        {
          throw new DBddlException(
            "Unknown component '" + componentName + "'" );
        }
        if ( provider != null )
        {
          provider._componentName = componentName;
          // With a provider, configuration is delayed and output goes to the provider's output
          // directory; readDBDesignFile passes no provider and leaves both as they are.
          processor._delayConfig = true;
          processor._outputdir = provider.getOutputDir();
          if ( TraceLog.isTracing == true )
          {
            TraceLog.trace( TraceLogger.LEVEL_FINER, "Component: " +
            provider._componentName + ", output directory: " +
            processor._outputdir + "." );
          }
          if ( MigrationLogger.isInitialized() == true )
          {
            MigrationLogger.logp( Level.FINER, CLASS, "initFromMetadata",
            "Component: " + provider._componentName + ", output directory: " +
            processor._outputdir + "." );
          }
        }
        if ( "BPCReporting".equals(componentName) )
        {
          // Only the reporting component sets the variant; otherwise any existing _scriptVariant
          // is kept.
          processor._scriptVariant = "_Observer";
        }
        // A preset _dbType is kept. Otherwise the name and any non-distributed platform are joined
        // and spaces removed, for example "DB2" and "zOS" give "DB2zOS", and "SQL Server" with
        // "distributed" gives "SQLServer".
        if ( processor._dbType == null )
        {
          processor._dbType = metadata.getDbTypeName();
          String platform = metadata.getDbPlatform();
          if ( platform != null && !( "distributed".equals(platform) ) )
          {
            processor._dbType += platform;
          }
          processor._dbType = processor._dbType.replace( " ", "" );
        }
        if ( TraceLog.isTracing == true )
        {
          TraceLog.trace( TraceLogger.LEVEL_FINER,
            "Set property: dbType=" + processor._dbType + "." );
        }
        if ( MigrationLogger.isInitialized() == true )
        {
          MigrationLogger.logp( Level.FINER, CLASS, "initFromMetadata",
            "Set property: dbType=" + processor._dbType + "." );
        }

        Iterator<Property> i = metadata.getDatabaseProperties().iterator();
        while ( i.hasNext() )
        {
          Property property = i.next();
          String name = property.getName();
          String value = property.getValue();
          if( name.startsWith(CUSTOM_MAPPING_PREFIX) )
          {
              // The prefix is stripped before setParameter, so prefixed and plain properties reach
              // the same processor parameter.
              name = name.substring(CUSTOM_MAPPING_PREFIX.length());
          }
          if ( TraceLog.isTracing == true )
          {
            TraceLog.trace( TraceLogger.LEVEL_FINER, "Read property: " + name + "=" + value + "." );
          }
          if ( MigrationLogger.isInitialized() == true )
          {
            MigrationLogger.logp( Level.FINER, CLASS, "initFromMetadata",
              "Read property: " + name + "=" + value + "." );
          }

          // scenario & usetablespaces will be evaluated below...
          if ("scenario".equals(name) && provider != null )
          {
            // scenario and usetablespaces are still passed on to the processor below; the provider
            // keeps its own copies for getScripts.
            provider._scenario = value;
          }
          if ("usetablespaces".equals(name) && provider != null )
          {
            provider._usetablespaces = java.lang.Boolean.parseBoolean(value);
          }

          // setParameter returns false for names the processor does not take; such properties are
          // only logged.
          if ( ! processor.setParameter(name, value, property.isEncoded()) )
          {
            if ( TraceLog.isTracing == true )
            {
              TraceLog.trace( TraceLogger.LEVEL_FINER,
                "Property '" + name + "' ignored by Processor." );
            }
            if ( MigrationLogger.isInitialized() == true )
            {
              MigrationLogger.logp( Level.FINER, CLASS, "initFromMetadata",
                "Property '" + name + "' ignored by Processor." );
            }
          }
        }
        // Clear tablespace directory unless 'usetablespaces' is set.
        if ( ! java.lang.Boolean.parseBoolean(processor._params._usetablespaces) )
        {
          // Boolean.parseBoolean returns false for null, so if usetablespaces was never set, the
          // tablespace directory is also cleared.
          processor._params._tablespacedir = null;
        }

        if ( TraceLog.isTracing == true )
        {
          if ( provider != null )
          {
            TraceLog.trace( TraceLogger.LEVEL_FINER, "Provider: " +
              "usetablespaces=" + provider._usetablespaces + "." );
          }
          TraceLog.trace( TraceLogger.LEVEL_FINER, "Processor: " +
              "usetablespaces=" + processor._params._usetablespaces + "." );
          TraceLog.trace( TraceLogger.LEVEL_FINER, "Processor: " +
              "tablespacedir=" + processor._params._tablespacedir + "." );
        }
        if ( MigrationLogger.isInitialized() == true )
        {
          if ( provider != null )
          {
            MigrationLogger.logp( Level.FINER, CLASS, "initFromMetadata",
              "Provider: usetablespaces=" + provider._usetablespaces + "." );
          }
          MigrationLogger.logp( Level.FINER, CLASS, "initFromMetadata",
            "Processor: usetablespaces=" + processor._params._usetablespaces + "." );
          MigrationLogger.logp( Level.FINER, CLASS, "initFromMetadata",
            "Processor: tablespacedir=" + processor._params._tablespacedir + "." );
        }
        // The expanded directory is the one generateDDL passes to getScripts.
        return scriptsDir;
    }

    /**
     * Searches a MetadataSpecs instance for a persistence provider matching
     * a given template. If found, returns a DbProviderKey and sets that
     * provider in the MetadataSpecs instance as well.
     *
     * @param specs MetadataSpecs instance
     * @param providerName Template name for a provider
     * @return Provider matching given template, or null
     */
    public static DbProviderKey setDbProviderKey(
        String providerName, MetadataSpecs specs ) throws MetaDataKeyException
    {
      if ( TraceLog.isTracing == true )
      {
        TraceLog.entry( new Object[] {providerName} );
      }
      // Each DB type is made current in turn, because the supported providers depend on the
      // current type. If nothing matches, the specs are left on the last type tried.
      Set<DbTypeKey> types = specs.getSupportedDbTypes();
      DbProviderKey result = null;
      if ( TraceLog.isTracing == true )
      {
        TraceLog.trace( TraceLogger.LEVEL_FINEST,
          "Searching " + types.size() + " DB type(s) for '" +
          providerName + "'." );
      }
      Iterator<DbTypeKey> itypes = types.iterator();
      // The outer loop ends once a match is found; which match is found first depends on the
      // iteration order of the sets.
      while ( result == null && itypes.hasNext() )
      {
        DbTypeKey type = itypes.next();
        specs.setDbTypeKey( type );
        Set<DbProviderKey> providers = specs.getSupportedDbProviders();
        if ( TraceLog.isTracing == true )
        {
          TraceLog.trace( TraceLogger.LEVEL_FINEST,
            "  Searching " + providers.size() + " provider(s) in " +
            type + "." );
        }
        
        Iterator<DbProviderKey> iproviders = providers.iterator();
        while ( iproviders.hasNext() )
        {
          DbProviderKey provider = iproviders.next();
          // Matching is an exact, case-sensitive comparison with the template name.
          if ( provider.getTemplateName().equals(providerName) )
          {
            if ( TraceLog.isTracing == true )
            {
              TraceLog.trace( TraceLogger.LEVEL_FINEST,
                "    Provider " + provider + " matched." );
            }
            // The matching provider is set on the specs while its DB type is still current, so the
            // type and the provider stay consistent.
            specs.setDbProviderKey( provider );
            result = provider;
            break;
          }
          else if ( TraceLog.isTracing == true )
          {
            TraceLog.trace( TraceLogger.LEVEL_FINEST,
              "    Provider " + provider + " didn't match." );
          }
        }
      }

      if ( TraceLog.isTracing == true )
      {
        TraceLog.exit( result );
      }
      return result;
    }

}
