// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.table): keyboard navigation among a table's cells (in the order of its children).
package com.ibm.wbit.visual.editor.table;

import com.ibm.wbit.visual.editor.directedit.DefaultNavigationPolicy;

public class TableNavigationPolicy extends DefaultNavigationPolicy {
}
