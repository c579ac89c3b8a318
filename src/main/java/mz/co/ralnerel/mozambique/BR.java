/*
 * Integer ids for data binding variable names; _all, id 0, stands for every property in change
 * notifications.
 */
package mz.co.ralnerel.mozambique;

public class BR {
  public static final int _all = 0;

  public static final int balance = 1;

  public static final int inboxViewModel = 2;

  public static final int isBalanceHidden = 3;

  public static final int mainViewModel = 4;

  public static final int platForm = 5;

  public static final int ratingModel = 6;

  public static final int resetViewModel = 7;

  public static final int values = 8;
}
