/*
 * Integer ids of bindable properties; the binding classes match a variable id against them in
 * setVariable, and _all (0) marks a whole-object change.
 */
package com.dorvavel.tadian;

public class BR {
  public static final int _all = 0;

  public static final int convert = 1;

  public static final int data = 2;

  public static final int item = 3;

  public static final int status = 4;

  public static final int type = 5;

  public static final int viewmodel = 6;
}
