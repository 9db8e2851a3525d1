package com.ibm.bpc.clientcore.resources;

import java.util.ListResourceBundle;

/**
 * Polish-locale bundle, found by ResourceBundle.getBundle for the base name
 * com.ibm.bpc.clientcore.resources.bpcclientcorePIINonMessages with a Polish locale. The lookup
 * depends on the exact class name: the base name plus the "_pl" suffix, in this package. Renaming
 * or moving the class stops the Polish text from loading, and the next candidate bundle in the
 * lookup chain is used instead. getBundle builds the bundle by reflection, so the class must stay
 * public and keep a public no-argument constructor; the implicit default constructor serves. A key
 * not defined here is passed on to the parent bundle, if getBundle found one. If no bundle in the
 * chain has the key, getString throws MissingResourceException rather than returning null or the
 * key.
 */
public class bpcclientcorePIINonMessages_pl extends ListResourceBundle {

    /**
     * Returns the key/value pairs that ListResourceBundle turns into its lookup table. It reads
     * them once, on the first lookup or key listing, and the ResourceBundle cache normally holds
     * on to the bundle instance, so this method is not on the hot path of each message lookup.
     * Each inner array must have exactly two elements: a String key at index 0 and the value at
     * index 1. A null key or null value makes the first lookup fail with NullPointerException, and
     * a non-String key fails with ClassCastException; either failure hits every key in this
     * bundle, not just the bad entry.
     */
    public Object[][] getContents() {
      // Every call hands back the same static array instance. Its contents are fixed once, at
      // class initialization, so repeated calls always give identical pairs.
      return resources;
    }

