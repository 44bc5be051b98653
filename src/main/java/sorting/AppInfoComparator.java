package sorting;

import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper_game.AppInfo;

import java.util.Comparator;

/** The picker's app order: the ticked apps first, then by name, ignoring case. */
public final class AppInfoComparator implements Comparator<AppInfo> {
    @Override
    public int compare(AppInfo a, AppInfo b) {
        if (a.getSelect() != b.getSelect()) {
            return a.getSelect() ? -1 : 1;
        }
        return a.getName().compareToIgnoreCase(b.getName());
    }
}
