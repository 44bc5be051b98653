/*
 * Inflates a layout by its raw resource id and checks that ImageTitleBinding.bind returns that
 * view as root, with image and title views of fixed ids.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageTitleBindingTest {

    @Test
    public void bindsTheRowLayoutThroughItsPinnedIds() {
        // A null parent with no attach leaves the inflated view as its own root, so bind gets
        // exactly this view.
        View row = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(2131427403, null, false);

        ImageTitleBinding binding = ImageTitleBinding.bind(row);

        assertSame(row, binding.getRoot());
        assertEquals(2131230980, binding.image.getId());
        assertEquals(2131231273, binding.title.getId());
    }
}
