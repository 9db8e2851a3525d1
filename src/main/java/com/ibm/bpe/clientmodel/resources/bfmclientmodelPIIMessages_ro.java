package com.ibm.bpe.clientmodel.resources;

import java.util.ListResourceBundle;

/**
 * Keys here must match, one for one, the keys used by the calling code and the other locale
 * tables, because lookup is by exact string. Placeholders appear in three forms. A bare {0}
 * inserts the argument as is. ''{0}'' is rendered by java.text.MessageFormat inside single quotes,
 * so CWWBU0330W formatted with P1 and V2 shows 'P1' and 'V2'. \"{0}\" in CWWBU0305E is a Java
 * string escape that puts the argument between double quotes. CWWBU0319E needs three arguments,
 * and CWWBU0304E and CWWBU0313E need two each.
 */
public class bfmclientmodelPIIMessages_ro extends ListResourceBundle
{
    /**
     * Constructor.
     */
    public bfmclientmodelPIIMessages_ro() 
    {
    }

    /**
     * Returns the list of messages as a Object[][] array. 
     * 
     * @return Object[][] - the Object[][] array with messages
     */
    public Object[][] getContents()
    {

        // Returns the static array without copying it. ListResourceBundle reads it once while
        // building its map, taking element 0 of each row as the key and element 1 as the text, and
        // throws NullPointerException if either is null. Every instance shares the array, so a
        // write into it would reach them all, though a bundle that has already built its map keeps
        // the texts it copied. Rows may come in any order because lookup goes through the map, but
        // keeping them sorted by key, as here, makes comparing them with the other locale tables
        // straightforward.
        return resources;
    }


