package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.util.TraceLog;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;

import java.util.ArrayList;
import java.util.Iterator;

import javax.management.ObjectName;

/**
 * <p>
 * Get the value of a custom property.
 * <p>
 * Parameters:<br>
 * <li><code>"name"</code> (required): Name of the custom property</li> 
 * <li>target object (required): the container of the custom properties</li>
 * <p>
 * Return: Object - The value of the property.
 */
public class GetCustomPropertyCommand extends AbstractBPCAdminCommand {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2009\n\n";

  private ObjectName target;
  private String propertyName;
  
  /**
   * Constructor
   * 
   * @param inCommandData
   * @throws CommandNotFoundException
   */
  public GetCustomPropertyCommand(CommandData inCommandData) throws CommandNotFoundException {
    super(inCommandData);
  }

  /**
   * Constructor
   * 
   * @param metadata
   */
  public GetCustomPropertyCommand(CommandMetadata metadata) {
    super(metadata);
  }

  /**
   * Extract command parameters to local members
   */
  @Override
  protected void initParameters(BPCConfigHelper configHelper, Session configSession) throws InvalidParameterNameException,
      InvalidParameterException {
    
    propertyName = (String) this.getParameter("name");
    // The target object is the config object whose "properties" list is searched.
    target = (ObjectName) getTargetObject();
  }

  @Override
  protected Object performCommandLogic(BPCConfigHelper configHelper, Session configSession) throws BPCConfigException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { configHelper, configSession });
    }

    Object result = null;

    // traverse all properties and check all property names
    ArrayList properties = (ArrayList) BPCConfigServiceUtils.getAttribute(configHelper, configSession, target, "properties");
    Iterator iter = properties.iterator();
    while ( iter.hasNext() ) {
      ObjectName property = (ObjectName) iter.next();
      // Equality is called on the stored name, so the comparison is case sensitive and a property
      // without a name fails here.
      if ( BPCConfigServiceUtils.getAttribute(configHelper, configSession, property, "name").equals(propertyName) ) {
        // we found the property
        result = BPCConfigServiceUtils.getAttribute(configHelper, configSession, property, "value");
        // When names repeat, the first matching property wins.
        break;
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }

    // Returns null when no property has the requested name, and also when the matching property's
    // value is null.
    return result;
  }

  @Override
  protected void validateParameters(BPCConfigHelper configHelper, Session configSession) throws CommandValidationException, BPCConfigException {
    // no validation needed
  }
}
