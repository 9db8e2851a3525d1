// Stand-in for the process editor's helpers (com.ibm.wbit.bpel.ui.util): date and time values of the editor.
package com.ibm.wbit.bpel.ui.util;

public class BPELDateTimeHelpers {
}
