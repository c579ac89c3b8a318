/*
 * Maps each name to a fixed integer constant, counting up from zero: _all is 0, then the other
 * names in alphabetical order.
 */
package co.za.ralnerel.android_ralnerel_update;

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
