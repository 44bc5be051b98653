package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import viewholder.ItemViewHolder;

/** A list adapter over items (also named f): each row is made by createViewHolder and shows its item through bind. */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    protected final LayoutInflater inflater;
    public final List items = new ArrayList();
    public final List f = items;

    public BaseRecyclerAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public abstract ItemViewHolder createViewHolder(RecyclerView parent);

    /** Shows the list in place of the old one. */
    public void submitList(List list) {
        items.clear();
        items.addAll(list);
        e();
    }

    public final void e() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder((RecyclerView) parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
