// Stand-in for the IDE base's style builders (com.ibm.wsspi.rd.styles): the base of a builder a plug-in declares for a project style; no member is called.
package com.ibm.wsspi.rd.styles;

public class ActiveStyleBuilder {
}
