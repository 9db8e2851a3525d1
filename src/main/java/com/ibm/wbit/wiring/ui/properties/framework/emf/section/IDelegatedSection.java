package com.ibm.wbit.wiring.ui.properties.framework.emf.section;

/**
 * A control of a property section that another section creates and feeds its input.
 */
public interface IDelegatedSection {
}
