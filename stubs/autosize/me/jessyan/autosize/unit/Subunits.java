// Stand-in for me.jessyan.autosize.unit.Subunits of AndroidAutoSize (not served here).
package me.jessyan.autosize.unit;

/**
 * The less common unit adapted besides dp and sp (NONE: none of them).
 */
public enum Subunits {
    NONE, MM
}
