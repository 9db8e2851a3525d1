package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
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
 * The command removes a <em>BPC custom property</em> and 
 * associated value from the runtime configuration. 
 */
public class RemoveCustomPropertyCommand extends AbstractBPCAdminCommand
{
  /** The copyright statement */
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2006, 2009\n\n";

  /** The JMX ObjectName of the config object this command
   * applies to */
  private ObjectName target;
  
  /** The name of the property to be removed */
  private String propertyName;
  
  /**
   * Creates a RemoveCustomPropertyCommand given a CommandData.
   * 
   * @param inCommandData the CommandData
   * @throws CommandNotFoundException
   */
  public RemoveCustomPropertyCommand(CommandData inCommandData) throws CommandNotFoundException
  {
    super(inCommandData);
  }

  /**
   * Creates a RemoveCustomPropertyCommand given a CommandMetadata.
   * 
   * @param metadata the CommandMetadata
   */
  public RemoveCustomPropertyCommand(CommandMetadata metadata)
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

    // The name is compared with equals against each stored name, so matching is exact and
    // case-sensitive.
    propertyName = (String) getParameter("name");
    target = (ObjectName) getTargetObject();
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

  
  /**
   * Executes the command.
   * 
   * @param helper
   * @param session
   * @return always null
   * @throws Exception
   */
  @Override
  protected Object performCommandLogic(BPCConfigHelper helper, Session session) throws Exception
  {
    String attrName = "properties";
    Object result = null;
    
    // get all property objects associated with the given 
    // target object 
    ArrayList properties = 
      (ArrayList) BPCConfigServiceUtils.getAttribute(
        helper, session, target, attrName);

    // find the property with the given name
    Iterator iter = properties.iterator();
    // Each property's name needs a separate config service call, so the cost grows with the number
    // of properties on the target.
    while (iter.hasNext()) {
      ObjectName property = (ObjectName)iter.next();
      
      Object name = BPCConfigServiceUtils.getAttribute(
      helper, session, property, "name");
      
      // The stored name is the receiver of equals, so a property without a name would throw here
      // instead of being skipped.
      if (name.equals(propertyName))
      {
        // Only the first property with this name is removed; the break also avoids iterating
        // further after the list has changed.
        BPCConfigServiceUtils.removeElement(helper, session, target, 
          attrName, property);
        break; 
      }
    }
    
    // Always null, whether or not a property was removed; a name that is not found is silently
    // ignored.
    return result;
  }
}
