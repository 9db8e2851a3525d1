// Stand-in for the IDE's component framework (com.ibm.wbit.component.handler): marks a handler that also creates the parts for a file (createPartsFor).
package com.ibm.wbit.component.handler;

public interface IHandlerAppendix {
}
