/*
 * Expands ${...} variable references in strings and does literal text substitution. expandString
 * repeatedly takes the innermost reference ending at the first '}' and resolves it. The flavor
 * manager's staff resolution wrapper is tried first, then the shared
 * WSADPreDeploymentInterface._Data map when that map exists, and otherwise a VariableMap built
 * from the running server's configuration. Every occurrence of the reference is replaced with
 * replaceString until no '}' remains. getVariableMap builds that VariableMap once and keeps it in
 * a static field for all later calls.
 */
package com.ibm.ws.staffsupport;

import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.ws.runtime.service.VariableMap;
import com.ibm.ws.runtime.service.VariableMapFactory;
import com.ibm.wsspi.runtime.config.ConfigServiceFactory;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.HashMap;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class StaffPluginUtils {
    static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2002, 2009.\n\n";
    // Logger
    static final Logger _logger =
        Logger.getLogger("com.ibm.ws.staffsupport.StaffPluginUtils","com.ibm.task.staffsupport.resources.StaffSupportMessages");
    static final String _className = "com.ibm.ws.staffsupport.StaffPluginUtils";

    /**
     * Shared by all callers; null until getVariableMap first builds it, and reused unchanged
     * afterwards.
     */
    static VariableMap _vMap = null; 

    //--------------------------------------------------------------------------
    // expandString
    //--------------------------------------------------------------------------
    public static String expandString(String inputString) throws IllegalArgumentException {

        if (_logger.isLoggable(Level.FINE)) {
        	_logger.entering(_className,"expandString",inputString);
        }

        // The map is read once per call, so which fallback applies stays fixed for the whole
        // expansion.
        HashMap hMap = WSADPreDeploymentInterface._Data;
        // Work starts at the first '}' and searches backwards for the nearest '${', so nested
        // references resolve inside out: in ${a${b}} the first '}' is at index 6 and the nearest
        // '${' before it is at index 3, giving ${b} first.
        int ind = inputString.indexOf("}");
        String expandedString = "";
        String varString;
        String temp = null;
        // Each pass replaces every occurrence of one reference and rescans from the start, ending
        // only when no '}' is left; a resolved value containing '}' is itself expanded, and a '}'
        // with no '${' before it throws IllegalArgumentException.
        while (ind >= 0) {
            int ind1 = inputString.lastIndexOf("${",ind);
            if (ind1 >= 0) {
                String varStringa = inputString.substring(ind1,ind + 1);
                varString = varStringa;
                _logger.fine("varString: " + varString);
            } else {
                throw new IllegalArgumentException("Mismatched {}'s");
            }

            // A non-null result from the provider wins; only null falls through to the map or the
            // VariableMap.
            temp = FlavorManager.getInstance().getStaffResolutionWrapperProvider().expandWASVariablesInString(varString);
            if (temp != null) {
                expandedString = temp;
                _logger.fine("case(temp!=null): expandedString: " + expandedString);
            } else if (hMap != null) {
                expandedString = (String) hMap.get(varString);
                _logger.fine("case(hMap!=null): expandedString: " + expandedString);
                if (expandedString == null) {
                    throw new IllegalArgumentException("ERROR - no var");
                }
            } else {
                VariableMap vMap = getVariableMap();
                expandedString = vMap.expand(varString);
                _logger.fine("case(temp==null,hMap==null): expandedString: " + expandedString);
            }

            // Replacement is literal text matching, so identical references elsewhere in the
            // string are all expanded in this one pass.
            inputString = replaceString(inputString,varString,expandedString);
            _logger.fine("case(ssi==null,hMap==null): inputString: " + inputString);
            ind = inputString.indexOf("}");
        }

        if (_logger.isLoggable(Level.FINE)) {
        	_logger.exiting(_className,"expandString",inputString);
        }

        return inputString;
    }

    //--------------------------------------------------------------------------
    // getVariableMap
    //--------------------------------------------------------------------------
    private static VariableMap getVariableMap() throws IllegalArgumentException {
    	
    	if (_logger.isLoggable(Level.FINE)) {
    		_logger.entering(_className,"getVariableMap");
    	}

        // Later calls get the cached map as it stands; refresh runs only when the map is first
        // built.
        if (_vMap != null) {
            if (_logger.isLoggable(Level.FINE)) {
            	_logger.exiting(_className,"getVariableMap");
            }
            return _vMap;
        }

        // The cell, node and process names of the current process select which configuration the
        // variables come from.
        AdminService as = AdminServiceFactory.getAdminService();
        String node = as.getNodeName();
        String cell = as.getCellName();
        String serverName = as.getProcessName();
        _logger.fine("cellName: " + cell);
        _logger.fine("nodeName: " + node);
        _logger.fine("processName: " + serverName);

        // get config root from the system properties for the config service
        PrivilegedAction pa =
            new PrivilegedAction() {
                public Object run() {
                    return System.getProperties();
                }
            };
        // System properties are read inside doPrivileged so the lookup runs with this code's own
        // permissions when a security manager is active.
        Properties props = (Properties) AccessController.doPrivileged(pa);
        // The repository root is passed, together with the names above, to create the config
        // service the VariableMap reads from.
        String configRoot = props.getProperty("was.repository.root");
        _logger.fine("configRoot: " + configRoot);

        _vMap = VariableMapFactory.createVariableMap(
            ConfigServiceFactory.createConfigService(configRoot,cell,node,serverName,null));

        // Loads the variables before the map is first used by expandString.
        _vMap.refresh();

        if (_logger.isLoggable(Level.FINE)) {
        	_logger.exiting(_className,"getVariableMap");
        }
        return _vMap;
    }

    //--------------------------------------------------------------------------
    // replaceString
    //--------------------------------------------------------------------------
    public static String replaceString(String inStr, String old, String news) {

    	if (_logger.isLoggable(Level.FINER)) {
        	_logger.entering(_className,"replaceString",inStr+":"+old+":"+news);
        }

        String target;
        int start = 0;
        int ind = 0;
        StringBuffer sbuf = new StringBuffer();

        // Scans left to right for non-overlapping matches, copying the text between them and
        // appending news for each; for inStr a${X}b${X}, old ${X} and news 1 the result is a1b1,
        // and with no match the input text is returned unchanged.
        ind = inStr.indexOf(old,start);
        while (ind >= 0) {
            sbuf.append(inStr.substring(start,ind));
            sbuf.append(news);
            // Resuming after the whole match keeps replacements from overlapping and ignores any
            // match that the inserted news text would form.
            start = ind + old.length();
            ind = inStr.indexOf(old,start);
        }
        sbuf.append(inStr.substring(start));
        target = sbuf.toString();	

        if (_logger.isLoggable(Level.FINER)) {
        	_logger.exiting(_className,"replaceString",target);
        }

        return (target);
    }

}
