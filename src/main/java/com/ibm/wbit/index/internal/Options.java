/*
 * Reads the plug-in's Eclipse debug options once, when the class is first loaded, and publishes
 * them as public static flags that other index code reads. Each option is looked up under the
 * plug-in id "com.ibm.wbit.index" plus a suffix, and a flag keeps its default only when the lookup
 * returns null. The order of the static block matters. The two index-kind flags are read before
 * the rule that turns both on, and each timing or diagnostic sub-flag is read only after its
 * master flag is known.
 */
package com.ibm.wbit.index.internal;

import org.eclipse.core.runtime.Platform;

/**
 * A class to manage options passed to the Index plug-in via the command line.
 *
 */
public class Options {
    private static final String copyright = "Licensed Material - Property of Example Vendor " +
        " 5724-I66 (C) Copyright Example Vendor Inc. 2005, 2007 - All Rights Reserved. " +
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Example Vendor Inc.".intern();

    /**
     * Each key is a suffix joined to the plug-in id, so this one is looked up as
     * "com.ibm.wbit.index/debug/trace".
     */
    private static final String WRITE_DIAGNOSTICS_OPTION                    = "/debug/trace";
    private static final String WRITE_ERRORS_TO_CONSOLE_OPTION              = "/debug/traceErrors";
    private static final String SHOW_JOB_STATUS_OPTION                      = "/debug/showJobs";
    private static final String DISABLE_INITIAL_INDEX_UPDATE_OPTION         = "/debug/disableInitialUpdate";
    private static final String USE_IN_MEMORY_INDEX_OPTION                  = "/index/inMemoryIndex";
    private static final String USE_ON_DISK_INDEX_OPTION                    = "/index/onDiskIndex";
    private static final String PERFORM_EXACT_ELEMENT_SEARCH_OPTION         = "/perform/exactElementSearch";
    private static final String TIMING_TRACE_OPTION                         = "/timingTrace";
    /**
     * The keys under "/timingTrace" and "/diagTrace" are sub-options. The static block reads them
     * only when the matching master flag has come out true.
     */
    private static final String TIMING_TRACE_ADDFILES_OPTION                = "/timingTrace/addFiles";
    private static final String TIMING_TRACE_INDEX_HDRS_OPTION              = "/timingTrace/indexHandlers";
    private static final String TIMING_TRACE_INDEX_QUERY_OPTION             = "/timingTrace/indexQuery";
    private static final String TIMING_TRACE_INDEX_WAIT_OPTION              = "/timingTrace/indexWait";
    private static final String TIMING_TRACE_INDEX_LISTENERS_OPTION         = "/timingTrace/indexListeners";
    private static final String DIAG_TRACE_OPTION                           = "/diagTrace";
    private static final String DIAG_TRACE_LOOKASIDE_TABLE_CLEANUP_OPTION   = "/diagTrace/lookAsideTableCleanup";
    private static final String DIAG_TRACE_EXECUTION_ORDER_OPTION           = "/diagTrace/executionOrder";

    /**
     * These are plain mutable statics with no synchronization. Their values are final once the
     * static block has finished, unless other code assigns them later.
     */
    public static boolean fgWriteDiagnostics                = false;
    public static boolean fgWriteErrorsToConsole            = false;
    public static boolean fgShowJobStatus                   = false;
    public static boolean fgDisableInitialIndexUpdate       = false;
    public static boolean fgUseInMemoryIndex                = false;
    /**
     * This defaults to true, so with no options set the on-disk index is used and the in-memory
     * index is not.
     */
    public static boolean fgUseOnDiskIndex                  = true;
    public static boolean fgPerfExactElementSearch          = true;
    public static boolean fgTimingTrace                     = false;
    /**
     * Java runs field initializers before the static block. The block then resets this and the
     * other timing sub-flags to false, so the true default takes effect only through the option
     * itself, and only while fgTimingTrace is on.
     */
    public static boolean fgTimingTraceAddFiles             = true;
    public static boolean fgTimingTraceIndexHdrs            = true;
    public static boolean fgTimingTraceIndexQuery           = true;
    public static boolean fgTimingTraceIndexWait            = false;
    public static boolean fgTimingTraceIndexListeners       = true;
    public static boolean fgDiagTrace                       = false;
    public static boolean fgDiagTraceLookAsideTableCleanup  = false;
    public static boolean fgDiagTraceExecutionOrder         = false;
    
