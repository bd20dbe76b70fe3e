/*
 * A RecyclerView adapter shows each requirement string as one row with a checkmark icon.
 * onCreateViewHolder inflates the row layout, the holder looks up its two views once, and
 * onBindViewHolder sets the text and icon for a position. The list is kept by reference and sized
 * on every getItemCount call, so callers must notify the adapter after changing it.
 */
package com.landevo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landevo.R;

import java.util.List;

public class RequirementsJobDetailAdapter extends RecyclerView.Adapter<RequirementsJobDetailAdapter.RequirementsRecyclerViewHolder> {
    private Context mContext;
    private List<String> listData;

    public RequirementsJobDetailAdapter(Context mContext, List<String> listData) {
        this.mContext = mContext;
        this.listData = listData;
    }

    @NonNull
    @Override
    public RequirementsRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to RecyclerView.
        View convertView = mInflater.inflate(R.layout.requirements_item_job_detail_layout, parent, false);
        return new RequirementsRecyclerViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull RequirementsRecyclerViewHolder holder, int position) {
        final String requirementText = listData.get(position);
        holder.requirementItemTextView.setText(requirementText);
        // The checkmark is the same for every row, but it is set on each bind.
        holder.requirementItemImgView.setImageResource(R.drawable.job_detail_requirement_checkmark);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class RequirementsRecyclerViewHolder extends RecyclerView.ViewHolder{
        TextView requirementItemTextView;
        ImageView requirementItemImgView;

        RequirementsRecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            // The views are looked up once per holder, and later binds reuse them.
            requirementItemTextView = (TextView) itemView.findViewById(R.id.requirements_item_textView);
            requirementItemImgView = (ImageView) itemView.findViewById(R.id.requirements_item_imgview);
        }
    }
}
