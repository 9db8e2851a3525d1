// Stand-in for the IDE's runtime process model extension (com.ibm.wbit.wpcr): a link generated for a while loop, carried as an extension.
package com.ibm.wbit.wpcr;

public interface GeneratedLink extends ExtensibilityLink {
}
