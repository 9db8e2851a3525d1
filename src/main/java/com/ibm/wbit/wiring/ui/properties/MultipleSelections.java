package com.ibm.wbit.wiring.ui.properties;

/**
 * Stands for a selection of several objects, for which the properties view offers the tabs that
 * all of them share.
 */
public class MultipleSelections {
}
