package com.ibm.task.clientmodel.resources;

import java.util.ListResourceBundle;

/**
 * Chosen by getBundle for Polish locales through its _pl suffix; missing keys resolve from the
 * parent bundle.
 */
public class htmclientmodelPIIMessages_pl extends ListResourceBundle {
  public Object[][] getContents() {
    return resources;
  }

  /**
   * These slots are bare {0} rather than quoted, so MessageFormat with argument T1 prints T1
   * without quotes. No single quote appears in the text, so no slot is swallowed into quoted text.
   * TaskWrongStateAndKind keeps {0}, {1} and {2} in index order.
   */
  private static final Object[][] resources = {
      { "clientmodel.exception.AdHocTaskTemplateRequired",
          "CWWBU0603E: Szablon czynności ''{0}'' nie jest szablonem czynności doraźnej." },
      { "clientmodel.exception.HTMCommand",
          "CWWBU0601E: Wystąpił błąd podczas wywoływania funkcji {0}." },
      { "clientmodel.exception.HTMQuery",
          "CWWBU0602E: Wystąpił błąd podczas uruchamiania zapytania {0}." },
      { "clientmodel.exception.TaskDoesNotExist",
          "CWWBU0607W: Nie można znaleźć instancji czynności {0}. Prawdopodobnie została usunięta." },
      { "clientmodel.exception.TaskInvalidAction",
          "CWWBU0610E: To działanie jest niedozwolone dla instancji czynności {0}." },
      { "clientmodel.exception.TaskIsSuspended",
          "CWWBU0605E: Ta akcja jest niedozwolona, ponieważ instancja czynności {0} jest w stanie zawieszenia. " },
      { "clientmodel.exception.TaskTransferNotClaimed",
          "CWWBU0609E: Nie można przesłać instancji czynności {0} do innego użytkownika, ponieważ żadna osoba nad nią nie pracuje." },
      { "clientmodel.exception.TaskWrongKind",
          "CWWBU0608E: Rodzaj {0} dla instancji czynności {1} nie pozwala na wykonanie tej akcji." },
      { "clientmodel.exception.TaskWrongState",
          "CWWBU0606E: Stan {0} dla instancji zadania {1} nie pozwala na wykonanie tego działania." },
      { "clientmodel.exception.TaskWrongStateAndKind",
          "CWWBU0604E: Stan {0} i rodzaj {1} instancji czynności {2} nie pozwala na wykonanie tego działania." }
  };
}
