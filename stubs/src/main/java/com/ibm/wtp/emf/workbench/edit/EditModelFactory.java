// Stand-in for the tools platform's edit models (com.ibm.wtp.emf.workbench.edit): the factory a plug-in registers for its kind of edit model.
package com.ibm.wtp.emf.workbench.edit;

public class EditModelFactory {
}
