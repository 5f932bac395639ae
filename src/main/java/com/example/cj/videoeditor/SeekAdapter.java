/*
 * Shows one row per string in the data list and decides per row whether its marker image appears.
 * The decision comes from the PositionsBena list: an entry whose position equals the row index
 * shows the marker, unless that entry is flagged as deleted. Both lists are held by reference, so
 * the caller must change them and then notify the adapter.
 */
package com.example.cj.videoeditor;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.cj.videoeditor.bean.PositionsBena;

import java.util.List;

public class SeekAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<String> datas;
    List<PositionsBena> positions;

    public SeekAdapter(List<String> datas, List<PositionsBena> positions) {
        this.datas = datas;
        this.positions = positions;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.record_point_item, parent, false);
        return new PointViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each matching entry overrides earlier ones, so the last entry for a position decides;
        // positions with no match show no point, as the layout has it.
        PointViewHolder pointViewHolder = (PointViewHolder) holder;
        // Holders are recycled, so the marker is reset first; without it a reused row would keep
        // the visibility from its previous item.
        pointViewHolder.mImageView.setVisibility(View.INVISIBLE);
        for (int i = 0; i < positions.size(); i++) {
            Long pos = positions.get(i).getPos();
            boolean isdelete = positions.get(i).isIsdelete();
            if (position == pos && !isdelete) {
                pointViewHolder.mImageView.setVisibility(View.VISIBLE);
            } else if (position == pos && isdelete) {
                pointViewHolder.mImageView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Row count follows the data list only, so a position entry at or beyond its size is never
        // bound.
        return datas.size();
    }

    public static class PointViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageView;

        public PointViewHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.record_point_iv);
        }
    }
}
