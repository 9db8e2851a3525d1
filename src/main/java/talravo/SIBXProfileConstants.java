/*
 * String constants for profile configuration: property keys, each paired with a value constant.
 */
package talravo;

public class SIBXProfileConstants {

	public static final String COPYRIGHT = "Copyright Example Vendor 2005, 2006 ";
	public static final String $sccsid = "@(#) 1.5 SIBXSRVR/ws/code/sibx.admin.config.base/src/talravo/SIBXProfileConstants.java, WESB.admin.config, WBI70.SIBXSRVR, o1124.05 07/11/14 05:58:42 [6/25/11 04:30:31]";

	// Product level and feature information
	public static final String ESB_WEBUI_FEATURE_KEY = "com.ibm.websphere.deployed.features";
	
	/**
	 * Key and value pairs for console task filters; the supported list is comma separated.
	 */
	public static final String DEFAULT_CONSOLE_FILTERS_KEY = "defaultConsoleTaskFilters";
	public static final String DEFAULT_CONSOLE_FILTERS = "APPLICATION_INTEGRATION";
	
	public static final String SUPPORTED_CONSOLE_FILTERS_KEY = "supportedConsoleTaskFilters";
	public static final String SUPPORTED_CONSOLE_FILTERS = "APPLICATION_INTEGRATION,SERVER_AND_BUS";

	/**
	 * SIBXProductKeyRemover drops each properties line whose key equals ESB_PRODUCT_VERSION_KEY or
	 * ESB_PRODUCT_MAJOR_VERSION_KEY.
	 */
	public static final String ESB_PRODUCT_VERSION_KEY = "com.ibm.websphere.esbProductVersion";
	public static final String ESB_PRODUCT_VERSION = "6.0.1";
	public static final String ESB_PRODUCT_MAJOR_VERSION_KEY = "com.ibm.websphere.esbProductMajorVersion";
	public static final String ESB_PRODUCT_MAJOR_VERSION = "6";
}
