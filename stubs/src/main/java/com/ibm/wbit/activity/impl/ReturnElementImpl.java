// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the object of ReturnElement.
package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.*;

public class ReturnElementImpl extends ExecutableElementImpl implements ReturnElement {
}
