/*
 * Supplies Romanian texts for the client model's exception messages, using the same keys and
 * message identifiers as the Brazilian Portuguese bundle. A static table of key and pattern pairs
 * is exposed through getContents. ListResourceBundle reads that table the first time a key is
 * looked up and serves every later lookup from its own map. Non-ASCII letters are written as Java
 * Unicode escapes, which the compiler turns into the real characters, so the source file itself
 * stays plain ASCII.
 */
package com.ibm.bpe.clientmodel.resources;

import java.util.ListResourceBundle;

/**
 * This is Romanian resource bundle containing messages for PII-Exceptions
 * 
 */

public class bfmclientmodelPIIMessages_ro extends ListResourceBundle {

   /**
    * ListResourceBundle calls this method when ResourceBundle.getBundle resolves the base name
    * bfmclientmodelPIIMessages for the ro locale; application code does not call it directly.
    * Lookups for keys that are not in this table go on to any parent bundle that getBundle
    * attached.
    */
   public Object[][] getContents() {
      // Hands back the one shared static array itself on every call. Any change to its rows would
      // therefore show up in all lookups made after that point.
      return resources;
   }

   /**
    * Each row pairs a key with a MessageFormat-style pattern. Unlike the Portuguese table,
    * placeholders here are not wrapped in doubled single quotes, so arguments appear bare.
    * Formatting ActivityWrongState with "stopped" and "A1" puts stopped and A1 into the text
    * without quotes. WrongStateForForceRetry instead wraps its placeholder in escaped double
    * quotes, which MessageFormat keeps literally, so that argument appears inside double quotes.
    * The split ProcessInstanceMigrationTarget and ProcessTemplateDoesNotExist values are constant
    * concatenations, joined at compile time into one string exactly as written, with no separator
    * added between the pieces.
    */
   private static final Object[][] resources = {
   
   {
         "clientmodel.exception.ActivityDoesNotExist",
         "CWWBU0308W: Instan\u0163a de activitate {0} nu exist\u0103; este posibil s\u0103 fi fost \u015ftears\u0103." },
         { "clientmodel.exception.ActivityForEachCompletionCondition",
           "CWWBU0316E: Parametrul {0} este null, dar activitatea Pentru Fiecare specific\u0103 o condi\u0163ie de finalizare." },
         { "clientmodel.exception.ActivityForEachInvalidCounters",
           "CWWBU0318E: Valoarea pentru {0} este mai mare dec\u00e2t valoarea pentru {1}." },
         { "clientmodel.exception.ActivityForEachInvalidIterations",
           "CWWBU0319E: Valoarea lui {0} este mai mare dec\u00e2t num\u0103rul de itera\u0163ii definite de {1} \u015fi de {2}. " },
         { "clientmodel.exception.ActivityForEachNoCompletionCondition",
           "CWWBU0317E: Valoarea parametrului {0} este {1}, dar activitatea Pentru Fiecare nu specific\u0103 o condi\u0163ie de finalizare." },
         { "clientmodel.exception.ActivityInvalidAction",
           "CWWBU0315E: Ac\u0163iunea nu este valid\u0103 pentru activitatea {0}." },
         { "clientmodel.exception.ActivityNoJumpTargets",
           "CWWBU0314E: Activitatea {0} nu poate s\u0103ri la alt\u0103 activitate." },
         { "clientmodel.exception.ActivityWrongKind",
           "CWWBU0309E: Tipul {0} al activit\u0103\u0163ii {1} nu permite aceast\u0103 ac\u0163iune." },
         { "clientmodel.exception.ActivityWrongState",
           "CWWBU0310E: Starea {0} activit\u0103\u0163ii {1} nu permite aceast\u0103 ac\u0163iune." },
         { "clientmodel.exception.ActivityWrongStopReason",
           "CWWBU0311E: Motivul de oprire {0} al activit\u0103\u0163ii oprite {1} nu permite aceast\u0103 ac\u0163iune." },
         { "clientmodel.exception.ActivityWrongSubState",
           "CWWBU0312E: Sub-starea {0} activit\u0103\u0163ii {1} nu permite aceast\u0103 ac\u0163iune." },
         { "clientmodel.exception.BFMCommand",
           "CWWBU0301E: A fost returnat\u0103 o eroare la apelarea func\u0163iei {0}." },
         { "clientmodel.exception.BFMQuery",
           "CWWBU0302E: A survenit o eroare la rularea interog\u0103rii {0}." },
         { "clientmodel.exception.CorrelationPropertyEmpty",
           "CWWBU0325E: Proprietatea {0} nu are o valoare." },
         { "clientmodel.exception.CorrelationSet",
           "CWWBU0327E: Motorul de flux de lucru a raportat o eroare la realizarea {0} pentru setul de corelare {1}." },
         { "clientmodel.exception.CorrelationSetEmpty",
           "CWWBU0322E: Setul de corelare {0} nu con\u0163ine nicio proprietate." },
         { "clientmodel.exception.CorrelationSetValidationErrors",
           "CWWBU0326E: Au survenit erori la validare, setul de corelare nu a fost ini\u0163ializat." },
         { "clientmodel.exception.NoMessageTypeName",
           "CWWBU0323E: Numele tipului de masaj pentru activitatea {0} nu poate fi ob\u0163inut." },
         { "clientmodel.exception.NoStartActivities",
           "CWWBU0303E: Utilizatorul trebuie s\u0103 fie autorizat s\u0103 porneasc\u0103 o instan\u0163\u0103 de proces pentru \u015fablonul {0}." },
         { "clientmodel.exception.ProcessDoesNotExist",
           "CWWBU0307W: Instan\u0163a de proces {0} nu exist\u0103; este posibil s\u0103 fi fost \u015ftears\u0103." },
         { "clientmodel.exception.ProcessInstanceMigrationTarget",
           "CWWBU0320W: Instan\u0163a de proces{0} a \u015fablonului {1}, care este valid de la {2}, se afl\u0103 deja pe \u015fablonul de proces valid curent sau \u015fablonul de proces curent valid nu are nicio specifica\u0163ie de migrare instan\u0163\u0103 proces pentru acest \u015fablon." +
           "Nu este posibil\u0103 nicio migrare. " },
         { "clientmodel.exception.ProcessTemplateDoesNotExist",
           "CWWBU0304E: \u015eablonul de proces {0}" +
           "cu validitate de la data de {1} nu a putut fi g\u0103sit. " },
         { "clientmodel.exception.ProcessWrongKind",
           "CWWBU0321E: Ac\u0163iunea nu este disponibil\u0103 pentru instan\u0163a de proces {0} deoarece instan\u0163a nu este a unui proces de prim nivel." },
         { "clientmodel.exception.ProcessWrongState",
           "CWWBU0313E: Starea {0} instan\u0163ei de proces {1} nu permite aceast\u0103 ac\u0163iune." },
         { "clientmodel.exception.SVGRepresentationNotAvailable",
           "CWWBU0306E: Nu este disponibil\u0103 nicio reprezentare de tip Scalable Vector Graphics (SVG) pentru \u015fablonul de proces {0}." },
         { "clientmodel.exception.WrongStateForForceRetry",
           "CWWBU0305E: Starea curent\u0103 (\"{0}\") a activit\u0103\u0163ii nu permite o Repornire." },};
}
