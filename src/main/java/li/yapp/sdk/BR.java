package li.yapp.sdk;

/**
 * Ids of the data-binding variables. 0 stands for "every property": LiveData changes are reported
 * with it.
 */
public class BR {
  public static final int _all = 0;

  public static final int cell = 1;

  public static final int fieldInfo = 2;

  public static final int info = 5;

  public static final int priceItem = 3;

  public static final int viewModel = 4;
}
