// Stand-in for the IDE's runtime process model extension (com.ibm.wbit.wpcr): the link back to the start of a repeat-until loop, carried as an extension.
package com.ibm.wbit.wpcr;

public interface LoopBackLink extends ExtensibilityLink {
}