    /**
     * Contains the list of message keys and their translation.  
     */
    private static final Object[][] resources = 
    {

        {
            "clientmodel.exception.ActivityDoesNotExist", //$NON-NLS-1$
            "CWWBU0308W: Instan\u0163a de activitate {0} nu exist\u0103; este posibil s\u0103 fi fost \u015ftears\u0103." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ActivityForEachCompletionCondition", //$NON-NLS-1$
            "CWWBU0316E: Parametrul {0} este null, dar activitatea Pentru Fiecare specific\u0103 o condi\u0163ie de finalizare." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ActivityForEachInvalidCounters", //$NON-NLS-1$
            "CWWBU0318E: Valoarea pentru {0} este mai mare dec\u00e2t valoarea pentru {1}. " //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ActivityForEachInvalidIterations", //$NON-NLS-1$
            "CWWBU0319E: Valoarea lui {0} este mai mare dec\u00e2t num\u0103rul de itera\u0163ii definite de {1} \u015fi de {2}. " //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ActivityForEachNoCompletionCondition", //$NON-NLS-1$
            "CWWBU0317E: Valoarea parametrului {0} este {1}, dar activitatea Pentru Fiecare nu specific\u0103 o condi\u0163ie de finalizare." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ActivityInvalidAction", //$NON-NLS-1$
            "CWWBU0315E: Ac\u0163iunea nu este valid\u0103 pentru activitatea {0}." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ActivityNoJumpTargets", //$NON-NLS-1$
            "CWWBU0314E: Activitatea {0} nu poate s\u0103ri la alt\u0103 activitate." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ActivityWrongKind", //$NON-NLS-1$
            "CWWBU0309E: Tipul {0} al activit\u0103\u0163ii {1} nu permite aceast\u0103 ac\u0163iune." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ActivityWrongState", //$NON-NLS-1$
            "CWWBU0310E: Starea {0} activit\u0103\u0163ii {1} nu permite aceast\u0103 ac\u0163iune." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ActivityWrongStopReason", //$NON-NLS-1$
            "CWWBU0311E: Motivul de oprire {0} al activit\u0103\u0163ii oprite {1} nu permite aceast\u0103 ac\u0163iune." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ActivityWrongSubState", //$NON-NLS-1$
            "CWWBU0312E: Sub-starea {0} activit\u0103\u0163ii {1} nu permite aceast\u0103 ac\u0163iune." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.BFMCommand", //$NON-NLS-1$
            "CWWBU0301E: A fost returnat\u0103 o eroare la apelarea func\u0163iei {0}." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.BFMQuery", //$NON-NLS-1$
            "CWWBU0302E: A survenit o eroare la rularea interog\u0103rii {0}." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.CorrelationPropertyEmpty", //$NON-NLS-1$
            "CWWBU0325E: Proprietatea {0} nu are o valoare." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.CorrelationSet", //$NON-NLS-1$
            "CWWBU0327E: Motorul de flux de lucru a raportat o eroare la realizarea {0} pentru setul de corelare {1}." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.CorrelationSetEmpty", //$NON-NLS-1$
            "CWWBU0322E: Setul de corelare {0} nu con\u0163ine nicio proprietate." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.CorrelationSetValidationErrors", //$NON-NLS-1$
            "CWWBU0326E: Au survenit erori la validare, setul de corelare nu a fost ini\u0163ializat." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.NoMessageTypeName", //$NON-NLS-1$
            "CWWBU0323E: Numele tipului de masaj pentru activitatea {0} nu poate fi ob\u0163inut." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.NoStartActivities", //$NON-NLS-1$
            "CWWBU0303E: Utilizatorul trebuie s\u0103 fie autorizat s\u0103 porneasc\u0103 o instan\u0163\u0103 de proces pentru \u015fablonul {0}." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ProcessDoesNotExist", //$NON-NLS-1$
            "CWWBU0307W: Instan\u0163a de proces {0} nu exist\u0103; este posibil s\u0103 fi fost \u015ftears\u0103." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ProcessInstanceCannotBeMigrated", //$NON-NLS-1$
            "CWWBU0328E: Instan\u0163a de proces ''{0}'' nu poate fi migrat\u0103 la versiunea curent\u0103 a \u015fablonului de proces valid deoarece deja a trecut de modific\u0103rile cu caracter critic." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ProcessInstanceCannotBeMigratedToTarget", //$NON-NLS-1$
            "CWWBU0331E: Instan\u0163a de proces ''{0}'' nu poate fi migrat\u0103 la versiunea \u015fablonului de proces ''{1}'' deoarece deja a trecut de modific\u0103rile cu caracter critic." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ProcessInstanceMigrationTarget", //$NON-NLS-1$
            "CWWBU0320W: Instan\u0163a de proces {0} a \u015fablonului {1}, care este valid de la {2}, se afl\u0103 deja la \u015fablonul de proces valid curent sau \u015fablonul de proces curent valid nu are nicio specifica\u0163ie de migrare instan\u0163\u0103 proces pentru acest \u015fablon. Nu este posibil\u0103 nicio migrare. " //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ProcessInstanceMigrationTargetCurrent", //$NON-NLS-1$
            "CWWBU0330W: Instan\u0163a de proces ''{0}'' se bazeaz\u0103 deja pe versiunea de \u015fablon proces ''{1}''." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ProcessState", //$NON-NLS-1$
            "CWWBU0329E: Starea instan\u0163ei de proces ''{0}'' nu permite aceast\u0103 ac\u0163iune." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ProcessTemplateDoesNotExist", //$NON-NLS-1$
            "CWWBU0304E: \u015eablonul de proces {0}cu validitate de la data de {1} nu a putut fi g\u0103sit. " //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ProcessWrongKind", //$NON-NLS-1$
            "CWWBU0321E: Ac\u0163iunea nu este disponibil\u0103 pentru instan\u0163a de proces {0} deoarece instan\u0163a nu este a unui proces de prim nivel." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ProcessWrongState", //$NON-NLS-1$
            "CWWBU0313E: Starea {0} instan\u0163ei de proces {1} nu permite aceast\u0103 ac\u0163iune." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.SVGRepresentationNotAvailable", //$NON-NLS-1$
            "CWWBU0306E: Nu este disponibil\u0103 nicio reprezentare de tip Scalable Vector Graphics (SVG) pentru \u015fablonul de proces {0}." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.WrongStateForForceRetry", //$NON-NLS-1$
            "CWWBU0305E: Starea curent\u0103 (\"{0}\") a activit\u0103\u0163ii nu permite o Repornire." //$NON-NLS-1$
        }
    };

}
