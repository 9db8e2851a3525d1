package com.ibm.bpe.observer.eventconsumer.database;

import com.ibm.bpe.observer.eventconsumer.CollectorTrace;
import com.ibm.bpe.observer.eventconsumer.ejb.EventCollectorProperties;
import com.ibm.bpe.util.TraceLogger;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * INTERNAL This class is the abstract base DAO class.
 * 
 */
public abstract class AbstractDAO
{

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2006.\n\n";

  /**
   * Caches the resolved schema; once set to a non-null value it is not looked up again for this
   * instance.
   */
  private String schemaName = null;

  public AbstractDAO()
  {
  }

  /**
   * Preappend the value of the jndi environment variable
   * 'BPCCEIConsumerSchema' to the table name. If not found in the jndi
   * context the original table name is returned.
   * 
   * @param tableName
   * @return the qualified table name
   */
  public String computeTableName(String tableName)
  {
    if (CollectorTrace.isTracing)
      CollectorTrace.entry();

    String schemaName = lookupDBSchema();
    // An empty or missing schema leaves the table name unqualified; otherwise "S" and "T" give
    // "S.T".
    if (schemaName != null && schemaName.length() > 0)
    {
      schemaName = schemaName + "." + tableName;
    } else
      schemaName = tableName;

    if (CollectorTrace.isTracing)
      CollectorTrace.exit(schemaName);

    return schemaName;
  }

  /**
   * Lookup the DB schema qualifier.
   * 
   * @return the schema name in case it is configured, otherwise an empty
   *         string is returned
   */
  protected String lookupDBSchema()
  {
    if (CollectorTrace.isTracing)
      CollectorTrace.entry();

    if (schemaName == null)
    {
      // first check whether a property is set
      schemaName = EventCollectorProperties
          .getProperty("BPCEventCollectorSchema");

      if (schemaName == null)
      {
        // if not use the global jndi one
        try
        {
          InitialContext ctx = new InitialContext();
          schemaName = (String) ctx.lookup("BPCCEIConsumerSchema");

        } catch (NamingException e)
        {
          if (CollectorTrace.isTracing)
            CollectorTrace.trace(TraceLogger.LEVEL_FINE, e);
          // A failed lookup caches the empty string, so JNDI is not retried for this instance.
          schemaName = "";
        }

      }
    }

    if (CollectorTrace.isTracing)
      CollectorTrace.exit(schemaName);

    return schemaName;
  }

}
