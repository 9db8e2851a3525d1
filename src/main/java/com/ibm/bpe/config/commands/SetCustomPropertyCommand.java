package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.ArrayList;
import java.util.Iterator;

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * The command sets a <em>BPC custom property</em> to a specific value and
 * optional description. An existing property with the same name is modified,
 * otherwise a new property is created on the target config object.
 */
public class SetCustomPropertyCommand extends AbstractBPCAdminCommand
{
  /** The copyright statement */
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2006, 2009\n\n";

  /** The JMX ObjectName of the config object this command
   * applies to */
  private ObjectName target;
  
  /** The name of the property to be set */
  private String propertyName;
  
  /** The value of the property to be set */
  private String propertyValue;
  
  /** The description of the property to be set */
  private String propertyDescription;

  
  /**
   * Creates a SetCustomPropertyCommand given a CommandData.
   * 
   * @param inCommandData the CommandData
   * @throws CommandNotFoundException
   */
  public SetCustomPropertyCommand(CommandData inCommandData) throws CommandNotFoundException
  {
    super(inCommandData);
  }

  /**
   * Creates a SetCustomPropertyCommand given a CommandMetadata.
   * 
   * @param metadata the CommandMetadata
   */
  public SetCustomPropertyCommand(CommandMetadata metadata)
  {
    super(metadata);
  }

  /**
   * Gets the command parameters of the command.
   * 
   * @param helper
   * @param session
   * @throws InvalidParameterNameException
   * @throws InvalidParameterException (thrown i.e. if a required parameter is not set)
   */
  @Override
  protected void initParameters(BPCConfigHelper helper, Session session)
      throws InvalidParameterNameException, InvalidParameterException
  {

    propertyName = (String) getParameter("name");
    propertyValue = (String) getParameter("value");
    
    // set propertyValue to empty value if null 
    if (propertyValue == null)
      propertyValue = "";

    // The description may stay null; performCommandLogic writes it only when it is non-empty.
    propertyDescription = (String) getParameter("description");
    target = (ObjectName) getTargetObject();
  }

  
  /**
   * Executes the command.
   * 
   * @param helper
   * @param session
   * @return The ObjectName of the new or modified property, or null if it is not found.
   * @throws Exception
   */
  @Override
  protected Object performCommandLogic(BPCConfigHelper helper, Session session) throws Exception
  {
      
    AttributeList attrs = new AttributeList();
    ConfigServiceHelper.setAttributeValue(attrs, "name", propertyName);
    ConfigServiceHelper.setAttributeValue(attrs, "value", propertyValue);
    // Properties written by this command are always marked as not required, including existing
    // ones that are modified.
    ConfigServiceHelper.setAttributeValue(attrs, "required", Boolean.FALSE);
    // A null or empty description is not written, so modifying a property never clears the
    // description it already has.
    if ((propertyDescription != null) && (propertyDescription.length() > 0))
      ConfigServiceHelper.setAttributeValue(attrs, "description", propertyDescription);

        String attrName = "properties";
        boolean found = false;
        
        // modify an existing property or create a new property
        // associated with the given target
        ArrayList properties = 
            (ArrayList) BPCConfigServiceUtils.getAttribute(
              helper, session, target, attrName);
          
        // Only the first property with a matching name is updated; further duplicates keep their
        // old values.
        Iterator iter = properties.iterator();
        while (iter.hasNext()) {
          ObjectName property = (ObjectName)iter.next();
          
          Object name = BPCConfigServiceUtils.getAttribute(
            helper, session, property, "name");
          
          if (name.equals(propertyName))
          {
            found = true;
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.LEVEL_FINEST,
                "modifininge existing property {0} = {1} in {2})",
                new Object[]{propertyName, propertyValue, target});
            }
            // The same attribute list is used for update and create, so name, value and required
            // end up identical either way.
            BPCConfigServiceUtils.setAttributes(helper, session, property, attrs);
            break; 
          }
        }
        
        if (!found)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.LEVEL_FINEST,
              "creating new property {0} = {1} in {2})",
              new Object[]{propertyName, propertyValue, target});
          }
          BPCConfigServiceUtils.addElement(helper, session, target, attrName, attrs);
        }

        // get the ObjectName of the new or modified property in 
        // order to return it to the caller
        ArrayList propertiesNew = 
          (ArrayList) BPCConfigServiceUtils.getAttribute(
            helper, session, target, attrName);
        
        ObjectName result = null;
        Iterator iterProps = propertiesNew.iterator();
        while (iterProps.hasNext()) {
          ObjectName property = (ObjectName)iterProps.next();
          
          Object name = BPCConfigServiceUtils.getAttribute(
            helper, session, property, "name");
          
          // The first name match is returned, which is the element just written unless an earlier
          // duplicate exists; null is returned if none matches.
          if (name.equals(propertyName))
          {
            result = property;
            break;
          }
        }
        
        return result;
  }
  
  /**
   * Validates the command parameters; nothing needs to be checked.
   * 
   * @param helper
   * @param session
   * @throws CommandValidationException
   */
  @Override
  protected void validateParameters(BPCConfigHelper helper, Session session) throws CommandValidationException, BPCConfigException
  {
    
  }
}
