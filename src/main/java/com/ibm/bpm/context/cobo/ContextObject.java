package com.ibm.bpm.context.cobo;

import java.io.Serializable;

/**
 * The business context of a call in its older form: one object that the context service sets on the current
 * thread; a reply handler keeps it to restore it when the reply comes.
 */
public interface ContextObject extends Serializable {
}
