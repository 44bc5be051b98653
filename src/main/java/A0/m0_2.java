package A0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.ViewHolder under this name: a is the item view, e the id of the item it was last bound to. */
public class m0_2 extends RecyclerView.ViewHolder {
    public final View a;
    public long e = RecyclerView.NO_ID;

    public m0_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
