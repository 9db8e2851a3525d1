package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.management.ObjectName;

/**
 * Command to remove a StateObserver from the StateObservers
 * list of BFM and/or HTM.
 * 
 */
public class RemoveBPCStateObserverCommand extends AbstractScopedCommand
{

   /** The copyright statement. */
   public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2007, 2009.\n\n";

   /** Whether to modify the BFM list. */
   private boolean _bfm = false;

   /** Whether to modify the HTM list. */
   private boolean _htm = false;

   /** The state observer to remove. */
   private String _stateObserver = null;

   /**
    * Creates a RemoveBPCStateObserverCommand given a CommandMetadata.
    * 
    * @param metadata the CommandMetadata
    */
   public RemoveBPCStateObserverCommand(final CommandMetadata metadata)
   {
      super(metadata);
   }

   /**
    * Creates a RemoveBPCStateObserverCommand given a CommandData.
    * 
    * @param inCommandData the CommandData
    * @throws CommandNotFoundException
    */
   public RemoveBPCStateObserverCommand(final CommandData inCommandData)
            throws CommandNotFoundException
   {
      super(inCommandData);
   }

   /**
    * Gets the command parameters of the command.
    * 
    * @param helper the BPCConfigHelper
    * @param session the Session
    * @throws InvalidParameterNameException
    * @throws InvalidParameterException
    */
   @Override
   protected void initParameters(final BPCConfigHelper helper, final Session session)
            throws InvalidParameterNameException, InvalidParameterException
   {
      // Parameters not given keep their field default of false, so an unset flag leaves that
      // manager's list untouched; only explicitly set flags are read.
      final Collection setParams = listSetParams();
      if (setParams.contains("bfm"))
      {
         _bfm = (Boolean) getParameter("bfm");
      }
      if (setParams.contains("htm"))
      {
         _htm = (Boolean) getParameter("htm");
      }
      // The observer name is read unconditionally; if it is null the loop below never matches,
      // since equals is called on the list entry, and nothing is removed.
      _stateObserver = (String) getParameter("stateObserver");
   }

   /**
    * Executes the console command.
    * 
    * @param helper the BPCConfigHelper
    * @param session the Session
    * @return always null
    * @throws Exception
    */
   @Override
   protected Object performCommandLogic(final BPCConfigHelper helper, final Session session)
            throws Exception
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry(new Object[]
         { helper, session});
      }

      // The lookup is scoped to currentScope; the assertion requires exactly one extension there,
      // so a scope without one fails here rather than silently doing nothing.
      final ObjectName extensions[] = BPCConfigServiceUtils.getObjects(helper, session,
               "BPCConfigExtension", currentScope, true);
      Assert.assertion(extensions.length == 1, "exactly one BPCConfigExtension found");

      // BFM and HTM are handled independently; with neither flag set the command completes without
      // touching the configuration.
      if (_bfm)
      {
         final String configObject = "BPELFlowManager";
         removeStateObserver(helper, session, extensions[0], configObject);
      }
      if (_htm)
      {
         final String configObject = "HumanTaskManager";
         removeStateObserver(helper, session, extensions[0], configObject);
      }

      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }
      return null;
   }

   /**
    * Validates the command parameters; nothing needs to be checked.
    * 
    * @param helper the BPCConfigHelper
    * @param session the Session
    * @throws CommandValidationException
    * @throws BPCConfigException
    */
   @Override
   protected void validateParameters(final BPCConfigHelper helper, final Session session)
            throws CommandValidationException, BPCConfigException
   {
   }

   /**
    * Removes a StateObserver for a given ConfigObject
    * from the BPCConfigExtension tree, if present.
    * 
    * @param helper the BPCConfigHelper
    * @param session the Session
    * @param extension the ConfigObject BPCConfigExtension
    * @param configObject the config object name
    * @throws BPCConfigException
    */
   private void removeStateObserver(final BPCConfigHelper helper, final Session session,
            final ObjectName extension, final String configObject) throws BPCConfigException
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry(new Object[]
         { helper, session, extension, configObject});
      }

      // Each manager is expected to appear exactly once below the extension; the assertion below
      // enforces this before the attribute is read.
      final ObjectName parents[] = BPCConfigServiceUtils.getObjects(helper, session, configObject,
               extension, true);
      Assert.assertion(parents.length == 1, "exactly one " + configObject + " found");

      final List existingStateObservers = (List) BPCConfigServiceUtils.getAttribute(helper,
               session, parents[0], "stateObserver");

      boolean found = false;

      // Only the first matching entry is removed, because the loop breaks after one removal; a
      // duplicated observer name would leave the other copies in the list.
      for (final Iterator iter = existingStateObservers.iterator(); iter.hasNext(); /* nothing */)
      {
         final String stateObserver = (String) iter.next();
         if (stateObserver.equals(_stateObserver))
         {
            if (TraceLog.isTracing)
            {
               TraceLog
                        .trace(TraceLogger.LEVEL_FINEST, "removing StateObserver {0} for {1}",
                                 new Object[]
                                 { _stateObserver, configObject});
            }
            // The removal goes through the config service rather than through the iterator, and
            // the loop exits right away, so the iterated list is never touched after the change.
            BPCConfigServiceUtils.removeElement(helper, session, parents[0], "stateObserver",
                     _stateObserver);
            found = true;
            break;
         }
      }

      // A missing observer is not an error; it is only traced, so removing an absent observer is a
      // no-op.
      if (!found)
      {
         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.LEVEL_FINEST,
                     "StateObserver {0} for {1} not found, nothing to remove", new Object[]
                     { _stateObserver, configObject});
         }
      }

      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }
   }

}
