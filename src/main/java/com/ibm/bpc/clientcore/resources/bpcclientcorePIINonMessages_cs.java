/*
 * Supplies Czech display labels for the client library's non-message keys, such as activity,
 * process, task, escalation, work-item and query-property fields, and their state and kind values,
 * through the standard resource-bundle lookup. The class holds no logic of its own.
 * ResourceBundle.getBundle picks this class for a Czech locale because of the _cs suffix on the
 * class name. ListResourceBundle then calls getContents once to build its key-to-value map and
 * answers getString or getObject from that map. Any key missing here is looked up in the parent
 * bundle for the same base name.
 */
package com.ibm.bpc.clientcore.resources;

import java.util.ListResourceBundle;

/**
 * Resource file for pii non message tags that are
 * used on the client side in the BPC client library
 */
public class bpcclientcorePIINonMessages_cs extends ListResourceBundle {

    /*
     * (non-Javadoc)
     * 
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents() {
        // Returns the static table itself, so each call yields the same array. ListResourceBundle
        // reads it as rows of {String key, value}. It loads every row into a hash map the first
        // time any key is asked for, so the keys stay sorted here only to make the table easier to
        // read. A null key or value in any row would fail that load with a NullPointerException.
        // If a key appeared twice, the later row would overwrite the earlier one.
        return resources;
    }

    private static final Object[][] resources = { { "ACTIVITY.ACTIVATED", //$NON-NLS-1$
            "Aktivov\u00e1no" }, //$NON-NLS-1$
            { "ACTIVITY.ACTIVITYNAME", //$NON-NLS-1$
                    "N\u00e1zev aktivity" }, //$NON-NLS-1$
            { "ACTIVITY.AIID", //$NON-NLS-1$
                    "ID instance aktivity" }, //$NON-NLS-1$
            { "ACTIVITY.BUSINESS.RELEVANT", //$NON-NLS-1$
                    "Obchodn\u011b relevantn\u00ed" }, //$NON-NLS-1$
            { "ACTIVITY.COMPLETED", //$NON-NLS-1$
                    "Dokon\u010deno" }, //$NON-NLS-1$
            { "ACTIVITY.CONTINUEONERROR", //$NON-NLS-1$
                    "Pokra\u010dovat p\u0159i chyb\u011b" }, //$NON-NLS-1$
            { "ACTIVITY.DESCRIPTION", //$NON-NLS-1$
                    "Popis" }, //$NON-NLS-1$
            { "ACTIVITY.EDITORS", //$NON-NLS-1$
                    "Edito\u0159i" }, //$NON-NLS-1$
            { "ACTIVITY.ENCLOSING.FEIID", //$NON-NLS-1$
                    "Zapouzd\u0159uj\u00edc\u00ed ID aktivity ForEach" }, //$NON-NLS-1$
            { "ACTIVITY.EVENT.HANDLER", //$NON-NLS-1$
                    "Obslu\u017en\u00e1 rutina ud\u00e1lost\u00ed" }, //$NON-NLS-1$
            { "ACTIVITY.EVENT.HANDLER.ID", //$NON-NLS-1$
                    "ID obslu\u017en\u00e9 rutiny ud\u00e1lost\u00ed" }, //$NON-NLS-1$
            { "ACTIVITY.EXPIRES", //$NON-NLS-1$
                    "Vypr\u0161en\u00ed platnosti" }, //$NON-NLS-1$
            { "ACTIVITY.FIRST.ACTIVATION.TIME", //$NON-NLS-1$
                    "Prvn\u011b aktivov\u00e1no " }, //$NON-NLS-1$
            { "ACTIVITY.INVOKED.INSTANCE.ID", //$NON-NLS-1$
                    "ID vyvolan\u00e9 instance" }, //$NON-NLS-1$
            { "ACTIVITY.INVOKED.INSTANCE.TYPE", //$NON-NLS-1$
                    "Typ vyvolan\u00e9 instance" }, //$NON-NLS-1$
            { "ACTIVITY.KIND", //$NON-NLS-1$
                    "Druh" }, //$NON-NLS-1$
            { "ACTIVITY.KIND.ASSIGN", //$NON-NLS-1$
                    "Assign" }, //$NON-NLS-1$
            { "ACTIVITY.KIND.COMPENSATE", //$NON-NLS-1$
                    "Compensate" }, //$NON-NLS-1$
            { "ACTIVITY.KIND.CUSTOM", //$NON-NLS-1$
                    "Custom" }, //$NON-NLS-1$
            { "ACTIVITY.KIND.EMPTY", //$NON-NLS-1$
                    "Empty" }, //$NON-NLS-1$
            { "ACTIVITY.KIND.FLOW", //$NON-NLS-1$
                    "Flow" }, //$NON-NLS-1$
            { "ACTIVITY.KIND.FLOW.END", //$NON-NLS-1$
                    "Flow" }, //$NON-NLS-1$
            { "ACTIVITY.KIND.FOR.EACH.PARALLEL", //$NON-NLS-1$
                    "ForEach" }, //$NON-NLS-1$
            { "ACTIVITY.KIND.FOR.EACH.PARALLEL.END", //$NON-NLS-1$
                    "ForEach" }, //$NON-NLS-1$
            { "ACTIVITY.KIND.FOR.EACH.SERIAL", //$NON-NLS-1$
                    "ForEach" }, //$NON-NLS-1$
            { "ACTIVITY.KIND.FOR.EACH.SERIAL.END", //$NON-NLS-1$
                    "ForEach" }, //$NON-NLS-1$
            { "ACTIVITY.KIND.INVOKE", //$NON-NLS-1$
                    "Invoke" }, //$NON-NLS-1$
            { "ACTIVITY.KIND.INVOKE.END", //$NON-NLS-1$
                    "Invoke" }, //$NON-NLS-1$
            { "ACTIVITY.KIND.PICK", //$NON-NLS-1$
                    "Pick" }, //$NON-NLS-1$
            { "ACTIVITY.KIND.PICK.END", //$NON-NLS-1$
                    "Pick" }, //$NON-NLS-1$
            { "ACTIVITY.KIND.RECEIVE", //$NON-NLS-1$
                    "Receive" }, //$NON-NLS-1$
            { "ACTIVITY.KIND.REPEAT.UNTIL", //$NON-NLS-1$
                    "RepeatUntil" }, //$NON-NLS-1$
            { "ACTIVITY.KIND.REPEAT.UNTIL.END", //$NON-NLS-1$
                    "RepeatUntil" }, //$NON-NLS-1$
            { "ACTIVITY.KIND.REPLY", //$NON-NLS-1$
                    "Reply" }, //$NON-NLS-1$
            { "ACTIVITY.KIND.RETHROW", //$NON-NLS-1$
                    "Rethrow" }, //$NON-NLS-1$
            { "ACTIVITY.KIND.SCOPE", //$NON-NLS-1$
                    "Scope" }, //$NON-NLS-1$
            { "ACTIVITY.KIND.SCOPE.END", //$NON-NLS-1$
                    "Scope" }, //$NON-NLS-1$
            { "ACTIVITY.KIND.SCRIPT", //$NON-NLS-1$
                    "Script" }, //$NON-NLS-1$
            { "ACTIVITY.KIND.SEQUENCE", //$NON-NLS-1$
                    "Sequence" }, //$NON-NLS-1$
            { "ACTIVITY.KIND.SEQUENCE.END", //$NON-NLS-1$
                    "Sequence" }, //$NON-NLS-1$
            { "ACTIVITY.KIND.STAFF", //$NON-NLS-1$
                    "Staff" }, //$NON-NLS-1$
            { "ACTIVITY.KIND.SWITCH", //$NON-NLS-1$
                    "Switch" }, //$NON-NLS-1$
            { "ACTIVITY.KIND.SWITCH.END", //$NON-NLS-1$
                    "Switch" }, //$NON-NLS-1$
            { "ACTIVITY.KIND.TERMINATE", //$NON-NLS-1$
                    "Terminate" }, //$NON-NLS-1$
            { "ACTIVITY.KIND.THROW", //$NON-NLS-1$
                    "Throw" }, //$NON-NLS-1$
            { "ACTIVITY.KIND.WAIT", //$NON-NLS-1$
                    "Wait" }, //$NON-NLS-1$
            { "ACTIVITY.KIND.WHILE", //$NON-NLS-1$
                    "While" }, //$NON-NLS-1$
            { "ACTIVITY.KIND.WHILE.END", //$NON-NLS-1$
                    "While" }, //$NON-NLS-1$
            { "ACTIVITY.NAME", //$NON-NLS-1$
                    "N\u00e1zev aktivity" }, //$NON-NLS-1$
            { "ACTIVITY.OPERATIONNAME", //$NON-NLS-1$
                    "N\u00e1zev operace" }, //$NON-NLS-1$
            { "ACTIVITY.OWNER", //$NON-NLS-1$
                    "Vlastn\u00edk" }, //$NON-NLS-1$
            { "ACTIVITY.PORTTYPENAME", //$NON-NLS-1$
                    "N\u00e1zev typu portu" }, //$NON-NLS-1$
            { "ACTIVITY.PORTTYPENAMESPACE", //$NON-NLS-1$
                    "Obor n\u00e1zv\u016f typu portu" }, //$NON-NLS-1$
            { "ACTIVITY.POTENTIAL.OWNERS", //$NON-NLS-1$
                    "Potenci\u00e1ln\u00ed vlastn\u00edci" }, //$NON-NLS-1$
            { "ACTIVITY.PREVIOUS.EXPIRES", //$NON-NLS-1$
                    "P\u0159edchoz\u00ed nastaven\u00ed vypr\u0161en\u00ed platnosti" }, //$NON-NLS-1$
            { "ACTIVITY.READERS", //$NON-NLS-1$
                    "\u010cten\u00e1\u0159i" }, //$NON-NLS-1$
            { "ACTIVITY.SIID", //$NON-NLS-1$
                    "ID instance rozsahu" }, //$NON-NLS-1$
            { "ACTIVITY.SKIPREQUESTED", //$NON-NLS-1$
                    "Po\u017eadov\u00e1no p\u0159esko\u010den\u00ed" }, //$NON-NLS-1$
            { "ACTIVITY.STARTED", //$NON-NLS-1$
                    "Spu\u0161t\u011bno" }, //$NON-NLS-1$
            { "ACTIVITY.STATE", //$NON-NLS-1$
                    "Stav" }, //$NON-NLS-1$
            { "ACTIVITY.STATE.CLAIMED", //$NON-NLS-1$
                    "N\u00e1rokov\u00e1no" }, //$NON-NLS-1$
            { "ACTIVITY.STATE.EXPIRED", //$NON-NLS-1$
                    "Vypr\u0161en\u00ed platnosti" }, //$NON-NLS-1$
            { "ACTIVITY.STATE.FAILED", //$NON-NLS-1$
                    "Nezdar" }, //$NON-NLS-1$
            { "ACTIVITY.STATE.FAILING", //$NON-NLS-1$
                    "Nezdar" }, //$NON-NLS-1$
            { "ACTIVITY.STATE.FINISHED", //$NON-NLS-1$
                    "Dokon\u010deno" }, //$NON-NLS-1$
            { "ACTIVITY.STATE.IN.ERROR", //$NON-NLS-1$
                    "Chyba" }, //$NON-NLS-1$
            { "ACTIVITY.STATE.INACTIVE", //$NON-NLS-1$
                    "Neaktivn\u00ed" }, //$NON-NLS-1$
            { "ACTIVITY.STATE.PROCESSING.UNDO", //$NON-NLS-1$
                    "Vr\u00e1tit zp\u011bt v pr\u016fb\u011bhu" }, //$NON-NLS-1$
            { "ACTIVITY.STATE.READY", //$NON-NLS-1$
                    "P\u0159ipraveno" }, //$NON-NLS-1$
            { "ACTIVITY.STATE.RUNNING", //$NON-NLS-1$
                    "Spu\u0161t\u011bno" }, //$NON-NLS-1$
            { "ACTIVITY.STATE.SKIPPED", //$NON-NLS-1$
                    "P\u0159esko\u010deno" }, //$NON-NLS-1$
            { "ACTIVITY.STATE.STOPPED", //$NON-NLS-1$
                    "Zastaveno" }, //$NON-NLS-1$
            { "ACTIVITY.STATE.TERMINATED", //$NON-NLS-1$
                    "Ukon\u010deno" }, //$NON-NLS-1$
            { "ACTIVITY.STATE.TERMINATING", //$NON-NLS-1$
                    "Ukon\u010duje se" }, //$NON-NLS-1$
            { "ACTIVITY.STATE.WAITING", //$NON-NLS-1$
                    "\u010cek\u00e1" }, //$NON-NLS-1$
            { "ACTIVITY.STID", //$NON-NLS-1$
                    "ID \u0161ablony rozsahu" }, //$NON-NLS-1$
            { "ACTIVITY.STOP.REASON", //$NON-NLS-1$
                    "P\u0159\u00ed\u010dina zastaven\u00ed" }, //$NON-NLS-1$
            { "ACTIVITY.STOP.REASON.ACTIVATION.FAILED", //$NON-NLS-1$
                    "Aktivace se nezda\u0159ila" }, //$NON-NLS-1$
            { "ACTIVITY.STOP.REASON.EXIT.CONDITION.FALSE", //$NON-NLS-1$
                    "Podm\u00ednka ukon\u010den\u00ed m\u00e1 hodnotu false" }, //$NON-NLS-1$
            { "ACTIVITY.STOP.REASON.FOLLOW.ON.NAVIGATION.FAILED", //$NON-NLS-1$
                    "N\u00e1sledn\u00e1 navigace se nezda\u0159ila" }, //$NON-NLS-1$
            { "ACTIVITY.STOP.REASON.IMPLEMENTATION.FAILED", //$NON-NLS-1$
                    "Implementace se nezda\u0159ila" }, //$NON-NLS-1$
            { "ACTIVITY.STOP.REASON.UNSPECIFIED", //$NON-NLS-1$
                    "Neur\u010deno" }, //$NON-NLS-1$
            { "ACTIVITY.SUB.STATE", //$NON-NLS-1$
                    "D\u00edl\u010d\u00ed stav" }, //$NON-NLS-1$
            { "ACTIVITY.SUB.STATE.EXPIRING", //$NON-NLS-1$
                    "Vypr\u0161en\u00ed platnosti" }, //$NON-NLS-1$
            { "ACTIVITY.SUB.STATE.FAILING", //$NON-NLS-1$
                    "Nezdar" }, //$NON-NLS-1$
            { "ACTIVITY.SUB.STATE.FINISHING", //$NON-NLS-1$
                    "Dokon\u010dov\u00e1n\u00ed" }, //$NON-NLS-1$
            { "ACTIVITY.SUB.STATE.NONE", //$NON-NLS-1$
                    "Nen\u00ed" }, //$NON-NLS-1$
            { "ACTIVITY.SUB.STATE.RESTARTING", //$NON-NLS-1$
                    "Restartov\u00e1n\u00ed" }, //$NON-NLS-1$
            { "ACTIVITY.SUB.STATE.SKIPPING", //$NON-NLS-1$
                    "Vynech\u00e1n\u00ed" }, //$NON-NLS-1$
            { "ACTIVITY.TEMPLATE.DESCRIPTION", //$NON-NLS-1$
                    "Popis \u0161ablony                      " }, //$NON-NLS-1$
            { "ACTIVITY.TEMPLATE.ID", //$NON-NLS-1$
                    "ID \u0161ablony aktivity" }, //$NON-NLS-1$
            { "APPLICATION.COMPONENT.ACOID", //$NON-NLS-1$
                    "ID aplika\u010dn\u00ed komponenty" }, //$NON-NLS-1$
            { "APPLICATION.COMPONENT.NAME", //$NON-NLS-1$
                    "N\u00e1zev aplika\u010dn\u00ed komponenty" }, //$NON-NLS-1$
            { "CUSTOM.PROPERTIES", //$NON-NLS-1$
                    "P\u0159izp\u016fsoben\u00e9 vlastnosti" }, //$NON-NLS-1$
            { "CUSTOM.PROPERTY.NAME", //$NON-NLS-1$
                    "N\u00e1zev vlastnosti" }, //$NON-NLS-1$
            { "CUSTOM.PROPERTY.VALUE", //$NON-NLS-1$
                    "Hodnota vlastnosti" }, //$NON-NLS-1$
            { "CUSTOM.TEXT1", //$NON-NLS-1$
                    "Vlastn\u00ed text 1" }, //$NON-NLS-1$
            { "CUSTOM.TEXT2", //$NON-NLS-1$
                    "Vlastn\u00ed text 2" }, //$NON-NLS-1$
            { "CUSTOM.TEXT3", //$NON-NLS-1$
                    "Vlastn\u00ed text 3" }, //$NON-NLS-1$
            { "CUSTOM.TEXT4", //$NON-NLS-1$
                    "Vlastn\u00ed text 4" }, //$NON-NLS-1$
            { "CUSTOM.TEXT5", //$NON-NLS-1$
                    "Vlastn\u00ed text 5" }, //$NON-NLS-1$
            { "CUSTOM.TEXT6", //$NON-NLS-1$
                    "Vlastn\u00ed text 6" }, //$NON-NLS-1$
            { "CUSTOM.TEXT7", //$NON-NLS-1$
                    "Vlastn\u00ed text 7" }, //$NON-NLS-1$
            { "CUSTOM.TEXT8", //$NON-NLS-1$
                    "Vlastn\u00ed text 8" }, //$NON-NLS-1$
            { "ENTITY.TYPE", //$NON-NLS-1$
                    "Typ entity" }, //$NON-NLS-1$
            { "ENTITY.TYPE.ACTIVITY.INSTANCE", //$NON-NLS-1$
                    "Instance aktivity" }, //$NON-NLS-1$
            { "ENTITY.TYPE.PROCESS.INSTANCE", //$NON-NLS-1$
                    "Instance procesu" }, //$NON-NLS-1$
            { "ENTITY.TYPE.PROCESS.TEMPLATE", //$NON-NLS-1$
                    "\u0160ablona procesu" }, //$NON-NLS-1$
            { "ENTITY.TYPE.TASK.INSTANCE", //$NON-NLS-1$
                    "Instance \u00falohy" }, //$NON-NLS-1$
            { "ENTITY.TYPE.TASK.TEMPLATE", //$NON-NLS-1$
                    "\u0160ablona \u00falohy" }, //$NON-NLS-1$
            { "ERROR.CLASS", //$NON-NLS-1$
                    "T\u0159\u00edda chyby" }, //$NON-NLS-1$
            { "ERROR.CONTACT.ADMINISTRATOR", //$NON-NLS-1$
                    "Kontaktujte administr\u00e1tora syst\u00e9mu." }, //$NON-NLS-1$
            { "ERROR.ENGLISH.ONLY", //$NON-NLS-1$
                    "(pouze angli\u010dtina)." }, //$NON-NLS-1$
            { "ERROR.EXCEPTION.KEY", //$NON-NLS-1$
                    "Kl\u00ed\u010d v\u00fdjimky" }, //$NON-NLS-1$
            { "ERROR.MESSAGE", //$NON-NLS-1$
                    "Chybov\u00e1 zpr\u00e1va" }, //$NON-NLS-1$
            { "ERROR.NO_EXCEPTION_MESSAGE", //$NON-NLS-1$
                    "Pro v\u00fdjimku nejsou k dispozici \u017e\u00e1dn\u00e9 zpr\u00e1vy" }, //$NON-NLS-1$
            { "ERROR.NO_EXCEPTION_SET", //$NON-NLS-1$
                    "Nejsou k dispozici \u017e\u00e1dn\u00e9 informace o v\u00fdjimce" }, //$NON-NLS-1$
            { "ERROR.NO_NESTED_EXCEPTION", //$NON-NLS-1$
                    "Nen\u00ed specifikov\u00e1na \u017e\u00e1dn\u00e1 vno\u0159en\u00e1 v\u00fdjimka" }, //$NON-NLS-1$
            { "ERROR.NO_NESTED_STACK", //$NON-NLS-1$
                    "Nejsou k dispozici \u017e\u00e1dn\u00e9 informace o vno\u0159en\u00e9 v\u00fdjimce" }, //$NON-NLS-1$
            { "ERROR.OCCURED", //$NON-NLS-1$
                    "Do\u0161lo k chyb\u011b" }, //$NON-NLS-1$
            { "ERROR.PAGE.EXPIRED", //$NON-NLS-1$
                    "Str\u00e1nka vypr\u0161ela." }, //$NON-NLS-1$
            { "ERROR.TIMESTAMP", //$NON-NLS-1$
                    "\u010casov\u00e9 raz\u00edtko" }, //$NON-NLS-1$
            { "ERROR.USERID", //$NON-NLS-1$
                    "ID u\u017eivatele" }, //$NON-NLS-1$
            { "ESCALATION.ACTION", //$NON-NLS-1$
                    "Akce eskalace" }, //$NON-NLS-1$
            { "ESCALATION.ACTION.CREATE.EVENT", //$NON-NLS-1$
                    "Vytv\u00e1\u0159en\u00ed ud\u00e1losti" }, //$NON-NLS-1$
            { "ESCALATION.ACTION.CREATE.WORK.ITEM", //$NON-NLS-1$
                    "Vytv\u00e1\u0159en\u00ed pracovn\u00ed polo\u017eky" }, //$NON-NLS-1$
            { "ESCALATION.ACTION.SEND.EMAIL", //$NON-NLS-1$
                    "Odes\u00edl\u00e1n\u00ed e-mailu" }, //$NON-NLS-1$
            { "ESCALATION.ACTIVATION.STATE.CLAIMED", //$NON-NLS-1$
                    "N\u00e1rokov\u00e1no" }, //$NON-NLS-1$
            { "ESCALATION.ACTIVATION.STATE.READY", //$NON-NLS-1$
                    "P\u0159ipraveno" }, //$NON-NLS-1$
            { "ESCALATION.ACTIVATION.STATE.RUNNING", //$NON-NLS-1$
                    "Spu\u0161t\u011bno" }, //$NON-NLS-1$
            { "ESCALATION.ACTIVATION.STATE.WAITING.FOR.SUBTASK", //$NON-NLS-1$
                    "\u010cek\u00e1 se na d\u00edl\u010d\u00ed \u00falohu" }, //$NON-NLS-1$
            { "ESCALATION.ACTIVATION_STATE", //$NON-NLS-1$
                    "Stav aktivace" }, //$NON-NLS-1$
            { "ESCALATION.ACTIVATION_TIME", //$NON-NLS-1$
                    "Aktivov\u00e1no" }, //$NON-NLS-1$
            { "ESCALATION.AT.LEAST.EXPECTED.STATE.CLAIMED", //$NON-NLS-1$
                    "N\u00e1rokov\u00e1no" }, //$NON-NLS-1$
            { "ESCALATION.AT.LEAST.EXPECTED.STATE.ENDED", //$NON-NLS-1$
                    "Ukon\u010deno" }, //$NON-NLS-1$
            { "ESCALATION.AT.LEAST.EXPECTED.STATE.SUBTASKS.COMPLETED", //$NON-NLS-1$
                    "D\u00edl\u010d\u00ed \u00falohy dokon\u010deny" }, //$NON-NLS-1$
            { "ESCALATION.AT_LEAST_EXPECTED_STATE", //$NON-NLS-1$
                    "Alespo\u0148 o\u010dek\u00e1van\u00fd stav" }, //$NON-NLS-1$
            { "ESCALATION.DESCRIPTION", //$NON-NLS-1$
                    "Popis" }, //$NON-NLS-1$
            { "ESCALATION.DISPLAY_NAME", //$NON-NLS-1$
                    "Zobrazovan\u00fd n\u00e1zev" }, //$NON-NLS-1$
            { "ESCALATION.DURATION_UNTIL_ESCALATED", //$NON-NLS-1$
                    "Trv\u00e1n\u00ed do eskalace" }, //$NON-NLS-1$
            { "ESCALATION.DURATION_UNTIL_REPEATED", //$NON-NLS-1$
                    "Trv\u00e1n\u00ed do opakov\u00e1n\u00ed" }, //$NON-NLS-1$
            { "ESCALATION.ESCALATION_RECEIVER", //$NON-NLS-1$
                    "P\u0159\u00edjemce eskalace" }, //$NON-NLS-1$
            { "ESCALATION.FIRST_ESCALATION_ID", //$NON-NLS-1$
                    "ID prvn\u00ed eskalace" }, //$NON-NLS-1$
            { "ESCALATION.INCREASE.PRIORITY.NO", //$NON-NLS-1$
                    "Ne" }, //$NON-NLS-1$
            { "ESCALATION.INCREASE.PRIORITY.ONCE", //$NON-NLS-1$
                    "Jednou" }, //$NON-NLS-1$
            { "ESCALATION.INCREASE.PRIORITY.REPEATED", //$NON-NLS-1$
                    "Opakov\u00e1no" }, //$NON-NLS-1$
            { "ESCALATION.NAME", //$NON-NLS-1$
                    "N\u00e1zev" }, //$NON-NLS-1$
            { "ESCALATION.PRIORITY_INCREASE", //$NON-NLS-1$
                    "Zv\u00fd\u0161en\u00ed priority" }, //$NON-NLS-1$
            { "ESCALATION.STATE", //$NON-NLS-1$
                    "Stav eskalace" }, //$NON-NLS-1$
            { "ESCALATION.STATE.ESCALATED", //$NON-NLS-1$
                    "Eskalov\u00e1no" }, //$NON-NLS-1$
            { "ESCALATION.STATE.INACTIVE", //$NON-NLS-1$
                    "Neaktivn\u00ed" }, //$NON-NLS-1$
            { "ESCALATION.STATE.SUBTASKS.COMPLETED", //$NON-NLS-1$
                    "D\u00edl\u010d\u00ed \u00falohy dokon\u010deny" }, //$NON-NLS-1$
            { "ESCALATION.STATE.SUPERFLUOUS", //$NON-NLS-1$
                    "Nadbyte\u010dn\u00fd" }, //$NON-NLS-1$
            { "ESCALATION.STATE.WAITING", //$NON-NLS-1$
                    "\u010cek\u00e1" }, //$NON-NLS-1$
            { "ESCALATION.TASK_NAME", //$NON-NLS-1$
                    "N\u00e1zev \u00falohy" }, //$NON-NLS-1$
            { "ESCALATION.TASK_OWNER", //$NON-NLS-1$
                    "Vlastn\u00edk \u00falohy" }, //$NON-NLS-1$
            { "FAILED.UNDO.OPERATION.ERROR.MESSAGE", //$NON-NLS-1$
                    "Chybov\u00e1 zpr\u00e1va" }, //$NON-NLS-1$
            { "FAILED.UNDO.OPERATION.ID", //$NON-NLS-1$
                    "ID" }, //$NON-NLS-1$
            { "FAILED.UNDO.OPERATION.INPUT.MESSAGE", //$NON-NLS-1$
                    "Vstupn\u00ed zpr\u00e1va" }, //$NON-NLS-1$
            { "FAILED.UNDO.OPERATION.NAME", //$NON-NLS-1$
                    "N\u00e1zev" }, //$NON-NLS-1$
            { "HELP.ON.ERROR", //$NON-NLS-1$
                    "Vyhledejte dal\u0161\u00ed informace" }, //$NON-NLS-1$
            { "INTERNAL.NAME", //$NON-NLS-1$
                    "Intern\u00ed n\u00e1zev" }, //$NON-NLS-1$
            { "INTERNAL.PROCESS.TEMPLATE.NAME", //$NON-NLS-1$
                    "Intern\u00ed n\u00e1zev \u0161ablony procesu" }, //$NON-NLS-1$
            { "INTERNAL.TEMPLATE.NAME", //$NON-NLS-1$
                    "Intern\u00ed n\u00e1zev \u0161ablony" }, //$NON-NLS-1$
            { "MNT_ACTIVATION_TIME", //$NON-NLS-1$
                    "Aktivov\u00e1no:" }, //$NON-NLS-1$
            { "MNT_ACT_CONDITION", //$NON-NLS-1$
                    "Podm\u00ednka" }, //$NON-NLS-1$
            { "MNT_ACT_DESCRIPTION", //$NON-NLS-1$
                    "Popis" }, //$NON-NLS-1$
            { "MNT_ACT_NAME", //$NON-NLS-1$
                    "N\u00e1zev" }, //$NON-NLS-1$
            { "MNT_CONDITION_ALL", //$NON-NLS-1$
                    "V\u0161e" }, //$NON-NLS-1$
            { "MNT_CONDITION_ANY", //$NON-NLS-1$
                    "Libovoln\u00fd" }, //$NON-NLS-1$
            { "MNT_CONDITION_FALSE", //$NON-NLS-1$
                    "False" }, //$NON-NLS-1$
            { "MNT_CONDITION_OTHERWISE", //$NON-NLS-1$
                    "Jinak" }, //$NON-NLS-1$
            { "MNT_CONDITION_TRUE", //$NON-NLS-1$
                    "True" }, //$NON-NLS-1$
            { "MNT_FAULT_NAME", //$NON-NLS-1$
                    "N\u00e1zev poruchy:" }, //$NON-NLS-1$
            { "MNT_JOIN_CONDITION", //$NON-NLS-1$
                    "Podm\u00ednka" }, //$NON-NLS-1$
            { "MNT_LINK_SOURCE", //$NON-NLS-1$
                    "Zdroj odkazu:" }, //$NON-NLS-1$
            { "MNT_LINK_TARGET", //$NON-NLS-1$
                    "C\u00edl odkazu:" }, //$NON-NLS-1$
            { "MNT_NO_SVG", //$NON-NLS-1$
                    "Obraz SVG nen\u00ed k dispozici" }, //$NON-NLS-1$
            { "MNT_STATE", //$NON-NLS-1$
                    "Stav:" }, //$NON-NLS-1$
            { "MNT_STATES", //$NON-NLS-1$
                    "P\u0159idru\u017een\u00e9 stavy:" }, //$NON-NLS-1$
            { "MNT_TRANSITION_CONDITION", //$NON-NLS-1$
                    "Podm\u00ednka" }, //$NON-NLS-1$
            { "NO", //$NON-NLS-1$
                    "ne" }, //$NON-NLS-1$
            { "NOT_SUPPORTED", //$NON-NLS-1$
                    "Nepodporov\u00e1no" }, //$NON-NLS-1$
            { "ORDER.ASCENDING", //$NON-NLS-1$
                    "Vzestupn\u011b" }, //$NON-NLS-1$
            { "ORDER.DESCENDING", //$NON-NLS-1$
                    "Sestupn\u011b" }, //$NON-NLS-1$
            { "PROCESS.INSTANCE.ADMINISTRATORS", //$NON-NLS-1$
                    "Administr\u00e1to\u0159i" }, //$NON-NLS-1$
            { "PROCESS.INSTANCE.COMPENSATIONSPHERENAME", //$NON-NLS-1$
                    "N\u00e1zev oblasti kompenzace" }, //$NON-NLS-1$
            { "PROCESS.INSTANCE.COMPLETIONTIME", //$NON-NLS-1$
                    "Dokon\u010deno" }, //$NON-NLS-1$
            { "PROCESS.INSTANCE.CONTINUEONERROR", //$NON-NLS-1$
                    "Pokra\u010dovat p\u0159i chyb\u011b" }, //$NON-NLS-1$
            { "PROCESS.INSTANCE.CREATED", //$NON-NLS-1$
                    "Vytvo\u0159eno" }, //$NON-NLS-1$
            { "PROCESS.INSTANCE.CUSTOMPROPERTY", //$NON-NLS-1$
                    "P\u0159izp\u016fsoben\u00e1 vlastnost" }, //$NON-NLS-1$
            { "PROCESS.INSTANCE.DESCRIPTION", //$NON-NLS-1$
                    "Popis" }, //$NON-NLS-1$
            { "PROCESS.INSTANCE.DISPLAYNAME", //$NON-NLS-1$
                    "Zobrazovan\u00fd n\u00e1zev" }, //$NON-NLS-1$
            { "PROCESS.INSTANCE.DOCUMENTATION", //$NON-NLS-1$
                    "Dokumentace" }, //$NON-NLS-1$
            { "PROCESS.INSTANCE.FAULTNAME", //$NON-NLS-1$
                    "N\u00e1zev poruchy" }, //$NON-NLS-1$
            { "PROCESS.INSTANCE.INPUT.MESSAGE.TYPE", //$NON-NLS-1$
                    "N\u00e1zev typu vstupn\u00ed zpr\u00e1vy" }, //$NON-NLS-1$
            { "PROCESS.INSTANCE.INPUT.MESSAGE.TYPE.SYSTEM", //$NON-NLS-1$
                    "Zadejte n\u00e1zev syst\u00e9mu typu vstupn\u00ed zpr\u00e1vy" }, //$NON-NLS-1$
            { "PROCESS.INSTANCE.ISCOMPENSATIONDEFINED", //$NON-NLS-1$
                    "Kompenzace definovan\u00e1" }, //$NON-NLS-1$
            { "PROCESS.INSTANCE.LASTMODIFICATIONTIME", //$NON-NLS-1$
                    "Posledn\u00ed zm\u011bna" }, //$NON-NLS-1$
            { "PROCESS.INSTANCE.LASTSTATECHANGETIME", //$NON-NLS-1$
                    "Posledn\u00ed zm\u011bna stavu" }, //$NON-NLS-1$
            { "PROCESS.INSTANCE.MIGRATED", //$NON-NLS-1$
                    "P\u0159evedeno migrac\u00ed" }, //$NON-NLS-1$
            { "PROCESS.INSTANCE.NAME", //$NON-NLS-1$
                    "N\u00e1zev instance procesu" }, //$NON-NLS-1$
            { "PROCESS.INSTANCE.OUTPUT.MESSAGE.TYPE", //$NON-NLS-1$
                    "N\u00e1zev typu v\u00fdstupn\u00ed zpr\u00e1vy" }, //$NON-NLS-1$
            { "PROCESS.INSTANCE.OUTPUT.MESSAGE.TYPE.SYSTEM", //$NON-NLS-1$
                    "Zadejte n\u00e1zev syst\u00e9mu typu v\u00fdstupn\u00ed zpr\u00e1vy" }, //$NON-NLS-1$
            { "PROCESS.INSTANCE.PARENT.ID", //$NON-NLS-1$
                    "Nad\u0159\u00edzen\u00e9 ID" }, //$NON-NLS-1$
            { "PROCESS.INSTANCE.PARENT.NAME", //$NON-NLS-1$
                    "N\u00e1zev nad\u0159\u00edzen\u00e9ho prvku" }, //$NON-NLS-1$
            { "PROCESS.INSTANCE.PIID", //$NON-NLS-1$
                    "ID instance procesu" }, //$NON-NLS-1$
            { "PROCESS.INSTANCE.PROCESSTEMPLATEID", //$NON-NLS-1$
                    "ID \u0161ablony procesu" }, //$NON-NLS-1$
            { "PROCESS.INSTANCE.READERS", //$NON-NLS-1$
                    "\u010cten\u00e1\u0159i" }, //$NON-NLS-1$
            { "PROCESS.INSTANCE.RESUMPTIONTIME", //$NON-NLS-1$
                    "Pokra\u010dov\u00e1n\u00ed" }, //$NON-NLS-1$
            { "PROCESS.INSTANCE.STARTED", //$NON-NLS-1$
                    "Spu\u0161t\u011bno" }, //$NON-NLS-1$
            { "PROCESS.INSTANCE.STARTER", //$NON-NLS-1$
                    "Zahajovatel" }, //$NON-NLS-1$
            { "PROCESS.INSTANCE.STATE", //$NON-NLS-1$
                    "Stav" }, //$NON-NLS-1$
            { "PROCESS.INSTANCE.TEMPLATE.DESCRIPTION", //$NON-NLS-1$
                    "Popis \u0161ablony                      " }, //$NON-NLS-1$
            { "PROCESS.INSTANCE.TEMPLATE.NAME", //$NON-NLS-1$
                    "N\u00e1zev \u0161ablony procesu" }, //$NON-NLS-1$
            { "PROCESS.INSTANCE.TOPLEVEL.ID", //$NON-NLS-1$
                    "ID instance procesu nejvy\u0161\u0161\u00ed \u00farovn\u011b" }, //$NON-NLS-1$
            { "PROCESS.INSTANCE.TOPLEVEL.NAME", //$NON-NLS-1$
                    "N\u00e1zev nejvy\u0161\u0161\u00ed \u00farovn\u011b" }, //$NON-NLS-1$
            { "PROCESS.INSTANCE.UNHANDLEDEXCEPTION.MESSAGETEXT", //$NON-NLS-1$
                    "Neo\u0161et\u0159en\u00e1 v\u00fdjimka" }, //$NON-NLS-1$
            { "PROCESS.INSTANCE.VALID.FROM", //$NON-NLS-1$
                    "Plat\u00ed od" }, //$NON-NLS-1$
            { "PROCESS.STATE.COMPENSATED", //$NON-NLS-1$
                    "Kompenzov\u00e1no" }, //$NON-NLS-1$
            { "PROCESS.STATE.COMPENSATING", //$NON-NLS-1$
                    "Kompenzuje se" }, //$NON-NLS-1$
            { "PROCESS.STATE.COMPENSATION.FAILED", //$NON-NLS-1$
                    "Kompenzace se nezda\u0159ila" }, //$NON-NLS-1$
            { "PROCESS.STATE.DELETED", //$NON-NLS-1$
                    "Odstran\u011bno" }, //$NON-NLS-1$
            { "PROCESS.STATE.FAILED", //$NON-NLS-1$
                    "Nezdar" }, //$NON-NLS-1$
            { "PROCESS.STATE.FAILING", //$NON-NLS-1$
                    "Nezdar" }, //$NON-NLS-1$
            { "PROCESS.STATE.FINISHED", //$NON-NLS-1$
                    "Dokon\u010deno" }, //$NON-NLS-1$
            { "PROCESS.STATE.IN.ERROR", //$NON-NLS-1$
                    "Chyba" }, //$NON-NLS-1$
            { "PROCESS.STATE.INDOUBT", //$NON-NLS-1$
                    "Na pochyb\u00e1ch" }, //$NON-NLS-1$
            { "PROCESS.STATE.READY", //$NON-NLS-1$
                    "P\u0159ipraveno" }, //$NON-NLS-1$
            { "PROCESS.STATE.RUNNING", //$NON-NLS-1$
                    "Spu\u0161t\u011bno" }, //$NON-NLS-1$
            { "PROCESS.STATE.SUSPENDED", //$NON-NLS-1$
                    "Pozastaveno" }, //$NON-NLS-1$
            { "PROCESS.STATE.SUSPENDING", //$NON-NLS-1$
                    "Pozastavuje se" }, //$NON-NLS-1$
            { "PROCESS.STATE.TERMINATED", //$NON-NLS-1$
                    "Ukon\u010deno" }, //$NON-NLS-1$
            { "PROCESS.STATE.TERMINATING", //$NON-NLS-1$
                    "Ukon\u010duje se" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.APPLICATIONNAME", //$NON-NLS-1$
                    "N\u00e1zev aplikace" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.AUTO.DELETE", //$NON-NLS-1$
                    "Odstranit p\u0159i dokon\u010den\u00ed" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.AUTO.DELETE.NO", //$NON-NLS-1$
                    "ne" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.AUTO.DELETE.ON.SUCCESSFUL.COMPLETION", //$NON-NLS-1$
                    "pouze, je-li \u00fasp\u011b\u0161n\u00e1" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.AUTO.DELETE.YES", //$NON-NLS-1$
                    "ano" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.AUTODELETIONMODE", //$NON-NLS-1$
                    "Odstranit p\u0159i dokon\u010den\u00ed" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.AUTONOMY", //$NON-NLS-1$
                    "Autonomie" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.AUTONOMY.CHILD", //$NON-NLS-1$
                    "Pod\u0159\u00edzen\u00fd prvek" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.AUTONOMY.NOT.APPLICABLE", //$NON-NLS-1$
                    "Nelze pou\u017e\u00edt" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.AUTONOMY.PEER", //$NON-NLS-1$
                    "Typu peer" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.COMPENSATION.DEFINED", //$NON-NLS-1$
                    "Kompenzace definovan\u00e1" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.COMPENSATIONSPHERE", //$NON-NLS-1$
                    "Sf\u00e9ra kompenzace" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.CONTINUEONERROR", //$NON-NLS-1$
                    "Pokra\u010dovat p\u0159i chyb\u011b" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.CREATED", //$NON-NLS-1$
                    "Vytvo\u0159eno" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.DELETE.ON.COMPLETION", //$NON-NLS-1$
                    "Odstranit p\u0159i dokon\u010den\u00ed" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.DESCRIPTION", //$NON-NLS-1$
                    "Popis" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.DISPLAYNAME", //$NON-NLS-1$
                    "Zobrazovan\u00fd n\u00e1zev" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.DOCUMENTATION", //$NON-NLS-1$
                    "Dokumentace" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.EXECUTION.MODE", //$NON-NLS-1$
                    "P\u0159eru\u0161iteln\u00fd proces" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.EXECUTION.MODE.LONG.RUNNING", //$NON-NLS-1$
                    "P\u0159eru\u0161iteln\u00fd proces" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.EXECUTION.MODE.MICROFLOW", //$NON-NLS-1$
                    "Synchronn\u00ed" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.ID", //$NON-NLS-1$
                    "ID \u0161ablony procesu" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.INPUT.MESSAGE.TYPE", //$NON-NLS-1$
                    "N\u00e1zev typu vstupn\u00ed zpr\u00e1vy" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.INPUT.MESSAGE.TYPE.SYSTEM", //$NON-NLS-1$
                    "N\u00e1zev syst\u00e9mu typu vstupn\u00ed zpr\u00e1vy" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.INVOKE.BY.CALL", //$NON-NLS-1$
                    "Vyvolat vol\u00e1n\u00edm" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.INVOKE.BY.INITIATE", //$NON-NLS-1$
                    "Vyvolat inicializac\u00ed" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.IS.TIP", //$NON-NLS-1$
                    "Tip" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.LASTMODIFICATIONTIME", //$NON-NLS-1$
                    "Posledn\u00ed zm\u011bna" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.NAME", //$NON-NLS-1$
                    "N\u00e1zev \u0161ablony procesu" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.OUTPUT.MESSAGE.TYPE", //$NON-NLS-1$
                    "N\u00e1zev typu v\u00fdstupn\u00ed zpr\u00e1vy" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.OUTPUT.MESSAGE.TYPE.SYSTEM", //$NON-NLS-1$
                    "N\u00e1zev syst\u00e9mu typu v\u00fdstupn\u00ed zpr\u00e1vy" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.PROCESS.APP.ACRONYM", //$NON-NLS-1$
                    "Akronym komponenty Process App" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.PROCESS.APP.NAME", //$NON-NLS-1$
                    "Process App" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.PROCESSADMINISTRATORS", //$NON-NLS-1$
                    "Administr\u00e1to\u0159i" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.SCHEMAVERSION", //$NON-NLS-1$
                    "Verze sch\u00e9matu" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.SNAPSHOT.ID", //$NON-NLS-1$
                    "ID sn\u00edmku" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.SNAPSHOT.NAME", //$NON-NLS-1$
                    "Sn\u00edmek" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.STATE", //$NON-NLS-1$
                    "Stav" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.STATE.MARKED.FOR.DELETION", //$NON-NLS-1$
                    "Ozna\u010deno pro odstran\u011bn\u00ed" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.STATE.STARTED", //$NON-NLS-1$
                    "Spu\u0161t\u011bno" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.STATE.STOPPED", //$NON-NLS-1$
                    "Zastaveno" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.TARGET.NAMESPACE", //$NON-NLS-1$
                    "Obor n\u00e1zv\u016f" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.TOOLKIT.ACRONYM", //$NON-NLS-1$
                    "Akronym komponenty Toolkit" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.TOOLKIT.NAME", //$NON-NLS-1$
                    "Toolkit" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.TOOLKIT.SNAPSHOT.ID", //$NON-NLS-1$
                    "ID sn\u00edmku komponenty Toolkit" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.TOOLKIT.SNAPSHOT.NAME", //$NON-NLS-1$
                    "Sn\u00edmek komponenty Toolkit" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.TOPLEVEL.TOOLKIT.ACRONYM", //$NON-NLS-1$
                    "Akronym komponenty Toolkit nejvy\u0161\u0161\u00ed \u00farovn\u011b" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.TOPLEVEL.TOOLKIT.NAME", //$NON-NLS-1$
                    "Komponenta Toolkit nejvy\u0161\u0161\u00ed \u00farovn\u011b" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.TRACK.NAME", //$NON-NLS-1$
                    "Stopa" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.VALID.FROM", //$NON-NLS-1$
                    "Plat\u00ed od" }, //$NON-NLS-1$
            { "PROCESS.TEMPLATE.VERSION", //$NON-NLS-1$
                    "Verze" }, //$NON-NLS-1$
            { "QUERY.PROPERTIES", //$NON-NLS-1$
                    "Vlastnosti dotazu" }, //$NON-NLS-1$
            { "QUERY.PROPERTY.DECIMAL.VALUE", //$NON-NLS-1$
                    "Desetinn\u00e9 \u010d\u00edslo" }, //$NON-NLS-1$
            { "QUERY.PROPERTY.GENERIC.VALUE", //$NON-NLS-1$
                    "Generick\u00e1 hodnota" }, //$NON-NLS-1$
            { "QUERY.PROPERTY.MAPPED.TYPE", //$NON-NLS-1$
                    "Mapovan\u00fd typ" }, //$NON-NLS-1$
            { "QUERY.PROPERTY.MAPPED.TYPE.DECIMAL", //$NON-NLS-1$
                    "Desetinn\u00e9 \u010d\u00edslo" }, //$NON-NLS-1$
            { "QUERY.PROPERTY.MAPPED.TYPE.GENERIC", //$NON-NLS-1$
                    "Generick\u00fd" }, //$NON-NLS-1$
            { "QUERY.PROPERTY.MAPPED.TYPE.NUMBER", //$NON-NLS-1$
                    "\u010c\u00edslo" }, //$NON-NLS-1$
            { "QUERY.PROPERTY.MAPPED.TYPE.STRING", //$NON-NLS-1$
                    "\u0158et\u011bzec" }, //$NON-NLS-1$
            { "QUERY.PROPERTY.MAPPED.TYPE.TIMESTAMP", //$NON-NLS-1$
                    "\u010casov\u00e9 raz\u00edtko" }, //$NON-NLS-1$
            { "QUERY.PROPERTY.NAME", //$NON-NLS-1$
                    "N\u00e1zev vlastnosti" }, //$NON-NLS-1$
            { "QUERY.PROPERTY.NAMESPACE", //$NON-NLS-1$
                    "Obor n\u00e1zv\u016f" }, //$NON-NLS-1$
            { "QUERY.PROPERTY.NUMBER.VALUE", //$NON-NLS-1$
                    "\u010c\u00edseln\u00e1 hodnota" }, //$NON-NLS-1$
            { "QUERY.PROPERTY.STRING.VALUE", //$NON-NLS-1$
                    "Hodnota \u0159et\u011bzce" }, //$NON-NLS-1$
            { "QUERY.PROPERTY.TIMESTAMP.VALUE", //$NON-NLS-1$
                    "\u010casov\u00e9 raz\u00edtko" }, //$NON-NLS-1$
            { "QUERY.PROPERTY.VALUE", //$NON-NLS-1$
                    "Hodnota vlastnosti" }, //$NON-NLS-1$
            { "QUERY.PROPERTY.VARIABLE.NAME", //$NON-NLS-1$
                    "N\u00e1zev prom\u011bnn\u00e9" }, //$NON-NLS-1$
            { "STAFF.EVERYBODY", //$NON-NLS-1$
                    "V\u0161ichni" }, //$NON-NLS-1$
            { "STAFF.NOBODY", //$NON-NLS-1$
                    "Nikdo" }, //$NON-NLS-1$
            { "SUPPORTED", //$NON-NLS-1$
                    "Podporov\u00e1no" }, //$NON-NLS-1$
            { "TASK.ACTIVATION.TIME", //$NON-NLS-1$
                    "Aktivov\u00e1no" }, //$NON-NLS-1$
            { "TASK.ASSIGNMENT.TYPE.PARALLEL", //$NON-NLS-1$
                    "Paraleln\u00ed" }, //$NON-NLS-1$
            { "TASK.ASSIGNMENT.TYPE.SINGLE", //$NON-NLS-1$
                    "Jednotliv\u011b " }, //$NON-NLS-1$
            { "TASK.AUTODELETIONMODE", //$NON-NLS-1$
                    "Odstranit p\u0159i dokon\u010den\u00ed" }, //$NON-NLS-1$
            { "TASK.BUSINESS.RELEVANT", //$NON-NLS-1$
                    "Obchodn\u011b relevantn\u00ed" }, //$NON-NLS-1$
            { "TASK.CHILD", //$NON-NLS-1$
                    "Pod\u0159\u00edzen\u00fd prvek" }, //$NON-NLS-1$
            { "TASK.COMPLETION.TIME", //$NON-NLS-1$
                    "Dokon\u010deno" }, //$NON-NLS-1$
            { "TASK.CONTAINMENT.CTX.ID", //$NON-NLS-1$
                    "ID kontextu ob\u00e1lky" }, //$NON-NLS-1$
            { "TASK.CUSTOM.PROPERTY", //$NON-NLS-1$
                    "P\u0159izp\u016fsoben\u00e1 vlastnost" }, //$NON-NLS-1$
            { "TASK.DELETION.TIME", //$NON-NLS-1$
                    "Odstran\u011bn\u00ed" }, //$NON-NLS-1$
            { "TASK.DESCRIPTION", //$NON-NLS-1$
                    "Popis" }, //$NON-NLS-1$
            { "TASK.DISPLAY.NAME", //$NON-NLS-1$
                    "Zobrazovan\u00fd n\u00e1zev" }, //$NON-NLS-1$
            { "TASK.DUE.TIME", //$NON-NLS-1$
                    "Term\u00edn" }, //$NON-NLS-1$
            { "TASK.ESCALATED", //$NON-NLS-1$
                    "Eskalov\u00e1no" }, //$NON-NLS-1$
            { "TASK.EXPIRATION.TIME", //$NON-NLS-1$
                    "Vypr\u0161en\u00ed platnosti" }, //$NON-NLS-1$
            { "TASK.FIRST.ACTIVATION.TIME", //$NON-NLS-1$
                    "Prvn\u011b aktivov\u00e1no" }, //$NON-NLS-1$
            { "TASK.FOLLOWON.TKIID", //$NON-NLS-1$
                    "ID n\u00e1sledn\u00e9 \u00falohy" }, //$NON-NLS-1$
            { "TASK.INHERITED.AUTH.ADMINISTRATOR", //$NON-NLS-1$
                    "Administr\u00e1tor" }, //$NON-NLS-1$
            { "TASK.INHERITED.AUTH.ALL", //$NON-NLS-1$
                    "V\u0161e" }, //$NON-NLS-1$
            { "TASK.INHERITED.AUTH.NONE", //$NON-NLS-1$
                    "Nen\u00ed" }, //$NON-NLS-1$
            { "TASK.INPUT.MESSAGE.TYPE.NAME", //$NON-NLS-1$
                    "N\u00e1zev typu vstupn\u00ed zpr\u00e1vy" }, //$NON-NLS-1$
            { "TASK.INSTANCE.AUTO.DELETE.NO", //$NON-NLS-1$
                    "ne" }, //$NON-NLS-1$
            { "TASK.INSTANCE.AUTO.DELETE.ON.COMPLETION", //$NON-NLS-1$
                    "ano" }, //$NON-NLS-1$
            { "TASK.INSTANCE.AUTO.DELETE.ON.SUCCESSFUL.COMPLETION", //$NON-NLS-1$
                    "pouze, je-li \u00fasp\u011b\u0161n\u00e1" }, //$NON-NLS-1$
            { "TASK.INVOKED.INSTANCE.TYPE.AIID", //$NON-NLS-1$
                    "ID instance aktivity" }, //$NON-NLS-1$
            { "TASK.INVOKED.INSTANCE.TYPE.NOT_SET", //$NON-NLS-1$
                    "Nenastaveno" }, //$NON-NLS-1$
            { "TASK.INVOKED.INSTANCE.TYPE.PIID", //$NON-NLS-1$
                    "ID instance procesu" }, //$NON-NLS-1$
            { "TASK.INVOKED.INSTANCE.TYPE.TKIID", //$NON-NLS-1$
                    "ID instance \u00falohy" }, //$NON-NLS-1$
            { "TASK.KIND", //$NON-NLS-1$
                    "Druh" }, //$NON-NLS-1$
            { "TASK.KIND.ADMINISTRATIVE", //$NON-NLS-1$
                    "\u00daloha Administrace" }, //$NON-NLS-1$
            { "TASK.KIND.HUMAN", //$NON-NLS-1$
                    "\u00daloha Spolupr\u00e1ce" }, //$NON-NLS-1$
            { "TASK.KIND.ORIGINATING", //$NON-NLS-1$
                    "\u00daloha Vyvol\u00e1n\u00ed" }, //$NON-NLS-1$
            { "TASK.KIND.PARTICIPATING", //$NON-NLS-1$
                    "\u00daloha \u00dakol" }, //$NON-NLS-1$
            { "TASK.KIND.WPC.STAFF.ACTIVITY", //$NON-NLS-1$
                    "Person\u00e1l" }, //$NON-NLS-1$
            { "TASK.LAST.MODIFICATION.TIME", //$NON-NLS-1$
                    "Posledn\u00ed zm\u011bna" }, //$NON-NLS-1$
            { "TASK.LAST.STATE.CHANGE.TIME", //$NON-NLS-1$
                    "Posledn\u00ed zm\u011bna stavu" }, //$NON-NLS-1$
            { "TASK.NAME", //$NON-NLS-1$
                    "N\u00e1zev \u00falohy" }, //$NON-NLS-1$
            { "TASK.NAMESPACE", //$NON-NLS-1$
                    "Obor n\u00e1zv\u016f" }, //$NON-NLS-1$
            { "TASK.ORIGINATOR", //$NON-NLS-1$
                    "P\u016fvodce" }, //$NON-NLS-1$
            { "TASK.OUTPUT.MESSAGE.TYPE.NAME", //$NON-NLS-1$
                    "N\u00e1zev typu v\u00fdstupn\u00ed zpr\u00e1vy" }, //$NON-NLS-1$
            { "TASK.OWNER", //$NON-NLS-1$
                    "Vlastn\u00edk" }, //$NON-NLS-1$
            { "TASK.PARENT.CONTEXT.ID", //$NON-NLS-1$
                    "ID kontextu nad\u0159\u00edzen\u00e9ho prvku" }, //$NON-NLS-1$
            { "TASK.POSITION.IN.HIERARCHY", //$NON-NLS-1$
                    "Um\u00edst\u011bn\u00ed v hierarchii" }, //$NON-NLS-1$
            { "TASK.RESUMPTION.TIME", //$NON-NLS-1$
                    "Pokra\u010dov\u00e1n\u00ed" }, //$NON-NLS-1$
            { "TASK.START.TIME", //$NON-NLS-1$
                    "Spu\u0161t\u011bno" }, //$NON-NLS-1$
            { "TASK.STARTER", //$NON-NLS-1$
                    "Zahajovatel" }, //$NON-NLS-1$
            { "TASK.STATE", //$NON-NLS-1$
                    "Stav" }, //$NON-NLS-1$
            { "TASK.STATE.CLAIMED", //$NON-NLS-1$
                    "N\u00e1rokov\u00e1no" }, //$NON-NLS-1$
            { "TASK.STATE.EXPIRED", //$NON-NLS-1$
                    "Vypr\u0161en\u00ed platnosti" }, //$NON-NLS-1$
            { "TASK.STATE.FAILED", //$NON-NLS-1$
                    "Nezdar" }, //$NON-NLS-1$
            { "TASK.STATE.FAILING", //$NON-NLS-1$
                    "Nezdar" }, //$NON-NLS-1$
            { "TASK.STATE.FINISHED", //$NON-NLS-1$
                    "Dokon\u010deno" }, //$NON-NLS-1$
            { "TASK.STATE.FORWARDED", //$NON-NLS-1$
                    "P\u0159ed\u00e1no" }, //$NON-NLS-1$
            { "TASK.STATE.INACTIVE", //$NON-NLS-1$
                    "Neaktivn\u00ed" }, //$NON-NLS-1$
            { "TASK.STATE.PROCESSING.UNDO", //$NON-NLS-1$
                    "Vr\u00e1tit zp\u011bt v pr\u016fb\u011bhu" }, //$NON-NLS-1$
            { "TASK.STATE.READY", //$NON-NLS-1$
                    "P\u0159ipraveno" }, //$NON-NLS-1$
            { "TASK.STATE.RUNNING", //$NON-NLS-1$
                    "Spu\u0161t\u011bno" }, //$NON-NLS-1$
            { "TASK.STATE.SKIPPED", //$NON-NLS-1$
                    "P\u0159esko\u010deno" }, //$NON-NLS-1$
            { "TASK.STATE.STOPPED", //$NON-NLS-1$
                    "Zastaveno" }, //$NON-NLS-1$
            { "TASK.STATE.TERMINATED", //$NON-NLS-1$
                    "Ukon\u010deno" }, //$NON-NLS-1$
            { "TASK.STATE.TERMINATING", //$NON-NLS-1$
                    "Ukon\u010duje se" }, //$NON-NLS-1$
            { "TASK.STATE.WAITING", //$NON-NLS-1$
                    "\u010cek\u00e1" }, //$NON-NLS-1$
            { "TASK.SUSPENDED", //$NON-NLS-1$
                    "Pozastaveno" }, //$NON-NLS-1$
            { "TASK.TASK.TEMPLATE.NAME", //$NON-NLS-1$
                    "N\u00e1zev \u0161ablony \u00falohy" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.ADHOC", //$NON-NLS-1$
                    "Ad Hoc" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.APPLICATIONDEFAULTSID", //$NON-NLS-1$
                    "V\u00fdchoz\u00ed ID aplikace" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.APPLICATIONNAME", //$NON-NLS-1$
                    "N\u00e1zev aplikace" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.ASSIGNMENT.TYPE.PARALLEL", //$NON-NLS-1$
                    "Paraleln\u00ed" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.ASSIGNMENT.TYPE.SINGLE", //$NON-NLS-1$
                    "Jednotliv\u011b " }, //$NON-NLS-1$
            { "TASK.TEMPLATE.AUTO.DELETE.NO", //$NON-NLS-1$
                    "ne" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.AUTO.DELETE.ON.COMPLETION", //$NON-NLS-1$
                    "ano" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.AUTO.DELETE.ON.SUCCESSFUL.COMPLETION", //$NON-NLS-1$
                    "pouze, je-li \u00fasp\u011b\u0161n\u00e1" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.AUTODELETIONMODE", //$NON-NLS-1$
                    "Odstranit p\u0159i dokon\u010den\u00ed" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.AUTONOMY", //$NON-NLS-1$
                    "Autonomie" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.BUSINESS.CATEGORY", //$NON-NLS-1$
                    "Obchodn\u00ed kategorie" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.BUSINESSRELEVANT", //$NON-NLS-1$
                    "Relevance pro obchodn\u00ed objekty" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.CONTAINMENTCONTEXTID", //$NON-NLS-1$
                    "ID kontextu ob\u00e1lky" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.CONTEXTAUTHORIZATIONOFOWNER", //$NON-NLS-1$
                    "Autorizace kontextu" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.DEFINITIONNAME", //$NON-NLS-1$
                    "N\u00e1zev definice" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.DEFINITIONNAMESPACE", //$NON-NLS-1$
                    "Obor n\u00e1zv\u016f definice" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.DESCRIPTION", //$NON-NLS-1$
                    "Popis" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.DISPLAYNAME", //$NON-NLS-1$
                    "N\u00e1zev \u0161ablony \u00falohy" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.DURATION.INFINITE", //$NON-NLS-1$
                    "Nikdy" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.DURATION.ZERO", //$NON-NLS-1$
                    "Okam\u017eit\u011b" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.DURATIONUNTILDELETED", //$NON-NLS-1$
                    "Odstran\u011bn\u00ed" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.DURATIONUNTILDUE", //$NON-NLS-1$
                    "Term\u00edn" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.DURATIONUNTILEXPIRES", //$NON-NLS-1$
                    "Vypr\u0161en\u00ed platnosti" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.EVENTHANDLERNAME", //$NON-NLS-1$
                    "N\u00e1zev obslu\u017en\u00e9 rutiny ud\u00e1lost\u00ed" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.ID", //$NON-NLS-1$
                    "ID \u0161ablony \u00falohy" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.INHERITED.AUTH.ADMINISTRATOR", //$NON-NLS-1$
                    "Administr\u00e1tor" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.INHERITED.AUTH.ALL", //$NON-NLS-1$
                    "V\u0161e" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.INHERITED.AUTH.NONE", //$NON-NLS-1$
                    "Nen\u00ed" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.INLINE", //$NON-NLS-1$
                    "Vlo\u017een\u00fd" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.IS.TIP", //$NON-NLS-1$
                    "Tip" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.KIND", //$NON-NLS-1$
                    "Druh" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.NAME", //$NON-NLS-1$
                    "N\u00e1zev \u0161ablony \u00falohy" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.NAMESPACE", //$NON-NLS-1$
                    "Obor n\u00e1zv\u016f" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.PRIORITY", //$NON-NLS-1$
                    "Priorita" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.PROCESS.APP.ACRONYM", //$NON-NLS-1$
                    "Akronym komponenty Process App" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.PROCESS.APP.NAME", //$NON-NLS-1$
                    "Process App" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.SNAPSHOT.ID", //$NON-NLS-1$
                    "ID sn\u00edmku" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.SNAPSHOT.NAME", //$NON-NLS-1$
                    "Sn\u00edmek" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.STATE.STARTED", //$NON-NLS-1$
                    "Spu\u0161t\u011bno" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.STATE.STOPPED", //$NON-NLS-1$
                    "Zastaveno" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.SUPPORTSAUTOMATICCLAIM", //$NON-NLS-1$
                    "Automatick\u00fd po\u017eadavek" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.SUPPORTSCLAIMIFSUSPENDED", //$NON-NLS-1$
                    "Po\u017eadavek p\u0159i pozastaven\u00ed" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.SUPPORTSDELEGATION", //$NON-NLS-1$
                    "Delegov\u00e1n\u00ed" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.SUPPORTSFOLLOWONTASKS", //$NON-NLS-1$
                    "N\u00e1sledn\u00e9 \u00falohy" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.SUPPORTSSUBTASKS", //$NON-NLS-1$
                    "D\u00edl\u010d\u00ed \u00falohy" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.TOOLKIT.ACRONYM", //$NON-NLS-1$
                    "Akronym komponenty Toolkit" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.TOOLKIT.NAME", //$NON-NLS-1$
                    "Toolkit" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.TOOLKIT.SNAPSHOT.ID", //$NON-NLS-1$
                    "ID sn\u00edmku komponenty Toolkit" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.TOOLKIT.SNAPSHOT.NAME", //$NON-NLS-1$
                    "Sn\u00edmek komponenty Toolkit" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.TOPLEVEL.TOOLKIT.ACRONYM", //$NON-NLS-1$
                    "Akronym komponenty Toolkit nejvy\u0161\u0161\u00ed \u00farovn\u011b" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.TOPLEVEL.TOOLKIT.NAME", //$NON-NLS-1$
                    "Komponenta Toolkit nejvy\u0161\u0161\u00ed \u00farovn\u011b" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.TRACK.NAME", //$NON-NLS-1$
                    "Stopa" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.VALIDFROMTIME", //$NON-NLS-1$
                    "Plat\u00ed od" }, //$NON-NLS-1$
            { "TASK.TEMPLATE.WORKBASKETNAME", //$NON-NLS-1$
                    "Pracovn\u00ed slo\u017eka" }, //$NON-NLS-1$
            { "TASK.TIMER.DELETE", //$NON-NLS-1$
                    "\u010cas odstran\u011bn\u00ed" }, //$NON-NLS-1$
            { "TASK.TIMER.DUE", //$NON-NLS-1$
                    "Term\u00edn" }, //$NON-NLS-1$
            { "TASK.TIMER.EXPIRE", //$NON-NLS-1$
                    "\u010cas vypr\u0161en\u00ed platnosti" }, //$NON-NLS-1$
            { "TASK.TKIID", //$NON-NLS-1$
                    "ID \u00falohy" }, //$NON-NLS-1$
            { "TASK.TOPLEVEL.ID", //$NON-NLS-1$
                    "ID \u00falohy nejvy\u0161\u0161\u00ed \u00farovn\u011b" }, //$NON-NLS-1$
            { "TASK.WAITING.FOR.SUBTASK", //$NON-NLS-1$
                    "\u010cek\u00e1 se na d\u00edl\u010d\u00ed \u00falohu" }, //$NON-NLS-1$
            { "TASK.WORKBASKETNAME", //$NON-NLS-1$
                    "Pracovn\u00ed slo\u017eka" }, //$NON-NLS-1$
            { "WORKITEM.CREATIONTIME", //$NON-NLS-1$
                    "Vytvo\u0159eno" }, //$NON-NLS-1$
            { "WORKITEM.GROUP.WORK.LIST", //$NON-NLS-1$
                    "N\u00e1zev skupiny" }, //$NON-NLS-1$
            { "WORKITEM.ID", //$NON-NLS-1$
                    "ID" }, //$NON-NLS-1$
            { "WORKITEM.OBJECTID", //$NON-NLS-1$
                    "Souvisej\u00edc\u00ed objekt" }, //$NON-NLS-1$
            { "WORKITEM.OBJECTTYPE", //$NON-NLS-1$
                    "Typ objektu" }, //$NON-NLS-1$
            { "WORKITEM.OWNER", //$NON-NLS-1$
                    "Vlastn\u00edk" }, //$NON-NLS-1$
            { "WORKITEM.REASON", //$NON-NLS-1$
                    "P\u0159\u00ed\u010dina" }, //$NON-NLS-1$
            { "WORKITEM.REASON.ADMINISTRATOR", //$NON-NLS-1$
                    "Administr\u00e1tor" }, //$NON-NLS-1$
            { "WORKITEM.REASON.EDITOR", //$NON-NLS-1$
                    "Editor" }, //$NON-NLS-1$
            { "WORKITEM.REASON.ESCALATION.RECEIVER", //$NON-NLS-1$
                    "P\u0159\u00edjemce eskalace" }, //$NON-NLS-1$
            { "WORKITEM.REASON.ORIGINATOR", //$NON-NLS-1$
                    "P\u016fvodce" }, //$NON-NLS-1$
            { "WORKITEM.REASON.OWNER", //$NON-NLS-1$
                    "Vlastn\u00edk" }, //$NON-NLS-1$
            { "WORKITEM.REASON.POTENTIAL.INSTANCE.CREATOR", //$NON-NLS-1$
                    "Potenci\u00e1ln\u00ed tv\u016frce instance " }, //$NON-NLS-1$
            { "WORKITEM.REASON.POTENTIAL.OWNER", //$NON-NLS-1$
                    "Potenci\u00e1ln\u00ed vlastn\u00edk" }, //$NON-NLS-1$
            { "WORKITEM.REASON.POTENTIAL.SENDER", //$NON-NLS-1$
                    "Potenci\u00e1ln\u00ed odesilatel" }, //$NON-NLS-1$
            { "WORKITEM.REASON.POTENTIAL.STARTER", //$NON-NLS-1$
                    "Potenci\u00e1ln\u00ed inici\u00e1tor" }, //$NON-NLS-1$
            { "WORKITEM.REASON.READER", //$NON-NLS-1$
                    "\u010cten\u00e1\u0159" }, //$NON-NLS-1$
            { "WORKITEM.REASON.STARTER", //$NON-NLS-1$
                    "Zahajovatel" }, //$NON-NLS-1$
            { "WORKITEM.RECEIVER", //$NON-NLS-1$
                    "Nov\u00fd vlastn\u00edk" }, //$NON-NLS-1$
            { "YES", //$NON-NLS-1$
                    "ano" } //$NON-NLS-1$
    };
}
