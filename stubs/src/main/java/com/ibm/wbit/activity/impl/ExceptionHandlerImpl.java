// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the object of ExceptionHandler.
package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.*;

public class ExceptionHandlerImpl extends CompositeActivityImpl implements ExceptionHandler {
}
