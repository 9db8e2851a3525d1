// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the object of ExecutableElement.
package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.*;

public abstract class ExecutableElementImpl extends ElementImpl implements ExecutableElement {
}