    static {
        // One variable is reused for every lookup. Each lookup overwrites it, so its value never
        // carries from one option to the next.
        String enabled;
        
        enabled = Platform.getDebugOption("com.ibm.wbit.index" + WRITE_DIAGNOSTICS_OPTION);
        // A null result means the option is not set, and the default stays. Boolean.valueOf is
        // case-insensitive, so "TRUE" gives true, while any other text, such as "yes" or "1",
        // gives false.
        if (enabled != null) {
            fgWriteDiagnostics = Boolean.valueOf(enabled).booleanValue();
        }
        
        enabled = Platform.getDebugOption("com.ibm.wbit.index" + WRITE_ERRORS_TO_CONSOLE_OPTION);
        if (enabled != null) {
            fgWriteErrorsToConsole = Boolean.valueOf(enabled).booleanValue();
        }
        
        enabled = Platform.getDebugOption("com.ibm.wbit.index" + SHOW_JOB_STATUS_OPTION);
        if (enabled != null) {
            fgShowJobStatus = Boolean.valueOf(enabled).booleanValue();
        }
        
        enabled = Platform.getDebugOption("com.ibm.wbit.index" + DISABLE_INITIAL_INDEX_UPDATE_OPTION);
        if (enabled != null) {
            fgDisableInitialIndexUpdate = Boolean.valueOf(enabled).booleanValue();
        }
        
        enabled = Platform.getDebugOption("com.ibm.wbit.index" + USE_IN_MEMORY_INDEX_OPTION);
        if (enabled != null) {
            fgUseInMemoryIndex = Boolean.valueOf(enabled).booleanValue();
        }
        
        enabled = Platform.getDebugOption("com.ibm.wbit.index" + USE_ON_DISK_INDEX_OPTION);
        if (enabled != null) {
            fgUseOnDiskIndex = Boolean.valueOf(enabled).booleanValue();
        }

        // This check must come after both index options are read. For example, if inMemoryIndex is
        // unset (false) and onDiskIndex is set to "false", both are false, and both are switched
        // back to true. This means the code never ends up with no index at all.
        if (!fgUseInMemoryIndex && !fgUseOnDiskIndex) {
        	//If neither index is used, then "use both" is the default
        	fgUseInMemoryIndex = true;
        	fgUseOnDiskIndex = true;
        }
        
        enabled = Platform.getDebugOption("com.ibm.wbit.index" + PERFORM_EXACT_ELEMENT_SEARCH_OPTION);
        if (enabled != null) {
            fgPerfExactElementSearch = Boolean.valueOf(enabled).booleanValue();
        }
        
        enabled = Platform.getDebugOption("com.ibm.wbit.index" + TIMING_TRACE_OPTION);
        if (enabled != null) {
            fgTimingTrace = Boolean.valueOf(enabled).booleanValue();
        }
        
        // The flag is cleared first, so when fgTimingTrace is false the sub-option is never
        // consulted and the flag is false whatever the option file says.
        fgTimingTraceAddFiles = false;
        if (fgTimingTrace) {
            enabled = Platform.getDebugOption("com.ibm.wbit.index" + TIMING_TRACE_ADDFILES_OPTION);
            if (enabled != null) {
                fgTimingTraceAddFiles = Boolean.valueOf(enabled).booleanValue();
            }
        }
        fgTimingTraceIndexHdrs = false;
        if (fgTimingTrace) {
            enabled = Platform.getDebugOption("com.ibm.wbit.index" + TIMING_TRACE_INDEX_HDRS_OPTION);
            if (enabled != null) {
                fgTimingTraceIndexHdrs = Boolean.valueOf(enabled).booleanValue();
            }
        }
        fgTimingTraceIndexQuery = false;
        if (fgTimingTrace) {
            enabled = Platform.getDebugOption("com.ibm.wbit.index" + TIMING_TRACE_INDEX_QUERY_OPTION);
            if (enabled != null) {
                fgTimingTraceIndexQuery = Boolean.valueOf(enabled).booleanValue();
            }
        }
        fgTimingTraceIndexWait = false;
        if (fgTimingTrace) {
            enabled = Platform.getDebugOption("com.ibm.wbit.index" + TIMING_TRACE_INDEX_WAIT_OPTION);
            if (enabled != null) {
                fgTimingTraceIndexWait = Boolean.valueOf(enabled).booleanValue();
            }
        }
        fgTimingTraceIndexListeners = false;
        if (fgTimingTrace) {
            enabled = Platform.getDebugOption("com.ibm.wbit.index" + TIMING_TRACE_INDEX_LISTENERS_OPTION);
            if (enabled != null) {
                fgTimingTraceIndexListeners = Boolean.valueOf(enabled).booleanValue();
            }
        }
        
        // The diagnostic trace flags follow the same master-then-sub pattern as the timing trace.
        // Its two sub-flags below stay false unless this one is true.
        enabled = Platform.getDebugOption("com.ibm.wbit.index" + DIAG_TRACE_OPTION);
        if (enabled != null) {
            fgDiagTrace = Boolean.valueOf(enabled).booleanValue();
        }
        
        // The flag is forced to false before the guarded read, so a disabled fgDiagTrace always
        // leaves it off.
        fgDiagTraceLookAsideTableCleanup = false;
        if (fgDiagTrace) {
            enabled = Platform.getDebugOption("com.ibm.wbit.index" + DIAG_TRACE_LOOKASIDE_TABLE_CLEANUP_OPTION);
            if (enabled != null) {
                fgDiagTraceLookAsideTableCleanup = Boolean.valueOf(enabled).booleanValue();
            }
        }
        fgDiagTraceExecutionOrder = false;
        if (fgDiagTrace) {
            enabled = Platform.getDebugOption("com.ibm.wbit.index" + DIAG_TRACE_EXECUTION_ORDER_OPTION);
            if (enabled != null) {
                fgDiagTraceExecutionOrder = Boolean.valueOf(enabled).booleanValue();
            }
        }
    }
}
