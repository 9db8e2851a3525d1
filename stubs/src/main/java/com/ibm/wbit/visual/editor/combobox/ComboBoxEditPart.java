// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.combobox): the part of a combo box model: the chosen value as text.
package com.ibm.wbit.visual.editor.combobox;

import com.ibm.wbit.visual.editor.common.CommonTextEditPart;

public class ComboBoxEditPart extends CommonTextEditPart {
}
