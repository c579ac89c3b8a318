/*
 * Declares an empty public class with no fields or methods.
 */
package mz.co.ralnerel.mozambique;

public class DataBindingTriggerClass {}
