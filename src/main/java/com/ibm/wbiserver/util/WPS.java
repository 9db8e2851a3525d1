package com.ibm.wbiserver.util;

import com.ibm.ejs.ras.Tr;
import com.ibm.ejs.ras.TraceComponent;

import java.io.File;

/**
 Utility class to determine if the WPS version augmentation is enabled.
 */
public class WPS {

	//------------------------------------------------------------------------
	// Constants
	//------------------------------------------------------------------------

	/**
	 Copyright
	 */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";

	//------------------------------------------------------------------------
	// Public Methods
	//------------------------------------------------------------------------

	/**
	 Return whether the WPS (WBI Server) version of the runtime is enabled.  If
	 the CORE augment type has not been set explicitly, the overall flag taken
	 from the augment file is returned.  Otherwise the explicitly set BPC
	 augment type decides, and false is returned if it has not been set.
	 @return True if WPS runtime is enabled.
	 */
	public static boolean isEnabled() {
		// CORE not explicitly set; return the overall flag
		if (enabledCORE == null)
			return enabled;
		// CORE is set; if BPC not set return false
		if (enabledBPC == null)
			return false;
		// BPC is set; return BPC
		return enabledBPC.booleanValue();
	}

	/**
	 Return whether the WPS CORE augment type is enabled.  If the CORE augment type
	 is explicitly enabled/disabled via the setCOREEnabled() method, it will be used.
	 Otherwise, just return whether the overall version has been enabled by checking
	 whether the WPS runtime has been enabled.
	 @return True if WPS CORE augment type if enabled.
	 */
	public static boolean isEnabledCORE() {
		if (tc.isDebugEnabled())
			Tr.debug(tc, "isEnabledCORE()");
		// Once set, the explicit value always wins, because nothing resets it to null.
		if (enabledCORE != null)
			return enabledCORE.booleanValue();
		// Here enabledCORE is null, so isEnabled() returns the overall file flag.
		return isEnabled();
	}

	/**
	 Return whether the WPS BPC augment type is enabled.  If the BPC augment type
	 is explicitly enabled/disabled via the setBPCEnabled() method, it will be used.
	 Otherwise, just return whether the overall version has been enabled by checking
	 whether the WPS runtime has been enabled.
	 @return True if WPS BPC augment type if enabled.
	 */
	public static boolean isEnabledBPC() {
		if (tc.isDebugEnabled())
			Tr.debug(tc, "isEnabledBPC()");
		if (enabledBPC != null)
			return enabledBPC.booleanValue();
		// If CORE has been set, isEnabled() follows the BPC setting instead of the file flag. So
		// after setCOREEnabled(true) alone, this returns false even when the augment file exists.
		return isEnabled();
	}

	/**
	 Return whether the WPS WBI augment type is enabled.  If the WBI augment type
	 is explicitly enabled/disabled via the setWBIEnabled() method, it will be used.
	 Otherwise, just return whether the overall version has been enabled by checking
	 whether the WPS runtime has been enabled.
	 @return True if WPS WBI augment type if enabled.
	 */
	public static boolean isEnabledWBI() {
		if (tc.isDebugEnabled())
			Tr.debug(tc, "isEnabledWBI()");
		if (enabledWBI != null)
			return enabledWBI.booleanValue();
		// WBI falls back to isEnabled() too. For example, setCOREEnabled(true) with
		// setBPCEnabled(false) makes this false even if the file exists.
		return isEnabled();
	}

	/**
	 Set whether the WPS CORE augment type is enabled.
	 @param enabled  True if WPS CORE augment type  is to be enabled.
	 */
	public static void setCOREEnabled(boolean enabled) {
		if (tc.isDebugEnabled())
			Tr.debug(tc, "setCOREEnabled(" + enabled + ")");
		// Calling a setter with CORE marks it as explicitly set, which changes isEnabled() for the
		// BPC and WBI fallbacks as well.
		enabledCORE = new Boolean(enabled);
	}

	/**
	 Set whether the WPS BPC augment type is enabled.
	 @param enabled  True if WPS BPC augment type is to be enabled.
	 */
	public static void setBPCEnabled(boolean enabled) {
		if (tc.isDebugEnabled())
			Tr.debug(tc, "setBPCEnabled(" + enabled + ")");
		// Once CORE is also set, this value becomes the result of isEnabled().
		enabledBPC = new Boolean(enabled);
	}

	/**
	 Set whether the WPS WBI augment type is enabled.
	 @param enabled  True if WPS WBI augment type is to be enabled.
	 */
	public static void setWBIEnabled(boolean enabled) {
		if (tc.isDebugEnabled())
			Tr.debug(tc, "setWBIEnabled(" + enabled + ")");
		enabledWBI = new Boolean(enabled);
	}

	/**
	 Trace component
	 */
	static TraceComponent tc = Tr.register(WPS.class, "WPS", null);

	//------------------------------------------------------------------------
	// Private Data Members
	//------------------------------------------------------------------------

	/**
	 Flag indicated whether WPS is enabled.
	 */
	private static boolean enabled = false;

	/**
	 Flag indicated whether WPS CORE augment type is enabled.  If this is set to
	 null, then the result of isEnabled() will be used.
	 */
	private static Boolean enabledCORE = null;

	/**
	 Flag indicated whether WPS BPC augment type is enabled.  If this is set to
	 null, then the result of isEnabled() will be used.
	 */
	private static Boolean enabledBPC = null;

	/**
	 Flag indicated whether WPS WBI augment type is enabled.  If this is set to
	 null, then the result of isEnabled() will be used.
	 */
	private static Boolean enabledWBI = null;

	//------------------------------------------------------------------------
	// Static Initialization
	//------------------------------------------------------------------------

	/**
	 Initialize just checks whether the WPS augment file exists under the
	 server root and sets the overall enabled flag accordingly.
	 */
	static {
		// This block runs after the field initializers above it, so tc is already registered and
		// enabled has already been reset to false; moving the block above those fields would break
		// that.
		String serverRoot = System.getProperty("server.root");
		if (tc.isDebugEnabled())
			Tr.debug(tc, "serverRoot=" + serverRoot);
		// Without the server.root property, the overall flag stays false and no file is checked.
		if (serverRoot != null) {
			// For example, a server root of /srv on a system using "/" gives
			// /srv/properties/version/wps.augment.
			File wpsAugment = new File(serverRoot +
			                           File.separator +
			                           "properties" +
			                           File.separator +
			                           "version" +
			                           File.separator +
			                           "wps.augment");
			if (tc.isDebugEnabled()) {
				Tr.debug(tc, "augment file=" + wpsAugment.getAbsolutePath());
			}
			// Only the file's existence matters; its contents are never read, and the flag is
			// fixed for the life of the class.
			enabled = wpsAugment.exists();
		}
		if (tc.isDebugEnabled()) {
			Tr.debug(tc, "WPS isEnabled=" + enabled);
		}
	}
}
