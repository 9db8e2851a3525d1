package com.ibm.wbit.wiring.ui.policies;

import org.eclipse.gef.RequestConstants;

/**
 * The request types the assembly editor's policies answer: GEF's.
 */
public interface SCDLRequestConstants extends RequestConstants {
}
