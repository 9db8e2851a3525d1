// Stand-in for the IDE's runtime process model extension (com.ibm.wbit.wpcr): a link generated for a while loop, carried as an extension.
package com.ibm.wbit.wpcr;

import com.ibm.wbit.bpel.Link;

import org.eclipse.wst.wsdl.ExtensibilityElement;

public interface GeneratedLink extends ExtensibilityLink {
}
