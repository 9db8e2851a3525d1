/*
 * Maps the same clientmodel.exception keys to Polish message texts, chosen by ResourceBundle
 * lookup through the _pl suffix when the requested locale's language is Polish. Its static table
 * reaches ListResourceBundle through getContents, which builds the key lookup from it when first
 * needed. A caller then reads a message by key and fills its placeholders with supplied arguments.
 * A key absent here is looked up in the parent bundle, if there is one, before
 * MissingResourceException is thrown.
 */
package com.ibm.bpe.clientmodel.resources;

import java.util.ListResourceBundle;

/**
 * Holds no instance fields, so all instances read one shared table, and a new message is added as
 * one more key/text row in resources.
 */
public class bfmclientmodelPIIMessages_pl extends ListResourceBundle {
    /**
     * Called by ListResourceBundle when it loads its contents; every row must be a two-element
     * array of a non-null String key and a non-null value, or that load throws
     * NullPointerException.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static array itself; row order carries no meaning, since lookup goes by key,
        // so rows can be inserted anywhere.
        return resources;
    }

    /**
     * Values start with a message id and carry {n} placeholders matched by argument index.
     * ProcessInstanceMigrationTarget uses {0}, {1} and {2}, so it needs three arguments; under
     * java.text.MessageFormat an index with no argument stays as a literal {n}. Unlike the Korean
     * table, these texts wrap no placeholder in doubled quotes, so arguments print without quote
     * marks. Literals joined with + fold into one string at compile time, so "CWWBU0"+"317E" still
     * yields the id CWWBU0317E. Trailing spaces, as after ActivityForEachInvalidCounters, stay
     * part of the returned text.
     */
    private static final Object[][] resources = {
    {"clientmodel.exception.ActivityDoesNotExist", "CWWBU0308W: Instancj"+
                    "a działania {0} nie istnieje. Mogła zostać usunięta."},
    {"clientmodel.exception.ActivityForEachCompletionCondition", "CWWBU0316"+
                    "E: Parametr {0} ma wartość NULL, ale działanie ForEach"+
                    " określa warunek zakończenia."},
    {"clientmodel.exception.ActivityForEachInvalidCounters", "CWWBU0318E: W"+
                    "artość parametru {0} jest większa niż wartość parametru"+
                    " {1}. "},
    {"clientmodel.exception.ActivityForEachInvalidIterations", "CWWBU0319E"+
                    ": Wartość parametru {0} jest większa niż liczba iteracji"+
                    " zdefiniowanych przez parametry {1} i {2}. "},
    {"clientmodel.exception.ActivityForEachNoCompletionCondition", "CWWBU0"+
                    "317E: Wartość parametru {0} wynosi {1}, ale działanie"+
                    " ForEach nie określa warunku zakończenia."},
    {"clientmodel.exception.ActivityInvalidAction", "CWWBU0315E: Ta akcja"+
                    " jest niedozwolona dla działania {0}."},
    {"clientmodel.exception.ActivityNoJumpTargets", "CWWBU0314E: Nie moż"+
                    "na wykonać przejścia działania {0} do innego działania."},
    {"clientmodel.exception.ActivityWrongKind", "CWWBU0309E: Rodzaj {0} "+
                    "działania {1} nie pozwala na wykonanie tej akcji."},
    {"clientmodel.exception.ActivityWrongState", "CWWBU0310E: Stan {0} "+
                    "działania {1} nie pozwala na wykonanie tej akcji."},
    {"clientmodel.exception.ActivityWrongStopReason", "CWWBU0311E: Przycz"+
                    "yna zatrzymania {0} zatrzymanego działania {1} nie pozwala"+
                    " na wykonanie tej akcji."},
    {"clientmodel.exception.ActivityWrongSubState", "CWWBU0312E: Stan pod"+
                    "rzędny {0} działania {1} nie pozwala na wykonanie tej"+
                    " akcji."},
    {"clientmodel.exception.BFMCommand", "CWWBU0301E: Zwrócono błąd podc"+
                    "zas wywoływania funkcji {0}."},
    {"clientmodel.exception.BFMQuery", "CWWBU0302E: Wystąpił błąd podcza"+
                    "s uruchamiania zapytania {0}."},
    {"clientmodel.exception.CorrelationPropertyEmpty", "CWWBU0325E: Właśc"+
                    "iwość {0} nie ma wartości."},
    {"clientmodel.exception.CorrelationSet", "CWWBU0327E: Mechanizm przepływu"+
                    " pracy zgłosił błąd podczas wykonywania akcji {0} w"+
                    " odniesieniu do zestawu korelacji {1}."},
    {"clientmodel.exception.CorrelationSetEmpty", "CWWBU0322E: Zestaw korel"+
                    "acji {0} nie zawiera żadnych właściwości."},
    {"clientmodel.exception.CorrelationSetValidationErrors", "CWWBU0326E:"+
                    " Wystąpił błąd sprawdzania poprawności. Nie zainicjowano"+
                    " zestawu korelacji."},
    {"clientmodel.exception.NoMessageTypeName", "CWWBU0323E: Nie można u"+
                    "zyskać nazwy typu komunikatu dla działania {0}."},
    {"clientmodel.exception.NoStartActivities", "CWWBU0303E: Użytkownik "+
                    "musi być autoryzowany, aby uruchomić instancję procesu"+
                    " dla szablonu {0}."},
    {"clientmodel.exception.ProcessDoesNotExist", "CWWBU0307W: Instancja"+
                    " procesu {0} nie istnieje. Mogła zostać usunięta."},
    {"clientmodel.exception.ProcessInstanceCannotBeMigrated", "CWWBU0328E"+
                    ": Instancji procesu {0} nie można migrować do aktualnie"+
                    " ważnej wersji szablonu procesu, ponieważ przeszła już"+
                    " ona zmiany krytyczne."},
    {"clientmodel.exception.ProcessInstanceCannotBeMigratedToTarget", "CWW"+
                    "BU0331E: Instancji procesu {0} nie można migrować"+
                    " do wersji {1} szablonu procesu, ponieważ przeszła"+
                    " już ona zmiany krytyczne."},
    {"clientmodel.exception.ProcessInstanceMigrationTarget", "CWWBU0320W: "+
                    "Instancja procesu {0} szablonu {1}, który jest ważny od"+
                    " {2}, jest już oparta na obecnie ważnym szablonie procesu"+
                    " lub obecnie ważny szablon procesu nie ma specyfikacji"+
                    " migracji instancji procesu dla tego szablonu procesu."+
                    " Migracja nie jest możliwa. "},
    {"clientmodel.exception.ProcessInstanceMigrationTargetCurrent", "CWWBU"+
                    "0330W: Instancja procesu {0} opiera się już na wersji"+
                    " {1} szablonu procesu."},
    {"clientmodel.exception.ProcessState", "CWWBU0329E: Stan instancji pr"+
                    "ocesu {0} nie pozwala na wykonanie tego działania."},
    {"clientmodel.exception.ProcessTemplateDoesNotExist", "CWWBU0304E: Nie zna"+
                    "leziono szablonu procesu {0} z poprawną początkową datą ważności {1}. "},
    {"clientmodel.exception.ProcessWrongKind", "CWWBU0321E: Ta akcja nie"+
                    " jest dostępna dla instancji procesu {0}, ponieważ nie"+
                    " jest to instancja procesu najwyższego poziomu."},
    {"clientmodel.exception.ProcessWrongState", "CWWBU0313E: Stan {0} dla"+
                    " instancji procesu {1} nie pozwala na wykonanie tego"+
                    " działania."},
    {"clientmodel.exception.SVGRepresentationNotAvailable", "CWWBU0306E: D"+
                    "la szablonu procesu {0} nie jest dostępna żadna reprezentacja "+
                    "SVG (Scalable Vector Graphics)."},
    {"clientmodel.exception.WrongStateForForceRetry", "CWWBU0305E: Bieżąc"+
                    "y stan ({0}) działania nie pozwala na wykonanie akcji Restartuj."}};
}
