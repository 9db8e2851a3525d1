// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel): an activity of an extension namespace, kept as its DOM node.
package com.ibm.wbit.bpel;

public interface ExtensionActivity extends Activity {

	org.w3c.dom.Node getDomNode();
}
