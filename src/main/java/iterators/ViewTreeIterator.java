package iterators;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The direct children of a ViewGroup, in order (core-ktx ViewGroup.children). The kind is not read. */
public final class ViewTreeIterator implements Iterator<View> {
    private final ViewGroup group;
    private int index;

    public ViewTreeIterator(ViewGroup group, int kind) {
        this.group = group;
    }

    @Override
    public boolean hasNext() {
        return index < group.getChildCount();
    }

    @Override
    public View next() {
        View child = group.getChildAt(index++);
        if (child == null) {
            throw new NoSuchElementException();
        }
        return child;
    }
}
