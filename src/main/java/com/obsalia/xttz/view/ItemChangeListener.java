/*
 * Callback interface that hands the index of a changed item to its implementer.
 */
package com.obsalia.xttz.view;

public interface  ItemChangeListener{
     void onItemChange(final int index);
}
