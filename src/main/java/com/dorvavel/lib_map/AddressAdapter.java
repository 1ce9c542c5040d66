/*
 * Binds PoiItem rows for the location picker and keeps one selected index. setList swaps in a new
 * list, resets the selection to 0 and rebinds every row. A row tap stores the holder's current
 * position as the selection, rebinds every row so only that row's title uses mainColor, and then
 * reports the index to the listener. The list reference is kept as given, so changes a caller
 * makes to it appear only after setList or a notify call.
 */
package com.dorvavel.lib_map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;

import java.util.List;

/**
 * The places of the location picker, one row each with name and address. The selected row (the
 * first one after each new list) has its name in the main color; a tap selects the row and tells
 * the listener.
 */
public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {
    private Context context;
    private List<PoiItem> list;
    /**
     * Starts at 0 even when the list is empty, so the value a caller reads can be out of range.
     */
    private int selectPositon = 0;
    private OnItemClickLisenter onItemClickLisenter;

    public AddressAdapter(Context context, List<PoiItem> list) {
        this.context = context;
        this.list = list;
    }

    public int getSelectPositon() {
        return selectPositon;
    }

    public void setList(List<PoiItem> list) {
        this.list = list;
        selectPositon = 0;
        notifyDataSetChanged();
    }

    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter) {
        this.onItemClickLisenter = onItemClickLisenter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.map_item_address, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PoiItem poiItem = list.get(position);
        holder.title.setText(poiItem.getTitle());
        holder.address.setText(poiItem.getSnippet());
        holder.title.setTextColor(ContextCompat.getColor(context,
                position == selectPositon ? R.color.mainColor : R.color.mainTextColor));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read from the holder at tap time rather than from the bound position, because
                // rows can shift after binding; it is NO_POSITION (-1) for a row that is being
                // removed.
                selectPositon = holder.getAdapterPosition();
                // Every row is rebound because the row selected before must also lose its
                // highlight.
                notifyDataSetChanged();
                if (onItemClickLisenter != null) {
                    onItemClickLisenter.onItemClick(selectPositon);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, address;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.map_item_title);
            address = itemView.findViewById(R.id.map_item_address);
        }
    }

    public interface OnItemClickLisenter {
        void onItemClick(int position);
    }
}