    private static final Object[][] resources = {
        {"ACTIVITY.ACTIVATED", "Aktywowane"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.ACTIVITYNAME", "Nazwa dzia\u0142ania"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.AIID", "Identyfikator instancji dzia\u0142ania"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.COMPLETED", "Zako\u0144czone"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.CONTINUEONERROR", "Kontynuuj w razie b\u0142\u0119du"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.DESCRIPTION", "Opis"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.EDITORS", "Edytuj\u0105cy"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.EVENT.HANDLER", "Procedura obs\u0142ugi zdarzenia"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.EXPIRES", "Traci wa\u017cno\u015b\u0107"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.KIND", "Rodzaj"}, //$NON-NLS-1$
        {"ACTIVITY.KIND.ASSIGN", "Assign"}, //$NON-NLS-1$
        {"ACTIVITY.KIND.COMPENSATE", "Compensate"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.KIND.CUSTOM", "Custom"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.KIND.EMPTY", "Empty"}, //$NON-NLS-1$
        {"ACTIVITY.KIND.FLOW", "Flow"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.KIND.FLOW.END", "Flow"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.KIND.FOR.EACH.PARALLEL", "ForEach"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.KIND.FOR.EACH.PARALLEL.END", "ForEach"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.KIND.FOR.EACH.SERIAL", "ForEach"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.KIND.FOR.EACH.SERIAL.END", "ForEach"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.KIND.INVOKE", "Invoke"}, //$NON-NLS-1$
        {"ACTIVITY.KIND.INVOKE.END", "Invoke"}, //$NON-NLS-1$
        {"ACTIVITY.KIND.PICK", "Pick"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.KIND.PICK.END", "Pick"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.KIND.RECEIVE", "Receive"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.KIND.REPEAT.UNTIL", "RepeatUntil"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.KIND.REPEAT.UNTIL.END", "RepeatUntil"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.KIND.REPLY", "Reply"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.KIND.RETHROW", "Rethrow"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.KIND.SCOPE", "Scope"}, //$NON-NLS-1$
        {"ACTIVITY.KIND.SCOPE.END", "Scope"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.KIND.SCRIPT", "Script"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.KIND.SEQUENCE", "Sequence"}, //$NON-NLS-1$
        {"ACTIVITY.KIND.SEQUENCE.END", "Sequence"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.KIND.STAFF", "Staff"}, //$NON-NLS-1$
        {"ACTIVITY.KIND.SWITCH", "Switch"}, //$NON-NLS-1$
        {"ACTIVITY.KIND.SWITCH.END", "Switch"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.KIND.TERMINATE", "Terminate"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.KIND.THROW", "Throw"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.KIND.WAIT", "Wait"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.KIND.WHILE", "While"}, //$NON-NLS-1$
        {"ACTIVITY.KIND.WHILE.END", "While"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.NAME", "Nazwa dzia\u0142ania"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.OPERATIONNAME", "Nazwa operacji"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.OWNER", "W\u0142a\u015bciciel"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.PORTTYPENAME", "Nazwa typu portu"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.PORTTYPENAMESPACE", "Przestrze\u0144 nazw typu portu"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.POTENTIAL.OWNERS", "Potencjalni w\u0142a\u015bciciele"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.PREVIOUS.EXPIRES", "Poprzednie ustawienie utraty wa\u017cno\u015bci"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.READERS", "Czytelnicy"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.SKIPREQUESTED", "Za\u017c\u0105dano pomini\u0119cia"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.STARTED", "Uruchomione"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.STATE", "Stan"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.STATE.CLAIMED", "Zaj\u0119te"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.STATE.EXPIRED", "Wygas\u0142e"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.STATE.FAILED", "Nieudane"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.STATE.FAILING", "W stanie b\u0142\u0119du"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.STATE.FINISHED", "Zako\u0144czone"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.STATE.IN.ERROR", "B\u0142\u0119dne"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.STATE.INACTIVE", "Nieaktywne"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.STATE.PROCESSING.UNDO", "Cofanie w toku"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.STATE.READY", "Gotowe"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.STATE.RUNNING", "Dzia\u0142aj\u0105ce"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.STATE.SKIPPED", "Pomini\u0119te"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.STATE.STOPPED", "Zatrzymane"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.STATE.TERMINATED", "Przerwane"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.STATE.TERMINATING", "Przerywane"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.STATE.WAITING", "Oczekuj\u0105ce"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.STOP.REASON", "Przyczyna zatrzymania"},
        {"ACTIVITY.STOP.REASON.ACTIVATION.FAILED", "Aktywowanie nie powiod\u0142o si\u0119"},
        {"ACTIVITY.STOP.REASON.EXIT.CONDITION.FALSE", "Warunek wyj\u015bcia ma warto\u015b\u0107 false (fa\u0142sz)"},
        {"ACTIVITY.STOP.REASON.FOLLOW.ON.NAVIGATION.FAILED", "Niepowodzenie kolejnych krok\u00f3w nawigacji"},
        {"ACTIVITY.STOP.REASON.IMPLEMENTATION.FAILED", "Implementacja nie powiod\u0142a si\u0119"},
        {"ACTIVITY.STOP.REASON.UNSPECIFIED", "Nieokre\u015blony"},
        {"ACTIVITY.SUB.STATE", "Stan podrz\u0119dny"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.SUB.STATE.EXPIRING", "Traci wa\u017cno\u015b\u0107"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.SUB.STATE.FAILING", "W stanie b\u0142\u0119du"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.SUB.STATE.FINISHING", "Ko\u0144czenie"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.SUB.STATE.NONE", "Brak"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.SUB.STATE.RESTARTING", "Restartowanie"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ACTIVITY.SUB.STATE.SKIPPING", "Pomijanie"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"APPLICATION.COMPONENT.ACOID", "Identyfikator komponentu aplikacji"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"APPLICATION.COMPONENT.NAME", "Nazwa komponentu aplikacji"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"CUSTOM.PROPERTIES", "W\u0142a\u015bciwo\u015bci niestandardowe"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"CUSTOM.PROPERTY.NAME", "Nazwa w\u0142a\u015bciwo\u015bci"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"CUSTOM.PROPERTY.VALUE", "Warto\u015b\u0107 w\u0142a\u015bciwo\u015bci"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ENTITY.TYPE", "Typ jednostki"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ENTITY.TYPE.ACTIVITY.INSTANCE", "Instancja dzia\u0142ania"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ENTITY.TYPE.PROCESS.INSTANCE", "Instancja procesu"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ENTITY.TYPE.PROCESS.TEMPLATE", "Szablon procesu"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ENTITY.TYPE.TASK.INSTANCE", "Instancja czynno\u015bci"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ENTITY.TYPE.TASK.TEMPLATE", "Szablon czynno\u015bci"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ERROR.CLASS", "Klasa b\u0142\u0119du"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ERROR.CONTACT.ADMINISTRATOR", "Skontaktuj si\u0119 z administratorem systemu."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ERROR.ENGLISH.ONLY", "(tylko w j\u0119zyku angielskim)"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ERROR.EXCEPTION.KEY", "Klucz wyj\u0105tku"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ERROR.MESSAGE", "Komunikat o b\u0142\u0119dzie"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ERROR.NO_EXCEPTION_MESSAGE", "Brak komunikatu dla wyj\u0105tku"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ERROR.NO_EXCEPTION_SET", "Brak dost\u0119pnych informacji na temat wyj\u0105tku"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ERROR.NO_NESTED_EXCEPTION", "Nie zosta\u0142 okre\u015blony \u017caden zagnie\u017cd\u017cony wyj\u0105tek"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ERROR.NO_NESTED_STACK", "Brak dost\u0119pnych informacji na temat zagnie\u017cd\u017conego wyj\u0105tku"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ERROR.OCCURED", "Wyst\u0105pi\u0142 b\u0142\u0105d"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ERROR.PAGE.EXPIRED", "Strona utraci\u0142a wa\u017cno\u015b\u0107."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ERROR.TIMESTAMP", "Znacznik czasu"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ERROR.USERID", "Identyfikator u\u017cytkownika"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ESCALATION.ACTION", "Akcja eskalacji"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ESCALATION.ACTION.CREATE.EVENT", "Tworzenie zdarzenia"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ESCALATION.ACTION.CREATE.WORK.ITEM", "Tworzenie elementu pracy"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ESCALATION.ACTION.SEND.EMAIL", "Wysy\u0142anie wiadomo\u015bci e-mail"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ESCALATION.ACTIVATION.STATE.CLAIMED", "Zaj\u0119te"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ESCALATION.ACTIVATION.STATE.READY", "Gotowe"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ESCALATION.ACTIVATION.STATE.RUNNING", "Dzia\u0142aj\u0105ce"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ESCALATION.ACTIVATION.STATE.WAITING.FOR.SUBTASK", "Oczekuj\u0105ca na podczynno\u015b\u0107"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ESCALATION.ACTIVATION_STATE", "Stan aktywowania"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ESCALATION.ACTIVATION_TIME", "Aktywowana"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ESCALATION.AT.LEAST.EXPECTED.STATE.CLAIMED", "Zaj\u0119ta"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ESCALATION.AT.LEAST.EXPECTED.STATE.ENDED", "Zako\u0144czona"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ESCALATION.AT.LEAST.EXPECTED.STATE.SUBTASKS.COMPLETED", "Podczynno\u015bci zako\u0144czone"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ESCALATION.AT_LEAST_EXPECTED_STATE", "Co najmniej oczekiwany stan"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ESCALATION.DESCRIPTION", "Opis"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ESCALATION.DISPLAY_NAME", "Nazwa wy\u015bwietlana"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ESCALATION.DURATION_UNTIL_ESCALATED", "Czas do eskalacji"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ESCALATION.DURATION_UNTIL_REPEATED", "Czas do powt\u00f3rzenia"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ESCALATION.ESCALATION_RECEIVER", "Odbiorca eskalacji"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ESCALATION.FIRST_ESCALATION_ID", "Identyfikator pierwszej eskalacji"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ESCALATION.INCREASE.PRIORITY.NO", "Nie"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ESCALATION.INCREASE.PRIORITY.ONCE", "Jednokrotna"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ESCALATION.INCREASE.PRIORITY.REPEATED", "Powtarzana"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ESCALATION.NAME", "Nazwa"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ESCALATION.PRIORITY_INCREASE", "Zwi\u0119kszenie priorytetu"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ESCALATION.STATE", "Stan eskalacji"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ESCALATION.STATE.ESCALATED", "Po eskalacji"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ESCALATION.STATE.INACTIVE", "Nieaktywna"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ESCALATION.STATE.SUBTASKS.COMPLETED", "Podczynno\u015bci zako\u0144czone"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ESCALATION.STATE.SUPERFLUOUS", "Nadmiarowa"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ESCALATION.STATE.WAITING", "Oczekuj\u0105ca"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ESCALATION.TASK_NAME", "Nazwa czynno\u015bci"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ESCALATION.TASK_OWNER", "W\u0142a\u015bciciel czynno\u015bci"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"FAILED.UNDO.OPERATION.ERROR.MESSAGE", "Komunikat o b\u0142\u0119dzie"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"FAILED.UNDO.OPERATION.ID", "ID"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"FAILED.UNDO.OPERATION.INPUT.MESSAGE", "Komunikat wej\u015bciowy"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"FAILED.UNDO.OPERATION.NAME", "Nazwa"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"HELP.ON.ERROR", "Szukaj dodatkowych informacji"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MNT_ACTIVATION_TIME", "Aktywowane:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MNT_ACT_CONDITION", "Warunek"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MNT_ACT_DESCRIPTION", "Opis"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MNT_ACT_NAME", "Nazwa"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MNT_CONDITION_ALL", "Wszystkie"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MNT_CONDITION_ANY", "Dowolne"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MNT_CONDITION_FALSE", "Fa\u0142sz"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MNT_CONDITION_OTHERWISE", "W przeciwnym razie"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MNT_CONDITION_TRUE", "Prawda"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MNT_FAULT_NAME", "Nazwa b\u0142\u0119du:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MNT_JOIN_CONDITION", "Warunek"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MNT_LINK_SOURCE", "\u0179r\u00f3d\u0142o \u0142\u0105cza:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MNT_LINK_TARGET", "Cel \u0142\u0105cza:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MNT_NO_SVG", "Brak dost\u0119pnego obrazu SVG"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MNT_STATE", "Stan:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MNT_STATES", "Powi\u0105zane stany:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MNT_TRANSITION_CONDITION", "Warunek"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"NO", "nie"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"NOT_SUPPORTED", "Nieobs\u0142ugiwane"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ORDER.ASCENDING", "Rosn\u0105co"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ORDER.DESCENDING", "Malej\u0105co"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.INSTANCE.ADMINISTRATORS", "Administratorzy"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.INSTANCE.COMPENSATIONSPHERENAME", "Nazwa sfery kompensacji"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.INSTANCE.COMPLETIONTIME", "Zako\u0144czona"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.INSTANCE.CONTINUEONERROR", "Kontynuuj w razie b\u0142\u0119du"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.INSTANCE.CREATED", "Utworzona"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.INSTANCE.CUSTOMPROPERTY", "W\u0142a\u015bciwo\u015b\u0107 niestandardowa"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.INSTANCE.DESCRIPTION", "Opis"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.INSTANCE.DISPLAYNAME", "Nazwa wy\u015bwietlana"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.INSTANCE.DOCUMENTATION", "Dokumentacja"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.INSTANCE.FAULTNAME", "Nazwa b\u0142\u0119du"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.INSTANCE.INPUT.MESSAGE.TYPE", "Nazwa typu komunikatu wej\u015bciowego"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.INSTANCE.INPUT.MESSAGE.TYPE.SYSTEM", "Nazwa systemowa typu komunikatu wej\u015bciowego"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.INSTANCE.ISCOMPENSATIONDEFINED", "Zdefiniowane kompensacje"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.INSTANCE.LASTMODIFICATIONTIME", "Ostatnia modyfikacja"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.INSTANCE.LASTSTATECHANGETIME", "Ostatnia zmiana stanu"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.INSTANCE.MIGRATED", "Zmigrowane"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.INSTANCE.NAME", "Nazwa instancji procesu"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.INSTANCE.OUTPUT.MESSAGE.TYPE", "Nazwa typu komunikatu wyj\u015bciowego"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.INSTANCE.OUTPUT.MESSAGE.TYPE.SYSTEM", "Nazwa systemowa typu komunikatu wyj\u015bciowego"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.INSTANCE.PARENT.NAME", "Nazwa procesu nadrz\u0119dnego"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.INSTANCE.PIID", "Identyfikator instancji procesu"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.INSTANCE.PROCESSTEMPLATEID", "Identyfikator szablonu procesu"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.INSTANCE.READERS", "Czytelnicy"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.INSTANCE.RESUMPTIONTIME", "Wznowienie"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.INSTANCE.STARTED", "Uruchomiona"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.INSTANCE.STARTER", "Uruchamiaj\u0105cy"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.INSTANCE.STATE", "Stan"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.INSTANCE.TEMPLATE.NAME", "Nazwa szablonu procesu"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.INSTANCE.TOPLEVEL.ID", "Identyfikator instancji procesu najwy\u017cszego poziomu"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.INSTANCE.TOPLEVEL.NAME", "Nazwa procesu najwy\u017cszego poziomu"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.INSTANCE.UNHANDLEDEXCEPTION.MESSAGETEXT", "Nieobs\u0142ugiwany wyj\u0105tek"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.INSTANCE.VALID.FROM", "Wa\u017cny od"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.STATE.COMPENSATED", "Skompensowany"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.STATE.COMPENSATING", "Kompensowany"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.STATE.COMPENSATION.FAILED", "Nieudana kompensacja"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.STATE.DELETED", "Usuni\u0119ty"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.STATE.FAILED", "Nieudany"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.STATE.FAILING", "W stanie b\u0142\u0119du"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.STATE.FINISHED", "Zako\u0144czony"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.STATE.IN.ERROR", "B\u0142\u0119dny"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.STATE.INDOUBT", "Niepewny"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.STATE.READY", "Gotowy"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.STATE.RUNNING", "Dzia\u0142aj\u0105cy"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.STATE.SUSPENDED", "Zawieszony"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.STATE.SUSPENDING", "Zawieszany"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.STATE.TERMINATED", "Przerwany"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.STATE.TERMINATING", "Przerywany"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.TEMPLATE.APPLICATIONNAME", "Nazwa aplikacji"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.TEMPLATE.AUTO.DELETE", "Usu\u0144 po zako\u0144czeniu"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.TEMPLATE.AUTO.DELETE.NO", "nie"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.TEMPLATE.AUTO.DELETE.ON.SUCCESSFUL.COMPLETION", "tylko w przypadku powodzenia"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.TEMPLATE.AUTO.DELETE.YES", "tak"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.TEMPLATE.AUTODELETIONMODE", "Usu\u0144 po zako\u0144czeniu"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.TEMPLATE.AUTONOMY", "Autonomia"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.TEMPLATE.AUTONOMY.CHILD", "Podrz\u0119dny"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.TEMPLATE.AUTONOMY.NOT.APPLICABLE", "Nie dotyczy"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.TEMPLATE.AUTONOMY.PEER", "R\u00f3wnorz\u0119dny"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.TEMPLATE.COMPENSATION.DEFINED", "Zdefiniowane kompensacje"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.TEMPLATE.CONTINUEONERROR", "Kontynuuj w razie b\u0142\u0119du"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.TEMPLATE.CREATED", "Utworzony"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.TEMPLATE.DELETE.ON.COMPLETION", "Usu\u0144 po zako\u0144czeniu"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.TEMPLATE.DESCRIPTION", "Opis"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.TEMPLATE.DISPLAYNAME", "Nazwa wy\u015bwietlana"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.TEMPLATE.DOCUMENTATION", "Dokumentacja"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.TEMPLATE.EXECUTION.MODE", "D\u0142ugotrwa\u0142y"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.TEMPLATE.EXECUTION.MODE.LONG.RUNNING", "Mo\u017cliwy do przerwania"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.TEMPLATE.EXECUTION.MODE.MICROFLOW", "Synchroniczny"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.TEMPLATE.ID", "Identyfikator szablonu procesu"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.TEMPLATE.INPUT.MESSAGE.TYPE", "Nazwa typu komunikatu wej\u015bciowego"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.TEMPLATE.INPUT.MESSAGE.TYPE.SYSTEM", "Nazwa systemowego typu komunikatu wej\u015bciowego"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.TEMPLATE.LASTMODIFICATIONTIME", "Ostatnia modyfikacja"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.TEMPLATE.NAME", "Nazwa szablonu procesu"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.TEMPLATE.OUTPUT.MESSAGE.TYPE", "Nazwa typu komunikatu wyj\u015bciowego"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.TEMPLATE.OUTPUT.MESSAGE.TYPE.SYSTEM", "Nazwa systemowego typu komunikatu wyj\u015bciowego"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.TEMPLATE.PROCESSADMINISTRATORS", "Administratorzy"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.TEMPLATE.SCHEMAVERSION", "Wersja schematu"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.TEMPLATE.STATE", "Stan"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.TEMPLATE.STATE.STARTED", "Uruchomiony"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.TEMPLATE.STATE.STOPPED", "Zatrzymany"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.TEMPLATE.TARGET.NAMESPACE", "Przestrze\u0144 nazw"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.TEMPLATE.VALID.FROM", "Wa\u017cny od"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PROCESS.TEMPLATE.VERSION", "Wersja"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"QUERY.PROPERTIES", "W\u0142a\u015bciwo\u015bci zapytania"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"QUERY.PROPERTY.DECIMAL.VALUE", "Warto\u015b\u0107 dziesi\u0119tna"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"QUERY.PROPERTY.GENERIC.VALUE", "Warto\u015b\u0107 og\u00f3lna"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"QUERY.PROPERTY.MAPPED.TYPE", "Odwzorowany typ"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"QUERY.PROPERTY.MAPPED.TYPE.DECIMAL", "Liczba dziesi\u0119tna"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"QUERY.PROPERTY.MAPPED.TYPE.GENERIC", "Og\u00f3lny"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"QUERY.PROPERTY.MAPPED.TYPE.NUMBER", "Liczba"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"QUERY.PROPERTY.MAPPED.TYPE.STRING", "\u0141a\u0144cuch"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"QUERY.PROPERTY.MAPPED.TYPE.TIMESTAMP", "Znacznik czasu"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"QUERY.PROPERTY.NAME", "Nazwa w\u0142a\u015bciwo\u015bci"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"QUERY.PROPERTY.NAMESPACE", "Przestrze\u0144 nazw"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"QUERY.PROPERTY.NUMBER.VALUE", "Warto\u015b\u0107 liczbowa"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"QUERY.PROPERTY.STRING.VALUE", "Warto\u015b\u0107 \u0142a\u0144cuchowa"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"QUERY.PROPERTY.TIMESTAMP.VALUE", "Warto\u015b\u0107 znacznika czasu"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"QUERY.PROPERTY.VALUE", "Warto\u015b\u0107 w\u0142a\u015bciwo\u015bci"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"QUERY.PROPERTY.VARIABLE.NAME", "Nazwa zmiennej"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"STAFF.EVERYBODY", "Wszyscy"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"STAFF.NOBODY", "Brak"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"SUPPORTED", "Obs\u0142ugiwane"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.ACTIVATION.TIME", "Aktywowana"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.ASSIGNMENT.TYPE.PARALLEL", "R\u00f3wnoleg\u0142e"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.ASSIGNMENT.TYPE.SINGLE", "Pojedyncze "}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.AUTODELETIONMODE", "Usu\u0144 po zako\u0144czeniu"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.BUSINESS.RELEVANT", "Biznesowa"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.COMPLETION.TIME", "Zako\u0144czona"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.CONTAINMENT.CTX.ID", "Identyfikator kontekstu zawierania"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.CUSTOM.PROPERTY", "W\u0142a\u015bciwo\u015b\u0107 niestandardowa"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.DELETION.TIME", "Usuwanie"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.DESCRIPTION", "Opis"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.DISPLAY.NAME", "Nazwa wy\u015bwietlana"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.DUE.TIME", "Termin zako\u0144czenia"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.ESCALATED", "Po eskalacji"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.EXPIRATION.TIME", "Termin wa\u017cno\u015bci"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.FIRST.ACTIVATION.TIME", "Pierwsza aktywacja"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.INHERITED.AUTH.ADMINISTRATOR", "Administrator"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.INHERITED.AUTH.ALL", "Wszystkie"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.INHERITED.AUTH.NONE", "Brak"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.INPUT.MESSAGE.TYPE.NAME", "Nazwa typu komunikatu wej\u015bciowego"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.INSTANCE.AUTO.DELETE.NO", "nie"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.INSTANCE.AUTO.DELETE.ON.COMPLETION", "tak"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.INSTANCE.AUTO.DELETE.ON.SUCCESSFUL.COMPLETION", "tylko w przypadku powodzenia"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.INVOKED.INSTANCE.TYPE.AIID", "Identyfikator instancji dzia\u0142ania"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.INVOKED.INSTANCE.TYPE.NOT_SET", "Nieustawiony"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.INVOKED.INSTANCE.TYPE.PIID", "Identyfikator instancji procesu"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.INVOKED.INSTANCE.TYPE.TKIID", "Identyfikator instancji zadania"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.KIND", "Rodzaj"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.KIND.ADMINISTRATIVE", "Czynno\u015b\u0107 administracyjna"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.KIND.HUMAN", "Czynno\u015b\u0107 pracy grupowej"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.KIND.ORIGINATING", "Czynno\u015b\u0107 wywo\u0142ania"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.KIND.PARTICIPATING", "Czynno\u015b\u0107 do wykonania"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.KIND.WPC.STAFF.ACTIVITY", "Personel"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.LAST.MODIFICATION.TIME", "Ostatnia modyfikacja"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.LAST.STATE.CHANGE.TIME", "Ostatnia zmiana stanu"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.NAME", "Nazwa czynno\u015bci"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.NAMESPACE", "Przestrze\u0144 nazw"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.ORIGINATOR", "Tw\u00f3rca"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.OUTPUT.MESSAGE.TYPE.NAME", "Nazwa typu komunikatu wyj\u015bciowego"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.OWNER", "W\u0142a\u015bciciel"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.PARENT.CONTEXT.ID", "Identyfikator kontekstu nadrz\u0119dnego"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.POSITION.IN.HIERARCHY", "Pozycja w hierarchii"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.RESUMPTION.TIME", "Wznowienie"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.START.TIME", "Uruchomiona"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.STARTER", "Uruchamiaj\u0105cy"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.STATE", "Stan"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.STATE.CLAIMED", "Zaj\u0119ta"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.STATE.EXPIRED", "Wygas\u0142a"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.STATE.FAILED", "Nieudana"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.STATE.FAILING", "W stanie b\u0142\u0119du"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.STATE.FINISHED", "Zako\u0144czona"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.STATE.FORWARDED", "Przekazana"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.STATE.INACTIVE", "Nieaktywna"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.STATE.PROCESSING.UNDO", "Cofanie w toku"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.STATE.READY", "Gotowa"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.STATE.RUNNING", "Dzia\u0142aj\u0105ca"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.STATE.SKIPPED", "Pomini\u0119ta"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.STATE.STOPPED", "Zatrzymana"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.STATE.TERMINATED", "Przerwana"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.STATE.TERMINATING", "Przerywana"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.STATE.WAITING", "Oczekuj\u0105ca"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.SUSPENDED", "Zawieszona"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TASK.TEMPLATE.NAME", "Nazwa szablonu czynno\u015bci"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.ADHOC", "Ad hoc"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.APPLICATIONDEFAULTSID", "Domy\u015blny identyfikator aplikacji"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.APPLICATIONNAME", "Nazwa aplikacji"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.ASSIGNMENT.TYPE.PARALLEL", "R\u00f3wnoleg\u0142y"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.ASSIGNMENT.TYPE.SINGLE", "Pojedynczy "}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.AUTO.DELETE.NO", "nie"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.AUTO.DELETE.ON.COMPLETION", "tak"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.AUTO.DELETE.ON.SUCCESSFUL.COMPLETION", "tylko w przypadku powodzenia"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.AUTODELETIONMODE", "Usu\u0144 po zako\u0144czeniu"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.BUSINESS.CATEGORY", "Kategoria dzia\u0142alno\u015bci"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.BUSINESSRELEVANT", "Istotno\u015b\u0107 biznesowa"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.CONTAINMENTCONTEXTID", "Identyfikator kontekstu zawierania"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.CONTEXTAUTHORIZATIONOFOWNER", "Autoryzacja kontekstu"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.DESCRIPTION", "Opis"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.DISPLAYNAME", "Nazwa szablonu czynno\u015bci"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.DURATION.INFINITE", "Nigdy"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.DURATION.ZERO", "Natychmiast"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.DURATIONUNTILDELETED", "Usuwanie"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.DURATIONUNTILDUE", "Termin zako\u0144czenia"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.DURATIONUNTILEXPIRES", "Termin wa\u017cno\u015bci"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.EVENTHANDLERNAME", "Nazwa procedury obs\u0142ugi zdarze\u0144"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.ID", "Identyfikator szablonu zadania"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.INHERITED.AUTH.ADMINISTRATOR", "Administrator"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.INHERITED.AUTH.ALL", "Wszystkie"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.INHERITED.AUTH.NONE", "Brak"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.INLINE", "Wstawiony"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.KIND", "Rodzaj"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.NAME", "Nazwa szablonu czynno\u015bci"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.NAMESPACE", "Przestrze\u0144 nazw"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.PRIORITY", "Priorytet"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.STATE.STARTED", "Uruchomiony"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.STATE.STOPPED", "Zatrzymany"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.SUPPORTSAUTOMATICCLAIM", "Automatyczne zaj\u0119cie"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.SUPPORTSCLAIMIFSUSPENDED", "Zajmij po zawieszeniu"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.SUPPORTSDELEGATION", "Delegowanie"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.SUPPORTSSUBTASKS", "Podczynno\u015bci"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TEMPLATE.VALIDFROMTIME", "Wa\u017cny od"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TIMER.DELETE", "Czas usuni\u0119cia"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TIMER.DUE", "Czas zako\u0144czenia"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TIMER.EXPIRE", "Czas utraty wa\u017cno\u015bci"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.TKIID", "Identyfikator czynno\u015bci"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TASK.WAITING.FOR.SUBTASK", "Oczekuj\u0105ca na podczynno\u015b\u0107"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"WORKITEM.CREATIONTIME", "Utworzona"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"WORKITEM.GROUP.WORK.LIST", "Nazwa grupy"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"WORKITEM.ID", "ID"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"WORKITEM.OBJECTID", "Obiekt pokrewny"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"WORKITEM.OBJECTTYPE", "Typ obiektu"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"WORKITEM.OWNER", "W\u0142a\u015bciciel"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"WORKITEM.REASON", "Przyczyna"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"WORKITEM.REASON.ADMINISTRATOR", "Administrator"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"WORKITEM.REASON.EDITOR", "Edytuj\u0105cy"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"WORKITEM.REASON.ESCALATION.RECEIVER", "Odbiorca eskalacji"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"WORKITEM.REASON.ORIGINATOR", "Tw\u00f3rca"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"WORKITEM.REASON.OWNER", "W\u0142a\u015bciciel"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"WORKITEM.REASON.POTENTIAL.INSTANCE.CREATOR", "Potencjalny tw\u00f3rca instancji "}, //$NON-NLS-1$ //$NON-NLS-2$
        {"WORKITEM.REASON.POTENTIAL.OWNER", "Potencjalny w\u0142a\u015bciciel"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"WORKITEM.REASON.POTENTIAL.SENDER", "Potencjalny nadawca"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"WORKITEM.REASON.POTENTIAL.STARTER", "Potencjalny uruchamiaj\u0105cy"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"WORKITEM.REASON.READER", "Czytelnik"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"WORKITEM.REASON.STARTER", "Uruchamiaj\u0105cy"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"WORKITEM.RECEIVER", "Nowy w\u0142a\u015bciciel"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"YES", "tak"}, //$NON-NLS-1$ //$NON-NLS-2$
    };
}
