/*
 * Adds a state observer name to the BPELFlowManager and/or HumanTaskManager configuration objects
 * beneath the single BPCConfigExtension under currentScope. initParameters reads the bfm and htm
 * flags and the observer name; performCommandLogic finds the extension and calls addStateObserver
 * once for each flag that is true. An observer already in the list is left as it is, so running
 * the command twice adds it only once; with neither flag true nothing is changed, and the result
 * is always null.
 */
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

public class AddBPCStateObserverCommand extends AbstractScopedCommand {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2009.\n\n";

    /**
     * Stays false unless the bfm parameter was explicitly supplied as true; _htm behaves the same
     * way for htm.
     */
    private boolean _bfm = false;

    private boolean _htm = false;

    private String _stateObserver = null;

    public AddBPCStateObserverCommand(CommandMetadata metadata) {
        super(metadata);
    }

    public AddBPCStateObserverCommand(CommandData inCommandData) throws CommandNotFoundException {
        super(inCommandData);
    }

    @Override
    protected void initParameters(BPCConfigHelper helper, Session session)
        throws InvalidParameterNameException, InvalidParameterException {

        // listSetParams tells supplied parameters apart, so an omitted flag keeps its false
        // default instead of being read.
        Collection setParams = listSetParams();
        if (setParams.contains("bfm")) {
            _bfm = ((Boolean)getParameter("bfm")).booleanValue();
        }
        if (setParams.contains("htm")) {
            _htm = ((Boolean)getParameter("htm")).booleanValue();
        }
        _stateObserver = (String)getParameter("stateObserver");
    }

    /**
     * No checks beyond those the parent class makes.
     */
    @Override
    protected void validateParameters(BPCConfigHelper helper, Session session)
        throws CommandValidationException, BPCConfigException {

    }

    @Override
    protected Object performCommandLogic(BPCConfigHelper helper, Session session)
        throws Exception {

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { helper, session });
        }
         
        // Exactly one extension must exist under the resolved scope; otherwise the assertion fails
        // before anything is changed.
        ObjectName[] extensions = BPCConfigServiceUtils.getObjects(helper, session, "BPCConfigExtension", currentScope, true);
        Assert.assertion(extensions.length == 1, "exactly one BPCConfigExtension found");
                
        if (_bfm) {
            String configObject = "BPELFlowManager";
            addStateObserver(helper, session, extensions[0], configObject);
        }
        
        if (_htm) {
            String configObject = "HumanTaskManager";
            addStateObserver(helper, session, extensions[0], configObject);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        
        return null;
    }

    private void addStateObserver(BPCConfigHelper helper, Session session, ObjectName extension, String configObject)
        throws BPCConfigException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { helper, session, extension, configObject });
        }
        
        // The manager object must also be unique beneath the extension.
        ObjectName[] parents = BPCConfigServiceUtils.getObjects(helper, session, configObject, extension, true);
        Assert.assertion(parents.length == 1, "exactly one " + configObject + " found");

        // Entries are compared as strings with equals; the loop stops at the first match.
        List existingStateObservers = (List)BPCConfigServiceUtils.getAttribute(helper, session, parents[0], "stateObserver");
        boolean found = false;
        for (Iterator iter = existingStateObservers.iterator(); iter.hasNext();) {
            String stateObserver = (String)iter.next();
            if (stateObserver.equals(_stateObserver)) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "StateObserver {0} for {1} already registered", new Object[] { _stateObserver, configObject });
                }
                found = true;
                break;
            }
        }
        // For example, with the list ["a"], adding "a" leaves it unchanged while adding "b" gives
        // ["a", "b"].
        if (!found) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Adding new StateObserver {0} for {1}", new Object[] { _stateObserver, configObject });
            }
            BPCConfigServiceUtils.addElement(helper, session, parents[0], "stateObserver", _stateObserver);
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }        
    }

}
