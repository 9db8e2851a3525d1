package com.ibm.wbit.wiring.ui.properties;

/**
 * The messages of the property details (kept in the properties message bundle).
 */
public interface IDetailsMessages {
}
