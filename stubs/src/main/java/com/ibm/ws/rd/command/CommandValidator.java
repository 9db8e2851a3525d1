// Stand-in for the IDE base's command validator (com.ibm.ws.rd.command): the base of the validators a plug-in declares so that the IDE's validation runs its deploy commands; no member is called.
package com.ibm.ws.rd.command;

public class CommandValidator {
}
