// Stand-in for the IDE's runtime process model extension (com.ibm.wbit.wpcr): the generated begin activity an activity carries as an extension.
package com.ibm.wbit.wpcr;

import com.ibm.wbit.bpel.Activity;

import org.eclipse.wst.wsdl.ExtensibilityElement;

public interface ExtensibilityBeginActivity extends Activity, ExtensibilityElement {
}
