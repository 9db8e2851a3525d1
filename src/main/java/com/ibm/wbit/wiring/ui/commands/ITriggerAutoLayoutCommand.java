package com.ibm.wbit.wiring.ui.commands;

/**
 * A command after which the diagram is laid out again where the automatic layout is on.
 */
public interface ITriggerAutoLayoutCommand {
}
