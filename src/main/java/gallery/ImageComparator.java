package gallery;

import com.valderio.base.util.Images;

import java.util.Comparator;

/** The photo grid's order: mode 1 puts the ticked photos first and keeps the query's newest-first order within each group. */
public final class ImageComparator implements Comparator<Images> {
    public final int mode;

    public ImageComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Images a, Images b) {
        if (mode == 1 && a.getSelect() != b.getSelect()) {
            return a.getSelect() ? -1 : 1;
        }
        return 0;
    }
}
