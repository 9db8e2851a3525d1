// Stand-in for the IDE base (com.ibm.wbit.bpel.terms): the plug-in that names the term catalog the validator's messages use.
package com.ibm.wbit.bpel.terms;

public class BPELTermsPlugin {

	public static final String WID_TERMS_PATH = "wid";

	public static String getCatalogName() {
		return System.getProperty("com.ibm.wbit.bpel.terms.catalog", WID_TERMS_PATH);
	}
}
