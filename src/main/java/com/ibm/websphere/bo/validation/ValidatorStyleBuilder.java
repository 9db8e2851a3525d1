package com.ibm.websphere.bo.validation;

import com.ibm.wsspi.rd.styles.ActiveStyleBuilder;

/**
 * Active style builder of the business object validation.
 *
 */
public class ValidatorStyleBuilder extends ActiveStyleBuilder {

	public static final String COPYRIGHT = ValidatorConstants.COPYRIGHT;

}
