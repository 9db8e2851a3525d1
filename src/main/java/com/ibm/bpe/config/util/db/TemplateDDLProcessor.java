/*
 * Turns a database script template into a concrete script and optionally runs it. Settings arrive
 * through public fields, and validateParameters checks them. template picks the input file, either
 * the explicit script or one derived from database type, scenario and variant. placeholders
 * derives the substitution values reflectively from Params, and execute substitutes, writes and
 * runs the script, reporting everything, failures included, in a result map instead of throwing.
 */
package com.ibm.bpe.config.util.db;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.exception.MissingParameterException;
import com.ibm.bpe.config.exception.ScriptExecutionFailedException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Processes the container's database script templates: a template's placeholders
 * <code>@name@</code> (name: a parameter of {@link Params}, or a key of its storage group map)
 * are replaced by the parameters given, the script is written to the output directory and, unless
 * the configuration is delayed or no execution is wanted, run against the database (an SQL script
 * through JDBC, a shell or batch script as a process).
 */
public class TemplateDDLProcessor
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007, 2012.\n\n";

  /** The scenarios: which scripts of a database type's folder are meant. */
  private static final String[] SCENARIOS = { "Configuration", "Migration", "WorkItemMigration", "Removal" };

  /** The values of the templates' placeholders. */
  public static class Params
  {
    public String _databaseName;
    public String _schemaName;
    public String _territory;
    public String _schemaPassword;
    public String _tablespacedir;
    public String _usetablespaces = "true";
    /**
     * These storage group values are keyed by placeholder name; they are added after the
     * parameters, so one with the same name as a parameter overrides it.
     */
    public final Map<String, String> _stogroup = new HashMap<String, String>();
  }

  public final Params _params = new Params();
  public String _scriptFile;
  public String _scriptVariant;
  public String _scenario = "Configuration";
  public String _dbType;
  public String _outputdir;
  public String _providerType;
  public String _connectionTarget;
  public String _dbUser;
  public String _dbPassword;
  public String _dbServer;
  public String _dbPort;
  public String _dbHome;
  public String _jdbcDriverPath;
  public boolean _noexec;
  public boolean _createNew;
  public boolean _complexSQL;
  public boolean _delayConfig;

  /** The folder of the script templates, one sub folder per database type. */
  public static String getScriptsDir()
  {
    return new File(System.getProperty("was.install.root", "."), "dbscripts/ProcessChoreographer").getPath();
  }

  /** A database design file (the properties a database design holds) rather than a script. */
  public static boolean isDBDesignFile(String file)
  {
    return file != null && file.endsWith(".properties");
  }

  /** Checks that a script or a database type is given and that the scenario is known. */
  public void validateParameters() throws BPCConfigException
  {
    // Either an explicit script or a database type is needed to find a template.
    if (_scriptFile == null && _dbType == null) {
      throw new MissingParameterException(new Object[] { "file, databaseType" });
    }
    if (!Arrays.asList(SCENARIOS).contains(_scenario)) {
      throw new InvalidParameterException(new Object[] { _scenario });
    }
    // A .properties design file is accepted even if it does not exist, but any other script must
    // be an existing file.
    if (_scriptFile != null && !isDBDesignFile(_scriptFile) && !new File(_scriptFile).isFile()) {
      throw new InvalidParameterException(new Object[] { _scriptFile });
    }
  }

  /** The database type and the parameters that are set. */
  public Map<String, String> getDBDesignProperties()
  {
    Map<String, String> result = new LinkedHashMap<String, String>();
    if (_dbType != null) {
      result.put("dbType", _dbType);
    }
    result.putAll(placeholders());
    return result;
  }

  /** The placeholder values: the parameters that are set, by their names without the underscore. */
  private Map<String, String> placeholders()
  {
    Map<String, String> values = new LinkedHashMap<String, String>();
    // Only String-valued public fields count, since null fields and the map fail the instanceof
    // test; for example, _schemaName set to S gives key schemaName, which replaces @schemaName@ in
    // the template.
    for (Field field : Params.class.getFields()) {
      try {
        Object value = field.get(_params);
        if (value instanceof String) {
          values.put(field.getName().substring(1), (String) value);
        }
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    // Storage group entries come last in insertion order and replace parameter values with equal
    // keys.
    values.putAll(_params._stogroup);
    return values;
  }

  /** The template to process: the script given, else the schema script of the scenario in the database type's folder. */
  private File template()
  {
    if (_scriptFile != null) {
      return new File(_scriptFile);
    }
    // For example, scenario WorkItemMigration with dbType Derby and no variant gives <scripts
    // dir>/Derby/upgradeSchema.sql; Removal gives dropSchema and Configuration gives createSchema.
    String prefix = "Removal".equals(_scenario) ? "dropSchema" : _scenario.endsWith("Migration") ? "upgradeSchema" : "createSchema";
    return new File(new File(getScriptsDir(), _dbType), prefix + (_scriptVariant == null ? "" : _scriptVariant) + ".sql");
  }

  /**
   * Writes the processed script to the output directory and runs it unless noexec or delayConfig
   * is set; the result names the file written ("sqlfile" for an SQL script, else "ddlfile"),
   * how it ran ("method") and, for a failed run, the failure ("exception") and its log.
   */
  public Map<String, String> execute() throws BPCConfigException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { _scriptFile, _dbType, _scenario });
    }
    Map<String, String> result = new HashMap<String, String>();
    File template = template();
    // Without an output directory, the script goes to bpcdbscripts under the JVM temp directory;
    // the output file keeps the template's file name.
    File outDir = new File(_outputdir != null ? _outputdir : new File(System.getProperty("java.io.tmpdir"), "bpcdbscripts").getPath());
    File out = new File(outDir, template.getName());
    try {
      String text = new String(Files.readAllBytes(template.toPath()), StandardCharsets.UTF_8);
      for (Map.Entry<String, String> value : placeholders().entrySet()) {
        // Replacement is literal and runs once per value in map order, and a placeholder with no
        // value stays in the text unchanged.
        text = text.replace("@" + value.getKey() + "@", value.getValue());
      }
      outDir.mkdirs();
      Files.write(out.toPath(), text.getBytes(StandardCharsets.UTF_8));
      boolean sql = out.getName().endsWith(".sql");
      result.put(sql ? "sqlfile" : "ddlfile", out.getAbsolutePath());
      // With noexec or delayConfig set, only the written file is reported.
      if (!_noexec && !_delayConfig) {
        File log = new File(outDir, out.getName() + ".log");
        result.put("logfile", log.getAbsolutePath());
        if (sql) {
          result.put("method", "methodjdbc");
          runSQL(text);
        } else {
          result.put("method", "methodexec");
          out.setExecutable(true);
          // Standard error is merged into standard output, both go to the log file, and the script
          // runs with the output directory as its working directory.
          Process p = new ProcessBuilder(out.getAbsolutePath()).directory(outDir).redirectErrorStream(true)
              .redirectOutput(log).start();
          // waitFor blocks until the script ends, and a non-zero exit code becomes a failure
          // naming the script and its log.
          if (p.waitFor() != 0) {
            throw new ScriptExecutionFailedException(new Object[] { out, log });
          }
        }
      }
    } catch (BPCConfigException e) {
      // Failures never escape this method, so callers must check the exception key to learn
      // whether the run worked.
      result.put("exception", e.getMessage());
    } catch (Exception e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
      }
      result.put("exception", e.toString());
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }
    return result;
  }

  /** Runs the statements (separated by ';' at a line end) on the database of the parameters. */
  private void runSQL(String text) throws Exception
  {
    String url;
    // Derby connects by database name, adding create=true when createNew is set; other types need
    // an explicit connection target URL, otherwise this fails.
    if ("Derby".equals(_dbType)) {
      url = "jdbc:derby:" + _params._databaseName + (_createNew ? ";create=true" : "");
    } else if (_connectionTarget != null) {
      url = _connectionTarget;
    } else {
      throw new IOException("No connection target for a " + _dbType + " database");
    }
    try (Connection c = DriverManager.getConnection(url, _dbUser, _dbPassword); Statement s = c.createStatement()) {
      // Splits only at a semicolon that ends a line, optionally followed by whitespace, so a
      // semicolon inside a line stays. For example, "CREATE TABLE T (A INT);\n-- note\nDROP TABLE
      // T;" yields CREATE TABLE T (A INT) and, once the comment line is removed, DROP TABLE T.
      for (String statement : text.split(";\\s*(\\r?\\n|$)")) {
        // Removes whole-line comments only; a -- that follows code on the same line is kept.
        String sql = statement.replaceAll("(?m)^\\s*--.*$", "").trim();
        if (sql.length() > 0) {
          // Statements run in order on one statement object, and the first failure ends the loop
          // and propagates to execute.
          s.execute(sql);
        }
      }
    }
  }
}
