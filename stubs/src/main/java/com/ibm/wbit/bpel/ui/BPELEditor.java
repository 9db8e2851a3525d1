// Stand-in for the process editor (com.ibm.wbit.bpel.ui): the editor a command or section works for.
package com.ibm.wbit.bpel.ui;

public class BPELEditor {
}
