package com.ibm.wbit.wiring.ui.dialogs.misc;

/**
 * The selection dialog of artifacts of an index type.
 */
public interface IUISelectionDialog extends ISelectionStatusDialog {
}
