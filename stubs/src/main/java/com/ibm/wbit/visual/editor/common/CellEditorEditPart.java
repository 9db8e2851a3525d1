// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.common): the part of a value edited in a cell editor: shows the value's text.
package com.ibm.wbit.visual.editor.common;

public class CellEditorEditPart extends CommonTextEditPart {
}
