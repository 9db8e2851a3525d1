// Stand-in for the IDE's runtime process model extension (com.ibm.wbit.wpcr): the generated end activity of a structured activity.
package com.ibm.wbit.wpcr;

public interface SequenceEnd extends ExtensibilityEndActivity {
}
