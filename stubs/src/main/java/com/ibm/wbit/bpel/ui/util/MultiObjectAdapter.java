// Stand-in for the process editor's helpers (com.ibm.wbit.bpel.ui.util): an adapter on several model objects (the snippet editor's).
package com.ibm.wbit.bpel.ui.util;

public abstract class MultiObjectAdapter extends com.ibm.wbit.activity.ui.utils.MultiObjectAdapter {
}
