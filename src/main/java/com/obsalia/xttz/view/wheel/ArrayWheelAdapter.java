/*
 * Supplies wheel items from a list of strings. It returns null for any index outside the list. It
 * also reports a maximum length that depends on the constructor used.
 */
package com.obsalia.xttz.view.wheel;

import java.util.ArrayList;
import java.util.Vector;

public class ArrayWheelAdapter<T> implements WheelAdapter {
    private ArrayList<String> items;
    private int maxLength;

    public ArrayWheelAdapter(ArrayList<String> items) {
        // Without an explicit value, maxLength is -1.
        this(items, -1);
    }

    public ArrayWheelAdapter(ArrayList<String> items, int maxLength) {
        this.items = items;
        this.maxLength = maxLength;
    }

    /**
     * The Vector's elements are copied into a new ArrayList. Later changes to the Vector are
     * therefore not seen by the adapter.
     */
    public ArrayWheelAdapter(Vector<String> entries) {
        ArrayList<String> list = new ArrayList<>();
        int count = entries.size();
        for (int i = 0; i < count; i++) {
            list.add(entries.elementAt(i));
        }
        this.items = list;
        // Here maxLength is set to the element count, not to a text length.
        this.maxLength = count;
    }

    @Override
    public String getItem(int index) {
        // Out-of-range indexes, including negatives, yield null instead of throwing.
        return (index < 0 || index >= this.items.size()) ? null : this.items.get(index).toString();
    }

    @Override
    public int getItemsCount() {
        return this.items.size();
    }

    @Override
    public int getMaximumLength() {
        return this.maxLength;
    }
}
