/*
 * Lists the display names of the cleanup jobs configured under the BPEL flow container at the
 * current scope. performCommandLogic descends from currentScope to the single configuration
 * extension, its single BPELFlowManager and that container's single CleanupService. It then
 * collects the displayName of each CleanupJob child, in the order getObjects returns them.
 */
package com.ibm.bpe.config.commands.cleanupservice;

import com.ibm.bpe.config.commands.AbstractScopedCommand;
import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.exception.NotBPCEnabledException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;

import java.util.ArrayList;

import javax.management.ObjectName;

public class ListBFMCleanupJobsCommand extends AbstractScopedCommand {

  public final static String COPYRIGHT =
          "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";

  public ListBFMCleanupJobsCommand(CommandMetadata metadata) {
    super(metadata);
  }
  
  public ListBFMCleanupJobsCommand(CommandData inCommandData)
  throws CommandNotFoundException
  {
      super(inCommandData);
  }


  protected void initParameters(BPCConfigHelper helper, Session session)
  throws InvalidParameterNameException, InvalidParameterException {}
  
  @Override
  protected void validateParameters(BPCConfigHelper helper, Session session)
  throws CommandValidationException, BPCConfigException {}

  @Override
  protected Object performCommandLogic(BPCConfigHelper helper, Session session) throws Exception {
    
    // Stays empty when the service has no jobs; that case is not treated as an error.
    ArrayList result = new ArrayList();
    
    ObjectName[] extensions = BPCConfigServiceUtils.getObjects(helper, session, "BPCConfigExtension", currentScope, true);
    // Any count other than one, including zero, is reported as the scope not being enabled for
    // this feature.
    if (extensions.length != 1)
      throw new NotBPCEnabledException(new Object[]{currentScope});
    
    ObjectName[] bpcContainers = BPCConfigServiceUtils.getObjects(helper, session, "BPELFlowManager", extensions[0], true);
    Assert.assertion(bpcContainers.length == 1, "not exactly one BPELFlowManager found");
    
    ObjectName[] cleanupServices = BPCConfigServiceUtils.getObjects(helper, session, "CleanupService", bpcContainers[0], true);
    Assert.assertion(cleanupServices.length == 1, "not exactly one CleanupService found");
    
    // Unlike the levels above, the job count is not checked, so zero jobs simply skips the loop.
    ObjectName[] objects = BPCConfigServiceUtils.getObjects(helper, session, "CleanupJob", cleanupServices[0], true);
    
    for (int i=0; i<objects.length; ++i) {
      ObjectName cleanupJob = objects[i];
      // Kept as Object without a cast, so whatever value the config service returns, null
      // included, is added unchanged.
      Object displayName = BPCConfigServiceUtils.getAttribute(helper, session, cleanupJob, "displayName");
      result.add(displayName);
    }
    
    return result;
  }
}
