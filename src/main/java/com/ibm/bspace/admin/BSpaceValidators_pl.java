/*
 * Provides Polish texts for the seven validator and help keys through ListResourceBundle. A caller
 * gets the bundle for a Polish locale, looks up a key and puts the rejected value, such as a port
 * or a file name, into {0}.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

public class BSpaceValidators_pl extends ListResourceBundle {

    public Object[][] getContents() {
        return resources;
    }

    /**
     * If a key appeared twice, the later row would replace the earlier one, because
     * ListResourceBundle puts the rows into a map in order.
     */
    private static final Object[][] resources = {
        { "BSPACE_DBSERVERPORT_INVALID", "Wskazany port serwera baz danych {0} jest niepoprawny." },
        { "BSPACE_DBTYPE_NOT_SUPPORTED", "Wskazany typ bazy danych {0} nie jest obsługiwany." },
        {
         "BSPACE_DESIGN_FILE_ERROR",
         "Nieznany plik projektu bazy danych {0}. Plik projektu bazy danych powinien mieć rozszerzenie \".properties\", \".props\" lub \".dbDesign\"."
        },
        {
         "BSPACE_DESIGN_FILE_NOT_FOUND",
         "Nie znaleziono wskazanego pliku projektu bazy danych {0} lub znaleziony element nie jest plikiem."
        },
        {
         "BSPACE_JDBCClassPath_INVALID",
         "Wskazana ścieżka klasy jdbc {0} jest niepoprawna."
        },
        {
         "BSPACE_ON_WINDOWS_PATH_TOO_LONG",
         "Następująca ścieżka w profilu przekracza maksymalną długość ścieżki do pliku w systemie Microsoft Windows wynoszącą 260 bajtów:\r\n  {0} \r\nAby uniknąć tego błędu, można utworzyć profil z krótszą ścieżką lub wybrać krótszą nazwę komórki, węzła lub serwera."
        },
        { "configureBSpace.help", "BCSB2000I: Wybierz w celu skonfigurowania produktu Business Space" }
    };
}
