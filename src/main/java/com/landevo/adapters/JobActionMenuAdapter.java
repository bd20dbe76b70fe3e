/*
 * Shows job action menu items as single text rows, using each item's name as the text and its
 * colour resource as the text colour. Rows are recycled through a ViewHolder stored as the view
 * tag, and getItem returns the action name rather than the model.
 */
package com.landevo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.landevo.R;
import com.landevo.models.ActionMenuModel;

import java.util.List;

//Adapter class to show a list of job action menu items
public class JobActionMenuAdapter extends BaseAdapter {
    Context mContext;
    private List<ActionMenuModel> listViewItems;


    public JobActionMenuAdapter(Context context,
                                List<ActionMenuModel> listViewItems) {
        this.mContext = context;
        this.listViewItems = listViewItems;
    }

    @Override
    public int getCount() {
        return listViewItems.size();
    }

    @Override
    public Object getItem(int position) {
        return listViewItems.get(position).getActionName();
    }

    /**
     * Ids are positions, so an id stays tied to an item only while the list order does not change.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflates the row and caches its text view only for a new row; a recycled row reuses the
        // holder from its tag.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.listviewitem_report_action, parent, false);

            holder = new ViewHolder();

            holder.tvItemAction = view.findViewById(R.id.jobrequest_action);

            //Sets the data behind this ViewHolder
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Set contents for Action Menu name
        String menuName = listViewItems.get(position).getActionName();

        holder.tvItemAction.setText(menuName);

        //Set font color from resource
        int resFontColor = listViewItems.get(position).getTextColorId();
        holder.tvItemAction.setTextColor(ContextCompat.getColor(mContext, resFontColor));


        return view;
    }


    private static class ViewHolder {
        private TextView tvItemAction;
    }
}
