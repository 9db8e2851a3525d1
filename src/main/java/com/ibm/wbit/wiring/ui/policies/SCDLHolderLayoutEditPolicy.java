package com.ibm.wbit.wiring.ui.policies;

/**
 * The references of a holder keep their order: they are selected, not moved.
 */
public class SCDLHolderLayoutEditPolicy extends SCDLConnectorLayoutEditPolicy {
}
